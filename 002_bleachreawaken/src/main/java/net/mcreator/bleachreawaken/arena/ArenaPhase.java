package net.mcreator.bleachreawaken.arena;

/**
 * Both COMPLETE and FAILED are treated as terminal.
 */
public enum ArenaPhase { PREPARING, GENERATING, ACTIVE, COLLAPSING, RESTORING, COMPLETE, FAILED }
