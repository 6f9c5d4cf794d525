package com.brasanor.yundt.cube.center.data.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

@Data
@ApiModel(value = "PcpRegionRespDto", description = "行政区域表")
public class PcpRegionRespDto extends BaseRespDto {

    @ApiModelProperty(name = "code", value = "区域编码")
    private String code;

    @ApiModelProperty(name = "name", value = "区域名称")
    private String name;

    @ApiModelProperty(name = "parentCode", value = "上级区域编码")
    private String parentCode;

    @ApiModelProperty(name = "levelId", value = "区域级别")
    private Integer levelId;

    @ApiModelProperty(name = "provinceCode", value = "所属省份编码")
    private String provinceCode;

    @ApiModelProperty(name = "provinceName", value = "所属省份名称")
    private String provinceName;
}
