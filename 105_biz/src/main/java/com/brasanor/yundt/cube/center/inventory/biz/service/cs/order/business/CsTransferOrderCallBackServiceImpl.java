/*
 * Drives the status of transfer orders as the warehouse notice and result documents raised for
 * them move forward, and turns those events into follow-up documents and broadcast messages.
 * Notice callbacks set the order to waiting-for-delivery or waiting-for-receipt. When a notice
 * will not go to the WMS, they feed a simulated WMS receipt or shipment back through the WMS
 * strategy of the external service. Result callbacks set delivered, finished or partial states; on
 * the outbound side they also create the inbound receive notice, whose own callbacks loop back
 * into this class. Every status change goes through one private updater that loads the order by
 * number, writes the new status, logically deletes cancelled internal-deal orders and registers MQ
 * broadcasts through the transaction callback service.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.business;

import cn.hutool.core.bean.BeanUtil;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.brasanor.cube.commons.beans.mq.MessageVo;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.BaseEo;
import com.brasanor.tcbj.center.openapi.common.wms.request.WmsStockEntryOrderReqDto;
import com.brasanor.tcbj.center.openapi.common.wms.request.WmsStockOutOrderReqDto;
import com.brasanor.yundt.cube.center.inventory.biz.mq.MqService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.commons.BusinessOrderCallBackParseHelper;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.commons.IOrderPreemptWrapperHelper;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.commons.ITransferOrderWrapperHelper;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.external.CsBasicsExternalStrategyUtils;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.external.ICsBasicsExternalService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.IdUtils;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dao.das.cs.inventory.CsTransferOrderDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsTransferOrderEo;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.external.wms.CsBasicsReceiveReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.external.wms.CsWmsBasicsDetailReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsOrderBusinessCallBackContext;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.CsInOutMatchRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.basics.CsInOutBasicsOrderDetailRespDto;
import com.brasanor.yundt.cube.center.inventory.enums.CsBasicsExternalStrategyEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsInventorySourceTypeEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsPcpBusinessTypeEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsTransferOrderEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsWarehouseTypeEnum;
import com.google.common.collect.Lists;
import com.ralrorix.dg.base.center.enums.BaseOrderStatusEnum;
import com.ralrorix.dg.base.center.enums.CsRelevanceTableNameEnum;
import com.ralrorix.dg.base.center.inventory.domain.entity.ILogicWarehouseDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IReceiveDeliveryResultOrderDetailDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IReceiveDeliveryResultOrderDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IWarehouseAddressDomain;
import com.ralrorix.dg.base.center.inventory.dto.calc.TransferInDto;
import com.ralrorix.dg.base.center.inventory.dto.calc.base.CalcDetailDto;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsBasicsOrderDetailReqDto;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsBasicsOrderReqDto;
import com.ralrorix.dg.base.center.inventory.eo.InOutNoticeOrderDetailEo;
import com.ralrorix.dg.base.center.inventory.eo.InOutNoticeOrderEo;
import com.ralrorix.dg.base.center.inventory.eo.InOutResultOrderDetailEo;
import com.ralrorix.dg.base.center.inventory.eo.InOutResultOrderEo;
import com.ralrorix.dg.base.center.inventory.eo.LogicWarehouseEo;
import com.ralrorix.dg.base.center.inventory.eo.PhysicsWarehouseEo;
import com.ralrorix.dg.base.center.inventory.eo.ReceiveDeliveryNoticeOrderEo;
import com.ralrorix.dg.base.center.inventory.eo.ReceiveDeliveryResultOrderEo;
import com.ralrorix.dg.base.center.inventory.eo.WarehouseAddressEo;
import com.ralrorix.dg.base.center.inventory.service.baseorder.BaseOrderCallBack;
import com.ralrorix.dg.base.center.inventory.service.baseorder.BaseOrderFacade;
import com.ralrorix.dg.base.center.inventory.service.baseorder.context.BaseOrderBaseContext;
import com.ralrorix.dg.base.center.inventory.service.baseorder.context.BaseOrderDetailReqDto;
import com.ralrorix.dg.base.center.inventory.service.baseorder.context.InOutNoticeOrderContext;
import com.ralrorix.dg.base.center.inventory.service.baseorder.context.InOutResultOrderContext;
import com.ralrorix.dg.base.center.inventory.service.baseorder.context.ReceiveDeliveryNoticeOrderContext;
import com.ralrorix.dg.base.center.inventory.service.baseorder.facade.bo.ReceiveDeliveryNoticeOrderFacadeBo;
import com.ralrorix.dg.base.center.inventory.transcation.TransactionCallBackService;
import com.ralrorix.dg.base.commons.enums.YesNoEnum;
import com.ralrorix.dg.base.commons.helper.YesNoHelper;
import com.ralrorix.dg.base.commons.utils.AssertUtils;
import com.ralrorix.dg.base.commons.utils.decimal.BigDecimalUtils;

import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import jodd.util.StringUtil;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

/**
 * 调拨单回调服务
 */
@Component("Cstransfer_orderBusinessOrderCallBackService")
public class CsTransferOrderCallBackServiceImpl extends AbstractCsBusinessOrderCallBackService implements ICsBusinessOrderCallBackService {
    private static final Logger log = LoggerFactory.getLogger(CsTransferOrderCallBackServiceImpl.class);
    /**
     * Data access for transfer orders; each lookup here goes by the transfer_order_no column, and
     * the shared lookup asserts that a row was found.
     */
    @Resource
    CsTransferOrderDas csTransferOrderDas;
    /**
     * Supplies the receiver address for an outbound WMS request when neither the BC rule nor the
     * extension rule in getContactsInfo applies.
     */
    @Resource
    IWarehouseAddressDomain warehouseAddressDomain;
    /**
     * Sends the delivered, finished, follow-up and out-complete broadcasts, and every send in this
     * class happens inside a task given to transactionCallBackService.
     */
    @Resource
    MqService mqService;
    @Autowired
    ILogicWarehouseDomain logicWarehouseDomain;
    @Resource
    BaseOrderFacade baseOrderFacade;
    /**
     * Fills the receive-delivery notice from the transfer order inside the receive-notice
     * beforeCallBack.
     */
    @Resource
    ITransferOrderWrapperHelper transferOrderWrapperHelper;
    @Resource
    IOrderPreemptWrapperHelper orderPreemptWrapperHelper;
    /**
     * Used only to find the delivery result order that the receive notice in
     * generateReceiveNoticeOrder follows.
     */
    @Autowired
    IReceiveDeliveryResultOrderDomain receiveDeliveryResultOrderDomain;
    @Autowired
    IReceiveDeliveryResultOrderDetailDomain receiveDeliveryResultOrderDetailDomain;
    /**
     * Takes each MQ send as a deferred task, so a broadcast is tied to the commit of the status
     * change that caused it.
     */
    @Autowired
    TransactionCallBackService transactionCallBackService;


    @Override
    @Transactional(rollbackFor = Exception.class)
    public String getStrategy() {
        return "tcbjtransfer_order";
    }

