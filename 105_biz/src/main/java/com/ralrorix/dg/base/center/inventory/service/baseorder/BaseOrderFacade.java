/*
 * Creates, completes and cancels the chained base orders of one stock movement, and drives the
 * inventory calculation at each step. Rows are linked through pre_order_no: an in/out notice
 * stores its receive/delivery notice's document number, an in/out result stores its in/out
 * notice's, and a result made from an in/out result stores that result's number. Each generator
 * fills the context it is given, runs the before hook, and inserts the order and its lines. It
 * then moves stock, books quantities onto the parent notice, publishes events, runs the after hook
 * and returns the same context. Cancellation walks the same links downward.
 */
package com.ralrorix.dg.base.center.inventory.service.baseorder;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.exceptions.BizException;
import com.ralrorix.dg.base.center.enums.CsRelevanceTableNameEnum;
import com.ralrorix.dg.base.center.inventory.domain.entity.IBaseOrderAddressDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IInOutNoticeOrderDetailDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IInOutNoticeOrderDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.ILogicWarehouseDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IRelWarehouseDomain;
import com.ralrorix.dg.base.center.inventory.eo.RelWarehouseEo;
import com.ralrorix.dg.base.center.inventory.domain.entity.IInOutResultOrderDetailDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IInOutResultOrderDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IReceiveDeliveryNoticeOrderDetailDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IReceiveDeliveryNoticeOrderDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IReceiveDeliveryResultOrderDetailDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IReceiveDeliveryResultOrderDomain;
import com.ralrorix.dg.base.center.inventory.dto.calc.FormInDto;
import com.ralrorix.dg.base.center.inventory.dto.calc.FormOutDto;
import com.ralrorix.dg.base.center.inventory.dto.calc.FutureInDto;
import com.ralrorix.dg.base.center.inventory.dto.calc.PreemptDto;
import com.ralrorix.dg.base.center.inventory.dto.calc.ReleaseFutureInDto;
import com.ralrorix.dg.base.center.inventory.dto.calc.ReleasePreemptDto;
import com.ralrorix.dg.base.center.inventory.dto.calc.base.CalcDetailDto;
import com.ralrorix.dg.base.center.inventory.eo.BaseOrderAddressEo;
import com.ralrorix.dg.base.center.inventory.eo.InOutNoticeOrderDetailEo;
import com.ralrorix.dg.base.center.inventory.eo.InOutNoticeOrderEo;
import com.ralrorix.dg.base.center.inventory.eo.InOutResultOrderDetailEo;
import com.ralrorix.dg.base.center.inventory.eo.InOutResultOrderEo;
import com.ralrorix.dg.base.center.inventory.eo.LogicWarehouseEo;
import com.ralrorix.dg.base.center.inventory.eo.ReceiveDeliveryNoticeOrderDetailEo;
import com.ralrorix.dg.base.center.inventory.eo.ReceiveDeliveryNoticeOrderEo;
import com.ralrorix.dg.base.center.inventory.eo.ReceiveDeliveryResultOrderDetailEo;
import com.ralrorix.dg.base.center.inventory.eo.ReceiveDeliveryResultOrderEo;
import com.ralrorix.dg.base.center.inventory.service.baseorder.constants.BaseOrderOperateTypeEnum;
import com.ralrorix.dg.base.center.inventory.service.baseorder.constants.BaseOrderStatusEnum;
import com.ralrorix.dg.base.center.inventory.service.baseorder.context.BaseOrderBaseContext;
import com.ralrorix.dg.base.center.inventory.service.baseorder.context.BaseOrderDetailReqDto;
import com.ralrorix.dg.base.center.inventory.service.baseorder.context.InOutNoticeOrderContext;
import com.ralrorix.dg.base.center.inventory.service.baseorder.context.InOutResultOrderContext;
import com.ralrorix.dg.base.center.inventory.service.baseorder.context.ReceiveDeliveryNoticeOrderContext;
import com.ralrorix.dg.base.center.inventory.service.baseorder.context.ReceiveDeliveryResultOrderContext;
import com.ralrorix.dg.base.center.inventory.service.baseorder.event.BaseOrderDeliveryNoticeCloseEvent;
import com.ralrorix.dg.base.center.inventory.service.baseorder.event.BaseOrderInBackEvent;
import com.ralrorix.dg.base.center.inventory.service.baseorder.event.BaseOrderInNoticeCancelEvent;
import com.ralrorix.dg.base.center.inventory.service.baseorder.event.BaseOrderInNoticeGenEvent;
import com.ralrorix.dg.base.center.inventory.service.baseorder.event.BaseOrderOutBackEvent;
import com.ralrorix.dg.base.center.inventory.service.baseorder.event.BaseOrderOutNoticeCancelEvent;
import com.ralrorix.dg.base.center.inventory.service.baseorder.event.BaseOrderOutNoticeGenEvent;
import com.ralrorix.dg.base.center.inventory.service.baseorder.event.BaseOrderReceiveNoticeCloseEvent;
import com.ralrorix.dg.base.center.inventory.service.baseorder.event.PushOrderWmsEvent;
import com.ralrorix.dg.base.center.inventory.service.baseorder.event.UnhookEvent;
import com.ralrorix.dg.base.center.inventory.service.baseorder.facade.bo.BaseOrderCommonCancelBo;
import com.ralrorix.dg.base.center.inventory.service.baseorder.facade.bo.InOutNoticeOrderFacadeBo;
import com.ralrorix.dg.base.center.inventory.service.baseorder.facade.bo.InOutResultOrderFacadeBo;
import com.ralrorix.dg.base.center.inventory.service.baseorder.facade.bo.ReceiveDeliveryNoticeOrderFacadeBo;
import com.ralrorix.dg.base.center.inventory.service.calc.ICalcInventoryService;
import com.ralrorix.dg.base.center.inventory.service.codegenerate.CodeGenEnum;
import com.ralrorix.dg.base.center.inventory.service.codegenerate.GenerateCodeUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.context.ApplicationEventPublisher;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

/**
 * Generates and cancels the base orders of a stock movement. A delivery (receive) notice preempts
 * (expects) the stock and generates the out (in) notice for the warehouse; the warehouse's result
 * gives the out (in) result order, which moves the stock, and the delivery (receive) result order.
 * The caller's callback sees each order's context before it is saved and after; with a
 * transparent callback it is handed on to the orders generated from it.
 */
@Component
public class BaseOrderFacade {

    /**
     * These are the order_type values written to rows. DELIVERY and RECEIVE go on receive/delivery
     * notices, their results and addresses; OUT and IN go on in/out notices and results. The
     * cancel and unhook paths compare stored rows against them.
     */
    private static final String DELIVERY = "delivery";

    private static final String RECEIVE = "receive";

    private static final String OUT = "out";

    private static final String IN = "in";

    @Resource
    private IReceiveDeliveryNoticeOrderDomain receiveDeliveryNoticeOrderDomain;

    @Resource
    private IReceiveDeliveryNoticeOrderDetailDomain receiveDeliveryNoticeOrderDetailDomain;

    @Resource
    private IReceiveDeliveryResultOrderDomain receiveDeliveryResultOrderDomain;

    @Resource
    private IReceiveDeliveryResultOrderDetailDomain receiveDeliveryResultOrderDetailDomain;

    @Resource
    private IInOutNoticeOrderDomain inOutNoticeOrderDomain;

    @Resource
    private IInOutNoticeOrderDetailDomain inOutNoticeOrderDetailDomain;

    @Resource
    private IInOutResultOrderDomain inOutResultOrderDomain;

    @Resource
    private IInOutResultOrderDetailDomain inOutResultOrderDetailDomain;

    @Resource
    private IBaseOrderAddressDomain baseOrderAddressDomain;

    @Resource
    private ICalcInventoryService calcInventoryService;

    @Resource
    private IRelWarehouseDomain relWarehouseDomain;

    @Resource
    private ILogicWarehouseDomain logicWarehouseDomain;

    @Resource
    private GenerateCodeUtil generateCodeUtil;

    @Resource
    private ApplicationEventPublisher applicationEventPublisher;

    /**
     * rollbackFor = Exception.class also rolls back on checked exceptions. So an inventory call
     * that fails after the inserts undoes the notice, its lines, its addresses and any chained
     * orders made in the same call.
     */
    @Transactional(rollbackFor = Exception.class)
    public ReceiveDeliveryNoticeOrderContext deliveryNoticeOrderGen(ReceiveDeliveryNoticeOrderFacadeBo facadeBo) {
        facadeBo.setOperateTypeEnum(BaseOrderOperateTypeEnum.DELIVERY);
        // The delivery flag also selects the out notice and the out result further down the chain.
        return noticeOrderGen(facadeBo, true);
    }

    @Transactional(rollbackFor = Exception.class)
    public ReceiveDeliveryNoticeOrderContext receiveNoticeOrderGen(ReceiveDeliveryNoticeOrderFacadeBo facadeBo) {
        facadeBo.setOperateTypeEnum(BaseOrderOperateTypeEnum.RECEIVE);
        return noticeOrderGen(facadeBo, false);
    }

