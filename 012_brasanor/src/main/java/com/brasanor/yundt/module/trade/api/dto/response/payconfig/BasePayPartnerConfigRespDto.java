/*
 * Empty common parent of the Alipay and WeChat Pay partner config responses, so a caller can hold
 * either through one type.
 */
package com.brasanor.yundt.module.trade.api.dto.response.payconfig;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel(value = "BasePayPartnerConfigRespDto")
public class BasePayPartnerConfigRespDto {

}
