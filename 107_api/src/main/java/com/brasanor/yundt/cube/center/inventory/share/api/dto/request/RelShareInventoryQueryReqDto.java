/*
 * Holds the filter criteria for looking up supply relations between a supplying warehouse and a
 * receiving warehouse, optionally narrowed to one cargo code or a list of them. Callers either
 * fill it through setters after the no-argument constructor or use one of the two shortcut
 * constructors, and every field they do not pass stays null.
 */
package com.brasanor.yundt.cube.center.inventory.share.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * <p>
 * 关联供货库存查询Dto对象
 * </p>
 */
@ApiModel(value = "RelShareInventoryQueryReqDto", description = "关联供货库存查询Dto对象")
public class RelShareInventoryQueryReqDto extends RequestDto {

    @ApiModelProperty(name = "shareWarehouseCode", value = "供货仓（逻辑仓供虚仓，或虚仓供渠道仓）")
    private String shareWarehouseCode;

    @ApiModelProperty(name = "receiveWarehouseCode", value = "接收仓（虚仓或渠道仓）")
    private String receiveWarehouseCode;

    @ApiModelProperty(name = "cargoCode", value = "货品编码 ")
    private String cargoCode;

    /**
     * Independent of cargoCode; no constructor sets it, so it can only be filled through its
     * setter.
     */
    @ApiModelProperty(name = "cargoCodeList", value = "货品编码列表")
    private List<String> cargoCodeList;

    @ApiModelProperty(name = "shareType", value = "供货类型")
    private String shareWarehouseType;

    public RelShareInventoryQueryReqDto() {
    }

    /**
     * Takes the receiving warehouse first and the type second, whereas the four-argument form puts
     * the type first; because every parameter is a String, a call with the arguments swapped still
     * compiles.
     */
    public RelShareInventoryQueryReqDto(String receiveWarehouseCode, String shareWarehouseType) {
        this.receiveWarehouseCode = receiveWarehouseCode;
        this.shareWarehouseType = shareWarehouseType;
    }

    /**
     * Parameter order is type, supplying warehouse, receiving warehouse, then cargo code;
     * cargoCodeList is left null.
     */
    public RelShareInventoryQueryReqDto(String shareWarehouseType,String shareWarehouseCode, String receiveWarehouseCode, String cargoCode) {
        this.shareWarehouseType = shareWarehouseType;
        this.shareWarehouseCode = shareWarehouseCode;
        this.receiveWarehouseCode = receiveWarehouseCode;
        this.cargoCode = cargoCode;
    }

    public String getShareWarehouseType() {
        return shareWarehouseType;
    }

    public void setShareWarehouseType(String shareWarehouseType) {
        this.shareWarehouseType = shareWarehouseType;
    }

    public String getShareWarehouseCode() {
        return shareWarehouseCode;
    }

    public void setShareWarehouseCode(String shareWarehouseCode) {
        this.shareWarehouseCode = shareWarehouseCode;
    }

    public String getReceiveWarehouseCode() {
        return receiveWarehouseCode;
    }

    public void setReceiveWarehouseCode(String receiveWarehouseCode) {
        this.receiveWarehouseCode = receiveWarehouseCode;
    }

    public String getCargoCode() {
        return cargoCode;
    }

    public void setCargoCode(String cargoCode) {
        this.cargoCode = cargoCode;
    }

    public List<String> getCargoCodeList() {
        return cargoCodeList;
    }

    public void setCargoCodeList(List<String> cargoCodeList) {
        this.cargoCodeList = cargoCodeList;
    }


}
