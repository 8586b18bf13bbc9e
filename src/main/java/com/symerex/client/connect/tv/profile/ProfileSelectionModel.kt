/*
 * Tracks whether the user must still pick a profile, setting the initial state from ProfileManager
 * at construction, and gives callers a slot for one subscription and a selection callback.
 */
package com.symerex.client.connect.tv.profile

import com.symerex.client.connect.core.login.ProfileManager
import com.symerex.client.rest.data.Profile
import rx.Subscription

class ProfileSelectionModel(val profileManager: ProfileManager) {

    var selectionState: ProfileSelectionState = ProfileSelectionState.REQUIRES_SELECTION
    var subscription: Subscription? = null
    var onProfileSelected: ((Profile) -> Unit)? = null

    init {
        updateSelectionState()
    }

    /**
     * Nulling after unsubscribe makes a second call a no-op.
     */
    fun clearSubscription() {
        subscription?.unsubscribe()
        subscription = null
    }

    // Bulk accounts and accounts with exactly one profile need no explicit selection.
    fun updateSelectionState() {
        // A non-bulk account with three profiles, or with zero, gets REQUIRES_SELECTION.
        selectionState = if (profileManager.isBulkAccount || profileManager.numberOfRegisteredProfiles == 1) {
            ProfileSelectionState.SELECTED
        } else {
            ProfileSelectionState.REQUIRES_SELECTION
        }
    }

    fun isSelected(): Boolean {
        return selectionState == ProfileSelectionState.SELECTED
    }

    enum class ProfileSelectionState {
        /**
         * updateSelectionState assigns only the other two values, and isSelected counts
         * SELECTION_IN_PROGRESS as not selected.
         */
        REQUIRES_SELECTION, SELECTION_IN_PROGRESS, SELECTED
    }

}
