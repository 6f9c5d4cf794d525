/*
 * Implements the flow-engine action nodes for business-to-business return orders: financial
 * review, refund creation and completion, return and refund audits, reverse audit, warehouse
 * receipt, receipt and completion checks, refund confirmation and refund notifications. Each
 * public node receives a business object (Bo) from the flow. It reads or writes return, refund,
 * audit, item and log rows through the DAS beans, then either returns a result string
 * ("TRUE"/"FALSE", "success"/"fail") or sets one on the Bo. The class holds no mutable state
 * besides its injected beans. Some nodes depend on earlier ones: processRefund needs a refund row
 * such as the one startRefund inserts, and checkIsAllInStorage finds the inbound orders that
 * confirmReturnItem creates through their businessId. sendReciptInformToTcbj builds a receive
 * notice order and an MQ message from the return's detail view.
 */
package com.brasanor.yundt.cube.center.trade.biz.flow.action;

import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.enhance.flow.ActionNode;
import com.brasanor.cube.enhance.flow.ActionNodeComponent;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.response.OrganizationInfoExtTemporaryDto;
import com.brasanor.tcbj.api.query.IUserExtV2QueryApi;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerExtQueryApi;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerQueryApi;
import com.brasanor.yundt.cube.center.inventory.api.IStorageOrderApi;
import com.brasanor.yundt.cube.center.inventory.api.constants.StorageCategoryEnum;
import com.brasanor.yundt.cube.center.inventory.api.cs.order.ICsReceiveNoticeOrderApi;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.StorageOrderCreateDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.StorageOrderDetailReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.StorageOrderReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.StorageOrderCombineRespDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.StorageOrderDetailRespDto;
import com.brasanor.yundt.cube.center.inventory.api.inventory.IMqMessageApi;
import com.brasanor.yundt.cube.center.inventory.api.inventory.ITcbjInventoryApi;
import com.brasanor.yundt.cube.center.inventory.api.order.adjust.ITcbjAdjustApi;
import com.brasanor.yundt.cube.center.inventory.api.query.ICargoQueryApi;
import com.brasanor.yundt.cube.center.inventory.api.query.IStorageOrderQueryApi;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.MqContentOrderDetailDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.MqContentOrderDto;
import com.brasanor.yundt.cube.center.inventory.dto.order.adjust.req.TcbjAdjustUpReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsReceiveNoticeOrderAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsReceiveNoticeOrderDetailAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.base.ContactDto;
import com.brasanor.yundt.cube.center.inventory.enums.BusinessTypeEnum;
import com.brasanor.yundt.cube.center.rebate.api.IBalanceApi;
import com.brasanor.yundt.cube.center.rebate.api.constants.ChangeTypeEnum;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.BalanceReturnReqDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.SellerRespDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.ShopBaseDto;
import com.brasanor.yundt.cube.center.shop.api.query.ISellerQueryApi;
import com.brasanor.yundt.cube.center.shop.api.query.IShopQueryApi;
import com.brasanor.yundt.cube.center.trade.api.constants.BasicConfigEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.OptTypeEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.PayResultEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.RefundResultEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.RefundStatusEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.ReturnTypeEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.SaleChannelEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.tob.AuditStatusEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.tob.OptBizTypeEnum;
import com.brasanor.yundt.cube.center.trade.api.dto.request.flow.RefundNotifyDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.tob.FinReviewToBReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.tob.RefundTobReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.tob.ReturnAuditReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.tob.ReturnConfirmRefundReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.tob.ReturnItemConfirmReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.ApplyReturnItemRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.BasicConfigRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.ReturnDetailRespDto;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.utils.TradeUtil;
import com.brasanor.yundt.cube.center.trade.biz.service.IAfterSalesService;
import com.brasanor.yundt.cube.center.trade.biz.service.IBasicConfigService;
import com.brasanor.yundt.cube.center.trade.biz.service.IPayService;
import com.brasanor.yundt.cube.center.trade.biz.service.tob.IOptLogService;
import com.brasanor.yundt.cube.center.trade.biz.util.BeanUtil;
import com.brasanor.yundt.module.trade.biz.util.ApiNoticeConfig;
import com.brasanor.yundt.module.trade.biz.util.DingdingSender;
import com.brasanor.yundt.cube.center.trade.conf.ext.domain.FinReviewTobAuditBo;
import com.brasanor.yundt.cube.center.trade.conf.ext.domain.ReturnAuditTobBo;
import com.brasanor.yundt.cube.center.trade.conf.ext.domain.ReturnCheckTobBo;
import com.brasanor.yundt.cube.center.trade.conf.ext.domain.ReturnConfirmRefundTobBo;
import com.brasanor.yundt.cube.center.trade.conf.ext.domain.ReturnItemConfirmBo;
import com.brasanor.yundt.cube.center.trade.dao.das.DeliveryItemDas;
import com.brasanor.yundt.cube.center.trade.dao.das.OrderAuditDas;
import com.brasanor.yundt.cube.center.trade.dao.das.RefundDas;
import com.brasanor.yundt.cube.center.trade.dao.das.RefundDetailDas;
import com.brasanor.yundt.cube.center.trade.dao.das.RefundItemDas;
import com.brasanor.yundt.cube.center.trade.dao.das.ReturnDas;
import com.brasanor.yundt.cube.center.trade.dao.das.ReturnItemDas;
import com.brasanor.yundt.cube.center.trade.dao.eo.OrderAuditEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.PayRecordEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.RefundDetailEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.RefundEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.RefundItemEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.ReturnEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.ReturnItemEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.StdRefundEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.StdReturnItemEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.tob.OptLogEo;
import com.brasanor.yundt.cube.center.trade.ext.order.domain.ReturnBo;
import com.brasanor.yundt.cube.center.trade.ext.order.domain.ReturnCreateBo;
import com.brasanor.yundt.cube.center.user.api.dto.OrganizationDto;
import com.brasanor.yundt.cube.center.user.api.dto.UserDto;
import com.brasanor.yundt.cube.center.user.api.query.IOrganizationQueryApi;
import com.brasanor.yundt.cube.center.user.api.query.IUserQueryApi;
import com.brasanor.yundt.module.context.api.IContext;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("returnFlowTobAction")
@ActionNodeComponent
public class ReturnFlowTobAction {
    private static Logger logger = LoggerFactory.getLogger(ReturnFlowTobAction.class);

    /**
     * Target of the audit rows inserted by finReviewOrder and auditReturnOrder.
     */
    @Resource
    private OrderAuditDas orderAuditDas;

    @Resource
    private ReturnDas returnDas;

    @Resource
    private RefundDetailDas refundDetailDas;

    /**
     * Shared by startRefund, processRefund, auditRefundOrder, doRefund and toBHandleRefundNotify,
     * which all read or update refund rows of a return.
     */
    @Resource
    private RefundDas refundDas;

    /**
     * Used only by doRefund, to give back the return's rebate amount.
     */
    @Resource
    private IBalanceApi iBalanceApi;

    /**
     * Creates the inbound storage order in confirmReturnItem; its returned id is stored on the
     * request DTO.
     */
    @Resource
    private IStorageOrderApi storageOrderApi;

    @Resource
    private ReturnItemDas returnItemDas;

    @Resource
    private RefundItemDas refundItemDas;

    @Resource
    private DeliveryItemDas deliveryItemDas;

