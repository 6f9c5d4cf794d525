/*
 * Reserves and releases logical-warehouse stock for source documents, creates delivery notices
 * alongside a reservation, cancels orders, and updates production and expiry dates on stock
 * batches. Reservation always starts by releasing whatever the same source number already holds,
 * then builds a PreemptDto and hands it to calcInventoryService. preemptOrderInventory merges the
 * cargo lines first, saves the delivery notice through pcpDeliveryNoticeOrderService, and only
 * then reserves. Cancelling chains three calls: releaseInventoryByPreemption, then
 * releaseInventory, then the delivery-notice status update. The date update reads matching logic
 * inventory rows in one query and writes them back one row at a time.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory.ICsInventoryPreemptionQueryService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory.ICsLogicInventoryExposedService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.pcp.IPcpDeliveryNoticeOrderService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsInventoryDateUpdateReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsInventoryOperateCargoReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsInventoryOperateReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsInventoryReleasePreemptOperateReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsLogicPreemptInventoryOperateReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsDeliveryNoticeOrderAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsDeliveryNoticeOrderDetailAddReqDto;
import com.brasanor.yundt.cube.center.inventory.enums.CsInventoryInOutEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsInventorySourceTypeEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsPcpBusinessTypeEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsValidFlagEnum;
import com.google.common.collect.Lists;
import com.ralrorix.dg.base.center.enums.BaseOrderStatusEnum;
import com.ralrorix.dg.base.center.enums.CsWarehouseClassifyEnum;
import com.ralrorix.dg.base.center.inventory.domain.entity.IInventoryPreemptionDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.ILogicInventoryDomain;
import com.ralrorix.dg.base.center.inventory.dto.calc.PreemptDto;
import com.ralrorix.dg.base.center.inventory.dto.calc.ReleasePreemptDto;
import com.ralrorix.dg.base.center.inventory.dto.calc.base.CalcDetailDto;
import com.ralrorix.dg.base.center.inventory.eo.InventoryPreemptionEo;
import com.ralrorix.dg.base.center.inventory.eo.LogicInventoryEo;
import com.ralrorix.dg.base.center.inventory.service.calc.ICalcInventoryService;
import com.ralrorix.dg.base.commons.enums.YesNoEnum;
import com.ralrorix.dg.base.commons.helper.YesNoHelper;
import com.ralrorix.dg.base.commons.utils.decimal.BigDecimalUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 逻辑仓库存对外暴露接口表 服务实现类
 * </p>
 */
@Service("csLogicInventoryExposedServiceImpl")
public class CsLogicInventoryExposedServiceImpl implements ICsLogicInventoryExposedService {

    private final Logger logger = LoggerFactory.getLogger(CsLogicInventoryExposedServiceImpl.class);

    @Autowired
    IPcpDeliveryNoticeOrderService pcpDeliveryNoticeOrderService;

    /**
     * Used only for the direct MyBatis-Plus query of reservation records in
     * releaseInventoryByPreemption.
     */
    @Resource
    IInventoryPreemptionDomain inventoryPreemptionDomain;

    /**
     * Used only by the date update: one IN query selects the rows and each match is written with
     * updateById.
     */
    @Autowired
    ILogicInventoryDomain logicInventoryDomain;

    /**
     * Performs the actual reservation and release; every reserve or release path in this class
     * ends in a call to it.
     */
    @Resource
    ICalcInventoryService calcInventoryService;

    /**
     * Loads enabled logical-warehouse reservation records by pre-order number when merged order
     * lines lack a batch.
     */
    @Resource
    ICsInventoryPreemptionQueryService csInventoryPreemptionQueryService;

