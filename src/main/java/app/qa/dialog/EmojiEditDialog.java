/*
 * A bottom-sheet comment input with a paged emoji keyboard, a remaining-character counter and,
 * when a word id is given and no reply target is set, a checkbox to attach that word. The
 * constructor stores its arguments and inflates the binding, then runs initViews and
 * initListeners, and both read that binding and the stored ids. The emoji panel is four
 * RecyclerView grids held in pages and shown through EmojiPagerAdapter, with one indicator dot per
 * page in dots. Grid taps reach the text field through InsertEmojiAction and BackspaceAction. The
 * send button dismisses the sheet and hands the text to the plain-text callback or, with the
 * checkbox ticked, to the attachment callback.
 */
package app.qa.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.realm2.WortRealmQuery;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zalveno.obvitec.core.model.Wort;
import com.obvitec.qa.R;
import com.alvero.obvitec.entities.Comment;
import com.alvero.obvitec.entities.EmojiDelete;

import de.hdodenhof.circleimageview.CircleImageView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.theme.NewsTheme;
import app.shell.ThemeManager;
import app.shell.ThemeResources;
import app.binding.InputCommentDialogBinding;
import app.comment.EmojiDeleteAdapter;
import app.comment.StringListAdapter;
import app.ui.ColorUtils;

import com.drakeet.multitype.MultiTypeAdapter;
import com.blankj.utilcode.util.KeyboardUtils;

import session.AppSession;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
public final class EmojiEditDialog extends BottomSheetDialog {
    /**
     * Id of the word offered for attachment; an empty string turns the word row off and keeps
     * sends on the plain-text path.
     */
    private final String markWordId;
    /**
     * Optional and may be null; it receives the text plus an attachment built from markWordId.
     */
    private final Function2<String, Comment.Attachment, Unit> attachmentCallback;
    /**
     * Required plain-text send callback; the constructor rejects null.
     */
    private Function1<? super String, Unit> onTextSend;
    private final NewsTheme theme;
    /**
     * Only feeds the counter; this class applies no cap of its own to the field.
     */
    private int maxLength;
    /**
     * Name shown in the reply hint; when non-null it also keeps the word row hidden even if
     * markWordId is set.
     */
    private String replyTarget;
    private final InputCommentDialogBinding binding;
    /**
     * Built once in initViews and read by EmojiPagerAdapter; positions in pages and dots line up
     * one to one.
     */
    private List<RecyclerView> pages;
    private List<CircleImageView> dots;

    /**
     * Runs on a tap in the text field: if the emoji panel is showing (0 is View.VISIBLE) it hides
     * it (8 is View.GONE) and restores the emoji icon; with the panel already hidden the tap
     * changes nothing here.
     */
    private static final void toggleEmojiPanel(EmojiEditDialog dialog, View view) {
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        if (dialog.binding.emojiLayout.getVisibility() == 0) {
            dialog.binding.emojiLayout.setVisibility(8);
            dialog.binding.emojiImage.setImageDrawable(dialog.theme.getEmojiIcon());
        }
    }

    /**
     * Toggles between the soft keyboard and the emoji panel, keeping the button icon showing the
     * mode the next tap switches to.
     */
    private static final void onEmojiButtonClick(EmojiEditDialog dialog, View view) {
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        if (dialog.binding.emojiLayout.getVisibility() == 0) {
            dialog.binding.emojiLayout.setVisibility(8);
            dialog.binding.emojiImage.setImageDrawable(dialog.theme.getEmojiIcon());
            // After hiding the panel the keyboard is raised again so the field stays usable.
            KeyboardUtils.showSoftInput(dialog.binding.inputEditText);
            return;
        }
        KeyboardUtils.hideSoftInput(dialog.binding.inputEditText);
        // The panel is shown in a later message, 20 ms after the keyboard hide request, instead of
        // in the same pass as that request.
        dialog.binding.emojiImage.postDelayed(() -> showEmojiPanelDelayed(dialog), 20L);
    }