    /**
     * Paged query used by checkIsAllInStorage to find the inbound orders whose businessId is the
     * return number.
     */
    @Resource
    private IStorageOrderQueryApi iStorageOrderQueryApi;

    @Resource
    private ICargoQueryApi cargoQueryApi;

    @Resource
    private IPayService payService;

    @Autowired
    private IBasicConfigService basicConfigService;

    /**
     * Package-private rather than private like most fields; it writes operation logs both from
     * built OptLogEo entities and from plain arguments.
     */
    @Resource
    IOptLogService optLogService;

    @Autowired
    private ICustomerExtQueryApi customerExtQueryApi;

    /**
     * Supplies the current user id to getCurrentCustomer.
     */
    @Autowired
    private IContext context;

    @Autowired
    private IShopQueryApi shopQueryApi;

    @Autowired
    private ISellerQueryApi sellerQueryApi;

    @Resource
    private IOrganizationQueryApi organizationQueryApi;

    @Autowired
    private ICustomerQueryApi customerQueryApi;

    @Resource
    private ITcbjAdjustApi tcbjAdjustApi;

    @Resource
    private IMqMessageApi mqMessageApi;

    @Resource
    private IAfterSalesService afterSalesService;

    @Autowired
    private ITcbjInventoryApi tcbjInventoryApi;

    /**
     * Despite its name, this holds the receive notice order API; createReceiveOrder calls its
     * createReceiveOrderProcess method.
     */
    @Resource
    private ICsReceiveNoticeOrderApi createReceiveOrderProcess;

    @Resource
    private ApiNoticeConfig apiNoticeConfig;

    @Resource
    private DingdingSender dingdingSender;

    /**
     * Looked up by getOrganizationInfo to fill the applicant's full name and credit code on the MQ
     * message.
     */
    @Resource
    private IUserExtV2QueryApi userExtV2QueryApi;
    /**
     * Looked up by findUserInfo to resolve the name of the user who placed the order.
     */
    @Resource
    private IUserQueryApi userQueryApi;

    /**
     * Runs in one transaction rolled back on any Exception, so a failure while writing the log
     * also undoes the audit row and the return update made before it.
     */
    @ActionNode(name = "财务复核", entity = ReturnEo.class)
    @Transactional(rollbackFor = Exception.class)
    public FinReviewTobAuditBo finReviewOrder(FinReviewTobAuditBo finReviewTobAuditBo) {
        FinReviewToBReqDto returnReviewReqDto = finReviewTobAuditBo.getFinReviewToBReqDto();
        // 1、保存审批信息
        OrderAuditEo orderAuditEo = OrderAuditEo.newInstance();
        // Properties with matching names are copied from the request first; order type and trade
        // number are then set explicitly, so they win over anything copied.
        CubeBeanUtils.copyProperties(orderAuditEo, returnReviewReqDto);
        orderAuditEo.setOrderType(OptBizTypeEnum.RETURN.getType());
        orderAuditEo.setTradeNo(returnReviewReqDto.getReturnNo());
        this.orderAuditDas.insert(orderAuditEo);
        // The audit result is unboxed in the comparison, so it must not be null. Only exactly 1
        // maps to "pass"; 0 or any other value maps to "reject".
        finReviewTobAuditBo.setAuditResult(1 == returnReviewReqDto.getAuditResult() ? "pass" : "reject");
        // 2、退单中原因回写订单的退单原因
        ReturnEo returnEo = finReviewTobAuditBo.getReturnEo();
        // The Bo may arrive without the return entity; it is then loaded by the Bo's return number
        // and cached on the Bo so later nodes in the same flow reuse it.
        if (returnEo == null) {
            returnEo = this.returnDas.selectByTradeNo(finReviewTobAuditBo.getReturnNo());
            finReviewTobAuditBo.setReturnEo(returnEo);
        }
        // The return must exist at this point. The request reason replaces the stored one even
        // when the request carries no reason.
        returnEo.setReturnReason(returnReviewReqDto.getReqReason());
        this.returnDas.update(returnEo);
        // 3、记录日志
        StringBuilder description = new StringBuilder();
        // Only 0 produces the rejection text with the audit description appended; every other
        // value is logged as an approval.
        if (0 == returnReviewReqDto.getAuditResult()) {
            description.append("退订单退款复审不通过，原因：");
            description.append(returnReviewReqDto.getAuditDesc());
        } else {
            description.append("退订单退款审核通过");
        }
        // Logged under the RETURN business type and the REFUND_AUDIT operation type, with the
        // auditor as the operator.
        OptLogEo optLogEo = this.buildOptLogEo(returnReviewReqDto.getReturnNo(), OptBizTypeEnum.RETURN.getType(),
                returnReviewReqDto.getAuditor(), OptTypeEnum.REFUND_AUDIT.getType(), description.toString());
        this.optLogService.addBoOptLog(optLogEo);
        return finReviewTobAuditBo;
    }

    /**
     * Builds an unsaved log entity stamped with the current time; callers persist it through
     * optLogService.addBoOptLog. The auditDesc parameter becomes the log description.
     */
    private OptLogEo buildOptLogEo(String returnNo, String bizType, String optPerson, String optType, String auditDesc) {
        OptLogEo optLogEo = new OptLogEo();
        optLogEo.setBizType(bizType);
        optLogEo.setBizNo(returnNo);
        optLogEo.setOptTime(new Date());
        optLogEo.setOptPerson(optPerson);
        optLogEo.setOptType(optType);
        optLogEo.setDescription(auditDesc);
        return optLogEo;
    }

