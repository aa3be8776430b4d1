/*
 * Reveals the panel from its center outward by clipping its painting to a rectangle that grows
 * each tick, then strokes a 10-pixel border around that rectangle.
 */
package com.zalmero.effects.animatedEffects;

import com.zalmero.effects.AnimatedEffect;

import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.awt.Rectangle;

public class Shape extends AnimatedEffect {

	private Rectangle r;
	
	public Shape(long duration) {
		super(duration);
	}

	/*
	 * (non-Javadoc)
	 * @see com.zalmero.ZalmeRo#initEffectProperties()
	 */
	public void initEffectProperties() {
		int width = this.getEffectPanel().getWidth()/2;
		int height = this.getEffectPanel().getHeight()/2;
		
		this.r = new Rectangle(width, height, 0, 0);
		
		// For a 400 by 300 panel the halves are 200 and 150, so 200 ticks, one every duration /
		// 200 ms.
		long frames = ( width >= height ? width : height );
		this.setFrames(frames);
	}
	
	@Override
	public void doPaintBefore(Graphics2D g) {
		g.setClip(this.r);
	}
	
	@Override
	public void doPaintAfter(Graphics2D g) {
		g.setStroke(new BasicStroke(10));
		g.drawRect((int)this.r.getX(), (int)this.r.getY(), (int)this.r.getWidth()-1, (int)this.r.getHeight()-1);
	}

	@Override
	public void run() {
		// Adds two pixels to the width and to the height each tick, so 200 ticks cover a width of
		// 400.
		this.r.grow(1, 1);
	}
	
	@Override
	public boolean isRunning() {
		// Runs until both the width and the height have reached the panel's.
		if(this.r.getHeight() < this.getEffectPanel().getHeight()
		|| this.r.getWidth() < this.getEffectPanel().getWidth())
			return true;
		else
			return false;
	}
	
}
