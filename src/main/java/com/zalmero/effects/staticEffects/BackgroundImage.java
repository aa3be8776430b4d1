/*
 * Paints an image behind the panel's content. initEffectProperties prepares it once, stretched,
 * tiled, fitted or as is, according to option. doPaintBefore draws the result at the top-left
 * before the panel and its children paint.
 */
package com.zalmero.effects.staticEffects;

import com.zalmero.effects.StaticEffect;

import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;

/**
 * Sets an image as background.
 * 
 *
 */
public class BackgroundImage extends StaticEffect {
	
	public static int STRETCH = 0;
	public static int TILE = 1;
	public static int NORMAL = 2;
	public static int FIT = 3;

	protected BufferedImage im;
	protected BufferedImage newIm;
	protected int option;
	protected int repeatX;
	protected int repeatY;

	public BackgroundImage(BufferedImage im, int option) {
		this.im = im;
		this.option = option;
	}
	
	public BackgroundImage (BufferedImage im) {
		this(im, NORMAL);
	}

	@Override
	public void initEffectProperties() {
		// The panel is made non-opaque so Swing's own background fill does not cover the image
		// drawn just before it.
		getEffectPanel().setOpaque(false);
		// Case values 0 to 3 match STRETCH, TILE, NORMAL and FIT; any other option matches no case
		// and leaves newIm unchanged.
		switch (option) {
		case 0: newIm = scaleImage(im, getEffectPanel().getWidth(), getEffectPanel().getHeight());
				break;
		case 1: newIm = tileImage(im, getEffectPanel().getWidth(), getEffectPanel().getHeight());
				break;
		case 2: newIm = im;
				break;
		case 3: newIm = fitImage(im, getEffectPanel().getWidth(), getEffectPanel().getHeight());
				break;
		}
	}

	@Override
	public void doPaintBefore(Graphics2D g) {
		g.drawImage(newIm, 0, 0, newIm.getWidth(), newIm.getHeight(), null);
	}

	@Override
	public void doPaintAfter(Graphics2D g) {

	}
	
	public BufferedImage scaleImage(BufferedImage img, int width, int height) {
		BufferedImage newImage = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
		Graphics2D g = newImage.createGraphics();
		try {
			g.setRenderingHint(RenderingHints.KEY_INTERPOLATION,
				RenderingHints.VALUE_INTERPOLATION_BICUBIC);
			// The result has no alpha channel, so clearing first fills it with the background
			// color wherever the source image is transparent.
			g.clearRect(0, 0, width, height);
			g.drawImage(img, 0, 0, width, height, null);
		} finally {
			g.dispose();
		}
		return newImage;
	}
	
	private BufferedImage fitImage(BufferedImage img, int width, int height) {
		int imgWidth = img.getWidth();
	    int imgHeight = img.getHeight();
	    // Compares aspect ratios by cross-multiplying integers: an image of 200x100 in 400x400
	    // gives 80000 against 40000, so height becomes 100*400/200 = 200 and the result is
	    // 400x200.
	    if (imgWidth*height < imgHeight*width)
	    {
	        width = imgWidth*height/imgHeight;
	    }
	    else
	    {
	        height = imgHeight*width/imgWidth;
	    }
		return scaleImage(img, width, height);
	}
	
	private BufferedImage tileImage(BufferedImage img, int width, int height) {
		// The extra tile covers the remainder: width 250 with 100-wide tiles gives 3 columns, the
		// last cut off at 250.
		repeatX = width/im.getWidth() + 1;
		repeatY = height/im.getHeight() + 1;
		BufferedImage newImage = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
		Graphics2D g = newImage.createGraphics();
		for (int x = 0; x < repeatX; x++) {
			for (int y = 0; y < repeatY; y++) {
				g.drawImage(im, x*im.getWidth(), y*im.getHeight()
						, im.getWidth(), im.getHeight(), null);
			}
		}
		g.dispose();
		return newImage;
	}

}
