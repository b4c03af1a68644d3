/*
 * Two item-triggered, server-only events that spawn mob waves from entity IDs in the bleachawaken
 * namespace around the player and then reward them. Each trigger builds its ID list and passes it
 * to spawnWave, which skips IDs that do not resolve to a Mob and places the rest on a grid. Only
 * when at least one mob spawns does the trigger raise a persisted wave counter, give Zanpakuto
 * fragments, consume one item unless the player is in creative mode, add soul coins, and play
 * sound and particles. The counters and HollowStage share the BleachReawaken subtree under
 * PlayerPersisted.
 */
package net.mcreator.bleachreawaken.progression;

import java.util.ArrayList;
import java.util.List;

import net.mcreator.bleachreawaken.integration.BleachAwakenPlayerAccess;
import net.mcreator.bleachreawaken.registry.ReawakenItems;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.registries.ForgeRegistries;

public final class ReawakenHuecoEventService {
	private static final String ROOT = "BleachReawaken";
	private static final String RIFT_WAVES = "HuecoRiftWaves";
	private static final String SHADOW_WAVES = "ShadowWaves";

	private ReawakenHuecoEventService() {
	}

	public static ReawakenNpcService.ActionResult triggerHuecoRift(Player player, ItemStack stack) {
		// Checked before the cast below and before any spawning, so a client call returns a
		// failure result and changes nothing.
		if (!(player.level() instanceof ServerLevel))
			return ReawakenNpcService.ActionResult.fail("Hueco Rift must be triggered server-side.");
		// Matches any dimension whose full ID contains hueco_mundo, whatever its namespace.
		if (!isHuecoMundo(player))
			return ReawakenNpcService.ActionResult.fail("Hueco Rift Beacon only reacts in Hueco Mundo.");

		ServerLevel level = (ServerLevel) player.level();
		List<String> wave = new ArrayList<>();
		wave.add("bleachawaken:hollow");
		wave.add("bleachawaken:hollow_fire");
		wave.add("bleachawaken:hollow_speed");

		// A missing HollowStage reads as 0, which gives only the three base hollows; stage 1 or 2
		// adds gillian, and stage 3 or higher adds arrancar_mob as well, for five IDs.
		int hollowStage = skillData(player).getInt("HollowStage");
		if (hollowStage >= 1)
			wave.add("bleachawaken:gillian");
		if (hollowStage >= 3)
			wave.add("bleachawaken:arrancar_mob");

		int spawned = spawnWave(level, player.blockPosition(), wave, 10);
		// Returning here skips the counter, the rewards and the item shrink, so a failed trigger
		// does not use up the beacon.
		if (spawned <= 0)
			return ReawakenNpcService.ActionResult.fail("No compatible Hueco Mundo event mobs were found in the current mod build.");

		incrementCounter(player, RIFT_WAVES);
		// Half the spawn count, rounded down, with a minimum of 1: 5 spawned gives 2 fragments,
		// and 1 spawned gives max(1, 0) = 1.
		player.addItem(new ItemStack(ReawakenItems.ZANPAKUTO_FRAGMENT.get(), Math.max(1, spawned / 2)));
		// The stack shrinks after the reward is given: a used-up last stack would otherwise free the
		// hand slot for the fragments, and the game then puts the emptied stack back over them.
		if (!player.getAbilities().instabuild)
			stack.shrink(1);
		// Five soul coins per spawned mob, so 5 spawned gives 25.
		BleachAwakenPlayerAccess.addSoulCoins(player, spawned * 5);
		ReawakenQuestService.syncAll(player);

		// A null player makes the sound play to every nearby listener, including the triggering
		// player.
		level.playSound(null, player.blockPosition(), SoundEvents.END_PORTAL_SPAWN, SoundSource.HOSTILE, 1.0F, 0.8F);
		level.sendParticles(ParticleTypes.PORTAL, player.getX(), player.getY() + 1.0D, player.getZ(), 60, 1.0D, 1.0D, 1.0D, 0.2D);
		return ReawakenNpcService.ActionResult.success("Hueco Rift event started. Spawned " + spawned + " enemies.");
	}