    /**
     * This takes a plain context. Unless it is an InOutNoticeOrderFacadeBo carrying a delivery
     * notice, the out warehouse comes from the context's own logic and physics warehouse fields.
     */
    @Transactional(rollbackFor = Exception.class)
    public InOutNoticeOrderContext outNoticeOrderGen(InOutNoticeOrderContext context) {
        context.setOperateTypeEnum(BaseOrderOperateTypeEnum.OUT);
        inOutNoticeOrderGen(context, true);
        // Only Boolean.TRUE completes the notice; null or false leaves it waiting. copyCommon
        // gives the result the context's own lines, and noticeEnd true makes the notice count as
        // wholly out when the result books onto it.
        if (Boolean.TRUE.equals(context.getAutoComplete())) {
            // Completed at once (e.g. from a virtual warehouse): the out result of the whole notice.
            InOutResultOrderFacadeBo resultBo = new InOutResultOrderFacadeBo();
            copyCommon(context, resultBo);
            resultBo.setInOutNoticeOrderEo(context.getInOutNoticeOrderEo());
            resultBo.setInOutNoticeOrderDetailEos(context.getInOutNoticeOrderDetailEoList());
            resultBo.setNoticeEnd(true);
            inOutResultOrderGen(resultBo, true);
        }
        return context;
    }

    @Transactional(rollbackFor = Exception.class)
    public InOutResultOrderContext outResultOrderGen(InOutResultOrderFacadeBo facadeBo) {
        facadeBo.setOperateTypeEnum(BaseOrderOperateTypeEnum.OUT);
        // Out result: unless the before hook hangs it up, stock leaves the notice's out logic
        // warehouse through formOut.
        return inOutResultOrderGen(facadeBo, true);
    }

    @Transactional(rollbackFor = Exception.class)
    public InOutResultOrderContext inResultOrderGen(InOutResultOrderFacadeBo facadeBo) {
        facadeBo.setOperateTypeEnum(BaseOrderOperateTypeEnum.IN);
        // In result: stock enters the notice's in logic warehouse, which the caller can override
        // with transferInLogicWarehouseCode.
        return inOutResultOrderGen(facadeBo, false);
    }

    @Transactional(rollbackFor = Exception.class)
    public ReceiveDeliveryResultOrderContext deliveryResultOrderGen(ReceiveDeliveryResultOrderContext context) {
        context.setOperateTypeEnum(BaseOrderOperateTypeEnum.DELIVERY);
        // Here the caller's pre-order number is itself the delivery notice number. It also becomes
        // the result's pre_order_no, because the context's value wins in
        // receiveDeliveryResultOrderGen.
        return receiveDeliveryResultOrderGen(context, true, context.getPreOrderNo());
    }

    @Transactional(rollbackFor = Exception.class)
    public ReceiveDeliveryResultOrderContext receiveResultOrderGen(ReceiveDeliveryResultOrderContext context) {
        context.setOperateTypeEnum(BaseOrderOperateTypeEnum.RECEIVE);
        // The receive flag decides only while the context has no order status; a status of
        // DRO_DELIVERED still makes a delivery result.
        return receiveDeliveryResultOrderGen(context, false, context.getPreOrderNo());
    }

    @Transactional(rollbackFor = Exception.class)
    public void deliveryNoticeOrderCancel(BaseOrderCommonCancelBo cancelBo) {
        // Only delivery notices are cancelled; receive notices found under the same relevance
        // number fail the type check and are skipped.
        noticeOrderCancel(cancelBo, DELIVERY);
    }

    @Transactional(rollbackFor = Exception.class)
    public void receiveNoticeOrderCancel(BaseOrderCommonCancelBo cancelBo) {
        noticeOrderCancel(cancelBo, RECEIVE);
    }

    @Transactional(rollbackFor = Exception.class)
    public void outNoticeOrderCancel(BaseOrderCommonCancelBo cancelBo) {
        // A non-blank document number wins; otherwise every notice of the relevance number is
        // read.
        List<InOutNoticeOrderEo> orders = StringUtils.isNotBlank(cancelBo.getDocumentNo())
                ? inOutNoticeOrderDomain.queryByDocumentNo(cancelBo.getDocumentNo())
                : inOutNoticeOrderDomain.queryByRelevanceNo(cancelBo.getRelevanceNo());
        // In notices of the same relevance number are left alone, and inOutNoticeOrderCancel
        // returns early for any already cancelled.
        orders.stream().filter(o -> OUT.equals(o.getOrderType())).forEach(this::inOutNoticeOrderCancel);
    }

    /**
     * Releases a hung-up in/out result order of the given type ("out" or "in"): the inventory moves
     * that were held back when it was made are done now and booked on its notice (giving the delivery /
     * receive result), its status becomes done-out / done-in, and
     * an UnhookEvent carries it to the after-commit handling.
     */
    @Transactional(rollbackFor = Exception.class)
    public InOutResultOrderContext inOutResultOrderUnhook(String documentNo, String orderType) {
        // Results of both types can share a document number, so the type picks one; when there is
        // none of that type, a BizException is thrown.
        InOutResultOrderEo eo = inOutResultOrderDomain.queryByDocumentNo(documentNo).stream()
                .filter(o -> StringUtils.equals(orderType, o.getOrderType())).findFirst()
                .orElseThrow(() -> new BizException("出入库结果单不存在：" + documentNo));
        boolean out = OUT.equals(eo.getOrderType());
        String hangUp = out ? BaseOrderStatusEnum.ORO_HANG_UP.getCode() : BaseOrderStatusEnum.IRO_HANG_UP.getCode();
        // Only a hung-up order passes. A second unhook of the same order fails here, because the
        // first one set its status to done.
        if (!hangUp.equals(eo.getOrderStatus())) {
            throw new BizException("出入库结果单不是挂起状态：" + documentNo);
        }
        // The context is rebuilt from the stored order and its detail rows; no caller hook is
        // attached to it here.
        InOutResultOrderContext context = resultOrderContext(eo);
        if (out) {
            // The out side releases stock against the relevance number as source, with the stored
            // business type as source type. The in side needs only the lines and the in logic
            // warehouse.
            FormOutDto formOutDto = new FormOutDto();
            formOutDto.setSourceNo(eo.getRelevanceNo());
            formOutDto.setSourceType(eo.getBusinessType());
            formOutDto.setDetails(calcDetails(context.getOrderBasicsDetailReqDtoList(), eo.getOutLogicWarehouseCode()));
            calcInventoryService.formOut(formOutDto);
        } else {
            FormInDto formInDto = new FormInDto();
            formInDto.setDetails(calcDetails(context.getOrderBasicsDetailReqDtoList(), eo.getInLogicWarehouseCode()));
            calcInventoryService.formIn(formInDto);
        }
        // What was held back is booked on the notice now, which gives the delivery (receive) result.
        InOutNoticeOrderEo notice = StringUtils.isBlank(eo.getPreOrderNo()) ? null
                : inOutNoticeOrderDomain.queryByDocumentNo(eo.getPreOrderNo()).stream().findFirst().orElse(null);
        // Without a pre-order number or a matching notice, only the stock move and the status
        // change happen. No notice is booked and no delivery or receive result is made.
        if (notice != null) {
            // noticeEnd is false, so the notice becomes wholly done only when every waiting
            // quantity reaches zero.
            updateInOutNotice(notice, inOutNoticeOrderDetailDomain.queryByDocumentNo(notice.getDocumentNo()), context.getOrderBasicsDetailReqDtoList(), out, false);
            InOutResultOrderFacadeBo bo = new InOutResultOrderFacadeBo();
            copyCommon(context, bo);
            // receiveDeliveryResultOfNotice itself returns when this in/out notice has no
            // receive/delivery notice behind it.
            receiveDeliveryResultOfNotice(bo, notice, eo, out);
        }
        // The update entity carries only the id and the new done status.
        InOutResultOrderEo update = new InOutResultOrderEo();
        update.setId(eo.getId());
        update.setOrderStatus(out ? BaseOrderStatusEnum.ORO_DONE_OUT.getCode() : BaseOrderStatusEnum.IRO_DONE_IN.getCode());
        inOutResultOrderDomain.updateSelective(update);
        // The read entity is brought in line, so the context handed to UnhookEvent shows the done
        // status.
        eo.setOrderStatus(update.getOrderStatus());
        applicationEventPublisher.publishEvent(new UnhookEvent(context));
        return context;
    }

    /**
     * The stored in/out result order with its details, as the context its callbacks read.
     */
    public InOutResultOrderContext inOutResultOrderContext(String documentNo) {
        // Takes the first order of the document number whatever its type, and throws BizException
        // when there is none.
        InOutResultOrderEo eo = inOutResultOrderDomain.queryByDocumentNo(documentNo).stream().findFirst()
                .orElseThrow(() -> new BizException("出入库结果单不存在：" + documentNo));
        return resultOrderContext(eo);
    }

    private InOutResultOrderContext resultOrderContext(InOutResultOrderEo eo) {
        // Rebuilt lines carry pre-order item, SKU, name, batch, dates and quantity. Line number,
        // volume, weight and lend data are not set here, so calcDetails passes those on unset.
        List<InOutResultOrderDetailEo> details = inOutResultOrderDetailDomain.queryByDocumentNo(eo.getDocumentNo());
        List<BaseOrderDetailReqDto> lines = details.stream().map(detail -> {
            BaseOrderDetailReqDto line = new BaseOrderDetailReqDto();
            line.setPreOrderItemId(detail.getPreOrderItemId());
            line.setSkuCode(detail.getSkuCode());
            line.setSkuName(detail.getSkuName());
            line.setBatch(detail.getBatch());
            line.setProduceTime(detail.getProduceTime());
            line.setExpireTime(detail.getExpireTime());
            line.setQuantity(detail.getQuantity());
            return line;
        }).collect(Collectors.toList());
        InOutResultOrderContext context = new InOutResultOrderContext();
        context.setDocumentNo(eo.getDocumentNo());
        context.setPreOrderNo(eo.getPreOrderNo());
        context.setRelevanceNo(eo.getRelevanceNo());
        context.setExternalOrderNo(eo.getExternalOrderNo());
        context.setBusinessType(eo.getBusinessType());
        // The stored table-name code is turned back into the enum through getStatusByCode.
        context.setRelevanceTableName(com.ralrorix.dg.base.center.enums.CsRelevanceTableNameEnum.getStatusByCode(eo.getRelevanceTableName()));
        context.setOrderBasicsDetailReqDtoList(lines);
        context.setInOutResultOrderEo(eo);
        context.setInOutResultOrderDetailEoList(details);
        return context;
    }

