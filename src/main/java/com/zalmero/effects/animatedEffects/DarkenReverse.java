package com.zalmero.effects.animatedEffects;

import com.zalmero.effects.AnimatedEffect;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Composite;
import java.awt.Graphics2D;
import java.awt.Rectangle;

/**
 * This effect will slowly 'lighten' the entry
 * panel.
 * 
 *
 */
public class DarkenReverse extends AnimatedEffect {

	/**
	 * The composite 'key' to use.
	 */
	private static final int RULE = AlphaComposite.SRC_ATOP;
	
	/**
	 * Same half-cosine alpha table as Darken; the index here counts upward, so the panel gets
	 * lighter.
	 */
	private Composite[] comps;
	private int compsIndex = 0;
	private Color compColor;
	private Rectangle r;
	private boolean isInit = false;
	private int percent;

	/**
	 * This effect will slowly 'lighten' the entry
	 * panel. The Duration will determine how long will
	 * take the animation start and stopping. The percent
	 * defines the percent of the animation that will really
	 * happen... or better, how dark the panel starts.<br><br>
	 * An example would be percent = 50;  &nbsp;&nbsp;   duration = 500. 
	 * This animation will slowly 'lighten' from 50% of opacity to 0% of 
	 * opacity.
	 *  
	 * @param duration - how much will it take to the animation complete a
	 * full cycle.
	 * @param percent - from 0 to 100 (percent of the transparency).
	 */
	public DarkenReverse(long duration, int percent) {
		this(duration, percent, Color.BLACK);
	}
	
	/**
	 * This effect will slowly 'lighten' the entry
	 * panel. The Duration will determine how long will
	 * take the animation start and stopping. The percent
	 * defines the percent of the animation that will really
	 * happen... or better, how dark the panel starts.<br><br>
	 * An example would be percent = 50;  &nbsp;&nbsp;   duration = 500. 
	 * This animation will slowly 'lighten' from 50% of opacity to 0% of 
	 * opacity.
	 *  
	 * @param duration - how much will it take to the animation complete a
	 * full cycle.
	 * @param percent - from 0 to 100 (percent of the transparency).
	 * @param color - color of the darken.
	 */
	public DarkenReverse(long duration, int percent, Color color) {
		super(duration);
		this.compColor = color;
		// Stored inverted: percent 50 becomes 50, so the start index is half way along the table.
		this.percent = 100-percent;
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.zalmero.ZalmeRo#initEffectProperties()
	 */
	public void initEffectProperties() {
		if(!this.isInit) {
			// About 30 frames per started second of duration: 1000 ms gives 30 frames.
			this.setFrames(((long) (60 * Math.ceil(this.duration / 1000f))) / 2);
			this.r = new Rectangle(0, 0, this.getEffectPanel().getWidth(), this.getEffectPanel().getHeight());
			// Built once on first start; later starts reuse it even if the panel size changes.
			this.comps = new Composite[(int) this.getFrames()];
			for(int i=0; i<comps.length; i++) {
				float alpha = (float) Math.cos(Math.PI * i / this.getFrames());
				alpha += 1;
				alpha /= 2;
				this.comps[i] = AlphaComposite.getInstance(RULE, alpha);
			}
			this.isInit = true;
		}
		// Example: 30 steps and stored percent 70 start at index 21, alpha near 0.2.
		this.compsIndex = (this.comps.length * this.percent) / 100;
	}

	@Override
	public boolean isRunning() {
		// Ends one step before the last index, so doPaintAfter never reads past the end of the
		// table.
		boolean toReturn = (compsIndex >= (this.comps.length * this.percent) / 100) && 
						   (compsIndex < (this.comps.length-1) );
		if(!toReturn) {
			// Stops its own timer when done.
			this.stop();
			return false;
		} else
			return true;
	}
	
	@Override
	public void run() {
		this.compsIndex++;
	}
	
	@Override
	public void doPaintBefore(Graphics2D g) { }
	
	@Override
	public void doPaintAfter(Graphics2D g) {
		Composite defaultComp = g.getComposite();
		Color defaultColor = g.getColor();
		g.setColor(this.compColor);
		g.setComposite(this.comps[this.compsIndex]);
		g.fill(this.r);
		g.setColor(defaultColor);
		g.setComposite(defaultComp);
	}
}
