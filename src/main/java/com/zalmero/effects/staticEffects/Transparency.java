/*
 * Paints the panel's content through an alpha composite that doPaintBefore sets. It is not reset
 * afterwards because RenvaRel paints effects on a copied Graphics that it then disposes.
 */
package com.zalmero.effects.staticEffects;

import com.zalmero.effects.StaticEffect;

import java.awt.AlphaComposite;
import java.awt.Composite;
import java.awt.Graphics2D;
import java.awt.Paint;

public class Transparency extends StaticEffect {
	
	private static final int RULE = AlphaComposite.SRC_ATOP;
	
	private Composite comp;
	
	protected Paint defaultPaint;
	
	protected float alpha;
	
	public Transparency (float alpha) {
		this.alpha = alpha;
	}

	@Override
	public void initEffectProperties() {
		comp = AlphaComposite.getInstance(RULE, alpha);
	}

	@Override
	public void doPaintBefore(Graphics2D g) {
		g.setComposite(comp);
	}

	@Override
	public void doPaintAfter(Graphics2D g) {
		
	}

}
