/*
 * Checks that a MultipleEffect starts its children in the order they were added, so the later
 * child paints on top. It also checks that the child list stays fixed while the group is active.
 */
package com.zalmero.effects;

import static com.renvarel.Fixture.*;
import static org.junit.Assert.*;

import com.renvarel.RenvaRel;
import com.zalmero.effects.staticEffects.StaticShadow;

import java.awt.Color;

import org.junit.Test;

public class MultipleEffectTest {

	@Test
	public void childrenRunInOrderAndTheGroupIsFixedWhileActive() throws Exception {
		StaticShadow first = new StaticShadow(1f, Color.GREEN);
		StaticShadow second = new StaticShadow(1f, EFFECT);
		MultipleEffect group = new MultipleEffect();
		group.addEffect(first);
		group.addEffect(second);
		RenvaRel panel = panel();
		start(panel, group);
		assertTrue(first.isActive() && second.isActive());
		assertPixel(EFFECT, paint(panel), 10, 10);

		group.addEffect(new StaticShadow(1f, Color.YELLOW));
		// While the group is active, adding, removing and removeAll change nothing: removeEffect
		// returns false and the blue layer still paints.
		assertFalse(group.removeEffect(second));
		group.removeAll();
		assertPixel(EFFECT, paint(panel), 10, 10);

		panel.stopEffect();
		assertFalse(first.isActive() || second.isActive());
		// Once the group is stopped, removal works; only the green child is left, so a restart
		// paints green.
		assertTrue(group.removeEffect(second));
		start(panel, group);
		assertPixel(Color.GREEN, paint(panel), 10, 10);
		panel.stopEffect();

		// Children added after the group is set get the panel; a stopped child no longer paints.
		MultipleEffect late = new MultipleEffect();
		panel.setEffect(late);
		StaticShadow added = new StaticShadow(1f, EFFECT);
		late.addEffect(new StaticShadow(1f, Color.GREEN));
		late.addEffect(added);
		panel.startEffect();
		assertPixel(EFFECT, paint(panel), 10, 10);
		added.stop();
		assertPixel(Color.GREEN, paint(panel), 10, 10);
		panel.stopEffect();
	}
}
