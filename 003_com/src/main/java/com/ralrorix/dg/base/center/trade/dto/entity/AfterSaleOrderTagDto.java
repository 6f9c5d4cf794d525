/*
 * Transfer object for an after-sale order tag definition. Lombok supplies accessors, an empty
 * constructor and an all-field constructor. Because callSuper is false, equals and hashCode
 * compare only the five fields declared here and ignore BaseDto's fields.
 */
package com.ralrorix.dg.base.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.BaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * <p>
 * 售后订单标签表传输对象
 * </p>
 *
 */
@ApiModel(value = "AfterSaleOrderTagDto", description = "售后订单标签表传输对象")
@Data
@EqualsAndHashCode(callSuper = false)
@AllArgsConstructor
@NoArgsConstructor
public class AfterSaleOrderTagDto extends BaseDto {

    @ApiModelProperty(name = "tagCode", value = "标签编码")
    private String tagCode;

    @ApiModelProperty(name = "tagName", value = "标签名称")
    private String tagName;

    /**
     * Integer code, 0 for disabled and 1 for enabled per its description; null is also possible.
     */
    @ApiModelProperty(name = "tagStatus", value = "标签状态 0-禁用 1-启用")
    private Integer tagStatus;

    /**
     * A plain string code rather than an enum, so values other than the two listed are not
     * rejected here.
     */
    @ApiModelProperty(name = "tagType", value = "标签类型 SALE_ORDER_AUTO_TAG-销售订单自动打标 SALE_ORDER_MANUAL_TAG-销售订单手动打标")
    private String tagType;

    @ApiModelProperty(name = "extension", value = "扩展字段")
    private String extension;
}
