package com.dalnotec.core.activity

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.dalnotec.core.viewModel.ScreenViewModel
import com.dalnotec.goupiloto.BR

/**
 * Base of an activity whose layoutRes() is a data-binding layout: sets it as content, binds the
 * view model to the layout's viewModel variable, hands the binding to onDataBindingViewReady and
 * drives the view model's onBindView (once), onResume and onDestroy (unless re-created around it).
 */
abstract class BaseActivity<B : ViewDataBinding> : AppCompatActivity() {

    /**
     * Null before onCreate and again after onDestroy.
     */
    var binding: B? = null
        private set

    abstract val viewModel: ScreenViewModel

    @LayoutRes
    abstract fun layoutRes(): Int

    abstract fun onDataBindingViewReady(binding: B)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: B = DataBindingUtil.setContentView(this, layoutRes())
        // Lets LiveData used in the layout follow this activity's lifecycle.
        binding.lifecycleOwner = this
        // The layout must declare a variable named viewModel. Without one, setVariable returns
        // false and nothing is bound.
        binding.setVariable(BR.viewModel, viewModel)
        this.binding = binding
        onDataBindingViewReady(binding)
        // the view model outlives a re-created activity (rotation, dark mode): bound once for its life
        if (!viewModel.bound) viewModel.onBindView()
        viewModel.bound = true
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

    override fun onDestroy() {
        // A configuration change keeps the view model, so it is destroyed only when the activity
        // really ends.
        if (!isChangingConfigurations) viewModel.onDestroy()
        // The binding holds the whole view tree, so it is dropped here.
        binding = null
        super.onDestroy()
    }
}
