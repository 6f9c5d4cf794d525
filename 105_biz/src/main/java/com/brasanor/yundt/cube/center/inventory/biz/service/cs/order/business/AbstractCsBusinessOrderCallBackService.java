/*
 * Handles warehouse callbacks for inbound and outbound notice orders. It decides whether a notice
 * goes to WMS, and when it does not, it sends a WMS reply built from the order's own lines. It
 * matches reported WMS lines against notice lines and stock preemptions and decides whether a
 * result must be suspended, returning the reason as text. Matching builds per-SKU and
 * per-SKU_batch totals that outMatch, inMatch and the suspension checks share. The
 * CsInOutMatchRespDto it produces feeds the inventory methods, and the update methods write notice
 * and result rows back. The over-receipt proportion is instance state that inMatch reads under a
 * lock.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.business;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.mj.biz.commons.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.data.api.dto.DictDto;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.external.CsBasicsExternalStrategyUtils;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.external.ICsBasicsExternalService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.IdUtils;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsTransferOrderEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.order.in.CsInPlannedOrderEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.order.out.CsOutPlannedOrderEo;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.inventory.CsTransferOrderMapper;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.order.in.CsInPlannedOrderMapper;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.order.out.CsOutPlannedOrderMapper;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.external.wms.CsBasicsReceiveReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.external.wms.CsWmsBasicsDetailReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsOrderBusinessCallBackContext;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.CsInOutMatchRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.CsInOutResultDetailRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.basics.CsInOutBasicsOrderDetailRespDto;
import com.brasanor.yundt.cube.center.inventory.enums.CsBasicsExternalStrategyEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsInventorySourceTypeEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsPcpBusinessTypeEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsPlannedOrderTypeEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsValidFlagEnum;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.brasanor.yundt.cube.center.data.api.IPcpDictApi;
import com.brasanor.yundt.cube.center.data.api.enums.DictEnum;
import com.ralrorix.dg.base.center.enums.BaseOrderStatusEnum;
import com.ralrorix.dg.base.center.enums.CsRelevanceTableNameEnum;
import com.ralrorix.dg.base.center.enums.CsWarehouseClassifyEnum;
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
import com.ralrorix.dg.base.center.inventory.dto.calc.FormInDto;
import com.ralrorix.dg.base.center.inventory.dto.calc.FormOutDto;
import com.ralrorix.dg.base.center.inventory.dto.calc.ReleasePreemptDto;
import com.ralrorix.dg.base.center.inventory.dto.calc.base.CalcDetailDto;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsBasicsOrderDetailReqDto;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsBasicsOrderReqDto;
import com.ralrorix.dg.base.center.inventory.eo.InOutNoticeOrderDetailEo;
import com.ralrorix.dg.base.center.inventory.eo.InOutNoticeOrderEo;
import com.ralrorix.dg.base.center.inventory.eo.InOutResultOrderEo;
import com.ralrorix.dg.base.center.inventory.eo.InventoryPreemptionEo;
import com.ralrorix.dg.base.center.inventory.eo.LogicInventoryEo;
import com.ralrorix.dg.base.center.inventory.eo.LogicWarehouseEo;
import com.ralrorix.dg.base.center.inventory.eo.PhysicsWarehouseEo;
import com.ralrorix.dg.base.center.inventory.eo.ReceiveDeliveryNoticeOrderDetailEo;
import com.ralrorix.dg.base.center.inventory.eo.ReceiveDeliveryNoticeOrderEo;
import com.ralrorix.dg.base.center.inventory.service.baseorder.BaseOrderFacade;
import com.ralrorix.dg.base.center.inventory.service.baseorder.context.BaseOrderBaseContext;
import com.ralrorix.dg.base.center.inventory.service.baseorder.context.BaseOrderDetailReqDto;
import com.ralrorix.dg.base.center.inventory.service.baseorder.context.ReceiveDeliveryResultOrderContext;
import com.ralrorix.dg.base.center.inventory.service.calc.ICalcInventoryService;
import com.ralrorix.dg.base.commons.helper.YesNoHelper;
import com.ralrorix.dg.base.commons.utils.AssertUtils;
import com.ralrorix.dg.base.commons.utils.decimal.BigDecimalUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;

/**
 * The class has no constructor logic and only injected collaborators, so one instance serves every
 * call. The only value it writes between calls is overchargeProportion.
 */
public abstract class AbstractCsBusinessOrderCallBackService implements ICsBusinessOrderCallBackService {

    private static final Logger logger = LoggerFactory.getLogger(AbstractCsBusinessOrderCallBackService.class);

    @Autowired
    CsUpdatePreemptServer csUpdatePreemptServer;

    @Autowired
    IInventoryPreemptionDomain inventoryPreemptionDomain;

    /**
     * Multiplier applied to planned quantities when inMatch works out how much may still be
     * received: 1 allows nothing beyond the plan, 1.05 allows 5% more. buildOverchargeProportion
     * rewrites it for every inbound match, and inMatch reads it inside the same synchronized block
     * that wrote it.
     */
    protected BigDecimal overchargeProportion = new BigDecimal(1);

    @Autowired
    IPcpDictApi pcpDictApi;

    @Autowired
    IInOutNoticeOrderDomain inOutNoticeOrderDomain;

    @Autowired
    IInOutNoticeOrderDetailDomain inOutNoticeOrderDetailDomain;

    @Autowired
    IReceiveDeliveryNoticeOrderDomain receiveDeliveryNoticeOrderDomain;

    @Autowired
    IReceiveDeliveryNoticeOrderDetailDomain receiveDeliveryNoticeOrderDetailDomain;

    @Autowired
    IInOutResultOrderDomain inOutResultOrderDomain;

    @Autowired
    IInOutResultOrderDetailDomain inOutResultOrderDetailDomain;

    @Resource
    ILogicWarehouseDomain logicWarehouseDomain;

    @Autowired
    ICalcInventoryService calcInventoryService;

    @Autowired
    CsOutPlannedOrderMapper csOutPlannedOrderMapper;

    @Autowired
    CsTransferOrderMapper csTransferOrderMapper;

    @Autowired
    ILogicInventoryDomain logicInventoryDomain;

    @Autowired
    CsInPlannedOrderMapper csInPlannedOrderMapper;

    /**
     * Bound from the ralrorix.dg.base.project property. getPrefix falls back to an empty string
     * when it resolves to null or empty.
     */
    @Value("${ralrorix.dg.base.project}")
    public String projectCode;

    @Autowired
    BaseOrderFacade baseOrderFacade;

    @Autowired
    IPhysicsWarehouseDomain physicsWarehouseDomain;


    @Override
    public String getStrategy() {
        // Fixed strategy key for this implementation; a subclass can return another key.
        return "common";
    }

    public String getPrefix() {

        // Never returns null, so callers can concatenate the prefix without a check.
        return StringUtils.isNotEmpty(projectCode) ? projectCode : "";
    }

    @Override
    public Boolean deliveryReceiveNoticeOrderCallBack(CsOrderBusinessCallBackContext callBackContext) {
        // No default behaviour: the result is null, and a subclass supplies real handling.
        return null;
    }

    /**
     * Acts only when the context says the order is not sent to WMS. It then plays back the order's
     * own detail lines as a WMS reply, so a result order is still produced. Every path returns
     * null.
     */
    @Override
    public Boolean inOutNoticeOrderCallBack(CsOrderBusinessCallBackContext callBackContext) {

        Boolean sendWms = callBackContext.getSendWms();
        // getSendWms is unboxed here, so a null flag throws NullPointerException; getInFlag below
        // is unboxed the same way.
        if (!sendWms) {
            CsBasicsOrderReqDto csBasicsOrderReqDto = callBackContext.getCsBasicsOrderReqDto();
            // Prefers the general physical warehouse code and falls back to the inbound one. For
            // example, a blank physicsWarehouseCode with inPhysicsWarehouseCode "W1" gives "W1".
            String physicWarehouseCode = StringUtils.isNotBlank(csBasicsOrderReqDto.getPhysicsWarehouseCode()) ? csBasicsOrderReqDto.getPhysicsWarehouseCode() : csBasicsOrderReqDto.getInPhysicsWarehouseCode();
            if (callBackContext.getInFlag()) {
                generateWmsInCallbackOrder(callBackContext, physicWarehouseCode);
            } else {
                generateWmsOutCallbackOrder(callBackContext, physicWarehouseCode);
            }
        }

        return null;
    }

    /**
     * Turns every line of the source order into a reply line with the same SKU, batch, quantity
     * and dates, then hands the reply to the WMS strategy's receiveIn. The inbound side then runs
     * through the same path as a real reply.
     */
    private void generateWmsInCallbackOrder(CsOrderBusinessCallBackContext callBackContext, String physicWarehouseCode) {
        logger.info("generateWmsInCallbackOrder==>自动回调生成入库结果单，documentNo:{}", callBackContext.getDocumentNo());
        // Resolves the WMS implementation from the strategy registry by its code rather than by
        // injection.
        ICsBasicsExternalService wmsExternalService = CsBasicsExternalStrategyUtils.getBasicsOrderOperateService(CsBasicsExternalStrategyEnum.WMS.getCode());
        CsBasicsOrderReqDto basics = callBackContext.getCsBasicsOrderReqDto();
        CsBasicsReceiveReqDto csBasicsReceiveReqDto = new CsBasicsReceiveReqDto();

        List<CsBasicsOrderDetailReqDto> sourceDetail = basics.getOrderBasicsDetailReqDtoList();
        // The platform order number is the literal "-1". The notice's document number is what ties
        // this reply to its notice order.
        csBasicsReceiveReqDto.setPlatformOrderNo("-1");
        csBasicsReceiveReqDto.setInOutNoticeOrderNo(basics.getDocumentNo());
        csBasicsReceiveReqDto.setInOutTime(new Date());
        // Each reply gets a newly generated id as its WMS order number, so two replies for the
        // same notice never share one.
        csBasicsReceiveReqDto.setWmsOrderNo(IdUtils.getId() + "");
        // The enable flag and the auto-audit flag both take the same context value, so an
        // in-transit adjustment is audited whenever it is enabled.
        csBasicsReceiveReqDto.setEnableAdjustInTransit(callBackContext.getEnableAdjustInTransit());
        csBasicsReceiveReqDto.setAdjustInTransitAutoAudit(callBackContext.getEnableAdjustInTransit());
        List<CsWmsBasicsDetailReqDto> detailReqDtoList = Lists.newArrayList();
        // Lines are copied one-to-one without merging; the SKU code comes from the source line's
        // longCode, not from a separate SKU field.
        for (CsBasicsOrderDetailReqDto detailReqDto : sourceDetail) {
            CsWmsBasicsDetailReqDto inSendBackDetailReqDto = new CsWmsBasicsDetailReqDto();
            inSendBackDetailReqDto.setBatch(detailReqDto.getBatch());
            inSendBackDetailReqDto.setQuantity(detailReqDto.getQuantity());
            inSendBackDetailReqDto.setSkuCode(detailReqDto.getLongCode());
            // Every line carries the same physical warehouse code chosen by the caller.
            inSendBackDetailReqDto.setWarehouseCode(physicWarehouseCode);
            inSendBackDetailReqDto.setExpireTime(detailReqDto.getExpireTime());
            inSendBackDetailReqDto.setProduceTime(detailReqDto.getProduceTime());
            inSendBackDetailReqDto.setTradeOrderItemId(detailReqDto.getTradeOrderItemId());
            detailReqDtoList.add(inSendBackDetailReqDto);
        }
        csBasicsReceiveReqDto.setDetailReqDtoList(detailReqDtoList);
        // The reply is processed as an inbound receipt.
        wmsExternalService.receiveIn(csBasicsReceiveReqDto);
    }

    /**
     * Same construction as the inbound version, but lines carry no produce or expire dates and the
     * reply goes to receiveOut.
     */
    private void generateWmsOutCallbackOrder(CsOrderBusinessCallBackContext callBackContext, String physicWarehouseCode) {
        logger.info("generateWmsOutCallbackOrder==>自动回调生成出库结果单,documentNo:{}", callBackContext.getDocumentNo());
        ICsBasicsExternalService wmsExternalService = CsBasicsExternalStrategyUtils.getBasicsOrderOperateService(CsBasicsExternalStrategyEnum.WMS.getCode());

        CsBasicsOrderReqDto basics = callBackContext.getCsBasicsOrderReqDto();
        CsBasicsReceiveReqDto csBasicsReceiveReqDto = new CsBasicsReceiveReqDto();
        List<CsBasicsOrderDetailReqDto> sourceDetail = basics.getOrderBasicsDetailReqDtoList();
        csBasicsReceiveReqDto.setPlatformOrderNo("-1");
        csBasicsReceiveReqDto.setInOutNoticeOrderNo(basics.getDocumentNo());
        csBasicsReceiveReqDto.setInOutTime(new Date());
        csBasicsReceiveReqDto.setWmsOrderNo(IdUtils.getId() + "");
        // Auto-audit and enable flags again take the same context value.
        csBasicsReceiveReqDto.setAdjustInTransitAutoAudit(callBackContext.getEnableAdjustInTransit());
        csBasicsReceiveReqDto.setEnableAdjustInTransit(callBackContext.getEnableAdjustInTransit());
        List<CsWmsBasicsDetailReqDto> detailReqDtoList = Lists.newArrayList();
        for (CsBasicsOrderDetailReqDto detailReqDto : sourceDetail) {
            CsWmsBasicsDetailReqDto inSendBackDetailReqDto = new CsWmsBasicsDetailReqDto();
            inSendBackDetailReqDto.setBatch(detailReqDto.getBatch());
            inSendBackDetailReqDto.setQuantity(detailReqDto.getQuantity());
            inSendBackDetailReqDto.setSkuCode(detailReqDto.getLongCode());
            inSendBackDetailReqDto.setWarehouseCode(physicWarehouseCode);
            inSendBackDetailReqDto.setTradeOrderItemId(detailReqDto.getTradeOrderItemId());
            detailReqDtoList.add(inSendBackDetailReqDto);
        }
        csBasicsReceiveReqDto.setDetailReqDtoList(detailReqDtoList);
        // The reply is processed as an outbound delivery.
        wmsExternalService.receiveOut(csBasicsReceiveReqDto);
    }


