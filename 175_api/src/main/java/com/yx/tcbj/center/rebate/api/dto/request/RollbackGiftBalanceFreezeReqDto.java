/*
 * Request for IGiftBalanceV2Api.rollbackGiftBalanceFreeze. Lombok supplies a builder plus
 * no-argument and all-argument constructors. Unlike most DTOs here, customerId is a String, not a
 * Long.
 */
package com.yx.tcbj.center.rebate.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 赠品额度冻结回滚
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@ApiModel(value = "RollbackGiftBalanceFreezeReqDto", description = "赠品额度冻结回滚")
public class RollbackGiftBalanceFreezeReqDto {

    @ApiModelProperty(name = "customerId", value = "客户ID")
    private String customerId;

    @ApiModelProperty(name = "customerCode", value = "客户编码")
    private String customerCode;

    /**
     * The business number identifies which document's frozen quota is released.
     */
    @ApiModelProperty(name = "businessNo", value = "业务单号")
    private String businessNo;
}
