package com.brasanor.yundt.module.trade.biz.impl;
import cn.hutool.core.lang.Assert;
import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.credit.api.account.dto.response.CrAccountCustomerConfigRespDto;
import com.brasanor.yundt.cube.center.credit.api.account.dto.response.CrAccountOrderRespDto;
import com.brasanor.yundt.cube.center.credit.api.account.query.ICrAccountCustomerConfigQueryApi;
import com.brasanor.yundt.cube.center.credit.api.account.query.ICrAccountOrderQueryApi;
import com.brasanor.yundt.cube.center.inventory.api.cs.inventory.ICsInventoryExposedApi;
import com.brasanor.yundt.cube.center.inventory.api.cs.order.ICsDeliveryNoticeOrderApi;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsInventoryReleasePreemptOperateReqDto;
import com.brasanor.yundt.cube.center.inventory.enums.CsDocumentActionEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsInventorySourceTypeEnum;
import com.brasanor.yundt.cube.center.trade.api.IOrderApi;
import com.brasanor.yundt.cube.center.trade.api.constants.BasicConfigEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.CombinationEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.OrderDeliveryTypeEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.tob.AuditTypeEnum;
import com.brasanor.yundt.cube.center.trade.api.dto.response.BasicConfigRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.OrderDetailRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.PayRecordRespDto;
import com.brasanor.yundt.cube.center.trade.api.query.IBasicConfigQueryApi;
import com.brasanor.yundt.cube.center.trade.ext.api.dto.request.OrderAuditReqDto;
import com.brasanor.yundt.cube.center.trade.ext.api.enums.OrderQueryEnum;
import com.brasanor.yundt.cube.center.trade.ext.api.query.IOrderBizQueryApi;
import com.brasanor.yundt.module.trade.api.IOrderService;
import com.brasanor.yundt.module.trade.api.dto.request.order.CancelOrderForControlReqDto;
import com.brasanor.yundt.module.trade.api.dto.request.order.OrderAuditToBReqDto;
import com.brasanor.yundt.module.trade.api.dto.response.OrderEngineResult;
import com.brasanor.yundt.module.trade.api.enums.OrderTradeStatusEnum;
import com.brasanor.yundt.module.trade.api.enums.TradeModuleExcpCode;
import com.brasanor.yundt.module.trade.biz.IControlService;
import com.brasanor.yundt.module.trade.biz.service.OrderInformMqService;
import com.brasanor.yundt.module.trade.biz.storageHelper.IStorageHelper;
import com.brasanor.yundt.module.trade.biz.util.LogUtils;
import com.yx.tcbj.center.trade.api.IReturnV2Api;
import com.yx.tcbj.center.trade.api.dto.response.OrderV2025Dto;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.cloud.context.config.annotation.RefreshScope;
import org.springframework.stereotype.Service;

/**
 * Function: 订单服务实现类
 */
@Service
@RefreshScope
public class OrderServiceImpl implements IOrderService {
    private static final Logger logger = LoggerFactory.getLogger(OrderServiceImpl.class);

    @Resource
    private IOrderApi orderApi;

    @Autowired
    private IOrderBizQueryApi orderBizQueryApi;

    @Resource
    private IControlService controlService;

    @Resource
    private OrderInformMqService orderInformMqService;

    @Resource
    private ICrAccountOrderQueryApi accountOrderQueryApi;

    @Resource
    private ICrAccountCustomerConfigQueryApi accountCustomerConfigQueryApi;

    @Autowired
    private IBasicConfigQueryApi basicConfigQueryApi;

    @Resource
    private ICsInventoryExposedApi csInventoryExposedApi;

    @Autowired
    private ICsDeliveryNoticeOrderApi csDeliveryNoticeOrderApi;

    @Resource
    private IStorageHelper storageHelper;

    private String CACHE_SET = "SET";

    @Autowired
    IReturnV2Api returnV2Api;

