/*
 * Profile value; equals and hashCode depend only on its name.
 */
package com.symerex.client.rest.data

data class Profile(val name: String)
