// Stand-in for Minecraft's AttributeInstance (not the real class): one attribute's base value on one entity.
package net.minecraft.world.entity.ai.attributes;

public class AttributeInstance {
	private final Attribute attribute;
	private double baseValue;

	public AttributeInstance(Attribute attribute, double baseValue) {
		this.attribute = attribute;
		this.baseValue = attribute.sanitizeValue(baseValue);
	}

	public void setBaseValue(double value) {
		// Clamps the stored base; Minecraft keeps the base as set and clamps only the computed
		// value.
		baseValue = attribute.sanitizeValue(value);
	}

	public void m_22100_(double value) {
		setBaseValue(value);
	}

	/** The value in effect (the stand-in keeps no modifiers, so the base value). */
	public double getValue() {
		return baseValue;
	}
}
