package com.cloud.svspay;

import java.util.List;

import reflection.GenericTypeHolder;

/**
 * The subclass records List<UserListItem> in its generic superclass, where type erasure does not
 * remove it.
 */
class UserListListType
    extends GenericTypeHolder<List<UserListItem>>
{

    public UserListListType()
    {
    }
}
