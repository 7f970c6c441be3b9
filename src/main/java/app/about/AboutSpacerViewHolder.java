/*
 * An empty RecyclerView row holder used as a spacer; it binds no data.
 */
package app.about;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class AboutSpacerViewHolder extends RecyclerView.ViewHolder {
    public AboutSpacerViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