    /**
     * No default behaviour; returns null until a subclass overrides it. The same holds for the
     * result, overcharge-release, overcharge-adjust and cancel hooks that follow.
     */
    @Override
    public Boolean inOutResultOrderCallBack(CsOrderBusinessCallBackContext callBackContext) {

        return null;
    }

    @Override
    public Boolean deliveryReceiveResultOrderCallBack(CsOrderBusinessCallBackContext callBackContext) {

        return null;
    }

    @Override
    public Boolean relieveOverchargeCallBack(CsOrderBusinessCallBackContext callBackContext) {

        return null;
    }

    @Override
    public Boolean overchargeAdjustCallBack(CsOrderBusinessCallBackContext callBackContext) {

        return null;
    }

    @Override
    public Boolean wmsCancel(CsOrderBusinessCallBackContext callBackContext) {

        return null;
    }

    /**
     * Returns false when the notice's logical warehouse is virtual or its physical warehouse has
     * the logistics flag set, and true otherwise. Direction comes from the order type: only "out"
     * selects the outbound codes, and any other type selects the inbound ones.
     */
    @Override
    public Boolean sendWms(InOutNoticeOrderEo outNoticeOrderEo) {

        String logicWarehouseCode = "";
        String physicsWarehouseCode = "";

        if ("out".equals(outNoticeOrderEo.getOrderType())) {
            logicWarehouseCode = outNoticeOrderEo.getOutLogicWarehouseCode();
            physicsWarehouseCode = outNoticeOrderEo.getOutPhysicsWarehouseCode();
        } else {
            logicWarehouseCode = outNoticeOrderEo.getInLogicWarehouseCode();
            physicsWarehouseCode = outNoticeOrderEo.getInPhysicsWarehouseCode();
        }

        // Throws with the given message when no logical warehouse code was found for the chosen
        // direction.
        AssertUtils.notEmpty(logicWarehouseCode, "通知单逻辑仓信息不存在");
        List<LogicWarehouseEo> csLogicWarehouseEoList = logicWarehouseDomain.queryByCodes(Lists.newArrayList(logicWarehouseCode));
        // Only the first warehouse returned for the code is examined.
        LogicWarehouseEo csLogicWarehouseEo = csLogicWarehouseEoList.get(0);
        // A virtual logical warehouse returns false before the physical warehouse is even looked
        // up.
        if (YesNoHelper.isYes(csLogicWarehouseEo.getIsVirtual())) {
            return false;
        }


        List<PhysicsWarehouseEo> physicsWarehouseEos = physicsWarehouseDomain.queryByWarehouseCode(physicsWarehouseCode);
        // The physical warehouse must exist; otherwise the assertion throws rather than returning
        // false.
        AssertUtils.notEmpty(physicsWarehouseEos, "出库物理仓查询不存在");
        PhysicsWarehouseEo physicsWarehouseEo = physicsWarehouseEos.get(0);
        if (YesNoHelper.isYes(physicsWarehouseEo.getIsLogistics())) {
            return false;
        }

        return true;
    }

    /**
     * 获取预占单信息
     *
     * @param sourceNo
     * @return
     */
    private List<InventoryPreemptionEo> getInventoryPreemptionEos(String sourceNo) {
        // Both logical and physical classes are requested, so the result holds the preemptions of
        // both levels for the source number.
        List<String> warehouseTypeList = Arrays.asList(CsWarehouseClassifyEnum.LOGIC.getCode(), CsWarehouseClassifyEnum.PHYSICS.getCode());

        // Filters on column names: the warehouse class in the list above, the exact source number,
        // and only rows whose valid flag is enabled.
        return inventoryPreemptionDomain.filter().in("warehouse_classify", warehouseTypeList)
                .eq("source_no", sourceNo)
                .eq("valid", CsValidFlagEnum.ENABLE.getCode())
                .list();
    }

    @Override
    public void groupByCargoCodeBatch(CsBasicsReceiveReqDto basicsReceiveBasicsReqDto) {
        List<CsWmsBasicsDetailReqDto> detailReqDtoList = basicsReceiveBasicsReqDto.getDetailReqDtoList();
        Map<String, CsWmsBasicsDetailReqDto> basicsDetailReqDtoMap = new HashMap<>();

        for (CsWmsBasicsDetailReqDto csWmsBasicsDetailReqDto : detailReqDtoList) {
            // The key is built by string concatenation, so a null batch gives "A_null" and an
            // empty batch gives "A_". Those two lines are therefore not merged with each other.
            String key = csWmsBasicsDetailReqDto.getSkuCode() + "_" + csWmsBasicsDetailReqDto.getBatch();

            CsWmsBasicsDetailReqDto wmsBasicsDetailReqDto = basicsDetailReqDtoMap.get(key);
            if (null == wmsBasicsDetailReqDto) {
                basicsDetailReqDtoMap.put(key, csWmsBasicsDetailReqDto);
            } else {
                // The current line absorbs the earlier total, so the last duplicate carries the
                // sum. Volume and weight must be non-null on duplicates, or add throws.
                csWmsBasicsDetailReqDto.setQuantity(csWmsBasicsDetailReqDto.getQuantity().add(wmsBasicsDetailReqDto.getQuantity()));
                csWmsBasicsDetailReqDto.setVolume(csWmsBasicsDetailReqDto.getVolume().add(wmsBasicsDetailReqDto.getVolume()));
                csWmsBasicsDetailReqDto.setWeight(csWmsBasicsDetailReqDto.getWeight().add(wmsBasicsDetailReqDto.getWeight()));

                basicsDetailReqDtoMap.put(key, csWmsBasicsDetailReqDto);
            }
        }

        List<CsWmsBasicsDetailReqDto> mergedDetailReqDtoList = new ArrayList<>(basicsDetailReqDtoMap.values());
        // The merged list replaces the request's list in place, so later readers of the request
        // see the merged lines.
        basicsReceiveBasicsReqDto.setDetailReqDtoList(mergedDetailReqDtoList);
    }


    @Override
    public CsInOutMatchRespDto matchDetail(InOutNoticeOrderEo inOutNoticeOrderEo, List<InOutNoticeOrderDetailEo> inOutNoticeOrderDetailEoList, CsBasicsReceiveReqDto basicsReceiveBasicsReqDto) {

        List<CsWmsBasicsDetailReqDto> detailReqDtoList = basicsReceiveBasicsReqDto.getDetailReqDtoList();

        // cargoMap holds SKU to the summed remaining (wait) quantity; cargoBatchMap holds
        // SKU_batch to the summed wait quantity, only for lines with a batch.
        Map<String, BigDecimal> cargoMap = new HashMap<>();
        Map<String, BigDecimal> cargoBatchMap = new HashMap<>();
        // cargoPlanMap holds both SKU keys and SKU_batch keys with summed planned quantity. Lines
        // (A, B1, wait 4, plan 10) and (A, B2, wait 6, plan 6) give A=16, A_B1=10 and A_B2=6 here,
        // and A=10 in cargoMap.
        Map<String, BigDecimal> cargoPlanMap = new HashMap<>();

        // Despite its name, batchMap groups notice lines by SKU only; inMatch and the suspension
        // checks read it per SKU.
        Map<String, List<InOutNoticeOrderDetailEo>> batchMap = new HashMap<>();

        for (InOutNoticeOrderDetailEo detailEo : inOutNoticeOrderDetailEoList) {
            String skuKey = detailEo.getSkuCode();
            String skuBatchKey = detailEo.getSkuCode() + "_" + detailEo.getBatch();

            BigDecimal cargoQuantity = cargoMap.get(skuKey);
            cargoQuantity = null == cargoQuantity ? BigDecimal.ZERO : cargoQuantity;
            cargoMap.put(skuKey, cargoQuantity.add(detailEo.getWaitQuantity()));

            BigDecimal cargoPlanQuantity = cargoPlanMap.get(skuKey);
            cargoPlanQuantity = null == cargoPlanQuantity ? BigDecimal.ZERO : cargoPlanQuantity;
            cargoPlanMap.put(skuKey, cargoPlanQuantity.add(detailEo.getPlanQuantity()));

            // Lines with a blank batch add only to the SKU totals, so cargoBatchMap stays empty
            // when no notice line has a batch. inMatch and judgeAndJoin test that emptiness.
            if (StringUtils.isNotBlank(detailEo.getBatch())) {
                BigDecimal cargoBatchQuantity = cargoBatchMap.get(skuBatchKey);
                cargoBatchQuantity = null == cargoBatchQuantity ? BigDecimal.ZERO : cargoBatchQuantity;
                cargoBatchMap.put(skuBatchKey, cargoBatchQuantity.add(detailEo.getWaitQuantity()));

                BigDecimal cargoBatchPlanQuantity = cargoPlanMap.get(skuBatchKey);
                cargoBatchPlanQuantity = null == cargoBatchPlanQuantity ? BigDecimal.ZERO : cargoBatchPlanQuantity;
                cargoPlanMap.put(skuBatchKey, cargoBatchPlanQuantity.add(detailEo.getPlanQuantity()));
            }

            List<InOutNoticeOrderDetailEo> noticeOrderDetailEoList = batchMap.get(skuKey);
            // A new list is created the first time a SKU appears, and later lines of the SKU
            // append to it.
            noticeOrderDetailEoList = CollectionUtils.isEmpty(noticeOrderDetailEoList) ? new ArrayList<>() : noticeOrderDetailEoList;

            noticeOrderDetailEoList.add(detailEo);
            batchMap.put(skuKey, noticeOrderDetailEoList);
        }

        CsInOutMatchRespDto matchRespDto = new CsInOutMatchRespDto();
        // 出库数据处理
        this.outMatch(inOutNoticeOrderEo, basicsReceiveBasicsReqDto, detailReqDtoList, cargoMap, cargoBatchMap, matchRespDto);
        // 入库数据处理
        this.inMatch(inOutNoticeOrderEo, basicsReceiveBasicsReqDto.getAllowBatchChange(), detailReqDtoList, cargoMap, cargoBatchMap, batchMap, cargoPlanMap, matchRespDto);
        // 挂起校验
        if (!basicsReceiveBasicsReqDto.getIgnoreHandUp()) {
            // The rule checks run only when matching did not already flag an over-quantity; a
            // non-blank reason from the checks turns the flag on.
            if (!matchRespDto.getOverchargeFlag()) {
                // The same notice order is passed both as the order under check and as the source
                // of its type and relevance data.
                String overchargeReason = checkOverchargeFlag(inOutNoticeOrderEo, batchMap, detailReqDtoList, inOutNoticeOrderEo);
                matchRespDto.setOverchargeReason(overchargeReason);
                matchRespDto.setOverchargeFlag(StringUtils.isNotBlank(overchargeReason));
            } else {
                // When matching already flagged an over-quantity, the reason is a fixed text
                // chosen by direction: outbound exceeds allowed out, inbound exceeds allowed in.
                if ("out".equals(inOutNoticeOrderEo.getOrderType())) {
                    matchRespDto.setOverchargeReason("出库数量超过准出数量，系统挂起");
                } else {
                    matchRespDto.setOverchargeReason("入库数量超过准入数量，系统挂起");
                }
            }
        } else {
            // Ignoring suspension also clears any flag that matching set, so the result is never
            // suspended.
            matchRespDto.setOverchargeFlag(false);
        }
        // The response carries the request's current detail list, which groupByCargoCodeBatch may
        // already have merged.
        matchRespDto.setDetailReqDtoList(basicsReceiveBasicsReqDto.getDetailReqDtoList());

        return matchRespDto;
    }

    /**
     * 出库信息匹配
     *
     * @param inOutNoticeOrderEo
     * @param csBasicsReceiveReqDto
     * @param detailReqDtoList
     * @param cargoMap
     * @param cargoBatchMap
     * @param matchRespDto
     */
    private void outMatch(InOutNoticeOrderEo inOutNoticeOrderEo, CsBasicsReceiveReqDto csBasicsReceiveReqDto, List<CsWmsBasicsDetailReqDto> detailReqDtoList, Map<String, BigDecimal> cargoMap, Map<String, BigDecimal> cargoBatchMap, CsInOutMatchRespDto matchRespDto) {
        // Acts only for "out" notices. It loads the enabled preemptions made under the notice's
        // relevance number and merges them per SKU and batch. Exactly one of allOrderDeal or
        // moreOrderDeal then acts, depending on the request's isAllDeal flag.
        if ("out".equals(inOutNoticeOrderEo.getOrderType())) {

            Boolean allowBatchChange = csBasicsReceiveReqDto.getAllowBatchChange();
            List<InventoryPreemptionEo> preemptionEoList = inventoryPreemptionDomain.queryBySourceNo(inOutNoticeOrderEo.getRelevanceNo(), CsValidFlagEnum.ENABLE.getCode());
            preemptionEoList = groupPreemptByCargoCodeBatch(preemptionEoList);
            allOrderDeal(csBasicsReceiveReqDto, detailReqDtoList, cargoMap, cargoBatchMap, matchRespDto, allowBatchChange, preemptionEoList);
            moreOrderDeal(csBasicsReceiveReqDto, detailReqDtoList, cargoMap, cargoBatchMap, matchRespDto, allowBatchChange, preemptionEoList);
        }
    }


