package com.brasanor.yundt.cube.center.trade.biz.util;

import com.brasanor.yundt.cube.center.trade.api.dto.response.dada.DaDaResponse;

/**
 * Reading the DaDa open platform's answers.
 */
public class DaDaLogisticsUtils {

    /** An answer succeeded when its status is success and its code 0. */
    public static boolean checkSuccess(DaDaResponse<?> response) {
        return response != null && "success".equals(response.getStatus()) && Integer.valueOf(0).equals(response.getCode());
    }
}
