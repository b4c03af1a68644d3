// Stand-in for Minecraft's Level (not the real class): entities, a plain block map (default air), time, sounds and explosions recorded, for the stand-in host.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.level.ExplosionEvent;

/**
 * Blocks live in a plain map that defaults to air, and setBlock ignores its flags, so no neighbour
 * updates or block events follow, unlike Minecraft. The build height is fixed at -64 to 320 in
 * every dimension. destroyBlock drops one item of the block itself, with no loot tables and no
 * break effects. noCollision and clip test whole blocks and ignore shapes. clip samples the ray
 * every 0.05 blocks and reports every miss facing UP. Sounds are only recorded, never played.
 */
public abstract class Level implements LevelAccessor {
	public static final ResourceKey<Level> OVERWORLD = ResourceKey.create(Registries.DIMENSION, new ResourceLocation("overworld"));
	public static final ResourceKey<Level> NETHER = ResourceKey.create(Registries.DIMENSION, new ResourceLocation("the_nether"));
	public static final ResourceKey<Level> END = ResourceKey.create(Registries.DIMENSION, new ResourceLocation("the_end"));

	public final boolean isClientSide;
	public final boolean f_46443_;
	public final RandomSource random = RandomSource.create();
	public final RandomSource f_46441_ = random;

	/** Stand-in only: every sound played in this level, in order. */
	public final List<PlayedSound> playedSounds = new ArrayList<>();
	/** Stand-in only: every explosion that went off in this level, in order. */
	public final List<Explosion> explosions = new ArrayList<>();

	private final ResourceKey<Level> dimension;
	private final Map<Integer, Entity> entities = new LinkedHashMap<>();
	private final Map<UUID, Entity> entitiesByUuid = new HashMap<>();
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final DamageSources damageSources = new DamageSources();
	protected long gameTime;
	protected long dayTime;
	private BlockPos sharedSpawnPos = BlockPos.ZERO;

	protected Level(ResourceKey<Level> dimension, boolean isClientSide) {
		this.dimension = dimension;
		this.isClientSide = isClientSide;
		this.f_46443_ = isClientSide;
	}

	public boolean isClientSide() {
		return isClientSide;
	}

	public ResourceKey<Level> dimension() {
		return dimension;
	}

	public ResourceKey<Level> m_46472_() {
		return dimension();
	}

	@Nullable
	@Override
	public MinecraftServer getServer() {
		return null;
	}

	public RandomSource getRandom() {
		return random;
	}

	public DamageSources damageSources() {
		return damageSources;
	}

	public DamageSources m_269111_() {
		return damageSources();
	}

	// ---- time -------------------------------------------------------------------------------

	public long getGameTime() {
		return gameTime;
	}

	public long m_46467_() {
		return getGameTime();
	}

	public long getDayTime() {
		return dayTime;
	}

	public long m_46468_() {
		return getDayTime();
	}

	public void setDayTime(long time) {
		dayTime = time;
	}

	public BlockPos getSharedSpawnPos() {
		return sharedSpawnPos;
	}

	public BlockPos m_220360_() {
		return getSharedSpawnPos();
	}

	// ---- blocks -----------------------------------------------------------------------------

	public int getMinBuildHeight() {
		return -64;
	}

	public int m_141937_() {
		return getMinBuildHeight();
	}

	public int getMaxBuildHeight() {
		return 320;
	}

	public int m_151558_() {
		return getMaxBuildHeight();
	}

	public boolean isOutsideBuildHeight(BlockPos pos) {
		return pos.getY() < getMinBuildHeight() || pos.getY() >= getMaxBuildHeight();
	}

	@Override
	public BlockState getBlockState(BlockPos pos) {
		BlockState state = blocks.get(pos.immutable());
		return state != null ? state : Blocks.AIR.defaultBlockState();
	}

	@Override
	public FluidState getFluidState(BlockPos pos) {
		return getBlockState(pos).getFluidState();
	}

