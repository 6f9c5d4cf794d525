/*
 * Carries the parameters for downloading a price template file. Bean validation through @NotNull
 * requires priceSystem and approvalType, while addType has no constraint and may be null.
 */
package com.brasanor.yundt.cube.center.price.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import javax.validation.constraints.NotNull;

@Data
@ApiModel(value = "DownPriceTemplateDto", description = "下载模板文件参数")
public class DownPriceTemplateDto {

    /**
     * 价格体系 1国内 2国外
     */
    @ApiModelProperty(name = "priceSystem",value = "价格体系 1国内 2国外")
    @NotNull
    private Integer priceSystem;

    /**
     * 审批类型 1 团购价  2基准价 3特殊分销价
     */
    @ApiModelProperty(name = "approvalType",value = "审批类型 1 团购价  2基准价 3特殊分销价")
    @NotNull
    private Integer approvalType;


    /**
     * 新增类型  特殊分销价 1新增 2恢复
     */
    @ApiModelProperty(name = "addType",value = "新增类型  特殊分销价 1新增 2恢复")
    private Integer addType;



}
