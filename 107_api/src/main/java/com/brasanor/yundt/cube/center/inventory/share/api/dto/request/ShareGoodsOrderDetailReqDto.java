/*
 * Request body for one line of a goods order: a row id, the SKU code and name, the order number
 * the line belongs to, and a quantity. Lombok generates the accessors, and equals and hashCode
 * also compare the inherited RequestDto fields.
 */
package com.brasanor.yundt.cube.center.inventory.share.api.dto.request;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.math.BigDecimal;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "ShareGoodsOrderDetailReqDto", description = "ShareGoodsOrderDetailReqDto")
public class ShareGoodsOrderDetailReqDto extends RequestDto {
    @ApiModelProperty(name = "id", value = "id")
    private Long id;

    @ApiModelProperty(name = "skuCode", value = "skuCode")
    private String skuCode;

    /**
     * BigDecimal keeps fractional quantities exact; compare quantities with compareTo, since
     * equals treats 1.0 and 1.00 as different.
     */
    @ApiModelProperty(name = "quantity", value = "quantity")
    private BigDecimal quantity;

    @ApiModelProperty(name = "orderNo", value = "orderNo")
    private String orderNo;

    @ApiModelProperty(name = "skuName", value = "skuName")
    private String skuName;
}
