/*
 * Feeds a RecyclerView with a server list in which every third row is a native ad. isAdPosition,
 * serverIndexOf and rowCount map between row positions and server indices, and getItemCount,
 * getItemViewType, onBindViewHolder and the diff callback all share that mapping. setServerList
 * replaces the backing list: it reports a plain insert when the list was empty and otherwise
 * computes a DiffUtil result against the old rows. Server rows show a country, speed, flag and
 * radio mark. Without a subscription, a lock icon appears beyond the first three servers, and ad
 * rows request a native ad on each bind.
 */
package galtavio.vpnapp.vpnandroid.avadapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;

import galtavio.vpnapp.vpnandroid.R;
import galtavio.vpnapp.vpnandroid.avmodel.Server;
import galtavio.vpnapp.vpnandroid.avutils.OvpnUtils;
import galtavio.vpnapp.vpnandroid.avutils.SharedPreference;

import java.util.ArrayList;
import java.util.List;

/**
 * Every position passed into or out of this adapter is a row position over the servers plus the
 * interleaved ad rows, never a plain server index.
 */
public class ServerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * Receives the tapped server with its row position, which counts ad rows, so it differs from
     * the server's list index once an ad row precedes it.
     */
    public interface ServerClickCallback {
        void onItemClick(Server server, int selectedPosition);
    }
    /**
     * View type values returned by getItemViewType and tested in onCreateViewHolder and
     * onBindViewHolder; 0 also equals what the base adapter returns by default.
     */
    private final int NORMAL_TYPE_ITEM_AV = 0;
    private final int AD_TYPE_ITEM_AV = 1;
    /**
     * Row position of the selected server, or -1 when none is selected; at most one row shows the
     * selected radio image.
     */
    private int selectedPosition =-1;
    private final String TAGAVPN = "ServerNativeAds";
    /**
     * Cleared and refilled in place, so the diff callback can read the old contents before the
     * refill.
     */
    private List<Server> servers = new ArrayList<>();
    private ServerClickCallback callbackServer;
    /**
     * Recreated on every bind and read by checkForLock, so checkForLock relies on onBindViewHolder
     * having set it first.
     */
    SharedPreference sharedPreference;
    /**
     * Copies the given elements into the adapter's own list, so later changes to the caller's list
     * reach the adapter only through setServerList.
     */
    public ServerAdapter( @NonNull List<Server> servers, ServerClickCallback callbackServer) {
        this.servers.clear();
        this.servers.addAll(servers);
        this.callbackServer = callbackServer;
    }
    public void setServerList(List<Server> serverList){

        // With no old rows there is nothing to diff; getItemCount is read after the refill, so the
        // insert covers every new row, ad rows included.
        if (servers.isEmpty()){
            servers.clear();
            servers.addAll(serverList);

            this.notifyItemRangeInserted(0,getItemCount());

        }
        else{
            // calculateDiff runs synchronously, so the old size and old-item lookups still see the
            // previous servers; the list is swapped only after the result exists.
            final DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new DiffUtil.Callback() {
                @Override
                public int getOldListSize() {
                    // Old size in rows, ad rows included: 4 servers give 6 rows.
                    return getItemCount();
                }

                @Override
                public int getNewListSize() {
                    // The new list is converted to rows the same way, so both sides of the diff
                    // use one layout.
                    return rowCount(serverList.size());
                }

                @Override
                public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                    // An ad row matches only another ad row, so the server lookups below run only
                    // when both positions hold servers; two ad rows count as the same item.
                    if (isAdPosition(oldItemPosition) || isAdPosition(newItemPosition))
                        return isAdPosition(oldItemPosition) == isAdPosition(newItemPosition);
                    Server oldItem = servers.get(serverIndexOf(oldItemPosition));
                    Server newItem = serverList.get(serverIndexOf(newItemPosition));

                    // Servers are identified by host name alone; a new address under the same host
                    // name shows up as a content change on an existing item.
                    return  oldItem.hostName.equals(newItem.hostName);
                }

                @Override
                public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                    // Only pairs accepted by areItemsTheSame get here, so an old ad row always
                    // faces a new ad row and has no content to compare.
                    if (isAdPosition(oldItemPosition)) return true;
                    Server oldItem = servers.get(serverIndexOf(oldItemPosition));
                    Server newItem = serverList.get(serverIndexOf(newItemPosition));

                    return oldItem.hostName.equals(newItem.hostName) &&
                            oldItem.ipAddress.equals(newItem.ipAddress) &&
                            oldItem.countryLong.equals(newItem.countryLong)
                            ;
                }
            });
            // After the swap, the recorded inserts, removals, moves and changes are sent to this
            // adapter.
            servers.clear();
            servers.addAll(serverList);
            diffResult.dispatchUpdatesTo(this);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Any view type other than the server type gets the ad layout.
        if (viewType == NORMAL_TYPE_ITEM_AV) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.server_list_item, parent, false);
            return new MyViewHolderAv(itemView, callbackServer);
        }
        else {

            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.native_ad_av, parent, false);
            return new  ServerAdapter.AdHolderAv(itemView);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Built from the row's own context on each bind and kept in the field for checkForLock.
        sharedPreference = new SharedPreference(holder.itemView.getContext());

        if(getItemViewType(position) == NORMAL_TYPE_ITEM_AV) {
            final MyViewHolderAv av = (MyViewHolderAv) holder;
            // Row 4 is preceded by one ad row, so it shows server 3.
            Server server = servers.get(serverIndexOf(position));
            Context context = av.itemView.getContext();
            av.countryView.setText(server.countryLong);
            // The speed text is the format_speed string filled with the humanReadableCount result
            // for speedAv.
            av.speedView.setText(context.getString(R.string.format_speed, OvpnUtils.humanReadableCount(server.speedAv, true)));
            av.ivCountry.setImageDrawable(AppCompatResources.getDrawable(context, getFlag(server.countryLong)));

            // The whole row is clickable; the callback runs first, then the previously selected
            // row and the new row are redrawn so only the new one shows the selected image.
            av.rootViewAv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    callbackServer.onItemClick(server, position);
                    if (selectedPosition >= 0) notifyItemChanged(selectedPosition);
                    selectedPosition = position;
                    notifyItemChanged(position);

                }
            });
            // Both branches set the image because holders are recycled and may still carry the
            // other state.
            if (selectedPosition == position) {
                av.ivRadioAv.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.radio_selected));
            } else {
                av.ivRadioAv.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.radio_unselected));

            }

            // Must follow the sharedPreference assignment above.
            checkForLock(av, position);

        } else {

            // Ads are requested only without a subscription; with one, the ad row is inflated but
            // nothing is loaded into it.
            if (!sharedPreference.getSubscriptionAv()) {

                AdHolderAv adHolderAv = (AdHolderAv) holder;

                Context context = adHolderAv.itemView.getContext();

                // A new AdLoader is built and a new request sent on every bind of an ad row, so an
                // ad row that scrolls back into view loads another ad.
                AdLoader.Builder builderServer = new AdLoader.Builder(context, context.getString(R.string.admob_native_av));
                builderServer.forNativeAd(new com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        // Destroys the ad this recycled holder showed before keeping the new one,
                        // so each holder owns at most one live NativeAd.
                        if (adHolderAv.nativeAdAv != null) adHolderAv.nativeAdAv.destroy();
                        adHolderAv.nativeAdAv = nativeAd;

                        showNativeAd(nativeAd, adHolderAv,context);

                    }
                }).withAdListener(new AdListener() {
                            @Override
                            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                // A failure is only logged, and the row keeps whatever visibility
                                // its layout has.
                                Log.d(TAGAVPN, context.getString(R.string.adFailedToLoad));
                            }

                            @Override
                            public void onAdClicked() {
                                super.onAdClicked();
                                Log.d(TAGAVPN, context.getString(R.string.ad_clicked));
                            }

                            @Override
                            public void onAdImpression() {
                                super.onAdImpression();
                                Log.d(TAGAVPN, context.getString(R.string.ad_recorded_impression));
                            }

                            @Override
                            public void onAdLoaded() {
                                super.onAdLoaded();
                                Log.d(TAGAVPN, context.getString(R.string.ad_was_loaded));
                                // The ad layout is made visible only here; until then its
                                // visibility is what the inflated layout sets.
                                adHolderAv.linearLayoutAv.setVisibility(View.VISIBLE);

                            }

                            @Override
                            public void onAdOpened() {
                                super.onAdOpened();
                                Log.d(TAGAVPN, context.getString(R.string.adopened));
                            }

                            @Override
                            public void onAdClosed() {
                                super.onAdClosed();
                                Log.d(TAGAVPN, context.getString(R.string.onAdClose));
                            }

                            @Override
                            public void onAdSwipeGestureClicked() {
                                super.onAdSwipeGestureClicked();
                                Log.d(TAGAVPN, "onAdSwipeGestureClicked: ");
                            }
                        })
                        .withNativeAdOptions(new NativeAdOptions.Builder()
                                .build());

                AdLoader adLoader = builderServer.build();
                // loadAd returns at once, and the listener methods above run when the request
                // completes.
                adLoader.loadAd(new AdRequest.Builder().build());
            }
        }
    }



    /**
     * Compares the row position, not the server index. Rows 0, 1 and 3 hold the first three
     * servers and stay unlocked, while row 4 (server 3) and later rows show the lock. With a
     * subscription, no row is locked.
     */
    private void checkForLock(MyViewHolderAv av, int position) {
        if (sharedPreference.getSubscriptionAv()) {
            av.ivLock.setVisibility(View.GONE);
        } else {

            if (position > 3) {
                av.ivLock.setVisibility(View.VISIBLE);
            } else {
                av.ivLock.setVisibility(View.GONE);
            }

        }
    }

    private void showNativeAd(NativeAd nativeAd, AdHolderAv adHolderAv,Context context) {

        // The media view is registered first. Each asset below is hidden when the ad lacks it, so
        // a recycled holder does not keep text or images from an earlier ad.
        adHolderAv.adViewAv.setMediaView(adHolderAv.adMediaAv);
        // Header Title
        if (nativeAd.getHeadline() == null) {
            adHolderAv.titleAv.setVisibility(View.GONE);
        } else{
            adHolderAv.titleAv.setVisibility(View.VISIBLE);
            adHolderAv.titleAv.setText(nativeAd.getHeadline());
        }

        //Header Description
        if (nativeAd.getBody() == null) {
            adHolderAv.descAv.setVisibility(View.GONE);
        } else{
            adHolderAv.descAv.setVisibility(View.VISIBLE);
            adHolderAv.descAv.setText(nativeAd.getBody());
        }

        //Native icon
        if (nativeAd.getIcon() == null) {
            adHolderAv.adAppIconAv.setVisibility(View.GONE);
        } else {
            adHolderAv.adAppIconAv.setVisibility(View.VISIBLE);
            adHolderAv.adAppIconAv.setImageDrawable(nativeAd.getIcon().getDrawable());
        }

        // Main Image
        if (nativeAd.getMediaContent() == null) {
            adHolderAv.adMediaAv.setVisibility(View.GONE);
        } else {

            adHolderAv.adMediaAv.setVisibility(View.VISIBLE);
            adHolderAv.adMediaAv.setImageScaleType(ImageView.ScaleType.CENTER_CROP);
            adHolderAv.adMediaAv.setMediaContent(nativeAd.getMediaContent());
        }

        // Native ads price

        if (nativeAd.getPrice() == null) {

            adHolderAv.adPriceAv.setVisibility(View.GONE);
        } else {
            adHolderAv.adPriceAv.setVisibility(View.VISIBLE);
            adHolderAv.adPriceAv.setText(nativeAd.getPrice());
        }

        // Native ads store
        if (nativeAd.getStore() == null) {
            adHolderAv.adStoreAv.setVisibility(View.GONE);
        } else {
            adHolderAv.adStoreAv.setVisibility(View.VISIBLE);
            adHolderAv.adStoreAv.setText(nativeAd.getStore());
        }

        // Ads button
        if (nativeAd.getCallToAction() == null) {
            adHolderAv.adActionAv.setVisibility(View.GONE);
        } else {
            adHolderAv.adActionAv.setVisibility(View.VISIBLE);
            adHolderAv.adActionAv.setText(nativeAd.getCallToAction());
            // The button is registered as the call-to-action view only when the ad supplies a call
            // to action.
            adHolderAv.adViewAv.setCallToActionView(adHolderAv.adActionAv);
        }

        // Ratings
        if (nativeAd.getStarRating() == null) {
            adHolderAv.adRatingBarAv.setVisibility(View.GONE);
        } else {
            adHolderAv.adRatingBarAv.setVisibility(View.VISIBLE);
            // The star rating arrives as a Double and is narrowed to the float the RatingBar
            // takes.
            adHolderAv.adRatingBarAv.setRating(nativeAd.getStarRating().floatValue());
        }

        // Ads advertiser
        if (nativeAd.getAdvertiser() == null) {
            adHolderAv.adAdvertiserAv.setVisibility(View.GONE);
        } else {
            adHolderAv.adAdvertiserAv.setVisibility(View.VISIBLE);
            adHolderAv.adAdvertiserAv.setText(nativeAd.getAdvertiser());
        }
        // Called last, after the asset views are filled and the media and action views registered,
        // so the ad is attached to a fully populated view.
        adHolderAv.adViewAv.setNativeAd(nativeAd);
    }

    @Override
    public int getItemViewType(int position) {

        if (isAdPosition(position))
            return AD_TYPE_ITEM_AV;
        // Server rows defer to the base adapter, which returns 0, the same value as the server
        // type.
        return super.getItemViewType(serverIndexOf(position));

    }

    // Position with the preceding ad rows subtracted
    private int serverIndexOf(int position) {
        // Integer division counts the ad rows before the position: row 3 gives 3 - 4/3 = 2, row 6
        // gives 6 - 7/3 = 4. It is only meaningful where isAdPosition is false.
        return position - (position + 1) / 3;
    }

    // Every third row is an ad
    private boolean isAdPosition(int position) {
        // True for rows 2, 5, 8 and so on: (2+1)%3 is 0, while row 3 gives 1.
        return (position + 1) % 3 == 0;
    }

    // The servers with an ad row after every two
    private int rowCount(int serverCount) {
        // An ad follows each complete pair of servers, including a trailing pair. 4 servers give 4
        // + 2 = 6 rows with ads at 2 and 5. 5 servers give 7 rows ending on a server, and 1 server
        // gives 1 row with no ad.
        return serverCount + serverCount / 2;
    }
    @Override
    public int getItemCount() {
        // Counts rows, not servers.
        return servers == null ? 0 : rowCount(servers.size());
    }

    /**
     * Matches the long country name exactly and case-sensitively; any other name gets the fallback
     * drawable, and a null name throws NullPointerException from the string switch.
     */
    private int getFlag(String countryLong) {
        switch (countryLong) {
            case "United States":
                return R.drawable.usa_round;
            case "United Kingdom":
                return R.drawable.uk_round;
            case "Canada":
                return R.drawable.canada_round;
            case "Argentina":
                return R.drawable.argentina_round;
            case "Brazil":
                return R.drawable.brazil_round;
            case "Mexico":
                return R.drawable.mexico_round;
            case "Australia":
                return R.drawable.australia_round;
            case "China":
                return R.drawable.china_round;
            case "Hong Kong":
                return R.drawable.avpn_hongkong_circular;
            case "Viet Nam":
                return R.drawable.avpn_vietnam_circle;
            case "Bangladesh":
                return R.drawable.av_bang_round_flag;
            case "India":
                return R.drawable.india_round;
            case "Indonesia":
                return R.drawable.avpn_indonesia_circle;
            case "Japan":
                return R.drawable.avpn_japan_circle;
            case "Russian Federation" :
                return R.drawable.russian_federation_round;
            case "Singapore":
                return R.drawable.singapore_round;
            case "Ukraine":
                return R.drawable.avpn_ukraine_circle;
            case "Korea Republic of":
                return R.drawable.republic_korea_rounded;
            case "Thailand":
                return R.drawable.thailand_round;
            case "Hungary":
                return R.drawable.hungary_round;
            case "Peru":
                return R.drawable.peru_round;

            default:
                return R.drawable.avpn_asia_circle;
        }
    }

    @Override
    public long getItemId(int position) {
        // The id is the row position, so it follows the row, not the server shown in it.
        return position;
    }

    /**
     * Looks up the server row's views once per holder. The callback passed in is kept in
     * callbackAv, while clicks in onBindViewHolder go through the adapter's own field.
     */
    public static class MyViewHolderAv extends RecyclerView.ViewHolder {

        TextView countryView,speedView;
        ImageView ivCountry, ivLock, ivRadioAv,iv_Signal;
        View rootViewAv;
        ServerAdapter.ServerClickCallback callbackAv;

        public MyViewHolderAv(View view, ServerAdapter.ServerClickCallback callback){
            super(view);
            countryView = view.findViewById(R.id.tv_country_name);
            ivCountry = view.findViewById(R.id.iv_country);
            ivRadioAv = view.findViewById(R.id.iv_radio);
            iv_Signal = view.findViewById(R.id.iv_signal);
            ivLock = view.findViewById(R.id.ivLock);
            speedView = view.findViewById(R.id.tvSpeed);
            // The inflated row itself, which takes the click listener so a tap anywhere on the row
            // selects it.
            rootViewAv = view;
            callbackAv = callback;
        }
    }

    /**
     * Holds the native ad layout's views and the NativeAd currently shown, which the load listener
     * destroys when a newer ad replaces it.
     */
    public static class AdHolderAv extends RecyclerView.ViewHolder {
        TextView titleAv, descAv,adPriceAv,adStoreAv,adAdvertiserAv;
        ImageView adAppIconAv;
        MediaView adMediaAv;
        LinearLayout linearLayoutAv;
        NativeAdView adViewAv;
        Button adActionAv;
        RatingBar adRatingBarAv;
        NativeAd nativeAdAv;

        public AdHolderAv(View adHolder) {
            super(adHolder);
            titleAv = adHolder.findViewById(R.id.ad_headline_av);
            descAv = adHolder.findViewById(R.id.ad_body_av);
            adAppIconAv = adHolder.findViewById(R.id.ad_app_icon_av);
            adMediaAv = adHolder.findViewById(R.id.ad_media_av);
            adViewAv = adHolder.findViewById(R.id.nativeViewAv);
            adPriceAv = adHolder.findViewById(R.id.ad_price);
            adStoreAv = adHolder.findViewById(R.id.ad_store_av);
            adActionAv = adHolder.findViewById(R.id.ad_call_to_action_av);
            adAdvertiserAv = adHolder.findViewById(R.id.ad_advertiserAv);
            adRatingBarAv = adHolder.findViewById(R.id.ad_stars_av);
            linearLayoutAv = adHolder.findViewById(R.id.nativeAdLayoutAv);
        }

    }


}
