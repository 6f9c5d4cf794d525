/*
 * Describes one requisition detail line by cargo id, code and name, together with the requested
 * count, and extends RequestDto.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request.cs.shop;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * CsShopEnquiryApplyDetail请求Dto
 *
 */
@ApiModel(value = "CsShopEnquiryApplyDetailExtReqDto", description = "门店要货单明细Eo对象")
public class CsShopEnquiryApplyDetailExtReqDto extends RequestDto {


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
     * Id, code and name are set separately and are not checked against each other, so a caller can
     * set any one of them alone.
     */
    public void setCargoId(Long cargoId) {
        this.cargoId = cargoId;
    }

    public Long getCargoId() {
        return cargoId;
    }

    public void setCargoCode(String cargoCode) {
        this.cargoCode = cargoCode;
    }

    public String getCargoCode() {
        return cargoCode;
    }

    public void setCargoName(String cargoName) {
        this.cargoName = cargoName;
    }

    public String getCargoName() {
        return cargoName;
    }

    /**
     * The requested count is a boxed Long with no range check; null, zero and negative values pass
     * through.
     */
    public void setNum(Long num) {
        this.num = num;
    }

    public Long getNum() {
        return num;
    }
}