    /**
     * 挂起判断
     *
     * @param inOutNoticeOrderEo    通知单
     * @param batchNoticeDetailEosMap 通知单明细Map
     * @param wmsDetailDtos         wms数据明细
     * @param noticeOrderEo         通知单数据
     */
    private String checkOverchargeFlag(InOutNoticeOrderEo inOutNoticeOrderEo, Map<String,
        List<InOutNoticeOrderDetailEo>> batchNoticeDetailEosMap, List<CsWmsBasicsDetailReqDto> wmsDetailDtos, InOutNoticeOrderEo noticeOrderEo) {
        // Returns the first suspension reason that applies, or "" for none. Batch equality and
        // quantity-sum equality are computed once up front. The relevance table of the source
        // document, and for planned and transfer orders that document's business type, then decide
        // which of them count and whether logical stock is checked.
        logger.info("开始处理挂起判断................");
        logger.info("noticeDetails: {}", LogUtils.buildLogContent(batchNoticeDetailEosMap));
        logger.info("wmsDetails: {}", LogUtils.buildLogContent(wmsDetailDtos));
        // 判断批次
        boolean isEqualBatch = checkEqualBatch(batchNoticeDetailEosMap, wmsDetailDtos);
        // 判断数量和
        boolean isEqualSum = checkEqualSum(batchNoticeDetailEosMap, wmsDetailDtos);
        // Both outcomes are logged before any rule is applied, which helps when tracing why a
        // result was or was not suspended.
        logger.info("isEqualBatch: {}, isEqualSum: {}", isEqualBatch, isEqualSum);
        // Only the exact type "in" counts as inbound; every other value goes down the outbound
        // branches.
        boolean inFlag = StringUtils.equals("in", noticeOrderEo.getOrderType());

        //情况1-销售订单生成的通知单
        if (CsRelevanceTableNameEnum.CS_ORDER_SALE.getCode().equals(noticeOrderEo.getRelevanceTableName())) {
            // Sale order notices: sums must match. Outbound then checks logical stock and returns
            // that result, while inbound falls through to "".
            if (!isEqualSum) {
                return "货品数量不匹配";
            } else {
                if (!inFlag) {
                    // 出库时校验逻辑仓库存
                    return checkInventory(inOutNoticeOrderEo, batchNoticeDetailEosMap, wmsDetailDtos, inFlag);
                }
            }
        } else if (CsRelevanceTableNameEnum.CS_ORDER_SALE_REFUND.getCode().equals(noticeOrderEo.getRelevanceTableName())) {
            //情况2-售后退货单生成的通知单
            if (!isEqualSum) {
                // Sale refund notices are checked only on quantity sums, in both directions.
                return "货品数量不匹配";
            }
        } else if (CsRelevanceTableNameEnum.CS_IN_PLANNED_ORDER.getCode().equals(noticeOrderEo.getRelevanceTableName())) {
            //情况3-计划入库单生成的通知单
            CsInPlannedOrderEo csInPlannedOrderEo = csInPlannedOrderMapper.selectOne(Wrappers.lambdaQuery(CsInPlannedOrderEo.class)
                    .eq(CsInPlannedOrderEo::getOrderNo, noticeOrderEo.getRelevanceNo()).eq(CsInPlannedOrderEo::getDr, YesNoHelper.NO));
            // Throws when no planned inbound order with that number and a dr value of NO exists.
            AssertUtil.assertNotNull(csInPlannedOrderEo, "计划入订单查询不存在: {}", noticeOrderEo.getRelevanceNo());
            // Only production-type planned inbound orders are checked, and only for batches; every
            // other planned inbound type falls through to "".
            if (CsPcpBusinessTypeEnum.PRODUCTION.getCode().equals(csInPlannedOrderEo.getBusinessType())) {
                // 生产入库：批次不一致时挂起
                if (!isEqualBatch) {
                    if (inFlag) {
                        return "实际入库批次与计划入库批次不一致，系统挂起";
                    } else {
                        return "实际出库批次与计划出库批次不一致，系统挂起";
                    }

                }
            }
        } else if (CsRelevanceTableNameEnum.CS_OUT_PLANNED_ORDER.getCode().equals(noticeOrderEo.getRelevanceTableName())) {
            //情况4-计划出库单生成的通知单
            CsOutPlannedOrderEo csOutPlannedOrderEo = csOutPlannedOrderMapper.selectOne(Wrappers.lambdaQuery(CsOutPlannedOrderEo.class)
                    .eq(CsOutPlannedOrderEo::getOrderNo, noticeOrderEo.getRelevanceNo()).eq(CsOutPlannedOrderEo::getDr, YesNoHelper.NO));
            AssertUtil.assertNotNull(csOutPlannedOrderEo, "计划出订单查询不存在: {}", noticeOrderEo.getRelevanceNo());
            // Purchase-refund planned outbound orders check sums, then logical stock.
            // Product-repair ones check batches, then sums. Any other planned outbound type is not
            // checked.
            if (CsPcpBusinessTypeEnum.PURCHASE_REFUND.getCode().equals(csOutPlannedOrderEo.getBusinessType())) {
                // 采购退货出库
                if (!isEqualSum) {
                    return "货品数量不匹配";
                } else {
                    // 校验逻辑仓库存
                    return checkInventory(inOutNoticeOrderEo, batchNoticeDetailEosMap, wmsDetailDtos, inFlag);
                }
            } else if (CsPcpBusinessTypeEnum.PRODUCT_REPAIR.getCode().equals(csOutPlannedOrderEo.getBusinessType())) {
                // 返修原料出库：先校验批次，再校验数量
                if (!isEqualBatch) {
                    if (inFlag) {
                        return "实际入库批次与计划入库批次不一致，系统挂起";
                    } else {
                        return "实际出库批次与计划出库批次不一致，系统挂起";
                    }

                } else {
                    if (!isEqualSum) {
                        return "货品数量不匹配";
                    }
                }
            }
        } else if (CsRelevanceTableNameEnum.CS_OTHER_STORAGE_ORDER.getCode().equals(noticeOrderEo.getRelevanceTableName())) {
            //情况5-其他出入库单生成的通知单

            if (!isEqualSum) {
                // Other storage orders: sums must match, and the outbound direction also checks
                // logical stock.
                return "货品数量不匹配";
            } else {
                if (!inFlag) {
                    // 出库时校验逻辑仓库存
                    return checkInventory(inOutNoticeOrderEo, batchNoticeDetailEosMap, wmsDetailDtos, inFlag);
                }

            }
        } else if (CsRelevanceTableNameEnum.CS_TRANSFER_ORDER.getCode().equals(noticeOrderEo.getRelevanceTableName())) {
            //情况6-调拨单生成的通知单
            CsTransferOrderEo csTransferOrderEo = csTransferOrderMapper.selectOne(Wrappers.lambdaQuery(CsTransferOrderEo.class)
                    .eq(CsTransferOrderEo::getTransferOrderNo, noticeOrderEo.getRelevanceNo()).eq(CsTransferOrderEo::getDr, YesNoHelper.NO));
            // Throws when no transfer order with that number and a dr value of NO exists. The
            // transfer type then picks the rule set.
            AssertUtil.assertNotNull(csTransferOrderEo, "调拨单单查询不存在: {}", noticeOrderEo.getRelevanceNo());

            //调拨类型
            if (CsPcpBusinessTypeEnum.ALLOT_OUT.getCode().equals(csTransferOrderEo.getType()) || CsPcpBusinessTypeEnum.MAIYOU_ALLOT_OUT.getCode().equals(csTransferOrderEo.getType())) {
                // 调拨出库
                if (!inFlag) {
                    // Outbound on an allot-out transfer first suspends when any SKU's reported
                    // total exceeds its planned total. It then returns the stock check's result,
                    // so the batch and sum rules below apply only to the inbound side.
                    if (checkGt(batchNoticeDetailEosMap, wmsDetailDtos)) {
                        return "货品数量大于批次数量";
                    }
                    // 出库时校验逻辑仓库存
                    return checkInventory(inOutNoticeOrderEo, batchNoticeDetailEosMap, wmsDetailDtos, inFlag);
                }
                // Reaching this point means inbound, which is why only the inbound batch message
                // is used.
                if (!isEqualBatch) {
                    return "实际入库批次与计划入库批次不一致，系统挂起";
                }
                if (!isEqualSum) {
                    return "货品数量不匹配";
                }
            } else if (CsPcpBusinessTypeEnum.INTERNAL_DEAL.getCode().equals(csTransferOrderEo.getType()) || CsPcpBusinessTypeEnum.SALE_RETURN_INTERNAL_DEAL.getCode().equals(csTransferOrderEo.getType()) || CsPcpBusinessTypeEnum.INTERNAL_DEAL_RETURN.getCode().equals(csTransferOrderEo.getType())) {
                // 内部交易、销售转内部交易、内部交易退货
                if (!isEqualSum) {
                    // Internal trade types check sums in both directions and logical stock only
                    // when outbound.
                    return "货品数量不匹配";
                }
                if (!inFlag) {
                    // 出库时校验逻辑仓库存
                    return checkInventory(inOutNoticeOrderEo, batchNoticeDetailEosMap, wmsDetailDtos, inFlag);
                }
            } else if (CsPcpBusinessTypeEnum.ALLOT_LOSE_EFFICACY.getCode().equals(csTransferOrderEo.getType()) || CsPcpBusinessTypeEnum.INSPECTION_QUALIFIED.getCode().equals(csTransferOrderEo.getType()) || CsPcpBusinessTypeEnum.INSPECTION_UNQUALIFIED.getCode().equals(csTransferOrderEo.getType())) {
                // 调拨失效、质量检验合格调拨、质量检验不合格调拨
                if (!isEqualBatch) {
                    // Expiry and inspection transfers check batches first; sums are compared only
                    // when batches agree.
                    if (inFlag) {
                        return "实际入库批次与计划入库批次不一致，系统挂起";
                    } else {
                        return "实际出库批次与计划出库批次不一致，系统挂起";
                    }
                } else {
                    if (!isEqualSum) {
                        return "货品数量不匹配";
                    }
                }
            } else if (CsPcpBusinessTypeEnum.BC_ALLOT.getCode().equals(csTransferOrderEo.getType()) || CsPcpBusinessTypeEnum.MAIYOU_BC_ALLOT.getCode().equals(csTransferOrderEo.getType())) {
                // B转C订单
                if (!isEqualSum) {
                    // B-to-C transfers check sums, and outbound also checks logical stock.
                    return "货品数量不匹配";
                }
                if (!inFlag) {
                    // 出库时校验逻辑仓库存
                    return checkInventory(inOutNoticeOrderEo, batchNoticeDetailEosMap, wmsDetailDtos, inFlag);
                }
            } else if (CsPcpBusinessTypeEnum.CB_ALLOT.getCode().equals(csTransferOrderEo.getType())) {
                // C转B订单
                if (!isEqualSum) {
                    // C-to-B transfers check only quantity sums.
                    return "货品数量不匹配";
                }
            } else if (CsPcpBusinessTypeEnum.CC_ALLOT.getCode().equals(csTransferOrderEo.getType())) {
                // C转C订单
                if (!isEqualSum) {
                    // C-to-C transfers check only quantity sums.
                    return "货品数量不匹配";
                }
            } else if (CsPcpBusinessTypeEnum.ALLOT_IN_ONLY.getCode().equals(csTransferOrderEo.getType())) {
                // 仅入库调拨单
                if (!isEqualBatch) {
                    // Inbound-only transfers check batches first, then sums.
                    if (inFlag) {
                        return "实际入库批次与计划入库批次不一致，系统挂起";
                    } else {
                        return "实际出库批次与计划出库批次不一致，系统挂起";
                    }
                } else {
                    if (!isEqualSum) {
                        return "货品数量不匹配";
                    }
                }


            } else if (CsPcpBusinessTypeEnum.ALLOT_OUT_ONLY.getCode().equals(csTransferOrderEo.getType())) {
                // 仅出库调拨单
                if (!isEqualSum) {
                    // Outbound-only transfers check sums, and outbound also checks logical stock.
                    return "货品数量不匹配";
                }
                if (!inFlag) {
                    // 出库时校验逻辑仓库存
                    return checkInventory(inOutNoticeOrderEo, batchNoticeDetailEosMap, wmsDetailDtos, inFlag);
                }

            } else if (CsPcpBusinessTypeEnum.ALLOT_SALE.getCode().equals(csTransferOrderEo.getType()) || CsPcpBusinessTypeEnum.ALLOT_SALE_BH.getCode().equals(csTransferOrderEo.getType())) {
                // 调拨转销售
                if (inFlag) {
                    // Transfer-to-sale inbound requires matching batches and sums. Outbound only
                    // rejects reported totals above plan; smaller or equal totals and differing
                    // batches pass.
                    if (!isEqualBatch) {
                        return "实际入库批次与计划入库批次不一致，系统挂起";
                    }
                    if (!isEqualSum) {
                        return "货品数量不匹配";
                    }
                } else {
                    if (checkGt(batchNoticeDetailEosMap, wmsDetailDtos)) {
                        return "货品数量大于批次数量";
                    }
                }
            } else {
                // Any transfer type not listed above checks batches, then sums.
                if (!isEqualBatch) {
                    if (inFlag) {
                        return "实际入库批次与计划入库批次不一致，系统挂起";
                    } else {
                        return "实际出库批次与计划出库批次不一致，系统挂起";
                    }
                } else {
                    if (!isEqualSum) {
                        return "货品数量不匹配";
                    }
                }
            }
        }

        // Reached when no rule produced a reason, including for relevance tables none of the
        // branches name.
        return "";
    }
    /**
     * 验证批次是否相等
     *
     * @param batchNoticeDetailEosMap 通知单明细MAP
     * @param wmsDetailDtos         应该是整单处理的信息
     * @return
     */
    private boolean checkEqualBatch(Map<String, List<InOutNoticeOrderDetailEo>> batchNoticeDetailEosMap, List<CsWmsBasicsDetailReqDto> wmsDetailDtos) {
        // True when every notice SKU has reported lines and every notice batch of that SKU appears
        // among them. Extra reported SKUs or batches do not make it false. For example, notice A
        // with [B1, B2] against reported A with [B1] gives false.
        boolean isEqualBatch = true;
        // Collectors.groupingBy throws NullPointerException for a null key, so every reported line
        // needs a SKU code.
        Map<String, List<CsWmsBasicsDetailReqDto>> batchWmsDetailsMap = wmsDetailDtos.stream()
            .collect(Collectors.groupingBy(CsWmsBasicsDetailReqDto::getSkuCode));
        for (Map.Entry<String, List<InOutNoticeOrderDetailEo>> cargoEntry : batchNoticeDetailEosMap.entrySet()) {
            String cargoCode = cargoEntry.getKey();
            List<InOutNoticeOrderDetailEo> batchList = cargoEntry.getValue();
            List<CsWmsBasicsDetailReqDto> wmsBatchList = batchWmsDetailsMap.get(cargoCode);
            // A notice SKU with no reported lines fails the check.
            if (CollectionUtils.isEmpty(wmsBatchList)) {
                isEqualBatch = false;
                break;
            }
            for (InOutNoticeOrderDetailEo noticeDetailEo : batchList) {
                // StringUtils.equals treats two nulls as equal, so a null notice batch matches a
                // null reported batch but not an empty one.
                CsWmsBasicsDetailReqDto wmsDetailDto = wmsBatchList.stream()
                    .filter(o -> StringUtils.equals(o.getBatch(), noticeDetailEo.getBatch()))
                    .findFirst().orElse(null);
                if (null == wmsDetailDto) {
                    isEqualBatch = false;
                    // This break leaves only the inner loop. The outer loop keeps scanning, but
                    // the result is never set back to true.
                    break;
                }
            }
        }

        return isEqualBatch;
    }

