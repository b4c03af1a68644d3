/*
 * Boots the server host with both mods and joins one fresh player. The player uses a Quincy
 * medallion twice, first sneaking and then not. Afterwards it prints the messages shown, the held
 * stack's tag, the player's persistent data and health.
 */
package net.mcreator.example;

import com.mojang.authlib.GameProfile;

import java.util.UUID;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fml.loading.StandInHost;
import net.minecraftforge.registries.ForgeRegistries;

/** Starts the stand-in host with both mods, makes a player and takes a few of a player's steps. */
public final class StartExample {
	public static void main(String[] args) {
		StandInHost.start();
		MinecraftServer server = StandInHost.server();
		System.out.println("Booted; items registered: " + ForgeRegistries.ITEMS.getKeys().size());

		ServerPlayer player = new ServerPlayer(server, server.overworld(), new GameProfile(UUID.randomUUID(), "Example"));
		server.getPlayerList().placeNewPlayer(player);
		// Runs 40 server ticks after the join, before the medallion is first used.
		StandInHost.tick(40);

		ItemStack medallion = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("bleachreawaken", "quincy_medallion")));
		player.setItemInHand(InteractionHand.MAIN_HAND, medallion);
		// Sneak is held only for the first use and released before the second, so the medallion's
		// sneak use and plain use both run, in that order.
		player.setShiftKeyDown(true);
		player.useItemInHand(InteractionHand.MAIN_HAND);
		player.setShiftKeyDown(false);
		player.useItemInHand(InteractionHand.MAIN_HAND);
		// Twenty more ticks run after the uses, before any state is printed.
		StandInHost.tick(20);

		for (Component message : player.shownMessages)
			System.out.println("shown: " + message.getString());
		System.out.println("medallion tag: " + player.getMainHandItem().getTag());
		System.out.println("quest data: " + player.getPersistentData());
		System.out.println("health: " + player.getHealth());
	}
}