    /**
     * Writes a new status for the order with the given number and runs the side effects tied to
     * that status. The order is loaded first, and the assertion fails if the number is unknown.
     * The update entity carries only the id and the status. Every status change in this class goes
     * through here, so the cancel-time logical delete and the MQ broadcasts happen no matter which
     * callback set the status.
     */
    private void updateOrderStatus(String transferOrderNo, String status) {
        log.info("更新调拨单据状态：{}，{}", transferOrderNo, status);
        CsTransferOrderEo transferOrderEo = this.getCsTransferOrderEo(transferOrderNo);
        CsTransferOrderEo updateEo = new CsTransferOrderEo();
        updateEo.setId(transferOrderEo.getId());
        updateEo.setOrderStatus(status);
        csTransferOrderDas.updateSelective(updateEo);

        // Cancelling one of the four internal deal or internal allot types also removes the order
        // logically, after the status has been written; other types stay visible as cancelled.
        if (CsTransferOrderEnum.Status.CANCELED.getCode().equals(status) && (transferOrderEo.getType().equals(CsPcpBusinessTypeEnum.INTERNAL_DEAL.getCode())
                || transferOrderEo.getType().equals(CsPcpBusinessTypeEnum.INTERNAL_DEAL_BA.getCode())
                || transferOrderEo.getType().equals(CsPcpBusinessTypeEnum.INTERNAL_ALLOT.getCode())
                || transferOrderEo.getType().equals(CsPcpBusinessTypeEnum.INTERNAL_EXPORT_DEAL.getCode()))) {
            //逻辑删除调拨单
            csTransferOrderDas.logicDeleteById(transferOrderEo.getId());
        }
        if (CsTransferOrderEnum.Status.DELIVERED.getCode().equals(status)) {
            //调拨发货广播,事务提交后发送MQ消息
            transactionCallBackService.execute(() -> {
                MessageVo messageVo = new MessageVo();
                // fastjson serializes the bare order number as a JSON string, so the payload is
                // the number wrapped in double quotes, unlike transferOutCompleteSendMq, which
                // sends its document number as is.
                messageVo.setData(JSON.toJSONString(transferOrderEo.getTransferOrderNo()));
                mqService.transferDeliveryProcessor(messageVo);
                log.info("调拨单已发货,广播结果:{}", LogUtils.buildLogContent(messageVo));
            });
        }
        if (CsTransferOrderEnum.Status.FINISH.getCode().equals(status)) {
            //调拨完成广播,事务提交后发送MQ消息
            transactionCallBackService.execute(() -> {
                MessageVo messageVo = new MessageVo();
                messageVo.setData(JSON.toJSONString(transferOrderEo.getTransferOrderNo()));
                mqService.transferCompleteProcessor(messageVo);
                log.info("调拨单完成,广播结果:{}", LogUtils.buildLogContent(messageVo));
            });
        }
        /*完成状态改变发送至mq*/
        try {
            // A finished order of type SALE_RETURN_INTERNAL_DEAL or INTERNAL_DEAL gets a further
            // message carrying its pre-order number. A finished INTERNAL_DEAL order therefore
            // registers two messages: the completion broadcast above and this one. Exceptions
            // raised while checking or registering this one are logged and swallowed, so they do
            // not undo the status update.
            if (status.equals(CsTransferOrderEnum.Status.FINISH.getCode()) && (
                    transferOrderEo.getType().equals(CsPcpBusinessTypeEnum.SALE_RETURN_INTERNAL_DEAL.getCode())
                            ||
                            transferOrderEo.getType().equals(CsPcpBusinessTypeEnum.INTERNAL_DEAL.getCode()))) {
                transactionCallBackService.execute(() -> {
                    MessageVo messageVo = new MessageVo();
                    messageVo.setData(JSON.toJSONString(transferOrderEo.getPreOrderNo()));
                    mqService.transferCompleteNeedCreateNextProcessor(messageVo);
                    log.info("调拨单完成,销售退转内部交易特殊处理,消息发送结果:{}", LogUtils.buildLogContent(messageVo));
                });
            }
        } catch (Exception e) {
            log.error("销售退转内部交易特殊处理异常");
            log.error(e.getMessage(), e);
        }
    }

    /**
     * Looks an order up by its transfer number and asserts that it exists, so callers use the
     * result without a null check.
     */
    private CsTransferOrderEo getCsTransferOrderEo(String transferOrderNo) {
        CsTransferOrderEo transferOrderEo = csTransferOrderDas.filter()
                .eq("transfer_order_no", transferOrderNo).one();
        AssertUtil.isTrue(Objects.nonNull(transferOrderEo), "找不到调拨单单据,单据号:" + transferOrderNo);
        return transferOrderEo;
    }

