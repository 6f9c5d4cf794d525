/*
 * Carries one detail line of base price information: a current price for one price type, tied to
 * its parent record through standardPriceInfoId and to a price type through priceTypeId, plus a
 * unique key and a remark. It extends RequestDto and carries no validation, so every field may
 * arrive null.
 */
package com.brasanor.yundt.cube.center.price.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

/**
 * <p>
 * 基准价信息明细表Dto对象
 * </p>
 *
 */
@ApiModel(value = "StandardPriceInfoDetailReqDto", description = "基准价信息明细Dto对象")
public class StandardPriceInfoDetailReqDto extends RequestDto {


    /**主键*/
    @ApiModelProperty(name = "id", value = "主键")
    private Long id;

    /**基准价信息唯一key*/
    @ApiModelProperty(name = "uniqueKey", value = "基准价信息唯一key")
    private String uniqueKey;

    /**基准价信息id*/
    @ApiModelProperty(name = "standardPriceInfoId", value = "基准价信息id")
    private Long standardPriceInfoId;

    /**价格类型id*/
    @ApiModelProperty(name = "priceTypeId", value = "价格类型id")
    private Long priceTypeId;

    /**当前价格*/
    @ApiModelProperty(name = "curPrice", value = "当前价格")
    private BigDecimal curPrice;

    /**备注*/
    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUniqueKey() {
        return uniqueKey;
    }

    /**
     * uniqueKey is a String kept apart from the numeric id; this class neither derives nor checks
     * it.
     */
    public void setUniqueKey(String uniqueKey) {
        this.uniqueKey = uniqueKey;
    }

    public Long getStandardPriceInfoId() {
        return standardPriceInfoId;
    }

    /**
     * standardPriceInfoId refers to the parent base price record by id; nothing here checks that
     * such a record exists.
     */
    public void setStandardPriceInfoId(Long standardPriceInfoId) {
        this.standardPriceInfoId = standardPriceInfoId;
    }

    public Long getPriceTypeId() {
        return priceTypeId;
    }

    public void setPriceTypeId(Long priceTypeId) {
        this.priceTypeId = priceTypeId;
    }

    public BigDecimal getCurPrice() {
        return curPrice;
    }

    public void setCurPrice(BigDecimal curPrice) {
        this.curPrice = curPrice;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
