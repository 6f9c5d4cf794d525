/*
 * Paged filter for price models. Category code, model code, status and organization id each appear
 * both as a single value and as a list, so a caller can match one value or a set. Model name
 * exists only as a single value and idList only as a list. Page number and size are boxed
 * Integers. Lombok @Data generates the accessors.
 */
package com.brasanor.yundt.cube.center.price.api.dto.request;

import java.util.List;
import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 价格模型查询请求
 */
@Data
@ApiModel(value = "PriceModelQueryReqDto", description = "价格模型查询请求")
public class PriceModelQueryReqDto extends RequestDto {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "categoryCode", value = "价格大类编码")
    private String categoryCode;

    @ApiModelProperty(name = "modelName", value = "模型名称")
    private String modelName;

    @ApiModelProperty(name = "modelCode", value = "模型编码")
    private String modelCode;

    @ApiModelProperty(name = "status", value = "状态")
    private String status;

    @ApiModelProperty(name = "organizationId", value = "组织id")
    private Long organizationId;

    @ApiModelProperty(name = "pageNum", value = "pageNum")
    private Integer pageNum;

    @ApiModelProperty(name = "pageSize", value = "pageSize")
    private Integer pageSize;

    /**
     * Each list is held apart from its single-value counterpart; when both are given, the receiver
     * decides how they combine.
     */
    @ApiModelProperty(name = "idList", value = "idList")
    private List<Long> idList;

    @ApiModelProperty(name = "categoryCodeList", value = "categoryCodeList")
    private List<String> categoryCodeList;

    @ApiModelProperty(name = "modelCodeList", value = "modelCodeList")
    private List<String> modelCodeList;

    @ApiModelProperty(name = "statusList", value = "statusList")
    private List<String> statusList;

    @ApiModelProperty(name = "organizationIdList", value = "organizationIdList")
    private List<Long> organizationIdList;
}
