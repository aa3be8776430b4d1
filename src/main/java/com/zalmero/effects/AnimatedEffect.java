package com.zalmero.effects;

import com.zalmero.ZalmeRo;
import com.renvarel.RenvaRel;

import java.util.Timer;
import java.util.TimerTask;

/**
 * This class provides a model for animated effects. This class has
 * the methods necessary to run an animation. There are two properties
 * that need to be setup... the duration (time in milliseconds that the
 * animation will last) and the frames (the number of frames, or repaints)
 * that will happen in this time. This two properties will determine the
 * effect velocity.<br><br>
 * For example, if you want an effect to work at 60 FPS (frames per second)
 * and you want this effect to last for 5 seconds, you must set the duration
 * to (5 * 1000) = 5000 and the frames to (60 * 5) = 300.  
 * 
 *
 */
public abstract class AnimatedEffect implements ZalmeRo, Animated {
	/**
	 * Total animation time in milliseconds; divided by frames to get the timer period.
	 */
	protected long duration;	
	/**
	 * Starts at 1 so the period division in start() never divides by zero before a subclass sets
	 * frames.
	 */
	protected long frames;
	
	/**
	 * Set only while a timer is scheduled; isActive() also requires the subclass isRunning().
	 */
	protected boolean isRunning;
	protected Timer timer;
	protected TimerTask timer_task;
	protected RenvaRel panel;
	
	
	/**
	 * Creates a new animated effect.
	 * 
	 * @param duration
	 */
	public AnimatedEffect(long duration) {
		this.duration = duration;
		this.frames = 1;
	}
	
	
	public long getFrames() {
		return frames;
	}

	/*
	 * (non-Javadoc)
	 * @see com.zalmero.ZalmeRo#isActive()
	 */
	@Override
	public boolean isActive() {
		if(panel != null) {
			// Both the flag and the subclass end condition must hold, so a stopped timer hides the
			// effect even if its state still looks unfinished.
			if(isRunning && isRunning()) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Returns if this effect is running.
	 * 
	 */
	public abstract boolean isRunning();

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
	 * @see com.zalmero.effects.Animated#setFrames(long)
	 */
	public void setFrames(long frames) {
		this.frames = frames;
	}
	
	
	/*
	 * (non-Javadoc)
	 * @see com.zalmero.ZalmeRo#setEffectPanel(com.renvarel.RenvaRel)
	 */
	public void setEffectPanel(RenvaRel panel) {
		this.panel = panel;
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.zalmero.effects.Animated#setDuration(long)
	 */
	public void setDuration(long time) {
		this.duration = time;
	}

	/*
	 * (non-Javadoc)
	 * @see com.zalmero.ZalmeRo#start()
	 */
	@Override
	public void start() {
		// Every subclass reads panel size in initEffectProperties, so a missing panel is rejected
		// before anything is built.
		if(panel == null) throw new NullPointerException("No RenvaRel defined for this effect.");
		
		// Cancels any previous timer so a restart never runs two timers on the same state.
		stop();
		
		/*
		 * Setting effect properties.
		 */
		this.initEffectProperties();
		
		/*
		 * Timer and TimerTask definition.
		 */
		this.timer = new Timer();
		// Runs on the Timer thread, not the event thread; each tick advances one frame and asks
		// the parent to repaint.
		this.timer_task = new TimerTask() {
			@Override
			public void run() {
				if(isRunning()) {
					AnimatedEffect.this.run();
					// A panel not yet added to a container has no parent; the tick still advances
					// but nothing is repainted.
					if(panel.getParent() != null) {
						panel.getParent().repaint();
					}
				} else {
					// The end condition stops the timer from inside its own task.
					stop();
				}
			}
		};
		try {
			// Example: duration 500 and frames 30 give a 16 ms period; duration 10 with frames 30
			// gives 0, raised to 1 because scheduleAtFixedRate rejects a zero period.
			long d = (this.duration / this.frames);
			d = (d > 0) ? d : 1;
			
			this.isRunning = true;
			// First tick fires at once with no delay.
			this.timer.scheduleAtFixedRate(this.timer_task, 0, d);
		}catch(IllegalStateException ie) {
			/*
			 * does nottin
			 */
		}
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.zalmero.ZalmeRo#stop()
	 */
	@Override
	public void stop() {
		// The task is cancelled before the timer so no further run() is queued while the timer is
		// torn down.
		if(this.timer_task != null) {
			this.timer_task.cancel();
			this.timer_task = null;
		}
		if(this.timer != null) {
			this.timer.cancel();
			// Removes the cancelled task from the timer's queue.
			this.timer.purge();
			this.timer = null;
		}
		// Cleared even when no timer existed, so stop() may be called repeatedly.
		this.isRunning = false;
	}
}
