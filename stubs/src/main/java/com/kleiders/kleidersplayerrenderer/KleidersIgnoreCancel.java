// Stand-in for Kleiders' player-renderer marker (not the real class): marks a renderer that still draws when the player render event is cancelled.
package com.kleiders.kleidersplayerrenderer;

public interface KleidersIgnoreCancel {
}
