/*
 * Carries a sale refund request, adding refunded goods lines, a return address and a parameter
 * snapshot to the fields inherited from SaleRefundReqDto; Lombok @Data generates the accessors.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * <p>
 * 销售退单请求对象 DTO
 * </p>
 *
 */
@ApiModel(value = "BizSaleRefundReqDto", description = "销售退货单请求对象DTO")
@Data
public class BizSaleRefundReqDto extends SaleRefundReqDto{

    @ApiModelProperty(name = "saleRefundOrderItemReqDtoList", value = "销售退商品明细")
    private List<SaleRefundItemReqDto> saleRefundOrderItemReqDtoList;

    /**
     * One address object, not a list, covers the whole refund.
     */
    @ApiModelProperty(name = "saleRefundAddrReqDto", value = "销售退货单地址")
    private SaleRefundAddrReqDto saleRefundAddrReqDto;
    /**
     * 销售退参数快照
     */
    @ApiModelProperty(name = "snapshot", value = "销售退参数快照")
    private String snapshot;
}