    /**
     * 验证数量是否相等
     *
     * @param batchNoticeDetailEosMap 通知单明细MAP
     * @param wmsDetailDtos         应该是整单处理的信息
     * @return
     */
    private boolean checkEqualSum(Map<String, List<InOutNoticeOrderDetailEo>> batchNoticeDetailEosMap, List<CsWmsBasicsDetailReqDto> wmsDetailDtos) {
        // Compares, per notice SKU, the planned quantity summed over notice lines with the
        // reported quantity summed over WMS lines. Planned quantity is used, not the remaining
        // wait quantity. Reported SKUs absent from the notice are ignored. For example, plan 10
        // against reported 4 + 6 is equal.
        boolean isEqualSum = true;
        // 通知单数量和
        Map<String, BigDecimal> noticeNumMap = Maps.newHashMap();
        // wms ,数量和
        Map<String, BigDecimal> wmsNumMap = Maps.newHashMap();

        for (Map.Entry<String, List<InOutNoticeOrderDetailEo>> cargoEntry : batchNoticeDetailEosMap.entrySet()) {
            String cargoCode = cargoEntry.getKey();
            BigDecimal num = BigDecimal.ZERO;
            for (InOutNoticeOrderDetailEo detailEo : cargoEntry.getValue()) {
                num = BigDecimalUtils.add(num, detailEo.getPlanQuantity());
            }
            noticeNumMap.put(cargoCode, num);
        }

        for (CsWmsBasicsDetailReqDto wmsDetailDto : wmsDetailDtos) {
            String cargoCode = wmsDetailDto.getSkuCode();
            // The first add for a SKU starts from the null that the map returns, so this relies on
            // BigDecimalUtils.add accepting a null operand.
            BigDecimal num = wmsNumMap.get(cargoCode);
            num = BigDecimalUtils.add(num, wmsDetailDto.getQuantity());
            wmsNumMap.put(cargoCode, num);
        }
        for (Map.Entry<String, BigDecimal> noticeNumEntry : noticeNumMap.entrySet()) {
            String cargoCode = noticeNumEntry.getKey();
            // A notice SKU with no reported lines is compared against null; the first unequal SKU
            // stops the scan.
            isEqualSum = BigDecimalUtils.equals(noticeNumEntry.getValue(), wmsNumMap.get(cargoCode));
            if (!isEqualSum) {
                break;
            }
        }

        return isEqualSum;
    }

    /**
     * 验证单证类型的数量，与批次数量之和的关系,wms传递的数量大于批次数量之和时，挂起
     *
     * @param batchNoticeDetailEosMap 通知单明细MAP
     * @param wmsDetailDtos         应该是整单处理的信息
     * @return
     */
    private boolean checkGt(Map<String, List<InOutNoticeOrderDetailEo>> batchNoticeDetailEosMap, List<CsWmsBasicsDetailReqDto> wmsDetailDtos) {
        // Returns true when any notice SKU's reported total exceeds its planned total. Plan 10
        // against reported 12 gives true, while reported 10 or 8 gives false. Reported SKUs
        // missing from the notice are not checked.
        Boolean hasGt = false;
        // 通知单数量和
        Map<String, BigDecimal> noticeNumMap = Maps.newHashMap();
        // wms ,数量和
        Map<String, BigDecimal> wmsNumMap = Maps.newHashMap();

        for (Map.Entry<String, List<InOutNoticeOrderDetailEo>> cargoEntry : batchNoticeDetailEosMap.entrySet()) {
            String cargoCode = cargoEntry.getKey();
            BigDecimal num = BigDecimal.ZERO;
            for (InOutNoticeOrderDetailEo detailEo : cargoEntry.getValue()) {
                num = BigDecimalUtils.add(num, detailEo.getPlanQuantity());
            }
            noticeNumMap.put(cargoCode, num);
        }

        for (CsWmsBasicsDetailReqDto wmsDetailDto : wmsDetailDtos) {
            String cargoCode = wmsDetailDto.getSkuCode();
            BigDecimal num = wmsNumMap.get(cargoCode);
            num = BigDecimalUtils.add(num, wmsDetailDto.getQuantity());
            wmsNumMap.put(cargoCode, num);
        }

        for (Map.Entry<String, BigDecimal> noticeNumEntry : noticeNumMap.entrySet()) {
            String cargoCode = noticeNumEntry.getKey();
            BigDecimal noticeSum = noticeNumEntry.getValue();
            BigDecimal wmsSum = wmsNumMap.get(cargoCode);
            // 源单据该sku 汇总批次数量 小于 wms数量汇总
            if (BigDecimalUtils.gt(wmsSum, noticeSum)) {
                hasGt = true;
                break;
            }
        }

        return hasGt;
    }


    /**
     * 挂起校验逻辑仓库存情况
     *
     * @param inOutNoticeOrderEo
     * @param batchNoticeDetailEosMap
     * @param wmsDetailDtos
     * @param inFlag
     * @return
     */
    private String checkInventory(InOutNoticeOrderEo inOutNoticeOrderEo, Map<String, List<InOutNoticeOrderDetailEo>> batchNoticeDetailEosMap, List<CsWmsBasicsDetailReqDto> wmsDetailDtos, boolean inFlag) {
        // Checks that the logical warehouse on the notice's side has enough balance for every
        // reported line. It returns a reason for the first problem found, or "" when all lines
        // fit.
        String overInventoryReason = "";
        // Inbound checks the inbound logical warehouse and outbound checks the outbound one; every
        // caller shown passes the outbound case.
        String warehouseCode = inFlag ? inOutNoticeOrderEo.getInLogicWarehouseCode() : inOutNoticeOrderEo.getOutLogicWarehouseCode();
        // SKUs and batches are collected separately, so the query below matches any combination of
        // them. Exact SKU and batch pairs are picked out in memory afterwards.
        List<String> cargoCodes = wmsDetailDtos.stream().map(CsWmsBasicsDetailReqDto::getSkuCode).distinct().collect(Collectors.toList());
        List<String> batches = wmsDetailDtos.stream().map(CsWmsBasicsDetailReqDto::getBatch).distinct().collect(Collectors.toList());
        // A missing warehouse code is itself returned as a suspension reason rather than raised as
        // an error.
        if (StringUtils.isBlank(warehouseCode)) {
            logger.info("挂起逻辑检查库存时，仓库编码信息不存在: {}", warehouseCode);
            return "挂起逻辑检查库存时，仓库编码信息不存在";
        }
        if (CollectionUtils.isEmpty(cargoCodes)) {
            logger.info("挂起逻辑检查库存时，货品编码信息不存在: {}", LogUtils.buildLogContent(wmsDetailDtos));
            return "挂起逻辑检查库存时，货品编码信息不存在";
        }
        if (CollectionUtils.isEmpty(batches)) {
            logger.info("挂起逻辑检查库存时，批次信息不存在: {}", LogUtils.buildLogContent(wmsDetailDtos));
            return "挂起逻辑检查库存时，批次信息不存在";
        }
        // Only rows whose dr equals NO are considered.
        List<LogicInventoryEo> csLogicInventoryEos = logicInventoryDomain.getMapper().selectList(Wrappers.lambdaQuery(LogicInventoryEo.class)
            .eq(LogicInventoryEo::getWarehouseCode, warehouseCode)
            .in(LogicInventoryEo::getSkuCode, cargoCodes)
            .in(LogicInventoryEo::getBatch, batches)
            .eq(LogicInventoryEo::getDr, YesNoHelper.NO));
        // Finding no stock rows at all is reported as its own reason, before any per-line check.
        if (CollectionUtils.isEmpty(csLogicInventoryEos)) {
            logger.info("挂起逻辑检查库存时，库存信息查询不存在: {}", LogUtils.buildLogContent(wmsDetailDtos));
            return "挂起逻辑检查库存时，库存信息查询不存在";
        }
        // Each reported line is compared on its own against the balance of its exact SKU and
        // batch. For example, balance 5 against a line of 6 yields a reason naming the warehouse,
        // SKU, batch, 5 and 6. Two lines of the same pair are not summed before comparing.
        for (CsWmsBasicsDetailReqDto wmsDetail : wmsDetailDtos) {
            LogicInventoryEo csLogicInventoryEo = csLogicInventoryEos.stream()
                .filter(o -> StringUtils.equals(o.getSkuCode(), wmsDetail.getSkuCode()) && StringUtils.equals(o.getBatch(), wmsDetail.getBatch()))
                .findFirst().orElse(null);
            if (null == csLogicInventoryEo) {
                logger.info("挂起逻辑检查库存时，库存信息明细查询不存在: {}", LogUtils.buildLogContent(wmsDetail));
                overInventoryReason = "挂起逻辑检查库存时，库存信息明细查询不存在";
                break;
            } else {
                if (BigDecimalUtils.gt(wmsDetail.getQuantity(), csLogicInventoryEo.getBalance())) {
                    logger.info("挂起逻辑检查库存时，库存信息明细不够扣除: 库存剩余库存:{}, 需要扣除库存: {}", csLogicInventoryEo.getBalance(), wmsDetail.getQuantity());
                    overInventoryReason = String.format("挂起逻辑检查库存 逻辑仓：%s, SKU：%s, 批次：%s，库存信息明细不够扣除: 库存剩余库存:%s, 需要扣除库存: %s",
                        csLogicInventoryEo.getWarehouseName(), wmsDetail.getSkuCode(), wmsDetail.getBatch(), csLogicInventoryEo.getBalance(), wmsDetail.getQuantity());
                    break;
                }
            }
        }

        return overInventoryReason;
    }

    public List<InventoryPreemptionEo> groupPreemptByCargoCodeBatch(List<InventoryPreemptionEo> preemptionEoList) {
        // Merges preemption rows per SKU and batch, summing preemptNum into the first row seen,
        // which the method changes in memory. The key holds only SKU and batch, so rows of
        // different warehouse classes for the same pair fold into whichever came first.
        Map<String, InventoryPreemptionEo> basicsDetailReqDtoMap = new HashMap<>();

        for (InventoryPreemptionEo preemptionEo : preemptionEoList) {
            String key = preemptionEo.getSkuCode() + "_" + preemptionEo.getBatch();

            InventoryPreemptionEo existingPreemptionEo = basicsDetailReqDtoMap.get(key);
            if (null == existingPreemptionEo) {
                basicsDetailReqDtoMap.put(key, preemptionEo);
            } else {
                existingPreemptionEo.setPreemptNum(existingPreemptionEo.getPreemptNum().add(preemptionEo.getPreemptNum()));
                basicsDetailReqDtoMap.put(key, existingPreemptionEo);
            }
        }

        // The returned list follows HashMap order, not query order.
        return new ArrayList<>(basicsDetailReqDtoMap.values());
    }

