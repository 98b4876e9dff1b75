/*
 * Shows FAQ entries from a FaqResponse in a RecyclerView. The question and answer text are chosen
 * by the app language, and each answer is expanded or collapsed according to the entry's isChosen
 * flag. ItemClickListener type 2 flips that flag on click and asks the adapter to rebind. No
 * constructor sets response, so it must be assigned before the list is laid out.
 */
package app.tenders.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welrorex.selnefen.R;
import com.welrorex.selnefen.models.FaqResponse.FaqResponse;

import androidx.recyclerview.widget.RecyclerView;

import app.util.AppUtils;

public final class FaqAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Read by every method. getItemCount dereferences results, so it throws while response is
     * null.
     */
    public FaqResponse response;

    @Override
    public final int getItemCount() {
        return this.response.results.size();
    }

    @Override
    public final int getItemViewType(int position) {
        return R.layout.row_faq;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder recyclerViewHolder, int position) {
        FaqViewHolder faqViewHolder = (FaqViewHolder) recyclerViewHolder;
        String language = AppUtils.getLanguage();
        FaqResponse faqResponse = this.response;
        // Each of the four language codes selects one translation field. Any other code sets no
        // text, so the views keep whatever they held before.
        switch (language) {
            case "en":
                faqViewHolder.questionView.setText(faqResponse.results.get(position).question.en);
                faqViewHolder.answerView.setText(faqResponse.results.get(position).answer.en);
                break;
            case "ru":
                faqViewHolder.questionView.setText(faqResponse.results.get(position).question.ru_RU);
                faqViewHolder.answerView.setText(faqResponse.results.get(position).answer.ru_RU);
                break;
            case "sr":
                faqViewHolder.questionView.setText(faqResponse.results.get(position).question.sr_Cyrl_RS);
                faqViewHolder.answerView.setText(faqResponse.results.get(position).answer.sr_Cyrl_RS);
                break;
            case "srLa":
                faqViewHolder.questionView.setText(faqResponse.results.get(position).question.sr_Latn_RS);
                faqViewHolder.answerView.setText(faqResponse.results.get(position).answer.sr_Latn_RS);
                break;
            default:
                break;
        }
        // Both branches set the icon and the visibility, because recycled holders would otherwise
        // keep another row's expanded state.
        if (faqResponse.results.get(position).isChosen) {
            faqViewHolder.expandIcon.setImageResource(R.drawable.faq_arrow_up);
            faqViewHolder.answerBox.setVisibility(View.VISIBLE);
        } else {
            faqViewHolder.expandIcon.setImageResource(R.drawable.faq_arrow_down);
            faqViewHolder.answerBox.setVisibility(View.GONE);
        }
        // Type 2 falls into ItemClickListener's default branch, which toggles this entry's
        // isChosen flag.
        faqViewHolder.rowContainer.setOnClickListener(new ItemClickListener(this, position, 2));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new FaqViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(viewType, viewGroup, false));
    }
}
