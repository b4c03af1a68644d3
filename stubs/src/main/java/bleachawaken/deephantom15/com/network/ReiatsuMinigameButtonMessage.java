// Stand-in for the Bleach Awaken base mod's Reiatsu minigame button message (not the real mod): a button press trains the player's reiatsu.
package bleachawaken.deephantom15.com.network;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.network.NetworkEvent;

public class ReiatsuMinigameButtonMessage {
	private final int buttonID, x, y, z;

	public ReiatsuMinigameButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public ReiatsuMinigameButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(ReiatsuMinigameButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(ReiatsuMinigameButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> {
			Player entity = context.getSender();
			if (entity != null)
				handleButtonAction(entity, message.buttonID, message.x, message.y, message.z);
		});
		context.setPacketHandled(true);
	}

	/**
	 * One press of a minigame button (server side): the pressed button's worth in reiatsu is
	 * restored (5 for buttons 0, 4 and 5, 1 for the others), capped at the maximum, and synced.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		if (entity == null)
			return;
		double gain = buttonID == 0 || buttonID == 4 || buttonID == 5 ? 5 : 1;
		entity.getCapability(BleachawakenModVariables.PLAYER_VARIABLES_CAPABILITY).ifPresent(vars -> {
			vars.stat_reiatsu = Math.min(vars.stat_maxReiatsu, vars.stat_reiatsu + gain);
			vars.syncPlayerVariables(entity);
		});
	}
}
