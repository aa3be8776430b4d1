/*
 * Checks how a RenvaRel holds, starts, replaces and stops a ZalmeRo effect, and how the enabled
 * flag gates it. Each test paints a fresh Fixture panel and samples the background at (10,10) and
 * the child at (200,150).
 */
package com.renvarel;

import static com.renvarel.Fixture.*;
import static org.junit.Assert.*;

import com.zalmero.effects.staticEffects.StaticShadow;
import com.zalmero.effects.staticEffects.Transparency;

import org.junit.Test;

public class RenvaRelTest {

	@Test
	public void effectWrapsPaintingUntilReplacedOrStopped() throws Exception {
		RenvaRel panel = panel();
		StaticShadow layer = new StaticShadow(1f, EFFECT);
		panel.setEffect(layer);
		assertTrue(panel.hasEffect());
		// Setting an effect alone neither runs it nor changes the painting; only startEffect does.
		assertFalse(panel.isEffectRunning());
		assertPlain(panel);

		start(panel, layer);
		assertPixel(EFFECT, paint(panel), 10, 10);
		assertPixel(EFFECT, paint(panel), 200, 150);

		Transparency next = new Transparency(0.5f);
		// Replacing the effect deactivates the old one, and stopEffect both deactivates the new
		// one and clears it, so hasEffect turns false.
		panel.setEffect(next);
		assertFalse(layer.isActive());
		panel.startEffect();
		panel.stopEffect();
		assertFalse(next.isActive());
		assertFalse(panel.hasEffect());
		assertPlain(panel);
	}

	@Test
	public void startWithoutEffectThrows() {
		try {
			panel().startEffect();
			fail();
		} catch (NullPointerException e) {
			assertEquals("No graphic effect defined", e.getMessage());
		}
	}

	@Test
	public void disabledPanelIgnoresStartAndPaintsPlain() throws Exception {
		RenvaRel panel = panel();
		StaticShadow layer = new StaticShadow(1f, EFFECT);
		// While disabled, startEffect is ignored; disabling after a start makes the panel paint
		// plain again.
		panel.setEffectEnabled(false);
		assertFalse(panel.isEffectEnabled());
		panel.setEffect(layer);
		panel.startEffect();
		assertFalse(panel.isEffectRunning());

		panel.setEffectEnabled(true);
		start(panel, layer);
		panel.setEffectEnabled(false);
		assertPlain(panel);
	}
}
