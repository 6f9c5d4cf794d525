/*
 * Receives account notifications over HTTP at three endpoints under /v1/center/account/notify and
 * turns each one into a call on the account transaction API. Each handler reads the request
 * parameters through the inherited getReqData and serialises the map to JSON and parses it back to
 * get a typed notification. It then logs it, builds a transaction request and returns the API
 * response as a JSON string. Recharge and repayment post a RECHARGE transaction with
 * doTransaction, while withdrawal updates a WITHDRAW transaction with modifyTransaction. Repayment
 * first checks and clears an approval flag on the order's attach record. Any exception is caught
 * and its text is returned as the body instead of being thrown.
 */
package com.brasanor.yundt.cube.center.payment.service.notify.ctrl;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.account.api.ITransactionApi;
import com.brasanor.yundt.cube.center.account.api.dto.request.tran.RechargeReqDto;
import com.brasanor.yundt.cube.center.account.api.dto.request.tran.WithDrawConfirmReqDto;
import com.brasanor.yundt.cube.center.account.api.dto.response.tran.BaseTranRespDto;
import com.brasanor.yundt.cube.center.payment.constant.enums.status.OrderStatus;
import com.brasanor.yundt.cube.center.payment.dto.notify.PayOrderNotifyRequest;
import com.brasanor.yundt.cube.center.payment.dto.notify.base.TradeOrderNotifyRequest;
import com.brasanor.yundt.cube.center.payment.notify.ctrl.BaseNotifyCtrl;
import com.brasanor.yundt.cube.center.payment.notify.ctrl.INotifyCtrl;
import com.brasanor.yundt.cube.center.settlement.dao.das.EnterpriseOrderAttachInfoDas;
import com.brasanor.yundt.cube.center.settlement.dao.das.PartnerConfigDas;
import com.brasanor.yundt.cube.center.settlement.dao.das.PayOrderAttachInfoDas;
import com.brasanor.yundt.cube.center.settlement.dao.eo.EnterpriseOrderAttachInfoEo;
import com.brasanor.yundt.cube.center.settlement.dao.eo.PartnerConfigEo;
import com.brasanor.yundt.cube.center.settlement.dao.eo.PayOrderAttachInfoEo;

import java.math.BigDecimal;
import java.util.Map;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/v1/center/account/notify")
public class CenterAccountNotifyCtrl extends BaseNotifyCtrl implements INotifyCtrl {
    private static Logger logger = LoggerFactory.getLogger(CenterAccountNotifyCtrl.class);
    /**
     * Used only by the repayment handler to choose which attach table holds the order.
     */
    @Resource
    protected PartnerConfigDas partnerConfigDas;
    /**
     * Attach records used when the matched partner config has a blank enter type.
     */
    @Resource
    protected PayOrderAttachInfoDas payOrderAttachInfoDas;
    /**
     * Attach records used when the matched partner config has an enter type.
     */
    @Resource
    protected EnterpriseOrderAttachInfoDas enterpriseOrderAttachInfoDas;
    /**
     * Account transaction API that all three handlers post to.
     */
    @Resource
    ITransactionApi transactionApi;

    @RequestMapping("/recharge")
    public String accountNotifyOrder(HttpServletRequest request) throws Exception {
        try {
            Map<String, String> map = getReqData(request);
            // The JSON round trip maps request parameter names onto notification fields that share
            // the same name.
            PayOrderNotifyRequest baseOrderNotifyRequest = JSON.parseObject(JSON.toJSONString(map), PayOrderNotifyRequest.class);
            logger.info("收到账户充值回调:{}", JSON.toJSONString(baseOrderNotifyRequest));

            RechargeReqDto placeRequest = new RechargeReqDto();
            placeRequest.setAccountId(Long.valueOf(baseOrderNotifyRequest.getAccountId()));
            placeRequest.setTranType("RECHARGE");
            placeRequest.setTranAmt(new BigDecimal(baseOrderNotifyRequest.getOrderAmt()));
            placeRequest.setTradeId(baseOrderNotifyRequest.getTradeId());
            placeRequest.setStoreOrderId(baseOrderNotifyRequest.getStoreOrderId());
            // Failed notifications still post a RECHARGE, and the channel's outcome goes in the
            // result flag.
            if (OrderStatus.isSuccStatus(baseOrderNotifyRequest.getOrderStatus())) {
                placeRequest.setResultFlag(true);
            } else {
                placeRequest.setResultFlag(false);
            }
            // doTransaction takes the tran type plus a generic map, so the DTO is serialised and
            // parsed back into a Map of its properties.
            RestResponse<BaseTranRespDto> baseTranRespDtoRestResponse = transactionApi.doTransaction(placeRequest.getTranType(), JSON.parseObject(JSON.toJSONString(placeRequest), Map.class));

            return JSON.toJSONString(baseTranRespDtoRestResponse);
        } catch (Exception e) {
            // The exception's string becomes the response body, so the caller gets a normal reply
            // that carries the message.
            return e.toString();
        }
    }

