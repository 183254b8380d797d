/*
 * Opens the store page named by the Market195350_sublink string resource through MarketUtils. It
 * tries the isAmazonDevice branch first, then isSamsungDevice, then a default market-scheme link
 * with a web fallback.
 */
package com.mivorio.dev230101.app319128;

import android.content.Context;
import android.widget.Toast;

public class Market195350 {
    public void runIntent(Context context) {
        String url = context.getApplicationContext().getResources().getString(R.string.Market195350_sublink);
        if (MarketUtils.isAmazonDevice()) {
            String appId = MarketUtils.amazonAppId(url);
            // A non-empty app id opens its app link and returns early. An empty one falls through
            // to a short Toast and opens nothing.
            if (appId.length() > 0) {
                MarketUtils.openLink(context, "amzn://apps/" + appId, "http://www.amazon.com/gp/mas/dl/" + appId);
                return;
            }

            Toast.makeText(context, R.string.unable_to_open_market_link, Toast.LENGTH_SHORT).show();
        } else {
            String marketLink;
            if (MarketUtils.isSamsungDevice()) {
                marketLink = MarketUtils.samsungLink(context, url);
                // The Samsung link is passed as both the primary and the fallback link, and
                // nothing opens when it is null or empty.
                if (marketLink != null && !marketLink.equals("")) {
                    MarketUtils.openLink(context, marketLink, marketLink);
                }
            } else {
                String fallbackUrl = "http://play.google.com/store/";
                // The prefix decides the web base. details? and developer? give the http apps
                // base, dev? gives the https apps base, and anything else keeps the plain store
                // base.
                if (!url.startsWith("details?") && !url.startsWith("developer?")) {
                    if (url.startsWith("dev?")) {
                        fallbackUrl = "https://play.google.com/store/apps/";
                    }
                } else {
                    fallbackUrl = "http://play.google.com/store/apps/";
                }

                marketLink = "market://" + url;
                fallbackUrl = fallbackUrl + url;
                MarketUtils.openLink(context, marketLink, fallbackUrl);
            }

        }
    }
}
