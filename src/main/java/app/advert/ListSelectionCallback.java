/*
 * Carries the list, tenders and procurement types, the filters string and the items already chosen
 * from the request through to the ListSelection screen, and adds the server's filtered list. The
 * two constructors differ only in the order of the filters and selected parameters and in the type
 * tag, and only toString reads that tag.
 */
package app.advert;

import calls.Response;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.welrorex.selnefen.activities.ListSelection;
import com.welrorex.selnefen.models.ListOfFiltersResponse.ListOfFiltersResponse;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.ResponseBody;

import app.ui.DialogUtils;

/**
 * When the filter request succeeds, this opens ListSelection with the server's list. A 401
 * refreshes the token instead of showing an error. Touch is re-enabled after every response and
 * every failure.
 */
public final class ListSelectionCallback implements calls.Callback {
   /**
    * The value "no", like null, means no filters extra is sent.
    */
   public final String filters;
   public final String listType;
   public final String procurementType;
   /**
    * Passed on unchanged as the "chosenList" string-list extra.
    */
   public final ArrayList selected;
   public final String tendersType;
   // only decides whether toString describes the fields
   public final int type;
   public final Context context;

   public ListSelectionCallback(Context context, String listType, String tendersType, String procurementType, String filters, ArrayList selected) {
      this.type = 0;
      this.context = context;
      this.listType = listType;
      this.tendersType = tendersType;
      this.procurementType = procurementType;
      this.filters = filters;
      this.selected = selected;
   }

   public ListSelectionCallback(Context context, String listType, String tendersType, String procurementType, ArrayList selected, String filters) {
      this.type = 1;
      this.context = context;
      this.listType = listType;
      this.tendersType = tendersType;
      this.procurementType = procurementType;
      this.selected = selected;
      this.filters = filters;
   }

   @Override
   public void onFailure(calls.Call call, Throwable error) {
      error.printStackTrace();
      DialogUtils.showError(this.context);
      AdvertActions.enableTouch(this.context);
   }

   @Override
   public void onResponse(calls.Call call, Response response) {
      // The code is logged for every response, before any branch is chosen.
      net.Response rawResponse = response.rawResponse;
      Log.d("listSelection", "Response code: " + rawResponse.code);
      if (rawResponse.isSuccessful() && response.body != null) {
         Intent intent = new Intent(this.context, ListSelection.class);
         List results = ((ListOfFiltersResponse)response.body).getResults();
         ArrayList<String> items = new ArrayList<>();
         Iterator iterator = results.iterator();

         while(iterator.hasNext()) {
            String item = (String)iterator.next();
            // Three fixed entries are dropped by exact, case-sensitive match, so a variant
            // spelling or extra space passes through. All other entries keep the server's order;
            // for example, [A, Blok Servisi, B] becomes [A, B].
            if (!item.equals("Blok Servisi") && !item.equals("Блок Сервисы") && !item.equals("Блок Сервиси")) {
               items.add(item);
            }
         }

         intent.putExtra("listType", this.listType);
         intent.putExtra("tendersType", this.tendersType);
         intent.putExtra("procurementType", this.procurementType);
         String filters = this.filters;
         // Sent only when it is non-null and not exactly "no". For "no" or null, the screen gets
         // no filters extra at all.
         if (filters != null && !filters.equals("no")) {
            intent.putExtra("filters", filters);
         }

         intent.putStringArrayListExtra("list", items);
         intent.putStringArrayListExtra("chosenList", this.selected);
         this.context.startActivity(intent);
      } else if (rawResponse.code == 401) {
         AdvertActions.refreshToken(this.context);
      } else {
         ResponseBody errorBody = response.errorBody;
         if (errorBody != null) {
            try {
               Log.d("listSelection", "Response code: ".concat(errorBody.string()));
            } catch (IOException ignored) {
               // the error body could not be read, nothing more to log
            }
         }

         DialogUtils.showError(this.context);
      }

      AdvertActions.enableTouch(this.context);
   }

   @Override
   public String toString() {
      // Only type 1 instances, made by the constructor that takes selected before filters,
      // describe their fields. Type 0 falls back to Object.toString.
      switch(this.type) {
      case 1:
         StringBuilder builder = new StringBuilder("ListInfo{context=");
         builder.append(this.context);
         builder.append(", tendersType='");
         builder.append(this.listType);
         builder.append('\'');
         builder.append(", procurementType='");
         builder.append(this.tendersType);
         builder.append('\'');
         builder.append(", selectionType='");
         builder.append(this.procurementType);
         builder.append('\'');
         builder.append(", selected=");
         builder.append(this.selected);
         builder.append(", filters='");
         builder.append(this.filters);
         builder.append('\'');
         builder.append('}');
         return builder.toString();
      default:
         return super.toString();
      }
   }
}
