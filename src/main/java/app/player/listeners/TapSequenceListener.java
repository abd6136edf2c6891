/*
 * Tap-target sequence listener whose callbacks all do nothing, so finishing, stepping through or
 * cancelling the sequence triggers no extra work; the player argument is not stored.
 */
package app.player.listeners;

import com.getkeepsafe.taptargetview.TapTarget;
import com.getkeepsafe.taptargetview.TapTargetSequence;
import com.pelvoza.hd.mxplayer.hdplayer.fullhdplayer.Activity.VideoPlayer;

public class TapSequenceListener implements TapTargetSequence.Listener {
    public TapSequenceListener(VideoPlayer videoPlayer) {
    }

    @Override
    public void onSequenceFinish() {
    }

    @Override
    public void onSequenceStep(TapTarget tapTarget, boolean z) {
    }

    @Override
    public void onSequenceCanceled(TapTarget tapTarget) {
    }
}
