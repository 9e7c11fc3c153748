/*
 * View-model type for the no-connection screen, adding nothing to ScreenViewModel.
 */
package com.dalnotec.goupiloto.no_internet_connection

import com.dalnotec.core.viewModel.ScreenViewModel

class NoInternetConnectionViewModel : ScreenViewModel()
