/*
 * Exposes the "other in/out storage order" API: most endpoints delegate straight to the order
 * service, and the rest run audits that move an order through its status chain and touch stock. A
 * single audit goes through a repeat filter keyed on the order id. It computes the next status
 * with getNextStatus, writes an audit record, and then either preempts stock, creates a receive or
 * delivery notice, or releases a preemption. Batch audit reloads each order and its details and
 * sends every order through the single-audit path with autoPass set. The OA batch audit writes all
 * statuses at once, blocks re-entry with a cache flag, and does records, notices and releases on a
 * background thread.
 */
package com.brasanor.yundt.cube.center.inventory.biz.adapter;

import cn.hutool.core.bean.BeanUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.huieryun.log.RequestId;
import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.openapi.api.enums.ExternalSystenEnum;
import com.brasanor.util.SpringBeanUtil;
import com.brasanor.yundt.cube.center.inventory.api.inventory.ICsOtherStorageOrderApi;
import com.brasanor.yundt.cube.center.inventory.biz.mq.CreateOutInNoticeOrderProcess;
import com.brasanor.yundt.cube.center.inventory.biz.mq.CreateReceiveDeliveryResultOrderProcess;
import com.brasanor.yundt.cube.center.inventory.biz.service.impl.inventory.CommonOrderService;
import com.brasanor.yundt.cube.center.inventory.biz.service.inventory.ICsOtherStorageOrderDetailService;
import com.brasanor.yundt.cube.center.inventory.biz.service.inventory.ICsOtherStorageOrderService;
import com.brasanor.yundt.cube.center.inventory.biz.service.inventory.ICsStorageAuditRecordService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dao.das.cs.inventory.CsOtherStorageOrderDas;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.CsBatchItemQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.CsOtherStorageOrderAuditReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.CsOtherStorageOrderComboReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.CsOtherStorageOrderDetailReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.CsOtherStorageOrderEditReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.CsOtherStorageOrderReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.CsStorageAdjustReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.CsStorageAuditRecordReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.CsStorageCancelHangUpReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.CsStorageOrderCallBackReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.CsStorageSendMqReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.resp.CsBatchItemRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.resp.CsOtherStorageOrderDetailRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.resp.CsOtherStorageOrderRelevanceOrderRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.resp.CsOtherStorageOrderRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsOtherStorageOrderQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.OtherStorageAuditBatchReqDto;
import com.brasanor.yundt.cube.center.inventory.enums.CsOtherStorageOrderEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsOtherStorageOrderStatusEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsPcpBusinessTypeEnum;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.ralrorix.dg.base.center.enums.BaseOrderStatusEnum;
import com.ralrorix.dg.base.center.enums.BasicsOrderOperateTypeEnum;
import com.ralrorix.dg.base.center.enums.CsRelevanceTableNameEnum;
import com.ralrorix.dg.base.center.inventory.domain.entity.ILogicWarehouseDomain;
import com.ralrorix.dg.base.center.inventory.dto.calc.PreemptDto;
import com.ralrorix.dg.base.center.inventory.dto.calc.ReleasePreemptDto;
import com.ralrorix.dg.base.center.inventory.dto.calc.base.CalcDetailDto;
import com.ralrorix.dg.base.center.inventory.dto.domain.ContactDto;
import com.ralrorix.dg.base.center.inventory.eo.LogicWarehouseEo;
import com.ralrorix.dg.base.center.inventory.eo.ReceiveDeliveryNoticeOrderEo;
import com.ralrorix.dg.base.center.inventory.service.baseorder.BaseOrderCallBack;
import com.ralrorix.dg.base.center.inventory.service.baseorder.BaseOrderFacade;
import com.ralrorix.dg.base.center.inventory.service.baseorder.context.BaseOrderBaseContext;
import com.ralrorix.dg.base.center.inventory.service.baseorder.context.BaseOrderDetailReqDto;
import com.ralrorix.dg.base.center.inventory.service.baseorder.context.ReceiveDeliveryNoticeOrderContext;
import com.ralrorix.dg.base.center.inventory.service.baseorder.facade.bo.ReceiveDeliveryNoticeOrderFacadeBo;
import com.ralrorix.dg.base.center.inventory.service.calc.ICalcInventoryService;
import com.ralrorix.dg.base.commons.utils.RepeatFilter;
import com.ralrorix.dg.base.commons.utils.decimal.BigDecimalUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.CompletableFuture;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.MDC;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 其他出入库 API 服务实现
 * </p>
 *
 */
public abstract class OtherStorageOrderApiImpl implements ICsOtherStorageOrderApi {

    private static final Logger log = LoggerFactory.getLogger(OtherStorageOrderApiImpl.class);

    @Resource
    protected ICsOtherStorageOrderService csOtherStorageOrderService;
    @Resource
    protected ICsStorageAuditRecordService csStorageAuditRecordService;
    @Resource
    protected ICsOtherStorageOrderDetailService csOtherStorageOrderDetailService;
    @Resource
    protected CommonOrderService commonOrderService;
    @Resource
    protected CreateOutInNoticeOrderProcess outInNoticeOrderProcess;
    @Resource
    protected CreateReceiveDeliveryResultOrderProcess deliveryResultOrderProcess;
    @Resource
    protected ICalcInventoryService calcInventoryService;
    /**
     * Runs each single audit under a per-order key, so that overlapping requests for the same
     * order do not audit it twice.
     */
    @Autowired
    RepeatFilter repeatFilter;
    @Autowired
    BaseOrderFacade baseOrderFacade;
    @Resource
    ILogicWarehouseDomain logicWarehouseDomain;
    /**
     * Holds the in-progress flag for an OA batch audit, from just before the background work
     * starts until that work ends.
     */
    @Resource
    private ICacheService cacheService;
    @Resource
    private CsOtherStorageOrderDas csOtherStorageOrderDas;

    /**
     * Bean name, built from the project property plus a fixed suffix. The batch audit looks up
     * this class's bean by this name so that it can call its own transactional audit method.
     */
    @Value("${ralrorix.dg.base.project}_OtherStorageOrderApi")
    private String project;

    public static final String SALE_ORDER_NO_KEY = "platform-sale-order";

    /**
     * Returns the id produced by the service for the new order, wrapped in a RestResponse.
     */
    @Override
    public RestResponse<Long> addCsOtherStorageOrder(CsOtherStorageOrderComboReqDto csOtherStorageOrderComboReqDto) {
        return new RestResponse<Long>(csOtherStorageOrderService.addCsOtherStorageOrder(csOtherStorageOrderComboReqDto));
    }

