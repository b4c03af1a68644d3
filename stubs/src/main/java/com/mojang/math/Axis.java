// Stand-in for Mojang's Axis (not the real class): builds rotations about a unit axis with org.joml.
package com.mojang.math;

import org.joml.Quaternionf;

@FunctionalInterface
public interface Axis {
	Axis XP = angle -> new Quaternionf().rotationX(angle);
	Axis YP = angle -> new Quaternionf().rotationY(angle);
	Axis ZP = angle -> new Quaternionf().rotationZ(angle);
	Axis f_252529_ = XP;
	Axis f_252436_ = YP;
	Axis f_252403_ = ZP;

	Quaternionf rotation(float radians);

	default Quaternionf m_252961_(float radians) {
		return rotation(radians);
	}

	default Quaternionf rotationDegrees(float degrees) {
		return rotation(degrees * ((float) Math.PI / 180F));
	}
}