    /**
     * 调拨通知回调
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public Boolean deliveryReceiveNoticeOrderCallBack(CsOrderBusinessCallBackContext callBackContext) {
        // A delivery or receive notice leaves the order status as it is; the call only logs and
        // reports success.
        log.info("调拨单回调deliveryReceiveNoticeOrderCallBack");
        if (callBackContext.getInFlag()) {
            //不做状态更新
        } else {
            //不做状态更新
        }
        return true;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public Boolean inOutNoticeOrderCallBack(CsOrderBusinessCallBackContext callBackContext) {
        // Moves the order to waiting-for-receipt for an inbound notice or to waiting-for-delivery
        // for an outbound one. For notices that will not be pushed to the WMS, it then produces
        // the WMS answer itself so the flow can continue. The order is loaded before any update,
        // so the early exit below leaves the status untouched.
        log.info("调拨单回调inOutNoticeOrderCallBack==>{}", LogUtils.buildLogContent(callBackContext));
        CsTransferOrderEo transferOrderEo = this.getCsTransferOrderEo(callBackContext.getRelevanceNo());

        // E3单据不做后续操作
        if (CsPcpBusinessTypeEnum.cAllotList().contains(transferOrderEo.getType())) {
            log.info("E3相关调拨不需要回调");
            return true;
        }

        // False means no WMS will answer this notice, so the code below produces the result order
        // itself.
        boolean sendWms = callBackContext.getSendWms();

        if (callBackContext.getInFlag()) {
            //调拨入库状态为待收货
            String status = CsTransferOrderEnum.Status.WAIT_RECEIVE.getCode();
            this.updateOrderStatus(callBackContext.getRelevanceNo(), status);
            // 销售调拨不做后续操作
            if (CsPcpBusinessTypeEnum.ALLOT_SALE.getCode().equals(transferOrderEo.getType())) {
                return true;
            }

            // Only the first warehouse returned for the code is checked. If it is a logistics
            // warehouse the flow stops and no receipt is simulated.
            List<PhysicsWarehouseEo> physicsWarehouseEos = physicsWarehouseDomain.queryByWarehouseCode(transferOrderEo.getInPhysicsWarehouseCode());
            AssertUtils.notEmpty(physicsWarehouseEos, "出库物理仓查询不存在");
            PhysicsWarehouseEo physicsWarehouseEo = physicsWarehouseEos.get(0);
            if (YesNoHelper.isYes(physicsWarehouseEo.getIsLogistics())) {
                return true;
            }

            //不需要推送wms的单据模拟WMS回调生成入库结果单
            if (!sendWms) {
                // Checking for an existing inbound result order keeps a repeated callback from
                // simulating the receipt twice: a second notice callback for the same transfer
                // number finds any 'in' result order already recorded and does nothing.
                List<InOutResultOrderEo> inOutResultOrderEos = inOutResultOrderDomain.queryByRelevanceNo(callBackContext.getRelevanceNo());
                if (inOutResultOrderEos.stream().noneMatch(r -> "in".equals(r.getOrderType()))) {
                    this.generateWmsInCallbackOrder(callBackContext, transferOrderEo);
                }
            }
        } else {
            //调拨状态为待发货
            String status = CsTransferOrderEnum.Status.WAIT_DELIVERY.getCode();
            this.updateOrderStatus(callBackContext.getRelevanceNo(), status);
            // 销售调拨不做后续操作
            if (CsPcpBusinessTypeEnum.ALLOT_SALE.getCode().equals(transferOrderEo.getType())) {
                return true;
            }

            // Same guard as the inbound branch, but against the outbound physical warehouse.
            List<PhysicsWarehouseEo> physicsWarehouseEos = physicsWarehouseDomain.queryByWarehouseCode(transferOrderEo.getOutPhysicsWarehouseCode());
            AssertUtils.notEmpty(physicsWarehouseEos, "出库物理仓查询不存在");
            PhysicsWarehouseEo physicsWarehouseEo = physicsWarehouseEos.get(0);
            if (YesNoHelper.isYes(physicsWarehouseEo.getIsLogistics())) {
                return true;
            }

            if (!sendWms) {
                // Mirrors the inbound check with 'out' result orders, so an existing outbound
                // result suppresses the simulated shipment.
                List<InOutResultOrderEo> inOutResultOrderEos = inOutResultOrderDomain.queryByRelevanceNo(callBackContext.getRelevanceNo());
                if (inOutResultOrderEos.stream().noneMatch(r -> "out".equals(r.getOrderType()))) {
                    this.generateWmsOutCallbackOrder(callBackContext, transferOrderEo);
                }
            }
        }
        return true;
    }

    @Override
    public Boolean sendWms(InOutNoticeOrderEo outNoticeOrderEo) {
        log.info("调拨单校验是否需推送wms：{}", JSON.toJSONString(outNoticeOrderEo));
        //在途内部交易/在途调拨类型不需要推送wms
        CsTransferOrderEo transferOrderEo = this.getCsTransferOrderEo(outNoticeOrderEo.getRelevanceNo());
        // The in-transit types never reach the WMS, whatever the notice direction.
        if (CsPcpBusinessTypeEnum.ROUTE_INTERNAL_DEAL.getCode().equals(transferOrderEo.getType())
                || CsPcpBusinessTypeEnum.ROUTE_INTERNAL_DEAL_BA.getCode().equals(transferOrderEo.getType())
                || CsPcpBusinessTypeEnum.ROUTE_INTERNAL_ALLOT.getCode().equals(transferOrderEo.getType())) {
            log.info("在途内部交易/在途内部交易(佳倩总代理模式)/在途调拨不推送wms");
            return false;
        }
        if("out".equals(outNoticeOrderEo.getOrderType())
                && (transferOrderEo.getType().equals(CsPcpBusinessTypeEnum.CC_ALLOT.getCode())
                || transferOrderEo.getType().equals(CsPcpBusinessTypeEnum.CB_ALLOT.getCode())
                || CsPcpBusinessTypeEnum.CB_EQUAL_ALLOT.getCode().equals(transferOrderEo.getType()))){
            log.info("出库单通知单，CC、CB调拨出不推送wms");
            return false;
        }
        //以下调拨类型的入库通知单不需要推送wms
        if ("in".equals(outNoticeOrderEo.getOrderType())
                && (transferOrderEo.getType().equals(CsPcpBusinessTypeEnum.CC_ALLOT.getCode())
                || transferOrderEo.getType().equals(CsPcpBusinessTypeEnum.BC_ALLOT.getCode())
                || transferOrderEo.getType().equals(CsPcpBusinessTypeEnum.MAIYOU_BC_ALLOT.getCode())
                || transferOrderEo.getType().equals(CsPcpBusinessTypeEnum.CLAIM_ALLOT.getCode())
                || transferOrderEo.getType().equals(CsPcpBusinessTypeEnum.BORROW_ALLOT.getCode())
                || transferOrderEo.getType().equals(CsPcpBusinessTypeEnum.INTERNAL_EXPORT_DEAL.getCode()))) {
            log.info("入库通知单CC、CB调拨出不推送wms");
            return false;
        }
        //库存调拨单入库物理仓和出库物流仓相同，未入库通知单，且调拨类型不等于库存调拨单（调拨入库）/CB调拨不推送wms
        if (StringUtils.equals(
                transferOrderEo.getInPhysicsWarehouseCode(),
                transferOrderEo.getOutPhysicsWarehouseCode())
                &&
                "in".equals(outNoticeOrderEo.getOrderType())
                && !CsPcpBusinessTypeEnum.ALLOT_IN_ONLY.getCode().equals(transferOrderEo.getType())
                && !CsPcpBusinessTypeEnum.CB_ALLOT.getCode().equals(transferOrderEo.getType())
                && !CsPcpBusinessTypeEnum.CB_EQUAL_ALLOT.getCode().equals(transferOrderEo.getType())) {
            log.info("调拨单入库物理仓和出库物流仓相同，且未入库通知单，调拨类型不等于库存调拨单（调拨入库）/CB调拨不推送wms");
            return false;
        }

        String logicWarehouseCode = "";
        String physicsWarehouseCode = "";

        // Any order type other than 'in' is treated as outbound, so the out-side warehouse codes
        // are checked.
        if ("in".equals(outNoticeOrderEo.getOrderType())) {
            logicWarehouseCode = outNoticeOrderEo.getInLogicWarehouseCode();
            physicsWarehouseCode = outNoticeOrderEo.getInPhysicsWarehouseCode();
        } else {
            logicWarehouseCode = outNoticeOrderEo.getOutLogicWarehouseCode();
            physicsWarehouseCode = outNoticeOrderEo.getOutPhysicsWarehouseCode();
        }

        // A blank code or an unknown logic warehouse fails the assertion rather than returning
        // false.
        AssertUtils.notBlank(logicWarehouseCode, "通知单逻辑仓编码不能为空");
        LogicWarehouseEo csLogicWarehouseEo = logicWarehouseDomain.queryByCode(logicWarehouseCode);
        AssertUtils.notNull(csLogicWarehouseEo, "逻辑仓[%s]信息查询不存在", logicWarehouseCode);
        if (YesNoEnum.YES.getValue().equals(csLogicWarehouseEo.getIsVirtual())) {
            log.info("{}逻辑仓为虚拟逻辑仓不推送wms", logicWarehouseCode);
            return false;
        }
        // As in the notice callback, only the first physical warehouse for the code decides, and
        // an empty result fails the assertion.
        List<PhysicsWarehouseEo> physicsWarehouseEos = physicsWarehouseDomain.queryByWarehouseCode(physicsWarehouseCode);
        AssertUtils.notEmpty(physicsWarehouseEos, "出库物理仓查询不存在");
        PhysicsWarehouseEo physicsWarehouseEo = physicsWarehouseEos.get(0);
        if (YesNoHelper.isYes(physicsWarehouseEo.getIsLogistics())) {
            log.info("{}物理仓为物流仓不推送wms", physicsWarehouseCode);
            return false;
        }
        return true;
    }

    /**
     * Builds a receipt request as if the WMS had reported the inbound notice done, and sends it
     * through receiveIn of the WMS strategy. Each detail of the callback's basic order becomes one
     * receipt line with the same batch, quantity, trade item id and dates, the long code as SKU
     * and the inbound physical warehouse as warehouse. For example, two detail lines of 10 and 5
     * units yield two receipt lines of 10 and 5. A fresh id from IdUtils fills the WMS order
     * number and the current time fills the in/out time. In-transit adjustment is enabled with
     * automatic audit.
     */
    private void generateWmsInCallbackOrder(CsOrderBusinessCallBackContext callBackContext, CsTransferOrderEo transferOrderEo) {
        log.info("generateInOutOrder==>调拨单类型回调,模拟WMS回调生成入库结果单");
        ICsBasicsExternalService wmsExternalService = CsBasicsExternalStrategyUtils.getBasicsOrderOperateService(CsBasicsExternalStrategyEnum.WMS.getCode());
        CsBasicsOrderReqDto basics = callBackContext.getCsBasicsOrderReqDto();
        CsBasicsReceiveReqDto csBasicsReceiveReqDto = new CsBasicsReceiveReqDto();
        List<CsBasicsOrderDetailReqDto> sourceDetail = basics.getOrderBasicsDetailReqDtoList();
        csBasicsReceiveReqDto.setPlatformOrderNo("-1");
        csBasicsReceiveReqDto.setInOutNoticeOrderNo(basics.getDocumentNo());
        csBasicsReceiveReqDto.setInOutTime(new Date());
        csBasicsReceiveReqDto.setWmsOrderNo(IdUtils.getId() + "");
        csBasicsReceiveReqDto.setEnableAdjustInTransit(Boolean.TRUE);
        csBasicsReceiveReqDto.setAdjustInTransitAutoAudit(Boolean.TRUE);
        List<CsWmsBasicsDetailReqDto> detailReqDtoList = Lists.newArrayList();
        for (CsBasicsOrderDetailReqDto detailReqDto : sourceDetail) {
            CsWmsBasicsDetailReqDto inSendBackDetailReqDto = new CsWmsBasicsDetailReqDto();
            inSendBackDetailReqDto.setBatch(detailReqDto.getBatch());
            inSendBackDetailReqDto.setQuantity(detailReqDto.getQuantity());
            inSendBackDetailReqDto.setSkuCode(detailReqDto.getLongCode());
            inSendBackDetailReqDto.setExpireTime(detailReqDto.getExpireTime());
            inSendBackDetailReqDto.setProduceTime(detailReqDto.getProduceTime());
            inSendBackDetailReqDto.setTradeOrderItemId(detailReqDto.getTradeOrderItemId());
            //入库物理仓
            inSendBackDetailReqDto.setWarehouseCode(transferOrderEo.getInPhysicsWarehouseCode());
            detailReqDtoList.add(inSendBackDetailReqDto);
        }
        csBasicsReceiveReqDto.setDetailReqDtoList(detailReqDtoList);
        wmsExternalService.receiveIn(csBasicsReceiveReqDto);
    }

