/*
 * Groups the questionnaire screen's view contract, an empty marker type and an Intent handler.
 */
package questionnaire3;

import android.content.Intent;

import thwy.cust.android.ui.Base.BaseView;

public interface QuestionnaireContract {
    interface QuestionnaireView extends BaseView {
        void initTitleBar();
        void initOnclick();
        void loadUrl(String url);
        void initWebView();
        void exit();
    }
    /**
     * Declares no members; it only gives a type to tag with.
     */
    interface QuestionnaireMarker{}
    interface QuestionnaireIntentHandler{
        void handleIntent(Intent intent);
    }
}
