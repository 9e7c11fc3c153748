/*
 * Extension functions that show themed alert dialogs from an activity or a fragment. Each one
 * first plays the device's default notification sound, then builds an AlertDialog with
 * R.style.AlertDialogTheme. Callers pass optional lambdas that run when the user taps one of the
 * Spanish-labelled buttons. The fragment variants show a dialog only while the fragment is added
 * and visible, its activity exists and is not finishing, and a context is available. When those
 * checks fail, the sound can still play but no dialog appears. The variants differ in whether back
 * or outside taps can close the dialog, whether there is a cancel button, and whether input comes
 * from a text field or a single-choice list.
 */
package com.dalnotec.goupiloto.base.extension

import android.content.DialogInterface
import android.media.RingtoneManager
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.dalnotec.goupiloto.R

/**
 * Both buttons are shown and setCancelable is never called, so the builder's default applies: a
 * back press closes the dialog without running either callback.
 */
fun AppCompatActivity.showAlert(title: String, message: String, onCancelClick: (() -> Unit)? = null, onOkClick: (() -> Unit)? = null) {
    val noti = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
    val r = RingtoneManager.getRingtone(this.applicationContext, noti)
    r.play()

    val builder: AlertDialog.Builder = AlertDialog.Builder(this, R.style.AlertDialogTheme)
    builder.setTitle(title)
    builder.setMessage(message)

    builder.setPositiveButton("Aceptar") { _: DialogInterface, _: Int ->
        onOkClick?.invoke()
    }

    builder.setNegativeButton("Cancelar") { _: DialogInterface, _: Int ->
        onCancelClick?.invoke()
    }

    builder.show()

}

/**
 * Same as the overload above, but the caller chooses cancelability; with false, the only way to
 * close the dialog is through one of the two buttons.
 */
fun AppCompatActivity.showAlert(title: String, message: String, cancelable: Boolean, onCancelClick: (() -> Unit)? = null, onOkClick: (() -> Unit)? = null) {
    val noti = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
    val r = RingtoneManager.getRingtone(this.applicationContext, noti)
    r.play()

    val builder: AlertDialog.Builder = AlertDialog.Builder(this, R.style.AlertDialogTheme)
    builder.setCancelable(cancelable)
    builder.setTitle(title)
    builder.setMessage(message)
    builder.setPositiveButton("Aceptar") { _: DialogInterface, _: Int ->
        onOkClick?.invoke()
    }

    builder.setNegativeButton("Cancelar") { _: DialogInterface, _: Int ->
        onCancelClick?.invoke()
    }

    builder.show()

}

/**
 * Has a single button and is not cancelable, so the dialog closes only through Aceptar, which runs
 * onOkClick when one is given.
 */
fun AppCompatActivity.showOkAlert(title: String, message: String, onOkClick: (() -> Unit)? = null) {
    val noti = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
    val r = RingtoneManager.getRingtone(this.applicationContext, noti)
    r.play()

    val builder: AlertDialog.Builder = AlertDialog.Builder(this, R.style.AlertDialogTheme)
    builder.setCancelable(false)
    builder.setTitle(title)
    builder.setMessage(message)
    builder.setPositiveButton("Aceptar") { _: DialogInterface, _: Int ->
        onOkClick?.invoke()
    }

    builder.show()

}

/**
 * Unlike the activity overload with the same parameters, this one sets cancelable to false. The
 * sound plays whenever a context exists, even if the dialog is then skipped.
 */
fun Fragment.showAlert(title: String, message: String, onCancelClick: (() -> Unit)? = null, onOkClick: (() -> Unit)? = null) {
    val mContext = context

    val noti = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
    val r = mContext?.let { RingtoneManager.getRingtone(it, noti) }
    r?.play()

    // isVisible needs the fragment's view to be shown, so calling this before the view is
    // attached, or while the fragment is hidden, shows nothing and raises no error.
    if (isAdded && isVisible) {
        val activity: FragmentActivity? = this.activity
        if (activity != null && !activity.isFinishing) {
            // The context read at the top is reused here, so the sound and the dialog both use the
            // same context.
            if (mContext != null) {
                val dialog_alert: AlertDialog.Builder = AlertDialog.Builder(mContext, R.style.AlertDialogTheme)
                dialog_alert.setTitle(title)
                dialog_alert.setMessage(message)
                dialog_alert.setCancelable(false)
                dialog_alert.setPositiveButton("Aceptar") { _: DialogInterface, _: Int ->
                    onOkClick?.invoke()
                }
                dialog_alert.setNegativeButton("Cancelar") { _: DialogInterface, _: Int ->
                    onCancelClick?.invoke()
                }
                dialog_alert.show()
            }
        }
    }
}

