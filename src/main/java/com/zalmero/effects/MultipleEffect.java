package com.zalmero.effects;

import com.zalmero.ZalmeRo;
import com.renvarel.RenvaRel;

import java.awt.Graphics2D;
import java.util.Vector;

/**
 * This class allows to use many effects in a single
 * component. 
 * 
 *
 */
public class MultipleEffect implements ZalmeRo {

	/**
	 * Children run in insertion order for start, stop and both paint hooks.
	 */
	protected Vector<ZalmeRo> effects;
	protected RenvaRel panel;
	
	/**
	 * Creates a new MultipleEffect.
	 * 
	 */
	public MultipleEffect() {
		this.effects = new Vector<ZalmeRo>();
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.zalmero.ZalmeRo#isActive()
	 */
	@Override
	public boolean isActive() {
		// Active when a panel is set and at least one child is active; an empty group is never
		// active.
		if(panel != null) {
			for(int i=0; i<effects.size(); i++) {
				if(effects.get(i).isActive()) {
					return true;
				}
			}
			return false;
		}
		return false;
	}

	
	/*
	 * (non-Javadoc)
	 * @see com.zalmero.ZalmeRo#getEffectPanel()
	 */
	@Override
	public RenvaRel getEffectPanel() {
		return panel;
	}

	/*
	 * (non-Javadoc)
	 * @see com.zalmero.ZalmeRo#setEffectPanel(com.renvarel.RenvaRel)
	 */
	@Override
	public void setEffectPanel(RenvaRel panel) {
		// Children get the panel first so each one can pass its own null check in start().
		for(int i=0; i<effects.size(); i++) {
			effects.get(i).setEffectPanel(panel);
		}
		this.panel = panel;
	}

	/*
	 * (non-Javadoc)
	 * @see com.zalmero.ZalmeRo#start()
	 */
	@Override
	public void start() {
		// Starts children one after another; a child that throws stops the rest from starting.
		for(int i=0; i<effects.size(); i++) {
			effects.get(i).start();
		}
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.zalmero.ZalmeRo#initEffectProperties()
	 */
	@Override
	public void initEffectProperties() { }

	/*
	 * (non-Javadoc)
	 * @see com.zalmero.ZalmeRo#doPaintBefore(java.awt.Graphics2D)
	 */
	@Override
	public void doPaintBefore(Graphics2D g) {
		for(int i=0; i<effects.size(); i++) {
			if(effects.get(i).isActive()) {
				effects.get(i).doPaintBefore(g);
			}
		}
	}

	/*
	 * (non-Javadoc)
	 * @see com.zalmero.ZalmeRo#doPaintAfter(java.awt.Graphics2D)
	 */
	@Override
	public void doPaintAfter(Graphics2D g) {
		// Runs after painting in the same order as doPaintBefore, so later children draw over
		// earlier ones; inactive children do not paint.
		for(int i=0; i<effects.size(); i++) {
			if(effects.get(i).isActive()) {
				effects.get(i).doPaintAfter(g);
			}
		}
	}

	/*
	 * (non-Javadoc)
	 * @see com.zalmero.ZalmeRo#stop()
	 */
	@Override
	public void stop() {
		for(int i=0; i<effects.size(); i++) {
			effects.get(i).stop();
		}
	}
	
	
	
	/**
	 * Add a new ZalmeRo to this MultipleEffect.
	 * 
	 * @param e - Effect to add.
	 */
	public void addEffect(ZalmeRo e) {
		// Additions are ignored while any child is active, so the list never changes while it is
		// being iterated for painting. The child gets the group's panel, as in setEffectPanel.
		if(!isActive()) {
			effects.add(e);
			e.setEffectPanel(this.panel);
		}
	}

	/**
	 * Removes a effect e from this MultipleEffect.
	 * 
	 * @param e - Effect to remove.
	 * @return true if the effect was removed, false otherwise.
	 */
	public boolean removeEffect(ZalmeRo e) {
		// Returns false both when the effect is absent and when the group is active.
		if(!isActive()) {
			return effects.remove(e);
		}
		return false;
	}
	
	/**
	 * Remove all KEffects inside this MultipleEffect.
	 * 
	 */
	public void removeAll() {
		// Does nothing while the group is active.
		if(!isActive()) {
			effects.removeAllElements();
		}
	}
}
