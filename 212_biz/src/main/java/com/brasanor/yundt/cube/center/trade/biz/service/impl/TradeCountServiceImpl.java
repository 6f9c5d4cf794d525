/*
 * Builds one day's trade statistics for a tenant and instance. It sets a time window from the
 * start of the day to the start of the next day, runs five counting queries through TradeCountDas,
 * and folds their rows into one response. Payment and refund rows are routed by countType into the
 * cash, integral or point fields. The return totals and the created and completed order counts are
 * copied across directly.
 */
package com.brasanor.yundt.cube.center.trade.biz.service.impl;

import com.brasanor.yundt.cube.center.trade.api.dto.request.CountQueryReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.TradeCountRespDto;
import com.brasanor.yundt.cube.center.trade.biz.service.ITradeCountService;
import com.brasanor.yundt.cube.center.trade.dao.das.TradeCountDas;
import com.brasanor.yundt.cube.center.trade.dao.eo.CountQueryEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.PayCountEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.RefundCountEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.ReturnCountEo;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Date;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

@Service
public class TradeCountServiceImpl implements ITradeCountService {

    @Resource
    private TradeCountDas tradeCountDas;

    @Override
    public TradeCountRespDto queryByCount(CountQueryReqDto countQueryReqDto) {
        CountQueryEo queryEo = new CountQueryEo();
        // Defaults to today in the JVM's zone when there is no request or no date in it. Tenant
        // and instance are also left unset when there is no request.
        LocalDate day = LocalDate.now();
        if (countQueryReqDto != null) {
            queryEo.setTenantId(countQueryReqDto.getTenantId());
            queryEo.setInstanceId(countQueryReqDto.getInstanceId());
            if (StringUtils.isNotBlank(countQueryReqDto.getDate())) {
                // LocalDate.parse accepts only the ISO yyyy-MM-dd form and throws
                // DateTimeParseException for anything else. Surrounding spaces are trimmed first.
                day = LocalDate.parse(countQueryReqDto.getDate().trim());
            }
        }
        // The start is local midnight of the day and the end is the next local midnight, in the
        // system default zone. The window therefore spans one calendar day, even on a
        // daylight-saving change, when it lasts 23 or 25 hours.
        queryEo.setStartTime(Date.from(day.atStartOfDay(ZoneId.systemDefault()).toInstant()));
        queryEo.setEndTime(Date.from(day.plusDays(1).atStartOfDay(ZoneId.systemDefault()).toInstant()));

        TradeCountRespDto respDto = new TradeCountRespDto();
        for (PayCountEo payCountEo : tradeCountDas.queryCountPayInfo(queryEo)) {
            // A countType other than CASH, INTEGRAL or POINT sets only totalPayCount. If two rows
            // share a type, the later row's values overwrite the earlier ones. A null countType
            // makes the string switch throw NullPointerException.
            switch (payCountEo.getCountType()) {
                case "CASH":
                    respDto.setCashPayCount(payCountEo.getTotalCount());
                    respDto.setCashBuyCount(payCountEo.getBuyCount());
                    respDto.setCashPayTotalAmount(payCountEo.getTotalAmount());
                    break;
                case "INTEGRAL":
                    respDto.setIntegralPayCount(payCountEo.getTotalCount());
                    respDto.setIntegralBuyCount(payCountEo.getBuyCount());
                    // The integral and point sums are stored as long, and longValue drops any
                    // fractional part, so 12.9 becomes 12.
                    respDto.setIntegerPaySum(payCountEo.getTotalAmount().longValue());
                    break;
                case "POINT":
                    respDto.setPointPayCount(payCountEo.getTotalCount());
                    respDto.setPointBuyCount(payCountEo.getBuyCount());
                    respDto.setPointPaySum(payCountEo.getTotalAmount().longValue());
                    break;
                default:
                    respDto.setTotalPayCount(payCountEo.getTotalCount());
            }
        }
        for (RefundCountEo refundCountEo : tradeCountDas.queryCountCompleteRefundInfo(queryEo)) {
            // In refund rows, CASH also fills refundTotalCount from its own count. Any type other
            // than CASH or INTEGRAL goes into the point fields.
            switch (refundCountEo.getCountType()) {
                case "CASH":
                    respDto.setRefundCashPayCount(refundCountEo.getTotalCount());
                    respDto.setRefundCashPayTotalAmount(refundCountEo.getTotalAmount());
                    respDto.setRefundTotalCount(refundCountEo.getTotalCount());
                    break;
                case "INTEGRAL":
                    respDto.setRefundIntegralPayCount(refundCountEo.getTotalCount());
                    respDto.setRefundIntegerPaySum(refundCountEo.getTotalAmount().longValue());
                    break;
                default:
                    respDto.setRefundPointPayCount(refundCountEo.getTotalCount());
                    respDto.setRefundPointPaySum(refundCountEo.getTotalAmount().longValue());
            }
        }
        // Unlike the two loops above, the return query yields a single row, and its two counts are
        // copied as they are.
        ReturnCountEo returnCountEo = tradeCountDas.queryCountCompleteReturnInfo(queryEo);
        respDto.setReturnOrderTotalCount(returnCountEo.getReturnOrderTotalCount());
        respDto.setReturnTotalCount(returnCountEo.getReturnTotalCount());
        respDto.setCreateOrderTotalCount(tradeCountDas.queryCountCreateOrderInfo(queryEo));
        respDto.setCompleteOrderTotalCount(tradeCountDas.queryCountCompleteOrderInfo(queryEo));
        return respDto;
    }
}
