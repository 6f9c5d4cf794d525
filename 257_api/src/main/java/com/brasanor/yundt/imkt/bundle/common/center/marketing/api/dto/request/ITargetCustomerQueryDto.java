package com.brasanor.yundt.imkt.bundle.common.center.marketing.api.dto.request;

/**
 * 目标客户配置查询
 */
public interface ITargetCustomerQueryDto {
}
