/*
 * Callback body from the OA approval flow for a customer refund. It carries the OA process code in
 * id and the approval result in status.
 */
package com.brasanor.yundt.cube.center.customer.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;

/**
 * <p>
 * 功能描述：客户退款OA审核回调dto
 * </p>
 */
@Setter
@Getter
@ApiModel(value = "RefundCallbackReqDto", description = "客户退款OA审核回调dto")
public class RefundCallbackReqDto implements Serializable {

    @ApiModelProperty(name = "id", value = "OA流程编码")
    private String id;

    /**
     * Only status 1 is given a meaning here, where it stands for approved.
     */
    @ApiModelProperty(name = "status", value = "OA审核状态(1:审核通过)")
    private Integer status;
}
