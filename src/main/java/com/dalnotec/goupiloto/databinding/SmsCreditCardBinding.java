/*
 * Abstract binding for the SMS credit card form. It holds its buttons, phone-number and
 * country-code text fields, guidelines and containers, and carries the bindable
 * SMSCreditCardViewModel. A subclass supplies the view references and implements setViewModel. The
 * static inflate and bind methods connect the sms_credit_card layout to a binding instance, and
 * the non-deprecated overloads forward DataBindingUtil's default component to the deprecated ones.
 */
package com.dalnotec.goupiloto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnotec.goupiloto.R;
import com.dalnotec.goupiloto.sms_credit_card.SMSCreditCardViewModel;

public abstract class SmsCreditCardBinding extends ViewDataBinding {
    @NonNull
    public final Button btnCancel;
    @NonNull
    public final Button btnDisabledSubmit;
    @NonNull
    public final Button btnSubmit;
    @NonNull
    public final TextView commentaryTitle;
    @NonNull
    public final EditText countryCodePicker;
    @NonNull
    public final ConstraintLayout frameLayout;
    @NonNull
    public final Guideline leftGuide;
    @NonNull
    public final LinearLayout phoneContainer;
    @NonNull
    public final EditText phoneNumber;
    @NonNull
    public final Guideline rightGuide;
    @NonNull
    public final TextView timerMessage;
    @NonNull
    public final Guideline topGuide;
    @Bindable
    protected SMSCreditCardViewModel mViewModel;

    protected SmsCreditCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnCancel, Button btnDisabledSubmit, Button btnSubmit, TextView commentaryTitle,
        EditText countryCodePicker, ConstraintLayout frameLayout, Guideline leftGuide,
        LinearLayout phoneContainer, EditText phoneNumber, Guideline rightGuide,
        TextView timerMessage, Guideline topGuide) {
        // The superclass uses _localFieldCount to size its table of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnDisabledSubmit = btnDisabledSubmit;
        this.btnSubmit = btnSubmit;
        this.commentaryTitle = commentaryTitle;
        this.countryCodePicker = countryCodePicker;
        this.frameLayout = frameLayout;
        this.leftGuide = leftGuide;
        this.phoneContainer = phoneContainer;
        this.phoneNumber = phoneNumber;
        this.rightGuide = rightGuide;
        this.timerMessage = timerMessage;
        this.topGuide = topGuide;
    }

    /**
     * The implementation decides which views are redrawn when the model changes.
     */
    public abstract void setViewModel(@Nullable SMSCreditCardViewModel viewModel);

    @Nullable
    public SMSCreditCardViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static SmsCreditCardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SmsCreditCardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates sms_credit_card and returns its binding; attachToRoot decides
        // whether the form is added to root.
        return ViewDataBinding.<SmsCreditCardBinding>inflateInternal(inflater, R.layout.sms_credit_card, root, attachToRoot, component);
    }

    @NonNull
    public static SmsCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SmsCreditCardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent, so no parent layout params apply and the caller must attach the
        // view.
        return ViewDataBinding.<SmsCreditCardBinding>inflateInternal(inflater, R.layout.sms_credit_card, null, false, component);
    }

    public static SmsCreditCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SmsCreditCardBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of the sms_credit_card layout.
        return (SmsCreditCardBinding)bind(component, view, R.layout.sms_credit_card);
    }
}
