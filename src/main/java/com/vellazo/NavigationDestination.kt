/*
 * A navigable screen of the SDK: its name and the route template it is registered under.
 */
package com.vellazo

interface NavigationDestination {
    val destination: String
    val route: String
}
