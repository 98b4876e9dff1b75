package app.tenders.list;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.welrorex.selnefen.activities.DocumentsDownload;

import java.util.ArrayList;

import androidx.recyclerview.widget.RecyclerView;

/**
 * fileNames and fileUrls are parallel. The row count comes from fileNames, so fileUrls must be at
 * least as long.
 */
public final class DocumentsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final DocumentsDownload activity;
    public final ArrayList fileNames;
    public final ArrayList fileUrls;
    public final String downloadTag;

    public DocumentsAdapter(DocumentsDownload documentsDownload, ArrayList arrayList, ArrayList arrayList2, String str) {
        this.activity = documentsDownload;
        this.fileNames = arrayList;
        this.fileUrls = arrayList2;
        this.downloadTag = str;
    }

    @Override
    public final int getItemCount() {
        ArrayList arrayList = this.fileNames;
        Log.d("docDebug", "file names length: " + arrayList.size());
        return arrayList.size();
    }

    @Override
    public final int getItemViewType(int i) {
        // There is a single view type, which onCreateViewHolder inflates as the layout id.
        return 2131492936;
    }

    /**
     * The listener keeps this row's index, so a click downloads the URL at the same position.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder recyclerViewHolder, int i) {
        ((DocumentViewHolder) recyclerViewHolder).titleView.setText((CharSequence) this.fileNames.get(i));
        ((DocumentViewHolder) recyclerViewHolder).container.setOnClickListener(new ItemClickListener(this, i, 1));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Log.d("docDebug", "viewType: " + i);
        return new DocumentViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(i, viewGroup, false));
    }
}
