/*
 * Runs the steps of an after-sales return and refund workflow. Methods marked ActionNode take a
 * business object that carries a ReturnEo, read or update return, refund and audit-record rows,
 * and return either that object or a string such as "TRUE", "FALSE", "success" or "fail" for the
 * flow to branch on. Returns on the SALECHANNEL_ZYSC channel are refunded through the payment
 * trade service; other channels go through the connector's after-sales API, using a shop code
 * resolved from the return's shop ID. Across the steps, a null or "0" cancel type selects the
 * "default" path and any other value selects "cancel".
 */
package com.brasanor.yundt.cube.center.trade.biz.flow.newaction;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.enhance.CubeResource;
import com.brasanor.cube.enhance.flow.ActionNode;
import com.brasanor.cube.enhance.flow.ActionNodeComponent;
import com.brasanor.cube.enhance.flow.ActionResult;
import com.brasanor.cube.plugin.mq.ICommonsMqService;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.connector.core.api.dto.RefundsAgreeReqDto;
import com.brasanor.yundt.connector.core.api.dto.RefundsRefuseReqDto;
import com.brasanor.yundt.connector.core.api.dto.ReturngoodsAgreeReqDto;
import com.brasanor.yundt.connector.core.api.dto.ReturngoodsRefuseReqDto;
import com.brasanor.yundt.cube.center.inventory.api.DeliveryRouteApi;
import com.brasanor.yundt.cube.center.inventory.api.query.IWarehouseQueryApi;
import com.brasanor.yundt.cube.center.payment.api.trade.ICreateTradeService;
import com.brasanor.yundt.cube.center.payment.dto.exception.VerifyException;
import com.brasanor.yundt.cube.center.payment.dto.trade.RefundRequest;
import com.brasanor.yundt.cube.center.payment.dto.trade.RefundResponse;
import com.brasanor.yundt.cube.center.shop.api.dto.response.ShopBaseDto;
import com.brasanor.yundt.cube.center.shop.api.query.IShopQueryApi;
import com.brasanor.yundt.cube.center.trade.api.constants.AuditRecordStatusEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.PayResultEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.RefundStatusEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.RefundTypeEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.ReturnStatusEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.ReturnTypeEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.SaleChannelEnum;
import com.brasanor.yundt.cube.center.trade.api.dto.request.AuditRecordReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.GenerateOrderReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.PayRefundReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.RefundReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.ReturnReqDto;
import com.brasanor.yundt.cube.center.trade.api.exception.TradeExceptionCode;
import com.brasanor.yundt.cube.center.trade.api.utils.SqlFilterBuilder;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.utils.TradeUtil;
import com.brasanor.yundt.cube.center.trade.biz.flow.dto.ConfirmReceiveBo;
import com.brasanor.yundt.cube.center.trade.biz.flow.dto.ConfirmRefundBo;
import com.brasanor.yundt.cube.center.trade.biz.flow.dto.ReplenishBo;
import com.brasanor.yundt.cube.center.trade.biz.flow.dto.ReturnCompleteBo;
import com.brasanor.yundt.cube.center.trade.biz.flow.dto.UserConfirmReturnBo;
import com.brasanor.yundt.cube.center.trade.biz.service.IAfterSalesService;
import com.brasanor.yundt.cube.center.trade.biz.service.IOrderDeliveryService;
import com.brasanor.yundt.cube.center.trade.biz.service.IOrderService;
import com.brasanor.yundt.cube.center.trade.biz.service.IPayService;
import com.brasanor.yundt.cube.center.trade.biz.service.ITradeItemService;
import com.brasanor.yundt.cube.center.trade.biz.util.ImageUtil;
import com.brasanor.yundt.cube.center.trade.dao.das.AuditRecordDas;
import com.brasanor.yundt.cube.center.trade.dao.das.OrderDeliveryDas;
import com.brasanor.yundt.cube.center.trade.dao.das.RefDeliveryOrderDas;
import com.brasanor.yundt.cube.center.trade.dao.das.RefTradeItemDas;
import com.brasanor.yundt.cube.center.trade.dao.das.RefundDas;
import com.brasanor.yundt.cube.center.trade.dao.das.ReturnDas;
import com.brasanor.yundt.cube.center.trade.dao.eo.AuditRecordEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.OrderEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.PayRecordEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.RefDeliveryOrderEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.RefundEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.ReturnEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.StdRefundEo;
import com.brasanor.yundt.cube.center.trade.ext.order.IReturnRefundActionExtPt;
import com.brasanor.yundt.cube.center.trade.ext.order.domain.CancelReturnBo;
import com.brasanor.yundt.cube.center.trade.ext.order.domain.ReturnAuditBBCBo;
import com.brasanor.yundt.cube.center.trade.ext.order.domain.ReturnAuditBo;
import com.brasanor.yundt.cube.center.trade.ext.order.domain.ReturnBo;
import com.brasanor.yundt.cube.connector.api.IAfterSalesApi;
import com.google.common.collect.Maps;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Registered under the bean name returnFlowAction and marked as an action node component, so its
 * ActionNode methods can serve as flow steps. Every field is an injected collaborator, so the
 * class holds no per-call state of its own.
 */
@Service("returnFlowAction")
@ActionNodeComponent
public class ReturnFlowAction {

    private static Logger logger = LoggerFactory.getLogger(ReturnFlowAction.class);

    /**
     * Resolves the topic placeholder that rejectRefund uses when it asks for delivery orders to be
     * generated again.
     */
    @Resource
    private Environment environment;

    @Autowired
    ITradeItemService tradeItemService;

    @Autowired
    private OrderDeliveryDas orderDeliveryDas;

    /**
     * Links orders to delivery orders. Rows are read by order_no in returnAuditResult and
     * rejectRefund, and rejectRefund deletes them before it sends a regeneration message.
     */
    @Autowired
    private RefDeliveryOrderDas refDeliveryOrderDas;


    @Resource
    private IWarehouseQueryApi warehouseQueryApi;


    @Resource
    private DeliveryRouteApi deliveryRouteApi;

    /**
     * Supplies the successful pay records of an order and builds the gateway RefundRequest in
     * doRefund.
     */
    @Resource
    private IPayService payService;

    /**
     * Publishes the GenerateOrderReqDto message in rejectRefund.
     */
    @Resource
    private ICommonsMqService commonsMqService;

    /**
     * Payment-centre service that creates the refund order in doRefund. It can throw
     * VerifyException, which doRefund converts to BizException.
     */
    @Resource
    private ICreateTradeService createTradeService;

    /**
     * Persists audit records: modifyAuditRecord is called from returnAuditResult and
     * saveInitAuditRecord from replenish.
     */
    @Autowired
    private IAfterSalesService afterSalesService;

