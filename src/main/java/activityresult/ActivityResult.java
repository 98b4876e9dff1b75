/*
 * Holds an activity's result code and optional Intent as immutable public fields, prints the code
 * readably in toString, and writes both into a Parcel, with CREATOR as the Parcelable factory.
 */
package activityresult;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import runtime.NullChecks;

public final class ActivityResult implements Parcelable {
    public static final Parcelable.Creator<ActivityResult> CREATOR = new A0.a_2(28);

    public final Intent data;
    public final int resultCode;

    public ActivityResult(Intent data, int resultCode) {
        this.resultCode = resultCode;
        this.data = data;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String toString() {
        String codeText;
        StringBuilder sb = new StringBuilder("ActivityResult{resultCode=");
        // Maps Activity.RESULT_OK (-1) to "RESULT_OK" and RESULT_CANCELED (0) to
        // "RESULT_CANCELED"; any other code, for example 3, prints as "3".
        if (resultCode != Activity.RESULT_OK) {
            codeText = resultCode != Activity.RESULT_CANCELED ? String.valueOf(resultCode) : "RESULT_CANCELED";
        } else {
            codeText = "RESULT_OK";
        }
        sb.append(codeText);
        sb.append(", data=");
        sb.append(this.data);
        sb.append('}');
        return sb.toString();
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        NullChecks.checkNotNullParameter(parcel, "dest");
        parcel.writeInt(this.resultCode);
        Intent intent = this.data;
        // Writes a 1 or 0 presence flag before the Intent so that a null data field survives
        // parceling; a reader must take the code, then the flag, then the Intent, in that order.
        parcel.writeInt(intent == null ? 0 : 1);
        if (intent != null) {
            intent.writeToParcel(parcel, flags);
        }
    }
}
