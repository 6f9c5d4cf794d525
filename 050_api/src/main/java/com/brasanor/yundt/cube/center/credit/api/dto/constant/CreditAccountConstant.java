/*
 * Integer codes for credit account records: account status, the reason behind a credit operation,
 * and credit record status. Each group numbers its values from 1, so the same number means
 * different things in different groups and must be read together with its group.
 */
package com.brasanor.yundt.cube.center.credit.api.dto.constant;

/**
 * credit_account 表相关常量
 */
public class CreditAccountConstant {


    /**
     * Stands outside the three coded groups and carries no label; it is a plain int of 4.
     */
    public static final int CUSTOMER_NUMBER_SUB_FOUR = 4;
    //账户状态--1：正常
    public static final int CREDIT_ACCOUNT_STATUS_NORMAL = 1;
    //账户状态--2：冻结
    public static final int CREDIT_ACCOUNT_STATUS_FREEZE = 2;
    //账户状态--3：注销
    public static final int CREDIT_ACCOUNT_STATUS_CANCEL = 3;
    //操作原因--1：固定额度同步
    public static final int REASON_FIXED_SAP = 1;
    //操作原因--2：失信额度同步
    public static final int REASON_LOSE_SAP = 2;
    //操作原因--3：额度到期
    public static final int REASON_LOSE_EFFICACY = 3;
    //操作原因--4：临时额度
    public static final int REASON_TEMPORARY = 4;
    //操作原因--5：占用额度
    public static final int REASON_OCCUPY = 5;
    //操作原因--6：归还实际发票额度--用于计算可用余额使用
    public static final int REASON_ORDER_CLOSED = 6;
    //操作原因--7：占用额度(货转应收)
    public static final int REASON_OCCUPY_TO_RECEIVABLE = 7;
    //操作原因--8：应收数据重置信用
    public static final int REASON__RECEIVABLE_RESET = 8;

    //信用流水状态--1：正常
    public static final int CREDIT_RECORD_STATUS_NORMAL = 1;
    //信用流水状态--2：取消(订单关闭/退款)
    public static final int CREDIT_RECORD_STATUS_CANCEL = 2;
    //信用流水状态--3：重置(应收单重置)
    public static final int CREDIT_RECORD_STATUS_RESET = 3;


}