    /**
     * 对订单进行库存预占
     * @param inventoryOperateReqDto
     * @return
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public Boolean preemptInventory(CsInventoryOperateReqDto inventoryOperateReqDto) {

        logger.info("preemptInventory==>逻辑仓库存预占,inventoryOperateReqDto:{}", LogUtils.buildLogContent(inventoryOperateReqDto));
        // Validation also writes cargoCode into a blank longCode, so the reservation below can
        // rely on longCode.
        checkParams(inventoryOperateReqDto);
        // Sets the direction flag on the caller's own request object, not on a copy.
        inventoryOperateReqDto.setInOutFlag(CsInventoryInOutEnum.OUT.getCode());
        // 预占前先释放原单据已有的预占，防止重复预占
        rollbackOutLogicInventory(inventoryOperateReqDto.getSourceNo(), inventoryOperateReqDto.getSourceType());
        //逻辑仓库存预占
        Boolean commonFlag = preemptLogicInventory(inventoryOperateReqDto, inventoryOperateReqDto.getOperateCargoReqDtoList());
        logger.info("preemptInventory==>逻辑仓库存预占,commonFlag:{}", commonFlag);
        // preemptLogicInventory returns true whenever it completes; calcInventoryService reports a
        // failed reservation by throwing.
        if(!commonFlag) {
            // Because rollbackFor is Exception, throwing here also rolls back the release of the
            // earlier reservation.
            throw new BizException("库存预占失败");
        }
        return true;
    }

    /**
     * Releases every reservation held by the source number. A number containing "DD" is flagged as
     * a sale order ("DD1001" is flagged, "XS1001" is left unset). sourceType fills both the source
     * type and the business type.
     */
    public void rollbackOutLogicInventory(String sourceNo, String sourceType){
        ReleasePreemptDto releasePreemptParam = new ReleasePreemptDto();
        releasePreemptParam.setSourceNo(sourceNo);
        if (StringUtils.contains(sourceNo, "DD")) {
            releasePreemptParam.setIsSaleOrder(true);
        }
        releasePreemptParam.setSourceType(sourceType);
        releasePreemptParam.setBusinessType(sourceType);
        calcInventoryService.releasePreempt(releasePreemptParam);
    }

    /**
     * Maps the request and its cargo lines onto a single PreemptDto and submits it in one call. A
     * non-blank extension replaces the business type, and the negative-stock flag is set only when
     * the caller supplied one.
     */
    private Boolean preemptLogicInventory(CsInventoryOperateReqDto inventoryOperateReqDto, List<CsInventoryOperateCargoReqDto> operateCargoReqDtoList) {

        //组装逻辑仓库存预占参数
        PreemptDto preemptParam = new PreemptDto();
        // The sale-order flag is forced to true here, unlike the release paths, which only set it
        // for "DD" numbers or the allot business types.
        preemptParam.setIsSaleOrder(true);//逻辑仓赋默认值
        preemptParam.setSourceNo(inventoryOperateReqDto.getSourceNo());
        preemptParam.setSourceType(inventoryOperateReqDto.getSourceType());
        preemptParam.setBusinessType(inventoryOperateReqDto.getBusinessType());
        if (StringUtils.isNotBlank(inventoryOperateReqDto.getExtension())) {
            preemptParam.setBusinessType(inventoryOperateReqDto.getExtension());
        }
        preemptParam.setExternalOrderNo(inventoryOperateReqDto.getPlatformOrderNo());
        // A null negativeValidate leaves validNegative unset on the DTO; the YES default in
        // checkParams is never written back to the request.
        if(null != inventoryOperateReqDto.getNegativeValidate()){
            preemptParam.setValidNegative(YesNoHelper.YES.equals(inventoryOperateReqDto.getNegativeValidate()));
        }
        List<CalcDetailDto> detailParams = Lists.newArrayList();
        for (CsInventoryOperateCargoReqDto detailReqDto : operateCargoReqDtoList) {
            CalcDetailDto detailParam = new CalcDetailDto();
            // Removes the sign, so a changeInventory of -5 or 5 both reserve 5.
            BigDecimal preempt = BigDecimalUtils.abs(detailReqDto.getChangeInventory());
            detailParam.setNum(preempt);
            // The SKU comes from longCode, which checkParams has already filled from cargoCode
            // when it was blank.
            detailParam.setSkuCode(detailReqDto.getLongCode());
            String warehouseCode = detailReqDto.getWarehouseCode();
            detailParam.setLogicWarehouseCode(warehouseCode);
            detailParam.setBatch(detailReqDto.getBatch());
            detailParams.add(detailParam);
            // Both flags are overwritten on every line, so the last line decides them: lines with
            // batches "B1" then none give noneBatch true and shoutBatch false. A batch of " "
            // makes both false.
            preemptParam.setNoneBatch ( StringUtils.isEmpty(detailReqDto.getBatch()) );
            preemptParam.setShoutBatch ( StringUtils.isNotBlank(detailReqDto.getBatch()) );
        }
        preemptParam.setDetails(detailParams);

        //预占逻辑仓库存
        calcInventoryService.preempt(preemptParam);
        // Reached only after the calculation service returns normally.
        return true;
    }