    @Resource
    private ReturnDas returnDas;

    @Resource
    private RefundDas refundDas;

    @Autowired
    AuditRecordDas auditRecordDas;

    @Autowired
    RefTradeItemDas refTradeItemDas;

    /**
     * Extension point injected through CubeResource. cancelReturnFinishAction hands its whole work
     * to it.
     */
    @CubeResource
    private IReturnRefundActionExtPt returnRefundActionExtPt;

    /**
     * Cancels a delivery by its delivery number once an audit has passed.
     */
    @Resource
    private IOrderDeliveryService orderDeliveryService;

    /**
     * Loads orders by number and applies the "buyer_cancel" transition after a confirmed refund.
     */
    @Resource
    private IOrderService orderService;

    /**
     * Connector client for third-party channels. Every call in this class treats a result code of
     * "0" as success.
     */
    @Resource
    private IAfterSalesApi afterSalesApi;

    /**
     * Used only by getShopCode, to turn the return's numeric shop ID into a shop code.
     */
    @Resource
    private IShopQueryApi shopQueryApi;


    /**
     * 发起退款操作
     */
    @ActionNode(name = "进行退款", entity = ReturnEo.class)
    @Transactional(rollbackFor = Exception.class)
    public String doRefund(ReturnAuditBo returnAuditBo){
        // The return is looked up by its trade number and the refund by refund number. Both rows
        // must exist: returnEo is read at once, and refundEo is read in every branch for the
        // SALECHANNEL_ZYSC channel.
        ReturnEo returnEo = returnDas.selectByTradeNo(returnAuditBo.getReturnNo());
        RefundEo queryRefundEo = RefundEo.newInstance();
        queryRefundEo.setRefundNo(returnAuditBo.getRefundNo());
        RefundEo refundEo = refundDas.selectOne(queryRefundEo);
        //先判断是否是自由商城，如果不是啥都不做
        if(SaleChannelEnum.SALECHANNEL_ZYSC.getCode().equals(returnEo.getSaleChannel())) {
            String payMethod = "";
            // Only the first successful pay record of the order is used. An empty result throws,
            // and rollbackFor then undoes the transaction.
            List<PayRecordEo> payRecordEos = payService.getPayRecordSuccessByOrderNo(returnEo.getOrderTradeNo());
            if (CollectionUtils.isEmpty(payRecordEos)) {
                throw new BizException("找不到成功支付记录");
            }
            PayRecordEo payRecordEo = payRecordEos.get(0);
            // A parent pay number that is non-empty and not "0" replaces the record with its
            // parent, so the pay method, user, instance, tenant and extension come from the
            // parent. For example, a parentPayNo of "" or "0" keeps the first record.
            if (StringUtils.isNotEmpty(payRecordEo.getParentPayNo())
                    && !payRecordEo.getParentPayNo().equals("0")) {
                payRecordEo = payService.getPayRecordByTradeNo(payRecordEo.getParentPayNo());
            }
            payMethod = payRecordEo.getPayMethod();

            // Offline amount pay and public remittance need no gateway call. The refund row is
            // marked SUCCESS with the current time, and the step returns "success".
            if ("OFFLINE_AMOUNT_PAY".equals(payMethod)
                    || "OFFLINE_PUBLIC_REMIT_PAY".equals(payMethod)) {
                refundEo.setStatus("refundStatus", PayResultEnum.SUCCESS.getName());
                refundEo.setRefundTime(new Date());
                refundDas.updateSelective(refundEo);
                return "success";
            }
            String userId = payRecordEo.getUserId();
            // Trade number, pay number and amount come from the refund row. Instance, tenant,
            // external pay serial and user come from the pay record, which may be the parent
            // record.
            PayRefundReqDto payRefundReqDto = new PayRefundReqDto();
            payRefundReqDto.setTradeNo(refundEo.getTradeNo());
            payRefundReqDto.setPayNo(refundEo.getPayNo());
            payRefundReqDto.setInstanceId(payRecordEo.getInstanceId());
            payRefundReqDto.setTenantId(payRecordEo.getTenantId());
            payRefundReqDto.setExtlPaySerial(payRecordEo.getExtlPaySerial());
            payRefundReqDto.setAmount(refundEo.getRefundTotalAmount());
            payRefundReqDto.setUserId(userId);
            String extension = payRecordEo.getExtension();
            // The extension is parsed as a JSON object and only storeId, appId and appName are
            // copied. A key that is missing becomes null in the request.
            if (StringUtils.isNotEmpty(extension)) {
                JSONObject json = JSON.parseObject(extension);
                payRefundReqDto.setStoreId(json.getString("storeId"));
                payRefundReqDto.setAppId(json.getString("appId"));
                payRefundReqDto.setAppName(json.getString("appName"));
            }
            RefundRequest refundRequest = payService.buildRefundRequest(payRefundReqDto);
            try {
                // The gateway result is mapped through PayResultEnum and written to refundStatus,
                // with the current time, before the branch is chosen. A failing result is
                // therefore still stored while the flow receives "fail".
                RefundResponse response = createTradeService.createRefundOrder(refundRequest);
                PayResultEnum payResult = PayResultEnum.getByName(response.getResult());
                refundEo.setStatus("refundStatus", payResult.getName());
                refundEo.setRefundTime(new Date());
                refundDas.updateSelective(refundEo);
                // A result equal to the FAIL name of RefundStatusEnum or the ERROR name of
                // PayResultEnum gives "fail"; any other mapped result gives "success".
                if (RefundStatusEnum.FAIL.getName().equals(response.getResult())
                        || PayResultEnum.ERROR.getName().equals(response.getResult())) {
                    return "fail";
                }
                return "success";

            } catch (VerifyException ex) {
                // VerifyException is rethrown as a BizException carrying the same message, so the
                // flow sees a business error and the transaction rolls back.
                logger.error("发起退款异常", ex);
                throw new BizException(ex.getMessage());
            }
        }
        return "success";
    }

