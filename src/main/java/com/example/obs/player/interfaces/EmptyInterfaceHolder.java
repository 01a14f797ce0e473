/*
 * Final class with no members, so it is used only as a type.
 */
package com.example.obs.player.interfaces;

public final class EmptyInterfaceHolder {
}
