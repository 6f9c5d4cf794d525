/*
 * Request payload for querying or filtering order labels, carrying single-label fields, an
 * update-time window and lists of label codes and order IDs. Lombok generates the accessors,
 * toString and equals/hashCode, and the Swagger annotations describe each field for API
 * documentation.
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
@ApiModel(value = "OrderLabelReqDto", description = "订单标识表Eo对象")
public class OrderLabelReqDto extends RequestDto {

    @ApiModelProperty(name = "id", value = "主键ID")
    private Long id;

    @ApiModelProperty(name = "labelCode", value = "标识编码")
    private String labelCode;

    @ApiModelProperty(name = "labelName", value = "标识名称")
    private String labelName;

    @ApiModelProperty(name = "labelAbbr", value = "标识缩写")
    private String labelAbbr;

    /**
     * Per the documented contract, 0 means disabled and 1 means enabled; the field is a nullable
     * Integer, so it can also be left unset.
     */
    @ApiModelProperty(name = "labelStatus", value = "标识状态 0-禁用 1-启用")
    private Integer labelStatus;

    @ApiModelProperty(name = "labelType", value = "标识类型")
    private String labelType;

    /**
     * Together with updateEndTime, this bounds a range on the label's update time.
     */
    @ApiModelProperty(name = "updateStartTime", value = "更新开始时间")
    private Date updateStartTime;

    @ApiModelProperty(name = "updateEndTime", value = "更新结束时间")
    private Date updateEndTime;

    /**
     * A list form alongside the single labelCode, for matching several labels at once.
     */
    @ApiModelProperty(name = "labelCodes", value = "标识编码列表")
    private List<String> labelCodes;

    @ApiModelProperty(name = "orderIds", value = "订单ID列表")
    private List<Long> orderIds;

}
