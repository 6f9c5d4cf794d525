/*
 * Declares aggregate count queries, each taking the same CountQueryEo filter. Unlike the sibling
 * mappers it extends nothing, so these five statements are its only operations.
 */
package com.brasanor.yundt.cube.center.trade.dao.mapper;

import com.brasanor.yundt.cube.center.trade.dao.eo.CountQueryEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.PayCountEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.RefundCountEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.ReturnCountEo;

import java.util.List;

public interface TradeCountMapper {

    List<PayCountEo> queryCountPayInfo(CountQueryEo countQueryEo);

    /**
     * Yields a single Long total, whereas the pay and refund counts come back as lists of rows.
     */
    Long queryCountCompleteOrderInfo(CountQueryEo countQueryEo);

    ReturnCountEo queryCountCompleteReturnInfo(CountQueryEo countQueryEo);

    List<RefundCountEo> queryCountCompleteRefundInfo(CountQueryEo countQueryEo);

    Long queryCountCreateOrderInfo(CountQueryEo countQueryEo);
}
