/*
 * Application subclass that reads a color resource array into memory when it starts and keeps a
 * static reference to itself. Other code can reach the selected color and a fixed list of page
 * drawables through getInstance.
 */
package com.jalrovo.pmpublishergapps;

import android.app.Application;
import android.content.res.TypedArray;

public class MyApplication extends Application {
    public static final String TAG = MyApplication.class
            .getSimpleName();

    private int currentColor = 0;
    private int [] scolor ;

    /**
     * Returns the color at currentColor, which starts at 0. An index set outside the loaded array
     * throws ArrayIndexOutOfBoundsException here, not in setCurrentColor.
     */
    public int getScolor() {
        return scolor[this.currentColor];
    }

    public void setCurrentColor(int currentColor) {
        this.currentColor=currentColor;
    }

    private static MyApplication mInstance;
    /**
     * Seventeen page image resource ids in page order.
     */
    private int [] imagedata=new int[]{R.drawable.page_01,
                            R.drawable.page_02,
                            R.drawable.page_03,
                            R.drawable.page_04,
                            R.drawable.page_05,
                            R.drawable.page_06,
                            R.drawable.page_07,
                            R.drawable.page_08,
                            R.drawable.page_09,
                            R.drawable.page_10,
                            R.drawable.page_11,
                            R.drawable.page_12,
                            R.drawable.page_13,
                            R.drawable.page_14,
                            R.drawable.page_15,
                            R.drawable.page_16,
                            R.drawable.page_17};


    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
        // Entries that are not colors load as 0, the default passed to getColor. recycle releases
        // the TypedArray once its values are copied.
        TypedArray ta = getResources().obtainTypedArray(R.array.colorsarray);
        this.scolor = new int[ta.length()];
        for (int i = 0; i < ta.length(); i++) {
            scolor[i] = ta.getColor(i, 0);
        }
        ta.recycle();
    }

    /**
     * Returns null until onCreate has run.
     */
    public static synchronized MyApplication getInstance() {
        return mInstance;
    }


    public int[] getImagedata() {
        return imagedata;
    }



}
