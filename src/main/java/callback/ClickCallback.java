/*
 * Pairs one fixed integer source id with a shared ClickCallbackListener. onClick forwards that id
 * together with the clicked view, so one receiver can serve many views and tell them apart by id
 * instead of by listener object.
 */
package callback;

/**
 * Click listener of the generated bindings: hands the click to the binding with the source id the
 * binding gave it.
 */
public final class ClickCallback implements android.view.View.OnClickListener {
    final ClickCallbackListener mListener;
    final int mSourceId;
    public ClickCallback(ClickCallbackListener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onClick(android.view.View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId , callbackArg_0);
    }
    public interface ClickCallbackListener {
        void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
    }
}
