/*
 * Reports the outcome of a customer check as a flag and a reason. It extends BaseVo rather than
 * BaseRespDto.
 */
package com.brasanor.yundt.cube.center.customer.api.customer.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

@ApiModel(value = "CustomerCheckRespDto", description = "客户校验结果")
@Getter
@Setter
public class CustomerCheckRespDto extends com.brasanor.vo.BaseVo {

    @ApiModelProperty(name = "pass", value = "是否通过")
    private Boolean pass;

    @ApiModelProperty(name = "errorMsg", value = "不通过原因")
    private String errorMsg;
}
