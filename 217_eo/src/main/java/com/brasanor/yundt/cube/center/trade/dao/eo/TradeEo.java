/*
 * Maps a row of tr_trade with all columns inherited, adding only a factory method and a toString.
 */
package com.brasanor.yundt.cube.center.trade.dao.eo;

import com.brasanor.eo.BaseEo;

import javax.persistence.Table;

@Table(name = "tr_trade")
public class TradeEo extends StdTradeEo {
    /**
     * Prints only the fields named here, quoting the string ones, so a null prints as null; none
     * of the trade's own columns appear.
     */
    @Override
    public String toString() {
        return "TradeEo{extWhere='" + extWhere + '\''
                + ", id=" + id
                + ", tenantId=" + tenantId
                + ", instanceId=" + instanceId
                + ", createPerson='" + createPerson + '\''
                + ", createTime=" + createTime
                + ", updatePerson='" + updatePerson + '\''
                + ", updateTime=" + updateTime
                + ", dr=" + dr
                + ", sqlFilters=" + sqlFilters
                + ", sqlOrderBys=" + sqlOrderBys
                + '}';
    }

    public static TradeEo newInstance() {
        return BaseEo.newInstance(TradeEo.class);
    }

}
