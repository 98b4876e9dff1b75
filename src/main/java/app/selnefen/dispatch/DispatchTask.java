package app.selnefen.dispatch;

import android.content.Context;

import com.welrorex.selnefen.db.models.AdvertDetails;
import com.welrorex.selnefen.models.AdvertDetailsResponse.AdvertDetailsResponse;
import com.welrorex.selnefen.models.AdvertDetailsResponse.Results;

import holders.InstanceHolder;

/**
 * Type 10 shows an advert read from table advertDetails on the details screen that asked, when
 * there is no network.
 */
public final class DispatchTask implements io.reactivex.functions.Consumer {
    public final int type;
    public final Context context;

    public DispatchTask(int type, Context context) {
        this.type = type;
        this.context = context;
    }

    @Override
    public void accept(Object advert) {
        InstanceHolder.showDetails(context, new AdvertDetailsResponse(new Results((AdvertDetails) advert)));
    }
}
