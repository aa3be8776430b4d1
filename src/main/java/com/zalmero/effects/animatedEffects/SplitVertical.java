package com.zalmero.effects.animatedEffects;

import com.zalmero.effects.AnimatedEffect;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Rectangle;

/**
 * This effect will split the component vertically.
 * 
 *
 */
public class SplitVertical extends AnimatedEffect {

	private Rectangle r1, r2;
	private boolean isInit = false;
	private Color color;
	
	/**
	 * Slice the component vertically with a
	 * smooth transition.
	 * 
	 * @param duration - how much will it take to the animation complete a
	 * full cycle.
	 */
	public SplitVertical(long duration) {
		super(duration);
		this.color = Color.black;
	}
	
	/**
	 * Slice the component vertically with a
	 * smooth transition.
	 * 
	 * @param duration - how much will it take to the animation complete a
	 * full cycle.
	 * @param color - color of the fill.
	 */
	public SplitVertical(long duration, Color color) {
		super(duration);
		this.color = color;
	}

	public void initEffectProperties() {
		if(!this.isInit) {
			// One pixel per frame per half: a width of 200 gives 100 frames.
			this.setFrames(this.getEffectPanel().getWidth()/2);
			this.r1 = new Rectangle(0, 
					0, 
					(this.getEffectPanel().getWidth()/2), 
					this.getEffectPanel().getHeight());
			
			this.r2 = new Rectangle(this.getEffectPanel().getWidth()/2, 
					0, 
					(this.getEffectPanel().getWidth()/2), 
					this.getEffectPanel().getHeight());
			this.isInit = true;
		}
		// The left half starts at the left edge.
		this.r1.setLocation(0, 0);
		this.r2.setLocation((int) this.r2.getWidth(), 0);
	}

	public boolean isRunning() {
		// Ends once the left half's right edge reaches x 0.
		if((this.r1.getX() + this.r1.getWidth()) > 0.0) return true;
		else return false;
	}
	
	public void run() {
		this.r1.translate(-1, 0);
		this.r2.translate(1, 0);
	}
	
	public void doPaintBefore(Graphics2D g) { }

	public void doPaintAfter(Graphics2D g) {
		Color defaultColor = g.getColor();
		g.setColor(this.color);
		g.fill(this.r1);
		g.fill(this.r2);
		g.setColor(defaultColor);
	}
}
