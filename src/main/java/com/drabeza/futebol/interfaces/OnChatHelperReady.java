/*
 * Single-method callback that receives a ChatHelper together with an Exception, used to report
 * chat helper readiness.
 */
package com.drabeza.futebol.interfaces;

import com.drabeza.futebol.helper.ChatHelper;

public interface OnChatHelperReady {

    void onChatHelperReady(ChatHelper helper, Exception ex);
}
