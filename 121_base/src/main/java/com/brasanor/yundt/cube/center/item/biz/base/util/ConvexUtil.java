/*
 * Closes a polygon ring by repeating its first coordinate at the end, and compares two coordinates
 * by longitude and latitude.
 */
package com.brasanor.yundt.cube.center.item.biz.base.util;

import com.brasanor.yundt.cube.center.item.api.base.dto.response.CoordinateDto;

import java.util.List;

public class ConvexUtil {

    /**
     * 判断是否闭环 保证首尾一致
     * @param pointList
     */
    public static void getCloseCycle(List<CoordinateDto> pointList) {
        // Changes the given list, which must be non-empty: [A, B, C] becomes [A, B, C, A], while
        // [A, B, A] stays as it is.
        if (!equalTo(pointList.get(0),pointList.get(pointList.size() - 1))) {
            pointList.add(pointList.get(0));
        }
    }

    /**
     * 判断经纬度相同
     * @param startObj
     * @param endObj
     * @return
     */
    public static boolean equalTo(CoordinateDto startObj, CoordinateDto endObj) {
        boolean flag = false;
        // Uses compareTo, not equals, so values that compare as equal count as the same point.
        if (startObj.getLng().compareTo(endObj.getLng()) == 0 && startObj.getLat().compareTo(endObj.getLat()) == 0) {
            flag = true;
        }
        return flag;
    }
}
