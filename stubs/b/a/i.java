// Stand-in for the obfuscated tween library's tween: hands on to aurelienribon.tweenengine.Tween.
package b.a;

import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenAccessor;

/**
 * A tween of one value.
 */
public class i {
	final Tween tween;

	private i(final Tween tween) {
		this.tween = tween;
	}

	public static i a(Object target, int type) {
		return new i(Tween.set(target, type));
	}

	public static i a(Object target, int type, float duration) {
		return new i(Tween.to(target, type, duration));
	}

	public i d(float value) {
		tween.target(value);
		return this;
	}

	public static void a(Class<?> type, TweenAccessor<?> accessor) {
		Tween.registerAccessor(type, accessor);
	}
}
