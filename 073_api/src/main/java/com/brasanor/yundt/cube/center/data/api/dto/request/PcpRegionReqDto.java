package com.brasanor.yundt.cube.center.data.api.dto.request;

import com.brasanor.dto.BasePageDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import java.util.List;

@Data
@ApiModel(value = "PcpRegionReqDto", description = "行政区域表查询条件")
public class PcpRegionReqDto extends BasePageDto {

    @ApiModelProperty(name = "id", value = "主键id")
    private Long id;

    @ApiModelProperty(name = "code", value = "区域编码")
    private String code;

    @ApiModelProperty(name = "codes", value = "区域编码集合")
    private List<String> codes;

    @ApiModelProperty(name = "name", value = "区域名称")
    private String name;

    @ApiModelProperty(name = "nameList", value = "区域名称集合")
    private List<String> nameList;

    @ApiModelProperty(name = "parentCode", value = "上级区域编码")
    private String parentCode;

    @ApiModelProperty(name = "levelId", value = "区域级别")
    private Integer levelId;
}
