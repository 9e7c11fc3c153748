/*
 * Shows payment HTML in a JavaScript-enabled WebView, with a loading screen over it. The loading
 * screen clears in one of three ways: a finished page whose URL mentions "process", a two-second
 * timer that restarts until its round limit, or an end event from the view model. Each of these
 * also cancels the timer. Back navigation is blocked while the view model reports loading. A
 * failure event shows an alert.
 */
package com.dalnotec.goupiloto.payment

import android.os.Bundle
import android.os.CountDownTimer
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import com.dalnotec.core.livedata.observe
import com.dalnotec.goupiloto.R
import com.dalnotec.goupiloto.base.BaseFragment
import com.dalnotec.goupiloto.base.extension.showOkAlert
import com.dalnotec.goupiloto.databinding.FragmentPaymentBinding
import org.koin.android.viewmodel.ext.android.viewModel

class PaymentFragment : BaseFragment<FragmentPaymentBinding>() {

    /**
     * Counts the timer's finished rounds. onFinish reads it before incrementing it.
     */
    private var attempts = 0

    companion object {
        const val ARG_PAYMENT_HTML = "arg.payment_html"
    }

    override val viewModel: PaymentViewModel by viewModel()

    var countDownTimer : CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // While the loading flag is set, back presses are swallowed, so the user stays on
                // the page.
                if (!viewModel.isLoading().get()) {
                    navigator.back()
                    countDownTimer!!.cancel()
                }
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun layoutRes(): Int =  R.layout.fragment_payment

    override fun onDataBindingViewReady(binding: FragmentPaymentBinding) {

        // Loading is switched on before the page loads, so the back callback blocks leaving from
        // the start.
        viewModel.loadingScreen(true)

        val html = arguments?.getString((ARG_PAYMENT_HTML))
        binding.webView.apply {
            webChromeClient = object: WebChromeClient() {}
            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    // The URL test ignores case. Any finished page whose URL contains "process"
                    // ends the loading state.
                    if(url != null && url.contains("process", true)) {
                        binding.viewModel?.loadingScreen(false)
                        countDownTimer!!.cancel()
                    }
                }
            }
            this.settings.javaScriptEnabled = true
            if (html != null) {
                loadData(html, "text/html; charset=utf-8", "UTF-8")
            }
        }

        // Restarts itself until 5 attempts have passed, then hides the loading screen
        countDownTimer = object : CountDownTimer(2000 , 1000) {
            // The check runs before the increment. Rounds end at 2, 4, 6, 8 and 10 seconds with
            // attempts at 0 to 4, so each restarts the timer. The sixth round, about 12 seconds
            // in, sees 5 and hides the loading screen.
            override fun onFinish() {
                if (attempts >= 5) {
                    binding.viewModel?.loadingScreen(false)
                    countDownTimer!!.cancel()
                } else{
                    countDownTimer!!.start()
                }
                attempts++
            }
            override fun onTick(millisUntilFinished: Long) {}
        }
        countDownTimer?.start()

        // An end event hides the loading screen, stops the timer and navigates back. A failure
        // event shows its message in an OK alert.
        observe(this, viewModel.event){
            when(it){
                is LDPaymentEvent.OnEndEvent -> {
                    viewModel.loadingScreen(false)
                    countDownTimer!!.cancel()
                    navigator.back()
                }
                is LDPaymentEvent.OnFailureResponse -> showOkAlert("Error", it.message)
            }

        }


    }
}
