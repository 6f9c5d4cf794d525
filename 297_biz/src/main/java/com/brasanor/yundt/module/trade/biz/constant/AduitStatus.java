package com.brasanor.yundt.module.trade.biz.constant;

/**
 * 审核状态
 */
public interface AduitStatus {

    /**
     * 通过
     */
    String ADUIT_PASS = "0";


    /**
     * 不通过
     */
    String ADUIT_NO_PASS = "1";


}
