/*
 * Fills the rows of a tender, qualification or auction list, each drawn from list_row. The
 * constructor used sets listType and the one response that goes with it, and both onBindViewHolder
 * and getItemCount switch on listType to read from that response. Each bind copies the row's texts
 * and ids into the TenderViewHolder, then sets the timer background, the status position, the
 * status icon and the timer text from the status and round dates, and last the pin highlight and
 * the click listeners. timerEnabled, set from outside, decides whether a bind starts a live
 * countdown or writes static relative text.
 */
package app.tenders.list;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import com.welrorex.selnefen.R;
import com.welrorex.selnefen.models.AdvertListResponse.AdvertListResponse;
import com.bumptech.glide.Glide;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import app.util.AppConstants;
import app.util.AppUtils;

public final class AdvertListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	/**
	 * Read on every bind, so callers set it before the adapter is attached, as
	 * AdvertListSubscriber does for its chosen list; a change made later only affects rows bound
	 * after it.
	 */
	public boolean timerEnabled = false;
	public final Context context;
	/**
	 * Only the response that matches listType is set; the other two stay null.
	 */
	public AdvertListResponse tenderResponse;
	public AdvertListResponse auctionResponse;
	public AdvertListResponse qualificationResponse;
	/**
	 * One of "tenders", "qualifications", "auctions" or "reset"; "reset" matches no case, so
	 * getItemCount gives 0 and no row is ever bound.
	 */
	public final String listType;

	/**
	 * tenderResponse must not be null here, since its size is logged at once.
	 */
	public AdvertListAdapter(Context context, AdvertListResponse tenderResponse) {
		this.context = context;
		this.tenderResponse = tenderResponse;
		this.listType = "tenders";
		Log.d("alexDebug", "Count: " + tenderResponse.getResults().size());
	}
	/**
	 * The unused int argument only selects this overload over the tender one.
	 */
	public AdvertListAdapter(Context context, AdvertListResponse qualificationResponse, int none) {
		this.context = context;
		this.qualificationResponse = qualificationResponse;
		this.listType = "qualifications";
	}
	/**
	 * The unused Object argument only selects this overload, for auction lists.
	 */
	public AdvertListAdapter(Context context, AdvertListResponse auctionResponse, Object none) {
		this.context = context;
		this.auctionResponse = auctionResponse;
		this.listType = "auctions";
	}
	/**
	 * An adapter with no data; it shows an empty list.
	 */
	public AdvertListAdapter(Context context) {
		this.context = context;
		this.listType = "reset";
	}

	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		// viewType is the layout id that getItemViewType returns, so it is inflated as is.
		View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
		return new TenderViewHolder(this, view);
	}

	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
		// These defaults hold for branches that do not set them; secondDate is read only for
		// qualifications.
		String firstDate = "";
		String secondDate = "";
		String status = "";
		TenderViewHolder viewHolder = (TenderViewHolder) holder;
		switch(listType) {
			case "tenders":
				viewHolder.nameText.setText(tenderResponse.getResults().get(position).getName());
				viewHolder.ordererText.setText(tenderResponse.getResults().get(position).getOrderer());
				firstDate = tenderResponse.getResults().get(position).getFirstRoundDate();
				status = tenderResponse.getResults().get(position).getStatus();
				// A tender that is not active counts to its second round when it has one, so a
				// modified tender with a second-round date gets its timer and colour from that
				// date.
				if (!status.equalsIgnoreCase("Active")) {
					if (tenderResponse.getResults().get(position).getSecondRoundDate() != null) {
						Log.d("modifiedDate", "firstDate: " + firstDate);
						firstDate = tenderResponse.getResults().get(position).getSecondRoundDate();
						Log.d("modifiedDate", "secondDate: " + firstDate);
					}
				}
				viewHolder.pinned = tenderResponse.getResults().get(position).getIsChosen();
				viewHolder.tenderId = tenderResponse.getResults().get(position).getId();
				viewHolder.advertNumber = tenderResponse.getResults().get(position).getAdvertNumber();
				bindImageNumber(viewHolder, tenderResponse.getResults().get(position).getImageNumber());
				break;
			case "qualifications":
				viewHolder.nameText.setText(qualificationResponse.getResults().get(position).getName());
				viewHolder.ordererText.setText(qualificationResponse.getResults().get(position).getOrderer());
				firstDate = qualificationResponse.getResults().get(position).getFirstRoundDate();
				secondDate = qualificationResponse.getResults().get(position).getSecondRoundDate();
				status = qualificationResponse.getResults().get(position).getStatus();
				// A fixed label, replaced further down by the second-phase text once the first
				// round is over.
				viewHolder.statusText.setText(R.string.qualifications);
				viewHolder.pinned = qualificationResponse.getResults().get(position).getIsChosen();
				viewHolder.tenderId = qualificationResponse.getResults().get(position).getId();
				viewHolder.advertNumber = qualificationResponse.getResults().get(position).getAdvertNumber();
				bindImageNumber(viewHolder, qualificationResponse.getResults().get(position).getImageNumber());
				break;
			case "auctions":
				viewHolder.nameText.setText(auctionResponse.getResults().get(position).getName());
				// Auctions have no orderer; the text is cleared so a reused row does not keep the
				// last orderer.
				viewHolder.ordererText.setText("");
				firstDate = auctionResponse.getResults().get(position).getFirstRoundDate();
				status = auctionResponse.getResults().get(position).getStatus();
				viewHolder.pinned = auctionResponse.getResults().get(position).getIsChosen();
				viewHolder.tenderId = auctionResponse.getResults().get(position).getId();
				viewHolder.advertNumber = auctionResponse.getResults().get(position).getAdvertNumber();
				Log.d("imageDebug", "imageNumber: " + auctionResponse.getResults().get(position).getImageNumber());

				bindImageNumber(viewHolder, auctionResponse.getResults().get(position).getImageNumber());
				break;
		}

		// Holders are recycled, so every branch below sets the timer background, the status
		// constraint and the timer text again. Otherwise a reused row would keep the previous
		// row's look.
		if(status.equalsIgnoreCase("Canceled")){
			// A canceled advert shows no timer background and no time; its status moves to the
			// row's start with an 8 dp margin.
			viewHolder.timerLayout.setBackgroundResource(R.drawable.transparent_24dp);
			ConstraintSet set = new ConstraintSet();
			set.clone(viewHolder.rootLayout);
			set.connect(viewHolder.statusText.getId(), ConstraintSet.START, viewHolder.rootLayout.getId(), ConstraintSet.START, AppUtils.dpToPx(8));
			set.applyTo(viewHolder.rootLayout);
			bindStatusIcon(viewHolder, status, AppUtils.getLanguage());
			viewHolder.timerText.setText("");
		} else if(firstDate != null) {
			ConstraintSet set = new ConstraintSet();
			set.clone(viewHolder.rootLayout);
			// The narrower window (6, 0) is tested first, so a date that fits it never gets the
			// (15, 6) background; dates in either window put the status 16 dp after the timer.
			if (AppUtils.isDateInRange(6, 0, firstDate)) {
				viewHolder.timerLayout.setBackgroundResource(R.drawable.rectangle_round_timer_6hr);
				set.connect(viewHolder.statusText.getId(), ConstraintSet.START, viewHolder.timerLayout.getId(), ConstraintSet.END, AppUtils.dpToPx(16));
			} else if (AppUtils.isDateInRange(15, 6, firstDate)) {
				viewHolder.timerLayout.setBackgroundResource(R.drawable.rectangle_round_timer);
				set.connect(viewHolder.statusText.getId(), ConstraintSet.START, viewHolder.timerLayout.getId(), ConstraintSet.END, AppUtils.dpToPx(16));
			} else {
				// Outside both windows, tenders and auctions move the status to the row's start,
				// while qualifications keep their current link and only get a 16 dp start margin.
				if(!listType.equals("qualifications")) {
					viewHolder.timerLayout.setBackgroundResource(R.drawable.transparent_24dp);
					set.connect(viewHolder.statusText.getId(), ConstraintSet.START, viewHolder.rootLayout.getId(), ConstraintSet.START, AppUtils.dpToPx(8));
				} else {
					viewHolder.timerLayout.setBackgroundResource(R.drawable.transparent_24dp);
					set.getConstraint(viewHolder.statusText.getId()).layout.startMargin = AppUtils.dpToPx(16);
				}
			}
			// All constraint changes above take effect only here, in one pass over the cloned set.
			set.applyTo(viewHolder.rootLayout);
			bindStatusIcon(viewHolder, status, AppUtils.getLanguage());
			if (timerEnabled) {
				if (listType.equals("qualifications")) {
					// A qualification whose first date has passed and that has a second date
					// counts to the second date, with the waiting background and second-phase
					// label; if the getter gives a null second date it still counts to the first.
					if (AppUtils.isNotInFuture(firstDate) && secondDate != null) {
						viewHolder.timerLayout.setBackgroundResource(R.drawable.rectangle_round_waiting);
						viewHolder.statusText.setText(R.string.main_second_phase);
						startCountdown(viewHolder, secondDate);
					} else {
						Log.d("timerDebug", "firstDate");
						startCountdown(viewHolder, firstDate);
					}
				} else {
					Log.d("timerDebug", "firstDate");
					startCountdown(viewHolder, firstDate);
				}
			} else {
//				static text
				viewHolder.timerText.setText(AppUtils.formatRelativeDate(context, firstDate));
				if (listType.equals("qualifications")) {
					if (AppUtils.isNotInFuture(firstDate) && secondDate != null) {
						viewHolder.timerLayout.setBackgroundResource(R.drawable.rectangle_round_waiting);
						viewHolder.statusText.setText(R.string.main_second_phase);
						viewHolder.timerText.setText(AppUtils.formatRelativeDate(context, secondDate));
					}
				}
			}
		} else {
			// With no date there is nothing to count down, so the row looks like a canceled one,
			// with the status icon still bound from the status.
			viewHolder.timerLayout.setBackgroundResource(R.drawable.transparent_24dp);
			ConstraintSet set = new ConstraintSet();
			set.clone(viewHolder.rootLayout);
			set.connect(viewHolder.statusText.getId(), ConstraintSet.START, viewHolder.rootLayout.getId(), ConstraintSet.START, AppUtils.dpToPx(8));
			set.applyTo(viewHolder.rootLayout);
			bindStatusIcon(viewHolder, status, AppUtils.getLanguage());
			viewHolder.timerText.setText("");
		}
		// pinned was just set from the row's isChosen value.
		bindHighlight(viewHolder, viewHolder.pinned);

		// Listeners are rebuilt on every bind, so they work with the holder fields set above; 0
		// marks the details area and 1 the pin area.
		viewHolder.detailsLayout.setOnClickListener(new AdvertItemClickListener(this, viewHolder, 0));
		viewHolder.actionLayout.setOnClickListener(new AdvertItemClickListener(this, viewHolder, 1));
	}

	/**
	 * The deadline must contain a '.', or lastIndexOf gives -1 and substring throws; for text in
	 * ISO_FORMAT, cutting at the last '.' drops the milliseconds and the trailing Z.
	 */
	public final void startCountdown(TenderViewHolder viewHolder, String deadline) {
//		drop the fractional seconds before parsing
		deadline = deadline.substring(0, deadline.lastIndexOf('.'));
		// No time zone is set, so the remaining text is read in the device's default zone.
		DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
		Long timeLeft;
		try {
			// A deadline 90 seconds ahead gives 90000 ms; a past deadline or text that fails to
			// parse gives 0, and the timer still starts with it.
			timeLeft = (dateFormat.parse(deadline).getTime() - (new Date()).getTime());
			if (timeLeft <= 0) {
				timeLeft = 0L;
			}
		} catch (ParseException e) {
			timeLeft = 0L;
		}
		new DeadlineTimer(this, timeLeft, viewHolder).start();
	}

	@Override
	public int getItemViewType(int position) {
		// Every row uses the same layout, and its id doubles as the view type.
		return R.layout.list_row;
	}

	@Override
	public int getItemCount() {
		// Each count comes from the response of the current listType; any other type gives 0.
		switch (listType) {
			case "tenders":
				return tenderResponse.getResults().size();
			case "qualifications":
				return qualificationResponse.getResults().size();
			case "auctions":
				return auctionResponse.getResults().size();
		}
		return 0;
	}

	/**
	 * Status is matched exactly and case-sensitively, so only "active", "canceled", "modified" and
	 * "finished" get a label image, and any other value, "Active" included, gets the transparent
	 * one; a language other than the four codes leaves flagView as it was.
	 */
	public static void bindStatusIcon(TenderViewHolder viewHolder, String status, String language) {
		Log.d("statusDebug", "Language: " + language);
		switch (status) {

			case "active":
				switch (language) {
					case "sr":
						viewHolder.flagView.setImageResource(R.drawable.uesu_fg);
						break;
					case "srLa":
						viewHolder.flagView.setImageResource(R.drawable.uesu_en);
						break;
					case "en":
						viewHolder.flagView.setImageResource(R.drawable.uesu_ce);
						break;
					case "ru":
						viewHolder.flagView.setImageResource(R.drawable.uesu_ru);
						break;
				}
				break;
			case "canceled":
				switch (language) {
					case "sr":
						viewHolder.flagView.setImageResource(R.drawable.ponistena_fg);
						break;
					case "srLa":
						viewHolder.flagView.setImageResource(R.drawable.ponistena_en);
						break;
					case "en":
						viewHolder.flagView.setImageResource(R.drawable.ponistena_ce);
						break;
					case "ru":
						viewHolder.flagView.setImageResource(R.drawable.ponistena_ru);
						break;
				}
				break;
			case "modified":
				switch (language) {
					case "sr":
						viewHolder.flagView.setImageResource(R.drawable.izmenjena_fg);
						break;
					case "srLa":
						viewHolder.flagView.setImageResource(R.drawable.izmenjena_en);
						break;
					case "en":
						viewHolder.flagView.setImageResource(R.drawable.izmenjena_ce);
						break;
					case "ru":
						viewHolder.flagView.setImageResource(R.drawable.izmenjena_ru);
						break;
				}
				break;
			case "finished":
				switch (language) {
					case "sr":
						viewHolder.flagView.setImageResource(R.drawable.zavrsena_fg);
						break;
					case "srLa":
						viewHolder.flagView.setImageResource(R.drawable.zavrsena_en);
						break;
					case "en":
						viewHolder.flagView.setImageResource(R.drawable.zavrsena_ce);
						break;
					case "ru":
						viewHolder.flagView.setImageResource(R.drawable.zavrsena_ru);
						break;
				}
				break;
			default:
				viewHolder.flagView.setImageResource(R.drawable.transparent_24dp);
		}
	}

	/**
	 * A null number, or one outside 1 to 13, leaves the icon and the background from the row's
	 * last bind; 8 to 13 share one icon and differ only in background.
	 */
	public static void bindImageNumber(TenderViewHolder viewHolder, Integer imageNumber) {
		if (imageNumber != null) {
			View itemView = viewHolder.itemView;
			ImageView iconView = viewHolder.iconView;
			ImageView backgroundView = viewHolder.backgroundView;
			// The icon is set directly, while the background is loaded into backgroundView through
			// Glide, tied to the row's view.
			switch (imageNumber) {
				case 1:
					iconView.setImageResource(R.drawable.red_health_icon);
					Glide.with(itemView).load(R.drawable.red_health_back).into(backgroundView);
					break;
				case 2:
					iconView.setImageResource(R.drawable.pink_food_icon);
					Glide.with(itemView).load(R.drawable.pink_food_back).into(backgroundView);
					break;
				case 3:
					iconView.setImageResource(R.drawable.dark_blue_agriculture_icon);
					Glide.with(itemView).load(R.drawable.dark_blue_agriculture_back).into(backgroundView);
					break;
				case 4:
					iconView.setImageResource(R.drawable.dark_green_energy_icon);
					Glide.with(itemView).load(R.drawable.dark_green_energy_back).into(backgroundView);
					break;
				case 5:
					iconView.setImageResource(R.drawable.orange_infrastructure_icon);
					Glide.with(itemView).load(R.drawable.orange_infrastructure_back).into(backgroundView);
					break;
				case 6:
					iconView.setImageResource(R.drawable.green_municipal_icon);
					Glide.with(itemView).load(R.drawable.green_municipal_back).into(backgroundView);
					break;
				case 7:
					iconView.setImageResource(R.drawable.crimson_services_icon);
					Glide.with(itemView).load(R.drawable.crimson_services_back).into(backgroundView);
					break;
				case 8:
					iconView.setImageResource(R.drawable.purple_environment_icon);
					Glide.with(itemView).load(R.drawable.purple_other_back).into(backgroundView);
					break;
				case 9:
					iconView.setImageResource(R.drawable.purple_environment_icon);
					Glide.with(itemView).load(R.drawable.purple_environment_back).into(backgroundView);
					break;
				case 10:
					iconView.setImageResource(R.drawable.purple_environment_icon);
					Glide.with(itemView).load(R.drawable.blue_technology_back).into(backgroundView);
					break;
				case 11:
					iconView.setImageResource(R.drawable.purple_environment_icon);
					Glide.with(itemView).load(R.drawable.brown_construction_icon_back).into(backgroundView);
					break;
				case 12:
					iconView.setImageResource(R.drawable.purple_environment_icon);
					Glide.with(itemView).load(R.drawable.darkest_blue_technology_back).into(backgroundView);
					break;
				case 13:
					iconView.setImageResource(R.drawable.purple_environment_icon);
					Glide.with(itemView).load(R.drawable.green_energy_back_24dp).into(backgroundView);
					break;
			}
		}
	}

	/**
	 * true means pinned: the selected circle, the secondary colour and the remove text; false
	 * shows the pin text in the primary colour.
	 */
	public static void bindHighlight(TenderViewHolder viewHolder, boolean status) {
		int colorPrimary = AppConstants.colorPrimary;
		int colorSecondary = AppConstants.colorSecondary;
		if (status) {
			viewHolder.actionIcon.setBackgroundResource(R.drawable.round_highlight_selected);
			viewHolder.pinText.setTextColor(colorSecondary);
			viewHolder.pinText.setText(R.string.listitem_remove_text);
		} else {
			viewHolder.actionIcon.setBackgroundResource(R.drawable.round_highlight);
			viewHolder.pinText.setTextColor(colorPrimary);
			viewHolder.pinText.setText(R.string.listitem_pin_item_text);
		}
	}

}
