/*
 * Reads the sublink string and hands it to MarketUtils.openLink in a form chosen by three branches
 * checked in order: isAmazonDevice first, then isSamsungDevice, then a default that builds a
 * market-scheme link with a web fallback.
 */
package com.mivorio.dev230101.app319128;

import android.content.Context;
import android.widget.Toast;

/**
 * Opens the store page named by the Market195347_sublink string resource, choosing the store by
 * what MarketUtils reports.
 */
public class Market195347 {
    public void runIntent(Context context) {
        // Resources come from the application context, while the Toast and the openLink calls
        // below use the context passed in.
        String url = context.getApplicationContext().getResources().getString(R.string.Market195347_sublink);
        if (MarketUtils.isAmazonDevice()) {
            String appId = MarketUtils.amazonAppId(url);
            if (appId.length() > 0) {
                MarketUtils.openLink(context, "amzn://apps/" + appId, "http://www.amazon.com/gp/mas/dl/" + appId);
                return;
            }

            // This is reached only when the app id is empty, and no link is opened then.
            Toast.makeText(context, R.string.unable_to_open_market_link, Toast.LENGTH_SHORT).show();
        } else {
            String marketLink;
            if (MarketUtils.isSamsungDevice()) {
                marketLink = MarketUtils.samsungLink(context, url);
                // Nothing opens when MarketUtils yields no link.
                if (marketLink != null && !marketLink.equals("")) {
                    MarketUtils.openLink(context, marketLink, marketLink);
                }
            } else {
                String fallbackUrl = "http://play.google.com/store/";
                // A sublink starting with details? or developer? gets the http apps base. One
                // starting with dev? gets the https apps base. Any other sublink, such as
                // search?q=x, keeps the plain store base.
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
