/*
 * Sends requests to the Swiftpass (威富通) gateway and turns the replies into response objects. Bill
 * downloads are handled apart from every other call. doReqEncrypt signs the request. doExecute
 * picks the endpoint from the shared SWIFTPASSCFG settings, turns the request into XML and posts
 * it. verifyResp checks the reply's signature and parseResponse fills the response bean. Download
 * replies are plain bill text, so they skip both the signature check and XML parsing.
 */
package com.brasanor.yundt.cube.center.payment.service.partner.swiftpass;

import com.brasanor.yundt.cube.center.payment.service.constants.SwiftpassConstants;
import com.brasanor.yundt.cube.center.payment.service.partner.AbstractPartnerService;
import com.brasanor.yundt.cube.center.payment.service.partner.swiftpass.domain.BaseSpRequest;
import com.brasanor.yundt.cube.center.payment.service.partner.swiftpass.domain.BaseSpResponse;
import com.brasanor.yundt.cube.center.payment.service.partner.swiftpass.domain.request.SpDownloadOrderRequest;
import com.brasanor.yundt.cube.center.payment.service.partner.swiftpass.domain.response.SpDownloadOrderResponse;
import com.brasanor.yundt.cube.center.payment.service.partner.swiftpass.domain.response.SpRefundQueryResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.IntStream;

/**
 * 威富通接口服务抽象类
 * 
 */
public class AbstractSpPartnerService extends
		AbstractPartnerService<BaseSpRequest, BaseSpResponse> {

	@Override
	protected String doExecute(BaseSpRequest request) throws Exception {
		// Bill downloads go to the separate download URL and all other request types go to the
		// main gateway URL, both read from configuration on each call.
		if(request instanceof SpDownloadOrderRequest){
			request.setRequestUrl(SwiftpassConstants.SWIFTPASSCFG.getDownloadUrl());
		} else{
			request.setRequestUrl(SwiftpassConstants.SWIFTPASSCFG.getReqUrl());
		}
		// The XML carries whatever the request already holds, including any sign set earlier by
		// doReqEncrypt.
		String requestXml = request.bean2Xml();
		logger.info("向威富通渠道发起请求,请求地址:{}, 请求参数:{}", request.getRequestUrl(),requestXml);
		String xml = post(request.getRequestUrl(), requestXml);
		logger.info("收到渠道响应:{}",xml);
		return xml;
	}

	@Override
	protected void doReqEncrypt(BaseSpRequest request) throws Exception {
		request.doEncrypt();
	}

	@Override
	protected void verifyResp(BaseSpRequest request,String result,final BaseSpResponse response)
			throws Exception {
		// Download replies are not signed XML, so this branch only copies the bill date. It
		// expects the request to be an SpDownloadOrderRequest; any other request type makes the
		// cast throw ClassCastException.
		if(response instanceof SpDownloadOrderResponse){
			logger.info("对账文件返回");
			((SpDownloadOrderResponse)response).setBillDate(((SpDownloadOrderRequest)request).getBillDate());
		}
		else{
			// The request's keys are copied over so that verifySign checks the reply with the
			// request's decrypt key.
			response.setEncryptKey(request.getEncryptKey());
			response.setDecryptKey(request.getDecryptKey());
			Map<String, String> data = response.xml2Map(result);
			response.verifySign(data);
		}

	}

	@Override
	protected BaseSpResponse parseResponse(String result,BaseSpResponse response) throws Exception {
		if(response instanceof SpRefundQueryResponse){
			response = (SpRefundQueryResponse) response.xml2Bean(result);
			Map<String, String> resultMap = ((SpRefundQueryResponse)response).xml2Map(result);
			// refund_count N drives the loop, which reads keys with suffixes 0 to N-1. For
			// example, a count of 2 reads out_refund_no_0 and out_refund_no_1. A count of 0 gives
			// an empty list, and an absent key leaves that field null.
			int refundCount = ((SpRefundQueryResponse)response).getRefundCount();
			List<SpRefundQueryResponse.RefundData> refundDatas = new ArrayList<>();
			IntStream.range(0, refundCount).forEach(i -> {
				SpRefundQueryResponse.RefundData raw = new SpRefundQueryResponse.RefundData();
				raw.setOutRefundNo(resultMap.get("out_refund_no_"+i));
				raw.setRefundId(resultMap.get("refund_id_"+i));
				raw.setRefundChannel(resultMap.get("refund_channel_"+i));
				raw.setRefundFee(resultMap.get("refund_fee_"+i));
				raw.setCouponRefundFee(resultMap.get("coupon_refund_fee_"+i));
				raw.setRefundTime(resultMap.get("refund_time_"+i));
				raw.setRefundStatus(resultMap.get("refund_status_"+i));
				raw.setRefundStatusInfo(resultMap.get("refund_status_info_"+i));
				refundDatas.add(raw);
			});
			((SpRefundQueryResponse)response).setRefundDatas(refundDatas);
		}
		else if(response instanceof SpDownloadOrderResponse){
			logger.info("对账文件返回转化结构");
			((SpDownloadOrderResponse)response).setFileText(result);
		}
		else{
			// All other types are filled straight from the XML, and the returned object replaces
			// the one passed in.
			response = (BaseSpResponse)response.xml2Bean(result);
		}
		return response;
	}

}
