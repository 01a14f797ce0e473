// Stand-in for drake Net's com.drake.net.internal.NetDeferred: the Deferred a request hands back.
package com.drake.net.internal

import kotlinx.coroutines.Deferred

class NetDeferred<M>(private val deferred: Deferred<M>) : Deferred<M> by deferred
