/*
 * Hides the player's body while they wear any of several hollow armour sets, then puts it back
 * once that player has been drawn. Before rendering, the twelve visibility flags of the renderer's
 * PlayerModel are saved in a map keyed by that model and then all cleared. After rendering, the
 * saved flags are written back, or every part is set visible if nothing was saved. Both handlers
 * run the same armour test, so the Post handler only restores a model that a Pre handler for a
 * matching player could have hidden.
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
 * Registered on the Forge event bus for the client only, so the static handlers below never run on
 * a dedicated server.
 */
@Mod.EventBusSubscriber(modid = "bleachreawaken", value = Dist.CLIENT)
public final class VastoLordeTransformRenderEvents {
	/**
	 * Keyed by object identity, so each model instance gets its own entry whatever its equals
	 * does. An entry exists from a Pre event until the matching Post removes it.
	 */
	private static final Map<PlayerModel<AbstractClientPlayer>, VisibilityState> HIDDEN_PLAYER_MODELS =
			new IdentityHashMap<>();

	private VastoLordeTransformRenderEvents() {
	}

	@SubscribeEvent
	public static void hidePlayerBodyForVastoLorde(RenderPlayerEvent.Pre event) {
		if (isHollowTransformation(event.getEntity())) {
			PlayerModel<AbstractClientPlayer> model = event.getRenderer().m_7200_();
			// putIfAbsent keeps the first snapshot. If a second Pre reached this model before its
			// Post, the flags would already be cleared, and capturing them again would save an
			// all-hidden state.
			HIDDEN_PLAYER_MODELS.putIfAbsent(model, VisibilityState.capture(model));
			setPlayerModelVisible(model, false);
		}
	}

	@SubscribeEvent
	public static void restorePlayerBodyAfterVastoLorde(RenderPlayerEvent.Post event) {
		if (isHollowTransformation(event.getEntity())) {
			PlayerModel<AbstractClientPlayer> model = event.getRenderer().m_7200_();
			// Removing the entry both fetches the snapshot and clears it, so the next frame
			// captures the flags as they are then.
			VisibilityState previous = HIDDEN_PLAYER_MODELS.remove(model);
			if (previous != null) {
				previous.restore(model);
			} else {
				// With no snapshot to restore, every part is forced visible rather than left
				// hidden.
				setPlayerModelVisible(model, true);
			}
		}
	}

	private static boolean isHollowTransformation(Player player) {
		// True if any one of the seven checks matches. Evaluation stops at the first match, so
		// later sets are not examined.
		return isHollowShell(player)
				|| isGillian(player)
				|| isAdjuchas(player)
				|| isVastoBrujeria(player)
				|| isVastoDragon(player)
				|| isVastoVolcanica(player)
				|| isVastoLorde(player);
	}

	/**
	 * Needs both chest and legs pieces; the head and feet slots are not checked.
	 */
	private static boolean isHollowShell(Player player) {
		return player.m_6844_(EquipmentSlot.CHEST).m_150930_(ReawakenItems.HOLLOW_SHELL_CHESTPLATE.get())
				&& player.m_6844_(EquipmentSlot.LEGS).m_150930_(ReawakenItems.HOLLOW_SHELL_LEGGINGS.get());
	}

	/**
	 * The chestplate alone is enough for this set.
	 */
	private static boolean isGillian(Player player) {
		return player.m_6844_(EquipmentSlot.CHEST).m_150930_(ReawakenItems.HOLLOW_GILLIAN_CHESTPLATE.get());
	}