    /**
     * Description 订单业务审核/财务审核
     * Param [orderAuditToBReqDto]
     * return com.brasanor.yundt.module.trade.api.dto.response.OrderEngineResult
     */
    @Override
    public OrderEngineResult auditOrder(OrderAuditToBReqDto orderAuditToBReqDto) {
        logger.info("auditOrder===>orderAuditToBReqDto:{}", LogUtils.buildLogContent(orderAuditToBReqDto));
        // Called with null before any work and with CACHE_SET only at the very end. Any exception
        // in between skips the second call, so a failed audit never reaches the CACHE_SET call.
        limitOrderAudit(orderAuditToBReqDto, null);
        OrderEngineResult orderEngineResult = new OrderEngineResult();

        List<OrderQueryEnum> attrs = new ArrayList<>();
        attrs.add(OrderQueryEnum.ITEM);
        attrs.add(OrderQueryEnum.PAY_RECORD);
        attrs.add(OrderQueryEnum.ADDRESS);

        RestResponse<OrderDetailRespDto> restResponse = orderBizQueryApi.getOrderDetail(orderAuditToBReqDto.getOrderNo(), StringUtils.join(attrs, ","));
        OrderDetailRespDto orderData = RestResponseHelper.extractData(restResponse);
        logger.info("订单详情信息：{}", JSON.toJSONString(orderData));
        // A missing order detail stops the audit here, before status validation or any remote
        // change.
        Assert.notNull(orderData, TradeModuleExcpCode.QUERY_ORDER_DETAIL.getMsg());

        //审核状态校验
        this.validateAuditOrderStatus(orderData, orderAuditToBReqDto);

        //优先使用请求中的发货方式，未传则沿用订单的发货方式
        Integer deliveryType = orderAuditToBReqDto.getDeliveryType();
        // The delivery type from the request takes priority; the order's own delivery type is used
        // only when the request leaves it null.
        if (deliveryType == null) {
            deliveryType = orderData.getDeliveryType();
        }

        //是否为商家发货
        boolean isSellerDelivery = OrderDeliveryTypeEnum.SELLER.getType().equals(deliveryType);

        List<PayRecordRespDto> payRecords = orderData.getPayRecordList();

        OrderAuditReqDto orderAuditReq = new OrderAuditReqDto();
        // A result of 1 means pass and 0 means reject; other values run neither the pass branches
        // nor the rejection branch.
        boolean orderAuditPass = (orderAuditToBReqDto.getAuditResult() == 1);
        // 判断订单是否为账期支付
        boolean orderAccountPay = false;
        // The account-period lookup runs only on a pass. An order linked to an account period but
        // with no customer account configuration fails here, before any inventory, batch or status
        // change.
        if (orderAuditPass) {
            CrAccountOrderRespDto orderRespDto = RestResponseHelper.extractData(accountOrderQueryApi.queryByOrderNo(orderAuditToBReqDto.getOrderNo()));
            logger.info("判断订单号:[{}]是否账期支付，其关联账期信息是[{}]", orderAuditToBReqDto.getOrderNo(), JSONObject.toJSONString(orderRespDto));
            if (ObjectUtil.isNotEmpty(orderRespDto)) {
                CrAccountCustomerConfigRespDto respDto = RestResponseHelper.extractData(accountCustomerConfigQueryApi.queryAccountByOrderNo(orderAuditToBReqDto.getOrderNo()));
                logger.info("订单号:[{}]是否账期支付，其关联账期模型信息是[{}]", orderAuditToBReqDto.getOrderNo(), JSONObject.toJSONString(respDto));
                if(ObjectUtil.isEmpty(respDto)){
                    throw new BizException("该客户未设置账期，无法使用账期支付。");
                }
                orderAccountPay = true;
            }
        }

        //业务审核通过且由厂家发货改为商家发货时，校验库存是否充足
        if (orderAuditToBReqDto.getAuditType() == 1 &&
                orderAuditToBReqDto.getAuditResult() == 1 &&
                OrderDeliveryTypeEnum.FACTORY.getType().equals(orderData.getDeliveryType()) &&
                OrderDeliveryTypeEnum.SELLER.getType().equals(orderAuditToBReqDto.getDeliveryType())) {
            storageHelper.checkOrderItemInventory(orderData);
        }
        BasicConfigRespDto basicConfigRespDto = orderAuditToBReqDto.getBasicConfigRespDto();
        // A configuration already carried in the request is used as is; the lookup by organization
        // runs only when the request has none.
        if (orderAuditToBReqDto.getBasicConfigRespDto() == null) {
            //开启/关闭批次号配置
            basicConfigRespDto = RestResponseHelper.extractData(basicConfigQueryApi.queryConfigByOrgIdAndCode(orderData.getOrganizationId(), BasicConfigEnum.BATCH_NO));
        }
        logger.info("批次号配置信息：{}", JSON.toJSONString(basicConfigRespDto));
        //是否开启业务审核批次号
        boolean useBatch = (basicConfigRespDto == null || Objects.equals("1", basicConfigRespDto.getValue()));
        if ((orderAuditToBReqDto.getAuditType() == 2 || orderAuditToBReqDto.getAuditType() == 1) && orderAuditToBReqDto.getAuditResult() == 1) {
            //商家发货
            if (isSellerDelivery) {
                logger.info("auditOrder===>业务审批、财务审批通过....auditType:{},auditResult", orderAuditToBReqDto.getAuditType(), orderAuditToBReqDto.getAuditResult());
                //处理批次号占用，出库
                preOperatingStorage(orderAuditToBReqDto, orderData, useBatch);
                // Preemption of batches is done before the outbound step, and both run only for
                // seller delivery.
                operatingStorage(orderData, orderAuditToBReqDto.getAuditType(), useBatch);
                logger.info("遍历订单批次保存");
                if (CollectionUtils.isNotEmpty(orderAuditToBReqDto.getOrderStockBatchs())) {
                    orderAuditToBReqDto.getOrderStockBatchs().forEach(e -> {
                        Long batchId = RestResponseHelper.extractData(orderApi.addStockBatch(e));
                    });
                }
            } else {
                //厂家发货，需要释放预占
                CsInventoryReleasePreemptOperateReqDto releasePreemptOperateReqDto = new CsInventoryReleasePreemptOperateReqDto();
                //订单号
                releasePreemptOperateReqDto.setSourceNo(orderData.getOrderNo());
                // For factory delivery the whole preemption of the order is released with the
                // sale-release source type, and its item batch numbers are cleared afterwards.
                releasePreemptOperateReqDto.setSourceType(CsInventorySourceTypeEnum.IN_SALE_RELEASE.getCode());
                logger.info("厂家发货需要释放预占==>订单库存回滚,releasePreemptOperateReqDto:{}", LogUtils.buildLogContent(releasePreemptOperateReqDto));
                RestResponse<Boolean> releaseFlag = csInventoryExposedApi.releaseInventoryByPreemption(releasePreemptOperateReqDto);
                logger.info("厂家发货需要释放预占==>订单库存回滚,releaseFlag:{}", LogUtils.buildLogContent(releaseFlag));
                RestResponseHelper.extractData(releaseFlag);
                //清除批次号
                RestResponseHelper.extractData(orderApi.clearTradeItemBatch(orderData.getOrderNo()));
            }
        }

        //审核通过/不通过
        orderAuditReq.setDeliveryType(deliveryType);
        // The audit result is written before the rejection steps below. If refund, cancel or
        // release then throws, the order keeps the recorded audit result.
        auditOrder(orderAuditToBReqDto, orderAuditReq);

        //审核不通过：退款、取消订单并释放库存预占
        logger.info("审核不通过,则关闭订单并进行退款[{}]", orderAuditToBReqDto.getAuditResult() == 0 ? "不通过" : "通过");
        if (orderAuditToBReqDto.getAuditResult() == 0) {
            // The release source type defaults to business-audit release and becomes finance-audit
            // release only when auditType is 2.
            String sourceType = CsInventorySourceTypeEnum.IN_BUSINESS_APPROVE_RELEASE.getCode();
            if (orderAuditToBReqDto.getAuditType() == 2) {
                sourceType = CsInventorySourceTypeEnum.IN_FINANCE_APPROVE_RELEASE.getCode();
            }
            // On rejection the order is refunded first, then cancelled, then its inventory
            // preemption is released, in that order.
            reFund(orderAuditToBReqDto, orderData, payRecords);

            CancelOrderForControlReqDto cancelOrderForControlReqDto = new CancelOrderForControlReqDto();
            cancelOrderForControlReqDto.setOrderNo(orderData.getOrderNo());
            cancelOrderForControlReqDto.setCustomerId(Long.valueOf(orderData.getCustomerId()));
            controlService.cancelOrder(cancelOrderForControlReqDto);
            CsInventoryReleasePreemptOperateReqDto releasePreemptOperateReqDto = new CsInventoryReleasePreemptOperateReqDto();
            //订单号
            releasePreemptOperateReqDto.setSourceNo(orderData.getOrderNo());
            releasePreemptOperateReqDto.setSourceType(sourceType);
            logger.info("审核不通过订单库存回滚,releasePreemptOperateReqDto:{}", LogUtils.buildLogContent(releasePreemptOperateReqDto));
            RestResponse<Boolean> releaseFlag = csInventoryExposedApi.releaseInventoryByPreemption(releasePreemptOperateReqDto);
            logger.info("审核不通过订单库存回滚,releaseFlag:{}", LogUtils.buildLogContent(releaseFlag));
            RestResponseHelper.extractData(releaseFlag);

            // A failure to update the delivery notice is only logged, so it never undoes the
            // refund, cancel or release already done.
            try {
                //将发货通知单状态改为调整中
                csDeliveryNoticeOrderApi.updateOrderStatus(orderData.getOrderNo(), CsDocumentActionEnum.AUDIT_ADJUST.getCode());
            } catch (Exception e) {
                logger.error("updateOutOrderStatus==>操作异常,e:{}", e);
            }

            //如果是账期订单，在审核失败之后删除累积表中的订单数据
            delAccountOrder(orderData.getOrderNo());
        }

        // This runs for passes and rejections alike; the method itself only writes the flag when
        // the audit passed.
        saveJztDistributeFlag(orderAuditToBReqDto);
        //财务审核通过
        if (orderAuditToBReqDto.getAuditType() == 2 &&
                orderAuditToBReqDto.getAuditResult() == 1) {
            //如果是账期支付，订单调用账期服务
            if (orderAccountPay) {
                logger.info("订单号:[{}]是账期支付，财务审核通过，订单关联账期", orderAuditToBReqDto.getOrderNo());
                // Only a passing finance audit links the order to the account period; a passing
                // business audit leaves it unlinked even when orderAccountPay is true.
                connectedAccountOrder(orderAuditToBReqDto);
            }

            // As with rejection, a failed delivery notice update is only logged and does not stop
            // the delivery message below.
            try {
                //将发货通知单状态更新为审核通过
                csDeliveryNoticeOrderApi.updateOrderStatus(orderData.getOrderNo(), CsDocumentActionEnum.AUDIT_PASS.getCode());
            } catch (Exception e) {
                logger.error("财务审批通过后，将发货通知单的状态更新为出库中==>操作异常,e:{}", e);
            }

            //商家发货时发送发货通知
            if (isSellerDelivery) {
                // The delivery message is sent only for seller delivery and only after a passing
                // finance audit.
                orderInformMqService.sendDeliveryInform(orderAuditToBReqDto.getOrderNo(), orderData);
            }
        }
        limitOrderAudit(orderAuditToBReqDto, CACHE_SET);
        return orderEngineResult;
    }

