/*
 * Checks each animated effect in one of two ways. With a very long duration, the picture sampled
 * just after start is still near the first frame. With a short duration, the panel must paint
 * plain once the effect ends. One panel per test is reused across starts, and start leaves 200 ms
 * for the first tick.
 */
package com.zalmero.effects.animatedEffects;

import static com.renvarel.Fixture.*;
import static org.junit.Assert.*;

import com.renvarel.RenvaRel;
import com.zalmero.effects.AnimatedEffect;

import java.awt.Color;
import java.awt.image.BufferedImage;

import org.junit.Test;

/**
 * A long duration shows the state after the first tick, a short one the end of the effect.
 */
public class AnimatedEffectsTest {

	/** Half blue over the white background. */
	private static final Color HALF_DARK = new Color(127, 127, 255);

	private final RenvaRel panel = panel();

	private BufferedImage running(AnimatedEffect effect) throws Exception {
		start(panel, effect);
		return paint(panel);
	}

	private void endsPlain(AnimatedEffect effect) throws Exception {
		start(panel, effect);
		awaitEnd(panel);
		assertPlain(panel);
	}

	@Test
	public void darkenStaysDarkUntilStoppedAndPlaysAgain() throws Exception {
		Darken darken = new Darken(300, 50, EFFECT);
		start(panel, darken);
		// Waits up to about 10 s until red at (10,10) drops to 140 or less, meaning the blue has
		// darkened the white. The extra 300 ms then shows Darken holding at 50 percent and still
		// running.
		for (int i = 0; i < 500 && red(paint(panel), 10, 10) > 140; i++) {
			Thread.sleep(20);
		}
		Thread.sleep(300);
		assertTrue(panel.isEffectRunning());
		assertPixel(HALF_DARK, paint(panel), 10, 10);

		// With a 60 s duration the first tick leaves the background nearly white, and stopping the
		// effect itself ends the run mid-fade.
		darken.setDuration(60000);
		assertPixel(BACKGROUND, running(darken), 10, 10);
		assertTrue(panel.isEffectRunning());
		darken.stop();
		assertFalse("stopped mid-fade", panel.isEffectRunning());
		panel.stopEffect();
		assertPlain(panel);

		// Percent 100, ticked as the timer's task does, with a paint after each tick.
		Darken full = new Darken(1000, 100, EFFECT);
		// Drives Darken by hand: initEffectProperties readies it, run advances one frame while
		// isRunning holds, and doPaintAfter paints its layer. After getFrames()+1 passes it
		// reaches full blue at 100 percent.
		full.setEffectPanel(panel);
		full.initEffectProperties();
		BufferedImage image = new BufferedImage(400, 300, BufferedImage.TYPE_INT_RGB);
		for (int i = 0; i <= full.getFrames(); i++) {
			if (full.isRunning()) {
				full.run();
			}
			full.doPaintAfter(image.createGraphics());
		}
		assertPixel(EFFECT, image, 10, 10);
	}

	@Test
	public void darkenReverseLightensFromPercentAndEnds() throws Exception {
		assertPixel(HALF_DARK, running(new DarkenReverse(60000, 50, EFFECT)), 10, 10);
		endsPlain(new DarkenReverse(300, 50, EFFECT));
	}

	@Test
	public void entryBoucingSlidesInFromTheRightEdgeEachStart() throws Exception {
		// The same instance runs twice; on the second start neither the background nor the child
		// covers the sampled points at first.
		EntryBoucing entry = new EntryBoucing(400);
		endsPlain(entry);
		entry.setDuration(600000);
		BufferedImage image = running(entry);
		assertPixel(BEHIND, image, 10, 10);
		assertPixel(BEHIND, image, 200, 150);
		panel.stopEffect();
	}

	@Test
	public void fadeInGoesFromClearToOpaque() throws Exception {
		assertPixel(BEHIND, running(new FadeIn(60000)), 10, 10);
		endsPlain(new FadeIn(300));
	}

	@Test
	public void shadowFadesFromOpaqueToClear() throws Exception {
		assertPixel(EFFECT, running(new Shadow(60000, EFFECT)), 10, 10);
		endsPlain(new Shadow(300, EFFECT));
	}

	@Test
	public void shapeRevealsFromTheCentre() throws Exception {
		assertPixel(BEHIND, running(new Shape(600000)), 10, 10);
		endsPlain(new Shape(200));
	}

	@Test
	public void splitHorizontalHalvesSlideUpAndDown() throws Exception {
		BufferedImage image = running(new SplitHorizontal(600000, EFFECT));
		// At the first frame blue covers the top and bottom, while row 149 already shows white, so
		// the halves have parted at the middle.
		assertPixel(EFFECT, image, 10, 50);
		assertPixel(EFFECT, image, 10, 250);
		assertPixel(BACKGROUND, image, 10, 149);
		endsPlain(new SplitHorizontal(150, EFFECT));
	}

	@Test
	public void splitHorizontalFadeHalvesFadeAtTheirInnerEdges() throws Exception {
		BufferedImage image = running(new SplitHorizontalFade(600000, EFFECT));
		assertPixel(EFFECT, image, 10, 50);
		assertPixel(EFFECT, image, 10, 250);
		// Red above 150 on rows 146 and 153 means the blue has faded toward white near the halves'
		// inner edges.
		assertTrue(red(image, 10, 146) > 150);
		assertTrue(red(image, 10, 153) > 150);
		endsPlain(new SplitHorizontalFade(150, EFFECT));
	}

	@Test
	public void splitVerticalHalvesSlideLeftAndRight() throws Exception {
		BufferedImage image = running(new SplitVertical(600000, EFFECT));
		assertPixel(EFFECT, image, 50, 50);
		assertPixel(EFFECT, image, 350, 50);
		endsPlain(new SplitVertical(200, EFFECT));
	}

	@Test
	public void splitVerticalFadeHalvesFadeAtTheirInnerEdges() throws Exception {
		BufferedImage image = running(new SplitVerticalFade(600000, EFFECT));
		assertPixel(EFFECT, image, 50, 50);
		assertPixel(EFFECT, image, 350, 50);
		assertTrue(red(image, 196, 50) > 150);
		assertTrue(red(image, 203, 50) > 150);
		endsPlain(new SplitVerticalFade(200, EFFECT));
	}

	@Test
	public void zoomInShrinksTheEnlargedContentBack() throws Exception {
		// The first frame enlarges the content so far that the red child covers (10,10).
		assertPixel(CHILD, running(new ZoomIn(600000)), 10, 10);
		endsPlain(new ZoomIn(550));
	}
}
