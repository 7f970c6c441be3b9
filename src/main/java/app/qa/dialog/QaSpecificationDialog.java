/*
 * Centered dialog showing the Q&A rules, colored from a new QaTheme, with a link that opens an
 * article through the app's deep-link handling and an OK button whose action the caller supplies.
 * initViews sets the layout and sizes the window, and setOkClickListener attaches to a button that
 * layout provides.
 */
package app.qa.dialog;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvitec.qa.R;
import com.alvero.obvitec.ui.FacadeActivity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.dialog2.BaseDialog;
import app.theme.QaTheme;

public final class QaSpecificationDialog extends BaseDialog {
    public static final SpecificationCompanion companion = new SpecificationCompanion(null);

    public static final class SpecificationCompanion {
        private SpecificationCompanion() {
        }

        public SpecificationCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Opens a fixed article URI through FacadeActivity's deep-link handling, using the tapped
     * view's context.
     */
    private static final void openSpecArticle(View view) {
        FacadeActivity.handleDeepLink(view.getContext(), Uri.parse("https://www.dictionary.example/article/NNAjBQJ1Nn"), true);
    }

    public QaSpecificationDialog(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    /**
     * Works only after initViews has set the layout, since it looks the button up in it.
     */
    public final void setOkClickListener(View.OnClickListener onClickListener) {
        Intrinsics.checkNotNullParameter(onClickListener, "listener");
        ((TextView) findViewById(R.id.tv_qa_specification_ok)).setOnClickListener(onClickListener);
    }

    @Override
    protected boolean shouldStyleWindow() {
        return false;
    }

    @Override
    protected void initViews() {
        setContentView(R.layout.dialog_qa_specification);
        QaTheme qaTheme = new QaTheme();
        ((LinearLayout) findViewById(R.id.ll_qa_specification_bg)).setBackground(qaTheme.getDialogBackground());
        ((TextView) findViewById(R.id.tv_qa_specification_title)).setTextColor(qaTheme.getPrimaryTitleColor());
        ((TextView) findViewById(R.id.tv_qa_specification_text)).setTextColor(qaTheme.getTitleColor());
        ((TextView) findViewById(R.id.tv_qa_specification_more_introduction)).setOnClickListener(view -> openSpecArticle(view));
        // Centers the window and widens it to the screen width; each step is skipped when the
        // window or its attributes are null.
        Window window = getWindow();
        if (window != null) {
            window.setGravity(17);
            WindowManager.LayoutParams attributes = window.getAttributes();
            if (attributes != null) {
                attributes.width = context.getResources().getDisplayMetrics().widthPixels;
            }
        }
        setCancelable(false);
        setCanceledOnTouchOutside(true);
    }
}
