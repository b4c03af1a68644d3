/*
 * Handles a numbered keybind action sent as a network message and carries it out on the server for
 * the sending player. The message holds one int, written by buffer and read back by fromBuffer;
 * handler switches on it to toggle Holy Form, cycle the selected Holy Form, cycle weapon forms, or
 * call DojutsuSystem and held-item use. Holy Form state lives in the player's persistent data
 * under PlayerPersisted and then the BleachReawaken compound: the selected form name, an active
 * flag, and an armor snapshot. Activation stores the snapshot before granting flagged armor, and
 * deactivation restores it and then deletes it. register must run before any message can be sent
 * or received.
 */
package net.mcreator.bleachreawaken.network;

import java.util.function.Supplier;

import net.mcreator.bleachreawaken.BleachReawakenMod;
import net.mcreator.bleachreawaken.dojutsu.DojutsuSystem;
import net.mcreator.bleachreawaken.integration.BleachAwakenPlayerAccess;
import net.mcreator.bleachreawaken.item.FlyingThunderGodKunaiItem;
import net.mcreator.bleachreawaken.registry.ReawakenItems;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Each instance carries only the action id; all behaviour is in static methods, so the action
 * value is the whole message.
 */
public class ReawakenKeybindActionMessage {
	/**
	 * Action ids go over the wire as plain ints, so sender and receiver must agree on these
	 * numbers; VOLTSTANDING and HOLY_FORM_ACTIVATE lead to the same handling.
	 */
	public static final int VOLTSTANDING = 0;
	public static final int X_AXIS = 1;
	public static final int X_AXIS_GUN = 2;
	public static final int HOLY_FORM_ACTIVATE = 3;
	public static final int HOLY_FORM_SELECT = 4;
	public static final int WEAPON_FORM_CYCLE_FORWARD = 5;
	public static final int WEAPON_FORM_CYCLE_BACKWARD = 6;
	public static final int DOJUTSU_Z = 7;
	public static final int DOJUTSU_F = 8;

	/**
	 * Key names inside the player's persistent data; readers and writers below must use the same
	 * strings, or stored selections and snapshots stop being found.
	 */
	private static final String ROOT_TAG = "BleachReawaken";
	private static final String QUINCY_TYPE_TAG = "QuincyType";
	private static final String HOLY_FORM_TAG = "SelectedHolyForm";
	private static final String HOLY_ACTIVE_TAG = "HolyFormActive";
	private static final String HOLY_ARMOR_CACHE_TAG = "HolyArmorCache";
	/**
	 * Boolean marker written onto every armor stack granted for Holy Form, so restoreArmorSnapshot
	 * can tell granted pieces from the player's own.
	 */
	public static final String HOLY_FORM_ARMOR_TAG = "HolyFormArmor";
	/**
	 * Order sets the selection cycle, and index 0 is the default form; every entry must equal a
	 * canonicalHolyForm result and a holyFormItem case for selection and activation to agree.
	 */
	private static final String[] HOLY_FORMS = new String[] {
			"The Thunder",
			"The Heat",
			"The Iron",
			"The Fear",
			"The Balance",
			"The Compulsory",
			"The Glutton",
			"The Overkill",
			"The Question",
			"The X-Axis",
			"The Visionary",
			"The Zombie"
	};

	private final int action;

	public ReawakenKeybindActionMessage(int action) {
		this.action = action;
	}