    /**
     * Makes a delivery or receive notice, then optionally preempts or expects stock, makes the
     * in/out notice and completes it. The order of steps matters. The before hook sees the
     * entities before insert, so its edits are saved. Inventory calls run after the insert, so a
     * failure rolls the rows back. The after hook runs last, after any auto completion.
     */
    private ReceiveDeliveryNoticeOrderContext noticeOrderGen(ReceiveDeliveryNoticeOrderFacadeBo bo, boolean delivery) {
        String orderType = delivery ? DELIVERY : RECEIVE;
        // The check is skipped when ignoreRepeat is set or no pre-order number is given, so such
        // calls always insert a new notice.
        if (!bo.isIgnoreRepeat() && StringUtils.isNotBlank(bo.getPreOrderNo())) {
            // A notice already made for the same pre-order is handed back instead of a second one.
            ReceiveDeliveryNoticeOrderEo existing = receiveDeliveryNoticeOrderDomain.filter().eq("pre_order_no", bo.getPreOrderNo())
                    .eq("order_type", orderType).ne("order_status", BaseOrderStatusEnum.DNO_CANCEL.getCode()).last("limit 1").one();
            // On a hit nothing is inserted, no stock moves and neither hook runs. The bo comes
            // back with the stored document number, header and lines.
            if (existing != null) {
                bo.setDocumentNo(existing.getDocumentNo());
                bo.setReceiveDeliveryNoticeOrderEo(existing);
                bo.setReceiveDeliveryNoticeOrderDetailEoList(receiveDeliveryNoticeOrderDetailDomain.queryByDocumentNo(existing.getDocumentNo()));
                return bo;
            }
        }
        // Applies only when the physics code is blank and a logic code is given; with no physics
        // relation row, the physics fields stay blank.
        if (StringUtils.isBlank(bo.getPhysicsWarehouseCode()) && StringUtils.isNotBlank(bo.getLogicWarehouseCode())) {
            // The physics warehouse is the one related to the logic warehouse.
            RelWarehouseEo rel = relWarehouseDomain.filter().eq("ref_warehouse_code", bo.getLogicWarehouseCode())
                    .eq("warehouse_classify", "physics").last("limit 1").one();
            if (rel != null) {
                bo.setPhysicsWarehouseCode(rel.getWarehouseCode());
                bo.setPhysicsWarehouseName(rel.getWarehouseName());
            }
        }
        // The document number is generated before the insert, so the lines and addresses can carry
        // it.
        String documentNo = generateCodeUtil.generateCode(delivery ? CodeGenEnum.DELIVERY_NOTICE_ORDER : CodeGenEnum.RECEIVE_NOTICE_ORDER);
        bo.setDocumentNo(documentNo);
        ReceiveDeliveryNoticeOrderEo eo = new ReceiveDeliveryNoticeOrderEo();
        eo.setDocumentNo(documentNo);
        eo.setOrderType(orderType);
        // A new notice starts waiting. updateReceiveDeliveryNotice later moves it to partly or
        // wholly done, and noticeOrderCancel moves it to cancelled.
        eo.setOrderStatus(delivery ? BaseOrderStatusEnum.DNO_WAIT_DELIVERY.getCode() : BaseOrderStatusEnum.RNO_WAIT_RECEIVE.getCode());
        eo.setPreOrderNo(bo.getPreOrderNo());
        eo.setRelevanceNo(bo.getRelevanceNo());
        eo.setRelevanceTableName(bo.getRelevanceTableName() == null ? null : bo.getRelevanceTableName().getCode());
        eo.setExternalOrderNo(bo.getExternalOrderNo());
        eo.setBusinessType(bo.getBusinessType());
        eo.setDisplayBusinessType(bo.getDisplayBusinessType());
        eo.setDisplayBusinessName(bo.getDisplayBusinessName());
        eo.setRemark(bo.getRemark());
        // The caller's total wins; otherwise line quantities are summed with null as zero. For
        // example, 3, null and 2 give 5.
        eo.setTotalQuantity(bo.getTotalQuantity() == null ? sum(bo.getOrderBasicsDetailReqDtoList()) : bo.getTotalQuantity());
        // Only the side matching the type is filled; the other side's warehouse fields stay unset
        // on this notice.
        if (delivery) {
            eo.setDeliveryLogicWarehouseCode(bo.getLogicWarehouseCode());
            eo.setDeliveryLogicWarehouseName(bo.getLogicWarehouseName());
            eo.setDeliveryPhysicsWarehouseCode(bo.getPhysicsWarehouseCode());
            eo.setDeliveryPhysicsWarehouseName(bo.getPhysicsWarehouseName());
        } else {
            eo.setReceiveLogicWarehouseCode(bo.getLogicWarehouseCode());
            eo.setReceiveLogicWarehouseName(bo.getLogicWarehouseName());
            eo.setReceivePhysicsWarehouseCode(bo.getPhysicsWarehouseCode());
            eo.setReceivePhysicsWarehouseName(bo.getPhysicsWarehouseName());
        }
        // The organisation comes from the logic warehouse. A blank or unknown code yields an empty
        // warehouse, and so a null organisation rather than an error.
        LogicWarehouseEo warehouse = logicWarehouse(bo.getLogicWarehouseCode());
        eo.setOrganizationId(warehouse.getOrganizationId());
        eo.setOrganizationName(warehouse.getOrganizationName());
        eo.setShipmentEnterpriseCode(bo.getShipmentEnterpriseCode());
        eo.setShipmentEnterpriseName(bo.getShipmentEnterpriseName());
        eo.setShopId(bo.getShopId());
        eo.setShopCode(bo.getShopCode());
        eo.setShopName(bo.getShopName());
        eo.setSourcePlatformCode(bo.getSourcePlatformCode());
        eo.setOaidOrderSourceCode(bo.getOaidOrderSourceCode());
        eo.setRepairOrderNo(bo.getRepairOrderNo());
        eo.setYfRepairOrderNo(bo.getYfRepairOrderNo());
        eo.setExchangePlatformAfterSaleOrderNo(bo.getExchangePlatformAfterSaleOrderNo());
        eo.setPayTime(bo.getPayTime());
        eo.setTradeOrderCreateTime(bo.getTradeOrderCreateTime());
        // The shipping list is stored as JSON; a null list stores null.
        eo.setShippingJson(bo.getShippingInfoReqDtoList() == null ? null : JSON.toJSONString(bo.getShippingInfoReqDtoList()));
        List<ReceiveDeliveryNoticeOrderDetailEo> details = new ArrayList<>();
        // Each line starts fully waiting: plan and wait equal the quantity, done and cancel are
        // zero, and the init flag is 1. For example, quantity 10 gives plan 10, wait 10, done 0
        // and cancel 0.
        for (BaseOrderDetailReqDto line : bo.getOrderBasicsDetailReqDtoList()) {
            ReceiveDeliveryNoticeOrderDetailEo detail = new ReceiveDeliveryNoticeOrderDetailEo();
            detail.setDocumentNo(documentNo);
            detail.setRelevanceNo(bo.getRelevanceNo());
            detail.setPreOrderNo(bo.getPreOrderNo());
            detail.setPreOrderItemId(line.getPreOrderItemId());
            detail.setSkuCode(line.getSkuCode());
            detail.setSkuName(line.getSkuName());
            detail.setBatch(line.getBatch());
            detail.setPlanQuantity(line.getQuantity());
            detail.setWaitQuantity(line.getQuantity());
            detail.setDoneQuantity(BigDecimal.ZERO);
            detail.setCancelQuantity(BigDecimal.ZERO);
            detail.setInitFlag(1);
            details.add(detail);
        }
        // These are set on the bo before the before hook, so the hook can read and change the
        // header and lines about to be inserted.
        bo.setReceiveDeliveryNoticeOrderEo(eo);
        bo.setReceiveDeliveryNoticeOrderDetailEoList(details);

        before(bo);
        receiveDeliveryNoticeOrderDomain.insert(eo);
        receiveDeliveryNoticeOrderDetailDomain.insertBatch(details);
        // The address entities are stamped with this notice's document number and order type, then
        // inserted together.
        saveAddresses(bo.getBaseOrderAddressEoList(), documentNo, orderType);
        // A delivery preempts in the delivery warehouse, and a receive records expected stock in
        // the receive warehouse. With updateInventory false, only the rows are written.
        if (bo.isUpdateInventory()) {
            if (delivery) {
                preemptDeliveryNotice(bo, eo);
            } else {
                FutureInDto futureInDto = new FutureInDto();
                futureInDto.setDetails(calcDetails(bo.getOrderBasicsDetailReqDtoList(), eo.getReceiveLogicWarehouseCode()));
                calcInventoryService.futureIn(futureInDto);
            }
        }
        // With onlyGenResult set, no in/out notice is made even when generateInOut is on. The
        // delivery flag becomes the out flag: a delivery notice gets an out notice, and a receive
        // notice gets an in notice.
        if (bo.isGenerateInOut() && !bo.isOnlyGenResult()) {
            InOutNoticeOrderFacadeBo noticeBo = new InOutNoticeOrderFacadeBo();
            // copyCommon passes the same lines and relevance on. Setting the source notice makes
            // inOutNoticeOrderGen take both warehouse sides and the pre-order link from it.
            copyCommon(bo, noticeBo);
            noticeBo.setReceiveDeliveryNoticeOrderEo(eo);
            noticeBo.setSendWms(bo.isSendWms());
            InOutNoticeOrderContext noticeContext = inOutNoticeOrderGen(noticeBo, delivery);
            // Auto completion needs the in/out notice just made, so it runs only inside this
            // branch.
            if (Boolean.TRUE.equals(bo.getAutoComplete())) {
                autoComplete(bo, eo, noticeContext, delivery);
            }
        }
        after(bo);
        return bo;
    }

