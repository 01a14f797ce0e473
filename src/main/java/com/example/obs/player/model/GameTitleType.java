/*
 * Interface declaring no methods, so any class can implement it freely.
 */
package com.example.obs.player.model;

public abstract interface GameTitleType {
}
