/*
 * Holds the registered profiles of an account, with a flag for bulk accounts.
 */
package com.symerex.client.connect.core.login

import com.symerex.client.rest.data.Profile

class ProfileManager(val isBulkAccount: Boolean = false) {

    val registeredProfiles: MutableList<Profile> = mutableListOf()
    val numberOfRegisteredProfiles: Int get() = registeredProfiles.size
}