    /**
     * Releases what the source order preempted before (under the release type) and preempts the
     * notice's lines in the delivery warehouse, both under the relevance number.
     */
    private void preemptDeliveryNotice(ReceiveDeliveryNoticeOrderFacadeBo bo, ReceiveDeliveryNoticeOrderEo eo) {
        // Skipped when no release type is given; otherwise what the source holds under that type
        // is released before the new preemption is made.
        if (StringUtils.isNotBlank(bo.getPreemptReleaseType())) {
            ReleasePreemptDto releasePreemptDto = new ReleasePreemptDto();
            releasePreemptDto.setSourceNo(bo.getRelevanceNo());
            releasePreemptDto.setSourceType(bo.getPreemptReleaseType());
            releasePreemptDto.setBusinessType(bo.getBusinessType());
            releasePreemptDto.setIsSaleOrder(bo.getIsSaleOrder());
            releasePreemptDto.setEmptyForError(false);
            calcInventoryService.releasePreempt(releasePreemptDto);
        }
        PreemptDto preemptDto = new PreemptDto();
        preemptDto.setSourceNo(bo.getRelevanceNo());
        preemptDto.setSourceType(bo.getSourceType());
        preemptDto.setBusinessType(bo.getBusinessType());
        preemptDto.setExternalOrderNo(bo.getExternalOrderNo());
        preemptDto.setIsSaleOrder(bo.getIsSaleOrder());
        preemptDto.setShoutBatch(bo.getShoutBatch());
        preemptDto.setLendEnable(bo.getLendEnable());
        preemptDto.setValidNegative(bo.getValidNegative());
        // noneBatch follows shoutBatch, but only Boolean.TRUE counts; null gives false.
        preemptDto.setNoneBatch(Boolean.TRUE.equals(bo.getShoutBatch()));
        // Every line is preempted in the notice's delivery logic warehouse, under the relevance
        // number as source number.
        preemptDto.setDetails(calcDetails(bo.getOrderBasicsDetailReqDtoList(), eo.getDeliveryLogicWarehouseCode()));
        calcInventoryService.preempt(preemptDto);
    }

    /**
     * Completes a notice at once: the out (in) result of the whole notice, which gives the delivery
     * (receive) result, then the complete callback, which is handed that result (with the in/out
     * notice's WMS flag) as the WMS result callbacks hand theirs.
     */
    private void autoComplete(ReceiveDeliveryNoticeOrderFacadeBo bo, ReceiveDeliveryNoticeOrderEo eo, InOutNoticeOrderContext noticeContext, boolean delivery) {
        InOutResultOrderFacadeBo resultBo = new InOutResultOrderFacadeBo();
        copyCommon(bo, resultBo);
        // The notice and its lines are handed over, so inOutResultOrderGen neither looks them up
        // nor needs a pre-order number.
        resultBo.setInOutNoticeOrderEo(noticeContext.getInOutNoticeOrderEo());
        resultBo.setInOutNoticeOrderDetailEos(noticeContext.getInOutNoticeOrderDetailEoList());
        resultBo.setNoticeEnd(true);
        // sendWms is copied separately, because copyCommon does not carry it.
        resultBo.setSendWms(noticeContext.isSendWms());
        // The delivery flag picks an out result for a delivery notice and an in result for a
        // receive one. copyCommon gave the result the notice's own lines.
        inOutResultOrderGen(resultBo, delivery);
        // copyCommon does not pass the complete hook on. This call gives the notice bo's complete
        // hook the result bo.
        if (bo.getCompleteCallBack() != null) {
            bo.getCompleteCallBack().accept(resultBo);
        }
    }

    /**
     * Makes an in or out notice and its lines. Given an InOutNoticeOrderFacadeBo carrying a
     * receive/delivery notice, warehouses, shop and shipping come from that notice, and its
     * document number becomes the pre-order number. Otherwise the context's own warehouse fills
     * the one side matching the direction.
     */
    private InOutNoticeOrderContext inOutNoticeOrderGen(InOutNoticeOrderContext context, boolean out) {
        // The direction is set here as well, so each caller gets it on the context whatever it set
        // before.
        context.setOperateTypeEnum(out ? BaseOrderOperateTypeEnum.OUT : BaseOrderOperateTypeEnum.IN);
        String documentNo = generateCodeUtil.generateCode(out ? CodeGenEnum.OUT_NOTICE_ORDER : CodeGenEnum.IN_NOTICE_ORDER);
        context.setDocumentNo(documentNo);
        InOutNoticeOrderEo eo = new InOutNoticeOrderEo();
        eo.setDocumentNo(documentNo);
        eo.setOrderType(out ? OUT : IN);
        eo.setOrderStatus(out ? BaseOrderStatusEnum.ONO_WAIT_OUT.getCode() : BaseOrderStatusEnum.INO_WAIT_IN.getCode());
        ReceiveDeliveryNoticeOrderEo source = context instanceof InOutNoticeOrderFacadeBo
                ? ((InOutNoticeOrderFacadeBo) context).getReceiveDeliveryNoticeOrderEo() : null;
        if (source != null) {
            // The in/out notice points back to its receive/delivery notice through the pre-order number.
            context.setPreOrderNo(source.getDocumentNo());
            if (context.getOrderBasicsDetailReqDtoList() == null) {
                // Given the notice alone (a continued delivery): its relevance and its waiting lines.
                context.setRelevanceNo(source.getRelevanceNo());
                context.setRelevanceTableName(CsRelevanceTableNameEnum.getStatusByCode(source.getRelevanceTableName()));
                context.setBusinessType(source.getBusinessType());
                context.setExternalOrderNo(source.getExternalOrderNo());
                // Lines take each notice line's waiting quantity. For example, a notice line with
                // plan 10 and 4 done gives a line of 6.
                context.setOrderBasicsDetailReqDtoList(receiveDeliveryNoticeOrderDetailDomain.queryByDocumentNo(source.getDocumentNo())
                        .stream().map(this::toLine).collect(Collectors.toList()));
            }
            // Both sides come from the source whatever the direction, so an out notice also
            // records the receiving warehouse.
            eo.setOutLogicWarehouseCode(source.getDeliveryLogicWarehouseCode());
            eo.setOutLogicWarehouseName(source.getDeliveryLogicWarehouseName());
            eo.setOutPhysicsWarehouseCode(source.getDeliveryPhysicsWarehouseCode());
            eo.setOutPhysicsWarehouseName(source.getDeliveryPhysicsWarehouseName());
            eo.setInLogicWarehouseCode(source.getReceiveLogicWarehouseCode());
            eo.setInLogicWarehouseName(source.getReceiveLogicWarehouseName());
            eo.setInPhysicsWarehouseCode(source.getReceivePhysicsWarehouseCode());
            eo.setInPhysicsWarehouseName(source.getReceivePhysicsWarehouseName());
            eo.setShipmentEnterpriseCode(source.getShipmentEnterpriseCode());
            eo.setShipmentEnterpriseName(source.getShipmentEnterpriseName());
            eo.setShopId(source.getShopId());
            eo.setShopCode(source.getShopCode());
            eo.setShopName(source.getShopName());
            eo.setSourcePlatformCode(source.getSourcePlatformCode());
            eo.setShippingJson(source.getShippingJson());
        } else if (out) {
            eo.setOutLogicWarehouseCode(context.getLogicWarehouseCode());
            eo.setOutLogicWarehouseName(context.getLogicWarehouseName());
            eo.setOutPhysicsWarehouseCode(context.getPhysicsWarehouseCode());
            eo.setOutPhysicsWarehouseName(context.getPhysicsWarehouseName());
        } else {
            eo.setInLogicWarehouseCode(context.getLogicWarehouseCode());
            eo.setInLogicWarehouseName(context.getLogicWarehouseName());
            eo.setInPhysicsWarehouseCode(context.getPhysicsWarehouseCode());
            eo.setInPhysicsWarehouseName(context.getPhysicsWarehouseName());
        }
        // In the source case this is the receive/delivery notice's document number set above;
        // otherwise the caller's value is stored.
        eo.setPreOrderNo(context.getPreOrderNo());
        eo.setRelevanceNo(context.getRelevanceNo());
        eo.setRelevanceTableName(context.getRelevanceTableName() == null ? null : context.getRelevanceTableName().getCode());
        eo.setExternalOrderNo(context.getExternalOrderNo());
        eo.setBusinessType(context.getBusinessType());
        eo.setDisplayBusinessType(context.getDisplayBusinessType());
        eo.setDisplayBusinessName(context.getDisplayBusinessName());
        eo.setRemark(context.getRemark());
        // The caller's total wins; otherwise the line quantities are summed with null as zero.
        eo.setTotalQuantity(context.getTotalQuantity() == null ? sum(context.getOrderBasicsDetailReqDtoList()) : context.getTotalQuantity());
        List<InOutNoticeOrderDetailEo> details = new ArrayList<>();
        for (BaseOrderDetailReqDto line : context.getOrderBasicsDetailReqDtoList()) {
            InOutNoticeOrderDetailEo detail = new InOutNoticeOrderDetailEo();
            detail.setDocumentNo(documentNo);
            detail.setPreOrderItemId(line.getPreOrderItemId());
            detail.setLineNo(line.getLineNo());
            detail.setSkuCode(line.getSkuCode());
            detail.setSkuName(line.getSkuName());
            detail.setBatch(line.getBatch());
            detail.setProduceTime(line.getProduceTime());
            detail.setExpireTime(line.getExpireTime());
            // Plan, original plan and wait start at the line quantity, and done and cancel at
            // zero. updateInOutNotice later moves quantity from wait to done, and
            // inOutNoticeOrderCancel from wait to cancel.
            detail.setPlanQuantity(line.getQuantity());
            detail.setOriginPlanQuantity(line.getQuantity());
            detail.setWaitQuantity(line.getQuantity());
            detail.setDoneQuantity(BigDecimal.ZERO);
            detail.setCancelQuantity(BigDecimal.ZERO);
            detail.setInitFlag(1);
            details.add(detail);
        }
        context.setInOutNoticeOrderEo(eo);
        context.setInOutNoticeOrderDetailEoList(details);

        // The hook runs before the insert, so any change it makes to the header or lines is saved.
        before(context);
        inOutNoticeOrderDomain.insert(eo);
        inOutNoticeOrderDetailDomain.insertBatch(details);
        // The generated event is published for every notice made here; the WMS push happens only
        // when sendWms is set.
        applicationEventPublisher.publishEvent(out ? new BaseOrderOutNoticeGenEvent(context) : new BaseOrderInNoticeGenEvent(context));
        if (context.isSendWms()) {
            applicationEventPublisher.publishEvent(new PushOrderWmsEvent(context));
        }
        after(context);
        return context;
    }

