package com.app.twoway.util;

import java.util.ArrayList;
import java.util.TreeMap;

/** A map whose values are also reached by position, in the order of their keys. */
public class SortedListHashMap<K extends Comparable<K>, V> {

    private final TreeMap<K, V> map = new TreeMap<K, V>();

    public void put(K key, V value) {
        map.put(key, value);
    }

    public int size() {
        return map.size();
    }

    public V get(int index) {
        return new ArrayList<V>(map.values()).get(index);
    }
}