/**
 * The cancelable flag is passed straight through; when it is true, a back press or an outside tap
 * closes the dialog without running either callback.
 */
fun Fragment.showAlert(title: String, message: String, cancelable: Boolean, onCancelClick: (() -> Unit)? = null, onOkClick: (() -> Unit)? = null) {
    val mContext = context

    val noti = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
    val r = mContext?.let { RingtoneManager.getRingtone(it, noti) }
    r?.play()

    if (isAdded && isVisible) {
        val activity: FragmentActivity? = this.activity
        if (activity != null && !activity.isFinishing) {
            if (mContext != null) {
                val dialog_alert: AlertDialog.Builder = AlertDialog.Builder(mContext, R.style.AlertDialogTheme)
                dialog_alert.setCancelable(cancelable)
                dialog_alert.setTitle(title)
                dialog_alert.setMessage(message)
                dialog_alert.setPositiveButton("Aceptar") { _: DialogInterface, _: Int ->
                    onOkClick?.invoke()
                }
                dialog_alert.setNegativeButton("Cancelar") { _: DialogInterface, _: Int ->
                    onCancelClick?.invoke()
                }
                dialog_alert.show()
            }
        }
    }
}

/**
 * Has only an OK button, and the caller decides whether back or outside taps may close the dialog.
 */
fun Fragment.showOkAlertCancelable(title: String, message: String, cancelable: Boolean, onOkClick: (() -> Unit)? = null) {
    val mContext = context

    val noti = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
    val r = mContext?.let { RingtoneManager.getRingtone(it, noti) }
    r?.play()

    if (isAdded && isVisible) {
        val activity: FragmentActivity? = this.activity
        if (activity != null && !activity.isFinishing) {
            if (mContext != null) {
                val dialog_alert: AlertDialog.Builder = AlertDialog.Builder(mContext, R.style.AlertDialogTheme)
                dialog_alert.setCancelable(cancelable)
                dialog_alert.setTitle(title)
                dialog_alert.setMessage(message)
                dialog_alert.setPositiveButton("Aceptar") { _: DialogInterface, _: Int ->
                    onOkClick?.invoke()
                }
                dialog_alert.show()
            }
        }
    }
}

fun Fragment.showOkAlert(title: String, message: String, onOkClick: (() -> Unit)? = null) {
    val mContext = context

    val noti = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
    val r = mContext?.let { RingtoneManager.getRingtone(it, noti) }
    r?.play()

    if (isAdded && isVisible) {
        val activity: FragmentActivity? = this.activity
        if (activity != null && !activity.isFinishing) {
            if (mContext != null) {
                val dialog_alert: AlertDialog.Builder = AlertDialog.Builder(mContext, R.style.AlertDialogTheme)
                dialog_alert.setTitle(title)
                dialog_alert.setCancelable(false)
                dialog_alert.setMessage(message)
                dialog_alert.setPositiveButton("Aceptar") { _: DialogInterface, _: Int ->
                    onOkClick?.invoke()
                }
                dialog_alert.show()
            }
        }
    }
}

/**
 * Title and message are string resource ids that the builder resolves. setCancelable is never
 * called, so the dialog stays cancelable and a back press closes it without running onOkClick.
 */
fun Fragment.showOkAlert(title: Int, message: Int, onOkClick: (() -> Unit)? = null) {
    val mContext = context

    val noti = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
    val r = mContext?.let { RingtoneManager.getRingtone(it, noti) }
    r?.play()

    if (isAdded && isVisible) {
        val activity: FragmentActivity? = this.activity
        if (activity != null && !activity.isFinishing) {
            if (mContext != null) {
                val dialog_alert: AlertDialog.Builder = AlertDialog.Builder(mContext, R.style.AlertDialogTheme)
                dialog_alert.setTitle(title)
                dialog_alert.setMessage(message)
                dialog_alert.setPositiveButton("Aceptar") { _: DialogInterface, _: Int ->
                    onOkClick?.invoke()
                }
                dialog_alert.show()
            }
        }
    }
}

/**
 * The buttons live in the inflated layout rather than on the builder, so they do not close the
 * dialog on their own; each listener below calls dismiss itself after its callback.
 */
