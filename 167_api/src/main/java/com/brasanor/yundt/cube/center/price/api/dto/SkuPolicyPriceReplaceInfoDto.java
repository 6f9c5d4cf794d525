/*
 * Records one change to a SKU's policy price: which property changed, its value before and after,
 * and the SKU. The factory genRepalceInfo fills the property and both values, and a caller sets
 * the SKU afterwards with setSkuId.
 */
package com.brasanor.yundt.cube.center.price.api.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

@ApiModel(value = "SkuPolicyPriceReplaceInfoDto", description = "SkuPolicyPriceReplaceInfoDto")
public class SkuPolicyPriceReplaceInfoDto {

    /**
     * Both values are BigDecimal, so compare them with compareTo, because equals also weighs scale
     * and treats 2.0 and 2.00 as unequal.
     */
    @ApiModelProperty(name = "oldVal", value = "替换前的旧值")
    private BigDecimal oldVal;

    @ApiModelProperty(name = "newVal", value = "替换后的新值")
    private BigDecimal newVal;

    @ApiModelProperty(name = "propName", value = "修改属性")
    private String propName;

    @ApiModelProperty(name = "skuId", value = "skuid")
    private Long skuId;


    public void setOldVal(final BigDecimal oldVal) {
        this.oldVal = oldVal;
    }

    public void setNewVal(final BigDecimal newVal) {
        this.newVal = newVal;
    }

    public void setPropName(final String propName) {
        this.propName = propName;
    }

    public void setSkuId(final Long skuId) {
        this.skuId = skuId;
    }

    public BigDecimal getOldVal() {
        return oldVal;
    }

    public BigDecimal getNewVal() {
        return newVal;
    }

    public String getPropName() {
        return propName;
    }

    public Long getSkuId() {
        return skuId;
    }

    /**
     * 记录一次价格替换：属性名、原值、新值。
     */
    public static SkuPolicyPriceReplaceInfoDto genRepalceInfo(String propName, BigDecimal oldVal, BigDecimal newVal) {
        // Each call builds a new object, leaves skuId null and stores the arguments as given, null
        // included.
        SkuPolicyPriceReplaceInfoDto dto = new SkuPolicyPriceReplaceInfoDto();
        dto.setPropName(propName);
        dto.setOldVal(oldVal);
        dto.setNewVal(newVal);
        return dto;
    }
}