    /**
     * 售后单审核结果处理，更新审核记录，审核通过时取消关联发货单
     */
    @ActionNode(name = "等待审核结果", entity = ReturnEo.class)
    @Transactional(rollbackFor = Exception.class)
    public ReturnAuditBBCBo returnAuditResult(ReturnAuditBBCBo returnAuditBBCBo){
        // auditResult and returnAuditReqDto are the same request object, read twice from the
        // business object.
        AuditRecordReqDto auditResult = returnAuditBBCBo.getReturnAuditReqDto();
        ReturnEo returnEo = returnAuditBBCBo.getReturnEo();
        AuditRecordReqDto returnAuditReqDto = returnAuditBBCBo.getReturnAuditReqDto();
        // For channels other than SALECHANNEL_ZYSC, REFUND_ONLY returns go through
        // deliveryorderIntercept. RETURN_BASE returns get their refund row status set from the
        // audit outcome before the audit record is updated.
        if(!SaleChannelEnum.SALECHANNEL_ZYSC.getCode().equals(returnEo.getSaleChannel())) {
            if(RefundTypeEnum.REFUND_ONLY.getName().equals(returnEo.getReturnType())){
                //拦截订单
                deliveryorderIntercept(returnAuditBBCBo);
            }
            if(RefundTypeEnum.RETURN_BASE.getName().equals(returnEo.getReturnType())){
                handleThirdReturnGoods(returnAuditBBCBo);
            }
        }
        AuditRecordEo selectAuditRecordEo = new AuditRecordEo();
        selectAuditRecordEo.setBizTradeNo(auditResult.getBizTradeNo());
        selectAuditRecordEo.setAuditStatus(AuditRecordStatusEnum.AUDITING.getName());
        // Only an audit record still in AUDITING status for this business trade number is updated.
        // The first match is used, and a null or empty list maps to AUDIT_RECORD_NOT_EXIST.
        List<AuditRecordEo> auditRecordEoList = auditRecordDas.select(selectAuditRecordEo);
        String auditRecordNo = Optional.ofNullable(auditRecordEoList).flatMap(obj -> obj.stream().findFirst()).map(AuditRecordEo::getAuditRecordNo).orElseThrow(() -> new BizException(TradeExceptionCode.AUDIT_RECORD_NOT_EXIST.getCode(), TradeExceptionCode.AUDIT_RECORD_NOT_EXIST.getMsg()));
        // A seller-supplied amount overrides the refund amount on the in-memory return entity.
        // This method itself writes no return row.
        if (auditResult.getSellerRefundAmount() != null) {
            returnEo.setRefundAmount(auditResult.getSellerRefundAmount());
            returnEo.setRefundAmount(auditResult.getSellerRefundAmount());
        }
        // Only handle type, description, remark and, when recognised, the audit status are set.
        // modifyAuditRecord therefore receives a partial record, keyed by the auditRecordNo found
        // above.
        AuditRecordEo auditRecordEo = new AuditRecordEo();
        auditRecordEo.setHandleType(auditResult.getHandleType());
        auditRecordEo.setHandleDesc(auditResult.getHandleDesc());
        auditRecordEo.setSellerRemark(auditResult.getSellerRemark());
        // An unrecognised audit status leaves both the record's status and auditResult unset. A
        // recognised one also sets auditResult to the lower-cased enum name, which the flow
        // branches on.
        AuditRecordStatusEnum auditRecordStatusEnum = AuditRecordStatusEnum.getByName(auditResult.getAuditStatus());
        if (auditRecordStatusEnum != null) {
            auditRecordEo.setAuditStatus(auditRecordStatusEnum.getName());
            String bizResult = auditRecordStatusEnum.getName().toLowerCase();
            returnAuditBBCBo.setAuditResult(bizResult);
        }
        afterSalesService.modifyAuditRecord(auditRecordNo,auditRecordEo);

        //审核通过，推送发货单取消接口
        if(AuditRecordStatusEnum.PASS.getName().equals(returnAuditReqDto.getAuditStatus())){
            List<RefDeliveryOrderEo> deliveryOrderEos = refDeliveryOrderDas.select(SqlFilterBuilder.create(RefDeliveryOrderEo.class).eq("order_no", returnEo.getOrderTradeNo()).eo());
            logger.info("售后单审核通过，订单号：{}，查询出的关联发货单号为：{}",returnEo.getOrderTradeNo(),JSON.toJSONString(deliveryOrderEos));
            if(CollectionUtils.isNotEmpty(deliveryOrderEos)){
                orderDeliveryService.cancelDelivery(deliveryOrderEos.get(0).getDeliveryNo());
            }
        }

        return returnAuditBBCBo;
    }

    /**
     * 只退款 拦截订单
     */
    private void deliveryorderIntercept(ReturnAuditBBCBo returnAuditBBCBo) {
        ReturnEo returnEo = returnAuditBBCBo.getReturnEo();
        AuditRecordReqDto returnAuditReqDto =  returnAuditBBCBo.getReturnAuditReqDto();
    }

    /**
     * 根据审核结果更新退货对应的退款单状态
     */
    private void handleThirdReturnGoods(ReturnAuditBBCBo returnAuditBBCBo){
        ReturnEo returnEo = returnAuditBBCBo.getReturnEo();
        // Finds the single refund row for this return number. If there is none, no refund is
        // changed.
        RefundEo refundSelect = RefundEo.newInstance();
        refundSelect.setReturnNo(returnEo.getReturnNo());
        RefundEo refundEo = refundDas.selectOne(refundSelect);
        RefundEo refundUpdate = RefundEo.newInstance();
        AuditRecordReqDto returnAuditReqDto = returnAuditBBCBo.getReturnAuditReqDto();
        if(null != refundEo){
            // A PASS audit moves the refund to AUDITING and any other audit status moves it to
            // FAIL. The update object carries only the id and the status, so the selective update
            // leaves the other columns as they are.
            String refundStatus = AuditRecordStatusEnum.PASS.getName().equals(returnAuditReqDto.getAuditStatus())?RefundStatusEnum.AUDITING.getName():RefundStatusEnum.FAIL.getName();
            refundUpdate.setId(refundEo.getId());
            refundUpdate.setRefundStatus(refundStatus);
            refundDas.updateSelective(refundUpdate);
        }
    }

    /**
     * 调用第三方的同意退货接口
     */
    private void thirdAgreeReturnGoods(ReturnEo returnEo) {
        logger.info("售后单审核通过，调用连接器同意退货接口");
        // The agree request is built from the return's external return serial, its sale channel
        // and the shop code that getShopCode resolves.
        ReturngoodsAgreeReqDto returngoodsAgreeReqDto = new ReturngoodsAgreeReqDto();
        returngoodsAgreeReqDto.setRefundId(returnEo.getExtlReturnSerial());
        returngoodsAgreeReqDto.setChannelCode(returnEo.getSaleChannel());
        returngoodsAgreeReqDto.setShopCode(getShopCode(returnEo));
        returngoodsAgreeReqDto.setRemark("同意退货");
        // A non-"0" code throws a BizException inside this try. The catch below also catches it
        // and rethrows it with a second message prefix, so callers always receive a BizException.
        try {
            logger.info("操作第三方发货入参：{}", JSON.toJSONString(returngoodsAgreeReqDto));
            RestResponse<Void> response = afterSalesApi.returnGoodsAgree(returngoodsAgreeReqDto);
            logger.info("操作第三方发货成功，返回响应信息，response:{}", JSON.toJSONString(response));
            if(!"0".equals(response.getResultCode())){
                throw new BizException("调用第三方同意退货失败，" + response.getResultMsg());
            }
        } catch (Exception e) {
            logger.error("调用第三方同意退货失败，售后单号：{}，e:{}", returnEo.getReturnNo(), e.getMessage(), e);
            throw  new BizException("调用第三方同意退货失败！" + e.getMessage());
        }
    }

