/*
 * Drops trailing list elements whose fields are all null and returns a view of the remaining
 * prefix.
 */
package com.brasanor.yundt.cube.center.item.biz.utils;

import java.util.List;

public class ListFilter<T> {
    public static <T> List<T> filterTailBlank(List<T> list) {
        int index ;
        // Scans from the end and stops at the first element that is not all-null; if the check
        // throws, flag stays false, so that element also ends the trimming.
        for ( index = list.size() - 1; index >= 0; index--) {
            boolean flag = false;
            try {
                flag = ObjectUtils.isAllFieldNull(list.get(index));
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (!flag) {
                break;
            }
        }
        // The result is a subList view backed by the input. When every element is blank, or the
        // list is empty, index ends at -1 and the view is empty.
        return list.subList(0, index + 1);
    }
}
