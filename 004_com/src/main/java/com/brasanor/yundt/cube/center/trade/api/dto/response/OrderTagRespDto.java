/*
 * Response object for one tag on a sales order, holding its code, name, status, type and
 * split-inheritance flag, plus the order ID and SKU code it applies to. Lombok @Data generates the
 * accessors, equals, hashCode and toString.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.response;

import com.brasanor.dto.BaseRespDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 订单标签响应对象
 */
@ApiModel(value = "OrderTagRespDto", description = "订单标签表Eo对象")
@Data
public class OrderTagRespDto extends BaseRespDto {

    @ApiModelProperty(name = "id", value = "主键ID")
    private Long id;

    @ApiModelProperty(name = "tagCode", value = "标签编码")
    private String tagCode;

    @ApiModelProperty(name = "tagName", value = "标签名称")
    private String tagName;

    @ApiModelProperty(name = "tagStatus", value = "标签状态 0-禁用 1-启用")
    private Integer tagStatus;

    /**
     * Tells automatic tagging of sales orders apart from manual tagging.
     */
    @ApiModelProperty(name = "tagType", value = "标签类型 SALE_ORDER_AUTO_TAG-销售订单自动打标 SALE_ORDER_MANUAL_TAG-销售订单手动打标")
    private String tagType;

    /**
     * 1 means orders split from this one inherit the tag, and 0 means they do not.
     */
    @ApiModelProperty(name = "extend", value = "拆分单继承 0-不继承 1-继承")
    private Integer extend;
    @ApiModelProperty(name = "orderId", value = "订单ID")
    private Long orderId;
    @ApiModelProperty(name = "skuCode", value = "sku编码")
    private String skuCode;

}
