/*
 * Request object for a planned release, keyed by SKU and batch, with list forms of both keys, a
 * planned quantity and a remark; Lombok @Data generates every accessor plus equals, hashCode and
 * toString.
 */
package com.brasanor.yundt.cube.center.inventory.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;
import java.util.List;

/**
 * @Description: 计划放行表 Eo对象
 */
@ApiModel(value = "InspectionReleasePlanReqDto", description = "计划放行Eo对象")
@Data
public class InspectionReleasePlanReqDto extends RequestDto {

    @ApiModelProperty(name = "id", value = "主键id")
    private Long id;

    @ApiModelProperty(name = "skuCode", value = "SKU code")
    private String skuCode;

    /**
     * The list fields sit beside the single skuCode and batch; this class sets no rule on how the
     * two forms combine.
     */
    @ApiModelProperty(name = "skuCodeList", value = "SKU code")
    private List<String> skuCodeList;

    @ApiModelProperty(name = "skuName", value = "SKU 名称")
    private String skuName;

    @ApiModelProperty(name = "batch", value = "批次")
    private String batch;

    @ApiModelProperty(name = "batchList", value = "批次")
    private List<String> batchList;

    @ApiModelProperty(name = "planReleaseNum", value = "计划放行数量")
    private BigDecimal planReleaseNum;

    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;


}
