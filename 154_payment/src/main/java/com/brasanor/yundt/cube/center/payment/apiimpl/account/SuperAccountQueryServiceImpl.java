/*
 * Queries the balances of the fund-summary account held with the channel. The channel's merchant
 * config supplies the enterprise code and the account, and a newly generated trade id serves as
 * the request's log number. The channel's answer is then mapped into the API response. The
 * request's own fields are never read, and the balances are copied only when the mapped result is
 * SUCCESS.
 */
package com.brasanor.yundt.cube.center.payment.apiimpl.account;

import com.brasanor.yundt.cube.center.payment.apiimpl.ApiBaseService;
import com.brasanor.yundt.cube.center.payment.constant.enums.TradeIdType;
import com.brasanor.yundt.cube.center.payment.dto.BaseResponse;
import com.brasanor.yundt.cube.center.payment.dto.account.SuperAccountQueryRequest;
import com.brasanor.yundt.cube.center.payment.dto.account.SuperAccountQueryResponse;
import com.brasanor.yundt.cube.center.payment.service.gateway.PartnerConfigManager;
import com.brasanor.yundt.cube.center.payment.service.partner.pingan.epay.EPayAccountPartnerService;
import com.brasanor.yundt.cube.center.payment.service.partner.pingan.epay.domain.query.SuperAcctQueryReq;
import com.brasanor.yundt.cube.center.payment.service.partner.pingan.epay.domain.query.SuperAcctQueryResp;
import com.brasanor.yundt.cube.center.payment.service.trade.TradeIdGenService;
import com.brasanor.yundt.cube.center.settlement.dao.eo.PartnerConfigEo;
import javax.annotation.Resource;
import org.springframework.stereotype.Service;

/**
 * @desc 查询资金汇总账号信息
 */
@Service("superAccountQueryService")
public class SuperAccountQueryServiceImpl extends ApiBaseService<SuperAccountQueryRequest> {

    @Resource
    private EPayAccountPartnerService ePayAccountPartnerService;
    @Resource
    private TradeIdGenService tradeIdGenService;
    @Resource
    protected PartnerConfigManager partnerConfigManager;

    @Override
    public BaseResponse _execute(SuperAccountQueryRequest request) throws Exception {
        PartnerConfigEo partnerConfig = partnerConfigManager.getEPayPartnerconfig();
        SuperAcctQueryReq req = new SuperAcctQueryReq();
        req.setQydm(partnerConfig.getPtMerId());
        req.setSupAcctId(partnerConfig.getPtAccount());
        // Each call draws a new id from the generator under the ENTERTRADE type, so each query
        // sends its own log number.
        req.setThirdLogNo(tradeIdGenService.genTradeId(TradeIdType.ENTERTRADE));
        SuperAcctQueryResp resp = ePayAccountPartnerService.querySuperAccount(req);
        SuperAccountQueryResponse response = new SuperAccountQueryResponse();
        packageApiResponse(response, resp);
        // The literal-first comparison is null-safe. If packageApiResponse leaves the result null
        // or sets any value other than SUCCESS, the balances stay unset, and the response holds
        // only what packageApiResponse filled in.
        if ("SUCCESS".equals(response.getResult())) {
            response.setLastBalance(resp.getLastBalance());
            response.setCurBalance(resp.getCurBalance());
        }
        return response;
    }

    @Override
    public void validate(SuperAccountQueryRequest request) throws Exception {
    }
}
