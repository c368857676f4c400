/*
 * Wraps one private SharedPreferences file in typed getters and setters for login state,
 * distribution, store, location, theme colours and search histories. Every write edits a single
 * key and uses apply(), so the new value is visible to reads at once while the disk write happens
 * in the background with no result reported; nothing here groups several keys into one commit.
 * Readers return a fixed default when a key is missing, mostly the empty string. Theme colours are
 * kept as strings and turned into RGB channels when asked for, falling back to a colour resource.
 * Search histories are JSON arrays of strings stored under a key the caller picks.
 */
package com.lc.shwhisky;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.text.TextUtils;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * The app's stored settings and login state, kept in one SharedPreferences file.
 * Reached as BaseApplication.BasePreferences.
 */
public class BasePreferences {

    /**
     * Kept only so mainColor can read the fallback colour from the app resources.
     */
    private Context context;
    private SharedPreferences sp;

    public BasePreferences(Context context) {
        this.context = context;
        // All values live in this one file name; reading a different name would start from empty
        // defaults everywhere.
        sp = context.getSharedPreferences("Whishky", Context.MODE_PRIVATE);
    }

    public String getString(String key, String def) {
        return sp.getString(key, def);
    }

    public void putString(String key, String value) {
        // apply() returns before the disk write, so a failing write is never reported to the
        // caller.
        sp.edit().putString(key, value).apply();
    }

    public int getInt(String key, int def) {
        return sp.getInt(key, def);
    }

