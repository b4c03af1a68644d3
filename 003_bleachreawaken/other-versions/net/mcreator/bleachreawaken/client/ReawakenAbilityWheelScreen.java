/*
 * Client screen that shows the selectable powers of the held item as a ring of up to eight buttons
 * per page and sends the clicked index to the server. init takes the wheel data from the first
 * hand whose item gives non-empty data, with the main hand checked first. It then works out the
 * page count and opens on the page holding the current selection. rebuildPageEntries places that
 * page's buttons, render draws them, and mouseClicked sends ReawakenAbilitySelectMessage with the
 * absolute entry index before closing.
 */
package net.mcreator.bleachreawaken.client;

import java.util.ArrayList;
import java.util.List;

import net.mcreator.bleachreawaken.BleachReawakenMod;
import net.mcreator.bleachreawaken.item.ReawakenAbilityWheel;
import net.mcreator.bleachreawaken.network.ReawakenAbilitySelectMessage;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;

public class ReawakenAbilityWheelScreen extends Screen {
	private static final int ENTRIES_PER_PAGE = 8;
	private static final int BUTTON_WIDTH = 132;
	private static final int BUTTON_HEIGHT = 22;
	/**
	 * Holds only the current page's buttons with their screen positions; it is rebuilt on init and
	 * on each page change.
	 */
	private final List<WheelEntry> entries = new ArrayList<>();
	private ReawakenAbilityWheel.WheelData data = ReawakenAbilityWheel.WheelData.empty();
	private int page;
	private int pageCount = 1;

	public ReawakenAbilityWheelScreen() {
		super(Component.literal("Select Power"));
	}

	@Override
	protected void init() {
		this.entries.clear();
		this.data = ReawakenAbilityWheel.WheelData.empty();
		Minecraft minecraft = Minecraft.getInstance();
		if (minecraft.player == null)
			return;
		for (InteractionHand hand : InteractionHand.values()) {
			ItemStack held = minecraft.player.getItemInHand(hand);
			ReawakenAbilityWheel.WheelData heldData = ReawakenAbilityWheel.dataFor(held);
			if (!heldData.isEmpty()) {
				this.data = heldData;
				break;
			}
		}
		// 17 entries give ceil(17/8) = 3 pages; no entries still give one page.
		this.pageCount = Math.max(1, (int) Math.ceil(this.data.entries().size() / (double) ENTRIES_PER_PAGE));
		// A selected index of 10 opens page 1, the second page; clamping keeps an out-of-range
		// index on a valid page.
		this.page = clamp(this.data.selectedIndex() / ENTRIES_PER_PAGE, 0, this.pageCount - 1);
		this.rebuildPageEntries();
	}

	private void rebuildPageEntries() {
		this.entries.clear();
		if (this.data.isEmpty())
			return;
		int centerX = this.width / 2;
		int centerY = this.height / 2 + 4;
		// The radius is 34% of the smaller screen side, bounded to 100–260; a 854×480 screen gives
		// 163.2.
		double radius = Math.min(260D, Math.max(100D, Math.min(this.width, this.height) * 0.34D));
		int start = this.page * ENTRIES_PER_PAGE;
		int end = Math.min(this.data.entries().size(), start + ENTRIES_PER_PAGE);
		for (int index = start; index < end; index++) {
			int pageIndex = index - start;
			// Slot 0 sits at the top (-π/2), and each later slot is 45° further clockwise because
			// screen y grows downward.
			double angle = -Math.PI / 2D + Math.PI * 2D * pageIndex / ENTRIES_PER_PAGE;
			// Clamping keeps buttons at least 6 px from the sides, 28 from the top and 8 from the
			// bottom, so on small screens buttons can overlap.
			int x = clamp((int) Math.round(centerX + Math.cos(angle) * radius - BUTTON_WIDTH / 2D), 6, this.width - BUTTON_WIDTH - 6);
			int y = clamp((int) Math.round(centerY + Math.sin(angle) * radius - BUTTON_HEIGHT / 2D), 28, this.height - BUTTON_HEIGHT - 8);
			this.entries.add(new WheelEntry(index, this.data.entries().get(index), x, y));
		}
	}

