/*
 * Full freight template returned to callers: its identity, state, pricing and charging type codes,
 * a free-shipping flag, a starting price and two rule lists. freightRuleList holds
 * FreightRuleRespDto entries and freeFreightRuleList holds FreeFreightRuleRespDto entries, and
 * both rule types share the RuleAreaBase area fields. FreightTemplateSimpleRespDto repeats the
 * first five fields without the rules.
 */
package com.brasanor.yundt.cube.center.shop.api.dto.response.freight;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.math.BigDecimal;
import java.util.List;

@ApiModel(value = "FreightTemplateRespDto", description = "运费模板dto")
public class FreightTemplateRespDto {

    /**
     * The id is a String here, while the rule DTOs hold freightTemplateId as a Long, so comparing
     * across them needs a conversion.
     */
    @ApiModelProperty(name = "id", value = "模板id")
    private String id;

    @ApiModelProperty(name = "code", value = "模板编码")
    private String code;

    @ApiModelProperty(name = "name", value = "模板名称")
    private String name;

    /**
     * state and the type codes are Byte values whose meanings are not defined in this class.
     */
    @ApiModelProperty(name = "state", value = "状态")
    private Byte state;

    @ApiModelProperty(name = "pricType", value = "计价方式")
    private Byte pricType;

    @ApiModelProperty(name = "freightType", value = "计费类型")
    private Byte freightType;

    /**
     * A Byte flag where, going by its annotation, 0 means no; as a boxed Byte it can also be null,
     * and unboxing a null throws NullPointerException.
     */
    @ApiModelProperty(name = "freeFreight", value = "是否包邮（0:否）")
    private Byte freeFreight;

    @ApiModelProperty(name = "startingPric", value = "起送价")
    private BigDecimal startingPric;

    /**
     * Both rule lists are null until set and are returned by reference, so changes to a returned
     * list show up here.
     */
    @ApiModelProperty(name = "freightRuleList", value = "运费规则")
    private List<FreightRuleRespDto> freightRuleList;

    @ApiModelProperty(name = "freeFreightRuleList", value = "包邮规则")
    private List<FreeFreightRuleRespDto> freeFreightRuleList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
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

    public List<FreightRuleRespDto> getFreightRuleList() {
        return freightRuleList;
    }

    public void setFreightRuleList(List<FreightRuleRespDto> freightRuleList) {
        this.freightRuleList = freightRuleList;
    }

    public List<FreeFreightRuleRespDto> getFreeFreightRuleList() {
        return freeFreightRuleList;
    }

    public void setFreeFreightRuleList(List<FreeFreightRuleRespDto> freeFreightRuleList) {
        this.freeFreightRuleList = freeFreightRuleList;
    }
}
