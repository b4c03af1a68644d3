/*
 * Runs at the head of a static ItemStack comparison of two stacks. First, each stack has the value
 * read by m_41783_ set to null when that value's m_128456_ check holds, so the two stacks are
 * compared in the same form. Then it answers true directly for stacks with a "minecraft" item id,
 * an m_41741_ above 1, matching items and a null value on both sides. Every other case falls
 * through to the original comparison.
 */
package net.mcreator.bleachreawaken.mixin;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = ItemStack.class, remap = false)
public abstract class VanillaStackingMixin {
    @Inject(method = "m_150942_", at = @At("HEAD"), cancellable = true, remap = false)
    private static void bleachreawaken$canonicalizeEmptyTags(ItemStack stack, ItemStack other, CallbackInfoReturnable<Boolean> cir) {
        // This mutates the caller's actual stacks, not copies, so the nulled value persists after
        // the comparison.
        clearEmptyTag(stack);
        clearEmptyTag(other);
        if (isOrdinaryVanillaStack(stack) && stack.m_150930_(other.m_41720_()) && stack.m_41783_() == null && other.m_41783_() == null) cir.setReturnValue(true);
    }

    private static void clearEmptyTag(ItemStack stack) {
        if (!stack.m_41619_() && stack.m_41783_() != null && stack.m_41783_().m_128456_()) stack.m_41751_(null);
    }

    private static boolean isOrdinaryVanillaStack(ItemStack stack) {
        // A null id, an id outside the "minecraft" namespace or an m_41741_ of 1 or less all
        // return false, which leaves the stack to the original comparison.
        ResourceLocation id = ForgeRegistries.ITEMS.getKey(stack.m_41720_());
        return id != null && id.m_135827_().equals("minecraft") && stack.m_41741_() > 1;
    }
}
