/*
 * Carries filter values for looking up links between warehouses and logistics providers: single
 * codes, lists of codes and a priority, each stored as given through plain getters and setters.
 * The Swagger annotations only describe the fields in generated API docs and add no behavior.
 * Every field starts null, so a caller sets just the filters it needs.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request.cs.other;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

@ApiModel(value = "CsRelWarehouseShipmentParamQueryDto", description = "查询Dto")
public class CsRelWarehouseShipmentParamQueryDto implements Serializable {

    @ApiModelProperty(name = "warehouseCode", value = "仓库编码")
    private String warehouseCode;

    /**
     * The list is held by reference: setWarehouseCodeList stores the caller's list and
     * getWarehouseCodeList returns that same object, so later changes to it show through here.
     */
    @ApiModelProperty(name = "warehouseCodeList", value = "仓库编码集合")
    private List<String> warehouseCodeList;

    @ApiModelProperty(name = "shipmentEnterpriseCode", value = "物流商编码")
    private String shipmentEnterpriseCode;

    @ApiModelProperty(name = "shipmentEnterpriseCodeList", value = "物流商编码集合")
    private List<String> shipmentEnterpriseCodeList;

    /**
     * Priority is a boxed Integer and may be null. The annotation asks for a positive whole number
     * where a smaller value ranks higher, so 1 comes before 3, but the setter accepts any value.
     */
    @ApiModelProperty(name = "shipmentPriority", value = "物流公司优先级，必须是大于0的正整数，数字越小，优先级越高")
    private Integer shipmentPriority;

    public String getWarehouseCode() {
        return warehouseCode;
    }

    public void setWarehouseCode(String warehouseCode) {
        this.warehouseCode = warehouseCode;
    }

    public String getShipmentEnterpriseCode() {
        return shipmentEnterpriseCode;
    }

    public void setShipmentEnterpriseCode(String shipmentEnterpriseCode) {
        this.shipmentEnterpriseCode = shipmentEnterpriseCode;
    }

    public Integer getShipmentPriority() {
        return shipmentPriority;
    }

    public void setShipmentPriority(Integer shipmentPriority) {
        this.shipmentPriority = shipmentPriority;
    }

    public List<String> getWarehouseCodeList() {
        return warehouseCodeList;
    }

    public void setWarehouseCodeList(List<String> warehouseCodeList) {
        this.warehouseCodeList = warehouseCodeList;
    }

    public List<String> getShipmentEnterpriseCodeList() {
        return shipmentEnterpriseCodeList;
    }

    public void setShipmentEnterpriseCodeList(List<String> shipmentEnterpriseCodeList) {
        this.shipmentEnterpriseCodeList = shipmentEnterpriseCodeList;
    }
}
