/*
 * Base inventory check request holding the check type and the item lines to check.
 * InventoryCheckEasReqDto extends it with a business type.
 */
package com.brasanor.tcbj.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * 库存校验
 */
@Data
@ApiModel(value = "InventoryCheckReqDto", description = "库存校验")
public class InventoryCheckReqDto {

    /**
     * CHANNEL, the channel warehouse supply stock, is the only check type defined.
     */
    @ApiModelProperty(name = "checkType", value = "校验类型")
    private CheckType checkType;

    @ApiModelProperty(name = "items", value = "商品行")
    private List<InventoryCheckItem> items;

    /**
     * 校验类型
     */
    public enum CheckType {
        /** 渠道仓供货仓库存 */
        CHANNEL
    }
}
