/*
 * Request payload for querying order tags, with single-tag fields, an update-time window, lists of
 * tag codes and order IDs, and paging values. Lombok generates the accessors, toString and
 * equals/hashCode.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.Date;
import java.util.List;

@Getter
@Setter
@ToString
@EqualsAndHashCode
@ApiModel(value = "OrderTagReqDto", description = "订单标签表Eo对象")
public class OrderTagReqDto extends RequestDto {

    @ApiModelProperty(name = "id", value = "主键ID")
    private Long id;

    @ApiModelProperty(name = "tagCode", value = "标签编码")
    private String tagCode;

    @ApiModelProperty(name = "tagName", value = "标签名称")
    private String tagName;

    @ApiModelProperty(name = "tagStatus", value = "标签状态 0-禁用 1-启用")
    private Integer tagStatus;

    /**
     * SALE_ORDER_AUTO_TAG marks tags applied automatically to sales orders, and
     * SALE_ORDER_MANUAL_TAG marks tags applied by hand.
     */
    @ApiModelProperty(name = "tagType", value = "标签类型 SALE_ORDER_AUTO_TAG-销售订单自动打标 SALE_ORDER_MANUAL_TAG-销售订单手动打标")
    private String tagType;

    @ApiModelProperty(name = "updateStartTime", value = "更新开始时间")
    private Date updateStartTime;

    @ApiModelProperty(name = "updateEndTime", value = "更新结束时间")
    private Date updateEndTime;

    @ApiModelProperty(name = "tagCodes", value = "标签编码列表")
    private List<String> tagCodes;

    @ApiModelProperty(name = "orderIds", value = "订单ID列表")
    private List<Long> orderIds;

    /**
     * 1 means orders split from this one inherit the tag, and 0 means they do not.
     */
    @ApiModelProperty(name = "extend", value = "拆分单继承 1继承 0不继承")
    private Integer extend;

    /**
     * Paging defaults to page 1 with 10 rows unless the caller sets them. These fields have no
     * Swagger annotation, so they are not described in the API model.
     */
    private Integer pageNum = 1;
    private Integer pageSize = 10;
}
