/*
 * Lays a translucent color over the whole panel after its content paints. The composite is built
 * from alpha in initEffectProperties, and the previous composite and color are restored after the
 * fill.
 */
package com.zalmero.effects.staticEffects;

import com.zalmero.effects.StaticEffect;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Composite;
import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.Rectangle;

/**
 * Darkens the EffectPanel with a translucent color layer.
 * 
 *
 */
public class StaticShadow extends StaticEffect {
	
	/**
	 * SRC_ATOP draws only where the destination already has coverage, so transparent areas of the
	 * panel stay transparent.
	 */
	private static final int RULE = AlphaComposite.SRC_ATOP;
	
	private Composite comp;
	
	private Color color;
	
	protected Paint defaultPaint;
	
	private Rectangle r;
	
	private float alpha;
	
	public StaticShadow (float alpha, Color color) {
		this.alpha = alpha;
		this.color = color;
	}
	
	public StaticShadow (float alpha) {
		this(alpha, Color.black);
	}

	@Override
	public void initEffectProperties() {
		comp = AlphaComposite.getInstance(RULE, alpha);
		// The rectangle keeps the panel size from the time of this call.
		r = new Rectangle(0, 0, getEffectPanel().getWidth(), getEffectPanel().getHeight());
	}

	@Override
	public void doPaintBefore(Graphics2D g) {
		
	}

	@Override
	public void doPaintAfter(Graphics2D g) {
		Composite defaultComp = g.getComposite();
		Color defaultColor = g.getColor();
		g.setComposite(comp);
		g.setColor(color);
		g.fill(r);
		g.setColor(defaultColor);
		g.setComposite(defaultComp);
	}

}