fun Fragment.showAlertWithField(title: String, message: String, cancelable: Boolean, hint: String?, text: String?, onCancelClick: (() -> Unit)? = null, onOkClick: ((text: String) -> Unit)? = null) {
    val mContext = context

    val noti = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
    val r = mContext?.let { RingtoneManager.getRingtone(it, noti) }
    r?.play()

    if (isAdded && isVisible) {
        val activity: FragmentActivity? = this.activity
        if (activity != null && !activity.isFinishing) {
            if (mContext != null) {

                // Inflated with no parent because the dialog supplies the container once the view
                // is passed to setView.
                val layoutView: View = this.layoutInflater.inflate(R.layout.dialog_set_value, null)

                val dialog_alert: AlertDialog.Builder = AlertDialog.Builder(mContext, R.style.AlertDialogTheme)
                dialog_alert.setCancelable(cancelable)
                dialog_alert.setView(layoutView)

                val closeDialog: ImageView = layoutView.findViewById<ImageView>(R.id.close_dialog)
                val titleView = layoutView.findViewById<TextView>(R.id.title)
                val messageView = layoutView.findViewById<TextView>(R.id.message)
                val txtValue = layoutView.findViewById<EditText>(R.id.txtValue)
                val positiveButton: AppCompatButton = layoutView.findViewById(R.id.positive_button)
                val negativeButton = layoutView.findViewById<AppCompatButton>(R.id.negative_button)
                // These labels are set in code, so they replace whatever text the layout gives the
                // buttons.
                positiveButton.text = "Ok"
                negativeButton.text = "Cancelar"
                txtValue.requestFocus()

                // create() is used instead of show() on the builder because the click listeners
                // need this dialog reference to dismiss it.
                val dialog: AlertDialog = dialog_alert.create()

                dialog.show()

                // Hint and initial text are applied only when non-null, so passing null keeps the
                // layout's defaults; setting them after show() works because the views already
                // come from layoutView.
                hint?.let {
                    txtValue.setHint(it)
                }

                text?.let {
                    txtValue.setText(it)
                }

                // Title and message go into the layout's own TextViews rather than the builder's
                // title, so the builder draws no title bar of its own.
                titleView.text = title
                messageView.text = message

                // The close icon and Cancelar behave the same way: callback first, then dismiss.
                // Closing with back when cancelable is true skips onCancelClick.
                closeDialog.setOnClickListener {
                    onCancelClick?.invoke()
                    dialog.dismiss()
                }
                negativeButton.setOnClickListener {
                    onCancelClick?.invoke()
                    dialog.dismiss()
                }

                // Focus is cleared before the text is read, and onOkClick gets the field's current
                // contents; an empty field gives "".
                positiveButton.setOnClickListener {
                    txtValue.clearFocus()
                    onOkClick?.invoke(txtValue.text.toString())
                    dialog.dismiss()
                }

            }
        }
    }
}

/**
 * Shows a list with no row preselected (-1); tapping a row only records it and does not close the
 * dialog.
 */
fun Fragment.showSingleChoiceAlert(title: String, message: String, items: Array<String>, onCancelClick: (() -> Unit)? = null, onOkClick: ((item: String) -> Unit)? = null) {
    val mContext = context

    val noti = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
    val r = mContext?.let { RingtoneManager.getRingtone(it, noti) }
    r?.play()

    if (isAdded && isVisible) {
        val activity: FragmentActivity? = this.activity
        if (activity != null && !activity.isFinishing) {
            if (mContext != null) {

                // Stays -1 if the user taps OK without choosing, so nothing is reported in that
                // case.
                var selected = -1

                val dialog_alert: AlertDialog.Builder = AlertDialog.Builder(mContext, R.style.AlertDialogTheme)
                dialog_alert.setTitle(title)
                dialog_alert.setCancelable(false)
                // Each tap overwrites selected with that row's index, so the last tap wins:
                // tapping rows 2 and then 0 leaves selected at 0, and Aceptar then reports
                // items[0].
                dialog_alert.setSingleChoiceItems(items, -1) { _: DialogInterface, i: Int ->
                    selected = i
                }
                dialog_alert.setNegativeButton("Cancelar") { _: DialogInterface, _: Int ->
                    onCancelClick?.invoke()
                }
                dialog_alert.setPositiveButton("Aceptar") { dialog, _ ->
                    if (selected >= 0) onOkClick?.invoke(items[selected])
                    dialog.dismiss()
                }
                dialog_alert.show()
            }
        }
    }
}