    /**
     * 逻辑仓对订单进行库存预占
     * @return
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public Boolean preemptOrderInventory(CsLogicPreemptInventoryOperateReqDto logicPreemptInventoryOperateReqDto) {

        logger.info("preemptOrderInventory==>库存预占，包含单据操作-生成发货通知单,logicPreemptInventoryOperateReqDto:{}", LogUtils.buildLogContent(logicPreemptInventoryOperateReqDto));
        // Only the wrapper is checked here; the inventory request is validated later by
        // checkParams inside preemptInventory, after the delivery notice has been saved.
        AssertUtil.isTrue(null != logicPreemptInventoryOperateReqDto, "参数不能为空");
        CsInventoryOperateReqDto csInventoryOperateReqDto = logicPreemptInventoryOperateReqDto.getInventoryOperateReqDto();
        CsDeliveryNoticeOrderAddReqDto deliveryNoticeOrderAddReqDto = logicPreemptInventoryOperateReqDto.getDeliveryNoticeOrderAddReqDto();

        //单据操作-生成发货通知单PCP
        String businessType = StringUtils.isNotBlank(csInventoryOperateReqDto.getBusinessType()) ? csInventoryOperateReqDto.getBusinessType() : CsPcpBusinessTypeEnum.ORDER_SALES_OUT.getCode();
        // If no business type is given, the request defaults to ORDER_SALES_OUT. The same value
        // goes to the delivery notice below so both documents agree.
        csInventoryOperateReqDto.setBusinessType(businessType);
        // Must run before add because it fills the notice's detail list and noBatch flag from the
        // cargo lines.
        mergeCargoList(deliveryNoticeOrderAddReqDto, csInventoryOperateReqDto);
        deliveryNoticeOrderAddReqDto.setBusinessType(businessType);
        // The returned id is checked after reservation; a null id makes the method throw, which
        // rolls back the notice as well.
        Long deliveryNoticeOrderId = pcpDeliveryNoticeOrderService.add(deliveryNoticeOrderAddReqDto);

        //库存预占
        Boolean preemptInventoryFlag = preemptInventory(csInventoryOperateReqDto);
        logger.info("preemptOrderInventory==>preemptInventoryFlag:{},deliveryNoticeOrderId:{}", preemptInventoryFlag, deliveryNoticeOrderId);
        // Both the reservation and the saved notice are required; failing either throws, and
        // rollbackFor covers the whole transaction.
        if (preemptInventoryFlag && null != deliveryNoticeOrderId) {
            return true;
        }
        throw new BizException("库存预占失败");
    }

    /**
     * 相同商品合并数量
     * @param deliveryNoticeOrderAddReqDto
     * @param csInventoryOperateReqDto
     */
    private void mergeCargoList(CsDeliveryNoticeOrderAddReqDto deliveryNoticeOrderAddReqDto, CsInventoryOperateReqDto csInventoryOperateReqDto) {

        // Builds the delivery-notice detail lines, one per longCode and batch group. It also sets
        // the notice's noBatch flag, and the detail list may be swapped for one built from
        // reservation records.
        List<CsInventoryOperateCargoReqDto> operateCargoReqDtoList = csInventoryOperateReqDto.getOperateCargoReqDtoList();
        // Lines are grouped by longCode and batch. A null batch becomes the text "null", so
        // longCode "A" with no batch groups under "A_null". A blank longCode falls back to
        // cargoCode here, as checkParams does later.
        Map<String, List<CsInventoryOperateCargoReqDto>> cargoMap = operateCargoReqDtoList.stream().collect(Collectors.groupingBy(dto -> (StringUtils.isNotBlank(dto.getLongCode()) ? dto.getLongCode() : dto.getCargoCode()) + "_" + dto.getBatch()));
        Set<Map.Entry<String, List<CsInventoryOperateCargoReqDto>>> entrySet = cargoMap.entrySet();
        List<CsDeliveryNoticeOrderDetailAddReqDto> buildList = Lists.newArrayList();
        // Starts false and, once true, stays true for the rest of the loop.
        Boolean noBatch = false;
        for (Map.Entry<String, List<CsInventoryOperateCargoReqDto>> entry : entrySet) {

            List<CsInventoryOperateCargoReqDto> groupCargoList = entry.getValue();
            // The group's first line supplies cargoCode, batch and tradeOrderItemId; the other
            // lines contribute only their quantity.
            CsInventoryOperateCargoReqDto cargoReqDto = groupCargoList.get(0);
            // The sum keeps the sign, so lines of 3 and 2 give 5. This runs before checkParams, so
            // a null changeInventory fails inside BigDecimal.add with a NullPointerException.
            BigDecimal mergeChangeInventory = groupCargoList.stream().map(CsInventoryOperateCargoReqDto::getChangeInventory).reduce(BigDecimal.ZERO, BigDecimal::add);
            // Uses the same longCode-or-cargoCode fallback as the grouping key, so the detail
            // matches its group.
            String longCode = StringUtils.isNotBlank(cargoReqDto.getLongCode()) ? cargoReqDto.getLongCode() : cargoReqDto.getCargoCode();
            String cargoCode = cargoReqDto.getCargoCode();
            CsDeliveryNoticeOrderDetailAddReqDto addDto = new CsDeliveryNoticeOrderDetailAddReqDto();
            addDto.setCargoCode(cargoCode);
            addDto.setLongCode(longCode);
            addDto.setPlanQuantity(mergeChangeInventory);
            addDto.setBatch(cargoReqDto.getBatch());
            addDto.setTradeOrderItemId(cargoReqDto.getTradeOrderItemId());
            // noBatch becomes true when any group has no batch, and then decides whether the
            // preemption-record lookup runs.
            noBatch = noBatch || StringUtils.isBlank(addDto.getBatch());
            buildList.add(addDto);
        }
        // When any group lacks a batch, the whole list, including groups that had batches, may be
        // replaced by reservation-record lines.
        if (noBatch) {
            logger.info("preemptOrderInventory==>库存预占，没有指定批次预占:sourceNo{}", deliveryNoticeOrderAddReqDto.getPreOrderNo());
            buildList = getCsBasicsOrderDetailList(deliveryNoticeOrderAddReqDto, buildList);
        }
        // Stores YES when any group had a blank batch and NO otherwise, regardless of whether the
        // list was replaced.
        deliveryNoticeOrderAddReqDto.setNoBatch(Boolean.TRUE.equals(noBatch) ? YesNoEnum.YES.getValue() : YesNoEnum.NO.getValue());
        deliveryNoticeOrderAddReqDto.setDetailAddReqDtoList(buildList);
    }

