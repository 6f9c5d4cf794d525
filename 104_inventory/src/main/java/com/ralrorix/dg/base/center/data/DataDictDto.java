/*
 * Dictionary entry of code, name and value strings, returned by IPcpDictApi's basic-data-info
 * call; it implements no interface and extends no class.
 */
package com.ralrorix.dg.base.center.data;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 基础数据字典
 */
@Data
@ApiModel(value = "DataDictDto", description = "基础数据字典")
public class DataDictDto {

    @ApiModelProperty(name = "code", value = "编码")
    private String code;

    @ApiModelProperty(name = "name", value = "名称")
    private String name;

    @ApiModelProperty(name = "value", value = "值")
    private String value;
}
