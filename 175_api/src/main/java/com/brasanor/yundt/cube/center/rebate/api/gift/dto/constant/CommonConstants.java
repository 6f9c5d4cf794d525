/*
 * Fixed tenant and instance ids, both 1, kept as boxed Long constants.
 */
package com.brasanor.yundt.cube.center.rebate.api.gift.dto.constant;

/**
 * 礼品额度的公共常量: 没有请求上下文时记录所属的租户与实例。
 */
public class CommonConstants {

    public static final Long TENANT_ID = 1L;

    public static final Long INSTANCE_ID = 1L;

    private CommonConstants() {
    }
}