    /**
     * Writes the distribution flag onto the order through the return service. Nothing is written
     * when the flag is null or the audit did not pass.
     */
    private void saveJztDistributeFlag(OrderAuditToBReqDto orderAuditToBReqDto) {
        logger.info("saveJztDistributeFlag===>orderAuditToBReqDto:{}", JSONObject.toJSONString(orderAuditToBReqDto));
        if (orderAuditToBReqDto.getJztDistributeFlag()==null) {
            logger.info("退货单: 是否九州通发货 jztDistributeFlag为空 returnNo={}", orderAuditToBReqDto.getReturnNo());
            return;
        }
        // Both audit types 1 and 2 qualify, as long as the result is 1.
        if ((orderAuditToBReqDto.getAuditType() == 1 && orderAuditToBReqDto.getAuditResult() == 1) || (orderAuditToBReqDto.getAuditType() == 2 && orderAuditToBReqDto.getAuditResult() == 1)) {
            logger.info("销售订单: 业审通过/财审通过 orderNo={}   set jztDistributeFlag={}", orderAuditToBReqDto.getOrderNo(), orderAuditToBReqDto.getJztDistributeFlag());
            returnV2Api.updateOrderByTradeNo(OrderV2025Dto.builder().orderNo(orderAuditToBReqDto.getOrderNo()).jztDistributeFlag(orderAuditToBReqDto.getJztDistributeFlag()).build());
        }
    }

