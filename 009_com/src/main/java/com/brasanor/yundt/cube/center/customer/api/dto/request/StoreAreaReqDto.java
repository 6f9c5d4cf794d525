/*
 * One area in a pharmacy area tree with three levels. Each area is linked to its parent through
 * parentCode.
 */
package com.brasanor.yundt.cube.center.customer.api.dto.request;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel(value = "StoreAreaReqDto", description = "药店区域")
public class StoreAreaReqDto extends RequestDto {

    @ApiModelProperty(name = "id", value = "主键ID")
    private Long id;
    @ApiModelProperty(name = "code", value = "编码")
    private String code;
    /**
     * level is 1 for a province, 2 for a city and 3 for a district or county. A city's parentCode
     * is therefore expected to hold a province's code.
     */
    @ApiModelProperty(name = "level", value = "区域级别 1：省 2：市 3：区县")
    private Integer level;
    @ApiModelProperty(name = "parentCode", value = "上级区域编码")
    private String parentCode;
    @ApiModelProperty(name = "name", value = "名称")
    private String name;
}
