/*
 * Answers pay record queries for the trade API: a single record by trade number, two paged
 * listings, and a list by order number. The paged methods take an entity page from the pay service
 * and replace its list with DTOs, so the paging counters pass through unchanged. The order-number
 * query first resolves the order's child trade numbers of pay type through the trade service.
 */
package com.brasanor.yundt.cube.center.trade.biz.apiimpl.query;

import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.biz.flow.enums.TradeTypeEnum;
import com.brasanor.yundt.cube.center.trade.api.dto.response.PayRecordRespDto;
import com.brasanor.yundt.cube.center.trade.api.query.IPayQueryApi;
import com.brasanor.yundt.cube.center.trade.biz.service.IPayService;
import com.brasanor.yundt.cube.center.trade.biz.service.ITradeService;
import com.brasanor.yundt.cube.center.trade.dao.eo.PayRecordEo;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 支付数据查询服务接口实现
 * </p>
 */
@Service(value = "payQueryApiImpl")
public class PayApiQueryImpl implements IPayQueryApi {

    private static Logger logger = LoggerFactory.getLogger(PayApiQueryImpl.class);

    @Autowired
    IPayService payService;

    @Autowired
    ITradeService tradeService;

    @Override
    public RestResponse<PayRecordRespDto> queryPayRecordByTradeNo(String tradeNo) {
        PayRecordRespDto payRecordRepDto = new PayRecordRespDto();
        PayRecordEo payRecordEo = payService.queryPayRecordByTradeNo(tradeNo);
        // The empty DTO is created first, so the response always wraps a DTO object.
        DtoHelper.eo2Dto(payRecordEo, payRecordRepDto);
        return new RestResponse<>(payRecordRepDto);
    }

    @Override
    public RestResponse<PageInfo<PayRecordRespDto>> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        // The raw PageInfo lets the entity list be swapped for the DTO list on the same object,
        // which keeps the totals and page numbers the service set.
        PageInfo pageInfo = payService.queryByPage(filter, pageNum, pageSize);
        List<PayRecordRespDto> payRecordRepDtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(pageInfo.getList(), payRecordRepDtoList, PayRecordRespDto.class);
        pageInfo.setList(payRecordRepDtoList);
        return new RestResponse<>(pageInfo);
    }

    @Override
    public RestResponse<PageInfo<PayRecordRespDto>> queryPayByPage(String filter, Integer pageNum, Integer pageSize) {
        // Does the same conversion as queryByPage, over the pay service's other paged query.
        PageInfo pageInfo = payService.queryPayByPage(filter, pageNum, pageSize);
        List<PayRecordRespDto> payRecordRepDtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(pageInfo.getList(), payRecordRepDtoList, PayRecordRespDto.class);
        pageInfo.setList(payRecordRepDtoList);
        return new RestResponse<>(pageInfo);
    }

    @Override
    public RestResponse<List<PayRecordRespDto>> queryPayRecordByOrderNo(String orderNo, String filter) {
        // Pay records are selected by trade number, so the order number is first expanded into the
        // set of its PAY-type child trade numbers. That set and the filter then pick the records.
        Set<String> tradeNos = tradeService.getChildrenTradeNosByType(orderNo, TradeTypeEnum.PAY.getCode());
        return new RestResponse<>(payService.queryList(tradeNos, filter));
    }
}
