/*
 * Gives a user's distribution setup, built field by field in
 * CommanderInfoQueryApiImpl.queryCommanderConfig from two sources. distribType and isDistributor
 * come from the user's commander row, and the other four fields come from the first commission
 * setting ordered by id. When no commission setting exists, those four stay null while the first
 * two are still filled.
 */
package com.brasanor.yundt.imkt.cube.bundle.commander.center.member.api.dto.response;

import com.brasanor.dto.ResponseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

@ApiModel(value = "CommanderConfigInfoRespDto", description = "团长分销配置响应dto")
public class CommanderConfigInfoRespDto extends ResponseDto {

    /**
     * This field uses 1 and 2, while isPriceDistribution below uses 1 and 0 for a similar choice;
     * they are filled from different rows, so each is set on its own.
     */
    @ApiModelProperty(name = "distribType", value = "分销类型：1佣金分销，2加价分销")
    private Integer distribType;

    @ApiModelProperty(name = "isDistributor", value = "是否分销商：1是，0否")
    private Integer isDistributor;

    @ApiModelProperty(name = "isPriceDistribution", value = "是否加价分销：1是，0否（佣金分销）")
    private Integer isPriceDistribution;

    @ApiModelProperty(name = "priceDistributionType", value = "加价方式")
    private Integer priceDistributionType;

    /**
     * The bottom and top markup limits are copied as stored; nothing in this type checks that the
     * bottom is below the top.
     */
    @ApiModelProperty(name = "limitPriceBottom", value = "加价下限")
    private BigDecimal limitPriceBottom;

    @ApiModelProperty(name = "limitPriceTop", value = "加价上限")
    private BigDecimal limitPriceTop;

    public Integer getDistribType() {
        return distribType;
    }

    public void setDistribType(Integer distribType) {
        this.distribType = distribType;
    }

    public Integer getIsDistributor() {
        return isDistributor;
    }

    public void setIsDistributor(Integer isDistributor) {
        this.isDistributor = isDistributor;
    }

    public Integer getIsPriceDistribution() {
        return isPriceDistribution;
    }

    public void setIsPriceDistribution(Integer isPriceDistribution) {
        this.isPriceDistribution = isPriceDistribution;
    }

    public Integer getPriceDistributionType() {
        return priceDistributionType;
    }

    public void setPriceDistributionType(Integer priceDistributionType) {
        this.priceDistributionType = priceDistributionType;
    }

    public BigDecimal getLimitPriceBottom() {
        return limitPriceBottom;
    }

    public void setLimitPriceBottom(BigDecimal limitPriceBottom) {
        this.limitPriceBottom = limitPriceBottom;
    }

    public BigDecimal getLimitPriceTop() {
        return limitPriceTop;
    }

    public void setLimitPriceTop(BigDecimal limitPriceTop) {
        this.limitPriceTop = limitPriceTop;
    }
}
