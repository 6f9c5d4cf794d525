/*
 * Requests a stock change: an operation type, the data source and its order number, the storage
 * order number, the target warehouse ids, and the cargo lines as CargoStorageInfoDto items. Bean
 * validation, when applied, rejects a null type or orderSrc, a blank orderSrcNo or storageOrderNo,
 * and an empty warehouseIds or cargoInfoList.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

@ApiModel(value = "CargoStorageModifyReqDto", description = "货品库存扣减Dto")
public class CargoStorageModifyReqDto extends RequestDto {

    @NotNull(message = "类型不能为空")
    @ApiModelProperty(name = "type", value = "类型：1预占、2出库、3入库")
    private Integer type;

    /**
     * Same described values as type but with no constraint, so it may be null even when type is
     * set.
     */
    @ApiModelProperty(name = "businessType", value = "类型：1预占、2出库、3入库")
    private Integer businessType;

    @ApiModelProperty(name = "orderSrc", value = "数据来源：0中台、1SAP、2WMS、3第三方仓储平台")
    @NotNull(message = "数据来源不能为空")
    private Integer orderSrc;

    @ApiModelProperty(name = "orderSrcNo", value = "来源单号")
    @NotBlank(message = "来源单号不能为空")
    private String orderSrcNo;

    @ApiModelProperty(name = "storageOrderNo", value = "出入库单号")
    @NotBlank(message="出入库单号")
    private String storageOrderNo;

    @NotEmpty(message = "仓库IDs不能为空")
    @ApiModelProperty(name = "warehouseIds", value = "仓库IDs，必填")
    private List<Long> warehouseIds;

    /**
     * Only 1 is described, meaning packing material; null or any other value is accepted.
     */
    @ApiModelProperty(name = "packingFlag", value = "包材标识：1表示是包材")
    private Integer packingFlag;

    @NotEmpty(message = "货品信息不能为空")
    @ApiModelProperty(name = "cargoInfoList", value = "货品信息，必填")
    private List<CargoStorageInfoDto> cargoInfoList;

    public String getStorageOrderNo() {
        return storageOrderNo;
    }

    public void setStorageOrderNo(String storageOrderNo) {
        this.storageOrderNo = storageOrderNo;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Integer getBusinessType() {
        return businessType;
    }

    public void setBusinessType(Integer businessType) {
        this.businessType = businessType;
    }

    public Integer getOrderSrc() {
        return orderSrc;
    }

    public void setOrderSrc(Integer orderSrc) {
        this.orderSrc = orderSrc;
    }

    public String getOrderSrcNo() {
        return orderSrcNo;
    }

    public void setOrderSrcNo(String orderSrcNo) {
        this.orderSrcNo = orderSrcNo;
    }

    public List<Long> getWarehouseIds() {
        return warehouseIds;
    }

    public void setWarehouseIds(List<Long> warehouseIds) {
        this.warehouseIds = warehouseIds;
    }

    public Integer getPackingFlag() {
        return packingFlag;
    }

    public void setPackingFlag(Integer packingFlag) {
        this.packingFlag = packingFlag;
    }

    public List<CargoStorageInfoDto> getCargoInfoList() {
        return cargoInfoList;
    }

    public void setCargoInfoList(List<CargoStorageInfoDto> cargoInfoList) {
        this.cargoInfoList = cargoInfoList;
    }
}
