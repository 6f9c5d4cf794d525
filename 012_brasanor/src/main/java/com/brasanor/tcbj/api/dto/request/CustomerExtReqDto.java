/*
 * Query body that looks up customers by unified social credit code within one merchant, given by
 * its organization id.
 */
package com.brasanor.tcbj.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 按信用代码查询商家下的客户
 */
@Data
@ApiModel(value = "CustomerExtReqDto", description = "按信用代码查询商家下的客户")
public class CustomerExtReqDto {

    @ApiModelProperty(name = "creditCode", value = "统一社会信用代码")
    private String creditCode;

    @ApiModelProperty(name = "merchantId", value = "所属商家（组织id）")
    private Long merchantId;
}