    /**
     * Builds a refund header and its detail rows from the request's refund data. They are saved
     * together with the refund items only when the return's sale channel is SALECHANNEL_ZYSC. For
     * other channels the objects are built and dropped, and "TRUE" is returned in every case.
     */
    @ActionNode(name = "发起退款", entity = ReturnEo.class)
    @Transactional(rollbackFor = Exception.class)
    public String startRefund(FinReviewTobAuditBo finReviewTobAuditBo) {
        FinReviewToBReqDto finReviewToBReqDto = finReviewTobAuditBo.getFinReviewToBReqDto();
        ReturnEo returnEo = finReviewTobAuditBo.getReturnEo();
        if (returnEo == null) {
            // Unlike finReviewOrder, this lookup uses the return number from the request DTO, not
            // from the Bo.
            returnEo = this.returnDas.selectByTradeNo(finReviewToBReqDto.getReturnNo());
            finReviewTobAuditBo.setReturnEo(returnEo);
        }

        RefundTobReqDto refundTobReqDto = finReviewToBReqDto.getRefundTobReqDto();
        // A new number is generated on every call and written into the request DTO before the
        // copy, so the entity receives it. The trade number is set equal to the refund number.
        refundTobReqDto.setRefundNo(TradeUtil.generateTradeNo());
        refundTobReqDto.setTradeNo(refundTobReqDto.getRefundNo());
        RefundEo refundEo = new RefundEo();
        CubeBeanUtils.copyProperties(refundEo, refundTobReqDto);
        refundEo.setRefundTime(new Date());
        refundEo.setCreateTime(new Date());
        // Fixed defaults follow: payment type code "2", zero freight and discount refund amounts,
        // and an empty pay number that the detail rows copy as well.
        refundEo.setRefundPaymentType("2");
        refundEo.setRefundFreightAmount(BigDecimal.ZERO);
        refundEo.setDiscountRefundAmount(BigDecimal.ZERO);
        // The return's shop id is a String; a null or non-numeric value makes parseLong throw and
        // rolls the transaction back.
        refundEo.setShopId(Long.parseLong(returnEo.getShopId()));
        refundEo.setPayMethod(finReviewToBReqDto.getPayMethod());
        refundEo.setPayNo(StringUtils.EMPTY);
        refundEo.setInstanceId(returnEo.getInstanceId());
        refundEo.setTenantId(returnEo.getTenantId());
        // 初始化退款状态
        refundEo.setStatus("refundStatus", PayResultEnum.ACCEPT.getName());
        //退订单为整个退订量退货的总金额
        refundEo.setRefundItemAmount(refundTobReqDto.getRefundTotalAmount());

        List<RefundDetailEo> refundDetailEoList = Lists.newArrayList();
        // Details are optional; when the request has none, only the header and the refund items
        // are saved.
        if (CollectionUtils.isNotEmpty(refundTobReqDto.getRefundDetails())) {
            List<RefundDetailEo> refundDetailEos = refundTobReqDto.getRefundDetails().stream().map(bean -> {
                RefundDetailEo refundDetailEo = RefundDetailEo.newInstance();
                CubeBeanUtils.copyProperties(refundDetailEo, bean);
                // Each detail is tied to the header through its refund number, so the header's
                // number must already be set when this mapping runs.
                refundDetailEo.setRefundNo(refundEo.getRefundNo());
                refundDetailEo.setPayNo(refundEo.getPayNo());
                return refundDetailEo;
            }).collect(Collectors.toList());
            refundDetailEoList.addAll(refundDetailEos);
        }

        ReturnFlowTobAction.logger.info("售后单{}的渠道来源={}", returnEo.getReturnNo(), returnEo.getSaleChannel());
        // The channel code is the receiver of equals, so a return with a null channel simply does
        // not match and nothing is saved.
        if (SaleChannelEnum.SALECHANNEL_ZYSC.getCode().equals(returnEo.getSaleChannel())) {
            // 1、插入退款单
            this.refundDas.insert(refundEo);
            // 2、插入退款明细单
            if (CollectionUtils.isNotEmpty(refundDetailEoList)) {
                // insertBatch is only called with a non-empty list.
                this.refundDetailDas.insertBatch(refundDetailEoList);
            }
            // 3、保存退款商品信息
            saveRefundItem(returnEo.getReturnNo());
        }
        return "TRUE";
    }

    /**
     * Copies every item of the return into refund items, field by field. Nothing is inserted when
     * the return has no items.
     */
    private void saveRefundItem(String returnNo) {
        List<ReturnItemEo> returnItemEos = returnItemDas.getReturnItemEos(Arrays.asList(returnNo));
        if(CollectionUtils.isNotEmpty(returnItemEos)){
            List<RefundItemEo> refundItems = BeanUtil.copyList(returnItemEos, RefundItemEo.class);
            // Ids are cleared so the inserted refund items do not carry the return items' primary
            // keys.
            refundItems.forEach(vo -> vo.setId(null));
            refundItemDas.insertBatch(refundItems);
        }
    }

    /**
     * Marks a refund of the return as successful. The Bo must already hold the return, because no
     * lookup is done here, and at least one refund row must exist; with none, get(0) throws and
     * the transaction rolls back. When several rows exist, only the first one selectByReturnNo
     * returns is updated.
     */
    @ActionNode(name = "处理退款", entity = ReturnEo.class)
    @Transactional(rollbackFor = Exception.class)
    public String processRefund(FinReviewTobAuditBo finReviewTobAuditBo) {
        ReturnEo returnEo = finReviewTobAuditBo.getReturnEo();
        RefundTobReqDto refundTobReqDto = finReviewTobAuditBo.getFinReviewToBReqDto().getRefundTobReqDto();

        ReturnFlowTobAction.logger.info("更新退款记录状态");
        List<RefundEo> refundEoList = this.refundDas.selectByReturnNo(returnEo.getReturnNo());
        RefundEo refundEo = refundEoList.get(0);
        // 更新退款状态为成功
        refundEo.setStatus("refundStatus", PayResultEnum.SUCCESS.getName());
        refundEo.setRefundTime(new Date());
        // updateSelective writes the new status and refund time; the affected-row count is only
        // logged and never checked, so "success" is returned either way.
        int i = this.refundDas.updateSelective(refundEo);
        ReturnFlowTobAction.logger.info("更新退订单={} 的退款记录：i={}", refundTobReqDto.getReturnNo(), i);
        return "success";
    }

    /**
     * Inserts an audit row built from the request and copies the audit status onto the Bo as its
     * result. auditRefundOrder also calls this method directly; that is a self-call, so it joins
     * the caller's transaction instead of going through the Spring proxy.
     */
    @ActionNode(name = "售后申请审核", entity = ReturnEo.class)
    @Transactional(rollbackFor = Exception.class)
    public ReturnAuditTobBo auditReturnOrder(ReturnAuditTobBo returnAuditBo) {
        ReturnAuditReqDto returnAuditReqDto = returnAuditBo.getReturnAuditReq();
        // 1、保存审批信息
        OrderAuditEo orderAuditEo = OrderAuditEo.newInstance();
        CubeBeanUtils.copyProperties(orderAuditEo, returnAuditReqDto);
        orderAuditEo.setOrderType(OptBizTypeEnum.RETURN.getType());
        orderAuditEo.setTradeNo(returnAuditReqDto.getReturnNo());
        this.orderAuditDas.insert(orderAuditEo);

        returnAuditBo.setAuditResult(returnAuditReqDto.getAuditStatus());
        return returnAuditBo;
    }

    /**
     * Writes nothing. It logs the return number together with the constant 3013 and passes the Bo
     * on unchanged.
     */
    @ActionNode(name = "更新通知单状态", entity = ReturnEo.class)
    @Transactional(rollbackFor = Exception.class)
    public ReturnAuditTobBo changeOrderStatus(ReturnAuditTobBo returnAuditBo) {
        String returnNo = returnAuditBo.getReturnNo();
        logger.info("退货审核拒绝，修改通知单状态入参，前置业务单号：{}，状态：{}", returnNo, 3013);
        return returnAuditBo;
    }

    /**
     * Touches no data store; it only fills the Bo's return type for later use in the flow.
     */
    @ActionNode(name = "审核通过", entity = ReturnEo.class)
    @Transactional(rollbackFor = Exception.class)
    public ReturnAuditTobBo auditPass(ReturnAuditTobBo returnAuditBo) {
        // 记录退单类型，无退单信息时默认为基础退单
        returnAuditBo.setReturnType(null != returnAuditBo.getReturnEo() ? returnAuditBo.getReturnEo().getReturnType() : ReturnTypeEnum.RETURN_BASE.getName());
        return returnAuditBo;
    }

