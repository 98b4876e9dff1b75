/*
 * Forwards every text change to a static search method: type 0 feeds the auctions screen and any
 * other type the tenders screen. Only onTextChanged acts and the other two callbacks do nothing,
 * so the search runs on each change with the full current text.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;

import com.welrorex.selnefen.activities.Auctions;
import com.welrorex.selnefen.activities.Tenders;

public final class SearchTextWatcher implements TextWatcher {

  public final int type;

  public SearchTextWatcher(int type) {
    this.type = type;
  }

  @Override
  public final void afterTextChanged(Editable s) {}

  @Override
  public final void beforeTextChanged(CharSequence s, int start, int count, int after) {}

  @Override
  public final void onTextChanged(CharSequence s, int start, int before, int count) {
    switch (type) {
      case 0:
        Log.d("globalSearch", "Text changed");
        Auctions.applySearch(s);
        break;
      default:
        Log.d("globalSearch", "Text changed");
        Tenders.applySearch(s);
        break;
    }
  }
}
