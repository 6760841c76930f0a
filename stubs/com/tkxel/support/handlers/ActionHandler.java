// Stand-in for the tkxel support library (not served by any registry): ready-made animations built
// from the engine's actions.
package com.tkxel.support.handlers;

import com.wiyun.engine.actions.Action;
import com.wiyun.engine.actions.IntervalAction;
import com.wiyun.engine.actions.JumpTo;
import com.wiyun.engine.actions.MoveTo;
import com.wiyun.engine.actions.RepeatForever;
import com.wiyun.engine.actions.RotateBy;
import com.wiyun.engine.actions.ScaleTo;
import com.wiyun.engine.actions.Sequence;

public class ActionHandler {

	/** Turns by angle and back, over and over. */
	public Action getRepeatingRotateAction(float duration, float angle) {
		return RepeatForever.make(Sequence.make(RotateBy.make(duration, angle), RotateBy.make(duration, -angle)));
	}

	/** Scales from one size to the other and back, over and over. */
	public Action getRepeatingScaleAction(float duration, float from, float to) {
		return RepeatForever.make(Sequence.make(ScaleTo.make(duration, from, to), ScaleTo.make(duration, to, from)));
	}

	/** Hops in place at x, y, over and over. */
	public Action getRepeatingJumpAction(float duration, float x, float y, float height) {
		return RepeatForever.make(JumpTo.make(duration, x, y, x, y, height, 1));
	}

	public IntervalAction getMoveAction(float duration, float startX, float startY, float endX, float endY) {
		return MoveTo.make(duration, startX, startY, endX, endY);
	}
}
