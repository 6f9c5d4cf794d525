/*
 * The full editable form of a freight template: its identity, name, state, pricing mode, charging
 * type, free-shipping flag, minimum order price, remark, and its charging and free-shipping rule
 * lists. Only name carries a constraint; everything else is unchecked and may be null. Each nested
 * rule holds its areas both as a DeliveryAreaDto list and as areaCode text, and the text is filled
 * only when that rule's list2Text is called, which this class never does.
 */
package com.brasanor.yundt.cube.center.shop.api.dto.request.freight;

import javax.validation.constraints.NotBlank;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.math.BigDecimal;
import java.util.List;

@ApiModel(value = "FreightTemplateReqDto", description = "运费模板")
public class FreightTemplateReqDto {

    @ApiModelProperty(name = "id", value = "模板id")
    private Long id;

    @ApiModelProperty(name = "code", value = "模板编码")
    private String code;

    @ApiModelProperty(name = "name", value = "模板名称")
    @NotBlank(message = "模板名称不能为空")
    private String name;

    @ApiModelProperty(name = "state", value = "状态")
    private Byte state;

    @ApiModelProperty(name = "pricType", value = "计价方式")
    private Byte pricType;

    @ApiModelProperty(name = "freightType", value = "计费类型")
    private Byte freightType;

    /**
     * A Byte flag, 0 for no and 1 for yes per its annotation; compare it with byteValue or with a
     * Byte, because a Byte never equals an Integer 1.
     */
    @ApiModelProperty(name = "freeFreight", value = "是否包邮（0:否 1:是）")
    private Byte freeFreight;

    @ApiModelProperty(name = "startingPric", value = "起送价")
    private BigDecimal startingPric;

    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    /**
     * The getters return these lists themselves, not copies, so editing a returned list edits this
     * template.
     */
    @ApiModelProperty(name = "freightRuleList", value = "运费规则")
    private List<FreightRuleReqDto> freightRuleList;

    @ApiModelProperty(name = "freeFreightRuleList", value = "包邮规则")
    private List<FreeFreightRuleReqDto> freeFreightRuleList;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Byte getState() {
        return state;
    }

    public void setState(Byte state) {
        this.state = state;
    }

    public Byte getPricType() {
        return pricType;
    }

    public void setPricType(Byte pricType) {
        this.pricType = pricType;
    }

    public Byte getFreightType() {
        return freightType;
    }

    public void setFreightType(Byte freightType) {
        this.freightType = freightType;
    }

    public Byte getFreeFreight() {
        return freeFreight;
    }

    public void setFreeFreight(Byte freeFreight) {
        this.freeFreight = freeFreight;
    }

    public BigDecimal getStartingPric() {
        return startingPric;
    }

    public void setStartingPric(BigDecimal startingPric) {
        this.startingPric = startingPric;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public List<FreightRuleReqDto> getFreightRuleList() {
        return freightRuleList;
    }

    public void setFreightRuleList(List<FreightRuleReqDto> freightRuleList) {
        this.freightRuleList = freightRuleList;
    }

    public List<FreeFreightRuleReqDto> getFreeFreightRuleList() {
        return freeFreightRuleList;
    }

    public void setFreeFreightRuleList(List<FreeFreightRuleReqDto> freeFreightRuleList) {
        this.freeFreightRuleList = freeFreightRuleList;
    }

}
