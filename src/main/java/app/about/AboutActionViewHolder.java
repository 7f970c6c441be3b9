package app.about;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.main.ViewIds;

public class AboutActionViewHolder extends RecyclerView.ViewHolder {
    private TextView textView;

    public AboutActionViewHolder(@NonNull View itemView) {
        super( itemView);
        this.textView = itemView.findViewById(ViewIds.tv_about);
    }

    /**
     * Replaces any earlier listener with one that does nothing, so the view still takes clicks.
     */
    public void bind() {
        // 点击时不做任何处理
        itemView.setOnClickListener(view -> {
        });
    }
}
