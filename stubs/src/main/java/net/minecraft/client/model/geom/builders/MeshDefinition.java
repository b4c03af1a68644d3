// Stand-in for Minecraft's MeshDefinition (not the real class): holds the root PartDefinition of a model.
package net.minecraft.client.model.geom.builders;

import java.util.List;

import net.minecraft.client.model.geom.PartPose;

public class MeshDefinition {
	private final PartDefinition root = new PartDefinition(List.of(), PartPose.ZERO);

	public PartDefinition getRoot() {
		return root;
	}

	public PartDefinition m_171576_() {
		return getRoot();
	}
}
