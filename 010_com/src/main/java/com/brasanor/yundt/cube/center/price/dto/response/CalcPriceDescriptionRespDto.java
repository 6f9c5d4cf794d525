/*
 * Pairs a price calculation formula with its human-readable description for display, and, unlike
 * most response types here, extends no base class.
 */
package com.brasanor.yundt.cube.center.price.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * @description CalcPriceDescriptionRespDto
 */
@ApiModel(value = "CalcPriceDescriptionRespDto", description = "计算价格描述")
public class CalcPriceDescriptionRespDto {


    @ApiModelProperty(name = "calculateFormulaDesc", value = "计算公式描述")
    private String calculateFormulaDesc;

    @ApiModelProperty(name = "calculateFormula", value = "计算公式")
    private String calculateFormula;


    public void setCalculateFormulaDesc(String calculateFormulaDesc) {
        this.calculateFormulaDesc = calculateFormulaDesc;
    }

    /**
     * The formula is kept as an opaque string; this class neither parses nor evaluates it, so
     * nothing makes it match the description text.
     */
    public void setCalculateFormula(String calculateFormula) {
        this.calculateFormula = calculateFormula;
    }

    public String getCalculateFormulaDesc() {
        return calculateFormulaDesc;
    }

    public String getCalculateFormula() {
        return calculateFormula;
    }
}
