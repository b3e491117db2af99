package com.cloud.svspay;

import java.util.List;

/**
 * Subclassed so the List<UserSettingItem> type argument stays readable at runtime.
 */
class UserSettingItemListType extends s6.a_2<List<UserSettingItem>> {
    public UserSettingItemListType() {
    }
}
