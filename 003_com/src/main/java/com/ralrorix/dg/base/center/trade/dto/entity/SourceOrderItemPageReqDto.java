/*
 * Paged query object for sourcing order lines, with the same fields as SourceOrderItemDto on top
 * of the paging fields inherited from BasePageDto. Lombok supplies the accessors and both
 * constructors; the all-args constructor takes only the fields declared in this class, in this
 * order.
 */
package com.ralrorix.dg.base.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.BasePageDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
@ApiModel(value = "SourceOrderItemPageReqDto", description = "发货寻源操作订单行明细分页查询对象")
public class SourceOrderItemPageReqDto extends BasePageDto {

    @ApiModelProperty(name = "sgOrderNo", value = "寻源单号")
    private String sgOrderNo;

    @ApiModelProperty(name = "orderItemId", value = "订单行明细ID")
    private Long orderItemId;

    @ApiModelProperty(name = "skuCode", value = "商品sku")
    private String skuCode;

    @ApiModelProperty(name = "batchNo", value = "批次号")
    private String batchNo;

    @ApiModelProperty(name = "sgWarehouseCode", value = "寻源结果仓code")
    private String sgWarehouseCode;

    /**
     * Quantity stays a BigDecimal, matching the line transfer object.
     */
    @ApiModelProperty(name = "sgItemNum", value = "寻源发货数量")
    private BigDecimal sgItemNum;

    @ApiModelProperty(name = "extension", value = "扩展字段")
    private String extension;
}