    /**
     * Outbound twin of generateWmsInCallbackOrder: the same request is built from the callback's
     * details, with the outbound physical warehouse on every line, and sent through receiveOut.
     */
    private void generateWmsOutCallbackOrder(CsOrderBusinessCallBackContext callBackContext, CsTransferOrderEo transferOrderEo) {
        log.info("generateInOutOrder==>调拨单类型回调,模拟WMS回调生成出库结果单");
        String physicWarehouseCode = transferOrderEo.getOutPhysicsWarehouseCode();
        ICsBasicsExternalService wmsExternalService = CsBasicsExternalStrategyUtils.getBasicsOrderOperateService(CsBasicsExternalStrategyEnum.WMS.getCode());
        CsBasicsOrderReqDto basics = callBackContext.getCsBasicsOrderReqDto();
        CsBasicsReceiveReqDto csBasicsReceiveReqDto = new CsBasicsReceiveReqDto();
        List<CsBasicsOrderDetailReqDto> sourceDetail = basics.getOrderBasicsDetailReqDtoList();
        csBasicsReceiveReqDto.setPlatformOrderNo("-1");
        csBasicsReceiveReqDto.setInOutNoticeOrderNo(basics.getDocumentNo());
        csBasicsReceiveReqDto.setInOutTime(new Date());
        csBasicsReceiveReqDto.setWmsOrderNo(IdUtils.getId() + "");
        csBasicsReceiveReqDto.setAdjustInTransitAutoAudit(Boolean.TRUE);
        csBasicsReceiveReqDto.setEnableAdjustInTransit(Boolean.TRUE);
        List<CsWmsBasicsDetailReqDto> detailReqDtoList = Lists.newArrayList();
        for (CsBasicsOrderDetailReqDto detailReqDto : sourceDetail) {
            CsWmsBasicsDetailReqDto inSendBackDetailReqDto = new CsWmsBasicsDetailReqDto();
            inSendBackDetailReqDto.setBatch(detailReqDto.getBatch());
            inSendBackDetailReqDto.setQuantity(detailReqDto.getQuantity());
            inSendBackDetailReqDto.setSkuCode(detailReqDto.getLongCode());
            inSendBackDetailReqDto.setWarehouseCode(physicWarehouseCode);
            inSendBackDetailReqDto.setTradeOrderItemId(detailReqDto.getTradeOrderItemId());
            inSendBackDetailReqDto.setExpireTime(detailReqDto.getExpireTime());
            inSendBackDetailReqDto.setProduceTime(detailReqDto.getProduceTime());
            detailReqDtoList.add(inSendBackDetailReqDto);
        }
        csBasicsReceiveReqDto.setDetailReqDtoList(detailReqDtoList);
        wmsExternalService.receiveOut(csBasicsReceiveReqDto);
    }

    /**
     * 出入库结果回调
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public Boolean inOutResultOrderCallBack(CsOrderBusinessCallBackContext callBackContext) {
        // In/out result callbacks change nothing on the order; the status moves in
        // deliveryReceiveResultOrderCallBack instead.
        log.info("调拨单回调inOutResultOrderCallBack==>{}", LogUtils.buildLogContent(callBackContext));
        return true;
    }

    /**
     * Inbound result status: a partial receipt gives PORTION_RECEIVE and anything else gives
     * FINISH, so a full receipt finishes the order directly with no separate received state.
     */
    private String judgeStatus(CsOrderBusinessCallBackContext callBackContext) {
        String status = callBackContext.getPortionFlag() ? CsTransferOrderEnum.Status.PORTION_RECEIVE.getCode() : CsTransferOrderEnum.Status.FINISH.getCode();
        log.info("judgeStatus: {}, {}", LogUtils.buildLogContent(callBackContext), status);
        return status;
    }

