/*
 * Looks up a customer's account at the partner by external user id. It builds a query from the
 * EPay partner config, a new trade id, the user id and the reserve value. It then maps the
 * partner's balances into a string map on the response.
 */
package com.brasanor.yundt.cube.center.payment.apiimpl.account;

import com.brasanor.yundt.cube.center.payment.constant.enums.TradeIdType;
import com.brasanor.yundt.cube.center.payment.dto.BaseResponse;
import com.brasanor.yundt.cube.center.payment.dto.account.CustAccountQueryRequest;
import com.brasanor.yundt.cube.center.payment.dto.account.CustAccountQueryResponse;
import com.brasanor.yundt.cube.center.payment.service.partner.pingan.epay.EPayAccountPartnerService;
import com.brasanor.yundt.cube.center.payment.service.partner.pingan.epay.domain.query.CustAccountQueryReq;
import com.brasanor.yundt.cube.center.payment.service.partner.pingan.epay.domain.query.CustAccountQueryResp;
import com.brasanor.yundt.cube.center.settlement.dao.eo.PartnerConfigEo;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * API_账户服务_账户查询实现
 */
@Service("accountQueryService")
public class AccountQueryServiceImpl extends AccountApiBaseService<CustAccountQueryRequest> {

    /**
     * This field hides the inherited protected field of the same name, so this class calls through
     * its own injected instance.
     */
    @Resource
    private EPayAccountPartnerService ePayAccountPartnerService;

    /**
     * Accepts every request; user id and reserve reach the partner unchecked.
     */
    @Override
    public void validate(CustAccountQueryRequest request) throws Exception {

    }

    @Override
    public BaseResponse _execute(CustAccountQueryRequest request) throws Exception {

        PartnerConfigEo payPartnerConfig = partnerConfigManager.getEPayPartnerconfig();

        CustAccountQueryReq custAccountReq = new CustAccountQueryReq();
        custAccountReq.setQydm(payPartnerConfig.getPtMerId());
        // Each query gets its own ENTERTRADE trade id, even though it only reads data.
        custAccountReq.setThirdLogNo(tradeIdGenService.genTradeId(TradeIdType.ENTERTRADE));
        custAccountReq.setSupAcctId(payPartnerConfig.getPtAccount());

        //外部用户id
        custAccountReq.setThirdCustId(request.getUserId());

        // The reserve value is passed through to the partner unchanged.
        custAccountReq.setReserve(request.getReserve());

        CustAccountQueryResp respDomain = ePayAccountPartnerService.queryCustAccount(custAccountReq);
        CustAccountQueryResponse resp = new CustAccountQueryResponse();
        // The partner result goes to the inherited packageApiResponse before the data map is
        // attached.
        packageApiResponse(resp, respDomain);
        // The response keys differ from the partner field names: balance comes from TotalBalance,
        // avaBalance from TotalAmount and freezeAmt from TotalFreezeAmount. ptUserId is the
        // partner's customer account id.
        Map<String, String> data = new HashMap<>();
        data.put("ptUserId", respDomain.getCustAcctId());
        data.put("balance", respDomain.getTotalBalance());
        data.put("avaBalance", respDomain.getTotalAmount());
        data.put("freezeAmt", respDomain.getTotalFreezeAmount());
        resp.setData(data);
        return resp;
    }
}
