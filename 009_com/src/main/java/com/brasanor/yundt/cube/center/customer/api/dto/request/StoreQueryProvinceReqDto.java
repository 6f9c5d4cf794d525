/*
 * Filter for pharmacy areas by parent code, level and name. It can be built with Lombok's builder
 * or with either of the two constructors.
 */
package com.brasanor.yundt.cube.center.customer.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@ApiModel(value = "StoreQueryProvinceReqDto", description = "按上级编码、级别和名称查询药店区域请求Dto")
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class StoreQueryProvinceReqDto {

    @ApiModelProperty(name = "parentCode", value = "上级区域编码")
    private String parentCode;

    /**
     * level is a String here, while StoreAreaReqDto holds it as an Integer, so the values arrive
     * as "1", "2" or "3".
     */
    @ApiModelProperty(name = "level", value = "区域级别 1：省 2：市 3：区县")
    private String level;

    @ApiModelProperty(name = "name", value = "名称")
    private String name;
}
