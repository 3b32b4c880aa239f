// Stand-in for com.mahc.custombottomsheetbehavior.MergedAppBarLayout (not served by any registry): a plain AppBarLayout.
package com.mahc.custombottomsheetbehavior;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.appbar.AppBarLayout;

public class MergedAppBarLayout extends AppBarLayout {
    public MergedAppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
