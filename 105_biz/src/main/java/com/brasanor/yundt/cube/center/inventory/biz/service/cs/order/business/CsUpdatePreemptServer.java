/*
 * Keeps inventory preemption records in step with outbound results and order cancellation. The two
 * update methods load enabled records by warehouse classify and source number. They then either
 * subtract the reported quantities from each matching record's preempt number or disable every
 * record found. All disable paths end in updateDisable, which changes every listed id in one bulk
 * update. cancelLogicAndPhysicsOrder loads an order's enabled logic and physics records. It sends
 * the positive logic preemptions to the logic inventory service as a release request and passes
 * the physics side to the physics service by order number.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.business;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.baomidou.mybatisplus.core.conditions.update.UpdateWrapper;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory.ICsLogicInventoryExposedService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory.ICsPhysicsInventoryExposedService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsInventoryOperateCargoReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsInventoryOperateReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.CsDeliveryReceiveResultDetailRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.CsInOutResultDetailRespDto;
import com.brasanor.yundt.cube.center.inventory.enums.CsInventoryInOutEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsValidFlagEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsVersionDistinguishEnum;
import com.google.common.collect.Lists;
import com.ralrorix.dg.base.center.enums.CsWarehouseClassifyEnum;
import com.ralrorix.dg.base.center.inventory.domain.entity.IInventoryPreemptionDomain;
import com.ralrorix.dg.base.center.inventory.eo.InventoryPreemptionEo;
import com.ralrorix.dg.base.commons.enums.YesNoEnum;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * @Description 修改预占记录
 */
@Component("CsUpdatePreemptServer")
public class CsUpdatePreemptServer {

    private final static Logger logger = LoggerFactory.getLogger(CsUpdatePreemptServer.class);

    /**
     * Used for filtered queries, for per-record selective updates by id, and, through its mapper,
     * for the bulk disable update.
     */
    @Resource
    IInventoryPreemptionDomain inventoryPreemptionDomain;
    /**
     * Called only from cancelLogicAndPhysicsOrder, to release the logic-side preemptions.
     */
    @Resource
    private ICsLogicInventoryExposedService csLogicInventoryExposedService;

    /**
     * Called only from cancelLogicAndPhysicsOrder, which passes it just the order number.
     */
    @Resource
    private ICsPhysicsInventoryExposedService csPhysicsInventoryExposedService;

