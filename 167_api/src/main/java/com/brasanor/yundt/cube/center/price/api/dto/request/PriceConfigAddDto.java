/*
 * Holds a price configuration submitted to add or adjust prices, with one row per product in
 * priceDetailList. The other fields set the action, the price kind, the validity window and
 * whether the configuration is saved as a draft or sent for review.
 */
package com.brasanor.yundt.cube.center.price.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;
import java.util.List;

import javax.validation.constraints.NotEmpty;

import lombok.Data;
import lombok.EqualsAndHashCode;

@ApiModel(value = "PriceConfigAddDto", description = "新增价格")
@Data
@EqualsAndHashCode(callSuper = false)
public class PriceConfigAddDto {
    @ApiModelProperty(name = "id", value = "价格配置id")
    private Long id;

    @ApiModelProperty(name = "remark", value = "报备描述")
    private String remark;

    @ApiModelProperty(name = "takeEffectTime", value = "生效时间")
    private Date takeEffectTime;

    @ApiModelProperty(name = "approvalAction", value = "价格审批类型 1调整 2新增")
    private Integer approvalAction;

    @ApiModelProperty(name = "invalidTime", value = "失效时间")
    private Date invalidTime;

    @ApiModelProperty(name = "priceSystem", value = "价格体系 1国内 2国外")
    private Integer priceSystem;

    @ApiModelProperty(name = "approvalType", value = "审批类型 1 团购价  2基准价 3特殊分销价")
    private Integer approvalType;

    @ApiModelProperty(name = "addType", value = "新增类型  特殊分销价 1新增 2恢复")
    private Integer addType;

    @ApiModelProperty(name = "type", value = "按钮类型  1保存草稿 2提交审核")
    private Integer type;

    @ApiModelProperty(name = "priceDetailList", value = "商品价格信息")
    @NotEmpty
    private List<PriceConfigDetailAddDto> priceDetailList;

}
