/*
 * Free-shipping rule in a freight template: its id, the owning template's id, a rule code, the
 * areas it covers and a threshold with its unit. Through RuleAreaBase it also carries areaCodes,
 * areaText and the province-to-city tree, and FreightTemplateRespDto groups these rules in its
 * freeFreightRuleList.
 */
package com.brasanor.yundt.cube.center.shop.api.dto.response.freight;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.math.BigDecimal;

@ApiModel(value = "FreeFreightRuleRespDto", description = "包邮规则")
public class FreeFreightRuleRespDto extends RuleAreaBase {

    @ApiModelProperty(name = "id", value = "规则id")
    private Long id;

    @ApiModelProperty(name = "freightTemplateId", value = "运费模板id")
    private Long freightTemplateId;

    @ApiModelProperty(name = "ruleCode", value = "规则编码")
    private String ruleCode;

    /**
     * The areas appear here as one comma-separated string and again as RuleAreaBase's areaCodes
     * list; the class keeps no link between the two, so whoever fills it must set both
     * consistently.
     */
    @ApiModelProperty(name = "areaCode", value = "适用区域编码(逗号分隔)")
    private String areaCode;

    /**
     * A Byte code for what fullValue measures; its allowed values are not defined here.
     */
    @ApiModelProperty(name = "unit", value = "包邮条件单位")
    private Byte unit;

    @ApiModelProperty(name = "fullValue", value = "满额/满件/满重")
    private BigDecimal fullValue;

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

    public Byte getUnit() {
        return unit;
    }

    public void setUnit(Byte unit) {
        this.unit = unit;
    }

    public BigDecimal getFullValue() {
        return fullValue;
    }

    public void setFullValue(BigDecimal fullValue) {
        this.fullValue = fullValue;
    }

}