    /**
     * Audits the refund side of a return. A PASS requires at least one refund row in SUCCESS
     * status; a REJECT marks every refund row of the return as FAIL. Example: rows in ACCEPT and
     * SUCCESS allow a pass, but a single ACCEPT row throws and nothing is written. Statuses other
     * than PASS and REJECT skip both checks. In every case that does not throw, the audit row is
     * recorded last.
     */
    @ActionNode(name = "退款审核", entity = ReturnEo.class)
    @Transactional(rollbackFor = Exception.class)
    public ReturnAuditTobBo auditRefundOrder(ReturnAuditTobBo returnAuditBo) {
        RefundEo queryRefundEo = RefundEo.newInstance();
        queryRefundEo.setReturnNo(returnAuditBo.getReturnAuditReq().getReturnNo());
        List<RefundEo> refundEos = this.refundDas.select(queryRefundEo);
        if (AuditStatusEnum.PASS.getType().equals(returnAuditBo.getReturnAuditReq().getAuditStatus())) {
            // This check reads getRefundStatus, while the other nodes read and write the status
            // through getStatus and setStatus with the "refundStatus" key.
            List<RefundEo> collect = refundEos.stream().filter(bean -> RefundStatusEnum.SUCCESS.getName().equals(bean.getRefundStatus())).collect(Collectors.toList());
            if (CollectionUtils.isEmpty(collect)) {
                throw new BizException("退款审核前请先添加退款记录后再审核通过。");
            }
        }
        //如果审核拒绝，则将退款的状态也改为失败
        if (AuditStatusEnum.REJECT.getType().equals(returnAuditBo.getReturnAuditReq().getAuditStatus())) {
            if (CollectionUtils.isNotEmpty(refundEos)) {
                refundEos.stream().forEach(bean -> {
                    // Each row is updated on its own with updateSelective, so a failure partway
                    // through relies on the transaction rollback to undo the rows already changed.
                    bean.setRefundStatus(RefundStatusEnum.FAIL.getName());
                    this.refundDas.updateSelective(bean);
                });
            }
        }
        // Runs after the checks, so a rejected pass attempt leaves no audit row behind.
        this.auditReturnOrder(returnAuditBo);
        return returnAuditBo;
    }

    /**
     * Turns a warehouse receipt confirmation into one inbound storage order for the return. The
     * header is copied from the request, then the warehouse, the source order number, the return
     * number as businessId, type 10, the inbound category and status 4 are set. Each confirmed
     * line becomes one detail. The id returned by the create call is written back onto the request
     * DTO.
     */
    @ActionNode(name = "售后入库", entity = ReturnEo.class)
    @Transactional(rollbackFor = Exception.class)
    public ReturnItemConfirmBo confirmReturnItem(ReturnItemConfirmBo returnItemConfirmBo) {
        ReturnItemConfirmReqDto returnItemConfirmReqDto = returnItemConfirmBo.getReturnItemConfirmReqDto();

        ReturnEo queryReturnEo = ReturnEo.newInstance();
        queryReturnEo.setReturnNo(returnItemConfirmReqDto.getReturnNo());
        // Only the first matching return is used. If none is found, the order number keeps
        // whatever value the property copy left on the DTO.
        List<ReturnEo> returnEos = this.returnDas.select(queryReturnEo);

        StorageOrderCreateDto requestDto = new StorageOrderCreateDto();

        StorageOrderReqDto storageOrderReqDto = new StorageOrderReqDto();
        // 售后单是主单
        CubeBeanUtils.copyProperties(storageOrderReqDto, returnItemConfirmReqDto);
        // Set again after the copy so the warehouse from the request is used whatever the copy
        // did.
        storageOrderReqDto.setWarehouseId(returnItemConfirmReqDto.getWarehouseId());
        if (CollectionUtils.isNotEmpty(returnEos)) {
            ReturnEo returnEo = returnEos.get(0);
            storageOrderReqDto.setOrderNo(returnEo.getOrderTradeNo());
        }
        // checkIsAllInStorage finds inbound orders through this businessId, so changing it breaks
        // the completeness check.
        storageOrderReqDto.setBusinessId(returnItemConfirmReqDto.getReturnNo());
        storageOrderReqDto.setType(10);
        storageOrderReqDto.setCategory(StorageCategoryEnum.CATEGORY_IN.getCategory());
        storageOrderReqDto.setStatus(4);
        requestDto.setStorageOrderReqDto(storageOrderReqDto);

        // The confirm detail list must be non-null, because it is streamed without a check.
        List<StorageOrderDetailReqDto> storageOrderDetailReqDtos = returnItemConfirmReqDto.getReturnItemConfirmDetailReqDtos().stream().map(bean -> {
            StorageOrderDetailReqDto storageOrderDetailReqDto = new StorageOrderDetailReqDto();
            // 实方入库量
            storageOrderDetailReqDto.setNum(bean.getCurrentNum());
            // 仓库ID
            storageOrderDetailReqDto.setWarehouseId(returnItemConfirmReqDto.getWarehouseId());
            // A cargo id is set only when the cargo serial is non-empty. A non-numeric serial
            // makes parseLong throw and rolls back the transaction.
            if (StringUtils.isNotEmpty(bean.getCargoSerial())) {
                storageOrderDetailReqDto.setCargoId(Long.parseLong(bean.getCargoSerial()));
            }

            // 附加字段
            Map<String, Object> extFields = new HashMap<>();
            // Builds values such as "S1_0" from SKU serial "S1" and gift value 0. getItemInNum
            // later cuts a detail's extension at its last underscore to get the SKU serial back.
            extFields.put("extension", bean.getSkuSerial() + "_"+bean.getGift());
            storageOrderDetailReqDto.setExtFields(extFields);
            storageOrderDetailReqDto.setStatus("VERIFIED"); //已验明正身

            return storageOrderDetailReqDto;
        }).collect(Collectors.toList());
        requestDto.setStorageOrderDetailReqDtoList(storageOrderDetailReqDtos);
        //1、创建入库单
        Long storageOrderId = RestResponseHelper.extractData(this.storageOrderApi.addStorageOrder(requestDto));
        returnItemConfirmReqDto.setStorageOrderId(storageOrderId);
        return returnItemConfirmBo;
    }

