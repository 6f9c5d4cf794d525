/*
 * Alipay partner settings for responses: record, app and merchant ids plus the merchant key pair
 * as strings, extending the empty base config type.
 */
package com.brasanor.yundt.module.trade.api.dto.response.payconfig;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * Lombok's equals and hashCode cover only the fields declared in this class.
 */
@Data
@ApiModel(value = "AliPayPartnerConfigRespDto")
public class AliPayPartnerConfigRespDto extends BasePayPartnerConfigRespDto {

    @ApiModelProperty(name = "appId")
    private String appId;

    @ApiModelProperty(name = "id")
    private Long id;

    @ApiModelProperty(name = "merId")
    private String merId;

    @ApiModelProperty(name = "merchantPrivateKey")
    private String merchantPrivateKey;

    @ApiModelProperty(name = "merchantPublicKey")
    private String merchantPublicKey;
}
