/*
 * Handles a tap on a language choice in the language-selection screen. The action code picks the
 * locale, which is applied to the screen only while the network is available. In every case the
 * choice is then passed to registerLanguage together with its locale tag.
 */
package app.listeners;

import android.view.View;

import app.util.AppUtils;
import com.welrorex.selnefen.activities.SelectLanguage;

public final class LanguageClickListener implements
    View.OnClickListener
{

    /**
     * 0 selects Serbian Cyrillic, 1 Serbian Latin, 2 English, and any other value Russian.
     */
    public final int action;
    public final SelectLanguage language;
    public final String languageCode;


    public LanguageClickListener(
        SelectLanguage language, String languageCode, int action)
    {
        this.action = action;
        this.language = language;
        this.languageCode = languageCode;
    }

    @Override
    public final void onClick(View view)
    {
        String languageCode = this.languageCode;
        SelectLanguage language = this.language;
        switch (action)
        {
            case 0:
            {
                if(AppUtils.isNetworkAvailable(language))
                {
                    // The locale change depends on connectivity, but the registration below runs
                    // either way.
                    AppUtils.setLocale(AppUtils.toLocale("sr_Cyrl_RS"), language);
                }
                language.registerLanguage(languageCode, "sr_Cyrl_RS");
                break;
            }
            case 1:
            {
                if(AppUtils.isNetworkAvailable(language))
                {
                    AppUtils.setLocale(AppUtils.latinSerbianLocale(), language);
                }
                language.registerLanguage(languageCode, "sr_Latn_RS");
                break;
            }
            case 2:
            {
                if(AppUtils.isNetworkAvailable(language))
                {
                    AppUtils.setLocale(AppUtils.toLocale("en"), language);
                }
                language.registerLanguage(languageCode, "en");
                break;
            }
            default:
            {
                if(AppUtils.isNetworkAvailable(language))
                {
                    AppUtils.setLocale(AppUtils.toLocale("ru"), language);
                }
                // This branch applies a locale built from "ru" but registers the tag "ru_RU".
                language.registerLanguage(languageCode, "ru_RU");
            }
        }
    }

}
