/*
 * Builds a readable pricing formula as two strings, one with labels and one with the actual
 * numbers, and never computes a result. The two static build overloads differ only in argument
 * count. The four-argument form shows a single rate, and the five-argument form shows a base rate
 * and a policy rate summed inside parentheses.
 */
package com.brasanor.yundt.cube.center.price.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * @description CalcPriceDescriptionRespDto
 */
@ApiModel(value = "CalcPriceDescriptionRespDto", description = "计算价格描述")
public class CalcPriceDescriptionRespDto {


    /**
     * calculateFormula holds the formula and calculateFormulaDesc holds its readable description.
     * Both are plain strings and are neither parsed nor checked here. This class extends no base
     * class.
     */
    @ApiModelProperty(name = "calculateFormulaDesc", value = "计算公式描述")
    private String calculateFormulaDesc;

    @ApiModelProperty(name = "calculateFormula", value = "计算公式")
    private String calculateFormula;


    public void setCalculateFormulaDesc(String calculateFormulaDesc) {
        this.calculateFormulaDesc = calculateFormulaDesc;
    }

    public void setCalculateFormula(String calculateFormula) {
        this.calculateFormula = calculateFormula;
    }

    public String getCalculateFormulaDesc() {
        return calculateFormulaDesc;
    }

    public String getCalculateFormula() {
        return calculateFormula;
    }

    /**
     * 固定扣率：基价 × 扣率% + 礼盒加价。
     */
    public static CalcPriceDescriptionRespDto build(java.math.BigDecimal basePrice, java.math.BigDecimal discountRate,
                                                    java.math.BigDecimal giftboxIncrPrice,
                                                    com.brasanor.yundt.cube.center.price.api.constants.PriceTypeEnum basePriceType) {
        CalcPriceDescriptionRespDto dto = new CalcPriceDescriptionRespDto();
        // A null basePriceType falls back to the literal label, so only the label text depends on
        // the enum's getName result.
        dto.setCalculateFormulaDesc((basePriceType == null ? "基价" : basePriceType.getName()) + " × 扣率% + 礼盒加价");
        // Example: basePrice 100, discountRate 85 and giftboxIncrPrice 5 give "100 × 85% + 5". The
        // values are joined by string concatenation, so a null argument prints as "null", and a
        // BigDecimal keeps its scale, so 100.00 prints as "100.00".
        dto.setCalculateFormula(basePrice + " × " + discountRate + "% + " + giftboxIncrPrice);
        return dto;
    }

    /**
     * 临时扣率：基价 × (基础扣率% + 政策扣率%) + 礼盒加价。
     */
    public static CalcPriceDescriptionRespDto build(java.math.BigDecimal basePrice, java.math.BigDecimal baseDiscountRate,
                                                    java.math.BigDecimal discountRate, java.math.BigDecimal giftboxIncrPrice,
                                                    com.brasanor.yundt.cube.center.price.api.constants.PriceTypeEnum basePriceType) {
        CalcPriceDescriptionRespDto dto = new CalcPriceDescriptionRespDto();
        dto.setCalculateFormulaDesc((basePriceType == null ? "基价" : basePriceType.getName()) + " × (基础扣率% + 政策扣率%) + 礼盒加价");
        // Argument order matters. baseDiscountRate is printed before discountRate, and both are
        // BigDecimal, so swapped arguments still compile. Example: 100, 80, 5 and 2 give "100 ×
        // (80% + 5%) + 2".
        dto.setCalculateFormula(basePrice + " × (" + baseDiscountRate + "% + " + discountRate + "%) + " + giftboxIncrPrice);
        return dto;
    }
}
