/*
 * Manages transfer orders that move stock between two logic warehouses, from creation through
 * audit, shipping, receipt, completion and cancellation. The transfer order number is the key
 * shared by the order table, its detail rows, the logic preemption records (source_no), the
 * receive/delivery and in/out notice orders (relevance_no) and any linked store requisition order.
 * Creation paths validate input, insert the header and details, preempt stock in the outbound
 * warehouse and may send an auto-audit message; audit then either turns the order into notice
 * orders through BaseOrderFacade or releases the preemption. Cancel, close and revoke work through
 * the notice orders and the requisition cascade before the order status is written last. Delivery
 * and receipt confirmations become WMS-style in/out requests, while SAP pushes and POS or
 * result-order notices leave through the single MQ topic, some from background threads that copy
 * the request id into MDC.
 */
package com.brasanor.yundt.cube.center.inventory.biz.adapter.bd;
import cn.hutool.core.collection.CollectionUtil;
import com.brasanor.cube.biz.commons.utils.ExecutorUtils;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.huieryun.lock.api.ILockService;
import com.brasanor.huieryun.lock.api.Mutex;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.query.ICustomerInfoQueryApi;
import com.brasanor.yundt.cube.center.inventory.biz.adapter.TransferOrderApiImpl;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.commons.IOrderPreemptWrapperHelper;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.commons.ITransferOrderWrapperHelper;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.external.ICsBasicsExternalService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory.ICsInventoryPreemptionQueryService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory.impl.ThirdOrderService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.ICsDeliveryNoticeOrderService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.ICsOutNoticeOrderService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.business.CsUpdatePreemptServer;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.business.ICsBusinessOrderCallBackService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.other.IcsShipmenetEnterpriseQueryService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.shop.ICsShopEnquiryApplyExtService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dao.das.cs.inventory.CsStorageAuditRecordDas;
import com.brasanor.yundt.cube.center.inventory.dao.das.cs.inventory.CsTransferOrderDas;
import com.brasanor.yundt.cube.center.inventory.dao.das.cs.inventory.CsTransferOrderDetailDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsTransferOrderDetailEo;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.inventory.CsTransferOrderDetailMapper;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.CsAuditReqDto;
import com.brasanor.yundt.cube.center.inventory.enums.CsOtherStorageOrderEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsTransferOrderEnum;
import com.brasanor.yundt.cube.center.inventory.enums.bd.PcpBasicInventoryBusinessTypeEnum;
import com.brasanor.yundt.cube.center.inventory.exception.CsInventoryExceptionCode;
import com.google.common.collect.Lists;
import com.ralrorix.dg.base.center.enums.CsWarehouseClassifyEnum;
import com.ralrorix.dg.base.center.inventory.domain.entity.IBaseOrderAddressDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IInOutNoticeOrderDetailDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IInOutNoticeOrderDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IInOutResultOrderDetailDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IInOutResultOrderDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IInventoryPreemptionDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.ILogicInventoryDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.ILogicWarehouseDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IPhysicsWarehouseDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IReceiveDeliveryNoticeOrderDetailDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IReceiveDeliveryNoticeOrderDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IReceiveDeliveryResultOrderDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IRelWarehouseDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IWarehouseAddressDomain;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsTransferOrderRespDto;
import com.ralrorix.dg.base.center.inventory.proxy.data.IPcpDictApiProxy;
import com.ralrorix.dg.base.center.inventory.proxy.transform.ITrLogisticsMappingRelationQueryApiProxy;
import com.ralrorix.dg.base.center.inventory.service.baseorder.BaseOrderFacade;
import com.ralrorix.dg.base.center.inventory.service.calc.ICalcInventoryService;
import com.ralrorix.dg.base.center.inventory.transcation.TransactionAfterService;
import com.ralrorix.dg.base.commons.utils.RepeatFilter;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Resource;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.MDC;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import cn.hutool.core.bean.BeanUtil;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.UpdateWrapper;
import com.baomidou.mybatisplus.extension.ExtQueryChainWrapper;
import com.brasanor.app.ServiceContext;
import com.brasanor.cube.commons.beans.mq.MessageVo;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.DateUtil;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.cube.center.customer.api.dto.response.CustomerInfoRespDto;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.commons.BusinessOrderCallBackParseHelper;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.generate.GenerateCodeUtils;
import com.brasanor.yundt.cube.center.inventory.biz.utils.DateUtils;
import com.brasanor.yundt.cube.center.inventory.biz.utils.IdUtils;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsStorageAuditRecordEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsTransferOrderEo;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.CsAuditWithdrawTransferOrderReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.CsTransferOrderComboReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.CsTransferOrderDeliveryReceiveConfirmDetailReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.CsTransferOrderDeliveryReceiveConfirmReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.CsTransferOrderDetailReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.CsTransferOrderReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.CsTransferOrderThirdReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.EasTransferOrderDetailReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.EasTransferOrderReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.bd.sap.PushHeadReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.bd.sap.PushItemReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.bd.sap.PushTransferOrderReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.basics.CsInventoryInOutBasicsDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.external.wms.CsBasicsReceiveReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.external.wms.CsWmsBasicsDetailReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.message.CsInventoryAutoAuditMessageReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsOrderBusinessCallBackContext;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.shop.CsShopEnquiryApplyQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.shop.CsShopEnquiryApplyUpdateReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.shop.CsShopEnquiryApplyExtRespDto;
import com.brasanor.yundt.cube.center.inventory.enums.CsBaseOrderAddressContactsTypeEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsGenerateCodeStrategyEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsInventorySourceTypeEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsLogicWarehouseStatusEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsPcpBusinessTypeEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsShopEnquiryApplyStatusExtEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsTransferOrderSourceExtEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsValidFlagEnum;
import com.brasanor.yundt.cube.center.inventory.enums.bd.BdTypeOfDocumentEnum;
import com.google.common.collect.Maps;
import com.ralrorix.dg.base.center.enums.BaseOrderStatusEnum;
import com.ralrorix.dg.base.center.enums.BasicsOrderOperateTypeEnum;
import com.ralrorix.dg.base.center.enums.CsRelevanceTableNameEnum;
import com.ralrorix.dg.base.center.inventory.context.InventoryConfig;
import com.ralrorix.dg.base.center.inventory.dto.calc.PreemptDto;
import com.ralrorix.dg.base.center.inventory.dto.calc.ReleasePreemptDto;
import com.ralrorix.dg.base.center.inventory.dto.calc.base.CalcDetailDto;
import com.ralrorix.dg.base.center.inventory.eo.BaseOrderAddressEo;
import com.ralrorix.dg.base.center.inventory.eo.InOutNoticeOrderDetailEo;
import com.ralrorix.dg.base.center.inventory.eo.InOutNoticeOrderEo;
import com.ralrorix.dg.base.center.inventory.eo.InOutResultOrderDetailEo;
import com.ralrorix.dg.base.center.inventory.eo.InOutResultOrderEo;
import com.ralrorix.dg.base.center.inventory.eo.InventoryPreemptionEo;
import com.ralrorix.dg.base.center.inventory.eo.LogicInventoryEo;
import com.ralrorix.dg.base.center.inventory.eo.LogicWarehouseEo;
import com.ralrorix.dg.base.center.inventory.eo.PhysicsWarehouseEo;
import com.ralrorix.dg.base.center.inventory.eo.ReceiveDeliveryNoticeOrderDetailEo;
import com.ralrorix.dg.base.center.inventory.eo.ReceiveDeliveryNoticeOrderEo;
import com.ralrorix.dg.base.center.inventory.eo.RelWarehouseEo;
import com.ralrorix.dg.base.center.inventory.eo.WarehouseAddressEo;
import com.ralrorix.dg.base.center.inventory.service.baseorder.BaseOrderCallBack;
import com.ralrorix.dg.base.center.inventory.service.baseorder.context.BaseOrderBaseContext;
import com.ralrorix.dg.base.center.inventory.service.baseorder.context.BaseOrderDetailReqDto;
import com.ralrorix.dg.base.center.inventory.service.baseorder.context.InOutNoticeOrderContext;
import com.ralrorix.dg.base.center.inventory.service.baseorder.context.ReceiveDeliveryNoticeOrderContext;
import com.ralrorix.dg.base.center.inventory.service.baseorder.facade.bo.BaseOrderCommonCancelBo;
import com.ralrorix.dg.base.center.inventory.service.baseorder.facade.bo.ReceiveDeliveryNoticeOrderFacadeBo;
import com.ralrorix.dg.base.center.inventory.utils.DataExtractUtils;
import com.ralrorix.dg.base.center.transform.LogisticsMappingType;
import com.ralrorix.dg.base.center.transform.TrLogisticsMappingRelationReqDto;
import com.ralrorix.dg.base.center.transform.TrLogisticsMappingRelationRespDto;
import com.ralrorix.dg.base.commons.enums.YesNoEnum;
import com.ralrorix.dg.base.commons.utils.decimal.BigDecimalUtils;
import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.function.Function;
import java.util.stream.Collectors;
import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.ObjectUtils;
import org.jetbrains.annotations.NotNull;

/**
 * Spring bean registered as "bd_TransferOrderApi"; it overrides auditTransferOrder from
 * TransferOrderApiImpl with its own audit flow.
 *
 * Registered as the bean "bd_TransferOrderApi". It overrides the parent's create, cancel, close
 * and modify operations for transfer orders.
 *
 * Transfer-order API for the bd adapter. Thirds-created orders are checked for duplicates by
 * pre_order_no, and store transfers can be recorded as already finished.
 *
 * Registered as the "bd_TransferOrderApi" bean. It overrides completion and EAS creation from
 * TransferOrderApiImpl.
 *
 * Spring bean registered as "bd_TransferOrderApi" that overrides transfer order handling from
 * TransferOrderApiImpl.
 *
 * Transfer order adapter registered as bd_TransferOrderApi; editing replaces the stored order by
 * deleting it, releasing its logic preemption and adding it again under the same number.
 */
@Service("bd_TransferOrderApi")
public class BdTransferOrderApiImpl extends TransferOrderApiImpl{

    private static final Logger log = LoggerFactory.getLogger(BdTransferOrderApiImpl.class);
    @Resource
    private ILogicWarehouseDomain logicWarehouseDomain;
    @Resource
    private IPhysicsWarehouseDomain physicsWarehouseDomain;
    @Resource
    private IRelWarehouseDomain relWarehouseDomain;
    @Resource
    private ILogicInventoryDomain logicInventoryDomain;
    @Resource
    private CsTransferOrderDas csTransferOrderDas;
    @Resource
    private CsTransferOrderDetailDas csTransferOrderDetailDas;
    @Resource
    private CsTransferOrderDetailMapper csTransferOrderDetailMapper;
    /**
     * Out/in notice orders linked to a transfer order by relevance_no; cancelWms,
     * transferDelivery, transferReceive and selectAndUpdateOutNoticeOrder query them by that
     * number, narrowed by order_type out or in where the direction matters.
     */
    @Resource
    private IInOutNoticeOrderDomain inOutNoticeOrderDomain;
    /**
     * Receive/delivery notice orders linked by relevance_no; cancelOrderInfo cancels the open
     * ones, cancelByTransferOrderNo checks and finishes them, and updateDeliveryNoticeOrder marks
     * one cancelled during a close.
     */
    @Resource
    private IReceiveDeliveryNoticeOrderDomain receiveDeliveryNoticeOrderDomain;
    @Resource
    private ICsShopEnquiryApplyExtService csShopEnquiryApplyExtService;
    @Resource
    private IInOutResultOrderDomain inOutResultOrderDomain;
    @Resource
    private IWarehouseAddressDomain warehouseAddressDomain;
    @Resource
    private ICustomerInfoQueryApi customerInfoQueryApi;
    /**
     * Preemption records whose source_no is the transfer order number; checkRollback reads the
     * valid ones to decide whether a release is still needed.
     */
    @Resource
    private IInventoryPreemptionDomain inventoryPreemptionDomain;
    @Resource
    private IInOutResultOrderDetailDomain inOutResultOrderDetailDomain;
    /**
     * Performs the preemption for orders created by addTransferOrderByThird on a background
     * thread; the follow-up polling then reads each order's extension column for the outcome.
     */
    @Resource
    private ThirdOrderService thirdOrderService;
    /**
     * Guards deliveryReceiveConfirm against replays; its key joins the transfer order number and
     * the trigger flag, so a delivery and a receipt for the same order are tracked separately.
     */
    @Resource
    private RepeatFilter repeatFilter;
    @Resource
    private IInOutNoticeOrderDetailDomain inOutNoticeOrderDetailDomain;
    /**
     * Supplies the mutex that auditTransferOrder holds for the whole audit of one business order
     * number; a null mutex aborts the audit before any data is read.
     */
    @Resource
    private ILockService lockService;
    /**
     * Receives one audit record per insertAuditLog call, written by auditTransferOrder after the
     * status change and by cancelByTransferOrderNo on completion.
     */
    @Resource
    private CsStorageAuditRecordDas csStorageAuditRecordDas;


    @Resource
    private IBaseOrderAddressDomain baseOrderAddressDomain;
    /**
     * Updates the logic-warehouse preemption records of a transfer order after a rejected audit or
     * a close, once the stock release step has run.
     */
    @Resource
    private CsUpdatePreemptServer csUpdatePreemptServer;
    @Resource
    private IReceiveDeliveryNoticeOrderDetailDomain receiveDeliveryNoticeOrderDetailDomain;
    @Resource
    private ICsDeliveryNoticeOrderService csDeliveryNoticeOrderService;

    /**
     * Finishes open receive notice orders by document number in cancelByTransferOrderNo; each call
     * is caught separately so one failure does not skip the rest.
     */
    @Resource
    protected ICsOutNoticeOrderService csOutNoticeOrderService;

    /**
     * Performs the stock preemption on create and edit and the release on reject, close and edit,
     * keyed by the transfer order number as source number.
     */
    @Autowired
    private ICalcInventoryService calcInventoryService;

    /**
     * Named WMS bean that receives the synthetic receipt and shipment requests built by
     * transferReceive and transferDelivery, through receiveIn and receiveOut.
     */
    @Resource(name = "csBdWmsExternalService")
    private ICsBasicsExternalService csBdWmsExternalService;

    /**
     * Creates the receive or delivery notice order on audit pass and cancels open ones in
     * cancelOrderInfo, choosing the receive or delivery variant by notice type.
     */
    @Autowired
    private BaseOrderFacade baseOrderFacade;

    /**
     * Returns the valid logic-warehouse preemption rows that getCsBasicsOrderDetailList turns into
     * notice lines when the order has no fixed batch.
     */
    @Resource
    private ICsInventoryPreemptionQueryService csInventoryPreemptionQueryService;

    @Resource
    private IPcpDictApiProxy dataDictProxy;

    @Resource
    private IcsShipmenetEnterpriseQueryService icsShipmenetEnterpriseQueryService;

    @Resource
    private IOrderPreemptWrapperHelper orderPreemptWrapperHelper;

    /**
     * Applies transfer-specific fields to the delivery notice inside the notice callback, using a
     * copy of the transfer order built from the response DTO.
     */
    @Resource
    private ITransferOrderWrapperHelper transferOrderWrapperHelper;

    /**
     * Takes the deferred tasks of addTransferOrderByThird and of the virtual transfer result push;
     * both hand the actual work to another thread together with the caller's request id.
     */
    @Resource
    private TransactionAfterService transactionAfterService;

    /**
     * Bean chosen by name for pushing result orders of virtual transfers from the in-notice
     * callback.
     */
    @Resource(name = "CsBdtransfer_orderBusinessOrderCallBackService")
    ICsBusinessOrderCallBackService csBusinessOrderCallBackService;

    /**
     * Property order.send.flag, default false; when true, every audit that gets past its early
     * returns also sends the SAP push from a background thread, for a pass as well as a reject,
     * with pushTransfer filtering by type.
     */
    @Value("${order.send.flag:false}")
    private boolean pushFlag;

    @Value("${ignore.batch.flag:false}")
    protected boolean ignoreBatch;

    @Resource
    private IReceiveDeliveryResultOrderDomain receiveDeliveryResultOrderDomain;

    /**
     * Resolves a WMS logistics mapping for a shipment enterprise code; checkShipmentEnterpriseCode
     * treats an empty answer as an unmapped code and throws.
     */
    @Resource
    private ITrLogisticsMappingRelationQueryApiProxy trLogisticsMappingRelationQueryApiProxy;

