/*
 * Gson TypeToken that captures List<UserSettingItem>, so JSON arrays deserialize into typed items.
 */
package com.cloud.svspay;

import com.google.gson.reflect.TypeToken;
import java.util.List;

class UserSettingItemListType extends TypeToken<List<UserSettingItem>> {
    public UserSettingItemListType() {
    }
}
