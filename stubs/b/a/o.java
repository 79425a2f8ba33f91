// Stand-in for the obfuscated tween library's manager: hands on to aurelienribon.tweenengine.TweenManager.
package b.a;

import aurelienribon.tweenengine.TweenManager;

/**
 * Runs the started tweens.
 */
public class o extends TweenManager {
}
