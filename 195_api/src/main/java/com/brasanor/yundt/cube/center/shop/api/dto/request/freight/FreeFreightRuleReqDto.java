/*
 * One free-shipping rule of a freight template: the template id, a rule code, the areas it covers,
 * a threshold unit and the threshold value. The areas arrive as a list of DeliveryAreaDto, and
 * list2Text flattens them into areaCode, overwriting whatever that field held before.
 */
package com.brasanor.yundt.cube.center.shop.api.dto.request.freight;

import com.brasanor.yundt.cube.center.shop.api.dto.request.DeliveryAreaDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.math.BigDecimal;
import java.util.List;

@ApiModel(value = "FreeFreightRuleReqDto", description = "包邮规则")
public class FreeFreightRuleReqDto {

    @ApiModelProperty(name = "freightTemplateId", value = "运费模板id")
    private Long freightTemplateId;

    @ApiModelProperty(name = "ruleCode", value = "规则编码")
    private String ruleCode;

    @ApiModelProperty(name = "areaCode", value = "适用区域编码(逗号分隔)")
    private String areaCode;

    @ApiModelProperty(name = "deliveryAreaDtoList", value = "适用区域")
    private List<DeliveryAreaDto> deliveryAreaDtoList;

    /**
     * A Byte code whose values are not defined in this class; per the annotations, fullValue is an
     * amount, a piece count or a weight, matching this unit.
     */
    @ApiModelProperty(name = "unit", value = "包邮条件单位")
    private Byte unit;

    @ApiModelProperty(name = "fullValue", value = "满额/满件/满重")
    private BigDecimal fullValue;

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

    public List<DeliveryAreaDto> getDeliveryAreaDtoList() {
        return deliveryAreaDtoList;
    }

    public void setDeliveryAreaDtoList(List<DeliveryAreaDto> deliveryAreaDtoList) {
        this.deliveryAreaDtoList = deliveryAreaDtoList;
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

    /**
     * Joins the most detailed code of each delivery area (district, else city, else province) into areaCode, comma separated.
     */
    public void list2Text() {
        StringBuilder text = new StringBuilder();
        // The list must be non-null and hold no null elements, or this loop throws
        // NullPointerException.
        for (DeliveryAreaDto area : deliveryAreaDtoList) {
            // Example: areas (district A1), (city C2 only), (no codes) and (province P3 only) give
            // A1,C2,P3, and duplicate codes are kept.
            String code = area.getAreaCode() != null ? area.getAreaCode() : (area.getCityCode() != null ? area.getCityCode() : area.getProvCode());
            // An area with no code at all is skipped and adds no comma, so no empty entries
            // appear.
            if (code == null) {
                continue;
            }
            // A comma goes before every code except the first, so there is never a leading or
            // trailing comma.
            if (text.length() > 0) {
                text.append(",");
            }
            text.append(code);
        }
        // An empty list, or one whose areas all lack codes, leaves areaCode as an empty string
        // rather than null.
        this.areaCode = text.toString();
    }

}
