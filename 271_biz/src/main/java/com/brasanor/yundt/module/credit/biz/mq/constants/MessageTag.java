package com.brasanor.yundt.module.credit.biz.mq.constants;

/**
 * <p>
 * 业务常量定义
 * </p>
 */
public interface MessageTag {
    /**
     * CustomerUpdateProcess subscribes with this tag, so publishers must send this value.
     */
    public static final String CUSTOMER_UPDATE = "CUSTOMER_UPDATE";//客户信息编辑
}
