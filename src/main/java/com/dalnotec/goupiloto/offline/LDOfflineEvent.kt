/*
 * One-shot navigation events that OfflineViewModel sends to OfflineFragment, limited to two
 * singleton cases.
 */
package com.dalnotec.goupiloto.offline

sealed class LDOfflineEvent {

    object GoOnline : LDOfflineEvent()

    object HomeNavigation : LDOfflineEvent()

}