    /**
     * 没有指定批次，先查询出所有批次预占记录用来生成物流单据
     *
     * @param deliveryNoticeOrderAddReqDto
     * @param buildList
     * @return
     */
    private List<CsDeliveryNoticeOrderDetailAddReqDto> getCsBasicsOrderDetailList(CsDeliveryNoticeOrderAddReqDto deliveryNoticeOrderAddReqDto, List<CsDeliveryNoticeOrderDetailAddReqDto> buildList) {

        // Produces one detail line per enabled logical-warehouse reservation record for the
        // pre-order number. These are the records in place before preemptInventory releases and
        // re-reserves later in the same call.
        List<InventoryPreemptionEo> InventoryPreemptionEoList = csInventoryPreemptionQueryService.queryPreemptTypeBySourceNo(deliveryNoticeOrderAddReqDto.getPreOrderNo(), CsValidFlagEnum.ENABLE.getCode(), CsWarehouseClassifyEnum.LOGIC.getCode());
        if (CollectionUtils.isNotEmpty(InventoryPreemptionEoList)) {
            // Builds a longCode to tradeOrderItemId map. Using HashMap.put accepts null ids, and a
            // repeated longCode keeps the last value, where Collectors.toMap would throw on
            // either.
            Map<String,Long> tradeOrderItemIdMap= buildList.stream().collect(HashMap::new,(m,v)->m.put(v.getLongCode(),v.getTradeOrderItemId()),HashMap::putAll);
            List<CsDeliveryNoticeOrderDetailAddReqDto> deliveryDetailList = new ArrayList<>();
            for (InventoryPreemptionEo inventoryPreemptionEo : InventoryPreemptionEoList) {
                CsDeliveryNoticeOrderDetailAddReqDto basic = new CsDeliveryNoticeOrderDetailAddReqDto();
                basic.setLongCode(inventoryPreemptionEo.getSkuCode());
                basic.setCargoName(inventoryPreemptionEo.getSkuName());
                // Both cargo code and long code take the record's SKU code, and the quantity is
                // the reserved number rather than the merged plan quantity.
                basic.setCargoCode(inventoryPreemptionEo.getSkuCode());
                basic.setPlanQuantity(inventoryPreemptionEo.getPreemptNum());
                basic.setBatch(inventoryPreemptionEo.getBatch());
                // Matches the record's SKU against the merged longCodes; a SKU with no match gets
                // a null item id.
                basic.setTradeOrderItemId(tradeOrderItemIdMap.get(inventoryPreemptionEo.getSkuCode()));
                deliveryDetailList.add(basic);
            }
            return deliveryDetailList;
        }
        // If no records are found, the merged lines stay as they are.
        return buildList;
    }

