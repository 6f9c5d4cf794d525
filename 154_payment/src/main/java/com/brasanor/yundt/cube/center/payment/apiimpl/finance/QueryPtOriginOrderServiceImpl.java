/*
 * Looks up the origin orders behind one platform order id. It selects the origin order rows with
 * that PtOrderId, returns their origin order values in row order, and attaches a header fetched
 * for the first row's partner. Cached responses are keyed on the base key plus the order id. With
 * no rows, the response holds an empty list and a null header but is still marked SUCCESS.
 */
package com.brasanor.yundt.cube.center.payment.apiimpl.finance;

import com.brasanor.yundt.cube.center.payment.dto.BaseResponse;
import com.brasanor.yundt.cube.center.payment.dto.finance.PtOriginOrderQueryRequest;
import com.brasanor.yundt.cube.center.payment.dto.finance.PtOriginOrderQueryResponse;
import com.brasanor.yundt.cube.center.settlement.dao.eo.PtOriginOrder;
import com.brasanor.yundt.cube.center.settlement.dao.eo.PtOriginOrderHeader;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service("queryPtOriginOrderService")
public class QueryPtOriginOrderServiceImpl extends AbstractFinanceTradeService<PtOriginOrderQueryRequest> {

    @Override
    public void validate(PtOriginOrderQueryRequest request) throws Exception {

    }


    @Override
    public PtOriginOrderQueryResponse responseCachedResult(PtOriginOrderQueryRequest request) {
        return cacheService.getCache(getKey(request), PtOriginOrderQueryResponse.class);
    }


    @Override
    protected String getKey(PtOriginOrderQueryRequest request) {
        // Example: QueryPtOriginOrderServiceImpl_S1_A1 with order id P9 becomes
        // QueryPtOriginOrderServiceImpl_S1_A1_P9.
        return super.getKey(request) + "_" + request.getPtOrderId();
    }


    @Override
    public BaseResponse _execute(PtOriginOrderQueryRequest request) throws Exception {

        PtOriginOrderQueryResponse response = new PtOriginOrderQueryResponse();

        PtOriginOrder ptOriginOrderEo = PtOriginOrder.newInstance();
        ptOriginOrderEo.setPtOrderId(request.getPtOrderId());
        // Both helpers below read this same list, so the origin orders and the header come from
        // one query.
        List<PtOriginOrder> ptOriginOrders = ptOriginOrderDas.select(ptOriginOrderEo);

        response.setOrignOrders(getOriginOrders(ptOriginOrders));
        response.setHeader(getHeader(ptOriginOrders));
        response.setResult("SUCCESS");
        return response;
    }


    private List<String> getOriginOrders(List<PtOriginOrder> originOrders) {
        List<String> orders = new ArrayList<>();
        // CollectionUtils.isEmpty is true for null as well as for an empty list, so a null result
        // still yields an empty list rather than a failure.
        if (CollectionUtils.isEmpty(originOrders)) {
            return orders;
        }
        for (PtOriginOrder originOrder : originOrders) {
            orders.add(originOrder.getOriginOrder());
        }
        return orders;
    }


    // The header is looked up by the partner of the first origin order
    private String getHeader(List<PtOriginOrder> originOrders) {
        if (CollectionUtils.isEmpty(originOrders)) {
            return null;
        }
        PtOriginOrderHeader ptOriginOrderHeader = PtOriginOrderHeader.newInstance();
        ptOriginOrderHeader.setPartnerId(originOrders.get(0).getPartnerId());
        // A missing header row yields null rather than an exception.
        PtOriginOrderHeader header = ptOriginOrderHeaderDas.selectOne(ptOriginOrderHeader);
        return null == header ? null : header.getHeader();
    }


}
