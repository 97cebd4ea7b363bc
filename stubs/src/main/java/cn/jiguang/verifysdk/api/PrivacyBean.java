// Stand-in for JVerification's PrivacyBean: one agreement link on the authorization page.
package cn.jiguang.verifysdk.api;

public class PrivacyBean {
    final String name, url, separator;

    public PrivacyBean(String name, String url, String separator) {
        this.name = name;
        this.url = url;
        this.separator = separator;
    }
}
