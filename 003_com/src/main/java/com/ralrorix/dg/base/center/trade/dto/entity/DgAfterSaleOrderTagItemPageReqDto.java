/*
 * Paging filter for after-sale tag item links. It mirrors the four fields of
 * DgAfterSaleOrderTagItemDto on top of BasePageDto, so a query can match on tag, order or SKU.
 */
package com.ralrorix.dg.base.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.BasePageDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
@ApiModel(value = "DgAfterSaleOrderTagItemPageReqDto", description = "售后订单标签商品关联表分页查询对象")
public class DgAfterSaleOrderTagItemPageReqDto extends BasePageDto {

    @ApiModelProperty(name = "tagId",value = "标签ID")
    private Long tagId;

    @ApiModelProperty(name = "tagCode", value = "标签编码")
    private String tagCode;

    @ApiModelProperty(name = "orderId", value = "订单ID")
    private Long orderId;

    @ApiModelProperty(name = "skuCode", value = "商品ID")
    private String skuCode;
}