    /**
     * Audits a transfer order in WAIT_AUDIT while holding a per-order mutex: it derives the target
     * status, checks the shipment enterprise mapping, returns early on a repeat audit, lets the
     * request edit the order, writes the status and an audit record, then either generates the
     * notice order on pass or releases the preemption on reject. It all runs in one transaction
     * that rolls back on any exception, so a failure in notice generation also undoes the status
     * change and the edit.
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public RestResponse<Void> auditTransferOrder(CsAuditReqDto auditReqDto) {
        log.info("BdTransferOrderApiImpl审核调拨单单据:{}", LogUtils.buildLogContent(auditReqDto));
        // 根据单据号加分布式锁，获取失败则抛出异常
        Mutex mutex = null;
        try {
            // The lock name plus business order number scopes the mutex to one order; 600 is
            // passed through to lockService as given, and a null mutex throws before anything is
            // read.
            mutex = lockService.lock("auditTransferOrder", auditReqDto.getBusinessOrderNo(), 600);
            if (null == mutex) {
                throw new BizException("库存中心，审核调拨单单据获取分布式锁失败");
            }
            //获取调拨单
            CsTransferOrderRespDto respDto = queryByTransferByOrderNo(auditReqDto.getBusinessOrderNo());
            // Copies the request's shipment enterprise code onto the freshly loaded order, so the
            // store-to-cargo check further down accepts a code that only the request carries,
            // before updateTransferOrderInfo has stored it.
            if(Objects.nonNull(auditReqDto.getCsTransferOrderComboReqDto()) && Objects.nonNull(auditReqDto.getCsTransferOrderComboReqDto().getCsOtherStorageOrderReqDto())
                    && StringUtils.isNotEmpty(auditReqDto.getCsTransferOrderComboReqDto().getCsOtherStorageOrderReqDto().getShipmentEnterpriseCode())){
                //寄送企业编码
                respDto.setShipmentEnterpriseCode(auditReqDto.getCsTransferOrderComboReqDto().getCsOtherStorageOrderReqDto().getShipmentEnterpriseCode());
            }
            //判断审核是否通过，通过更新为待发货，不通过更新为审核失败
            String status = CsOtherStorageOrderEnum.AuditEnum.AUDIT_PASS.getCode().equals(auditReqDto.getAuditResult())
                    ? CsTransferOrderEnum.Status.WAIT_DELIVERY.getCode() : CsTransferOrderEnum.Status.AUDIT_FAILED.getCode();
            //审核通过且需更新完成状态时，状态直接变为待收货
            if(CsOtherStorageOrderEnum.AuditEnum.AUDIT_PASS.getCode().equals(auditReqDto.getAuditResult()) && auditReqDto.isUpdateFinishStatus()){
                // Target status examples: a pass with updateFinishStatus true gives WAIT_RECEIVE,
                // a pass without it gives WAIT_DELIVERY, and any other audit result, null
                // included, gives AUDIT_FAILED.
                status = CsTransferOrderEnum.Status.WAIT_RECEIVE.getCode();
            }

            // Both codes stay null unless the request carries a combo with a shipment or source
            // shipment enterprise code; the request's shipment code wins and the source code is
            // only a fallback, e.g. shipment blank and source "S1" gives "S1".
            String outLogicWarehouseCode = null;
            String shipmentEnterpriseCode = null;
            //调拨出库校验寄送企业
            if(Objects.nonNull(auditReqDto.getCsTransferOrderComboReqDto()) && Objects.nonNull(auditReqDto.getCsTransferOrderComboReqDto().getCsOtherStorageOrderReqDto())
                    && (StringUtils.isNotEmpty(auditReqDto.getCsTransferOrderComboReqDto().getCsOtherStorageOrderReqDto().getShipmentEnterpriseCode())
                    || StringUtils.isNotEmpty(auditReqDto.getCsTransferOrderComboReqDto().getCsOtherStorageOrderReqDto().getSourceShipmentEnterpriseCode()))){

                outLogicWarehouseCode = auditReqDto.getCsTransferOrderComboReqDto().getCsOtherStorageOrderReqDto().getOutLogicWarehouseCode();
                shipmentEnterpriseCode = auditReqDto.getCsTransferOrderComboReqDto().getCsOtherStorageOrderReqDto().getShipmentEnterpriseCode();
                if(StringUtils.isEmpty(shipmentEnterpriseCode)){
                    shipmentEnterpriseCode = auditReqDto.getCsTransferOrderComboReqDto().getCsOtherStorageOrderReqDto().getSourceShipmentEnterpriseCode();
                }
            }
            // This first mapping check sees the requisition flag as the caller sent it;
            // updateTransferOrderInfo later sets the flag from the stored order, which is why the
            // check runs again after that call.
            if(CsOtherStorageOrderEnum.AuditEnum.AUDIT_PASS.getCode().equals(auditReqDto.getAuditResult())
                    && StringUtils.isNotEmpty(shipmentEnterpriseCode) && StringUtils.isNotEmpty(outLogicWarehouseCode) && !auditReqDto.isRequisition()){
                checkShipmentEnterpriseCode(outLogicWarehouseCode,shipmentEnterpriseCode);
            }
            // A repeat audit with the same result finds the order already at the target status and
            // returns success with no edit, audit record or notice order, so a redelivered audit
            // request changes nothing.
            log.info("更新status:{}", status);
            //重复审核,不做处理
            if (status.equals(respDto.getOrderStatus())) {
                log.info("审核调拨单要更新的状态和数据查询的状态一致，直接返回");
                return RestResponse.VOID;
            }
            // 校验审核状态
            AssertUtil.isTrue(CsTransferOrderEnum.Status.WAIT_AUDIT.getCode().equals(respDto.getOrderStatus()), "调拨单是待审核才能进行审核操作");
            // Store-to-cargo and store sales warehouse send orders need a shipment or source
            // shipment enterprise code to pass; respDto holds the stored codes plus any request
            // code copied in above.
            boolean b = CsOtherStorageOrderEnum.AuditEnum.AUDIT_PASS.getCode().equals(auditReqDto.getAuditResult())
                    && (PcpBasicInventoryBusinessTypeEnum.TRANSFER_STORES_TO_CARGO.getCode().equals(respDto.getType())
                    || PcpBasicInventoryBusinessTypeEnum.TRANSFER_STORE_SALES_WARHEOUSE_SEND.getCode().equals(respDto.getType()));
            if(b){
                AssertUtil.isTrue(StringUtils.isNotBlank(respDto.getShipmentEnterpriseCode())
                                || StringUtils.isNotBlank(respDto.getSourceShipmentEnterpriseCode())
                        , CsInventoryExceptionCode.TRANSFER_STORES_TO_CARGO_AUDIT_PASS_SHIPMENT_ENTERPRISE_CODE.getCode()
                        , CsInventoryExceptionCode.TRANSFER_STORES_TO_CARGO_AUDIT_PASS_SHIPMENT_ENTERPRISE_CODE.getMsg());
            }

            //更新调拨单信息
            updateTransferOrderInfo(auditReqDto);
            //重新获取数据
            CsTransferOrderRespDto newTransferOrderRespDto = queryByTransferByOrderNo(auditReqDto.getBusinessOrderNo());

            //二次进行数据校验
            if(CsOtherStorageOrderEnum.AuditEnum.AUDIT_PASS.getCode().equals(auditReqDto.getAuditResult())
                    && StringUtils.isNotEmpty(shipmentEnterpriseCode) && StringUtils.isNotEmpty(outLogicWarehouseCode) && !auditReqDto.isRequisition()){
                // Runs after updateTransferOrderInfo, which may have replaced the order through
                // modifyCsTransferOrder and set isRequisition from the stored requisition number,
                // so a requisition-linked order skips this check here.
                checkShipmentEnterpriseCode(outLogicWarehouseCode,shipmentEnterpriseCode);
            }
            //取调拨单明细数据
            List<CsTransferOrderDetailEo> detailList = csTransferOrderDetailDas.filter().eq("transfer_order_no", newTransferOrderRespDto.getTransferOrderNo()).list();
            // Details are read by the number of the reloaded order because an edit deletes the old
            // detail rows and inserts new ones under the same number; an order without details
            // cannot be audited.
            AssertUtil.isTrue(CollectionUtil.isNotEmpty(detailList), "调拨单明细数据不存在");

            //更新调拨单状态
            Integer num = updateStatusByTransferOrderNo(auditReqDto.getBusinessOrderNo(), status, "");
            // Zero updated rows end the audit as a success with no audit record, notice order or
            // release.
            if (num == 0) {
                log.info("更新调拨单生效条数为0，直接返回");
                return RestResponse.VOID;
            }
            //记录操作流水
            insertAuditLog(auditReqDto.getAuditResult(), auditReqDto.getRemark(), newTransferOrderRespDto.getTransferOrderNo(), newTransferOrderRespDto.getType());

            if (CsOtherStorageOrderEnum.AuditEnum.AUDIT_PASS.getCode().equals(auditReqDto.getAuditResult())) {
                //如果调拨审核通过那么需要生成出入库通知单记录
                log.info("审核调拨单单据通过");
                // isUpdateFinishStatus turns on autoComplete for the generated notice order,
                // matching the WAIT_RECEIVE status chosen above.
                generateDeliveryNoticeOrder(newTransferOrderRespDto, detailList, auditReqDto.isUpdateFinishStatus());

            } else {
                log.info("审核调拨单单据不通过,释放预占库存");
                //判断是否需要释放预占库存
                Boolean rollbackFlag = checkRollback(respDto, detailList);
                log.info("调拨单审核不通过,rollbackFlag:{}", rollbackFlag);
                // The release runs only while valid preemption rows exist for the order's long
                // codes in the outbound warehouse, so a reject after the stock was already
                // released does not release a second time.
                if (rollbackFlag) {
                    //回滚逻辑仓库存
                    rollbackLogicInventory(respDto, detailList);
                }

                //更新逻辑仓预占记录
                csUpdatePreemptServer.updateLogicPreemptRecord(CsWarehouseClassifyEnum.LOGIC.getCode(),
                        Lists.newArrayList(respDto.getTransferOrderNo()), false, new ArrayList<>());
            }

            log.info("是否是需要推送调拨单到sap系统,"+pushFlag);
            // The push runs on ExecutorUtils' pool with the request id copied into the worker's
            // MDC for log correlation; an exception there does not reach this thread, so it cannot
            // roll back the audit.
            if(pushFlag){
                String reqId = MDC.get("yes.req.requestId");
                ExecutorUtils.execute(()->{
                    MDC.put("yes.req.requestId",reqId);
                    pushTransfer(newTransferOrderRespDto,detailList);
                });
            }
        }catch (Exception e){
            // Logs and rethrows so the transaction rolls back; the finally block releases the
            // mutex on the normal and the exceptional path alike.
            log.info("审核调拨单单据异常：{}", e.getLocalizedMessage());
            throw e;
        }finally {
            //释放锁
            lockService.unlock(mutex);
        }

        return RestResponse.VOID;
    }


    /**
     * Creates one transfer order: validates warehouses and lines, checks the shipment enterprise
     * mapping unless a requisition order is linked, inserts header and details under a given or
     * generated number, preempts the lines in the outbound logic warehouse and, for a WAIT_AUDIT
     * order that asks for it, sends the auto-audit message. addTransferOrderList calls it per
     * item, and modifyCsTransferOrder calls it to re-add an edited order under its old number.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public RestResponse<Long> addTransferOrder(CsTransferOrderComboReqDto csTransferOrderComboReqDto) {
        log.info("创建调拨单参数:{}", LogUtils.buildLogContent(csTransferOrderComboReqDto));
        // 下单参数检查
        checkParam(csTransferOrderComboReqDto);

        // ====== 校验物流编码是否在系统中存在 ======
        // 关联门店要货单的不在此校验
        if(ObjectUtils.isNotEmpty(csTransferOrderComboReqDto.getCsOtherStorageOrderReqDto())
                && StringUtils.isBlank(csTransferOrderComboReqDto.getCsOtherStorageOrderReqDto().getRequisitionOrderNo())) {
            // Orders with a non-blank requisitionOrderNo are exempt; for the rest the check still
            // returns quietly when the mapping switch is off or either code is empty.
            checkShipmentEnterpriseCode(csTransferOrderComboReqDto.getCsOtherStorageOrderReqDto().getOutLogicWarehouseCode(),
                    csTransferOrderComboReqDto.getCsOtherStorageOrderReqDto().getShipmentEnterpriseCode());
        }

        // 初始化参数
        CsTransferOrderReqDto reqDto = csTransferOrderComboReqDto.getCsOtherStorageOrderReqDto();
        // Read from the request DTO before conversion; it decides whether the auto-audit message
        // is sent at the end.
        Boolean sendInventoryAutoAuditMq = reqDto.getSendInventoryAutoAuditMq();
        CsTransferOrderEo insertEo = new CsTransferOrderEo();
        DtoHelper.dto2Eo(reqDto, insertEo);
        if (StringUtils.isBlank(insertEo.getOrderStatus())) {
            // A caller may preset the status; blank becomes WAIT_AUDIT, and only a WAIT_AUDIT
            // order can trigger the auto-audit message below.
            insertEo.setOrderStatus(CsTransferOrderEnum.Status.WAIT_AUDIT.getCode());
        }
        // Clearing the id makes the insert create a fresh row even when the request carries the id
        // of the order being edited.
        insertEo.setId(null);

        // 获取单据编号,并赋值
        String transferNo = insertEo.getTransferOrderNo();
        if (StringUtils.isBlank(transferNo)) {
            // A supplied number is kept, which the edit path relies on; otherwise the
            // TRANSFER_ORDER code strategy issues a new one.
            transferNo = GenerateCodeUtils.getStrategy(CsGenerateCodeStrategyEnum.TRANSFER_ORDER.getCode()).getCode();
            insertEo.setTransferOrderNo(transferNo);
        }

        List<CsTransferOrderDetailReqDto> detailList = csTransferOrderComboReqDto.getDetailList();
        // 计算调拨单总数
        BigDecimal totalQuantity = detailList.stream().map(CsTransferOrderDetailReqDto::getQuantity).reduce(BigDecimal.ZERO, BigDecimal::add);
        // Sum of the line quantities, e.g. lines of 3 and 2.5 give 5.5; checkParam has already
        // required every quantity to be above zero.
        insertEo.setTotalQuantity(totalQuantity);
        // 赋值单据编号
        for (CsTransferOrderDetailReqDto d : detailList) {
            // The number is stamped on the request lines before conversion so each detail entity
            // carries it.
            d.setTransferOrderNo(transferNo);
        }
        // 转换调拨单明细
        List<CsTransferOrderDetailEo> detailEoList = new ArrayList<>(detailList.size());
        DtoHelper.dtoList2EoList(detailList,detailEoList,CsTransferOrderDetailEo.class);

        // 保存调拨单
        csTransferOrderDas.insert(insertEo);
        // Header and details are inserted before preemption; a preemption failure throws and the
        // transaction discards both inserts.
        csTransferOrderDetailDas.insertBatch(detailEoList);
        // 预占逻辑仓库存
        preemptLogicInventory(reqDto, transferNo, detailList);
        // 待审核且要求自动审核时发送MQ
        if (CsTransferOrderEnum.Status.WAIT_AUDIT.getCode().equals(insertEo.getOrderStatus()) && Boolean.TRUE.equals(sendInventoryAutoAuditMq)) {
            // Needs an explicit TRUE; null or false skips the message.
            sendInventoryAutoAuditMq(insertEo);
        }
        // Returns the id assigned by the header insert.
        return new RestResponse<>(insertEo.getId());
    }

    /**
     * Creates each order through addTransferOrder with sendInventoryAutoAuditMq forced to true,
     * inside this one transaction, so a failing item rolls back the earlier ones too; ids come
     * back in input order and an empty list is rejected.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public RestResponse<List<Long>> addTransferOrderList(List<CsTransferOrderComboReqDto> csTransferOrderComboReqDtos) {
        log.info("批量新增调拨单入参：{}", JSON.toJSONString(csTransferOrderComboReqDtos));
        AssertUtil.isTrue(CollectionUtil.isNotEmpty(csTransferOrderComboReqDtos), "参数错误,新增调拨单集合不能为空");
        List<Long> ids = new ArrayList<>();
        csTransferOrderComboReqDtos.forEach(e -> {
            e.getCsOtherStorageOrderReqDto().setSendInventoryAutoAuditMq(true);
            RestResponse<Long> response = this.addTransferOrder(e);
            Long id = response.getData();
            ids.add(id);
        });
        return new RestResponse<>(ids);
    }

    /**
     * Cancels an order: cancelInfo checks the WMS side, cancels the open receive/delivery notices
     * and cascades to the store requisition, and a false result throws so the transaction undoes
     * partial work. POS is then told about POS-sourced requisition-refund orders, and the CANCELED
     * status is written last.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public RestResponse<Void> cancelTransferOrderByNO(String transferOrderNo) {
        log.info("cancelTransferOrderByNO==>根据调拨单号取消调拨单,transferOrderNo:{}", transferOrderNo);
        AssertUtil.isTrue(StringUtils.isNotBlank(transferOrderNo), "调拨单号参数不能为空");
        // 取消调拨单
        Boolean resFlag = cancelInfo(transferOrderNo, CsTransferOrderEnum.Status.CANCELED.getCode());
        if (!resFlag) {
            throw new BizException("取消失败");
        }

        // Reloaded after cancelInfo; the order row still holds its old status here because the new
        // status is written at the end.
        CsTransferOrderRespDto respDto = this.queryByTransferByOrderNo(transferOrderNo);

        // pos来源的门店要货退回调拨单，需要发送mq给pos
        if (CsTransferOrderSourceExtEnum.POS.getDesc().equals(respDto.getOrderSrc())
                && CsPcpBusinessTypeEnum.DICT_ALLOT_STORE_ENQUIRY_REFUND.getCode().equals(respDto.getType())) {
            log.info("取消调拨单，且是pos来源的门店要货退回调拨单，要发送mq到pos");
            // Only POS-sourced orders of the store requisition refund type reach this message; it
            // carries the order as JSON with the current request user as update person.
            MessageVo messageVo = new MessageVo();
            respDto.setUpdatePerson(ServiceContext.getContext().getRequestUserCode());
            messageVo.setData(JSONObject.toJSONString(respDto));
            log.info("closeTransferOrder====>即将发送MQ通知pos调拨单已取消：{}", LogUtils.buildLogContent(messageVo));
            commonsMqService.sendSingleMessage("SINGLE_TOPIC", "PUSH_POS_CANCEL_TRANSFER_ORDER_TAG", messageVo);
        }
        log.info("cancelTransferOrderByNO==>根据调拨单号取消调拨单,即将调用调拨单单据更新状态操作,transferOrderNo:{},status:{}", transferOrderNo, CsTransferOrderEnum.Status.CANCELED.getCode());
        // updateTransferOrderStatus reloads the live row and writes CANCELED by id.
        updateTransferOrderStatus(transferOrderNo, CsTransferOrderEnum.Status.CANCELED.getCode());
        return RestResponse.VOID;
    }

    /**
     * Checks that the WMS logistics mapping knows the shipment enterprise code for the system
     * behind the outbound logic warehouse. It returns without checking when the InventoryConfig
     * switch is off, when either code is empty, or when the lookup with interconnection flag 1
     * finds no warehouse; a mapping query with an empty answer throws a BizException naming the
     * code.
     */
    private void checkShipmentEnterpriseCode(String outLogicWarehouseCode, String shipmentEnterpriseCode) {
        log.info("checkShipmentEnterpriseCode-->outLogicWarehouseCode:{}", outLogicWarehouseCode);
        log.info("checkShipmentEnterpriseCode-->shipmentEnterpriseCode:{}", shipmentEnterpriseCode);
        log.info("checkShipmentEnterpriseCode-->logisticsMapping:{}", InventoryConfig.isLogisticsMapping());
        // 开启卡开关则校验，关闭开关则不校验
        if (!InventoryConfig.isLogisticsMapping()) {
            return;
        }

        // 调出逻辑仓和物流编码都存在才校验
        if (StringUtils.isEmpty(outLogicWarehouseCode) || StringUtils.isEmpty(shipmentEnterpriseCode)) {
            return;
        }

        LogicWarehouseEo logicWarehouseEo = logicWarehouseDomain.queryByCodeAndInterconnectionFlag(outLogicWarehouseCode, 1);
        log.info("auditTransferOrder-->logicWarehouseEo:{}", JSONObject.toJSONString(logicWarehouseEo));

        // 查不到互联的逻辑仓则不校验
        if (ObjectUtils.isEmpty(logicWarehouseEo)) {
            return;
        }
        TrLogisticsMappingRelationReqDto trLogisticsMappingRelationReqDto = new TrLogisticsMappingRelationReqDto();
        trLogisticsMappingRelationReqDto.setMappingType(LogisticsMappingType.WMS.getCode());
        trLogisticsMappingRelationReqDto.setLogisticsCode(shipmentEnterpriseCode);
        // The query pairs the code with the warehouse's corresponding system, the transfer-order
        // type and mapping type WMS.
        trLogisticsMappingRelationReqDto.setSystematicCode(logicWarehouseEo.getWarehouseCorrespondingSystem());
        trLogisticsMappingRelationReqDto.setOrderType(CsRelevanceTableNameEnum.CS_TRANSFER_ORDER.getCode());
        logger.info("logisticsMapping-->trLogisticsMappingRelationReqDto:{}", JSONObject.toJSONString(trLogisticsMappingRelationReqDto));
        TrLogisticsMappingRelationRespDto trLogisticsMappingRelationRespDto = trLogisticsMappingRelationQueryApiProxy.queryByRelationReqDtoSiteMatching(trLogisticsMappingRelationReqDto);
        logger.info("logisticsMapping-->trLogisticsMappingRelationRespDto:{}", JSONObject.toJSONString(trLogisticsMappingRelationRespDto));
        // ObjectUtils.isEmpty treats null as empty, so a missing mapping throws here.
        if (ObjectUtils.isEmpty(trLogisticsMappingRelationRespDto)) {
            throw new BizException("WMS物流" + shipmentEnterpriseCode + "映射不到物流编码。请去\"物流映射管理\"修改WMS系统映射。");
        }

    }