    /**
     * Decides whether a return has been fully received. It sums the received quantities per SKU
     * over the inbound orders in status 6 and compares them with the returned quantities per SKU.
     * Example: items S1 2 and S1 3 against received S1_0 5 give TRUE; received 4 gives FALSE. A
     * SKU with no received quantity does not cause FALSE, and no inbound orders at all leave
     * FALSE. A return whose bizStatus is PART_REFUND or WAIT_REFUND always gets "default".
     */
    @ActionNode(name = "判断是否已全部入库", entity = ReturnEo.class)
    @Transactional(rollbackFor = Exception.class)
    public ReturnCheckTobBo checkIsAllInStorage(ReturnCheckTobBo returnCheckTobBo) {
        Boolean flag = false;
        ReturnEo returnEo = returnCheckTobBo.getReturnEo();
        //1、通过单据号查询入库单，退订单的入库单业务类型为CATEGORY_IN
        JSONObject sjon = new JSONObject();
        sjon.put("category", "CATEGORY_IN");
        sjon.put("groupId", "");
        // The return number here must match the businessId that confirmReturnItem gives its
        // inbound orders.
        sjon.put("businessId", returnEo.getReturnNo());
        //业务属性
        sjon.put("instanceId", returnEo.getInstanceId());
        sjon.put("tenantId", returnEo.getTenantId());
        // Only page 1 with up to 999 rows is read; inbound orders beyond that are not counted.
        RestResponse<PageInfo<StorageOrderCombineRespDto>> pageInfoRestResponse = this.iStorageOrderQueryApi.queryFilterByPage(sjon.toJSONString(), 1, 999);
        PageInfo<StorageOrderCombineRespDto> storageOrderCombineRespDtoPageInfo = RestResponseHelper.extractData(pageInfoRestResponse);
        List<StorageOrderCombineRespDto> storageOrderCombineRespDtos = storageOrderCombineRespDtoPageInfo.getList();
        if (CollectionUtils.isNotEmpty(storageOrderCombineRespDtos)) {
            ReturnFlowTobAction.logger.info("售后单：{},库存中心入库信息{}", returnEo.getReturnNo(), JSONObject.toJSONString(storageOrderCombineRespDtos));
            //获取整单入库信息
            List<StorageOrderCombineRespDto> target = storageOrderCombineRespDtos.stream().filter(bean -> "6".equals(bean.getStorageOrderRespDto().getStatus().toString())).collect(Collectors.toList());
            Map<String, Integer> itemInNum = this.getItemInNum(target);
            logger.info("售后单：{},入库信息{}", returnEo.getReturnNo(), JSONObject.toJSONString(itemInNum));
            //获取售后单商品明细详情
            ReturnItemEo queryReturnItemEo = ReturnItemEo.newInstance();
            queryReturnItemEo.setReturnNo(returnEo.getReturnNo());
            List<ReturnItemEo> returnItemEos = this.returnItemDas.select(queryReturnItemEo);
            if (CollectionUtils.isNotEmpty(returnItemEos)) {
                //根据货号进行分组
                Map<String, List<ReturnItemEo>> returnItemBycargoMap = returnItemEos.stream().collect(Collectors.groupingBy(StdReturnItemEo::getSkuSerial));
                for (Map.Entry<String, List<ReturnItemEo>> returnItemEnteryMap : returnItemBycargoMap.entrySet()) {
                    // The flag becomes true as soon as any SKU group is visited, so one return
                    // item is enough for TRUE unless a mismatch is found.
                    flag = true;
                    String key = returnItemEnteryMap.getKey();
                    List<ReturnItemEo> value = returnItemEnteryMap.getValue();
                    if (CollectionUtils.isNotEmpty(value)) {
                        //获取售后单数据
                        Integer returnNum = value.stream().map(ReturnItemEo::getReturnNum).reduce(Integer::sum).orElse(0);
                        //获取实方入库量
                        Integer inNum = itemInNum.get(key);
                        logger.info("售后单：{},应售后数量：{}", returnEo.getReturnNo(), returnNum);
                        // A SKU missing from the received totals leaves the flag unchanged; only a
                        // known total that differs from the returned total sets FALSE and stops
                        // the loop.
                        if (null != inNum && !inNum.equals(returnNum)) {
                            flag = false;
                            break; //只要遇到数量不相等的，立马跳出循环
                        }
                    }
                }
            }
        }
        //只要遇到标识，就表示标识为true.
        if (flag) {
            returnCheckTobBo.setResult("TRUE");
        } else {
            returnCheckTobBo.setResult("FALSE");
        }
        // Evaluated after the TRUE/FALSE decision, so these two business statuses override the
        // receipt result.
        if("PART_REFUND".equals(returnEo.getStatus("bizStatus"))||"WAIT_REFUND".equals(returnEo.getStatus("bizStatus"))){
            returnCheckTobBo.setResult("default");
        }
        return returnCheckTobBo;
    }

    /**
     * Not transactional. The new update time is only set on the entity; this method does not save
     * the return itself, it only writes the RETURN_RECEIVE_ALL log entry.
     */
    @ActionNode(name = "全部入库（仅记录日志）", entity = ReturnEo.class)
    public ReturnBo receptItemAll(ReturnBo returnBo) {
        returnBo.getReturnEo().setUpdateTime(new Date());
        optLogService.saveOptLog(OptBizTypeEnum.RETURN.getType(), returnBo.getReturnEo().getReturnNo(), OptTypeEnum.RETURN_RECEIVE_ALL.getType(), "退订单已收货入库");
        return returnBo;
    }

    /**
     * The result starts as FALSE, and a Bo without a return entity stays FALSE.
     */
    @ActionNode(name = "判断是否已完单", entity = ReturnEo.class)
    @Transactional(rollbackFor = Exception.class)
    public ReturnItemConfirmBo checkIsComplete(ReturnItemConfirmBo returnItemConfirmBo) {
        // 仅退货的退单视为已完单
        returnItemConfirmBo.setResult("FALSE");
        if (null != returnItemConfirmBo.getReturnEo() && ReturnTypeEnum.RETURN_ONLY.getName().equals(returnItemConfirmBo.getReturnEo().getReturnType())) {
            returnItemConfirmBo.setResult("TRUE");
        }

        return returnItemConfirmBo;
    }

    /**
     * Confirms one or more refunds of a return. It requires refund numbers and a successful
     * payment for the source order, and it checks that already-succeeded refunds plus the
     * requested ones stay within the return's total. Next it returns any positive rebate and picks
     * the payment record, using the parent payment when one is linked. Only the offline, public
     * remittance, stored amount and credit pay methods mark the listed refunds SUCCESS and give
     * "success"; other methods give "fail" without touching the refunds.
     */
    @ActionNode(name = "确认退款", entity = ReturnEo.class)
    @Transactional(rollbackFor = Exception.class)
    public String doRefund(ReturnConfirmRefundTobBo returnConfirmRefundTobBo) {
        ReturnConfirmRefundReqDto returnConfirmRefundReqDto = returnConfirmRefundTobBo.getReturnConfirmRefundReqDto();
        if(CollectionUtils.isEmpty(returnConfirmRefundReqDto.getRefundNos())){
            throw new BizException("参数异常");
        }
        ReturnEo returnEo = this.returnDas.selectByTradeNo(returnConfirmRefundReqDto.getReturnNo());
        // The first successful payment record is used for both the rebate order number and the pay
        // method check below.
        List<PayRecordEo> payRecordEos = this.payService.getPayRecordSuccessByOrderNo(returnEo.getOrderTradeNo());
        if (CollectionUtils.isEmpty(payRecordEos)) {
            throw new BizException("找不到成功支付记录");
        }

        // 校验退款金额不超过应退金额
        BigDecimal totalAmout = returnEo.getTotalAmount();
        RefundEo tempRefundEo = RefundEo.newInstance();
        tempRefundEo.setReturnNo(returnConfirmRefundReqDto.getReturnNo());
        List<RefundEo> refundEos = this.refundDas.select(tempRefundEo);
        if (CollectionUtils.isNotEmpty(refundEos)) {
            // 获取退款记录的退款总金额之和
            BigDecimal refundedAmount = refundEos.stream().filter(bean -> PayResultEnum.SUCCESS.getName().equals(bean.getStatus("refundStatus")) || returnConfirmRefundReqDto.getRefundNos().contains(bean.getRefundNo())).map(StdRefundEo::getRefundTotalAmount).reduce(BigDecimal.ZERO, BigDecimal::add);
            logger.info("售后单：{}，应退金额：{}，已退金额+本次退款金额：{}", returnConfirmRefundReqDto.getReturnNo(), totalAmout, refundedAmount);
            // Only a positive difference throws, so refunding exactly the total amount is allowed.
            BigDecimal subtract = refundedAmount.subtract(totalAmout);
            if (null != subtract && subtract.compareTo(BigDecimal.ZERO) > 0) {
                throw new BizException("退款金额不能大于应退金额");
            }
        }

        // 退回返利
        if (returnEo.getReturnRebate() != null && returnEo.getReturnRebate().compareTo(BigDecimal.ZERO) > 0) {
            BalanceReturnReqDto balanceReturnReqDto = new BalanceReturnReqDto();
            balanceReturnReqDto.setChangeType(ChangeTypeEnum.RETURN_ORDER.toCode());
            balanceReturnReqDto.setOrderNo(payRecordEos.get(0).getOrderNo());
            // The refund number list was checked as non-empty above, so this always takes its
            // first element.
            balanceReturnReqDto.setRefundNo(CollectionUtils.isEmpty(returnConfirmRefundReqDto.getRefundNos()) ? null : returnConfirmRefundReqDto.getRefundNos().get(0));
            balanceReturnReqDto.setReturnAmount(returnEo.getReturnRebate());
            // The customer id is stored as a String and must be numeric for Long.valueOf.
            balanceReturnReqDto.setUserId(Long.valueOf(returnEo.getCustomerId()));
            this.iBalanceApi.returnBalance(balanceReturnReqDto);
        }

        // 取原支付记录，有父支付单时取父支付单
        PayRecordEo payRecordEo = payRecordEos.get(0);
        if (StringUtils.isNotEmpty(payRecordEo.getParentPayNo())) {
            // A parent pay number of "0" is treated the same as no parent, and the child record is
            // kept.
            if (!payRecordEo.getParentPayNo().equals("0")) {
                payRecordEo = payService.getPayRecordByTradeNo(payRecordEo.getParentPayNo());
            }
        }
        if ("OFFLINE_AMOUNT_PAY".equals(payRecordEo.getPayMethod()) || "OFFLINE_PUBLIC_REMIT_PAY".equals(payRecordEo.getPayMethod()) || "STORED_AMOUNT_PAY".equals(payRecordEo.getPayMethod()) || "CREDIT_PAY".equals(payRecordEo.getPayMethod())) {
            returnConfirmRefundReqDto.getRefundNos().stream().forEach(bean -> {
                RefundEo queryRefundEo = RefundEo.newInstance();
                queryRefundEo.setRefundNo(bean);
                // Each listed refund number must match one row; a missing row fails on the status
                // update and the whole transaction rolls back, including the rebate step.
                RefundEo refundEo = this.refundDas.selectOne(queryRefundEo);
                refundEo.setStatus("refundStatus", PayResultEnum.SUCCESS.getName());
                refundEo.setRefundTime(new Date());
                this.refundDas.updateSelective(refundEo);
            });
            return "success";
        }
        return "fail";
    }

