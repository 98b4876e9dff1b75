/*
 * Counts down to a deadline shown on one list card. Each second, onTick splits the remaining time
 * into days, hours, minutes and seconds and writes them to the holder's timerText, with the day
 * word picked by the app language; onFinish leaves a zero reading.
 */
package app.tenders.list;

import android.content.Context;
import android.os.CountDownTimer;

import app.util.AppUtils;

import com.welrorex.selnefen.R;

/**
 * Таймер обратного отсчёта.
 * Обновляет текст таймера в карточке раз в секунду,
 * показывая оставшееся время в формате "N дней, HH:MM:SS".
 */
public final class DeadlineTimer extends CountDownTimer {

    public final AdvertListAdapter adapter;
    public final TenderViewHolder holder;

    public DeadlineTimer(AdvertListAdapter adapter, long millisInFuture, TenderViewHolder holder) {
        // The second argument makes the framework call onTick about once per 1000 ms until
        // millisInFuture has run out.
        super(millisInFuture, 1000L);
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        TenderViewHolder holder = this.holder;
        Context context = adapter.context;
        // Integer division truncates. For 90061000 ms left, totalSec is 90061, minutes 1501, hours
        // 25 and totalDays 1, and the remainders give hrs 1, mins 1 and secs 1.
        long totalSec = millisUntilFinished / 1000L;
        long minutes = totalSec / 60L;
        long hours = minutes / 60L;
        long totalDays = hours / 24L;
        long hrs = hours % 24L;
        long mins = minutes % 60L;
        long secs = totalSec % 60L;

        String lang = AppUtils.getLanguage();
        String dayWord;
        // Russian needs a day word that agrees with the count, so AppUtils picks it; other
        // languages only tell one day apart from any other count, zero included.
        if (lang.equals("ru")) {
            dayWord = AppUtils.russianDayWord((int) totalDays);
        } else {
            dayWord = totalDays == 1L
                    ? context.getResources().getString(R.string.oneday)
                    : context.getResources().getString(R.string.days);
        }

        String timeString = totalDays + " " + dayWord + ", "
                + AppUtils.formatTwoDigits((int) (hrs % 24L)) + ":"
                + AppUtils.formatTwoDigits((int) (mins % 60L)) + ":"
                + AppUtils.formatTwoDigits((int) (secs % 60L));

        holder.timerText.setText(timeString);
    }

    @Override
    public void onFinish() {
        // Always uses the plural days string, whatever the language.
        holder.timerText.setText("0 " + adapter.context.getResources().getString(R.string.days) + ", 00:00:00");
    }
}
