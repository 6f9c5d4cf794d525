/*
 * Returns one commander commission setting to a caller; CommanderComsCfgQueryApiImpl fills it by
 * property copy from CommanderComsCfgEo. It has no fields for the entity's price distribution type
 * or price limits, so those values never reach this response; they are exposed through
 * CommanderConfigInfoRespDto.
 */
package com.brasanor.yundt.imkt.cube.bundle.commander.center.member.api.dto.response;

import com.brasanor.dto.ResponseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

@ApiModel(value = "CommanderComsCfgRespDto", description = "团长佣金配置响应dto")
public class CommanderComsCfgRespDto extends ResponseDto {

    /**
     * 1: distribution by price markup; 0: distribution by commission.
     */
    @ApiModelProperty(name = "isPriceDistribution", value = "是否加价分销：1是，0否（佣金分销）")
    private Integer isPriceDistribution;

    /**
     * With 1, the commission fields below are read as ratios and with 2 as fixed amounts; both
     * kinds are stored in the same BigDecimal fields.
     */
    @ApiModelProperty(name = "comsCalType", value = "佣金计算方式：1按比例，2按金额")
    private Integer comsCalType;

    /**
     * The direct and indirect amounts come as a pair, as do the points fields below. All four are
     * BigDecimal, so their scale and rounding come from the stored value, not from this type.
     */
    @ApiModelProperty(name = "directComs", value = "直接佣金")
    private BigDecimal directComs;

    @ApiModelProperty(name = "indirectComs", value = "间接佣金")
    private BigDecimal indirectComs;

    @ApiModelProperty(name = "directPoints", value = "直接积分")
    private BigDecimal directPoints;

    @ApiModelProperty(name = "indirectPoints", value = "间接积分")
    private BigDecimal indirectPoints;

    public Integer getIsPriceDistribution() {
        return isPriceDistribution;
    }

    public void setIsPriceDistribution(Integer isPriceDistribution) {
        this.isPriceDistribution = isPriceDistribution;
    }
    public Integer getComsCalType() {
        return comsCalType;
    }

    public void setComsCalType(Integer comsCalType) {
        this.comsCalType = comsCalType;
    }

    public BigDecimal getDirectComs() {
        return directComs;
    }

    public void setDirectComs(BigDecimal directComs) {
        this.directComs = directComs;
    }

    public BigDecimal getIndirectComs() {
        return indirectComs;
    }

    public void setIndirectComs(BigDecimal indirectComs) {
        this.indirectComs = indirectComs;
    }

    public BigDecimal getDirectPoints() {
        return directPoints;
    }

    public void setDirectPoints(BigDecimal directPoints) {
        this.directPoints = directPoints;
    }

    public BigDecimal getIndirectPoints() {
        return indirectPoints;
    }

    public void setIndirectPoints(BigDecimal indirectPoints) {
        this.indirectPoints = indirectPoints;
    }
}
