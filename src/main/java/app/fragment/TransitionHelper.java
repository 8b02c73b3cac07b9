package app.fragment;

import com.keytalkweb.sp.browsingapp.R;

/** How a fragment shown over the current screen comes in and goes out. */
public final class TransitionHelper {
    private TransitionHelper() {
    }

    public enum Animation {
        /** The fragment slides in from the bottom and back down. */
        SLIDE_BOTTOM(R.anim.slide_in_bottom, R.anim.slide_out_bottom);

        public final int enter;
        public final int exit;

        Animation(int enter, int exit) {
            this.enter = enter;
            this.exit = exit;
        }
    }
}
