/*
 * Result of an inventory check, with an overall flag and the checked lines, which reuse the
 * request type InventoryCheckItem.
 */
package com.brasanor.tcbj.api.dto.response;

import com.brasanor.tcbj.api.dto.request.InventoryCheckItem;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * 库存校验结果
 */
@Data
@ApiModel(value = "InventoryCheckRespDto", description = "库存校验结果")
public class InventoryCheckRespDto {

    /**
     * This primitive boolean is false until set and tells whether all lines passed.
     */
    @ApiModelProperty(name = "checkResult", value = "是否全部通过")
    private boolean checkResult;

    @ApiModelProperty(name = "items", value = "商品行校验结果")
    private List<InventoryCheckItem> items;
}
