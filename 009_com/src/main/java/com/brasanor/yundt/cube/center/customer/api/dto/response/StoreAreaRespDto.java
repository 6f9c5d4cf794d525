/*
 * Models a node in a pharmacy region tree of provinces, cities and districts. parentCode links
 * each node up to its parent, and children links it down to the regions below.
 */
package com.brasanor.yundt.cube.center.customer.api.dto.response;

import com.brasanor.dto.BaseRespDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.util.List;
import java.util.Map;
import lombok.Data;

@Data
@ApiModel(value = "StoreAreaRespDto", description = "药店区域")
public class StoreAreaRespDto extends BaseRespDto {

    @ApiModelProperty(name = "code", value = "编码")
    private String code;
    /**
     * level is 1 for a province, 2 for a city and 3 for a district or county.
     */
    @ApiModelProperty(name = "level", value = "区域级别 1：省 2：市 3：区县")
    private Integer level;
    @ApiModelProperty(name = "parentCode", value = "上级区域编码")
    private String parentCode;
    @ApiModelProperty(name = "name", value = "名称")
    private String name;
    @ApiModelProperty(name = "children", value = "下级区域")
    private List<StoreAreaRespDto> children;
    /**
     * childrenMap keys sub-regions by name, and its values are typed only as Object.
     */
    @ApiModelProperty(name = "childrenMap", value = "下级区域（按名称）")
    private Map<String, Object> childrenMap;
}
