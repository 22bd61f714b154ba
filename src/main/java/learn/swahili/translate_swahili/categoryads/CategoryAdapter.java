/*
 * Binds a list of QuateModel entries to rows that show English text, Swahili text and a play
 * button. Rows flagged isAdds hide the card and show a native-ad container instead. Each holder
 * creation replaces interstitialAd with a newly configured k, which CategoryClickListener reads
 * when the tap count reaches its threshold. Each bind builds a fresh native-ad loader wired to
 * NativeAdBinder and NativeAdHideCallback, but only ad rows send a request through it.
 */
package learn.swahili.translate_swahili.categoryads;

import android.app.Activity;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.model.QuateModel;

import c.c.b.a.a.d_2;
import c.c.b.a.a.e_2;
import c.c.b.a.a.k;
import c.c.b.a.a.r;
import c.c.b.a.e.a.bh2;
import c.c.b.a.e.a.ci2;
import c.c.b.a.e.a.e2;
import c.c.b.a.e.a.ni2;
import c.c.b.a.e.a.th2;
import c.c.b.a.e.a.va;
import c.c.b.a.e.a.wh2;
import c.c.b.a.e.a.y4;

import java.util.ArrayList;

import learn.swahili.translate_swahili.SW.R;

public final class CategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Shared with CategoryClickListener and AudioAdCallback, which look entries up by the position
     * captured at bind time.
     */
    public final ArrayList<QuateModel> items;
    public final Activity activity;

    /**
     * Overwritten on every onCreateViewHolder call, so it holds whatever instance the most recent
     * holder creation produced.
     */
    public k interstitialAd;

    public CategoryAdapter(final ArrayList<QuateModel> arrayList, final Activity activity) {
        this.items = arrayList;
        this.activity = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        interstitialAd = new k(activity);
        interstitialAd.c(activity.getString(R.string.interstitialads));
        interstitialAd.a(new e_2.a().b());
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(
                R.layout.row_subcategory, parent, false));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final ViewHolder myHolder = (ViewHolder) holder;
        d_2 adLoader = null;

        // Native ad loader assembled through the ads SDK's internal builder calls
        String adUnitId = activity.getString(R.string.nativeadvancedads);
        b.b.k.k.i.p(activity, "context cannot be null");
        th2 clientFactory = ci2.j.b;
        va adapterCreator = new va();
        // A throw of null raises NullPointerException, so binding stops here when ci2.j.b is
        // unset.
        if (clientFactory == null) {
            throw null;
        }
        ni2 builder = (ni2) new wh2(clientFactory, activity, adUnitId, adapterCreator).b(activity, false);

        NativeAdBinder loadedListener = new NativeAdBinder(this, myHolder);
        // Each registration step catches RemoteException and only logs it, so a failed step leaves
        // that piece out of the loader instead of aborting the bind.
        try {
            builder.T6(new y4(loadedListener));
        } catch (RemoteException e) {
            c.c.b.a.b.l.d_2.l2("Failed to add app install ad listener", e);
        }

        r.a videoOptionsBuilder = new r.a();
        r videoOptions = new r(videoOptionsBuilder, null);
        c.c.b.a.a.t.c_2.a optionsBuilder = new c.c.b.a.a.t.c_2.a();
        optionsBuilder.e = videoOptions;
        c.c.b.a.a.t.c_2 nativeAdOptions = optionsBuilder.a();
        try {
            builder.E3(new e2(nativeAdOptions));
        } catch (RemoteException e) {
            c.c.b.a.b.l.d_2.l2("Failed to specify native ad options", e);
        }

        NativeAdHideCallback adListener = new NativeAdHideCallback(myHolder);
        try {
            builder.l6(new bh2(adListener));
        } catch (RemoteException e) {
            c.c.b.a.b.l.d_2.l2("Failed to set AdListener.", e);
        }

        try {
            adLoader = new d_2(activity, builder.X1());
        } catch (RemoteException e) {
            c.c.b.a.b.l.d_2.h2("Failed to build AdLoader.", e);
        }


        // Only ad rows send a request through the loader; content rows show the card and leave the
        // ad container hidden.
        if (items.get(position).isAdds) {
            myHolder.cardView.setVisibility(View.GONE);
            myHolder.nativeAdLayout.setVisibility(View.VISIBLE);
            adLoader.a(new e_2.a().b());
        } else {
            myHolder.cardView.setVisibility(View.VISIBLE);
            myHolder.nativeAdLayout.setVisibility(View.GONE);
        }

        // Text and the click listener are set on every row, including ad rows whose card is
        // hidden.
        myHolder.titleText.setText(items.get(position).englishText);
        myHolder.subtitleText.setText(items.get(position).swahiliText);

        // The listener keeps the position passed to this bind, not a value looked up at click
        // time.
        myHolder.playImage.setOnClickListener(new CategoryClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Looks the row's views up once per inflated layout, so later binds reuse them instead of
     * searching the view tree again.
     */
    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public TextView titleText;
        public TextView subtitleText;
        public ImageView playImage;
        public CardView cardView;
        public LinearLayout nativeAdLayout;

        public ViewHolder(View view) {
            super(view);
            titleText = view.findViewById(R.id.tvTxt);
            subtitleText =  view.findViewById(R.id.tvSubTxt);
            playImage =  view.findViewById(R.id.ivPlayerPlay);
            cardView = view.findViewById(R.id.cvCategory);
            nativeAdLayout = view.findViewById(R.id.layoutNativeAdvance);
        }
    }
}
