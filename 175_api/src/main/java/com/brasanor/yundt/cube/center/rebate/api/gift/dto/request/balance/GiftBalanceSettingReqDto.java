/*
 * Carries a gift balance setting: an id, a SwitchEnum flag, a GivePriceTypeEnum, a GiveTypeEnum,
 * and three BigDecimal values named giveProportion, quantityScaleAmount and quantityScaleSum. The
 * class only stores them. It does not check which values apply under which enum constant, so the
 * fields may be set or null in any mix.
 */
package com.brasanor.yundt.cube.center.rebate.api.gift.dto.request.balance;

import com.brasanor.yundt.cube.center.rebate.api.gift.dto.constant.GivePriceTypeEnum;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.constant.GiveTypeEnum;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.constant.SwitchEnum;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.math.BigDecimal;

/**
 * GiftBalanceSettingReqDto
 */
@ApiModel(value = "GiftBalanceSettingReqDto", description = "GiftBalanceSettingReqDto")
public class GiftBalanceSettingReqDto {

    @ApiModelProperty(name = "id", value = "id")
    private Long id;

    /**
     * The field is named giveFlagEnum but is typed SwitchEnum. Its accessor names follow the field
     * name.
     */
    @ApiModelProperty(name = "giveFlagEnum", value = "giveFlagEnum")
    private SwitchEnum giveFlagEnum;

    @ApiModelProperty(name = "givePriceTypeEnum", value = "givePriceTypeEnum")
    private GivePriceTypeEnum givePriceTypeEnum;

    @ApiModelProperty(name = "giveTypeEnum", value = "giveTypeEnum")
    private GiveTypeEnum giveTypeEnum;

    /**
     * giveProportion keeps the BigDecimal exactly as given, with no range or scale rule here.
     */
    @ApiModelProperty(name = "giveProportion", value = "giveProportion")
    private BigDecimal giveProportion;

    /**
     * quantityScaleAmount and quantityScaleSum share their names and types with fields of
     * BalanceRecordAddReqDto, but no code in this class copies values between them.
     */
    @ApiModelProperty(name = "quantityScaleAmount", value = "quantityScaleAmount")
    private BigDecimal quantityScaleAmount;

    @ApiModelProperty(name = "quantityScaleSum", value = "quantityScaleSum")
    private BigDecimal quantityScaleSum;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public SwitchEnum getGiveFlagEnum() {
        return giveFlagEnum;
    }

    public void setGiveFlagEnum(SwitchEnum giveFlagEnum) {
        this.giveFlagEnum = giveFlagEnum;
    }

    public GivePriceTypeEnum getGivePriceTypeEnum() {
        return givePriceTypeEnum;
    }

    public void setGivePriceTypeEnum(GivePriceTypeEnum givePriceTypeEnum) {
        this.givePriceTypeEnum = givePriceTypeEnum;
    }

    public GiveTypeEnum getGiveTypeEnum() {
        return giveTypeEnum;
    }

    public void setGiveTypeEnum(GiveTypeEnum giveTypeEnum) {
        this.giveTypeEnum = giveTypeEnum;
    }

    public BigDecimal getGiveProportion() {
        return giveProportion;
    }

    public void setGiveProportion(BigDecimal giveProportion) {
        this.giveProportion = giveProportion;
    }

    public BigDecimal getQuantityScaleAmount() {
        return quantityScaleAmount;
    }

    public void setQuantityScaleAmount(BigDecimal quantityScaleAmount) {
        this.quantityScaleAmount = quantityScaleAmount;
    }

    public BigDecimal getQuantityScaleSum() {
        return quantityScaleSum;
    }

    public void setQuantityScaleSum(BigDecimal quantityScaleSum) {
        this.quantityScaleSum = quantityScaleSum;
    }
}
