package com.brasanor.yundt.cube.center.payment.apiimpl.trade.query;

import com.brasanor.yundt.cube.center.payment.apiimpl.ApiBaseService;
import com.brasanor.yundt.cube.center.payment.dto.exception.ApiException;
import com.brasanor.yundt.cube.center.payment.dto.query.base.QueryBaseRequest;
import com.brasanor.yundt.cube.center.payment.dto.query.base.QueryBaseResponse;
import com.brasanor.yundt.cube.center.payment.service.exception.OrderNotExistsException;
import com.brasanor.yundt.cube.center.payment.service.trade.query.OrderQueryService;

import java.util.Date;

import org.joda.time.DateTime;

/**
 * <p>
 * name: AbstractQueryTradeService
 * </p>
 * <p>
 * desc: 抽象查询交易接口
 * </p>
 *
 * @param <RQ> 请求
 * @param <T> 订单
 */
public abstract class AbstractQueryTradeService<RQ extends QueryBaseRequest, T> extends ApiBaseService<RQ> {

    /**
     * 补全响应信息
     *
     * @param response
     * @param createTime
     * @param finishTime
     * @param checkStatus
     * @return
     */
    protected QueryBaseResponse parseQueryResponse(QueryBaseResponse response, Date createTime, Date finishTime, String checkStatus) {
        response.setCreateTime(new DateTime(createTime).toString("yyyy-MM-dd HH:mm:ss"));
        response.setFinishTime(finishTime == null ? null : new DateTime(finishTime).toString("yyyy-MM-dd HH:mm:ss"));
        response.setCheckStatus(checkStatus);
        return response;
    }


    /**
     * 执行查询
     *
     * @param orderQueryService
     * @param tradeId
     * @param storeId
     * @param storeOrderId
     * @param forceQuery
     * @return
     * @throws Exception
     */
    protected QueryBaseResponse doQueryOrder(OrderQueryService orderQueryService, String tradeId,
                                             String storeId, String storeOrderId, Boolean forceQuery) throws Exception {
        try {
            T payOrder = (T) orderQueryService.queryOrder(tradeId, storeId, storeOrderId, forceQuery);
            return packageResponse(payOrder);
        } catch (OrderNotExistsException e) {
            logger.error("", e);
            throw new ApiException(e.getErrorCode(), e.getErrorMsg());
        }
    }

    /**
     * 包装响应
     *
     * @param order
     * @return
     */
    public abstract QueryBaseResponse packageResponse(T order);

}
