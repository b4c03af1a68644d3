// Stand-in for Minecraft's CommandSourceStack (not the real class): who runs a command (entity, level, position, permission), with feedback recorded.
package net.minecraft.commands;

import java.util.function.Supplier;

import com.mojang.brigadier.LiteralMessage;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class CommandSourceStack implements SharedSuggestionProvider {
	/**
	 * The message here is fixed English text, whereas vanilla's exception uses a translatable
	 * component.
	 */
	public static final SimpleCommandExceptionType ERROR_NOT_PLAYER = new SimpleCommandExceptionType(new LiteralMessage("A player is required to run this command here"));

	private final CommandSource source;
	private final Vec3 worldPosition;
	private final ServerLevel level;
	private final int permissionLevel;
	private final String textName;
	private final Component displayName;
	private final MinecraftServer server;
	private final Entity entity;
	private final boolean silent;

	public CommandSourceStack(CommandSource source, Vec3 worldPosition, ServerLevel level, int permissionLevel, String textName, Component displayName,
			MinecraftServer server, Entity entity) {
		this(source, worldPosition, level, permissionLevel, textName, displayName, server, entity, false);
	}

	private CommandSourceStack(CommandSource source, Vec3 worldPosition, ServerLevel level, int permissionLevel, String textName, Component displayName,
			MinecraftServer server, Entity entity, boolean silent) {
		this.source = source;
		this.worldPosition = worldPosition;
		this.level = level;
		this.permissionLevel = permissionLevel;
		this.textName = textName;
		this.displayName = displayName;
		this.server = server;
		this.entity = entity;
		this.silent = silent;
	}

	private CommandSourceStack copy(Entity entity, Vec3 position, int permission, boolean silent) {
		return new CommandSourceStack(source, position, level, permission, textName, displayName, server, entity, silent);
	}

	public CommandSourceStack withEntity(Entity entity) {
		return this.entity == entity ? this : copy(entity, worldPosition, permissionLevel, silent);
	}

	public CommandSourceStack m_81329_(Entity entity) {
		return withEntity(entity);
	}

	public CommandSourceStack withPosition(Vec3 position) {
		// This always makes a new stack, even for an equal position, whereas vanilla returns the
		// same stack when the position is unchanged.
		return copy(entity, position, permissionLevel, silent);
	}

	public CommandSourceStack m_81348_(Vec3 position) {
		return withPosition(position);
	}

	public CommandSourceStack withPermission(int permission) {
		return permission == permissionLevel ? this : copy(entity, worldPosition, permission, silent);
	}

	public CommandSourceStack m_81325_(int permission) {
		return withPermission(permission);
	}

	public CommandSourceStack withSuppressedOutput() {
		return silent ? this : copy(entity, worldPosition, permissionLevel, true);
	}

	public CommandSourceStack m_81324_() {
		return withSuppressedOutput();
	}

	@Override
	public boolean hasPermission(int level) {
		return permissionLevel >= level;
	}

	public ServerPlayer getPlayerOrException() throws CommandSyntaxException {
		if (entity instanceof ServerPlayer player) {
			return player;
		}
		throw ERROR_NOT_PLAYER.create();
	}

	public ServerPlayer m_81375_() throws CommandSyntaxException {
		return getPlayerOrException();
	}

	public ServerPlayer getPlayer() {
		return entity instanceof ServerPlayer player ? player : null;
	}

	public MinecraftServer getServer() {
		return server;
	}

	public Vec3 getPosition() {
		return worldPosition;
	}

	/** Unless the stack is silent the message goes to the source (a player sees it in chat). */
	public void sendSuccess(Supplier<Component> message, boolean allowLogging) {
		// allowLogging is ignored here, whereas the real method also relays the message to
		// operators when it is true.
		if (!silent && source.acceptsSuccess()) {
			source.m_213846_(message.get());
		}
	}

	public void m_288197_(Supplier<Component> message, boolean allowLogging) {
		sendSuccess(message, allowLogging);
	}

	public void sendFailure(Component message) {
		if (!silent && source.acceptsFailure()) {
			// The failure text is sent here without styling, whereas vanilla wraps it in red
			// before sending it to the source.
			source.m_213846_(message);
		}
	}
}