    /**
     * Applies a refund result notification. The refund row is marked SUCCESS with the current time
     * only when the Bo carries a refund entity and the notified status equals the S result. In any
     * other case nothing is written and "fail" is returned.
     */
    @ActionNode(name = "等待退款结果", entity = ReturnEo.class)
    @Transactional(rollbackFor = Exception.class)
    public String toBHandleRefundNotify(ReturnConfirmRefundTobBo returnConfirmRefundTobBo) {
        ReturnFlowTobAction.logger.info("收到退款通知等待退款结果,入参解析[{}]", JSON.toJSON(returnConfirmRefundTobBo));
        RefundNotifyDto refundNotifyBo = returnConfirmRefundTobBo.getRefundNotifyDto();
        RefundEo refundEo = returnConfirmRefundTobBo.getRefundEo();
        // The notify DTO is read only after the refund entity has been found non-null, so it must
        // be present whenever a refund entity is.
        if (refundEo != null && RefundResultEnum.S.getName().equals(refundNotifyBo.getRefundStatus())) {
            refundEo.setStatus("refundStatus", PayResultEnum.SUCCESS.getName());
            refundEo.setRefundTime(new Date());
            this.refundDas.updateSelective(refundEo);
            return "success";
        }
        return "fail";
    }


    /**
     * Reads only the in-memory status; "TRUE" is given only for PART_REFUND, and any other status,
     * including WAIT_REFUND, gives "FALSE".
     */
    @ActionNode(name = "判断是否已部分退款", entity = ReturnEo.class)
    @Transactional(rollbackFor = Exception.class)
    public String checkIsPartRefund(ReturnBo returnBo) {
        ReturnEo returnEo = returnBo.getReturnEo();
        if ("PART_REFUND".equals(returnEo.getStatus("bizStatus"))) {
            return "TRUE";
        }
        return "FALSE";
    }

    /**
     * 判断退货退款是否自动客服审核
     *
     * @param returnBo
     * @return
     */
    @ActionNode(entity = ReturnEo.class, name = "判断退货退款是否自动客服审核")
    public String isAutoCSAudit(ReturnCreateBo returnBo) {
        logger.info("判断退货退款是否自动客服审核，入参信息：{}", JSON.toJSONString(returnBo));
        ReturnEo returnEo = returnBo.getReturnEo();
        String autoCSAudit = "FALSE";
        // The shop id is stored as a String and must be numeric for Long.valueOf.
        ShopBaseDto shopBaseDto = RestResponseHelper.extractData(shopQueryApi.queryBaseById(Long.valueOf(returnEo.getShopId())));
        if (shopBaseDto == null) {
            returnBo.setAutoCSAudit(autoCSAudit);
            return autoCSAudit;
        }
        SellerRespDto sellerRespDto = RestResponseHelper.extractData(sellerQueryApi.queryById(shopBaseDto.getSellerId()));
        if (sellerRespDto == null) {
            returnBo.setAutoCSAudit(autoCSAudit);
            return autoCSAudit;
        }
        logger.info("判断退货退款是否自动客服审核，客户对应组织id信息：{}", sellerRespDto.getOrganizationId());
        if (sellerRespDto.getOrganizationId() == null) {
            returnBo.setAutoCSAudit(autoCSAudit);
            return autoCSAudit;
        }

        BasicConfigRespDto basicConfigRespDto = basicConfigService.queryByCodeAndType(BasicConfigEnum.REFUND_CS_AUDIT.getCode(), BasicConfigEnum.REFUND_CS_AUDIT.getType(), sellerRespDto.getOrganizationId());
        if (basicConfigRespDto != null && "2".equals(basicConfigRespDto.getValue())) {
            autoCSAudit = "TRUE";
            returnBo.setAutoCSAudit(autoCSAudit);
        }
        return autoCSAudit;
    }

    /**
     * Sends the receive notice and MQ message only when the return has no external return serial;
     * either way the Bo is passed on unchanged.
     */
    @ActionNode(entity = ReturnEo.class, name = "通知至营销云")
    public ReturnCreateBo sendReciptInform(ReturnCreateBo returnBo) {
        if(StringUtils.isBlank(returnBo.getReturnEo().getExtlReturnSerial())){
            String returnNo=returnBo.getReturnEo().getReturnNo();
            sendReciptInformToTcbj(returnNo);
        }
        return returnBo;
    }

