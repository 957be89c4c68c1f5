/*
 * Defines the five injection entry points for the app's activities and windows. AppComponent
 * implements it, and AppComponentBuilder.build returns this type, so callers see only these
 * methods.
 */
package com.elverel.hindimusic.a.a;

import com.elverel.hindimusic.MVMainActivity;
import com.elverel.hindimusic.MVSearchActivity;
import com.elverel.hindimusic.view.mv.MVMainWindow;
import com.elverel.hindimusic.view.mv.MVSearchResultWindow;
import com.elverel.hindimusic.view.mv.MVSearchWindow;

public interface MvInjector  {
    void injectMvMainWindow(MVMainWindow mvMainWindow);

    void injectMvMainActivity(MVMainActivity mvMainActivity);

    void injectMvSearchActivity(MVSearchActivity mvSearchActivity);

    void injectMvSearchResultWindow(MVSearchResultWindow mvSearchResultWindow);

    void injectMvSearchWindow(MVSearchWindow mvSearchWindow);
}
