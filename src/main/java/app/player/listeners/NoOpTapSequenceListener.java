/*
 * Tap-target sequence listener whose step, finish and cancel callbacks all do nothing, so a
 * sequence using it has no side effects when it advances or ends; the player argument is not
 * stored.
 */
package app.player.listeners;

import com.getkeepsafe.taptargetview.TapTarget;
import com.getkeepsafe.taptargetview.TapTargetSequence;
import com.pelvoza.hd.mxplayer.hdplayer.fullhdplayer.Activity.StatusSaverPlayer;

public class NoOpTapSequenceListener implements TapTargetSequence.Listener {

    public NoOpTapSequenceListener(StatusSaverPlayer player) {
    }

    @Override
    public void onSequenceStep(TapTarget lastTarget, boolean targetClicked) {

    }

    @Override
    public void onSequenceFinish() {

    }

    @Override
    public void onSequenceCanceled(TapTarget lastTarget) {

    }
}
