/*
 * Renders a single placeholder row with a configurable image, image height and top padding for the
 * question list. onCreateViewHolder inflates the layout, and onBindViewHolder applies the three
 * values fixed at construction.
 */
package app.qa.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obvitec.qa.R;
import com.alvero.obvitec.entities.QaEmptyEntity;

import app.binding.QaNoneBinding;

import app.helper.UiUtilsKt;

import adapter.BaseAdapter;
/**
 * 问答问题列表占位
 */
public final class QaEmptyAdapter extends BaseAdapter<QaEmptyEntity, QaEmptyAdapter.EmptyHolder> {

    // 绑定占位图
    @Override
    public void onBindViewHolder(EmptyHolder holder, QaEmptyEntity item) {
        // Only the top padding is set; the other three sides are forced to 0.
        holder.getBinding().getRoot().setPadding(0, topPadding, 0, 0);
        final var ivNone = holder.getBinding().ivNone;
        ivNone.setImageResource(imageRes);
        // Sets the height directly on the existing layout params, before the row is laid out.
        ivNone.getLayoutParams().height = imageHeight;
    }

    // 创建占位 ViewHolder
    @Override
    public EmptyHolder onCreateViewHolder(Context context, ViewGroup parent) {
        QaNoneBinding binding = QaNoneBinding.inflate(LayoutInflater.from(context), parent, false);
        return new EmptyHolder(binding);
    }

    public static final class EmptyHolder extends RecyclerView.ViewHolder {
        private final QaNoneBinding binding;

        public EmptyHolder(@NonNull QaNoneBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public QaNoneBinding getBinding() {
            return binding;
        }
    }

    private final int imageRes;
    private final int imageHeight;
    private final int topPadding;

    public QaEmptyAdapter(
            @DrawableRes int imageRes,
            int imageHeight,
            int topPadding
    ) {
        super();
        this.imageRes = imageRes;
        this.imageHeight = imageHeight;
        this.topPadding = topPadding;
    }

    public QaEmptyAdapter(
    ) {
        // Defaults to the question-list image at 200dp high with no top padding.
        this(R.drawable.img_none_qa, UiUtilsKt.dpToPx(200), UiUtilsKt.dpToPx(0));
    }

}
