package com.zalmero.effects;

import com.zalmero.ZalmeRo;
import com.renvarel.RenvaRel;

/**
 * This class represents a static effect.
 *  
 * 
 *
 */
public abstract class StaticEffect implements ZalmeRo {

	/**
	 * Effect that draws a fixed result with no timer; it repaints once on start.
	 */
	protected RenvaRel panel;
	protected boolean isRunning;
	
	/**
	 * Creates a new static effect.
	 * 
	 */
	public StaticEffect() {
		this.isRunning = false;
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.zalmero.ZalmeRo#isActive()
	 */
	@Override
	public boolean isActive() {
		// True from start() until stop(); a static effect has no end condition of its own.
		return this.isRunning;
	}

	
	/*
	 * (non-Javadoc)
	 * @see com.zalmero.ZalmeRo#setEffectPanel(com.renvarel.RenvaRel)
	 */
	@Override
	public void setEffectPanel(RenvaRel panel) {
		this.panel = panel;
	}

	/*
	 * (non-Javadoc)
	 * @see com.zalmero.ZalmeRo#getEffectPanel()
	 */
	@Override
	public RenvaRel getEffectPanel() {
		return this.panel;
	}

	
	/*
	 * (non-Javadoc)
	 * @see com.zalmero.ZalmeRo#start()
	 */
	@Override
	public void start() {
		// Checked before initEffectProperties because subclasses read the panel there.
		if(panel == null) throw new NullPointerException("No RenvaRel defined for this effect.");
		this.initEffectProperties();
		// Set before the repaint so the paint hooks see the effect as active.
		this.isRunning = true;
		if(panel.getParent() != null) {
			// Without a parent the effect still starts, but nothing is drawn until the next
			// outside repaint.
			panel.getParent().repaint();
		}
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.zalmero.ZalmeRo#stop()
	 */
	@Override
	public void stop() {
		this.isRunning = false;
	}
}