    /**
     * 修改预占记录
     * @param warehouseType
     * @param orderNo
     * @param portionFlag true=部分出库，false=直接失效
     * @param detailRespDtoList
     */
    public void updatePhysicsPreemptRecord(String warehouseType, String orderNo, Boolean portionFlag, List<CsInOutResultDetailRespDto> detailRespDtoList){
        logger.info("updatePreemptRecord===>修改预占记录,仓库类型：{},单号：{},portionFlag:{},csOutResultOrderDetailEoList:{}", warehouseType, orderNo, portionFlag, JSONObject.toJSONString(detailRespDtoList));
        // Only enabled records whose source_no equals orderNo for this warehouse classify are
        // loaded; unlike the logic variant, there is no dr filter here.
        List<InventoryPreemptionEo> list = inventoryPreemptionDomain.filter().eq("warehouse_classify",warehouseType).eq("source_no",orderNo).eq("valid",CsValidFlagEnum.ENABLE.getCode()).list();
        // With no records found the method does nothing, whatever the details say. When records
        // exist, portionFlag is unboxed in the branch below, so a null flag throws
        // NullPointerException.
        if(CollectionUtils.isNotEmpty(list)){
            //按部分出库处理
            if(portionFlag){
                //本次有出库，但是出库的可能包含多次出库，为了区分，本次有出库的预占记录是否包含批次
                //有批次预占
                List<InventoryPreemptionEo> batchPreemption = list.stream().filter(x -> StringUtils.isNotBlank(x.getBatch())).collect(Collectors.toList());
                //无批次预占
                List<InventoryPreemptionEo> preemption = list.stream().filter(x -> StringUtils.isBlank(x.getBatch())).collect(Collectors.toList());
                //更新为部分出库
                Map<String, List<CsInOutResultDetailRespDto>> map = detailRespDtoList.stream().collect(Collectors.groupingBy(x -> x.getSkuCode() + x.getBatch()));
                //有批次预占记录
                if(CollectionUtils.isNotEmpty(batchPreemption)){
                    // The lookup key is skuCode and batch joined with no separator.
                    // Details that share a sku and batch are grouped and their quantities summed.
                    batchPreemption.forEach(info->{
                        String key = info.getSkuCode() + info.getBatch();
                        if(map.containsKey(key)){
                            // get() cannot fail, because groupingBy never makes an empty group. A
                            // null quantity on any grouped detail would throw in add. Example: a
                            // record preempting 10 with two details of 3 and 4 for the same sku
                            // and batch is saved with 3.
                            BigDecimal doneQuantity = map.get(key).stream().map(CsInOutResultDetailRespDto::getQuantity).reduce(BigDecimal::add).get();
                            // A fresh entity is built so that the update object carries only the
                            // id and the new preempt number.
                            InventoryPreemptionEo InventoryPreemptionEo = new InventoryPreemptionEo();
                            // The result is not clamped: a preempt of 5 with 7 reported gives -2.
                            InventoryPreemptionEo.setPreemptNum(info.getPreemptNum().subtract(doneQuantity));
                            InventoryPreemptionEo.setId(info.getId());
                            // Each matched record is written in its own call; records with no
                            // matching detail keep their number and stay enabled.
                            inventoryPreemptionDomain.updateSelective(InventoryPreemptionEo);
                        }
                    });
                }
                //无批次预占记录
                if(CollectionUtils.isNotEmpty(preemption)){
                    // Batchless records match on sku alone, so every detail for that sku counts,
                    // whatever its batch. Example: details A/B1 qty 2 and A/no batch qty 3 reduce
                    // a batchless record for A by 5. The A/B1 detail also reduces an A/B1 batch
                    // record, if one exists.
                    Map<String, List<CsInOutResultDetailRespDto>> longCodeMap =
                            detailRespDtoList.stream().collect(Collectors.groupingBy(CsInOutResultDetailRespDto::getSkuCode));
                    preemption.forEach(info->{
                        // A sku with no reported detail leaves its record untouched.
                        if(longCodeMap.containsKey(info.getSkuCode())){
                            List<CsInOutResultDetailRespDto> csOutResultOrderDetailEos = longCodeMap.get(info.getSkuCode());
                            BigDecimal doneQuantity = csOutResultOrderDetailEos.stream().map(CsInOutResultDetailRespDto::getQuantity).reduce(BigDecimal::add).get();
                            InventoryPreemptionEo InventoryPreemptionEo = new InventoryPreemptionEo();
                            InventoryPreemptionEo.setPreemptNum(info.getPreemptNum().subtract(doneQuantity));
                            InventoryPreemptionEo.setId(info.getId());
                            inventoryPreemptionDomain.updateSelective(InventoryPreemptionEo);
                        }
                    });
                }
            }else {
                //直接失效
                List<Long> idList = list.stream().map(InventoryPreemptionEo::getId).collect(Collectors.toList());
                // Every enabled record found for the order is disabled, regardless of batch or the
                // supplied details.
                updateDisable(idList);
            }
        }
    }


