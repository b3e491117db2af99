/*
 * Gson token for ArrayList<String>, so parsing yields that concrete list type.
 */
package com.cloud.svspay;

import com.google.gson.reflect.TypeToken;
import java.util.ArrayList;

class StringListTypeToken extends TypeToken<ArrayList<String>> {
    public StringListTypeToken() {}
}