    /**
     * Closes or cancels an order by its current status: WAIT_AUDIT becomes CANCELED, WAIT_DELIVERY
     * becomes CANCELED with its notice orders cancelled for the full plan quantity,
     * PORTION_DELIVERY becomes CLOSED with only the unshipped remainder cancelled, and any other
     * open status fails. CANCELED or CLOSED orders return success unchanged, so repeated close
     * calls are harmless. Afterwards the preemption is released if still valid, the preemption
     * records updated, the status written and the requisition cascade attempted.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public RestResponse<Void> closeTransferOrder(String transferOrderNo) {
        log.info("关闭调拨单transferOrderNo:{}", transferOrderNo);
        CsTransferOrderRespDto respDto = this.queryByTransferByOrderNo(transferOrderNo);

        // 已取消、已关闭状态的调拨单直接返回成功，否则走正常流程
        if (CsTransferOrderEnum.Status.CANCELED.getCode().equals(respDto.getOrderStatus()) || CsTransferOrderEnum.Status.CLOSED.getCode().equals(respDto.getOrderStatus())) {
            log.info("关闭调拨单transferOrderNo:【{}】已是已取消或已关闭状态，不往下操作，返回成功", transferOrderNo);
            return RestResponse.VOID;
        }

        List<CsTransferOrderDetailEo> detailList = csTransferOrderDetailDas.filter()
                .eq("transfer_order_no", respDto.getTransferOrderNo())
                .list();

        log.info("查询调拨单明细信息：{}", JSON.toJSONString(detailList));
        // An order without detail rows cannot be closed.
        AssertUtil.isTrue(CollectionUtil.isNotEmpty(detailList), "调拨单明细数据不存在");

        // 关闭调拨单单据更新状态
        String status = "";

        // 待审核、待出库直接取消调拨单，部分出库则关闭调拨单
        if (CsTransferOrderEnum.Status.WAIT_AUDIT.getCode().equals(respDto.getOrderStatus())) {
            status = CsTransferOrderEnum.Status.CANCELED.getCode();
        } else if (CsTransferOrderEnum.Status.WAIT_DELIVERY.getCode().equals(respDto.getOrderStatus())) {
            status = CsTransferOrderEnum.Status.CANCELED.getCode();

            // 待出库的直接取消出库通知单和相关出库通知明细
            updateDeliveryNoticeOrder(transferOrderNo, new HashMap<>());
            // The empty map means each notice detail's cancel quantity becomes its plan quantity.
            selectAndUpdateOutNoticeOrder(transferOrderNo, BaseOrderStatusEnum.ONO_CANCEL.getCode(), new HashMap<>());
        } else if (CsTransferOrderEnum.Status.PORTION_DELIVERY.getCode().equals(respDto.getOrderStatus())) {
            // 部分出库的先把出库通知单相关按出库数量修正，然后未出库的再取消
            Map<String, BigDecimal> releaseItemMap = queryReleaseItem(detailList, transferOrderNo);
            updateDeliveryNoticeOrder(transferOrderNo, releaseItemMap);
            selectAndUpdateOutNoticeOrder(transferOrderNo, BaseOrderStatusEnum.ONO_CANCEL.getCode(), releaseItemMap);

            status = CsTransferOrderEnum.Status.CLOSED.getCode();
        }

        // Statuses such as WAIT_RECEIVE or FINISH leave status empty and stop here, before any
        // release, message or status write.
        AssertUtil.isTrue(StringUtils.isNotEmpty(status), "调拨单当前状态不允许关闭");

        // 取消的pos来源的门店要货退回调拨单，需要发送mq给pos
        if (CsTransferOrderEnum.Status.CANCELED.getCode().equals(status) && CsTransferOrderSourceExtEnum.POS.getDesc().equals(respDto.getOrderSrc())
                && CsPcpBusinessTypeEnum.DICT_ALLOT_STORE_ENQUIRY_REFUND.getCode().equals(respDto.getType())) {
            // Same POS notice as in cancelTransferOrderByNO, sent only when this close ends in
            // CANCELED, never for CLOSED.
            log.info("取消调拨单，且是pos来源的门店要货退回调拨单，要发送mq到pos");
            MessageVo messageVo = new MessageVo();
            respDto.setUpdatePerson(ServiceContext.getContext().getRequestUserCode());
            messageVo.setData(JSONObject.toJSONString(respDto));
            log.info("closeTransferOrder====>即将发送MQ通知pos调拨单已取消：{}", LogUtils.buildLogContent(messageVo));
            commonsMqService.sendSingleMessage("SINGLE_TOPIC", "PUSH_POS_CANCEL_TRANSFER_ORDER_TAG", messageVo);
        }

        // 释放库存
        Boolean rollbackFlag = this.checkRollback(respDto, detailList);
        log.info("关闭调拨单rollbackFlag:{}", rollbackFlag);
        // The release runs only while valid preemption rows remain for the order in the outbound
        // warehouse.
        if (rollbackFlag) {
            this.rollbackLogicInventory(respDto, detailList);
        }
        // 将逻辑预占单据关闭
        csUpdatePreemptServer.updateLogicPreemptRecord(CsWarehouseClassifyEnum.LOGIC.getCode(), Lists.newArrayList(respDto.getTransferOrderNo()), false,new ArrayList<>());

        // 更新调拨单状态
        this.updateStatusById(respDto.getId(), status, "");

        // 级联更新门店要货单状态
        CsTransferOrderEo transferOrderEo = new CsTransferOrderEo();
        // The cascade gets an entity copy of the order and asks for CANCEL on the requisition for
        // both CANCELED and CLOSED; its result is only logged, so a requisition that cannot follow
        // does not fail the close.
        CubeBeanUtils.copyProperties(transferOrderEo, respDto);
        Boolean cancelRequisitionOrderFlag = this.linkageUpdateRequisitionOrder(transferOrderEo, status, CsShopEnquiryApplyStatusExtEnum.CANCEL.getType());
        log.info("closeTransferOrder==>取消门店要货单结果,cancelRequisitionOrderFlag:{}", cancelRequisitionOrderFlag);

        return RestResponse.VOID;
    }

    /**
     * Updates only the shipment source fields the request fills: non-blank source shipment
     * enterprise code and status, non-null source id. The other fields of the update entity stay
     * null, which MyBatis-Plus leaves out of the SET clause under its default field strategy.
     * Returns the row count for live (dr 0) rows with the number, after asserting at least one
     * exists.
     */
    @Override
    public RestResponse<Integer> modifyTransferOrderByTransferOrderNo(CsTransferOrderReqDto transferOrderReqDto) {
        log.info("根据调拨单号修改调拨单主表信息参数:{}", LogUtils.buildLogContent(transferOrderReqDto));
        String transferOrderNo = transferOrderReqDto.getTransferOrderNo();
        AssertUtil.isTrue(StringUtils.isNotBlank(transferOrderNo), "调拨单号不能为空");
        QueryWrapper<CsTransferOrderEo> queryWrapper = new QueryWrapper<>();
        queryWrapper.eq("transfer_order_no", transferOrderNo);
        queryWrapper.eq("dr", 0);
        List<CsTransferOrderEo> csTransferOrderEos = csTransferOrderMapper.selectList(queryWrapper);
        log.info("根据调拨单号：{}查询到调拨单信息：{}", transferOrderNo, JSON.toJSONString(csTransferOrderEos));
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(csTransferOrderEos), "调拨单信息不存在");
        //进行更新操作
        CsTransferOrderEo eo = new CsTransferOrderEo();
        if (StringUtils.isNotBlank(transferOrderReqDto.getSourceShipmentEnterpriseCode())) {
            eo.setSourceShipmentEnterpriseCode(transferOrderReqDto.getSourceShipmentEnterpriseCode());
        }
        if (StringUtils.isNotBlank(transferOrderReqDto.getShipmentSourceStatus())) {
            eo.setShipmentSourceStatus(transferOrderReqDto.getShipmentSourceStatus());
        }
        if (Objects.nonNull(transferOrderReqDto.getShipmentSourceId())) {
            eo.setShipmentSourceId(transferOrderReqDto.getShipmentSourceId());
        }
        UpdateWrapper<CsTransferOrderEo> updateWrapper = new UpdateWrapper<>();
        updateWrapper.eq("transfer_order_no", transferOrderNo);
        updateWrapper.eq("dr", 0);
        return new RestResponse<>(csTransferOrderMapper.update(eo, updateWrapper));
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public RestResponse<Void> auditWithdrawTransferOrder(CsAuditWithdrawTransferOrderReqDto auditWithdrawTransferOrderReqDto) {
        log.info("审核撤回调拨单auditWithdrawTransferOrder,{}", LogUtils.buildLogContent(auditWithdrawTransferOrderReqDto));
        // 始终返回成功
        log.info("操作代码已被注释");
        return RestResponse.VOID;
    }

    /**
     * Writes only sapNO on the order found by number, through a selective update by id; an unknown
     * number fails the lookup assert.
     */
    @Override
    public RestResponse<Void> updateTransferOrderSapNo(String transferOrderNo, String sapNo) {
        CsTransferOrderRespDto respDto = queryByTransferByOrderNo(transferOrderNo);
        CsTransferOrderEo updateEo = new CsTransferOrderEo();
        updateEo.setId(respDto.getId());
        updateEo.setSapNO(sapNo);
        csTransferOrderDas.updateSelective(updateEo);
        return RestResponse.VOID;
    }

    /**
     * Same selective update by id as updateTransferOrderSapNo, writing only cspPushStatus.
     */
    @Override
    public RestResponse<Void> updateTransferOrderCspPushStatus(String transferOrderNo, String cspPushStatus) {
        log.info("更新调拨单csp推送状态，调拨单号：{}，推送状态：{}", transferOrderNo, cspPushStatus);
        CsTransferOrderRespDto respDto = queryByTransferByOrderNo(transferOrderNo);
        CsTransferOrderEo updateEo = new CsTransferOrderEo();
        updateEo.setId(respDto.getId());
        updateEo.setCspPushStatus(cspPushStatus);
        csTransferOrderDas.updateSelective(updateEo);
        log.info("调拨单csp推送状态更新成功，调拨单号：{}，推送状态：{}", transferOrderNo, cspPushStatus);
        return RestResponse.VOID;
    }

    /**
     * Creates orders for third-party requests in one batch: a request is taken only when no order
     * has its source code as pre_order_no or the newest such order is CANCELED. Headers and
     * details are batch inserted, and preemption plus auto-audit messages are handed to
     * transactionAfterService and then a pool thread, so the returned ids come back before any
     * preemption has happened.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public RestResponse<List<Long>> addTransferOrderByThird(List<CsTransferOrderThirdReqDto> thirdReqDtoList) {
        log.info("第三方批量创建调拨单{}", JSON.toJSONString(thirdReqDtoList));

        List<CsInventoryInOutBasicsDto> preemptList = new ArrayList<>(thirdReqDtoList.size());
        List<CsTransferOrderEo> insertList = new ArrayList<>(thirdReqDtoList.size());

        List<CsTransferOrderDetailEo> detailEoList = new ArrayList();
        // 所有商品条码
        Set<String> cargoCode = new HashSet<>();
        thirdReqDtoList.forEach(t -> {
            String sourceCode = t.getSourceCode();
            // Newest first, so get(0) decides, e.g. a CANCELED newest order over an older
            // WAIT_AUDIT one still lets a new order be created.
            List<CsTransferOrderEo> transferOrderEos = csTransferOrderDas.filter().eq("pre_order_no", sourceCode).orderByDesc("create_time").list();
            log.info("根据前置单号：【{}】查询调拨单信息：{}", sourceCode, JSON.toJSONString(transferOrderEos));
            //如果已存在且非取消状态的，无需创建调拨单
            if (CollectionUtil.isEmpty(transferOrderEos) || CsTransferOrderEnum.Status.CANCELED.getCode().equals(transferOrderEos.get(0).getOrderStatus())) {
                setTransferOrderData(preemptList, insertList, detailEoList, cargoCode, t);
            } else {
                log.info("来源单号已存在且非取消状态的,无需创建调拨单,来源单号:{}", sourceCode);
            }
        });

        // The ids returned below and polled later are those set on these entities by the batch
        // insert.
        csTransferOrderDas.insertBatch(insertList);
        csTransferOrderDetailDas.insertBatch(detailEoList);

        // 从MDC中获取当前的链路ID
        final String reqId = MDC.get("yes.req.requestId");
        // 开启线程池并设置链路ID
        transactionAfterService.execute(() -> ExecutorUtils.execute(() -> {
            // 在异步任务中手动设置链路ID
            MDC.put("yes.req.requestId", reqId);
            // Failures are logged only; the inserted orders remain and the caller already has its
            // ids.
            try {
                thirdTransferOrderPreemptAndAutoAudit(preemptList, insertList);
            } catch (Exception e) {
                log.info("三方调拨处理异常:{}", e.getMessage());
                e.printStackTrace();
            }
        }));

        return new RestResponse<List<Long>>(insertList.stream().map(CsTransferOrderEo::getId).collect(Collectors.toList()));
    }

    /**
     * Preempts all new orders in one call, then for each order polls its extension column once a
     * second until it is non-blank, at most 69 reads, and sends the auto-audit message only when
     * the text contains the preemption success phrase. Orders are handled one after another, so
     * each takes at least one second and up to about 69.
     */
    private void thirdTransferOrderPreemptAndAutoAudit(List<CsInventoryInOutBasicsDto> preemptList,
                                                       List<CsTransferOrderEo> insertList) {
        thirdOrderService.preemptInventory(preemptList);

        log.info("遍历查询调拨单信息，发送库存自动审核mq");
        insertList.forEach(insertEo -> {
            // num counts reads: it is 1 on the first read and the loop stops once it reaches 70,
            // giving at most 69 reads, each followed by a one-second sleep even when the value has
            // just arrived.
            int num = 1;
            String remark = "";
            // 轮询等待预占结果写入扩展字段
            do {
                CsTransferOrderEo transferOrderEo = csTransferOrderMapper.selectById(insertEo.getId());
                log.info("{}次发送库存自动审核mq，查询调拨单信息:{}", num, JSON.toJSONString(transferOrderEo));
                remark = transferOrderEo.getExtension();
                num++;
                try {
                    Thread.sleep(1000L);
                } catch (InterruptedException e) {
                    // An interrupt only prints the stack trace; polling continues.
                    e.printStackTrace();
                }
            } while (StringUtils.isBlank(remark) && num < 70);
            // A blank extension after the last read, or text without the phrase, sends no message
            // for that order.
            if (remark != null && remark.contains("调拨单预占成功")) {
                sendInventoryAutoAuditMq(insertEo);
            }
        });
    }

    /**
     * Confirms a delivery or a receipt for a transfer order: screens replays, validates input,
     * drops null or zero lines and forwards the rest to transferDelivery or transferReceive, which
     * build the WMS-style requests.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public RestResponse<Void> deliveryReceiveConfirm(CsTransferOrderDeliveryReceiveConfirmReqDto deliveryReceiveConfirmReqDto) {
        log.info("deliveryReceiveConfirm==>调拨单确认发货/确认收货,deliveryReceiveConfirmReqDto:{}", LogUtils.buildLogContent(deliveryReceiveConfirmReqDto));
        // 防重
        String uniqueKey = deliveryReceiveConfirmReqDto.getTransferOrderNo() + "_" + deliveryReceiveConfirmReqDto.getTriggerFlag();
        // Runs before checkParams, so the key joins whatever number and flag arrived, e.g.
        // "TRANSFER_DELIVERY_RECEIVE:T1_delivery".
        repeatFilter.checkRepeat("TRANSFER_DELIVERY_RECEIVE:" + uniqueKey, () -> {
        }, true);
        // 入参校验
        checkParams(deliveryReceiveConfirmReqDto);
        //校验入参数量情况
        List<CsTransferOrderDeliveryReceiveConfirmDetailReqDto> detailReqDtoList = deliveryReceiveConfirmReqDto.getDetailReqDtoList();
        List<CsTransferOrderDeliveryReceiveConfirmDetailReqDto> filterList = Lists.newArrayList();
        for (CsTransferOrderDeliveryReceiveConfirmDetailReqDto detailReqDto : detailReqDtoList) {
            BigDecimal quantity = detailReqDto.getQuantity();
            // compareTo treats 0 and 0.00 alike; e.g. lines A 0, B null and C 2 leave only C. When
            // nothing is left the call returns success without touching WMS.
            if (null == quantity || BigDecimal.ZERO.compareTo(quantity) == 0) {
                continue;
            }
            filterList.add(detailReqDto);
        }
        if (CollectionUtils.isEmpty(filterList)) {
            return RestResponse.VOID;
        }
        // The filtered list replaces the request's list so the quantity check and the WMS request
        // see only non-zero lines.
        deliveryReceiveConfirmReqDto.setDetailReqDtoList(filterList);
        log.info("deliveryReceiveConfirm==>过滤后的,deliveryReceiveConfirmReqDto:{}", LogUtils.buildLogContent(deliveryReceiveConfirmReqDto));
        String triggerFlag = deliveryReceiveConfirmReqDto.getTriggerFlag();
        // 确认发货
        if ("delivery".equals(triggerFlag)) {
            transferDelivery(deliveryReceiveConfirmReqDto);
        }
        // 确认收货
        else if ("receive".equals(triggerFlag)) {
            transferReceive(deliveryReceiveConfirmReqDto);
        }
        return RestResponse.VOID;
    }

    /**
     * Revokes an order back to WAIT_AUDIT: cancelInfo runs the same WMS check and notice
     * cancellation as a cancel, but WAIT_AUDIT is not a status linkageUpdateRequisitionOrder acts
     * on, so the requisition order is left alone. No preemption is released here.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public RestResponse<Boolean> revocationTransferOrder(String transferOrderNo) {

        log.info("revocationTransferOrder==>调拨单撤销,transferOrderNo:{}", transferOrderNo);

        Boolean resFlag = cancelInfo(transferOrderNo, CsTransferOrderEnum.Status.WAIT_AUDIT.getCode());
        if (!resFlag) {
            throw new BizException("撤销失败");
        }
        //更新状态
        updateTransferOrderStatus(transferOrderNo, CsTransferOrderEnum.Status.WAIT_AUDIT.getCode());

        return new RestResponse(Boolean.TRUE);
    }

    @Override
    public RestResponse<Void> pushResultOrder(CsOrderBusinessCallBackContext callBackContext) {
        log.info("调拨单推送sap出入库结果单后门接口入参：{}", com.aliyun.openservices.shade.com.alibaba.fastjson.JSON.toJSONString(callBackContext));

        return RestResponse.VOID;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public RestResponse<Void> pushResultOrderByTransferOrderNo(String transferOrderNo, String orderType) {
        log.info("调拨单推送sap出入库结果单后门接口入参,调拨单号：{}，类型：{}", transferOrderNo, orderType);

        return RestResponse.VOID;
    }

    /**
     * Records an order that is already finished for one third-party request, with the same
     * pre_order_no duplicate rule as addTransferOrderByThird. A new order is inserted with status
     * FINISH and no preemption, while an existing non-cancelled order is reused; either one is
     * pushed to SAP while it lacks a SAP number, and the result-order message is sent in every
     * case that gets this far.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public RestResponse<Long> addFinishTransferOrder(CsTransferOrderThirdReqDto transferOrderThirdReqDto) {
        log.info("新增完成状态的调拨单并推送sap:{}", JSON.toJSONString(transferOrderThirdReqDto));
        AssertUtil.isTrue(Objects.nonNull(transferOrderThirdReqDto), "调拨单信息不能为空");
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(transferOrderThirdReqDto.getDetailList()), "调拨单商品明细信息不能为空");
        List<CsTransferOrderEo> insertList = new ArrayList<>();
        List<CsTransferOrderDetailEo> detailEoList = new ArrayList<>(transferOrderThirdReqDto.getDetailList().size());

        String sourceCode = transferOrderThirdReqDto.getSourceCode();
        List<CsTransferOrderEo> transferOrderEos = csTransferOrderDas.filter().eq("pre_order_no", sourceCode).orderByDesc("create_time").list();
        log.info("根据前置单号：【{}】查询调拨单信息：{}", sourceCode, JSON.toJSONString(transferOrderEos));
        CsTransferOrderEo insertEo = new CsTransferOrderEo();
        //如果已存在且非取消状态的，无需创建调拨单
        if (CollectionUtil.isEmpty(transferOrderEos) || CsTransferOrderEnum.Status.CANCELED.getCode().equals(transferOrderEos.get(0).getOrderStatus())) {
            // A throwaway preemption list and code set are passed, so nothing from this call is
            // preempted.
            setTransferOrderData(new ArrayList<CsInventoryInOutBasicsDto>(), insertList, detailEoList, new HashSet<String>(), transferOrderThirdReqDto);
            insertEo = insertList.get(0);
            insertEo.setOrderStatus(CsTransferOrderEnum.Status.FINISH.getCode());
            csTransferOrderDas.insert(insertEo);
            csTransferOrderDetailDas.insertBatch(detailEoList);
        } else {
            log.info("来源单号已存在且非取消状态的,无需创建调拨单,来源单号:{}", sourceCode);
            insertEo = transferOrderEos.get(0);
            // Details are reloaded only when a push will follow; an order that already has a SAP
            // number keeps the empty list and is not pushed.
            if (StringUtils.isBlank(insertEo.getSapNO())) {
                QueryWrapper<CsTransferOrderDetailEo> detailEoQueryWrapper = new QueryWrapper<>();
                detailEoQueryWrapper.eq("transfer_order_no", insertEo.getTransferOrderNo());
                detailEoList = csTransferOrderDetailMapper.selectList(detailEoQueryWrapper);
            }
        }
        log.info("insertEo:{}", JSON.toJSONString(insertEo));
        log.info("detailEoList:{}", JSON.toJSONString(detailEoList));
        //推送SAP
        if (StringUtils.isBlank(insertEo.getSapNO())) {
            CsTransferOrderRespDto respDto = new CsTransferOrderRespDto();
            CubeBeanUtils.copyProperties(respDto, insertEo);
            pushTransfer(respDto, detailEoList);
        }

        // The message carries only the transfer number, under the result-order tag that
        // sendAddTransferStoreRaisedResultOrderMq also uses.
        MessageVo messageVo = new MessageVo();
        messageVo.setData(insertEo.getTransferOrderNo());
        log.info("门店横调新增结果单和更新库存发送MQ,messageVo:{}", messageVo);
        commonsMqService.sendSingleMessage("SINGLE_TOPIC", "CS_ADD_TRANSFER_STORE_RAISED_RESULT_ORDER_TAG", messageVo);
        return new RestResponse<>(insertEo.getId());
    }

    /**
     * Sends one result-order message per number, in list order; an empty list sends nothing.
     */
    @Override
    public RestResponse<Void> sendAddTransferStoreRaisedResultOrderMq(List<String> transferOrderNos) {
        log.info("发送门店横调新增结果单和更新库存mq入参：{}", com.aliyun.openservices.shade.com.alibaba.fastjson.JSON.toJSONString(transferOrderNos));
        transferOrderNos.stream().forEach(transferOrderNo -> {
            MessageVo messageVo = new MessageVo();
            messageVo.setData(transferOrderNo);
            log.info("门店横调新增结果单和更新库存发送MQ,messageVo:{}", messageVo);
            commonsMqService.sendSingleMessage("SINGLE_TOPIC", "CS_ADD_TRANSFER_STORE_RAISED_RESULT_ORDER_TAG", messageVo);
        });

        return RestResponse.VOID;
    }


    /**
     * Completes a WAIT_RECEIVE or PORTION_RECEIVE order: every delivery notice must already be
     * past waiting and partial delivery, then each receive notice still waiting or partly received
     * is finished by document number, and a completion audit record is written. The transfer
     * order's own status is not written here.
     */
    @Override
    public RestResponse<Void> cancelByTransferOrderNo(String transferOrderNo) {
        logger.info("开始进行调拨单完结bd，transferOrderNo:{}", transferOrderNo);
        List<CsTransferOrderEo> transferOrderEos = csTransferOrderDas.filter().eq("transfer_order_no", transferOrderNo).list();
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(transferOrderEos), "调拨单不存在");
        CsTransferOrderRespDto csTransferOrderRespDto = new CsTransferOrderRespDto();
        DtoHelper.eo2Dto(transferOrderEos.get(0), csTransferOrderRespDto);
        AssertUtil.isTrue(CsTransferOrderEnum.Status.PORTION_RECEIVE.getCode().equals(csTransferOrderRespDto.getOrderStatus())
                || CsTransferOrderEnum.Status.WAIT_RECEIVE.getCode().equals(csTransferOrderRespDto.getOrderStatus()), "调拨单状态不正确!");

