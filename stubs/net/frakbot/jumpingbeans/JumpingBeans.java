package net.frakbot.jumpingbeans;

import android.widget.TextView;

/**
 * Stand-in for JumpingBeans (not served here): appends three dots to a TextView's text and animates
 * them, one more dot every 300 ms, until stopJumping() takes them away again.
 */
public final class JumpingBeans implements Runnable {

    private static final String DOTS = "...";
    private static final long FRAME_MS = 300;

    private final TextView textView;
    private final CharSequence text;
    private int dots;

    private JumpingBeans(TextView textView) {
        this.textView = textView;
        this.text = textView.getText();
    }

    public static Builder with(TextView textView) {
        return new Builder(textView);
    }

    /**
     * The real library makes each dot bounce in place; this stub instead shows one, two, then
     * three dots in turn, re-posting itself every 300 ms.
     */
    @Override
    public void run() {
        dots = dots % DOTS.length() + 1;
        textView.setText(text + DOTS.substring(0, dots));
        textView.postDelayed(this, FRAME_MS);
    }

    public void stopJumping() {
        textView.removeCallbacks(this);
        textView.setText(text);
    }

    public static final class Builder {
        private final TextView textView;
        private boolean jumpingDots;

        private Builder(TextView textView) {
            this.textView = textView;
        }

        public Builder appendJumpingDots() {
            jumpingDots = true;
            return this;
        }

        public JumpingBeans build() {
            JumpingBeans beans = new JumpingBeans(textView);
            if (jumpingDots) {
                beans.run();
            }
            return beans;
        }
    }
}
