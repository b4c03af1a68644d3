/*
 * Draws the Sin Devil Trigger gauge in the top-left corner after the hotbar overlay. It shows only
 * while the player holds an SDT weapon or has the trigger active. The Dante style comes from the
 * active state when the trigger is on, and from the held weapon otherwise. The bar length follows
 * the local meter cached by VergilSdtClientState, on a 0–1000 scale.
 */
package net.mcreator.bleachreawaken.sdt.client;

import net.mcreator.bleachreawaken.sdt.VergilSdtSystem;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.client.gui.overlay.VanillaGuiOverlay;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public final class VergilSdtHud {
	private static final ResourceLocation FRAME = new ResourceLocation("bleachreawaken",
			"textures/gui/vergil_background.png");

	@SubscribeEvent
	public static void render(RenderGuiOverlayEvent.Post event) {
		// Filtering on the hotbar overlay makes the gauge draw once per frame instead of after
		// every overlay.
		if (!event.getOverlay().id().equals(VanillaGuiOverlay.HOTBAR.id()))
			return;
		var minecraft = Minecraft.m_91087_();
		if (minecraft.f_91074_ == null || minecraft.f_91066_.f_92062_
				|| !VergilSdtSystem.isSdtWeapon(minecraft.f_91074_.m_21205_()) && !VergilSdtSystem.isActive(minecraft.f_91074_))
			return;
		boolean dante = VergilSdtSystem.isActive(minecraft.f_91074_)
				? VergilSdtSystem.isDante(minecraft.f_91074_)
				: VergilSdtSystem.isDanteWeapon(minecraft.f_91074_.m_21205_());
		int x = 7, y = 7;
		GuiGraphics graphics = event.getGuiGraphics();
		// For example, a factor of 400 from m_280182_ gives 400 × 0.30 / 262 ≈ 0.458, while 600
		// gives about 0.687 and is capped at 0.6.
		float hudScale = Math.min(0.60F, graphics.m_280182_() * 0.30F / 262F);
		graphics.m_280168_().m_85836_();
		// Scale with the GUI width from the top-left corner, capped at 0.6
		graphics.m_280168_().m_85841_(hudScale, hudScale, 1F);
		if (dante) {
			graphics.m_280509_(x + 86, y + 23, x + 218, y + 72, 0xDD240C08);
			graphics.m_280509_(x + 86, y + 23, x + 218, y + 25, 0xFFFF7106);
			graphics.m_280056_(minecraft.f_91062_, "DANTE", x + 94, y + 26, 0xFFFF7106, true);
		} else {
			// This draws the top-left 262 × 94 region of a texture sheet declared as 512 × 512.
			graphics.m_280163_(FRAME, x, y, 0, 0, 262, 94, 512, 512);
		}
		// The bar spans 112 pixels at a full meter of 1000. For example, a meter of 500 gives
		// round(112 × 500 / 1000) = 56, and a meter of 0 gives an empty bar.
		int width = Math.round(112F * VergilSdtClientState.localMeter() / 1000F);
		graphics.m_280509_(x + 94, y + 36, x + 94 + width, y + 42, dante ? 0xFFFF7106 : 0xFF35D9FF);
		graphics.m_280509_(x + 94, y + 44, x + 94 + width, y + 47, dante ? 0xFFAA3000 : 0xFF8D42FF);
		// While the trigger is active the label reads "SIN DEVIL TRIGGER". Otherwise it shows the
		// rounded meter, such as "SDT 500/1000".
		graphics.m_280056_(minecraft.f_91062_,
				VergilSdtSystem.isActive(minecraft.f_91074_) ? "SIN DEVIL TRIGGER" : "SDT " + Math.round(VergilSdtClientState.localMeter()) + "/1000",
				x + 92, y + 55, dante ? 0xFF9A45 : VergilSdtSystem.isActive(minecraft.f_91074_) ? 0x62E8FF : 0xD8D8F0, true);
		// Popping restores the pose pushed above, so the scale does not leak into overlays drawn
		// later.
		graphics.m_280168_().m_85849_();
	}

	private VergilSdtHud() {
	}
}
