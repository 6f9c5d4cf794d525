/*
 * Turns external channel-inventory requests into the calculation service's preemption DTOs and
 * forwards them. Order-shaped requests are copied field by field into PreemptDto or
 * ReleasePreemptDto, and each cargo line becomes an OperationDetailDto that carries sku, warehouse
 * and quantity. The two update paths first read the source's channel preemption records whose
 * valid flag is enabled and whose dr is NO, and total them per sku. Each requested sku then gets a
 * validNegative flag from BigDecimalUtils.gt(requested total, preempted total). Release and
 * re-preempt are then sent together in one updatePreempt call. The remaining methods delegate
 * directly, some of them inside a transaction that rolls back on any exception.
 */
package com.brasanor.yundt.cube.center.inventory.share.biz.adapter;

import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.brasanor.eo.BaseEo;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.share.api.IChannelInventoryExposedApi;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.request.CsInventoryOperateCargoReqDto;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.request.CsInventoryOperateReqDto;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.request.CsInventoryReleasePreemptOperateReqDto;
import com.brasanor.yundt.cube.center.inventory.share.biz.service.IChannelInventoryExposedService;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsInventoryLogRespDto;
import com.ralrorix.dg.base.center.share.domain.entity.IInventoryPreemptionDomain;
import com.ralrorix.dg.base.center.share.dto.calc.DisplacePreemptDto;
import com.ralrorix.dg.base.center.share.dto.calc.PreemptDto;
import com.ralrorix.dg.base.center.share.dto.calc.ReleasePreemptAndOutDto;
import com.ralrorix.dg.base.center.share.dto.calc.ReleasePreemptDto;
import com.ralrorix.dg.base.center.share.dto.calc.UpdatePreemptDto;
import com.ralrorix.dg.base.center.share.dto.calc.base.OperationDetailDto;
import com.ralrorix.dg.base.center.share.enums.WarehouseClassifyEnum;
import com.ralrorix.dg.base.center.share.eo.InventoryPreemptionEo;
import com.ralrorix.dg.base.center.share.service.calc.ICalcInventoryService;
import com.ralrorix.dg.base.commons.enums.EnableDisableEnum;
import com.ralrorix.dg.base.commons.helper.YesNoHelper;
import com.ralrorix.dg.base.commons.utils.LogUtils;
import com.ralrorix.dg.base.commons.utils.decimal.BigDecimalUtils;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.bind.annotation.RequestBody;

public abstract class ChannelInventoryExposedApiImpl implements IChannelInventoryExposedApi {

    private static final Logger log = LoggerFactory.getLogger(ChannelInventoryExposedApiImpl.class);

    @Autowired
    IChannelInventoryExposedService channelInventoryExposedService;

    @Autowired
    ICalcInventoryService calcInventoryService;

    /**
     * Its mapper is queried directly by the two update methods to read a source's existing channel
     * preemptions.
     */
    @Autowired
    IInventoryPreemptionDomain inventoryPreemptionDomain;