    /**
     * Makes an in or out result order from a notice and its lines, then moves the stock unless the
     * result is hung up. It books the lines on the notice when linkNoticeUpdate is set, and makes
     * the delivery or receive result of the notice behind it.
     */
    private InOutResultOrderContext inOutResultOrderGen(InOutResultOrderFacadeBo bo, boolean out) {
        bo.setOperateTypeEnum(out ? BaseOrderOperateTypeEnum.OUT : BaseOrderOperateTypeEnum.IN);
        InOutNoticeOrderEo notice = bo.getInOutNoticeOrderEo();
        // A notice carried on the bo wins; otherwise the first notice whose document number is the
        // bo's pre-order number is used.
        if (notice == null && StringUtils.isNotBlank(bo.getPreOrderNo())) {
            notice = inOutNoticeOrderDomain.queryByDocumentNo(bo.getPreOrderNo()).stream().findFirst().orElse(null);
        }
        if (notice == null) {
            throw new BizException("出入库通知单不存在");
        }
        // Notice lines handed in on the bo are used as given; otherwise the stored lines are read.
        List<InOutNoticeOrderDetailEo> noticeDetails = bo.getInOutNoticeOrderDetailEos() != null
                ? bo.getInOutNoticeOrderDetailEos() : inOutNoticeOrderDetailDomain.queryByDocumentNo(notice.getDocumentNo());
        List<BaseOrderDetailReqDto> lines = bo.getOrderBasicsDetailReqDtoList();
        if (lines == null || lines.isEmpty()) {
            // Without lines the whole remaining notice is the result.
            lines = noticeDetails.stream().map(this::toLine).collect(Collectors.toList());
            // Each line takes the notice line's waiting quantity; for example, plan 10 with 6 done
            // gives 4. The bo gets these lines, so later steps and hooks see them.
            bo.setOrderBasicsDetailReqDtoList(lines);
        }
        String documentNo = generateCodeUtil.generateCode(out ? CodeGenEnum.OUT_RESULT_ORDER : CodeGenEnum.IN_RESULT_ORDER);
        bo.setDocumentNo(documentNo);
        InOutResultOrderEo eo = new InOutResultOrderEo();
        eo.setDocumentNo(documentNo);
        eo.setOrderType(out ? OUT : IN);
        // The result's pre-order number is the notice's document number, and
        // inOutResultOrderUnhook finds the notice again through it.
        eo.setPreOrderNo(notice.getDocumentNo());
        eo.setRelevanceNo(notice.getRelevanceNo());
        eo.setRelevanceTableName(notice.getRelevanceTableName());
        // The bo's external number wins when it is not blank; otherwise the notice's is kept.
        eo.setExternalOrderNo(StringUtils.defaultIfBlank(bo.getExternalOrderNo(), notice.getExternalOrderNo()));
        eo.setBusinessType(notice.getBusinessType());
        eo.setDisplayBusinessType(notice.getDisplayBusinessType());
        eo.setDisplayBusinessName(notice.getDisplayBusinessName());
        eo.setOutLogicWarehouseCode(notice.getOutLogicWarehouseCode());
        eo.setOutLogicWarehouseName(notice.getOutLogicWarehouseName());
        eo.setOutPhysicsWarehouseCode(notice.getOutPhysicsWarehouseCode());
        eo.setOutPhysicsWarehouseName(notice.getOutPhysicsWarehouseName());
        // Only the in logic warehouse code can be overridden; the name and physics code stay the
        // notice's.
        eo.setInLogicWarehouseCode(StringUtils.defaultIfBlank(bo.getTransferInLogicWarehouseCode(), notice.getInLogicWarehouseCode()));
        eo.setInLogicWarehouseName(notice.getInLogicWarehouseName());
        eo.setInPhysicsWarehouseCode(notice.getInPhysicsWarehouseCode());
        eo.setWmsOrderNo(bo.getWmsOrderNo());
        eo.setWmsNo(bo.getWmsNo());
        eo.setDispatcherStatus(bo.getDispatcherStatus());
        eo.setRemark(bo.getRemark());
        eo.setInOutTime(bo.getCurDate());
        eo.setOverchargeQuantity(bo.getOverchargeQuantity());
        eo.setReceivelessQuantity(bo.getReceivelessQuantity());
        eo.setMergeQuantity(bo.getMergeQuantity());
        eo.setTotalCartons(bo.getTotalCartons());
        eo.setTotalVolume(bo.getTotalVolume());
        eo.setTotalWeight(bo.getTotalWeight());
        // Unlike the notices, the total here is the sum of the lines, and no caller total is read.
        eo.setTotalQuantity(sum(lines));
        // A caller's shipping list is serialised; otherwise the notice's JSON is kept.
        eo.setShippingJson(bo.getShippingInfoReqDtoList() == null ? notice.getShippingJson() : JSON.toJSONString(bo.getShippingInfoReqDtoList()));
        List<InOutResultOrderDetailEo> details = new ArrayList<>();
        // Each line is done in full: quantity, plan, original plan and done equal the line
        // quantity, while wait and cancel are zero.
        for (BaseOrderDetailReqDto line : lines) {
            InOutResultOrderDetailEo detail = new InOutResultOrderDetailEo();
            detail.setDocumentNo(documentNo);
            detail.setRelevanceNo(notice.getRelevanceNo());
            detail.setExternalOrderNo(eo.getExternalOrderNo());
            detail.setPreOrderItemId(line.getPreOrderItemId());
            detail.setSkuCode(line.getSkuCode());
            detail.setSkuName(line.getSkuName());
            detail.setBatch(line.getBatch());
            detail.setProduceTime(line.getProduceTime());
            detail.setExpireTime(line.getExpireTime());
            detail.setQuantity(line.getQuantity());
            detail.setPlanQuantity(line.getQuantity());
            detail.setOriginPlanQuantity(line.getQuantity());
            detail.setDoneQuantity(line.getQuantity());
            detail.setWaitQuantity(BigDecimal.ZERO);
            detail.setCancelQuantity(BigDecimal.ZERO);
            detail.setVolume(line.getVolume());
            detail.setWeight(line.getWeight());
            detail.setDispatcherStatus(line.getDispatcherStatus());
            detail.setDispatcherQuantity(line.getDispatcherQuantity());
            details.add(detail);
        }
        // The bo takes the notice's relevance number, replacing the caller's. A relevance table
        // name already set on the bo is kept.
        bo.setRelevanceNo(notice.getRelevanceNo());
        if (bo.getRelevanceTableName() == null) {
            bo.setRelevanceTableName(com.ralrorix.dg.base.center.enums.CsRelevanceTableNameEnum.getStatusByCode(notice.getRelevanceTableName()));
        }
        // These are set before the before hook, so it can read the order and its lines when
        // deciding whether to hang the result up.
        bo.setInOutResultOrderEo(eo);
        bo.setInOutResultOrderDetailEoList(details);

        before(bo);
        // The before call back may hang the result up (an overcharge), so the status is set after it.
        if (bo.isHangup()) {
            eo.setOrderStatus(out ? BaseOrderStatusEnum.ORO_HANG_UP.getCode() : BaseOrderStatusEnum.IRO_HANG_UP.getCode());
        } else {
            eo.setOrderStatus(out ? BaseOrderStatusEnum.ORO_DONE_OUT.getCode() : BaseOrderStatusEnum.IRO_DONE_IN.getCode());
        }
        // A hung-up result is still inserted with its lines. The stock move, the notice booking
        // and the delivery or receive result wait for inOutResultOrderUnhook.
        inOutResultOrderDomain.insert(eo);
        inOutResultOrderDetailDomain.insertBatch(details);
        if (!bo.isHangup()) {
            if (out) {
                FormOutDto formOutDto = new FormOutDto();
                // Out stock is released against the relevance number, with the bo's source type
                // and ignorePreempt flag.
                formOutDto.setSourceNo(notice.getRelevanceNo());
                formOutDto.setSourceType(bo.getSourceType());
                formOutDto.setIgnorePreempt(bo.isIgnorePreempt());
                formOutDto.setValidNegative(bo.getValidNegative());
                formOutDto.setDetails(calcDetails(lines, eo.getOutLogicWarehouseCode()));
                calcInventoryService.formOut(formOutDto);
            } else {
                FormInDto formInDto = new FormInDto();
                formInDto.setValidNegative(bo.getValidNegative());
                formInDto.setDetails(calcDetails(lines, eo.getInLogicWarehouseCode()));
                calcInventoryService.formIn(formInDto);
            }
            // Booking is optional: without it, the notice's lines and status stay as they were,
            // yet the delivery or receive result below is still made.
            if (bo.isLinkNoticeUpdate()) {
                // The result ends the notice when nothing of it waits any more.
                bo.setNoticeEnd(updateInOutNotice(notice, noticeDetails, lines, out, bo.isNoticeEnd()));
            }
            // The delivery or receive result is built from this bo, so its lines are this result's
            // lines.
            receiveDeliveryResultOfNotice(bo, notice, eo, out);
        }
        // The after hook runs for hung-up results too, once the rows are inserted.
        after(bo);
        // A hung-up result completes nothing until it is relieved.
        if (bo.getCompleteCallBack() != null && !bo.isHangup()) {
            bo.getCompleteCallBack().accept(bo);
        }
        return bo;
    }

