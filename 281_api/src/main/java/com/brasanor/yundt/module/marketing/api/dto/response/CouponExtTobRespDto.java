/*
 * A small response carrying a user id with a customer code and name. Lombok @Data generates the
 * accessors, equals, hashCode and toString for these three fields.
 */
package com.brasanor.yundt.module.marketing.api.dto.response;

import io.swagger.annotations.ApiModelProperty;
import io.swagger.annotations.ApiModel;
import lombok.Data;

@Data
@ApiModel(value = "CouponExtTobRespDto")
public class CouponExtTobRespDto implements java.io.Serializable {

    @ApiModelProperty(name = "userId")
    private Long userId;

    @ApiModelProperty(name = "customerCode")
    private String customerCode;

    @ApiModelProperty(name = "customerName")
    private String customerName;
}
