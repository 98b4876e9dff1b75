// Stand-in for the androidx RecyclerView view holder under its short name: a thin subtype of RecyclerView.ViewHolder.
package p0;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class X_2 extends RecyclerView.ViewHolder {
    public X_2(View itemView) {
        super(itemView);
    }
}
