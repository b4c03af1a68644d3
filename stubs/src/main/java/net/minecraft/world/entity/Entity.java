// Stand-in for Minecraft's Entity (not the real class): a plain working entity (position, motion, NBT, tags, removal) for the stand-in host.
package net.minecraft.world.entity;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import javax.annotation.Nullable;

import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;

public abstract class Entity {
	private static final AtomicInteger NEXT_ID = new AtomicInteger(1);

	/** Ticks lived; the SRG twin {@code f_19797_} is kept in step. */
	public int tickCount;
	public int f_19797_;
	public float fallDistance;
	public float f_19789_;
	public boolean noPhysics;
	public boolean f_19794_;
	public boolean hurtMarked;
	public boolean f_19864_;
	public int invulnerableTime;
	public int f_19802_;
	protected int seenInvulnerableTime;
	private int seenTickCount;
	private float seenFallDistance;
	private boolean seenNoPhysics;
	private boolean seenHurtMarked;

	protected final RandomSource random = RandomSource.create();
	private final EntityType<?> type;
	private Level level;
	private int id = NEXT_ID.getAndIncrement();
	private UUID uuid = UUID.randomUUID();
	private double x;
	private double y;
	private double z;
	private float yRot;
	private float xRot;
	private Vec3 deltaMovement = Vec3.ZERO;
	private boolean onGround = true;
	private CompoundTag persistentData;
	private final Set<String> tags = new LinkedHashSet<>();
	@Nullable
	private RemovalReason removalReason;
	private boolean noGravity;
	private boolean invulnerable;
	private boolean silent;
	private boolean invisible;
	private boolean shiftKeyDown;
	private boolean customNameVisible;
	@Nullable
	private Component customName;
	private int remainingFireTicks;
	private int ticksFrozen;