    /**
     * Public and not transactional. If the return detail cannot be loaded it returns quietly;
     * otherwise it creates the receive notice order first and then builds and sends the MQ
     * message.
     */
    public void sendReciptInformToTcbj(String returnNo){
        //3.获取出库单号、收货地址信息、商品信息；
        ReturnDetailRespDto returnDetailRespDto = afterSalesService.queryReturnDetail(returnNo, "");
        logger.info("------------>获取售后单信息：{}", JSONObject.toJSONString(returnDetailRespDto));
        if (returnDetailRespDto == null) {
            logger.info("------------>获取售后单信息失败：{}", returnNo);
            return;
        }
        //4.构建营销云调用对象
        String orgCode = getOrgCode(returnDetailRespDto.getOrganizationId());//组织code
        // getCustomerDetail yields an empty DTO rather than null, so the applicant fields below
        // can be null but never cause a null dereference here.
        CustomerRespDto customerRespDto = getCustomerDetail(returnDetailRespDto.getCustomerId());

        //创建CUBE入库通知单
        createReceiveOrder(returnDetailRespDto, returnNo);

        MqContentOrderDto mqContentOrderDto = new MqContentOrderDto();
        mqContentOrderDto.setOrgId(orgCode);
        mqContentOrderDto.setApplyerId(customerRespDto.getThirdPartyId());
        mqContentOrderDto.setApplyerName(customerRespDto.getName());
        mqContentOrderDto.setNo(returnDetailRespDto.getReturnNo());
        mqContentOrderDto.setDt(returnDetailRespDto.getCreateTime());
        mqContentOrderDto.setShippingAddress(null);
        mqContentOrderDto.setPhone(null);
        mqContentOrderDto.setContacts(null);
        mqContentOrderDto.setApproverId(getOrgCode(customerRespDto.getOrgInfoId()));

        //订单备注信息
        mqContentOrderDto.setRemark(returnDetailRespDto.getRemark());
        mqContentOrderDto.setDepotNo(returnDetailRespDto.getWarehouseCode());
        // The refund amount must be non-null and is converted to double for the message, as are
        // the item prices and amounts below.
        mqContentOrderDto.setTotalMoney(returnDetailRespDto.getRefundAmount().doubleValue());
        List<MqContentOrderDetailDto> detailList = new ArrayList<>();
        // Each returned item becomes one detail line whose planned and actual quantities both
        // equal the return quantity, and whose price and actual price are both the item price.
        for (ApplyReturnItemRespDto item : returnDetailRespDto.getApplyReturnItemRespDtoList()) {
            MqContentOrderDetailDto detailDto = new MqContentOrderDetailDto();
            detailDto.setEasNo(item.getCargoSerial());
            detailDto.setActQuantity(item.getReturnNum());
            detailDto.setQuantity(item.getReturnNum());
            detailDto.setRemark(item.getRemark());
            detailDto.setBatchNum(null);
            detailDto.setPrice(item.getItemPrice().doubleValue());
            detailDto.setActPrice(item.getItemPrice().doubleValue());
            detailDto.setMoney(item.getItemAmount().doubleValue());
            detailList.add(detailDto);
        }
        //获取下单人信息
        Map<String, Object> extFields = returnDetailRespDto.getExtFields();
        // Concatenating with "" turns a missing key into the text "null", which the next line
        // treats the same as blank. The ext fields map itself must be non-null.
        String placeUserId = extFields.get("placeUserId") + "";
        // Example: no placeUserId gives "null", then findUserInfo(null), then an empty user, so
        // the order person name comes from a null user name.
        UserDto userInfo = findUserInfo(StringUtils.isBlank(placeUserId) || "null".equals(placeUserId) ? null : Long.valueOf(placeUserId));

        // The nickname is preferred; the user name is used when the nickname is blank.
        mqContentOrderDto.setOrderPersonName(StringUtils.isNoneBlank(userInfo.getNickName()) ? userInfo.getNickName() : userInfo.getUserName());

        //构建实体企业信息
        getOrganizationInfo(mqContentOrderDto, customerRespDto.getOrgInfoId());
        logger.info("------------>生成报文：{}", JSONObject.toJSONString(mqContentOrderDto));

        // The item lines are attached after the log line above, so the logged message does not
        // include them.
        mqContentOrderDto.setOrderApplyItems(detailList);
        mqMessageApi.sendReceiveOrderInformMq(mqContentOrderDto);
    }

    /**
     * Fills the full applicant name and credit code from the first organization record. A blank
     * credit code sets both fields to empty strings and logs a warning. An empty result logs a
     * warning and leaves both fields unset. Any exception, including a null response, is caught
     * and logged as a warning.
     */
    private void getOrganizationInfo(MqContentOrderDto mqContentOrderDto, Long orgId) {
        List<OrganizationInfoExtTemporaryDto> orginfoRespDtoList = null;
        try {
            RestResponse<List<OrganizationInfoExtTemporaryDto>> orginfoResp = userExtV2QueryApi.queryOrgInfoByOrgId(Lists.newArrayList(orgId));
            logger.info("------------>获取租户组织和公司信息：{}", JSONObject.toJSONString(orginfoResp));
            orginfoRespDtoList = orginfoResp.getData();
            boolean isSendError = false;
            if (CollectionUtil.isNotEmpty(orginfoRespDtoList)) {
                OrganizationInfoExtTemporaryDto respDto = orginfoRespDtoList.get(0);
                if (StringUtils.isNoneBlank(respDto.getCreditCode())) {
                    mqContentOrderDto.setFullApplyerName(respDto.getOrgName());
                    mqContentOrderDto.setUscc(respDto.getCreditCode());
                } else {
                    mqContentOrderDto.setFullApplyerName("");
                    mqContentOrderDto.setUscc("");
                    isSendError = true;
                }
            } else {
                isSendError = true;
            }
            if (isSendError) {
                String str = "发送销售订单给下游进销存异常[" + mqContentOrderDto.getNo() + "],小B未真实性校验:" +
                        "MQ参数数据【" + JSON.toJSONString(mqContentOrderDto) + "】,客户参数数据:【" + JSON.toJSONString(orginfoRespDtoList) +
                        "】";
                logger.warn(str);
            }
        } catch (Exception e) {
            logger.warn("发送销售订单给下游进销存异常[" + mqContentOrderDto.getNo() + "],小B未真实性校验:" +
                    "MQ参数数据【" + JSON.toJSONString(mqContentOrderDto) + "】,客户参数数据:【" + JSON.toJSONString(orginfoRespDtoList) +
                    "】"
            );
        }
    }

    /**
     * Reloads the return for its buyer address and remark, then builds the receive notice order
     * header from the detail view with the return number as the pre-order number. Each returned
     * item becomes one line with batch, cargo code and planned quantity. The request is created
     * under the INVOKE_CUBE_ORDER_TYPE_EXCHANGE_IN business type and the response is passed to
     * checkOrThrow.
     */
    private void createReceiveOrder(ReturnDetailRespDto returnDetailRespDto, String returnNo) {
        ReturnEo returnEo = afterSalesService.getByTradeNo(returnNo);

        CsReceiveNoticeOrderAddReqDto tcbjNotiGenReqDto = new CsReceiveNoticeOrderAddReqDto();
        ContactDto contactDto = new ContactDto();
        // The buyer address is a JSON object string; its contact, phone and address keys fill the
        // contact DTO. When it is empty, the contact is sent with no fields set.
        if (StringUtils.isNotEmpty(returnEo.getBuyerAddrInfo())) {
            JSONObject jsonObject = JSONObject.parseObject(returnEo.getBuyerAddrInfo());
            if (null != jsonObject) {
                contactDto.setReciveName(jsonObject.getString("contact"));
                contactDto.setRecivePhone(jsonObject.getString("phone"));
                contactDto.setAddress(jsonObject.getString("address"));
                logger.info("上门取货地址id{}", jsonObject.getString("id"));
            }
        }

        tcbjNotiGenReqDto.setExternalOrderNo(returnDetailRespDto.getExtlReturnSerial());
        tcbjNotiGenReqDto.setShopId(Long.valueOf(returnDetailRespDto.getShopId()));
        tcbjNotiGenReqDto.setRemark(returnEo.getRemark());
        tcbjNotiGenReqDto.setContactDto(contactDto);
        tcbjNotiGenReqDto.setPreOrderNo(returnDetailRespDto.getReturnNo());
        tcbjNotiGenReqDto.setWarehouseCode(returnDetailRespDto.getWarehouseCode());
        List<CsReceiveNoticeOrderDetailAddReqDto> notiGenItemReqDtos = Lists.newArrayList();
        for (ApplyReturnItemRespDto item : returnDetailRespDto.getApplyReturnItemRespDtoList()) {
            CsReceiveNoticeOrderDetailAddReqDto dto = new CsReceiveNoticeOrderDetailAddReqDto();
            dto.setBatch(item.getBatchNo());
            dto.setCargoCode(item.getCargoSerial());
            // The return quantity must be non-null; its int value becomes the planned quantity.
            dto.setPlanQuantity(new BigDecimal(item.getReturnNum().intValue()));
            notiGenItemReqDtos.add(dto);
        }
        tcbjNotiGenReqDto.setReceiveNoticeOrderDetailAddReqDtoList(notiGenItemReqDtos);
        tcbjNotiGenReqDto.setBusinessType(BusinessTypeEnum.INVOKE_CUBE_ORDER_TYPE_EXCHANGE_IN.getCode());
        RestResponse<Long> receiveOrderProcess = createReceiveOrderProcess.createReceiveOrderProcess(tcbjNotiGenReqDto);
        RestResponseHelper.checkOrThrow(receiveOrderProcess);
    }