    /**
     * The delivery (receive) result that an out (in) result gives for the delivery (receive)
     * notice its in/out notice answers, under the result's document number.
     */
    private void receiveDeliveryResultOfNotice(InOutResultOrderFacadeBo bo, InOutNoticeOrderEo notice, InOutResultOrderEo eo, boolean out) {
        // Nothing is made when the in/out notice has no pre-order number, or when that number
        // names no stored receive/delivery notice.
        if (StringUtils.isBlank(notice.getPreOrderNo()) || receiveDeliveryNoticeOrderDomain.queryByDocumentNo(notice.getPreOrderNo()).isEmpty()) {
            return;
        }
        ReceiveDeliveryResultOrderContext context = new ReceiveDeliveryResultOrderContext();
        copyCommon(bo, context);
        // The delivery or receive result's pre-order number is the in/out result's document
        // number, and receiveDeliveryResultOrderGen keeps it because the context's value wins
        // there.
        context.setPreOrderNo(eo.getDocumentNo());
        context.setRelevanceNo(eo.getRelevanceNo());
        // copyCommon sets no order status on the new context, so the out flag decides between
        // delivery and receive; the notice number picks the notice to book.
        receiveDeliveryResultOrderGen(context, out, notice.getPreOrderNo());
    }

    /** noticeNo names the delivery (receive) notice the result answers; without it the newest live notice of the relevance number is taken. */
    private ReceiveDeliveryResultOrderContext receiveDeliveryResultOrderGen(ReceiveDeliveryResultOrderContext context, boolean defaultDelivery, String noticeNo) {
        // The status the caller sets says whether a delivery or a receive result is made.
        boolean delivery = context.getOrderStatus() == null ? defaultDelivery
                : context.getOrderStatus() == com.ralrorix.dg.base.center.enums.BaseOrderStatusEnum.DRO_DELIVERED;
        // For example, a context with status RRO_RECEIVED makes a receive result even from
        // deliveryResultOrderGen. Any set status other than DRO_DELIVERED gives receive.
        String orderType = delivery ? DELIVERY : RECEIVE;
        context.setOperateTypeEnum(delivery ? BaseOrderOperateTypeEnum.DELIVERY : BaseOrderOperateTypeEnum.RECEIVE);
        ReceiveDeliveryNoticeOrderEo notice = null;
        // A named notice is looked up first, by document number alone, without checking its type
        // or status.
        if (StringUtils.isNotBlank(noticeNo)) {
            notice = receiveDeliveryNoticeOrderDomain.queryByDocumentNo(noticeNo).stream().findFirst().orElse(null);
        }
        // Without a named notice, the newest live notice of this type and relevance number by
        // create_time is used. When none is found, the result is made unlinked.
        if (notice == null && StringUtils.isNotBlank(context.getRelevanceNo())) {
            // A cancelled notice (e.g. of a sale preempted again) answers no result.
            notice = receiveDeliveryNoticeOrderDomain.filter().eq("relevance_no", context.getRelevanceNo()).eq("order_type", orderType)
                    .ne("order_status", delivery ? BaseOrderStatusEnum.DNO_CANCEL.getCode() : BaseOrderStatusEnum.RNO_CANCEL.getCode())
                    .orderByDesc("create_time").last("limit 1").one();
        }
        String documentNo = generateCodeUtil.generateCode(delivery ? CodeGenEnum.DELIVERY_RESULT_ORDER : CodeGenEnum.RECEIVE_RESULT_ORDER);
        context.setDocumentNo(documentNo);
        ReceiveDeliveryResultOrderEo eo = new ReceiveDeliveryResultOrderEo();
        eo.setDocumentNo(documentNo);
        eo.setOrderType(orderType);
        // The caller's status code wins; otherwise the result is delivered or received.
        eo.setOrderStatus(context.getOrderStatus() != null ? context.getOrderStatus().getCode()
                : (delivery ? BaseOrderStatusEnum.DRO_DELIVERED.getCode() : BaseOrderStatusEnum.RRO_RECEIVED.getCode()));
        // The context's pre-order number wins; otherwise the found notice's document number is
        // used.
        eo.setPreOrderNo(StringUtils.defaultIfBlank(context.getPreOrderNo(), notice == null ? null : notice.getDocumentNo()));
        // Relevance number, table name and business type come from the notice when there is one.
        // External number, display fields and warehouse take the context first and the notice
        // second.
        eo.setRelevanceNo(notice == null ? context.getRelevanceNo() : notice.getRelevanceNo());
        eo.setRelevanceTableName(notice == null ? (context.getRelevanceTableName() == null ? null : context.getRelevanceTableName().getCode())
                : notice.getRelevanceTableName());
        eo.setExternalOrderNo(StringUtils.defaultIfBlank(context.getExternalOrderNo(), notice == null ? null : notice.getExternalOrderNo()));
        eo.setBusinessType(notice == null ? context.getBusinessType() : notice.getBusinessType());
        eo.setDisplayBusinessType(StringUtils.defaultIfBlank(context.getDisplayBusinessType(), notice == null ? null : notice.getDisplayBusinessType()));
        eo.setDisplayBusinessName(StringUtils.defaultIfBlank(context.getDisplayBusinessName(), notice == null ? null : notice.getDisplayBusinessName()));
        if (delivery) {
            eo.setDeliveryLogicWarehouseCode(StringUtils.defaultIfBlank(context.getLogicWarehouseCode(), notice == null ? null : notice.getDeliveryLogicWarehouseCode()));
            eo.setDeliveryLogicWarehouseName(StringUtils.defaultIfBlank(context.getLogicWarehouseName(), notice == null ? null : notice.getDeliveryLogicWarehouseName()));
        } else {
            eo.setReceiveLogicWarehouseCode(StringUtils.defaultIfBlank(context.getLogicWarehouseCode(), notice == null ? null : notice.getReceiveLogicWarehouseCode()));
            eo.setReceiveLogicWarehouseName(StringUtils.defaultIfBlank(context.getLogicWarehouseName(), notice == null ? null : notice.getReceiveLogicWarehouseName()));
        }
        // The organisation comes from the warehouse on the result's own side; a blank or unknown
        // code leaves it null.
        LogicWarehouseEo warehouse = logicWarehouse(delivery ? eo.getDeliveryLogicWarehouseCode() : eo.getReceiveLogicWarehouseCode());
        eo.setOrganizationId(warehouse.getOrganizationId());
        eo.setOrganizationName(warehouse.getOrganizationName());
        eo.setRemark(context.getRemark());
        // Shipping JSON comes only from the context's list; the notice's JSON is not copied.
        eo.setShippingJson(context.getShippingInfoReqDtoList() == null ? null : JSON.toJSONString(context.getShippingInfoReqDtoList()));
        List<BaseOrderDetailReqDto> lines = context.getOrderBasicsDetailReqDtoList();
        // Without lines, the notice's waiting quantities are delivered or received in full; for
        // example, a notice line with plan 10 and 4 done gives 6.
        if ((lines == null || lines.isEmpty()) && notice != null) {
            lines = receiveDeliveryNoticeOrderDetailDomain.queryByDocumentNo(notice.getDocumentNo()).stream().map(d -> {
                BaseOrderDetailReqDto line = new BaseOrderDetailReqDto();
                line.setPreOrderItemId(d.getPreOrderItemId());
                line.setSkuCode(d.getSkuCode());
                line.setSkuName(d.getSkuName());
                line.setBatch(d.getBatch());
                line.setQuantity(d.getWaitQuantity());
                return line;
            }).collect(Collectors.toList());
            context.setOrderBasicsDetailReqDtoList(lines);
        }
        // The caller's total wins; otherwise the lines are summed with null as zero.
        eo.setTotalQuantity(context.getTotalQuantity() == null ? sum(lines) : context.getTotalQuantity());
        List<ReceiveDeliveryResultOrderDetailEo> details = new ArrayList<>();
        for (BaseOrderDetailReqDto line : lines) {
            ReceiveDeliveryResultOrderDetailEo detail = new ReceiveDeliveryResultOrderDetailEo();
            detail.setDocumentNo(documentNo);
            detail.setRelevanceNo(eo.getRelevanceNo());
            detail.setExternalOrderNo(eo.getExternalOrderNo());
            detail.setPreOrderItemId(line.getPreOrderItemId());
            detail.setSkuCode(line.getSkuCode());
            detail.setSkuName(line.getSkuName());
            detail.setBatch(line.getBatch());
            detail.setQuantity(line.getQuantity());
            detail.setPlanQuantity(line.getQuantity());
            detail.setOriginPlanQuantity(line.getQuantity());
            // Done equals the line quantity and wait is zero: a result records finished quantity
            // only.
            detail.setDoneQuantity(line.getQuantity());
            detail.setWaitQuantity(BigDecimal.ZERO);
            detail.setCancelQuantity(BigDecimal.ZERO);
            details.add(detail);
        }
        context.setReceiveDeliveryResultOrderEo(eo);
        context.setReceiveDeliveryResultOrderDetailEoList(details);

        before(context);
        receiveDeliveryResultOrderDomain.insert(eo);
        receiveDeliveryResultOrderDetailDomain.insertBatch(details);
        // Only a notice found above is booked; an unlinked result changes no notice.
        if (notice != null) {
            updateReceiveDeliveryNotice(notice, lines, delivery);
        }
        // The back event is published for every result: out-back for delivery and in-back for
        // receive.
        applicationEventPublisher.publishEvent(delivery ? new BaseOrderOutBackEvent(context) : new BaseOrderInBackEvent(context));
        after(context);
        return context;
    }

