// Stand-in for the obfuscated tween library's timeline: hands on to aurelienribon.tweenengine.Timeline.
package b.a;

import aurelienribon.tweenengine.Timeline;

/**
 * A timeline of tweens.
 */
public class d {
	private final Timeline timeline;

	private d(final Timeline timeline) {
		this.timeline = timeline;
	}

	public static d m() {
		return new d(Timeline.createSequence());
	}

	public d n() {
		timeline.beginSequence();
		return this;
	}

	public d o() {
		timeline.beginParallel();
		return this;
	}

	public d p() {
		timeline.end();
		return this;
	}

	public d a(i tween) {
		timeline.push(tween.tween);
		return this;
	}

	public d d(float duration) {
		timeline.pushPause(duration);
		return this;
	}

	public d a(o manager) {
		timeline.start(manager);
		return this;
	}
}
