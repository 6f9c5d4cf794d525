/*
 * Maps trade-index rows to table tr_index_trade, with a factory that delegates to
 * BaseEo.newInstance.
 */
package com.brasanor.yundt.cube.center.trade.dao.eo;

import com.brasanor.eo.BaseEo;

import javax.persistence.Table;

/**
 * <p>交易索引</p>
 */
@Table(name = "tr_index_trade")
public class IndexTradeEo extends StdIndexTradeEo {

    public static IndexTradeEo newInstance() {
        return BaseEo.newInstance(IndexTradeEo.class);
    }
}
