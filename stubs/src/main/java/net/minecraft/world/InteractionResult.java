// Stand-in for Minecraft's InteractionResult (not the real class): the outcome of an interaction.
package net.minecraft.world;

/**
 * Lacks Minecraft's CONSUME_PARTIAL.
 */
public enum InteractionResult {
	SUCCESS,
	CONSUME,
	PASS,
	FAIL;

}
