/*
 * Builds a statement download request for one bill date and returns the partner service's
 * response. The finance record's code selects a partner configuration, which supplies the merchant
 * id and both keys. rechargeResult and validate do no work with the response.
 */
package com.brasanor.yundt.cube.center.payment.service.gateway.swiftpass.impl.finance;

import com.brasanor.tcbj.dao.eo.SwiftpassFinanceFileEo;
import com.brasanor.yundt.cube.center.payment.service.gateway.bean.BaseGatewayResult;
import com.brasanor.yundt.cube.center.payment.service.gateway.swiftpass.AbstractSpGatewayService;
import com.brasanor.yundt.cube.center.payment.service.partner.swiftpass.domain.request.SpDownloadOrderRequest;
import com.brasanor.yundt.cube.center.payment.service.partner.swiftpass.domain.response.SpDownloadOrderResponse;
import com.brasanor.yundt.cube.center.settlement.dao.eo.PartnerConfigEo;

import org.springframework.stereotype.Service;

/**
 * @desc ：对账单下载
 */
@Service("spDownloadOrderServiceImpl")
public class SpDownloadOrderServiceImpl extends AbstractSpGatewayService<SwiftpassFinanceFileEo, SpDownloadOrderResponse> {

    @Override
    public BaseGatewayResult rechargeResult(SwiftpassFinanceFileEo assitantVo, SpDownloadOrderResponse result) throws Exception {
        return null;
    }

    @Override
    public SpDownloadOrderResponse _execute(SwiftpassFinanceFileEo finance) throws Exception {

        // The finance record's code is the logic key of the partner configuration, so the merchant
        // id and key pair set below all come from that one row.
        PartnerConfigEo partnerConfig = payPartnerConfigDas.selectByLogicKey(finance.getCode());
        SpDownloadOrderRequest request = new SpDownloadOrderRequest();
        request.setBillDate(finance.getBillDate());
        // Asks for every bill type on the date rather than one kind.
        request.setBillType("ALL");
        request.setMchId(partnerConfig.getPtMerId());
        request.setEncryptKey(partnerConfig.getLcPrivKey());
        // The local private key goes in as the encrypt key and the partner public key as the
        // decrypt key, which is the same pairing the query services use.
        request.setDecryptKey(partnerConfig.getPtPubKey());

        return spPartnerService.queryDownloadOrder(request);

    }

    @Override
    public void validate(SwiftpassFinanceFileEo assitantVo, SpDownloadOrderResponse result) throws Exception {

    }
}
