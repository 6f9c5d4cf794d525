/*
 * Account query request carrying three String codes for app, partner and store, each null unless
 * set. Lombok generates accessors and value equality.
 */
package com.brasanor.yundt.module.trade.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel(value = "QueryAccountReqDto")
public class QueryAccountReqDto {

    @ApiModelProperty(name = "appCode")
    private String appCode;

    @ApiModelProperty(name = "partnerCode")
    private String partnerCode;

    @ApiModelProperty(name = "storeCode")
    private String storeCode;
}
