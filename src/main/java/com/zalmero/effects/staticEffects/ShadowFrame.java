/*
 * Shades chosen panel edges with strips px wide that fade from the color at the edge to
 * transparent further in. initEffectProperties builds each strip's rectangle and gradient from the
 * panel size at that moment. doPaintAfter fills the enabled strips over the panel's painted
 * content and then restores the previous paint.
 */
package com.zalmero.effects.staticEffects;

import com.zalmero.effects.StaticEffect;

import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.Point;
import java.awt.Rectangle;

/**
 * LinearGradients that shadowing the sides
 * of the EffectPanel.
 * 
 *
 */
public class ShadowFrame extends StaticEffect {
	
	protected Rectangle r1;
	
	protected Rectangle r2;
	
	protected Rectangle r3;
	
	protected Rectangle r4;
	
	protected GradientPaint p1;
	
	protected GradientPaint p2;
	
	protected GradientPaint p3;
	
	protected GradientPaint p4;
	
	protected Paint defaultPaint;
	
	protected int px;
	
	protected boolean right;
	
	protected boolean left;
	
	protected boolean top;
	
	protected boolean bottom;
	
	protected Color color;
	
	public ShadowFrame (int px) {
		this.px = px;
		this.right = true;
		this.left = true;
		this.top = true;
		this.bottom = true;
		color = Color.black;
	}
	
	public ShadowFrame (int px, Color color) {
		this.px = px;
		this.right = true;
		this.left = true;
		this.top = true;
		this.bottom = true;
		this.color = color;
	}
	
	/**
	 * Flags are taken in the order right, left, top, bottom, which differs from the order in which
	 * doPaintAfter paints the strips.
	 */
	public ShadowFrame (int px, boolean right, boolean left, boolean top, boolean bottom) {
		this.px = px;
		this.right = right;
		this.left = left;
		this.top = top;
		this.bottom = bottom;
		color = Color.black;
	}
	
	public ShadowFrame (int px, Color color, boolean right, boolean left, boolean top, boolean bottom) {
		this.px = px;
		this.right = right;
		this.left = left;
		this.top = top;
		this.bottom = bottom;
		this.color = color;
	}

	@Override
	public void initEffectProperties() {
		int width = getEffectPanel().getWidth();
		int height = getEffectPanel().getHeight();
		// Rectangles r1 to r4 are the left, right, top and bottom strips, matching gradients p1 to
		// p4.
		r1 = new Rectangle(0, 0, px, height);
		// For example, width 300 and px 20 put r2 at x 280, and p2 runs from the color at 300 to
		// transparent at 280.
		r2 = new Rectangle(width - px, 0, px, height);
		r3 = new Rectangle(0, 0, width, px);
		r4 = new Rectangle(0, height - px, width, px);
		p1 = new GradientPaint (new Point(0, 0), color, new Point(px, 0), new Color(0.0f, 0.0f, 0.0f, 0.0f));
		p2 = new GradientPaint (new Point(width, 0), color, new Point(width - px, 0), new Color(0.0f, 0.0f, 0.0f, 0.0f));
		p3 = new GradientPaint (new Point(0, 0), color, new Point(0, px), new Color(0.0f, 0.0f, 0.0f, 0.0f));
		p4 = new GradientPaint (new Point(0, height), color, new Point(0, height - px), new Color(0.0f, 0.0f, 0.0f, 0.0f));
	}

	@Override
	public void doPaintBefore(Graphics2D g) {
		
	}

	@Override
	public void doPaintAfter(Graphics2D g) {
		defaultPaint = g.getPaint();
		// Where two enabled strips meet, the corner is filled twice and ends darker than either
		// strip alone.
		if (left) {
			g.setPaint(p1);
			g.fill(r1);
		}
		if (right) {
			g.setPaint(p2);
			g.fill(r2);
		}
		if (top) {
			g.setPaint(p3);
			g.fill(r3);
		}
		if (bottom) {
			g.setPaint(p4);
			g.fill(r4);
		}
		g.setPaint(defaultPaint);
	}

}
