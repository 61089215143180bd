/*
 * Binds three parallel string arrays to the rows of a RecyclerView, one row per index. Each row
 * shows a heading, a page number and a serial number in the same asset font. The row count comes
 * from the heading array alone, so the page and serial arrays must each hold at least as many
 * entries, or binding throws ArrayIndexOutOfBoundsException.
 */
package com.jalrovo.pmpublishergapps;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class RecyclerAdapter extends RecyclerView.Adapter<RecyclerAdapter.MyViewHolder> {
    private String[] subHeadhing;
    private String[] pageNo;
    private String[] sNo2;
    private Context c;

    public RecyclerAdapter(Context c ,String[] subHeading, String[] pageNo, String[] sNo2) {
        this.c=c;
        this.subHeadhing = subHeading;
        this.pageNo = pageNo;
        this.sNo2 = sNo2;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView subHeading,pageNo,sNo2;

        /**
         * Looks up the three TextViews once per inflated row, so each later bind only sets fonts
         * and text.
         */
        public MyViewHolder(View view) {
            super(view);
            subHeading = view.findViewById(R.id.subheading);
            pageNo = view.findViewById(R.id.pageno);
            sNo2 = view.findViewById(R.id.serialno);
        }
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.onerow, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        // The font is loaded from assets again on every bind rather than once per adapter.
        Typeface normalTypeface = Typeface.createFromAsset(c.getAssets(), "fonts/minion.otf");
        holder.subHeading.setTypeface(normalTypeface);
        holder.pageNo.setTypeface(normalTypeface);
        holder.sNo2.setTypeface(normalTypeface);
        holder.sNo2.setText(sNo2[position]);
        holder.pageNo.setText(pageNo[position]);
        holder.subHeading.setText(subHeadhing[position]);


    }

    @Override
    public int getItemCount() {
        return subHeadhing.length;
    }
}
