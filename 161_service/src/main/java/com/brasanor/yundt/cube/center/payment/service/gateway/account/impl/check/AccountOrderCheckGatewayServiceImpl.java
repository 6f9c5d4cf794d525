/*
 * Checks an order's state against the account service. _execute asks accountPartnerService for the
 * transaction by tradeId, and rechargeResult turns the response into a CheckResult. The
 * class-level @Transactional runs its methods in a transaction on dataSourceTransactionManager
 * that rolls back on any Exception, checked ones included.
 */
package com.brasanor.yundt.cube.center.payment.service.gateway.account.impl.check;

import com.alibaba.fastjson.JSONObject;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.account.api.dto.request.tran.QueryAccTranDetailReqDto;
import com.brasanor.yundt.cube.center.account.api.dto.response.tran.QueryAccTranDetailRespDto;
import com.brasanor.yundt.cube.center.payment.service.gateway.account.AbstractAccountQueryGatewayService;
import com.brasanor.yundt.cube.center.payment.service.gateway.bean.BaseGatewayResult;
import com.brasanor.yundt.cube.center.payment.service.gateway.bean.CheckResult;
import com.brasanor.yundt.cube.center.settlement.dao.eo.EnterpriseOrderEo;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * @Description: 账户订单核对网关
 */
@Service("accountOrderCheckGatewayService")
@Transactional(transactionManager = "dataSourceTransactionManager", rollbackFor = Exception.class)
public class AccountOrderCheckGatewayServiceImpl extends AbstractAccountQueryGatewayService<RestResponse> {


    @Override
    public RestResponse _execute(String tradeId) throws Exception {
        EnterpriseOrderEo payOrder = payEnterpriseOrderDas.selectByLogicKey(tradeId);
        QueryAccTranDetailReqDto queryrequest = new QueryAccTranDetailReqDto();
        queryrequest.setTradeId(tradeId);
        return accountPartnerService.queryOrder(queryrequest);

    }
    
    @Override
    public void validate(String tradeId, RestResponse checkResponse) throws Exception {
    }

    /**
     * The result is 1 only when the response code is "0" and the transaction status is "SUCC". For
     * example, code "0" with status "FAIL", or any other code, gives 0.
     */
    @Override
    public BaseGatewayResult rechargeResult(String orderId, RestResponse checkResponse) throws Exception {
        CheckResult result = new CheckResult(0, orderId);
        if (checkResponse.getResultCode().equals("0")) {
            // getData is serialized to JSON and parsed back to bind it to the response DTO.
            QueryAccTranDetailRespDto queryAccTranDetailRespDto = JSONObject.parseObject(JSONObject.toJSONString(checkResponse.getData()), QueryAccTranDetailRespDto.class);
            if(queryAccTranDetailRespDto.getStatus().equals("SUCC")){
                result = new CheckResult(1, orderId);
            }
        }
        return result;
    }
}
