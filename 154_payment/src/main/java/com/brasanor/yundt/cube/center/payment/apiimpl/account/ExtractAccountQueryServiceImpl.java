/*
 * Lists the withdrawal bank accounts bound to a partner customer account. It queries the partner
 * by ptUserId and turns each returned detail into a six-entry map. The list is serialized with
 * fastjson into a single JSON string stored under "list" in the response data.
 */
package com.brasanor.yundt.cube.center.payment.apiimpl.account;

import com.alibaba.fastjson.JSON;
import com.brasanor.yundt.cube.center.payment.constant.enums.TradeIdType;
import com.brasanor.yundt.cube.center.payment.dto.BaseResponse;
import com.brasanor.yundt.cube.center.payment.dto.account.ExtractAccountQueryRequest;
import com.brasanor.yundt.cube.center.payment.dto.account.ExtractAccountQueryResponse;
import com.brasanor.yundt.cube.center.payment.service.partner.pingan.epay.EPayAccountPartnerService;
import com.brasanor.yundt.cube.center.payment.service.partner.pingan.epay.domain.query.CustExtractQueryDetail;
import com.brasanor.yundt.cube.center.payment.service.partner.pingan.epay.domain.query.CustExtractQueryReq;
import com.brasanor.yundt.cube.center.payment.service.partner.pingan.epay.domain.query.CustExtractQueryResp;
import com.brasanor.yundt.cube.center.settlement.dao.eo.PartnerConfigEo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * API_账户服务_提现账户查询实现
 */
@Service("extractAccountQueryService")
public class ExtractAccountQueryServiceImpl extends AccountApiBaseService<ExtractAccountQueryRequest> {

    /**
     * Hides the inherited field of the same name; calls in this class use this injected instance.
     */
    @Resource
    private EPayAccountPartnerService ePayAccountPartnerService;

    /**
     * No request checks; ptUserId and reserve reach the partner as given.
     */
    @Override
    public void validate(ExtractAccountQueryRequest request) throws Exception {

    }

    @Override
    public BaseResponse _execute(ExtractAccountQueryRequest request) throws Exception {

        PartnerConfigEo partnerConfig = partnerConfigManager.getEPayPartnerconfig();

        CustExtractQueryReq custExtractQueryReq = new CustExtractQueryReq();
        custExtractQueryReq.setQydm(partnerConfig.getPtMerId());
        custExtractQueryReq.setThirdLogNo(tradeIdGenService.genTradeId(TradeIdType.ENTERTRADE));
        custExtractQueryReq.setSupAcctId(partnerConfig.getPtAccount());
        // The lookup uses the partner account id, not the external user id.
        custExtractQueryReq.setCustAcctId(request.getPtUserId());
        custExtractQueryReq.setReserve(request.getReserve());

        CustExtractQueryResp respDomain = ePayAccountPartnerService.queryCustExtractAccount(custExtractQueryReq);
        List<Object> list = new ArrayList<>();
        Map<String, String>  data = new HashMap<>(1);
        // When the response or its array is null, data stays empty with no "list" key at all. An
        // empty array gives "[]".
        if(respDomain!=null&&respDomain.getArray()!=null){
            for (CustExtractQueryDetail detail : respDomain.getArray())
            {
                // Keys are renamed for callers: acctId becomes bankAccount, mobilePhone becomes
                // mobile and custName becomes username.
                Map<String, String> accountMap =new HashMap<>(6);
                accountMap.put("bankAccount", detail.getAcctId());
                accountMap.put("bankName",detail.getBankName());
                accountMap.put("bankType",detail.getBankType());
                accountMap.put("bankCode",detail.getBankCode());
                accountMap.put("mobile",detail.getMobilePhone());
                accountMap.put("username",detail.getCustName());
                list.add(accountMap);
            }
            // The whole list becomes one JSON string, so with two accounts data holds a single
            // entry whose value is an array text of two objects.
            data.put("list", JSON.toJSONString(list));
        }
        ExtractAccountQueryResponse resp = new ExtractAccountQueryResponse();
        packageApiResponse(resp, respDomain);

        resp.setData(data);
        return resp;
    }
}
