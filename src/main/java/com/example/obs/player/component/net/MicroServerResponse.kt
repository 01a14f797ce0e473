/*
 * Wraps one call's outcome: the data, whether it succeeded, and the failure.
 */
package com.example.obs.player.component.net

class MicroServerResponse<T>(val data: T?, val isSuccess: Boolean, val throwable: Throwable? = null) : java.io.Serializable
