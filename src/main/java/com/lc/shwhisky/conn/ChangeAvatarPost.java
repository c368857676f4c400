/*
 * Sends the avatar upload request and maps the whole response JSON onto the shared Info entity.
 */
package com.lc.shwhisky.conn;

import com.lc.shwhisky.entity.Info;
import com.lc.shwhisky.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.io.File;

import org.json.JSONObject;

/**修改头像*/
@HttpInlet("my/avatar")
public class ChangeAvatarPost extends BaseAsyPostForm<Info> {

    public File image;        //头像


    public ChangeAvatarPost(AsyCallBack<Info> back) {
        super(back);
    }


    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);

        try {
            // Any mapping failure is caught and printed, and null is returned to the caller
            // instead of throwing.
            return JsonUtil.parseJsonToBean(t.toString(), Info.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
