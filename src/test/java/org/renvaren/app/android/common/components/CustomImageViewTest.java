package org.renvaren.app.android.common.components;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View.MeasureSpec;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CustomImageViewTest {

    @Test
    public void heightFollowsTheDrawablesAspectRatio() {
        CustomImageView view = new CustomImageView(RuntimeEnvironment.getApplication(), null);
        view.setImageDrawable(new BitmapDrawable(view.getResources(),
                Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888)));
        view.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(100, MeasureSpec.EXACTLY));
        assertEquals(1080, view.getMeasuredWidth());
        assertEquals(810, view.getMeasuredHeight());
    }
}
