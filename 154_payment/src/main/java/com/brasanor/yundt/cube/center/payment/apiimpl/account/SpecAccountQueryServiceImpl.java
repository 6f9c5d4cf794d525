/*
 * Lists the balances of the merchant's partner accounts. It extends ApiBaseService directly rather
 * than the account base class, so it declares its own injected partner service, trade id generator
 * and config manager. The query uses only the EPay partner config, a new trade id and a fixed
 * select flag; nothing from the request is read. rechargeResp converts the partner result into
 * sorted per-account maps or a SYSTEM_ERROR failure.
 */
package com.brasanor.yundt.cube.center.payment.apiimpl.account;

import com.brasanor.yundt.cube.center.payment.apiimpl.ApiBaseService;
import com.brasanor.yundt.cube.center.payment.constant.ErrorCode;
import com.brasanor.yundt.cube.center.payment.constant.enums.TradeIdType;
import com.brasanor.yundt.cube.center.payment.dto.BaseResponse;
import com.brasanor.yundt.cube.center.payment.dto.account.SpecAccountQueryRequest;
import com.brasanor.yundt.cube.center.payment.dto.account.SpecAccountQueryResponse;
import com.brasanor.yundt.cube.center.payment.service.gateway.PartnerConfigManager;
import com.brasanor.yundt.cube.center.payment.service.partner.pingan.epay.EPayAccountPartnerService;
import com.brasanor.yundt.cube.center.payment.service.partner.pingan.epay.domain.query.CustAcctInfoQueryDetail;
import com.brasanor.yundt.cube.center.payment.service.partner.pingan.epay.domain.query.CustAcctInfoQueryReq;
import com.brasanor.yundt.cube.center.payment.service.partner.pingan.epay.domain.query.CustAcctInfoQueryResp;
import com.brasanor.yundt.cube.center.payment.service.trade.TradeIdGenService;
import com.brasanor.yundt.cube.center.settlement.dao.eo.PartnerConfigEo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.annotation.Resource;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import org.springframework.stereotype.Service;

/**
 * API_账户服务_企业专用账户余额查询实现
 */
@Service("specAccountQueryService")
public class SpecAccountQueryServiceImpl extends ApiBaseService<SpecAccountQueryRequest> {

    /**
     * Injected here because this class does not inherit the account base fields.
     */
    @Resource
    private EPayAccountPartnerService ePayAccountPartnerService;

    @Resource
    private TradeIdGenService tradeIdGenService;

    /** 渠道配置管理器 */
    @Resource
    protected PartnerConfigManager partnerConfigManager;

    @Override
    public BaseResponse _execute(SpecAccountQueryRequest request) throws Exception {

        PartnerConfigEo partnerConfig = partnerConfigManager.getEPayPartnerconfig();

        CustAcctInfoQueryReq req=new CustAcctInfoQueryReq();
        req.setQydm(partnerConfig.getPtMerId());
        req.setSupAcctId(partnerConfig.getPtAccount());
        req.setThirdLogNo(tradeIdGenService.genTradeId(TradeIdType.ENTERTRADE));
        // The select flag is fixed, so every call runs the same query whatever the request holds.
        req.setSelectFlag("3");
        CustAcctInfoQueryResp resp=ePayAccountPartnerService.queryCustAccountInfo(req);
        return rechargeResp(resp);
    }

    private SpecAccountQueryResponse rechargeResp(CustAcctInfoQueryResp resp){
        SpecAccountQueryResponse response=new SpecAccountQueryResponse();
        // A non-success code, a null array or an empty array all produce the same failure. Here
        // SYSTEM_ERROR is used with its message from ErrorCode, and the partner's own code and
        // message are dropped.
        if(!"000000".equals(resp.getRspCode()) || null==resp.getArray() || resp.getArray().isEmpty()) {
            response.setResult("FAIL");
            response.setFailCode("SYSTEM_ERROR");
            response.setFailMsg(ErrorCode.getErrorMsg("SYSTEM_ERROR"));
        }else {
            List<CustAcctInfoQueryDetail> infos =  resp.getArray();
            List<Map<String, String>> accountList = new ArrayList<Map<String,String>>();
            // Built once outside the loop; Joda formatters are immutable and can be reused for
            // every detail.
            DateTimeFormatter format = DateTimeFormat.forPattern("yyyyMMdd");
            for (CustAcctInfoQueryDetail detail : infos) {
                // A TreeMap keeps the keys in alphabetical order: accountId, accountName, balance,
                // enableAmt, modifyDate.
                Map<String, String> account = new TreeMap<String, String>();
                account.put("accountId", detail.getCustAcctId());
                account.put("accountName", detail.getCustName());
                account.put("balance", detail.getTotalBalance());
                // The available amount comes from the partner's TotalTranOutAmount field.
                account.put("enableAmt", detail.getTotalTranOutAmount());
                // The tranDate must be in yyyyMMdd form and is rewritten as yyyy-MM-dd. Text in
                // another form makes Joda throw IllegalArgumentException, which aborts the whole
                // list.
                DateTime dateTime = DateTime.parse(detail.getTranDate(), format);
                account.put("modifyDate", dateTime.toString("yyyy-MM-dd"));
                accountList.add(account);
            }
            response.setResult("SUCCESS");
            response.setAccountList(accountList);
        }
        return response;
    }

    /**
     * No checks are needed, since the request is never read.
     */
    @Override
    public void validate(SpecAccountQueryRequest request) throws Exception {

    }
}
