/*
 * Parses the upload reply into code, message, url and fileurl; unlike most requests here, the
 * message is not put into TOAST.
 */
package com.lc.shwhisky.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.io.File;

import org.json.JSONObject;

//上传评价视频 url 视频地址 fileurl 视频封面
@HttpInlet("image/upload_video")
public class UploadVideoPost extends BaseAsyPostForm<UploadVideoPost.Info> {

    /**
     * No default; null until set.
     */
    public File video;

    public UploadVideoPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        Info info = new Info();
        info.code = t.optInt("code");
        info.message = t.optString("message");
        JSONObject o = t.optJSONObject("result");
        // Without a result object, url and fileurl stay null, whatever the code.
        if (o != null) {
            info.url = o.optString("url");
            info.fileurl = o.optString("fileurl");
        }
        return info;
    }

    public class Info {
        public int code;
        public String message;
        public String url;
        public String fileurl;
    }
}