    /**
     * 调用第三方的拒绝退货接口
     */
    private void thirdRejectReturnGoods(ReturnEo returnEo) {
        logger.info("售后单审核拒绝，调用连接器拒绝退货接口");
        try {
            ReturngoodsRefuseReqDto returngoodsRefuseReqDto = new ReturngoodsRefuseReqDto();
            returngoodsRefuseReqDto.setRefundId(returnEo.getExtlReturnSerial());
            // Only the first of the comma-separated proof picture paths is read and sent as bytes;
            // for example, "a.jpg,b.jpg" sends only a.jpg. With no pictures, refuseProof stays
            // unset.
            if(StringUtils.isNotEmpty(returnEo.getRefuseProofPics())){
                String imagePath = returnEo.getRefuseProofPics().split(",")[0];
                //根据地址读取图片并转换成二进制放入dto
                byte[] refuseProof = ImageUtil.image2byte(imagePath);
                returngoodsRefuseReqDto.setRefuseProof(refuseProof);
            }
            returngoodsRefuseReqDto.setChannelCode(returnEo.getSaleChannel());
            returngoodsRefuseReqDto.setShopCode(getShopCode(returnEo));
            RestResponse<Void> response = afterSalesApi.returnGoodsRefuse(returngoodsRefuseReqDto);
            logger.info("操作调用连接器拒绝退货成功，返回响应信息，response:{}", JSON.toJSONString(response));
            // As in the agree call, a non-"0" code is thrown, caught and wrapped once more, so the
            // caller sees a single BizException.
            if(!"0".equals(response.getResultCode())){
                throw new BizException("调用操作调用连接器拒绝退货失败，" + response.getResultMsg());
            }
        } catch (Exception e) {
            logger.error("调用操作调用连接器拒绝退货失败，售后单号：{}，e:{}", returnEo.getReturnNo(), e.getMessage(), e);
            throw  new BizException("调用调用操作调用连接器拒绝退货失败！" + e.getMessage());
        }
    }

    /**
     * Branch node that returns "TRUE" when the return type equals the RETURN_BASE name of
     * RefundTypeEnum and "FALSE" otherwise. equals is called on the return type itself, so that
     * type must not be null.
     */
    @ActionNode(name = "检查是否要退货", entity = ReturnEo.class)
    @Transactional(rollbackFor = Exception.class)
    public String checkIsReturn(ReturnBo returnBo) {
        logger.info("退款单号{}目前退款类型{}", returnBo.getReturnEo().getReturnNo(), returnBo.getReturnEo().getReturnType());
        if (returnBo.getReturnEo().getReturnType().equals(RefundTypeEnum.RETURN_BASE.getName())) {
            return "TRUE";
        } else {
            return "FALSE";
        }
    }

    /**
     * 售后已接受退回货品
     */
    @ActionNode(name = "已接受退回货品", entity = ReturnEo.class)
    @Transactional(rollbackFor = Exception.class)
    public ConfirmReceiveBo confirmReceive(ConfirmReceiveBo confirmReceiveBo) {
        logger.info("售后退货确认收货，confirmReceiveBo：{}", JSON.toJSONString(confirmReceiveBo));
        ReturnReqDto returnReqDto = confirmReceiveBo.getReturnReqDto();
        ReturnEo eo = confirmReceiveBo.getReturnEo();
        // DISTRIBUTOR_RETURN returns skip the amount, cancel, gift and channel handling below.
        if ("DISTRIBUTOR_RETURN".equals(eo.getOrderReturnBizType())) {
            // 配送退货订单：跳过退款金额修改，直接流转到待复核WAIT_REFUND
            logger.info("配送退货订单确认收货，跳过退款金额修改，流转到待复核WAIT_REFUND，退货单号：{}", eo.getReturnNo());
            // The same cancel-type rule as the normal path: null or "0" gives "default", and any
            // other value, such as "1", gives "cancel".
            if(returnReqDto.getCancelType() == null || "0".equals(returnReqDto.getCancelType())) {
                confirmReceiveBo.setConfirmReceiveResult("default");
            } else {
                confirmReceiveBo.setConfirmReceiveResult("cancel");
            }
            confirmReceiveBo.setToReturnStatus(ReturnStatusEnum.WAIT_REFUND.getName());
            return confirmReceiveBo;
        }
        // Cancel description, time and type are copied only when a seller refund amount is
        // present. Without one, the entity keeps its stored cancel fields.
        if (returnReqDto.getSellerRefundAmount() != null) {
            eo.setRefundAmount(returnReqDto.getSellerRefundAmount());
            eo.setCancelDesc(returnReqDto.getCancelDesc());
            eo.setCancelTime(returnReqDto.getCancelTime());
            eo.setCancelType(returnReqDto.getCancelType());
        }
        if(returnReqDto.getCancelType() == null || "0".equals(returnReqDto.getCancelType())) {
            confirmReceiveBo.setConfirmReceiveResult("default");
        } else {
            confirmReceiveBo.setConfirmReceiveResult("cancel");
        }
        // The received-gift value is copied only when the request carries one, so a null never
        // clears the stored value.
        if(null!= confirmReceiveBo.getReturnReqDto().getReceivedGift()){
            confirmReceiveBo.getReturnEo().setReceivedGift(confirmReceiveBo.getReturnReqDto().getReceivedGift());
        }
        // The channel picks the next status: SALECHANNEL_ZYSC moves to WAIT_REFUND and every other
        // channel moves to TO_ACCEPTANCE.
        if(SaleChannelEnum.SALECHANNEL_ZYSC.getCode().equals(eo.getSaleChannel())){
            logger.info("自由商城，状态更新为待退款WAIT_REFUND");
            confirmReceiveBo.setToReturnStatus(ReturnStatusEnum.WAIT_REFUND.getName());
        }else{
            logger.info("全渠道，状态更新为待验收TO_ACCEPTANCE");
            confirmReceiveBo.setToReturnStatus(ReturnStatusEnum.TO_ACCEPTANCE.getName());
        }
        return confirmReceiveBo;
    }

