package com.renvarel;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zalmero.ZalmeRo;

import java.awt.Color;
import java.awt.image.BufferedImage;

import javax.swing.JPanel;

/**
 * Test fixture: a 400x300 white RenvaRel holding one red child at (150,100,100,100), painted
 * into images whose own pixels, what lies behind the panel, are black.
 */
public final class Fixture {

	/**
	 * A new TYPE_INT_RGB image is all black, so any pixel the panel leaves unpainted reads as
	 * BEHIND.
	 */
	public static final Color BEHIND = Color.BLACK;
	public static final Color BACKGROUND = Color.WHITE;
	public static final Color CHILD = Color.RED;
	public static final Color EFFECT = Color.BLUE;

	private Fixture() { }

	public static RenvaRel panel() {
		RenvaRel panel = new RenvaRel();
		// A null layout keeps the child at its setBounds position; any layout manager would move
		// it.
		panel.setLayout(null);
		panel.setSize(400, 300);
		panel.setBackground(BACKGROUND);
		JPanel child = new JPanel();
		child.setBackground(CHILD);
		child.setBounds(150, 100, 100, 100);
		panel.add(child);
		return panel;
	}

	/** Paints the panel into a new image. */
	public static BufferedImage paint(RenvaRel panel) {
		BufferedImage image = new BufferedImage(400, 300, BufferedImage.TYPE_INT_RGB);
		panel.paint(image.createGraphics());
		return image;
	}

	/** Sets and starts the effect, then leaves an animated effect's first tick time to run. */
	public static void start(RenvaRel panel, ZalmeRo effect) throws InterruptedException {
		panel.setEffect(effect);
		panel.startEffect();
		assertTrue(panel.isEffectRunning());
		// Gives an animated effect's timer time for its first tick, so a following paint shows the
		// state just after the effect starts.
		Thread.sleep(200);
	}

	public static void awaitEnd(RenvaRel panel) throws InterruptedException {
		// Polls for up to 500 × 20 ms, about ten seconds, before failing.
		for (int i = 0; i < 500 && panel.isEffectRunning(); i++) {
			Thread.sleep(20);
		}
		assertFalse("effect should have ended", panel.isEffectRunning());
	}

	public static void assertPixel(Color expected, BufferedImage image, int x, int y) {
		Color actual = new Color(image.getRGB(x, y));
		// A tolerance of 16 per channel absorbs rounding in alpha blending; for example, half blue
		// over white gives 127 where 128 might be expected.
		boolean near = Math.abs(expected.getRed() - actual.getRed()) <= 16
				&& Math.abs(expected.getGreen() - actual.getGreen()) <= 16
				&& Math.abs(expected.getBlue() - actual.getBlue()) <= 16;
		assertTrue("at " + x + "," + y + " expected " + expected + " but was " + actual, near);
	}

	public static int red(BufferedImage image, int x, int y) {
		return new Color(image.getRGB(x, y)).getRed();
	}

	/** The plain painting: white background, red child. */
	public static void assertPlain(RenvaRel panel) {
		BufferedImage image = paint(panel);
		assertPixel(BACKGROUND, image, 10, 10);
		assertPixel(CHILD, image, 200, 150);
	}
}
