// Stand-in for Minecraft's EntityAnchorArgument (not the real class): only its Anchor (feet or eyes) is used.
package net.minecraft.commands.arguments;

public class EntityAnchorArgument {
	private EntityAnchorArgument() {
	}

	public enum Anchor {
		FEET("feet"), EYES("eyes");

		private final String name;

		Anchor(String name) {
			this.name = name;
		}

	}
}
