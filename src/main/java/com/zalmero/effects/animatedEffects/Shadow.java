/*
 * Lays a colored rectangle over the panel after it paints, with an opacity that falls from full
 * toward clear. Frames are fixed at construction. The composite table and the rectangle are built
 * on the first start and reused, while each start sets the index back to 0.
 */
package com.zalmero.effects.animatedEffects;

import com.zalmero.effects.AnimatedEffect;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Composite;
import java.awt.Graphics2D;
import java.awt.Rectangle;

/**
 * This class creates a shadow effect ('FadeIn' 
 * animation and 'FadeOut' animation). 
 * 
 *
 */
public class Shadow extends AnimatedEffect {

	/**
	 * The composite 'key' to use.
	 */
	private static final int RULE = AlphaComposite.SRC_ATOP;
	
	private Composite[] comps;
	private int compsIndex = 0;
	private Composite comp;
	private Color compColor;
	private Rectangle r;
	private boolean isInit;
	
	public Shadow(long duration) {
		super(duration);
		this.setFrames(((long) (60 * Math.ceil(this.duration / 1000f))) / 2);
		this.isInit = false;
		this.compColor = Color.black;
	}
	
	public Shadow(long duration, Color color) {
		super(duration);
		this.setFrames(((long) (60 * Math.ceil(this.duration / 1000f))) / 2);
		this.isInit = false;
		this.compColor = color;
	}

	/*
	 * (non-Javadoc)
	 * @see com.zalmero.ZalmeRo#initEffectProperties()
	 */
	public void initEffectProperties() {
		if(!this.isInit) {
			// The rectangle takes the panel size at the first start only; later starts skip this
			// block.
			this.r = new Rectangle(0, 0, this.getEffectPanel().getWidth(), this.getEffectPanel().getHeight());
			this.comps = new Composite[(int) this.getFrames()];
			for(int i=0; i<comps.length; i++) {
				// With 30 frames, i = 0 gives alpha 1, i = 15 gives 0.5 and i = 29 about 0.003.
				float alpha = (float) (Math.cos(Math.PI * i / this.getFrames()));
				alpha += 1;
				alpha /= 2;
				this.comps[i] = AlphaComposite.getInstance(RULE, alpha);
			}
			this.isInit = true;
		}
		this.compsIndex = 0;
	}

	@Override
	public boolean isRunning() {
		// The last composite taken is at index length - 2, so the final table entry is never used
		// as the fill composite.
		if(compsIndex < (this.comps.length-1) )
			return true;
		else
			return false;
	}
	
	@Override
	public void run() {
		// The composite is read before the increment, so the first tick fills with the opaque
		// entry.
		this.comp = this.comps[this.compsIndex];
		this.compsIndex++;
	}
	
	@Override
	public void doPaintBefore(Graphics2D g) { }
	
	@Override
	public void doPaintAfter(Graphics2D g) { 
		Color defaultColor = g.getColor();
		g.setColor(this.compColor);
		g.setComposite(this.comp);
		g.fill(this.r);
		// Leaves the graphics with the entry at the mirrored index length - 1 - compsIndex, whose
		// alpha rises as the overlay's falls.
		g.setComposite(this.comps[this.comps.length-1 - this.compsIndex]);
		g.setColor(defaultColor);
	}
}