    /**
     * 修改预占记录
     * @param warehouseType
     * @param sourceNoList
     * @param portionFlag true=部分出库，false=直接失效
     * @param detailRespDtoList
     */
    public void updateLogicPreemptRecord(String warehouseType, List<String> sourceNoList, Boolean portionFlag, List<CsDeliveryReceiveResultDetailRespDto> detailRespDtoList){
        logger.info("updatePreemptRecord===>修改预占记录,仓库类型：{},单号：{},portionFlag:{},csOutResultOrderDetailEoList:{}", warehouseType, JSON.toJSONString(sourceNoList), portionFlag, JSONObject.toJSONString(detailRespDtoList));
        // This query matches any of the given source numbers and additionally requires dr to equal
        // YesNoEnum.NO.
        List<InventoryPreemptionEo> list = inventoryPreemptionDomain.filter().eq("warehouse_classify",warehouseType).in("source_no",sourceNoList).eq("valid",CsValidFlagEnum.ENABLE.getCode()).eq("dr", YesNoEnum.NO.getValue()).list();
        if(CollectionUtils.isNotEmpty(list)){
            //按部分出库处理
            if(portionFlag){
                //本次有出库，但是出库的可能包含多次出库，为了区分，本次有出库的预占记录是否包含批次
                //有批次预占
                List<InventoryPreemptionEo> batchPreemption = list.stream().filter(x -> StringUtils.isNotBlank(x.getBatch())).collect(Collectors.toList());
                //无批次预占
                List<InventoryPreemptionEo> preemption = list.stream().filter(x -> StringUtils.isBlank(x.getBatch())).collect(Collectors.toList());
                //更新为部分出库
                Map<String, List<CsDeliveryReceiveResultDetailRespDto>> map = detailRespDtoList.stream().collect(Collectors.groupingBy(x -> x.getLongCode() + x.getBatch()));
                //有批次预占记录
                if(CollectionUtils.isNotEmpty(batchPreemption)){
                    // The details are keyed by longCode plus batch, while each record is keyed by
                    // skuCode plus batch. A record is reduced only when its skuCode equals a
                    // detail's longCode and the batches match.
                    batchPreemption.forEach(info->{
                        String key = info.getSkuCode() + info.getBatch();
                        if(map.containsKey(key)){
                            BigDecimal doneQuantity = map.get(key).stream().map(CsDeliveryReceiveResultDetailRespDto::getQuantity).reduce(BigDecimal::add).get();
                            InventoryPreemptionEo InventoryPreemptionEo = new InventoryPreemptionEo();
                            InventoryPreemptionEo.setPreemptNum(info.getPreemptNum().subtract(doneQuantity));
                            InventoryPreemptionEo.setId(info.getId());
                            inventoryPreemptionDomain.updateSelective(InventoryPreemptionEo);
                        }
                    });
                }
                //无批次预占记录
                if(CollectionUtils.isNotEmpty(preemption)){
                    // As above, details are grouped by longCode and looked up with the record's
                    // skuCode.
                    Map<String, List<CsDeliveryReceiveResultDetailRespDto>> longCodeMap =
                            detailRespDtoList.stream().collect(Collectors.groupingBy(CsDeliveryReceiveResultDetailRespDto::getLongCode));
                    preemption.forEach(info->{
                        if(longCodeMap.containsKey(info.getSkuCode())){
                            List<CsDeliveryReceiveResultDetailRespDto> csOutResultOrderDetailEos = longCodeMap.get(info.getSkuCode());
                            BigDecimal doneQuantity = csOutResultOrderDetailEos.stream().map(CsDeliveryReceiveResultDetailRespDto::getQuantity).reduce(BigDecimal::add).get();
                            InventoryPreemptionEo InventoryPreemptionEo = new InventoryPreemptionEo();
                            InventoryPreemptionEo.setPreemptNum(info.getPreemptNum().subtract(doneQuantity));
                            InventoryPreemptionEo.setId(info.getId());
                            inventoryPreemptionDomain.updateSelective(InventoryPreemptionEo);
                        }
                    });
                }
            }else {
                //直接失效
                List<Long> idList = list.stream().map(InventoryPreemptionEo::getId).collect(Collectors.toList());
                // Disables the records of all listed source numbers together in one bulk update.
                updateDisable(idList);
            }
        }
    }

