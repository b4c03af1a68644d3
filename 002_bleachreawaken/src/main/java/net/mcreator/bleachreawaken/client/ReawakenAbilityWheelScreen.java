/*
 * Shows the powers listed by the first held item that has wheel data as a ring of up to eight
 * buttons per page, and sends the clicked entry's index to the server. m_7856_ loads that data and
 * picks the opening page. rebuildPageEntries then turns the current page into positioned
 * WheelEntry records. m_88315_ draws those records and m_6375_ hit-tests them, so the entries list
 * must be rebuilt whenever data, page, f_96543_ or f_96544_ change.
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

	private final List<WheelEntry> entries = new ArrayList<>();
	private ReawakenAbilityWheel.WheelData data = ReawakenAbilityWheel.WheelData.empty();
	private int page;
	private int pageCount = 1;

	public ReawakenAbilityWheelScreen() {
		super(Component.m_237113_("Select Power"));
	}

	@Override
	protected void m_7856_() {
		// Clearing first means a repeat call never keeps old entries; with a null player it
		// returns with data empty and page and pageCount left as they were.
		this.entries.clear();
		this.data = ReawakenAbilityWheel.WheelData.empty();
		Minecraft minecraft = Minecraft.m_91087_();
		if (minecraft.f_91074_ == null)
			return;

		// Main hand is tried before off hand, and the first stack with non-empty data wins.
		for (InteractionHand hand : InteractionHand.values()) {
			ItemStack held = minecraft.f_91074_.m_21120_(hand);
			ReawakenAbilityWheel.WheelData heldData = ReawakenAbilityWheel.dataFor(held);
			if (!heldData.isEmpty()) {
				this.data = heldData;
				break;
			}
		}

		// Rounds up to whole pages with a floor of one: 17 entries give ceil(17/8.0) = 3, and 0
		// entries give 1.
		this.pageCount = Math.max(1, (int) Math.ceil(this.data.entries().size() / (double) ENTRIES_PER_PAGE));
		// Opens on the page holding the selection: selectedIndex 10 gives 10 / 8 = 1, the second
		// page; -1 divides to 0, and an index past the end is clamped to the last page.
		this.page = clamp(this.data.selectedIndex() / ENTRIES_PER_PAGE, 0, this.pageCount - 1);
		rebuildPageEntries();
	}

	private void rebuildPageEntries() {
		this.entries.clear();
		if (this.data.isEmpty()) {
			return;
		}

		int centerX = this.f_96543_ / 2;
		int centerY = this.f_96544_ / 2 + 4;
		// Radius is 0.34 of the smaller side, held between 100 and 260: a side of 400 gives 136,
		// and 250 gives 85, raised to 100.
		double radius = Math.min(260.0, Math.max(100.0, Math.min(this.f_96543_, this.f_96544_) * 0.34));
		int start = this.page * ENTRIES_PER_PAGE;
		int end = Math.min(this.data.entries().size(), start + ENTRIES_PER_PAGE);
		for (int index = start; index < end; index++) {
			int pageIndex = index - start;
			// Slots step 45 degrees from -90, so pageIndex 0 sits straight above the centre (y
			// grows downward) and pageIndex 2 sits to its right.
			double angle = -Math.PI / 2.0 + (Math.PI * 2.0 * pageIndex) / ENTRIES_PER_PAGE;
			// The button is centred on its ring point, then kept 6 from each side; if max falls
			// below 6, clamp returns 6.
			int x = clamp((int) Math.round(centerX + Math.cos(angle) * radius - BUTTON_WIDTH / 2.0), 6, this.f_96543_
					- BUTTON_WIDTH - 6);
			int y = clamp((int) Math.round(centerY + Math.sin(angle) * radius - BUTTON_HEIGHT / 2.0), 28, this.f_96544_
					- BUTTON_HEIGHT - 8);
			// Keeps the absolute index into data.entries(), not pageIndex, so it compares with
			// selectedIndex and goes to the server unchanged.
			this.entries.add(new WheelEntry(index, this.data.entries().get(index), x, y));
		}
	}

	@Override
	public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
		this.m_280273_(graphics);
		int centerX = this.f_96543_ / 2;
		int centerY = this.f_96544_ / 2 + 4;
		graphics.m_280509_(0, 0, this.f_96543_, this.f_96544_, 0xAA05050A);
		graphics.m_280509_(centerX - 86, centerY - 25, centerX + 86, centerY + 25, 0xD0181824);
		graphics.m_280137_(this.f_96547_, this.data.isEmpty() ? "No selectable powers" : this.data.itemName(), centerX, centerY - 16,
				0xE8D8FF);
		graphics.m_280137_(this.f_96547_, "Page " + (this.page + 1) + " / " + this.pageCount, centerX, centerY + 2, 0xA8A8B8);
		if (this.pageCount > 1) {
			graphics.m_280137_(this.f_96547_, "< / >", centerX, centerY + 16, 0x9090A8);
		}

		for (WheelEntry entry : this.entries) {
			boolean hovered = entry.contains(mouseX, mouseY);
			boolean selected = entry.index == this.data.selectedIndex();
			int fill = selected ? 0xD07034AA : hovered ? 0xD040506C : 0xC0222232;
			int border = selected ? 0xFFE6B8FF : hovered ? 0xFF9ED8FF : 0xFF555568;
			graphics.m_280509_(entry.x - 1, entry.y - 1, entry.x + BUTTON_WIDTH + 1, entry.y + BUTTON_HEIGHT + 1, border);
			graphics.m_280509_(entry.x, entry.y, entry.x + BUTTON_WIDTH, entry.y + BUTTON_HEIGHT, fill);
			graphics.m_280137_(this.f_96547_, fit(entry.name), entry.x + BUTTON_WIDTH / 2, entry.y + 7, selected ? 0xFFFFFF : 0xDDE4FF);
		}
		super.m_88315_(graphics, mouseX, mouseY, partialTick);
	}

	@Override
	public boolean m_6375_(double mouseX, double mouseY, int button) {
		// Only button 0 selects; the first entry containing the point sends its index, m_7379_ is
		// called and the click is consumed.
		if (button == 0) {
			for (WheelEntry entry : this.entries) {
				if (entry.contains(mouseX, mouseY)) {
					BleachReawakenMod.PACKET_HANDLER.sendToServer(new ReawakenAbilitySelectMessage(entry.index));
					this.m_7379_();
					return true;
				}
			}
		}
		return super.m_6375_(mouseX, mouseY, button);
	}

	@Override
	public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
		if (this.f_96541_ != null && this.f_96541_.f_91066_.f_92092_.m_90832_(keyCode, scanCode)) {
			this.m_7379_();
			return true;
		}
		if (keyCode == 263) {
			this.changePage(-1);
			return true;
		}
		if (keyCode == 262) {
			this.changePage(1);
			return true;
		}
		return super.m_7933_(keyCode, scanCode, modifiers);
	}

	@Override
	public boolean m_7043_() {
		return false;
	}

	private void changePage(int direction) {
		if (this.pageCount <= 1) {
			return;
		}
		// floorMod wraps both ways: page 0 with -1 over 3 pages becomes 2.
		this.page = Math.floorMod(this.page + direction, this.pageCount);
		this.rebuildPageEntries();
	}

	private String fit(String name) {
		// Names wider than 122 lose one trailing character at a time until they fit with "...",
		// but the loop stops at three characters even if that is still too wide.
		if (this.f_96547_.m_92895_(name) <= BUTTON_WIDTH - 10) {
			return name;
		}
		String shortened = name;
		while (shortened.length() > 3 && this.f_96547_.m_92895_(shortened + "...") > BUTTON_WIDTH - 10) {
			shortened = shortened.substring(0, shortened.length() - 1);
		}
		return shortened + "...";
	}

	private static int clamp(int value, int min, int max) {
		return Math.max(min, Math.min(max, value));
	}

	private record WheelEntry(int index, String name, int x, int y) {
		private boolean contains(double mouseX, double mouseY) {
			// Bounds are inclusive, so a point exactly on x + BUTTON_WIDTH counts as inside.
			return mouseX >= this.x && mouseX <= this.x + BUTTON_WIDTH && mouseY >= this.y && mouseY <= this.y + BUTTON_HEIGHT;
		}
	}
}
