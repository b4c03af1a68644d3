/*
 * One item class serves seven abilities. Each instance is fixed to an AbilityType at construction.
 * A server-side use routes to the matching ReawakenSkillService method, then shows that result's
 * message above the hotbar and returns success or fail from its flag.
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
	 * Each constant needs its own case in the use switch; the constructor argument decides which
	 * skill a registered item triggers.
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

	private final AbilityType abilityType;

	public ReawakenAbilityItem(AbilityType abilityType, Properties properties) {
		super(properties);
		this.abilityType = abilityType;
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player player, InteractionHand hand) {
		ItemStack stack = player.m_21120_(hand);
		// Client calls pass without acting; the skill runs only on the server.
		if (world.f_46443_)
			return InteractionResultHolder.m_19098_(stack);
		ReawakenSkillService.SkillResult result = switch (abilityType) {
			case SHUNKO_FOCUS -> ReawakenSkillService.useShunko(player, stack);
			case KIDO_MANUAL -> ReawakenSkillService.useKido(player, stack);
			case CERO_MANIFEST -> ReawakenSkillService.useCero(player, stack);
			case GRAN_REY_CERO_MANIFEST -> ReawakenSkillService.useGranReyCero(player, stack);
			case BALA_MANIFEST -> ReawakenSkillService.useBala(player, stack);
			case SONIDO_MANIFEST -> ReawakenSkillService.useSonido(player, stack);
			case GARGANTA_MANIFEST -> ReawakenSkillService.useGarganta(player, stack);
			// Every current constant has a case, so this branch only answers with a failure
			// message if a constant is added without one.
			default -> ReawakenSkillService.SkillResult.fail("Unknown ability state.");
		};
		player.m_5661_(Component.m_237113_(result.message()), true);
		return result.success() ? InteractionResultHolder.m_19090_(stack) : InteractionResultHolder.m_19100_(stack);
	}
}
