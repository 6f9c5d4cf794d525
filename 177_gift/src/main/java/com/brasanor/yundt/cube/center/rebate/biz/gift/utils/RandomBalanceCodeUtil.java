/*
 * Builds a code from today's date as yyyyMMdd followed by a random text code from RandomCodeUtil.
 */
package com.brasanor.yundt.cube.center.rebate.biz.gift.utils;

import com.brasanor.util.DateUtil;
import com.brasanor.util.RandomCodeUtil;

import java.text.SimpleDateFormat;

public class RandomBalanceCodeUtil {

    public static String getDataToNumber(int length){
        // A new SimpleDateFormat each call, as that class is not thread-safe to share.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        String dateString = sdf.format(DateUtil.getSysDate());
        // The code is eight date digits plus whatever generateTextCode(0, length) returns.
        return dateString + RandomCodeUtil.generateTextCode(0,length);
    }

}