    /**
     * Outbound result status: a partial shipment gives PORTION_DELIVERY without loading the order.
     * A full shipment gives FINISH when the subType is ALLOT_OUT_ONLY or INTERNAL_EXPORT_DEAL or
     * the type is BC_EQUAL_ALLOT, and DELIVERED otherwise. For example, a full shipment of a
     * BC_EQUAL_ALLOT order gives FINISH, while one of a plain order gives DELIVERED.
     */
    private String judgeOutStatus(CsOrderBusinessCallBackContext callBackContext) {
        String status = CsTransferOrderEnum.Status.PORTION_DELIVERY.getCode();
        if (!callBackContext.getPortionFlag()) {
            CsTransferOrderEo csTransferOrderEo = this.getCsTransferOrderEo(callBackContext.getRelevanceNo());
            status = (CsPcpBusinessTypeEnum.ALLOT_OUT_ONLY.getCode().equals(csTransferOrderEo.getSubType()) || CsPcpBusinessTypeEnum.INTERNAL_EXPORT_DEAL.getCode().equals(csTransferOrderEo.getSubType()) ||
                    CsPcpBusinessTypeEnum.BC_EQUAL_ALLOT.getCode().equals(csTransferOrderEo.getType())) ? CsTransferOrderEnum.Status.FINISH.getCode() : CsTransferOrderEnum.Status.DELIVERED.getCode();
        }
        log.info("judgeOutStatus: {}, {}", LogUtils.buildLogContent(callBackContext), status);
        return status;
    }