    private static final void showEmojiPanelDelayed(EmojiEditDialog dialog) {
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        dialog.binding.emojiLayout.setVisibility(0);
        dialog.binding.emojiImage.setImageDrawable(dialog.theme.getKeyboardIcon());
    }

    /**
     * Dismisses before invoking a callback; the text is read from the field afterwards, which
     * still holds it.
     */
    private static final void onSendClick(EmojiEditDialog dialog, View view) {
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        dialog.dismiss();
        // Plain path when the box is unticked or no word id exists, e.g. ticked with markWordId ""
        // still sends text only; onTextSend is non-null because the constructor checks it.
        if (!dialog.binding.markWordCheckBox.isChecked() || dialog.markWordId.length() <= 0) {
            dialog.onTextSend.invoke(dialog.binding.inputEditText.getText().toString());
            return;
        }
        Function2<String, Comment.Attachment, Unit> function2 = dialog.attachmentCallback;
        if (function2 != null) {
            // The attachment carries the word id, the fixed type value 102 and an empty third
            // field.
            function2.invoke(dialog.binding.inputEditText.getText().toString(), new Comment.Attachment(dialog.markWordId, 102, ""));
        }
    }

    /**
     * Static bridge used by BackspaceAction to reach the private key sender.
     */
    public static final void backspaceFromPanel(EmojiEditDialog dialog, EditText editText) {
        dialog.sendBackspaceKey(editText);
    }

    /**
     * Sends a down then an up event for key code 67 (KeyEvent.KEYCODE_DEL), so the field's own key
     * handling removes text at the cursor or selection just as a hardware backspace would.
     */
    private final void sendBackspaceKey(EditText editText) {
        KeyEvent downEvent = new KeyEvent(0, 67);
        KeyEvent upEvent = new KeyEvent(1, 67);
        editText.onKeyDown(67, downEvent);
        editText.onKeyUp(67, upEvent);
    }

    /**
     * Returns 80 strings, one per code point from 128512 up to 128591; initViews slices exactly
     * this count into pages, so changing the range changes the slicing too.
     */
    private final ArrayList<String> buildEmojiList() {
        ArrayList<String> emojis = new ArrayList<>();
        for (int i = 128512; i < 128592; i++) {
            emojis.add(codePointToString(i));
        }
        return emojis;
    }

    /**
     * Character.toChars yields two UTF-16 chars for these supplementary code points, so each
     * string has length 2.
     */
    private final String codePointToString(int unicode) {
        char[] chars = Character.toChars(unicode);
        Intrinsics.checkNotNullExpressionValue(chars, "toChars(unicode)");
        return new String(chars);
    }

