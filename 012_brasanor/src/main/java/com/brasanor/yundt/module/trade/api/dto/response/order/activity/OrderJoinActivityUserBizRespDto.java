package com.brasanor.yundt.module.trade.api.dto.response.order.activity;

import io.swagger.annotations.ApiModel;

/**
 * 活动参与人员项
 */
@ApiModel(value = "OrderJoinActivityUserBizRespDto", description = "活动参与人员项")
public class OrderJoinActivityUserBizRespDto {
}
