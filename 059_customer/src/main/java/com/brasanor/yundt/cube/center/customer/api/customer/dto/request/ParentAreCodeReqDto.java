/*
 * Asks for the parent codes of several customer areas at once, given as a list of area code
 * strings.
 */
package com.brasanor.yundt.cube.center.customer.api.customer.dto.request;

import java.util.List;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

@ApiModel(value = "ParentAreCodeReqDto", description = "客户区域上级编码查询条件")
@Getter
@Setter
public class ParentAreCodeReqDto extends BaseReqDto {

    @ApiModelProperty(name = "codes", value = "区域编码列表")
    private List<String> codes;
}