    /**
     * 发货收货通知结果回调
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public Boolean deliveryReceiveResultOrderCallBack(CsOrderBusinessCallBackContext callBackContext) {
        // Handles a delivery or receive result. Inbound results set the received state and send
        // the completion message. Outbound results set the shipped state and create the receive
        // notice for the destination.
        log.info("调拨单回调deliveryReceiveResultOrderCallBack==>{}", LogUtils.buildLogContent(callBackContext));
        if (callBackContext.getInFlag()) {
            // The document number sent below is the inbound result's own number, whereas the
            // outbound path ends up sending the outbound result's number.
            String status = judgeStatus(callBackContext);
            this.updateOrderStatus(callBackContext.getRelevanceNo(), status);
            CsTransferOrderEo transferOrderEo = this.getCsTransferOrderEo(callBackContext.getRelevanceNo());

            InOutResultOrderEo inOutResultOrderEo = callBackContext.getInOutResultOrderEo();
            //参数校验
            AssertUtils.notNull(inOutResultOrderEo, "出/入库结果单信息为空");
            transferOutCompleteSendMq(transferOrderEo, inOutResultOrderEo.getDocumentNo());
        } else {
            CsTransferOrderEo csTransferOrderEo = this.getCsTransferOrderEo(callBackContext.getRelevanceNo());
            //更新(修改)调拨单(只针对出库方)
            if (CsPcpBusinessTypeEnum.BC_EQUAL_ALLOT.getCode().equals(csTransferOrderEo.getType())) {
                this.updateOrderStatus(callBackContext.getRelevanceNo(), CsTransferOrderEnum.Status.DELIVERED.getCode());
            }

            String status = judgeOutStatus(callBackContext);
            this.updateOrderStatus(callBackContext.getRelevanceNo(), status);

            // Runs for every outbound result, partial or full; generateReceiveNoticeOrder itself
            // decides by subType whether a receive notice is needed.
            generateReceiveNoticeOrder(callBackContext);
        }
        return true;
    }

    /**
     * Creates, through the base order facade, the inbound receive notice that follows an outbound
     * result, and hooks callbacks so that the notices and results it spawns come back into this
     * class. Its lines are copied from the outbound result details in the callback context. It is
     * linked to the delivery result order produced from that outbound result.
     */
    private void generateReceiveNoticeOrder(CsOrderBusinessCallBackContext callBackContext) {
        log.info("generateReceiveNoticeOrder==>调拨单回调,生成入库通知单");
        CsTransferOrderEo transferOrderEo = this.getCsTransferOrderEo(callBackContext.getRelevanceNo());

        // These three subTypes end at shipment here, with no receive notice and no out-complete
        // message.
        if(CsPcpBusinessTypeEnum.ALLOT_OUT_ONLY.getCode().equals(transferOrderEo.getSubType()) || CsPcpBusinessTypeEnum.ALLOT_ONLY_RECORD.getCode().equals(transferOrderEo.getSubType()) || CsPcpBusinessTypeEnum.INTERNAL_EXPORT_DEAL.getCode().equals(transferOrderEo.getSubType())){
            return;
        }

        log.info("generateReceiveNoticeOrder==>调拨单回调,生成收货通知单：{}", JSON.toJSONString(callBackContext));
        Map<String, CsBasicsOrderDetailReqDto> reqDtoMap = new HashMap<>();
        if (ObjectUtils.isNotEmpty(callBackContext.getCsBasicsOrderReqDto())) {
            CsBasicsOrderReqDto dto = callBackContext.getCsBasicsOrderReqDto();
            if (CollectionUtils.isNotEmpty(dto.getOrderBasicsDetailReqDtoList())) {
                List<CsBasicsOrderDetailReqDto> orderBasicsDetailReqDtoList = dto.getOrderBasicsDetailReqDtoList();
                Map<String, CsBasicsOrderDetailReqDto> map = orderBasicsDetailReqDtoList.stream().collect(Collectors.toMap(o -> o.getLongCode() + "_" + o.getBatch(), Function.identity(), (o, o1) -> o));
                reqDtoMap.putAll(map);
            }
        }


        InOutResultOrderEo inOutResultOrderEo = callBackContext.getInOutResultOrderEo();
        AssertUtils.notEmpty(inOutResultOrderEo, "出库结果单查询不存在");
        // Finds the live delivery result order whose pre-order number is the outbound result's
        // document number; the first match is the one the receive notice follows.
        List<ReceiveDeliveryResultOrderEo> receiveDeliveryNoticeOrderEos = receiveDeliveryResultOrderDomain.getMapper().selectList(Wrappers.lambdaQuery(ReceiveDeliveryResultOrderEo.class)
                .eq(ReceiveDeliveryResultOrderEo::getPreOrderNo, inOutResultOrderEo.getDocumentNo())
                .eq(ReceiveDeliveryResultOrderEo::getOrderType, "delivery")
                .eq(BaseEo::getDr, YesNoHelper.NO));
        AssertUtils.notEmpty(receiveDeliveryNoticeOrderEos, "发货结果单查询不存在");
        ReceiveDeliveryResultOrderEo deliveryResultOrderEo = receiveDeliveryNoticeOrderEos.get(0);


        List<InOutResultOrderDetailEo> inOutResultOrderDetailEos = callBackContext.getInOutResultOrderDetailEos();
        AssertUtils.notEmpty(inOutResultOrderDetailEos, "出入库结果单明细查询不存在");


        // The receive notice targets the inbound warehouses of the transfer order, keeps the order
        // type as both business and display type, and is linked back by transfer number.
        ReceiveDeliveryNoticeOrderFacadeBo receiveDeliveryNoticeOrderFacadeBo = new ReceiveDeliveryNoticeOrderFacadeBo();
        receiveDeliveryNoticeOrderFacadeBo.setPreOrderNo(deliveryResultOrderEo.getDocumentNo());
        receiveDeliveryNoticeOrderFacadeBo.setExtension(deliveryResultOrderEo.getExtension());
        receiveDeliveryNoticeOrderFacadeBo.setExternalOrderNo(deliveryResultOrderEo.getExternalOrderNo());
        receiveDeliveryNoticeOrderFacadeBo.setDisplayBusinessType(transferOrderEo.getType());
        receiveDeliveryNoticeOrderFacadeBo.setRelevanceNo(transferOrderEo.getTransferOrderNo());
        receiveDeliveryNoticeOrderFacadeBo.setBusinessType(transferOrderEo.getType());
        receiveDeliveryNoticeOrderFacadeBo.setRelevanceTableName(CsRelevanceTableNameEnum.CS_TRANSFER_ORDER);
        receiveDeliveryNoticeOrderFacadeBo.setLogicWarehouseCode(transferOrderEo.getInLogicWarehouseCode());
        receiveDeliveryNoticeOrderFacadeBo.setLogicWarehouseName(transferOrderEo.getInLogicWarehouseName());
        receiveDeliveryNoticeOrderFacadeBo.setPhysicsWarehouseCode(transferOrderEo.getInPhysicsWarehouseCode());
        receiveDeliveryNoticeOrderFacadeBo.setPhysicsWarehouseName(transferOrderEo.getInPhysicsWarehouseName());
        receiveDeliveryNoticeOrderFacadeBo.setSourceType(CsInventorySourceTypeEnum.IN_ALLOT.getCode());
        receiveDeliveryNoticeOrderFacadeBo.setRemark(deliveryResultOrderEo.getRemark());
        //BC_EQUAL_ALLOT类型自动收货
        if (CsPcpBusinessTypeEnum.BC_EQUAL_ALLOT.getCode().equals(transferOrderEo.getType())) {
            receiveDeliveryNoticeOrderFacadeBo.setAutoComplete(true);
        }

        //回调重写标识
        receiveDeliveryNoticeOrderFacadeBo.setCallBack(new BaseOrderCallBack<BaseOrderBaseContext>() {
            @Override
            public void beforeCallBack(BaseOrderBaseContext context) {
                context.setTransparentCallback(Boolean.TRUE);
                if (context instanceof ReceiveDeliveryNoticeOrderContext) {
                    ReceiveDeliveryNoticeOrderContext relContext = (ReceiveDeliveryNoticeOrderContext) context;
                    ReceiveDeliveryNoticeOrderEo receiveDeliveryNoticeOrderEo = relContext.getReceiveDeliveryNoticeOrderEo();
                    transferOrderWrapperHelper.wrapperTransferOrderDelivery(receiveDeliveryNoticeOrderEo, transferOrderEo);
                    orderPreemptWrapperHelper.copyDeliveryToContext(relContext, receiveDeliveryNoticeOrderEo);

                    // These three types never push the receive-delivery notice to the WMS,
                    // CB_EQUAL_ALLOT always does, and other types keep whatever value the facade
                    // set.
                    if (CsPcpBusinessTypeEnum.ALLOT_BC_EFFICACY.getCode().equals(transferOrderEo.getType()) ||
                            CsPcpBusinessTypeEnum.CLAIM_ALLOT.getCode().equals(transferOrderEo.getType()) ||
                            CsPcpBusinessTypeEnum.BORROW_ALLOT.getCode().equals(transferOrderEo.getType())) {
                        relContext.setSendWms(false);
                    } else {
                        if (CsPcpBusinessTypeEnum.CB_EQUAL_ALLOT.getCode().equals(transferOrderEo.getType())) {
                            relContext.setSendWms(true);
                        }
                    }
                }
                // For the inbound notice, the sendWms rules of this class decide the push, and the
                // expiry and production dates are filled from the matching outbound notice.
                if (context instanceof InOutNoticeOrderContext) {
                    log.info("generateReceiveNoticeOrder,InOutNoticeOrderContext:{}", JSON.toJSONString(context));
                    InOutNoticeOrderEo inOutNoticeOrderEo = ((InOutNoticeOrderContext) context).getInOutNoticeOrderEo();
                    Boolean sendWms = sendWms(inOutNoticeOrderEo);
                    context.setSendWms(sendWms);
                    getExpireTime(context);
                }
            }

            @Override
            public void afterCallBack(BaseOrderBaseContext context) {
                // After the inbound notice is handled, it is fed back into
                // inOutNoticeOrderCallBack, which moves the order to waiting-for-receipt and may
                // simulate the WMS receipt.
                if (context instanceof InOutNoticeOrderContext) {
                    CsOrderBusinessCallBackContext csOrderBusinessCallBackContext = BusinessOrderCallBackParseHelper.parseNoticeCallBack(context);
                    inOutNoticeOrderCallBack(csOrderBusinessCallBackContext);
                }
            }
        });

        // Runs when the facade reports completion; only flows pushed to the WMS continue, so a
        // notice that skipped the WMS ends here.
        receiveDeliveryNoticeOrderFacadeBo.setCompleteCallBack(context -> {
            log.info("transferOrder CompleteCallBack context: {}", LogUtils.buildLogContent(context));
            if(!context.isSendWms()){
                return;
            }
            // The result is passed straight to this instance's deliveryReceiveResultOrderCallBack.
            // The forced false portion flag means that, on the inbound path, judgeStatus returns
            // FINISH and the order completes.
            if(context instanceof InOutResultOrderContext){
                InOutResultOrderContext inOutResultOrderContext = (InOutResultOrderContext)context;
                CsOrderBusinessCallBackContext csOrderBusinessCallBackContext = BusinessOrderCallBackParseHelper.parseNoticeCallBack(context);
                csOrderBusinessCallBackContext.setPortionFlag(false);
                csOrderBusinessCallBackContext.setInOutResultOrderDetailEos(inOutResultOrderContext.getInOutResultOrderDetailEoList());
                csOrderBusinessCallBackContext.setInOutResultOrderEo(inOutResultOrderContext.getInOutResultOrderEo());
                this.deliveryReceiveResultOrderCallBack(csOrderBusinessCallBackContext);
            }
        });

        // Each outbound result line is bean-copied into a receive notice line, and the SKU code is
        // set again explicitly after the copy.
        receiveDeliveryNoticeOrderFacadeBo.setOrderBasicsDetailReqDtoList(inOutResultOrderDetailEos.stream().map(re -> {
            BaseOrderDetailReqDto basic = BeanUtil.copyProperties(re, BaseOrderDetailReqDto.class);
            //处理保留字段的透传
            basic.setSkuCode(re.getSkuCode());
            basic.setSkuName(Optional.ofNullable(re.getSkuName()).filter(StringUtil::isNotBlank).orElse(re.getSkuName()));
            return basic;
        }).collect(Collectors.toList()));
        baseOrderFacade.receiveNoticeOrderGen(receiveDeliveryNoticeOrderFacadeBo);
        // The message carries the delivery result's pre-order number, which the query above made
        // equal to the outbound result's document number. It is registered only after the facade
        // call returns without throwing.
        transactionCallBackService.execute(() ->
                transferOutCompleteSendMq(transferOrderEo, deliveryResultOrderEo.getPreOrderNo()));
    }

