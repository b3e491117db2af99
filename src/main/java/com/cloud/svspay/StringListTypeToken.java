package com.cloud.svspay;

import java.util.ArrayList;

/**
 * A named subclass, so the ArrayList<String> type argument is recorded in the class file.
 */
class StringListTypeToken extends s6.a_2<ArrayList<String>> {
    public StringListTypeToken() {}
}
