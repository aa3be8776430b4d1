package com.zalmero;

import com.renvarel.RenvaRel;

import java.awt.Graphics2D;

/**
 * Contract between a RenvaRel and one effect: the panel is set first, start() then begins it,
 * and the two paint hooks wrap the panel's own painting while isActive() holds.
 */
public interface ZalmeRo {

	/**
	 * This method is used by the RenvaRel containing
	 * this effect to verify if this effect is available.
	 * 
	 *
	 */
	public boolean isActive();
	
	/**
	 * Null until setEffectPanel is called; start() in the shown effects throws without it.
	 */
	public RenvaRel getEffectPanel();
	
	public void setEffectPanel(RenvaRel panel);
	
	/**
	 * This method runs when the effect is initialized.
	 * 
	 */
	public void start();
	
	/**
	 * This method MUST work as a constructor for the effect.
	 * This method is called inside the 'start' method, the
	 * RenvaRel needs to know and treat this properties. 
	 * 
	 */
	void initEffectProperties();
	
	/**
	 * This method runs before the 'paint()' method
	 * of the JPanel that has this component.
	 * 
	 */
	public void doPaintBefore(Graphics2D g);
	
	/**
	 * This method runs after the 'paint()' method
	 * of the JPanel that has this component.
	 * 
	 */
	public void doPaintAfter(Graphics2D g);

	
	/**
	 * This method should stop this effect. 
	 * 
	 */
	public void stop();
}
