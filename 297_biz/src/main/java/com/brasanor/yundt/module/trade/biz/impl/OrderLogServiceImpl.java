/*
 * Builds operation-log views for an order or a return number. Each view combines log entries
 * fetched from the operation-log API with status fields from the order or return service. The log
 * list and the status lookup are independent. A failed status lookup is only logged, so the caller
 * still gets the logs with those status fields unset.
 */
package com.brasanor.yundt.module.trade.biz.impl;

import com.alibaba.fastjson.JSONObject;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.constants.OptTypeEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.tob.OptBizTypeEnum;
import com.brasanor.yundt.cube.center.trade.api.dto.request.tob.OptLogReqDto;
import com.brasanor.yundt.cube.center.trade.api.tob.query.IOptLogQueryApi;
import com.brasanor.yundt.module.context.api.IContext;
import com.brasanor.yundt.module.trade.api.ILogService;
import com.brasanor.yundt.module.trade.api.IOrderService;
import com.brasanor.yundt.module.trade.api.IReturnOrderService;
import com.brasanor.yundt.module.trade.api.dto.response.order.OptLogRespDto;
import com.brasanor.yundt.module.trade.api.dto.response.order.OrderLogRespDto;
import com.brasanor.yundt.module.trade.api.dto.response.order.OrderRespDto;
import com.brasanor.yundt.module.trade.api.dto.response.order.ReFundOrderDetailRespDto;
import com.brasanor.yundt.module.trade.api.dto.response.order.RefundOrderLogRespDto;
import com.brasanor.yundt.module.trade.api.enums.OrderTradeStatusEnum;
import com.brasanor.yundt.module.trade.api.enums.RefundOrderStatusToBEnum;
import com.brasanor.yundt.module.trade.api.enums.ReturnStatusToBEnum;

import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class OrderLogServiceImpl implements ILogService {

    @Resource
    private IOptLogQueryApi        iOptLogQueryApi;
    
    private static Logger          logger = LoggerFactory.getLogger(OrderLogServiceImpl.class);
    
    @Autowired
    private IOrderService          orderService;
    
    @Autowired
    private IReturnOrderService     returnOrderService;

    @Resource
    private IContext   context;
    
    /**
     * 查询订单日志
     */
    public OrderLogRespDto getMgmtOrderLog(String orderNo) {
    	// A null response or null data leaves optLogList unset rather than empty.
    	RestResponse<List<OptLogReqDto>> listRestResponse = iOptLogQueryApi.queryByNoAndType(orderNo,OptBizTypeEnum.ORDER.getType());
    	OrderLogRespDto orderLogRespDto = new OrderLogRespDto();
    	if(listRestResponse != null && listRestResponse.getData() != null){
    		List<OptLogRespDto> optLogRespDtos = listRestResponse.getData().stream()
                .map(this::buildSupplierReturnItem)
                .collect(Collectors.toList());
    		orderLogRespDto.setOptLogList(optLogRespDtos);
		}
    	// Any exception from the detail lookup is swallowed after logging, so order number and
    	// statuses may be missing from the result.
    	try {
    		OrderRespDto orderRespDto = orderService.getSimpleOrderDetail(orderNo);
    		orderLogRespDto.setOrderNo(orderRespDto.getOrderNo());
    		orderLogRespDto.setOrderTradeStatus(orderRespDto.getOrderTradeStatus());
    		orderLogRespDto.setOrderTradeStatusName(OrderTradeStatusEnum.toName(orderRespDto.getOrderTradeStatus()));
    		orderLogRespDto.setPlaceType(orderRespDto.getPlaceType());
		}catch (Exception e){
    		logger.info("转化失败,data----:"+ JSONObject.toJSONString(orderNo));
            logger.info("失败原因"+e.getMessage());
		}
        return orderLogRespDto;
    }
    

	/**
	 * Same flow as getMgmtOrderLog, with the RETURN log type and the return-order service.
	 */
	public RefundOrderLogRespDto getReturnOrderLog(String returnNo) {
		RestResponse<List<OptLogReqDto>> listRestResponse = iOptLogQueryApi.queryByNoAndType(returnNo,OptBizTypeEnum.RETURN.getType());
		RefundOrderLogRespDto orderLogRespDto = new RefundOrderLogRespDto();
		// Set before any lookup so the return number is present even when the detail fetch fails.
		orderLogRespDto.setReturnNo(returnNo);
		if (listRestResponse != null && listRestResponse.getData() != null) {
			List<OptLogRespDto> optLogRespDtos = listRestResponse.getData().stream().map(this::buildSupplierReturnItem).collect(Collectors.toList());
			orderLogRespDto.setOptLogList(optLogRespDtos);
		}
		try {
			ReFundOrderDetailRespDto refundOrderDetail = returnOrderService.queryById(returnNo);
			orderLogRespDto.setOrderNo(refundOrderDetail.getOrderNo());
    		orderLogRespDto.setOrderRefundStatus(refundOrderDetail.getOrderRefundStatus());
    		orderLogRespDto.setOrderRefundStatusName(RefundOrderStatusToBEnum.toName(refundOrderDetail.getOrderRefundStatus()));
			orderLogRespDto.setOrderTradeStatus(refundOrderDetail.getOrderTradeStatus());
    		// The trade status name comes from ReturnStatusToBEnum, while the refund status name
    		// above uses RefundOrderStatusToBEnum.
    		orderLogRespDto.setOrderTradeStatusName(ReturnStatusToBEnum.toName(refundOrderDetail.getOrderTradeStatus()));
    		orderLogRespDto.setPlaceType(refundOrderDetail.getPlaceType());
		}catch (Exception e){
    		logger.info("转化失败,data----:"+ JSONObject.toJSONString(returnNo));
            logger.info("失败原因"+e.getMessage());
		}
		return orderLogRespDto;
	}



    /**
     * Maps one log entry to its response form; this runs inside the stream, so only the opt-type
     * name lookup below is guarded against exceptions.
     */
    private OptLogRespDto buildSupplierReturnItem(OptLogReqDto optLogReqDto) {
        OptLogRespDto optLogRespDto = new OptLogRespDto();
        optLogRespDto.setBizNo(optLogReqDto.getBizNo());
        optLogRespDto.setBizType(OptBizTypeEnum.valueOf(optLogReqDto.getBizType()).getDesc());
        optLogRespDto.setDescription(optLogReqDto.getDescription());
        // The amount is the text after the first "金额：" marker. For example, "退款 金额：12.50" gives
        // "12.50", and a description without the marker gives "0".
        String[] split = optLogReqDto.getDescription().split("金额：");
        optLogRespDto.setAmount(split.length>1?split[1]:"0");
        optLogRespDto.setId(optLogReqDto.getId());
        optLogRespDto.setOptPerson(optLogReqDto.getOptPerson());
        optLogRespDto.setOptTime(optLogReqDto.getOptTime());
        optLogRespDto.setOptType(optLogReqDto.getOptType());
        // If the opt type cannot be resolved, the failure is logged and optTypeName stays unset
        // while the other fields are kept.
        try {
			optLogRespDto.setOptTypeName(OptTypeEnum.valueOf(optLogReqDto.getOptType()).getDesc());
		}catch (Exception e){
			logger.info("转化失败,json---:"+ JSONObject.toJSONString(optLogReqDto));
            logger.info("失败原因"+e.getMessage());
		}
        return optLogRespDto;
    }
}