    /**
     * Sets valid to DISABLE and display to NO on every row whose id is in the list, in a single
     * mapper update. Each caller passes ids taken from a list it has already checked is non-empty.
     */
    private void updateDisable(List<Long> idList) {
        InventoryPreemptionEo updateEo = new InventoryPreemptionEo();
        updateEo.setValid(CsValidFlagEnum.DISABLE.getCode());
        updateEo.setDisplay(YesNoEnum.NO.getValue());
        UpdateWrapper<InventoryPreemptionEo> updateWrapper = new UpdateWrapper<>();
        updateWrapper.in("id",idList);
        logger.info("updatePreemptRecord==>预占记录即将批量置为无效,updateEo:{},updateWrapper:{}", LogUtils.buildLogContent(updateEo),LogUtils.buildLogContent(updateWrapper));
        // Only the fields set on updateEo are meant to change; the preempt number and other
        // columns are not assigned here.
        inventoryPreemptionDomain.getMapper().update(updateEo,updateWrapper);
    }



    /**
     * 根据预占单号释放占用
     * @param warehouseType
     * @param storageOrderNo 来源单号
     */
    public void disableBySourceNo(String warehouseType, String storageOrderNo){
        // Same record filter as updatePhysicsPreemptRecord, but without a quantity path: every
        // matching record is disabled.
        List<InventoryPreemptionEo> list = inventoryPreemptionDomain.filter().eq("warehouse_classify",warehouseType).eq("source_no",storageOrderNo).eq("valid",CsValidFlagEnum.ENABLE.getCode()).list();
        if(CollectionUtils.isNotEmpty(list)){
            List<Long> idList = list.stream().map(InventoryPreemptionEo::getId).collect(Collectors.toList());
            updateDisable(idList);
        }
    }

    /**
     * 根据预占单号释放占用
     * @param list
     */
    public void disableBySourceNo(List<InventoryPreemptionEo> list){
        // Only the ids of the supplied records are used; the records' other fields and their
        // current valid state are not checked. A null or empty list does nothing.
        if(CollectionUtils.isNotEmpty(list)){
            List<Long> idList = list.stream().map(InventoryPreemptionEo::getId).collect(Collectors.toList());
            updateDisable(idList);
        }
    }

    /**
     * <p>
     * 取消订单的 逻辑库 物理库 预占
     * </p>
     *
     * @param orderNo
     * @return {@link Boolean }
     */
    public Boolean cancelLogicAndPhysicsOrder(String orderNo, String sourceType, String platformOrderNo) {
        logger.info("cancelLogicAndPhysicsOrder==>orderNo:{}", orderNo);
        AssertUtil.isTrue(StringUtils.isNotBlank(orderNo), "来源单号参数不能为空");
        // 查询预占记录
        List<String> warehouseClassify = new ArrayList<>(3);
        warehouseClassify.add(CsWarehouseClassifyEnum.PHYSICS.getCode());
        warehouseClassify.add(CsWarehouseClassifyEnum.LOGIC.getCode());
        // One query loads the enabled physics and logic records for the order together.
        List<InventoryPreemptionEo> csInventoryPreemptionEoList = inventoryPreemptionDomain.filter().in("warehouse_classify", warehouseClassify).eq("source_no", orderNo).eq("valid", CsValidFlagEnum.ENABLE.getCode()).list();
        if (CollectionUtils.isEmpty(csInventoryPreemptionEoList)) {
            logger.error("cancelOrder==>查询不到预占记录,orderNo:{}", orderNo);
            // A missing preemption yields null rather than false, so callers must tell "nothing to
            // cancel" apart from a failed cancel.
            return null;
        }
        // A classify with no records is simply absent from the map, so its get() returns null; the
        // isNotEmpty checks below treat that as nothing to release.
        Map<String, List<InventoryPreemptionEo>> inventoryMap = csInventoryPreemptionEoList.stream().collect(Collectors.groupingBy(InventoryPreemptionEo::getWarehouseClassify));
        logger.info("cancelOrder==>inventoryMap:{}", LogUtils.buildLogContent(inventoryMap));
        List<InventoryPreemptionEo> logicPreemptionEoList = inventoryMap.get(CsWarehouseClassifyEnum.LOGIC.getCode());
        // Both flags start true so that a side with nothing to release does not make the combined
        // result false.
        Boolean logicCancelFlag = true;
        // The request header is filled before it is known whether any cargo lines will exist.
        CsInventoryOperateReqDto releaseOperateReqDto = new CsInventoryOperateReqDto();
        releaseOperateReqDto.setSourceNo(orderNo);
        releaseOperateReqDto.setSourceType(sourceType);
        releaseOperateReqDto.setInOutFlag(CsInventoryInOutEnum.OUT.getCode());
        releaseOperateReqDto.setOperateVersion(CsVersionDistinguishEnum.SECOND.getCode());
        releaseOperateReqDto.setDisablePreemptionFlag(false);
        releaseOperateReqDto.setPlatformOrderNo(platformOrderNo);
        if (CollectionUtils.isNotEmpty(logicPreemptionEoList)) {
            // Fills the cargo lines in place. If every logic record has a null or non-positive
            // preempt number, the list stays empty, the release service is skipped and the flag
            // stays true.
            getReleaseOperateReqDto(logicPreemptionEoList, releaseOperateReqDto);
            if (CollectionUtils.isNotEmpty(releaseOperateReqDto.getOperateCargoReqDtoList())) {
                // The logic release runs first, and the physics cancel below still runs even if
                // this returns false.
                logicCancelFlag = csLogicInventoryExposedService.releaseInventory(releaseOperateReqDto);
            }
        }
        List<InventoryPreemptionEo> physicsPreemptionEoList = inventoryMap.get(CsWarehouseClassifyEnum.PHYSICS.getCode());
        Boolean physicsCancelFlag = true;
        if (CollectionUtils.isNotEmpty(physicsPreemptionEoList)) {
            // Only the order number is passed; the physics records loaded above are used just to
            // decide whether to call.
            physicsCancelFlag = csPhysicsInventoryExposedService.cancelOrder(orderNo);
        }
        // True only when both the logic release and the physics cancel succeed. It is null only
        // through the early exit above.
        return logicCancelFlag && physicsCancelFlag;
    }