	/** Sets a block (air clears the entry); false outside the build height or when nothing changed. */
	public boolean setBlock(BlockPos pos, BlockState state, int flags) {
		if (isOutsideBuildHeight(pos))
			return false;
		BlockState old = getBlockState(pos);
		if (old == state)
			return false;
		if (state.isAir())
			blocks.remove(pos.immutable());
		else
			blocks.put(pos.immutable(), state);
		return true;
	}

	public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
		return setBlock(pos, state, flags);
	}

	public boolean setBlockAndUpdate(BlockPos pos, BlockState state) {
		return setBlock(pos, state, 3);
	}

	public boolean m_46597_(BlockPos pos, BlockState state) {
		return setBlockAndUpdate(pos, state);
	}

	public boolean removeBlock(BlockPos pos, boolean isMoving) {
		return setBlock(pos, Blocks.AIR.defaultBlockState(), 3);
	}

	public boolean m_7471_(BlockPos pos, boolean isMoving) {
		return removeBlock(pos, isMoving);
	}

	/** Breaks a block; with drop, an item of the block is dropped there (blocks with an item). */
	public boolean destroyBlock(BlockPos pos, boolean drop, @Nullable Entity breaker) {
		BlockState state = getBlockState(pos);
		if (state.isAir())
			return false;
		if (drop && !isClientSide) {
			ItemStack stack = new ItemStack(state.getBlock());
			if (!stack.isEmpty())
				addFreshEntity(new ItemEntity(this, pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5, stack));
		}
		return setBlock(pos, Blocks.AIR.defaultBlockState(), 3);
	}

	public boolean m_46953_(BlockPos pos, boolean drop, @Nullable Entity breaker) {
		return destroyBlock(pos, drop, breaker);
	}

	public boolean isEmptyBlock(BlockPos pos) {
		return getBlockState(pos).isAir();
	}

	public boolean m_46859_(BlockPos pos) {
		return isEmptyBlock(pos);
	}

	/** Stand-in only: every position holding a non-air block. */
	public Map<BlockPos, BlockState> blocksView() {
		return Collections.unmodifiableMap(blocks);
	}

	/** The position above the highest motion-blocking block of the column, or the bottom of the world when the column is empty. */
	public BlockPos getHeightmapPos(Heightmap.Types type, BlockPos pos) {
		return new BlockPos(pos.getX(), getHeight(type, pos.getX(), pos.getZ()), pos.getZ());
	}

	public int getHeight(Heightmap.Types type, int x, int z) {
		int top = getMinBuildHeight();
		for (Map.Entry<BlockPos, BlockState> e : blocks.entrySet()) {
			BlockPos p = e.getKey();
			if (p.getX() == x && p.getZ() == z && p.getY() + 1 > top && type.isOpaque().test(e.getValue()))
				top = p.getY() + 1;
		}
		return top;
	}

	public boolean mayInteract(Player player, BlockPos pos) {
		return true;
	}

	public boolean m_7966_(Player player, BlockPos pos) {
		return mayInteract(player, pos);
	}

	/** True when no motion-blocking block meets the box (the stand-in ignores entity collisions). */
	public boolean noCollision(@Nullable Entity entity, AABB box) {
		int x0 = (int) Math.floor(box.minX), x1 = (int) Math.floor(box.maxX - 1.0E-7);
		int y0 = (int) Math.floor(box.minY), y1 = (int) Math.floor(box.maxY - 1.0E-7);
		int z0 = (int) Math.floor(box.minZ), z1 = (int) Math.floor(box.maxZ - 1.0E-7);
		if (blocks.isEmpty())
			return true;
		long volume = (long) (x1 - x0 + 1) * (y1 - y0 + 1) * (z1 - z0 + 1);
		if (volume > blocks.size()) {
			for (Map.Entry<BlockPos, BlockState> e : blocks.entrySet()) {
				BlockPos p = e.getKey();
				if (p.getX() >= x0 && p.getX() <= x1 && p.getY() >= y0 && p.getY() <= y1 && p.getZ() >= z0 && p.getZ() <= z1 && e.getValue().blocksMotion())
					return false;
			}
			return true;
		}
		for (int x = x0; x <= x1; x++)
			for (int y = y0; y <= y1; y++)
				for (int z = z0; z <= z1; z++)
					if (getBlockState(new BlockPos(x, y, z)).blocksMotion())
						return false;
		return true;
	}

	public boolean m_45756_(@Nullable Entity entity, AABB box) {
		return noCollision(entity, box);
	}

	/** Traces the context's ray in small steps; the first collidable block is hit, else a miss at the end. */
	@Override
	public BlockHitResult clip(ClipContext context) {
		Vec3 from = context.getFrom();
		Vec3 to = context.getTo();
		Vec3 delta = to.subtract(from);
		double length = delta.length();
		Direction missDir = Direction.UP;
		if (length < 1.0E-7)
			return BlockHitResult.miss(to, missDir, BlockPos.containing(to.x, to.y, to.z));
		int steps = (int) Math.ceil(length / 0.05D);
		BlockPos last = BlockPos.containing(from.x, from.y, from.z);
		for (int i = 0; i <= steps; i++) {
			Vec3 p = from.add(delta.scale((double) i / steps));
			BlockPos pos = BlockPos.containing(p.x, p.y, p.z);
			if (i > 0 && pos.equals(last))
				continue;
			if (context.hits(getBlockState(pos), getFluidState(pos))) {
				Direction face = faceBetween(last, pos);
				return new BlockHitResult(p, face, pos, i == 0);
			}
			last = pos;
		}
		return BlockHitResult.miss(to, missDir, BlockPos.containing(to.x, to.y, to.z));
	}

	private static Direction faceBetween(BlockPos from, BlockPos into) {
		int dx = from.getX() - into.getX(), dy = from.getY() - into.getY(), dz = from.getZ() - into.getZ();
		if (dy > 0)
			return Direction.UP;
		if (dy < 0)
			return Direction.DOWN;
		if (dx > 0)
			return Direction.EAST;
		if (dx < 0)
			return Direction.WEST;
		if (dz > 0)
			return Direction.SOUTH;
		if (dz < 0)
			return Direction.NORTH;
		return Direction.UP;
	}

	// ---- entities ---------------------------------------------------------------------------

	/** Adds an entity to this level (false when it was removed or is already here). */
	public boolean addFreshEntity(Entity entity) {
		if (entity.isRemoved() || entities.containsKey(entity.getId()))
			return false;
		Entity sameUuid = entitiesByUuid.get(entity.getUUID());
		if (sameUuid != null && sameUuid != entity && !sameUuid.isRemoved())
			return false;
		entity.setLevel(this);
		entities.put(entity.getId(), entity);
		entitiesByUuid.put(entity.getUUID(), entity);
		return true;
	}

	public boolean m_7967_(Entity entity) {
		return addFreshEntity(entity);
	}

	/** Stand-in host: takes an entity out of this level without removing it (dimension change, respawn). */
	public void removeEntityForTransfer(Entity entity) {
		entities.remove(entity.getId());
		entitiesByUuid.remove(entity.getUUID(), entity);
	}

	/** Drops entities marked removed from the level's tables. */
	protected void purgeRemoved() {
		entities.values().removeIf(e -> {
			if (!e.isRemoved())
				return false;
			entitiesByUuid.remove(e.getUUID(), e);
			return true;
		});
	}

	/** Every entity of this level that is not removed, in the order they were added. */
	public List<Entity> entityList() {
		List<Entity> list = new ArrayList<>();
		for (Entity e : entities.values())
			if (!e.isRemoved())
				list.add(e);
		return list;
	}

	@Nullable
	public Entity getEntity(int id) {
		Entity e = entities.get(id);
		return e == null || e.isRemoved() ? null : e;
	}

	@Nullable
	public Entity m_6815_(int id) {
		return getEntity(id);
	}

	@Nullable
	public Entity getEntity(UUID uuid) {
		Entity e = entitiesByUuid.get(uuid);
		return e == null || e.isRemoved() ? null : e;
	}

	@Nullable
	public Entity m_8791_(UUID uuid) {
		return getEntity(uuid);
	}

	/** The players of this level. */
	public List<? extends Player> players() {
		List<Player> list = new ArrayList<>();
		for (Entity e : entityList())
			if (e instanceof Player p)
				list.add(p);
		return list;
	}

	public List<Entity> getEntities(@Nullable Entity except, AABB box, Predicate<? super Entity> filter) {
		List<Entity> list = new ArrayList<>();
		for (Entity e : entityList())
			if (e != except && e.getBoundingBox().intersects(box) && filter.test(e))
				list.add(e);
		return list;
	}

	public List<Entity> m_6249_(@Nullable Entity except, AABB box, Predicate<? super Entity> filter) {
		return getEntities(except, box, filter);
	}

	public List<Entity> getEntities(@Nullable Entity except, AABB box) {
		return getEntities(except, box, e -> !e.isSpectator());
	}

	public List<Entity> m_45933_(@Nullable Entity except, AABB box) {
		return getEntities(except, box);
	}

	public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box, Predicate<? super T> filter) {
		List<T> list = new ArrayList<>();
		for (Entity e : entityList())
			if (type.isInstance(e) && e.getBoundingBox().intersects(box)) {
				T t = type.cast(e);
				if (filter.test(t))
					list.add(t);
			}
		return list;
	}

	public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter) {
		return getEntitiesOfClass(type, box, filter);
	}

	public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box) {
		return getEntitiesOfClass(type, box, e -> !e.isSpectator());
	}

	public <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) {
		return getEntitiesOfClass(type, box);
	}

	// ---- sounds and explosions --------------------------------------------------------------

	@Override
	public void playSound(@Nullable Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		playSound(except, pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5, sound, source, volume, pitch);
	}

	/** Records the sound (the stand-in plays nothing). */
	public void playSound(@Nullable Player except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
		playedSounds.add(new PlayedSound(except, x, y, z, sound, source, volume, pitch));
	}

	public void m_6263_(@Nullable Player except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
		playSound(except, x, y, z, sound, source, volume, pitch);
	}

	public Explosion explode(@Nullable Entity source, double x, double y, double z, float radius, ExplosionInteraction interaction) {
		return explode(source, x, y, z, radius, false, interaction);
	}

	public Explosion m_254849_(@Nullable Entity source, double x, double y, double z, float radius, ExplosionInteraction interaction) {
		return explode(source, x, y, z, radius, interaction);
	}

	/**
	 * An explosion: Forge's start event (cancel: nothing happens), then the affected blocks (none for NONE) and entities
	 * are gathered, Forge's detonate event may change them, entities take damage and are pushed, blocks become air.
	 */
	public Explosion explode(@Nullable Entity source, double x, double y, double z, float radius, boolean fire, ExplosionInteraction interaction) {
		Explosion explosion = new Explosion(this, source, x, y, z, radius, fire, interaction != ExplosionInteraction.NONE);
		if (MinecraftForge.EVENT_BUS.post(new ExplosionEvent.Start(this, explosion)))
			return explosion;
		explosions.add(explosion);
		if (!isClientSide)
			explosion.explode();
		return explosion;
	}

	/** Stand-in host: one world tick of time for this level. */
	protected void advanceTime() {
		gameTime++;
		dayTime++;
	}

	public enum ExplosionInteraction {
		NONE,
		BLOCK,
		MOB,
		TNT
	}

	/** Stand-in only: one recorded sound. */
	public record PlayedSound(@Nullable Player except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
	}
}
