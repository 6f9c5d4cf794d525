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

/**
 * Spring bean registered as "bd_TransferOrderApi"; it overrides auditTransferOrder from
 * TransferOrderApiImpl with its own audit flow.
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
    @Resource
    private IInOutNoticeOrderDomain inOutNoticeOrderDomain;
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
    @Resource
    private IInventoryPreemptionDomain inventoryPreemptionDomain;
    @Resource
    private IInOutResultOrderDetailDomain inOutResultOrderDetailDomain;
    @Resource
    private ThirdOrderService thirdOrderService;
    @Resource
    private RepeatFilter repeatFilter;
    @Resource
    private IInOutNoticeOrderDetailDomain inOutNoticeOrderDetailDomain;
    @Resource
    private ILockService lockService;
    @Resource
    private CsStorageAuditRecordDas csStorageAuditRecordDas;


    @Resource
    private IBaseOrderAddressDomain baseOrderAddressDomain;
    @Resource
    private CsUpdatePreemptServer csUpdatePreemptServer;
    @Resource
    private IReceiveDeliveryNoticeOrderDetailDomain receiveDeliveryNoticeOrderDetailDomain;
    @Resource
    private ICsDeliveryNoticeOrderService csDeliveryNoticeOrderService;

    @Resource
    protected ICsOutNoticeOrderService csOutNoticeOrderService;

    @Autowired
    private ICalcInventoryService calcInventoryService;

    @Resource(name = "csBdWmsExternalService")
    private ICsBasicsExternalService csBdWmsExternalService;

    @Autowired
    private BaseOrderFacade baseOrderFacade;

    @Resource
    private ICsInventoryPreemptionQueryService csInventoryPreemptionQueryService;

    @Resource
    private IPcpDictApiProxy dataDictProxy;

    @Resource
    private IcsShipmenetEnterpriseQueryService icsShipmenetEnterpriseQueryService;

    @Resource
    private IOrderPreemptWrapperHelper orderPreemptWrapperHelper;

    @Resource
    private ITransferOrderWrapperHelper transferOrderWrapperHelper;

    @Resource
    private TransactionAfterService transactionAfterService;

    @Resource(name = "CsBdtransfer_orderBusinessOrderCallBackService")
    ICsBusinessOrderCallBackService csBusinessOrderCallBackService;

    /**
     * Bound to order.send.flag and false when unset; it gates the asynchronous push at the end of
     * auditTransferOrder.
     */
    @Value("${order.send.flag:false}")
    private boolean pushFlag;

    /**
     * Bound to ignore.batch.flag and false when unset.
     */
    @Value("${ignore.batch.flag:false}")
    protected boolean ignoreBatch;

    @Resource
    private IReceiveDeliveryResultOrderDomain receiveDeliveryResultOrderDomain;

    @Resource
    private ITrLogisticsMappingRelationQueryApiProxy trLogisticsMappingRelationQueryApiProxy;

    /**
     * Audits one transfer order. A pass sets it to wait-delivery, or to wait-receive when
     * updateFinishStatus is set, and creates the notice orders. A rejection sets audit-failed and
     * releases the preemption. Any exception rolls back every database write made here.
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public RestResponse<Void> auditTransferOrder(CsAuditReqDto auditReqDto) {
        log.info("BdTransferOrderApiImpl审核调拨单单据:{}", LogUtils.buildLogContent(auditReqDto));
        // 根据单据号加分布式锁，获取失败则抛出异常
        Mutex mutex = null;
        try {
            // The lock is keyed by business order number, so concurrent audits of the same order
            // run one at a time. A null mutex means the lock was not obtained, and the audit is
            // refused.
            mutex = lockService.lock("auditTransferOrder", auditReqDto.getBusinessOrderNo(), 600);
            if (null == mutex) {
                throw new BizException("库存中心，审核调拨单单据获取分布式锁失败");
            }
            //获取调拨单
            CsTransferOrderRespDto respDto = queryByTransferByOrderNo(auditReqDto.getBusinessOrderNo());
            // A shipment enterprise code in the request replaces the stored one on respDto, so it
            // also satisfies the shipment enterprise assertion further down.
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
                // With updateFinishStatus set, a passed order skips wait-delivery and goes
                // straight to wait-receive.
                status = CsTransferOrderEnum.Status.WAIT_RECEIVE.getCode();
            }

            String outLogicWarehouseCode = null;
            String shipmentEnterpriseCode = null;
            //调拨出库校验寄送企业
            if(Objects.nonNull(auditReqDto.getCsTransferOrderComboReqDto()) && Objects.nonNull(auditReqDto.getCsTransferOrderComboReqDto().getCsOtherStorageOrderReqDto())
                    && (StringUtils.isNotEmpty(auditReqDto.getCsTransferOrderComboReqDto().getCsOtherStorageOrderReqDto().getShipmentEnterpriseCode())
                    || StringUtils.isNotEmpty(auditReqDto.getCsTransferOrderComboReqDto().getCsOtherStorageOrderReqDto().getSourceShipmentEnterpriseCode()))){

                // Both codes stay null unless the request carries a shipment or source shipment
                // enterprise code, and then the warehouse check below is skipped.
                outLogicWarehouseCode = auditReqDto.getCsTransferOrderComboReqDto().getCsOtherStorageOrderReqDto().getOutLogicWarehouseCode();
                shipmentEnterpriseCode = auditReqDto.getCsTransferOrderComboReqDto().getCsOtherStorageOrderReqDto().getShipmentEnterpriseCode();
                // Falls back to the source shipment enterprise code when no shipment enterprise
                // code is given.
                if(StringUtils.isEmpty(shipmentEnterpriseCode)){
                    shipmentEnterpriseCode = auditReqDto.getCsTransferOrderComboReqDto().getCsOtherStorageOrderReqDto().getSourceShipmentEnterpriseCode();
                }
            }
            // Only a passed, non-requisition audit with both a warehouse code and an enterprise
            // code is checked. This runs before the duplicate-status return, so a failing check
            // also rejects a repeated audit.
            if(CsOtherStorageOrderEnum.AuditEnum.AUDIT_PASS.getCode().equals(auditReqDto.getAuditResult())
                    && StringUtils.isNotEmpty(shipmentEnterpriseCode) && StringUtils.isNotEmpty(outLogicWarehouseCode) && !auditReqDto.isRequisition()){
                checkShipmentEnterpriseCode(outLogicWarehouseCode,shipmentEnterpriseCode);
            }
            log.info("更新status:{}", status);
            //重复审核,不做处理
            if (status.equals(respDto.getOrderStatus())) {
                log.info("审核调拨单要更新的状态和数据查询的状态一致，直接返回");
                return RestResponse.VOID;
            }
            // 校验审核状态
            AssertUtil.isTrue(CsTransferOrderEnum.Status.WAIT_AUDIT.getCode().equals(respDto.getOrderStatus()), "调拨单是待审核才能进行审核操作");
            // A passed order of either of these two types must carry a shipment or source shipment
            // enterprise code, either stored or taken from the request above.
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
                // The same check runs again on the order as updated by updateTransferOrderInfo.
                checkShipmentEnterpriseCode(outLogicWarehouseCode,shipmentEnterpriseCode);
            }
            //取调拨单明细数据
            List<CsTransferOrderDetailEo> detailList = csTransferOrderDetailDas.filter().eq("transfer_order_no", newTransferOrderRespDto.getTransferOrderNo()).list();
            // An order with no detail lines cannot be audited. Both the pass and the reject
            // branches work on these lines.
            AssertUtil.isTrue(CollectionUtil.isNotEmpty(detailList), "调拨单明细数据不存在");

            //更新调拨单状态
            Integer num = updateStatusByTransferOrderNo(auditReqDto.getBusinessOrderNo(), status, "");
            // If no row was updated, the method returns without writing the audit log, the notice
            // orders or the inventory release.
            if (num == 0) {
                log.info("更新调拨单生效条数为0，直接返回");
                return RestResponse.VOID;
            }
            //记录操作流水
            insertAuditLog(auditReqDto.getAuditResult(), auditReqDto.getRemark(), newTransferOrderRespDto.getTransferOrderNo(), newTransferOrderRespDto.getType());

            if (CsOtherStorageOrderEnum.AuditEnum.AUDIT_PASS.getCode().equals(auditReqDto.getAuditResult())) {
                //如果调拨审核通过那么需要生成出入库通知单记录
                log.info("审核调拨单单据通过");
                // updateFinishStatus is passed on so the notice orders match the wait-receive
                // shortcut chosen above.
                generateDeliveryNoticeOrder(newTransferOrderRespDto, detailList, auditReqDto.isUpdateFinishStatus());

            } else {
                log.info("审核调拨单单据不通过,释放预占库存");
                //判断是否需要释放预占库存
                Boolean rollbackFlag = checkRollback(respDto, detailList);
                log.info("调拨单审核不通过,rollbackFlag:{}", rollbackFlag);
                // Logic inventory is returned only when checkRollback allows it. The preemption
                // record below is updated on every rejection.
                if (rollbackFlag) {
                    //回滚逻辑仓库存
                    rollbackLogicInventory(respDto, detailList);
                }

                //更新逻辑仓预占记录
                csUpdatePreemptServer.updateLogicPreemptRecord(CsWarehouseClassifyEnum.LOGIC.getCode(),
                        Lists.newArrayList(respDto.getTransferOrderNo()), false, new ArrayList<>());
            }

            log.info("是否是需要推送调拨单到sap系统,"+pushFlag);
            // The push is submitted while the transaction is still open, so it can start before
            // the audit changes are committed.
            if(pushFlag){
                // MDC is thread-local, so the request id is captured here and set again inside the
                // task to keep the push logs tied to this request.
                String reqId = MDC.get("yes.req.requestId");
                ExecutorUtils.execute(()->{
                    MDC.put("yes.req.requestId",reqId);
                    pushTransfer(newTransferOrderRespDto,detailList);
                });
            }
        }catch (Exception e){
            // The exception is logged and rethrown, so the transaction still rolls back and the
            // finally block still releases the lock.
            log.info("审核调拨单单据异常：{}", e.getLocalizedMessage());
            throw e;
        }finally {
            //释放锁
            lockService.unlock(mutex);
        }

        return RestResponse.VOID;
    }


}
