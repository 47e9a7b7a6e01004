// Stand-in for the messaging SDK's factory (com.tencent.mm.opensdk.openapi.WXAPIFactory): the handle
// it makes answers from the package manager whether the messaging app is installed; there is no
// messaging app here to send to or hear from, so intents carry no responses.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import com.tencent.mm.opensdk.modelbase.BaseReq;

public final class WXAPIFactory {
    private WXAPIFactory() { }

    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new Api(context.getApplicationContext() != null ? context.getApplicationContext() : context, appId);
    }

    private static final class Api implements IWXAPI {
        private static final String WX_PACKAGE = "com.tencent.mm";
        private Context context;
        private String appId;
        private boolean registered;

        Api(Context context, String appId) {
            this.context = context;
            this.appId = appId;
        }

        @Override
        public boolean registerApp(String appId) {
            if (context == null) return false;
            if (appId != null) this.appId = appId;
            registered = this.appId != null && !this.appId.isEmpty();
            return registered;
        }

        @Override
        public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
            return false;
        }

        @Override
        public boolean isWXAppInstalled() {
            if (context == null) return false;
            try {
                context.getPackageManager().getPackageInfo(WX_PACKAGE, 0);
                return true;
            } catch (PackageManager.NameNotFoundException e) {
                return false;
            }
        }

        @Override
        public boolean sendReq(BaseReq req) {
            // Only a registered handle with the messaging app installed can hand a request over;
            // there is no messaging app here to take it, so nothing is sent.
            return false;
        }

        @Override
        public void detach() {
            context = null;
            registered = false;
        }
    }
}
