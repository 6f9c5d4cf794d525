/*
 * Names a customer area for deletion by its area code string, alongside the fields inherited from
 * BaseReqDto.
 */
package com.brasanor.yundt.cube.center.customer.api.customer.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

@ApiModel(value = "CustomerAreaInfoReqDto", description = "客户区域删除条件")
@Getter
@Setter
public class CustomerAreaInfoReqDto extends BaseReqDto {

    @ApiModelProperty(name = "code", value = "区域编码")
    private String code;
}