    /**
     * 售后拒绝完成
     */
    @ActionNode(name = "售后拒绝完成", entity = ReturnEo.class)
    @Transactional(rollbackFor = Exception.class)
    public CancelReturnBo returnFinishAction(CancelReturnBo cancelReturnBo) {
        // Returns its input unchanged and reads or writes no data.
        return cancelReturnBo;
    }

    /**
     * 确认退款--获取三方退款验证码
     */
    public RestResponse<Void> getConfirmRefundVerifyCode(ConfirmRefundBo refundBo) {
        // The request's tradeNo is used as the return number for this lookup, and the return row
        // must exist.
        ReturnReqDto returnReqDto = refundBo.getReturnReqDto();
        ReturnEo returnEoSelect = new ReturnEo();
        returnEoSelect.setReturnNo(returnReqDto.getTradeNo());
        ReturnEo returnEo = returnDas.selectOne(returnEoSelect);
        //金额转分
        Long amount = returnEo.getRefundAmount().multiply(new BigDecimal("100")).longValue();
        // This request carries no code. confirmRefundAction later sends the same agree request
        // with the code the caller supplies.
        RefundsAgreeReqDto refundsAgreeReqDto = new RefundsAgreeReqDto();
        refundsAgreeReqDto.setRefundId(returnEo.getExtlReturnSerial());
        refundsAgreeReqDto.setAmount(amount.toString());
        refundsAgreeReqDto.setShopCode(getShopCode(returnEo));
        refundsAgreeReqDto.setChannelCode(returnEo.getSaleChannel());
        try {
            logger.info("获取第三方确认退款验证码入参：{}", JSON.toJSONString(refundsAgreeReqDto));
            RestResponse restResponse = afterSalesApi.refundsAgree(refundsAgreeReqDto);
            logger.info("获取第三方确认退款验证码出参：{}", JSON.toJSONString(restResponse));
            // Failures are not thrown. Both a non-"0" code and any exception become a RestResponse
            // with code "10000", so callers must check the result code.
            if(!"0".equals(restResponse.getResultCode())){
                logger.error("获取第三方确认退款验证码, e:{}",restResponse.getResultMsg());
                return new RestResponse("10000", "获取第三方确认退款验证码失败: 请稍后重试");
            }
        } catch (Exception e) {
            logger.error("获取第三方确认退款验证码, e:{}",e.getMessage(), e);
            return new RestResponse("10000", "获取第三方确认退款验证码失败: 请稍后重试");
        }
        return RestResponse.VOID;
    }


    /**
     * 确认退款
     */
    @Transactional(rollbackFor = Exception.class)
    @ActionNode(name = "确认退款", results = {
            @ActionResult(code = "default", desc = "默认"),
            @ActionResult(code = "cancel", desc = "取消")}, entity = ReturnEo.class)
    public ConfirmRefundBo confirmRefundAction(ConfirmRefundBo refundBo) {
        logger.info("收货后单确认退款，refundBo：{}", JSON.toJSONString(refundBo));
        // 配送退货订单：跳过退款流程，不推送退款单
        ReturnEo returnEo1 = refundBo.getReturnEo();
        // A present return entity whose biz type is DISTRIBUTOR_RETURN gets "default" and an empty
        // RefundReqDto. It skips amount updates, the channel refund and the order state change.
        if (returnEo1 != null && "DISTRIBUTOR_RETURN".equals(returnEo1.getOrderReturnBizType())) {
            logger.info("配送退货订单跳过退款流程，退货单号：{}", returnEo1.getReturnNo());
            refundBo.setConfirmResult("default");
            RefundReqDto refundReqDto = new RefundReqDto();
            refundBo.setRefundReqDto(refundReqDto);
            return refundBo;
        }
        ReturnReqDto returnReqDto = refundBo.getReturnReqDto();
        // A seller amount overrides the entity's refund amount and is also stored as a JSON map
        // under refundAmountDetail. For example, an amount of 100 with freight of 8 stores both
        // keys, the freight as 8.00.
        if(returnReqDto.getSellerRefundAmount()!=null){
            ReturnEo eo = refundBo.getReturnEo();
            eo.setRefundAmount(returnReqDto.getSellerRefundAmount());
            // 同时更新退款金额详情
            Map<String,BigDecimal> map= Maps.newHashMap();
            map.put("refundAmountDetail",returnReqDto.getSellerRefundAmount());

            if(null!=returnReqDto.getReturnFreightAmount()){
                // setScale(2) rounds half up. 8 becomes 8.00, and a freight amount with more
                // than two decimals is rounded to two.
                map.put("returnFreightAmount",returnReqDto.getReturnFreightAmount().setScale(2, RoundingMode.HALF_UP));
            }
            eo.setRefundAmountDetail(JSON.toJSONString(map));
        }
        if(returnReqDto.getCancelType() == null || "0".equals(returnReqDto.getCancelType())) {
            refundBo.setConfirmResult("default");
            // The channel check and refund amount below are read from the object that returnDas
            // returns for tradeNo, not from the entity updated above.
            ReturnEo returnEoSelect = new ReturnEo();
            returnEoSelect.setReturnNo(returnReqDto.getTradeNo());
            ReturnEo returnEo = returnDas.selectOne(returnEoSelect);
            if(!SaleChannelEnum.SALECHANNEL_ZYSC.getCode().equals(returnEo.getSaleChannel())){
                logger.info("全渠道售后单，处理第三方退款……");
                //金额转分
                Long amount = returnEo.getRefundAmount().multiply(new BigDecimal("100")).longValue();
                RefundsAgreeReqDto refundsAgreeReqDto = new RefundsAgreeReqDto();
                refundsAgreeReqDto.setRefundId(returnEo.getExtlReturnSerial());
                refundsAgreeReqDto.setAmount(amount.toString());
                refundsAgreeReqDto.setShopCode(getShopCode(returnEo));
                // Unlike getConfirmRefundVerifyCode, this request carries the verify code taken
                // from the caller's request.
                refundsAgreeReqDto.setCode(returnReqDto.getVerifyCode());
                refundsAgreeReqDto.setChannelCode(returnEo.getSaleChannel());
                try{
                    logger.info("请求连接器进行第三方退款操作，channelCode：{}， refundsAgreeReqDto：{}", returnEo.getSaleChannel(), JSON.toJSONString(refundsAgreeReqDto));
                    RestResponse restResponse = afterSalesApi.refundsAgree(refundsAgreeReqDto);
                    // A non-"0" code is thrown inside the try, then caught and rethrown as a
                    // BizException. The transaction then rolls back, including any refund status
                    // written below.
                    if(!"0".equals(restResponse.getResultCode())){
                        throw new BizException("同意退款操作失败:"+ restResponse.getResultMsg());
                    }
                    logger.info("全渠道售后单，处理第三方成功，返回信息：{}", JSON.toJSONString(restResponse));

                    // The refund row is found by the return's trade number and moved to REFUNING.
                    // A missing row is tolerated.
                    RefundEo refundSelect = RefundEo.newInstance();
                    refundSelect.setTradeNo(returnEo.getTradeNo());
                    RefundEo refundEo = refundDas.selectOne(refundSelect);
                    if(null!= refundEo){
                        RefundEo refundUpdate = RefundEo.newInstance();
                        refundUpdate.setId(refundEo.getId());
                        refundUpdate.setRefundStatus(RefundStatusEnum.REFUNING.getName());
                        refundDas.updateSelective(refundUpdate);
                        logger.info("更新退款单为：{}状态",RefundStatusEnum.REFUNING.getName());
                    }
                }catch (Exception e){
                    logger.error("第三方退款失败，售后单号：{}，e:{}",returnReqDto.getTradeNo(),e.getMessage(), e);
                    throw new BizException("退款操作失败:"+ e.getMessage());
                }
                // For channels other than SALECHANNEL_ZYSC, the result becomes STOP_EXTC once the
                // channel has accepted the refund. SALECHANNEL_ZYSC keeps "default".
                refundBo.setConfirmResult("STOP_EXTC");
            }
        } else {
            // Any cancel type other than null or "0" gives "cancel" and skips both the channel
            // refund and the order transition below.
            refundBo.setConfirmResult("cancel");
        }
        // 退款单
        RefundReqDto refundReqDto = new RefundReqDto();
        refundBo.setRefundReqDto(refundReqDto);
        if (refundBo.getReturnEo() != null) {
            ReturnEo returnEo = refundBo.getReturnEo();
            BeanUtils.copyProperties(returnEo, refundReqDto);
            // The order is loaded even on cancel, but it moves through cancelAndUpdateOrder with
            // "buyer_cancel" only on the default path.
            OrderEo orderEo = orderService.getByOrderNo(returnEo.getOrderTradeNo());
            // 退完款之后，订单状态流转
            if(returnReqDto.getCancelType() == null || "0".equals(returnReqDto.getCancelType())) {
                orderService.cancelAndUpdateOrder(orderEo, "buyer_cancel", null);
            }
        }
        // The refund total comes from the entity on refundBo, so a seller-supplied amount set
        // above reaches the refund request.
        refundReqDto.setRefundTotalAmount(refundBo.getReturnEo().getRefundAmount());
        return refundBo;
    }



