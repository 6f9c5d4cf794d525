/*
 * Maps one row of mb_commander_coms_cfg, and also serves as the query example passed to
 * CommanderComsCfgMapper.findList, where the service classes set only orderBy. Its commission and
 * points fields reach callers through CommanderComsCfgRespDto. The price distribution type and
 * limits are copied field by field into CommanderConfigInfoRespDto.
 */
package com.brasanor.yundt.imkt.cube.bundle.commander.center.member.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * 团长佣金配置
 */
@Table(name = "mb_commander_coms_cfg")
public class CommanderComsCfgEo extends CubeBaseEo {

    /**
     * 1: distribution by price markup; 0: distribution by commission.
     */
    @Column(name = "is_price_distribution")
    private Integer isPriceDistribution;

    /**
     * Per the response DTO, 1 means the commission values are ratios and 2 means fixed amounts, so
     * the same columns hold either kind.
     */
    @Column(name = "coms_cal_type")
    private Integer comsCalType;

    /**
     * Stored as BigDecimal to keep exact decimal values; this class puts no scale rule on the
     * columns.
     */
    @Column(name = "direct_coms")
    private BigDecimal directComs;

    @Column(name = "indirect_coms")
    private BigDecimal indirectComs;

    /**
     * Points share the BigDecimal type with the commission amounts, so fractional points can be
     * stored.
     */
    @Column(name = "direct_points")
    private BigDecimal directPoints;

    @Column(name = "indirect_points")
    private BigDecimal indirectPoints;

    /**
     * This field and the two limits below are absent from CommanderComsCfgRespDto; they reach
     * callers through CommanderInfoQueryApiImpl's distribution config.
     */
    @Column(name = "price_distribution_type")
    private Integer priceDistributionType;

    /**
     * Nothing in this class keeps the bottom limit at or below the top limit.
     */
    @Column(name = "limit_price_bottom")
    private BigDecimal limitPriceBottom;

    @Column(name = "limit_price_top")
    private BigDecimal limitPriceTop;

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
