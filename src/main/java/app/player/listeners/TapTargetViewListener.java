/*
 * Handles a single tap-target highlight: tapping the target dismisses it and then starts a
 * tap-target sequence, while tapping the outer circle only shows a short toast.
 */
package app.player.listeners;

import android.widget.Toast;

import com.getkeepsafe.taptargetview.TapTargetSequence;
import com.getkeepsafe.taptargetview.TapTargetView;
import com.pelvoza.hd.mxplayer.hdplayer.fullhdplayer.Activity.StatusSaverPlayer;

public class TapTargetViewListener extends TapTargetView.Listener {

    public final TapTargetSequence sequence;

    public TapTargetViewListener(StatusSaverPlayer player, TapTargetSequence sequence) {
        // Only the sequence is kept; the player argument is not used.
        this.sequence = sequence;
    }

    @Override
    public void onOuterCircleClick(TapTargetView view) {
        Toast.makeText(view.getContext(), "You clicked the outer circle!", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onTargetDismissed(TapTargetView view, boolean userInitiated) {

    }

    @Override
    public void onTargetClick(TapTargetView view) {
        // Dismissing first removes this highlight before the sequence draws its own targets.
        view.dismiss(true);
        sequence.start();
    }
}