    /**
     * 拒绝退款操作
     */
    public RestResponse rejectRefund(ReturnReqDto returnReqDto) {
        // Looks the return up by returnNo; the return row must exist because its channel is read
        // next.
        logger.info("拒绝退款操作，returnReqDto：{}", JSON.toJSONString(returnReqDto));
        ReturnEo returnEoSelect = new ReturnEo();
        returnEoSelect.setReturnNo(returnReqDto.getReturnNo());
        ReturnEo returnEo = returnDas.selectOne(returnEoSelect);
        // Only returns outside SALECHANNEL_ZYSC call the connector. SALECHANNEL_ZYSC returns get
        // RestResponse.VOID with nothing changed.
        if(!SaleChannelEnum.SALECHANNEL_ZYSC.getCode().equals(returnEo.getSaleChannel())){
            RefundsRefuseReqDto refundsRefuseReqDto = new RefundsRefuseReqDto();
            refundsRefuseReqDto.setRefundId(returnEo.getExtlReturnSerial());
            refundsRefuseReqDto.setRefuseMessage(returnReqDto.getRefuseMessage());
            refundsRefuseReqDto.setChannelCode(returnEo.getSaleChannel());
            refundsRefuseReqDto.setShopCode(getShopCode(returnEo));
            try {
                logger.info("请求连接器进行第三方拒绝退款操作，refundsRefuseReqDto：{}", JSON.toJSONString(refundsRefuseReqDto));
                RestResponse restResponse = afterSalesApi.refundsRefuse(refundsRefuseReqDto);
                // Local changes happen only when the result code is "0". Other codes are returned
                // to the caller as they are, without touching the return or delivery data.
                if("0".equals(restResponse.getResultCode())){
                    // 拒绝退款的时候修改状态为已取消
                    ReturnEo returnUpdate = ReturnEo.newInstance();
                    returnUpdate.setId(returnEo.getId());
                    returnUpdate.setReturnStatus(ReturnStatusEnum.CANCELED.getName());
                    returnUpdate.setRemark("拒绝退款");
                    returnDas.updateSelective(returnUpdate);
                    //取消的退款要重新生成发货单
                    List<RefDeliveryOrderEo> deliveryOrderEos = refDeliveryOrderDas.select(SqlFilterBuilder.create(RefDeliveryOrderEo.class).eq("order_no", returnEo.getOrderTradeNo()).eo());
                    logger.info("取消的退款要重新生成发货单:{}，查询出的关联发货单号为：{}",returnEo.getOrderTradeNo(),JSON.toJSONString(deliveryOrderEos));
                    // When delivery links exist, all links for the order are deleted and one MQ
                    // message with that single order number asks for delivery generation. With no
                    // links, nothing is deleted or sent.
                    if(CollectionUtils.isNotEmpty(deliveryOrderEos)) {
                        refDeliveryOrderDas.deleteByExample(SqlFilterBuilder.create(RefDeliveryOrderEo.class).eq("order_no", returnEo.getOrderTradeNo()).eo());
                        GenerateOrderReqDto generateOrderReqDto = new GenerateOrderReqDto();
                        List<String> orderNos = new ArrayList<>();
                        orderNos.add(returnEo.getOrderTradeNo());
                        generateOrderReqDto.setOrderNos(orderNos);
                        // The topic comes from the GENERATE_DELIVERY_TOPIC property and falls back
                        // to that literal name. The tag string has no ${} placeholder, so it
                        // resolves to itself.
                        commonsMqService.sendSingleMessage(environment.resolvePlaceholders("${GENERATE_DELIVERY_TOPIC:GENERATE_DELIVERY_TOPIC}"), environment.resolvePlaceholders("GENERATE_DELIVERY_TAG"), generateOrderReqDto);
                        logger.info("取消的退款重新生成发货单MQ消息完毕，generateOrderReqDto：{}",JSON.toJSON(generateOrderReqDto));
                    }
                }
                return restResponse;
            } catch (Exception e) {
                logger.error("第三方拒绝退款失败，售后单号：{}，e:{}",returnReqDto.getTradeNo(),e.getMessage(), e);
                throw new BizException("拒绝退款操作失败:"+ e.getMessage());
            }
        }
        return RestResponse.VOID;
    }

