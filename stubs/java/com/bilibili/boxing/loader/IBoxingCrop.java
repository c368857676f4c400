// Stands in for com.bilibili.boxing.loader.IBoxingCrop: how the picker starts a crop and reads its result.
package com.bilibili.boxing.loader;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;

import com.bilibili.boxing.model.config.BoxingCropOption;

public interface IBoxingCrop {

    void onStartCrop(Context context, Fragment fragment, BoxingCropOption option, String absPath, int requestCode);

    Uri onCropFinish(int resultCode, Intent data);
}
