/*
 * Confirms a reimbursement order and credits its amount to the account. It loads either a
 * successful pay order or a successful enterprise order, depending on whether the partner channel
 * has an enter type. It checks that the order's attach record has remark6 "1", sets it to "0", and
 * sends a RECHARGE transaction for the order's account and amount to the account transaction API.
 * The class-level transaction rolls back the flag change if any later step throws, and every
 * exception is rethrown with a confirmation-failed prefix.
 */
package com.brasanor.yundt.cube.center.payment.apiimpl.center.account;

import com.alibaba.fastjson.JSON;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.account.api.ITransactionApi;
import com.brasanor.yundt.cube.center.account.api.dto.request.tran.RechargeReqDto;
import com.brasanor.yundt.cube.center.account.api.dto.response.tran.RechargeRespDto;
import com.brasanor.yundt.cube.center.payment.apiimpl.ApiBaseService;
import com.brasanor.yundt.cube.center.payment.constant.enums.status.OrderStatus;
import com.brasanor.yundt.cube.center.payment.dto.BaseResponse;
import com.brasanor.yundt.cube.center.payment.dto.center.account.RechargeResponse;
import com.brasanor.yundt.cube.center.payment.dto.center.account.ReimbursementRequest;
import com.brasanor.yundt.cube.center.payment.service.gateway.PartnerConfigManager;
import com.brasanor.yundt.cube.center.settlement.dao.das.EnterpriseOrderAttachInfoDas;
import com.brasanor.yundt.cube.center.settlement.dao.das.EnterpriseOrderDas;
import com.brasanor.yundt.cube.center.settlement.dao.das.PayOrderAttachInfoDas;
import com.brasanor.yundt.cube.center.settlement.dao.das.PayOrderDas;
import com.brasanor.yundt.cube.center.settlement.dao.eo.EnterpriseOrderAttachInfoEo;
import com.brasanor.yundt.cube.center.settlement.dao.eo.EnterpriseOrderEo;
import com.brasanor.yundt.cube.center.settlement.dao.eo.PartnerConfigEo;
import com.brasanor.yundt.cube.center.settlement.dao.eo.PayOrderAttachInfoEo;
import com.brasanor.yundt.cube.center.settlement.dao.eo.PayOrderEo;

import java.math.BigDecimal;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 确认还款：将还款订单标记为已审批，并发起账户充值交易
 */
@Service("centerAccountReimbursementServiceImpl")
@Transactional(transactionManager = "dataSourceTransactionManager", rollbackFor = Exception.class)
public class CenterAccountReimbursementServiceImpl extends ApiBaseService<ReimbursementRequest> {

    @Resource
    ITransactionApi transactionApi;

    @Resource
    protected PayOrderDas payOrderDas;

    @Resource
    protected PayOrderAttachInfoDas payOrderAttachInfoDas;

    @Resource
    protected EnterpriseOrderDas enterpriseOrderDas;

    @Resource
    protected EnterpriseOrderAttachInfoDas enterpriseOrderAttachInfoDas;

    @Resource
    protected PartnerConfigManager partnerConfigManager;