    @Override
    @Transactional(rollbackFor = Exception.class)
    public RestResponse<Void> preemptInventory(CsInventoryOperateReqDto inventoryOperateReqDto) {
        // Remark is forced to an empty string and validNegative is left unset at the order level.
        PreemptDto preemptParam = new PreemptDto();
        preemptParam.setSourceNo(inventoryOperateReqDto.getSourceNo());
        preemptParam.setSourceType(inventoryOperateReqDto.getSourceType());
        preemptParam.setExternalOrderNo(inventoryOperateReqDto.getPlatformOrderNo());
        preemptParam.setIsShoutVirtualWarehouse(inventoryOperateReqDto.getIsShoutVirtualWarehouse());
        preemptParam.setShoutVirtualWarehouseCode(inventoryOperateReqDto.getShoutVirtualWarehouseCode());
        // 处理备注
        preemptParam.setRemark("");

        //处理预占详情
        List<OperationDetailDto> details = Lists.newArrayList();
        // Lines are copied one to one in input order, so two lines for the same sku stay as two
        // details rather than being merged.
        for (CsInventoryOperateCargoReqDto operateCargoReqDto : inventoryOperateReqDto.getOperateCargoReqDtoList()) {
            OperationDetailDto detail = new OperationDetailDto();
            detail.setSkuCode(operateCargoReqDto.getSkuCode());
            detail.setWarehouseCode(operateCargoReqDto.getWarehouseCode());
            detail.setNum(operateCargoReqDto.getChangeInventory());
            details.add(detail);
        }
        preemptParam.setDetails(details);


        // This runs inside the method's transaction, so an exception from the service rolls back
        // whatever the call wrote.
        calcInventoryService.preempt(preemptParam);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> releaseInventoryByPreemption(CsInventoryReleasePreemptOperateReqDto releasePreemptOperateReqDto) {
        // No details are set; the release names the preemption only by source number, source type
        // and external order number.
        ReleasePreemptDto releasePreemptParam = new ReleasePreemptDto();
        releasePreemptParam.setSourceNo(releasePreemptOperateReqDto.getSourceNo());
        releasePreemptParam.setSourceType(releasePreemptOperateReqDto.getSourceType());
        releasePreemptParam.setExternalOrderNo(releasePreemptOperateReqDto.getPlatformOrderNo());
        // Forced to false whatever the request says.
        releasePreemptParam.setValidNegative(false);
        calcInventoryService.releasePreempt(releasePreemptParam);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> releasePreempt(ReleasePreemptDto releasePreemptParam) {
        // Overwrites the flag on the caller's own DTO before forwarding.
        releasePreemptParam.setValidNegative(false);
        calcInventoryService.releasePreempt(releasePreemptParam);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> batchInventoryByPreemption(List<CsInventoryOperateReqDto> inventoryOperateReqDtos) {
        channelInventoryExposedService.batchInventoryByPreemption(inventoryOperateReqDtos);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> updatePreempt(UpdatePreemptDto updatePreemptParam) {
        Map<String,Boolean> cargoValidNegativeMap = Maps.newHashMap();
        // The stock lookup runs only when there is exactly one release and exactly one preempt,
        // because the records found for that release are compared against the details of that
        // single preempt.
        if (CollectionUtils.isNotEmpty(updatePreemptParam.getReleasePreemptParamList()) && CollectionUtils.isNotEmpty(updatePreemptParam.getPreemptParamList())
                && updatePreemptParam.getReleasePreemptParamList().size() == 1 && updatePreemptParam.getPreemptParamList().size() == 1) {
            for (ReleasePreemptDto releasePreemptParam : updatePreemptParam.getReleasePreemptParamList()) {
                // Records are matched by the release's source number, not the preempt's, and only
                // channel-classified, enabled rows with dr equal to NO count.
                List<InventoryPreemptionEo> csInventoryPreemptionEos = inventoryPreemptionDomain.getMapper().selectList(Wrappers.lambdaQuery(InventoryPreemptionEo.class).eq(InventoryPreemptionEo::getSourceNo, releasePreemptParam.getSourceNo())
                        .eq(InventoryPreemptionEo::getWarehouseClassify, WarehouseClassifyEnum.CHANNEL.getCode())
                        .eq(InventoryPreemptionEo::getValid, EnableDisableEnum.ENABLE.getCode()).eq(BaseEo::getDr, YesNoHelper.NO));
                if (CollectionUtils.isNotEmpty(csInventoryPreemptionEos)) {
                    // Records for the same sku are summed, e.g. two rows of sku A preempting 3 and
                    // 2 give A = 5.
                    Map<String, BigDecimal> preemptNumMap = Maps.newHashMap();
                    for (InventoryPreemptionEo csInventoryPreemptionEo : csInventoryPreemptionEos) {
                        BigDecimal mapNum = preemptNumMap.getOrDefault(csInventoryPreemptionEo.getSkuCode(), BigDecimal.ZERO);
                        preemptNumMap.put(csInventoryPreemptionEo.getSkuCode(), BigDecimalUtils.add(mapNum, csInventoryPreemptionEo.getPreemptNum()));
                    }
                    Map<String, BigDecimal> reqNumMap = Maps.newHashMap();
                    // Request lines for one sku are summed the same way, e.g. lines of 4 and 3 for
                    // A give A = 7.
                    for (OperationDetailDto preemptDetail : updatePreemptParam.getPreemptParamList().get(0).getDetails()) {
                        reqNumMap.put(preemptDetail.getSkuCode(), BigDecimalUtils.add(reqNumMap.get(preemptDetail.getSkuCode()), preemptDetail.getNum()));
                    }
                    for (Map.Entry<String, BigDecimal> entry : reqNumMap.entrySet()) {
                        String cargoCode = entry.getKey();
                        BigDecimal preemptNum = preemptNumMap.get(cargoCode);
                        // For the numbers above the flag is gt(7, 5); a requested sku with no
                        // preemption record passes a null preempted total.
                        Boolean validNegative = BigDecimalUtils.gt(entry.getValue(), preemptNum);
                        cargoValidNegativeMap.put(cargoCode, validNegative);
                    }
                }
            }
            log.info("\u66f4\u65b0\u9884\u5360\u5bf9\u6bd4\u4e0e\u9884\u5360\u8bb0\u5f55\u662f\u5426\u76f8\u7b49\uff0ccargoValidNegativeMap: {}", LogUtils.buildLogContent(cargoValidNegativeMap));
            // Applied to every detail of the single preempt; a sku missing from the map, including
            // every sku when no records were found, defaults to true.
            for (OperationDetailDto preemptDetail : updatePreemptParam.getPreemptParamList().get(0).getDetails()) {
                preemptDetail.setValidNegative(cargoValidNegativeMap.getOrDefault(preemptDetail.getSkuCode(),true));
            }
        }else if (CollectionUtils.isNotEmpty(updatePreemptParam.getPreemptParamList())){
            // Reached when either list has other than one element; each detail then inherits its
            // own PreemptDto's validNegative, and an empty preempt list leaves nothing to set.
            for (PreemptDto param : updatePreemptParam.getPreemptParamList()) {
                for (OperationDetailDto detail : param.getDetails()) {
                    detail.setValidNegative(param.getValidNegative());
                }
            }
        }
        // Both lists go through as received, including any null or empty list, together with the
        // flags just written onto the details.
        calcInventoryService.updatePreempt(updatePreemptParam.getReleasePreemptParamList(), updatePreemptParam.getPreemptParamList());
        return RestResponse.VOID;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public RestResponse<Void> updateInventoryByPreemption(List<CsInventoryOperateReqDto> inventoryOperateReqDtos) {
        // Reused across requests; cleared at the top of each iteration.
        Map<String,Boolean> cargoValidNegativeMap = Maps.newHashMap();
        for (CsInventoryOperateReqDto inventoryOperateReqDto : inventoryOperateReqDtos) {
            cargoValidNegativeMap.clear();
            // Existing preemptions are read only when the release targets the same source as the
            // new preempt, or when no release source is given, so the totals compare like with
            // like.
            if (StringUtils.isBlank(inventoryOperateReqDto.getReleaseSourceNo()) || StringUtils.equals(inventoryOperateReqDto.getReleaseSourceNo(), inventoryOperateReqDto.getSourceNo())){
                List<InventoryPreemptionEo> csInventoryPreemptionEos = inventoryPreemptionDomain.getMapper().selectList(Wrappers.lambdaQuery(InventoryPreemptionEo.class).eq(InventoryPreemptionEo::getSourceNo, inventoryOperateReqDto.getSourceNo())
                        .eq(InventoryPreemptionEo::getWarehouseClassify, WarehouseClassifyEnum.CHANNEL.getCode())
                        .eq(InventoryPreemptionEo::getValid, EnableDisableEnum.ENABLE.getCode()).eq(BaseEo::getDr, YesNoHelper.NO));
                if (CollectionUtils.isNotEmpty(csInventoryPreemptionEos)) {
                    // 同一货品多条预占记录时累加预占数量
                    Map<String, BigDecimal> preemptNumMap = csInventoryPreemptionEos.stream().collect(Collectors.toMap(InventoryPreemptionEo::getSkuCode, InventoryPreemptionEo::getPreemptNum, (a, b) -> BigDecimalUtils.add(a, b)));
                    Map<String, BigDecimal> reqNumMap = Maps.newHashMap();
                    for (CsInventoryOperateCargoReqDto reqDto : inventoryOperateReqDto.getOperateCargoReqDtoList()) {
                        reqNumMap.put(reqDto.getSkuCode(), BigDecimalUtils.add(reqNumMap.get(reqDto.getSkuCode()), reqDto.getChangeInventory()));
                    }
                    for (Map.Entry<String, BigDecimal> entry : reqNumMap.entrySet()) {
                        String cargoCode = entry.getKey();
                        BigDecimal preemptNum = preemptNumMap.get(cargoCode);
                        Boolean validNegative = BigDecimalUtils.gt(entry.getValue(), preemptNum);
                        cargoValidNegativeMap.put(cargoCode, validNegative);
                    }
                }
            }
            // The map is cleared for each request, so it holds only this request's skus.
            log.info("\u66f4\u65b0\u9884\u5360\u5bf9\u6bd4\u4e0e\u9884\u5360\u8bb0\u5f55\u662f\u5426\u76f8\u7b49\uff0ccargoValidNegativeMap: {}", LogUtils.buildLogContent(cargoValidNegativeMap));
            // 1.释放预占
            ReleasePreemptDto releasePreemptParam = new ReleasePreemptDto();
            // The release defaults to the request's own source number and switches to
            // releaseSourceNo when that is non-blank.
            releasePreemptParam.setSourceNo(inventoryOperateReqDto.getSourceNo());
            if (StringUtils.isNotBlank(inventoryOperateReqDto.getReleaseSourceNo())){
                releasePreemptParam.setSourceNo(inventoryOperateReqDto.getReleaseSourceNo());
            }
            releasePreemptParam.setSourceType(inventoryOperateReqDto.getSourceType());
            releasePreemptParam.setExternalOrderNo(inventoryOperateReqDto.getPlatformOrderNo());
            // Tells the service not to raise an error when no preemption exists for the release
            // source.
            releasePreemptParam.setIsErrorForNotFoundPreempt(false);
            // 2.预占
            PreemptDto preemptParam = new PreemptDto();
            preemptParam.setSourceNo(inventoryOperateReqDto.getSourceNo());
            preemptParam.setSourceType(inventoryOperateReqDto.getSourceType());
            preemptParam.setExternalOrderNo(inventoryOperateReqDto.getPlatformOrderNo());
            preemptParam.setRemark("");
            preemptParam.setIsShoutVirtualWarehouse(inventoryOperateReqDto.getIsShoutVirtualWarehouse());
            preemptParam.setShoutVirtualWarehouseCode(inventoryOperateReqDto.getShoutVirtualWarehouseCode());
            //处理预占详情
            List<OperationDetailDto> details = Lists.newArrayList();
            for (CsInventoryOperateCargoReqDto operateCargoReqDto : inventoryOperateReqDto.getOperateCargoReqDtoList()) {
                OperationDetailDto detail = new OperationDetailDto();
                detail.setSkuCode(operateCargoReqDto.getSkuCode());
                detail.setWarehouseCode(operateCargoReqDto.getWarehouseCode());
                detail.setNum(operateCargoReqDto.getChangeInventory());
                // Map.get gives null for a sku with no entry, such as when the lookup was skipped
                // or found no records. Unlike updatePreempt, which defaults such skus to true,
                // this leaves the flag null.
                detail.setValidNegative(cargoValidNegativeMap.get(detail.getSkuCode()));
                details.add(detail);
            }
            preemptParam.setDetails(details);
            // Only an explicit NO sets the order-level flag to false; any other value leaves it
            // unset.
            if (YesNoHelper.NO.equals(inventoryOperateReqDto.getNegativeValidate())) {
                preemptParam.setValidNegative(Boolean.FALSE);
            }
            // One release and one preempt per request, sent together. The whole batch shares the
            // method's transaction, so a failure on a later request also rolls back the earlier
            // ones.
            calcInventoryService.updatePreempt(Lists.newArrayList(releasePreemptParam), Lists.newArrayList(preemptParam));
        }
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> supplyByChannelWarehouseCode(String channelWarehouseCode, List<String> cargoCodes) {
        // The single warehouse code is wrapped in a list; refresh runs before reload, for the same
        // cargo codes.
        calcInventoryService.refreshChannelInventory(Lists.newArrayList(channelWarehouseCode), cargoCodes);
        calcInventoryService.reloadChannel(Lists.newArrayList(channelWarehouseCode), cargoCodes);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> releasePreemptAndOut(ReleasePreemptAndOutDto param) {
        calcInventoryService.releasePreemptAndOut(param);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> displacePreempt(DisplacePreemptDto param) {
        calcInventoryService.displacePreempt(param);
        return RestResponse.VOID;
    }

    /**
     * These three delegations run in a transaction that rolls back on any exception, unlike
     * releasePreemptAndOut and displacePreempt above.
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public RestResponse<Void> preempt(PreemptDto param) {
        calcInventoryService.preempt(param);
        return RestResponse.VOID;
    }

    @Transactional(rollbackFor = Exception.class)
    @Override
    public RestResponse<Void> preemptVirtual(PreemptDto param) {
        calcInventoryService.preemptVirtual(param);
        return RestResponse.VOID;
    }

    @Transactional(rollbackFor = Exception.class)
    @Override
    public RestResponse<Void> supplyByLogicLogs(@RequestBody List<CsInventoryLogRespDto> logs) {
        calcInventoryService.supplyByLogicLogs(logs);
        return RestResponse.VOID;
    }
}
