package cz.belsator.gastro.driver.generated.callback;

// A callback class to wrap access to View.OnClickListener instances
public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    /**
     * Lets one Listener serve several views; the id tells it which source the click came from.
     */
    final int mSourceId;
    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View view) {
        // execute the callback, passing along the sourceId and view
        mListener._internalCallbackOnClick(mSourceId, view);
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
    }
}
