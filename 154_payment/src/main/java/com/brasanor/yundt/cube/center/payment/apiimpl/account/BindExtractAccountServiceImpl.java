/*
 * Binds a withdrawal bank account to a partner customer account. The request's bind type picks the
 * partner transaction function and the bank code it requires. The request is then filled from the
 * EPay partner config and the caller's identity and bank details, and sent through the partner
 * service. The response carries status from packageApiResponse plus the submitted mobile number.
 */
package com.brasanor.yundt.cube.center.payment.apiimpl.account;

import com.brasanor.yundt.cube.center.payment.constant.enums.TradeIdType;
import com.brasanor.yundt.cube.center.payment.dto.BaseResponse;
import com.brasanor.yundt.cube.center.payment.dto.account.BindExtractAccountRequest;
import com.brasanor.yundt.cube.center.payment.dto.account.BindExtractAccountResponse;
import com.brasanor.yundt.cube.center.payment.dto.exception.ApiException;
import com.brasanor.yundt.cube.center.payment.service.partner.pingan.epay.domain.account.BindExtractAccReq;
import com.brasanor.yundt.cube.center.payment.service.partner.pingan.epay.domain.account.BindExtractAccResp;
import com.brasanor.yundt.cube.center.settlement.dao.eo.PartnerConfigEo;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

@Service("bindExtractAccountService")
public class BindExtractAccountServiceImpl extends AccountApiBaseService<BindExtractAccountRequest> {

	@Override
	public BaseResponse _execute(BindExtractAccountRequest request) throws Exception {

		PartnerConfigEo partnerConfig = partnerConfigManager.getEPayPartnerconfig();

		BindExtractAccountResponse response = new BindExtractAccountResponse();
		BindExtractAccReq rep = new BindExtractAccReq();
		// Only the UNIONPAY type takes this branch, using function 6066 and needing bankCode.
		// Every other bindType value, including unknown ones, falls to 6055 and needs sBankCode.
		if(request.getBindType().equals(BindExtractAccountRequest.BindTypeEnum.UNIONPAY.getType())){
			if(StringUtils.isBlank(request.getBankCode())){
				throw new ApiException("backCode必传");
			}
			rep.setTranFunc("6066");
		}else{
			if(StringUtils.isBlank(request.getsBankCode())){
				throw new ApiException("sBankCode必传");
			}
			rep.setTranFunc("6055");//标准绑定提现帐号接口(7*24小时)
		}

		// Both bank code fields are copied below whichever branch ran; the branch only decides
		// which one must be non-blank.
		rep.setQydm(partnerConfig.getPtMerId());
		rep.setThirdLogNo(tradeIdGenService.genTradeId(TradeIdType.ENTERTRADE));
		rep.setSupAcctId(partnerConfig.getPtAccount());
		// The partner account id comes in as ptUserId and the external id as userId; both identify
		// the customer.
		rep.setCustAcctId(request.getPtUserId());
		rep.setThirdCustId(request.getUserId());
		rep.setCustName(request.getUserName());
		rep.setIdCode(request.getIdCode());
		// The id type is fixed, so only the code listed as 1 in the comment can be sent.
		rep.setIdType("1");//0军官证1身份证2港澳通行证3台湾通行证4台胞证5营业证
		rep.setAcctId(request.getBankAccount());
		rep.setBankType(request.getBankType());//2对公，1对私
		rep.setBankName(request.getBankName());
		rep.setBankCode(request.getBankCode());
		rep.setsBankCode(request.getsBankCode());
		rep.setMobilePhone(request.getMobile());
		BindExtractAccResp resp = ePayAccountPartnerService.bindExtractAccount(rep);
		packageApiResponse(response, resp);
		Map<String, String> data = new HashMap<>(1);
		// The data echoes the mobile from the request, not a value returned by the partner.
		data.put("mobile", request.getMobile());
		response.setData(data);
		return response;
	}

	@Override
	public void validate(BindExtractAccountRequest request) throws Exception {

	}
}
