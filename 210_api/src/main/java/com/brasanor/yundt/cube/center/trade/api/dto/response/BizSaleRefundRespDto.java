/*
 * Response object for a sale refund that adds the refund's item lines and its return address to
 * the fields inherited from SaleRefundRespDto; Lombok @Data generates the getters and setters.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * <p>
 *  销售退货单Eo扩展对象
 * </p>
 */
@Data
@ApiModel(value="BizSaleRefundRespDto", description="销售退货单Eo对象")
public class BizSaleRefundRespDto extends SaleRefundRespDto {

    /**
     * Item lines of the refund, stays null until a caller sets it.
     */
    @ApiModelProperty(name = "goodsList",value = "销售退商品明细")
    private List<SaleRefundItemRespDto> goodsList;

    /**
     * Address attached to this refund.
     */
    @ApiModelProperty(name = "saleRefundAddrRespDto",value = "销售退货单地址")
    private SaleRefundAddrRespDto saleRefundAddrRespDto;
}
