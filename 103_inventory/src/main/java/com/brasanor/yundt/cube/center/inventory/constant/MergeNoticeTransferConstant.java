/*
 * Holds lookup tables for merging transfer notices: a map from physical warehouse code to one of
 * two supply-side codes, filled in a static block, and the two merge-status codes with their
 * labels. Keys are matched as exact strings, so letter case matters in every lookup.
 */
package com.brasanor.yundt.cube.center.inventory.constant;

import com.google.common.collect.Maps;

import java.util.Map;

/**
 * @desc 合并转运通知单
 **/
public interface MergeNoticeTransferConstant {


    /**
     * 划拨供货关系
     */
    static abstract class PHYSICS_WAREHOUSE_MAP {
        /**
         * Maps a warehouse code to the code of the side that supplies it. A code not listed gives
         * null from get, so callers need a fallback. A later put on an existing key replaces the
         * earlier value.
         */
        public static Map<String,String> map = Maps.newHashMap();
        static {
            //线下供北京RDC
            map.put("HNRDC", "RQ");
            map.put("HDRDC", "RQ");
            map.put("TJRDC", "RQ");
            map.put("XNRDC", "RQ");
            map.put("XARDC", "RQ");
            map.put("SYRDC", "RQ");
            map.put("GZK", "RQ");

            //线下供上海
            map.put("HZRDC", "SF");
            map.put("HZZZC", "SF");

            //武汉供武汉
            map.put("WHZZC", "SF");

            //其他
            map.put("LNZZC", "RQ");
            map.put("CCZZZ","RQ");
            map.put("HLJZZC","RQ");
            map.put("XJZZC","RQ");
            map.put("CDZZC","RQ");
            map.put("ZHZZC","RQ");
            map.put("HFZZC","RQ");
            map.put("fjzzz","RQ");
            map.put("XNZZC","RQ");

            //快手
            map.put("KSZZC","RQ");

            //线下供北京
            map.put("SYRDC", "RQ");

            //线下供天津
            map.put("TJZZC","RQ");

            //线下供甲类
            map.put("JXZZC","RQ");
        }
    }

    /**
     * 合并状态
     */
    static abstract class ORDER_STATUS {

        /**
         * 待合并
         */
        public static final int WAIT_MERGE = 0;

        /**
         * 已合并
         */
        public static final int HAS_MERGE = 1;

        /**
         * Status 0 means waiting to merge and 1 means merged; any other code has no label here.
         */
        public static Map<Integer, String> valueMap = Maps.newHashMap();

        static {
            valueMap.put(WAIT_MERGE, "待合并");
            valueMap.put(HAS_MERGE, "已合并");
        }
    }
}