    /**
     * 审核状态校验
     *
     * @param orderData
     * @param orderAuditToBReqDto
     */
    private void validateAuditOrderStatus(OrderDetailRespDto orderData, OrderAuditToBReqDto orderAuditToBReqDto) {
        // The numeric audit type is turned into text for the comparison, so an auditType of 1 is
        // compared as "1".
        if (AuditTypeEnum.CS_AUDIT.getType().equals(orderAuditToBReqDto.getAuditType() + "")
                && !OrderTradeStatusEnum.WAIT_CS_AUDIT.getCode().equals(orderData.getOrderTradeStatus())) {
            throw new BizException("订单状态异常");
        }
        if (AuditTypeEnum.FINANCE_AUDIT.getType().equals(orderAuditToBReqDto.getAuditType() + "")
                && !OrderTradeStatusEnum.WAIT_FINANCE_AUDIT.getCode().equals(orderData.getOrderTradeStatus())) {
            throw new BizException("订单状态异常");
        }
        //若含套装商品,则只能商家发货
        if (OrderDeliveryTypeEnum.FACTORY.getType().equals(orderAuditToBReqDto.getDeliveryType())
                && Objects.equals(Integer.valueOf(1), orderAuditToBReqDto.getAuditType())
                && orderAuditToBReqDto.getAuditResult() == 1
                && orderData.getOrderItems().stream().anyMatch(e -> CombinationEnum.YES.getType().equals(e.getIsCombinedPackage()))) {
            throw new BizException("订单中含有套装商品，只能商家发货");
        }
    }

}
