/*
 * Merchant query criteria: a name, a business category id and a status.
 */
package com.brasanor.yundt.module.shop.bo.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

@Data
@ApiModel(value = "MerchantQueryReqDto", description = "商户查询条件")
public class MerchantQueryReqDto implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "name", value = "商户名称")
    private String name;

    @ApiModelProperty(name = "category", value = "经营类目id")
    private Long category;

    /**
     * status is a String here but an Integer in ApplyFormAudit, so values need converting between
     * the two.
     */
    @ApiModelProperty(name = "status", value = "状态")
    private String status;
}
