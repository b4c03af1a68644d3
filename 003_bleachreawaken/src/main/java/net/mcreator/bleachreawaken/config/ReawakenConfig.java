/*
 * Declares a Forge config spec with two sections. The "modified_hogyoku" section holds an on/off
 * switch, three Soul Coin costs and a cooldown. The "excalibur" section holds a damage and a
 * cooldown value for each of three abilities. A static initializer defines every entry on one
 * builder and then builds SPEC. The public handles then supply the values, clamped to each
 * declared range, once that spec is loaded.
 */
package net.mcreator.bleachreawaken.config;

import net.minecraftforge.common.ForgeConfigSpec;

public final class ReawakenConfig {
    /**
     * Assigned last in the static block, after every entry is defined, since the built spec
     * includes only entries defined before build() is called.
     */
    public static final ForgeConfigSpec SPEC;

    public static final ForgeConfigSpec.BooleanValue MODIFIED_HOGYOKU_ENABLED;
    public static final ForgeConfigSpec.IntValue MODIFIED_HOGYOKU_RACE_REFORGE_COST;
    public static final ForgeConfigSpec.IntValue MODIFIED_HOGYOKU_RESET_COST;
    public static final ForgeConfigSpec.IntValue MODIFIED_HOGYOKU_REFUND_COST;
    public static final ForgeConfigSpec.IntValue MODIFIED_HOGYOKU_COOLDOWN_TICKS;

    public static final ForgeConfigSpec.DoubleValue EXCALIBUR_ULTIMATE_DAMAGE;
    public static final ForgeConfigSpec.IntValue EXCALIBUR_ULTIMATE_COOLDOWN_TICKS;
    public static final ForgeConfigSpec.DoubleValue EXCALIBUR_MANA_BURST_DAMAGE;
    public static final ForgeConfigSpec.IntValue EXCALIBUR_MANA_BURST_COOLDOWN_TICKS;
    public static final ForgeConfigSpec.DoubleValue EXCALIBUR_SMITE_EVIL_DAMAGE;
    public static final ForgeConfigSpec.IntValue EXCALIBUR_SMITE_EVIL_COOLDOWN_TICKS;

    static {
        ForgeConfigSpec.Builder builder = new ForgeConfigSpec.Builder();

        // push and pop group the following keys under a section. A missing pop would nest the
        // "excalibur" keys inside this section.
        builder.push("modified_hogyoku");
        MODIFIED_HOGYOKU_ENABLED = builder.comment("Allows Modified Hogyoku reroll/reset/refund actions.").define("enabled", true);
        MODIFIED_HOGYOKU_RACE_REFORGE_COST = builder.comment("Soul Coin cost for Race Reforge mode.").defineInRange("raceReforgeSoulCoinCost", 75, 0, 100000);
        MODIFIED_HOGYOKU_RESET_COST = builder.comment("Soul Coin cost for Reset Path mode.").defineInRange("resetPathSoulCoinCost", 50, 0, 100000);
        MODIFIED_HOGYOKU_REFUND_COST = builder.comment("Soul Coin cost for Awakening Refund mode.").defineInRange("awakeningRefundSoulCoinCost", 25, 0, 100000);
        // At 20 ticks per second, the default 12_000 is 10 minutes, and the 240_000 maximum is 200
        // minutes.
        MODIFIED_HOGYOKU_COOLDOWN_TICKS = builder.comment("Cooldown after a successful Modified Hogyoku action, in ticks.").defineInRange("cooldownTicks", 12_000, 0, 240_000);
        builder.pop();

        builder.push("excalibur");
        EXCALIBUR_ULTIMATE_DAMAGE = builder.comment("Damage dealt by Ex... Calibur!!").defineInRange("ultimateDamage", 34.0D, 0.0D, 10_000.0D);
        // The default of 900 ticks is 45 seconds, 240 is 12 seconds, and 120 is 6 seconds.
        EXCALIBUR_ULTIMATE_COOLDOWN_TICKS = builder.comment("Cooldown for Ex... Calibur!!, in ticks.").defineInRange("ultimateCooldownTicks", 900, 0, 240_000);
        EXCALIBUR_MANA_BURST_DAMAGE = builder.comment("Damage dealt by Mana Burst.").defineInRange("manaBurstDamage", 16.0D, 0.0D, 10_000.0D);
        EXCALIBUR_MANA_BURST_COOLDOWN_TICKS = builder.comment("Cooldown for Mana Burst, in ticks.").defineInRange("manaBurstCooldownTicks", 240, 0, 240_000);
        EXCALIBUR_SMITE_EVIL_DAMAGE = builder.comment("Damage dealt by each Smite Evil target hit.").defineInRange("smiteEvilDamage", 11.0D, 0.0D, 10_000.0D);
        EXCALIBUR_SMITE_EVIL_COOLDOWN_TICKS = builder.comment("Cooldown for Smite Evil, in ticks.").defineInRange("smiteEvilCooldownTicks", 120, 0, 240_000);
        builder.pop();

        SPEC = builder.build();
    }

    /**
     * A private constructor stops instantiation, so the class is used only through its static
     * handles.
     */
    private ReawakenConfig() {}
}
