// Stands in for com.bilibili.boxing.model.config.BoxingCropOption: the crop settings handed to IBoxingCrop (the app reads none).
package com.bilibili.boxing.model.config;

public class BoxingCropOption {
}
