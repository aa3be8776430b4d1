/*
 * Zooms the panel's content from 4x down to about 1x around its center. Each run lowers the scale
 * along 4 - 0.00001·t², and doPaintBefore applies the shift and scale before the content paints.
 */
package com.zalmero.effects.animatedEffects;

import com.zalmero.effects.AnimatedEffect;

import java.awt.Graphics2D;

/**
 * Zooms into the center of EffectPanel
 * 
 *
 */
public class ZoomIn extends AnimatedEffect {

	private double scale;
    private double dx, dy;
    private double width, height;
    private double t;
	
	public ZoomIn(long duration) {
		super(duration);
	}

	@Override
	public void initEffectProperties() {
		width = this.getEffectPanel().getWidth();
		height = this.getEffectPanel().getHeight();
		scale = 4;
		calculateTranslate();
		// Scale reaches 1 near t = √300000 ≈ 547, so this frame count matches when isRunning turns
		// false.
		setFrames((long)Math.sqrt(300000));
		t = 0;
	}

	@Override
	public void doPaintBefore(Graphics2D g) {
		g.translate(-dx, -dy);
		g.scale(scale,scale);
	}

	@Override
	public void doPaintAfter(Graphics2D g) {
		
	}

	@Override
	public void run() {
		scale = -0.00001 * Math.pow(t, 2) + 4;
		calculateTranslate();
		t++;
	}

	@Override
	public boolean isRunning() {
		if (scale > 1) {
			return true;
		} else {
			return false;
		}
	}
	
	private void calculateTranslate () {
		// Shifting by half the growth keeps the center fixed: width 400 and scale 4 give dx 600,
		// and x 200 maps to 800 - 600 = 200.
		dx = (width*scale - width)/2;
        dy = (height*scale - height)/2;
	}
	

}