    /**
     * Creation and the automatic preemption run in this one transaction, so an exception from
     * preemption also undoes the orders created just before it.
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public RestResponse<Void> batchAddCsOtherStorageOrder(List<CsOtherStorageOrderComboReqDto> list) {
        log.info("批量生成其他出入库单据");
        // 批量生成其他出入库单
        csOtherStorageOrderService.batchCreateCsOtherStorageOrder(list);
        /**
         * 对于OA来源的出库单自动预占库存
         */
        List<CsOtherStorageOrderComboReqDto> preemptOrderList = list.stream().filter(addItem -> {
            // The header of each combo decides whether it qualifies; the detail lines are read
            // later by batchPreemptInventory.
            CsOtherStorageOrderReqDto dto = addItem.getCsOtherStorageOrderReqDto();
            // Only out orders whose source system is OA are preempted at creation. Other out
            // orders are preempted later, when they pass level-one audit in otherStoragePass.
            return CsOtherStorageOrderEnum.InOrOut.OUT.getCode().equals(dto.getType()) && ExternalSystenEnum.OA.getCode().equals(dto.getSourceSystem());
        }).collect(Collectors.toList());

        // If no order in the batch qualifies, the stock service is not called at all.
        if (!preemptOrderList.isEmpty()) {
            batchPreemptInventory(preemptOrderList);
        }
        return RestResponse.VOID;
    }

    /**
     * The saved order's id is passed back as returned by the service; nothing else is done here.
     */
    @Override
    public RestResponse<Long> saveCsOtherStorageOrder(CsOtherStorageOrderComboReqDto csOtherStorageOrderComboReqDto) {
        return new RestResponse<Long>(csOtherStorageOrderService.saveCsOtherStorageOrder(csOtherStorageOrderComboReqDto));

    }

    /**
     * Delegates the whole modification, header and details, to the service and returns an empty
     * response.
     */
    @Override
    public RestResponse<Void> modifyCsOtherStorageOrder(CsOtherStorageOrderComboReqDto modifyReqDto) {
        csOtherStorageOrderService.modifyCsOtherStorageOrder(modifyReqDto);
        return RestResponse.VOID;

    }

    /**
     * ids is a single string passed through unchanged; the service parses it and scopes the
     * removal by instanceId.
     */
    @Override
    public RestResponse<Void> removeCsOtherStorageOrder(String ids, Long instanceId) {
        csOtherStorageOrderService.removeCsOtherStorageOrder(ids, instanceId);
        return RestResponse.VOID;

    }

    @Override
    public RestResponse<Void> deleteById(Long id) {
        csOtherStorageOrderService.deleteById(id);
        return RestResponse.VOID;
    }

    /**
     * Submission is done entirely by the service; this layer adds no audit, stock or notice step.
     */
    @Override
    public RestResponse<Void> submitById(Long id) {
        csOtherStorageOrderService.submitById(id);
        return RestResponse.VOID;

    }

    /**
     * Returns whatever string the service produces for the warehouse callback.
     */
    @Override
    public RestResponse<String> storageOrderCallBack(CsStorageOrderCallBackReqDto csStorageOrderCallBackReqDto) {
        return new RestResponse<String>(csOtherStorageOrderService.storageOrderCallBack(csStorageOrderCallBackReqDto));
    }

    /**
     * The whole audit runs in this transaction. The status update, the audit record, and any
     * preemption or notice creation are rolled back together if any step throws.
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public RestResponse<Void> auditCsOtherStorageOrder(CsOtherStorageOrderAuditReqDto auditReqDto) {
        log.info("接收到审核其他出入库单据:{}", LogUtils.buildLogContent(auditReqDto));
        // The key is the order id alone, e.g. id 1001 gives "AUDIT_OTHER_STORAGE:1001", so two
        // requests for the same order share one key whatever their autoPass flag.
        String key = "AUDIT_OTHER_STORAGE:" + auditReqDto.getOtherStorageOrderNoId();
        // The audit body runs inside the repeat filter under this key. The message passed in tells
        // the caller that this order id is already being audited.
        repeatFilter.checkRepeat(key, () -> auditOtherStorageOrder(auditReqDto),
                true, "操作频繁，其他出入库id:[" + auditReqDto.getOtherStorageOrderNoId() + "]正在操作审核单据");
        return RestResponse.VOID;
    }

    /**
     * The single-audit core. It validates the id, loads the current order, and computes the target
     * status before writing anything. The audit record is then inserted and control branches to
     * the pass or reject handling.
     */
    private void auditOtherStorageOrder(CsOtherStorageOrderAuditReqDto auditReqDto) {
        Long orderNoId = auditReqDto.getOtherStorageOrderNoId();
        AssertUtil.isTrue(Objects.nonNull(orderNoId), "审核其他出入库单编号不能为空");
        // The status and type used from here on come from the stored order, not from the request.
        // A client therefore cannot choose which audit level it is acting at.
        CsOtherStorageOrderRespDto respDto = csOtherStorageOrderService.queryById(orderNoId);
        AssertUtil.isTrue(Objects.nonNull(respDto), "单据不存在");
        // getNextStatus throws when the target equals the current status. A repeated audit of an
        // already-moved order therefore stops here, before any record is written.
        String nextStatus = getNextStatus(auditReqDto.getAuditResult(), respDto.getOrderStatus(), respDto.getType(), auditReqDto.getAutoPass());
        // 插入审核履历
        insertAuditLog(auditReqDto.getAuditResult(), auditReqDto.getRemark(), respDto.getStorageOrderNo(), respDto.getType());

        // 其他出入库审核通过
        if (CsOtherStorageOrderEnum.AuditEnum.AUDIT_PASS.getCode().equals(auditReqDto.getAuditResult())) {
            // The pass branch also needs the request's combo DTO. otherStoragePass writes that DTO
            // back as the order's new state.
            log.info("审核其他出入库单据通过");
            otherStoragePass(auditReqDto, orderNoId, respDto, nextStatus);
        } else {
            // 审核不通过
            log.info("审核其他出入库单据不通过");
            // Every audit result that is not the pass code is treated as a rejection.
            otherStorageNoPass(orderNoId, respDto, nextStatus);
        }
    }

    // 其他出入库审核不通过的操作
    private void otherStorageNoPass(Long orderNoId, CsOtherStorageOrderRespDto respDto, String nextStatus) {
        // Moves the order to the rejected status: back to level-one audit for out orders rejected
        // at level two, AUDIT_FAILED otherwise.
        csOtherStorageOrderService.updateOtherStorageStatus(orderNoId, nextStatus);
        // The check reads the status from before the update. Stock is released for out orders
        // rejected at level-two audit, because the level-one pass of a non-OA out order is what
        // preempted it, and for OA out orders rejected at level-one audit, preempted at creation.
        if (CsOtherStorageOrderEnum.InOrOut.OUT.getCode().equals(respDto.getType()) && (CsOtherStorageOrderStatusEnum.OUT.WAIT_LEVEL_TWO_AUDIT.getCode().equals(respDto.getOrderStatus())
                || (CsOtherStorageOrderStatusEnum.OUT.WAIT_LEVEL_ONE_AUDIT.getCode().equals(respDto.getOrderStatus()) && ExternalSystenEnum.OA.getCode().equals(respDto.getSourceSystem())))) {
            // The release uses the stored order's number and type, matching the source keys
            // written by preemptInventory and batchPreemptInventory.
            rollbackOutLogicInventory(respDto);
        }
    }

    /**
     * Applies a passed audit. The caller's combo is stamped with the new status, the stored order
     * number and the audit remark, and then saved. After that the stock and notice step is chosen
     * from the stored order's type and its status before the audit.
     */
    private void otherStoragePass(CsOtherStorageOrderAuditReqDto auditReqDto, Long orderNoId, CsOtherStorageOrderRespDto respDto,
                                  String nextStatus) {
        // Must be non-null. The batch paths always fill it through transferCommonDto; a direct
        // caller of auditCsOtherStorageOrder must supply it.
        CsOtherStorageOrderComboReqDto csOtherStorageOrderComboReqDto = auditReqDto.getCsOtherStorageOrderComboReqDto();
        csOtherStorageOrderComboReqDto.getCsOtherStorageOrderReqDto().setOrderStatus(nextStatus);
        // The order number is copied from the stored order, so the update targets the existing
        // record whatever number the request carried.
        csOtherStorageOrderComboReqDto.getCsOtherStorageOrderReqDto().setStorageOrderNo(respDto.getStorageOrderNo());
        csOtherStorageOrderComboReqDto.getCsOtherStorageOrderReqDto().setRemark(auditReqDto.getRemark());
        // Runs before any stock or notice work, so a failure below rolls back this update inside
        // the caller's transaction.
        csOtherStorageOrderService.updateOtherStorage(csOtherStorageOrderComboReqDto);

        // 处理逻辑库存
        if (CsOtherStorageOrderEnum.InOrOut.OUT.getCode().equals(respDto.getType())) {
            //判断是1级审核还是2级审核
            if (CsOtherStorageOrderStatusEnum.OUT.WAIT_LEVEL_ONE_AUDIT.getCode().equals(respDto.getOrderStatus())) {
                //是否自动通过
                if (auditReqDto.getAutoPass()) {
                    // With autoPass, a level-one pass goes straight to WAIT_OUT (see
                    // getNextStatus). The delivery notice is therefore created at once, and the
                    // level-two step and the preemption call are skipped.
                    secondAudit(respDto);
                } else {
                    //如果不是OA的调拨出库就预占物理库存,OA的则不需要预占
                    if (!ExternalSystenEnum.OA.getCode().equals(respDto.getSourceSystem())) {
                        // The preemption uses the detail lines from the request, not the stored
                        // lines. Quantities and batches are taken as the caller sent them.
                        preemptInventory(respDto, auditReqDto.getCsOtherStorageOrderComboReqDto().getDetailList());
                    }
                }
            } else {
                //二级审核的直接生成出库通知单
                secondAudit(respDto);
            }
        }

        // 其他入库单审核通过，生成入库通知单
        if (CsOtherStorageOrderEnum.InOrOut.IN.getCode().equals(respDto.getType())) {
            // For in orders, the detail lines are reloaded from storage by order number and type
            // rather than taken from the request.
            List<CsOtherStorageOrderDetailRespDto> details = csOtherStorageOrderDetailService.queryListByOtherOrderNo(respDto.getStorageOrderNo(), respDto.getType());
            List<CsOtherStorageOrderDetailReqDto> detailList = new ArrayList<>(details.size());
            details.forEach(d -> {
                CsOtherStorageOrderDetailReqDto req = new CsOtherStorageOrderDetailReqDto();
                req.setId(d.getId());
                req.setLongCode(d.getLongCode());
                req.setCargoCode(d.getCargoCode());
                req.setCargoName(d.getCargoName());
                req.setQuantity(d.getQuantity());
                req.setSpecification(d.getSpecification());
                req.setVolume(d.getVolume());
                req.setExtension(d.getExtension());
                req.setBatch(d.getBatch());
                detailList.add(req);
            });
            // In orders need no preemption, so passing audit only creates a receive notice in the
            // waiting-to-receive state.
            generateReceiveDeliveryNoticeOrder(respDto, detailList, BasicsOrderOperateTypeEnum.RECEIVE.getCode(), BaseOrderStatusEnum.RNO_WAIT_RECEIVE.getCode(), CsPcpBusinessTypeEnum.OTHER_IN.getCode());
        }
    }

    /**
     * Creates the delivery notice for an out order. It reloads the stored detail lines and copies
     * the fields the notice needs, including the line id, which becomes the notice line's
     * preOrderItemId.
     */
    private void secondAudit(CsOtherStorageOrderRespDto respDto) {
        List<CsOtherStorageOrderDetailRespDto> details = csOtherStorageOrderDetailService.queryListByOtherOrderNo(respDto.getStorageOrderNo(), respDto.getType());
        List<CsOtherStorageOrderDetailReqDto> detailList = new ArrayList<>(details.size());
        details.forEach(d -> {
            CsOtherStorageOrderDetailReqDto req = new CsOtherStorageOrderDetailReqDto();
            req.setId(d.getId());
            req.setLongCode(d.getLongCode());
            req.setCargoCode(d.getCargoCode());
            req.setCargoName(d.getCargoName());
            req.setQuantity(d.getQuantity());
            req.setSpecification(d.getSpecification());
            req.setVolume(d.getVolume());
            req.setExtension(d.getExtension());
            req.setBatch(d.getBatch());
            detailList.add(req);
        });
        // Out orders use the DELIVERY operate type, so generateReceiveDeliveryNoticeOrder calls
        // deliveryNoticeOrderGen and, for a virtual warehouse, registers the completion callback.
        generateReceiveDeliveryNoticeOrder(respDto, detailList, BasicsOrderOperateTypeEnum.DELIVERY.getCode(), BaseOrderStatusEnum.DNO_WAIT_DELIVERY.getCode(), CsPcpBusinessTypeEnum.OTHER_OUT.getCode());
    }


    /**
     * Releases the preemption recorded under the order's number, using the order type as both
     * source and business type. The order's own status is not changed here.
     */
    @Override
    public RestResponse<Void> rollbackOutLogicInventory(CsOtherStorageOrderRespDto respDto) {
        // The order number and type are the same keys that preemptInventory and
        // batchPreemptInventory used, which is what lets the stock service find the preemption to
        // release.
        ReleasePreemptDto releasePreemptParam = new ReleasePreemptDto();
        releasePreemptParam.setSourceNo(respDto.getStorageOrderNo());
        releasePreemptParam.setSourceType(respDto.getType());
        releasePreemptParam.setBusinessType(respDto.getType());
        calcInventoryService.releasePreempt(releasePreemptParam);
        return null;
    }

    /**
     * 生成收发货通知单
     */
    private void generateReceiveDeliveryNoticeOrder(CsOtherStorageOrderRespDto respDto, List<CsOtherStorageOrderDetailReqDto> detailList, String operateType, String status, String sourceType) {
        // The same builder serves both receive and delivery notices; operateType alone picks the
        // facade call at the end.
        log.info("generateWarehousingNotice==>其他出库单生成发货通知单,orderNo:{}", respDto.getStorageOrderNo());
        // 构建参数
        ReceiveDeliveryNoticeOrderFacadeBo receiveDeliveryNoticeOrderFacadeBo = new ReceiveDeliveryNoticeOrderFacadeBo();
        // sourceType is the business type code chosen by the caller: OTHER_IN for receive notices,
        // OTHER_OUT for delivery notices.
        receiveDeliveryNoticeOrderFacadeBo.setSourceType(sourceType);
        // The order's warehouse code is used as the logical warehouse code, and the warehouse
        // lookup below uses it too.
        receiveDeliveryNoticeOrderFacadeBo.setLogicWarehouseCode(respDto.getWarehouseCode());
        receiveDeliveryNoticeOrderFacadeBo.setRelevanceNo(respDto.getStorageOrderNo());
        receiveDeliveryNoticeOrderFacadeBo.setRelevanceTableName(CsRelevanceTableNameEnum.CS_OTHER_STORAGE_ORDER);
        receiveDeliveryNoticeOrderFacadeBo.setPreOrderNo(respDto.getPreOrderNo());
        receiveDeliveryNoticeOrderFacadeBo.setExternalOrderNo(respDto.getExternalOrderNo());
        receiveDeliveryNoticeOrderFacadeBo.setBusinessType(respDto.getType());
        // The out notice takes over what the order preempted under its type at audit or creation.
        receiveDeliveryNoticeOrderFacadeBo.setPreemptReleaseType(respDto.getType());
        receiveDeliveryNoticeOrderFacadeBo.setRemark(respDto.getMessage());

        // 判断是否虚拟发货仓,是：自动完成
        LogicWarehouseEo warehouse = logicWarehouseDomain.filter().eq("warehouse_code", respDto.getWarehouseCode()).one();

        // A missing warehouse fails the whole audit before any notice is created.
        AssertUtil.isTrue(Objects.nonNull(warehouse), "仓库不存在:{}", respDto.getWarehouseCode());

        // Only an isVirtual value of exactly 1 counts as virtual; a null or any other value means
        // a physical warehouse.
        boolean isVirtualWarehouse = Objects.equals(warehouse.getIsVirtual(), 1);
        // For a virtual warehouse, the notice is flagged to complete automatically instead of
        // waiting for a warehouse result.
        if (isVirtualWarehouse) {
            receiveDeliveryNoticeOrderFacadeBo.setAutoComplete(true);
        }

        // Each order line becomes one notice line. The long code serves as the SKU code, and the
        // order line id is kept as preOrderItemId to link the two.
        List<BaseOrderDetailReqDto> detailReqDtoList = Lists.newArrayList();
        for (CsOtherStorageOrderDetailReqDto detail : detailList) {
            BaseOrderDetailReqDto detailReqDto = new BaseOrderDetailReqDto();
            detailReqDto.setSkuCode(detail.getLongCode());
            detailReqDto.setSkuName(detail.getCargoName());
            detailReqDto.setQuantity(detail.getQuantity());
            detailReqDto.setVolume(detail.getVolume());
            detailReqDto.setExtension(detail.getExtension());
            detailReqDto.setBatch(detail.getBatch());
            detailReqDto.setPreOrderItemId(detail.getId());
            detailReqDtoList.add(detailReqDto);
        }
        // An empty detail list still produces a notice request; it just has no lines.
        receiveDeliveryNoticeOrderFacadeBo.setOrderBasicsDetailReqDtoList(detailReqDtoList);

        //省市区
        ContactDto contactDto = new ContactDto();
        // Address and consignee data are gathered here but not set on the facade object. The
        // beforeCallBack hook merges them into the notice entity's extension instead.
        contactDto.setProvinceCode(respDto.getProvinceCode());
        contactDto.setProvince(respDto.getProvinceName());
        contactDto.setCityCode(respDto.getCityCode());
        contactDto.setCity(respDto.getCityName());
        contactDto.setDistrictCode(respDto.getAreaCode());
        contactDto.setDistrict(respDto.getAreaName());
        contactDto.setDetailAddress(respDto.getAddress());
        contactDto.setReciveName(respDto.getConsignee());
        contactDto.setRecivePhone(respDto.getPhone());
        contactDto.setRemark(respDto.getRemark());

        // The facade invokes this hook before it finishes the notice. Only contexts of the
        // receive/delivery notice type get the extension merge; other context types only get the
        // transparent-callback flag.
        receiveDeliveryNoticeOrderFacadeBo.setCallBack(new BaseOrderCallBack<BaseOrderBaseContext>() {
            @Override
            public void beforeCallBack(BaseOrderBaseContext context) {
                log.info("beforeCallBack {}= , SendWms={} ,AutoComplete={}", respDto.getStorageOrderNo(), context.isSendWms(), context.getAutoComplete());
                // Set on every context that reaches this hook, whether or not it is a
                // receive/delivery notice context.
                context.setTransparentCallback(true);
                if (context instanceof ReceiveDeliveryNoticeOrderContext) {
                    ReceiveDeliveryNoticeOrderEo eo = ((ReceiveDeliveryNoticeOrderContext) context).getReceiveDeliveryNoticeOrderEo();
                    //收货联系信息写入扩展字段
                    JSONObject jsonObject = new JSONObject();
                    // The order's own extension JSON is the starting point. A blank extension
                    // starts from an empty object instead, because parsing a blank string would
                    // not yield an object.
                    if (StringUtils.isNotBlank(respDto.getExtension())) {
                        jsonObject = JSONObject.parseObject(respDto.getExtension());
                    }
                    // Contact fields are put over the order extension, so a key present in both
                    // takes the contact value. fastjson leaves null fields out by default, so
                    // unset contact fields do not clear existing keys.
                    jsonObject.putAll(JSON.parseObject(JSONObject.toJSONString(contactDto)));
                    eo.setExtension(jsonObject.toJSONString());
                }
            }

            @Override
            public void afterCallBack(BaseOrderBaseContext context) {
            }
        });

        // The completion callback is registered only for delivery notices in a virtual warehouse;
        // receive notices and physical warehouses never get it.
        if (isVirtualWarehouse && BasicsOrderOperateTypeEnum.DELIVERY.getCode().equals(operateType)) {
            // When the facade auto-completes the delivery, this marks the out order FINISH by its
            // id.
            receiveDeliveryNoticeOrderFacadeBo.setCompleteCallBack(context -> {
                log.info("其他出库单虚拟仓自动完成回调，orderNo:{}", respDto.getStorageOrderNo());
                try {
                    csOtherStorageOrderService.updateOtherStorageStatus(respDto.getId(), CsOtherStorageOrderStatusEnum.OUT.FINISH.getCode());
                } catch (Exception e) {
                    // A failure while marking the order finished is logged and swallowed, so it
                    // does not undo the completed notice.
                    log.error("其他出库单虚拟仓自动完成回调，处理异常", e);
                }
            });
        }

        // 创建通知单
        if (BasicsOrderOperateTypeEnum.DELIVERY.getCode().equals(operateType)) {
            // Delivery notices and receive notices go through separate facade methods; any operate
            // type other than DELIVERY is treated as receive.
            baseOrderFacade.deliveryNoticeOrderGen(receiveDeliveryNoticeOrderFacadeBo);
        } else {
            baseOrderFacade.receiveNoticeOrderGen(receiveDeliveryNoticeOrderFacadeBo);
        }
    }

    /**
     * 批量预占物理库存
     */
    private void batchPreemptInventory(List<CsOtherStorageOrderComboReqDto> list) {

        // Builds one preemption request per order from the combo DTOs as given at creation, then
        // sends all of them in one batchPreempt call.
        List<PreemptDto> batchPreemptDto = list.stream().map(combo -> {
            // 组装预占参数
            CsOtherStorageOrderReqDto order = combo.getCsOtherStorageOrderReqDto();
            List<CsOtherStorageOrderDetailReqDto> detailList = combo.getDetailList();
            PreemptDto preemptParam = new PreemptDto();
            // The source number is the order number the caller put on the combo.
            // rollbackOutLogicInventory later releases by the stored order number, so the two must
            // match.
            preemptParam.setSourceNo(order.getStorageOrderNo());
            // 常规情况下使用 单据类型作为来源类型
            preemptParam.setSourceType(order.getType());
            preemptParam.setBusinessType(order.getType());
            preemptParam.setExternalOrderNo(order.getPreOrderNo());
            // Preemption lines carry no line numbers, so the stock service matches them only by
            // SKU, warehouse and batch.
            preemptParam.setNoneLineNo(true);
            // One detail with an empty batch marks the whole order as batch-less. For example,
            // lines with batches "B1" and "" give noneBatch true.
            boolean noneBatch = detailList.stream().anyMatch(detail -> StringUtils.isEmpty(detail.getBatch()));
            preemptParam.setNoneBatch(noneBatch);

            List<CalcDetailDto> detailParams = new ArrayList<>();
            for (CsOtherStorageOrderDetailReqDto detail : detailList) {
                CalcDetailDto detailParam = new CalcDetailDto();
                // Preemption always uses the absolute quantity; a line of -5 preempts 5.
                detailParam.setNum(BigDecimalUtils.abs(detail.getQuantity()));
                detailParam.setSkuCode(detail.getLongCode());
                detailParam.setLogicWarehouseCode(order.getWarehouseCode());
                detailParam.setBatch(detail.getBatch());
                detailParams.add(detailParam);
            }
            preemptParam.setDetails(detailParams);
            return preemptParam;
        }).collect(Collectors.toList());
        // 预占库存
        calcInventoryService.batchPreempt(batchPreemptDto);
    }

    /**
     * 预占物理库存
     */
    private void preemptInventory(CsOtherStorageOrderRespDto respDto, List<CsOtherStorageOrderDetailReqDto> detailList) {
        // 组装预占参数
        PreemptDto preemptParam = new PreemptDto();
        // Single-order form of the batch preemption, keyed by the stored order's number and type
        // and using the detail lines passed in.
        preemptParam.setSourceNo(respDto.getStorageOrderNo());
        // 常规情况下使用 单据类型作为来源类型
        preemptParam.setSourceType(respDto.getType());
        preemptParam.setBusinessType(respDto.getType());
        // The pre-order number goes into the external order number field, as in the batch
        // preemption.
        preemptParam.setExternalOrderNo(respDto.getPreOrderNo());
        preemptParam.setNoneLineNo(true);

        List<CalcDetailDto> detailParams = Lists.newArrayList();
        for (CsOtherStorageOrderDetailReqDto detailReqDto : detailList) {
            CalcDetailDto detailParam = new CalcDetailDto();
            // 预占数量取绝对值
            BigDecimal preempt = BigDecimalUtils.abs(detailReqDto.getQuantity());
            detailParam.setNum(preempt);
            detailParam.setSkuCode(detailReqDto.getLongCode());
            String warehouseCode = respDto.getWarehouseCode();
            detailParam.setLogicWarehouseCode(warehouseCode);
            detailParam.setBatch(detailReqDto.getBatch());
            // The flag is computed over the whole list and is the same on every pass. With an
            // empty detail list it is never set, and the request carries no detail lines.
            preemptParam.setNoneBatch(detailList.stream().anyMatch(d -> StringUtils.isEmpty(d.getBatch())));
            detailParams.add(detailParam);
        }
        preemptParam.setDetails(detailParams);

        // Called inside the audit transaction, so an exception from the stock service rolls back
        // the status update made earlier in otherStoragePass.
        calcInventoryService.preempt(preemptParam);
    }


    /**
     * 插入审核记录
     */
    private void insertAuditLog(String auditResult, String remark, String storageOrderNo, String type) {
        // The record is keyed by order number and type, with the raw audit result code and remark.
        // Both the single audit and the OA batch audit write it once per order.
        CsStorageAuditRecordReqDto auditLog = new CsStorageAuditRecordReqDto();
        auditLog.setAuditResult(auditResult);
        auditLog.setRemark(remark);
        auditLog.setType(type);
        auditLog.setOrderSrcNo(storageOrderNo);
        csStorageAuditRecordService.addCsStorageAuditRecord(auditLog);
    }

    /**
     * 计算下一个单据状态，状态未变化时抛出异常
     */
    private String getNextStatus(String auditResult, String currentOrderStatus, String type, Boolean autoPass) {
        // Maps the audit result, order type and current status to the target status, and throws if
        // that target equals the current status.
        String status;
        // 审核是否通过
        if (CsOtherStorageOrderEnum.AuditEnum.AUDIT_PASS.getCode().equals(auditResult)) {

            // Any type other than the OUT code is handled as an in order on the pass branch.
            if (CsOtherStorageOrderEnum.InOrOut.OUT.getCode().equals(type)) {
                // 判断是一级审核还是二级审核
                if (CsOtherStorageOrderStatusEnum.OUT.WAIT_LEVEL_ONE_AUDIT.getCode().equals(currentOrderStatus)) {
                    // Out orders normally need two audits: level one moves to
                    // WAIT_LEVEL_TWO_AUDIT.
                    status = CsOtherStorageOrderStatusEnum.OUT.WAIT_LEVEL_TWO_AUDIT.getCode();
                    // autoPass is unboxed here; true skips level two. For example, a level-one out
                    // order with autoPass true goes straight to WAIT_OUT.
                    if (autoPass) {
                        status = CsOtherStorageOrderStatusEnum.OUT.WAIT_OUT.getCode();
                    }
                } else {
                    // Any other current status of an out order passes straight to WAIT_OUT,
                    // including level two. An order already in WAIT_OUT therefore fails the
                    // equality check below.
                    status = CsOtherStorageOrderStatusEnum.OUT.WAIT_OUT.getCode();
                }
            } else {
                // In orders have a single audit level and always pass to WAIT_IN.
                status = CsOtherStorageOrderStatusEnum.IN.WAIT_IN.getCode();
            }

        }
        // 审核未通过
        else {
            // 如果是出库，判断是二级审核还是一级审核
            if (CsOtherStorageOrderEnum.InOrOut.OUT.getCode().equals(type) && CsOtherStorageOrderStatusEnum.OUT.WAIT_LEVEL_TWO_AUDIT.getCode().equals(currentOrderStatus)) {
                // A level-two rejection sends an out order back to level-one audit instead of
                // failing it.
                status = CsOtherStorageOrderStatusEnum.OUT.WAIT_LEVEL_ONE_AUDIT.getCode();
            } else {
                // Every other rejection, including a level-one out rejection, uses the IN status
                // enum's AUDIT_FAILED code.
                status = CsOtherStorageOrderStatusEnum.IN.AUDIT_FAILED.getCode();
            }
        }

        // Makes the audit idempotent. For example, rejecting an in order already in AUDIT_FAILED
        // computes AUDIT_FAILED again and throws "单据状态已处理".
        AssertUtil.isTrue(!currentOrderStatus.equals(status), "单据状态已处理");
        return status;
    }

    /**
     * Looks the order up by its source number and marks it finished with the OUT status enum's
     * FINISH code, whatever the order's type.
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public RestResponse<Void> cancelHangUpStorageOrder(CsStorageCancelHangUpReqDto csStorageCancelHangUpReqDto) {
        CsOtherStorageOrderRespDto respDto = csOtherStorageOrderService.queryByStorageOrderNo(csStorageCancelHangUpReqDto.getOrderSrcNo());
        // Writes the status directly, with no audit record and no stock release.
        csOtherStorageOrderService.updateOtherStorageStatus(respDto.getId(), CsOtherStorageOrderStatusEnum.OUT.FINISH.getCode());
        return RestResponse.VOID;
    }


    /**
     * Same lookup and FINISH update as cancelHangUpStorageOrder, but without a transaction
     * annotation on this method.
     */
    @Override
    public RestResponse<Void> adjustStorageResultOrder(CsStorageAdjustReqDto csStorageAdjustReqDto) {
        CsOtherStorageOrderRespDto respDto = csOtherStorageOrderService.queryByStorageOrderNo(csStorageAdjustReqDto.getOrderSrcNo());
        csOtherStorageOrderService.updateOtherStorageStatus(respDto.getId(), CsOtherStorageOrderStatusEnum.OUT.FINISH.getCode());
        return RestResponse.VOID;
    }


    /**
     * Passes the request straight to the common order service, which logs it and sends the
     * message.
     */
    @Override
    public RestResponse<Void> testSendMq(CsStorageSendMqReqDto csStorageSendMqReqDto) {
        commonOrderService.insertLogAndSendMq(csStorageSendMqReqDto);
        return RestResponse.VOID;
    }

    /**
     * Runs one of two message processors directly on the business order number, bypassing the
     * queue.
     */
    @Override
    public RestResponse<Void> testMq(CsStorageSendMqReqDto csStorageSendMqReqDto) {
        // A type of 1 selects the out/in notice processor; any other value selects the delivery
        // result processor.
        if (csStorageSendMqReqDto.getType() == 1) {
            outInNoticeOrderProcess.process(csStorageSendMqReqDto.getBusinessOrderNo());
        } else {
            deliveryResultOrderProcess.process(csStorageSendMqReqDto.getBusinessOrderNo());
        }
        return RestResponse.VOID;
    }

    /**
     * Same creation call as batchAddCsOtherStorageOrder, but with no transaction here and no
     * automatic preemption of OA out orders.
     */
    @Override
    public RestResponse<Void> batchCreateCsOtherStorageOrder(List<CsOtherStorageOrderComboReqDto> list) {
        csOtherStorageOrderService.batchCreateCsOtherStorageOrder(list);
        return RestResponse.VOID;
    }


    /**
     * Accepts a list of ids, a single id, or both; each present form is processed in turn. Every
     * order found is audited through the single-audit path with autoPass true.
     */
    @Override
    public RestResponse<Void> batchAuditCsOtherStorageOrder(OtherStorageAuditBatchReqDto auditBatchReqDto) {
        log.info("批量审核其他出入库单据");
        // 批量审核
        if (CollectionUtils.isNotEmpty(auditBatchReqDto.getAuditIds())) {
            // The page size equals the number of ids, so every matching order fits on page 1.
            CsOtherStorageOrderQueryDto storageOrderQueryDto = new CsOtherStorageOrderQueryDto();
            storageOrderQueryDto.setIds(auditBatchReqDto.getAuditIds());
            // If the query finds no orders, nothing is audited and no error is raised.
            Optional.ofNullable(csOtherStorageOrderService.queryByPage(storageOrderQueryDto, 1, auditBatchReqDto.getAuditIds().size()).getList()).filter(CollectionUtils::isNotEmpty).ifPresent(
                    list -> {
                        // Details for all found orders are fetched in one query and grouped by
                        // their order number. Distinct order numbers keep the query list free of
                        // repeats.
                        Map<String, List<CsOtherStorageOrderDetailRespDto>> detailMap =
                                csOtherStorageOrderDetailService.queryListByOtherOrderNo(
                                                list.stream().map(CsOtherStorageOrderRespDto::getStorageOrderNo).distinct().collect(Collectors.toList()))
                                        .stream().collect(Collectors.groupingBy(CsOtherStorageOrderDetailRespDto::getOtherOrderNo));
                        // Each order is rebuilt into a combo request from its stored header and
                        // details. The single audit then writes that combo back and, for non-OA
                        // out orders, preempts from those details.
                        list.stream().map(t -> transferCommonDto(t,detailMap.get(t.getStorageOrderNo()))).forEach(r -> {
                            CsOtherStorageOrderAuditReqDto reqDto = new CsOtherStorageOrderAuditReqDto();
                            reqDto.setAuditResult(auditBatchReqDto.getAuditResult());
                            // With autoPass, a level-one out order goes straight to WAIT_OUT and
                            // gets its delivery notice in the same call.
                            reqDto.setAutoPass(true);
                            reqDto.setRemark(auditBatchReqDto.getAuditReason());
                            reqDto.setOtherStorageOrderNoId(r.getCsOtherStorageOrderReqDto().getId());
                            reqDto.setCsOtherStorageOrderComboReqDto(r);
                            // The call goes through the bean looked up by name rather than this.
                            // Spring applies @Transactional through its proxy, and a self-call
                            // would bypass it. Each order is thus audited in its own transaction,
                            // so one failing order does not undo orders already audited.
                            SpringBeanUtil.getBean(project, OtherStorageOrderApiImpl.class).auditCsOtherStorageOrder(reqDto);
                        });
                    });
        }

        // 单个审核
        if (auditBatchReqDto.getAuditId() != null) {
            // Single-id form of the same flow, with the page size fixed at 1.
            CsOtherStorageOrderQueryDto storageOrderQueryDto = new CsOtherStorageOrderQueryDto();
            storageOrderQueryDto.setId(auditBatchReqDto.getAuditId());
            Optional.ofNullable(csOtherStorageOrderService.queryByPage(storageOrderQueryDto, 1, 1).getList()).filter(CollectionUtils::isNotEmpty).ifPresent(
                    list -> {
                        Map<String, List<CsOtherStorageOrderDetailRespDto>> detailMap =
                                csOtherStorageOrderDetailService.queryListByOtherOrderNo(
                                                list.stream().map(CsOtherStorageOrderRespDto::getStorageOrderNo).distinct().collect(Collectors.toList()))
                                        .stream().collect(Collectors.groupingBy(CsOtherStorageOrderDetailRespDto::getOtherOrderNo));
                        list.stream().map(t -> transferCommonDto(t,detailMap.get(t.getStorageOrderNo()))).forEach(r -> {
                            CsOtherStorageOrderAuditReqDto reqDto = new CsOtherStorageOrderAuditReqDto();
                            reqDto.setAuditResult(auditBatchReqDto.getAuditResult());
                            reqDto.setAutoPass(true);
                            reqDto.setRemark(auditBatchReqDto.getAuditReason());
                            reqDto.setOtherStorageOrderNoId(r.getCsOtherStorageOrderReqDto().getId());
                            reqDto.setCsOtherStorageOrderComboReqDto(r);
                            // Same proxied call as the list branch, so a single-id audit also gets
                            // the repeat filter and its own transaction.
                            SpringBeanUtil.getBean(project, OtherStorageOrderApiImpl.class).auditCsOtherStorageOrder(reqDto);
                        });
                    });
        }
        return RestResponse.VOID;
    }


    /**
     * The edit, including which fields may change, is handled entirely by the service.
     */
    @Override
    public RestResponse<Void> editOtherStorageOrder(CsOtherStorageOrderEditReqDto otherStorageOrderEditReqDto) {
        csOtherStorageOrderService.editOtherStorageOrder(otherStorageOrderEditReqDto);
        return RestResponse.VOID;
    }

    /**
     * Converts a stored order and its details into the combo request shape that the audit path
     * expects.
     */
    private CsOtherStorageOrderComboReqDto transferCommonDto(CsOtherStorageOrderRespDto t,List<CsOtherStorageOrderDetailRespDto> csOtherStorageOrderDetailRespDtos) {
        CsOtherStorageOrderComboReqDto reqDto = new CsOtherStorageOrderComboReqDto();

        // hutool copies properties with matching names, so the id, status, type and order number
        // carry over into the request header.
        CsOtherStorageOrderReqDto csOtherStorageOrderReqDto = BeanUtil.copyProperties(t, CsOtherStorageOrderReqDto.class);
        reqDto.setCsOtherStorageOrderReqDto(csOtherStorageOrderReqDto);
        // Each detail response is copied into a detail request the same way, keeping the line id,
        // SKU code, quantity and batch.
        reqDto.setDetailList(csOtherStorageOrderDetailRespDtos.stream().map(cs->BeanUtil.copyProperties(cs,
                CsOtherStorageOrderDetailReqDto.class)).collect(Collectors.toList()));

        return reqDto;
    }

    /**
     * Returns the service's result as is, including a null when no order has that id.
     */
    @Override
    public RestResponse<CsOtherStorageOrderRespDto> queryById(Long id) {
        return new RestResponse<CsOtherStorageOrderRespDto>(csOtherStorageOrderService.queryById(id));
    }

    @Override
    public RestResponse<CsOtherStorageOrderRespDto> queryByOtherStorageNo(String otherStorageNo) {
        return new RestResponse<CsOtherStorageOrderRespDto>(csOtherStorageOrderService.queryByStorageOrderNo(otherStorageNo));
    }

    /**
     * pageNum and pageSize are passed to the service unchanged, and its page info is returned as
     * is.
     */
    @Override
    public RestResponse<PageInfo<CsOtherStorageOrderRespDto>> queryByPage(CsOtherStorageOrderQueryDto csOtherStorageOrderQueryDto, Integer pageNum, Integer pageSize) {
        return new RestResponse<PageInfo<CsOtherStorageOrderRespDto>>(csOtherStorageOrderService.queryByPage(csOtherStorageOrderQueryDto, pageNum, pageSize));
    }

    @Override
    public RestResponse<List<CsBatchItemRespDto>> queryBatchItemByStorageOrderNo(CsBatchItemQueryDto csBatchItemQueryDto) {
        return new RestResponse<List<CsBatchItemRespDto>>(csOtherStorageOrderService.queryBatchItemByStorageOrderNo(csBatchItemQueryDto));
    }

    /**
     * Relevance orders come back sorted by creation time, oldest first. A null or empty list is
     * returned unchanged.
     */
    @Override
    public RestResponse<List<CsOtherStorageOrderRelevanceOrderRespDto>> queryOtherStorageOrderRelevanceOrder(String storageOrderNo, String type) {
        List<CsOtherStorageOrderRelevanceOrderRespDto> relevanceList = csOtherStorageOrderService.queryOtherStorageOrderRelevanceOrder(storageOrderNo, type);
        if (CollectionUtils.isNotEmpty(relevanceList)) {
            // The sort happens only for a non-empty list, so the comparator never runs on an empty
            // result.
            relevanceList = relevanceList.stream().sorted(Comparator.comparing(CsOtherStorageOrderRelevanceOrderRespDto::getCreateTime)).collect(Collectors.toList());
        }
        return new RestResponse<List<CsOtherStorageOrderRelevanceOrderRespDto>>(relevanceList);
    }

    /**
     * Returns the orders matching the given request fields, as the service finds them.
     */
    @Override
    public RestResponse<List<CsOtherStorageOrderRespDto>> queryByParams(CsOtherStorageOrderReqDto reqDto) {
        return new RestResponse<>(csOtherStorageOrderService.queryByParams(reqDto));
    }

    /**
     * Audits a group of orders coming from OA in one call. It computes and writes every status
     * synchronously, then returns while audit records, notices and releases run on a background
     * thread. A cache flag blocks a second call for the same group until that background work
     * ends.
     */
    @Override
    public RestResponse<Void> batchAuditCsOtherStorageOrderByOa(OtherStorageAuditBatchReqDto auditReqDto) {
        log.info("OA批量审批其他出入库单：{}", JSON.toJSONString(auditReqDto));
        // Orders are loaded by the given ids; the first one's pre-order number names the whole
        // group.
        List<CsOtherStorageOrderRespDto> orderList = csOtherStorageOrderService.queryByIds(auditReqDto.getAuditIds());
        // The flag key uses the pre-order number, not an order id, so it covers every order
        // sharing that pre-order number.
        String key = "AUDIT_OTHER_STORAGE:" + orderList.get(0).getPreOrderNo();
        // A non-null cached value means an earlier batch for the same pre-order is still running
        // in the background.
        Integer auditStepFlag = cacheService.getCache(key,Integer.class);
        AssertUtil.isTrue(auditStepFlag == null, "单据处理中，请勿重复提交");
        String nextStatus = null;
        // All target statuses are computed before any write, with autoPass true. A passed
        // level-one out order therefore goes straight to WAIT_OUT.
        for (CsOtherStorageOrderRespDto order : orderList){
            // The computed status is stored on the in-memory order, which is what the grouping
            // below reads.
            nextStatus = getNextStatus(auditReqDto.getAuditResult(), order.getOrderStatus(), order.getType(), true);
            order.setOrderStatus(nextStatus);
        }
        // Each order gets the status computed for it, written in groups of equal status. The loop
        // runs getNextStatus on each order first, so any order already in its target status
        // throws before anything is updated.
        orderList.stream().collect(Collectors.groupingBy(CsOtherStorageOrderRespDto::getOrderStatus, Collectors.mapping(CsOtherStorageOrderRespDto::getId, Collectors.toList())))
                .forEach((status, ids) -> csOtherStorageOrderService.batchUpdateOtherStorageStatus(ids, status));
        /**
         * 异步写入审核记录，审核通过生成收发货通知单，OA出库单审核不通过释放预占
         */
        cacheService.setCache(key,1);
        // runAsync without an executor runs on the common fork-join pool. Its work is outside the
        // caller's thread and any transaction, and its failures never reach the response.
        CompletableFuture.runAsync(() -> {
            // The background thread does not inherit the caller's MDC, so a fresh request id is
            // put there for this task's log lines.
            String requestId = RequestId.createReqId();
            MDC.put("yes.req.requestId", requestId);
            try {
            orderList.forEach(orderDto ->{
                // The batch's audit reason is stored as each order's audit remark.
                insertAuditLog(auditReqDto.getAuditResult(), auditReqDto.getAuditReason(), orderDto.getStorageOrderNo(), orderDto.getType());
                // 其他出入库审核通过
                if (CsOtherStorageOrderEnum.AuditEnum.AUDIT_PASS.getCode().equals(auditReqDto.getAuditResult())) {
                    // Notices are built from the detail lines already loaded with the order list,
                    // not from a new query.
                    List<CsOtherStorageOrderDetailRespDto> details = orderDto.getDetailRespDtoList();
                    List<CsOtherStorageOrderDetailReqDto> detailList = details.stream().map(d -> {
                        CsOtherStorageOrderDetailReqDto req = new CsOtherStorageOrderDetailReqDto();
                        req.setId(d.getId());
                        req.setLongCode(d.getLongCode());
                        req.setCargoCode(d.getCargoCode());
                        req.setCargoName(d.getCargoName());
                        req.setQuantity(d.getQuantity());
                        req.setSpecification(d.getSpecification());
                        req.setVolume(d.getVolume());
                        req.setExtension(d.getExtension());
                        req.setBatch(d.getBatch());
                        return req;
                    }).collect(Collectors.toList());
                    // 生成出库通知单
                    if (CsOtherStorageOrderEnum.InOrOut.OUT.getCode().equals(orderDto.getType())){
                        // Out orders get a delivery notice and in orders a receive notice, with
                        // the same builder as the single audit. Orders of any other type get
                        // neither.
                        generateReceiveDeliveryNoticeOrder(orderDto, detailList, BasicsOrderOperateTypeEnum.DELIVERY.getCode(),
                            BaseOrderStatusEnum.DNO_WAIT_DELIVERY.getCode(), CsPcpBusinessTypeEnum.OTHER_OUT.getCode());
                    }else if(CsOtherStorageOrderEnum.InOrOut.IN.getCode().equals(orderDto.getType())){
                        // 生成入库通知单
                        generateReceiveDeliveryNoticeOrder(orderDto, detailList, BasicsOrderOperateTypeEnum.RECEIVE.getCode(),
                            BaseOrderStatusEnum.RNO_WAIT_RECEIVE.getCode(), CsPcpBusinessTypeEnum.OTHER_IN.getCode());
                    }
                }else {
                    // OA审核不通过，解冻库存
                    if (CsOtherStorageOrderEnum.InOrOut.OUT.getCode().equals(orderDto.getType()) && ExternalSystenEnum.OA.getCode().equals(orderDto.getSourceSystem())){
                        // On rejection, only out orders from OA have their preemption released,
                        // since those are the ones preempted at creation.
                        rollbackOutLogicInventory(orderDto);
                    }
                }
            });
            } catch (Exception e) {
                // An exception stops the remaining orders in the loop. It is only logged, and the
                // statuses written earlier stay as they are.
                log.error("OA批量审批其他出入库单异步处理异常，key:{}", key, e);
            } finally {
                // The flag is removed whether the background work succeeds or fails, so a new
                // batch for the same pre-order can start afterwards.
                cacheService.delCache(key);
            }
        });
        // Returns as soon as the background task is scheduled, before its records and notices
        // exist.
        return RestResponse.VOID;
    }

}
