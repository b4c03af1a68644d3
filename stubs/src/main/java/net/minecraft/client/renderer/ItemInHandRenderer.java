// Stand-in for Minecraft's ItemInHandRenderer (not the real class): handed to held-item layers; draws nothing.
package net.minecraft.client.renderer;

public class ItemInHandRenderer {
}
