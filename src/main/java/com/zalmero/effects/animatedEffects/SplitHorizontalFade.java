package com.zalmero.effects.animatedEffects;

import com.zalmero.effects.AnimatedEffect;

import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.Point;
import java.awt.Rectangle;

/**
 * This effect will split the component horizontally with an
 * extra fade feature.
 * 
 *
 */
public class SplitHorizontalFade extends AnimatedEffect {

	/**
	 * Like the plain horizontal split, but each half fades to clear over its inner 15%.
	 */
	private Rectangle r1, r2;
	private Paint defaultPaint;
	private boolean isInit = false;
	private Color color;
	
	/**
	 * Slice the component horizontally with a
	 * smooth transition and adds a fade effect 
	 * to the inner edges.
	 * 
	 * @param duration - how much will it take to the animation complete a
	 * full cycle.
	 */
	public SplitHorizontalFade(long duration) {
		super(duration);
		this.color = Color.black;
	}
	
	/**
	 * Slice the component horizontally with a
	 * smooth transition and adds a fade effect 
	 * to the inner edges.
	 * 
	 * @param duration - how much will it take to the animation complete a
	 * full cycle.
	 * @param color - color of the fill.
	 */
	public SplitHorizontalFade(long duration, Color color) {
		super(duration);
		this.color = color;
	}

	public void initEffectProperties() {
		if(!this.isInit) {
			int width = this.getEffectPanel().getWidth();
			int height = this.getEffectPanel().getHeight();
			// One pixel per frame per half: a height of 200 gives 100 frames.
			this.setFrames(height/2);
			
			this.r1 = new Rectangle(0,
					                0,
					                width, 
					                height/2);
			this.r2 = new Rectangle(0, 
			                        height/2, 
			                        width, 
			                        height/2);
			this.isInit = true;
		}
		// Restores the halves' start positions on every start so the effect can replay.
		this.r1.setLocation(0, 0);
		this.r2.setLocation(0, (int) this.r2.getHeight());
	}

	public boolean isRunning() {
		if((this.r1.getY() + this.r1.getHeight()) > 0.0) return true;
		else return false;
	}
	
	public void run() {
		this.r1.translate(0, -1);
		this.r2.translate(0, 1);
	}
	
	public void doPaintBefore(Graphics2D g) { }

	public void doPaintAfter(Graphics2D g) {
		// The gradients replace the paint, so the old one is restored at the end.
		this.defaultPaint = g.getPaint();
		
		g.setPaint(getNewPaint1());
		g.fill(this.r1);
		g.setPaint(getNewPaint2());
		g.fill(this.r2);
		g.setPaint(this.defaultPaint);
	}
	
	/**
	 * From clear at the top edge of the lower half to full colour 15% of the way down.
	 */
	private GradientPaint getNewPaint2() {
		return new GradientPaint(
				new Point((int)this.r2.getX(), (int)this.r2.getY()),
				new Color(0.0f, 0.0f, 0.0f, 0.0f),
				new Point((int)this.r2.getX(), 
						 (int)(this.r2.getY() + (this.r2.getHeight()*0.15))),
				this.color);
	}

	/**
	 * From full colour 85% of the way down the upper half to clear at its lower edge.
	 */
	private GradientPaint getNewPaint1() {
		return new GradientPaint(
				new Point((int)this.r1.getX(), (int)(this.r1.getY() + (this.r1.getHeight()*0.85))),
				this.color,
				new Point((int)this.r1.getX(), (int)(this.r1.getHeight() + this.r1.getY())),
				new Color(0.0f, 0.0f, 0.0f, 0.0f));
	}
}
