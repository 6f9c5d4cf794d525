/*
 * Response view of a price basic configuration row: its id, its configuration, control and
 * dimension rule codes, and the organization and price category it belongs to.
 */
package com.brasanor.yundt.cube.center.price.api.dto.response;

import com.brasanor.vo.BaseVo;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 价格基础配置响应
 */
@Data
@ApiModel(value = "PriceBasicConfigRespDto", description = "价格基础配置响应")
public class PriceBasicConfigRespDto extends BaseVo {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "id", value = "主键id")
    private Long id;

    /**
     * configType, controlType, ruleDiffDim and ruleSameDim are plain Integer codes; nothing here
     * limits them to a set of values, and null is allowed.
     */
    @ApiModelProperty(name = "configType", value = "配置类型")
    private Integer configType;

    @ApiModelProperty(name = "controlType", value = "管控类型")
    private Integer controlType;

    @ApiModelProperty(name = "ruleDiffDim", value = "不同维度规则")
    private Integer ruleDiffDim;

    @ApiModelProperty(name = "ruleSameDim", value = "相同维度规则")
    private Integer ruleSameDim;

    @ApiModelProperty(name = "organizationId", value = "组织id")
    private Long organizationId;

    @ApiModelProperty(name = "categoryCode", value = "价格大类编码")
    private String categoryCode;
}
