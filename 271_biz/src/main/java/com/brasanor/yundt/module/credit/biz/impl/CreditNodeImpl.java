/*
 * Spring service that forwards credit-node requests to the remote credit services: node listing
 * through the query API, and engine actions, quota pre-occupation, release, money return and
 * quota-record updates through the command API. Each method makes one remote call, throws
 * BizException with the remote message when the result code is not "0", and otherwise returns the
 * response data. It holds no state beyond the two injected clients.
 */
package com.brasanor.yundt.module.credit.biz.impl;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.credit.api.credit.ICreditNodeApi;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.response.CreditNodeRespDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.third.dto.AccountQuotaRecordUpdateReq;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.third.dto.EngineOrderReq;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.third.dto.EngineResult;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.third.dto.ReturnMoneyDetailOrderReq;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.third.dto.ReverseOrderReq;
import com.brasanor.yundt.cube.center.credit.api.credit.query.ICreditNodeQueryApi;
import com.brasanor.yundt.module.credit.api.ICreditNode;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class CreditNodeImpl implements ICreditNode {
    @Resource
    private ICreditNodeQueryApi creditNodeQueryApi;
    @Resource
    private ICreditNodeApi creditNodeApi;

    /**
     * Passes type through unchanged and returns the node list after the result-code check.
     */
    @Override
    public List<CreditNodeRespDto> queryNodeList(String type) {
        RestResponse<List<CreditNodeRespDto>> restResponse = creditNodeQueryApi.queryNodeList(type);
        if (!"0".equals(restResponse.getResultCode())) {
            throw new BizException(restResponse.getResultMsg());
        }
        return restResponse.getData();
    }

    @Override
    public EngineResult doAction(EngineOrderReq engineOrderReq) {
        RestResponse<EngineResult> restResponse = creditNodeApi.doAction(engineOrderReq);
        if (!"0".equals(restResponse.getResultCode())) {
            throw new BizException(restResponse.getResultMsg());
        }
        return restResponse.getData();
    }

    /**
     * Returns the Long data of the response once the result code is "0".
     */
    @Override
    public Long preOccupyQuota(EngineOrderReq engineOrderReq) {
        RestResponse<Long> restResponse = creditNodeApi.preOccupyQuota(engineOrderReq);
        if (!"0".equals(restResponse.getResultCode())) {
            throw new BizException(restResponse.getResultMsg());
        }
        return restResponse.getData();
    }

    /**
     * Forwards the reverse-order request to the release action, with the same result-code check.
     */
    @Override
    public EngineResult doReleaseAction(ReverseOrderReq reverseOrderReq) {
        RestResponse<EngineResult> restResponse = creditNodeApi.doReleaseAction(reverseOrderReq);
        if (!"0".equals(restResponse.getResultCode())) {
            throw new BizException(restResponse.getResultMsg());
        }
        return restResponse.getData();
    }

    /**
     * Calls returnMoneyAction on the command API and returns its EngineResult after the
     * result-code check.
     */
    @Override
    public EngineResult returnAction(ReturnMoneyDetailOrderReq reverseOrderReq) {
        RestResponse<EngineResult> restResponse = creditNodeApi.returnMoneyAction(reverseOrderReq);
        if (!"0".equals(restResponse.getResultCode())) {
            throw new BizException(restResponse.getResultMsg());
        }
        return restResponse.getData();
    }

    /**
     * Nothing is returned, so a failed update shows only as the BizException.
     */
    @Override
    public void updateQuotaRecord(AccountQuotaRecordUpdateReq accountQuotaRecordUpdateReq) {
        RestResponse<Void> restResponse = creditNodeApi.updateQuotaRecord(accountQuotaRecordUpdateReq);
        if (!"0".equals(restResponse.getResultCode())) {
            throw new BizException(restResponse.getResultMsg());
        }
    }


}
