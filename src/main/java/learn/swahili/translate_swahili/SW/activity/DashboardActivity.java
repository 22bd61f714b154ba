/*
 * Runs the main screen: a drawer menu beside a fragment container. Menu clicks reach onClick,
 * which either passes navigateTo a code (1 home, 2 translator, 3 about, 7 exit) or starts an
 * outside intent. navigateTo sets the toolbar's title, switch and visibility, then hands a new
 * fragment to commitFragment. initViews finds the drawer views, shows home, and wires the theme
 * switch and menu button. Back and code 7 both open showExitDialog.
 */
package learn.swahili.translate_swahili.SW.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.app.ActivityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.ui.base.BaseActivity;
import app.ui.base.BaseFragment;
import app.translate.ui.AboutFragment;
import app.translate.ui.HomeFragment;
import app.translate.ui.TranslateFragment;

import java.util.HashMap;

import kotlin.text.StringsKt;

import learn.swahili.translate_swahili.SW.R;

public final class DashboardActivity extends BaseActivity {
    /**
     * Both stay null until initViews assigns them, and onClick and the menu button use them, so
     * initViews must run before any drawer click.
     */
    public DrawerLayout drawerLayout;
    public LinearLayout navView;
    /**
     * Created on first use by findViewCached; it maps a resource id to the view found for it.
     */
    public HashMap<Integer, View> viewCache;