    @RequestMapping("/reimbursement")
    public String accountReimbursementNotifyOrder(HttpServletRequest request) throws Exception {
        try {
            Map<String, String> map = getReqData(request);
            TradeOrderNotifyRequest baseOrderNotifyRequest = JSON.parseObject(JSON.toJSONString(map), TradeOrderNotifyRequest.class);
            logger.info("收到账户还款回调:{}", JSON.toJSONString(baseOrderNotifyRequest));

            PartnerConfigEo pConfig = PartnerConfigEo.newInstance();
            pConfig.setPayType(baseOrderNotifyRequest.getPayTypeId());
            pConfig.setPartnerCode(baseOrderNotifyRequest.getPartnerOrderId());
            // The partner config matched on pay type and partnerOrderId decides the table. A blank
            // enter type means the pay-order attach table, and anything else means the enterprise
            // one.
            PartnerConfigEo partnerConfig = partnerConfigDas.selectOne(pConfig);
            if (StringUtils.isBlank(partnerConfig.getEnterType())) {
                PayOrderAttachInfoEo attach = PayOrderAttachInfoEo.newInstance();
                attach.setTradeId(baseOrderNotifyRequest.getTradeId());
                PayOrderAttachInfoEo payOrderAttachInfoEo = payOrderAttachInfoDas.selectOne(attach);
                // remark6 acts as the repayment approval flag. Blank means this is not a repayment
                // order ("该订单不是还款订单"), "1" means waiting, and any other value means it was already
                // approved.
                if (StringUtils.isBlank(payOrderAttachInfoEo.getRemark6())) {
                    throw new Exception("该订单不是还款订单");
                }
                if (!payOrderAttachInfoEo.getRemark6().equals("1")) {
                    throw new Exception("该订单已经审批");
                }
                // Writing "0" before posting blocks repeats. The first notification sees "1",
                // writes "0" and posts the RECHARGE. A second one for the same trade sees "0",
                // throws "already approved" and posts nothing.
                payOrderAttachInfoEo.setRemark6("0");
                payOrderAttachInfoDas.updateSelective(payOrderAttachInfoEo);
            } else {
                EnterpriseOrderAttachInfoEo attach = EnterpriseOrderAttachInfoEo.newInstance();
                attach.setTradeId(baseOrderNotifyRequest.getTradeId());
                EnterpriseOrderAttachInfoEo enterpriseOrderAttachInfoEo = enterpriseOrderAttachInfoDas.selectOne(attach);
                if (StringUtils.isBlank(enterpriseOrderAttachInfoEo.getRemark6())) {
                    throw new Exception("该订单不是还款订单");
                }
                if (!enterpriseOrderAttachInfoEo.getRemark6().equals("1")) {
                    throw new Exception("该订单已经审批");
                }
                enterpriseOrderAttachInfoEo.setRemark6("0");
                enterpriseOrderAttachInfoDas.updateSelective(enterpriseOrderAttachInfoEo);
            }

            RestResponse<BaseTranRespDto> baseTranRespDtoRestResponse = null;
            // Only a notification with no fail code credits the account. With a fail code the flag
            // is still cleared and the null response is serialised.
            if (StringUtils.isEmpty(baseOrderNotifyRequest.getFailCode())) {
                RechargeReqDto placeRequest = new RechargeReqDto();
                placeRequest.setAccountId(Long.valueOf(baseOrderNotifyRequest.getAccountId()));
                placeRequest.setTranType("RECHARGE");
                placeRequest.setTranAmt(new BigDecimal(baseOrderNotifyRequest.getOrderAmt()));
                placeRequest.setTradeId(baseOrderNotifyRequest.getTradeId());
                baseTranRespDtoRestResponse = transactionApi.doTransaction(placeRequest.getTranType(), JSON.parseObject(JSON.toJSONString(placeRequest), Map.class));
            }

            return JSON.toJSONString(baseTranRespDtoRestResponse);
        } catch (Exception e) {
            return e.toString();
        }
    }

    @RequestMapping("/withdrawal")
    public String accountNotifyWithdrawalOrder(HttpServletRequest request) throws Exception {
        try {
            Map<String, String> map = getReqData(request);
            PayOrderNotifyRequest baseOrderNotifyRequest = JSON.parseObject(JSON.toJSONString(map), PayOrderNotifyRequest.class);
            logger.info("收到资金提现回调:{}", JSON.toJSONString(baseOrderNotifyRequest));

            RestResponse<BaseTranRespDto> baseTranRespDtoRestResponse = null;
            WithDrawConfirmReqDto req = new WithDrawConfirmReqDto();
            // The bulk copy fills same-named properties, and the setters below override whatever
            // it set for those fields.
            CubeBeanUtils.copyProperties(req, baseOrderNotifyRequest);
            req.setAccountId(Long.valueOf(baseOrderNotifyRequest.getAccountId()));
            req.setTranType("WITHDRAW");
            req.setTranAmt(new BigDecimal(baseOrderNotifyRequest.getOrderAmt()));
            // For a withdrawal the trade id comes from the notification's remark field, not its
            // trade id field.
            req.setTradeId(baseOrderNotifyRequest.getRemark());
            // An empty fail code marks the withdrawal step SUCC; any fail code marks it FAIL.
            if (StringUtils.isEmpty(baseOrderNotifyRequest.getFailCode())) {
                req.setWithDrawStep("SUCC");
            } else {
                req.setWithDrawStep("FAIL");
            }

            baseTranRespDtoRestResponse = transactionApi.modifyTransaction(req.getTranType(), JSON.parseObject(JSON.toJSONString(req), Map.class));
            return JSON.toJSONString(baseTranRespDtoRestResponse);
        } catch (Exception e) {
            return e.toString();
        }
    }
}
