/*
 * Carries one int action code to the server, where the handler runs on the server thread and turns
 * it into Holy Form toggling or selection, weapon form cycling, or a direct use of a held X-Axis
 * item. Holy Form state is kept in the player's persistent data under PlayerPersisted then
 * BleachReawaken: the selected form name, an active flag and a snapshot of the four armor slots.
 * Activation moves the chosen form's item into the main hand, snapshots armor, equips an armor set
 * chosen by that item and sets the flag; deactivation puts the snapshot back and clears the flag.
 * Weapon cycling either swaps the held item for a sibling item with the same NBT or steps an int
 * mode stored in the item's own tag. register wires buffer, fromBuffer and handler into the mod's
 * channel.
 */
package net.mcreator.bleachreawaken.network;

import java.util.function.Supplier;

import net.mcreator.bleachreawaken.BleachReawakenMod;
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
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.registries.ForgeRegistries;

public class ReawakenKeybindActionMessage {
	/**
	 * Action codes sent on the wire; VOLTSTANDING and HOLY_FORM_ACTIVATE lead to the same toggle,
	 * and any code not listed in the handler's switch is silently ignored.
	 */
	public static final int VOLTSTANDING = 0;
	public static final int X_AXIS = 1;
	public static final int X_AXIS_GUN = 2;
	public static final int HOLY_FORM_ACTIVATE = 3;
	public static final int HOLY_FORM_SELECT = 4;
	public static final int WEAPON_FORM_CYCLE_FORWARD = 5;
	public static final int WEAPON_FORM_CYCLE_BACKWARD = 6;

	private static final String ROOT_TAG = "BleachReawaken";
	private static final String QUINCY_TYPE_TAG = "QuincyType";
	private static final String HOLY_FORM_TAG = "SelectedHolyForm";
	private static final String HOLY_ACTIVE_TAG = "HolyFormActive";
	private static final String HOLY_ARMOR_CACHE_TAG = "HolyArmorCache";
	/**
	 * Order here is the selection cycle and index 0 is the default form; each entry must be a
	 * value that canonicalHolyForm returns and holyFormItem maps, or selecting it would yield a
	 * form with no item.
	 */
	private static final String[] HOLY_FORMS = {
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
	 * Writes exactly one int, which fromBuffer reads back in the same order.
	 */
	public static void buffer(ReawakenKeybindActionMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.action);
	}

	public static ReawakenKeybindActionMessage fromBuffer(FriendlyByteBuf buffer) {
		return new ReawakenKeybindActionMessage(buffer.readInt());
	}