    public void putInt(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    /**
     * Private, so booleans are only stored through the named save methods below.
     */
    private void putBoolean(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    //登录信息
    public void saveToken(String token) {
        putString("token", token);
    }

    public String getToken() {
        // Returns "" when no token has been saved.
        return getString("token", "");
    }

    public void saveUid(String uid) {
        putString("uid", uid);
    }

    public String readUid() {
        return getString("uid", "");
    }

    public void saveMemberId(String memberId) {
        putString("member_id", memberId);
    }

    public void saveNickname(String nickname) {
        putString("nickname", nickname);
    }

    public String readNickname() {
        return getString("nickname", "");
    }

    public void saveAvatar(String avatar) {
        putString("avatar", avatar);
    }

    public String readAvatar() {
        return getString("avatar", "");
    }

    public void savePhone(String phone) {
        putString("phone", phone);
    }

    public String getPhone() {
        return getString("phone", "");
    }

    public void saveParamter(String paramter) {
        putString("paramter", paramter);
    }

    public String getParamter() {
        return getString("paramter", "");
    }

    /**
     * A device id made on first use and kept from then on.
     */
    public String readUUID() {
        // The first call finds no stored value, makes a random UUID and stores it; every later
        // call returns that stored string until the preferences file is cleared.
        String uuid = getString("uuid", "");
        if (TextUtils.isEmpty(uuid)) {
            uuid = UUID.randomUUID().toString();
            putString("uuid", uuid);
        }
        return uuid;
    }

    //分销
    public void saveDistributionId(String distributionId) {
        putString("distribution_id", distributionId);
    }

    /**
     * "0" means the user is no distributor.
     */
    public String getDistributionId() {
        // The default is "0" here, unlike the "" that the other string readers fall back to.
        return getString("distribution_id", "0");
    }

    public void saveSuperiorId(String superiorId) {
        putString("superior_id", superiorId);
    }

    public String getSuperiorId() {
        return getString("superior_id", "");
    }

    public void saveIsDistribution(boolean isDistribution) {
        putBoolean("is_distribution", isDistribution);
    }

    public void saveIsBindDistribution(boolean isBind) {
        putBoolean("is_bind_distribution", isBind);
    }

    //引导页
    public void saveIsGuide(boolean isGuide) {
        putBoolean("is_guide", isGuide);
    }

    public boolean readIsGuide() {
        return sp.getBoolean("is_guide", false);
    }

    //门店
    public void savaStoreId(String storeId) {
        putString("storeid", storeId);
    }

    public void savaMD(String name) {
        putString("md", name);
    }

    public String readMD() {
        return getString("md", "");
    }

    public void setStore(String store) {
        putString("store", store);
    }

    public void saveServiceImg(String serviceImg) {
        putString("service_img", serviceImg);
    }

    public void saveContact(String contact) {
        putString("contact", contact);
    }

    public String readContact() {
        return getString("contact", "");
    }

    public void saveMessage(String message) {
        putString("message", message);
    }

    //定位
    public void saveLat(String lat) {
        putString("lat", lat);
    }

    public String readLat() {
        return getString("lat", "");
    }

    public void saveLng(String lng) {
        putString("lng", lng);
    }

    public String readLng() {
        return getString("lng", "");
    }

    public void saveCountry(String country) {
        putString("country", country);
    }

    public void saveProvince(String province) {
        putString("province", province);
    }

    public String readProvince() {
        return getString("province", "");
    }

    public void saveCity(String city) {
        putString("city", city);
    }

    public String readCity() {
        return getString("city", "");
    }

    public void saveDistrict(String district) {
        putString("district", district);
    }

    public String readDistrict() {
        return getString("district", "");
    }

    public void saveStreet(String street) {
        putString("street", street);
    }

    public void saveAddress(String address) {
        putString("address", address);
    }

    public void saveAdress(String address) {
        // Both spellings write the same "address" key, so either one can be used and readAddress
        // sees the result.
        saveAddress(address);
    }

    public String readAddress() {
        return getString("address", "");
    }

    //主题颜色，空串表示用资源里的颜色
    public void saveMainTextColor(String color) {
        putString("main_color", color);
    }

    public String getMainTextColorString() {
        return getString("main_color", "");
    }

    public void saveImageColor(String color) {
        putString("image_color", color);
    }

    public String getImageColor() {
        return getString("image_color", "");
    }

    public void saveSecondColor(String color) {
        putString("second_color", color);
    }

    public String getSecondColor() {
        return getString("second_color", "");
    }

    public void saveJianbianColor(String color) {
        putString("jianbian_color", color);
    }

    public String getJianbianColorString() {
        return getString("jianbian_color", "");
    }

    /**
     * Resolves the main colour: a stored string such as "#FF8000" is parsed, while an empty
     * string, or one Color.parseColor rejects, falls through to R.color.main_color.
     */
    private int mainColor() {
        String color = getMainTextColorString();
        try {
            if (!TextUtils.isEmpty(color)) {
                return Color.parseColor(color);
            }
        } catch (Exception e) {
        }
        return context.getResources().getColor(R.color.main_color);
    }

    public int getRed() {
        // Each channel getter re-reads and re-parses the stored colour; for "#FF8000" getRed,
        // getGreen and getBlue give 255, 128 and 0.
        return Color.red(mainColor());
    }

    public int getGreen() {
        return Color.green(mainColor());
    }

    public int getBlue() {
        return Color.blue(mainColor());
    }

    //搜索历史，最新的在前
    public List getHistory(String key) {
        // Returns a new mutable ArrayList each time, so callers may change it without touching
        // what is stored.
        List<String> list = new ArrayList<>();
        try {
            // A missing key parses as "[]" and gives an empty list; a stored value that is not a
            // JSON array throws, and the empty list is returned.
            JSONArray array = new JSONArray(getString(key, "[]"));
            for (int i = 0; i < array.length(); i++) {
                list.add(array.getString(i));
            }
        } catch (Exception e) {
        }
        return list;
    }

    public void putHistory(String value, String key, int max) {
        // Empty or null values are ignored, so blank searches never enter the history.
        if (TextUtils.isEmpty(value)) {
            return;
        }
        List<String> list = getHistory(key);
        // Removing the value first keeps each entry unique and moves a repeat to the front.
        // Example: stored ["a","b","c"], putHistory("b", key, 2) gives ["b","a","c"], which is
        // then trimmed to ["b","a"].
        list.remove(value);
        list.add(0, value);
        // Drops the oldest entries from the end until at most max remain; a max of 0 or less
        // stores an empty array.
        while (list.size() > max) {
            list.remove(list.size() - 1);
        }
        putString(key, new JSONArray(list).toString());
    }

    public void clearHistory(String key) {
        // Removing the key makes the next getHistory parse the "[]" default and return an empty
        // list.
        sp.edit().remove(key).apply();
    }

    public List<String> getNearbyHistory() {
        return getHistory("nearby_history");
    }

    public void putNearbyShopHistory(String value, int max) {
        // The nearby-shop history shares the generic history logic under the fixed key
        // "nearby_history".
        putHistory(value, "nearby_history", max);
    }

    public void clearNearbyHistory() {
        clearHistory("nearby_history");
    }
}
