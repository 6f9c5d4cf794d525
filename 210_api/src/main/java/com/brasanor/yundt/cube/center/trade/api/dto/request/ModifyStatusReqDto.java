/*
 * Request body for changing a sale refund order's status, carrying the refund number, the inbound
 * quantity, a type flag and the target status. Lombok @Data generates the accessors, equals,
 * hashCode and toString.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;

@ApiModel(value = "ModifyStatusReqDto", description = "修改销售退单订单状态")
@Data
public class ModifyStatusReqDto extends RequestDto {

    @ApiModelProperty(name = "saleRefundNo", value = "销售退单号")
    private String saleRefundNo;

    /**
     * BigDecimal keeps fractional quantities exact.
     */
    @ApiModelProperty(name = "inBoundCount", value = "已入库数量")
    private BigDecimal inBoundCount;

    /**
     * Free string whose documented values are SEND_BACK and SEND_CANCEL; this class does not check
     * them.
     */
    @ApiModelProperty(name = "typeFlag", value = "类型标识  SEND_BACK:WMS发货回传   SEND_CANCEL:WMS发起取消 ")
    private String typeFlag;

    @ApiModelProperty(name = "status", value = "变更状态")
    private String status;

}