    /**
     * 根据售后单号找到店铺code
     */
    private String getShopCode(ReturnEo returnEo){
        //根据售后单查询店铺
        String shopId = returnEo.getShopId();
        // An empty shop ID is rejected before parsing. A non-numeric ID would make Long.parseLong
        // throw NumberFormatException.
        if(StringUtils.isEmpty(shopId)){
            throw new BizException("售后单没有店铺ID信息，数据不完整!");
        }
        // A null shop in the response data is turned into a BizException rather than being
        // returned as a null code.
        ShopBaseDto shop = shopQueryApi.queryBaseById(Long.parseLong(shopId)).getData();
        if(null == shop){
            throw new BizException("找不到售后单对应的店铺信息，请确认店铺信息是否正确");
        }
        return shop.getCode();
    }

    /**
     * Records a goods-inspection result outside the flow, and expects both the return and its
     * refund row to exist. AUDIT_PASS moves both to WAIT_REFUND, AUDIT_REJECT moves only the
     * return back to TO_RECEIVE, and any other status throws.
     */
    @Transactional(rollbackFor = Exception.class)
    public void auditInspectGoods(ReturnReqDto returnReqDto) {
        String returnNo = returnReqDto.getReturnNo();
        ReturnEo returnEoSelect = new ReturnEo();
        returnEoSelect.setReturnNo(returnNo);
        ReturnEo returnEo = returnDas.selectOne(returnEoSelect);

        RefundEo refundSelect = RefundEo.newInstance();
        refundSelect.setReturnNo(returnEo.getReturnNo());
        RefundEo refundEo = refundDas.selectOne(refundSelect);

        ReturnEo returnUpdate = ReturnEo.newInstance();
        returnUpdate.setId(returnEo.getId());

        RefundEo refundUpdate = RefundEo.newInstance();
        // refundUpdate is built first. On AUDIT_REJECT it carries only the id, so its selective
        // update sets no status.
        refundUpdate.setId(refundEo.getId());

        if (ReturnStatusEnum.AUDIT_PASS.getName().equals(returnReqDto.getAuditStatus())) {
            logger.info("售后单：{}验货通过，售后单更新为待退款。", returnNo);
            returnUpdate.setReturnStatus(ReturnStatusEnum.WAIT_REFUND.getName());
            refundUpdate.setRefundStatus(RefundStatusEnum.WAIT_REFUND.getName());
        }
        else if (ReturnStatusEnum.AUDIT_REJECT.getName().equals(returnReqDto.getAuditStatus())) {
            logger.info("售后单：{}验货不通过，售后单更新为待收货。", returnNo);
            returnUpdate.setReturnStatus(ReturnStatusEnum.TO_RECEIVE.getName());
        }
        else {
            // The throw happens before either update, so an unrecognised status writes nothing.
            throw new BizException("验货审核状态不正确");
        }
        // The return is updated before the refund, and both updates share one transaction, so a
        // failure in the second undoes the first.
        returnDas.updateSelective(returnUpdate);
        refundDas.updateSelective(refundUpdate);
    }


    /**
     * 售后退货取消完成
     */
    @ActionNode(name = "取消退款完成", entity = ReturnEo.class)
    @Transactional(rollbackFor = Exception.class)
    public CancelReturnBo cancelReturnFinishAction(CancelReturnBo cancelReturnBo) {
        // Hands the work to the extension point, so the behaviour depends on the implementation
        // registered there.
        return returnRefundActionExtPt.cancelReturnFinishAction(cancelReturnBo);
    }


    /**
     * 用户确认退货，记录退货物流信息
     *
     * @param userConfirmReturnBo
     */
    @ActionNode(name = "用户确认退货", entity = ReturnEo.class)
    @Transactional(rollbackFor = Exception.class)
    public UserConfirmReturnBo userConfirmReturn(UserConfirmReturnBo userConfirmReturnBo) {
        ReturnReqDto returnReqDto = userConfirmReturnBo.getReturnReqDto();
        // Requests whose returnType equals the RETURN_BASE name of ReturnTypeEnum are refused
        // before any field changes.
        if (ReturnTypeEnum.RETURN_BASE.getName().equals(returnReqDto.getReturnType())) {
            throw new BizException("售后单类型不正确");
        }
        // The express fields are copied only if the company or the serial is non-blank. All three
        // are then overwritten together, so a blank company sent with a serial stores the blank
        // company.
        if (StringUtils.isNotBlank(returnReqDto.getReturnExpressCompany()) ||
                StringUtils.isNotBlank(returnReqDto.getReturnExpressSerial())) {
            ReturnEo eo = userConfirmReturnBo.getReturnEo();
            eo.setReturnExpressCompany(returnReqDto.getReturnExpressCompany());
            eo.setReturnExpressSerial(returnReqDto.getReturnExpressSerial());
            eo.setReturnExpressDetail(returnReqDto.getReturnExpressDetail());
        }
        // A null or "0" cancel type gives "receive"; any other value gives "cancel".
        if(returnReqDto.getCancelType() == null || "0".equals(returnReqDto.getCancelType())) {
            userConfirmReturnBo.setConfirmResult("receive");
        } else {
            userConfirmReturnBo.setConfirmResult("cancel");
        }
        return userConfirmReturnBo;
    }
    /**
     * Saves a new audit record for supplementary information. The record is filled from the
     * request through CubeBeanUtils, and its generated number is also handed back as
     * replenishResult.
     */
    @ActionNode(name = "补充资料", entity = ReturnEo.class)
    public ReplenishBo replenish(ReplenishBo replenishBo){
        AuditRecordReqDto auditRecordReqDto = replenishBo.getAuditRecordReqDto();
        AuditRecordEo auditRecordEo = new AuditRecordEo();
        AuditRecordEo auditRecordEoTradeNo = auditRecordDas.selectByTradeNo(auditRecordReqDto.getBizTradeNo());
        CubeBeanUtils.copyProperties(auditRecordEo, auditRecordReqDto);
        // The new audit record number is generated from the business trade number and set after
        // the copy, so the copy cannot overwrite it.
        auditRecordEo.setAuditRecordNo(TradeUtil.generateTradeNo(auditRecordReqDto.getBizTradeNo()));
        replenishBo.setReplenishResult(auditRecordEo.getAuditRecordNo());
        afterSalesService.saveInitAuditRecord(auditRecordEo);
        return replenishBo;
    }

