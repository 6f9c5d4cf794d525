/*
 * Carries one order tag definition, with extension data typed by OrderTagDtoExtension. Lombok
 * generates the accessors and both constructors. The all-arguments constructor takes the five
 * fields in declaration order.
 */
package com.ralrorix.dg.base.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.CanExtensionDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * <p>
 * 订单标签表 传输对象
 * </p>
 *
 */
@ApiModel(value = "OrderTagDto", description = "订单标签表传输对象")
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
public class OrderTagDto extends CanExtensionDto<OrderTagDtoExtension> {

    @ApiModelProperty(name = "tagCode", value = "标签编码")
    private String tagCode;

    @ApiModelProperty(name = "tagName", value = "标签名称")
    private String tagName;

    @ApiModelProperty(name = "tagStatus", value = "标签状态 0-禁用 1-启用")
    private Integer tagStatus;

    /**
     * This is a plain String, so nothing here enforces the two documented values.
     */
    @ApiModelProperty(name = "tagType", value = "标签类型 SALE_ORDER_AUTO_TAG-销售订单自动打标 SALE_ORDER_MANUAL_TAG-销售订单手动打标")
    private String tagType;

    /**
     * 1 means split orders inherit the tag and 0 means they do not, the opposite polarity to
     * display in the label classes.
     */
    @ApiModelProperty(name = "extend", value = "拆分单继承 1-继承 0-不继承")
    private Integer extend;

    
}
