/*
 * Describes one detail line of a store request: the order and cargo it belongs to, plus three
 * quantities. These are the requested number, the remaining number the store may still request,
 * and the confirmed shipping number. The class only holds these values through getters and
 * setters. It neither computes nor checks any relation among the three counts, so any such rule
 * lives in the code that fills it.
 */
package com.brasanor.yundt.cube.center.inventory.dto.response.cs.shop;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * Extends BaseRespDto, so inherited fields travel with each detail line.
 */
@ApiModel(value = "CsShopEnquiryApplyDetailExtRespDto", description = "门店要货单明细Eo对象")
public class CsShopEnquiryApplyDetailExtRespDto extends BaseRespDto {

    /**
     * 申请单ID 
     */
    @ApiModelProperty(name = "orderId", value = "申请单ID")
    private Long orderId;

    /**
     * 货品ID 
     */
    @ApiModelProperty(name = "cargoId", value = "货品ID")
    private Long cargoId;

    /**
     * 货品编码 
     */
    @ApiModelProperty(name = "cargoCode", value = "货品编码")
    private String cargoCode;

    /**
     * 货品名称 
     */
    @ApiModelProperty(name = "cargoName", value = "货品名称")
    private String cargoName;

    /**
     * 要货数量 
     */
    @ApiModelProperty(name = "num", value = "要货数量")
    private Long num;

    /**
     * 门店可要货剩余数量
     */
    @ApiModelProperty(name = "surplusNum", value = "门店可要货剩余数量")
    private Long surplusNum;

    /**
     * 确定发货数量
     */
    @ApiModelProperty(name = "confirmNum", value = "确定发货数量")
    private Long confirmNum;


    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    public Long getOrderId() {
        return this.orderId;
    }

    public void setCargoId(Long cargoId) {
        this.cargoId = cargoId;
    }

    public Long getCargoId() {
        return this.cargoId;
    }

    public void setCargoCode(String cargoCode) {
        this.cargoCode = cargoCode;
    }

    public String getCargoCode() {
        return this.cargoCode;
    }

    public void setCargoName(String cargoName) {
        this.cargoName = cargoName;
    }

    public String getCargoName() {
        return this.cargoName;
    }

    public void setNum(Long num) {
        this.num = num;
    }

    public Long getNum() {
        return this.num;
    }

	/**
	 * A boxed Long, so callers can receive null when no remaining count was set.
	 */
	public Long getSurplusNum() {
		return surplusNum;
	}

	public void setSurplusNum(Long surplusNum) {
		this.surplusNum = surplusNum;
	}

	/**
	 * Never compared with num or surplusNum in this class, so a confirmed count above the
	 * requested count is not caught here.
	 */
	public Long getConfirmNum() {
		return confirmNum;
	}

	public void setConfirmNum(Long confirmNum) {
		this.confirmNum = confirmNum;
	}
}
