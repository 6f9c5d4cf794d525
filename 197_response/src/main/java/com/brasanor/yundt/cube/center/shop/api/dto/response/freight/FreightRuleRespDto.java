/*
 * Freight charging rule inside a freight template: its identity, the owning template id, a rule
 * code and the covered areas, plus the figures for first-unit, continued-unit and fixed charging.
 * Like FreeFreightRuleRespDto it extends RuleAreaBase, so it also carries the area list, area text
 * and province-to-city tree, and FreightTemplateRespDto collects these rules in freightRuleList.
 * The class only stores the figures and computes no fee.
 */
package com.brasanor.yundt.cube.center.shop.api.dto.response.freight;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.math.BigDecimal;

@ApiModel(value = "FreightRuleRespDto", description = "运费规则")
public class FreightRuleRespDto extends RuleAreaBase {

    @ApiModelProperty(name = "id", value = "规则id")
    private Long id;

    /**
     * This is a Long, while FreightTemplateRespDto keeps its own id as a String, so matching a
     * rule to its template needs a conversion.
     */
    @ApiModelProperty(name = "freightTemplateId", value = "运费模板id")
    private Long freightTemplateId;

    @ApiModelProperty(name = "ruleCode", value = "规则编码")
    private String ruleCode;

    /**
     * The comma-separated areaCode and the inherited areaCodes list are independent fields;
     * setting one does not update the other.
     */
    @ApiModelProperty(name = "areaCode", value = "适用区域编码(逗号分隔)")
    private String areaCode;

    /**
     * The values are BigDecimal, so amounts keep exact decimal digits; each stays null until set,
     * and nothing here requires any of them.
     */
    @ApiModelProperty(name = "firstValue", value = "首件/首重/首金额")
    private BigDecimal firstValue;

    @ApiModelProperty(name = "firstFreight", value = "首费")
    private BigDecimal firstFreight;

    @ApiModelProperty(name = "continueValue", value = "续件/续重/续金额")
    private BigDecimal continueValue;

    @ApiModelProperty(name = "continueFreight", value = "续费")
    private BigDecimal continueFreight;

    @ApiModelProperty(name = "fixedCost", value = "固定运费")
    private BigDecimal fixedCost;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getFreightTemplateId() {
        return freightTemplateId;
    }

    public void setFreightTemplateId(Long freightTemplateId) {
        this.freightTemplateId = freightTemplateId;
    }

    public String getRuleCode() {
        return ruleCode;
    }

    public void setRuleCode(String ruleCode) {
        this.ruleCode = ruleCode;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public BigDecimal getFirstValue() {
        return firstValue;
    }

    public void setFirstValue(BigDecimal firstValue) {
        this.firstValue = firstValue;
    }

    public BigDecimal getFirstFreight() {
        return firstFreight;
    }

    public void setFirstFreight(BigDecimal firstFreight) {
        this.firstFreight = firstFreight;
    }

    public BigDecimal getContinueValue() {
        return continueValue;
    }

    public void setContinueValue(BigDecimal continueValue) {
        this.continueValue = continueValue;
    }

    public BigDecimal getContinueFreight() {
        return continueFreight;
    }

    public void setContinueFreight(BigDecimal continueFreight) {
        this.continueFreight = continueFreight;
    }

    public BigDecimal getFixedCost() {
        return fixedCost;
    }

    public void setFixedCost(BigDecimal fixedCost) {
        this.fixedCost = fixedCost;
    }

}
