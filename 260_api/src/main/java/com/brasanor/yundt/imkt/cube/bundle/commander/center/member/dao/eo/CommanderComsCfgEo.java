package com.brasanor.yundt.imkt.cube.bundle.commander.center.member.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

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

    public Integer getIsPriceDistribution() {
        return isPriceDistribution;
    }

    public void setIsPriceDistribution(Integer isPriceDistribution) {
        this.isPriceDistribution = isPriceDistribution;
    }
}
