package com.example.obs.player.model;

import kotlin.Metadata;

public final class ListDividerModel {
}
