// Stand-in for Minecraft's Abilities (not the real class): a player's ability flags; each SRG twin field is kept in step.
package net.minecraft.world.entity.player;

/**
 * Lacks Minecraft's flying and walking speeds and mayBuild.
 */
public class Abilities {
	public boolean invulnerable;
	public boolean f_35934_;
	public boolean flying;
	public boolean f_35935_;
	public boolean mayfly;
	public boolean f_35936_;
	public boolean instabuild;
	public boolean f_35937_;
	private boolean seenInvulnerable;
	private boolean seenFlying;
	private boolean seenMayfly;
	private boolean seenInstabuild;

	/** Takes whichever of each field pair the code changed last and writes it to both. */
	public void sync() {
		boolean v = f_35934_ != seenInvulnerable ? f_35934_ : invulnerable;
		invulnerable = f_35934_ = seenInvulnerable = v;
		v = f_35935_ != seenFlying ? f_35935_ : flying;
		flying = f_35935_ = seenFlying = v;
		v = f_35936_ != seenMayfly ? f_35936_ : mayfly;
		mayfly = f_35936_ = seenMayfly = v;
		v = f_35937_ != seenInstabuild ? f_35937_ : instabuild;
		instabuild = f_35937_ = seenInstabuild = v;
	}

}
