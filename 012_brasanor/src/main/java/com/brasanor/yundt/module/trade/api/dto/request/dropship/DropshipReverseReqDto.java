/*
 * Requests either a reverse audit or a cancellation for a batch of order numbers, with one shared
 * reason for all of them.
 */
package com.brasanor.yundt.module.trade.api.dto.request.dropship;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * 一件代发反审核/取消请求DTO
 */
@Data
@ApiModel(value = "DropshipReverseReqDto", description = "一件代发反审核/取消请求")
public class DropshipReverseReqDto {

    @ApiModelProperty(name = "orderNos", value = "订单号列表")
    private List<String> orderNos;

    /**
     * The action is a plain String documented as REVERSE_AUDIT or CANCEL. This class does not
     * check the value or its case.
     */
    @ApiModelProperty(name = "actionType", value = "动作：REVERSE_AUDIT/CANCEL")
    private String actionType;

    @ApiModelProperty(name = "reason", value = "原因")
    private String reason;
}
