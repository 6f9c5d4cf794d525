/*
 * Transfer object recording that a tag code applies to an order. Unlike the tag item link it has
 * no tag id and no SKU, so it works at whole-order level.
 */
package com.ralrorix.dg.base.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.CanExtensionDto;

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
@ApiModel(value = "DgAfterSaleOrderTagRecordDto", description = "售后订单标签记录表传输对象")
public class DgAfterSaleOrderTagRecordDto extends CanExtensionDto<DgAfterSaleOrderTagRecordDtoExtension> {


    /**
     * The tag is identified here only by its code, not by a numeric tag id.
     */
    @ApiModelProperty(name = "tagCode", value = "标签编码")
    private String tagCode;

    @ApiModelProperty(name = "orderId", value = "订单ID")
    private Long orderId;
}
