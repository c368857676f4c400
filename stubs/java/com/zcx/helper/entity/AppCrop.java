// Stands in for the zcx helper library's picture crop options (com.zcx.helper.entity.AppCrop).
package com.zcx.helper.entity;

/** Whether a picked picture is cropped before it is handed back. */
public class AppCrop {

    private boolean crop;

    public AppCrop setCrop(boolean crop) {
        this.crop = crop;
        return this;
    }

    public boolean isCrop() {
        return crop;
    }
}