    /**
     * 入库信息匹配
     *
     * @param inOutNoticeOrderEo
     * @param allowBatchChange
     * @param detailReqDtoList
     * @param cargoMap
     * @param cargoBatchMap
     * @param cargoPlanMap
     * @param matchRespDto
     */
    private void inMatch(InOutNoticeOrderEo inOutNoticeOrderEo, Boolean allowBatchChange, List<CsWmsBasicsDetailReqDto> detailReqDtoList, Map<String, BigDecimal> cargoMap, Map<String, BigDecimal> cargoBatchMap, Map<String, List<InOutNoticeOrderDetailEo>> batchMap, Map<String, BigDecimal> cargoPlanMap, CsInOutMatchRespDto matchRespDto) {
        // Acts only for "in" notices. For each reported line it checks over-receipt against the
        // plan times the proportion, then builds the batch-level and SKU-level inbound quantities
        // that balanceIn later posts.
        if ("in".equals(inOutNoticeOrderEo.getOrderType())) {

            // 超收比例
            BigDecimal proportion;
            // The write in buildOverchargeProportion and the read that follows happen under this
            // instance's monitor. Two concurrent inbound matches therefore cannot pick up each
            // other's proportion.
            synchronized (this) {
                this.buildOverchargeProportion(inOutNoticeOrderEo);
                proportion = overchargeProportion;
            }

            List<CsInOutBasicsOrderDetailRespDto> totalInventoryList = new ArrayList<>();
            List<CsInOutBasicsOrderDetailRespDto> batchInventoryList = new ArrayList<>();
            // Running total of reported quantity per SKU, including the current line. It is used
            // to split the notice's remaining quantity across lines in order.
            Map<String, BigDecimal> baseCargoMap = new HashMap<>();
            for (CsWmsBasicsDetailReqDto csWmsBasicsDetailReqDto : detailReqDtoList) {
                String skuKey = csWmsBasicsDetailReqDto.getSkuCode();
                String skuBatchKey = csWmsBasicsDetailReqDto.getSkuCode() + "_" + csWmsBasicsDetailReqDto.getBatch();

                BigDecimal quantity = baseCargoMap.get(skuKey);
                quantity = null == quantity ? csWmsBasicsDetailReqDto.getQuantity() : quantity.add(csWmsBasicsDetailReqDto.getQuantity());

                baseCargoMap.put(skuKey, quantity);

                // 获取原单总的计划数量
                BigDecimal totalPlanQuantity = cargoPlanMap.get(skuKey);
                // Batch-level planned quantity comes from the SKU_batch keys that matchDetail
                // stored in cargoPlanMap.
                BigDecimal batchPlanQuantity = cargoPlanMap.get(skuBatchKey);
                BigDecimal totalQuantity = cargoMap.get(skuKey);
                BigDecimal batchQuantity = cargoBatchMap.get(skuBatchKey);
                //校验货品是否存在
                AssertUtil.isTrue(null != totalQuantity, "货品不可变更，原单没有该货品，货品编码:" + csWmsBasicsDetailReqDto.getSkuCode());
                // allowBatchChange is unboxed here. When batch change is not allowed and the
                // notice has any batched line, every reported SKU and batch pair must exist on the
                // notice.
                if (!allowBatchChange && cargoBatchMap.size() > 0) {
                    //校验货品批次是否存在，当不允许变更批次，且原单明细中有批次
                    AssertUtil.isTrue(null != batchQuantity, "当前单据类型不可变更批次，原单没有该货品批次，货品编码:" + csWmsBasicsDetailReqDto.getSkuCode() + "批次" + csWmsBasicsDetailReqDto.getBatch());
                }
                CsInOutBasicsOrderDetailRespDto basicsOrderDetailRespDto = new CsInOutBasicsOrderDetailRespDto();
                basicsOrderDetailRespDto.setLongCode(csWmsBasicsDetailReqDto.getSkuCode());
                basicsOrderDetailRespDto.setCargoCode(csWmsBasicsDetailReqDto.getSkuCode());
                basicsOrderDetailRespDto.setExpireTime(csWmsBasicsDetailReqDto.getExpireTime());
                basicsOrderDetailRespDto.setProduceTime(csWmsBasicsDetailReqDto.getProduceTime());

                //可入数量：超收后的计划数量减去已入库数量
                BigDecimal enableOverchargeVal = totalPlanQuantity.multiply(proportion).subtract(totalPlanQuantity.subtract(totalQuantity));
                // The allowed amount is the planned quantity times the proportion, minus what is
                // already done. For example, plan 100, proportion 1.05 and wait 40 (done 60) give
                // 105 - 60 = 45. The flag is set when this line or the SKU's running total exceeds
                // 45.
                if (csWmsBasicsDetailReqDto.getQuantity().compareTo(enableOverchargeVal) > 0 || quantity.compareTo(enableOverchargeVal) > 0) {
                    logger.info("wms回传操作，超入了：noticeNo{},可入数量：{}", inOutNoticeOrderEo.getDocumentNo(), enableOverchargeVal);
                    matchRespDto.setOverchargeFlag(true);
                }
                // The batch exists on the notice. The line fills what is left of the SKU's
                // remaining quantity after earlier lines, floored at zero, then capped by the
                // batch's remaining quantity. With remaining A=10, B1=4 and B2=6, a B1 line of 6
                // gives 4, and a following B2 line of 7 gives 10 - 13 + 7 = 4.
                if (null != batchQuantity) {
                    basicsOrderDetailRespDto.setBatch(csWmsBasicsDetailReqDto.getBatch());
                    basicsOrderDetailRespDto.setBalance(csWmsBasicsDetailReqDto.getQuantity());
                    BigDecimal waitNum = totalQuantity.subtract(quantity).add(csWmsBasicsDetailReqDto.getQuantity());
                    waitNum = BigDecimal.ZERO.compareTo(waitNum) > 0 ? BigDecimal.ZERO : waitNum;
                    BigDecimal inNum = totalQuantity.compareTo(quantity) > 0 ? csWmsBasicsDetailReqDto.getQuantity() : waitNum;
                    inNum = BigDecimal.ZERO.compareTo(batchQuantity) > 0 ? BigDecimal.ZERO : (inNum.compareTo(batchQuantity) > 0 ? batchQuantity : inNum);
                    // Quantities in the response are negated; balanceIn uses their absolute value.
                    basicsOrderDetailRespDto.setInNum(inNum.negate());
                    batchInventoryList.add(basicsOrderDetailRespDto);

                    //批次入库数量大于批次剩余数量+超收，挂起，不允许生成结果单
                    BigDecimal batchEnableOverchargeVal = batchPlanQuantity.multiply(proportion).subtract(batchPlanQuantity.subtract(batchQuantity));
                    // The batch ceiling uses the same formula per batch; plan 10, proportion 1 and
                    // batch wait 4 allow 4, so a line of 6 is flagged. Only the single line is
                    // compared here, not a running batch total.
                    if (csWmsBasicsDetailReqDto.getQuantity().compareTo(batchEnableOverchargeVal) > 0) {
                        logger.info("wms回传操作，超入了（批次）：noticeNo{},可入数量：{}", inOutNoticeOrderEo.getDocumentNo(), batchEnableOverchargeVal);
                        matchRespDto.setOverchargeFlag(true);
                    }
                }
                //收货信息没有批次，单据没有批次
                if (null == batchQuantity && cargoBatchMap.size() == 0) {
                    // Neither the notice nor the reply has a batch for this SKU. The line goes to
                    // the batch list at full quantity, and a SKU-level row with the split quantity
                    // goes to the total list, without any batch cap.
                    basicsOrderDetailRespDto.setBalance(csWmsBasicsDetailReqDto.getQuantity());
                    basicsOrderDetailRespDto.setBatch(csWmsBasicsDetailReqDto.getBatch());
                    batchInventoryList.add(basicsOrderDetailRespDto);

                    CsInOutBasicsOrderDetailRespDto totalDetailRespDto = new CsInOutBasicsOrderDetailRespDto();
                    totalDetailRespDto.setLongCode(csWmsBasicsDetailReqDto.getSkuCode());
                    totalDetailRespDto.setCargoCode(csWmsBasicsDetailReqDto.getSkuCode());
                    totalDetailRespDto.setBalance(csWmsBasicsDetailReqDto.getQuantity());
                    BigDecimal waitNum = totalQuantity.subtract(quantity).add(csWmsBasicsDetailReqDto.getQuantity());
                    waitNum = BigDecimal.ZERO.compareTo(waitNum) > 0 ? BigDecimal.ZERO : waitNum;

                    BigDecimal inNum = totalQuantity.compareTo(quantity) > 0 ? csWmsBasicsDetailReqDto.getQuantity() : waitNum;
                    totalDetailRespDto.setInNum(inNum.negate());

                    totalInventoryList.add(totalDetailRespDto);
                }


                //收货信息没有批次，单据有批次
                if (null == batchQuantity && cargoBatchMap.size() > 0) {

                    // The notice has batches but not the reported one, which is possible only when
                    // batch change is allowed. The reported line is kept at full quantity, and one
                    // extra row is added for each notice line of the SKU.
                    basicsOrderDetailRespDto.setBalance(csWmsBasicsDetailReqDto.getQuantity());
                    basicsOrderDetailRespDto.setBatch(csWmsBasicsDetailReqDto.getBatch());
                    batchInventoryList.add(basicsOrderDetailRespDto);

                    // This cannot be null here: the SKU assertion above guarantees the SKU is on
                    // the notice, and batchMap has a key for every notice SKU.
                    List<InOutNoticeOrderDetailEo> noticeOrderDetailEoList = batchMap.get(csWmsBasicsDetailReqDto.getSkuCode());
                    for (InOutNoticeOrderDetailEo inOutNoticeOrderDetailEo : noticeOrderDetailEoList) {
                        CsInOutBasicsOrderDetailRespDto noticeDetailRespDto = new CsInOutBasicsOrderDetailRespDto();

                        noticeDetailRespDto.setProduceTime(csWmsBasicsDetailReqDto.getProduceTime());
                        noticeDetailRespDto.setExpireTime(csWmsBasicsDetailReqDto.getExpireTime());
                        noticeDetailRespDto.setLongCode(csWmsBasicsDetailReqDto.getSkuCode());
                        noticeDetailRespDto.setCargoCode(csWmsBasicsDetailReqDto.getSkuCode());
                        BigDecimal waitNum = inOutNoticeOrderDetailEo.getWaitQuantity().subtract(quantity).add(csWmsBasicsDetailReqDto.getQuantity());
                        waitNum = BigDecimal.ZERO.compareTo(waitNum) > 0 ? BigDecimal.ZERO : waitNum;
                        BigDecimal inNum = inOutNoticeOrderDetailEo.getWaitQuantity().compareTo(quantity) > 0 ? csWmsBasicsDetailReqDto.getQuantity() : waitNum;
                        noticeDetailRespDto.setInNum(inNum.negate());
                        noticeDetailRespDto.setBatch(inOutNoticeOrderDetailEo.getBatch());

                        batchInventoryList.add(noticeDetailRespDto);
                    }


                }
            }

            // Both lists replace any earlier value on the response; balanceIn reads only the batch
            // list.
            matchRespDto.setTotalInventoryList(totalInventoryList);
            matchRespDto.setBatchInventoryList(batchInventoryList);

        }
    }

    /**
     * 组装超收比例
     *
     * @param inOutNoticeOrderEo
     */
    protected void buildOverchargeProportion(InOutNoticeOrderEo inOutNoticeOrderEo) {

        // Sets overchargeProportion for the notice: 1 unless the source is a planned inbound order
        // and the notice is inbound. In that case it is 1 plus the ratio read from the dictionary
        // service.
        logger.info("buildOverchargeProportion==>获取超收比例,InOutNoticeOrderEo:{}", LogUtils.buildLogContent(inOutNoticeOrderEo));

        String relevanceTableName = inOutNoticeOrderEo.getRelevanceTableName();
        // Only notices created from planned inbound orders may exceed their plan.
        if (!CsRelevanceTableNameEnum.CS_IN_PLANNED_ORDER.getCode().equals(relevanceTableName)) {
            // 只有计划单，允许超收
            overchargeProportion = BigDecimal.ONE;
            return;
        }

        String orderType = inOutNoticeOrderEo.getOrderType();
        // Outbound notices keep a proportion of exactly 1.
        if (!"in".equals(orderType)) {
            // 非入库单，不允许超收
            overchargeProportion = BigDecimal.ONE;
            return;
        }

        // The dictionary code follows the notice's business type: production or outsource use
        // their own codes, and everything else falls back to the purchase ratio.
        String plannedOrderType = inOutNoticeOrderEo.getBusinessType();
        String code = DictEnum.PURCHASE_ORDER_RATIO.getCode();
        if (CsPlannedOrderTypeEnum.PRODUCTION.getCode().equals(plannedOrderType)) {
            code = DictEnum.PRODUCTION_ORDER_RATIO.getCode();
        } else if (CsPlannedOrderTypeEnum.OUTSOURCE.getCode().equals(plannedOrderType)) {
            code = DictEnum.OUT_SOURCED_ORDER_RATIO.getCode();
        }

        // The field is reset before the lookup, so a failed or empty lookup leaves 1 rather than
        // the previous call's value.
        overchargeProportion = BigDecimal.ONE;
        try {
            logger.info("buildOverchargeProportion==>获取超收比例,GROUP_CODE:{},code:{}", DictEnum.PURCHASE_ORDER_RATIO.getGroupCode(), code);
            // The group code always comes from the purchase ratio entry; only the item code
            // changes with the business type.
            RestResponse<DictDto> dtoRestResponse = pcpDictApi.queryByGroupCodeAndCode(DictEnum.PURCHASE_ORDER_RATIO.getGroupCode(), code);
            DictDto dictDto = RestResponseHelper.extractData(dtoRestResponse);
            logger.info("buildOverchargeProportion==>获取超收比例,dictDto:{}", LogUtils.buildLogContent(dictDto));
            if (null != dictDto) {
                String value = dictDto.getValue();
                // The stored value is a percentage: "5" becomes 5 / 100 = 0.0500 at scale 4, and
                // adding one gives 1.0500.
                BigDecimal decimalVal = BigDecimalUtils.divide(BigDecimalUtils.parse(value), BigDecimalUtils.ONE_HUNDRED, 4);
                overchargeProportion = BigDecimalUtils.add(decimalVal, BigDecimal.ONE);
                logger.info("buildOverchargeProportion==>获取超收比例,基础数据中心计算之后的,overchargeProportion:{}", overchargeProportion);
            }
        } catch (Exception exception) {
            // Any failure in the remote call or in parsing is printed and swallowed, so matching
            // goes on with a proportion of 1.
            exception.printStackTrace();
        }
    }


