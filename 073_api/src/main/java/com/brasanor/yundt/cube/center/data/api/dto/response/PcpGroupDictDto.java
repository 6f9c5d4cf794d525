/*
 * Response payload pairing one group code with its list of dictionary entries; Lombok's @Data
 * generates the accessors, and the Swagger annotations describe the fields for API documentation.
 */
package com.brasanor.yundt.cube.center.data.api.dto.response;

import com.brasanor.dto.BaseRespDto;
import com.brasanor.yundt.cube.center.data.api.dto.DictDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import java.util.List;

@Data
@ApiModel(value = "PcpGroupDictDto", description = "数据字典分组数据")
public class PcpGroupDictDto extends BaseRespDto {

    @ApiModelProperty(name = "groupCode", value = "分组编码")
    private String groupCode;

    @ApiModelProperty(name = "dictDtoList", value = "字典集合")
    private List<DictDto> dictDtoList;
}
