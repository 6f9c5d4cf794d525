/*
 * Holds one brand's rate in the base discount table: brand id, brand name and discount, each
 * marked @NotNull for Bean Validation.
 */
package com.brasanor.yundt.cube.center.price.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

import javax.validation.constraints.NotNull;

@ApiModel( value = "PrBaseDiscountBrandReqDto", description = "基础扣率表add对象（客商中心-客户列表-详情-基础扣率页&价格管理-基础扣率页）Eo对象")
public class PrBaseDiscountBrandReqDto {
    /**
     * 品牌扣率
     */
    @NotNull
    @ApiModelProperty(name = "brandDiscount", value = "品牌扣率")
    private BigDecimal brandDiscount;
    /**
     * 品牌名称
     */
    @NotNull
    @ApiModelProperty(name = "brandName", value = "品牌名称")
    private String brandName;
    /**
     * 品牌ID
     */
    @NotNull
    @ApiModelProperty(name = "brandId", value = "品牌ID")
    private Long brandId;

    /**
     * Leaves all three fields null. The object is filled through the setters, and until each field
     * is set, validation would reject it.
     */
    public PrBaseDiscountBrandReqDto() {
    }

    /**
     * Any BigDecimal is accepted; the rate's scale and range are not checked here.
     */
    public void setBrandDiscount(BigDecimal brandDiscount) {
        this.brandDiscount = brandDiscount;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setBrandId(Long brandId) {
        this.brandId = brandId;
    }

    public BigDecimal getBrandDiscount() {
        return brandDiscount;
    }

    public String getBrandName() {
        return brandName;
    }

    public Long getBrandId() {
        return brandId;
    }
}