    private void moreOrderDeal(CsBasicsReceiveReqDto csBasicsReceiveReqDto, List<CsWmsBasicsDetailReqDto> detailReqDtoList, Map<String, BigDecimal> cargoMap, Map<String, BigDecimal> cargoBatchMap, CsInOutMatchRespDto matchRespDto, Boolean allowBatchChange, List<InventoryPreemptionEo> preemptionEoList) {
        // Acts for partial handling, meaning any isAllDeal other than YES, null included. Only
        // preemptions that received a reported quantity are released and deducted.
        if (!YesNoHelper.YES.equals(csBasicsReceiveReqDto.getIsAllDeal())) {
            logger.info("允许多次处理");
            // reportedCargoMap sums reported quantity per SKU. reportedCargoBatchMap keeps the
            // last line's quantity per SKU and batch, so it matches the SKU totals only when lines
            // are already merged per pair, as groupByCargoCodeBatch does.
            Map<String, BigDecimal> reportedCargoMap = new HashMap<>();
            Map<String, BigDecimal> reportedCargoBatchMap = new HashMap<>();
            for (CsWmsBasicsDetailReqDto csWmsBasicsDetailReqDto : csBasicsReceiveReqDto.getDetailReqDtoList()) {
                String skuKey = csWmsBasicsDetailReqDto.getSkuCode();
                String skuBatchKey = csWmsBasicsDetailReqDto.getSkuCode() + "_" + csWmsBasicsDetailReqDto.getBatch();

                BigDecimal cargoQuantity = reportedCargoMap.get(skuKey);
                cargoQuantity = null == cargoQuantity ? BigDecimal.ZERO : cargoQuantity;
                reportedCargoMap.put(skuKey, cargoQuantity.add(csWmsBasicsDetailReqDto.getQuantity()));

                if (StringUtils.isNotBlank(csWmsBasicsDetailReqDto.getBatch())) {
                    reportedCargoBatchMap.put(skuBatchKey, csWmsBasicsDetailReqDto.getQuantity());
                }
            }
            List<CsInOutBasicsOrderDetailRespDto> logicInventoryList = new ArrayList<>();
            List<CsInOutBasicsOrderDetailRespDto> logicTotalInventoryList = new ArrayList<>();
            List<CsInOutBasicsOrderDetailRespDto> physicsInventoryList = new ArrayList<>();
            List<CsInOutBasicsOrderDetailRespDto> physicsTotalInventoryList = new ArrayList<>();

            // Builds release and deduction rows only for preemptions that have a reported
            // quantity.
            joinMorePreempt(matchRespDto, preemptionEoList, reportedCargoMap, reportedCargoBatchMap, logicInventoryList, logicTotalInventoryList, physicsInventoryList, physicsTotalInventoryList);

            List<CsInOutBasicsOrderDetailRespDto> batchChangeInventoryList = new ArrayList<>();
            // Validates every reported line against the notice and appends rows for batches not on
            // the notice to the lists just filled.
            judgeAndJoin(detailReqDtoList, cargoMap, cargoBatchMap, matchRespDto, allowBatchChange, logicInventoryList, logicTotalInventoryList, physicsInventoryList, physicsTotalInventoryList, batchChangeInventoryList);

            // Each list replaces any earlier value on the response.
            matchRespDto.setLogicInventoryList(logicInventoryList);
            matchRespDto.setLogicTotalInventoryList(logicTotalInventoryList);
            matchRespDto.setPhysicsInventoryList(physicsInventoryList);
            matchRespDto.setPhysicsTotalInventoryList(physicsTotalInventoryList);
            matchRespDto.setBatchChangeInventoryList(batchChangeInventoryList);
        }
    }

    private void joinMorePreempt(CsInOutMatchRespDto matchRespDto, List<InventoryPreemptionEo> preemptionEoList, Map<String, BigDecimal> reportedCargoMap, Map<String, BigDecimal> reportedCargoBatchMap, List<CsInOutBasicsOrderDetailRespDto> logicInventoryList, List<CsInOutBasicsOrderDetailRespDto> logicTotalInventoryList, List<CsInOutBasicsOrderDetailRespDto> physicsInventoryList, List<CsInOutBasicsOrderDetailRespDto> physicsTotalInventoryList) {
        // Each row releases the preemption's full quantity and deducts the reported quantity, both
        // as negatives. For example, a logical preemption A_B1 of 10 with 4 reported gives preempt
        // -10 and balance -4.
        for (InventoryPreemptionEo preemptionEo : preemptionEoList) {
            CsInOutBasicsOrderDetailRespDto basicsOrderDetailRespDto = new CsInOutBasicsOrderDetailRespDto();
            basicsOrderDetailRespDto.setLongCode(preemptionEo.getSkuCode());
            basicsOrderDetailRespDto.setPreempt(preemptionEo.getPreemptNum().negate());
            basicsOrderDetailRespDto.setBatch(preemptionEo.getBatch());
            String skuKey = preemptionEo.getSkuCode();
            String skuBatchKey = preemptionEo.getSkuCode() + "_" + preemptionEo.getBatch();

            // 物理仓
            if (CsWarehouseClassifyEnum.PHYSICS.getCode().equals(preemptionEo.getWarehouseClassify())) {
                if (StringUtils.isNotBlank(preemptionEo.getBatch())) {
                    BigDecimal balance = reportedCargoBatchMap.get(skuBatchKey);
                    if (null == balance) {
                        // A preemption with no reported quantity is skipped, so this pass neither
                        // releases nor deducts it.
                        continue;
                    }
                    basicsOrderDetailRespDto.setBalance(balance.negate());
                    physicsInventoryList.add(basicsOrderDetailRespDto);
                } else {
                    BigDecimal balance = reportedCargoMap.get(skuKey);
                    if (null == balance) {
                        continue;
                    }
                    basicsOrderDetailRespDto.setBalance(balance.negate());

                    physicsTotalInventoryList.add(basicsOrderDetailRespDto);
                }
            } else if (CsWarehouseClassifyEnum.LOGIC.getCode().equals(preemptionEo.getWarehouseClassify())) {
                if (StringUtils.isNotBlank(preemptionEo.getBatch())) {
                    BigDecimal balance = reportedCargoBatchMap.get(skuBatchKey);
                    if (null == balance) {
                        continue;
                    }
                    basicsOrderDetailRespDto.setBalance(balance.negate());

                    logicInventoryList.add(basicsOrderDetailRespDto);
                } else {
                    BigDecimal balance = reportedCargoMap.get(skuKey);
                    if (null == balance) {
                        continue;
                    }
                    basicsOrderDetailRespDto.setBalance(balance.negate());
                    logicTotalInventoryList.add(basicsOrderDetailRespDto);
                }
            }
        }
    }


    private void judgeAndJoin(List<CsWmsBasicsDetailReqDto> detailReqDtoList, Map<String, BigDecimal> cargoMap, Map<String, BigDecimal> cargoBatchMap, CsInOutMatchRespDto matchRespDto, Boolean allowBatchChange, List<CsInOutBasicsOrderDetailRespDto> logicInventoryList, List<CsInOutBasicsOrderDetailRespDto> logicTotalInventoryList, List<CsInOutBasicsOrderDetailRespDto> physicsInventoryList, List<CsInOutBasicsOrderDetailRespDto> physicsTotalInventoryList, List<CsInOutBasicsOrderDetailRespDto> batchChangeInventoryList) {
        Map<String, BigDecimal> baseCargoMap = new HashMap<>();
        for (CsWmsBasicsDetailReqDto csWmsBasicsDetailReqDto : detailReqDtoList) {
            String key = csWmsBasicsDetailReqDto.getSkuCode();
            BigDecimal quantity = baseCargoMap.get(key);
            quantity = null == quantity ? csWmsBasicsDetailReqDto.getQuantity() : quantity.add(csWmsBasicsDetailReqDto.getQuantity());
            baseCargoMap.put(key, quantity);

            BigDecimal totalQuantity = cargoMap.get(csWmsBasicsDetailReqDto.getSkuCode());
            BigDecimal batchQuantity = cargoBatchMap.get(csWmsBasicsDetailReqDto.getSkuCode() + "_" + csWmsBasicsDetailReqDto.getBatch());
            //校验货品是否存在
            AssertUtil.isTrue(null != totalQuantity, "货品不可变更，原单没有该货品，货品编码:" + csWmsBasicsDetailReqDto.getSkuCode());

            // Same batch rule as in inMatch: when change is not allowed and the notice has
            // batches, the reported pair must exist.
            if (!allowBatchChange && cargoBatchMap.size() > 0) {
                //校验货品批次是否存在，当不允许变更批次，且原单明细中有批次
                AssertUtil.isTrue(null != batchQuantity, "当前单据类型不可变更批次，原单没有该货品批次，货品编码:" + csWmsBasicsDetailReqDto.getSkuCode() + "批次" + csWmsBasicsDetailReqDto.getBatch());
            }
            if (csWmsBasicsDetailReqDto.getQuantity().compareTo(totalQuantity) > 0 || quantity.compareTo(totalQuantity) > 0) {
                matchRespDto.setOverchargeFlag(true);
                // Lines after the first over-quantity are not processed, so no batch-change rows
                // are added for them.
                break;
            }

            //收货信息没有批次，单据有批次
            if (null == batchQuantity && cargoBatchMap.size() > 0) {
                // One row object is shared by all five lists, so changing it later changes every
                // list at once.
                CsInOutBasicsOrderDetailRespDto basicsOrderDetailRespDto = new CsInOutBasicsOrderDetailRespDto();
                basicsOrderDetailRespDto.setLongCode(csWmsBasicsDetailReqDto.getSkuCode());
                basicsOrderDetailRespDto.setCargoCode(csWmsBasicsDetailReqDto.getSkuCode());
                basicsOrderDetailRespDto.setBatch(csWmsBasicsDetailReqDto.getBatch());
                // The reported quantity is stored negated as the balance, with no preempt value
                // set.
                basicsOrderDetailRespDto.setBalance(csWmsBasicsDetailReqDto.getQuantity().negate());
                batchChangeInventoryList.add(basicsOrderDetailRespDto);

                logicInventoryList.add(basicsOrderDetailRespDto);
                logicTotalInventoryList.add(basicsOrderDetailRespDto);
                physicsInventoryList.add(basicsOrderDetailRespDto);
                physicsTotalInventoryList.add(basicsOrderDetailRespDto);
            }
        }
    }

    private void allOrderDeal(CsBasicsReceiveReqDto csBasicsReceiveReqDto, List<CsWmsBasicsDetailReqDto> detailReqDtoList, Map<String, BigDecimal> cargoMap, Map<String, BigDecimal> cargoBatchMap, CsInOutMatchRespDto matchRespDto, Boolean allowBatchChange, List<InventoryPreemptionEo> preemptionEoList) {

        // Acts for whole-order handling (isAllDeal YES). It differs from moreOrderDeal only in
        // keeping a row for every merged preemption, including those with nothing reported.
        if (YesNoHelper.YES.equals(csBasicsReceiveReqDto.getIsAllDeal())) {
            logger.info("整单处理");
            Map<String, BigDecimal> reportedCargoMap = new HashMap<>();
            Map<String, BigDecimal> reportedCargoBatchMap = new HashMap<>();
            for (CsWmsBasicsDetailReqDto csWmsBasicsDetailReqDto : csBasicsReceiveReqDto.getDetailReqDtoList()) {
                String skuKey = csWmsBasicsDetailReqDto.getSkuCode();
                String skuBatchKey = csWmsBasicsDetailReqDto.getSkuCode() + "_" + csWmsBasicsDetailReqDto.getBatch();

                BigDecimal cargoQuantity = reportedCargoMap.get(skuKey);
                cargoQuantity = null == cargoQuantity ? BigDecimal.ZERO : cargoQuantity;
                reportedCargoMap.put(skuKey, cargoQuantity.add(csWmsBasicsDetailReqDto.getQuantity()));

                // As in moreOrderDeal, the per-pair map keeps the last line's quantity rather than
                // a sum.
                if (StringUtils.isNotBlank(csWmsBasicsDetailReqDto.getBatch())) {
                    reportedCargoBatchMap.put(skuBatchKey, csWmsBasicsDetailReqDto.getQuantity());
                }
            }
            List<CsInOutBasicsOrderDetailRespDto> logicInventoryList = new ArrayList<>();
            List<CsInOutBasicsOrderDetailRespDto> logicTotalInventoryList = new ArrayList<>();
            List<CsInOutBasicsOrderDetailRespDto> physicsInventoryList = new ArrayList<>();
            List<CsInOutBasicsOrderDetailRespDto> physicsTotalInventoryList = new ArrayList<>();

            // Every preemption produces a row, so the whole preemption is released even for SKUs
            // the reply left out.
            joinOnePreempt(preemptionEoList, reportedCargoMap, reportedCargoBatchMap, logicInventoryList, logicTotalInventoryList, physicsInventoryList, physicsTotalInventoryList);

            List<CsInOutBasicsOrderDetailRespDto> batchChangeInventoryList = new ArrayList<>();
            judgeAndJoin(detailReqDtoList, cargoMap, cargoBatchMap, matchRespDto, allowBatchChange, logicInventoryList, logicTotalInventoryList, physicsInventoryList, physicsTotalInventoryList, batchChangeInventoryList);

            matchRespDto.setLogicInventoryList(logicInventoryList);
            matchRespDto.setLogicTotalInventoryList(logicTotalInventoryList);
            matchRespDto.setPhysicsInventoryList(physicsInventoryList);
            matchRespDto.setPhysicsTotalInventoryList(physicsTotalInventoryList);
            matchRespDto.setBatchChangeInventoryList(batchChangeInventoryList);
        }


    }

