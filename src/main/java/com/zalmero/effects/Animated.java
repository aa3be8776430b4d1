package com.zalmero.effects;

/**
 * Timing contract for effects driven by a repeating timer.
 */
public interface Animated {

	/**
	 * Number of repaints spread over the duration; the tick period is duration divided by this.
	 */
	public void setFrames(long frame_number);
	
	public void setDuration(long time);
	
	public long getFrames();
	
	/**
	 * This method will run once before each
	 * frame (repaint).
	 * 
	 */
	public void run();
}
