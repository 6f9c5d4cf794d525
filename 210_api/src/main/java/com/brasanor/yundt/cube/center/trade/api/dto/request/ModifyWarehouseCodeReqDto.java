/*
 * Request body naming one sale refund order, by id and number, plus the items whose return logical
 * warehouse is to change.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * 功能描述: 修改退货逻辑仓
 */

@ApiModel(value = "ModifyWarehouseCodeReqDto",description = "修改退货逻辑仓")
@Data
public class ModifyWarehouseCodeReqDto extends RequestDto {

    /**
     * Swagger's required flag only marks the API documentation, so a missing id is not rejected by
     * this class.
     */
    @ApiModelProperty(name = "saleReturnOrderId", value = "退货单主键id",required = true)
    private Long saleRefundOrderId;

    @ApiModelProperty(name = "saleReturnOrderNo", value = "退货单号" )
    private String saleRefundOrderNo;

    /**
     * Each element carries the data for one returned item.
     */
    @ApiModelProperty(name = "goodsList", value = "退货商品列表",required = true)
    private List<SaleRefundItemReqDto> goodsList;

}
