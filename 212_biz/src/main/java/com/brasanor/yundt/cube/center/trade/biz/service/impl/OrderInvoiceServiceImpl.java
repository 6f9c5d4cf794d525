/*
 * Finds the invoices of a trade order in two queries. It reads the trade-invoice link rows by
 * trade number, joins their invoice numbers into a comma-separated IN filter on the invoice table,
 * and converts the matching rows into response DTOs. A blank trade number gives an empty list
 * without any query, while an empty result from either query gives null.
 */
package com.brasanor.yundt.cube.center.trade.biz.service.impl;

import com.brasanor.yundt.cube.center.trade.api.dto.response.OrderInvoiceRespDto;
import com.brasanor.yundt.cube.center.trade.api.utils.EoUtil;
import com.brasanor.yundt.cube.center.trade.api.utils.SqlFilterBuilder;
import com.brasanor.yundt.cube.center.trade.biz.service.IOrderInvoiceService;
import com.brasanor.yundt.cube.center.trade.dao.das.OrderInvoiceDas;
import com.brasanor.yundt.cube.center.trade.dao.das.RefTradeInvoiceDas;
import com.brasanor.yundt.cube.center.trade.dao.eo.OrderInvoiceEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.RefTradeInvoiceEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.StdRefTradeInvoiceEo;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class OrderInvoiceServiceImpl implements IOrderInvoiceService {

    private static Logger logger = LoggerFactory.getLogger(OrderInvoiceServiceImpl.class);

    @Resource
    private OrderInvoiceDas orderInvoiceDas;
    @Resource
    private RefTradeInvoiceDas refTradeInvoiceDas;

    @Override
    public List<OrderInvoiceRespDto> queryDtoByOrderNo(String thirdParentOrderNo) {
        // A blank number short-circuits to a new empty list and never reaches the database.
        if(StringUtils.isBlank(thirdParentOrderNo)){
            return new ArrayList<>();
        }
        // The filter matches the trade_no column against the given parent order number.
        List<RefTradeInvoiceEo> refTradeInvoiceEos = refTradeInvoiceDas.select(SqlFilterBuilder.create(RefTradeInvoiceEo.class)
                .eq("trade_no", thirdParentOrderNo)
                .eo());
        if(CollectionUtils.isNotEmpty(refTradeInvoiceEos)){
            // Invoice numbers from the link rows are joined with commas, so ["A","B"] becomes
            // "A,B" and is passed to the invoice_no IN condition.
            List<OrderInvoiceEo> orderInvoiceEos = orderInvoiceDas.select(SqlFilterBuilder.create(OrderInvoiceEo.class)
                    .in("invoice_no",StringUtils.join(refTradeInvoiceEos.stream().map(StdRefTradeInvoiceEo::getInvoiceNo).collect(Collectors.toList()),","))
                    .eo());
            if(CollectionUtils.isNotEmpty(orderInvoiceEos)){
                return EoUtil.eoListToDtoList(orderInvoiceEos,OrderInvoiceRespDto.class);
            }
        }
        // Reached when either query finds no rows. Unlike the blank-input case, the caller gets
        // null here instead of an empty list.
        return null;
    }
}