	public Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.level = level;
		m_8097_();
	}

	/** Called once by the constructor (the stand-in keeps no synched data of its own). */
	protected void defineSynchedData() {
	}

	protected void m_8097_() {
		defineSynchedData();
	}

	// ---- field twins -------------------------------------------------------------------------

	/** Keeps each public field in step with its SRG twin: whichever one the code changed wins. */
	protected void syncFields() {
		// If both twins changed since the last sync, the f_ twin wins and the other change is
		// lost; Minecraft has one field per name.
		int t = f_19797_ != seenTickCount ? f_19797_ : tickCount;
		tickCount = f_19797_ = seenTickCount = t;
		float f = f_19789_ != seenFallDistance ? f_19789_ : fallDistance;
		fallDistance = f_19789_ = seenFallDistance = f;
		boolean n = f_19794_ != seenNoPhysics ? f_19794_ : noPhysics;
		noPhysics = f_19794_ = seenNoPhysics = n;
		boolean h = f_19864_ != seenHurtMarked ? f_19864_ : hurtMarked;
		hurtMarked = f_19864_ = seenHurtMarked = h;
		int v = f_19802_ != seenInvulnerableTime ? f_19802_ : invulnerableTime;
		invulnerableTime = f_19802_ = seenInvulnerableTime = v;
	}

	// ---- ticking ----------------------------------------------------------------------------

	public void m_8119_() {
		tick();
	}

	/** One tick: age, fire, freezing, and motion (the stand-in has no gravity: motion fades by drag). */
	public void tick() {
		syncFields();
		tickCount++;
		f_19797_ = seenTickCount = tickCount;
		if (invulnerableTime > 0)
			invulnerableTime--;
		f_19802_ = seenInvulnerableTime = invulnerableTime;
		// Here only living entities take the fire hurt, and the count drops before the
		// every-20-ticks check; Minecraft hurts any entity that is not fire-immune and checks
		// before decrementing.
		if (remainingFireTicks > 0) {
			remainingFireTicks--;
			if (remainingFireTicks % 20 == 0 && this instanceof LivingEntity)
				m_6469_(damageSources().onFire(), 1.0F);
		}
		// Every entity drifts by its motion here with no gravity or collision; Minecraft's
		// Entity.tick moves nothing itself, as subclasses call move with block collisions.
		moveByMotion();
	}

	protected void moveByMotion() {
		if (deltaMovement.lengthSqr() == 0)
			return;
		setPos(x + deltaMovement.x, y + deltaMovement.y, z + deltaMovement.z);
		Vec3 d = deltaMovement.scale(0.91D);
		if (Math.abs(d.x) < 0.003D && Math.abs(d.y) < 0.003D && Math.abs(d.z) < 0.003D)
			d = Vec3.ZERO;
		deltaMovement = d;
		// Grounded here only means no vertical motion is left; Minecraft takes it from block
		// collisions.
		onGround = d.y == 0;
	}

	// ---- level, identity --------------------------------------------------------------------

	public Level level() {
		return level;
	}

	public Level m_9236_() {
		return level();
	}

	/** Stand-in host: moves the entity to another level object (used by dimension changes). */
	public void setLevel(Level level) {
		this.level = level;
	}

	public EntityType<?> getType() {
		return type;
	}

	public EntityType<?> m_6095_() {
		return getType();
	}

	/** The client gives its copy of an entity the server's id, as the spawn packet does. */
	public void setId(int id) {
		this.id = id;
	}

	public int getId() {
		return id;
	}

	public int m_19879_() {
		return getId();
	}

	public UUID getUUID() {
		return uuid;
	}

	public UUID m_20148_() {
		return getUUID();
	}

	public void setUUID(UUID uuid) {
		this.uuid = uuid;
	}

	@Nullable
	public MinecraftServer getServer() {
		return level == null ? null : level.getServer();
	}

	@Nullable
	public MinecraftServer m_20194_() {
		return getServer();
	}

	public DamageSources damageSources() {
		return level.damageSources();
	}

	public DamageSources m_269291_() {
		return damageSources();
	}

	public RandomSource getRandom() {
		return random;
	}

	// ---- position and rotation --------------------------------------------------------------

	public Vec3 position() {
		return new Vec3(x, y, z);
	}

	public Vec3 m_20182_() {
		return position();
	}

	public double getX() {
		return x;
	}

	public double m_20185_() {
		return getX();
	}

	public double getY() {
		return y;
	}

	public double m_20186_() {
		return getY();
	}

	public double getZ() {
		return z;
	}

	public double m_20189_() {
		return getZ();
	}

	public BlockPos blockPosition() {
		return BlockPos.containing(x, y, z);
	}

	public BlockPos m_20183_() {
		return blockPosition();
	}

	public float getEyeHeight() {
		return type.getHeight() * 0.85F;
	}

	public float m_20192_() {
		return getEyeHeight();
	}

	public double getEyeY() {
		return y + getEyeHeight();
	}

	public double m_20188_() {
		return getEyeY();
	}

	public Vec3 getEyePosition() {
		return new Vec3(x, getEyeY(), z);
	}

	public Vec3 m_146892_() {
		return getEyePosition();
	}

	public Vec3 getEyePosition(float partialTick) {
		// The partial tick is ignored here and in getViewVector; Minecraft blends previous and
		// current position or rotation by it.
		return getEyePosition();
	}

	public float getBbWidth() {
		return type.getWidth();
	}

	public float m_20205_() {
		return getBbWidth();
	}

	public float getBbHeight() {
		return type.getHeight();
	}

	public float m_20206_() {
		return getBbHeight();
	}

	public AABB getBoundingBox() {
		double w = getBbWidth() / 2.0D;
		return new AABB(x - w, y, z - w, x + w, y + getBbHeight(), z + w);
	}

	public AABB m_20191_() {
		return getBoundingBox();
	}

	public float getYRot() {
		return yRot;
	}

	public float m_146908_() {
		return getYRot();
	}

	public void setYRot(float yRot) {
		this.yRot = yRot;
	}

	public void m_146922_(float yRot) {
		setYRot(yRot);
	}

	public float getXRot() {
		return xRot;
	}

	public float m_146909_() {
		return getXRot();
	}

	public void setXRot(float xRot) {
		// Pitch is clamped to -90..90 on every set here; Minecraft's setXRot stores the value
		// unclamped.
		this.xRot = Math.max(-90.0F, Math.min(90.0F, xRot));
	}

	public void m_146926_(float xRot) {
		setXRot(xRot);
	}

	public void setYHeadRot(float rot) {
		// This sets the body yaw; Minecraft's Entity ignores the call and LivingEntity keeps a
		// separate head yaw.
		this.yRot = rot;
	}

	/** The unit vector the entity looks along, from its pitch and yaw. */
	public Vec3 getLookAngle() {
		return getViewVector(1.0F);
	}

	public Vec3 m_20154_() {
		return getLookAngle();
	}

	public Vec3 getViewVector(float partialTick) {
		return Vec3.directionFromRotation(xRot, yRot);
	}

	public Vec3 m_20252_(float partialTick) {
		return getViewVector(partialTick);
	}

	public void setPos(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public void m_6034_(double x, double y, double z) {
		setPos(x, y, z);
	}

	public void setPos(Vec3 pos) {
		setPos(pos.x, pos.y, pos.z);
	}

	public void teleportTo(double x, double y, double z) {
		setPos(x, y, z);
		resetFallDistance();
	}

	public void m_6021_(double x, double y, double z) {
		teleportTo(x, y, z);
	}

	public void moveTo(double x, double y, double z) {
		setPos(x, y, z);
	}

	public void m_6027_(double x, double y, double z) {
		moveTo(x, y, z);
	}

	public void moveTo(double x, double y, double z, float yRot, float xRot) {
		setPos(x, y, z);
		setYRot(yRot);
		setXRot(xRot);
	}

	public void m_7678_(double x, double y, double z, float yRot, float xRot) {
		moveTo(x, y, z, yRot, xRot);
	}

	public void moveTo(Vec3 pos) {
		moveTo(pos.x, pos.y, pos.z);
	}

	public double distanceToSqr(double px, double py, double pz) {
		double dx = x - px;
		double dy = y - py;
		double dz = z - pz;
		return dx * dx + dy * dy + dz * dz;
	}

	public double distanceToSqr(Vec3 v) {
		return distanceToSqr(v.x, v.y, v.z);
	}

	public double m_20238_(Vec3 v) {
		return distanceToSqr(v);
	}

	public double distanceToSqr(Entity other) {
		return distanceToSqr(other.position());
	}

	public double m_20280_(Entity other) {
		return distanceToSqr(other);
	}

	public float distanceTo(Entity other) {
		return (float) Math.sqrt(distanceToSqr(other));
	}

	/** Turns the entity to face a point, from its feet or eyes. */
	public void lookAt(EntityAnchorArgument.Anchor anchor, Vec3 target) {
		Vec3 from = anchor == EntityAnchorArgument.Anchor.EYES ? getEyePosition() : position();
		double dx = target.x - from.x;
		double dy = target.y - from.y;
		double dz = target.z - from.z;
		double h = Math.sqrt(dx * dx + dz * dz);
		setXRot((float) -Math.toDegrees(Math.atan2(dy, h)));
		// Yaw is not wrapped here, unlike Minecraft: atan2 gives -180..180, so a target just on
		// the -z side of -x gives about -270.
		setYRot((float) Math.toDegrees(Math.atan2(dz, dx)) - 90.0F);
		setYHeadRot(getYRot());
	}

	public void m_7618_(EntityAnchorArgument.Anchor anchor, Vec3 target) {
		lookAt(anchor, target);
	}

	public boolean onGround() {
		return onGround;
	}

	// ---- motion -----------------------------------------------------------------------------

	public Vec3 getDeltaMovement() {
		return deltaMovement;
	}

	public Vec3 m_20184_() {
		return getDeltaMovement();
	}

	public void setDeltaMovement(Vec3 motion) {
		this.deltaMovement = motion;
	}

	public void m_20256_(Vec3 motion) {
		setDeltaMovement(motion);
	}

	public void setDeltaMovement(double mx, double my, double mz) {
		setDeltaMovement(new Vec3(mx, my, mz));
	}

	public void m_20334_(double mx, double my, double mz) {
		setDeltaMovement(mx, my, mz);
	}

	public void push(double dx, double dy, double dz) {
		setDeltaMovement(deltaMovement.add(dx, dy, dz));
	}

	public void m_5997_(double dx, double dy, double dz) {
		push(dx, dy, dz);
	}

	public boolean isNoGravity() {
		return noGravity;
	}

	public void setNoGravity(boolean noGravity) {
		this.noGravity = noGravity;
	}

	public void m_20242_(boolean noGravity) {
		setNoGravity(noGravity);
	}

	public void resetFallDistance() {
		fallDistance = f_19789_ = seenFallDistance = 0;
	}

	public void m_183634_() {
		resetFallDistance();
	}

	// ---- damage, life -----------------------------------------------------------------------

	public boolean hurt(DamageSource source, float amount) {
		if (isInvulnerableTo(source))
			return false;
		markHurt();
		return false;
	}

	/** Marks the motion as changed by a hit (both field twins). */
	protected void markHurt() {
		hurtMarked = f_19864_ = seenHurtMarked = true;
	}

	/** Called by the host and the stand-ins; runs {@link #hurt} so an override under either name counts. */
	public boolean m_6469_(DamageSource source, float amount) {
		return hurt(source, amount);
	}

	public boolean isInvulnerableTo(DamageSource source) {
		// Minecraft also lets a creative player's damage through and refuses fire damage to
		// fire-immune entities; this stub checks only removal and the invulnerable flag.
		return isRemoved() || invulnerable && !source.isBypassInvulnerability();
	}

	public boolean isInvulnerable() {
		return invulnerable;
	}

	public void setInvulnerable(boolean invulnerable) {
		this.invulnerable = invulnerable;
	}

	public void m_20331_(boolean invulnerable) {
		setInvulnerable(invulnerable);
	}

	public boolean isAlive() {
		return !isRemoved();
	}

	public boolean m_6084_() {
		return isAlive();
	}

	public void kill() {
		remove(RemovalReason.KILLED);
	}

	public void m_6074_() {
		kill();
	}

	public void discard() {
		remove(RemovalReason.DISCARDED);
	}

	public void m_146870_() {
		discard();
	}

	public void remove(RemovalReason reason) {
		// Only the first reason sticks, as in Minecraft, but no level callback runs and riders are
		// not dropped here.
		if (removalReason == null)
			removalReason = reason;
	}

	public boolean isRemoved() {
		return removalReason != null;
	}

	public boolean m_213877_() {
		return isRemoved();
	}

	public void setSecondsOnFire(int seconds) {
		// Fire protection is not applied here; Minecraft shortens the time for living entities
		// wearing it.
		remainingFireTicks = Math.max(remainingFireTicks, seconds * 20);
	}

	public void m_20254_(int seconds) {
		setSecondsOnFire(seconds);
	}

	public void clearFire() {
		remainingFireTicks = 0;
	}

	public void m_20095_() {
		clearFire();
	}

	public boolean isOnFire() {
		return remainingFireTicks > 0;
	}

	public int getTicksFrozen() {
		return ticksFrozen;
	}

	public int m_146888_() {
		return getTicksFrozen();
	}

	public void setTicksFrozen(int ticks) {
		ticksFrozen = ticks;
	}

	public void m_146917_(int ticks) {
		setTicksFrozen(ticks);
	}

	public int getTicksRequiredToFreeze() {
		return 140;
	}

	public int m_146891_() {
		return getTicksRequiredToFreeze();
	}

	public boolean isAlliedTo(Entity other) {
		// Always false here; Minecraft compares scoreboard teams.
		return false;
	}

	public boolean m_7307_(Entity other) {
		return isAlliedTo(other);
	}

	public boolean isSpectator() {
		return false;
	}

	public boolean m_5833_() {
		return isSpectator();
	}

	// ---- flags, names -----------------------------------------------------------------------

	public boolean isShiftKeyDown() {
		return shiftKeyDown;
	}

	public boolean m_6144_() {
		return isShiftKeyDown();
	}

	public void setShiftKeyDown(boolean down) {
		shiftKeyDown = down;
	}

	public boolean isInvisible() {
		return invisible;
	}

	public boolean m_20145_() {
		return isInvisible();
	}

	public void setInvisible(boolean invisible) {
		this.invisible = invisible;
	}

	public void m_6842_(boolean invisible) {
		setInvisible(invisible);
	}

	public void setSilent(boolean silent) {
		this.silent = silent;
	}

	public void m_20225_(boolean silent) {
		setSilent(silent);
	}

	public Component getName() {
		return customName != null ? customName : getTypeName();
	}

	public Component m_7755_() {
		return getName();
	}

	protected Component getTypeName() {
		return Component.literal(type.getDescriptionName());
	}

	@Nullable
	public Component getCustomName() {
		return customName;
	}

	@Nullable
	public Component m_7770_() {
		return getCustomName();
	}

	public boolean hasCustomName() {
		return customName != null;
	}

	public boolean m_8077_() {
		return hasCustomName();
	}

	public void setCustomName(@Nullable Component name) {
		customName = name;
	}

	public void m_6593_(@Nullable Component name) {
		setCustomName(name);
	}

	public void setCustomNameVisible(boolean visible) {
		customNameVisible = visible;
	}

	public void m_20340_(boolean visible) {
		setCustomNameVisible(visible);
	}

	/** A message to this entity; only players keep them (see {@code Player.shownMessages}). */
	public void sendSystemMessage(Component message) {
	}

	public void m_213846_(Component message) {
		sendSystemMessage(message);
	}

	// ---- tags and data ----------------------------------------------------------------------

	public Set<String> getTags() {
		return tags;
	}

	public boolean addTag(String tag) {
		return tags.size() < 1024 && tags.add(tag);
	}

	public boolean m_20049_(String tag) {
		return addTag(tag);
	}

	/** Forge's per-entity data compound; kept on the entity (players keep it through {@code PlayerList} respawns). */
	public CompoundTag getPersistentData() {
		if (persistentData == null)
			persistentData = new CompoundTag();
		return persistentData;
	}

	public <T> LazyOptional<T> getCapability(Capability<T> cap) {
		return cap.getFor(this);
	}

	/** Reads entity data (rotation, UUID, flags, name, tags, Forge data, then the subclass data); absent keys change nothing. */
	public void load(CompoundTag tag) {
		// Minecraft reads rotation from a Rotation list, along with Pos and Motion; this stub
		// reads YRot and XRot floats and no position or motion.
		if (tag.contains("YRot"))
			setYRot(tag.getFloat("YRot"));
		if (tag.contains("XRot"))
			setXRot(tag.getFloat("XRot"));
		if (tag.hasUUID("UUID"))
			uuid = tag.getUUID("UUID");
		if (tag.contains("NoGravity"))
			noGravity = tag.getBoolean("NoGravity");
		if (tag.contains("Invulnerable"))
			invulnerable = tag.getBoolean("Invulnerable");
		if (tag.contains("Fire"))
			remainingFireTicks = tag.getInt("Fire");
		if (tag.contains("CustomName", 8))
			customName = Component.literal(tag.getString("CustomName"));
		if (tag.contains("Tags", 9)) {
			ListTag list = tag.getList("Tags", 8);
			tags.clear();
			for (int i = 0; i < list.size(); i++)
				tags.add(list.getString(i));
		}
		if (tag.contains("ForgeData", 10))
			persistentData = tag.getCompound("ForgeData").copy();
		m_7378_(tag);
	}

	public void m_20258_(CompoundTag tag) {
		load(tag);
	}

	protected void addAdditionalSaveData(CompoundTag tag) {
	}

	protected void readAdditionalSaveData(CompoundTag tag) {
	}

	protected void m_7378_(CompoundTag tag) {
		readAdditionalSaveData(tag);
	}

	// ---- equipment (living entities keep it) -------------------------------------------------

	public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
	}

	public void m_8061_(EquipmentSlot slot, ItemStack stack) {
		setItemSlot(slot, stack);
	}

	// ---- riding and dimensions --------------------------------------------------------------

	/** Leaves the entity ridden; nothing is ever ridden in the stand-in (the program never mounts one), so there is nothing to leave. */
	public void stopRiding() {
	}

	public void m_8127_() {
		stopRiding();
	}

	/** Drops the riders; as nothing mounts in the stand-in, there are none. */
	public void ejectPassengers() {
	}

	public void m_20153_() {
		ejectPassengers();
	}

	/** Moves this entity into another level at the same position and returns it (the stand-in keeps the same object). */
	@Nullable
	public Entity changeDimension(ServerLevel destination) {
		if (isRemoved() || destination == level)
			return isRemoved() ? null : this;
		Level from = level;
		if (from != null)
			from.removeEntityForTransfer(this);
		level = destination;
		destination.addFreshEntity(this);
		return this;
	}

	@Nullable
	public Entity m_5489_(ServerLevel destination) {
		return changeDimension(destination);
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + "[" + type.getDescriptionName() + " #" + id + " at " + x + ", " + y + ", " + z + "]";
	}

	/**
	 * Minecraft also has UNLOADED_TO_CHUNK and CHANGED_DIMENSION; this stub has only these three.
	 */
	public enum RemovalReason {
		KILLED,
		DISCARDED,
		UNLOADED_WITH_PLAYER
	}
}
