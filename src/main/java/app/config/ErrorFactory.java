package app.config;

import com.keytalkweb.sp.browsingapp.R;

/**
 * Builds the errors that the screens show.
 */
public final class ErrorFactory {
    private ErrorFactory() {
    }

    /** The generic error. */
    public static ErrorInfo create() {
        return new ErrorInfo(R.string.emtg_error_generic_message);
    }

    /** What a view shows for an error. */
    public static class ErrorInfo {
        public final int messageResId;

        public ErrorInfo(int messageResId) {
            this.messageResId = messageResId;
        }
    }
}
