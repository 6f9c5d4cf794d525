/*
 * Request that names a batch of dropship orders, the status to move them to and a note for the
 * check. Lombok @Data supplies accessors.
 */
package com.brasanor.yundt.module.trade.api.dto.request.dropship;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * 一件代发 mock 状态推进请求。
 */
@Data
@ApiModel(value = "DropshipMockStatusReqDto", description = "一件代发 mock 状态推进请求")
public class DropshipMockStatusReqDto {

    @ApiModelProperty(name = "orderNos", value = "订单号列表")
    private List<String> orderNos;

    /**
     * Plain String with no fixed set of values here, so the handler decides which targets it
     * accepts.
     */
    @ApiModelProperty(name = "targetStatus", value = "目标状态")
    private String targetStatus;

    @ApiModelProperty(name = "remark", value = "验证备注")
    private String remark;
}