    /**
     * Cancels the receive or delivery notices of a document or relevance number. It gives back
     * their inventory when updateInventory is set, and cascades to the in/out notices made from
     * them.
     */
    private void noticeOrderCancel(BaseOrderCommonCancelBo cancelBo, String orderType) {
        boolean delivery = DELIVERY.equals(orderType);
        // A non-blank document number wins; the relevance lookup returns the notices newest first.
        List<ReceiveDeliveryNoticeOrderEo> notices = StringUtils.isNotBlank(cancelBo.getDocumentNo())
                ? receiveDeliveryNoticeOrderDomain.queryByDocumentNo(cancelBo.getDocumentNo())
                : receiveDeliveryNoticeOrderDomain.queryByRelevanceNo(cancelBo.getRelevanceNo());
        String cancel = delivery ? BaseOrderStatusEnum.DNO_CANCEL.getCode() : BaseOrderStatusEnum.RNO_CANCEL.getCode();
        for (ReceiveDeliveryNoticeOrderEo notice : notices) {
            // Other types and notices already cancelled are skipped, so repeating a cancel leaves
            // that notice untouched.
            if (!orderType.equals(notice.getOrderType()) || cancel.equals(notice.getOrderStatus())) {
                continue;
            }
            ReceiveDeliveryNoticeOrderEo update = new ReceiveDeliveryNoticeOrderEo();
            update.setId(notice.getId());
            update.setOrderStatus(cancel);
            // The cancel reason replaces the remark; without one, the old remark is written back.
            update.setRemark(StringUtils.defaultIfBlank(cancelBo.getCancelReason(), notice.getRemark()));
            receiveDeliveryNoticeOrderDomain.updateSelective(update);
            List<ReceiveDeliveryNoticeOrderDetailEo> details = receiveDeliveryNoticeOrderDetailDomain.queryByDocumentNo(notice.getDocumentNo());
            for (ReceiveDeliveryNoticeOrderDetailEo detail : details) {
                ReceiveDeliveryNoticeOrderDetailEo detailUpdate = new ReceiveDeliveryNoticeOrderDetailEo();
                detailUpdate.setId(detail.getId());
                // For example, wait 6, done 4 and cancel 0 become cancel 6 and wait 0, while done
                // stays 4.
                detailUpdate.setCancelQuantity(nz(detail.getCancelQuantity()).add(nz(detail.getWaitQuantity())));
                detailUpdate.setWaitQuantity(BigDecimal.ZERO);
                receiveDeliveryNoticeOrderDetailDomain.updateSelective(detailUpdate);
            }
            // The details list still holds the waiting quantities read before the update. So a
            // receive cancel releases the expected stock that was still waiting, such as 6 in the
            // example above.
            if (cancelBo.isUpdateInventory()) {
                if (delivery) {
                    ReleasePreemptDto releasePreemptDto = new ReleasePreemptDto();
                    // A delivery cancel releases what is preempted under the relevance number as a
                    // whole, not line by line. The business type falls back to the notice's.
                    releasePreemptDto.setSourceNo(notice.getRelevanceNo());
                    releasePreemptDto.setSourceType(cancelBo.getSourceType());
                    releasePreemptDto.setBusinessType(StringUtils.defaultIfBlank(cancelBo.getBusinessType(), notice.getBusinessType()));
                    releasePreemptDto.setIsSaleOrder(cancelBo.getIsSaleOrder());
                    releasePreemptDto.setEmptyForError(false);
                    calcInventoryService.releasePreempt(releasePreemptDto);
                } else {
                    ReleaseFutureInDto releaseFutureInDto = new ReleaseFutureInDto();
                    releaseFutureInDto.setDetails(details.stream().map(d -> calcDetail(d.getSkuCode(), d.getBatch(), d.getWaitQuantity(),
                            notice.getReceiveLogicWarehouseCode())).collect(Collectors.toList()));
                    calcInventoryService.releaseFutureIn(releaseFutureInDto);
                }
            }
            // Unless onlyDelivery is TRUE, every in/out notice whose pre-order number is this
            // notice is cancelled too.
            if (!Boolean.TRUE.equals(cancelBo.getOnlyDelivery())) {
                inOutNoticeOrderDomain.queryByPreOrderNo(notice.getDocumentNo()).forEach(this::inOutNoticeOrderCancel);
            }
        }
    }

    /**
     * Cancels one in/out notice and its waiting lines, then publishes the cancel event. A notice
     * already cancelled returns at once, with no event.
     */
    private void inOutNoticeOrderCancel(InOutNoticeOrderEo notice) {
        boolean out = OUT.equals(notice.getOrderType());
        String cancel = out ? BaseOrderStatusEnum.ONO_CANCEL.getCode() : BaseOrderStatusEnum.INO_CANCEL.getCode();
        if (cancel.equals(notice.getOrderStatus())) {
            return;
        }
        InOutNoticeOrderEo update = new InOutNoticeOrderEo();
        update.setId(notice.getId());
        update.setOrderStatus(cancel);
        inOutNoticeOrderDomain.updateSelective(update);
        List<InOutNoticeOrderDetailEo> details = inOutNoticeOrderDetailDomain.queryByDocumentNo(notice.getDocumentNo());
        for (InOutNoticeOrderDetailEo detail : details) {
            InOutNoticeOrderDetailEo detailUpdate = new InOutNoticeOrderDetailEo();
            detailUpdate.setId(detail.getId());
            // The same arithmetic as the receive/delivery cancel applies: cancel grows by the
            // waiting quantity, and wait drops to zero.
            detailUpdate.setCancelQuantity(nz(detail.getCancelQuantity()).add(nz(detail.getWaitQuantity())));
            detailUpdate.setWaitQuantity(BigDecimal.ZERO);
            inOutNoticeOrderDetailDomain.updateSelective(detailUpdate);
        }
        // The event carries the notice entity as read, so its order status is the one from before
        // this cancel.
        InOutNoticeOrderContext context = new InOutNoticeOrderContext();
        context.setDocumentNo(notice.getDocumentNo());
        context.setPreOrderNo(notice.getPreOrderNo());
        context.setRelevanceNo(notice.getRelevanceNo());
        context.setInOutNoticeOrderEo(notice);
        context.setInOutNoticeOrderDetailEoList(details);
        applicationEventPublisher.publishEvent(out ? new BaseOrderOutNoticeCancelEvent(context) : new BaseOrderInNoticeCancelEvent(context));
    }

    /**
     * Books the result lines on the notice lines (same SKU and, when given, batch) and sets the
     * notice to partly or wholly done; says whether it is wholly done.
     */
    private boolean updateInOutNotice(InOutNoticeOrderEo notice, List<InOutNoticeOrderDetailEo> noticeDetails, List<BaseOrderDetailReqDto> lines,
                                   boolean out, boolean noticeEnd) {
        // Each result line fills the notice lines in list order. For example, a line of 7 against
        // matching waits 5 and 4 books 5 then 2, leaving waits 0 and 2. A line of 12 against the
        // same waits books 9 and leaves 3 unbooked.
        for (BaseOrderDetailReqDto line : lines) {
            BigDecimal left = nz(line.getQuantity());
            for (InOutNoticeOrderDetailEo detail : noticeDetails) {
                if (left.signum() <= 0) {
                    break;
                }
                // The SKU must match. Batches block a match only when both are given and differ,
                // so a line without a batch takes any batch.
                if (!detail.getSkuCode().equals(line.getSkuCode())
                        || (StringUtils.isNotBlank(line.getBatch()) && StringUtils.isNotBlank(detail.getBatch()) && !line.getBatch().equals(detail.getBatch()))) {
                    continue;
                }
                BigDecimal num = left.min(nz(detail.getWaitQuantity()));
                if (num.signum() <= 0) {
                    continue;
                }
                detail.setDoneQuantity(nz(detail.getDoneQuantity()).add(num));
                detail.setWaitQuantity(nz(detail.getWaitQuantity()).subtract(num));
                // The detail is changed in place, so callers holding the same list see the new
                // done and wait values.
                inOutNoticeOrderDetailDomain.updateSelective(detail);
                left = left.subtract(num);
            }
        }
        // noticeEnd true marks the notice wholly done even when quantity still waits.
        boolean allDone = noticeEnd || noticeDetails.stream().allMatch(d -> nz(d.getWaitQuantity()).signum() <= 0);
        InOutNoticeOrderEo update = new InOutNoticeOrderEo();
        update.setId(notice.getId());
        if (out) {
            update.setOrderStatus(allDone ? BaseOrderStatusEnum.ONO_TOTAL_OUT.getCode() : BaseOrderStatusEnum.ONO_PORTION_OUT.getCode());
        } else {
            update.setOrderStatus(allDone ? BaseOrderStatusEnum.INO_TOTAL_IN.getCode() : BaseOrderStatusEnum.INO_PORTION_IN.getCode());
        }
        inOutNoticeOrderDomain.updateSelective(update);
        return allDone;
    }

