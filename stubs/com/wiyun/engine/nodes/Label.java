// Stand-in for the WiEngine 2D engine (not served by any registry): a label keeps its text and is
// sized by measuring it with its font, loaded from the assets; nothing is drawn.
package com.wiyun.engine.nodes;

import android.graphics.Paint;
import android.graphics.Typeface;

public class Label extends Node {
	private final Paint paint = new Paint();
	private String text;
	private int alignment;

	public static Label make(String text, float fontSize) {
		return make(text, fontSize, null, false, 0);
	}

	public static Label make(String text, float fontSize, String fontPath, boolean smooth, float lineWidth) {
		Label label = new Label();
		label.paint.setTextSize(fontSize);
		if (fontPath != null)
			label.paint.setTypeface(Typeface.createFromAsset(Director.getInstance().getContext().getAssets(), fontPath));
		label.setText(text);
		return label;
	}

	public void setText(String text) {
		this.text = text;
		float width = 0;
		String[] lines = text.split("\n", -1);
		for (String line : lines)
			width = Math.max(width, paint.measureText(line));
		setContentSize(width, lines.length * paint.getFontSpacing());
	}

	public void setAlignment(int alignment) {
		this.alignment = alignment;
	}

	@Override
	public String toString() {
		return "Label \"" + text.trim().replace("\n", " ") + "\"";
	}
}
