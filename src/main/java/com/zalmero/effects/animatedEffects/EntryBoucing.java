/*
 * Slides the panel in from its right edge and then lets it bounce to rest, by shifting the
 * graphics sideways before each paint. isRunning steps through three phases kept in step1, step2
 * and stop, and run moves x along the curve of the current phase.
 */
package com.zalmero.effects.animatedEffects;

import com.zalmero.effects.AnimatedEffect;

import java.awt.Graphics2D;

public class EntryBoucing extends AnimatedEffect {

	private boolean step1, step2, stop;
	private double t, xi, xf, x;
	private long init;	
	
	/**
	 * 
	 * @param duration (in milliseconds)
	 */
	public EntryBoucing(long duration) {
		// The halved duration sets the tick period (duration / frames) and also how many
		// milliseconds the bounce phase lasts.
		super(duration/2);
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.zalmero.ZalmeRo#initEffectProperties()
	 */
	public void initEffectProperties() {	
		/*
		 * 1) x = -0.01t^2 + t + X_initial
		 * 2) x = (frames / 2) * e^(-0.003t) * |sin(0.01t)|
		 * 3) y = static
		 */
		long frames = (long)((-1.0 - Math.sqrt(1 - (-0.04 * this.getEffectPanel().getWidth()))) / (-0.02));
		// frames is the positive root of 0.01t^2 - t - W = 0, the tick where the first curve
		// reaches zero; for a width of 400 it is (1 + sqrt(17)) / 0.02, about 256.
		this.setFrames(frames);
		this.xi = this.getEffectPanel().getWidth();
		this.xf = 0;
		this.x = this.xi;
		this.t = 0.0;
		this.step1 = true;
		this.step2 = false;
		this.stop = false;
	}

	/*
	 * (non-Javadoc)
	 * @see com.zalmero.ZalmeRo#doPaintBefore(java.awt.Graphics2D)
	 */
	@Override
	public void doPaintBefore(Graphics2D g) {
		g.translate(this.x, 0.0);
		
	}

	/*
	 * (non-Javadoc)
	 * @see com.zalmero.ZalmeRo#doPaintAfter(java.awt.Graphics2D)
	 */
	@Override
	public void doPaintAfter(Graphics2D g) {
		
	}

	
	@Override
	public void run() {
		if(this.step1) {
			/*
			 * 1) x = -0.01t^2 + t + Xi
			 */
			this.x = -0.01 * Math.pow(t, 2) + t + this.xi;
		} else if (this.step2 || this.stop) {
			// The bounce starts at half the frame count and dies out as t grows; abs keeps x at
			// zero or more, so the panel never moves left of its place.
			this.x = (this.getFrames() * 0.5) * Math.pow(Math.E, -0.003 * t) * Math.abs(Math.sin(0.01 * t));  
		}
		this.t++;
	}

	@Override
	public boolean isRunning() {
		if(this.step1) {
			if(this.x < this.xf) {
				this.step1 = false;		// Step1 completed
				this.step2 = true;		// Executing Step2
				this.x = 0.0; 			// Coming back to the original x position.
				this.t = 0.0;
				this.init = System.currentTimeMillis();
				return true;
			} else {
				return true;
			}
		} else if(this.step2) {
			// The bounce lasts duration milliseconds from the moment step1 ended; after that the
			// stop phase lets the same curve go on.
			if((System.currentTimeMillis() - this.init) > this.duration) {
				this.step2 = false;
				this.stop = true;
				return true;
			} else {
				return true;
			}
		} else if(stop) {
			// Once x is under one pixel this returns false, and the timer task then calls stop().
			if(this.x < 1) {
				return false;
			} else {
				return true;
			}
		} else {
			return true;
		}
	}
	
	
}