    private void joinOnePreempt(List<InventoryPreemptionEo> preemptionEoList, Map<String, BigDecimal> reportedCargoMap, Map<String, BigDecimal> reportedCargoBatchMap, List<CsInOutBasicsOrderDetailRespDto> logicInventoryList, List<CsInOutBasicsOrderDetailRespDto> logicTotalInventoryList, List<CsInOutBasicsOrderDetailRespDto> physicsInventoryList, List<CsInOutBasicsOrderDetailRespDto> physicsTotalInventoryList) {
        // Same placement as joinMorePreempt, but a preemption with no reported quantity still
        // yields a row, with a null balance and the full negated preempt.
        for (InventoryPreemptionEo preemptionEo : preemptionEoList) {
            CsInOutBasicsOrderDetailRespDto basicsOrderDetailRespDto = new CsInOutBasicsOrderDetailRespDto();
            basicsOrderDetailRespDto.setLongCode(preemptionEo.getSkuCode());
            basicsOrderDetailRespDto.setPreempt(preemptionEo.getPreemptNum().negate());
            basicsOrderDetailRespDto.setBatch(preemptionEo.getBatch());
            String skuKey = preemptionEo.getSkuCode();
            String skuBatchKey = preemptionEo.getSkuCode() + "_" + preemptionEo.getBatch();

            // 物理仓
            if (CsWarehouseClassifyEnum.PHYSICS.getCode().equals(preemptionEo.getWarehouseClassify())) {
                if (StringUtils.isNotBlank(preemptionEo.getBatch())) {
                    BigDecimal balance = reportedCargoBatchMap.get(skuBatchKey);
                    // Only a present balance is negated; an absent one stays null on the row.
                    if (null != balance) {
                        balance = balance.negate();
                    }
                    basicsOrderDetailRespDto.setBalance(balance);
                    physicsInventoryList.add(basicsOrderDetailRespDto);
                } else {
                    BigDecimal balance = reportedCargoMap.get(skuKey);
                    if (null != balance) {
                        balance = balance.negate();
                    }
                    basicsOrderDetailRespDto.setBalance(balance);
                    physicsTotalInventoryList.add(basicsOrderDetailRespDto);
                }
            } else if (CsWarehouseClassifyEnum.LOGIC.getCode().equals(preemptionEo.getWarehouseClassify())) {
                if (StringUtils.isNotBlank(preemptionEo.getBatch())) {
                    BigDecimal balance = reportedCargoBatchMap.get(skuBatchKey);
                    if (null != balance) {
                        balance = balance.negate();
                    }
                    basicsOrderDetailRespDto.setBalance(balance);
                    logicInventoryList.add(basicsOrderDetailRespDto);
                } else {
                    BigDecimal balance = reportedCargoMap.get(skuKey);
                    if (null != balance) {
                        balance = balance.negate();
                    }
                    basicsOrderDetailRespDto.setBalance(balance);
                    logicTotalInventoryList.add(basicsOrderDetailRespDto);
                }
            }
        }
    }

    /**
     * 入库库存处理
     *
     * @param csInOutMatchRespDto
     * @param inOutNoticeOrderEo
     * @param inFlag
     */
    @Override
    public void inInventoryDeal(CsInOutMatchRespDto csInOutMatchRespDto, InOutNoticeOrderEo inOutNoticeOrderEo, boolean inFlag) {

        // Does nothing for outbound; the inbound posting reads the batch list that inMatch built.
        if (inFlag) {
            this.balanceIn(csInOutMatchRespDto, inOutNoticeOrderEo);
        }
    }

    /**
     * 入库处理
     *
     * @param csInOutMatchRespDto 数量信息
     * @param inOutNoticeOrderEo  通知单信息
     */
    private void balanceIn(CsInOutMatchRespDto csInOutMatchRespDto, InOutNoticeOrderEo inOutNoticeOrderEo) {

        // Source type and business type both take the notice's business type, and the source
        // number is the notice's relevance number.
        FormInDto param = new FormInDto();
        param.setSourceNo(inOutNoticeOrderEo.getRelevanceNo());
        param.setSourceType(inOutNoticeOrderEo.getBusinessType());
        param.setBusinessType(inOutNoticeOrderEo.getBusinessType());
        param.setExternalOrderNo(inOutNoticeOrderEo.getExternalOrderNo());

        List<CalcDetailDto> detailParams = Lists.newArrayList();
        if (CollectionUtils.isNotEmpty(csInOutMatchRespDto.getBatchInventoryList())) {
            for (CsInOutBasicsOrderDetailRespDto detailReqDto : csInOutMatchRespDto.getBatchInventoryList()) {
                CalcDetailDto detailParam = new CalcDetailDto();
                // Rows store negated quantities, so the absolute value is posted. Zero rows,
                // including those capped to zero in inMatch, are skipped after num is set.
                BigDecimal balance = BigDecimalUtils.abs(detailReqDto.getBalance());
                detailParam.setNum(balance);
                if (BigDecimalUtils.eqZero(balance)) {
                    continue;
                }
                detailParam.setSkuCode(detailReqDto.getLongCode());

                // The inbound logical warehouse is used, with the outbound one as a fallback when
                // it is blank.
                String warehouseCode = StringUtils.isNotBlank(inOutNoticeOrderEo.getInLogicWarehouseCode()) ? inOutNoticeOrderEo.getInLogicWarehouseCode() : inOutNoticeOrderEo.getOutLogicWarehouseCode();
                detailParam.setLogicWarehouseCode(warehouseCode);
                detailParam.setBatch(detailReqDto.getBatch());
                detailParam.setExpireDate(detailReqDto.getExpireTime());
                detailParam.setProduceDate(detailReqDto.getProduceTime());
                detailParams.add(detailParam);
            }
        }
        param.setDetails(detailParams);
        // formIn is called only when at least one non-zero line remains.
        if (CollectionUtils.isNotEmpty(detailParams)) {
            calcInventoryService.formIn(param);
        }
    }

    /**
     * 计算出库库存处理
     *
     * @param csInOutMatchRespDto 结果匹配信息
     * @param inOutNoticeOrderEo  通知单
     * @param inFlag              出入库标志
     * @param isAllDeal           是否整单处理
     */
    @Override
    public void outInventoryDeal(CsInOutMatchRespDto csInOutMatchRespDto, InOutNoticeOrderEo inOutNoticeOrderEo, boolean inFlag, Integer isAllDeal) {
        // For outbound notices, preemption is released first and the reported quantities are
        // deducted from stock afterwards.
        if (!inFlag) {
            //只处理逻辑仓的预占释放
            releasePreemptOnlyLogic(csInOutMatchRespDto, inOutNoticeOrderEo, isAllDeal);
            this.balanceOut(csInOutMatchRespDto, inOutNoticeOrderEo);
        }

    }

    /**
     * 释放逻辑仓预占
     *
     * @param csInOutMatchRespDto 计算出库数据
     * @param inOutNoticeOrderEo  通知单
     * @param isAllDeal           是否整单处理
     */
    private void releasePreemptOnlyLogic(CsInOutMatchRespDto csInOutMatchRespDto, InOutNoticeOrderEo inOutNoticeOrderEo, Integer isAllDeal) {

        // The release request carries no lines, only the source number and types, so what is
        // released is chosen by source number.
        ReleasePreemptDto releasePreemptParam = new ReleasePreemptDto();
        releasePreemptParam.setSourceNo(inOutNoticeOrderEo.getRelevanceNo());
        releasePreemptParam.setSourceType(inOutNoticeOrderEo.getBusinessType());
        // A relevance number containing "DD" switches the source type to the sales release code.
        if (StringUtils.contains(releasePreemptParam.getSourceNo(), "DD")) {
            releasePreemptParam.setSourceType(CsInventorySourceTypeEnum.PCP_OUT_SALE_RELEASE.getCode());
        }
        releasePreemptParam.setBusinessType(inOutNoticeOrderEo.getBusinessType());
        releasePreemptParam.setExternalOrderNo(inOutNoticeOrderEo.getExternalOrderNo());
        // The sale-order flag is true only when the notice comes from the sales order table.
        releasePreemptParam.setIsSaleOrder(StringUtils.equals(inOutNoticeOrderEo.getRelevanceTableName(), CsRelevanceTableNameEnum.CS_ORDER_SALE.getCode()));
        calcInventoryService.releasePreempt(releasePreemptParam);
    }


    /**
     * 销售出库处理
     *
     * @param csInOutMatchRespDto 输出结果
     * @param inOutNoticeOrderEo  通知单
     */
    private void balanceOut(CsInOutMatchRespDto csInOutMatchRespDto, InOutNoticeOrderEo inOutNoticeOrderEo) {
        // The whole match response is logged as JSON before the stock deduction.
        logger.info("======>执行出库参数：{}", JSON.toJSONString(csInOutMatchRespDto));

        // 销售出库
        List<CsWmsBasicsDetailReqDto> detailReqDtoList = csInOutMatchRespDto.getDetailReqDtoList();

        // The deduction uses the reported detail lines, not the logical or physical lists built
        // during matching.
        this.actualOut(detailReqDtoList, inOutNoticeOrderEo);

    }

    /**
     * 出库
     *
     * @param detailReqDtoList 回传明细信息
     * @param inOutNoticeOrderEo
     */
    private void actualOut(List<CsWmsBasicsDetailReqDto> detailReqDtoList, InOutNoticeOrderEo inOutNoticeOrderEo) {

        // One deduction line per reported line at its absolute quantity. Zero lines are skipped,
        // and the line number is passed through.
        List<CalcDetailDto> detailParams = Lists.newArrayList();
        for (CsWmsBasicsDetailReqDto detailReqDto : detailReqDtoList) {
            CalcDetailDto detailParam = new CalcDetailDto();
            BigDecimal balance = BigDecimalUtils.abs(detailReqDto.getQuantity());
            detailParam.setNum(balance);
            if (BigDecimalUtils.eqZero(balance)) {
                continue;
            }
            detailParam.setSkuCode(detailReqDto.getSkuCode());

            // The outbound logical warehouse is preferred here, the reverse of balanceIn.
            String warehouseCode = StringUtils.isNotBlank(inOutNoticeOrderEo.getOutLogicWarehouseCode()) ? inOutNoticeOrderEo.getOutLogicWarehouseCode() : inOutNoticeOrderEo.getInLogicWarehouseCode();
            detailParam.setLogicWarehouseCode(warehouseCode);
            detailParam.setBatch(detailReqDto.getBatch());
            detailParam.setExpireDate(detailReqDto.getExpireTime());
            detailParam.setLineNo(detailReqDto.getLineNo());
            detailParam.setProduceDate(detailReqDto.getProduceTime());
            detailParams.add(detailParam);
        }

        FormOutDto outParam = new FormOutDto();
        outParam.setSourceNo(inOutNoticeOrderEo.getRelevanceNo());
        outParam.setSourceType(inOutNoticeOrderEo.getBusinessType());
        // As in the preemption release, a relevance number containing "DD" selects the sales
        // outbound source type.
        if (StringUtils.contains(outParam.getSourceNo(), "DD")) {
            outParam.setSourceType(CsInventorySourceTypeEnum.OUT_SALE.getCode());
        }
        outParam.setBusinessType(inOutNoticeOrderEo.getBusinessType());
        outParam.setExternalOrderNo(inOutNoticeOrderEo.getExternalOrderNo());
        outParam.setDetails(detailParams);
        // formOut is called only when at least one non-zero line remains.
        if (CollectionUtils.isNotEmpty(detailParams)) {
            calcInventoryService.formOut(outParam);
        }

    }

