/* Stand-in for the AndEngine GLES1 engine: no OpenGL and no drawing, only what the game calls. */
package org.anddev.andengine.entity.modifier;

import org.anddev.andengine.entity.IEntity;

/** Moves the entity along the path's points at an even speed over the duration. */
public class PathModifier extends DurationEntityModifier {
	private final Path mPath;
	private final IPathModifierListener mPathListener;
	private int mWaypoint;

	public PathModifier(final float duration, final Path path, final IEntityModifierListener listener,
			final IPathModifierListener pathListener) {
		// The point count is not checked; AndEngine's path modifier throws
		// IllegalArgumentException for a path of fewer than two points.
		super(duration, listener);
		mPath = path;
		mPathListener = pathListener;
	}

	@Override
	protected void onStarted(final IEntity item) {
		mWaypoint = -1;
		if (mPathListener != null) {
			mPathListener.onPathStarted(this, item);
		}
	}

	@Override
	protected void onValue(final IEntity item, final float percentage) {
		final Path path = mPath;
		float distance = percentage * path.getLength();
		int segment = 0;
		while (segment < path.mCount - 2 && distance > path.getSegmentLength(segment)) {
			distance -= path.getSegmentLength(segment);
			segment++;
		}
		while (mWaypoint < segment) {
			if (mWaypoint >= 0 && mPathListener != null) {
				mPathListener.onPathWaypointFinished(this, item, mWaypoint);
			}
			mWaypoint++;
			if (mPathListener != null) {
				mPathListener.onPathWaypointStarted(this, item, mWaypoint);
			}
		}
		final float length = path.getSegmentLength(segment);
		final float part = length == 0 ? 1 : Math.min(1, distance / length);
		item.setPosition(path.mX[segment] + (path.mX[segment + 1] - path.mX[segment]) * part,
				path.mY[segment] + (path.mY[segment + 1] - path.mY[segment]) * part);
		if (isFinished() && mPathListener != null) {
			mPathListener.onPathWaypointFinished(this, item, segment);
			mPathListener.onPathFinished(this, item);
		}
	}

	public static class Path {
		private final float[] mX;
		private final float[] mY;
		private int mCount;

		public Path(final int pointCount) {
			mX = new float[pointCount];
			mY = new float[pointCount];
		}

		public Path to(final float x, final float y) {
			mX[mCount] = x;
			mY[mCount] = y;
			mCount++;
			return this;
		}

		float getSegmentLength(final int segment) {
			return (float) Math.hypot(mX[segment + 1] - mX[segment], mY[segment + 1] - mY[segment]);
		}

		float getLength() {
			float length = 0;
			for (int segment = 0; segment < mCount - 1; segment++) {
				length += getSegmentLength(segment);
			}
			return length;
		}
	}

	public interface IPathModifierListener {
		void onPathStarted(PathModifier pathModifier, IEntity entity);

		void onPathWaypointStarted(PathModifier pathModifier, IEntity entity, int waypointIndex);

		void onPathWaypointFinished(PathModifier pathModifier, IEntity entity, int waypointIndex);

		void onPathFinished(PathModifier pathModifier, IEntity entity);
	}
}