    /**
     * 从出库通知单明细补充生产日期和过期日期
     */
    private void getExpireTime(BaseOrderBaseContext context) {
        // Expects an InOutNoticeOrderContext, as the casts below require; its only caller passes
        // one after an instanceof check. The first live, uncancelled outbound notice with the same
        // transfer number supplies the dates. If there is none, the context is left unchanged.
        String relevanceNo = context.getRelevanceNo();
        List<InOutNoticeOrderEo> inOutNoticeOrderEos = inOutNoticeOrderDomain.getMapper().selectList(Wrappers.lambdaQuery(InOutNoticeOrderEo.class)
                .eq(InOutNoticeOrderEo::getRelevanceNo, relevanceNo)
                .eq(InOutNoticeOrderEo::getOrderType, "out")
                .ne(InOutNoticeOrderEo::getOrderStatus, BaseOrderStatusEnum.
                        ONO_CANCEL.getCode())
                .eq(BaseEo::getDr, YesNoHelper.NO));
        if (CollectionUtils.isNotEmpty(inOutNoticeOrderEos)) {
            String documentNo = inOutNoticeOrderEos.get(0).getDocumentNo();
            List<InOutNoticeOrderDetailEo> inOutNoticeOrderDetailEos = inOutNoticeOrderDetailDomain.getMapper().selectList(Wrappers.lambdaQuery(InOutNoticeOrderDetailEo.class)
                    .eq(InOutNoticeOrderDetailEo::getDocumentNo, documentNo)
                    .eq(BaseEo::getDr, YesNoHelper.NO));
            // Once an outbound notice exists, it must have live details or the assertion fails.
            AssertUtils.notEmpty(inOutNoticeOrderDetailEos, "通知单明细不存在");

            // Lines are matched on SKU code plus batch, and duplicate keys keep the first line. A
            // null batch becomes the text null on both sides, so null batches still match each
            // other. For example, an inbound line for SKU A1, batch B7, finds the outbound line
            // keyed A1_B7 and takes its expiry date if that is set.
            Map<String, InOutNoticeOrderDetailEo> skuBatchMap = inOutNoticeOrderDetailEos.stream().collect(Collectors.toMap(o -> o.getSkuCode() + "_" + o.getBatch(), Function.identity(), (k1, k2) -> k1));
            List<InOutNoticeOrderDetailEo> inOutNoticeOrderDetailEoList = ((InOutNoticeOrderContext) context).getInOutNoticeOrderDetailEoList();
            //InOutNoticeOrderContext 添加生产日期和过期时期
            for (InOutNoticeOrderDetailEo detailEo : inOutNoticeOrderDetailEoList) {
                String key = detailEo.getSkuCode() + "_" + detailEo.getBatch();
                if (skuBatchMap.containsKey(key)) {
                    InOutNoticeOrderDetailEo noticeOrderDetailEo = skuBatchMap.get(key);
                    if (null != noticeOrderDetailEo) {
                        // Only non-null dates overwrite, so an outbound line without dates leaves
                        // the inbound values as they were.
                        if (null != noticeOrderDetailEo.getExpireTime()) {
                            detailEo.setExpireTime(noticeOrderDetailEo.getExpireTime());
                        }
                        if (null != noticeOrderDetailEo.getProduceTime()) {
                            detailEo.setProduceTime(noticeOrderDetailEo.getProduceTime());
                        }

                    }
                }
            }

            //明细请求添加生产日期和过期日期
            List<BaseOrderDetailReqDto> orderBasicsDetailReqDtoList = context.getOrderBasicsDetailReqDtoList();
            // The request lines get the same treatment, so the dates agree between the notice
            // details and the detail request.
            for (BaseOrderDetailReqDto detailReqDto : orderBasicsDetailReqDtoList) {
                String key = detailReqDto.getSkuCode() + "_" + detailReqDto.getBatch();
                if (skuBatchMap.containsKey(key)) {
                    InOutNoticeOrderDetailEo noticeOrderDetailEo = skuBatchMap.get(key);
                    if (null != noticeOrderDetailEo) {
                        if (null != noticeOrderDetailEo.getExpireTime()) {
                            detailReqDto.setExpireTime(noticeOrderDetailEo.getExpireTime());
                        }
                        if (null != noticeOrderDetailEo.getProduceTime()) {
                            detailReqDto.setProduceTime(noticeOrderDetailEo.getProduceTime());
                        }
                    }
                }
            }
            context.setOrderBasicsDetailReqDtoList(orderBasicsDetailReqDtoList);

            ((InOutNoticeOrderContext) context).setInOutNoticeOrderDetailEoList(inOutNoticeOrderDetailEoList);
            log.info("InOutNoticeOrderContext补充完生产日期和过期日期:{}", JSON.toJSONString(context));
        }
    }

    /**
     * Registers the out-complete broadcast carrying the given document number as plain text.
     * Orders whose inbound and outbound physical warehouses are equal, including both null, send
     * nothing.
     */
    private void transferOutCompleteSendMq(CsTransferOrderEo transferOrderEo, String documentNo) {
        boolean noSend = StringUtils.equals(transferOrderEo.getInPhysicsWarehouseCode(),
                transferOrderEo.getOutPhysicsWarehouseCode());
        if(noSend){
            return;
        }
        transactionCallBackService.execute(() -> {
            MessageVo messageVo = new MessageVo();
            messageVo.setData(documentNo);
            mqService.transferOutCompleteProcessor(messageVo);
            log.info("调拨单出/入库完成,推送消息:{}", LogUtils.buildLogContent(messageVo));
        });
    }


