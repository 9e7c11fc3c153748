/*
 * Adds the home and trip screen view models to a Koin module, each as a viewModel definition that
 * builds a new instance per request. Most resolve their collaborators by type with get() from the
 * requesting scope. The payment, cancel and detail view models also read the first injection
 * parameter, so the screen requesting them must pass it with parametersOf. Nothing is registered
 * until invoke is called on a Module.
 */
package com.dalnotec.goupiloto.base

import com.dalnotec.goupiloto.bid_trips.BidTripsViewModel
import com.dalnotec.goupiloto.bid_trips_detail.BidTripsDetailViewModel
import com.dalnotec.goupiloto.cancel_dialog.CancelDialogViewModel
import com.dalnotec.goupiloto.chat.ChatViewModel
import com.dalnotec.goupiloto.corporate_receipt.CorporateReceiptViewModel
import com.dalnotec.goupiloto.corporate_trip.CorporateViewModel
import com.dalnotec.goupiloto.incoming_request.IncomingRequestViewModel
import com.dalnotec.goupiloto.instant_ride.InstantRideViewModel
import com.dalnotec.goupiloto.invoice_dialog.InvoiceDialogViewModel
import com.dalnotec.goupiloto.payment_sheet.PaymentSheetViewModel
import com.dalnotec.goupiloto.rating.RatingViewModel
import com.dalnotec.goupiloto.scheduled_trips.ScheduledTripsViewModel
import com.dalnotec.goupiloto.scheduled_trips_detail.ScheduledTripsDetailViewModel
import com.dalnotec.goupiloto.status_flow.StatusFlowViewModel
import com.dalnotec.goupiloto.trips.TripsViewModel
import com.dalnotec.goupiloto.your_next_trips_detail.YourNextTripsDetailViewModel
import com.dalnotec.goupiloto.your_past_trips_detail.YourPastTripsDetailViewModel

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

// Registers the home screen view models as factory definitions in the root scope.
internal object HomeModule : Function1<Module, Unit> {
  override fun invoke(module: Module): Unit {
    module.apply {
      viewModel {
        // Two dependencies are looked up on every creation; the argument order follows the
        // constructor, not the registration order.
        IncomingRequestViewModel(get(), get())
      }
      viewModel {
        StatusFlowViewModel(get(), get())
      }
      viewModel {
        InvoiceDialogViewModel(get())
      }
      viewModel {
        RatingViewModel(get())
      }
      viewModel {
        // Takes no dependencies, yet a new instance is still built on each request.
        TripsViewModel()
      }
      viewModel {
        ChatViewModel(get(), get())
      }
      viewModel {
        // it.component1() is the first value passed at injection; if the caller supplies none, the
        // parameter lookup fails.
        PaymentSheetViewModel(get(), it.component1())
      }
      viewModel {
        BidTripsViewModel(get())
      }
      viewModel {
        ScheduledTripsViewModel(get())
      }
      viewModel {
        InstantRideViewModel(get(), get())
      }
      viewModel {
        CorporateViewModel(get())
      }
      viewModel {
        CorporateReceiptViewModel(get())
      }
      viewModel {
        CancelDialogViewModel(get(), it.component1())
      }
      viewModel {
        // The injected parameter comes first and the resolved dependency second, the reverse of
        // CancelDialogViewModel above.
        BidTripsDetailViewModel(it.component1(), get())
      }
      viewModel {
        ScheduledTripsDetailViewModel(it.component1(), get())
      }
      viewModel {
        // Built only from the caller's parameter, with nothing resolved from the scope.
        YourPastTripsDetailViewModel(it.component1())
      }
      viewModel {
        YourNextTripsDetailViewModel(it.component1())
      }
    }
  }
}
