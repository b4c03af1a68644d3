/*
 * Checks the worn armor against seven transformation sets and, for matching players, switches off
 * twelve parts of the renderer's PlayerModel around each render. The Pre handler saves those
 * parts' visibility in HIDDEN_PLAYER_MODELS and hides them; the Post handler takes the saved state
 * out and puts it back. Both handlers run the same armor test, so one render's Pre and Post must
 * see the same equipment for the saved entry to be removed.
 */
package net.mcreator.bleachreawaken.client;

import java.util.IdentityHashMap;
import java.util.Map;

import net.mcreator.bleachreawaken.registry.ReawakenItems;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Hides the player's normal body while a hollow transformation is worn, and restores
 * the previous part visibility after the player has been rendered.
 */
@Mod.EventBusSubscriber(modid = "bleachreawaken", value = Dist.CLIENT)
public final class VastoLordeTransformRenderEvents {
	/**
	 * Keyed by object identity, not equals, so each model instance from m_7200_ has its own saved
	 * state.
	 */
	private static final Map<PlayerModel<AbstractClientPlayer>, VisibilityState> HIDDEN_PLAYER_MODELS = new IdentityHashMap<>();

	private VastoLordeTransformRenderEvents() {
	}

	@SubscribeEvent
	public static void hidePlayerBodyForVastoLorde(RenderPlayerEvent.Pre event) {
		if (isHollowTransformation(event.getEntity())) {
			PlayerModel<AbstractClientPlayer> model = event.getRenderer().m_7200_();
			// putIfAbsent keeps an existing entry: if Pre ran twice for one model before its Post,
			// a second capture would record the already hidden parts as false and Post would
			// restore them hidden.
			HIDDEN_PLAYER_MODELS.putIfAbsent(model, VisibilityState.capture(model));
			setPlayerModelVisible(model, false);
		}
	}

	@SubscribeEvent
	public static void restorePlayerBodyAfterVastoLorde(RenderPlayerEvent.Post event) {
		if (isHollowTransformation(event.getEntity())) {
			PlayerModel<AbstractClientPlayer> model = event.getRenderer().m_7200_();
			// remove reads and clears the entry in one step; when none was saved, for example if
			// Pre's test was false, every part is simply made visible.
			VisibilityState previous = HIDDEN_PLAYER_MODELS.remove(model);
			if (previous != null) {
				previous.restore(model);
			} else {
				setPlayerModelVisible(model, true);
			}
		}
	}

	private static boolean isHollowTransformation(Player player) {
		// Any one of the seven checks is enough; evaluation stops at the first true.
		return isHollowShell(player) || isGillian(player) || isAdjuchas(player) || isVastoBrujeria(player) || isVastoDragon(player)
				|| isVastoVolcanica(player) || isVastoLorde(player);
	}

	private static boolean isHollowShell(Player player) {
		// Two-slot sets need both pieces; the chestplate with other leggings fails.
		return player.m_6844_(EquipmentSlot.CHEST).m_150930_(ReawakenItems.HOLLOW_SHELL_CHESTPLATE.get())
				&& player.m_6844_(EquipmentSlot.LEGS).m_150930_(ReawakenItems.HOLLOW_SHELL_LEGGINGS.get());
	}

	private static boolean isGillian(Player player) {
		// Only the chest slot is checked for this set, so the other slots may hold anything.
		return player.m_6844_(EquipmentSlot.CHEST).m_150930_(ReawakenItems.HOLLOW_GILLIAN_CHESTPLATE.get());
	}

	private static boolean isAdjuchas(Player player) {
		boolean currentControl = player.m_6844_(EquipmentSlot.CHEST).m_150930_(ReawakenItems.HOLLOW_ADJUCHAS_CONTROL_CHESTPLATE.get())
				&& player.m_6844_(EquipmentSlot.LEGS).m_150930_(ReawakenItems.HOLLOW_ADJUCHAS_CONTROL_LEGGINGS.get());
		boolean currentFire = player.m_6844_(EquipmentSlot.CHEST).m_150930_(ReawakenItems.HOLLOW_ADJUCHAS_FIRE_CHESTPLATE.get())
				&& player.m_6844_(EquipmentSlot.LEGS).m_150930_(ReawakenItems.HOLLOW_ADJUCHAS_FIRE_LEGGINGS.get());
		boolean legacyControl = player.m_6844_(EquipmentSlot.CHEST).m_150930_(ReawakenItems.HOLLOW_ADJUCHAS_CHESTPLATE.get())
				&& player.m_6844_(EquipmentSlot.LEGS).m_150930_(ReawakenItems.HOLLOW_ADJUCHAS_LEGGINGS.get());
		// Each of the three pairs is checked on its own: a control chestplate with fire leggings
		// matches none and returns false.
		return currentControl || currentFire || legacyControl;
	}

