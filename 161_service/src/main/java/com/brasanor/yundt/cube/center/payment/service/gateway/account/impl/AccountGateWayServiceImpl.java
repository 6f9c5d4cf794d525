/*
 * Facade for the account gateway that forwards each operation to one injected gateway service.
 * That service's execute then runs the shared gateway flow. Pay and refund creation go to the
 * order-create and refund-create services, and checkOrder goes to the order-check service.
 * handleNotify, closePayTrade and createEnterpriseTransferOrder return null without doing
 * anything.
 */
package com.brasanor.yundt.cube.center.payment.service.gateway.account.impl;

import com.brasanor.yundt.cube.center.payment.service.gateway.DefaultGatewayService;
import com.brasanor.yundt.cube.center.payment.service.gateway.account.AbstractAccountGatewayService;
import com.brasanor.yundt.cube.center.payment.service.gateway.account.AccountGateWayService;
import com.brasanor.yundt.cube.center.payment.service.gateway.account.impl.check.AccountOrderCheckGatewayServiceImpl;
import com.brasanor.yundt.cube.center.payment.service.gateway.bean.BaseGatewayResult;
import com.brasanor.yundt.cube.center.payment.service.gateway.bean.CheckResult;
import com.brasanor.yundt.cube.center.settlement.dao.eo.EnterpriseOrderEo;
import com.brasanor.yundt.cube.center.settlement.dao.eo.PayOrderEo;
import com.brasanor.yundt.cube.center.settlement.dao.eo.RefundOrderEo;

import java.util.Map;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("accountGatewayService")
public class AccountGateWayServiceImpl extends DefaultGatewayService implements AccountGateWayService {

    @Resource
    private AbstractAccountGatewayService accountOrderCreateGatewayService;

    @Resource
    private AbstractAccountGatewayService accountOrderRefundCreateGatewayService;

    @Resource
    private AccountOrderCheckGatewayServiceImpl accountOrderCheckGatewayService;

    @Resource
    private AccountOrderCheckGatewayServiceImpl accountRefundOrderCheckGatewayService;

    public CheckResult checkOrder(String tradeId) {
        // The cast relies on execute returning the CheckResult built by the check service's
        // rechargeResult.
        return (CheckResult) accountOrderCheckGatewayService.execute(tradeId);
    }

    public BaseGatewayResult handleNotify(Map<String, String> respMap, String ntfyBusinType) throws Exception {
        return null;
    }

    @Override
    public BaseGatewayResult createPayTrade(PayOrderEo payOrderEo) {
        // The order entity is passed unchanged; validation and result mapping belong to the create
        // service.
        return accountOrderCreateGatewayService.execute(payOrderEo);
    }

    @Override
    public BaseGatewayResult createRefundTrade(RefundOrderEo refundOrderEo) {
        return accountOrderRefundCreateGatewayService.execute(refundOrderEo);

    }

    @Override
    public BaseGatewayResult closePayTrade(PayOrderEo payOrderEo) {
        return null;
    }

    @Override
    public BaseGatewayResult createEnterpriseTransferOrder(EnterpriseOrderEo enterpriseOrderEo) {
        return null;
    }

}
