/*
 * One item class serves several skills: the AbilityType fixed at construction picks which skill
 * service method runs on a server-side use. The service gets the player and the held stack. It
 * returns a result whose message goes to the action bar and whose success flag picks success or
 * fail.
 */
package net.mcreator.bleachreawaken.item;

import net.mcreator.bleachreawaken.progression.ReawakenSkillService;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ReawakenAbilityItem extends Item {
	/**
	 * Each constant maps to exactly one service call in the switch in use.
	 */
	public enum AbilityType {
		SHUNKO_FOCUS,
		KIDO_MANUAL,
		CERO_MANIFEST,
		GRAN_REY_CERO_MANIFEST,
		BALA_MANIFEST,
		SONIDO_MANIFEST,
		GARGANTA_MANIFEST
	}

	/**
	 * Set once per registered item, so each item instance always runs the same skill.
	 */
	private final AbilityType abilityType;

	public ReawakenAbilityItem(AbilityType abilityType, Item.Properties properties) {
		super(properties);
		this.abilityType = abilityType;
	}

	@Override
	public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
		ItemStack stack = player.getItemInHand(hand);
		if (level.isClientSide) {
			return InteractionResultHolder.pass(stack);
		}

		ReawakenSkillService.SkillResult result;
		switch (abilityType) {
			case SHUNKO_FOCUS -> result = ReawakenSkillService.useShunko(player, stack);
			case KIDO_MANUAL -> result = ReawakenSkillService.useKido(player, stack);
			case CERO_MANIFEST -> result = ReawakenSkillService.useCero(player, stack);
			case GRAN_REY_CERO_MANIFEST -> result = ReawakenSkillService.useGranReyCero(player, stack);
			case BALA_MANIFEST -> result = ReawakenSkillService.useBala(player, stack);
			case SONIDO_MANIFEST -> result = ReawakenSkillService.useSonido(player, stack);
			case GARGANTA_MANIFEST -> result = ReawakenSkillService.useGarganta(player, stack);
			// Gives a failure message rather than leaving result unset.
			default -> result = ReawakenSkillService.SkillResult.fail("Unknown ability state.");
		}

		player.displayClientMessage(Component.literal(result.message()), true);
		return result.success() ? InteractionResultHolder.success(stack) : InteractionResultHolder.fail(stack);
	}
}
