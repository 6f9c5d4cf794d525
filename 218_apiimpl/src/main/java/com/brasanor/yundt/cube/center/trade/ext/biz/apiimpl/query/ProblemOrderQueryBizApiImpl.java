/*
 * Mirrors the order query API for problem orders, passing every call to the problem order service.
 * The paged query parses a JSON filter into OrderQueryReqDto. The detail lookup always requests
 * all attributes, returns an empty response when nothing is found, and only logs a CANCEL status.
 */
package com.brasanor.yundt.cube.center.trade.ext.biz.apiimpl.query;

import com.alibaba.fastjson.JSON;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderQueryReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.OrderDetailRespDto;
import com.brasanor.yundt.cube.center.trade.biz.service.IProblemOrderService;
import com.brasanor.yundt.cube.center.trade.ext.api.dto.response.OrderBizRespDto;
import com.brasanor.yundt.cube.center.trade.ext.api.enums.OrderQueryEnum;
import com.brasanor.yundt.cube.center.trade.ext.api.query.IProblemOrderBizQueryApi;
import com.github.pagehelper.PageInfo;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ProblemOrderQueryBizApiImpl implements IProblemOrderBizQueryApi {

    private static Logger logger = LoggerFactory.getLogger(ProblemOrderQueryBizApiImpl.class);

    @Autowired
    private IProblemOrderService problemOrderService;

    @Override
    public RestResponse<PageInfo<OrderBizRespDto>> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        OrderQueryReqDto orderQueryReq = JSON.parseObject(filter, OrderQueryReqDto.class);
        // Problem orders use the same request DTO and paging parameters as normal orders but are
        // read through the problem order service.
        return new RestResponse(problemOrderService.queryByPageForBizResp(orderQueryReq, pageNum, pageSize));
    }

    @Override
    public RestResponse<OrderDetailRespDto> getOrderDetail(String tradeNo) {
        logger.info("===获取订单详情===");
        OrderDetailRespDto orderDetailRespDto = problemOrderService.getDetail(tradeNo, OrderQueryEnum.ALL.name());
        if (null == orderDetailRespDto) {
            // An unknown trade number gives an empty success response, not an error.
            return new RestResponse<>();
        }
        //为了参数监控
        if (orderDetailRespDto.getOrderTradeStatus().equals("CANCEL")) {
            // The log line is for monitoring only and does not change what is returned.
            logger.info("订单号tradeNo={}出现取消订单，需要修正代码", tradeNo);
        }
        return new RestResponse(orderDetailRespDto);
    }
}
