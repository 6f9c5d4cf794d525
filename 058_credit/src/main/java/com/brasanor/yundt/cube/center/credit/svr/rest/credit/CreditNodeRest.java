/*
 * Lets callers drive the credit engine under /v1/credit-node. The command delegate handles hitting
 * accounts for an order, running an engine action, pre-occupying quota, releasing a reversed
 * order, handling returned money, changing a repayment plan and updating quota records. The query
 * delegate handles node listing. Every method returns the delegate's RestResponse unchanged, and
 * this controller imposes no order between calls such as preOccupyQuota and doReleaseAction.
 */
package com.brasanor.yundt.cube.center.credit.svr.rest.credit;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.credit.api.credit.ICreditNodeApi;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.response.CreditNodeRespDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.third.dto.AccountQuotaRecordUpdateReq;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.third.dto.EngineOrderReq;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.third.dto.EngineResult;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.third.dto.HitCreditAccountOrderReq;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.third.dto.ReturnMoneyDetailOrderReq;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.third.dto.ReverseOrderReq;
import com.brasanor.yundt.cube.center.credit.api.credit.query.ICreditNodeQueryApi;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "/v1/credit-node")
public class CreditNodeRest implements ICreditNodeQueryApi, ICreditNodeApi {

    @Resource
    private ICreditNodeApi creditNodeApi;

    @Resource
    private ICreditNodeQueryApi creditNodeQueryApi;

    /**
     * type is a String here but an Integer in queryCodeByType; both are taken from a required
     * query parameter named "type".
     */
    @Override
    public RestResponse<List<CreditNodeRespDto>> queryNodeList(@RequestParam("type") String type) {
        return creditNodeQueryApi.queryNodeList(type);
    }

    /**
     * Although it only reads a code, this call goes through the command delegate ICreditNodeApi
     * rather than the query delegate.
     */
    @Override
    public RestResponse<String> queryCodeByType(@RequestParam("type") Integer type) {
        return creditNodeApi.queryCodeByType(type);
    }

    @Override
    public RestResponse<Void> updateQuotaRecord(AccountQuotaRecordUpdateReq accountQuotaRecordUpdateReq) {
        return creditNodeApi.updateQuotaRecord(accountQuotaRecordUpdateReq);
    }

    @Override
    public RestResponse<EngineResult> hitCreditAccounts(@RequestBody HitCreditAccountOrderReq hitCreditAccountOrderReq) {
        return creditNodeApi.hitCreditAccounts(hitCreditAccountOrderReq);
    }

    @Override
    public RestResponse<EngineResult> doAction(@RequestBody EngineOrderReq engineOrderReq) {
        return creditNodeApi.doAction(engineOrderReq);
    }

    @Override
    public RestResponse<Void> changeRePayPlan(String orderNo) {
        return creditNodeApi.changeRePayPlan(orderNo);
    }

    /**
     * Takes the same EngineOrderReq as doAction but returns a Long instead of an EngineResult.
     */
    @Override
    public RestResponse<Long> preOccupyQuota(@RequestBody EngineOrderReq engineOrderReq) {
        return creditNodeApi.preOccupyQuota(engineOrderReq);
    }

    @Override
    public RestResponse<EngineResult> doReleaseAction(ReverseOrderReq reverseOrderReq) {
        return creditNodeApi.doReleaseAction(reverseOrderReq);
    }

    @Override
    public RestResponse<EngineResult> returnMoneyAction(ReturnMoneyDetailOrderReq reverseOrderReq) {
        return creditNodeApi.returnMoneyAction(reverseOrderReq);
    }
}
