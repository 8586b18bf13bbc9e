/*
 * Tests how ProfileSelectionModel decides selection from a ProfileManager and how it releases its
 * RxJava subscription.
 */
package com.symerex.client.connect.tv.profile

import com.symerex.client.connect.core.login.ProfileManager
import com.symerex.client.rest.data.Profile
import rx.Observable
import kotlin.test.*

class ProfileSelectionModelTest {

    @Test
    fun decidesWhetherSelectionIsRequired() {
        // With no profiles and no bulk flag, a profile still has to be chosen.
        assertFalse(ProfileSelectionModel(ProfileManager()).isSelected())
        assertTrue(ProfileSelectionModel(ProfileManager(isBulkAccount = true)).isSelected())
        val profileManager = ProfileManager()
        profileManager.registeredProfiles.add(Profile("a"))
        val model = ProfileSelectionModel(profileManager)
        // Exactly one registered profile counts as selected.
        assertTrue(model.isSelected())
        profileManager.registeredProfiles.add(Profile("b"))
        // Refreshes the state after the list grows to two, which needs a choice.
        model.updateSelectionState()
        assertFalse(model.isSelected())
        model.selectionState = ProfileSelectionModel.ProfileSelectionState.SELECTION_IN_PROGRESS
        assertFalse(model.isSelected())
    }

    @Test
    fun clearSubscriptionUnsubscribesOnce() {
        val model = ProfileSelectionModel(ProfileManager())
        // never() leaves the subscription open until it is cleared.
        val subscription = Observable.never<Unit>().subscribe()
        model.subscription = subscription
        model.clearSubscription()
        assertTrue(subscription.isUnsubscribed)
        assertNull(model.subscription)
        // Repeating the call with nothing held must not throw.
        model.clearSubscription()
    }
}