    /**
     * 逻辑仓对订单进行库存释放
     *
     * @param inventoryOperateReqDto
     * @return
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public Boolean releaseInventory(CsInventoryOperateReqDto inventoryOperateReqDto) {

        // Releases at source-number scope: only sourceNo, sourceType and businessType are read,
        // and the cargo list is not passed to the calculation service.
        logger.info("releaseInventory==>逻辑仓库存释放,inventoryOperateReqDto:{}", LogUtils.buildLogContent(inventoryOperateReqDto));
        ReleasePreemptDto releasePreemptParam = new ReleasePreemptDto();
        releasePreemptParam.setSourceNo(inventoryOperateReqDto.getSourceNo());
        // The same "DD" substring rule as rollbackOutLogicInventory, so "DD1001" is flagged as a
        // sale order.
        if (StringUtils.contains(inventoryOperateReqDto.getSourceNo(), "DD")) {
            releasePreemptParam.setIsSaleOrder(true);
        }
        // 调拨类业务类型同样按销售单释放
        if (CsPcpBusinessTypeEnum.ALLOT_SALE.getCode().equals(inventoryOperateReqDto.getBusinessType()) ||
                CsPcpBusinessTypeEnum.maiyouBcAllotList().contains(inventoryOperateReqDto.getBusinessType())) {
            // Sets the flag even when the number has no "DD", for ALLOT_SALE and the business
            // types returned by maiyouBcAllotList.
            releasePreemptParam.setIsSaleOrder(Boolean.TRUE);
        }
        releasePreemptParam.setSourceType(inventoryOperateReqDto.getSourceType());
        // Turns off the negative-stock check for the release.
        releasePreemptParam.setValidNegative(false);
        calcInventoryService.releasePreempt(releasePreemptParam);

        return true;
    }


    /**
     * 根据预占记录，释放之前预占的库存
     *
     * @param releasePreemptOperateReqDto
     * @return
     */
    @Override
    public Boolean releaseInventoryByPreemption(CsInventoryReleasePreemptOperateReqDto releasePreemptOperateReqDto) {
        // Looks up enabled logical-warehouse reservation records for the source, optionally
        // narrowed by source types, SKUs and warehouses. A match hands off to releaseInventory,
        // and no match returns without changing stock.
        logger.info("releaseInventoryByPreemption==>根据预占记录，释放之前预占的库存,releasePreemptOperateReqDto:{}", LogUtils.buildLogContent(releasePreemptOperateReqDto));
        String sourceNo = releasePreemptOperateReqDto.getSourceNo();
        String sourceType = releasePreemptOperateReqDto.getSourceType();
        // Both are required; the sourceType given here is passed on as the release's source type,
        // not used as a query filter.
        AssertUtil.isTrue(StringUtils.isNotBlank(sourceNo), "来源单号参数不能为空");
        AssertUtil.isTrue(StringUtils.isNotBlank(sourceType), "来源单据类型参数不能为空");

        List<CsInventoryOperateCargoReqDto> operateCargoReqDtoList = releasePreemptOperateReqDto.getOperateCargoReqDtoList();

        QueryWrapper<InventoryPreemptionEo> queryWrapper = new QueryWrapper<InventoryPreemptionEo>();

        queryWrapper.eq("source_no", sourceNo);
        queryWrapper.eq("valid", CsValidFlagEnum.ENABLE.getCode());
        List<String> includeSourceTypeList = releasePreemptOperateReqDto.getIncludeSourceTypeList();
        if (CollectionUtils.isNotEmpty(includeSourceTypeList)) {
            queryWrapper.in("source_type", includeSourceTypeList);
        }
        queryWrapper.eq("warehouse_classify", CsWarehouseClassifyEnum.LOGIC.getCode());
        // A null or empty cargo list leaves the query at source-number scope, so every enabled
        // logical-warehouse record for the source is returned.
        if (CollectionUtils.isNotEmpty(operateCargoReqDtoList)) {
            // Cargo codes are not de-duplicated while warehouse codes are; duplicates in an IN
            // list do not change which rows match.
            List<String> cargoCodeList = operateCargoReqDtoList.stream().filter(dto -> StringUtils.isNotBlank(dto.getCargoCode())).map(CsInventoryOperateCargoReqDto::getCargoCode).collect(Collectors.toList());
            if (CollectionUtils.isNotEmpty(cargoCodeList)) {
                queryWrapper.in("sku_code", cargoCodeList);
            }
            List<String> warehouseCodeList = operateCargoReqDtoList.stream().filter(dto -> StringUtils.isNotBlank(dto.getWarehouseCode())).map(CsInventoryOperateCargoReqDto::getWarehouseCode).distinct().collect(Collectors.toList());
            if (CollectionUtils.isNotEmpty(warehouseCodeList)) {
                queryWrapper.in("warehouse_code", warehouseCodeList);
            }
        }
        // Queries the mapper directly rather than through csInventoryPreemptionQueryService, so
        // the optional filters above can be applied.
        List<InventoryPreemptionEo> inventoryPreemptionEos = inventoryPreemptionDomain.getMapper().selectList(queryWrapper);

        // Finding no record counts as success: it logs an error and returns true without touching
        // stock.
        if (CollectionUtils.isEmpty(inventoryPreemptionEos)) {
            logger.error("releasePreemptionInfo==>查询不到预占记录,sourceNo:{}", sourceNo);
            return true;
        }

        //释放库存
        CsInventoryOperateReqDto releaseOperateReqDto = new CsInventoryOperateReqDto();
        releaseOperateReqDto.setSourceNo(releasePreemptOperateReqDto.getSourceNo());
        releaseOperateReqDto.setSourceType(sourceType);
        releaseOperateReqDto.setInOutFlag(CsInventoryInOutEnum.OUT.getCode());
        List<CsInventoryOperateCargoReqDto> releaseCargoReqDtoList = Lists.newArrayList();
        for (InventoryPreemptionEo inventoryPreemptionEo : inventoryPreemptionEos) {
            CsInventoryOperateCargoReqDto releaseCargoReqDto = new CsInventoryOperateCargoReqDto();
            releaseCargoReqDto.setCargoCode(inventoryPreemptionEo.getSkuCode());
            releaseCargoReqDto.setWarehouseCode(inventoryPreemptionEo.getWarehouseCode());
            // Each record's reserved number becomes the change amount, with its batch and activity
            // carried across.
            releaseCargoReqDto.setChangeInventory(inventoryPreemptionEo.getPreemptNum());
            releaseCargoReqDto.setBatch(inventoryPreemptionEo.getBatch());
            releaseCargoReqDto.setActivityId(inventoryPreemptionEo.getActivityId());
            releaseCargoReqDtoList.add(releaseCargoReqDto);
        }
        releaseOperateReqDto.setOperateCargoReqDtoList(releaseCargoReqDtoList);
        // No business type is set, so only the "DD" rule can mark this release as a sale order.
        Boolean releaseInventory = releaseInventory(releaseOperateReqDto);

        return releaseInventory;
    }

