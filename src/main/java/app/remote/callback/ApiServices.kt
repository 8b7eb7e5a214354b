package app.remote.callback

import app.remote.api.ModListApi
import app.remote.api.MoreAppsApi

/*
 *
 * The Dependency class for Retrofit Api Services
 */
class ApiServices (val modListApi: ModListApi, val moreAppsApi: MoreAppsApi)