    /**
     * 售后完成
     */
    @ActionNode(name = "售后完成", entity = ReturnEo.class)
    public ReturnCompleteBo complete(ReturnCompleteBo returnBo) {
        // Puts the order trade number on the result object; nothing is written here.
        logger.info("退款单号{}已经售后完成", returnBo.getReturnEo().getReturnNo());
        returnBo.setOrderNo(returnBo.getReturnEo().getOrderTradeNo());
        return returnBo;
    }

    /**
     * Branch node that compares the return's totalAmount with the sum of its successful refunds.
     */
    @ActionNode(name = "是否全部退款", entity = ReturnEo.class)
    public String checkIsAllRefund(ReturnBo returnBo) {
        ReturnEo returnEo = returnBo.getReturnEo();
        RefundEo queryRefundEo = RefundEo.newInstance();
        queryRefundEo.setReturnNo(returnEo.getReturnNo());
        List<RefundEo> refundEos = refundDas.select(queryRefundEo);
        // Sums refundTotalAmount over refunds whose status is the SUCCESS or S name of
        // PayResultEnum, starting from zero. With no such refunds the sum is 0.
        BigDecimal reduce = refundEos.stream().filter(bean -> PayResultEnum.SUCCESS.getName().equals(bean.getRefundStatus()) || PayResultEnum.S.getName().equals(bean.getRefundStatus())).map(StdRefundEo::getRefundTotalAmount).reduce(BigDecimal.ZERO, BigDecimal::add);
        // "TRUE" when the total is at or below the refunded sum. For example, a total of 100 with
        // successful refunds of 60 and 40 gives TRUE, while 60 alone gives FALSE.
        if (returnEo.getTotalAmount().compareTo(reduce) <= 0) {
            return "TRUE";
        } else {
            return "FALSE";
        }
    }

    /**
     * 多渠道 确认退款
     */
    @Transactional(rollbackFor = Exception.class)
    public void confirmRefundActionOmnichannel(ConfirmRefundBo refundBo) {
        logger.info("收货后单确认退款，refundBo：{}", JSON.toJSONString(refundBo));
        ReturnReqDto returnReqDto = refundBo.getReturnReqDto();
        ReturnEo returnEoSelect = new ReturnEo();
        returnEoSelect.setReturnNo(returnReqDto.getTradeNo());
        // Unlike confirmRefundAction, this method always loads the return by tradeNo and applies
        // the seller amount, the detail map and later the FINISH status to that loaded entity.
        ReturnEo returnEo = returnDas.selectOne(returnEoSelect);
        // Same amount and detail-map rules as confirmRefundAction: freight is rounded half up to
        // two decimals, and both values are stored as JSON.
        if(returnReqDto.getSellerRefundAmount()!=null){
            returnEo.setRefundAmount(returnReqDto.getSellerRefundAmount());
            // 同时更新退款金额详情
            Map<String,BigDecimal> map=Maps.newHashMap();
            map.put("refundAmountDetail",returnReqDto.getSellerRefundAmount());

            if(null!=returnReqDto.getReturnFreightAmount()){
                map.put("returnFreightAmount",returnReqDto.getReturnFreightAmount().setScale(2, RoundingMode.HALF_UP));
            }
            returnEo.setRefundAmountDetail(JSON.toJSONString(map));
        }
        if(returnReqDto.getCancelType() == null || "0".equals(returnReqDto.getCancelType())) {
            refundBo.setConfirmResult("default");
            if(!SaleChannelEnum.SALECHANNEL_ZYSC.getCode().equals(returnEo.getSaleChannel())){
                logger.info("全渠道售后单，处理第三方退款……");
                //金额转分
                Long amount = returnEo.getRefundAmount().multiply(new BigDecimal("100")).longValue();
                RefundsAgreeReqDto refundsAgreeReqDto = new RefundsAgreeReqDto();
                refundsAgreeReqDto.setRefundId(returnEo.getExtlReturnSerial());
                refundsAgreeReqDto.setAmount(amount.toString());
                refundsAgreeReqDto.setShopCode(getShopCode(returnEo));
                refundsAgreeReqDto.setCode(returnReqDto.getVerifyCode());
                refundsAgreeReqDto.setChannelCode(returnEo.getSaleChannel());
                try{
                    logger.info("请求连接器进行第三方退款操作，channelCode：{}， refundsAgreeReqDto：{}", returnEo.getSaleChannel(), JSON.toJSONString(refundsAgreeReqDto));
                    RestResponse restResponse = afterSalesApi.refundsAgree(refundsAgreeReqDto);
                    // A non-"0" code throws inside the try, is caught, and is rethrown as a
                    // BizException that rolls back the refund status and the return update.
                    if(!"0".equals(restResponse.getResultCode())){
                        throw new BizException("同意退款操作失败:"+ restResponse.getResultMsg());
                    }
                    logger.info("全渠道售后单，处理第三方成功，返回信息：{}", JSON.toJSONString(restResponse));

                    RefundEo refundSelect = RefundEo.newInstance();
                    refundSelect.setTradeNo(returnEo.getTradeNo());
                    RefundEo refundEo = refundDas.selectOne(refundSelect);
                    if(null!= refundEo){
                        RefundEo refundUpdate = RefundEo.newInstance();
                        refundUpdate.setId(refundEo.getId());
                        refundUpdate.setRefundStatus(RefundStatusEnum.REFUNING.getName());
                        refundDas.updateSelective(refundUpdate);
                        logger.info("更新退款单为：{}状态",RefundStatusEnum.REFUNING.getName());
                    }

                    // 退款之后修改退货单状态为FINISH
                    returnEo.setReturnStatus("FINISH");
                    returnDas.updateSelective(returnEo);

                }catch (Exception e){
                    logger.error("第三方退款失败，售后单号：{}，e:{}",returnReqDto.getTradeNo(),e.getMessage(), e);
                    throw new BizException("退款操作失败:"+ e.getMessage());
                }
                // For channels other than SALECHANNEL_ZYSC, the result becomes STOP_EXTC once the
                // channel refund has been accepted.
                refundBo.setConfirmResult("STOP_EXTC");
            }
        } else {
            refundBo.setConfirmResult("cancel");
        }
        // 退款单
        RefundReqDto refundReqDto = new RefundReqDto();
        refundBo.setRefundReqDto(refundReqDto);
        // The method returns nothing. Callers read confirmResult and the refund request, copied
        // from the loaded entity, from refundBo.
        BeanUtils.copyProperties(returnEo, refundReqDto);
        OrderEo orderEo = orderService.getByOrderNo(returnEo.getOrderTradeNo());
        // 退完款之后，订单状态流转
        if(returnReqDto.getCancelType() == null || "0".equals(returnReqDto.getCancelType())) {
            orderService.cancelAndUpdateOrder(orderEo, "buyer_cancel", null);
        }
    }
}