    /**
     * 批量更新库存批次的生产日期和过期日期
     * @param inventoryDateUpdateReqDtoList
     */
    @Override
    public Boolean batchUpdateInventoryDate(List<CsInventoryDateUpdateReqDto> inventoryDateUpdateReqDtoList) {
        // A null or empty list returns false without querying.
        if (CollectionUtils.isEmpty(inventoryDateUpdateReqDtoList)) {
            return false;
        }
        List<LogicInventoryEo> csLogicInventoryEoList = getLogicInventoryEos(inventoryDateUpdateReqDtoList);
        Map<String, Long> inventoryIdMap = getStringLongMap(csLogicInventoryEoList);

        for (CsInventoryDateUpdateReqDto updateReqDto : inventoryDateUpdateReqDtoList) {
            // The key joins warehouse, long code and batch with no separator, so W1, A1 and B2
            // give "W1A1B2", and a null batch adds the text "null". It must match the key built in
            // getStringLongMap.
            String key = updateReqDto.getWarehouseCode() + updateReqDto.getLongCode() + updateReqDto.getBatch();
            Long updateId = inventoryIdMap.get(key);
            // Requests without a matching inventory row are skipped silently.
            if (null == updateId) {
                continue;
            }
            // The new entity carries only the id and the two dates, and each matched row is
            // written with its own updateById call.
            LogicInventoryEo logicInventoryEo = new LogicInventoryEo();
            logicInventoryEo.setId(updateId);
            logicInventoryEo.setProduceTime(updateReqDto.getProduceTime());
            logicInventoryEo.setExpireTime(updateReqDto.getExpireTime());
            logicInventoryDomain.getMapper().updateById(logicInventoryEo);
        }

        return true;
    }

