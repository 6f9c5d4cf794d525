/*
 * Return order view with its own number, the original sale order number and the distribution flag.
 * IReturnV2Api.queryReturnByReturnNo takes it as the query body and answers with the same type.
 */
package com.yx.tcbj.center.trade.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 退货单
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@ApiModel(value = "ReturnV2025Dto", description = "退货单")
public class ReturnV2025Dto {

    @ApiModelProperty(name = "returnNo", value = "退货单号")
    private String returnNo;

    @ApiModelProperty(name = "orderTradeNo", value = "原销售单号")
    private String orderTradeNo;

    @ApiModelProperty(name = "jztDistributeFlag", value = "是否九州通发货 1：是")
    private String jztDistributeFlag;
}
