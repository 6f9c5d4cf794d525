/*
 * Conditions on using a rebate: a target type plus two optional limits, a minimum amount to reach
 * and a maximum ratio not to exceed. Each limit is paired with a Boolean saying whether it is
 * ticked. Flags and values are independent fields, so a value may be set while its flag is false
 * or null.
 */
package com.brasanor.yundt.cube.center.rebate.api.modle.use;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

public class RebateUseRule {

    @ApiModelProperty(name = "type ",value = "使用对象")
    private String type;

    /**
     * Boxed Boolean, so it can be null as well as true or false; unboxing a null here throws a
     * NullPointerException.
     */
    @ApiModelProperty(name = "reachAnAmountOption ",value = "达到一定金额-是否勾选")
    private Boolean reachAnAmountOption;

    @ApiModelProperty(name = "reachAnAmount ",value = "达到一定金额")
    private BigDecimal reachAnAmount;

    /**
     * The class does not fix whether this ratio is a fraction or a percentage, and it sets no
     * range on it.
     */
    @ApiModelProperty(name = "noMoreThan ",value = "不超过特定比例")
    private BigDecimal noMoreThan;

    @ApiModelProperty(name = "noMoreThanOption ",value = "不超过特定比例-是否勾选")
    private Boolean noMoreThanOption;

    public String getType() {
        return type;
    }

    public void setType(String type) {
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
