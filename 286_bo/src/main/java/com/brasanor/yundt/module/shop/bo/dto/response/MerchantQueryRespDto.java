/*
 * Response bean for one merchant record. Lombok @Data generates accessors, equals, hashCode and
 * toString over its six fields, and the Swagger annotations describe those fields in the API docs.
 */
package com.brasanor.yundt.module.shop.bo.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

@Data
@ApiModel(value = "MerchantQueryRespDto", description = "商户信息")
public class MerchantQueryRespDto implements Serializable {

    /**
     * Fixed explicitly, so Java serialization does not reject earlier bytes of this class on
     * version alone after fields change.
     */
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "id", value = "商户id")
    private Long id;

    @ApiModelProperty(name = "code", value = "商户编码")
    private String code;

    @ApiModelProperty(name = "name", value = "商户名称")
    private String name;

    @ApiModelProperty(name = "status", value = "状态")
    private String status;

    @ApiModelProperty(name = "organizationId", value = "组织id")
    private Long organizationId;

    @ApiModelProperty(name = "ownerId", value = "所有者id")
    private Long ownerId;
}
