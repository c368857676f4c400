// Stands in for ShareSDK's share/sign-in platform (cn.sharesdk.framework.Platform): a share is reported back to the listener; sign-in refuses, as no account can be had here.
package cn.sharesdk.framework;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

public abstract class Platform {

    public static final int SHARE_TEXT = 1;
    public static final int SHARE_IMAGE = 2;
    public static final int SHARE_WEBPAGE = 4;
    public static final int SHARE_WXMINIPROGRAM = 11;

    static final int ACTION_USER_INFOR = 8;
    static final int ACTION_SHARE = 9;

    private final PlatformDb db = new PlatformDb();
    private PlatformActionListener listener;

    public abstract String getName();

    public PlatformDb getDb() {
        return db;
    }

    /**
     * Always false in this stub, so the app never sees a signed-in account, unlike ShareSDK, where
     * this answers from the stored authorization.
     */
    public boolean isAuthValid() {
        return false;
    }

    /**
     * The argument is ignored in this stub; ShareSDK also uses it to decide whether the web
     * sign-in cookies are cleared.
     */
    public void removeAccount(boolean removeCookie) {
        db.clear();
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    /** Hands the content over and reports back; content with nothing to show is refused. */
    public void share(ShareParams params) {
        // Nothing is sent anywhere: shareType, wxUserName and wxMiniProgramType are never read,
        // and any content with one field set reports success, whereas ShareSDK hands the content
        // to the WeChat client and reports what comes back from it.
        final boolean empty = params == null || (params.title == null && params.text == null && params.url == null
                && params.imageUrl == null && params.imageData == null && params.wxPath == null);
        final PlatformActionListener l = listener;
        if (l == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (empty) {
                    l.onError(Platform.this, ACTION_SHARE, new IllegalArgumentException("nothing to share"));
                } else {
                    l.onComplete(Platform.this, ACTION_SHARE, new HashMap<String, Object>());
                }
            }
        });
    }

    /** Sign-in: no account can be had through the stand-in, so it always refuses. */
    public void showUser(String account) {
        final PlatformActionListener l = listener;
        if (l == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                l.onError(Platform.this, ACTION_USER_INFOR, new IllegalStateException(getName() + " sign-in is not available"));
            }
        });
    }

    public static class ShareParams {
        int shareType;
        String title;
        String text;
        String url;
        String imageUrl;
        Bitmap imageData;
        int wxMiniProgramType;
        String wxUserName;
        String wxPath;

        public void setShareType(int shareType) {
            this.shareType = shareType;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setImageData(Bitmap imageData) {
            this.imageData = imageData;
        }

        public void setWxMiniProgramType(int wxMiniProgramType) {
            this.wxMiniProgramType = wxMiniProgramType;
        }

        public void setWxUserName(String wxUserName) {
            this.wxUserName = wxUserName;
        }

        public void setWxPath(String wxPath) {
            this.wxPath = wxPath;
        }
    }
}
