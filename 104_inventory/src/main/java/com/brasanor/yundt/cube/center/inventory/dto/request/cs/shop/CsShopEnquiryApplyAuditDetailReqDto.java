/*
 * Carries one requisition detail line during audit: its id, the confirmed count, the store channel
 * warehouse stock and the cargo code, each read or written by a plain accessor with no checks.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request.cs.shop;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * CsShopEnquiryApplyDetail请求Dto
 *
 */
@ApiModel(value = "CsShopEnquiryApplyAuditDetailReqDto", description = "门店要货单明细Eo对象")
public class CsShopEnquiryApplyAuditDetailReqDto extends RequestDto {

    /**
     * id
     */
    @ApiModelProperty(name = "id", value = "主键id")
    private Long id;

    /**
     * 确认数量
     */
    @ApiModelProperty(name = "confirmNum", value = "确认数量")
    private Long confirmNum;

    /**
     * 门店渠道仓库存(可用库存+预占库存)
     */
    @ApiModelProperty(name = "channelInventory", value = "门店渠道仓库存（可用库存+预占库存）")
    private Long channelInventory;

    /**
     * 商品编码
     */
    @ApiModelProperty(name = "cargoCode", value = "商品编码")
    private String cargoCode;

    public void setId(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public Long getConfirmNum() {
        return confirmNum;
    }

    /**
     * Nothing here compares the confirmed count with channelInventory or with the requested
     * amount; any Long, including null, is stored.
     */
    public void setConfirmNum(Long confirmNum) {
        this.confirmNum = confirmNum;
    }

    public String getCargoCode() {
        return cargoCode;
    }

    public void setCargoCode(String cargoCode) {
        this.cargoCode = cargoCode;
    }

    public Long getChannelInventory() {
        return channelInventory;
    }

    /**
     * Per the field note this is available plus pre-occupied stock, so 30 available and 5 held
     * gives 35; the sum is supplied by the caller, not computed here.
     */
    public void setChannelInventory(Long channelInventory) {
        this.channelInventory = channelInventory;
    }
}
