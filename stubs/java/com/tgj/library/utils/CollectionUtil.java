/* Stand-in for com.tgj.library's CollectionUtil (the maker's helper library is not served). */
package com.tgj.library.utils;

import java.util.Collection;

public class CollectionUtil {

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
