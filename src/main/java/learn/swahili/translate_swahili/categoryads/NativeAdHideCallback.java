/*
 * Hides a row's native-ad container when the c override is called with an int, leaving the row's
 * content card as it was bound.
 */
package learn.swahili.translate_swahili.categoryads;

import android.view.View;

import c.c.b.a.a.c_2;

public final class NativeAdHideCallback extends c_2 {
    public final CategoryAdapter.ViewHolder holder;

    @Override
    public void c(int adError) {
        holder.nativeAdLayout.setVisibility(View.GONE);
    }

    public NativeAdHideCallback(CategoryAdapter.ViewHolder holder) {
        this.holder = holder;
    }
}
