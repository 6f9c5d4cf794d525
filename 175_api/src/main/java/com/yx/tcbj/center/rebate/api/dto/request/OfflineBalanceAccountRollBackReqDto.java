/*
 * Identifies an offline-balance change to roll back by customer id and related document number.
 * Lombok @Data supplies the accessors.
 */
package com.yx.tcbj.center.rebate.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 线下余额账户回滚
 */
@Data
@ApiModel(value = "OfflineBalanceAccountRollBackReqDto", description = "线下余额账户回滚")
public class OfflineBalanceAccountRollBackReqDto {

    @ApiModelProperty(name = "customerId", value = "客户ID")
    private Long customerId;

    @ApiModelProperty(name = "relationNo", value = "关联单号")
    private String relationNo;
}
