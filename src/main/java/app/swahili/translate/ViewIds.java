package app.swahili.translate;

import learn.swahili.translate_swahili.SW.R;

/**
 * The view ids DashboardActivity reads, each a compile-time constant equal to its R.id value.
 */
public final class ViewIds {
    public static final int Switch = R.id.Switch;

    public static final int ivMenu = R.id.ivMenu;

    public static final int rlToolBar = R.id.rlToolBar;

    public static final int tvCategory = R.id.tvCategory;

    public static final int tvMode = R.id.tvMode;

    public static final int tvNo = R.id.tvNo;

    public static final int tvYes = R.id.tvYes;
}
