package com.renvarel;

import com.zalmero.ZalmeRo;

import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.JPanel;

/**
 * This class is simple panel able to preview a special graphic effect.
 * If you want to do an effect on a backgroundImage it is better do so : 
 * <pre>
 * import static javax.swing.JLayeredPane.*;
 * jLayeredPane = new JLayeredPane();
 * myPanel = new RenvaRel();
 * //other custom panels
 * myPanel.setEffect(new customGraphicEffect());
 * jLayeredPane.add(myPanel, new Integer(POPUP_LAYER));
 * jLayeredPane.add(otherCustomPanel, new Integer(DEFAULT_LAYER));
 * //other addings
 * jLayeredPane.setLayer(myPanel, POPUP_LAYER);
 * jLayeredPane.setLayer(otherCustomPanel, DEFAULT_LAYER);
 * 
 * //when you want to use effect :
 *  myPanel.startEffect();
 * </pre>
 * <p/>
 * Class listed as StaticEffects keep effect on the component forever, 
 * class listed as AnimatedEffects keep the effect for a limited duration.
 *
 */
public class RenvaRel extends JPanel{
	
	protected ZalmeRo effect;
	
	protected boolean effectEnabled = true;
	
	public RenvaRel () {
		super();
		effect = null;
	}
	
	/**
	 * Any previous effect is stopped first so it cannot keep driving this panel.
	 */
	public void setEffect (ZalmeRo effect) {
		//if previous effect is still running...
		if ( this.effect != null )
			this.effect.stop();
		
		if (effect != null) {
			this.effect = effect;
			this.effect.setEffectPanel(this);
		} else {
			this.effect = null;
		}
	}
	
	@Override
	public void paint (Graphics g) {
		if (this.effectEnabled) {
			Graphics2D g2 = (Graphics2D)g.create();
			// Before-paint changes such as transforms or composites apply to the children drawn by
			// super.paint.
			if (effect != null && effect.isActive()) {
				effect.doPaintBefore(g2);
				super.paint(g2);
				effect.doPaintAfter(g2);
			} else {
				super.paint(g2);
			}
			// Disposes only its own copy, so the caller's Graphics stays usable.
			g2.dispose();
		} else {
			super.paint(g);
		}
	}
	
	
	public void startEffect () {
		if (effect == null) {
			// Thrown explicitly so starting without an effect fails with a clear message.
			throw new NullPointerException("No graphic effect defined");
		}
		// With effects disabled the call is silently ignored.
		if (effectEnabled) {
			effect.start();
		}
	}
	
	
	public boolean hasEffect () {
		if (effect != null) {
			return true;
		} else {
			return false;
		}
	}
	
	
	/**
	 * Enables/Disables the effect.
	 * @param isEnabled if enabled or not.
	 */
	public void setEffectEnabled (boolean isEnabled) {
		this.effectEnabled = isEnabled;
	}
	
	
	/**
	 * Checks if effect is enabled.
	 * @return true if effect is enabled.
	 */
	public boolean isEffectEnabled () {
		return this.effectEnabled;
	}
	
	
	/**
	 * Stops the current effect on the panel.
	 */
	public void stopEffect () {
		if (effect != null)
			effect.stop();
		// Clears the effect so paint falls back to plain painting.
		this.setEffect(null);
	}

	/**
	 * Checks if an effect is running.
	 * @return true if an effect is running.
	 */
	public boolean isEffectRunning () {
		if (effect != null && effect.isActive()) {
			return true;
		}
		return false;
	}
}
