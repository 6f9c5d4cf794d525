/*
 * Describes one usage condition of a rebate rule: the kind of goods it covers and two optional
 * limits, a minimum amount and a maximum ratio. Each limit is paired with a Boolean that records
 * whether it is ticked.
 */
package com.brasanor.yundt.cube.center.rebate.api.dto.request;

import com.brasanor.yundt.cube.center.rebate.api.constants.RuleUseObjectTypeEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

/**
 * @Description：返利使用规则条件
 */
@ApiModel(value="RuleUseRuleContent", description="返利使用规则 条件明细")
public class RuleUseRuleContentReqDto {


    /**
     * The annotation lists the kinds as ALL, PRODUCT, GIFT or MATERIAL, held here as
     * RuleUseObjectTypeEnum.
     */
    @ApiModelProperty(name = "type ", value = "使用对象: ALL 全品、 PRODUCT 产品、GIFT 赠品、MATERIAL 物料")
    private RuleUseObjectTypeEnum type;


    /**
     * Flag for reachAnAmount, set separately from it. Nothing here stops an amount being present
     * while this flag is false or null.
     */
    @ApiModelProperty(name = "reachAnAmountOption ", value = "达到一定金额-是否勾选")
    private Boolean reachAnAmountOption;


    @ApiModelProperty(name = "reachAnAmount ", value = "达到一定金额")
    private BigDecimal reachAnAmount;

    /**
     * Flag for noMoreThan, kept independent of its value in the same way.
     */
    @ApiModelProperty(name = "noMoreThanOption ", value = "不超过特定比例-是否勾选")
    private Boolean noMoreThanOption;

    /**
     * The ratio ceiling, stored as given with no range or scale check.
     */
    @ApiModelProperty(name = "noMoreThan ", value = "不超过特定比例")
    private BigDecimal noMoreThan;

    public RuleUseObjectTypeEnum getType() {
        return type;
    }

    public void setType(RuleUseObjectTypeEnum type) {
        this.type = type;
    }


    public BigDecimal getReachAnAmount() {
        return reachAnAmount;
    }

    public void setReachAnAmount(BigDecimal reachAnAmount) {
        this.reachAnAmount = reachAnAmount;
    }

    public BigDecimal getNoMoreThan() {
        return noMoreThan;
    }

    public void setNoMoreThan(BigDecimal noMoreThan) {
        this.noMoreThan = noMoreThan;
    }

    public Boolean getReachAnAmountOption() {
        return reachAnAmountOption;
    }

    public void setReachAnAmountOption(Boolean reachAnAmountOption) {
        this.reachAnAmountOption = reachAnAmountOption;
    }

    public Boolean getNoMoreThanOption() {
        return noMoreThanOption;
    }

    public void setNoMoreThanOption(Boolean noMoreThanOption) {
        this.noMoreThanOption = noMoreThanOption;
    }
}
