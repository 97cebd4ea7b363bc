// Stand-in for JVerification's JVerifyCollectControl: which device data the SDK may collect.
package cn.jiguang.verifysdk.api;

public class JVerifyCollectControl {
    final boolean imei, mac, imsi, cell;

    JVerifyCollectControl(Builder builder) {
        imei = builder.imei;
        mac = builder.mac;
        imsi = builder.imsi;
        cell = builder.cell;
    }

    public static class Builder {
        private boolean imei, mac, imsi, cell;

        public Builder imei(boolean collect) {
            imei = collect;
            return this;
        }

        public Builder mac(boolean collect) {
            mac = collect;
            return this;
        }

        public Builder imsi(boolean collect) {
            imsi = collect;
            return this;
        }

        public Builder cell(boolean collect) {
            cell = collect;
            return this;
        }

        public JVerifyCollectControl build() {
            return new JVerifyCollectControl(this);
        }
    }
}