    /**
     * Sends a pre-order number and a status to the adjust API's updateNoti, logging both before
     * the call.
     */
    private void updateInformOrder(String proNo, String status) {
        logger.info("------------>更新通知单状态：{}:{}", proNo, status);
        TcbjAdjustUpReqDto tcbjAdjustUpReqDto = new TcbjAdjustUpReqDto();
        tcbjAdjustUpReqDto.setPreNo(proNo);
        tcbjAdjustUpReqDto.setStatus(status);
        tcbjAdjustApi.updateNoti(tcbjAdjustUpReqDto);
    }

    /**
     * 获取客户
     *
     * @return
     */
    private String getCurrentCustomer() {
        RestResponse<Long> orgRest = customerExtQueryApi.queryOrgIdByUserId(context.userId());
        RestResponse<OrganizationDto> organizationDtoRestResponse = organizationQueryApi.queryById(orgRest.getData(), "");
        if (ObjectUtil.isNotEmpty(organizationDtoRestResponse.getData()) && ObjectUtil.isNotEmpty(organizationDtoRestResponse.getData().getCode())) {
            return organizationDtoRestResponse.getData().getCode();
        }
        return "";
    }

    /**
     * A non-numeric id makes Long.valueOf throw. An empty id or an empty response gives a new
     * empty DTO instead of null.
     */
    private CustomerRespDto getCustomerDetail(String customerId) {
        if (StringUtils.isNotEmpty(customerId)) {
            Long id = Long.valueOf(customerId);
            RestResponse<CustomerRespDto> customerRespDtoRestResponse = customerQueryApi.queryById(id);
            logger.info("------------>获取客户信息：{}", JSONObject.toJSONString(customerRespDtoRestResponse));
            if (ObjectUtil.isNotEmpty(customerRespDtoRestResponse.getData())) {
                return customerRespDtoRestResponse.getData();
            }
        }
        return new CustomerRespDto();
    }

    /**
     * Returns an empty string only when no organization is found; an organization without a code
     * gives null.
     */
    private String getOrgCode(Long orgId) {
        RestResponse<OrganizationDto> organizationDtoRestResponse = organizationQueryApi.queryById(orgId, "");
        logger.info("------------>获取租户信息：{}", JSONObject.toJSONString(organizationDtoRestResponse));
        if (ObjectUtil.isNotEmpty(organizationDtoRestResponse.getData())) {
            return organizationDtoRestResponse.getData().getCode();
        }
        return "";
    }

    /**
     * 获取售后入库完成的入库单商品已入库量信息
     *
     * @param target
     * @return
     */
    private Map<String, Integer> getItemInNum(List<StorageOrderCombineRespDto> target) {
        // Keys are the SKU serials taken from the detail extension values.
        Map<String, Integer> returnedNumMap = new HashMap<>();
        for (StorageOrderCombineRespDto storageOrderCombineRespDto : target) {
            for (StorageOrderDetailRespDto storageOrderDetailRespDto : storageOrderCombineRespDto.getDetailRespDtoList()) {
                // Sums quantities per SKU serial across all given orders. Example: two orders
                // with "S1_0" at 2 and "S1_1" at 3 give S1 5. intValue drops any fraction.
                String skuId = storageOrderDetailRespDto.getExtension();
                // Only the part after the last underscore is dropped. An extension without an
                // underscore is kept whole, and a null extension is summed under a null key. Each
                // detail quantity must be non-null.
                if (skuId != null && skuId.lastIndexOf("_") >= 0) {
                    skuId = skuId.substring(0, skuId.lastIndexOf("_"));
                }
                if (returnedNumMap.get(skuId) != null) {
                    returnedNumMap.put(skuId, returnedNumMap.get(skuId) + storageOrderDetailRespDto.getNum().intValue());
                } else {
                    returnedNumMap.put(skuId, storageOrderDetailRespDto.getNum().intValue());
                }
            }
        }
        return returnedNumMap;
    }

    /**
     * Reverse audit of a return. The request's audit status becomes the Bo's result, every item of
     * the return is logically deleted, and a RETURN_REJECT_AUDIT log is added with the audit
     * description appended. All steps share one transaction, so a failing log write also restores
     * the items.
     */
    @ActionNode(name = "反审核", entity = ReturnEo.class)
    @Transactional(rollbackFor = Exception.class)
    public ReturnAuditTobBo rejectAuditOrder(ReturnAuditTobBo returnAuditBo) {
        ReturnAuditReqDto returnAuditReqDto = returnAuditBo.getReturnAuditReq();
        returnAuditBo.setAuditResult(returnAuditReqDto.getAuditStatus());
        //取消退货明细详情
        ReturnItemEo returnItemEo = new ReturnItemEo();
        returnItemEo.setReturnNo(returnAuditBo.getReturnNo());
        // The item entity carries only the return number from the Bo, so the delete is scoped to
        // that return's items.
        this.returnItemDas.logicDelete(returnItemEo);

        StringBuilder description = new StringBuilder();
        description.append("退订单反审核成功，退订单状态回退到待审核,审核意见：");
        description.append(returnAuditReqDto.getAuditDesc());
        OptLogEo optLogEo = this.buildOptLogEo(returnAuditBo.getReturnNo(), OptBizTypeEnum.RETURN.getType(),
                returnAuditReqDto.getAuditor(), OptTypeEnum.RETURN_REJECT_AUDIT.getType(), description.toString());
        this.optLogService.addBoOptLog(optLogEo);
        return returnAuditBo;
    }



    /**
     * 根据userId获取用户信息，查询失败时返回空用户
     */
    private UserDto findUserInfo(Long userId) {
        UserDto userDto = new UserDto();
        if (userId == null) {
            return userDto;
        }
        try {
            RestResponse<UserDto> userDtoRestResponse = userQueryApi.queryById(userId, "{}");
            if (userDtoRestResponse != null && userDtoRestResponse.getData() != null) {
                userDto = userDtoRestResponse.getData();
            }
        } catch (Exception e) {
            logger.info("BizType转Integer失败,BizType:" + userId);
            logger.info("失败原因" + e.getMessage());
        } finally {
            // Returning from finally makes the method return userDto on every path, including when
            // the query threw.
            return userDto;
        }
    }

}
