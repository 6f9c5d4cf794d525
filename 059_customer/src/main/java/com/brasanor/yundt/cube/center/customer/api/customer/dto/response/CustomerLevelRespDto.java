/*
 * Returns one customer level defined for an organization: its name and an integer level type, with
 * Lombok accessors and common fields inherited from BaseRespDto.
 */
package com.brasanor.yundt.cube.center.customer.api.customer.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

@ApiModel(value = "CustomerLevelRespDto", description = "客户级别信息")
@Getter
@Setter
public class CustomerLevelRespDto extends BaseRespDto {

    @ApiModelProperty(name = "name", value = "名称")
    private String name;

    @ApiModelProperty(name = "type", value = "级别类型")
    private Integer type;

    @ApiModelProperty(name = "orgInfoId", value = "组织id")
    private Long orgInfoId;
}
