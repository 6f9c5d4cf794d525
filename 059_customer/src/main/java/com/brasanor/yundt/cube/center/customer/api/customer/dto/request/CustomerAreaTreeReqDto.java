/*
 * Requests the customer area tree for a single organisation, with the id and audit fields
 * inherited from BaseReqDto.
 */
package com.brasanor.yundt.cube.center.customer.api.customer.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

@ApiModel(value = "CustomerAreaTreeReqDto", description = "客户区域树查询条件")
@Getter
@Setter
public class CustomerAreaTreeReqDto extends BaseReqDto {

    @ApiModelProperty(name = "orgInfoId", value = "组织id，为空时取当前用户的组织")
    private Long orgInfoId;
}