	/**
	 * Work is queued onto the server thread; getSender is null when the packet did not come from a
	 * player, so nothing runs, and the packet is marked handled whether or not any action
	 * succeeds.
	 */
	public static void handler(ReawakenKeybindActionMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> {
			ServerPlayer player = context.getSender();
			if (player == null)
				return;

			switch (message.action) {
				case VOLTSTANDING, HOLY_FORM_ACTIVATE -> handleHolyFormActivate(player);
				case HOLY_FORM_SELECT -> handleHolyFormSelect(player);
				case WEAPON_FORM_CYCLE_FORWARD -> handleWeaponFormCycle(player, false);
				case WEAPON_FORM_CYCLE_BACKWARD -> handleWeaponFormCycle(player, true);
				// Both X-Axis codes only act if the named item is already in the main hand and off
				// cooldown.
				case X_AXIS -> triggerHeldItemUse(player, ReawakenItems.THE_X_AXIS.get());
				case X_AXIS_GUN -> triggerHeldItemUse(player, ReawakenItems.X_AXIS_GUN.get());
				default -> {}
			}
		});
		context.setPacketHandled(true);
	}

	/**
	 * Steps run in a fixed order: a kunai return consumes the key press first, then the Quincy
	 * check, then an active form is toggled off, and only then is a new form started.
	 */
	private static void handleHolyFormActivate(ServerPlayer player) {
		if (FlyingThunderGodKunaiItem.tryReturnToMarkerKeybind(player))
			return;

		if (!BleachAwakenPlayerAccess.isQuincy(player)) {
			player.sendSystemMessage(Component.literal("Only Quincy can use Holy Form."));
			return;
		}

		if (isHolyFormActive(player)) {
			deactivateHolyForm(player);
			return;
		}

		// selectedHolyForm may write a default selection into persistent data as a side effect.
		String form = selectedHolyForm(player);
		Item selectedItem = holyFormItem(form);
		if (selectedItem == null) {
			player.sendSystemMessage(Component.literal("No Holy Form is selected."));
			return;
		}

		// On failure nothing has been cached and the active flag stays false, so a later press
		// starts cleanly.
		if (!moveToMainHand(player, selectedItem)) {
			player.sendSystemMessage(Component.literal("Missing weapon for " + form + ". Add it to your inventory first."));
			return;
		}

		// Armor must be snapshotted before handleVoltstanding replaces it, otherwise the snapshot
		// would capture the Holy Form armor and deactivation could not restore the old set.
		cacheCurrentArmor(player);
		handleVoltstanding(player);
		setHolyFormActive(player, true);
	}

	private static void handleHolyFormSelect(ServerPlayer player) {
		if (!BleachAwakenPlayerAccess.isQuincy(player)) {
			player.sendSystemMessage(Component.literal("Only Quincy can select Holy Form."));
			return;
		}

		// selectedHolyForm always returns a canonical name, so a match is found; index 0 is only
		// the fallback if the array and the canonical names ever disagree.
		String current = selectedHolyForm(player);
		int index = 0;
		for (int i = 0; i < HOLY_FORMS.length; ++i) {
			if (HOLY_FORMS[i].equalsIgnoreCase(current)) {
				index = i;
				break;
			}
		}

		// Wraps to the start, e.g. "The Zombie" at index 11 gives (11 + 1) % 12 = 0, "The
		// Thunder".
		String next = HOLY_FORMS[(index + 1) % HOLY_FORMS.length];
		setSelectedHolyForm(player, next);
		player.sendSystemMessage(Component.literal("Holy Form selected: " + next));
	}

	/**
	 * Picks an armor set from whatever is now in the main hand; each call gives a primary and a
	 * fallback registry id per slot, resolved independently, and if the main hand matches no
	 * branch the armor is left untouched.
	 */
	private static void handleVoltstanding(ServerPlayer player) {
		ItemStack mainHand = player.getMainHandItem();
		if (mainHand.is(ReawakenItems.THUNDER_SCHRIFT.get())
				|| mainHand.is(ReawakenItems.HEAT_SCHRIFT.get())
				|| mainHand.is(ReawakenItems.IRON_SCHRIFT.get())) {
			// Legs and boots have no fallback here, so if the primary leggings or boots are not
			// registered those slots keep their current armor.
			equipVoltstandingArmor(
					player,
					"bleachreawaken:vollender_thunderbolt_helmet",
					"bleachreawaken:vollender_thunderbolt_chestplate",
					"bleachreawaken:vollender_thunderbolt_leggings",
					"bleachreawaken:vollender_thunderbolt_boots",
					"quincy_awakened:question_vol_helmet",
					"quincy_awakened:question_vol_chestplate",
					null,
					null
			);
		} else if (mainHand.is(ReawakenItems.FEAR_SCHRIFT.get())) {
			equipVoltstandingArmor(
					player,
					"bleachreawaken:vol_fear_armor_helmet",
					"bleachreawaken:vol_fear_armor_chestplate",
					"bleachreawaken:vol_fear_armor_leggings",
					"bleachreawaken:vol_fear_armor_boots",
					"quincy_awakened:fear_wings_helmet",
					"quincy_awakened:fear_wings_chestplate",
					null,
					null
			);
		} else if (mainHand.is(ReawakenItems.BALANCE_SCHRIFT.get())) {
			equipVoltstandingArmor(
					player,
					"quincy_awakened:balance_vol_helmet",
					"quincy_awakened:balance_vol_chestplate",
					"quincy_awakened:balance_vol_leggings",
					"quincy_awakened:balance_vol_boots",
					"bleachreawaken:vollender_thunderbolt_helmet",
					"bleachreawaken:vollender_thunderbolt_chestplate",
					"bleachreawaken:vollender_thunderbolt_leggings",
					"bleachreawaken:vollender_thunderbolt_boots"
			);
		} else if (mainHand.is(ReawakenItems.COMPULSORY_SCHRIFT.get())) {
			equipVoltstandingArmor(
					player,
					"quincy_awakened:compulsory_vol_helmet",
					"quincy_awakened:compulsory_vol_chestplate",
					"quincy_awakened:compulsory_vol_leggings",
					"quincy_awakened:compulsory_vol_boots",
					"bleachreawaken:vollender_thunderbolt_helmet",
					"bleachreawaken:vollender_thunderbolt_chestplate",
					"bleachreawaken:vollender_thunderbolt_leggings",
					"bleachreawaken:vollender_thunderbolt_boots"
			);
		} else if (mainHand.is(ReawakenItems.GLUTTON_SCHRIFT.get())) {
			equipVoltstandingArmor(
					player,
					"quincy_awakened:glutton_vol_helmet",
					"quincy_awakened:glutton_vol_chestplate",
					"quincy_awakened:glutton_vol_leggings",
					"quincy_awakened:glutton_vol_boots",
					"bleachreawaken:vollender_thunderbolt_helmet",
					"bleachreawaken:vollender_thunderbolt_chestplate",
					"bleachreawaken:vollender_thunderbolt_leggings",
					"bleachreawaken:vollender_thunderbolt_boots"
			);
		} else if (mainHand.is(ReawakenItems.OVERKILL_SCHRIFT.get())) {
			equipVoltstandingArmor(
					player,
					"quincy_awakened:overkill_vol_helmet",
					"quincy_awakened:overkill_vol_chestplate",
					"quincy_awakened:overkill_vol_leggings",
					"quincy_awakened:overkill_vol_boots",
					"bleachreawaken:vollender_thunderbolt_helmet",
					"bleachreawaken:vollender_thunderbolt_chestplate",
					"bleachreawaken:vollender_thunderbolt_leggings",
					"bleachreawaken:vollender_thunderbolt_boots"
			);
		} else if (mainHand.is(ReawakenItems.QUESTION_SCHRIFT.get())) {
			equipVoltstandingArmor(
					player,
					"quincy_awakened:question_vol_helmet",
					"quincy_awakened:question_vol_chestplate",
					"quincy_awakened:question_vol_leggings",
					"quincy_awakened:question_vol_boots",
					"bleachreawaken:vollender_thunderbolt_helmet",
					"bleachreawaken:vollender_thunderbolt_chestplate",
					"bleachreawaken:vollender_thunderbolt_leggings",
					"bleachreawaken:vollender_thunderbolt_boots"
			);
		} else if (mainHand.is(ReawakenItems.VISIONARY_SCHRIFT.get())) {
			equipVoltstandingArmor(
					player,
					"quincy_awakened:visionary_vol_helmet",
					"quincy_awakened:visionary_vol_chestplate",
					"quincy_awakened:visionary_vol_leggings",
					"quincy_awakened:visionary_vol_boots",
					"bleachreawaken:vollender_thunderbolt_helmet",
					"bleachreawaken:vollender_thunderbolt_chestplate",
					"bleachreawaken:vollender_thunderbolt_leggings",
					"bleachreawaken:vollender_thunderbolt_boots"
			);
		} else if (mainHand.is(ReawakenItems.ZOMBIE_SCHRIFT.get())) {
			// Legs and boots have no primary id, so those slots always take the fallback ids when
			// registered.
			equipVoltstandingArmor(
					player,
					"bleachreawaken:vol_zombie_halo_helmet",
					"bleachreawaken:vol_zombie_halo_chestplate",
					null,
					null,
					"bleachreawaken:vollender_thunderbolt_helmet",
					"bleachreawaken:vollender_thunderbolt_chestplate",
					"bleachawaken:uniform_sternritter_leggings",
					"bleachawaken:uniform_sternritter_boots"
			);
		} else if (mainHand.is(ReawakenItems.THE_X_AXIS.get())) {
			// The X-Axis is swapped for the gun item with a copy of its tag so item data survives
			// the change, then armor is equipped.
			ItemStack transformed = new ItemStack(ReawakenItems.X_AXIS_GUN.get());
			transformed.setTag(mainHand.getTag() == null ? null : mainHand.getTag().copy());
			player.setItemInHand(InteractionHand.MAIN_HAND, transformed);
			equipVoltstandingArmor(
					player,
					"bleachreawaken:vollender_thunderbolt_helmet",
					"bleachreawaken:vollender_thunderbolt_chestplate",
					"bleachreawaken:vollender_thunderbolt_leggings",
					"bleachreawaken:vollender_thunderbolt_boots",
					"quincy_awakened:question_vol_helmet",
					"quincy_awakened:question_vol_chestplate",
					null,
					null
			);
			// A 15 tick cooldown on the gun makes an X_AXIS_GUN key press right after activation
			// fail the cooldown check in triggerHeldItemUse.
			player.getCooldowns().addCooldown(ReawakenItems.X_AXIS_GUN.get(), 15);
		} else if (mainHand.is(ReawakenItems.X_AXIS_GUN.get())) {
			ItemStack transformed = new ItemStack(ReawakenItems.THE_X_AXIS.get());
			transformed.setTag(mainHand.getTag() == null ? null : mainHand.getTag().copy());
			player.setItemInHand(InteractionHand.MAIN_HAND, transformed);
			player.getCooldowns().addCooldown(ReawakenItems.THE_X_AXIS.get(), 15);
		}
	}

	/**
	 * Reverts a held gun back to the X-Axis with its tag copied, then restores the armor snapshot
	 * if one exists, and clears the flag in every case.
	 */
	private static void deactivateHolyForm(ServerPlayer player) {
		if (player.getMainHandItem().is(ReawakenItems.X_AXIS_GUN.get())) {
			ItemStack transformed = new ItemStack(ReawakenItems.THE_X_AXIS.get());
			transformed.setTag(player.getMainHandItem().getTag() == null ? null : player.getMainHandItem().getTag().copy());
			player.setItemInHand(InteractionHand.MAIN_HAND, transformed);
		}

		restoreArmorSnapshot(player);
		setHolyFormActive(player, false);
		player.sendSystemMessage(Component.literal("Holy Form disengaged."));
	}

	/**
	 * Tries each weapon family in turn and stops at the first that matches the held item, so
	 * exactly one family is cycled; item-swap families come before tag-mode families, and an empty
	 * hand does nothing.
	 */
	private static void handleWeaponFormCycle(ServerPlayer player, boolean backward) {
		ItemStack main = player.getMainHandItem();
		if (main.isEmpty())
			return;

		if (cycleItemForm(
				player,
				main,
				backward,
				ReawakenItems.CROSS_OF_SCAFFOLD.get(),
				ReawakenItems.CROSS_OF_SCAFFOLD_2.get(),
				ReawakenItems.CROSS_OF_SCAFFOLD_3.get()
		)) {
			return;
		}

		if (cycleItemForm(
				player,
				main,
				backward,
				ReawakenItems.LUPIN_CLAW.get(),
				ReawakenItems.LUPIN_RIFLE.get()
		)) {
			return;
		}

		if (cycleItemForm(
				player,
				main,
				backward,
				ReawakenItems.WUKONG_STAFF.get(),
				ReawakenItems.WUKONG_STAFF_2.get(),
				ReawakenItems.WUKONG_STAFF_3.get()
		)) {
			return;
		}

		if (cycleItemForm(
				player,
				main,
				backward,
				ReawakenItems.BRAZO_RIGHT_ARM.get(),
				ReawakenItems.BRAZO_RIGHT_ARM_2.get(),
				ReawakenItems.BRAZO_RIGHT_ARM_3.get()
		)) {
			return;
		}

		// Each call passes the mode count for that weapon, e.g. Yamato has 11 modes, shown to the
		// player as 1/11 through 11/11.
		if (cycleTagForm(player, main, ReawakenItems.YAMATO.get(), "YamatoMode", 11, backward, "Yamato form")) {
			return;
		}
		if (cycleTagForm(player, main, ReawakenItems.DEVIL_SWORD_VERGIL.get(), "DevilSwordVergilMode", 6, backward, "Devil Sword Vergil form")) {
			return;
		}
		if (cycleTagForm(player, main, ReawakenItems.EXCALIBUR.get(), "ExcaliburMode", 3, backward, "Excalibur form")) {
			return;
		}
		if (cycleTagForm(player, main, ReawakenItems.RED_QUEEN.get(), "RedQueenMode", 2, backward, "Red Queen form")) {
			return;
		}
		if (cycleTagForm(player, main, ReawakenItems.REBELLION.get(), "RebellionMode", 5, backward, "Rebellion form")) {
			return;
		}
		cycleTagForm(player, main, ReawakenItems.DEVIL_SWORD_DANTE.get(), "DevilSwordDanteMode", 5, backward, "Devil Sword Dante form");
	}

	/**
	 * Looks up the held item's position in forms and returns false when it is not one of them,
	 * letting the caller try the next family.
	 */
	private static boolean cycleItemForm(ServerPlayer player, ItemStack source, boolean backward, Item... forms) {
		int current = -1;
		for (int i = 0; i < forms.length; ++i) {
			if (source.is(forms[i])) {
				current = i;
				break;
			}
		}
		if (current < 0)
			return false;

		// Backward adds forms.length before the modulo so the index never goes negative, e.g.
		// three forms, current 0 backward gives (0 - 1 + 3) % 3 = 2, reported as "3/3".
		int next = backward ? (current - 1 + forms.length) % forms.length : (current + 1) % forms.length;
		ItemStack replacement = new ItemStack(forms[next]);
		// A fresh stack is built for the new item with a copy of the old tag, so enchantments and
		// custom data follow the weapon; count resets to 1.
		replacement.setTag(source.getTag() == null ? null : source.getTag().copy());
		player.setItemInHand(InteractionHand.MAIN_HAND, replacement);
		// Syncs the changed slot to the client so the swap shows at once.
		player.containerMenu.broadcastChanges();
		player.sendSystemMessage(Component.literal("Weapon form: " + (next + 1) + "/" + forms.length));
		return true;
	}

	/**
	 * Changes no item; it rewrites an int mode inside the held stack's own tag, and returns false
	 * if the item does not match or modes is 1 or less.
	 */
	private static boolean cycleTagForm(ServerPlayer player, ItemStack source, Item target, String tag, int modes, boolean backward, String label) {
		if (!source.is(target) || modes <= 1)
			return false;
		// A missing key reads as 0 and floorMod normalises out-of-range stored values, e.g. Red
		// Queen with 2 modes and a stored 5 gives current 1, forward next 0, reported as "1/2".
		int current = Math.floorMod(source.getOrCreateTag().getInt(tag), modes);
		int next = backward ? Math.floorMod(current - 1, modes) : Math.floorMod(current + 1, modes);
		// getOrCreateTag edits the held stack in place, so no setItemInHand call is needed here.
		source.getOrCreateTag().putInt(tag, next);
		player.sendSystemMessage(Component.literal(label + ": " + (next + 1) + "/" + modes));
		return true;
	}

	/**
	 * Returns true when the item is already held; otherwise finds the first matching stack in the
	 * main inventory list and swaps it with the selected hotbar slot, leaving the displaced stack
	 * where the match was.
	 */
	private static boolean moveToMainHand(ServerPlayer player, Item item) {
		ItemStack mainHand = player.getMainHandItem();
		if (mainHand.is(item))
			return true;

		// Only the items list is searched, so a matching item in the offhand or armor slots counts
		// as missing.
		for (int slot = 0; slot < player.getInventory().items.size(); ++slot) {
			ItemStack stack = player.getInventory().items.get(slot);
			if (stack.is(item)) {
				int selected = player.getInventory().selected;
				ItemStack selectedStack = player.getInventory().items.get(selected);
				player.getInventory().items.set(selected, stack);
				player.getInventory().items.set(slot, selectedStack);
				player.containerMenu.broadcastChanges();
				return true;
			}
		}
		return false;
	}

	/**
	 * Precedence is an explicit selection, then the QuincyType value mapped through the same
	 * aliases, then the first form; the chosen value is written back so later reads find it
	 * directly.
	 */
	private static String selectedHolyForm(ServerPlayer player) {
		String selected = canonicalHolyForm(readHolyFormTag(player));
		if (!selected.isBlank())
			return selected;

		String fromQuest = canonicalHolyForm(readQuincyTypeTag(player));
		if (!fromQuest.isBlank()) {
			setSelectedHolyForm(player, fromQuest);
			return fromQuest;
		}
		setSelectedHolyForm(player, HOLY_FORMS[0]);
		return HOLY_FORMS[0];
	}

	/**
	 * Returns "" when the root compound is absent, and getString also gives "" for a missing key,
	 * which canonicalHolyForm treats as no selection.
	 */
	private static String readHolyFormTag(ServerPlayer player) {
		CompoundTag persisted = player.getPersistentData().getCompound("PlayerPersisted");
		if (!persisted.contains(ROOT_TAG))
			return "";
		return persisted.getCompound(ROOT_TAG).getString(HOLY_FORM_TAG);
	}

	/**
	 * Same lookup as readHolyFormTag but for the QuincyType value, which feeds the fallback in
	 * selectedHolyForm.
	 */
	private static String readQuincyTypeTag(ServerPlayer player) {
		CompoundTag persisted = player.getPersistentData().getCompound("PlayerPersisted");
		if (!persisted.contains(ROOT_TAG))
			return "";
		return persisted.getCompound(ROOT_TAG).getString(QUINCY_TYPE_TAG);
	}

	/**
	 * getCompound hands back a new detached compound when the key is missing, so each level is put
	 * back explicitly; without these puts a first write would be lost.
	 */
	private static void setSelectedHolyForm(ServerPlayer player, String holyForm) {
		CompoundTag persisted = player.getPersistentData().getCompound("PlayerPersisted");
		CompoundTag data = persisted.getCompound(ROOT_TAG);
		data.putString(HOLY_FORM_TAG, holyForm);
		persisted.put(ROOT_TAG, data);
		player.getPersistentData().put("PlayerPersisted", persisted);
	}

	/**
	 * Uses the same write-back pattern as setSelectedHolyForm so the flag persists even on first
	 * use.
	 */
	private static void setHolyFormActive(ServerPlayer player, boolean active) {
		CompoundTag persisted = player.getPersistentData().getCompound("PlayerPersisted");
		CompoundTag data = persisted.getCompound(ROOT_TAG);
		data.putBoolean(HOLY_ACTIVE_TAG, active);
		persisted.put(ROOT_TAG, data);
		player.getPersistentData().put("PlayerPersisted", persisted);
	}

	/**
	 * Reports false when no BleachReawaken data exists yet, so a new player always starts by
	 * activating.
	 */
	private static boolean isHolyFormActive(ServerPlayer player) {
		CompoundTag persisted = player.getPersistentData().getCompound("PlayerPersisted");
		if (!persisted.contains(ROOT_TAG))
			return false;
		return persisted.getCompound(ROOT_TAG).getBoolean(HOLY_ACTIVE_TAG);
	}

	/**
	 * Saves all four armor slots, empty ones included, and replaces any earlier snapshot.
	 */
	private static void cacheCurrentArmor(ServerPlayer player) {
		CompoundTag persisted = player.getPersistentData().getCompound("PlayerPersisted");
		CompoundTag data = persisted.getCompound(ROOT_TAG);
		CompoundTag cache = new CompoundTag();
		cache.put("head", player.getItemBySlot(EquipmentSlot.HEAD).save(new CompoundTag()));
		cache.put("chest", player.getItemBySlot(EquipmentSlot.CHEST).save(new CompoundTag()));
		cache.put("legs", player.getItemBySlot(EquipmentSlot.LEGS).save(new CompoundTag()));
		cache.put("feet", player.getItemBySlot(EquipmentSlot.FEET).save(new CompoundTag()));
		data.put(HOLY_ARMOR_CACHE_TAG, cache);
		persisted.put(ROOT_TAG, data);
		player.getPersistentData().put("PlayerPersisted", persisted);
	}

	/**
	 * Does nothing without a snapshot; with one, whatever is worn now is overwritten by the saved
	 * stacks, and an empty saved compound loads as an empty slot.
	 */
	private static void restoreArmorSnapshot(ServerPlayer player) {
		CompoundTag persisted = player.getPersistentData().getCompound("PlayerPersisted");
		if (!persisted.contains(ROOT_TAG))
			return;
		CompoundTag data = persisted.getCompound(ROOT_TAG);
		if (!data.contains(HOLY_ARMOR_CACHE_TAG))
			return;

		CompoundTag cache = data.getCompound(HOLY_ARMOR_CACHE_TAG);
		player.setItemSlot(EquipmentSlot.HEAD, ItemStack.of(cache.getCompound("head")));
		player.setItemSlot(EquipmentSlot.CHEST, ItemStack.of(cache.getCompound("chest")));
		player.setItemSlot(EquipmentSlot.LEGS, ItemStack.of(cache.getCompound("legs")));
		player.setItemSlot(EquipmentSlot.FEET, ItemStack.of(cache.getCompound("feet")));

		// Removing the snapshot means a second deactivation without a new activation leaves the
		// armor as it is.
		data.remove(HOLY_ARMOR_CACHE_TAG);
		persisted.put(ROOT_TAG, data);
		player.getPersistentData().put("PlayerPersisted", persisted);
	}

	/**
	 * Trims and lowercases, then maps aliases to the names in HOLY_FORMS, e.g. " X_Axis " becomes
	 * "x_axis" and then "The X-Axis"; anything unknown becomes "".
	 */
	private static String canonicalHolyForm(String value) {
		if (value == null || value.isBlank())
			return "";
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
	 * Matches only the exact canonical names, so "" or any alias that has not been canonicalised
	 * gives null.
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
	 * Each slot is resolved on its own, so a set can mix primary and fallback pieces.
	 */
	private static void equipVoltstandingArmor(
			ServerPlayer player,
			String primaryHead,
			String primaryChest,
			String primaryLegs,
			String primaryBoots,
			String fallbackHead,
			String fallbackChest,
			String fallbackLegs,
			String fallbackBoots
	) {
		equipIfPresent(player, EquipmentSlot.HEAD, primaryHead, fallbackHead);
		equipIfPresent(player, EquipmentSlot.CHEST, primaryChest, fallbackChest);
		equipIfPresent(player, EquipmentSlot.LEGS, primaryLegs, fallbackLegs);
		equipIfPresent(player, EquipmentSlot.FEET, primaryBoots, fallbackBoots);
	}

	/**
	 * Tries the primary id, then the fallback; if neither resolves to a registered item the slot
	 * keeps its current stack, otherwise a new untagged stack of one replaces it.
	 */
	private static void equipIfPresent(ServerPlayer player, EquipmentSlot slot, String primaryId, String fallbackId) {
		Item item = findItem(primaryId);
		if (item == null)
			item = findItem(fallbackId);
		if (item == null)
			return;
		player.setItemSlot(slot, new ItemStack(item));
	}

	/**
	 * Returns null for null, blank or malformed ids; the containsKey check makes an unregistered
	 * id give null rather than whatever getValue returns for a missing key.
	 */
	private static Item findItem(String idText) {
		if (idText == null || idText.isBlank())
			return null;
		ResourceLocation id = ResourceLocation.tryParse(idText);
		if (id == null || !ForgeRegistries.ITEMS.containsKey(id))
			return null;
		return ForgeRegistries.ITEMS.getValue(id);
	}

	/**
	 * Calls the item's use directly on the server as if the player had used it with the main hand;
	 * the returned result is ignored.
	 */
	private static void triggerHeldItemUse(ServerPlayer player, Item requiredItem) {
		ItemStack stack = player.getMainHandItem();
		if (!stack.is(requiredItem))
			return;
		if (player.getCooldowns().isOnCooldown(requiredItem))
			return;
		requiredItem.use(player.level(), player, InteractionHand.MAIN_HAND);
	}

	/**
	 * Must run during setup, before any of these messages are sent, so the channel knows how to
	 * encode, decode and handle them.
	 */
	public static void register() {
		BleachReawakenMod.addNetworkMessage(ReawakenKeybindActionMessage.class, ReawakenKeybindActionMessage::buffer, ReawakenKeybindActionMessage::fromBuffer,
				ReawakenKeybindActionMessage::handler);
	}
}