    /**
     * Books delivery or receive result lines onto the notice lines and sets the notice status.
     * Once nothing waits, it publishes the close event.
     */
    private void updateReceiveDeliveryNotice(ReceiveDeliveryNoticeOrderEo notice, List<BaseOrderDetailReqDto> lines, boolean delivery) {
        List<ReceiveDeliveryNoticeOrderDetailEo> details = receiveDeliveryNoticeOrderDetailDomain.queryByDocumentNo(notice.getDocumentNo());
        // Lines are grouped by SKU, so each notice line scans only the lines of its own SKU.
        Map<String, List<BaseOrderDetailReqDto>> bySku = lines.stream().collect(Collectors.groupingBy(BaseOrderDetailReqDto::getSkuCode));
        // The map is keyed by identity, so two lines with equal fields keep separate remaining
        // amounts.
        Map<BaseOrderDetailReqDto, BigDecimal> left = new IdentityHashMap<>();
        lines.forEach(l -> left.put(l, nz(l.getQuantity())));
        // Unlike updateInOutNotice, this loop runs over the notice lines and draws from the result
        // lines.
        for (ReceiveDeliveryNoticeOrderDetailEo detail : details) {
            BigDecimal done = BigDecimal.ZERO;
            for (BaseOrderDetailReqDto l : bySku.getOrDefault(detail.getSkuCode(), new ArrayList<>())) {
                // A blank batch on either side matches any batch.
                if (!(StringUtils.isBlank(detail.getBatch()) || StringUtils.isBlank(l.getBatch()) || detail.getBatch().equals(l.getBatch()))) {
                    continue;
                }
                BigDecimal num = left.get(l).min(nz(detail.getWaitQuantity()).subtract(done));
                if (num.signum() <= 0) {
                    continue;
                }
                done = done.add(num);
                left.put(l, left.get(l).subtract(num));
            }
            if (done.signum() <= 0) {
                continue;
            }
            detail.setDoneQuantity(nz(detail.getDoneQuantity()).add(done));
            detail.setWaitQuantity(nz(detail.getWaitQuantity()).subtract(done));
            receiveDeliveryNoticeOrderDetailDomain.updateSelective(detail);
        }
        // There is no override flag here: the notice closes only when every line has nothing
        // waiting.
        boolean allDone = details.stream().allMatch(d -> nz(d.getWaitQuantity()).signum() <= 0);
        ReceiveDeliveryNoticeOrderEo update = new ReceiveDeliveryNoticeOrderEo();
        update.setId(notice.getId());
        if (delivery) {
            update.setOrderStatus(allDone ? BaseOrderStatusEnum.DNO_TOTAL_DELIVERY.getCode() : BaseOrderStatusEnum.DNO_PORTION_DELIVERY.getCode());
        } else {
            update.setOrderStatus(allDone ? BaseOrderStatusEnum.RNO_TOTAL_RECEIVE.getCode() : BaseOrderStatusEnum.RNO_PORTION_RECEIVE.getCode());
        }
        receiveDeliveryNoticeOrderDomain.updateSelective(update);
        // The close event goes out only when the notice has become wholly done.
        if (allDone) {
            ReceiveDeliveryNoticeOrderContext context = new ReceiveDeliveryNoticeOrderContext();
            context.setDocumentNo(notice.getDocumentNo());
            context.setRelevanceNo(notice.getRelevanceNo());
            context.setReceiveDeliveryNoticeOrderEo(notice);
            context.setReceiveDeliveryNoticeOrderDetailEoList(details);
            applicationEventPublisher.publishEvent(delivery ? new BaseOrderDeliveryNoticeCloseEvent(context) : new BaseOrderReceiveNoticeCloseEvent(context));
        }
    }

    private void saveAddresses(List<BaseOrderAddressEo> addresses, String documentNo, String orderType) {
        if (addresses == null || addresses.isEmpty()) {
            return;
        }
        // The caller's address entities are changed in place before the batch insert.
        addresses.forEach(address -> {
            address.setDocumentNo(documentNo);
            address.setOrderType(orderType);
        });
        baseOrderAddressDomain.insertBatch(addresses);
    }

    /**
     * Hands the common fields and, when transparent, the callback on to a generated order.
     */
    private void copyCommon(BaseOrderBaseContext from, BaseOrderBaseContext to) {
        // Document number, order status, complete hook and flags such as sendWms are not copied;
        // each generator sets these for itself.
        to.setRelevanceNo(from.getRelevanceNo());
        to.setRelevanceTableName(from.getRelevanceTableName());
        to.setPreOrderNo(from.getPreOrderNo());
        to.setExternalOrderNo(from.getExternalOrderNo());
        to.setBusinessType(from.getBusinessType());
        to.setDisplayBusinessType(from.getDisplayBusinessType());
        to.setDisplayBusinessName(from.getDisplayBusinessName());
        to.setSourceType(from.getSourceType());
        to.setRemark(from.getRemark());
        to.setExtension(from.getExtension());
        to.setLogicWarehouseCode(from.getLogicWarehouseCode());
        to.setLogicWarehouseName(from.getLogicWarehouseName());
        to.setPhysicsWarehouseCode(from.getPhysicsWarehouseCode());
        to.setPhysicsWarehouseName(from.getPhysicsWarehouseName());
        to.setOrderBasicsDetailReqDtoList(from.getOrderBasicsDetailReqDtoList());
        to.setShippingInfoReqDtoList(from.getShippingInfoReqDtoList());
        to.setIsSaleOrder(from.getIsSaleOrder());
        to.setValidNegative(from.getValidNegative());
        // Without a transparent TRUE, the target keeps whatever hook it already had. So a
        // generated order runs the caller's hooks only when asked.
        if (Boolean.TRUE.equals(from.getTransparentCallback())) {
            to.setCallBack(from.getCallBack());
            to.setTransparentCallback(true);
        }
    }

    private void before(BaseOrderBaseContext context) {
        if (context.getCallBack() != null) {
            context.getCallBack().beforeCallBack(context);
        }
    }

    private void after(BaseOrderBaseContext context) {
        if (context.getCallBack() != null) {
            context.getCallBack().afterCallBack(context);
        }
    }

    /**
     * Only pre-order item, SKU, name, batch and waiting quantity are taken, so the line asks for
     * what is still open.
     */
    private BaseOrderDetailReqDto toLine(ReceiveDeliveryNoticeOrderDetailEo detail) {
        BaseOrderDetailReqDto line = new BaseOrderDetailReqDto();
        line.setPreOrderItemId(detail.getPreOrderItemId());
        line.setSkuCode(detail.getSkuCode());
        line.setSkuName(detail.getSkuName());
        line.setBatch(detail.getBatch());
        line.setQuantity(detail.getWaitQuantity());
        return line;
    }

    /**
     * This also carries line number and dates; the quantity is again the waiting quantity.
     */
    private BaseOrderDetailReqDto toLine(InOutNoticeOrderDetailEo detail) {
        BaseOrderDetailReqDto line = new BaseOrderDetailReqDto();
        line.setPreOrderItemId(detail.getPreOrderItemId());
        line.setLineNo(detail.getLineNo());
        line.setSkuCode(detail.getSkuCode());
        line.setSkuName(detail.getSkuName());
        line.setBatch(detail.getBatch());
        line.setProduceTime(detail.getProduceTime());
        line.setExpireTime(detail.getExpireTime());
        line.setQuantity(detail.getWaitQuantity());
        return line;
    }

    /**
     * One calc detail is made per line, all in the one warehouse given; line number, dates and
     * lend data ride along.
     */
    private List<CalcDetailDto> calcDetails(List<BaseOrderDetailReqDto> lines, String logicWarehouseCode) {
        return lines.stream().map(line -> {
            CalcDetailDto detail = calcDetail(line.getSkuCode(), line.getBatch(), line.getQuantity(), logicWarehouseCode);
            detail.setLineNo(line.getLineNo());
            detail.setProduceDate(line.getProduceTime());
            detail.setExpireDate(line.getExpireTime());
            detail.setLendDto(line.getLendDto());
            return detail;
        }).collect(Collectors.toList());
    }

    /**
     * A null quantity becomes zero, so the calculation service gets a number on every line.
     */
    private CalcDetailDto calcDetail(String skuCode, String batch, BigDecimal num, String logicWarehouseCode) {
        CalcDetailDto detail = new CalcDetailDto();
        detail.setLogicWarehouseCode(logicWarehouseCode);
        detail.setSkuCode(skuCode);
        detail.setBatch(batch);
        detail.setNum(nz(num));
        return detail;
    }

    /** The logic warehouse the order books for (its organisation goes on the order, as the cs pages narrow to the user's); an empty one if none. */
    private LogicWarehouseEo logicWarehouse(String code) {
        LogicWarehouseEo warehouse = StringUtils.isBlank(code) ? null : logicWarehouseDomain.queryByCode(code);
        return warehouse == null ? new LogicWarehouseEo() : warehouse;
    }

    /**
     * A null list gives zero, and null quantities count as zero; for example, 2, null and 3 give
     * 5.
     */
    private static BigDecimal sum(List<BaseOrderDetailReqDto> lines) {
        return lines == null ? BigDecimal.ZERO : lines.stream().map(l -> nz(l.getQuantity())).reduce(BigDecimal.ZERO, BigDecimal::add);
    }

    private static BigDecimal nz(BigDecimal value) {
        return value == null ? BigDecimal.ZERO : value;
    }
}
