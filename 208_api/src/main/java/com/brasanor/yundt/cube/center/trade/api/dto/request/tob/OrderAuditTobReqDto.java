/*
 * B-side order audit request: the extension package's OrderAuditReqDto plus an auditStatus string,
 * with accessors generated by Lombok.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request.tob;

import com.brasanor.yundt.cube.center.trade.ext.api.dto.request.OrderAuditReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

/**
 * <p>
 * B端订单审核请求
 * </p>
 */
@Getter
@Setter
@ApiModel(value = "OrderAuditTobReqDto", description = "B端订单审核")
public class OrderAuditTobReqDto extends OrderAuditReqDto {

    /**
     * auditStatus is a plain string, so a value other than pass, reject or wait still binds
     * without error.
     */
    @ApiModelProperty(name = "auditStatus", value = "审核状态,pass:通过、reject:未通过、wait:待审核")
    private String auditStatus;
}