	public static ReawakenNpcService.ActionResult triggerShadowAssault(Player player, ItemStack stack) {
		if (!(player.level() instanceof ServerLevel))
			return ReawakenNpcService.ActionResult.fail("Shadow Assault must be triggered server-side.");

		ServerLevel level = (ServerLevel) player.level();
		List<String> wave = new ArrayList<>();
		wave.add("bleachawaken:rouge_shinigami");
		wave.add("bleachawaken:shinigami_officer");
		wave.add("bleachawaken:arrancar_mob");

		int spawned = spawnWave(level, player.blockPosition(), wave, 8);
		if (spawned <= 0)
			return ReawakenNpcService.ActionResult.fail("No compatible shadow assault mobs were found in the current mod build.");

		incrementCounter(player, SHADOW_WAVES);
		// A third of the spawn count, with a minimum of 1: 3 spawned gives 1, and 2 spawned gives
		// max(1, 0) = 1.
		player.addItem(new ItemStack(ReawakenItems.ZANPAKUTO_FRAGMENT.get(), Math.max(1, spawned / 3)));
		if (!player.getAbilities().instabuild)
			stack.shrink(1);
		// One mastery point per successful assault, whatever the number spawned.
		BleachAwakenPlayerAccess.grantMasteryPoint(player, 1.0D);
		BleachAwakenPlayerAccess.addSoulCoins(player, spawned * 4);

		level.playSound(null, player.blockPosition(), SoundEvents.RAID_HORN.value(), SoundSource.HOSTILE, 0.7F, 0.7F);
		level.sendParticles(ParticleTypes.SMOKE, player.getX(), player.getY() + 1.0D, player.getZ(), 70, 1.2D, 1.0D, 1.2D, 0.08D);
		return ReawakenNpcService.ActionResult.success("Shadow Assault event started. Spawned " + spawned + " enemies.");
	}

	/**
	 * Returns how many mobs were actually added. Step advances only on a successful spawn, so
	 * there are no gaps in the grid. With radius 10, step 0 lands at (-10, -10), step 2 at (+10,
	 * -10), and step 4 at the center; a list of five at most fills steps 0 to 4.
	 */
	private static int spawnWave(ServerLevel level, BlockPos center, List<String> ids, int radius) {
		int spawned = 0;
		int step = 0;
		for (String id : ids) {
			ResourceLocation key = ResourceLocation.tryParse(id);
			// An ID that fails to parse, or a lookup that returns null, is skipped without using a
			// grid step.
			EntityType<?> type = key == null ? null : ForgeRegistries.ENTITY_TYPES.getValue(key);
			if (type == null)
				continue;

			Entity entity = type.create(level);
			if (!(entity instanceof Mob mob))
				continue;

			// Lay spawned mobs out on a 3-wide grid around the center, spaced by radius
			int x = center.getX() + ((step % 3) - 1) * radius;
			int z = center.getZ() + ((step / 3) - 1) * radius;
			// The surface height ignores leaves; the mob is then placed one block higher, at the
			// block center, with a random yaw.
			int y = level.getHeightmapPos(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, new BlockPos(x, center.getY(), z)).getY();
			mob.moveTo(x + 0.5D, y + 1.0D, z + 0.5D, level.getRandom().nextFloat() * 360.0F, 0.0F);
			level.addFreshEntity(mob);
			spawned++;
			step++;
		}
		return spawned;
	}

	private static boolean isHuecoMundo(Player player) {
		return player.level().dimension().location().toString().contains("hueco_mundo");
	}

	private static void incrementCounter(Player player, String key) {
		CompoundTag data = skillData(player);
		// A missing key reads as 0, so the first call stores 1.
		data.putInt(key, data.getInt(key) + 1);
	}

	private static CompoundTag skillData(Player player) {
		CompoundTag root = player.getPersistentData().getCompound("PlayerPersisted");
		if (!root.contains(ROOT)) {
			root.put(ROOT, new CompoundTag());
			player.getPersistentData().put("PlayerPersisted", root);
		}
		return root.getCompound(ROOT);
	}
}
