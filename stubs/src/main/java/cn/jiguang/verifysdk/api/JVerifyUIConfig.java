// Stand-in for JVerification's JVerifyUIConfig: the look of the authorization page, kept as
// named values and custom views.
package cn.jiguang.verifysdk.api;

import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JVerifyUIConfig {
    final Map<String, Object> values;
    final List<View> customViews;
    final List<Boolean> customViewsFinish;
    final List<JVerifyUIClickCallback> customViewCallbacks;

    JVerifyUIConfig(Builder builder) {
        values = builder.values;
        customViews = builder.customViews;
        customViewsFinish = builder.customViewsFinish;
        customViewCallbacks = builder.customViewCallbacks;
    }

    public static class Builder {
        private final Map<String, Object> values = new HashMap<>();
        private final List<View> customViews = new ArrayList<>();
        private final List<Boolean> customViewsFinish = new ArrayList<>();
        private final List<JVerifyUIClickCallback> customViewCallbacks = new ArrayList<>();

        /**
         * Unlike JVerification's builder, whose setters shape the authorization page, these
         * setters only record each value under its name, a later call with the same name
         * overwriting the earlier one, and nothing in this stub reads the map to draw a page.
         */
        private Builder put(String name, Object value) {
            values.put(name, value);
            return this;
        }

        public Builder setAuthBGImgPath(String path) { return put("authBGImgPath", path); }
        public Builder setVirtualButtonTransparent(boolean transparent) { return put("virtualButtonTransparent", transparent); }
        public Builder setNavHidden(boolean hidden) { return put("navHidden", hidden); }
        public Builder setLogoWidth(int width) { return put("logoWidth", width); }
        public Builder setLogoHeight(int height) { return put("logoHeight", height); }
        public Builder setLogoHidden(boolean hidden) { return put("logoHidden", hidden); }
        public Builder setLogoOffsetY(int offsetY) { return put("logoOffsetY", offsetY); }
        public Builder setLogoImgPath(String path) { return put("logoImgPath", path); }
        public Builder setNumberColor(int color) { return put("numberColor", color); }
        public Builder setNumberTextBold(boolean bold) { return put("numberTextBold", bold); }
        public Builder setNumberSize(int size) { return put("numberSize", size); }
        public Builder setLogBtnText(String text) { return put("logBtnText", text); }
        public Builder setLogBtnTextColor(int color) { return put("logBtnTextColor", color); }
        public Builder setLogBtnTextSize(int size) { return put("logBtnTextSize", size); }
        public Builder setLogBtnTextBold(boolean bold) { return put("logBtnTextBold", bold); }
        public Builder setLogBtnHeight(int height) { return put("logBtnHeight", height); }
        public Builder setLogBtnImgPath(String path) { return put("logBtnImgPath", path); }
        public Builder setUncheckedImgPath(String path) { return put("uncheckedImgPath", path); }
        public Builder setCheckedImgPath(String path) { return put("checkedImgPath", path); }
        public Builder setSloganTextColor(int color) { return put("sloganTextColor", color); }
        public Builder setNumFieldOffsetY(int offsetY) { return put("numFieldOffsetY", offsetY); }
        public Builder setSloganOffsetY(int offsetY) { return put("sloganOffsetY", offsetY); }
        public Builder setLogBtnOffsetY(int offsetY) { return put("logBtnOffsetY", offsetY); }
        public Builder setPrivacyState(boolean checked) { return put("privacyState", checked); }
        public Builder setPrivacyMarginB(int margin) { return put("privacyMarginB", margin); }
        public Builder setPrivacyMarginL(int margin) { return put("privacyMarginL", margin); }
        public Builder setPrivacyNameAndUrlBeanList(List<PrivacyBean> privacyList) { return put("privacyList", privacyList); }

        public Builder setAppPrivacyColor(int baseColor, int privacyColor) {
            put("appPrivacyBaseColor", baseColor);
            return put("appPrivacyColor", privacyColor);
        }

        public Builder addCustomView(View view, boolean finishOnClick, JVerifyUIClickCallback callback) {
            customViews.add(view);
            customViewsFinish.add(finishOnClick);
            customViewCallbacks.add(callback);
            return this;
        }

        public JVerifyUIConfig build() {
            return new JVerifyUIConfig(this);
        }
    }
}
