/*
 * Holds the paged query filters for order tags: code, name, status, type and whether split orders
 * inherit the tag.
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
@NoArgsConstructor
@AllArgsConstructor
@ApiModel(value="OrderTagPageReqDto", description="订单标签表分页查询对象")
public class OrderTagPageReqDto extends BasePageDto {

    @ApiModelProperty(name = "tagCode", value = "标签编码")
    private String tagCode;
    @ApiModelProperty(name = "tagName", value = "标签名称")
    private String tagName;
    /**
     * Status is an Integer code, 0 for disabled and 1 for enabled, not an enum.
     */
    @ApiModelProperty(name = "tagStatus", value = "标签状态 0-禁用 1-启用")
    private Integer tagStatus;
    /**
     * Type is a plain String that takes either the automatic or the manual sales-order tagging
     * code.
     */
    @ApiModelProperty(name = "tagType", value = "标签类型 SALE_ORDER_AUTO_TAG-销售订单自动打标 SALE_ORDER_MANUAL_TAG-销售订单手动打标")
    private String tagType;
    @ApiModelProperty(name = "extend", value = "拆分单继承 1-继承 0-不继承")
    private Integer extend;
}
