// Stand-in for Minecraft's SoundSource (not the real enum): the volume category of a sound.
package net.minecraft.sounds;

public enum SoundSource {
	MASTER("master"),
	MUSIC("music"),
	RECORDS("record"),
	WEATHER("weather"),
	BLOCKS("block"),
	HOSTILE("hostile"),
	NEUTRAL("neutral"),
	PLAYERS("player"),
	AMBIENT("ambient"),
	VOICE("voice");

	/**
	 * No getName, unlike Minecraft.
	 */
	private final String name;

	SoundSource(String name) {
		this.name = name;
	}

}
