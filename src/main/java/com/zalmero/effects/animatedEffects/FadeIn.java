/*
 * Fades the panel in by setting an alpha composite before the panel paints, stepping down a table
 * built once in the constructor from almost clear to opaque.
 */
package com.zalmero.effects.animatedEffects;

import com.zalmero.effects.AnimatedEffect;

import java.awt.AlphaComposite;
import java.awt.Composite;
import java.awt.Graphics2D;

/**
 * This effect will slowly fade in the entry
 * panel.
 * 
 *
 */
public class FadeIn extends AnimatedEffect {

	/**
	 * The composite 'key' to use.
	 */
	private static final int RULE = AlphaComposite.SRC_ATOP;
	
	private Composite[] comps;
	private int compsIndex = 0;
	private Composite comp;
	
	public FadeIn(long duration) {
		super(duration);
		// Gives 30 frames per started second of duration: 1000 ms gives 60 / 2 = 30 frames, one
		// tick about every 33 ms.
		this.setFrames(((long) (60 * Math.ceil(this.duration / 1000f))) / 2);
		this.comps = new Composite[(int) this.getFrames()];
		for(int i=0; i<comps.length; i++) {
			// alpha = (cos(pi * i / frames) + 1) / 2, so index 0 is opaque and the last index
			// almost clear.
			float alpha = (float) (Math.cos(2*Math.PI * i / (this.getFrames()*2)));
			alpha += 1;
			alpha /= 2;
			this.comps[i] = AlphaComposite.getInstance(RULE, alpha);
		}
	}

	/*
	 * (non-Javadoc)
	 * @see com.zalmero.ZalmeRo#initEffectProperties()
	 */
	public void initEffectProperties() {
		this.compsIndex = this.comps.length - 1;
	}

	@Override
	public boolean isRunning() {
		// The fade ends after index 0, which is fully opaque, has been applied.
		if(compsIndex > 0)
			return true;
		else
			return false;
	}
	
	@Override
	public void run() {
		this.compsIndex--;
		this.comp = this.comps[this.compsIndex];
	}
	
	@Override
	public void doPaintBefore(Graphics2D g) {
		g.setComposite(this.comp);
	}
	
	@Override
	public void doPaintAfter(Graphics2D g) { }
}
