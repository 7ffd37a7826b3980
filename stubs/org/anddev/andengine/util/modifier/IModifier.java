/* Stand-in for the AndEngine GLES1 engine: no OpenGL and no drawing, only what the game calls. */
package org.anddev.andengine.util.modifier;

public interface IModifier<T> {
	/** Advances the modifier by at most the given seconds and returns the seconds it used. */
	float onUpdate(float seconds, T item);

	boolean isFinished();

	void reset();

	interface IModifierListener<T> {
		void onModifierStarted(IModifier<T> modifier, T item);

		void onModifierFinished(IModifier<T> modifier, T item);
	}
}
