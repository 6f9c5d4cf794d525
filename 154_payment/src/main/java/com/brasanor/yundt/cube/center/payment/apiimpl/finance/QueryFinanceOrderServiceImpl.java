/*
 * Answers a finance order query for one store and app over a start and end date. It fetches the
 * matching orders from the finance order service, copies each into the response's order type, and
 * marks the result SUCCESS. Cached responses are read back under a key that adds both dates to the
 * base key, so each date range gets its own cache entry.
 */
package com.brasanor.yundt.cube.center.payment.apiimpl.finance;

import com.brasanor.yundt.cube.center.payment.dto.BaseResponse;
import com.brasanor.yundt.cube.center.payment.dto.finance.FinanceOrderQueryRequest;
import com.brasanor.yundt.cube.center.payment.dto.finance.FinanceOrderQueryResponse;
import com.brasanor.yundt.cube.center.payment.dto.finance.FinanceOrderQueryResponse.FinanceOrder;
import com.brasanor.yundt.cube.center.settlement.dao.eo.PtFinanceOrder;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

/**
 * @description: 对账单查询
 **/
@Service("queryFinanceOrderService")
public class QueryFinanceOrderServiceImpl extends AbstractFinanceTradeService<FinanceOrderQueryRequest> {

    @Override
    public void validate(FinanceOrderQueryRequest request) throws Exception {
    }


    @Override
    public BaseResponse _execute(FinanceOrderQueryRequest request) throws Exception {

        FinanceOrderQueryResponse response  = new FinanceOrderQueryResponse();
        List<PtFinanceOrder>      orders    = financeOrderService.getFinanceOrder(request.getStoreId(), request.getAppId(), request.getStartDate(), request.getEndDate());
        List<FinanceOrder>        orderList = new ArrayList<>();
        for (PtFinanceOrder ptFinanceOrder : orders) {
            FinanceOrder financeOrder = new FinanceOrder();
            // Spring's copyProperties copies each readable property to a writable one of the same
            // name and assignable type; a property found on only one side is skipped.
            BeanUtils.copyProperties(ptFinanceOrder, financeOrder);
            orderList.add(financeOrder);
        }
        response.setOrderList(orderList);
        response.setResult("SUCCESS");

        return response;
    }


    @Override
    public FinanceOrderQueryResponse responseCachedResult(FinanceOrderQueryRequest request) {
        return cacheService.getCache(getKey(request), FinanceOrderQueryResponse.class);
    }


    @Override
    protected String getKey(FinanceOrderQueryRequest request) {
        // Example: base key QueryFinanceOrderServiceImpl_S1_A1 with dates D1 and D2 becomes
        // QueryFinanceOrderServiceImpl_S1_A1_D1_D2.
        return super.getKey(request) + "_" + request.getStartDate() + "_" + request.getEndDate();
    }


}