    /**
     * Keys rows by warehouse code, SKU code and batch in the same way as batchUpdateInventoryDate;
     * rows sharing a key keep the last id.
     */
    private Map<String, Long> getStringLongMap(List<LogicInventoryEo> csLogicInventoryEoList) {
        Map<String, Long> inventoryIdMap = new HashMap<>();
        if (CollectionUtils.isNotEmpty(csLogicInventoryEoList)) {
            for (LogicInventoryEo csLogicInventoryEo : csLogicInventoryEoList) {
                String key = csLogicInventoryEo.getWarehouseCode() + csLogicInventoryEo.getSkuCode() + csLogicInventoryEo.getBatch();
                inventoryIdMap.put(key, csLogicInventoryEo.getId());
            }
        }
        return inventoryIdMap;
    }

    /**
     * The three IN lists are independent, so requests for W1/A/B1 and W2/C/B2 can also return
     * W1/C/B2. The exact combined-key lookup in batchUpdateInventoryDate filters such rows out.
     */
    private List<LogicInventoryEo> getLogicInventoryEos(List<CsInventoryDateUpdateReqDto> inventoryDateUpdateReqDtoList) {
        List<String> warehouseCodeList = new ArrayList<>();
        List<String> longCodeList = new ArrayList<>();
        List<String> batchList = new ArrayList<>();
        for (CsInventoryDateUpdateReqDto csInventoryDateUpdateReqDto : inventoryDateUpdateReqDtoList) {
            warehouseCodeList.add(csInventoryDateUpdateReqDto.getWarehouseCode());
            longCodeList.add(csInventoryDateUpdateReqDto.getLongCode());
            batchList.add(csInventoryDateUpdateReqDto.getBatch());
        }
        QueryWrapper<LogicInventoryEo> logicWrapper = new QueryWrapper<>();
        logicWrapper.in("warehouse_code", warehouseCodeList);
        logicWrapper.in("sku_code", longCodeList);
        logicWrapper.in("batch", batchList);
        return logicInventoryDomain.getMapper().selectList(logicWrapper);
    }