    @Override
    @Transactional(rollbackFor = Exception.class)
    public Boolean relieveOverchargeCallBack(CsOrderBusinessCallBackContext callBackContext) {
        // Releasing an overcharge has no effect on a transfer order beyond the log entry.
        log.info("调拨单回调relieveOverchargeCallBack==>{}", LogUtils.buildLogContent(callBackContext));
        return true;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public Boolean overchargeAdjustCallBack(CsOrderBusinessCallBackContext callBackContext) {
        // Overcharge adjustment likewise only logs and reports success.
        log.info("调拨单回调overchargeAdjustCallBack==>{}", LogUtils.buildLogContent(callBackContext));
        return true;
    }

    @Override
    public void updateMainOrderStatus(String relevanceNo, boolean inFlag) {
        // Always sets HANG_UP; the direction flag is not consulted.
        String status = CsTransferOrderEnum.Status.HANG_UP.getCode();
        this.updateOrderStatus(relevanceNo, status);
    }

    @Override
    public void closeOrderStatus(String relevanceNo) {
        // Sets CLOSED through the shared updater, which has no side effect for this status.
        this.updateOrderStatus(relevanceNo, CsTransferOrderEnum.Status.CLOSED.getCode());
    }

    @Override
    public void inInventoryDeal(CsInOutMatchRespDto csInOutMatchRespDto, InOutNoticeOrderEo inOutNoticeOrderEo, boolean inFlag) {
        // Only the inbound side books stock here; outbound matches are ignored.
        if (inFlag) {
            this.inTransitIn(csInOutMatchRespDto, inOutNoticeOrderEo);
        }
    }

    private void inTransitIn(CsInOutMatchRespDto csInOutMatchRespDto, InOutNoticeOrderEo inOutNoticeOrderEo) {
        // Books the matched batch quantities as transfer-in stock for the notice's logic
        // warehouse. Each batch line's balance is taken as an absolute value and zero lines are
        // dropped. For example, balances of -5, 0 and 3 give lines of 5 and 3. The inventory
        // service is called only when at least one line remains.
        TransferInDto param = new TransferInDto();
        param.setSourceNo(inOutNoticeOrderEo.getRelevanceNo());
        // The notice's business type fills both the source type and the business type.
        param.setSourceType(inOutNoticeOrderEo.getBusinessType());
        param.setBusinessType(inOutNoticeOrderEo.getBusinessType());
        param.setExternalOrderNo(inOutNoticeOrderEo.getExternalOrderNo());
        List<CalcDetailDto> detailParams = Lists.newArrayList();
        if (CollectionUtils.isNotEmpty(csInOutMatchRespDto.getBatchInventoryList())) {
            for (CsInOutBasicsOrderDetailRespDto detailReqDto : csInOutMatchRespDto.getBatchInventoryList()) {
                CalcDetailDto detailParam = new CalcDetailDto();
                BigDecimal balance = BigDecimalUtils.abs(detailReqDto.getBalance());
                //  实际入库为0时不做处理
                if (BigDecimalUtils.eqZero(balance)) {
                    continue;
                }
                detailParam.setNum(balance);
                detailParam.setSkuCode(detailReqDto.getLongCode());
                // The inbound logic warehouse is used when set, otherwise the outbound one.
                String warehouseCode = StringUtils.isNotBlank(inOutNoticeOrderEo.getInLogicWarehouseCode())?inOutNoticeOrderEo.getInLogicWarehouseCode():inOutNoticeOrderEo.getOutLogicWarehouseCode();
                detailParam.setLogicWarehouseCode(warehouseCode);
                detailParam.setBatch(detailReqDto.getBatch());
                detailParam.setExpireDate(detailReqDto.getExpireTime());
                detailParam.setProduceDate(detailReqDto.getProduceTime());
                detailParams.add(detailParam);
            }
        }
        param.setDetails(detailParams);
        if (CollectionUtils.isNotEmpty(detailParams)) {
            calcInventoryService.transferIn(param);
        }
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public Boolean wmsCancel(CsOrderBusinessCallBackContext callBackContext) {
        // A WMS cancel normally cancels the order, which for internal deal types also removes it
        // logically in updateOrderStatus. When only the inbound node is cancelled, the order goes
        // back to DELIVERED, which registers a delivered broadcast.
        String status = CsTransferOrderEnum.Status.CANCELED.getCode();
        if (callBackContext.getInFlag() && callBackContext.getOnlyNodeCancel()) {
            status = CsTransferOrderEnum.Status.DELIVERED.getCode();
        }
        this.updateOrderStatus(callBackContext.getRelevanceNo(), status);
        return true;
    }

    @Override
    public void getContactsInfo(WmsStockOutOrderReqDto dto) {
        // Fills the receiver of an outbound WMS request from one of three sources, picked in
        // order. BC types use the order's own address fields. A blank inbound physical warehouse
        // or an inbound logic warehouse of type TCBJ_C uses the order's extension JSON. Otherwise
        // the address of the inbound physical warehouse is used.
        log.info("调拨单拼接收货人信息：{}", JSON.toJSONString(dto));
        CsTransferOrderEo transferOrderEo = csTransferOrderDas.filter()
                .eq("transfer_order_no", dto.getRelevanceNo()).one();
        // The logic warehouse is looked up before the BC check, though only the later branches
        // read it.
        LogicWarehouseEo csLogicWarehouseEo = logicWarehouseDomain.queryByCode(transferOrderEo.getInLogicWarehouseCode());
        //BC类调拨的收货信息取调拨单的收货信息
        if(transferOrderEo.getType().equals(CsPcpBusinessTypeEnum.BC_ALLOT.getCode())
                || transferOrderEo.getType().equals(CsPcpBusinessTypeEnum.MAIYOU_BC_ALLOT.getCode())
                || transferOrderEo.getType().equals(CsPcpBusinessTypeEnum.BC_EQUAL_ALLOT.getCode())) {
            BCAllotContactsInfo(dto, transferOrderEo);
            return;
        }

        // 入库物理仓为空或逻辑仓为TCBJ_C类型时，取调拨单扩展信息作为收货人信息
        if (StringUtils.isBlank(transferOrderEo.getInPhysicsWarehouseCode())
        || CsWarehouseTypeEnum.TCBJ_C.getCode().equals(csLogicWarehouseEo.getWarehouseType())) {
            try {
                // A parse failure is logged, and the request keeps whatever receiver it had.
                WmsStockOutOrderReqDto.ReceiverInfo receiverInfo = JSON.parseObject(transferOrderEo.getExtension(), WmsStockOutOrderReqDto.ReceiverInfo.class);
                dto.setReceiverInfo(receiverInfo);
            } catch (Exception ex){
                log.error("捕获异常，逻辑不处理：前置单据收货信息错误,documentNo:{}", dto.getDocumentNo(), ex);
            }
            return;
        }

        // 否则使用入库物理仓的仓库地址
        WarehouseAddressEo csWarehouseAddressEo = warehouseAddressDomain.queryByWarehouseCode(transferOrderEo.getInPhysicsWarehouseCode());
        // With no address on record, the request is left unchanged.
        if(null == csWarehouseAddressEo){
            return;
        }

        WmsStockOutOrderReqDto.ReceiverInfo receiverInfo = new WmsStockOutOrderReqDto.ReceiverInfo();

        // Copies the address fields, then adds the inbound logic warehouse code and, as
        // organization code, the logic warehouse's cargoEscheatageId turned into text.
        CubeBeanUtils.copyProperties(receiverInfo, csWarehouseAddressEo);
        receiverInfo.setLogicWarehouseCode(transferOrderEo.getInLogicWarehouseCode());
        receiverInfo.setOrganizationCode(csLogicWarehouseEo.getCargoEscheatageId() + "");
        dto.setReceiverInfo(receiverInfo);
    }

    @Override
    public void getContactsInfo(WmsStockEntryOrderReqDto dto) {

    }

    /**
     * Maps the order's address columns onto the receiver: the area columns become the district
     * fields, and the contact columns become the contact and phone.
     */
    private void BCAllotContactsInfo(WmsStockOutOrderReqDto dto, CsTransferOrderEo eo) {
        log.info("BC调拨收获信息从调拨单单据里获取：{}", JSON.toJSONString(dto));
        WmsStockOutOrderReqDto.ReceiverInfo receiverInfo = new WmsStockOutOrderReqDto.ReceiverInfo();
        receiverInfo.setProvince(eo.getProvince());
        receiverInfo.setProvinceCode(eo.getProvinceCode());
        receiverInfo.setCity(eo.getCity());
        receiverInfo.setCityCode(eo.getCityCode());
        receiverInfo.setDistrict(eo.getArea());
        receiverInfo.setDistrictCode(eo.getAreaCode());
        receiverInfo.setDetailAddress(eo.getAddress());
        receiverInfo.setContacts(eo.getContact());
        receiverInfo.setPhone(eo.getContactPhone());
        dto.setReceiverInfo(receiverInfo);
    }
}
