/*
 * A list type holding MoreAppsItem entries, with no members of its own.
 */
package dev.orange.minemodsearth.remote.pojo.moreapps

class MoreApps : ArrayList<MoreAppsItem>()
