/*
 * Organization's item-amount control setting, returned by
 * ITrControlItemAmountConfigQueryApi.queryByOrgId, which yields a null body when the organization
 * has none.
 */
package com.brasanor.tcbj.center.control.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 组织的单品金额管控配置
 */
@Data
@ApiModel(value = "TrControlItemAmountConfigRespDto", description = "组织的单品金额管控配置")
public class TrControlItemAmountConfigRespDto {

    @ApiModelProperty(name = "orgId", value = "组织ID")
    private Long orgId;

    /**
     * Plain String; its allowed values are not constrained here.
     */
    @ApiModelProperty(name = "orderDeductionScope", value = "订单抵扣范围")
    private String orderDeductionScope;
}
