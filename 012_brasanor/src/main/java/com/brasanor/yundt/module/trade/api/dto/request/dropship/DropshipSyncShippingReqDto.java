/*
 * Lists the order numbers whose shipping results should be pulled in one batch.
 */
package com.brasanor.yundt.module.trade.api.dto.request.dropship;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * 一件代发批量拉取发货结果请求DTO
 */
@Data
@ApiModel(value = "DropshipSyncShippingReqDto", description = "一件代发批量拉取发货结果请求")
public class DropshipSyncShippingReqDto {

    /**
     * Duplicate or empty entries are not checked here.
     */
    @ApiModelProperty(name = "orderNos", value = "订单号列表")
    private List<String> orderNos;
}
