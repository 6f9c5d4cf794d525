/*
 * Saves one customer area in a tree: a name, an optional parent area code, an administrative
 * region code and an owning organisation.
 */
package com.brasanor.yundt.cube.center.customer.api.customer.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

@ApiModel(value = "CustomerAreaReqDto", description = "客户区域信息")
@Getter
@Setter
public class CustomerAreaReqDto extends BaseReqDto {

    @ApiModelProperty(name = "name", value = "区域名称")
    private String name;

    @ApiModelProperty(name = "parentCode", value = "上级区域编码，为空时为顶级区域")
    private String parentCode;

    /**
     * This is the administrative region code, separate from the area's own code carried by
     * CustomerAreaInfoReqDto.
     */
    @ApiModelProperty(name = "areaCode", value = "行政区域编码")
    private String areaCode;

    @ApiModelProperty(name = "orgInfoId", value = "组织id，为空时取当前用户的组织")
    private Long orgInfoId;
}
