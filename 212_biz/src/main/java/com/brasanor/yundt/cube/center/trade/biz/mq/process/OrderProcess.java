/*
 * Consumes connector order-sync messages, passes the payload's JSON array as trade requests to
 * orderService.addSynOrder, and reports the outcome back to the connector over HTTP. The callback
 * parameters are built up while processing. They start with dataId and a success status, then gain
 * the comma-joined order numbers on success, or a failure status and remark on any exception.
 * Because the callback is sent from the finally block, the connector is notified on both paths
 * before the message is answered with SUCCESS or ERROR.
 */
package com.brasanor.yundt.cube.center.trade.biz.mq.process;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.plugin.mq.annotation.MQDesc;
import com.brasanor.huieryun.mq.api.IMessageProcessor;
import com.brasanor.huieryun.mq.vo.MessageResponse;
import com.brasanor.yundt.cube.center.payment.util.HttpUtil;
import com.brasanor.yundt.cube.center.trade.biz.service.IOrderService;
import com.brasanor.yundt.cube.center.trade.dao.eo.OrderEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.StdOrderEo;
import com.brasanor.yundt.cube.connector.comm.constant.Constants;
import com.brasanor.yundt.cube.connector.comm.dto.BizDataDto;
import com.brasanor.yundt.cube.connector.comm.dto.request.TradeReqDto;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service
@MQDesc(tag = "order", topic = "YUNDT_CUBE_CONNECTOR_MQ_CONVERT")
public class OrderProcess implements IMessageProcessor<BizDataDto> {

	private Logger logger = LoggerFactory.getLogger(OrderProcess.class);

	@Resource
	private IOrderService orderService;
	@Value("${connector.callback.url}")
	private String callBackUrl;

	@Override
	public MessageResponse process(BizDataDto dataDto) {
		Thread.currentThread().setName("ORDER-PROCESS-" + UUID.randomUUID().toString());
		logger.info("收到连接器同步订单信息：{}",JSON.toJSONString(dataDto));
		Map<String,String> callBackParams = new HashMap<>();
		callBackParams.put("dataId",dataDto.getId().toString());
		// Starts as success; only the catch block overwrites it with the failure status.
		callBackParams.put("handleStatus", Constants.PROCESS_SUCCESS.toString());
		String url = callBackUrl+ "/v1/biz/confirm";
		try {
			// A null data field throws here, inside the try, so it is reported to the connector as
			// a failure.
			String data = dataDto.getData().toString();
			if(StringUtils.isNotBlank(data)){
				List<OrderEo> orderEos = orderService.addSynOrder(JSONObject.parseArray(data,TradeReqDto.class));
				if (CollectionUtils.isNotEmpty(orderEos)){
					// Keeps only orders with a non-blank number: orders numbered "A1", "" and null
					// give bizIds "A1"; with none left, bizIds is left out.
					List<String> orderNos = orderEos.stream().filter(orderEo -> {
						String orderNo = orderEo.getOrderNo();
						if (StringUtils.isNotBlank(orderNo)) {
							return true;
						}
						return false;
					}).map(StdOrderEo::getOrderNo).collect(Collectors.toList());
					if (CollectionUtils.isNotEmpty(orderNos)){
						callBackParams.put("bizIds", StringUtils.join(orderNos,","));
					}
				}
			}
		} catch (Exception e) {
			logger.error("连接器同步订单出现异常,e:{}",e.getMessage(),e);
			callBackParams.put("handleStatus", Constants.PROCESS_FAIL.toString());
			callBackParams.put("remark","订单处理失败,"+e.getMessage());
			// The finally block still runs after this return value is chosen, so the callback
			// carries the failure status and remark set just above.
			return MessageResponse.ERROR;
		}finally {
			sendConnector(callBackParams,url);
		}
		return MessageResponse.SUCCESS;
	}

	/**
	 * Posts the parameters as a JSON body and only logs any error, so a failed callback never
	 * replaces the response chosen in process.
	 */
	private void sendConnector(Map<String,String> map,String callBackUrl) {
		String dataId=map.get("dataId");
		try {
			Map<String,String> headers =new HashMap<>();
			headers.put("Content-Type","application/json");
			String res = HttpUtil.post(callBackUrl,JSON.toJSONString(map),headers);
			logger.info("通知连接器订单处理结果成功,dataId:{},返回结果：{}",dataId,res);
		} catch (Exception e) {
			logger.error("通知连接器订单处理结果失败,dataId:{},e:{}",dataId,e.getMessage());
		}
	}

}
