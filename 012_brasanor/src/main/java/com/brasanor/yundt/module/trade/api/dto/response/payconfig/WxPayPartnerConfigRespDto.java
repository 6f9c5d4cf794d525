/*
 * WeChat Pay partner settings for responses: app id and app secret, API secret, certificate,
 * merchant id and record id. The class extends the empty base config type.
 */
package com.brasanor.yundt.module.trade.api.dto.response.payconfig;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel(value = "WxPayPartnerConfigRespDto")
public class WxPayPartnerConfigRespDto extends BasePayPartnerConfigRespDto {

    @ApiModelProperty(name = "apiSecret")
    private String apiSecret;

    @ApiModelProperty(name = "appId")
    private String appId;

    @ApiModelProperty(name = "appSecret")
    private String appSecret;

    @ApiModelProperty(name = "certificate")
    private String certificate;

    /**
     * A Long record id, while merId is a String merchant identifier.
     */
    @ApiModelProperty(name = "id")
    private Long id;

    @ApiModelProperty(name = "merId")
    private String merId;
}
