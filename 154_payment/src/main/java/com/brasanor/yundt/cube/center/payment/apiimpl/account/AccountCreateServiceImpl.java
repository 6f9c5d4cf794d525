/*
 * Opens a customer account with the partner. It reads the EPay partner config, fills an
 * account-create request from the config and the caller's user id and property, and sends it
 * through the partner service. The partner result is passed to the inherited packageApiResponse.
 * The new partner account id is returned to the caller.
 */
package com.brasanor.yundt.cube.center.payment.apiimpl.account;

import com.brasanor.yundt.cube.center.payment.constant.enums.TradeIdType;
import com.brasanor.yundt.cube.center.payment.dto.BaseResponse;
import com.brasanor.yundt.cube.center.payment.dto.account.CustAccountCreateRequest;
import com.brasanor.yundt.cube.center.payment.dto.account.CustAccountCreateResponse;
import com.brasanor.yundt.cube.center.payment.service.partner.pingan.epay.domain.account.AccountCreateReq;
import com.brasanor.yundt.cube.center.payment.service.partner.pingan.epay.domain.account.AccountCreateResp;
import com.brasanor.yundt.cube.center.settlement.dao.eo.PartnerConfigEo;

import java.util.HashMap;
import java.util.Map;

import org.springframework.stereotype.Service;

/**
 * API_账户服务_账户开户服务实现
 */
@Service("accountCreateService")
public class AccountCreateServiceImpl extends AccountApiBaseService<CustAccountCreateRequest> {

    @Override
    public BaseResponse _execute(CustAccountCreateRequest request) throws Exception {

        CustAccountCreateResponse resp = new CustAccountCreateResponse();

        PartnerConfigEo partnerConfig = partnerConfigManager.getEPayPartnerconfig();

        AccountCreateReq accountCreateReq = new AccountCreateReq();

        accountCreateReq.setQydm(partnerConfig.getPtMerId());
        // A fresh ENTERTRADE trade id is generated for each call, so each create request carries
        // its own log number.
        accountCreateReq.setThirdLogNo(tradeIdGenService.genTradeId(TradeIdType.ENTERTRADE));
        accountCreateReq.setSupAcctId(partnerConfig.getPtAccount());
        accountCreateReq.setThirdCustId(request.getUserId());
        accountCreateReq.setCustProperty(request.getUserProperty());

        AccountCreateResp respDomain = ePayAccountPartnerService.createCustAccount(accountCreateReq);

        packageApiResponse(resp, respDomain);
        Map<String, String> data = new HashMap<>(1);
        // Only the partner's customer account id goes back, under the key ptUserId. The bind,
        // release and withdrawal-account query services take it back in as ptUserId.
        data.put("ptUserId", respDomain.getCustAcctId());
        resp.setData(data);
        return resp;
    }

    /**
     * No checks run on the request here, so the partner receives the user id and property as
     * given.
     */
    @Override
    public void validate(CustAccountCreateRequest request) throws Exception {

    }
}
