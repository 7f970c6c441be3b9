/*
 * A RecyclerView row holder for the about list; it finds the about text view and, on bind, gives
 * the row a click listener that does nothing.
 */
package app.about;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obvitec.qa.R;

public class AboutActionViewHolder extends RecyclerView.ViewHolder {
    private TextView textView;

    public AboutActionViewHolder(@NonNull View itemView) {
        super( itemView);
        this.textView = itemView.findViewById(R.id.tv_about);
    }

    public void bind() {
        // 点击时不做任何处理
        itemView.setOnClickListener(view -> {
        });
    }
}
