// Stand-in for GeckoLib's GeoBone (not the real class): a named bone with parent, children, pivot, position, rotation, scale and
// hidden flags.
package software.bernie.geckolib.cache.object;

import java.util.ArrayList;
import java.util.List;

public class GeoBone {
	private final GeoBone parent;
	private final String name;
	private final List<GeoBone> children = new ArrayList<>();
	private boolean hidden;
	private boolean childrenHidden;
	private float positionX;
	private float positionY;
	private float positionZ;
	private float pivotX;
	private float pivotY;
	private float pivotZ;
	private float rotX;
	private float rotY;
	private float rotZ;

	/** Stand-in: only the bone's place in the tree (the real one also takes mirror, inflate, dontRender and reset, which nothing reads here). */
	public GeoBone(GeoBone parent, String name) {
		this.parent = parent;
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public GeoBone getParent() {
		return parent;
	}

	public List<GeoBone> getChildBones() {
		return children;
	}

	public boolean isHidden() {
		return hidden;
	}

	/** Hiding a bone hides its children too, as in GeckoLib. */
	public void setHidden(boolean hidden) {
		this.hidden = hidden;
		setChildrenHidden(hidden);
	}

	public boolean isHidingChildren() {
		return childrenHidden;
	}

	public void setChildrenHidden(boolean hideChildren) {
		this.childrenHidden = hideChildren;
	}

	public float getRotX() {
		return rotX;
	}

	public float getRotY() {
		return rotY;
	}

	public float getRotZ() {
		return rotZ;
	}

	/**
	 * The setters in this stub only store the value; GeckoLib's also mark the bone's rotation or
	 * position as changed.
	 */
	public void setRotX(float value) {
		this.rotX = value;
	}

	public void setRotY(float value) {
		this.rotY = value;
	}

	public void setRotZ(float value) {
		this.rotZ = value;
	}

	public void updateRotation(float xRot, float yRot, float zRot) {
		setRotX(xRot);
		setRotY(yRot);
		setRotZ(zRot);
	}

	public float getPosX() {
		return positionX;
	}

	public float getPosY() {
		return positionY;
	}

	public float getPosZ() {
		return positionZ;
	}

	public void setPosX(float value) {
		this.positionX = value;
	}

	public void setPosY(float value) {
		this.positionY = value;
	}

	public void setPosZ(float value) {
		this.positionZ = value;
	}

	public void updatePosition(float posX, float posY, float posZ) {
		setPosX(posX);
		setPosY(posY);
		setPosZ(posZ);
	}

	public float getPivotX() {
		return pivotX;
	}

	public float getPivotY() {
		return pivotY;
	}

	public float getPivotZ() {
		return pivotZ;
	}

	public void updatePivot(float pivotX, float pivotY, float pivotZ) {
		this.pivotX = pivotX;
		this.pivotY = pivotY;
		this.pivotZ = pivotZ;
	}

	@Override
	public String toString() {
		return "GeoBone[" + name + "]";
	}
}
