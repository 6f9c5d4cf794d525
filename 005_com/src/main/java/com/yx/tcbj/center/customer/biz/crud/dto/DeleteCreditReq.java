/*
 * Request body for deleting a customer's credit code, identified only by customerId.
 */
package com.yx.tcbj.center.customer.biz.crud.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 删除客户信用代码请求
 */
@Data
@ApiModel(value = "DeleteCreditReq", description = "删除客户信用代码请求")
public class DeleteCreditReq {

    @ApiModelProperty(name = "customerId", value = "客户ID")
    private Long customerId;
}
