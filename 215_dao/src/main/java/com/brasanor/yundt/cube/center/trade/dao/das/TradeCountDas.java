/*
 * Forwards each trade statistics query, filtered by a CountQueryEo, to TradeCountMapper and
 * returns the result unchanged. It extends no base DAS, so it offers only these five delegating
 * methods.
 */
package com.brasanor.yundt.cube.center.trade.dao.das;

import com.brasanor.yundt.cube.center.trade.dao.eo.CountQueryEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.PayCountEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.RefundCountEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.ReturnCountEo;
import com.brasanor.yundt.cube.center.trade.dao.mapper.TradeCountMapper;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Repository;

@Repository
public class TradeCountDas {

    @Resource
    private TradeCountMapper tradeCountMapper;

    /**
     * Returns one PayCountEo per row the mapper produces.
     */
    public List<PayCountEo> queryCountPayInfo(CountQueryEo countQueryEo) {
        return tradeCountMapper.queryCountPayInfo(countQueryEo);
    }

    /**
     * The return type is a boxed Long, so a null from the mapper reaches the caller unchanged.
     * Unboxing that null to a primitive long would throw a NullPointerException.
     */
    public Long queryCountCompleteOrderInfo(CountQueryEo countQueryEo) {
        return tradeCountMapper.queryCountCompleteOrderInfo(countQueryEo);
    }

    public Long queryCountCreateOrderInfo(CountQueryEo countQueryEo) {
        return tradeCountMapper.queryCountCreateOrderInfo(countQueryEo);
    }

    /**
     * Yields a single aggregate ReturnCountEo, unlike the pay and refund queries, which return
     * lists.
     */
    public ReturnCountEo queryCountCompleteReturnInfo(CountQueryEo countQueryEo) {
        return tradeCountMapper.queryCountCompleteReturnInfo(countQueryEo);
    }

    public List<RefundCountEo> queryCountCompleteRefundInfo(CountQueryEo countQueryEo) {
        return tradeCountMapper.queryCountCompleteRefundInfo(countQueryEo);
    }

}
