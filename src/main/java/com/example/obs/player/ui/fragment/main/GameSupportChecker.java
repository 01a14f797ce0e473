/*
 * Callback that answers whether a game, given by platform id and game id, is supported.
 */
package com.example.obs.player.ui.fragment.main;

import androidx.annotation.NonNull;

public interface GameSupportChecker {
    boolean isGameSupport(long platformId, @NonNull String gameId);
}
