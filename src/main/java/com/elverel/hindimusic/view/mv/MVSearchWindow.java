/*
 * Search screen for music videos. The user types a keyword, and the search button or the
 * keyboard's search action hands it to the injected ApiService. Results come back as SearchEvents
 * on the Otto bus. onSearchEvent restores the button and then does one of three things, depending
 * on the event type and on whether the keyword differs from the previous event's: it fills a
 * lazily inflated MVSearchResultWindow, shows an error view, or shows a Snackbar. init must be
 * called once after construction, and onDetachedFromWindow undoes its binding and bus
 * registration.
 */
package com.elverel.hindimusic.view.mv;

import android.content.Context;
import android.graphics.Color;
import android.support.design.widget.Snackbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewStub;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.squareup.otto.Subscribe;
import com.elverel.hindimusic.R;
import com.elverel.hindimusic.a.a.AppComponent;
import com.elverel.hindimusic.a.b.AppModule;
import com.elverel.hindimusic.eventbus.AppEventBus;
import com.elverel.hindimusic.eventbus.mv.SearchEvent;
import com.elverel.hindimusic.mv.ApiService;
import com.elverel.hindimusic.util.KeyboardUtils;
import com.elverel.hindimusic.util.SnackbarUtils;
import com.elverel.hindimusic.util.StringUtils;
import com.elverel.hindimusic.model.MVEntity;

import net.frakbot.jumpingbeans.JumpingBeans;

import java.util.List;

/** 
 * MV搜索页面
 */
public class MVSearchWindow extends LinearLayout {
    private static final String TAG = MVSearchWindow.class.getSimpleName();

    @BindView(R.id.mv_search_text) EditText mvSearchText;
    @BindView(R.id.mv_search_clean) ImageView mvSearchClean;
    @BindView(R.id.mv_search_btn) Button mvSearchBtn;
    @BindView(R.id.mv_search_result_window) ViewStub stubResultWindow;
    @BindView(R.id.mv_search_error) ViewStub stubSearchError;

    /**
     * Inflated from stubResultWindow on the first non-empty successful result and reused
     * afterwards; null until then.
     */
    MVSearchResultWindow searchResultWindow;
    /**
     * Inflated from stubSearchError on the first error for a new keyword; null until then.
     */
    MVErrorView          errorView;
    Unbinder             unbinder;

    ApiService searchManager;

    /**
     * Keyword of the most recent SearchEvent. It tells a fresh search apart from a later result
     * for the same keyword.
     */
    private String lastKeyword;

    /**
     * Dot animation on the search button; it is non-null only between performSearch and the next
     * resetSearchButton.
     */
    JumpingBeans loadingAnimator;

    public MVSearchWindow(Context context) {
        super(context);
    }

    public MVSearchWindow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MVSearchWindow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Order matters. Injection fills searchManager, and ButterKnife.bind must run before the
     * listeners below touch the bound views.
     */
    public void init() {
        AppComponent.builder()
                .initialize(new AppModule(getContext()))
                .build()
                .injectMvSearchWindow(this);

        unbinder = ButterKnife.bind(this);
        // Registering lets Otto deliver SearchEvents to onSearchEvent.
        AppEventBus.getInstance().register(this);

        mvSearchText.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The clear icon is visible only while there is text to clear.
                if (charSequence == null || charSequence.length() == 0) {
                    mvSearchClean.setVisibility(View.GONE);
                } else {
                    mvSearchClean.setVisibility(View.VISIBLE);
                }
            }