	private static boolean isVastoBrujeria(Player player) {
		return player.m_6844_(EquipmentSlot.CHEST).m_150930_(ReawakenItems.BRUJERIA_CHESTPLATE.get());
	}

	private static boolean isVastoDragon(Player player) {
		return player.m_6844_(EquipmentSlot.CHEST).m_150930_(ReawakenItems.VASTO_DRAGON_CHESTPLATE.get())
				&& player.m_6844_(EquipmentSlot.LEGS).m_150930_(ReawakenItems.VASTO_DRAGON_LEGGINGS.get());
	}

	private static boolean isVastoVolcanica(Player player) {
		return player.m_6844_(EquipmentSlot.CHEST).m_150930_(ReawakenItems.VASTO_VOLCANICA_CHESTPLATE.get())
				&& player.m_6844_(EquipmentSlot.LEGS).m_150930_(ReawakenItems.VASTO_VOLCANICA_LEGGINGS.get());
	}

	private static boolean isVastoLorde(Player player) {
		boolean current = player.m_6844_(EquipmentSlot.HEAD).m_150930_(ReawakenItems.VASTO_MULCIALGO_HELMET.get())
				&& player.m_6844_(EquipmentSlot.CHEST).m_150930_(ReawakenItems.VASTO_MULCIALGO_CHESTPLATE.get())
				&& player.m_6844_(EquipmentSlot.LEGS).m_150930_(ReawakenItems.VASTO_MULCIALGO_LEGGINGS.get());
		boolean legacy = player.m_6844_(EquipmentSlot.HEAD).m_150930_(ReawakenItems.HOLLOW_VASTO_LORDE_HELMET.get())
				&& player.m_6844_(EquipmentSlot.CHEST).m_150930_(ReawakenItems.HOLLOW_VASTO_LORDE_CHESTPLATE.get())
				&& player.m_6844_(EquipmentSlot.LEGS).m_150930_(ReawakenItems.HOLLOW_VASTO_LORDE_LEGGINGS.get());
		// All three pieces must come from one set; the current helmet with the legacy chestplate
		// and leggings leaves both booleans false.
		return current || legacy;
	}

	/**
	 * Must touch the same twelve parts that capture reads and restore writes, or a part hidden
	 * here would not be put back.
	 */
	private static void setPlayerModelVisible(PlayerModel<AbstractClientPlayer> model, boolean visible) {
		model.f_102808_.f_104207_ = visible;
		model.f_102809_.f_104207_ = visible;
		model.f_102810_.f_104207_ = visible;
		model.f_102811_.f_104207_ = visible;
		model.f_102812_.f_104207_ = visible;
		model.f_102813_.f_104207_ = visible;
		model.f_102814_.f_104207_ = visible;
		model.f_103374_.f_104207_ = visible;
		model.f_103375_.f_104207_ = visible;
		model.f_103376_.f_104207_ = visible;
		model.f_103377_.f_104207_ = visible;
		model.f_103378_.f_104207_ = visible;
	}

	/**
	 * Components are positional: capture passes the parts in the order restore writes them, so
	 * adding or reordering a part means changing setPlayerModelVisible, capture and restore
	 * together.
	 */
	private record VisibilityState(boolean head, boolean hat, boolean body, boolean rightArm, boolean leftArm, boolean rightLeg,
			boolean leftLeg, boolean leftSleeve, boolean rightSleeve, boolean leftPants, boolean rightPants, boolean jacket) {
		static VisibilityState capture(PlayerModel<AbstractClientPlayer> model) {
			return new VisibilityState(model.f_102808_.f_104207_, model.f_102809_.f_104207_, model.f_102810_.f_104207_, model.f_102811_.f_104207_,
					model.f_102812_.f_104207_, model.f_102813_.f_104207_, model.f_102814_.f_104207_, model.f_103374_.f_104207_,
					model.f_103375_.f_104207_, model.f_103376_.f_104207_, model.f_103377_.f_104207_, model.f_103378_.f_104207_);
		}

		void restore(PlayerModel<AbstractClientPlayer> model) {
			setVisible(model.f_102808_, this.head);
			setVisible(model.f_102809_, this.hat);
			setVisible(model.f_102810_, this.body);
			setVisible(model.f_102811_, this.rightArm);
			setVisible(model.f_102812_, this.leftArm);
			setVisible(model.f_102813_, this.rightLeg);
			setVisible(model.f_102814_, this.leftLeg);
			setVisible(model.f_103374_, this.leftSleeve);
			setVisible(model.f_103375_, this.rightSleeve);
			setVisible(model.f_103376_, this.leftPants);
			setVisible(model.f_103377_, this.rightPants);
			setVisible(model.f_103378_, this.jacket);
		}

		private static void setVisible(ModelPart part, boolean visible) {
			part.f_104207_ = visible;
		}
	}
}
