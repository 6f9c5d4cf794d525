/*
 * Unbinds a withdrawal bank account from a partner customer account. It builds the release request
 * from the EPay partner config, the caller's ids and the bank account, and sends it to the
 * partner. Unlike the sibling services, it sets the response status itself from the partner's
 * return code instead of using packageApiResponse.
 */
package com.brasanor.yundt.cube.center.payment.apiimpl.account;

import com.brasanor.yundt.cube.center.payment.constant.enums.TradeIdType;
import com.brasanor.yundt.cube.center.payment.dto.BaseResponse;
import com.brasanor.yundt.cube.center.payment.dto.account.ReleaseExtractAccountRequest;
import com.brasanor.yundt.cube.center.payment.dto.account.ReleaseExtractAccountResponse;
import com.brasanor.yundt.cube.center.payment.service.partner.pingan.epay.domain.account.ReleaseExtractAccReq;
import com.brasanor.yundt.cube.center.payment.service.partner.pingan.epay.domain.account.ReleaseExtractAccResp;
import com.brasanor.yundt.cube.center.settlement.dao.eo.PartnerConfigEo;

import java.util.HashMap;
import java.util.Map;

import org.springframework.stereotype.Service;

@Service("releaseExtractAccountService")
public class ReleaseExtractAccountServiceImpl extends AccountApiBaseService<ReleaseExtractAccountRequest> {

	@Override
	public BaseResponse _execute(ReleaseExtractAccountRequest request) throws Exception {

		PartnerConfigEo config = partnerConfigManager.getEPayPartnerconfig();

		ReleaseExtractAccountResponse response = new ReleaseExtractAccountResponse();

		ReleaseExtractAccReq req = new ReleaseExtractAccReq();
		req.setQydm(config.getPtMerId());
		req.setThirdLogNo(tradeIdGenService.genTradeId(TradeIdType.ENTERTRADE));
		req.setSupAcctId(config.getPtAccount());
		req.setThirdCustId(request.getUserId());
		req.setCustAcctId(request.getPtUserId());
		req.setAcctId(request.getBankAccount());

		ReleaseExtractAccResp resp = ePayAccountPartnerService.releaseExtractAccount(req);
		// Only "000000" counts as success. Any other code, including null, gives FAIL with the
		// partner's code and message copied over.
		if(!"000000".equals(resp.getRspCode())){
			response.setResult("FAIL");
			response.setFailCode(resp.getRspCode());
			response.setFailMsg(resp.getRspMsg());
		}else{
			response.setResult("SUCCESS");
			Map<String,String> data = new HashMap<String,String>();
			// On success the data holds only the partner's front log number, under the capitalized
			// key FrontLogNo.
			data.put("FrontLogNo",resp.getFrontLogNo());
			response.setData(data);
		}
		return response;
	}

	@Override
	public void validate(ReleaseExtractAccountRequest request) throws Exception {

	}
}