	/**
	 * Writes exactly one int; fromBuffer must read the same type in the same order.
	 */
	public static void buffer(ReawakenKeybindActionMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.action);
	}

	/**
	 * Any int is accepted here; ids with no matching case are ignored later by the switch.
	 */
	public static ReawakenKeybindActionMessage fromBuffer(FriendlyByteBuf buffer) {
		return new ReawakenKeybindActionMessage(buffer.readInt());
	}

	/**
	 * Runs when the message arrives; the game changes are queued on the context, and the packet is
	 * marked handled right away.
	 */
	public static void handler(ReawakenKeybindActionMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// Queued work runs on the main game thread through Forge's context, so player, inventory
		// and persistent data are touched there instead of on the network thread.
		context.enqueueWork(() -> {
			ServerPlayer player = context.getSender();
			// A null sender means there is no server player to act on, so the message is dropped.
			if (player == null) {
				return;
			}

			switch (message.action) {
				// Both ids go through the same path, so the kunai marker check and the Holy Form
				// toggle apply to either key.
				case VOLTSTANDING, HOLY_FORM_ACTIVATE -> handleHolyFormActivate(player);
				// DojutsuSystem is called with 1 first; the held-item use that follows does
				// nothing unless THE_X_AXIS is in the main hand.
				case X_AXIS -> {
					DojutsuSystem.activate(player, 1);
					triggerHeldItemUse(player, ReawakenItems.THE_X_AXIS.get());
				}
				case X_AXIS_GUN -> triggerHeldItemUse(player, ReawakenItems.X_AXIS_GUN.get());
				case HOLY_FORM_SELECT -> handleHolyFormSelect(player);
				case WEAPON_FORM_CYCLE_FORWARD -> handleWeaponFormCycle(player, false);
				case WEAPON_FORM_CYCLE_BACKWARD -> handleWeaponFormCycle(player, true);
				case DOJUTSU_Z -> DojutsuSystem.activate(player, 0);
				case DOJUTSU_F -> DojutsuSystem.activate(player, 2);
				// Unknown ids fall through here and change nothing.
				default -> {
				}
			}
		});
		// Set outside the queued lambda, so the packet counts as handled even before the queued
		// work has run.
		context.setPacketHandled(true);
	}

	/**
	 * Toggles Holy Form: it turns it off if it is active; otherwise it brings the selected form's
	 * item to the main hand, snapshots the armor, equips the form's armor and sets the flag.
	 */
	private static void handleHolyFormActivate(ServerPlayer player) {
		// A successful kunai return uses up the key press, so Holy Form is not toggled on that
		// press.
		if (FlyingThunderGodKunaiItem.tryReturnToMarkerKeybind(player)) {
			return;
		}
		if (!BleachAwakenPlayerAccess.isQuincy(player)) {
			player.m_213846_(Component.m_237113_("Only Quincy can use Holy Form."));
			return;
		}

		// A second press while active turns the form off instead of starting it again.
		if (isHolyFormActive(player)) {
			deactivateHolyForm(player);
			return;
		}

		String form = selectedHolyForm(player);
		Item selectedItem = holyFormItem(form);
		if (selectedItem == null) {
			player.m_213846_(Component.m_237113_("No Holy Form is selected."));
			return;
		}
		// If the weapon is neither held nor in the inventory, nothing is changed: no snapshot, no
		// armor, no flag.
		if (!moveToMainHand(player, selectedItem)) {
			player.m_213846_(Component.m_237113_("Missing weapon for " + form + ". Add it to your inventory first."));
			return;
		}

		// The snapshot must come before handleVoltstanding, or it would hold the granted armor
		// instead of the player's own; the flag is set last, once the armor is on.
		cacheCurrentArmor(player);
		handleVoltstanding(player);
		setHolyFormActive(player, true);
	}

	/**
	 * Moves the selection one step forward in HOLY_FORMS and stores it, without needing Holy Form
	 * to be active.
	 */
	private static void handleHolyFormSelect(ServerPlayer player) {
		if (!BleachAwakenPlayerAccess.isQuincy(player)) {
			player.m_213846_(Component.m_237113_("Only Quincy can select Holy Form."));
			return;
		}
		String current = selectedHolyForm(player);
		// selectedHolyForm returns a name from HOLY_FORMS, so the loop finds it; 0 is only the
		// start value.
		int index = 0;
		for (int i = 0; i < HOLY_FORMS.length; i++) {
			if (HOLY_FORMS[i].equalsIgnoreCase(current)) {
				index = i;
				break;
			}
		}
		// Wraps at the end: with 12 forms, "The Zombie" at index 11 gives (11 + 1) % 12 = 0, "The
		// Thunder".
		String next = HOLY_FORMS[(index + 1) % HOLY_FORMS.length];
		setSelectedHolyForm(player, next);
		player.m_213846_(Component.m_237113_("Holy Form selected: " + next));
	}

	/**
	 * Picks an armor set from the stack now in the main hand, which moveToMainHand has just put
	 * there; each call gives a primary id and a fallback id per slot, and null entries mean that
	 * slot has no id from that source.
	 */
	private static void handleVoltstanding(ServerPlayer player) {
		ItemStack stack = player.m_21205_();
		// The Thunder, The Heat and The Iron share one set; question_vol pieces are the fallback
		// only for head and chest, so legs and boots stay as worn if the primary ids are not
		// registered.
		if (stack.m_150930_(ReawakenItems.THUNDER_SCHRIFT.get())
				|| stack.m_150930_(ReawakenItems.HEAT_SCHRIFT.get())
				|| stack.m_150930_(ReawakenItems.IRON_SCHRIFT.get())) {
			equipVoltstandingArmor(player,
					"bleachreawaken:vollender_thunderbolt_helmet", "bleachreawaken:vollender_thunderbolt_chestplate",
					"bleachreawaken:vollender_thunderbolt_leggings", "bleachreawaken:vollender_thunderbolt_boots",
					"quincy_awakened:question_vol_helmet", "quincy_awakened:question_vol_chestplate",
					null, null);
		} else if (stack.m_150930_(ReawakenItems.FEAR_SCHRIFT.get())) {
			equipVoltstandingArmor(player,
					"bleachreawaken:vol_fear_armor_helmet", "bleachreawaken:vol_fear_armor_chestplate",
					"bleachreawaken:vol_fear_armor_leggings", "bleachreawaken:vol_fear_armor_boots",
					"quincy_awakened:fear_wings_helmet", "quincy_awakened:fear_wings_chestplate",
					null, null);
		} else if (stack.m_150930_(ReawakenItems.BALANCE_SCHRIFT.get())) {
			equipVoltstandingArmor(player,
					"quincy_awakened:balance_vol_helmet", "quincy_awakened:balance_vol_chestplate",
					"quincy_awakened:balance_vol_leggings", "quincy_awakened:balance_vol_boots",
					"bleachreawaken:vollender_thunderbolt_helmet", "bleachreawaken:vollender_thunderbolt_chestplate",
					"bleachreawaken:vollender_thunderbolt_leggings", "bleachreawaken:vollender_thunderbolt_boots");
		} else if (stack.m_150930_(ReawakenItems.COMPULSORY_SCHRIFT.get())) {
			equipVoltstandingArmor(player,
					"quincy_awakened:compulsory_vol_helmet", "quincy_awakened:compulsory_vol_chestplate",
					"quincy_awakened:compulsory_vol_leggings", "quincy_awakened:compulsory_vol_boots",
					"bleachreawaken:vollender_thunderbolt_helmet", "bleachreawaken:vollender_thunderbolt_chestplate",
					"bleachreawaken:vollender_thunderbolt_leggings", "bleachreawaken:vollender_thunderbolt_boots");
		} else if (stack.m_150930_(ReawakenItems.GLUTTON_SCHRIFT.get())) {
			equipVoltstandingArmor(player,
					"quincy_awakened:glutton_vol_helmet", "quincy_awakened:glutton_vol_chestplate",
					"quincy_awakened:glutton_vol_leggings", "quincy_awakened:glutton_vol_boots",
					"bleachreawaken:vollender_thunderbolt_helmet", "bleachreawaken:vollender_thunderbolt_chestplate",
					"bleachreawaken:vollender_thunderbolt_leggings", "bleachreawaken:vollender_thunderbolt_boots");
		} else if (stack.m_150930_(ReawakenItems.OVERKILL_SCHRIFT.get())) {
			equipVoltstandingArmor(player,
					"quincy_awakened:overkill_vol_helmet", "quincy_awakened:overkill_vol_chestplate",
					"quincy_awakened:overkill_vol_leggings", "quincy_awakened:overkill_vol_boots",
					"bleachreawaken:vollender_thunderbolt_helmet", "bleachreawaken:vollender_thunderbolt_chestplate",
					"bleachreawaken:vollender_thunderbolt_leggings", "bleachreawaken:vollender_thunderbolt_boots");
		} else if (stack.m_150930_(ReawakenItems.QUESTION_SCHRIFT.get())) {
			equipVoltstandingArmor(player,
					"quincy_awakened:question_vol_helmet", "quincy_awakened:question_vol_chestplate",
					"quincy_awakened:question_vol_leggings", "quincy_awakened:question_vol_boots",
					"bleachreawaken:vollender_thunderbolt_helmet", "bleachreawaken:vollender_thunderbolt_chestplate",
					"bleachreawaken:vollender_thunderbolt_leggings", "bleachreawaken:vollender_thunderbolt_boots");
		} else if (stack.m_150930_(ReawakenItems.VISIONARY_SCHRIFT.get())) {
			equipVoltstandingArmor(player,
					"quincy_awakened:visionary_vol_helmet", "quincy_awakened:visionary_vol_chestplate",
					"quincy_awakened:visionary_vol_leggings", "quincy_awakened:visionary_vol_boots",
					"bleachreawaken:vollender_thunderbolt_helmet", "bleachreawaken:vollender_thunderbolt_chestplate",
					"bleachreawaken:vollender_thunderbolt_leggings", "bleachreawaken:vollender_thunderbolt_boots");
		} else if (stack.m_150930_(ReawakenItems.ZOMBIE_SCHRIFT.get())) {
			// The Zombie has no primary legs or boots, so those two slots always take the
			// sternritter fallback ids when those are registered.
			equipVoltstandingArmor(player,
					"bleachreawaken:vol_zombie_halo_helmet", "bleachreawaken:vol_zombie_halo_chestplate",
					null, null, "bleachreawaken:vollender_thunderbolt_helmet", "bleachreawaken:vollender_thunderbolt_chestplate",
					"bleachawaken:uniform_sternritter_leggings", "bleachawaken:uniform_sternritter_boots");
		} else if (stack.m_150930_(ReawakenItems.THE_X_AXIS.get())) {
			// Activating with The X-Axis also swaps the held item for the gun. The old tag, copied
			// via m_6426_ or left null, goes onto the new stack so stored weapon data follows the
			// swap.
			ItemStack transformed = new ItemStack(ReawakenItems.X_AXIS_GUN.get());
			transformed.m_41751_(stack.m_41783_() == null ? null : stack.m_41783_().m_6426_());
			player.m_21008_(InteractionHand.MAIN_HAND, transformed);
			equipVoltstandingArmor(player,
					"bleachreawaken:vollender_thunderbolt_helmet", "bleachreawaken:vollender_thunderbolt_chestplate",
					"bleachreawaken:vollender_thunderbolt_leggings", "bleachreawaken:vollender_thunderbolt_boots",
					"quincy_awakened:question_vol_helmet", "quincy_awakened:question_vol_chestplate",
					null, null);
			// The 15 set through m_36335_ for the gun is what triggerHeldItemUse checks with
			// m_41519_ before using that item.
			player.m_36335_().m_41524_(ReawakenItems.X_AXIS_GUN.get(), 15);
		} else if (stack.m_150930_(ReawakenItems.X_AXIS_GUN.get())) {
			ItemStack transformed = new ItemStack(ReawakenItems.THE_X_AXIS.get());
			transformed.m_41751_(stack.m_41783_() == null ? null : stack.m_41783_().m_6426_());
			player.m_21008_(InteractionHand.MAIN_HAND, transformed);
			player.m_36335_().m_41524_(ReawakenItems.THE_X_AXIS.get(), 15);
		}
	}

	/**
	 * Turns the gun back into The X-Axis if it is held, puts the snapshot armor back, clears the
	 * active flag and reports the change.
	 */
	private static void deactivateHolyForm(ServerPlayer player) {
		if (player.m_21205_().m_150930_(ReawakenItems.X_AXIS_GUN.get())) {
			ItemStack transformed = new ItemStack(ReawakenItems.THE_X_AXIS.get());
			transformed.m_41751_(player.m_21205_().m_41783_() == null ? null : player.m_21205_().m_41783_().m_6426_());
			player.m_21008_(InteractionHand.MAIN_HAND, transformed);
		}
		// The flag is cleared even when no snapshot exists, because restoreArmorSnapshot just
		// returns in that case.
		restoreArmorSnapshot(player);
		setHolyFormActive(player, false);
		player.m_213846_(Component.m_237113_("Holy Form disengaged."));
	}

	/**
	 * Tries each weapon family in turn, and the first one that matches the held stack handles the
	 * press; an empty hand does nothing.
	 */
	private static void handleWeaponFormCycle(ServerPlayer player, boolean backward) {
		ItemStack stack = player.m_21205_();
		if (stack.m_41619_()) {
			return;
		}
		if (cycleItemForm(player, stack, backward,
				ReawakenItems.CROSS_OF_SCAFFOLD.get(),
				ReawakenItems.CROSS_OF_SCAFFOLD_2.get(),
				ReawakenItems.CROSS_OF_SCAFFOLD_3.get())) {
			return;
		}
		if (cycleItemForm(player, stack, backward,
				ReawakenItems.LUPIN_CLAW.get(),
				ReawakenItems.LUPIN_RIFLE.get())) {
			return;
		}
		if (cycleItemForm(player, stack, backward,
				ReawakenItems.WUKONG_STAFF.get(),
				ReawakenItems.WUKONG_STAFF_2.get(),
				ReawakenItems.WUKONG_STAFF_3.get())) {
			return;
		}
		if (cycleItemForm(player, stack, backward,
				ReawakenItems.BRAZO_RIGHT_ARM.get(),
				ReawakenItems.BRAZO_RIGHT_ARM_2.get(),
				ReawakenItems.BRAZO_RIGHT_ARM_3.get())) {
			return;
		}
		// These weapons keep their form as an int tag on the same stack instead of swapping items;
		// the number is how many modes each has.
		if (cycleTagForm(player, stack, ReawakenItems.YAMATO.get(), "YamatoMode", 11, backward, "Yamato form")) {
			return;
		}
		if (cycleTagForm(player, stack, ReawakenItems.DEVIL_SWORD_VERGIL.get(), "DevilSwordVergilMode", 6, backward,
				"Devil Sword Vergil form")) {
			return;
		}
		if (cycleTagForm(player, stack, ReawakenItems.EXCALIBUR.get(), "ExcaliburMode", 3, backward, "Excalibur form")) {
			return;
		}
		if (cycleTagForm(player, stack, ReawakenItems.RED_QUEEN.get(), "RedQueenMode", 2, backward, "Red Queen form")) {
			return;
		}
		if (cycleTagForm(player, stack, ReawakenItems.REBELLION.get(), "RebellionMode", 5, backward, "Rebellion form")) {
			return;
		}
		// Last in the chain, so its result is not needed; a stack matching nothing above is left
		// as it is.
		cycleTagForm(player, stack, ReawakenItems.DEVIL_SWORD_DANTE.get(), "DevilSwordDanteMode", 5, backward, "Devil Sword Dante form");
	}

	/**
	 * Finds the held stack's position in forms and replaces it with a new stack of the next or
	 * previous item, keeping the tag. Returns false when the stack is none of them, so the caller
	 * can try the next family.
	 */
	private static boolean cycleItemForm(ServerPlayer player, ItemStack stack, boolean backward, Item... forms) {
		int current = -1;
		for (int i = 0; i < forms.length; i++) {
			if (stack.m_150930_(forms[i])) {
				current = i;
				break;
			}
		}
		if (current < 0) {
			return false;
		}
		// Backward adds forms.length before the modulo so it stays non-negative: with 3 forms at
		// index 0, (0 - 1 + 3) % 3 = 2, reported as "3/3".
		int next = backward ? (current - 1 + forms.length) % forms.length : (current + 1) % forms.length;
		ItemStack transformed = new ItemStack(forms[next]);
		transformed.m_41751_(stack.m_41783_() == null ? null : stack.m_41783_().m_6426_());
		player.m_21008_(InteractionHand.MAIN_HAND, transformed);
		player.f_36096_.m_38946_();
		player.m_213846_(Component.m_237113_("Weapon form: " + (next + 1) + "/" + forms.length));
		return true;
	}

	/**
	 * Cycles an int mode stored in the held stack's own tag; false means another item, or one form
	 * or fewer, which leaves nothing to cycle.
	 */
	private static boolean cycleTagForm(ServerPlayer player, ItemStack stack, Item item, String tagName, int forms, boolean backward, String label) {
		if (!stack.m_150930_(item) || forms <= 1) {
			return false;
		}
		// A missing key reads as 0, and floorMod folds stray stored values into range: with 11
		// forms a stored 13 becomes 2, and stepping backward from 0 gives 10, shown as "11/11".
		int current = Math.floorMod(stack.m_41784_().m_128451_(tagName), forms);
		int next = backward ? Math.floorMod(current - 1, forms) : Math.floorMod(current + 1, forms);
		// Writes into the held stack in place, so no new stack is put in the hand.
		stack.m_41784_().m_128405_(tagName, next);
		player.m_213846_(Component.m_237113_(label + ": " + (next + 1) + "/" + forms));
		return true;
	}

	/**
	 * True if the item is already in the main hand; otherwise the first matching slot swaps places
	 * with the selected slot. False leaves the inventory untouched.
	 */
	private static boolean moveToMainHand(ServerPlayer player, Item item) {
		ItemStack mainHand = player.m_21205_();
		if (mainHand.m_150930_(item)) {
			return true;
		}
		for (int slot = 0; slot < player.m_150109_().f_35974_.size(); slot++) {
			ItemStack stack = player.m_150109_().f_35974_.get(slot);
			if (stack.m_150930_(item)) {
				// A swap, not a move, so whatever was in the selected slot goes to the slot the
				// weapon came from and nothing is lost.
				int selectedSlot = player.m_150109_().f_35977_;
				ItemStack selectedStack = player.m_150109_().f_35974_.get(selectedSlot);
				player.m_150109_().f_35974_.set(selectedSlot, stack);
				player.m_150109_().f_35974_.set(slot, selectedStack);
				player.f_36096_.m_38946_();
				return true;
			}
		}
		return false;
	}

	/**
	 * Chooses the stored selection, then the QuincyType value, then HOLY_FORMS[0], writing a
	 * fallback choice back so later reads find it; reading here can therefore change persistent
	 * data.
	 */
	private static String selectedHolyForm(ServerPlayer player) {
		String selected = canonicalHolyForm(readHolyFormTag(player));
		if (!selected.isBlank()) {
			return selected;
		}
		// A QuincyType such as "blut arterie" becomes "The Thunder" here; a type with no mapping
		// gives blank and falls to the default.
		String fromQuest = canonicalHolyForm(readQuincyTypeTag(player));
		if (!fromQuest.isBlank()) {
			setSelectedHolyForm(player, fromQuest);
			return fromQuest;
		}
		setSelectedHolyForm(player, HOLY_FORMS[0]);
		return HOLY_FORMS[0];
	}

	private static String readHolyFormTag(ServerPlayer player) {
		// Returns blank when the root compound is absent, and canonicalHolyForm treats blank as no
		// selection.
		CompoundTag persisted = player.getPersistentData().m_128469_("PlayerPersisted");
		if (!persisted.m_128441_(ROOT_TAG)) {
			return "";
		}
		return persisted.m_128469_(ROOT_TAG).m_128461_(HOLY_FORM_TAG);
	}

	private static String readQuincyTypeTag(ServerPlayer player) {
		CompoundTag persisted = player.getPersistentData().m_128469_("PlayerPersisted");
		if (!persisted.m_128441_(ROOT_TAG)) {
			return "";
		}
		return persisted.m_128469_(ROOT_TAG).m_128461_(QUINCY_TYPE_TAG);
	}

	/**
	 * Each level is put back up the chain, so the value is stored even when PlayerPersisted or the
	 * root compound did not exist before the call.
	 */
	private static void setSelectedHolyForm(ServerPlayer player, String holyForm) {
		CompoundTag persisted = player.getPersistentData().m_128469_("PlayerPersisted");
		CompoundTag data = persisted.m_128469_(ROOT_TAG);
		data.m_128359_(HOLY_FORM_TAG, holyForm);
		persisted.m_128365_(ROOT_TAG, data);
		player.getPersistentData().m_128365_("PlayerPersisted", persisted);
	}

	private static void setHolyFormActive(ServerPlayer player, boolean active) {
		CompoundTag persisted = player.getPersistentData().m_128469_("PlayerPersisted");
		CompoundTag data = persisted.m_128469_(ROOT_TAG);
		data.m_128379_(HOLY_ACTIVE_TAG, active);
		persisted.m_128365_(ROOT_TAG, data);
		player.getPersistentData().m_128365_("PlayerPersisted", persisted);
	}

	/**
	 * Reads false when the root compound or the flag is absent, so a player with no data counts as
	 * inactive.
	 */
	private static boolean isHolyFormActive(ServerPlayer player) {
		CompoundTag persisted = player.getPersistentData().m_128469_("PlayerPersisted");
		if (!persisted.m_128441_(ROOT_TAG)) {
			return false;
		}
		return persisted.m_128469_(ROOT_TAG).m_128471_(HOLY_ACTIVE_TAG);
	}

	/**
	 * Saves all four armor slots, empty ones included, and replaces any earlier snapshot, so only
	 * the most recent activation can be restored.
	 */
	private static void cacheCurrentArmor(ServerPlayer player) {
		CompoundTag persisted = player.getPersistentData().m_128469_("PlayerPersisted");
		CompoundTag data = persisted.m_128469_(ROOT_TAG);
		CompoundTag cache = new CompoundTag();
		cache.m_128365_("head", player.m_6844_(EquipmentSlot.HEAD).m_41739_(new CompoundTag()));
		cache.m_128365_("chest", player.m_6844_(EquipmentSlot.CHEST).m_41739_(new CompoundTag()));
		cache.m_128365_("legs", player.m_6844_(EquipmentSlot.LEGS).m_41739_(new CompoundTag()));
		cache.m_128365_("feet", player.m_6844_(EquipmentSlot.FEET).m_41739_(new CompoundTag()));
		data.m_128365_(HOLY_ARMOR_CACHE_TAG, cache);
		persisted.m_128365_(ROOT_TAG, data);
		player.getPersistentData().m_128365_("PlayerPersisted", persisted);
	}

	/**
	 * Puts the snapshot armor back; with no root compound or no snapshot it returns without
	 * changing anything.
	 */
	private static void restoreArmorSnapshot(ServerPlayer player) {
		CompoundTag persisted = player.getPersistentData().m_128469_("PlayerPersisted");
		if (!persisted.m_128441_(ROOT_TAG)) {
			return;
		}
		CompoundTag data = persisted.m_128469_(ROOT_TAG);
		if (!data.m_128441_(HOLY_ARMOR_CACHE_TAG)) {
			return;
		}
		CompoundTag cache = data.m_128469_(HOLY_ARMOR_CACHE_TAG);
		// Flagged armor is cleared from both inventory lists first, so granted pieces cannot stay
		// behind after the form ends.
		player.m_150109_().f_35974_.replaceAll(s -> isHolyFormArmor(s) ? ItemStack.f_41583_ : s);
		player.m_150109_().f_35976_.replaceAll(s -> isHolyFormArmor(s) ? ItemStack.f_41583_ : s);
		restoreArmorSlot(player, cache, EquipmentSlot.HEAD, "head");
		restoreArmorSlot(player, cache, EquipmentSlot.CHEST, "chest");
		restoreArmorSlot(player, cache, EquipmentSlot.LEGS, "legs");
		restoreArmorSlot(player, cache, EquipmentSlot.FEET, "feet");
		player.f_36096_.m_38946_();
		// The snapshot is removed after use, so a second restore finds nothing and changes
		// nothing.
		data.m_128473_(HOLY_ARMOR_CACHE_TAG);
		persisted.m_128365_(ROOT_TAG, data);
		player.getPersistentData().m_128365_("PlayerPersisted", persisted);
	}

	/**
	 * A slot key missing from the snapshot leaves that slot as it is; equipIfPresent removes the
	 * key for slots it did not change.
	 */
	private static void restoreArmorSlot(ServerPlayer player, CompoundTag cache, EquipmentSlot slot, String key) {
		if (!cache.m_128441_(key)) {
			return;
		}
		ItemStack worn = player.m_6844_(slot);
		player.m_8061_(slot, ItemStack.m_41712_(cache.m_128469_(key)));
		// A non-flagged piece worn at this moment goes back into the inventory through m_150079_
		// instead of being overwritten.
		if (!worn.m_41619_() && !isHolyFormArmor(worn)) {
			player.m_150109_().m_150079_(worn);
		}
	}

	/**
	 * Stacks without a tag, or without the marker, count as the player's own armor.
	 */
	private static boolean isHolyFormArmor(ItemStack stack) {
		return stack.m_41783_() != null && stack.m_41783_().m_128471_(HOLY_FORM_ARMOR_TAG);
	}

	/**
	 * Trims and lowercases, then maps short names and aliases to the exact HOLY_FORMS spelling, so
	 * "x_axis", "X Axis" and "the x-axis" all become "The X-Axis"; null, blank or unknown text
	 * gives "".
	 */
	private static String canonicalHolyForm(String value) {
		if (value == null || value.isBlank()) {
			return "";
		}
		String normalized = value.trim().toLowerCase();
		return switch (normalized) {
			case "the thunder", "thunder", "blut arterie" -> "The Thunder";
			case "the heat", "heat" -> "The Heat";
			case "the iron", "iron" -> "The Iron";
			case "the fear", "fear" -> "The Fear";
			case "the balance", "balance" -> "The Balance";
			case "the compulsory", "compulsory" -> "The Compulsory";
			case "the glutton", "glutton" -> "The Glutton";
			case "the overkill", "overkill" -> "The Overkill";
			case "the question", "question" -> "The Question";
			case "the x-axis", "x-axis", "x_axis", "x axis" -> "The X-Axis";
			case "the visionary", "visionary" -> "The Visionary";
			case "the zombie", "zombie" -> "The Zombie";
			default -> "";
		};
	}

	/**
	 * Matches the canonical spelling exactly; any other string gives null, which the caller
	 * reports as no selection.
	 */
	private static Item holyFormItem(String holyForm) {
		return switch (holyForm) {
			case "The Thunder" -> ReawakenItems.THUNDER_SCHRIFT.get();
			case "The Heat" -> ReawakenItems.HEAT_SCHRIFT.get();
			case "The Iron" -> ReawakenItems.IRON_SCHRIFT.get();
			case "The Fear" -> ReawakenItems.FEAR_SCHRIFT.get();
			case "The Balance" -> ReawakenItems.BALANCE_SCHRIFT.get();
			case "The Compulsory" -> ReawakenItems.COMPULSORY_SCHRIFT.get();
			case "The Glutton" -> ReawakenItems.GLUTTON_SCHRIFT.get();
			case "The Overkill" -> ReawakenItems.OVERKILL_SCHRIFT.get();
			case "The Question" -> ReawakenItems.QUESTION_SCHRIFT.get();
			case "The X-Axis" -> ReawakenItems.THE_X_AXIS.get();
			case "The Visionary" -> ReawakenItems.VISIONARY_SCHRIFT.get();
			case "The Zombie" -> ReawakenItems.ZOMBIE_SCHRIFT.get();
			default -> null;
		};
	}

	/**
	 * Fills the four slots one by one, so some slots can get primary pieces, some fallback pieces,
	 * and some stay unchanged.
	 */
	private static void equipVoltstandingArmor(ServerPlayer player, String primaryHead, String primaryChest, String primaryLegs, String primaryBoots,
			String fallbackHead, String fallbackChest, String fallbackLegs, String fallbackBoots) {
		equipIfPresent(player, EquipmentSlot.HEAD, primaryHead, fallbackHead);
		equipIfPresent(player, EquipmentSlot.CHEST, primaryChest, fallbackChest);
		equipIfPresent(player, EquipmentSlot.LEGS, primaryLegs, fallbackLegs);
		equipIfPresent(player, EquipmentSlot.FEET, primaryBoots, fallbackBoots);
	}

	/**
	 * Uses the primary id if it is registered, otherwise the fallback; if neither is, the slot is
	 * left as worn.
	 */
	private static void equipIfPresent(ServerPlayer player, EquipmentSlot slot, String primaryId, String fallbackId) {
		Item item = findItem(primaryId);
		if (item == null) {
			item = findItem(fallbackId);
		}
		if (item == null) {
			// Removes this slot from the snapshot so restoration skips it. The key from m_20751_
			// must match the "head", "chest", "legs" and "feet" names used when caching.
			player.getPersistentData().m_128469_("PlayerPersisted").m_128469_(ROOT_TAG).m_128469_(HOLY_ARMOR_CACHE_TAG).m_128473_(slot.m_20751_());
			return;
		}
		// Displaced armor comes back from the HolyArmorCache snapshot when the form ends
		ItemStack granted = new ItemStack(item);
		granted.m_41784_().m_128379_(HOLY_FORM_ARMOR_TAG, true);
		player.m_8061_(slot, granted);
	}

	/**
	 * Null or blank text, text that does not parse (the null check), or an id not in the Forge
	 * item registry all give null, which lets callers move on to a fallback id.
	 */
	private static Item findItem(String idText) {
		if (idText == null || idText.isBlank()) {
			return null;
		}
		ResourceLocation id = ResourceLocation.m_135820_(idText);
		if (id == null || !ForgeRegistries.ITEMS.containsKey(id)) {
			return null;
		}
		return ForgeRegistries.ITEMS.getValue(id);
	}

	/**
	 * Uses the item only when it is in the main hand and not held back by the m_41519_ check; it
	 * calls the item's m_7203_ directly with the player's level and the main hand.
	 */
	private static void triggerHeldItemUse(ServerPlayer player, Item requiredItem) {
		ItemStack stack = player.m_21205_();
		if (!stack.m_150930_(requiredItem) || player.m_36335_().m_41519_(requiredItem)) {
			return;
		}

		requiredItem.m_7203_(player.m_9236_(), player, InteractionHand.MAIN_HAND);
	}

	/**
	 * Hooks the encoder, decoder and handler into the mod's network channel; messages of this type
	 * can only travel after this call.
	 */
	public static void register() {
		BleachReawakenMod.addNetworkMessage(ReawakenKeybindActionMessage.class, ReawakenKeybindActionMessage::buffer, ReawakenKeybindActionMessage::fromBuffer, ReawakenKeybindActionMessage::handler);
	}
}
