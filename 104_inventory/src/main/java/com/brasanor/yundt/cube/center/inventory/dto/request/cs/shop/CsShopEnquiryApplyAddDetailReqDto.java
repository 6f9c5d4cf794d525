/*
 * Holds one line of a new store requisition: the cargo code and the number of units requested, on
 * top of what RequestDto carries.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request.cs.shop;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 〈门店要货单新增明细Dto〉
 *
 */
@ApiModel(value = "CsShopEnquiryApplyAddDetailReqDto", description = "新增门店要货单明细DTO对象")
public class CsShopEnquiryApplyAddDetailReqDto extends RequestDto {

    /**
     * 货品编码
     */
    @ApiModelProperty(name = "cargoCode", value = "货品编码")
    private String cargoCode;
    /**
     * 要货数量
     */
    @ApiModelProperty(name = "num", value = "要货数量")
    private Long num;

    public void setCargoCode(String cargoCode) {
        this.cargoCode = cargoCode;
    }

    public String getCargoCode() {
        return cargoCode;
    }

    /**
     * The count is a boxed Long with no bounds check, so null, zero or negative values are kept as
     * given.
     */
    public void setNum(Long num) {
        this.num = num;
    }

    public Long getNum() {
        return num;
    }
}
