// Stand-in for the Fluct ad SDK's banner view (jp.co.voyagegroup.android.fluct.jar), which cannot
// be had here: an empty view that takes the banner's place and shows no ad.
package jp.co.voyagegroup.android.fluct.jar;

import android.content.Context;
import android.util.Log;
import android.view.View;

public class FluctView extends View {

    public FluctView(Context context, String mediaId) {
        super(context);
        Log.d("FluctView", "banner requested: " + mediaId);
    }

    public void destroy() {
        Log.d("FluctView", "destroyed");
    }
}