    /**
     * Picks an action from the clicked view's id. The four navigation items close the drawer
     * before navigating, the three outside links leave it open, and any other id does nothing.
     */
    public final void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.rlAboutUs:
                drawerLayout.closeDrawers();
                this.navigateTo(3);
                break;
            case R.id.rlTranlator:
                drawerLayout.closeDrawers();
                this.navigateTo(2);
                break;
            case R.id.rl_exit:
                drawerLayout.closeDrawers();
                this.navigateTo(7);
                break;
            case R.id.rl_home:
                drawerLayout.closeDrawers();
                this.navigateTo(1);
                break;
            case R.id.rl_likes:
                intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse("http://publisher.example/"));
                this.startActivity(intent);
                break;
            case R.id.rl_moreapps:
                // The store link is built from this app's own package name. If no app handles the
                // market scheme, startActivity throws ActivityNotFoundException, which is turned
                // into a toast.
                Uri uri = Uri.parse("market://details?id=" + this.getPackageName());
                intent = new Intent("android.intent.action.VIEW", uri);

                try {
                    this.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(this, "Impossible to find an application for the market", Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.rl_share:
                intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.SUBJECT", "Learn Arabic");
                // trimIndent drops the blank first and last lines but keeps the whitespace-only
                // lines next to them; trim removes those, leaving only the recommendation and store
                // link.
                String shareText = StringsKt.trimIndent("\n                    " +
                        "\nLet me recommend you this application\n\n" +
                        "https://play.google.com/store/apps/details?id=learn.swahili.translate_swahili.SW" +
                        "\n                   \n                    ").trim();
                intent.putExtra("android.intent.extra.TEXT", shareText);
                this.startActivity(Intent.createChooser(intent, "choose one"));
                break;
            default:
        }
    }

    /**
     * Replaces whatever fragment sits in FramFragment and records a back-stack entry named by the
     * fragment's toString. Because onBackPressed never calls super, the Back key shows the exit
     * dialog instead of popping these entries.
     */
    public final void commitFragment(Fragment baseFragment) {
        FragmentManager supportFragmentManager = this.getSupportFragmentManager();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        transaction.replace(R.id.FramFragment, baseFragment);
        transaction.addToBackStack(baseFragment.toString());
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        transaction.commit();
    }

    @Override
    @SuppressLint({"NewApi"})
    public void initViews() {
        this.drawerLayout = this.findViewById(R.id.drawer_layout);
        this.navView = this.findViewById(R.id.nav_view);
        // Home is committed as part of setup, so each initViews call adds one HomeFragment entry.
        this.navigateTo(1);
        ((SwitchCompat) this.findViewCached(R.id.Switch)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    DashboardActivity.this.setThemeMode(BaseActivity.ThemeMode.YES);
                    SwitchCompat switchView = (SwitchCompat) DashboardActivity.this.findViewCached(R.id.Switch);
                    // Setting the state the switch already has does not fire this listener again,
                    // since CompoundButton only notifies on a change.
                    switchView.setChecked(true);
                } else {
                    // Unchecking also reopens home, committing a new HomeFragment before the theme
                    // changes.
                    DashboardActivity.this.navigateTo(1);
                    DashboardActivity.this.setThemeMode(BaseActivity.ThemeMode.NO);
                    SwitchCompat switchView = (SwitchCompat) DashboardActivity.this.findViewCached(R.id.Switch);
                    switchView.setChecked(false);
                }
            }
        });
        this.findViewCached(R.id.ivMenu).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                DrawerLayout drawer = DashboardActivity.this.drawerLayout;
                LinearLayout menu = DashboardActivity.this.navView;
                // openDrawer throws IllegalArgumentException unless navView is a drawer child of
                // drawerLayout with a layout gravity.
                drawer.openDrawer(menu);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // super is not called, so Back never pops fragments or closes the activity itself; leaving
        // goes through the dialog's Yes button.
        this.showExitDialog();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_dashboard;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public View findViewCached(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }

        // A view found once is reused. A null result is stored but reads back as null, so an id
        // missing from the layout is searched again on every call.
        View view = this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }
        return view;
    }

    public final void showExitDialog() {
        // any failure while building the dialog, such as a missing window, is only logged
        try {
            final Dialog dialog = new Dialog(this, R.style.AppCompatAlertDialogStyleBig);
            // The title feature has to be removed before setContentView, which is called further
            // below.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            Window window = dialog.getWindow();
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // Fully transparent, so only the inflated layout is visible.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // The dialog is not cancelable, so Back and outside taps leave it open; the Yes and No
            // buttons are the ways out.
            dialog.setCancelable(false);
            // Inflated with no parent, so layout parameters on the layout's root are not applied;
            // the window layout set above decides the size.
            View dialogView = LayoutInflater.from(this).inflate(R.layout.dlg_confomation, null, false);
            dialogView.findViewById(R.id.tvYes).setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // Dismissing first keeps the dialog's window from outliving the activity.
                    // finishAffinity then finishes this activity and those below it in the task
                    // that share its affinity.
                    dialog.dismiss();
                    ActivityCompat.finishAffinity(DashboardActivity.this);
                    DashboardActivity.this.finishAffinity();
                    DashboardActivity.this.finish();
                }
            });
            // No only dismisses the dialog and leaves the dashboard as it was.
            dialogView.findViewById(R.id.tvNo).setOnClickListener(new DismissClickListener(dialog));
            dialog.setContentView(dialogView);
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only home makes tvMode and the switch visible again, so after about hides them they stay
     * hidden through translator, which hides the whole toolbar. Unknown codes do nothing.
     */
    public final void navigateTo(int item) {
        BaseFragment fragment;
        switch (item) {
            case 1: {
                this.findViewCached(R.id.tvMode).setVisibility(View.VISIBLE);
                this.findViewCached(R.id.Switch).setVisibility(View.VISIBLE);
                TextView tvCategory = (TextView) this.findViewCached(R.id.tvCategory);
                tvCategory.setText("CATEGORY");
                this.findViewCached(R.id.rlToolBar).setVisibility(View.VISIBLE);
                fragment = new HomeFragment();
                this.commitFragment(fragment);
                break;
            }
            case 2: {
                this.findViewCached(R.id.rlToolBar).setVisibility(View.GONE);
                fragment = new TranslateFragment();
                this.commitFragment(fragment);
                break;
            }
            case 3: {
                this.findViewCached(R.id.tvMode).setVisibility(View.GONE);
                this.findViewCached(R.id.Switch).setVisibility(View.GONE);
                TextView tvCategory = (TextView) this.findViewCached(R.id.tvCategory);
                tvCategory.setText("ABOUT");
                this.findViewCached(R.id.rlToolBar).setVisibility(View.VISIBLE);
                fragment = new AboutFragment();
                this.commitFragment(fragment);
                break;
            }
            case 7:
                this.showExitDialog();
                break;
            default:
        }
    }
}
