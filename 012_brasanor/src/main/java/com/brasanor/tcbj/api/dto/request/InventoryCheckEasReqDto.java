/*
 * Inventory check request for EAS documents. It adds a business type to the inherited check type
 * and item lines, and IInventoryCheckApi.checkForEas takes it.
 */
package com.brasanor.tcbj.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * EAS 发起的库存校验
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "InventoryCheckEasReqDto", description = "EAS库存校验")
public class InventoryCheckEasReqDto extends InventoryCheckReqDto {

    /**
     * The only type defined is the internal deal return transfer.
     */
    @ApiModelProperty(name = "type", value = "业务类型")
    private Type type;

    /**
     * 业务类型
     */
    public enum Type {
        /** 内部交易退货调拨 */
        INTERNAL_DEAL_RETURN_TRANSFORM
    }
}
