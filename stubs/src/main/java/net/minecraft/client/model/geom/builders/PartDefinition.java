// Stand-in for Minecraft's PartDefinition (not the real class): a named tree of recorded cubes and poses that bakes into ModelParts.
package net.minecraft.client.model.geom.builders;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;

public class PartDefinition {
	private final List<CubeDefinition> cubes;
	private final PartPose partPose;
	/**
	 * Children keep their insertion order here, which the hash map in the game's class does not
	 * promise.
	 */
	private final Map<String, PartDefinition> children = new LinkedHashMap<>();

	PartDefinition(List<CubeDefinition> cubes, PartPose partPose) {
		this.cubes = cubes;
		this.partPose = partPose;
	}

	public PartDefinition addOrReplaceChild(String name, CubeListBuilder builder, PartPose pose) {
		PartDefinition child = new PartDefinition(builder.getCubes(), pose);
		PartDefinition previous = children.put(name, child);
		if (previous != null)
			child.children.putAll(previous.children);
		return child;
	}

	public PartDefinition m_171599_(String name, CubeListBuilder builder, PartPose pose) {
		return addOrReplaceChild(name, builder, pose);
	}

	public ModelPart bake(int texWidth, int texHeight) {
		List<ModelPart.Cube> baked = new ArrayList<>();
		for (CubeDefinition cube : cubes)
			baked.add(cube.bake(texWidth, texHeight));
		Map<String, ModelPart> bakedChildren = new LinkedHashMap<>();
		for (Map.Entry<String, PartDefinition> entry : children.entrySet())
			bakedChildren.put(entry.getKey(), entry.getValue().bake(texWidth, texHeight));
		ModelPart part = new ModelPart(baked, bakedChildren);
		part.loadPose(partPose);
		return part;
	}

	public PartDefinition getChild(String name) {
		return children.get(name);
	}

	public PartDefinition m_171597_(String name) {
		return getChild(name);
	}
}