    /**
     * 生成回传结果信息
     *
     * @param basicsReceiveBasicsReqDto           收货信息
     * @param receiveDeliveryNoticeOrderEo        通知单信息
     * @param deliveryNoticeOrderDetailEoList     通知单明细
     * @param inOutResultOrderEo                  回传结果
     * @param inFlag
     */
    @Override
    public void generateReceiveResultOrderInfo(CsBasicsReceiveReqDto basicsReceiveBasicsReqDto, ReceiveDeliveryNoticeOrderEo receiveDeliveryNoticeOrderEo, List<ReceiveDeliveryNoticeOrderDetailEo> deliveryNoticeOrderDetailEoList, InOutResultOrderEo inOutResultOrderEo, Boolean inFlag) {
        // Builds the result order context from the receive/delivery notice and the reply. The
        // total quantity is the sum of all reported lines.
        Map<String, List<ReceiveDeliveryNoticeOrderDetailEo>> receiveNoticeOrderDetailMap = deliveryNoticeOrderDetailEoList.stream()
            .collect(Collectors.groupingBy(ReceiveDeliveryNoticeOrderDetailEo::getSkuCode));

        List<CsWmsBasicsDetailReqDto> detailReqDtoList = basicsReceiveBasicsReqDto.getDetailReqDtoList();
        BigDecimal totalQuantity = detailReqDtoList.stream().map(CsWmsBasicsDetailReqDto::getQuantity).reduce(BigDecimal.ZERO, BigDecimal::add);

        ReceiveDeliveryResultOrderContext resultOrderContext = new ReceiveDeliveryResultOrderContext();
        // The notice is copied first and the reply second, and the explicit setters below then fix
        // numbers, status and warehouses.
        CubeBeanUtils.copyProperties(resultOrderContext, receiveDeliveryNoticeOrderEo);
        CubeBeanUtils.copyProperties(resultOrderContext, basicsReceiveBasicsReqDto);
        resultOrderContext.setShippingInfoReqDtoList(basicsReceiveBasicsReqDto.getShippingInfoReqDtoList());

        resultOrderContext.setRelevanceNo(inOutResultOrderEo.getRelevanceNo());
        resultOrderContext.setPreOrderNo(inOutResultOrderEo.getDocumentNo());
        resultOrderContext.setExternalOrderNo(inOutResultOrderEo.getExternalOrderNo());
        resultOrderContext.setTotalQuantity(totalQuantity);
        // Starts with the received status and the receiving warehouses; the non-inbound branch
        // below replaces both with the delivered status and the delivering warehouses.
        resultOrderContext.setOrderStatus(BaseOrderStatusEnum.RRO_RECEIVED);

        // 按收货仓
        resultOrderContext.setLogicWarehouseCode(receiveDeliveryNoticeOrderEo.getReceiveLogicWarehouseCode());
        resultOrderContext.setLogicWarehouseName(receiveDeliveryNoticeOrderEo.getReceiveLogicWarehouseName());
        resultOrderContext.setPhysicsWarehouseCode(receiveDeliveryNoticeOrderEo.getReceivePhysicsWarehouseCode());
        resultOrderContext.setPhysicsWarehouseName(receiveDeliveryNoticeOrderEo.getReceivePhysicsWarehouseName());

        if (!inFlag) {
            resultOrderContext.setOrderStatus(BaseOrderStatusEnum.DRO_DELIVERED);
            //按发货仓
            resultOrderContext.setLogicWarehouseCode(receiveDeliveryNoticeOrderEo.getDeliveryLogicWarehouseCode());
            resultOrderContext.setLogicWarehouseName(receiveDeliveryNoticeOrderEo.getDeliveryLogicWarehouseName());
            resultOrderContext.setPhysicsWarehouseCode(receiveDeliveryNoticeOrderEo.getDeliveryPhysicsWarehouseCode());
            resultOrderContext.setPhysicsWarehouseName(receiveDeliveryNoticeOrderEo.getDeliveryPhysicsWarehouseName());
        }

        List<BaseOrderDetailReqDto> orderDetailReqDtoList = Lists.newArrayList();
        // Each reported line becomes one result line. When the SKU is on the notice, its name
        // comes from the first notice line of that SKU. The extension comes from the notice line
        // with the same batch, or from that first line when no batch matches.
        for (CsWmsBasicsDetailReqDto detailReqDto : detailReqDtoList) {
            BaseOrderDetailReqDto csBasicsOrderDetailReqDto = new BaseOrderDetailReqDto();
            CubeBeanUtils.copyProperties(csBasicsOrderDetailReqDto, detailReqDto);
            String skuCode = detailReqDto.getSkuCode();
            List<ReceiveDeliveryNoticeOrderDetailEo> skuNoticeDetailEoList = receiveNoticeOrderDetailMap.get(skuCode);
            if (CollectionUtils.isNotEmpty(skuNoticeDetailEoList)) {
                ReceiveDeliveryNoticeOrderDetailEo csReceiveNoticeOrderDetailEo = skuNoticeDetailEoList.get(0);
                csBasicsOrderDetailReqDto.setSkuCode(csReceiveNoticeOrderDetailEo.getSkuCode());
                csBasicsOrderDetailReqDto.setSkuName(csReceiveNoticeOrderDetailEo.getSkuName());

                // Objects.equals treats two null batches as equal, so an unbatched reply line
                // picks up an unbatched notice line's extension.
                csBasicsOrderDetailReqDto.setExtension(skuNoticeDetailEoList.stream().filter(r -> Objects.equals(detailReqDto.getBatch(), r.getBatch())).findAny().orElse(csReceiveNoticeOrderDetailEo).getExtension());
            }

            orderDetailReqDtoList.add(csBasicsOrderDetailReqDto);
        }
        resultOrderContext.setOrderBasicsDetailReqDtoList(orderDetailReqDtoList);

        // Which facade generator runs is chosen by inFlag, and both receive the same assembled
        // context.
        if (!inFlag) {
            baseOrderFacade.receiveResultOrderGen(resultOrderContext);
        } else {
            baseOrderFacade.deliveryResultOrderGen(resultOrderContext);
        }
    }

    /**
     * 通知单明细修改
     *
     * @param inOutResultDetailRespDtoList         回传通知信息
     * @param inOutNoticeOrderDetailEoList         出入库通知单明细
     * @param deliveryNoticeOrderDetailEoList    收发货通知单明细
     */
    @Override
    public void updateNoticeOrderInfo(List<CsInOutResultDetailRespDto> inOutResultDetailRespDtoList, List<InOutNoticeOrderDetailEo> inOutNoticeOrderDetailEoList, List<ReceiveDeliveryNoticeOrderDetailEo> deliveryNoticeOrderDetailEoList) {
        // Index of notice lines by SKU_batch; putIfAbsent keeps the first line when two share a
        // pair.
        Map<String, InOutNoticeOrderDetailEo> batchCargoMap = new HashMap<>();
        for (InOutNoticeOrderDetailEo inOutNoticeOrderDetailEo : inOutNoticeOrderDetailEoList) {
            String skuBatchKey = inOutNoticeOrderDetailEo.getSkuCode() + "_" + inOutNoticeOrderDetailEo.getBatch();
            batchCargoMap.putIfAbsent(skuBatchKey, inOutNoticeOrderDetailEo);
        }
        List<InOutNoticeOrderDetailEo> noticeOrderDetailEoList = new ArrayList<>();
        for (CsInOutResultDetailRespDto csInOutResultDetailRespDto : inOutResultDetailRespDtoList) {
            // The result line's done quantity moves from wait to done on a matching notice line.
            BigDecimal alreadyQuantity = csInOutResultDetailRespDto.getDoneQuantity();

            String skuKey = csInOutResultDetailRespDto.getSkuCode();
            String skuBatchKey = csInOutResultDetailRespDto.getSkuCode() + "_" + csInOutResultDetailRespDto.getBatch();

            // An exact SKU and batch match takes the whole quantity, and no other line is touched.
            InOutNoticeOrderDetailEo noticeOrderDetailEo = batchCargoMap.get(skuBatchKey);
            // 存在批次，按批次修改
            if (null != noticeOrderDetailEo) {
                noticeOrderDetailEo.setWaitQuantity(noticeOrderDetailEo.getWaitQuantity().subtract(alreadyQuantity));
                noticeOrderDetailEo.setDoneQuantity(noticeOrderDetailEo.getDoneQuantity().add(alreadyQuantity));
                noticeOrderDetailEoList.add(noticeOrderDetailEo);
                continue;
            }
            // 无批次，按商品
            for (InOutNoticeOrderDetailEo inOutNoticeOrderDetailEo : inOutNoticeOrderDetailEoList) {
                // Without an exact match, the first notice line of the same SKU takes the whole
                // quantity. Batched lines already below zero wait are skipped. For example, wait 3
                // with done 5 leaves wait -2 on that line.
                String noticeSkuCode = inOutNoticeOrderDetailEo.getSkuCode();
                if (skuKey.equals(noticeSkuCode)) {
                    BigDecimal waitQuantity = inOutNoticeOrderDetailEo.getWaitQuantity();
                    if (BigDecimal.ZERO.compareTo(waitQuantity) > 0 && StringUtils.isNotBlank(inOutNoticeOrderDetailEo.getBatch())) {
                        continue;
                    }
                    inOutNoticeOrderDetailEo.setWaitQuantity(waitQuantity.subtract(alreadyQuantity));
                    inOutNoticeOrderDetailEo.setDoneQuantity(inOutNoticeOrderDetailEo.getDoneQuantity().add(alreadyQuantity));
                    noticeOrderDetailEoList.add(inOutNoticeOrderDetailEo);
                    // Only one notice line is changed per result line, even when the quantity
                    // exceeds its wait.
                    break;
                }
            }
        }

        Map<String, InOutNoticeOrderDetailEo> noticeMap = new HashMap<>();
        for (InOutNoticeOrderDetailEo inOutNoticeOrderDetailEo : noticeOrderDetailEoList) {
            // Each changed notice line is written by id; a line changed twice appears twice in the
            // list and is written with its final values both times.
            inOutNoticeOrderDetailDomain.getMapper().updateById(inOutNoticeOrderDetailEo);
            noticeMap.put(inOutNoticeOrderDetailEo.getSkuCode() + "_" + inOutNoticeOrderDetailEo.getBatch(), inOutNoticeOrderDetailEo);
        }
        // Receive/delivery notice lines copy wait and done from the notice line with the same
        // SKU_batch key. Lines with no changed counterpart are left untouched.
        for (ReceiveDeliveryNoticeOrderDetailEo receiveDeliveryNoticeOrderDetailEo : deliveryNoticeOrderDetailEoList) {
            String noticeKey = receiveDeliveryNoticeOrderDetailEo.getSkuCode() + "_" + receiveDeliveryNoticeOrderDetailEo.getBatch();
            InOutNoticeOrderDetailEo inOutNoticeOrderDetailEo = noticeMap.get(noticeKey);
            if (null == inOutNoticeOrderDetailEo) {
                continue;
            }
            receiveDeliveryNoticeOrderDetailEo.setWaitQuantity(inOutNoticeOrderDetailEo.getWaitQuantity());
            receiveDeliveryNoticeOrderDetailEo.setDoneQuantity(inOutNoticeOrderDetailEo.getDoneQuantity());
            receiveDeliveryNoticeOrderDetailDomain.getMapper().updateById(receiveDeliveryNoticeOrderDetailEo);
        }
    }

    /**
     * 按已完成数量更新通知单状态
     *
     * @param inOutNoticeOrderEo             出入库通知单
     * @param receiveDeliveryNoticeOrderEo      收发货通知单
     * @param inOutNoticeOrderDetailEoList     通知单明细信息
     * @param callBackContext                上下文信息
     */
    @Override
    public void updateNoticeStatus(InOutNoticeOrderEo inOutNoticeOrderEo, ReceiveDeliveryNoticeOrderEo receiveDeliveryNoticeOrderEo, List<InOutNoticeOrderDetailEo> inOutNoticeOrderDetailEoList, CsOrderBusinessCallBackContext callBackContext) {
        // Done quantity is summed across all notice lines. Below the notice's total, both notices
        // become partial and the context's portion flag is set; otherwise both become complete.
        // For example, total 100 with done 60 is partial, and done 100 or more is complete.
        BigDecimal totalQuantity = inOutNoticeOrderDetailEoList.stream().map(InOutNoticeOrderDetailEo::getDoneQuantity).reduce(BigDecimal.ZERO, BigDecimal::add);

        // The receive/delivery status follows its own order type ("delivery" or not), independent
        // of the inbound/outbound notice's type.
        String deliveryOrderStatus = "delivery".equals(receiveDeliveryNoticeOrderEo.getOrderType())
                ? BaseOrderStatusEnum.DNO_TOTAL_DELIVERY.getCode() : BaseOrderStatusEnum.RNO_TOTAL_RECEIVE.getCode();
        String outInOrderStatus = "out".equals(inOutNoticeOrderEo.getOrderType())
                ? BaseOrderStatusEnum.ONO_TOTAL_OUT.getCode() : BaseOrderStatusEnum.INO_TOTAL_IN.getCode();
        if (inOutNoticeOrderEo.getTotalQuantity().compareTo(totalQuantity) > 0) {
            callBackContext.setPortionFlag(true);
            deliveryOrderStatus = "delivery".equals(receiveDeliveryNoticeOrderEo.getOrderType())
                    ? BaseOrderStatusEnum.DNO_PORTION_DELIVERY.getCode() : BaseOrderStatusEnum.RNO_PORTION_RECEIVE.getCode();
            outInOrderStatus = "out".equals(inOutNoticeOrderEo.getOrderType())
                    ? BaseOrderStatusEnum.ONO_PORTION_OUT.getCode() : BaseOrderStatusEnum.INO_PORTION_IN.getCode();
        }

        inOutNoticeOrderEo.setOrderStatus(outInOrderStatus);
        receiveDeliveryNoticeOrderEo.setOrderStatus(deliveryOrderStatus);

        // The receive/delivery notice is written before the inbound/outbound notice.
        receiveDeliveryNoticeOrderDomain.getMapper().updateById(receiveDeliveryNoticeOrderEo);
        inOutNoticeOrderDomain.getMapper().updateById(inOutNoticeOrderEo);
    }

    /**
     * 更新结果单状态
     *
     * @param inFlag
     * @param inOutResultOrderEo
     * @param remark
     */
    @Override
    public void updateResultStatus(boolean inFlag, InOutResultOrderEo inOutResultOrderEo, String remark) {
        // Marks the result as done in the given direction, stores the remark and stamps the
        // current time as the un-overcharge time before writing it by id.
        String orderStatus = inFlag ? BaseOrderStatusEnum.IRO_DONE_IN.getCode() : BaseOrderStatusEnum.ORO_DONE_OUT.getCode();
        inOutResultOrderEo.setOrderStatus(orderStatus);
        inOutResultOrderEo.setRemark(remark);
        inOutResultOrderEo.setUnOverChargeTime(new Date());
        inOutResultOrderDomain.getMapper().updateById(inOutResultOrderEo);
    }

    /**
     * 更新主单状态
     *
     * @param relevanceNo
     * @param inFlag
     */
    @Override
    public void updateMainOrderStatus(String relevanceNo, boolean inFlag) {
    }

    /**
     * Empty hook for subclasses to fill in.
     */
    @Override
    public void pushResultOrder(CsOrderBusinessCallBackContext callBackContext) {

    }

    /**
     * Empty hook for subclasses to fill in.
     */
    @Override
    public void beforeNotice(BaseOrderBaseContext context) {

    }

}
