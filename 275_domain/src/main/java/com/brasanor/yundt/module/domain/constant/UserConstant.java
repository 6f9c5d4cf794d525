package com.brasanor.yundt.module.domain.constant;

/**
 * 用户类型常量
 */
public class UserConstant {

    /** 系统操作员 */
    public static final Integer OPERATOR = 1;
    /** B端商商户 */
    public static final Integer MERCHANT = 2;
    /** 消费者 */
    public static final Integer CONSUME = 3;


}
