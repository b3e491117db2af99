package com.cloud.svspay;

import java.util.List;

import com.google.gson.reflect.TypeToken;

/**
 * Gson type token for parsing a JSON array into List<UserListItem>.
 */
class UserListListType
    extends TypeToken<List<UserListItem>>
{

    public UserListListType()
    {
    }
}
