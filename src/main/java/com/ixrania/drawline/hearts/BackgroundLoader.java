package com.ixrania.drawline.hearts;

/**
 * Drives the start screen's title animation on the UI thread until it has run.
 */
class BackgroundLoader implements Runnable {
	private final StartScreen screen;

	BackgroundLoader(final StartScreen screen) {
		this.screen = screen;
	}

	@Override
	public void run() {
		long last = System.nanoTime();
		while (screen.animateOnStart && screen.animator.size() > 0) {
			try {
				Thread.sleep(16);
			} catch (InterruptedException e) {
				return;
			}
			long now = System.nanoTime();
			final float delta = (now - last) / 1e9f;
			last = now;
			screen.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					screen.animator.update(delta);
				}
			});
		}
	}
}