    /**
     * <p>
     *  封装取消订单逻辑释放数据
     * </p>
     *
     * @param preemptionEoList 预占记录列表
     * @param releaseOperateReqDto 取消订单出库参数
     */
    private void getReleaseOperateReqDto(List<InventoryPreemptionEo> preemptionEoList, CsInventoryOperateReqDto releaseOperateReqDto) {
        // Builds one cargo line per record with a positive preempt number and skips null, zero or
        // negative ones. Example: records with 5, 0 and null give one line that changes inventory
        // by 5.
        List<CsInventoryOperateCargoReqDto> releaseCargoReqDtoList = Lists.newArrayList();
        for (InventoryPreemptionEo csInventoryPreemptionEo : preemptionEoList) {
            if (!Objects.isNull(csInventoryPreemptionEo.getPreemptNum()) && csInventoryPreemptionEo.getPreemptNum().compareTo(BigDecimal.ZERO) > 0) {
                CsInventoryOperateCargoReqDto releaseCargoReqDto = new CsInventoryOperateCargoReqDto();
                releaseCargoReqDto.setCargoCode(csInventoryPreemptionEo.getSkuCode());
                // Both cargoCode and longCode are set from the record's skuCode.
                releaseCargoReqDto.setLongCode(csInventoryPreemptionEo.getSkuCode());
                releaseCargoReqDto.setWarehouseCode(csInventoryPreemptionEo.getWarehouseCode());
                releaseCargoReqDto.setChangeInventory(csInventoryPreemptionEo.getPreemptNum());
                releaseCargoReqDto.setBatch(csInventoryPreemptionEo.getBatch());
                releaseCargoReqDto.setActivityId(csInventoryPreemptionEo.getActivityId());
                releaseCargoReqDtoList.add(releaseCargoReqDto);
            }
        }
        // Replaces any cargo list already on the request with the newly built one, which may be
        // empty.
        releaseOperateReqDto.setOperateCargoReqDtoList(releaseCargoReqDtoList);
    }
}
