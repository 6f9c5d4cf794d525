/*
 * Generic wrapper listing the rules that apply to a customer; the element type comes from the
 * Feign method's declared return type, e.g. ControlItemRespDto.
 */
package com.brasanor.tcbj.center.control.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

@Data
@ApiModel(value = "ControlToCustomerRespDto", description = "对客户生效的管控规则")
public class ControlToCustomerRespDto<T> {

    @ApiModelProperty(name = "controlToCustomerRules", value = "对客户生效的管控规则")
    private List<T> controlToCustomerRules;
}
