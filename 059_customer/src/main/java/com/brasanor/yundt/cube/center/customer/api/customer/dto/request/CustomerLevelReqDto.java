/*
 * Saves a customer level with a name, an Integer level type and an owning organisation id; the
 * type codes are not defined in this file.
 */
package com.brasanor.yundt.cube.center.customer.api.customer.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

@ApiModel(value = "CustomerLevelReqDto", description = "客户级别信息")
@Getter
@Setter
public class CustomerLevelReqDto extends BaseReqDto {

    @ApiModelProperty(name = "name", value = "名称")
    private String name;

    @ApiModelProperty(name = "type", value = "级别类型")
    private Integer type;

    @ApiModelProperty(name = "orgInfoId", value = "组织id")
    private Long orgInfoId;
}
