package com.dalnotec.goupiloto.benefit

import androidx.fragment.app.Fragment
import com.dalnotec.goupiloto.R

/**
 * The benefits screen of the drawer (destination benefit_fragment): it shows layout
 * fragment_benefit as it is.
 */
class BenefitFragment : Fragment(R.layout.fragment_benefit)
