/*
 * Declares the Swiftpass operations by joining the generic place, query, refund, close and notify
 * partner interfaces, each with its Swiftpass request and response types. It adds two operations
 * those interfaces lack: refund query and bill download. An implementation gets the shared
 * signing, posting, verification and parsing steps from AbstractSpPartnerService, which fills
 * these response types.
 */
package com.brasanor.yundt.cube.center.payment.service.partner.swiftpass;

import com.brasanor.yundt.cube.center.payment.service.partner.PartnerCloseService;
import com.brasanor.yundt.cube.center.payment.service.partner.PartnerNotifyService;
import com.brasanor.yundt.cube.center.payment.service.partner.PartnerPlaceService;
import com.brasanor.yundt.cube.center.payment.service.partner.PartnerQueryService;
import com.brasanor.yundt.cube.center.payment.service.partner.PartnerRefundService;
import com.brasanor.yundt.cube.center.payment.service.partner.swiftpass.domain.notify.SpNotifyMsg;
import com.brasanor.yundt.cube.center.payment.service.partner.swiftpass.domain.request.SpCloseRequest;
import com.brasanor.yundt.cube.center.payment.service.partner.swiftpass.domain.request.SpDownloadOrderRequest;
import com.brasanor.yundt.cube.center.payment.service.partner.swiftpass.domain.request.SpPlaceRequest;
import com.brasanor.yundt.cube.center.payment.service.partner.swiftpass.domain.request.SpQueryRequest;
import com.brasanor.yundt.cube.center.payment.service.partner.swiftpass.domain.request.SpRefundQueryRequest;
import com.brasanor.yundt.cube.center.payment.service.partner.swiftpass.domain.request.SpRefundRequest;
import com.brasanor.yundt.cube.center.payment.service.partner.swiftpass.domain.response.SpCloseResponse;
import com.brasanor.yundt.cube.center.payment.service.partner.swiftpass.domain.response.SpDownloadOrderResponse;
import com.brasanor.yundt.cube.center.payment.service.partner.swiftpass.domain.response.SpPlaceResponse;
import com.brasanor.yundt.cube.center.payment.service.partner.swiftpass.domain.response.SpQueryResponse;
import com.brasanor.yundt.cube.center.payment.service.partner.swiftpass.domain.response.SpRefundQueryResponse;
import com.brasanor.yundt.cube.center.payment.service.partner.swiftpass.domain.response.SpRefundResponse;

/**
 * 威富通接口
 * 
 */
public interface SpPartnerService extends 
	PartnerPlaceService<SpPlaceRequest, SpPlaceResponse>,
	PartnerQueryService<SpQueryRequest, SpQueryResponse>,
	PartnerRefundService<SpRefundRequest, SpRefundResponse>,
	PartnerCloseService<SpCloseRequest, SpCloseResponse>,
	PartnerNotifyService<SpNotifyMsg> {
	
	/**
	 * The response's list of refunds is built from numbered reply keys, one entry per
	 * refund_count.
	 */
	public SpRefundQueryResponse queryRefundOrder(SpRefundQueryRequest request) throws Exception;

	/**
	 * Goes to the download URL rather than the main gateway. The reply's text is kept as-is, with
	 * the bill date copied from the request, and it is not signature-checked.
	 */
	public SpDownloadOrderResponse queryDownloadOrder(SpDownloadOrderRequest request) throws Exception;

}
