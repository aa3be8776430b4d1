package com.zalmero.effects.animatedEffects;

import com.zalmero.effects.AnimatedEffect;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Composite;
import java.awt.Graphics2D;
import java.awt.Rectangle;

/**
 * This effect will slowly 'darken' the entry
 * panel.
 * 
 *
 */
public class Darken extends AnimatedEffect {

	/**
	 * The composite 'key' to use.
	 */
	private static final int RULE = AlphaComposite.SRC_ATOP;
	
	/**
	 * Alpha steps along a half cosine; index 0 is fully opaque, the last index is nearly clear.
	 */
	private Composite[] comps;
	private Composite comp;
	private int compsIndex = 0;
	private Color color;
	private Rectangle r;
	private boolean isInit = false;
	private int percent;
	
	/**
	 * After the animated fade, the effect switches to static mode and keeps drawing one fixed
	 * alpha until stop().
	 */
	private boolean isStatic;					//Determines if this effect is in static mode.
	private boolean isStaticRunning;			//Determines if this effect is running or not.

	/**
	 * This effect will slowly 'darken' the entry
	 * panel. The Duration will determine how long will
	 * take the animation start and stopping. The percent
	 * defines the percent of the animation that will really
	 * happen... or better, how much will the panel darken.<br><br>
	 * An example would be percent = 50;  &nbsp;&nbsp;   duration = 500. 
	 * This animation will slowly 'darken' from 0% of opacity to 50% of 
	 * opacity in 500ms.
	 * 
	 * @param duration - how much will it take to the animation complete a cycle.
	 * @param percent - from 0 to 100 (percent of the transparency).
	 * @param color - color of the darken.
	 */
	public Darken(long duration, int percent, Color color) {
		super(duration);
		this.color = color;
		// Stored inverted: percent 30 becomes 70, so the fade ends at the index 70% along the
		// table and the panel keeps about 30% darkening.
		this.percent= 100-percent;
		this.isStatic = false;
		this.isStaticRunning = false;
	}

	/**
	 * This effect will slowly 'darken' the entry
	 * panel. The Duration will determine how long will
	 * take the animation start and stopping. The percent
	 * defines the percent of the animation that will really
	 * happen... or better, how much will the panel darken.<br><br>
	 * An example would be percent = 50;  &nbsp;&nbsp;   duration = 500. 
	 * This animation will slowly 'darken' from 0% of opacity to 50% of 
	 * opacity in 500ms.
	 * 
	 * @param duration
	 * @param percent
	 */
	public Darken(long duration, int percent) {
		this(duration, percent, Color.BLACK);
	}
	
	
	/*
	 * (non-Javadoc)
	 * @see com.zalmero.ZalmeRo#initEffectProperties()
	 */
	public void initEffectProperties() {
		if(!this.isInit) {			
			// About 30 frames per started second: duration 500 gives ceil(0.5)=1, so 60/2 = 30
			// frames.
			this.setFrames(((long) (60 * Math.ceil(this.duration / 1000f))) / 2);
			this.r = new Rectangle(0, 0, this.getEffectPanel().getWidth(), this.getEffectPanel().getHeight());
			// Built once; later starts reuse the table and rectangle, so a panel resized after the
			// first start keeps the old size here.
			this.comps = new Composite[(int) this.getFrames()];
			for(int i=0; i<comps.length; i++) {
				// Example with 30 frames: i=0 gives alpha 1.0, i=15 gives 0.5, i=29 gives about
				// 0.003.
				float alpha = (float) (Math.cos(Math.PI * i / this.getFrames()));
				alpha += 1;
				alpha /= 2;
				this.comps[i] = AlphaComposite.getInstance(RULE, alpha);
			}
			this.isInit = true;
		}
		// Starts at the clearest step and counts down toward opaque.
		this.compsIndex = this.comps.length - 1;
		this.isStatic = false;
	}

	@Override
	public synchronized boolean isRunning() {
		if(!isStatic) {
			// Example: 30 steps and stored percent 70 give a limit of 21; frames run while the
			// index is 21 or more. The limit is at least 1, so the last tick leaves index 0 or more.
			boolean toReturn = (compsIndex >= Math.max(1, (comps.length * this.percent) / 100));
			if(!toReturn) {
				this.r = new Rectangle(0, 0, this.getEffectPanel().getWidth(), this.getEffectPanel().getHeight());
				// Same formula as the table, worked out for the final index that becomes the fixed
				// static alpha.
				float alpha = (float) Math.cos(Math.PI * compsIndex / this.getFrames());
				alpha = (alpha + 1) / 2;
				this.comp = AlphaComposite.getInstance(RULE, alpha);
				
				// Must run before isStatic is set, so the non-static branch of stop() tears down
				// the timer; isRunning is then set again for the static darkening.
				this.stop();
				this.isStatic = true;
				this.isStaticRunning = true;
				this.isRunning = true;
				// Still reports running so the panel keeps painting the static darkening.
				return true;
			} else {
				return true;
			}
		} else {
			return this.isStaticRunning;
		}
	}
	
	@Override
	public void run() {
		if(!isStatic) {
			this.compsIndex--;
		}
	}
	
	@Override
	public void doPaintBefore(Graphics2D g) { }
	
	@Override
	public void doPaintAfter(Graphics2D g) {
		if(!isStatic) {
			Composite defaultComp = g.getComposite();
			Color defaultColor = g.getColor();
			g.setColor(this.color);
			g.setComposite(this.comps[this.compsIndex]);
			g.fill(this.r);
			g.setColor(defaultColor);
			g.setComposite(defaultComp);
		} else {
			Composite defaultComp = g.getComposite();
			Color defaultColor = g.getColor();
			
			g.setComposite(this.comp);
			g.setColor(this.color);
			g.fill(this.r);
			g.setColor(defaultColor);
			g.setComposite(defaultComp);
		}
	}

	@Override
	public synchronized void stop() {
		// In animated mode this ends the timer; in either mode it hides the effect.
		if(!isStatic) {
			super.stop();
		} else {
			this.isRunning = false;
			this.isStaticRunning = false;
		}
	}
}
