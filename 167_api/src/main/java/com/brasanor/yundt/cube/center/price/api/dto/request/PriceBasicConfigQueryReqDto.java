/*
 * Holds filters for looking up price basic configurations. Each single-value field has a matching
 * list field, so a caller can filter on one value or on a set of values. The query code that reads
 * this bean decides how the two forms combine and how null or empty lists are treated.
 */
package com.brasanor.yundt.cube.center.price.api.dto.request;

import java.util.List;
import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 价格基础配置查询请求
 */
@Data
@ApiModel(value = "PriceBasicConfigQueryReqDto", description = "价格基础配置查询请求")
public class PriceBasicConfigQueryReqDto extends RequestDto {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "configType", value = "配置类型")
    private Integer configType;

    @ApiModelProperty(name = "controlType", value = "管控类型")
    private Integer controlType;

    @ApiModelProperty(name = "organizationId", value = "组织id")
    private Long organizationId;

    @ApiModelProperty(name = "categoryCode", value = "价格大类编码")
    private String categoryCode;

    /**
     * Ids of specific configurations; may be null or empty, and duplicates are not removed.
     */
    @ApiModelProperty(name = "idList", value = "idList")
    private List<Long> idList;

    @ApiModelProperty(name = "configTypeList", value = "configTypeList")
    private List<Integer> configTypeList;

    @ApiModelProperty(name = "controlTypeList", value = "controlTypeList")
    private List<Integer> controlTypeList;

    @ApiModelProperty(name = "organizationIdList", value = "organizationIdList")
    private List<Long> organizationIdList;

    @ApiModelProperty(name = "categoryCodeList", value = "categoryCodeList")
    private List<String> categoryCodeList;
}
