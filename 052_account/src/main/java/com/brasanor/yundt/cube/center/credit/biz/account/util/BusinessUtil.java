/*
 * Sets a bill's expiry status from its last payback time and its outstanding amount.
 */
package com.brasanor.yundt.cube.center.credit.biz.account.util;

import cn.hutool.core.date.DateTime;
import cn.hutool.core.date.DateUtil;

import com.brasanor.yundt.cube.center.credit.api.account.constant.OrderStatusConstant;
import com.brasanor.yundt.cube.center.credit.api.account.dto.response.CrAccountBillRespDto;

import java.math.BigDecimal;

public class BusinessUtil {

    public static void checkExpireStatus(CrAccountBillRespDto crAccountBillRespDto){

        // Overdue needs both a last payback time strictly before now and an outstanding amount
        // above zero. A bill past its deadline with nothing owed is marked not expired.
        if(DateUtil.compare(crAccountBillRespDto.getLastPayBackTime(),DateTime.now())<0 && crAccountBillRespDto.getNotYetAmount().compareTo(BigDecimal.ZERO)>0){
            crAccountBillRespDto.setExpireStatus(OrderStatusConstant.OVER_EXPIRE);
        }else {
            crAccountBillRespDto.setExpireStatus(OrderStatusConstant.NOT_EXPIRE);
        }
    }
}
