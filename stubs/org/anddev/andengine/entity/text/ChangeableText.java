/* Stand-in for the AndEngine GLES1 engine: no OpenGL and no drawing, only what the game calls. */
package org.anddev.andengine.entity.text;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.opengl.font.Font;

public class ChangeableText extends Entity {
	private final int mMaxLength;
	private String mText;

	public ChangeableText(final float x, final float y, final Font font, final String text, final int maxLength) {
		super(x, y);
		mMaxLength = maxLength;
		setText(text);
	}

	/** Keeps at most the maximum length given at construction. */
	public void setText(final String text) {
		mText = text.length() > mMaxLength ? text.substring(0, mMaxLength) : text;
	}

	public String getText() {
		return mText;
	}
}
