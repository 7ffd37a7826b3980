/* Stand-in for the AndEngine GLES1 engine: no OpenGL and no drawing, only what the game calls. */
package org.anddev.andengine.engine.handler;

public interface IUpdateHandler {
	void onUpdate(float seconds);
}
