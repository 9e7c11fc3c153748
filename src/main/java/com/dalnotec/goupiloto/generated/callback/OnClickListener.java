package com.dalnotec.goupiloto.generated.callback;

/**
 * Click listener the binding classes set on their views: it hands each click to the binding with
 * the source id it was created with, so one _internalCallbackOnClick can serve every clickable
 * view of a layout.
 */
public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mSourceId;

    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId , callbackArg_0);
    }

    /**
     * Implemented by each binding that has click callbacks; sourceId is the number passed to the
     * constructor above.
     */
    public interface Listener {
        void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
    }
}
