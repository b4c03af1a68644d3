package net.mcreator.bleachreawaken;

import com.mojang.authlib.GameProfile;

import java.util.List;
import java.util.UUID;
import java.util.stream.Collectors;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fml.loading.StandInHost;
import net.minecraftforge.registries.ForgeRegistries;

/** Boots the program on the stand-in host once per test run, as the example does, and makes players. */
final class Program {
	private Program() {
	}

	static MinecraftServer server() {
		StandInHost.start();
		return StandInHost.server();
	}

	static ServerLevel level() {
		return server().overworld();
	}

	static ServerPlayer player() {
		MinecraftServer server = server();
		ServerPlayer player = new ServerPlayer(server, server.overworld(), new GameProfile(UUID.randomUUID(), "Tester"));
		server.getPlayerList().placeNewPlayer(player);
		return player;
	}

	static Item item(String id) {
		server();
		return ForgeRegistries.ITEMS.getValue(new ResourceLocation(id));
	}

	static ItemStack stack(String id) {
		return new ItemStack(item(id));
	}

	static void tick(int ticks) {
		StandInHost.tick(ticks);
	}

	static List<String> shown(ServerPlayer player) {
		return player.shownMessages.stream().map(Component::getString).collect(Collectors.toList());
	}
}
