// Stand-in for Splitties' appctx (not served): the application context, set by App when it starts.
package appctx

import android.content.Context

object AppContextHolder {
    @JvmStatic
    var context: Context? = null
}