	private static boolean isAdjuchas(Player player) {
		boolean currentControl = player.m_6844_(EquipmentSlot.CHEST).m_150930_(ReawakenItems.HOLLOW_ADJUCHAS_CONTROL_CHESTPLATE.get())
				&& player.m_6844_(EquipmentSlot.LEGS).m_150930_(ReawakenItems.HOLLOW_ADJUCHAS_CONTROL_LEGGINGS.get());
		boolean currentFire = player.m_6844_(EquipmentSlot.CHEST).m_150930_(ReawakenItems.HOLLOW_ADJUCHAS_FIRE_CHESTPLATE.get())
				&& player.m_6844_(EquipmentSlot.LEGS).m_150930_(ReawakenItems.HOLLOW_ADJUCHAS_FIRE_LEGGINGS.get());
		boolean legacyControl = player.m_6844_(EquipmentSlot.CHEST).m_150930_(ReawakenItems.HOLLOW_ADJUCHAS_CHESTPLATE.get())
				&& player.m_6844_(EquipmentSlot.LEGS).m_150930_(ReawakenItems.HOLLOW_ADJUCHAS_LEGGINGS.get());
		// Pieces must come from the same pair. For example, the fire chestplate with the control
		// leggings fails all three tests.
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

	/**
	 * Needs head, chest and legs all from one set, either the current or the legacy one; mixing
	 * pieces from the two sets fails.
	 */
	private static boolean isVastoLorde(Player player) {
		boolean current = player.m_6844_(EquipmentSlot.HEAD).m_150930_(ReawakenItems.VASTO_MULCIALGO_HELMET.get())
				&& player.m_6844_(EquipmentSlot.CHEST).m_150930_(ReawakenItems.VASTO_MULCIALGO_CHESTPLATE.get())
				&& player.m_6844_(EquipmentSlot.LEGS).m_150930_(ReawakenItems.VASTO_MULCIALGO_LEGGINGS.get());
		boolean legacy = player.m_6844_(EquipmentSlot.HEAD).m_150930_(ReawakenItems.HOLLOW_VASTO_LORDE_HELMET.get())
				&& player.m_6844_(EquipmentSlot.CHEST).m_150930_(ReawakenItems.HOLLOW_VASTO_LORDE_CHESTPLATE.get())
				&& player.m_6844_(EquipmentSlot.LEGS).m_150930_(ReawakenItems.HOLLOW_VASTO_LORDE_LEGGINGS.get());
		return current || legacy;
	}

	/**
	 * Writes the same flag to all twelve parts, in the same order that capture reads them and
	 * restore writes them back.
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
	 * Holds one flag per model part. The component order matches the part order in capture and
	 * restore, so each flag returns to the part it was read from.
	 */
	private record VisibilityState(boolean head, boolean hat, boolean body, boolean rightArm,
			boolean leftArm, boolean rightLeg, boolean leftLeg, boolean leftSleeve,
			boolean rightSleeve, boolean leftPants, boolean rightPants, boolean jacket) {
		/**
		 * Only reads the flags; the model is left unchanged.
		 */
		static VisibilityState capture(PlayerModel<AbstractClientPlayer> model) {
			return new VisibilityState(
					model.f_102808_.f_104207_,
					model.f_102809_.f_104207_,
					model.f_102810_.f_104207_,
					model.f_102811_.f_104207_,
					model.f_102812_.f_104207_,
					model.f_102813_.f_104207_,
					model.f_102814_.f_104207_,
					model.f_103374_.f_104207_,
					model.f_103375_.f_104207_,
					model.f_103376_.f_104207_,
					model.f_103377_.f_104207_,
					model.f_103378_.f_104207_
			);
		}

		void restore(PlayerModel<AbstractClientPlayer> model) {
			setVisible(model.f_102808_, head);
			setVisible(model.f_102809_, hat);
			setVisible(model.f_102810_, body);
			setVisible(model.f_102811_, rightArm);
			setVisible(model.f_102812_, leftArm);
			setVisible(model.f_102813_, rightLeg);
			setVisible(model.f_102814_, leftLeg);
			setVisible(model.f_103374_, leftSleeve);
			setVisible(model.f_103375_, rightSleeve);
			setVisible(model.f_103376_, leftPants);
			setVisible(model.f_103377_, rightPants);
			setVisible(model.f_103378_, jacket);
		}

		private static void setVisible(ModelPart part, boolean visible) {
			part.f_104207_ = visible;
		}
	}
}
