package com.example.obs.player.adapter;

import kotlin.Metadata;

@Metadata(
   d1 = {"\u0000\u001a\n\u0002\u0018\u0002\n\u0002\u0010\t\n\u0000\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002*\u0016\u0010\u0002\"\b\u0012\u0004\u0012\u00020\u00010\u00002\b\u0012\u0004\u0012\u00020\u00010\u0000*\"\u0010\u0006\"\u000e\u0012\u0004\u0012\u00020\u0004\u0012\u0004\u0012\u00020\u00050\u00032\u000e\u0012\u0004\u0012\u00020\u0004\u0012\u0004\u0012\u00020\u00050\u0003¨\u0006\u0007"},
   d2 = {"Lkotlin/Function0;", "", "ActivityIdGetter", "Lkotlin/Function1;", "Lcom/example/obs/player/vm/ActivityEntity;", "Lkotlin/s2;", "OnActivityEntityClickListener", "app_y555Release"},
   k = 2,
   mv = {1, 8, 0}
)
public final class ActivitySummerAdapterKt {
}
