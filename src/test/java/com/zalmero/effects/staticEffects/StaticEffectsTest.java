/*
 * Checks each static effect by starting it on the Fixture panel and sampling pixels. The 100x50
 * image's magenta lower right quarter shows where, and at what scale, BackgroundImage draws it.
 */
package com.zalmero.effects.staticEffects;

import static com.renvarel.Fixture.*;
import static org.junit.Assert.*;

import com.renvarel.RenvaRel;
import com.zalmero.ZalmeRo;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

import org.junit.Test;

public class StaticEffectsTest {

	private final RenvaRel panel = panel();

	private BufferedImage painted(ZalmeRo effect) throws Exception {
		start(panel, effect);
		return paint(panel);
	}

	/** 100x50, green with a magenta lower right quarter. */
	private static BufferedImage background() {
		BufferedImage image = new BufferedImage(100, 50, BufferedImage.TYPE_INT_RGB);
		Graphics2D g = image.createGraphics();
		g.setColor(Color.GREEN);
		g.fillRect(0, 0, 100, 50);
		g.setColor(Color.MAGENTA);
		g.fillRect(50, 25, 50, 25);
		g.dispose();
		return image;
	}

	@Test
	public void backgroundImageIsStretchedTiledPlacedOrFittedUnderTheContent() throws Exception {
		// STRETCH scales the image over the whole 400x300 panel, so magenta reaches (390,290). The
		// panel ends up non-opaque, and the child still paints on top.
		BufferedImage image = painted(new BackgroundImage(background(), BackgroundImage.STRETCH));
		assertFalse(panel.isOpaque());
		assertPixel(Color.GREEN, image, 10, 10);
		assertPixel(Color.MAGENTA, image, 390, 290);
		assertPixel(CHILD, image, 200, 150);

		// TILE repeats the image, so (110,60) falls in the second row and column tile's green and
		// (190,90) in its magenta.
		image = painted(new BackgroundImage(background(), BackgroundImage.TILE));
		assertPixel(Color.GREEN, image, 110, 60);
		assertPixel(Color.MAGENTA, image, 190, 90);

		// With no mode the image is drawn once at its own size, leaving black beyond (100,50).
		image = painted(new BackgroundImage(background()));
		assertPixel(Color.MAGENTA, image, 90, 40);
		assertPixel(BEHIND, image, 110, 60);

		// FIT scales to 400x200, keeping the 2:1 shape, so row 250 stays uncovered.
		image = painted(new BackgroundImage(background(), BackgroundImage.FIT));
		assertPixel(Color.MAGENTA, image, 390, 190);
		assertPixel(BEHIND, image, 390, 250);
	}

	@Test
	public void shadowFrameShadesTheChosenSides() throws Exception {
		// With these flags only the right and top edges are shaded, and the shade stops short of
		// 30 pixels in.
		BufferedImage image = painted(new ShadowFrame(20, EFFECT, true, false, true, false));
		assertPixel(EFFECT, image, 399, 150);
		assertPixel(EFFECT, image, 200, 0);
		assertPixel(BACKGROUND, image, 0, 150);
		assertPixel(BACKGROUND, image, 200, 299);
		assertPixel(BACKGROUND, image, 370, 150);
		assertPixel(CHILD, image, 200, 150);
	}

	@Test
	public void staticShadowLaysATranslucentColourOverTheContent() throws Exception {
		BufferedImage image = painted(new StaticShadow(0.5f, EFFECT));
		// Half-opaque blue gives about (127,127,255) over white and (127,0,127) over red.
		assertPixel(new Color(127, 127, 255), image, 10, 10);
		assertPixel(new Color(127, 0, 127), image, 200, 150);
	}

	@Test
	public void transparencyPaintsTheContentTranslucent() throws Exception {
		assertPixel(new Color(127, 127, 127), painted(new Transparency(0.5f)), 10, 10);
	}
}