    /**
     * 取消订单
     * @param orderNo 订单编号
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public Boolean cancelOrder(String orderNo) {
        // A blank order number fails before anything is released.
        AssertUtil.isTrue(StringUtils.isNotBlank(orderNo),"订单号参数不能为空");
        //先释放库存
        CsInventoryReleasePreemptOperateReqDto csInventoryReleasePreemptOperateReqDto=new CsInventoryReleasePreemptOperateReqDto();
        csInventoryReleasePreemptOperateReqDto.setSourceNo(orderNo);
        // With no cargo list or source-type filter, the release covers every enabled
        // logical-warehouse reservation record for the order number.
        csInventoryReleasePreemptOperateReqDto.setSourceType(CsInventorySourceTypeEnum.IN_SALE_RELEASE.getCode());
        Boolean releaseFlag=releaseInventoryByPreemption(csInventoryReleasePreemptOperateReqDto);
        //更新发货单状态
        pcpDeliveryNoticeOrderService.onlyUpdateDocumentStatusUnCheck(orderNo, BaseOrderStatusEnum.DELIVERY_CANCEL.getCode());
        // Returns the release result; the status update returns nothing to check.
        return releaseFlag;
    }

    /**
     * Checks a reservation request before any stock changes and fills a blank longCode from
     * cargoCode on each line, changing the caller's objects in place.
     */
    private void checkParams(CsInventoryOperateReqDto inventoryOperateReqDto) {
        AssertUtil.isTrue(null != inventoryOperateReqDto, "参数不能为空");
        AssertUtil.isTrue(StringUtils.isNotBlank(inventoryOperateReqDto.getSourceNo()), "来源单据号不能为空");
        AssertUtil.isTrue(StringUtils.isNotBlank(inventoryOperateReqDto.getSourceType()), "来源单据类型不能为空");
        // A null value is treated as YES for this check only; any value other than YES or NO
        // fails.
        Integer negativeValidate = inventoryOperateReqDto.getNegativeValidate();
        if(null == negativeValidate){
            negativeValidate = YesNoEnum.YES.getValue();
        }
        AssertUtil.isTrue(YesNoEnum.YES.getValue().equals(negativeValidate) || YesNoEnum.NO.getValue().equals(negativeValidate), "是否校验负库存参数有误");

        List<CsInventoryOperateCargoReqDto> operateDetailReqDtoList = inventoryOperateReqDto.getOperateCargoReqDtoList();
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(operateDetailReqDtoList), "货品明细信息不能为空");
        for (CsInventoryOperateCargoReqDto inventoryOperateDetailReqDto : operateDetailReqDtoList) {
            //未传长编码时使用货品编码
            String cargoCode = inventoryOperateDetailReqDto.getCargoCode();
            String longCode = inventoryOperateDetailReqDto.getLongCode();
            // Copies cargoCode into longCode only when cargoCode is non-blank and longCode is
            // blank; if both are blank, the next assertion fails.
            if (StringUtils.isNotBlank(cargoCode) && StringUtils.isBlank(longCode)) {
                inventoryOperateDetailReqDto.setLongCode(cargoCode);
            }
            AssertUtil.isTrue(StringUtils.isNotBlank(inventoryOperateDetailReqDto.getLongCode()), "商品长编码参数不能为空");
            AssertUtil.isTrue(StringUtils.isNotBlank(inventoryOperateDetailReqDto.getWarehouseCode()), "仓库编码参数不能为空");
            // Only presence is checked; a negative or zero change passes, and the reservation
            // takes its absolute value.
            AssertUtil.isTrue(null != inventoryOperateDetailReqDto.getChangeInventory(), "变动库存数参数不能为空");
        }
    }
}
