package com.zalmero.effects.animatedEffects;

import com.zalmero.effects.AnimatedEffect;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Rectangle;

/**
 * This effect will split the component horizontally.
 * 
 *
 */
public class SplitHorizontal extends AnimatedEffect {

	/**
	 * Two halves cover the panel and slide apart, one up and one down.
	 */
	private Rectangle r1, r2;
	private boolean isInit = false;
	private Color color;
	
	/**
	 * Slice the component horizontally with a
	 * smooth transition.
	 * 
	 * @param duration - how much will it take to the animation complete a
	 * full cycle.
	 */
	public SplitHorizontal(long duration) {
		super(duration);
		this.color = Color.black;
	}
	
	/**
	 * Slice the component horizontally with a
	 * smooth transition.
	 * 
	 * @param duration - how much will it take to the animation complete a
	 * full cycle.
	 * @param color - color of the fill. 
	 */
	public SplitHorizontal(long duration, Color color) {
		super(duration);
		this.color = color;
	}

	public void initEffectProperties() {
		if(!this.isInit) {
			// One pixel per frame per half, so height/2 frames clear the panel.
			this.setFrames(this.getEffectPanel().getHeight()/2);
			this.r1 = new Rectangle(
					0, 
					0, 
					this.getEffectPanel().getWidth(), 
					this.getEffectPanel().getHeight()/2);
			this.r2 = new Rectangle(
					0, 
					this.getEffectPanel().getHeight()/2, 
					this.getEffectPanel().getWidth(), 
					this.getEffectPanel().getHeight()/2);
			this.isInit = true;
		}
		this.r1.setLocation(0, 0);
		// Resetting position on each start lets the effect play again.
		this.r2.setLocation(0, (int) this.r2.getHeight());
	}

	public boolean isRunning() {
		// Ends once the top half's lower edge reaches y 0.
		if((this.r1.getY() + this.r1.getHeight()) > 0.0) return true;
		else return false;
	}
	
	public void run() {
		this.r1.translate(0, -1);
		this.r2.translate(0, 1);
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