    /**
     * Wires the counter watcher and three click handlers; it runs last in the constructor because
     * it needs the inflated binding.
     */
    private final void initListeners() {
        EditText editText = this.binding.inputEditText;
        Intrinsics.checkNotNullExpressionValue(editText, "binding.inputEditText");
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (s != null) {
                    EmojiEditDialog this$0 = EmojiEditDialog.this;
                    // Send is enabled only for non-empty text, matching the disabled start state
                    // set in initViews.
                    this$0.getBinding().sendButton.setEnabled(s.length() > 0);
                    TextView textView = this$0.getBinding().wordCountText;
                    // Shows maxLength minus current length, e.g. 200 - 12 = 188; length counts
                    // UTF-16 chars, so one emoji inserted from the panel takes 2.
                    textView.setText(String.valueOf(this$0.getMaxLength() - s.length()));
                }
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }
        });
        EmojiEditDialog dialog = this;
        this.binding.inputEditText.setOnClickListener(view -> toggleEmojiPanel(dialog, view));
        this.binding.emojiImage.setOnClickListener(view -> onEmojiButtonClick(dialog, view));
        this.binding.sendButton.setOnClickListener(view -> onSendClick(dialog, view));
    }

    public final InputCommentDialogBinding getBinding() {
        return this.binding;
    }

    public final List<CircleImageView> getDots() {
        return this.dots;
    }

    public final List<RecyclerView> getPages() {
        return this.pages;
    }

    public final int getMaxLength() {
        return this.maxLength;
    }

    // Default-argument constructor: bit 4 defaults markWordId to "", bit 8 defaults the attachment callback to null.
    public EmojiEditDialog(Context context, String replyTarget, String markWordId,
            Function2 attachmentCallback, Function1 listener, int mask, DefaultConstructorMarker marker) {
        this(context, replyTarget, (mask & 4) != 0 ? "" : markWordId, (mask & 8) != 0 ? null : attachmentCallback, listener);
    }

    /**
     * Main constructor: replyTarget and attachmentCallback may be null, while markWordId and
     * listener may not.
     */
    public EmojiEditDialog(Context context, String replyTarget, String markWordId,
            Function2<? super String, ? super Comment.Attachment, Unit> attachmentCallback,
            Function1<? super String, Unit> listener) {
        super(context, R.style.BottomSheetEdit);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(markWordId, "markWordId");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.replyTarget = replyTarget;
        this.markWordId = markWordId;
        // The unchecked cast narrows the wildcard types so onSendClick can pass a String and an
        // Attachment directly.
        this.attachmentCallback = (Function2<String, Comment.Attachment, Unit>) attachmentCallback;
        this.onTextSend = listener;
        this.theme = ThemeManager.INSTANCE.getTheme("news_theme", NewsTheme.class);
        this.maxLength = 200;
        // Inflation must come before setContentView, initViews and initListeners, all of which
        // read binding.
        InputCommentDialogBinding inflated = InputCommentDialogBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(layoutInflater)");
        this.binding = inflated;
        this.pages = new ArrayList<>();
        this.dots = new ArrayList<>();
        setContentView(this.binding.getRoot());
        // initViews runs before initListeners, so the watcher is attached only after the initial
        // empty text and disabled send state are set.
        initViews();
        initListeners();
    }

    /**
     * Builds everything visible: transparent sheet frame, themed colors, the optional word row,
     * the four emoji pages with their dots, page tracking and the reply hint.
     */
    private final void initViews() {
        // The bottom-sheet container's own background is cleared so rootLayout's themed background
        // shows through.
        View findViewById = findViewById(R.id.design_bottom_sheet);
        if (findViewById != null) {
            findViewById.setBackgroundResource(android.R.color.transparent);
        }
        this.binding.sendButton.setEnabled(false);
        this.binding.inputEditText.requestFocus();

        NewsTheme newsTheme = ThemeManager.INSTANCE.getTheme("news_theme", NewsTheme.class);
        this.binding.emojiImage.setImageDrawable(newsTheme.getEmojiIcon());
        this.binding.rootLayout.setBackgroundResource(newsTheme.getDialogBackgroundRes());

        this.binding.emojiLayout.setBackgroundColor(ThemeResources.INSTANCE.getThemeColor(R.color.color_f8f8f8));
        this.binding.inputEditText.setTextColor(ThemeResources.INSTANCE.getThemeColor(R.color.color_3a3a3a));
        // The word row needs both a non-empty markWordId and a null replyTarget; any reply hides
        // it.
        boolean hasMarkWord = true;
        if (this.markWordId.length() <= 0 || this.replyTarget != null) {
            hasMarkWord = false;
        }
        if (hasMarkWord) {
            // Looks the word up in the session's database; when it returns null, nothing in this
            // branch changes the row.
            Wort word = WortRealmQuery.findWort(AppSession.getInstance().getDatabase(), true, this.markWordId);
            if (word != null) {
                this.binding.markWordLayout.setVisibility(0);
                CheckBox checkBox = this.binding.markWordCheckBox;
                Context context = checkBox.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "context");
                checkBox.setTextColor(ThemeResources.INSTANCE.getTintColor(context));
                TextView textView = this.binding.markWordText;
                SpannableStringBuilder spannable = new SpannableStringBuilder();
                int color = ColorUtils.parseColor("#43ba58");
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);
                // Both start and end are taken before the append, so both are 0 and each span
                // covers the whole appended text.
                int end = spannable.length();
                UnderlineSpan underlineSpan = new UnderlineSpan();
                int start = spannable.length();
                // Text is spell, a bar, pron, a space, then accent, e.g. spell "run", pron "rʌn",
                // accent "US" gives "run|rʌn US".
                spannable.append((CharSequence) (word.getSpell() + "|" + word.getPron() + " " + word.getAccent()));
                // Flag 17 is Spanned.SPAN_INCLUSIVE_EXCLUSIVE.
                spannable.setSpan(underlineSpan, start, spannable.length(), 17);
                spannable.setSpan(colorSpan, end, spannable.length(), 17);
                textView.setText(new SpannedString(spannable));
            }
        } else {
            this.binding.markWordLayout.setVisibility(8);
        }

        // Pagination: the 80 emojis are split 23, 23, 23, then the last 11.
        ArrayList<String> list = buildEmojiList();
        ArrayList<List<Object>> viewsList = new ArrayList<>();

        // Each page ends with one EmojiDelete item after 23 emojis, giving 24 cells, which the
        // 8-column grid lays out as 3 full rows.
        ArrayList<Object> tmpList = new ArrayList<>();
        tmpList.addAll(list.subList(0, 23));
        tmpList.add(new EmojiDelete());
        viewsList.add(tmpList);

        ArrayList<Object> tmpList2 = new ArrayList<>();
        tmpList2.addAll(list.subList(23, 46));
        tmpList2.add(new EmojiDelete());
        viewsList.add(tmpList2);

        ArrayList<Object> tmpList3 = new ArrayList<>();
        tmpList3.addAll(list.subList(46, 69));
        tmpList3.add(new EmojiDelete());
        viewsList.add(tmpList3);

        ArrayList<Object> tmpList4 = new ArrayList<>();
        // The fourth page gets indexes 69 to 79, which is 11 emojis.
        tmpList4.addAll(list.subList(69, list.size()));
        ArrayList<String> emptyList = new ArrayList<>();
        // Adds 12 empty strings (i runs 1 to 12), so 11 + 12 = 23 and the delete cell lands in the
        // same last position as on the other pages.
        for (int i = 1; i < 13; i++) {
            emptyList.add("");
        }
        tmpList4.addAll(emptyList);
        tmpList4.add(new EmojiDelete());
        viewsList.add(tmpList4);

        // One adapter pair is shared by all four pages; both actions act on this dialog's input
        // field.
        EmojiDeleteAdapter deleteAdapter = new EmojiDeleteAdapter(new BackspaceAction());
        StringListAdapter stringAdapter = new StringListAdapter(new InsertEmojiAction());

        for (List<Object> itemsView : viewsList) {
            RecyclerView recyclerView = new RecyclerView(getContext());
            // 8 columns, so each 24-item page fills 3 rows.
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 8));
            MultiTypeAdapter adapter = new MultiTypeAdapter();
            // MultiTypeAdapter picks the binder by item class: Strings, including the padding
            // blanks, go to stringAdapter, and EmojiDelete goes to deleteAdapter.
            adapter.register(String.class, stringAdapter);
            adapter.register(EmojiDelete.class, deleteAdapter);
            recyclerView.setAdapter(adapter);
            adapter.setItems(itemsView);
            this.pages.add(recyclerView);
            // One 8 dp dot with 4 dp side margins per page, added in page order so dot i matches
            // page i.
            CircleImageView dotView = new CircleImageView(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(com.blankj.utilcode.util.ConvertUtils.dp2px(8.0f),
                    com.blankj.utilcode.util.ConvertUtils.dp2px(8.0f));
            params.setMargins(com.blankj.utilcode.util.ConvertUtils.dp2px(4.0f), 0, com.blankj.utilcode.util.ConvertUtils.dp2px(4.0f), 0);
            this.binding.indicatorLayout.addView(dotView, params);
            this.dots.add(dotView);
        }

        // Set after pages is filled, since getCount reads its size.
        this.binding.viewPager.setAdapter(new EmojiPagerAdapter());
        // All dots start in the inactive color, then dot 0 gets the active color to match the
        // pager's first page.
        for (CircleImageView dotView2 : this.dots) {
            dotView2.setImageDrawable(new ColorDrawable(Color.parseColor("#ececec")));
        }
        this.dots.get(0).setImageDrawable(new ColorDrawable(Color.parseColor("#43ba58")));

        this.binding.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int i) {
            }

            @Override
            public void onPageScrolled(int i, float v, int i2) {
            }

            @Override
            public void onPageSelected(int i) {
                // Resets every dot, then highlights the selected one; i is a page index, so it
                // falls within dots because both lists have one entry per page.
                for (CircleImageView dotView3 : EmojiEditDialog.this.getDots()) {
                    dotView3.setImageDrawable(new ColorDrawable(Color.parseColor("#ececec")));
                }
                EmojiEditDialog.this.getDots().get(i).setImageDrawable(new ColorDrawable(Color.parseColor("#43ba58")));
            }
        });

        // With a reply target, the field hint becomes the reply_to2 string formatted with the
        // target as its only argument.
        String str = this.replyTarget;
        if (str != null) {
            TextView textView2 = this.binding.inputEditText;
            String string = getContext().getString(R.string.reply_to2);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.reply_to2)");
            String format = String.format(string, Arrays.copyOf(new Object[]{str}, 1));
            Intrinsics.checkNotNullExpressionValue(format, "format(this, *args)");
            textView2.setHint(format);
        }
    }

    /**
     * Serves the prebuilt page views; it creates nothing and only attaches and detaches the views
     * held in pages.
     */
    public final class EmojiPagerAdapter extends PagerAdapter {
        public EmojiPagerAdapter() {
        }

        @Override
        public void destroyItem(ViewGroup viewGroup, int i, Object object) {
            Intrinsics.checkNotNullParameter(viewGroup, "container");
            Intrinsics.checkNotNullParameter(object, "object");
            // Removing by position relies on pages never changing after initViews.
            viewGroup.removeView(EmojiEditDialog.this.getPages().get(i));
        }

        @Override
        public int getCount() {
            return EmojiEditDialog.this.getPages().size();
        }

        @Override
        public Object instantiateItem(ViewGroup viewGroup, int i) {
            Intrinsics.checkNotNullParameter(viewGroup, "container");
            // The page view itself is returned as the key, which isViewFromObject then compares
            // against.
            viewGroup.addView(EmojiEditDialog.this.getPages().get(i));
            return EmojiEditDialog.this.getPages().get(i);
        }

        @Override
        public boolean isViewFromObject(View view, Object any) {
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(any, "any");
            return Intrinsics.areEqual(view, any);
        }
    }

    /**
     * Zero-argument function handed to EmojiDeleteAdapter; each call deletes as one backspace
     * press in the input field.
     */
    final class BackspaceAction extends Lambda<Unit> implements Function0<Unit> {
        BackspaceAction() {
            super(0);
        }

        @Override
        public Unit invoke() {
            backspace();
            return Unit.INSTANCE;
        }

        public final void backspace() {
            EmojiEditDialog emojiEditDialog = EmojiEditDialog.this;
            EditText editText = emojiEditDialog.getBinding().inputEditText;
            Intrinsics.checkNotNullExpressionValue(editText, "binding.inputEditText");
            EmojiEditDialog.backspaceFromPanel(emojiEditDialog, editText);
        }
    }

    /**
     * One-argument function handed to StringListAdapter; it receives the tapped string.
     */
    final class InsertEmojiAction extends Lambda<Unit> implements Function1<String, Unit> {
        InsertEmojiAction() {
            super(1);
        }

        @Override
        public Unit invoke(String str) {
            insert(str);
            return Unit.INSTANCE;
        }

        public final void insert(String emoji) {
            Intrinsics.checkNotNullParameter(emoji, "it");
            // Appends at the end of the text rather than at the cursor, while the backspace acts
            // at the cursor.
            EmojiEditDialog.this.getBinding().inputEditText.getText().append((CharSequence) emoji);
        }
    }
}
