/*
 * Runs a four-slide walkthrough that ends on Settings or StartMenu. onCreate marks whether the
 * screen was opened from Settings, shows the first language image, and wires a skip button, a next
 * button and a swipe listener on the root layout. advancePage moves pageIndex forward and swaps
 * the slide image, button text and language image. After the fourth slide it resets the index,
 * opens the target screen and finishes. setLanguageImage picks the flag drawable from the language
 * code and the slide number.
 */
package com.welrorex.selnefen.activities;

import app.listeners.WalkthroughClickListener;

import app.tenders.list.ActionClickListener;
import app.tenders.list.SwipeTouchListener;

import app.util.AppUtils;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.welrorex.selnefen.R;

import ui.ActivityContext;

public class Walktrough extends ActivityContext {
    public ImageView languageImage;
    /**
     * Current slide, from 1 to 4. advancePage sets it back to 1 when leaving the walkthrough.
     */
    public int pageIndex = 1;
    public Button nextButton;
    public ConstraintLayout rootLayout;
    public Button skipButton;
    public ImageView slideImage;
    /**
     * Leads to Settings when the screen was opened from there, otherwise to StartMenu, the same
     * targets advancePage uses after the last slide.
     */
    public ActionClickListener skipListener;
    public static final int startPage = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.walkthrough);
        // Any non-null value of the extra counts, not only a particular string.
        if (getIntent().getStringExtra("FromSettings") != null) {
            this.fromSettings = true;
        }
        getIntent().getStringExtra("StartMenu");
        this.rootLayout = findViewById(R.id.root_layout);
        this.skipButton = findViewById(R.id.button_close);
        this.nextButton = findViewById(R.id.button_next);
        this.languageImage = findViewById(R.id.language_img);
        this.slideImage = findViewById(R.id.slide_img);
        // Slide 1 keeps its slide image from the layout; only the language image is set here.
        setLanguageImage(AppUtils.getLanguage(), 1);
        if (this.fromSettings) {
            this.skipListener = new ActionClickListener(this, Settings.class, this);
        } else {
            this.skipListener = new ActionClickListener(this, StartMenu.class, this);
        }
        this.skipButton.setOnClickListener(this.skipListener);
        this.nextButton.setOnClickListener(new WalkthroughClickListener(0, this));
        this.rootLayout.setOnTouchListener(new SwipeTouchListener(this, this, 2));
    }

    /**
     * Declared after onCreate but set when the object is constructed, so it is false until
     * onCreate sees the extra.
     */
    public boolean fromSettings = false;

    /**
     * Increments pageIndex and shows slide 2, 3 or 4; slide 4 changes the button text to OK.
     * Reaching 5 resets pageIndex to 1, starts Settings or StartMenu according to fromSettings,
     * and finishes this activity so it leaves the back stack.
     */
    public final void advancePage() {
        int page = pageIndex + 1;
        this.pageIndex = page;
        if (page != 2) {
            if (page != 3) {
                if (page == 4) {
                    this.slideImage.setImageResource(R.drawable.device_2_x2);
                    this.nextButton.setText(R.string.ok_button);
                    setLanguageImage(AppUtils.getLanguage(), 4);
                } else if (page == 5) {
                    this.pageIndex = 1;
                    Intent intent;
                    if (fromSettings) {
                        intent = new Intent(this, Settings.class);
                    } else {
                        intent = new Intent(this, StartMenu.class);
                    }
                    startActivity(intent);
                    finish();
                }
            } else {
                this.slideImage.setImageResource(R.drawable.device_1_x2);
                this.nextButton.setText(R.string.next_slide);
                setLanguageImage(AppUtils.getLanguage(), 3);
            }
        } else {
            this.slideImage.setImageResource(R.drawable.device_x2);
            this.nextButton.setText(R.string.next_slide);
            setLanguageImage(AppUtils.getLanguage(), 2);
        }
    }

    /**
     * index picks the drawable set: 1 plain, 2 _x2, 3 _x3, 4 _x4; any other index changes nothing.
     * The language code picks the flag number: "en" uses 3, "ru" 1, "sr" 2 and "srLa" 4. For
     * example, ("sr", 3) gives slide_flag_2_x3.
     */
    public final void setLanguageImage(String language, int index) {
        // 0: en, 1: ru, 2: sr, 3: srLa, -1: other
        int languageIndex = 0;
        if (index != 1) {
            if (index != 2) {
                if (index != 3) {
                    if (index == 4) {
                        // Each branch repeats the same code-to-index mapping; only the drawable
                        // suffix differs. A null language throws, since a switch on a null String
                        // does.
                        switch (language) {
                            case "en":
                                break;
                            case "ru":
                                languageIndex = 1;
                                break;
                            case "sr":
                                languageIndex = 2;
                                break;
                            case "srLa":
                                languageIndex = 3;
                                break;
                            // An unknown code gets -1, which matches no case in the next switch,
                            // so the current image is left unchanged.
                            default:
                                languageIndex = -1;
                                break;
                        }
                        switch (languageIndex) {
                            case 0:
                                this.languageImage.setImageResource(R.drawable.slide_flag_3_x4);
                                break;
                            case 1:
                                this.languageImage.setImageResource(R.drawable.slide_flag_1_x4);
                                break;
                            case 2:
                                this.languageImage.setImageResource(R.drawable.slide_flag_2_x4);
                                break;
                            case 3:
                                this.languageImage.setImageResource(R.drawable.slide_flag_4_x4);
                                break;
                        }
                    }
                } else {
                    switch (language) {
                        case "en":
                            break;
                        case "ru":
                            languageIndex = 1;
                            break;
                        case "sr":
                            languageIndex = 2;
                            break;
                        case "srLa":
                            languageIndex = 3;
                            break;
                        default:
                            languageIndex = -1;
                            break;
                    }
                    switch (languageIndex) {
                        case 0:
                            this.languageImage.setImageResource(R.drawable.slide_flag_3_x3);
                            break;
                        case 1:
                            this.languageImage.setImageResource(R.drawable.slide_flag_1_x3);
                            break;
                        case 2:
                            this.languageImage.setImageResource(R.drawable.slide_flag_2_x3);
                            break;
                        case 3:
                            this.languageImage.setImageResource(R.drawable.slide_flag_4_x3);
                            break;
                    }
                }
            } else {
                switch (language) {
                    case "en":
                        break;
                    case "ru":
                        languageIndex = 1;
                        break;
                    case "sr":
                        languageIndex = 2;
                        break;
                    case "srLa":
                        languageIndex = 3;
                        break;
                    default:
                        languageIndex = -1;
                        break;
                }
                switch (languageIndex) {
                    case 0:
                        this.languageImage.setImageResource(R.drawable.slide_flag_3_x2);
                        break;
                    case 1:
                        this.languageImage.setImageResource(R.drawable.slide_flag_1_x2);
                        break;
                    case 2:
                        this.languageImage.setImageResource(R.drawable.slide_flag_2_x2);
                        break;
                    case 3:
                        this.languageImage.setImageResource(R.drawable.slide_flag_4_x2);
                        break;
                }
            }
        } else {
            switch (language) {
                case "en":
                    break;
                case "ru":
                    languageIndex = 1;
                    break;
                case "sr":
                    languageIndex = 2;
                    break;
                case "srLa":
                    languageIndex = 3;
                    break;
                default:
                    languageIndex = -1;
                    break;
            }
            // Slide 1 returns straight from each case. The other slides break and reach the end of
            // the method instead, with the same effect.
            switch (languageIndex) {
                case 0:
                    this.languageImage.setImageResource(R.drawable.slide_flag_3);
                    return;
                case 1:
                    this.languageImage.setImageResource(R.drawable.slide_flag_1);
                    return;
                case 2:
                    this.languageImage.setImageResource(R.drawable.slide_flag_2);
                    return;
                case 3:
                    this.languageImage.setImageResource(R.drawable.slide_flag_4);
                    return;
                default:
                    return;
            }
        }
    }
}