    @Override
    public BaseResponse _execute(ReimbursementRequest request) throws Exception {
        try {
            PartnerConfigEo partnerConfig = partnerConfigManager.getPartnerConfig(request.getStoreId(), request.getAppId(),
                    request.getPayTypeId(), request.getPayPartnerId());
            // 充值的账户与金额取自还款订单
            String accountId;
            BigDecimal tranAmt;
            // A blank enter type means the order is in the pay order tables, and otherwise in the
            // enterprise order tables; both branches apply the same remark6 rules.
            if(StringUtils.isBlank(partnerConfig.getEnterType())) {
                // The lookup passes SUCCESS status, so only an order whose payment has completed
                // can be confirmed.
                PayOrderEo payOrderEo = payOrderDas.selectOrder(request.getTradeId(), request.getStoreId(), request.getStoreOrderId(), OrderStatus.SUCCESS.getStatus());
                if (payOrderEo == null) {
                    throw new Exception("订单查询失败");
                }
                PayOrderAttachInfoEo  attach  = PayOrderAttachInfoEo.newInstance();
                attach.setTradeId(payOrderEo.getTradeId());
                PayOrderAttachInfoEo  payOrderAttachInfoEo = payOrderAttachInfoDas.selectOne(attach);
                // Remark6 states: blank means not a reimbursement order, "1" means awaiting
                // confirmation, and any other value, such as the "0" written below, means already
                // confirmed. A second confirmation of the same order is therefore rejected.
                if(StringUtils.isBlank(payOrderAttachInfoEo.getRemark6())){
                    throw new Exception("该订单不是还款订单");
                }
                if(!payOrderAttachInfoEo.getRemark6().equals("1")){
                    throw new Exception("该订单已经审批");
                }

                // The order is flagged as confirmed before the account API is called; if that call
                // or anything after it throws, the transaction restores "1".
                payOrderAttachInfoEo.setRemark6("0");
                payOrderAttachInfoDas.updateSelective(payOrderAttachInfoEo);
                accountId = payOrderEo.getAccountId();
                tranAmt = payOrderEo.getAmount();
            } else {
                EnterpriseOrderEo enterpriseOrderEo = enterpriseOrderDas.selectOrder(request.getTradeId(), request.getStoreId(), request.getStoreOrderId());
                // The status is checked after loading rather than in the query, with the same
                // result: a missing or non-SUCCESS order fails.
                if(null == enterpriseOrderEo || !OrderStatus.SUCCESS.getStatus().equals(enterpriseOrderEo.getStatus())){
                    throw new Exception("企业订单查询失败");
                }
                EnterpriseOrderAttachInfoEo  attach  = EnterpriseOrderAttachInfoEo.newInstance();
                attach.setTradeId(enterpriseOrderEo.getTradeId());
                EnterpriseOrderAttachInfoEo  enterpriseOrderAttachInfoEo = enterpriseOrderAttachInfoDas.selectOne(attach);
                if(StringUtils.isBlank(enterpriseOrderAttachInfoEo.getRemark6())){
                    throw new Exception("该订单不是还款订单");
                }
                if(!enterpriseOrderAttachInfoEo.getRemark6().equals("1")){
                    throw new Exception("该订单已经审批");
                }
                enterpriseOrderAttachInfoEo.setRemark6("0");
                enterpriseOrderAttachInfoDas.updateSelective(enterpriseOrderAttachInfoEo);
                accountId = enterpriseOrderEo.getAccountId();
                tranAmt = enterpriseOrderEo.getAmount();
            }

            RechargeResponse response = new RechargeResponse();
            RechargeReqDto placeRequest = new RechargeReqDto();
            // The account id is held as a string; a null or non-numeric value throws
            // NumberFormatException, which the catch below wraps.
            placeRequest.setAccountId(Long.valueOf(accountId));
            /**交易类型*/
            placeRequest.setTranType("RECHARGE");
            placeRequest.setTranAmt(tranAmt);
            placeRequest.setTradeId(request.getTradeId());
            // fastjson turns the DTO into a property map, the form doTransaction takes; the
            // transaction type goes both as the first argument and inside the map.
            Map<String,Object> requestMap = JSON.parseObject(JSON.toJSONString(placeRequest), Map.class);
            RestResponse<RechargeRespDto> baseTranRespDtoRestResponse = transactionApi.doTransaction(placeRequest.getTranType(),requestMap);
            response.setData(baseTranRespDtoRestResponse);
            // The trade id in the response is the one the account service returns; an empty data
            // body throws here and rolls back the remark6 update.
            response.setTradeId(baseTranRespDtoRestResponse.getData().getTradeId());
            return response;
        } catch(Exception e) {
            // The cause is kept. Because rollbackFor is Exception, the wrapped exception still
            // rolls back the transaction.
            throw new Exception("确认还款数据异常：" + e.getMessage(), e);
        }
    }

    @Override
    public void validate(ReimbursementRequest request) throws Exception {

    }
}
