package app.sound;

import java.util.ArrayList;
import java.util.List;

import app.soundmodel.SoundTarget;

/**
 * The targets of one play list and the position of the one to play. With wrap, the ends join:
 * a position past the end starts over, and a forced step (the user's next or previous) goes round.
 * An automatic step stops at the end.
 */
public final class PlayListState {
    private final List<SoundTarget> targets = new ArrayList<>();
    private int position = 0;

    public boolean canStart(boolean wrap) {
        if (wrap && position >= targets.size()) {
            position = 0;
        }
        return position < targets.size();
    }

    public SoundTarget currentTarget() {
        return position >= 0 && position < targets.size() ? targets.get(position) : null;
    }

    /**
     * Steps to the next target.
     */
    public boolean tryResume(boolean wrap, boolean force) {
        if (position + 1 < targets.size()) {
            position++;
            return true;
        }
        if (wrap && force && !targets.isEmpty()) {
            position = 0;
            return true;
        }
        return false;
    }

    /**
     * Steps to the previous target.
     */
    public boolean tryPlayOnce(boolean wrap, boolean force) {
        if (position > 0 && position <= targets.size()) {
            position--;
            return true;
        }
        if (wrap && force && !targets.isEmpty()) {
            position = targets.size() - 1;
            return true;
        }
        return false;
    }
}
