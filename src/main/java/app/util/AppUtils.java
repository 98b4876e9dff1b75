/*
 * Static helpers for locale switching, date formatting, labels, sharing and the auth header. It
 * also holds shared mutable state: the cached token, a fallback language code, and eight filter
 * arrays that MultiTypeHandler.onResponse overwrites. Each date helper cuts the ISO string at its
 * last '.', parses the rest as yyyy-MM-dd'T'HH:mm:ss in the device time zone, and counts whole
 * days from now by truncating division. The language helpers read the "language" preference:
 * applySavedLocale turns it into a Locale and getLanguage turns it into a short code.
 */
package app.util;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;

import com.welrorex.selnefen.R;
import com.welrorex.selnefen.utils.ResourceUtil;

import ui.ActivityContext;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public abstract class AppUtils {
    /**
     * Empty means not yet loaded; getBearerToken fills it from the token preference.
     */
    public static String cachedToken = "";

    /**
     * Used by getLanguage only when no language preference has been saved.
     */
    public static String languageCode = "sr";

    /**
     * These start empty and stay empty until a filter response succeeds. Each Cyrillic array has a
     * Latin partner of the same kind.
     */
    public static String[] cyrillicWorkLocations = {};
    public static String[] latinWorkLocations = {};
    public static String[] cyrillicOrderers = {};
    public static String[] latinOrderers = {};
    public static String[] cyrillicMaterialCategories = {};
    public static String[] latinMaterialCategories = {};
    public static String[] cyrillicServiceCategories = {};
    public static String[] latinServiceCategories = {};

    /**
     * Changes the configuration of the Resources behind the context in place and applies it with
     * updateConfiguration. Later lookups through those Resources use the new locale, but views
     * already inflated keep their text.
     */
    public static void setLocale(Locale locale, Context context) {
        context.getResources().flushLayoutCache();
        context.getResources().finishPreloading();

        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();

        Configuration currConfig = resources.getConfiguration();
        currConfig.setLocale(locale);

        resources.updateConfiguration(currConfig, metrics);
    }

    /**
     * Values up to 9 get a leading zero: 7 becomes "07", while 12 stays "12".
     */
    public static String formatTwoDigits(int number) {
        return number <= 9 ? strings.StringConcat.concat("0", number) : String.valueOf(number);
    }

    /**
     * Replaces lowercase Latin letters that carry diacritics with plain ones, so "čađ" becomes
     * "cad". Uppercase forms such as Č are left unchanged.
     */
    public static String transliterateToLatin(String cyrillic) {
        return cyrillic.replaceAll("[čć]", "c")
                .replaceAll("š", "s")
                .replaceAll("đ", "d")
                .replaceAll("ž", "z");
    }

    /**
     * Picks the Russian noun form for a count. A last digit of 1, except 11, gives день (1, 21). A
     * last digit of 2 to 4, except 12 to 14, gives дня (2, 23). Everything else gives дней (5, 11,
     * 12). Zero and negative counts always give дней, because Java remainders keep the sign.
     */
    public static String russianDayWord(int days) {
        if (days % 10 == 1 && days % 100 != 11) return "день";
        if (days % 100 != 12 && days % 100 != 13 && days % 100 != 14) {
            if (days % 10 == 2 || days % 10 == 3 || days % 10 == 4) return "дня";
        }
        return "дней";
    }

    /**
     * Uses the display density of ResourceUtil.instance. The cast drops the fraction, so 1 dp at
     * density 1.5 gives 1 px.
     */
    public static int dpToPx(int dp) {
        return (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp, ResourceUtil.instance.getResources().getDisplayMetrics()
        );
    }

    /**
     * Everything from the last '.' onward is dropped before parsing. An input with no '.' makes
     * substring throw StringIndexOutOfBoundsException, and a parse failure returns null.
     */
    public static Calendar parseIsoDate(String dateIso) {
        Log.d("dateDebug", "dateIso: " + dateIso);
        String formattedDate = dateIso.substring(0, dateIso.lastIndexOf('.'));
        DateFormat dateFormatIso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        Date date;
        try {
            date = dateFormatIso.parse(formattedDate);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            return calendar;
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * Builds "<count> <word>, dd.MM.yyyy" for how far ahead the date lies, and returns an empty
     * string on a parse failure. Days truncate toward zero: 36 hours ahead gives 1 day, while 20
     * hours ahead gives 0 days and falls through to the hour count.
     */
    public static String formatRelativeDate(Context context, String dateIso) {
        String formattedDate = dateIso.substring(0, dateIso.lastIndexOf('.'));
        SimpleDateFormat dateFormatIso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        Date date;
        try {
            date = dateFormatIso.parse(formattedDate);
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy");
            formattedDate = dateFormat.format(date);

            Date toDate = new Date();
            int days = (int) ((date.getTime() - toDate.getTime()) / (1000 * 60 * 60 * 24));

            String day;

            // Outside Russian, only a count of 1 takes the singular.
            if (getLanguage().equals("ru")) day = russianDayWord(days);
            else if (days == 1)
                day = context.getResources().getString(R.string.day_word_singular1);
            else day = context.getResources().getString(R.string.day_word_plural1);

            // A negative day count means more than a full day in the past; it is shown as 0 rather
            // than negative.
            if (days > 0) {
                return days + " " + day + ", " + formattedDate;
            } else if (days < 0) {
                return "0 " + day + ", " + formattedDate;
            } else {
                // Reached only when the date is less than a day away in either direction. A past
                // time gives zero or fewer hours and ends in the "0" line below.
                int hours = (int) ((date.getTime() - toDate.getTime()) / (1000 * 60 * 60));

                if (hours > 0) {

                    String hourWord;
                    // 1 → singular, a last digit of 2–4 outside 12–14 → plural2, anything else →
                    // plural1.
                    if (hours == 1)
                        hourWord = context.getResources().getString(R.string.hour_word_singular);
                    else if ((hours % 10 == 2 || hours % 10 == 3 || hours % 10 == 4) && (hours < 12 || hours > 14))
                        hourWord = context.getResources().getString(R.string.hour_word_plural2);
                    else hourWord = context.getResources().getString(R.string.hour_word_plural1);

                    return hours + " " + hourWord + ", " + formattedDate;
                }
                return "0 " + day + ", " + formattedDate;
            }
        } catch (ParseException e) {
            return "";
        }
    }

    /**
     * Reformats to day.month.year, followed by ". - " and the 24-hour time. A parse failure
     * returns an empty string.
     */
    public static String formatDateTime(String dateIso) {
        String formattedDate = dateIso.substring(0, dateIso.lastIndexOf('.'));
        SimpleDateFormat dateFormatIso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        Date date;
        try {
            date = dateFormatIso.parse(formattedDate);
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy'. - 'HH:mm");
            return dateFormat.format(date);
        } catch (ParseException e) {
            return "";
        }
    }

    /**
     * A saved "language" preference wins over languageCode and is mapped to a short code. A saved
     * value that mapLanguageCode does not know yields an empty string, not the fallback.
     */
    public static String getLanguage() {
        Log.d("spleepDebug", "Language: " + languageCode);
        String langCodeMemory = PreferenceManager.getDefaultSharedPreferences(ResourceUtil.instance).getString("language", "");
        Log.d("spleepDebug", "LanguageMemory: " + langCodeMemory);
        String lang;

        if (langCodeMemory.isEmpty()) lang = languageCode;
        else lang = mapLanguageCode(langCodeMemory);

        return lang;
    }

    /**
     * Maps stored preference values to the short codes compared elsewhere, such as "ru" in
     * formatRelativeDate. Any other value gives "", and a null code throws NullPointerException
     * from the string switch.
     */
    public static String mapLanguageCode(String code) {
        switch (code) {
            case "sr_Cyrl_RS":
                return "sr";
            case "sr_Latn_RS":
                return "srLa";
            case "en":
                return "en";
            case "ru_RU":
                return "ru";
        }
        return "";
    }

    /**
     * sr_Cyrl_RS needs its own branch because Locale.Builder.setLanguage accepts only a bare
     * language subtag. A value with underscores, such as ru_RU, throws IllformedLocaleException,
     * so callers pass bare codes like "en" or "ru".
     */
    public static Locale toLocale(String code) {
        if (code.equals("sr_Cyrl_RS"))
            return new Locale.Builder().setLanguage("sr").build();
        return new Locale.Builder().setLanguage(code).build();
    }

    /**
     * Script and region need their own builder calls, which toLocale cannot make, so Latin Serbian
     * is built here as sr-Latn-RS.
     */
    public static Locale latinSerbianLocale() {
        Locale latinSerbianLocale = new Locale.Builder()
                .setLanguage("sr")
                .setRegion("RS")
                .setScript("Latn")
                .build();
        Log.e("langDebug", "Locale: " + latinSerbianLocale.toString());

        return latinSerbianLocale;
    }

    /**
     * Maps the four known status strings to localized labels. Any other value, including a
     * different letter case, gives "/".
     */
    public static String getStatusLabel(Context context, String status) {
        switch (status) {
            case "active":
                return context.getResources().getString(R.string.status_active);
            case "canceled":
                return context.getResources().getString(R.string.status_canceled);
            case "finished":
                return context.getResources().getString(R.string.status_finished);
            case "modified":
                return context.getResources().getString(R.string.status_modified);
            default:
                return "/";
        }
    }

    /**
     * Opens a chooser for a plain-text send with a fixed subject. If no installed activity can
     * handle the send intent, nothing is started.
     */
    public static void shareText(Context context, String message) {
        Intent sendIntent = new Intent();
        sendIntent.setType("text/plain");
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Procurement Portal Example");
        sendIntent.putExtra(Intent.EXTRA_TEXT, message);

        Intent shareIntent = Intent.createChooser(sendIntent, context.getResources().getString(R.string.label_share_via));
        if (sendIntent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(shareIntent);
        }
    }

    /**
     * A blank cache is reloaded from the "token" preference on every call until a non-blank token
     * is saved. With no token, the result is "Bearer " alone.
     */
    public static String getBearerToken() {
        if (cachedToken.trim().isEmpty()) {
            cachedToken = PreferenceManager.getDefaultSharedPreferences(ResourceUtil.instance).getString("token", "");
        }
        return "Bearer " + cachedToken;
    }

    /**
     * Works like getStatusLabel: the three known type strings map to labels and anything else
     * gives "/".
     */
    public static String getTypeLabel(Context context, String type) {
        switch (type) {
            case "materials and services":
                return context.getResources().getString(R.string.type_materials_services);
            case "materials":
                return context.getResources().getString(R.string.type_materials);
            case "services":
                return context.getResources().getString(R.string.type_services);
            default:
                return "/";
        }
    }

    /**
     * Checking if there is Internet i.e. Internet is available or not
     */
    public static boolean isNetworkAvailable(Context context) {
        // Any exception from the lookup, such as a missing network-state permission, leaves this
        // false.
        boolean isInternetAvailable = false;
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = cm.getActiveNetworkInfo();
            isInternetAvailable = (networkInfo != null && networkInfo.isConnectedOrConnecting());
        } catch (Exception e) {
        }
        return isInternetAvailable;
    }

    /**
     * Whole days are truncated, so a date less than 24 hours ahead still counts: 20 hours ahead
     * gives 0 days and returns true. A parse failure returns false.
     */
    public static boolean isNotInFuture(String dateIso) {
        String formattedDate = dateIso.substring(0, dateIso.lastIndexOf('.'));
        SimpleDateFormat dateFormatIso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        try {
            Date date = dateFormatIso.parse(formattedDate);
            Date today = new Date();

            int days = (int) ((date.getTime() - today.getTime()) / (1000 * 60 * 60 * 24));

            return days <= 0;
        } catch (ParseException e) {
            return false;
        }
    }

    /**
     * lessThan is an exclusive upper bound and moreThan an inclusive lower bound on whole days
     * ahead. With lessThan 7 and moreThan 0, a date 3 days ahead passes. A date 2 hours in the
     * past gives 0 days but is rejected by the negative difference.
     */
    public static boolean isDateInRange(int lessThan, int moreThan, String dateIso) {
        String formattedDate = dateIso.substring(0, dateIso.lastIndexOf('.'));
        SimpleDateFormat dateFormatIso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        try {
            Date date = dateFormatIso.parse(formattedDate);
            Date toDate = new Date();

            int days = (int) ((date.getTime() - toDate.getTime()) / (1000 * 60 * 60 * 24));

            long diff = date.getTime() - toDate.getTime();
            // Needed because truncation turns a time less than a day in the past into 0 days,
            // which would otherwise pass a range starting at 0.
            boolean isNegativeDiff = diff < 0;

            return days < lessThan && days >= moreThan && !isNegativeDiff;
        } catch (ParseException e) {
            return false;
        }
    }

    /**
     * Applies the saved language to the given ActivityContext. With no saved value, or one the
     * switch does not list, the current locale is left as it is.
     */
    public static void applySavedLocale(ActivityContext activityContext) {
        String language = PreferenceManager.getDefaultSharedPreferences(ResourceUtil.instance).getString("language", "");

        if (language.isEmpty()) {
            Log.d("saveLanguage", "language is empty");
            return;
        }

        Log.d("saveLanguage", "language: " + language);
        switch (language) {
            case "sr_Cyrl_RS":
                setLocale(toLocale("sr_Cyrl_RS"), activityContext);
                break;
            case "sr_Latn_RS":
                // Latin Serbian goes through latinSerbianLocale because toLocale cannot set the
                // script.
                setLocale(latinSerbianLocale(), activityContext);
                break;
            case "en":
                setLocale(toLocale("en"), activityContext);
                break;
            case "ru_RU":
                setLocale(toLocale("ru"), activityContext);
                break;
        }
    }
}