            @Override public void afterTextChanged(Editable editable) {}
        });

        mvSearchText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Routing the keyboard's search key through performClick sends it through the same
                // debounced click listener as a tap. Returning true consumes the action.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    mvSearchBtn.performClick();
                    return true;
                }
                return false;
            }
        });

        mvSearchText.requestFocus();
    }

    @Subscribe
    public void onSearchEvent(SearchEvent event) {
        resetSearchButton();

        int type = event.getType();
        Log.d(TAG, "onSearchEvent:" + type);

        List<MVEntity> list = event.getEntities();
        String keyword = event.getKeyword();

        // Example: events for "a" and then "a" again give true and then false. A null lastKeyword,
        // as on the first event, always counts as changed.
        boolean keywordChanged = false;
        if (lastKeyword == null || !lastKeyword.equals(keyword)) {
            keywordChanged = true;
        }
        lastKeyword = keyword;

        if (searchResultWindow != null) {
            searchResultWindow.markLoading();
        }
        // The button stays hidden after any event; only onClickClearText shows it again.
        mvSearchBtn.setVisibility(View.GONE);

        // 0: 成功, 1: 数据错误, 2: 网络错误
        switch (type) {
            case 0:
                if (errorView != null) errorView.setVisibility(View.GONE);
                if (list != null && !list.isEmpty()) {
                    // A ViewStub can be inflated only once, so the inflated window is kept in the
                    // field and reused for later results.
                    if (searchResultWindow == null) {
                        //准备展示内容
                        searchResultWindow = (MVSearchResultWindow) stubResultWindow.inflate();
                        searchResultWindow.init();
                        // Loads more through this window's ApiService, which holds the search's page token
                        searchResultWindow.presenter = searchManager;

                    }
                    searchResultWindow.showResults(list, keyword);
                    searchResultWindow.setVisibility(View.VISIBLE);
                } else {
                    // An empty result for the same keyword, with a result window already on
                    // screen, goes to markNoMoreData instead of being reported. An empty result
                    // for a new keyword tells the user nothing was found.
                    if (!keywordChanged && searchResultWindow != null) {
                        searchResultWindow.markNoMoreData();
                    } else {
                        Snackbar snackbar = Snackbar.make(this, R.string.mv_search_no_result, Snackbar.LENGTH_LONG);
                        SnackbarUtils.applyColors(snackbar, Color.WHITE, getResources().getColor(R.color.theme_green));
                        snackbar.show();
                    }
                }
                break;
            case 1:
                // An error on a new keyword replaces the screen with the error view. An error on a
                // repeated keyword keeps the shown results and only shows a Snackbar.
                if (keywordChanged) {
                    showSearchError(false);
                } else {
                    showErrorSnackbar(false);
                }
                break;
            case 2:
                if (keywordChanged) {
                    showSearchError(true);
                } else {
                    showErrorSnackbar(true);
                }
                break;
            default:
                break;
        }
    }

    private void showSearchError(boolean isNetworkError) {
        // The same one-shot ViewStub rule applies here, and bindViews runs only right after
        // inflation.
        if (errorView == null) {
            errorView = (MVErrorView) stubSearchError.inflate();
            errorView.bindViews();
        }
        errorView.setErrorText(isNetworkError);
        errorView.setVisibility(View.VISIBLE);
        if (searchResultWindow != null) searchResultWindow.setVisibility(View.GONE);
    }

    private void showErrorSnackbar(boolean isNetworkError) {
        Snackbar snackbar = Snackbar.make(
                this,
                isNetworkError ? R.string.mv_search_network_error : R.string.mv_search_data_error,
                Snackbar.LENGTH_LONG
        );
        SnackbarUtils.applyColors(snackbar, Color.WHITE, getResources().getColor(R.color.theme_green));
        snackbar.show();
    }

    @OnClick(R.id.mv_search_btn)
    public void onClickSearch() {
        performSearch();
    }

    public void resetSearchButton() {
        // Nulling the animator after stopping it makes repeated resets harmless.
        if (loadingAnimator != null) {
            loadingAnimator.stopJumping();
            loadingAnimator = null;
        }
        mvSearchBtn.setEnabled(true);
        mvSearchBtn.setText(R.string.mv_search);
    }

    private void performSearch() {
        // Example: "   " trims to an empty string; if StringUtils.isEmpty rejects the keyword,
        // nothing happens and the button stays enabled.
        String keyword = mvSearchText.getText().toString().trim();
        if (!StringUtils.isEmpty(keyword)) {
            // The button stays disabled until a SearchEvent arrives and resetSearchButton
            // re-enables it.
            mvSearchBtn.setEnabled(false);
            Log.d(TAG, "onClickSearch");
            mvSearchBtn.setText(R.string.mv_searching);
            loadingAnimator = JumpingBeans.with(mvSearchBtn)
                    .appendJumpingDots().build();
            KeyboardUtils.hideKeyboard(getContext(), mvSearchText);


            //执行搜索
            searchManager.resetSearchToken();
            // A new search starts its result list over, also for the same keyword
            if (searchResultWindow != null) searchResultWindow.showResults(null, null);
            searchManager.search(keyword);
        }
    }

    @OnClick(R.id.mv_search_clean)
    public void onClickClearText() {
        // Clearing the text also fires the TextWatcher, which hides the clear icon. The search
        // button, result window and error view return to the initial look.
        mvSearchText.setText("");
        mvSearchBtn.setVisibility(VISIBLE);
        if (errorView != null) errorView.setVisibility(GONE);
        if (searchResultWindow != null) searchResultWindow.setVisibility(GONE);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // unbinder is set only in init, so init must have run before the view is detached.
        unbinder.unbind();
        AppEventBus.getInstance().unregister(this);
    }
}
