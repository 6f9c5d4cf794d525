/*
 * Passes payment channel notifications to the notifyPartnerTradeService bean, typed for
 * PartnerNotifyRequest, and returns its BaseResponse downcast to PartnerNotifyResponse. Failures
 * arrive as ApiException or VerifyException from execute.
 */
package com.brasanor.yundt.cube.center.payment.apiimpl;

import com.brasanor.yundt.cube.center.payment.api.notify.INotifyTradeService;
import com.brasanor.yundt.cube.center.payment.dto.exception.ApiException;
import com.brasanor.yundt.cube.center.payment.dto.exception.VerifyException;
import com.brasanor.yundt.cube.center.payment.dto.notify.PartnerNotifyRequest;
import com.brasanor.yundt.cube.center.payment.dto.notify.PartnerNotifyResponse;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service(value = "notifyTradeService")
public class NotifyTradeServiceImpl implements INotifyTradeService {
	@Resource
	// 支付渠道通知
	private ApiBaseService<PartnerNotifyRequest> notifyPartnerTradeService;

	@Override
	public PartnerNotifyResponse handlePartnerNotify(PartnerNotifyRequest request) throws ApiException, VerifyException {
		return (PartnerNotifyResponse) notifyPartnerTradeService.execute(request);
	}
}
