/*
 * Fetches a PK opponent's profile, copies it into the shared pkUserInfoBean and shows it in an
 * AnchorInfoDialog whose callback follows or unfollows that opponent. The public entry starts the
 * loader in a network scope on the activity, so the fetch, the bean update and the dialog show
 * happen in order inside one coroutine.
 */
package com.example.obs.player.component.player.live

import com.drake.net.utils.scopeNetLife
import com.example.obs.player.component.data.getPkAnchorInfo
import com.example.obs.player.ui.widget.dialog.AnchorInfoDialog
import kotlinx.coroutines.CoroutineScope

/**
 * 加载PK主播信息并显示详情弹窗
 */
private suspend fun LiveManager.loadPkAnchorInfoAndShowDialog(
    scope: CoroutineScope,
    anchorId: Long,
    searchId: String
) {
    val data = scope.getPkAnchorInfo(anchorId, searchId).await()

    pkUserInfoBean.run {
        nickname = data.nickname
        headImg = data.avatarUrl
        focusOn = data.care == 1
        fansNum = "${data.fansNum}"
        anchor = true
        uid = anchorId.toString()
        roomId = anchorId.toString()
    }

    val userDetailsNewDto = getUserDetailLazy()
    // A super admin gets type 3 even when also a room manager; otherwise roomInfoNew must be
    // non-null here or the !! throws.
    if (userDetailsNewDto?.superAdmin == true) {
        pkUserInfoBean.type = 3
        pkUserInfoBean.enabled = isAnchorEnabled
    } else if (roomInfoNew!!.roomManagement) {
        pkUserInfoBean.type = 2
    }

    anchorInfoDialog = AnchorInfoDialog(pkUserInfoBean) {
        changePKAnchorFollowDebounce(pkUserInfoBean.focusOn)
    }
    anchorInfoDialog!!.show(childFragmentManager, AnchorInfoDialog::class.simpleName)
}

/** The PK opponent's card (tapping the opponent's name); its follow button follows the opponent. */
fun LiveManager.showPKAnchorInfoDialog(anchorId: Long, searchId: String) {
    activity.scopeNetLife { loadPkAnchorInfoAndShowDialog(this, anchorId, searchId) }
}
