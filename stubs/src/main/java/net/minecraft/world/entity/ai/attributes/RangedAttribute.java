// Stand-in for Minecraft's RangedAttribute (not the real class): an attribute clamped to a range.
package net.minecraft.world.entity.ai.attributes;

public class RangedAttribute extends Attribute {
	/**
	 * No range checks here; Minecraft throws when min exceeds max or the default lies outside.
	 */
	public RangedAttribute(String descriptionId, double defaultValue, double min, double max) {
		super(descriptionId, defaultValue, min, max);
	}
}
