/*
 * Injects at the head of ItemStack's isSameItemSameTags so that both argument stacks pass through
 * clearEmptyTag before the original comparison runs; the stacks themselves are changed in place.
 */
package net.mcreator.bleachreawaken.mixin;

import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(ItemStack.class)
public abstract class VanillaStackingMixin {
    // Stacks with an empty tag and no tag should compare as equal
    @Inject(method = "isSameItemSameTags", at = @At("HEAD"))
    private static void bleachreawaken$canonicalizeEmptyTags(ItemStack first, ItemStack second, CallbackInfoReturnable<Boolean> cir) {
        clearEmptyTag(first);
        clearEmptyTag(second);
    }

    private static void clearEmptyTag(ItemStack stack) {
        // Proceeds only when m_41619_ is false, m_41783_ is non-null and its m_128456_ is true; a
        // null tag is never touched.
        if (stack.m_41619_() || stack.m_41783_() == null || !stack.m_41783_().m_128456_()) return;
        stack.m_41751_(null);
    }
}
