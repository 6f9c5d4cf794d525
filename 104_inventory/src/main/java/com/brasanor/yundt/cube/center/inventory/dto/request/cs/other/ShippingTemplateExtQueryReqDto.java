/*
 * Carries the filters for a shipping-template search: a warehouse code, a logistics code and an
 * update-time window. It extends BasePageDto and adds only these four String fields with plain
 * accessors.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request.cs.other;

import com.brasanor.dto.BasePageDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "ShippingTemplateExtQueryReqDto", description = "物流配置查询Dto")
public class ShippingTemplateExtQueryReqDto extends BasePageDto {

    /** 仓库Code */
    @ApiModelProperty(name = "warehouseCode", value = "仓库Code")
    private String warehouseCode;
    /** 物流Code */
    @ApiModelProperty(name = "shippingCode", value = "物流Code")
    private String shippingCode;

    /** 更新时间开始 */
    @ApiModelProperty(name = "updateDateStart", value = "更新时间开始")
    private String updateDateStart;
    /** 更新时间结束 */
    @ApiModelProperty(name = "updateDateEnd", value = "更新时间结束")
    private String updateDateEnd;

    public String getWarehouseCode() {
        return warehouseCode;
    }

    public void setWarehouseCode(String warehouseCode) {
        this.warehouseCode = warehouseCode;
    }

    /**
     * shippingCode holds the logistics company's code as plain text, with no trimming or case
     * change.
     */
    public String getShippingCode() {
        return shippingCode;
    }

    public void setShippingCode(String shippingCode) {
        this.shippingCode = shippingCode;
    }

    /**
     * Update times are kept as Strings, not dates, so their format is whatever the caller sends.
     * No parsing happens here, and either end may be null.
     */
    public String getUpdateDateStart() {
        return updateDateStart;
    }

    public void setUpdateDateStart(String updateDateStart) {
        this.updateDateStart = updateDateStart;
    }

    public String getUpdateDateEnd() {
        return updateDateEnd;
    }

    public void setUpdateDateEnd(String updateDateEnd) {
        this.updateDateEnd = updateDateEnd;
    }
}