	@Override
	public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
		this.renderBackground(graphics);
		int centerX = this.width / 2;
		int centerY = this.height / 2 + 4;
		// Dims the whole screen on top of the default background.
		graphics.fill(0, 0, this.width, this.height, 0xAA05050A);
		graphics.fill(centerX - 86, centerY - 25, centerX + 86, centerY + 25, 0xD0181824);
		graphics.drawCenteredString(this.font, this.data.isEmpty() ? "No selectable powers" : this.data.itemName(), centerX, centerY - 16, 0xE8D8FF);
		graphics.drawCenteredString(this.font, "Page " + (this.page + 1) + " / " + this.pageCount, centerX, centerY + 2, 0xA8A8B8);
		if (this.pageCount > 1)
			graphics.drawCenteredString(this.font, "< / >", centerX, centerY + 16, 0x9090A8);
		for (WheelEntry entry : this.entries) {
			boolean hovered = entry.contains(mouseX, mouseY);
			// Indices are absolute, so the selected highlight shows only on the page that holds
			// the selection.
			boolean selected = entry.index == this.data.selectedIndex();
			int color = selected ? 0xD07034AA : hovered ? 0xD040506C : 0xC0222432;
			int border = selected ? 0xFFE6B8FF : hovered ? 0xFF9ED8FF : 0xFF555568;
			graphics.fill(entry.x - 1, entry.y - 1, entry.x + BUTTON_WIDTH + 1, entry.y + BUTTON_HEIGHT + 1, border);
			graphics.fill(entry.x, entry.y, entry.x + BUTTON_WIDTH, entry.y + BUTTON_HEIGHT, color);
			graphics.drawCenteredString(this.font, this.fit(entry.name), entry.x + BUTTON_WIDTH / 2, entry.y + 7, selected ? 0xFFFFFF : 0xDDE4FF);
		}
		super.render(graphics, mouseX, mouseY, partialTick);
	}

	@Override
	public boolean mouseClicked(double mouseX, double mouseY, int button) {
		// Only the left button counts; the first button under the cursor wins, and the index it
		// sends is absolute, not page-relative.
		if (button == 0) {
			for (WheelEntry entry : this.entries) {
				if (entry.contains(mouseX, mouseY)) {
					BleachReawakenMod.PACKET_HANDLER.sendToServer(new ReawakenAbilitySelectMessage(entry.index));
					this.onClose();
					return true;
				}
			}
		}
		return super.mouseClicked(mouseX, mouseY, button);
	}

	@Override
	public boolean keyPressed(int keyCode, int scanCode, int modifiers) {
		// The inventory key closes the wheel the same way Escape does.
		if (this.minecraft != null && this.minecraft.options.keyInventory.matches(keyCode, scanCode)) {
			this.onClose();
			return true;
		}
		// These two key codes step the page back and forward; they are consumed even when there is
		// only one page.
		if (keyCode == 263) {
			this.changePage(-1);
			return true;
		}
		if (keyCode == 262) {
			this.changePage(1);
			return true;
		}
		return super.keyPressed(keyCode, scanCode, modifiers);
	}

	private void changePage(int direction) {
		if (this.pageCount <= 1)
			return;
		// floorMod wraps around, so stepping back from page 0 goes to the last page.
		this.page = Math.floorMod(this.page + direction, this.pageCount);
		this.rebuildPageEntries();
	}

	@Override
	public boolean isPauseScreen() {
		return false;
	}

	private String fit(String name) {
		if (this.font.width(name) <= BUTTON_WIDTH - 10)
			return name;
		String shortened = name;
		// Trims one character at a time until the text plus "..." fits within 10 px less than the
		// button width, keeping at least three characters even if it is still wider.
		while (shortened.length() > 3 && this.font.width(shortened + "...") > BUTTON_WIDTH - 10)
			shortened = shortened.substring(0, shortened.length() - 1);
		return shortened + "...";
	}

	private static int clamp(int value, int min, int max) {
		return Math.max(min, Math.min(max, value));
	}

	private record WheelEntry(int index, String name, int x, int y) {
		private boolean contains(double mouseX, double mouseY) {
			// Edges are inclusive, so a point on the border counts as inside.
			return mouseX >= this.x && mouseX <= this.x + BUTTON_WIDTH && mouseY >= this.y && mouseY <= this.y + BUTTON_HEIGHT;
		}
	}
}
