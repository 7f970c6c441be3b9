/*
 * Serializable settings holder with seven flags that default to true. Style and mode default to
 * color resource ids, and index defaults to -1. The class declares getters only, no setters.
 */
package settings;

import com.obvitec.qa.R;

import java.io.Serializable;

public class DisplaySettings implements Serializable {

    private boolean flagOne = true;
    private boolean flagTwo = true;
    private boolean flagThree = true;
    private boolean flagFour = true;
    private boolean flagFive = true;
    private boolean flagSix = true;
    private boolean flagSeven = true;

    /**
     * style and mode hold resource ids from R.color, not color values.
     */
    private int style = R.color.default_style;
    private int index = -1;

    public int getIndex() {
        return this.index;
    }

    private int mode = R.color.default_mode;

    public int getStyle() {
        return this.style;
    }

    public int getMode() {
        return mode;
    }

    public boolean isFlagSix() {
        return flagSix;
    }

    public boolean isFlagSeven() {
        return flagSeven;
    }

    //getter
    public boolean isFlagOne() {
        return flagOne;
    }

    public boolean isFlagTwo() {
        return flagTwo;
    }

    public boolean isFlagFive() {
        return flagFive;
    }

    public boolean isFlagFour() {
        return flagFour;
    }

    public boolean isFlagThree() {
        return flagThree;
    }

}
