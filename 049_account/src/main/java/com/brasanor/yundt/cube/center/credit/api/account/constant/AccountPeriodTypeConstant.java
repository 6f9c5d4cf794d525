package com.brasanor.yundt.cube.center.credit.api.account.constant;

/**
 * 账期模型类型
 */
public class AccountPeriodTypeConstant {

    /** 固定时长（发货后若干天） */
    public static final Integer FIX_LENGTH_OF_TIME = 1;
    /** 固定日期（每月账单日） */
    public static final Integer FIX_DATE = 2;
}
