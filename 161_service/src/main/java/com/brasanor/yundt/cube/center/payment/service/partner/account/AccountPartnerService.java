package com.brasanor.yundt.cube.center.payment.service.partner.account;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.account.api.dto.request.tran.PayReqDto;
import com.brasanor.yundt.cube.center.account.api.dto.request.tran.QueryAccTranDetailReqDto;
import com.brasanor.yundt.cube.center.account.api.dto.request.tran.RefundReqDto;
import com.brasanor.yundt.cube.center.payment.service.partner.PartnerNotifyService;
import com.brasanor.yundt.cube.center.payment.service.partner.PartnerPlaceService;
import com.brasanor.yundt.cube.center.payment.service.partner.PartnerQueryService;
import com.brasanor.yundt.cube.center.payment.service.partner.PartnerRefundQueryService;
import com.brasanor.yundt.cube.center.payment.service.partner.PartnerRefundService;
import com.brasanor.yundt.cube.center.payment.service.partner.account.domain.trade.PaymentRequest;

/**
 * 交易服务，用于在交易中支付
 */
public interface AccountPartnerService extends PartnerPlaceService<PayReqDto, RestResponse>,
        		   				PartnerQueryService<QueryAccTranDetailReqDto, RestResponse>, 
        		   				PartnerNotifyService<PaymentRequest>,
        		   				PartnerRefundService<RefundReqDto, RestResponse>, PartnerRefundQueryService<QueryAccTranDetailReqDto, RestResponse> {
	
}
