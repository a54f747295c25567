/*
 * Declares the screen contract a presenter calls (loading, blank page, retry, context, finish) and
 * the presenter contract, which is also a lifecycle observer.
 */
package com.bradetro.frame.base;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public interface KtBaseContract {

    interface IBaseUi {
        void showLoading(String msg);

        default void showLoading() {
            showLoading("");
        }

        void showLoadingCannotCancel(String msg);

        void hideLoading();

        void showBlank(String tip, boolean isShowRetry);

        default void showBlank(String tip) {
            showBlank(tip, false);
        }

        void setRetryOnclick(View.OnClickListener c);

        void hideBlank();

        Context getUiContext();

        void finish();
    }

    interface IBaseP extends DefaultLifecycleObserver {
        void attachView(IBaseUi view);

        void onStartFromFragment();

        default void onCreate() {
        }

        /**
         * Forwards the lifecycle create event to the no-argument onCreate, so a presenter
         * registered as an observer can override that simpler hook and ignore the owner.
         */
        @Override
        default void onCreate(LifecycleOwner owner) {
            onCreate();
        }
    }
}