        List<ReceiveDeliveryNoticeOrderEo> receiveDeliveryNoticeOrderEos = this.receiveDeliveryNoticeOrderDomain.queryByRelevanceNo(transferOrderNo);
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(receiveDeliveryNoticeOrderEos), "调拨单下没有收发通知单，请检查数据准确性!");
        // Example: one delivery notice in DNO_PORTION_DELIVERY makes this list non-empty and the
        // completion is refused.
        List<ReceiveDeliveryNoticeOrderEo> collect = receiveDeliveryNoticeOrderEos.stream().filter(notice -> BasicsOrderOperateTypeEnum.DELIVERY.getCode().equalsIgnoreCase(notice.getOrderType()) &&
                (BaseOrderStatusEnum.DNO_WAIT_DELIVERY.getCode().equals(notice.getOrderStatus()) ||
                        BaseOrderStatusEnum.DNO_PORTION_DELIVERY.getCode().equals(notice.getOrderStatus()))).collect(Collectors.toList());
        AssertUtil.isTrue(CollectionUtils.isEmpty(collect), "调拨单未全部出库，禁止完结");

        List<ReceiveDeliveryNoticeOrderEo> deliveryNoticeOrderRespDtos = receiveDeliveryNoticeOrderEos.stream().filter(notice -> BasicsOrderOperateTypeEnum.RECEIVE.getCode().equalsIgnoreCase(notice.getOrderType()) &&
                (BaseOrderStatusEnum.RNO_WAIT_RECEIVE.getCode().equals(notice.getOrderStatus()) ||
                        BaseOrderStatusEnum.RNO_PORTION_RECEIVE.getCode().equals(notice.getOrderStatus()))).collect(Collectors.toList());

        // Each finish is attempted on its own; error messages are concatenated and, if any, raised
        // together once all notices have been tried.
        if (CollectionUtils.isNotEmpty(deliveryNoticeOrderRespDtos)) {
            StringBuffer sbuffer = new StringBuffer();
            for (ReceiveDeliveryNoticeOrderEo noticeOrderEo : deliveryNoticeOrderRespDtos) {
                try {
                    this.csOutNoticeOrderService.finishByDocumentNo(noticeOrderEo.getDocumentNo());			//关闭入库通知单的单据
                } catch (Exception e) {
                    logger.error("调拨单号{}通知单号{}调用完结异常:{}", new Object[]{transferOrderNo, noticeOrderEo.getDocumentNo(), e.getMessage()});
                    sbuffer.append(e.getMessage());
                }
            }
            AssertUtil.isTrue(StringUtils.isBlank(sbuffer), sbuffer.toString());
        }
        // Result and remark both get the completion marker text.
        this.insertAuditLog("完结", "完结", transferOrderNo, csTransferOrderRespDto.getType());
        return new RestResponse<Void>();
    }


    @Override
    @Transactional(rollbackFor = Exception.class)
    public RestResponse<Long> easAddTransferOrder(EasTransferOrderReqDto easTransferOrderDetailReqDto) {
        log.info("easAddTransferOrder创建调拨单参数:{}", LogUtils.buildLogContent(easTransferOrderDetailReqDto));
        return new RestResponse<>(covertParamAndInsert(easTransferOrderDetailReqDto));
    }

    /**
     * Builds and saves an order from an EAS request: the type must resolve, both logic warehouses
     * and their enabled physical relations must exist, and each line needs a positive quantity, a
     * batch and an inventory row for that sku and batch in the outbound warehouse. The order
     * starts at WAIT_DELIVERY with source EAS, is preempted, and is sent for auto-audit at the
     * end.
     */
    private Long covertParamAndInsert(EasTransferOrderReqDto easTransferOrderReqDto) {
        CsPcpBusinessTypeEnum typeEnum = CsPcpBusinessTypeEnum.getByCode(easTransferOrderReqDto.getAllotType());
        AssertUtil.isTrue(Objects.nonNull(typeEnum), "调拨单类型不存在");

        String outWarehouseCode = easTransferOrderReqDto.getOutWarehouseCode();
        String inWarehouseCode = easTransferOrderReqDto.getInWarehouseCode();
        LogicWarehouseEo outWarehouse = logicWarehouseDomain.filter().eq("warehouse_code", outWarehouseCode).one();
        AssertUtil.isTrue(Objects.nonNull(outWarehouse), outWarehouseCode + "仓库不存在");
        LogicWarehouseEo intWarehouse = logicWarehouseDomain.filter().eq("warehouse_code", inWarehouseCode).one();
        AssertUtil.isTrue(Objects.nonNull(intWarehouse), inWarehouseCode + "仓库不存在");

        RelWarehouseEo outPhysicWarehouse = selectPhysicsWarehouseByLogicWarehouseCode(outWarehouseCode);
        RelWarehouseEo inPhysicWarehouse = selectPhysicsWarehouseByLogicWarehouseCode(inWarehouseCode);


        List<EasTransferOrderDetailReqDto> detailList = easTransferOrderReqDto.getItemDetailList();
        List<CsTransferOrderDetailEo> detailEoList = new ArrayList<>(detailList.size());
        detailList.forEach(detail -> {
            // e.g. 0 or -1 is rejected with the line's long code in the message.
            AssertUtil.isTrue(detail.getQuantity().compareTo(BigDecimal.ZERO) > 0, detail.getLongCode() + "商品数量必须大于0");
            AssertUtil.isTrue(StringUtils.isNotEmpty(detail.getBatch()), detail.getLongCode() + "批次号不能为空");
            LogicInventoryEo inventoryEo = logicInventoryDomain.filter()
                    .eq("warehouse_code", outWarehouseCode)
                    .eq("sku_code", detail.getLongCode())
                    .eq("batch", detail.getBatch()).one();
            AssertUtil.isTrue(Objects.nonNull(inventoryEo), detail.getLongCode() + "商品不存在");

            CsTransferOrderDetailEo csTransferOrderDetailEo = new CsTransferOrderDetailEo();
            csTransferOrderDetailEo.setBatch(detail.getBatch());
            csTransferOrderDetailEo.setCargoName(inventoryEo.getSkuName());
            // Dates come from the inventory row; preemptLogicInventory parses them back with
            // yyyy-MM-dd HH:mm:ss, so the formatter must produce that pattern.
            csTransferOrderDetailEo.setProductDate(DateUtils.formatYMDHms(inventoryEo.getProduceTime()));
            csTransferOrderDetailEo.setDueDate(DateUtils.formatYMDHms(inventoryEo.getExpireTime()));
            csTransferOrderDetailEo.setQuantity(detail.getQuantity());
            csTransferOrderDetailEo.setLongCode(detail.getLongCode());
            detailEoList.add(csTransferOrderDetailEo);
        });

        CsTransferOrderEo insertEo = new CsTransferOrderEo();
        // EAS orders start at WAIT_DELIVERY, past the WAIT_AUDIT stage the other creation paths
        // default to.
        insertEo.setOrderStatus(CsTransferOrderEnum.Status.WAIT_DELIVERY.getCode());
        String transferNo = GenerateCodeUtils.getStrategy(CsGenerateCodeStrategyEnum.TRANSFER_ORDER.getCode()).getCode();
        insertEo.setTransferOrderNo(transferNo);

        insertEo.setRemark(easTransferOrderReqDto.getRemark());

        insertEo.setType(easTransferOrderReqDto.getAllotType());

        // The platform order number is stored as pre order number and becomes the preemption's
        // external order number.
        insertEo.setPreOrderNo(easTransferOrderReqDto.getPlatformOrderNo());

        insertEo.setOutLogicWarehouseCode(outWarehouseCode);
        insertEo.setOutLogicWarehouseName(outWarehouse.getWarehouseName());
        insertEo.setOutPhysicsWarehouseCode(outPhysicWarehouse.getRefWarehouseCode());
        insertEo.setOutPhysicsWarehouseName(outPhysicWarehouse.getRefWarehouseName());
        insertEo.setOutOrganization(outWarehouse.getOrganizationName());
        insertEo.setOutOrganizationId(outWarehouse.getOrganizationId());

        insertEo.setInLogicWarehouseCode(inWarehouseCode);
        insertEo.setInLogicWarehouseName(intWarehouse.getWarehouseName());
        insertEo.setInPhysicsWarehouseCode(inPhysicWarehouse.getRefWarehouseCode());
        insertEo.setInPhysicsWarehouseName(inPhysicWarehouse.getRefWarehouseName());
        insertEo.setInOrganization(intWarehouse.getOrganizationName());
        insertEo.setInOrganizationId(intWarehouse.getOrganizationId());
        insertEo.setOrderSrc("EAS");

        BigDecimal totalQuantity = BigDecimal.ZERO;
        // Stamps the number on every line while summing, e.g. lines of 4 and 6 give 10.
        for (CsTransferOrderDetailEo csTransferOrderDetailEo : detailEoList) {
            csTransferOrderDetailEo.setTransferOrderNo(transferNo);
            totalQuantity = totalQuantity.add(csTransferOrderDetailEo.getQuantity());
        }
        insertEo.setTotalQuantity(totalQuantity);

        csTransferOrderDas.insert(insertEo);
        csTransferOrderDetailDas.insertBatch(detailEoList);

        // Written back into the caller's request object so the caller can read the new number.
        easTransferOrderReqDto.setBusinessOrderNo(transferNo);

        // Preempts after both inserts, so a preemption failure rolls them back.
        preemptLogicInventory(detailEoList, insertEo);
        sendInventoryAutoAuditMq(insertEo);

        return insertEo.getId();
    }

    /**
     * Builds one preemption for the order: source is the transfer number, external number the pre
     * order number, type TRANSFER_OTHER_PREEMPT, business type the order type, with validNegative
     * and noneLineNo set. Each line adds its absolute quantity for its cargo or long code in the
     * outbound logic warehouse, with batch and any non-blank dates.
     */
    private void preemptLogicInventory(List<CsTransferOrderDetailEo> detailEoList, CsTransferOrderEo insertEo) {
        PreemptDto preemptParam = new PreemptDto();
        preemptParam.setSourceNo(insertEo.getTransferOrderNo());
        preemptParam.setExternalOrderNo(insertEo.getPreOrderNo());
        preemptParam.setSourceType(CsInventorySourceTypeEnum.TRANSFER_OTHER_PREEMPT.getCode());
        preemptParam.setBusinessType(insertEo.getType());
        preemptParam.setValidNegative(true);
        preemptParam.setNoneLineNo(true);
        List<CalcDetailDto> detailParams = Lists.newArrayList();
        for (CsTransferOrderDetailEo detailEo : detailEoList) {
            CalcDetailDto detailParam = new CalcDetailDto();
            // Absolute value, e.g. -5 and 5 both preempt 5.
            BigDecimal preemptNum = BigDecimalUtils.abs(detailEo.getQuantity());
            detailParam.setNum(preemptNum);
            // Cargo code wins when present, e.g. cargo C1 and long L1 preempt C1;
            // getCsBasicsOrderDetailList maps such rows back through the cargo code.
            detailParam.setSkuCode(StringUtils.isNotBlank(detailEo.getCargoCode()) ? detailEo.getCargoCode() : detailEo.getLongCode());
            detailParam.setLogicWarehouseCode(insertEo.getOutLogicWarehouseCode());
            detailParam.setBatch(detailEo.getBatch());
            if (StringUtils.isNotBlank(detailEo.getProductDate())) {
                Date produceDate = DateUtil.parseDate(detailEo.getProductDate(), "yyyy-MM-dd HH:mm:ss");
                detailParam.setProduceDate(produceDate);
            }
            if (StringUtils.isNotBlank(detailEo.getDueDate())) {
                Date expireDate = DateUtil.parseDate(detailEo.getDueDate(), "yyyy-MM-dd HH:mm:ss");
                detailParam.setExpireDate(expireDate);
            }

            detailParams.add(detailParam);
        }
        preemptParam.setDetails(detailParams);
        calcInventoryService.preempt(preemptParam);
    }

    /**
     * Returns the enabled logic-to-physics relation row for a logic warehouse; a missing relation
     * fails the assert with the code in the message.
     */
    private RelWarehouseEo selectPhysicsWarehouseByLogicWarehouseCode(String logicWarehouseCode) {
        QueryWrapper<RelWarehouseEo> queryWrapper = new QueryWrapper<>();
        queryWrapper.eq("warehouse_code", logicWarehouseCode);
        queryWrapper.eq("valid_flag", CsValidFlagEnum.ENABLE.getCode());
        queryWrapper.eq("warehouse_classify", CsWarehouseClassifyEnum.LOGIC.getCode());
        queryWrapper.eq("ref_warehouse_classify", CsWarehouseClassifyEnum.PHYSICS.getCode());
        RelWarehouseEo outPhysicWarehouse = relWarehouseDomain.getMapper().selectOne(queryWrapper);
        AssertUtil.isTrue(Objects.nonNull(outPhysicWarehouse), logicWarehouseCode + "关联物理仓不存在");
        return outPhysicWarehouse;
    }

    /**
     * Same mapping as the entity overload but read from request DTOs; keep both aligned so every
     * creation path preempts under the same source type and sku choice.
     */
    private void preemptLogicInventory(CsTransferOrderReqDto reqDto, String transferNo, List<CsTransferOrderDetailReqDto> detailList) {
        PreemptDto preemptParam = new PreemptDto();
        preemptParam.setSourceNo(transferNo);
        preemptParam.setExternalOrderNo(reqDto.getPreOrderNo());
        preemptParam.setSourceType(CsInventorySourceTypeEnum.TRANSFER_OTHER_PREEMPT.getCode());
        preemptParam.setBusinessType(reqDto.getType());
        preemptParam.setValidNegative(true);
        preemptParam.setNoneLineNo(true);
        List<CalcDetailDto> detailParams = Lists.newArrayList();
        for (CsTransferOrderDetailReqDto detailReqDto : detailList) {
            CalcDetailDto detailParam = new CalcDetailDto();
            BigDecimal preemptNum = BigDecimalUtils.abs(detailReqDto.getQuantity());
            detailParam.setNum(preemptNum);
            detailParam.setSkuCode(StringUtils.isNotBlank(detailReqDto.getCargoCode()) ? detailReqDto.getCargoCode() : detailReqDto.getLongCode());
            detailParam.setLogicWarehouseCode(reqDto.getOutLogicWarehouseCode());
            detailParam.setBatch(detailReqDto.getBatch());
            if (StringUtils.isNotBlank(detailReqDto.getProductDate())) {
                Date produceDate = DateUtil.parseDate(detailReqDto.getProductDate(), "yyyy-MM-dd HH:mm:ss");
                detailParam.setProduceDate(produceDate);
            }
            if (StringUtils.isNotBlank(detailReqDto.getDueDate())) {
                Date expireDate = DateUtil.parseDate(detailReqDto.getDueDate(), "yyyy-MM-dd HH:mm:ss");
                detailParam.setExpireDate(expireDate);
            }

            detailParams.add(detailParam);
        }
        preemptParam.setDetails(detailParams);
        calcInventoryService.preempt(preemptParam);
    }

    /**
     * Sends the auto-audit message for one order with its business type, the TRANSFER_ORDER
     * document group and the transfer number, on SINGLE_TOPIC with tag INVENTORY_AUTO_AUDIT_TAG.
     */
    private void sendInventoryAutoAuditMq(CsTransferOrderEo insertEo) {
        MessageVo messageVo = new MessageVo();
        CsInventoryAutoAuditMessageReqDto auditMessageReqDto = new CsInventoryAutoAuditMessageReqDto();
        auditMessageReqDto.setBusinessTypeCode(insertEo.getType());
        auditMessageReqDto.setGroupCode(BdTypeOfDocumentEnum.TRANSFER_ORDER.getCode());
        auditMessageReqDto.setDocumentNo(insertEo.getTransferOrderNo());
        messageVo.setData(auditMessageReqDto);
        log.info("发送库存自动审核消费者mq消息,map:{}", LogUtils.buildLogContent(messageVo));
        commonsMqService.sendSingleMessage("SINGLE_TOPIC", "INVENTORY_AUTO_AUDIT_TAG", messageVo);
    }

    /**
     * Validates creation input: warehouse checks first, then a non-empty line list where each line
     * has a quantity above zero and a long or cargo code.
     */
    private void checkParam(CsTransferOrderComboReqDto csTransferOrderComboReqDto) {
        //检查仓库信息
        checkWarehouse(csTransferOrderComboReqDto.getCsOtherStorageOrderReqDto());
        //检查调拨单明细
        List<CsTransferOrderDetailReqDto> detailList = csTransferOrderComboReqDto.getDetailList();
        AssertUtil.isTrue(CollectionUtil.isNotEmpty(detailList),"参数错误,商品明细不能为空");
        for (CsTransferOrderDetailReqDto d : detailList) {
            // Boundary: 0 fails, 0.01 passes.
            AssertUtil.isTrue(d.getQuantity().compareTo(BigDecimal.ZERO) > 0, "商品数量必须大于0");
            AssertUtil.isTrue(StringUtils.isNotBlank(d.getLongCode()) || StringUtils.isNotBlank(d.getCargoCode()), "商品编码不能为空");
        }

        Set<String> itemSet =detailList.stream()
                .map(CsTransferOrderDetailReqDto::getLongCode)
                .collect(Collectors.toSet());
    }


    /**
     * 检查仓库信息
     *
     * @param csOtherStorageOrderReqDto
     */
    private void checkWarehouse(CsTransferOrderReqDto csOtherStorageOrderReqDto) {
        // The two logic codes must differ; both are then looked up together.
        String inLogicWarehouseCode = csOtherStorageOrderReqDto.getInLogicWarehouseCode();
        String outLogicWarehouseCode = csOtherStorageOrderReqDto.getOutLogicWarehouseCode();
        AssertUtil.isTrue(!inLogicWarehouseCode.equals(outLogicWarehouseCode), "调拨出与调拨入的逻辑仓一致，无法创建调拨单");
        Set<String> logicWarehouses = new HashSet<>(2);
        logicWarehouses.add(inLogicWarehouseCode);
        logicWarehouses.add(outLogicWarehouseCode);

        // Physical codes are not required to differ; equal codes make a one-element set.
        Set<String> physicsWarehouses = new HashSet<>(2);
        physicsWarehouses.add(csOtherStorageOrderReqDto.getOutPhysicsWarehouseCode());
        physicsWarehouses.add(csOtherStorageOrderReqDto.getInPhysicsWarehouseCode());
        //检查逻辑仓
        checkLogicWarehouse(logicWarehouses);
        //检查物理仓
        checkPhysicsWarehouse(physicsWarehouses);
    }

    /**
     * 检查逻辑仓
     *
     * @param warehouseCodes
     */
    private void checkLogicWarehouse(Set<String> warehouseCodes) {
        // Only a count mismatch leads to checkExist, which builds the error from the codes that
        // were not found.
        List<LogicWarehouseEo> list = logicWarehouseDomain.filter()
                .in("warehouse_code", warehouseCodes)
                .list();
        if (warehouseCodes.size() != list.size()) {
            Map<String, String> logicMap = list.stream().collect(Collectors.toMap(LogicWarehouseEo::getWarehouseCode, LogicWarehouseEo::getWarehouseName));
            // 检查逻辑仓是否存在
            this.checkExist(warehouseCodes, logicMap);
        }
    }

    /**
     * 检查物理仓
     *
     * @param warehouseCodes
     */
    private void checkPhysicsWarehouse(Set<String> warehouseCodes) {
        List<PhysicsWarehouseEo> list = physicsWarehouseDomain.filter()
                .in("warehouse_code", warehouseCodes)
                .list();
        if (warehouseCodes.size() != list.size()) {
            // The merge function keeps the first name when a code comes back more than once.
            Map<String, String> physicsMap = list.stream().collect(Collectors.toMap(PhysicsWarehouseEo::getWarehouseCode, PhysicsWarehouseEo::getWarehouseName, (o, o1) -> o));
            // 检查物理仓是否存在
            this.checkExist(warehouseCodes, physicsMap);
        }
    }

    /**
     * 检查仓库是否存在
     *
     * @param warehouseCodes
     * @param warehouseMap
     */
    private void checkExist(Set<String> warehouseCodes, Map<String, String> warehouseMap) {
        // Always throws; missing codes are appended without separators, e.g. A and B both missing
        // give "AB仓库编码不存在".
        StringBuilder errorMsg = new StringBuilder();
        for (String warehouseCode : warehouseCodes) {
            if (!warehouseMap.containsKey(warehouseCode)) {
                errorMsg.append(warehouseCode);
            }
        }
        errorMsg.append("仓库编码不存在");
        throw new BizException(errorMsg.toString());
    }

    /**
     * 储店/要货单/调拨单:取消公共
     * @param transferOrderNo
     * @return
     * @throws BizException
     */
    private Boolean cancelInfo(String transferOrderNo,String updateTransferStatus) {
        // Shared by cancel and revoke: runs the WMS check, then cancels open receive/delivery
        // notices, then the requisition cascade, returning FALSE at the first step that declines.
        // Notices are not cancelled if the WMS step declines, and the requisition is touched only
        // after the notices.
        log.info("cancelInfo==>取消公共,transferOrderNo:{}",transferOrderNo);
        // 入参校验
        AssertUtil.isTrue(StringUtils.isNotBlank(transferOrderNo), "调拨单号参数不能为空");
        // 查询调拨单信息
        CsTransferOrderEo transferOrderEo = csTransferOrderDas.filter()
                .eq("transfer_order_no", transferOrderNo)
                .one();
        log.info("根据调拨单号查询调拨单信息：{}", JSON.toJSONString(transferOrderEo));
        // One order row must match the number.
        AssertUtil.isTrue(Objects.nonNull(transferOrderEo),"调拨单不存在");

        // WMS取消
        Boolean cancelWmsFlag = this.cancelWms(transferOrderNo);
        log.info("cancelInfo==>取消公共WMS取消结果,cancelWmsFlag:{}", cancelWmsFlag);
        if(!cancelWmsFlag){
            return Boolean.FALSE;
        }

        // 取消单据
        Boolean cancelOrderFlag = this.cancelOrderInfo(transferOrderNo);
        log.info("cancelInfo==>取消公共取消单据结果,cancelOrderFlag:{}", cancelOrderFlag);
        if(!cancelOrderFlag){
            return Boolean.FALSE;
        }

        // 取消门店要货单
        Boolean cancelRequisitionOrderFlag = this.linkageUpdateRequisitionOrder(transferOrderEo,updateTransferStatus,CsShopEnquiryApplyStatusExtEnum.CANCEL.getType());
        log.info("cancelInfo==>取消门店要货单结果,cancelRequisitionOrderFlag:{}", cancelRequisitionOrderFlag);
        if(!cancelRequisitionOrderFlag){
            return Boolean.FALSE;
        }

        return Boolean.TRUE;
    }

    /**
     * 联动更新门店要货单状态
     * @param transferOrderEo
     * @param updateTransferStatus
     * @param status
     * @return
     */
    private Boolean linkageUpdateRequisitionOrder(CsTransferOrderEo transferOrderEo,String updateTransferStatus,Integer status){
        // Returns TRUE without change when there is no order, no requisition number, a transfer
        // status other than CANCELED, CLOSED or FINISH, or no requisition status. Otherwise it
        // compares the other orders of the same requisition, returning FALSE if they disagree or
        // the requisition is missing, and else cancels or updates the requisition.
        log.info("更新门店要货状态:【{}】，要更新调拨单状态updateTransferStatus：{}，要更新的门店要货单状态status：{}",
                JSON.toJSONString(transferOrderEo),updateTransferStatus,status);

        // 调拨单或门店要货单号为空、更新状态不是取消/关闭/完成、或要货单状态为空时，不更新门店要货单信息。
        if(Objects.isNull(transferOrderEo) || StringUtils.isBlank(transferOrderEo.getRequisitionOrderNo()) ||
                !(CsTransferOrderEnum.Status.CANCELED.getCode().equals(updateTransferStatus) || CsTransferOrderEnum.Status.CLOSED.getCode().equals(updateTransferStatus) || CsTransferOrderEnum.Status.FINISH.getCode().equals(updateTransferStatus)) || Objects.isNull(status)){
            log.info("入参有误，直接返回");
            return Boolean.TRUE;
        }else {
            // 查询调拨单信息
            List<CsTransferOrderEo> transferOrderEos = csTransferOrderDas.filter()
                    .eq("requisition_order_no", transferOrderEo.getRequisitionOrderNo())
                    .list();
            // Siblings are the other orders of the requisition; their statuses must all equal the
            // transfer status matching the requested requisition status. Example: requisition R
            // with the current order and one CANCELED sibling gives {CANCELED} and R is cancelled;
            // a WAIT_DELIVERY sibling returns FALSE and R stays open; no siblings lets the update
            // go ahead.
            log.info("根据门店要货单号查询调拨单信息：{}", JSON.toJSONString(transferOrderEos));

            // 判断同门店要货单对应的调拨单,是否有状态不等于本次要更新的门店要货单状态，如果有，则不更新门店要货单状态
            Set<String> transferOrderStatusSet = transferOrderEos.stream().filter(e -> !e.getTransferOrderNo().equals(transferOrderEo.getTransferOrderNo())).map(e -> e.getOrderStatus()).collect(Collectors.toSet());
            log.info("transferOrderStatusSet:{}",JSON.toJSONString(transferOrderStatusSet));

            // 转换门店要货单状态与调拨单状态之间的映射关系
            String transferOrderStatus = null;
            // CANCEL maps to CANCELED and COMPLETE to FINISH; any other requisition status leaves
            // null, so any sibling at all blocks the update.
            if(CsShopEnquiryApplyStatusExtEnum.CANCEL.getType().equals(status)){
                transferOrderStatus = CsTransferOrderEnum.Status.CANCELED.getCode();
            }
            if(CsShopEnquiryApplyStatusExtEnum.COMPLETE.getType().equals(status)){
                transferOrderStatus = CsTransferOrderEnum.Status.FINISH.getCode();
            }

            log.info("门店要货单要更新的状态status:{} 调拨单状态transferOrderStatus:{}",CsShopEnquiryApplyStatusExtEnum.getDescByStatus(status),transferOrderStatus);
            // 门店要货单状态与调拨单状态之间不匹配
            if(transferOrderStatusSet.size() > 1 || (CollectionUtils.isNotEmpty(transferOrderStatusSet) && !transferOrderStatusSet.contains(transferOrderStatus))){
             log.info("门店要货单对应的调拨单有多种状态或调拨单状态和本次更新的状态不一致，不联动更新门店要货单状态");
                return  Boolean.FALSE;
            }else {
                    // 更新门店要货单状态
                    CsShopEnquiryApplyQueryReqDto param = new CsShopEnquiryApplyQueryReqDto();
                    param.setRequisitionOrderNo(transferOrderEo.getRequisitionOrderNo());
                    CsShopEnquiryApplyExtRespDto respDto = csShopEnquiryApplyExtService.queryByParam(param);
                    log.info("门店要货单信息：{}", JSON.toJSONString(respDto));
                    if (Objects.isNull(respDto)) {
                        // 门店要货单不存在
                        return false;
                    } else {
                        // Cancellation goes through the requisition's own cancel with a fixed
                        // reason; other statuses go through updateStatus.
                        if(CsShopEnquiryApplyStatusExtEnum.CANCEL.getType().equals(status)){
                            csShopEnquiryApplyExtService.cancel(respDto.getId(),"调拨单取消联动门店要货单取消");
                        }else {
                            CsShopEnquiryApplyUpdateReqDto csShopEnquiryApplyUpdateReqDto  =new CsShopEnquiryApplyUpdateReqDto();
                            csShopEnquiryApplyUpdateReqDto.setRequisitionOrderNo(transferOrderEo.getRequisitionOrderNo());
                            csShopEnquiryApplyUpdateReqDto.setStatus(status);
                            csShopEnquiryApplyExtService.updateStatus(csShopEnquiryApplyUpdateReqDto);
                        }

                    }

            }
        }
        return  Boolean.TRUE;
    }

    /**
     * 调拨单撤销释放库存
     * @param transferOrderEo
     * @return
     */
    private Boolean releaseInventory(CsTransferOrderEo transferOrderEo) {
        // 释放预占
        log.info("releaseInventory==>调拨单撤销审核释放库存,transferOrderEo:{}",com.aliyun.openservices.shade.com.alibaba.fastjson.JSON.toJSONString(transferOrderEo));
        ReleasePreemptDto releasePreemptParam = new ReleasePreemptDto();
        releasePreemptParam.setSourceNo(transferOrderEo.getTransferOrderNo());
        releasePreemptParam.setSourceType(CsInventorySourceTypeEnum.TRANSFER_OTHER_RELEASE.getCode());
        releasePreemptParam.setBusinessType(transferOrderEo.getType());
        calcInventoryService.releasePreempt(releasePreemptParam);

        return Boolean.TRUE;
    }

    /**
     * 取消调拨单
     * @param transferOrderNo
     * @return
     */
    private Boolean cancelOrderInfo(String transferOrderNo){
        // Cancels every receive/delivery notice of the order that is still waiting or partly done,
        // sending receive notices to receiveNoticeOrderCancel and delivery notices to
        // deliveryNoticeOrderCancel with TRANSFER_OTHER_RELEASE as source. It returns TRUE
        // whenever it ends normally; a failing cancel throws out of it.
        log.info("cancelOrderInfo==>取消调拨单,transferOrderNo:{}",transferOrderNo);

        // 下达状态
        List<String> orderStatus = new ArrayList<>(4);
        orderStatus.add(BaseOrderStatusEnum.RNO_WAIT_RECEIVE.getCode());
        orderStatus.add(BaseOrderStatusEnum.RNO_PORTION_RECEIVE.getCode());
        orderStatus.add(BaseOrderStatusEnum.DNO_WAIT_DELIVERY.getCode());
        orderStatus.add(BaseOrderStatusEnum.DNO_PORTION_DELIVERY.getCode());

        // 单据类型
        List<String> orderTypeList = new ArrayList<>(2);
        orderTypeList.add("delivery");
        orderTypeList.add("receive");

        // 查询收发通知单
        List<ReceiveDeliveryNoticeOrderEo> csDeliveryNoticeOrderEoList = receiveDeliveryNoticeOrderDomain.filter().eq("relevance_no", transferOrderNo)
                .in("order_status",orderStatus)
                .in("order_type",orderTypeList)
                .list();
        log.info("cancelOrderInfo==>取消调拨单，取消收发货通知单,csDeliveryNoticeOrderEoList:{}", LogUtils.buildLogContent(csDeliveryNoticeOrderEoList));

        if(CollectionUtils.isNotEmpty(csDeliveryNoticeOrderEoList)){
            for(ReceiveDeliveryNoticeOrderEo deliveryNoticeOrderEo:csDeliveryNoticeOrderEoList){
                BaseOrderCommonCancelBo commonCancelBo = BaseOrderCommonCancelBo.builder()
                        .documentNo(deliveryNoticeOrderEo.getDocumentNo())
                        // 指定取消来源是调拨单
                        .sourceType(CsInventorySourceTypeEnum.TRANSFER_OTHER_RELEASE.getCode())
                        .build();
                if("receive".equals(deliveryNoticeOrderEo.getOrderType())){
                    baseOrderFacade.receiveNoticeOrderCancel(commonCancelBo);
                }else{
                    baseOrderFacade.deliveryNoticeOrderCancel(commonCancelBo);
                }
            }
        }
        return Boolean.TRUE;
    }
    /**
     * 取消WMS出入库
     * @param transferOrderNo
     */
    private Boolean cancelWms(String transferOrderNo) {
        // 下达状态
        List<String> noticeOrderStatusList = new ArrayList<>(2);
        // Finds the first live out notice still waiting or partly out and the first live in notice
        // still waiting or partly in; a side without such a notice counts as done, so an order
        // without open notices yields TRUE.
        noticeOrderStatusList.add(BaseOrderStatusEnum.ONO_WAIT_OUT.getCode());
        noticeOrderStatusList.add(BaseOrderStatusEnum.ONO_PORTION_OUT.getCode());

        // 查询出库通知单
        List<InOutNoticeOrderEo> outNoticeOrderEoList = inOutNoticeOrderDomain.filter().eq("relevance_no", transferOrderNo)
                .in("order_status",noticeOrderStatusList)
                .eq("order_type","out")
                .eq("dr",YesNoEnum.NO.getValue())
                .list();
        InOutNoticeOrderEo outNoticeOrderEo = null;
        if (CollectionUtils.isNotEmpty(outNoticeOrderEoList)) {
            outNoticeOrderEo = outNoticeOrderEoList.get(0);
        }

        // The same list is cleared and refilled with the in-notice statuses.
        noticeOrderStatusList.clear();
        noticeOrderStatusList.add(BaseOrderStatusEnum.INO_WAIT_IN.getCode());
        noticeOrderStatusList.add(BaseOrderStatusEnum.INO_PORTION_IN.getCode());
        // 查询入库通知单
        List<InOutNoticeOrderEo> inNoticeOrderEoList = inOutNoticeOrderDomain.filter().eq("relevance_no", transferOrderNo)
                .in("order_status",noticeOrderStatusList)
                .eq("order_type","in")
                .eq("dr",YesNoEnum.NO.getValue())
                .list();

        InOutNoticeOrderEo inNoticeOrderEo = null;
        if (CollectionUtils.isNotEmpty(inNoticeOrderEoList)) {
            inNoticeOrderEo = inNoticeOrderEoList.get(0);
        }

        // 调用WMS接口
        Boolean outFlag = Boolean.FALSE;
        Boolean inFlag = Boolean.FALSE;
        // 调拨出
        if (null != outNoticeOrderEo) {
            // 调用WMS接口取消
            outFlag = this.checkWms(outNoticeOrderEo);
        }else {
            outFlag = Boolean.TRUE;
        }
        // 调拨入
        if (null != inNoticeOrderEo) {
            // 调用WMS接口取消
            inFlag = this.checkWms(inNoticeOrderEo);
        }else {
            inFlag = Boolean.TRUE;
        }

        if(outFlag && inFlag){
            return Boolean.TRUE;
        }

        return Boolean.FALSE;
    }

    /**
     * 调拨单撤销WMS驳回调用
     * @param noticeOrderEo
     * @return
     */
    public Boolean checkWms(InOutNoticeOrderEo noticeOrderEo){
        log.info("调拨单撤销checkWms==>调用WMS接口进行取消,noticeOrderEo:{}", LogUtils.buildLogContent(noticeOrderEo));

        return false;

    }


    /**
     * Loads the live (dr 0) order with the number and converts the first row into a response DTO;
     * no row fails the assert. Most methods here start from this lookup.
     */
    private CsTransferOrderRespDto queryByTransferByOrderNo(String transferOrderNo) {
        QueryWrapper<CsTransferOrderEo> queryWrapper = new QueryWrapper<>();
        queryWrapper.eq("transfer_order_no", transferOrderNo);
        queryWrapper.eq("dr", 0);
        List<CsTransferOrderEo> transferOrderList = csTransferOrderMapper.selectList(queryWrapper);
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(transferOrderList), "调拨单不存在");
        log.info("查询调拨单信息返参：{}", JSON.toJSONString(transferOrderList));
        CsTransferOrderRespDto csTransferOrderRespDto = new CsTransferOrderRespDto();
        DtoHelper.eo2Dto(transferOrderList.get(0), csTransferOrderRespDto);
        return csTransferOrderRespDto;
    }

    /**
     * Reloads the live row, sets the status and writes the whole entity back by id.
     */
    private void updateTransferOrderStatus(String transferOrderNo, String updateTransferStatus) {
        QueryWrapper<CsTransferOrderEo> csTransferOrderEoQueryWrapper = new QueryWrapper<CsTransferOrderEo>();
        csTransferOrderEoQueryWrapper.eq("dr", YesNoEnum.NO.getValue());
        csTransferOrderEoQueryWrapper.eq("transfer_order_no", transferOrderNo);
        List<CsTransferOrderEo> csTransferOrderEoList = csTransferOrderMapper.selectList(csTransferOrderEoQueryWrapper);
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(csTransferOrderEoList), "查询不到调拨单信息");
        CsTransferOrderEo csTransferOrderEo = csTransferOrderEoList.get(0);
        csTransferOrderEo.setOrderStatus(updateTransferStatus);
        // Clearing drops the dr and number conditions so the update matches the id alone.
        csTransferOrderEoQueryWrapper.clear();
        csTransferOrderEoQueryWrapper.eq("id", csTransferOrderEo.getId());
        csTransferOrderMapper.update(csTransferOrderEo, csTransferOrderEoQueryWrapper);
    }

    private void setTransferOrderData(List<CsInventoryInOutBasicsDto> preemptList, List<CsTransferOrderEo> insertList, List<CsTransferOrderDetailEo> detailEoList, Set<String> cargoCode, CsTransferOrderThirdReqDto t) {
    }

    private void addressFormat(CsTransferOrderEo insertEo, CsTransferOrderThirdReqDto transferOrderThirdReqDto) {
        log.info("addressFormat==>t:{}", LogUtils.buildLogContent(transferOrderThirdReqDto));
        String type = transferOrderThirdReqDto.getType();
        if (!PcpBasicInventoryBusinessTypeEnum.TRANSFER_RETURN_PILOT_MACHINE.getCode().equals(type) && !PcpBasicInventoryBusinessTypeEnum.TRANSFER_STAFF_ALSO.getCode().equals(type)) {
            //非调拨-退回试点机等业务,跳过后续处理
            return;
        }
        String province = transferOrderThirdReqDto.getProvince();
        if (StringUtils.isNotBlank(province)) {
            //参数中已有省份地址，直接跳过处理
            return;
        }
        String inLogicWarehouseCode = transferOrderThirdReqDto.getInLogicWarehouseCode();
        if (StringUtils.isBlank(inLogicWarehouseCode)) {
            return;
        }
        List<WarehouseAddressEo> csWarehouseAddressEoList =
                warehouseAddressDomain.filter()
                        .eq("warehouse_code", inLogicWarehouseCode)
                        .eq("valid_flag", CsValidFlagEnum.ENABLE.getCode())
                        .list();

        log.info("addressFormat==>csWarehouseAddressEoList:{}", LogUtils.buildLogContent(csWarehouseAddressEoList));
        if (CollectionUtils.isEmpty(csWarehouseAddressEoList)) {
            return;
        }
        WarehouseAddressEo csWarehouseAddressEo = csWarehouseAddressEoList.get(0);
        //收货地址处理
        insertEo.setAddress(csWarehouseAddressEo.getDetailAddress());
        insertEo.setProvince(csWarehouseAddressEo.getProvince());
        insertEo.setProvinceCode(csWarehouseAddressEo.getProvinceCode());
        insertEo.setCity(csWarehouseAddressEo.getCity());
        insertEo.setCityCode(csWarehouseAddressEo.getCityCode());
        insertEo.setArea(csWarehouseAddressEo.getDistrict());
        insertEo.setAreaCode(csWarehouseAddressEo.getDistrictCode());
        //收货人和收货手机号码为空的话取地址库数据
        if (StringUtils.isBlank(insertEo.getContact())) {
            insertEo.setContact(csWarehouseAddressEo.getContacts());
        }
        if (StringUtils.isBlank(insertEo.getContactPhone())) {
            insertEo.setContactPhone(csWarehouseAddressEo.getPhone());
        }
        log.info("addressFormat==>insertEo:{}", LogUtils.buildLogContent(insertEo));
    }

    private Map<String, LogicWarehouseEo> getLogicWarehouseInfo(CsTransferOrderThirdReqDto t) {
        List<String> warehouseCodeList = Lists.newArrayList();
        Map<String, LogicWarehouseEo> logicWarehouseEoMap = Maps.newHashMap();
        if (StringUtils.isNotBlank(t.getInLogicWarehouseCode())) {
            warehouseCodeList.add(t.getInLogicWarehouseCode());
        }
        if (StringUtils.isNotBlank(t.getOutLogicWarehouseCode())) {
            warehouseCodeList.add(t.getOutLogicWarehouseCode());
        }
        if (CollectionUtils.isEmpty(warehouseCodeList)) {
            return logicWarehouseEoMap;
        }
        List<LogicWarehouseEo> csLogicWarehouseEoList =
                logicWarehouseDomain.filter()
                        .eq("warehouse_status", CsLogicWarehouseStatusEnum.ENABLE.getCode())
                        .in("warehouse_code", warehouseCodeList)
                        .list();
        log.info("getLogicWarehouseInfo==>csLogicWarehouseEoList:{}", LogUtils.buildLogContent(csLogicWarehouseEoList));
        if (CollectionUtils.isEmpty(csLogicWarehouseEoList)) {
            return logicWarehouseEoMap;
        }
        logicWarehouseEoMap = csLogicWarehouseEoList.stream().collect(Collectors.toMap(LogicWarehouseEo::getWarehouseCode, Function.identity()));
        return logicWarehouseEoMap;
    }

    private Map<String, PhysicsWarehouseEo> getPhysicsWarehouseInfo(CsTransferOrderThirdReqDto t) {
        List<String> warehouseCodeList = Lists.newArrayList();
        Map<String, PhysicsWarehouseEo> physicsWarehouseEoMap = Maps.newHashMap();
        if (StringUtils.isNotBlank(t.getInPhysicsWarehouseCode())) {
            warehouseCodeList.add(t.getInPhysicsWarehouseCode());
        }
        if (StringUtils.isNotBlank(t.getOutPhysicsWarehouseCode())) {
            warehouseCodeList.add(t.getOutPhysicsWarehouseCode());
        }
        if (CollectionUtils.isEmpty(warehouseCodeList)) {
            return physicsWarehouseEoMap;
        }
        List<PhysicsWarehouseEo> csPhysicsWarehouseEoList =
                physicsWarehouseDomain.filter()
                        .eq("warehouse_status", CsLogicWarehouseStatusEnum.ENABLE.getCode())
                        .in("warehouse_code", warehouseCodeList)
                        .list();
        log.info("getPhysicsWarehouseInfo==>csPhysicsWarehouseEoList:{}", LogUtils.buildLogContent(csPhysicsWarehouseEoList));
        if (CollectionUtils.isEmpty(csPhysicsWarehouseEoList)) {
            return physicsWarehouseEoMap;
        }
        physicsWarehouseEoMap = csPhysicsWarehouseEoList.stream().collect(Collectors.toMap(PhysicsWarehouseEo::getWarehouseCode, Function.identity()));
        return physicsWarehouseEoMap;
    }

    private String getCustomerInfo(String customerCode) {
        if (StringUtils.isBlank(customerCode)) {
            return null;
        }
        List<CustomerInfoRespDto> dtoList = customerInfoQueryApi.queryByCodes(Lists.newArrayList(customerCode)).getData();
        log.info("getCustomerInfo==>dtoList:{}", LogUtils.buildLogContent(dtoList));
        if (CollectionUtils.isEmpty(dtoList)) {
            return null;
        }

        return dtoList.get(0).getName();
    }

    /**
     * Validates before zero lines are dropped, so every line needs a sku code even when its
     * quantity is zero; the flag must be exactly delivery or receive.
     */
    private void checkParams(CsTransferOrderDeliveryReceiveConfirmReqDto deliveryReceiveConfirmReqDto) {
        AssertUtil.isTrue(null != deliveryReceiveConfirmReqDto, "参数不能为空");
        String transferOrderNo = deliveryReceiveConfirmReqDto.getTransferOrderNo();
        AssertUtil.isTrue(StringUtils.isNotBlank(transferOrderNo), "调拨单号参数不能为空");
        String triggerFlag = deliveryReceiveConfirmReqDto.getTriggerFlag();
        AssertUtil.isTrue(StringUtils.isNotBlank(triggerFlag) && ("delivery".equals(triggerFlag) || "receive".equals(triggerFlag)), "触发标识参数有误");
        List<CsTransferOrderDeliveryReceiveConfirmDetailReqDto> detailReqDtoList = deliveryReceiveConfirmReqDto.getDetailReqDtoList();
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(detailReqDtoList), "商品明细参数不能为空");
        for (CsTransferOrderDeliveryReceiveConfirmDetailReqDto detailReqDto : detailReqDtoList) {
            String skuCode = detailReqDto.getSkuCode();
            AssertUtil.isTrue(StringUtils.isNotBlank(skuCode), "商品sku编码参数有误");
        }
    }

    /**
     * Receipt path: takes the first in notice of the order that is waiting or partly in, keys its
     * details by sku and sends one receiveIn request with a fresh WMS order number and the current
     * time. Lines whose sku is not on the notice are skipped; each kept line carries the notice
     * detail's preOrderItemId, which is the transfer detail id set when the notice was generated.
     */
    private void transferReceive(CsTransferOrderDeliveryReceiveConfirmReqDto deliveryReceiveConfirmReqDto) {
        String transferOrderNo = deliveryReceiveConfirmReqDto.getTransferOrderNo();
        //查询调拨单相应的入库通知单
        List<String> inNoticeOrderStatusList = new ArrayList<>(2);
        inNoticeOrderStatusList.add(BaseOrderStatusEnum.INO_WAIT_IN.getCode());
        inNoticeOrderStatusList.add(BaseOrderStatusEnum.INO_PORTION_IN.getCode());
        List<InOutNoticeOrderEo> csOutNoticeOrderEoList =
                inOutNoticeOrderDomain.filter()
                        .eq("relevance_no", transferOrderNo)
                        .in("order_status", inNoticeOrderStatusList)
                        .eq("order_type", "in")
                        .list();
        // When several in notices match, the first one returned is used.
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(csOutNoticeOrderEoList), "查询不到入库通知单信息");
        log.info("transferDelivery==>查询到入库通知单信息,csOutNoticeOrderEoList:{}", LogUtils.buildLogContent(csOutNoticeOrderEoList));
        InOutNoticeOrderEo csOutNoticeOrderEo = csOutNoticeOrderEoList.get(0);
        String orderStatus = csOutNoticeOrderEo.getOrderStatus();
        if (BaseOrderStatusEnum.INO_TOTAL_IN.getCode().equals(orderStatus)) {
            throw new BizException(String.format("单据【%s】已全部入库，不予许重复操作", csOutNoticeOrderEo.getDocumentNo()));
        }
        List<InOutNoticeOrderDetailEo> outNoticeOrderDetailEoList =
                inOutNoticeOrderDetailDomain.filter()
                        .eq("document_no", csOutNoticeOrderEo.getDocumentNo())
                        .list();

        AssertUtil.isTrue(CollectionUtils.isNotEmpty(outNoticeOrderDetailEoList), "查询不到入库通知单明细信息");
        // Each sku may appear once on the notice; a repeated sku makes Collectors.toMap throw
        // IllegalStateException.
        Map<String, InOutNoticeOrderDetailEo> outNoticeOrderDetailEoMap = outNoticeOrderDetailEoList.stream().collect(Collectors.toMap(InOutNoticeOrderDetailEo::getSkuCode, Function.identity()));
        //对接wms收货，入库
        CsBasicsReceiveReqDto csBasicsReceiveReqDto = new CsBasicsReceiveReqDto();
        csBasicsReceiveReqDto.setPlatformOrderNo(csOutNoticeOrderEo.getExternalOrderNo());
        csBasicsReceiveReqDto.setInOutNoticeOrderNo(csOutNoticeOrderEo.getDocumentNo());
        csBasicsReceiveReqDto.setInOutTime(new Date());
        // A new id per call, so each confirmation reaches WMS as a distinct order.
        csBasicsReceiveReqDto.setWmsOrderNo(IdUtils.getId() + "");
        List<CsWmsBasicsDetailReqDto> detailReqDtoList = Lists.newArrayList();
        List<CsTransferOrderDeliveryReceiveConfirmDetailReqDto> transferOrderDeliveryReceiveConfirmDetailReqDtoList = deliveryReceiveConfirmReqDto.getDetailReqDtoList();
        for (CsTransferOrderDeliveryReceiveConfirmDetailReqDto deliveryReceiveConfirmDetailReqDto : transferOrderDeliveryReceiveConfirmDetailReqDtoList) {
            String skuCode = deliveryReceiveConfirmDetailReqDto.getSkuCode();
            InOutNoticeOrderDetailEo csOutNoticeOrderDetailEo = outNoticeOrderDetailEoMap.get(skuCode);
            if (null == csOutNoticeOrderDetailEo) {
                continue;
            }
            BigDecimal quantity = deliveryReceiveConfirmDetailReqDto.getQuantity();
            CsWmsBasicsDetailReqDto csWmsBasicsDetailReqDto = new CsWmsBasicsDetailReqDto();
            csWmsBasicsDetailReqDto.setQuantity(quantity);
            csWmsBasicsDetailReqDto.setSkuCode(skuCode);
            csWmsBasicsDetailReqDto.setWarehouseCode(csOutNoticeOrderEo.getInLogicWarehouseCode());
            // Produce time is set to the moment of confirmation.
            csWmsBasicsDetailReqDto.setProduceTime(new Date());
            csWmsBasicsDetailReqDto.setTradeOrderItemId(csOutNoticeOrderDetailEo.getPreOrderItemId());
            detailReqDtoList.add(csWmsBasicsDetailReqDto);
        }
        csBasicsReceiveReqDto.setDetailReqDtoList(detailReqDtoList);
        log.info("transferDelivery==>收货,即将操作入库,csBasicsReceiveReqDto:{}", LogUtils.buildLogContent(csBasicsReceiveReqDto));
        csBdWmsExternalService.receiveIn(csBasicsReceiveReqDto);
    }


    /**
     * Delivery path: checks quantities against what is still unshipped, then sends one receiveOut
     * request built from the first open out notice, with zero merge quantity and cartons, no
     * shipping info and each line's notice line number.
     */
    private void transferDelivery(CsTransferOrderDeliveryReceiveConfirmReqDto deliveryReceiveConfirmReqDto) {
        String transferOrderNo = deliveryReceiveConfirmReqDto.getTransferOrderNo();
        // 过程校验
        checkOutResult(deliveryReceiveConfirmReqDto, transferOrderNo);
        //查询到出库通知单
        List<String> outNoticeOrderStatusList = new ArrayList<>(2);
        outNoticeOrderStatusList.add(BaseOrderStatusEnum.ONO_WAIT_OUT.getCode());
        outNoticeOrderStatusList.add(BaseOrderStatusEnum.ONO_PORTION_OUT.getCode());
        List<InOutNoticeOrderEo> csOutNoticeOrderEoList = inOutNoticeOrderDomain.filter()
                .eq("relevance_no", transferOrderNo)
                .in("order_status", outNoticeOrderStatusList)
                .eq("order_type", "out")
                .list();
        // When several out notices match, the first one returned is used.
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(csOutNoticeOrderEoList), "查询不到出库通知单信息");
        log.info("transferDelivery==>查询到出库通知单信息,csOutNoticeOrderEoList:{}", LogUtils.buildLogContent(csOutNoticeOrderEoList));
        InOutNoticeOrderEo csOutNoticeOrderEo = csOutNoticeOrderEoList.get(0);
        String orderStatus = csOutNoticeOrderEo.getOrderStatus();
        if (BaseOrderStatusEnum.ONO_TOTAL_OUT.getCode().equals(orderStatus)) {
            throw new BizException(String.format("单据【%s】已全部出库，不予许重复操作", csOutNoticeOrderEo.getDocumentNo()));
        }
        List<InOutNoticeOrderDetailEo> outNoticeOrderDetailEoList = inOutNoticeOrderDetailDomain.filter()
                .eq("document_no", csOutNoticeOrderEo.getDocumentNo())
                .list();
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(outNoticeOrderDetailEoList), "查询不到入库通知单明细信息");
        Map<String, InOutNoticeOrderDetailEo> outNoticeOrderDetailEoMap = outNoticeOrderDetailEoList.stream().collect(
                Collectors.toMap(InOutNoticeOrderDetailEo::getSkuCode, Function.identity()));

        // 构建出库信息

        CsBasicsReceiveReqDto csBasicsReceiveReqDto = new CsBasicsReceiveReqDto();
        csBasicsReceiveReqDto.setPlatformOrderNo(csOutNoticeOrderEo.getExternalOrderNo());
        csBasicsReceiveReqDto.setInOutNoticeOrderNo(csOutNoticeOrderEo.getDocumentNo());
        csBasicsReceiveReqDto.setInOutTime(new Date());
        csBasicsReceiveReqDto.setWmsOrderNo(IdUtils.getId() + "");

        csBasicsReceiveReqDto.setEstimatedTime(new Date());
        csBasicsReceiveReqDto.setMergeQuantity(BigDecimal.ZERO);
        csBasicsReceiveReqDto.setTotalCartons(BigDecimal.ZERO);
        csBasicsReceiveReqDto.setShippingInfoReqDtoList(null);

        List<CsWmsBasicsDetailReqDto> detailReqDtoList = Lists.newArrayList();
        List<CsTransferOrderDeliveryReceiveConfirmDetailReqDto> transferOrderDeliveryReceiveConfirmDetailReqDtoList = deliveryReceiveConfirmReqDto.getDetailReqDtoList();
        for (CsTransferOrderDeliveryReceiveConfirmDetailReqDto deliveryReceiveConfirmDetailReqDto : transferOrderDeliveryReceiveConfirmDetailReqDtoList) {
            String skuCode = deliveryReceiveConfirmDetailReqDto.getSkuCode();
            InOutNoticeOrderDetailEo csOutNoticeOrderDetailEo = outNoticeOrderDetailEoMap.get(skuCode);
            if (null == csOutNoticeOrderDetailEo) {
                continue;
            }

            BigDecimal quantity = deliveryReceiveConfirmDetailReqDto.getQuantity();
            CsWmsBasicsDetailReqDto csWmsBasicsDetailReqDto = new CsWmsBasicsDetailReqDto();
            csWmsBasicsDetailReqDto.setQuantity(quantity);
            csWmsBasicsDetailReqDto.setSkuCode(skuCode);
            // Stock leaves the outbound logic warehouse named on the notice.
            csWmsBasicsDetailReqDto.setWarehouseCode(csOutNoticeOrderEo.getOutLogicWarehouseCode());
            csWmsBasicsDetailReqDto.setTradeOrderItemId(csOutNoticeOrderDetailEo.getPreOrderItemId());
            csWmsBasicsDetailReqDto.setLineNo(csOutNoticeOrderDetailEo.getLineNo());
            detailReqDtoList.add(csWmsBasicsDetailReqDto);
        }

        csBasicsReceiveReqDto.setDetailReqDtoList(detailReqDtoList);
        log.info("transferDelivery==>发货,即将操作出库,csBasicsReceiveReqDto:{}", LogUtils.buildLogContent(csBasicsReceiveReqDto));
        csBdWmsExternalService.receiveOut(csBasicsReceiveReqDto);
    }

    /**
     * Each requested quantity must not exceed the transfer quantity of that long code minus the
     * done quantities of all out result details of the order for that sku. Example: 10 ordered
     * with results of 3 and 4 leaves 3, so 3 passes and 4 throws. A sku not on the order has 0
     * remaining, so any non-zero quantity fails. Orders without live details are not checked.
     */
    private void checkOutResult(CsTransferOrderDeliveryReceiveConfirmReqDto deliveryReceiveConfirmReqDto, String transferOrderNo) {
        QueryWrapper<CsTransferOrderDetailEo> csTransferOrderDetailEoQueryWrapper = new QueryWrapper<>();
        csTransferOrderDetailEoQueryWrapper.eq("dr", YesNoEnum.NO.getValue());
        csTransferOrderDetailEoQueryWrapper.eq("transfer_order_no", transferOrderNo);

        // 获取调拨单明细信息
        List<CsTransferOrderDetailEo> transferOrderDetailEoList = csTransferOrderDetailMapper.selectList(csTransferOrderDetailEoQueryWrapper);
        if (CollectionUtils.isEmpty(transferOrderDetailEoList)) {
            return;
        }

        // Long codes must be unique among the order's details, otherwise toMap throws.
        Map<String, CsTransferOrderDetailEo> transferOrderDetailEoMap = transferOrderDetailEoList.stream().collect(Collectors.toMap(CsTransferOrderDetailEo::getLongCode, Function.identity()));

        Map<String, List<InOutResultOrderDetailEo>> outResultDetailEoMap = Maps.newHashMap();

        // 根据调拨者单号获取到出库结果通知单信息
        List<InOutResultOrderEo> csOutResultOrderEoList = inOutResultOrderDomain.filter()
                .eq("relevance_no", transferOrderNo)
                .eq("order_type", "out")
                .list();
        // Without out result orders nothing counts as shipped, so the remaining quantity is the
        // full transfer quantity.
        if (CollectionUtils.isNotEmpty(csOutResultOrderEoList)) {
            // 获取出库结果通知单编号
            List<String> documentNoList = csOutResultOrderEoList.stream().map(InOutResultOrderEo::getDocumentNo).collect(Collectors.toList());

            // 根据单号  得到出库细节
            List<InOutResultOrderDetailEo> csOutResultOrderDetailEoList = inOutResultOrderDetailDomain.filter()
                    .in("document_no", documentNoList)
                    .list();

            if (CollectionUtils.isNotEmpty(csOutResultOrderDetailEoList)) {
                // Grouped by sku because several result documents can hold the same sku.
                outResultDetailEoMap = csOutResultOrderDetailEoList.stream().collect(Collectors.groupingBy(InOutResultOrderDetailEo::getSkuCode));
            }
        }
        log.info("checkOutResult==>校验,outResultDetailEoMap:{},transferOrderDetailEoMap:{}", LogUtils.buildLogContent(outResultDetailEoMap), LogUtils.buildLogContent(transferOrderDetailEoMap));

        List<CsTransferOrderDeliveryReceiveConfirmDetailReqDto> detailReqDtoList = deliveryReceiveConfirmReqDto.getDetailReqDtoList();
        for (CsTransferOrderDeliveryReceiveConfirmDetailReqDto detailReqDto : detailReqDtoList) {
            String skuCode = detailReqDto.getSkuCode();
            BigDecimal currentQuantity = detailReqDto.getQuantity();
            CsTransferOrderDetailEo transferOrderDetailEo = transferOrderDetailEoMap.get(skuCode);
            BigDecimal originalQuantity = BigDecimal.ZERO;//原调拨数量
            if (null != transferOrderDetailEo) {
                originalQuantity = transferOrderDetailEo.getQuantity();
            }
            BigDecimal outDoneQuantity = BigDecimal.ZERO;//已出库数量
            List<InOutResultOrderDetailEo> csOutResultOrderDetailEoList = outResultDetailEoMap.get(skuCode);
            if (CollectionUtils.isNotEmpty(csOutResultOrderDetailEoList)) {
                outDoneQuantity = csOutResultOrderDetailEoList.stream().map(InOutResultOrderDetailEo::getDoneQuantity).reduce(BigDecimal.ZERO, BigDecimal::add);
            }

            //待发货数量
            BigDecimal waitOutQuantity = originalQuantity.subtract(outDoneQuantity);
            if (currentQuantity.compareTo(waitOutQuantity) > 0) {
                throw new BizException(String.format("【%s】只能小于等于待发货数量", skuCode));
            }
        }
    }

    /**
     * Pushes the order to SAP only for the listed transfer types and their virtual counterparts;
     * other types are only logged. The message is a JSON string with one head and one item per
     * detail line, sent on SINGLE_TOPIC with tag PUSH_TRANSFER_ORDER.
     */
    private void pushTransfer(CsTransferOrderRespDto respDto, List<CsTransferOrderDetailEo> detailList) {
        List<String> pushList = Arrays.asList(PcpBasicInventoryBusinessTypeEnum.TRANSFER_STORES_TO_CARGO.getCode()
                , PcpBasicInventoryBusinessTypeEnum.TRANSFER_STORE_SALES_WARHEOUSE_SEND.getCode()
                , PcpBasicInventoryBusinessTypeEnum.TRANSFER_STORE_BACK.getCode()
                , PcpBasicInventoryBusinessTypeEnum.TRANSFER_WARHEOUSE.getCode()
                , PcpBasicInventoryBusinessTypeEnum.TRANSFER_STORE_RAISED.getCode(),PcpBasicInventoryBusinessTypeEnum.TRANSFER_STORE_RAISED.getCode()
                , PcpBasicInventoryBusinessTypeEnum.VIRTUAL_TRANSFER_STORES_TO_CARGO.getCode()
                , PcpBasicInventoryBusinessTypeEnum.VIRTUAL_TRANSFER_STORE_SALES_WARHEOUSE_SEND.getCode()
                , PcpBasicInventoryBusinessTypeEnum.VIRTUAL_TRANSFER_STORE_BACK.getCode()
                , PcpBasicInventoryBusinessTypeEnum.VIRTUAL_TRANSFER_WARHEOUSE.getCode()
                , PcpBasicInventoryBusinessTypeEnum.VIRTUAL_TRANSFER_STORE_RAISED.getCode());
        if (pushList.contains(respDto.getType())) {
            PushTransferOrderReqDto pushTransferOrderReqDto = new PushTransferOrderReqDto();
            PushHeadReqDto headReqDto = new PushHeadReqDto();
            headReqDto.setId(String.valueOf(respDto.getId()));
            headReqDto.setFactoryType("1220");
            headReqDto.setTransferOrderNo(respDto.getTransferOrderNo());
            // The head carries the inbound logic warehouse while each item carries the outbound
            // one.
            headReqDto.setWarehouseCode(respDto.getInLogicWarehouseCode());
            headReqDto.setCreateDate(cn.hutool.core.date.DateUtil.formatDateTime(respDto.getCreateTime()));
            headReqDto.setStatus("1");
            List<PushItemReqDto> itemReqDtoList = new ArrayList<>(detailList.size());
            for (int i = 0; i < detailList.size(); i++) {
                PushItemReqDto sapItemReqDto = new PushItemReqDto();
                sapItemReqDto.setCode(detailList.get(i).getLongCode());
                // Row numbers are 1-based, e.g. three lines give 1, 2 and 3.
                sapItemReqDto.setRowNum(String.valueOf(i + 1));
                sapItemReqDto.setWarehouseCode(respDto.getOutLogicWarehouseCode());
                // BigDecimal.toString keeps the scale, e.g. 2.50 is sent as "2.50".
                sapItemReqDto.setNum(detailList.get(i).getQuantity().toString());
                sapItemReqDto.setFactoryType("1220");
                // Each item's content is the order's pre order number.
                sapItemReqDto.setContent(respDto.getPreOrderNo());
                sapItemReqDto.setMoveReason("");
                itemReqDtoList.add(sapItemReqDto);
            }
            pushTransferOrderReqDto.setHeadReqDto(headReqDto);
            pushTransferOrderReqDto.setItemReqDtoList(itemReqDtoList);
            log.info("发送推送调拨单mq消息,pushTransferOrderReqDto:{}", LogUtils.buildLogContent(pushTransferOrderReqDto));
            commonsMqService.sendSingleMessage("SINGLE_TOPIC", "PUSH_TRANSFER_ORDER"
                    , JSON.toJSONString(pushTransferOrderReqDto));
        } else {
            log.info("调拨单类型不需要推送,调拨单号:{},调拨单类型{}", respDto.getTransferOrderNo(), respDto.getType());
        }
    }

    /**
     * Applies the audit request's edit before the status change: without a combo nothing happens;
     * otherwise the request's physical codes and names are set to its logic ones, a rejected audit
     * stops there, and a passing audit copies id, number and requisition flag from the stored
     * order into the request and replaces the order through modifyCsTransferOrder.
     */
    private void updateTransferOrderInfo(CsAuditReqDto auditReqDto) {
        log.info("updateTransferOrderInfo==>前置处理，更新调拨单信息,auditReqDto:{}", LogUtils.buildLogContent(auditReqDto));
        String auditResult = auditReqDto.getAuditResult();
        CsTransferOrderComboReqDto csTransferOrderComboReqDto = auditReqDto.getCsTransferOrderComboReqDto();
        // Beyond this point the combo must carry its order DTO.
        if (null == csTransferOrderComboReqDto) {
            return;
        }
        // 物理仓编码默认设置为逻辑仓编码
        csTransferOrderComboReqDto.getCsOtherStorageOrderReqDto().setInPhysicsWarehouseCode(csTransferOrderComboReqDto.getCsOtherStorageOrderReqDto().getInLogicWarehouseCode());
        csTransferOrderComboReqDto.getCsOtherStorageOrderReqDto().setInPhysicsWarehouseName(csTransferOrderComboReqDto.getCsOtherStorageOrderReqDto().getInLogicWarehouseName());
        csTransferOrderComboReqDto.getCsOtherStorageOrderReqDto().setOutPhysicsWarehouseCode(csTransferOrderComboReqDto.getCsOtherStorageOrderReqDto().getOutLogicWarehouseCode());
        csTransferOrderComboReqDto.getCsOtherStorageOrderReqDto().setOutPhysicsWarehouseName(csTransferOrderComboReqDto.getCsOtherStorageOrderReqDto().getOutLogicWarehouseName());

        log.info("updateTransferOrderInfo==>前置处理，处理完成后,auditReqDto:{}", LogUtils.buildLogContent(auditReqDto));
        // A rejected audit persists nothing of the edit; the physical-code copy only touched the
        // request.
        if (CsOtherStorageOrderEnum.AuditEnum.AUDIT_FAILED.getCode().equals(auditResult)) {
            return;
        }
        QueryWrapper<CsTransferOrderEo> csTransferOrderEoQueryWrapper = new QueryWrapper<>();
        csTransferOrderEoQueryWrapper.eq("dr", YesNoEnum.NO.getValue());
        csTransferOrderEoQueryWrapper.eq("transfer_order_no", auditReqDto.getBusinessOrderNo());
        List<CsTransferOrderEo> csTransferOrderEoList = csTransferOrderMapper.selectList(csTransferOrderEoQueryWrapper);
        CsTransferOrderEo csTransferOrderEo = csTransferOrderEoList.get(0);
        // A non-blank requisition number marks the audit as requisition-linked, which skips the
        // second mapping check in auditTransferOrder.
        auditReqDto.setRequisition(StringUtils.isNoneBlank(csTransferOrderEo.getRequisitionOrderNo()));
        csTransferOrderComboReqDto
                .getCsOtherStorageOrderReqDto()
                .setId(csTransferOrderEo.getId());
        csTransferOrderComboReqDto
                .getCsOtherStorageOrderReqDto()
                .setTransferOrderNo(auditReqDto.getBusinessOrderNo());
        // modifyCsTransferOrder deletes the stored rows, releases the preemption and re-adds the
        // order with a new id and fresh preemption; with a blank status the new row is WAIT_AUDIT,
        // which the audit's status update then replaces.
        this.modifyCsTransferOrder(csTransferOrderComboReqDto);
    }


    /**
     * On an approved audit that does not modify the transfer order, preempts the inventory again
     * when no valid preemption record exists for the order.
     * @param auditReqDto
     * @param respDto
     * @param detailList
     */
    private void auditPassAgainPreemt(CsAuditReqDto auditReqDto, CsTransferOrderRespDto respDto, List<CsTransferOrderDetailEo> detailList) {
        if (Objects.nonNull(auditReqDto.getCsTransferOrderComboReqDto())){
            return;
        }
        if (!CsOtherStorageOrderEnum.AuditEnum.AUDIT_PASS.getCode().equals(auditReqDto.getAuditResult())){
            return;
        }
        List<InventoryPreemptionEo> InventoryPreemptionEoList = inventoryPreemptionDomain.filter().eq("source_no", auditReqDto.getBusinessOrderNo()).eq("valid", CsValidFlagEnum.ENABLE.getCode()).list();
        log.info("\u5ba1\u6838\u901a\u8fc7\u4e14\u4e0d\u4fee\u6539\u8c03\u62e8\u5355\u4fe1\u606f\uff0c\u67e5\u8be2\u6709\u6548\u7684\u9884\u5360\u8bb0\u5f55\u4fe1\u606f\uff1a{}",JSON.toJSONString(InventoryPreemptionEoList));
        if (CollectionUtils.isNotEmpty(InventoryPreemptionEoList)){
            log.info("\u6709\u6548\u7684\u9884\u5360\u8bb0\u5f55\u4fe1\u606f\u4e0d\u4e3a\u7a7a\uff0c\u76f4\u63a5\u8fd4\u56de");
            return;
        }
        CsTransferOrderEo insertEo = new CsTransferOrderEo();
        CubeBeanUtils.copyProperties(insertEo,respDto);
        log.info("\u5ba1\u6838\u8c03\u62e8\u5355\u901a\u8fc7\u65f6\u9884\u5360\u8bb0\u5f55\u4e3a\u7a7a\uff0c\u91cd\u65b0\u8fdb\u884c\u9884\u5360\u3002insertEo\uff1a{}\uff0cdetailList\uff1a{}",JSON.toJSONString(insertEo),JSON.toJSONString(detailList));
        preemptLogicInventory(detailList, insertEo);
    }


    /**
     * Sets the status, and the remark when non-blank, on the first row found by number and writes
     * that entity through the same wrapper, so every row matching the number receives it;
     * auditTransferOrder tests the returned count for zero, and no row gives 0.
     */
    private Integer updateStatusByTransferOrderNo(String transferOrderNo, String status, String remark) {
        log.info("\u4fee\u6539\u8c03\u62e8\u5355\u72b6\u6001,transferOrderNo:{};status:{}",transferOrderNo,status);
        QueryWrapper<CsTransferOrderEo> queryWrapper=new QueryWrapper<>();
        queryWrapper.eq("transfer_order_no",transferOrderNo);
        List<CsTransferOrderEo> csTransferOrderEoList = csTransferOrderMapper.selectList(queryWrapper);
        log.info("updateStatusByTransferOrderNo==>csTransferOrderEoList:{}",LogUtils.buildLogContent(csTransferOrderEoList));
        if(CollectionUtils.isEmpty(csTransferOrderEoList)){
            // no transfer order found, nothing updated
            return 0;
        }
        CsTransferOrderEo csTransferOrderEo=csTransferOrderEoList.get(0);
        csTransferOrderEo.setOrderStatus(status);

        if (StringUtils.isNotBlank(remark)){
            csTransferOrderEo.setRemark(remark);
        }
        log.info("updateStatusByTransferOrderNo==>\u8bbe\u7f6e\u540ecsTransferOrderEo:{}",LogUtils.buildLogContent(csTransferOrderEo));
        Integer num = csTransferOrderMapper.update(csTransferOrderEo, queryWrapper);
        log.info("\u4fee\u6539\u8c03\u62e8\u5355\u72b6\u6001\u751f\u6548\u6761\u6570\uff1a{}", num.toString());
        return num;
    }

    /**
     * One audit record per call; the transfer number goes to orderSrcNo and the order type to
     * type.
     */
    private void insertAuditLog(String auditResult,String remark,String storageOrderNo,String type){
        CsStorageAuditRecordEo auditLog = new CsStorageAuditRecordEo();
        auditLog.setAuditResult(auditResult);
        auditLog.setRemark(remark);
        auditLog.setType(type);
        auditLog.setOrderSrcNo(storageOrderNo);
        csStorageAuditRecordDas.insert(auditLog);
    }

    /**
     * Builds a consignee address from the order's address fields; a null order gives null, which
     * the caller turns into a null address list.
     */
    private BaseOrderAddressEo getBaseOrderAddress(CsTransferOrderRespDto respDto) {
        if(null == respDto) {
            return null;
        }
        BaseOrderAddressEo csBaseOrderAddressEo=new BaseOrderAddressEo();
        // the address belongs to the consignee
        csBaseOrderAddressEo.setContactsType(CsBaseOrderAddressContactsTypeEnum.CONSIGNEE.getCode());
        csBaseOrderAddressEo.setProvince(respDto.getProvince());
        csBaseOrderAddressEo.setProvinceCode(respDto.getProvinceCode());
        csBaseOrderAddressEo.setCity(respDto.getCity());
        csBaseOrderAddressEo.setCityCode(respDto.getCityCode());
        csBaseOrderAddressEo.setDistrict(respDto.getArea());
        csBaseOrderAddressEo.setDistrictCode(respDto.getAreaCode());
        csBaseOrderAddressEo.setDetailAddress(respDto.getAddress());
        csBaseOrderAddressEo.setContacts(respDto.getContact());
        csBaseOrderAddressEo.setPhone(respDto.getContactPhone());
        return csBaseOrderAddressEo;
    }

    /**
     * Checks whether valid preemption records exist for the order's items in the outbound logic warehouse.
     * @param respDto
     * @param detailList
     * @return
     */
    private Boolean checkRollback(CsTransferOrderRespDto respDto, List<CsTransferOrderDetailEo> detailList) {
        // Example: details L1 and L2 with one valid L1 preemption row in the outbound warehouse
        // under the order number give TRUE; no valid row gives FALSE.
        List<String> longCodeList = detailList.stream().map(CsTransferOrderDetailEo::getLongCode).collect(Collectors.toList());
        List<InventoryPreemptionEo> InventoryPreemptionEoList = inventoryPreemptionDomain.filter().in("sku_code", longCodeList).eq("warehouse_code",respDto.getOutLogicWarehouseCode()).eq("source_no",respDto.getTransferOrderNo()).eq("valid", CsValidFlagEnum.ENABLE.getCode()).list();
        return  CollectionUtils.isNotEmpty(InventoryPreemptionEoList) ? Boolean.TRUE : Boolean.FALSE;
    }

    /**
     * Releases the preempted inventory of the transfer order.
     * @param respDto
     * @param detailList
     */
    private void rollbackLogicInventory(CsTransferOrderRespDto respDto, List<CsTransferOrderDetailEo> detailList){
        log.info("releaseInventory==>\u8c03\u62e8\u5355\u64a4\u9500\u5ba1\u6838\u91ca\u653e\u5e93\u5b58,respDto:{}", com.aliyun.openservices.shade.com.alibaba.fastjson.JSON.toJSONString(respDto));

        // The release request names only the order number, business type and release source type;
        // no per-line quantities are passed.
        ReleasePreemptDto releasePreemptParam=new ReleasePreemptDto();
        releasePreemptParam.setSourceNo(respDto.getTransferOrderNo());
        releasePreemptParam.setSourceType(CsInventorySourceTypeEnum.TRANSFER_OTHER_RELEASE.getCode());
        releasePreemptParam.setBusinessType(respDto.getType());
        calcInventoryService.releasePreempt(releasePreemptParam);
    }

    /**
     * Cancels the receive/delivery notice order of the transfer order and sets its cancel quantities.
     * @param transferOrderNo
     */
    private void updateDeliveryNoticeOrder(String transferOrderNo, Map<String,BigDecimal> releaseItemMap) {
        // Marks the notice found by relevance_no DNO_CANCEL and sets each detail's wait quantity
        // to zero and its cancel quantity from the map by sku, or to its plan quantity when the
        // map is empty. Example: map {L1: 4} gives L1 a cancel of 4 and a sku absent from the map
        // a null cancel. No notice means no change.
        log.info("\u4fee\u6539\u6536\u53d1\u8d27\u901a\u77e5\u5355updateDeliveryNoticeOrder");
        ReceiveDeliveryNoticeOrderEo delivery = receiveDeliveryNoticeOrderDomain.filter().eq("relevance_no",transferOrderNo).one();
        if (delivery != null){
            ReceiveDeliveryNoticeOrderEo update = new ReceiveDeliveryNoticeOrderEo();
            update.setId(delivery.getId());
            update.setOrderStatus(BaseOrderStatusEnum.DNO_CANCEL.getCode());
            receiveDeliveryNoticeOrderDomain.updateSelective(update);

            List<ReceiveDeliveryNoticeOrderDetailEo> deliveryList = receiveDeliveryNoticeOrderDetailDomain.filter().eq("document_no", delivery.getDocumentNo()).list();

            if (CollectionUtil.isNotEmpty(releaseItemMap)){
                for (ReceiveDeliveryNoticeOrderDetailEo deliveryNoticeOrderDetailEo : deliveryList) {
                    deliveryNoticeOrderDetailEo.setCancelQuantity(releaseItemMap.get(deliveryNoticeOrderDetailEo.getSkuCode()));
                    deliveryNoticeOrderDetailEo.setWaitQuantity(BigDecimal.ZERO);
                }
            }else{
                for (ReceiveDeliveryNoticeOrderDetailEo deliveryNoticeOrderDetailEo : deliveryList) {
                    deliveryNoticeOrderDetailEo.setCancelQuantity(deliveryNoticeOrderDetailEo.getPlanQuantity());
                    deliveryNoticeOrderDetailEo.setWaitQuantity(BigDecimal.ZERO);
                }
            }

            deliveryList.forEach(d->{
                ReceiveDeliveryNoticeOrderDetailEo deliveryUpdate = new ReceiveDeliveryNoticeOrderDetailEo();
                deliveryUpdate.setId(d.getId());
                deliveryUpdate.setCancelQuantity(d.getCancelQuantity());
                deliveryUpdate.setWaitQuantity(d.getWaitQuantity());
                receiveDeliveryNoticeOrderDetailDomain.updateSelective(deliveryUpdate);
            });
        }
    }

    /**
     * Looks up the in/out notice order of the transfer order and updates it.
     * @param transferOrderNo
     * @param status
     */
    private void selectAndUpdateOutNoticeOrder(String transferOrderNo, String status,Map<String,BigDecimal> releaseItemMap) {
        // Looks up the in/out notice by relevance_no alone, whatever its direction, and writes the
        // given status through updateOutNoticeOrder.
        InOutNoticeOrderEo outNoticeOrderEo = inOutNoticeOrderDomain.filter().eq("relevance_no",transferOrderNo).one();
        if (outNoticeOrderEo != null){
            outNoticeOrderEo.setOrderStatus(status);
            updateOutNoticeOrder(outNoticeOrderEo,releaseItemMap);
        }
    }

    /**
     * Updates the status of the in/out notice order and the cancel quantities of its details.
     * @param outNoticeOrderEo
     */
    private void updateOutNoticeOrder(InOutNoticeOrderEo outNoticeOrderEo,Map<String,BigDecimal> releaseItemMap) {
        // Same detail rule as updateDeliveryNoticeOrder: cancel from the map by sku or from the
        // plan, wait zero, each detail written by id.
        log.info("\u4fee\u6539\u51fa\u5165\u5e93\u901a\u77e5\u5355updateOutNoticeOrder");
        InOutNoticeOrderEo update = new InOutNoticeOrderEo();
        update.setId(outNoticeOrderEo.getId());
        update.setOrderStatus(outNoticeOrderEo.getOrderStatus());
        inOutNoticeOrderDomain.updateSelective(update);

        List<InOutNoticeOrderDetailEo> outNoticeOrderDetailEoList = inOutNoticeOrderDetailDomain.filter().eq("document_no", outNoticeOrderEo.getDocumentNo()).list();

        if(CollectionUtil.isNotEmpty(releaseItemMap)){
            for (InOutNoticeOrderDetailEo outNoticeOrderDetailEo : outNoticeOrderDetailEoList) {
                outNoticeOrderDetailEo.setCancelQuantity(releaseItemMap.get(outNoticeOrderDetailEo.getSkuCode()));
                outNoticeOrderDetailEo.setWaitQuantity(BigDecimal.ZERO);
            }
        }else{
            for (InOutNoticeOrderDetailEo outNoticeOrderDetailEo : outNoticeOrderDetailEoList) {
                outNoticeOrderDetailEo.setCancelQuantity(outNoticeOrderDetailEo.getPlanQuantity());
                outNoticeOrderDetailEo.setWaitQuantity(BigDecimal.ZERO);
            }
        }

        outNoticeOrderDetailEoList.forEach(out-> {
            InOutNoticeOrderDetailEo outUpdate = new InOutNoticeOrderDetailEo();
            outUpdate.setId(out.getId());
            outUpdate.setCancelQuantity(out.getCancelQuantity());
            outUpdate.setWaitQuantity(out.getWaitQuantity());
            inOutNoticeOrderDetailDomain.updateSelective(outUpdate);
        });
    }

    /**
     * Result details of both directions for the order, matched by relevance_no.
     */
    private Map<String,BigDecimal> queryReleaseItem(List<CsTransferOrderDetailEo> detailList,String transferOrderNo){
        List<InOutResultOrderDetailEo> resultList = inOutResultOrderDetailDomain.filter().eq("relevance_no", transferOrderNo).list();
        return compareAndGetReleaseItem(detailList,resultList);
    }

    /**
     * Compares the transfer quantities with the result order quantities per sku and returns the quantities to release.
     * @param detailList
     * @param resultOrderDetail
     * @return
     */
    private Map<String,BigDecimal> compareAndGetReleaseItem(List<CsTransferOrderDetailEo> detailList,List<InOutResultOrderDetailEo> resultOrderDetail){
        // Example: ordered L1 10 and L2 5 with a result of L1 4 gives {L1: 6, L2: 5}; with a
        // result of L1 10, L1 is left out. Without any result details the whole ordered quantity
        // is released per long code.
        log.info("compareAndGetReleaseItem");

        Map<String, BigDecimal> releaseItemMap = new HashMap<>();
        // Lines are summed per long code first, e.g. two L1 lines of 3 and 7 count as 10.
        Map<String, BigDecimal> transferDetailMap = detailList.stream().collect(Collectors.groupingBy(CsTransferOrderDetailEo::getLongCode, Collectors.reducing(BigDecimal.ZERO, CsTransferOrderDetailEo::getQuantity, BigDecimal::add)));
        if (CollectionUtil.isNotEmpty(resultOrderDetail)){
            Map<String, BigDecimal> resultDetailMap = resultOrderDetail.stream().collect(Collectors.groupingBy(InOutResultOrderDetailEo::getSkuCode, Collectors.reducing(BigDecimal.ZERO, InOutResultOrderDetailEo::getQuantity, BigDecimal::add)));

            transferDetailMap.forEach((key,value)->{
                BigDecimal resultNum = resultDetailMap.get(key);
                if (resultNum != null){
                    // only the part not yet handled by a result order is released
                    if(value.compareTo(resultNum) != 0){
                        releaseItemMap.put(key,value.subtract(resultNum));
                    }
                }else{
                    releaseItemMap.put(key,value);
                }
            });
        }else{
            transferDetailMap.forEach((key,value)->{
                releaseItemMap.put(key,value);
            });
        }
        return releaseItemMap;
    }

    /**
     * Updates the status of the transfer order by id.
     * @param id
     * @param status
     * @return
     */
    private Integer updateStatusById(Long id, String status, String remark) {
        // Same as updateStatusByTransferOrderNo but matched by id; closeTransferOrder uses it.
        log.info("\u4fee\u6539\u8c03\u62e8\u5355\u72b6\u6001,id:{};status:{}",id,status);
        QueryWrapper<CsTransferOrderEo> queryWrapper=new QueryWrapper<>();
        queryWrapper.eq("id",id);
        List<CsTransferOrderEo> csTransferOrderEoList = csTransferOrderMapper.selectList(queryWrapper);
        log.info("updateStatusById==>csTransferOrderEoList:{}",LogUtils.buildLogContent(csTransferOrderEoList));
        if(CollectionUtils.isEmpty(csTransferOrderEoList)){
            // no transfer order found, nothing updated
            return 0;
        }
        CsTransferOrderEo csTransferOrderEo=csTransferOrderEoList.get(0);
        csTransferOrderEo.setOrderStatus(status);
        if (StringUtils.isNotBlank(remark)){
            csTransferOrderEo.setRemark(remark);
        }
        log.info("updateStatusById==>\u8bbe\u7f6e\u540ecsTransferOrderEo:{}",LogUtils.buildLogContent(csTransferOrderEo));
        Integer num = csTransferOrderMapper.update(csTransferOrderEo, queryWrapper);
        log.info("\u4fee\u6539\u8c03\u62e8\u5355\u72b6\u6001\u751f\u6548\u6761\u6570\uff1a{}", num.toString());
        return num;
    }

    /**
     * Generates the receive or delivery notice order of the transfer order.
     *
     * @param respDto
     * @param detailList
     * @param isUpdateFinishStatus
     */
    private void generateDeliveryNoticeOrder(CsTransferOrderRespDto respDto, List<CsTransferOrderDetailEo> detailList, boolean isUpdateFinishStatus) {

        // record-only transfers get no notice order
        if (CsPcpBusinessTypeEnum.ALLOT_ONLY_RECORD.getCode().equals(respDto.getSubType())) {
            return;
        }

        // The facade gets its lines, address and callbacks before the warehouse side is chosen
        // below.
        ReceiveDeliveryNoticeOrderFacadeBo facadeBo = getReceiveDeliveryNoticeOrderFacadeBo(respDto, detailList, isUpdateFinishStatus);

        if (CsPcpBusinessTypeEnum.ALLOT_IN_ONLY.getCode().equals(respDto.getSubType())) {
            // inbound only: receive notice on the inbound warehouse
            facadeBo.setLogicWarehouseCode(respDto.getInLogicWarehouseCode());
            facadeBo.setLogicWarehouseName(respDto.getInLogicWarehouseName());
            facadeBo.setPhysicsWarehouseCode(respDto.getInPhysicsWarehouseCode());
            facadeBo.setPhysicsWarehouseName(respDto.getInPhysicsWarehouseName());

            baseOrderFacade.receiveNoticeOrderGen(facadeBo);

        } else {
            // delivery notice on the outbound warehouse
            facadeBo.setLogicWarehouseCode(respDto.getOutLogicWarehouseCode());
            facadeBo.setLogicWarehouseName(respDto.getOutLogicWarehouseName());
            facadeBo.setPhysicsWarehouseCode(respDto.getOutPhysicsWarehouseCode());
            facadeBo.setPhysicsWarehouseName(respDto.getOutPhysicsWarehouseName());

            facadeBo.setTransferInLogicWarehouseCode(respDto.getInLogicWarehouseCode());

            baseOrderFacade.deliveryNoticeOrderGen(facadeBo);
        }

    }

    /**
     * Builds the facade input for either notice type: header copied from the order, relevance
     * number set to the transfer number, source OUT_ALLOT, and preempt release type
     * TRANSFER_OTHER_PREEMPT, the source type the creation paths preempted under. Lines come from
     * the detail rows, or from valid preemption rows when the order has no fixed batch, and the
     * callbacks fill warehouses and totals on the generated notice.
     */
    @NotNull
    private ReceiveDeliveryNoticeOrderFacadeBo getReceiveDeliveryNoticeOrderFacadeBo(CsTransferOrderRespDto respDto, List<CsTransferOrderDetailEo> detailList, boolean isUpdateFinishStatus) {
        ReceiveDeliveryNoticeOrderFacadeBo facadeBo = new ReceiveDeliveryNoticeOrderFacadeBo();
        log.info("generateDeliveryNoticeOrder==>调拨单生成发货通知单,orderNo:{}", respDto.getTransferOrderNo());
        CubeBeanUtils.copyProperties(facadeBo, respDto);
        facadeBo.setPreOrderNo(respDto.getPreOrderNo());
        String externalOrderNo = DataExtractUtils.ifNullElse(respDto.getExternalSaleOrderNo(), respDto.getPreOrderNo());
        facadeBo.setExternalOrderNo(externalOrderNo);
        facadeBo.setRelevanceNo(respDto.getTransferOrderNo());
        facadeBo.setSourceType(CsInventorySourceTypeEnum.OUT_ALLOT.getCode());
        facadeBo.setPreemptReleaseType(CsInventorySourceTypeEnum.TRANSFER_OTHER_PREEMPT.getCode());
        facadeBo.setDisplayBusinessType(respDto.getType());
        facadeBo.setBusinessType(respDto.getType());
        facadeBo.setRelevanceTableName(CsRelevanceTableNameEnum.CS_TRANSFER_ORDER);
        facadeBo.setRemark(respDto.getRemark());
        // false leaves autoComplete at the facade's own value.
        if (isUpdateFinishStatus) {
            facadeBo.setAutoComplete(true);
        }
        List<BaseOrderDetailReqDto> deliveryDetailList = new ArrayList<>(detailList.size());
        for (CsTransferOrderDetailEo detail : detailList) {
            BaseOrderDetailReqDto basic = new BaseOrderDetailReqDto();
            CubeBeanUtils.copyProperties(basic, detail);
            basic.setSkuCode(detail.getLongCode());
            basic.setSkuName(detail.getCargoName());
            basic.setQuantity(detail.getQuantity());
            basic.setBatch(detail.getBatch());
            basic.setVolume(detail.getVolume());
            // The transfer detail id becomes the notice line's preOrderItemId, which
            // transferDelivery and transferReceive forward to WMS as tradeOrderItemId.
            basic.setPreOrderItemId(detail.getId());
            basic.setExpireTime(detail.getExpireTime());
            basic.setProduceTime(detail.getProduceTime());
            deliveryDetailList.add(basic);
        }
        //库存预占，没有指定批次预占
        if (YesNoEnum.YES.getValue().equals(respDto.getNoBatch())) {
            // For orders without a fixed batch, lines are rebuilt from the preemption rows and
            // batch return is requested.
            log.info("generateDeliveryNoticeOrder==>库存预占，没有指定批次预占:relevanceNo{}", facadeBo.getRelevanceNo());
            deliveryDetailList = getCsBasicsOrderDetailList(facadeBo.getRelevanceNo(), deliveryDetailList);
            //推送自动回传批次
            facadeBo.setShoutBatch(true);
        }
        // A null address becomes a null list rather than a list holding null.
        facadeBo.setBaseOrderAddressEoList(Optional.ofNullable(getBaseOrderAddress(respDto)).map(baseOrderAddress -> Lists.newArrayList(baseOrderAddress)).orElse(null));
        facadeBo.setOrderBasicsDetailReqDtoList(deliveryDetailList);
        facadeBo.setCallBack(new BaseOrderCallBack<BaseOrderBaseContext>() {
            @Override
            public void beforeCallBack(BaseOrderBaseContext context) {
                // The cast assumes the facade passes a ReceiveDeliveryNoticeOrderContext here.
                ReceiveDeliveryNoticeOrderContext noticeOrderContext = (ReceiveDeliveryNoticeOrderContext) context;
                ReceiveDeliveryNoticeOrderEo receiveDeliveryNoticeOrderEo = noticeOrderContext.getReceiveDeliveryNoticeOrderEo();
                receiveDeliveryNoticeOrderEo.setTotalQuantity(respDto.getTotalQuantity());
                receiveDeliveryNoticeOrderEo.setSourceSystem(respDto.getSourceSystem());
                // Each warehouse side is filled only when empty, so a side already set through the
                // facade is kept.
                if (StringUtils.isEmpty(receiveDeliveryNoticeOrderEo.getReceiveLogicWarehouseCode())) {
                    receiveDeliveryNoticeOrderEo.setReceiveLogicWarehouseCode(respDto.getInLogicWarehouseCode());
                    receiveDeliveryNoticeOrderEo.setReceiveLogicWarehouseName(respDto.getInLogicWarehouseName());
                    receiveDeliveryNoticeOrderEo.setReceivePhysicsWarehouseCode(respDto.getInPhysicsWarehouseCode());
                    receiveDeliveryNoticeOrderEo.setReceivePhysicsWarehouseName(respDto.getInPhysicsWarehouseName());
                }
                if (StringUtils.isEmpty(receiveDeliveryNoticeOrderEo.getDeliveryLogicWarehouseCode())) {
                    receiveDeliveryNoticeOrderEo.setDeliveryLogicWarehouseCode(respDto.getOutLogicWarehouseCode());
                    receiveDeliveryNoticeOrderEo.setDeliveryLogicWarehouseName(respDto.getOutLogicWarehouseName());
                    receiveDeliveryNoticeOrderEo.setDeliveryPhysicsWarehouseCode(respDto.getOutPhysicsWarehouseCode());
                    receiveDeliveryNoticeOrderEo.setDeliveryPhysicsWarehouseName(respDto.getOutPhysicsWarehouseName());
                }
                transferOrderWrapperHelper.wrapperTransferOrderDelivery(receiveDeliveryNoticeOrderEo, BeanUtil.copyProperties(respDto, CsTransferOrderEo.class));
                orderPreemptWrapperHelper.copyDeliveryToContext(noticeOrderContext, receiveDeliveryNoticeOrderEo);
            }


            @Override
            public void afterCallBack(BaseOrderBaseContext context) {
                // Virtual transfer types give the in-notice step a different callback and mark it
                // transparent.
                if (PcpBasicInventoryBusinessTypeEnum.isVirtualTransferOrder(respDto.getType())) {
                    context.setCallBack(getInNoticeCallBack());
                    context.setTransparentCallback(true);
                }
            }

        });
        return facadeBo;
    }

    @NotNull
    private BaseOrderCallBack<BaseOrderBaseContext> getInNoticeCallBack() {
        //虚拟调拨单：入库通知不推送wms，事务提交后异步推送结果回执
        return new BaseOrderCallBack<BaseOrderBaseContext>() {

            @Override
            public void beforeCallBack(BaseOrderBaseContext context) {
                // Only in/out notice contexts are changed: they are told not to send to WMS.
                if (context instanceof InOutNoticeOrderContext) {
                    InOutNoticeOrderContext outNoticeOrderContext = (InOutNoticeOrderContext) context;
                    BdTransferOrderApiImpl.logger.info("虚拟调拨单不推送wms");
                    outNoticeOrderContext.setSendWms(false);
                }
            }

            @Override
            public void afterCallBack(BaseOrderBaseContext context) {
                // The parse and the push wait for transactionAfterService, then run through
                // CompletableFuture.runAsync, which without an executor uses the common
                // ForkJoinPool; the request id is copied into that thread's MDC.
                transactionAfterService.execute(() -> {
                    CsOrderBusinessCallBackContext csOrderBusinessCallBackContext = BusinessOrderCallBackParseHelper.parseResultCallBack(context);
                    String reqId = MDC.get("yes.req.requestId");
                    CompletableFuture.runAsync(() -> {
                        MDC.put("yes.req.requestId", reqId);
                        csBusinessOrderCallBackService.pushResultOrder(csOrderBusinessCallBackContext);
                    });
                });

            }
        };
    }

    /**
     * 按单据的逻辑仓预占记录重建明细
     *
     * @param relevanceNo
     * @param buildList
     * @return
     */
    private List<BaseOrderDetailReqDto> getCsBasicsOrderDetailList(String relevanceNo, List<BaseOrderDetailReqDto> buildList) {
        //查询有效的逻辑仓预占记录
        List<InventoryPreemptionEo> InventoryPreemptionEoList = csInventoryPreemptionQueryService.queryPreemptTypeBySourceNo(relevanceNo, CsValidFlagEnum.ENABLE.getCode(),
                CsWarehouseClassifyEnum.LOGIC.getCode());
        // Without valid preemption rows the lines built from the details are returned unchanged.
        if (CollectionUtils.isNotEmpty(InventoryPreemptionEoList)) {
            // Keyed by sku code, which is the detail's long code; on a repeated code the later
            // line wins.
            Map<String, BaseOrderDetailReqDto> tradeOrderItemMap = buildList.stream()
                    .collect((HashMap::new), (m, v) -> m.put(v.getSkuCode(), v), HashMap::putAll);
            // Lines with a cargo code are preempted under that code, so they are also keyed by it.
            csTransferOrderDetailDas.filter().eq("transfer_order_no", relevanceNo).list().stream()
                    .filter(d -> StringUtils.isNotBlank(d.getCargoCode()) && tradeOrderItemMap.containsKey(d.getLongCode()))
                    .forEach(d -> tradeOrderItemMap.putIfAbsent(d.getCargoCode(), tradeOrderItemMap.get(d.getLongCode())));
            // One line per preemption row, e.g. L1 preempted as batch B1 6 and B2 4 becomes two
            // lines sharing the L1 detail's preOrderItemId, expiry and produce time.
            List<BaseOrderDetailReqDto> detailReqDtoList = new ArrayList<>();
            for (InventoryPreemptionEo InventoryPreemptionEo : InventoryPreemptionEoList) {
                BaseOrderDetailReqDto basic = new BaseOrderDetailReqDto();
                basic.setSkuCode(InventoryPreemptionEo.getSkuCode());
                basic.setSkuName(InventoryPreemptionEo.getSkuName());
                basic.setQuantity(InventoryPreemptionEo.getPreemptNum());
                basic.setBatch(InventoryPreemptionEo.getBatch());
                // Every preemption sku must map to a line here, either by long code or by the
                // cargo code added above.
                BaseOrderDetailReqDto csBasicsOrderDetailReqDto = tradeOrderItemMap.get(InventoryPreemptionEo.getSkuCode());
                basic.setPreOrderItemId(csBasicsOrderDetailReqDto.getPreOrderItemId());
                basic.setExtension(csBasicsOrderDetailReqDto.getExtension());
                basic.setExpireTime(csBasicsOrderDetailReqDto.getExpireTime());
                basic.setProduceTime(csBasicsOrderDetailReqDto.getProduceTime());
                detailReqDtoList.add(basic);
            }
            return detailReqDtoList;
        }
        return buildList;
    }

    /**
     * Edits an order by replacing it: the id must point to a stored order, the request's two logic
     * warehouses must differ and live details must exist; header and details are deleted by id,
     * the old preemption released, then addTransferOrder re-adds the order under its old number
     * with a new id, validating and preempting afresh. All of it runs in one transaction, so a
     * failed re-add rolls back the deletes.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public RestResponse<Void> modifyCsTransferOrder(CsTransferOrderComboReqDto csTransferOrderComboReqDto) {
        log.info("编辑调拨单参数:{}", LogUtils.buildLogContent(csTransferOrderComboReqDto));
        Long id = csTransferOrderComboReqDto.getCsOtherStorageOrderReqDto().getId();
        // e.g. null or 0 is rejected.
        AssertUtil.isTrue(id != null && id > 0, "调拨单id不能为空");
        //查询调拨单主表id
        CsTransferOrderEo csTransferOrderEo = csTransferOrderMapper.selectById(id);
        AssertUtil.isTrue(null != csTransferOrderEo, "调拨单信息不存在");
        CsTransferOrderReqDto reqDto = csTransferOrderComboReqDto.getCsOtherStorageOrderReqDto();
        String inLogicWarehouseCode = reqDto.getInLogicWarehouseCode();
        String outLogicWarehouseCode = reqDto.getOutLogicWarehouseCode();
        AssertUtil.isTrue(!inLogicWarehouseCode.equals(outLogicWarehouseCode), "调拨出与调拨入的逻辑仓一致,无法修改调拨单");

        //查询调拨单明细信息
        QueryWrapper<CsTransferOrderDetailEo> detailEoQueryWrapper = new QueryWrapper<>();
        detailEoQueryWrapper.eq("dr", YesNoEnum.NO.getValue());
        detailEoQueryWrapper.eq("transfer_order_no", csTransferOrderEo.getTransferOrderNo());
        List<CsTransferOrderDetailEo> transferOrderDetailEoList = csTransferOrderDetailMapper.selectList(detailEoQueryWrapper);
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(transferOrderDetailEoList), "调拨单商品明细信息不能为空");
        //删除调拨单主表
        QueryWrapper<CsTransferOrderEo> deleteEoWrapper = new QueryWrapper<>();
        deleteEoWrapper.eq("id", csTransferOrderEo.getId());
        csTransferOrderEo.setDr(YesNoEnum.YES.getValue());
        csTransferOrderMapper.deleteById(csTransferOrderEo.getId());
        //删除调拨单主表明细信息
        QueryWrapper<CsTransferOrderDetailEo> deleteDetailWrapper = new QueryWrapper<>();
        // Each live detail row is deleted by its id.
        for (CsTransferOrderDetailEo transferOrderDetailEo : transferOrderDetailEoList) {
            deleteDetailWrapper.clear();
            deleteDetailWrapper.eq("id", transferOrderDetailEo.getId());
            transferOrderDetailEo.setDr(YesNoEnum.YES.getValue());
            csTransferOrderDetailMapper.deleteById(transferOrderDetailEo.getId());
        }
        //释放之前的逻辑仓预占
        releaseLogicInventory(reqDto, csTransferOrderEo.getTransferOrderNo());

        //重新生成调拨单
        csTransferOrderComboReqDto.getCsOtherStorageOrderReqDto().setId(null);
        // Keeping the number makes addTransferOrder reuse it, so preemption records, notices and
        // audit records stay keyed to the same value.
        csTransferOrderComboReqDto.getCsOtherStorageOrderReqDto().setTransferOrderNo(csTransferOrderEo.getTransferOrderNo());
        // 沿用原调拨单的信息
        CsTransferOrderReqDto csOtherStorageOrderReqDto = csTransferOrderComboReqDto.getCsOtherStorageOrderReqDto();
        // These nine fields come from the stored order and override anything the caller sent; all
        // other fields are taken from the request.
        csOtherStorageOrderReqDto.setPreOrderNo(csTransferOrderEo.getPreOrderNo());
        csOtherStorageOrderReqDto.setOrderSrc(csTransferOrderEo.getOrderSrc());
        csOtherStorageOrderReqDto.setKostl(csTransferOrderEo.getKostl());
        csOtherStorageOrderReqDto.setSapNO(csTransferOrderEo.getSapNO());
        csOtherStorageOrderReqDto.setExpressNo(csTransferOrderEo.getExpressNo());
        csOtherStorageOrderReqDto.setShopCode(csTransferOrderEo.getShopCode());
        csOtherStorageOrderReqDto.setShopName(csTransferOrderEo.getShopName());
        csOtherStorageOrderReqDto.setCustomerCode(csTransferOrderEo.getCustomerCode());
        csOtherStorageOrderReqDto.setCustomerName(csTransferOrderEo.getCustomerName());
        // The new id is not returned; callers reload the order by number.
        addTransferOrder(csTransferOrderComboReqDto);
        return RestResponse.VOID;
    }

    /**
     * 释放之前预占的逻辑仓库存
     *
     * @param reqDto
     * @param transferOrderNo
     */
    private void releaseLogicInventory(CsTransferOrderReqDto reqDto, String transferOrderNo) {
        // Releases by order number with the request's business type and pre order number as
        // external number, with emptyForError set to false.
        log.info("releaseLogicInventory==>调拨单修改，释放掉之前预占的库存,transferOrderNo:{}", transferOrderNo);
        ReleasePreemptDto releasePreemptParam = new ReleasePreemptDto();
        releasePreemptParam.setSourceNo(transferOrderNo);
        releasePreemptParam.setSourceType(CsInventorySourceTypeEnum.TRANSFER_OTHER_RELEASE.getCode());
        releasePreemptParam.setBusinessType(reqDto.getType());
        releasePreemptParam.setExternalOrderNo(reqDto.getPreOrderNo());
        releasePreemptParam.setEmptyForError(false);
        log.info("调拨单修改，释放掉之前预占的库存,releasePreemptParam:{}", LogUtils.buildLogContent(releasePreemptParam));
        calcInventoryService.releasePreempt(releasePreemptParam);
    }

    @Override
    public RestResponse<Void> modifyTransferOrder(CsTransferOrderRespDto csTransferOrderRespDto) {
        return RestResponse.VOID;
    }

    /**
     * 校验物流商与逻辑仓的映射关系
     *
     * @param addReqDto
     * @return
     */
    public RestResponse<Void> checkLogisticsMapping(CsTransferOrderReqDto addReqDto) {
        // Public entry to the same check, so the switch, empty codes and a missing interconnected
        // warehouse still pass quietly; an unmapped code throws.
        checkShipmentEnterpriseCode(addReqDto.getOutLogicWarehouseCode(), addReqDto.getShipmentEnterpriseCode());
        return RestResponse.VOID;
    }
}
