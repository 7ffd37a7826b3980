/* Stand-in for the AndEngine GLES1 engine: no OpenGL and no drawing, only what the game calls. */
package org.anddev.andengine.entity.modifier;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.util.modifier.LoopModifier;

public class LoopEntityModifier extends LoopModifier<IEntity> implements IEntityModifier {
	public LoopEntityModifier(final IEntityModifierListener listener, final int loopCount,
			final ILoopEntityModifierListener loopListener, final IEntityModifier modifier) {
		super(listener, loopCount, loopListener, modifier);
	}

	public interface ILoopEntityModifierListener extends ILoopModifierListener<IEntity> {
	}
}
