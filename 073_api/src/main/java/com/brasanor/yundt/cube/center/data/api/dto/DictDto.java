package com.brasanor.yundt.cube.center.data.api.dto;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import java.util.List;

@Data
@ApiModel(value = "DictDto", description = "数据字典")
public class DictDto extends BaseRespDto {

    @ApiModelProperty(name = "groupCode", value = "分组编码")
    private String groupCode;

    @ApiModelProperty(name = "code", value = "编码")
    private String code;

    @ApiModelProperty(name = "value", value = "值")
    private String value;

    @ApiModelProperty(name = "name", value = "名称")
    private String name;

    @ApiModelProperty(name = "type", value = "类型: SYS 单值, ENUM 多值")
    private String type;

    @ApiModelProperty(name = "statement", value = "说明")
    private String statement;

    @ApiModelProperty(name = "status", value = "状态")
    private Integer status;

    @ApiModelProperty(name = "dictValueStatus", value = "只查该状态的字典值, 空为全部")
    private Integer dictValueStatus;

    @ApiModelProperty(name = "dictValueList", value = "字典值集合")
    private List<DictValueDto> dictValueList;
}
