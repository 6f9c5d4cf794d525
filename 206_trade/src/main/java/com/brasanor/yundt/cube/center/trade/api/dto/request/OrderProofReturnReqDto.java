/*
 * Names a return verification code by its id, by the code text, or by both.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@ApiModel(value = "OrderProofReturnReqDto", description = "退货核销码")
public class OrderProofReturnReqDto extends BaseReqDto {

    @ApiModelProperty(name = "id", value = "核销码id")
    private Long id;

    @ApiModelProperty(name = "code", value = "核销码")
    private String code;
}
