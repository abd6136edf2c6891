/*
 * Chains a single TapTargetView highlight into a follow-up tap-target sequence: tapping the target
 * dismisses it and starts the sequence, while tapping the outer circle shows a short toast.
 * Dismissal itself does nothing, so the sequence starts only from a target tap.
 */
package app.player.listeners;

import android.widget.Toast;

import com.getkeepsafe.taptargetview.TapTargetSequence;
import com.getkeepsafe.taptargetview.TapTargetView;
import com.pelvoza.hd.mxplayer.hdplayer.fullhdplayer.Activity.VideoPlayer;

public class TapTargetClickListener extends TapTargetView.Listener {
    public final TapTargetSequence sequence;

    public TapTargetClickListener(VideoPlayer videoPlayer, TapTargetSequence tapTargetSequence) {
        this.sequence = tapTargetSequence;
    }

    @Override
    public void onTargetClick(TapTargetView tapTargetView) {
        // The highlight is dismissed before the sequence starts, so the two overlays are not shown
        // together.
        tapTargetView.dismiss(true);
        this.sequence.start();
    }

    @Override
    public void onOuterCircleClick(TapTargetView tapTargetView) {
        Toast.makeText(tapTargetView.getContext(), "You clicked the outer circle!", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onTargetDismissed(TapTargetView tapTargetView, boolean z) {
    }
}
