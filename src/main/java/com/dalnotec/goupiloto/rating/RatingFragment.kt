/*
 * Rating screen: applies dark-mode colours and copies each rating-bar change into the view model's
 * integer rating. It also starts a 15-second timer whose finish calls sendRate, so the rate is
 * sent with the current value even if nothing is tapped. Failure events from the view model are
 * observed and shown as an OK alert. The timer is cancelled in onDestroyView, so its finish does
 * not send after the view is gone.
 */
package com.dalnotec.goupiloto.rating

import android.os.CountDownTimer
import android.widget.RatingBar
import com.dalnotec.core.generic.ResourceFetcher
import com.dalnotec.core.livedata.observe
import com.dalnotec.goupiloto.R
import com.dalnotec.goupiloto.base.BaseFragment
import com.dalnotec.goupiloto.base.extension.showOkAlert
import com.dalnotec.goupiloto.databinding.FragmentRatingBinding
import org.koin.android.viewmodel.ext.android.viewModel
import kotlin.math.roundToInt

class RatingFragment : BaseFragment<FragmentRatingBinding>() {

    companion object {
        const val TAG = "RatingFragment"

        fun newInstance() = RatingFragment()
    }

    /**
     * Together with isCountDownTimerActive, this keeps initCountDownTimer from building a second
     * timer while one is set or running.
     */
    private var countDownTimer: CountDownTimer? = null
    private var isCountDownTimerActive = false

    private val viewModelInstance by viewModel<RatingViewModel>()

    override val viewModel: RatingViewModel get() = viewModelInstance

    override fun layoutRes(): Int = R.layout.fragment_rating

    override fun onDataBindingViewReady(binding: FragmentRatingBinding) {

        if (repository.isDarkMode()) {
            binding.frameLayout.setBackgroundColor(ResourceFetcher.getColor(R.color.black))
            binding.rateWithTxt.setTextColor(ResourceFetcher.getColor(R.color.colorSecondary))
            binding.commentaryTitle.setTextColor(ResourceFetcher.getColor(R.color.white))
        }

        // The bar reports a float, so it is rounded before storing; for example 3.5 becomes 4 and
        // 2.4 becomes 2.
        binding.userRating.onRatingBarChangeListener = RatingBar.OnRatingBarChangeListener { ratingBar, rating, fromUser ->
            viewModel.getRating().set(rating.roundToInt())
        }

        // Inicializa el CountDownTimer
        initCountDownTimer()

        with(viewModel) {

            observe(this@RatingFragment, getEvent()) {
                when(it) {
                    is LDRatingEvent.OnFailureResponse -> {

                        // An empty message falls back to a generic error text, so the alert never
                        // shows a bare prefix.
                        if (it.message.isNotEmpty()) {

                            this@RatingFragment.showOkAlert(
                                title = "Error",
                                message = "Mensaje -> ${it.message}"
                            )

                        } else {

                            this@RatingFragment.showOkAlert(
                                title = "Error",
                                message = "Mensaje -> Ha ocurrido un error"
                            )

                        }

                    }
                }
            }

        }
    }

    private fun initCountDownTimer() {

        if (countDownTimer == null) {

            if (!isCountDownTimerActive) {

                // Runs for 15000 ms and ticks every 1000 ms; the ticks only keep the flag set, and
                // onFinish does the real work.
                countDownTimer = object : CountDownTimer(15000, 1000) {
                    override fun onTick(millisUntilFinished: Long) {

                        // Also set on every tick while counting down.
                        isCountDownTimerActive = true

                    }

                    override fun onFinish() {
                        isCountDownTimerActive = false

                        // Como el timer es de 15'' y el valor de rating bar inicial es 5, el método para enviar el rate
                        // se ejecutara con ese valor inicial o el que se haya seleccionado por el usuario
                        viewModel.sendRate()
                    }
                }

                // The flag is set right after start, so a repeat call before the first tick still
                // sees the timer as active.
                countDownTimer?.start()
                isCountDownTimerActive = true

            }
        }
    }

    override fun onDestroyView() {
        // Cancelling first stops onFinish from calling sendRate once the view is destroyed.
        countDownTimer?.cancel()
        if (isCountDownTimerActive) {
            countDownTimer = null
            isCountDownTimerActive = false
        }
        super.onDestroyView()
    }
}
