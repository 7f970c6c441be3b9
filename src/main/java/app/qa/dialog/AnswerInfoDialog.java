/*
 * Shows a small dialog about an answerer, built from the AnswerInfoEntity given at construction.
 * onCreate inflates the layout and paints the card and texts with QaTheme colours. It then sets
 * the medal for the level and fills in the level and count texts; the OK button closes the dialog.
 */
package app.qa.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.obvitec.qa.R;
import com.alvero.obvitec.entities.AnswerInfoEntity;

import app.theme.QaTheme;

/**
 * Opened from an answerer's medal: the answerer's level with its medal, how many answers they
 * wrote and how many likes those answers got.
 */
public final class AnswerInfoDialog extends Dialog {

    /**
     * Medal images by answer level: level n uses index n - 1, so only levels 1 to 5 have one.
     */
    private static final int[] MEDALS = {
            R.drawable.ic_small_medal_one,
            R.drawable.ic_small_medal_two,
            R.drawable.ic_small_medal_three,
            R.drawable.ic_small_medal_four,
            R.drawable.ic_small_medal_five,
    };

    private final AnswerInfoEntity answerInfo;

    public AnswerInfoDialog(Context context, AnswerInfoEntity answerInfo) {
        super(context, R.style.custom_dialog_theme);
        this.answerInfo = answerInfo;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_answer_info);
        QaTheme theme = new QaTheme();
        findViewById(R.id.cl_answer_info).setBackground(theme.getRoundedCardBackground());
        int level = answerInfo.getAnswerLv();
        ImageView medal = findViewById(R.id.iv_answer_info_medal);
        // Levels outside 1..MEDALS.length leave the layout's own image in place; level 3 picks
        // MEDALS[2], while level 0 or 6 sets nothing.
        if (level >= 1 && level <= MEDALS.length) {
            medal.setImageResource(MEDALS[level - 1]);
        }
        TextView title = findViewById(R.id.tv_answer_info_level);
        // The level is shown as text even when no medal matched it.
        title.setText(getContext().getString(R.string.qa_answer_info_level, level));
        title.setTextColor(theme.getTitleColor());
        TextView counts = findViewById(R.id.tv_answer_info_counts);
        // The counts string takes the answer count first, then the likes those answers got.
        counts.setText(getContext().getString(R.string.qa_answer_info_counts, answerInfo.getAnswerNum(),
                answerInfo.getAnswerLikedNum()));
        counts.setTextColor(theme.getSecondaryInstructionColor());
        findViewById(R.id.tv_answer_info_ok).setOnClickListener(v -> dismiss());
    }
}
