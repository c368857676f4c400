package com.lc.shwhisky.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

//上传评价图片 picArr 多张图片 fileurl 以逗号分隔的图片地址
@HttpInlet("image/app_upload")
public class UploadPicPost extends BaseAsyPostForm<UploadPicPost.Info> {

    public List<File> picArr = new ArrayList<>();

    public UploadPicPost(AsyCallBack<Info> back) {
        super(back);
    }

    /**
     * Returns null on a non-zero code, so no evaluation is sent without its pictures.
     */
    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        JSONObject o = t.optJSONObject("result");
        if (t.optInt("code") != 0 || o == null) {
            return null;
        }
        Info info = new Info();
        info.fileurl = o.optString("fileurl");
        return info;
    }

    public class Info {
        public String fileurl;
    }
}
