// Stand-in for a parcelable creator chosen by kind (plain): reads nothing.
package A0;

import android.os.Parcel;
import android.os.Parcelable;

public class a_2 implements Parcelable.Creator {
    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return null;
    }

    @Override
    public Object[] newArray(int size) {
        return new Object[size];
    }
}
