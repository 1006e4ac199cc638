/*
 * Shows the URL passed in the fragment's arguments in a WebView with JavaScript on. The page's
 * alert and confirm dialogs are replaced with Material dialogs. Pull-to-refresh goes to
 * RefreshListener, and the spinner stops whenever a page finishes loading. The dialogs can only be
 * closed through their buttons, whose listeners receive the page's JsResult.
 */
package server

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import app.binding.WebPageFragmentBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/** A web page (the url under KEY_URL) with its JavaScript dialogs; pulling down reloads it. */
class WebPageFragment : Fragment() {
    companion object {
        const val KEY_URL = "url"
    }

    lateinit var binding: WebPageFragmentBinding
        private set

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(com.github.jing332.tts_server_android.R.layout.web_page_fragment, container, false)
        binding = WebPageFragmentBinding.bind(root)
        binding.swipeRefresh.setOnRefreshListener(RefreshListener(this))
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String?) {
                // Runs after every page load, including the first, whether or not a pull started
                // it.
                binding.swipeRefresh.isRefreshing = false
            }
        }
        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onJsAlert(view: WebView, url: String?, message: String?, result: JsResult?): Boolean {
                MaterialAlertDialogBuilder(requireContext()).setMessage(message).setCancelable(false)
                    .setPositiveButton(android.R.string.ok, JsConfirmListener(result)).show()
                // Returning true tells the WebView that this client shows the dialog, so the page
                // waits on result instead of getting a default dialog.
                return true
            }

            override fun onJsConfirm(view: WebView, url: String?, message: String?, result: JsResult): Boolean {
                MaterialAlertDialogBuilder(requireContext()).setMessage(message).setCancelable(false)
                    .setPositiveButton(android.R.string.ok, JsConfirmAlwaysListener(result))
                    .setNegativeButton(android.R.string.cancel, JsCancelListener(result)).show()
                return true
            }
        }
        // Without a url argument nothing is loaded and the WebView stays blank.
        arguments?.getString(KEY_URL)?.let { binding.webView.loadUrl(it) }
        return root
    }
}
