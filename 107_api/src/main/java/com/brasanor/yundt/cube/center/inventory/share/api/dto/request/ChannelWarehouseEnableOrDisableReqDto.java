/*
 * Request object for switching one warehouse, picked by code, to enable or disable. Unlike the
 * other request objects shown, it does not extend RequestDto. Both fields carry @NotNull, which a
 * Bean Validation run rejects only when a value is null; an empty string still passes.
 */
package com.brasanor.yundt.cube.center.inventory.share.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

/**
 *
 *<p>更新仓库状态</p>
 */
@ApiModel(value = "ChannelWarehouseEnableOrDisableReqDto", description = "更新仓库状态")
public class ChannelWarehouseEnableOrDisableReqDto {

    @ApiModelProperty(name = "warehouseCode", value = "仓库编码")
    @NotNull(message = "仓库编码不能为空")
    private String warehouseCode;

    /**
     * Per its annotation only enable or disable are meant, but no constraint here limits the
     * string to those two words.
     */
    @NotNull(message = "更新状态不能为空")
    @ApiModelProperty(name = "updateStatus", value = "变更状态，有效：enable，无效：disable")
    private String updateStatus;

    public String getWarehouseCode() {
        return warehouseCode;
    }

    public void setWarehouseCode(String warehouseCode) {
        this.warehouseCode = warehouseCode;
    }

    public String getUpdateStatus() {
        return updateStatus;
    }

    public void setUpdateStatus(String updateStatus) {
        this.updateStatus = updateStatus;
    }
}
