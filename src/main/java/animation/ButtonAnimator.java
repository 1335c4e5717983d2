package animation;

import android.content.Context;
import android.view.View;
import android.view.animation.AnimationUtils;

import fr.jalnofen.vc.R;

/**
 * Draws the eye to a button by making it pulse a few times.
 */
public class ButtonAnimator {
    private final Context context;

    public ButtonAnimator(Context context) {
        this.context = context;
    }

    public void animate(View view) {
        view.startAnimation(AnimationUtils.loadAnimation(context, R.anim.pulse));
    }
}
