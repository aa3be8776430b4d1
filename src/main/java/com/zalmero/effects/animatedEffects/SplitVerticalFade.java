/*
 * Draws two halves of the panel in a solid color that slide apart, each fading to transparent at
 * its inner edge. Each run call moves the left half one pixel left and the right half one pixel
 * right. initEffectProperties sets up and resets the halves, isRunning ends once the left half is
 * fully off-panel, and doPaintAfter paints them over the panel's content.
 */
package com.zalmero.effects.animatedEffects;

import com.zalmero.effects.AnimatedEffect;

import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.Point;
import java.awt.Rectangle;

/**
 * Rectangles moving towards the left and right sides of EffectPanel
 * with opposites sizes (half of EffectPanel width) and gradients.
 * 
 *
 */
public class SplitVerticalFade extends AnimatedEffect {
	
	private Rectangle r1;
	
	private Rectangle r2;
	
	private Paint defaultPaint;
	
	private boolean isInit = false;
	
	private Color color;
	
	public SplitVerticalFade (long duration) {
		super(duration);
		color = Color.black;
	}
	
	public SplitVerticalFade (long duration, Color color) {
		super(duration);
		this.color = color;
	}

	@Override
	public void initEffectProperties() {
		// Sizes are fixed on the first call only, so later calls just reset positions: the effect
		// can restart but keeps the first panel size.
		if (!isInit) {
			// With width 400 both halves are 200 wide, and isRunning turns false after 200 run
			// calls, matching the 200 passed here.
			setFrames(this.getEffectPanel().getWidth()/2);
			r1 = new Rectangle(0, 0, this.getEffectPanel().getWidth()/2, this.getEffectPanel().getHeight());
			r2 = new Rectangle(this.getEffectPanel().getWidth()/2, 0, this.getEffectPanel().getWidth()/2, this.getEffectPanel().getHeight());
			isInit = true;
		}
		// Starts at the origin while r2 starts exactly at half width.
		r1.setLocation(0, 0);
		r2.setLocation((int)r2.getWidth(), 0);
	}

	public boolean isRunning() {
		if (r1.getX()+r1.getWidth() > 0) {
			return true;
		}
		return false;
	}

	@Override
	public void run() {
		r1.translate(-1, 0);
		r2.translate(1, 0);
	}

	@Override
	public void doPaintBefore(Graphics2D g) {
		
	}

	@Override
	public void doPaintAfter(Graphics2D g) {
		defaultPaint = g.getPaint();
		g.setPaint(getNewPaint1());
		g.fill(r1);
		g.setPaint(getNewPaint2());
		g.fill(r2);
		g.setPaint(defaultPaint);
	}
	
	private GradientPaint getNewPaint2 () {
		return new GradientPaint (new Point((int)r2.getX(), (int)r2.getY()), 
								  new Color(0.0f, 0.0f, 0.0f, 0.0f), 
								  new Point((int)(r2.getX()+r2.getWidth()*0.15), (int)r2.getY()), 
								  				color);
	}
	
	private GradientPaint getNewPaint1 () { 
		// The color is solid up to 85% of r1's width, then fades to clear at its right edge; for
		// r1 at 0 with width 200 the fade runs from 170 to 200.
		return new GradientPaint (new Point((int)(r1.getX()+r1.getWidth()*0.85), (int)r1.getY()), 
								  				color, 
								  new Point((int)(r1.getWidth()+r1.getX()),(int)r1.getY()), 
								  new Color(0.0f, 0.0f, 0.0f, 0.0f));
	}
		
}
