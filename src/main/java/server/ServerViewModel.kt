/*
 * Holds the server screen's page index across configuration changes, starting at page 0.
 */
package server

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The server screen's state: the page shown, 0 the log and 1 the web page. */
class ServerViewModel : ViewModel() {
    @JvmField
    val selectedPage = MutableLiveData(0)
}
