package dispatch;

import com.welrorex.selnefen.activities.AuctionsOptions;
import com.welrorex.selnefen.db.models.DbOptions;
import com.welrorex.selnefen.models.OptionsAuctions;

/**
 * Type 9 takes the auction options read from table options, when there is no network, and shows
 * them on the AuctionsOptions screen.
 */
public final class ActivityConsumer implements io.reactivex.functions.Consumer {
    public final int type;
    public final Object target;

    public ActivityConsumer(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void accept(Object options) {
        AuctionsOptions.savedOptions = new OptionsAuctions((DbOptions) options);
        ((AuctionsOptions) target).applySelection(AuctionsOptions.savedOptions);
    }
}
