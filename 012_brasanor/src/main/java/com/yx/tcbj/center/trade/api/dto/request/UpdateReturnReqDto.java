/*
 * Request body for IReturnV2Api.updateByTradeNo; it sets the return warehouse code and the
 * distribution flag on a return. Lombok adds a builder and no-arg and all-args constructors. The
 * flag is a String, so callers send it as text, not as a number.
 */
package com.yx.tcbj.center.trade.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 退货单修改
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@ApiModel(value = "UpdateReturnReqDto", description = "退货单修改")
public class UpdateReturnReqDto {

    @ApiModelProperty(name = "tradeNo", value = "退货单号")
    private String tradeNo;

    @ApiModelProperty(name = "returnNo", value = "退货单号")
    private String returnNo;

    @ApiModelProperty(name = "warehouseCode", value = "退货仓编码")
    private String warehouseCode;

    @ApiModelProperty(name = "jztDistributeFlag", value = "是否九州通发货 1：是")
    private String jztDistributeFlag;
}
