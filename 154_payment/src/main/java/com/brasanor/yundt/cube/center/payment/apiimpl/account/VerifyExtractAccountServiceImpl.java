/*
 * Confirms a withdrawal-account binding with the channel. It fills a verify request from the
 * channel's merchant config (enterprise code and fund-summary account), a newly generated
 * ENTERTRADE log number, and the caller's user ids, account, verification code and amount. It then
 * maps the channel's answer straight into the API response. The partnerConfigManager,
 * tradeIdGenService and ePayAccountPartnerService it uses are inherited.
 */
package com.brasanor.yundt.cube.center.payment.apiimpl.account;

import com.brasanor.yundt.cube.center.payment.constant.enums.TradeIdType;
import com.brasanor.yundt.cube.center.payment.dto.BaseResponse;
import com.brasanor.yundt.cube.center.payment.dto.account.VerifyExtractAccountRequest;
import com.brasanor.yundt.cube.center.payment.dto.account.VerifyExtractAccountResponse;
import com.brasanor.yundt.cube.center.payment.service.partner.pingan.epay.domain.account.BindExtractAccResp;
import com.brasanor.yundt.cube.center.payment.service.partner.pingan.epay.domain.account.VerifyExtractAccReq;
import com.brasanor.yundt.cube.center.settlement.dao.eo.PartnerConfigEo;
import org.springframework.stereotype.Service;

/**
 * @desc 确认绑卡信息
 */
@Service("verifyExtractAccountService")
public class VerifyExtractAccountServiceImpl extends AccountApiBaseService<VerifyExtractAccountRequest> {

	@Override
	public BaseResponse _execute(VerifyExtractAccountRequest request) throws Exception {
		PartnerConfigEo partnerConfig = partnerConfigManager.getEPayPartnerconfig();
		VerifyExtractAccReq req = new VerifyExtractAccReq();
		req.setQydm(partnerConfig.getPtMerId());
		req.setThirdLogNo(tradeIdGenService.genTradeId(TradeIdType.ENTERTRADE));
		req.setSupAcctId(partnerConfig.getPtAccount());
		req.setThirdCustId(request.getUserId());
		req.setCustAcctId(request.getPtUserId());
		req.setAcctId(request.getBankAmount());
		req.setMessageCode(request.getVerifyCode());
		req.setTranAmount(request.getAmount());
		BindExtractAccResp resp = ePayAccountPartnerService.verifyExtractAccount(req);
		VerifyExtractAccountResponse response = new VerifyExtractAccountResponse();
		// No check of the result follows. The response carries whatever packageApiResponse maps,
		// success or failure, and no further data from the channel.
		packageApiResponse(response, resp);
		return response;
	}

	@Override
	public void validate(VerifyExtractAccountRequest request) throws Exception {
	}
}
