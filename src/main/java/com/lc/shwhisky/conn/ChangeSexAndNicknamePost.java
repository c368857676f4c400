/*
 * Updates either the nickname or the sex; the value in other chooses which field applies. The
 * reply is mapped onto Info, or becomes null on failure.
 */
package com.lc.shwhisky.conn;

import com.lc.shwhisky.entity.Info;
import com.lc.shwhisky.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**修改昵称或者性别*/
@HttpInlet("my/other")
public class ChangeSexAndNicknamePost extends BaseAsyPostForm<Info> {

    /**
     * "1" means nickname and "2" means sex, per the field's own note; the unused field can stay
     * unset.
     */
    public String other; 	// 类型 必填 （1 昵称 2 性别）
    public String nickname;
    public String sex;


    public ChangeSexAndNicknamePost(AsyCallBack<Info> back) {
        super(back);
    }


    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);

        try {
            return JsonUtil.parseJsonToBean(t.toString(), Info.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
