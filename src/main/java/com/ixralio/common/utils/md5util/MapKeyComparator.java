/*
 * Orders map keys by String.compareTo, so signed values are joined in lexicographic key order.
 */
package com.ixralio.common.utils.md5util;

import java.util.Comparator;

class MapKeyComparator implements Comparator<String> {

    @Override
    public int compare(String str1, String str2) {
        return str1.compareTo(str2);
    }
}
