package app.about;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obvitec.qa.R;


import app.ui.DateFormats;

import com.alvero.hcbase.entities.AboutItem;

import java.util.Date;

public class AboutTextViewHolder extends RecyclerView.ViewHolder {
    private TextView textView;

    public AboutTextViewHolder(@NonNull View itemView) {
        super(itemView);
        this.textView = itemView.findViewById(R.id.tv_about);
    }

    //设置参数,文本变化
    public void bind(AboutItem aboutItem) {

        // A null item returns before any listener is set, so a recycled row keeps whatever
        // listener an earlier bind gave it.
        if (aboutItem == null) {
            return;
        }
        // No field of the item feeds the text; the year is taken from the current date at bind
        // time.
        textView.setText(itemView.getContext().getString(R.string.about_copyright, DateFormats.yearFormat.format(new Date())));

        //点击跳转
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (aboutItem != null) {
                    if (aboutItem.listener != null) {
                        aboutItem.listener.onClick(view);
                    }
                }
            }
        });
    }


}
