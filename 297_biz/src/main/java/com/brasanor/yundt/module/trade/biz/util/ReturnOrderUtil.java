/*
 * Maps a refund status code to RefundOrderStatusToBEnum, folding PART and any unmatched or null
 * code into FINISH.
 */
package com.brasanor.yundt.module.trade.biz.util;

import com.brasanor.yundt.module.trade.api.enums.RefundOrderStatusToBEnum;

public class ReturnOrderUtil {
    public static RefundOrderStatusToBEnum convertRefundStatus(String refundStatus){
        // PART is checked first, so a partial refund reports as FINISH rather than PART.
        if (RefundOrderStatusToBEnum.PART.getCode().equals(refundStatus)) {
            return RefundOrderStatusToBEnum.FINISH;
        }
        for (RefundOrderStatusToBEnum value : RefundOrderStatusToBEnum.values()){
            if(value.getCode().equals(refundStatus)){
                return value;
            }
        }
        return RefundOrderStatusToBEnum.FINISH;
    }
}
