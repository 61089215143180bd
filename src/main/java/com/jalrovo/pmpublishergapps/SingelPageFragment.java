/*
 * Builds one book page from an index: newInstance stores the index, and onCreateView fills an
 * ImageView from the application's shared image array and current colour.
 */
package com.jalrovo.pmpublishergapps;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * One page of the book: the page image at its position, on the current page colour.
 */
public class SingelPageFragment extends Fragment {
    private static final String ARG_POSITION = "position";

    /**
     * Keeping the position in the arguments rather than in a field lets the framework restore it
     * when it recreates the fragment.
     */
    public static SingelPageFragment newInstance(int position) {
        SingelPageFragment fragment = new SingelPageFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_POSITION, position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ImageView page = (ImageView) inflater.inflate(R.layout.fragment_singel_page, container, false);
        MyApplication app = MyApplication.getInstance();
        // The position must lie within the image array, or this lookup throws.
        page.setImageResource(app.getImagedata()[getArguments().getInt(ARG_POSITION)]);
        // The colour is read only when the view is made, so a later colour change reaches only
        // pages created afterwards.
        page.setBackgroundColor(app.getScolor());
        return page;
    }
}
