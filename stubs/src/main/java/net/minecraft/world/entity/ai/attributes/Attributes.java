// Stand-in for Minecraft's Attributes (not the real class): the vanilla attributes the stand-in entities use.
package net.minecraft.world.entity.ai.attributes;

/**
 * Unlike the game's attributes, none of these is put in a registry here.
 */
public class Attributes {
	public static final Attribute MAX_HEALTH = new RangedAttribute("attribute.name.generic.max_health", 20.0D, 1.0D, 1024.0D);
	public static final Attribute f_22276_ = MAX_HEALTH;
	public static final Attribute FOLLOW_RANGE = new RangedAttribute("attribute.name.generic.follow_range", 32.0D, 0.0D, 2048.0D);
	public static final Attribute KNOCKBACK_RESISTANCE = new RangedAttribute("attribute.name.generic.knockback_resistance", 0.0D, 0.0D, 1.0D);
	public static final Attribute MOVEMENT_SPEED = new RangedAttribute("attribute.name.generic.movement_speed", 0.7D, 0.0D, 1024.0D);
	public static final Attribute f_22279_ = MOVEMENT_SPEED;
	public static final Attribute ATTACK_DAMAGE = new RangedAttribute("attribute.name.generic.attack_damage", 2.0D, 0.0D, 2048.0D);
	public static final Attribute f_22281_ = ATTACK_DAMAGE;
	public static final Attribute ATTACK_KNOCKBACK = new RangedAttribute("attribute.name.generic.attack_knockback", 0.0D, 0.0D, 5.0D);
	public static final Attribute ATTACK_SPEED = new RangedAttribute("attribute.name.generic.attack_speed", 4.0D, 0.0D, 1024.0D);
	public static final Attribute ARMOR = new RangedAttribute("attribute.name.generic.armor", 0.0D, 0.0D, 30.0D);
	public static final Attribute ARMOR_TOUGHNESS = new RangedAttribute("attribute.name.generic.armor_toughness", 0.0D, 0.0D, 20.0D);
	public static final Attribute LUCK = new RangedAttribute("attribute.name.generic.luck", 0.0D, -1024.0D, 1024.0D);
}
