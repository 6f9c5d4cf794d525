package com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory.impl;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory.ICsTransferOrderService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.dao.das.cs.inventory.CsTransferOrderDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsTransferOrderEo;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.inventory.CsTransferOrderMapper;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.EasTransferOrderDetailReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.EasTransferOrderReqDto;
import com.brasanor.yundt.cube.center.inventory.enums.CsPcpBusinessTypeEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsTransferOrderEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsValidFlagEnum;
import com.ralrorix.dg.base.center.enums.CsWarehouseClassifyEnum;
import com.ralrorix.dg.base.center.inventory.domain.entity.IInventoryPreemptionDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.ILogicInventoryDomain;
import com.ralrorix.dg.base.center.inventory.eo.InventoryPreemptionEo;
import com.ralrorix.dg.base.center.inventory.eo.LogicInventoryEo;
import com.ralrorix.dg.base.commons.enums.YesNoEnum;
import com.ralrorix.dg.base.commons.utils.RepeatFilter;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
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
import org.springframework.stereotype.Service;

@Service
public class CsTransferOrderServiceImpl implements ICsTransferOrderService {

    private static final Logger logger = LoggerFactory.getLogger(CsTransferOrderServiceImpl.class);

    @Resource
    CsTransferOrderDas csTransferOrderDas;
    @Resource
    ILogicInventoryDomain logicInventoryDomain;
    @Resource
    IInventoryPreemptionDomain inventoryPreemptionDomain;
    @Resource
    CsTransferOrderMapper csTransferOrderMapper;

    @Autowired
    RepeatFilter repeatFilter;
    /**
     * Entry check for a batch create. It fails on an empty list. Each order is then validated. The
     * external sale order numbers that pass must have no live transfer order and must have an
     * enabled logic-warehouse preemption.
     */
    private void validBatchEasAddTransferOrder(List<EasTransferOrderReqDto> easTransferOrderReqDtoList) {
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(easTransferOrderReqDtoList), "单据不存在");
        //查询单号唯一
        List<String> sourceNoList = new ArrayList<>();
        easTransferOrderReqDtoList.forEach(easTransferOrderReqDto -> {
            // Each order is validated inside a repeat check keyed by its external sale order
            // number. A concurrent create for the same number gets the "operating frequently"
            // message instead of running validParam.
            repeatFilter.checkRepeat("CREATE_TRANSFER:" + easTransferOrderReqDto.getExternalSaleOrderNo(),
                    () -> validParam(sourceNoList, easTransferOrderReqDto),
                    true,
                    "操作频繁，[" + easTransferOrderReqDto.getExternalSaleOrderNo() + "]该单正在操作创建单据");
        });
        //是否存在调拨单
        QueryWrapper<CsTransferOrderEo> queryWrapper1 = new QueryWrapper<>();
        // This list is never empty here. The input list is non-empty, and validParam either throws
        // or adds one number per order.
        queryWrapper1.in("external_sale_order_no", sourceNoList);
        queryWrapper1.eq("dr", 0);
        List<CsTransferOrderEo> transferOrderEoList = csTransferOrderMapper.selectList(queryWrapper1);
        if (CollectionUtils.isNotEmpty(transferOrderEoList)) {
            //去掉取消单
            List<CsTransferOrderEo> transferOrderEoList1 = transferOrderEoList.stream().filter(obj -> !CsTransferOrderEnum.Status.CANCELED.getCode().equals(obj.getOrderStatus())).collect(Collectors.toList());
            AssertUtil.isTrue(CollectionUtils.isEmpty(transferOrderEoList1), JSON.toJSONString(transferOrderEoList1.stream().map(CsTransferOrderEo::getPreOrderNo).collect(Collectors.toList())) + "调拨单已存在");
        }

        //查询是否有锁定单
        List<InventoryPreemptionEo> InventoryPreemptionEoList = getInventoryPreemptionEos(sourceNoList);
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(InventoryPreemptionEoList), "单据未预占，请确认后发起");
        List<String> sourceNos = InventoryPreemptionEoList.stream().map(InventoryPreemptionEo::getSourceNo).distinct().collect(Collectors.toList());

        //判断不在预占单的外部单号 提示有单据未预占
        sourceNoList.removeAll(sourceNos);
        AssertUtil.isTrue(CollectionUtils.isEmpty(sourceNoList), JSON.toJSONString(sourceNoList) + "单据未预占，请确认后发起");
    }

    /**
     * All header and line checks run before the number is added. A failed check leaves
     * sourceNoList untouched for this order.
     */
    private void validParam(List<String> sourceNoList, EasTransferOrderReqDto easTransferOrderReqDto) {
        AssertUtil.isTrue(StringUtils.isNotBlank(easTransferOrderReqDto.getPlatformOrderNo()), "平台单号不存在");
        AssertUtil.isTrue(StringUtils.isNotBlank(easTransferOrderReqDto.getExternalPurchaseOrderNo()), "外部采购单号不存在");
        AssertUtil.isTrue(StringUtils.isNotBlank(easTransferOrderReqDto.getExternalSaleOrderNo()), "外部销售单号不存在");
        AssertUtil.isTrue(StringUtils.isNotBlank(easTransferOrderReqDto.getAllotType()), "调拨单据类型不存在");
        CsPcpBusinessTypeEnum typeEnum = CsPcpBusinessTypeEnum.getByCode(easTransferOrderReqDto.getAllotType());
        AssertUtil.isTrue(Objects.nonNull(typeEnum), "调拨单类型不存在");
        AssertUtil.isTrue(StringUtils.isNotBlank(easTransferOrderReqDto.getOutWarehouseCode()), "调出仓库编码不存在");
        AssertUtil.isTrue(StringUtils.isNotBlank(easTransferOrderReqDto.getInWarehouseCode()), "调入仓库编码不存在");
        AssertUtil.isTrue(StringUtils.isNotBlank(easTransferOrderReqDto.getSourceSystem()), "来源系统不存在");
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(easTransferOrderReqDto.getItemDetailList()), "货品明细不存在");
        for (EasTransferOrderDetailReqDto detailReqDto:easTransferOrderReqDto.getItemDetailList()){
            AssertUtil.isTrue(StringUtils.isNotBlank(detailReqDto.getLongCode()), "货品编码不存在");
            // Zero or negative quantities are rejected. The batch split in joinBatch relies on a
            // positive amount to place.
            AssertUtil.isTrue(null != detailReqDto.getQuantity() && BigDecimal.ZERO.compareTo(detailReqDto.getQuantity())<0, "请指定变动数量,且为正数");
        }

        sourceNoList.add(easTransferOrderReqDto.getExternalSaleOrderNo());
    }

    /**
     * 查询是否有锁定单
     *
     * @param sourceNoList
     */
    private List<InventoryPreemptionEo> getInventoryPreemptionEos(List<String> sourceNoList) {
        QueryWrapper<InventoryPreemptionEo> queryWrapper = new QueryWrapper<>();
        queryWrapper.in("source_no", sourceNoList);
        queryWrapper.eq("valid", CsValidFlagEnum.ENABLE.getCode());
        queryWrapper.eq("warehouse_classify", CsWarehouseClassifyEnum.LOGIC.getCode());
        queryWrapper.eq("dr", YesNoEnum.NO.getValue());
        List<InventoryPreemptionEo> InventoryPreemptionEoList = inventoryPreemptionDomain.getMapper().selectList(queryWrapper);
        return InventoryPreemptionEoList;
    }

    /**
     * Warehouse codes and SKU codes are filtered as two independent IN lists. The result can hold
     * pairs that were never requested. Grouping by "warehouse_sku" keeps them apart, and only rows
     * with available > 0 are loaded.
     */
    private Map<String, List<LogicInventoryEo>> getLogicEoMap(List<EasTransferOrderDetailReqDto> commonCargoList1) {
        List<String> warehouseCodeList = commonCargoList1.stream().map(EasTransferOrderDetailReqDto::getOutWarehouseCode).collect(Collectors.toList());
        List<String> longCodeList = commonCargoList1.stream().map(EasTransferOrderDetailReqDto::getLongCode).collect(Collectors.toList());
        //查询逻辑仓
        QueryWrapper<LogicInventoryEo> logicWrapper = new QueryWrapper<>();
        logicWrapper.in("warehouse_code", warehouseCodeList);
        logicWrapper.in("sku_code", longCodeList);
        logicWrapper.gt("available", 0);
        logicWrapper.eq("dr", 0);
        List<LogicInventoryEo> csLogicInventoryEoList = logicInventoryDomain.getMapper().selectList(logicWrapper);
        // This fails only when no row matches at all. Missing individual pairs are skipped later
        // in joinBatch.
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(csLogicInventoryEoList), "逻辑仓库存不存在");
        Map<String, List<LogicInventoryEo>> logicEoMap = csLogicInventoryEoList.stream().collect(Collectors.groupingBy(eo -> eo.getWarehouseCode() + "_" + eo.getSkuCode()));
        return logicEoMap;
    }

    /**
     * Spreads each line's quantity over the logic-warehouse batches in ascending batch order.
     * Lines split off are collected and appended to the order afterwards.
     */
    private void joinBatch(List<EasTransferOrderReqDto> easTransferOrderReqDtoList, Map<String, List<LogicInventoryEo>> logicEoMap) {
        for (EasTransferOrderReqDto easTransferOrderReqDto : easTransferOrderReqDtoList) {
            List<EasTransferOrderDetailReqDto> itemDetailList = new ArrayList<>();
            for (EasTransferOrderDetailReqDto detailReqDto:easTransferOrderReqDto.getItemDetailList()) {
                // The key must use the same "warehouse_sku" format as the grouping in
                // getLogicEoMap.
                String key = detailReqDto.getOutWarehouseCode() + "_" + detailReqDto.getLongCode();
                List<LogicInventoryEo> logicEoList = logicEoMap.get(key);
                // A line with no available stock for its warehouse and SKU is left unchanged.
                if (CollectionUtils.isEmpty(logicEoList)) {
                    continue;
                }
                List<LogicInventoryEo> actBalanceList = logicEoList.stream()
                        .sorted(Comparator.comparing(LogicInventoryEo::getBatch))
                        .collect(Collectors.toList());
                // This row is taken from the unsorted list. It only feeds the log and error
                // message.
                LogicInventoryEo inventoryEo = logicEoList.get(0);
                BigDecimal changeInventory = detailReqDto.getQuantity();
                //判断可用库存是否大于变动库存
                BigDecimal totalBatchAvailable = logicEoList.stream()
                        .map(LogicInventoryEo::getAvailable)
                        .reduce(BigDecimal.ZERO,BigDecimal::add);
                logger.info("preBatchCalculate==>totalBatchAvailable:{}", totalBatchAvailable);
                // The quantity is checked against the sum across batches. For example, 10
                // requested against batches of 4 and 8 passes because 12 >= 10, while 13 requested
                // would throw.
                if (changeInventory.compareTo(totalBatchAvailable) > 0) {
                    logger.info("单据号sourceNo:{},货品longCode:{}，可用库存available:{}", easTransferOrderReqDto.getExternalSaleOrderNo(), inventoryEo.getSkuCode(), inventoryEo.getAvailable());
                    throw new BizException(String.format("货品【%s】剩余库存不足", inventoryEo.getSkuName()));
                }
                int count=1;
                for (LogicInventoryEo logicEo:actBalanceList) {
                    BigDecimal available = logicEo.getAvailable();
                    BigDecimal subtract =available.subtract(changeInventory);
                    logger.info("preBatchCalculate==>数据对比,sourceNo:{},available:{},subtract:{},changeInventory:{}",easTransferOrderReqDto.getExternalSaleOrderNo(),available,subtract,changeInventory);
                    int compareVal = subtract.compareTo(BigDecimal.ZERO);

                    EasTransferOrderDetailReqDto batchReqDto = new EasTransferOrderDetailReqDto();
                    CubeBeanUtils.copyProperties(batchReqDto,detailReqDto);
                    //批次为空时复制批次
                    if(StringUtils.isBlank(detailReqDto.getBatch())){
                        batchReqDto.setBatch(logicEo.getBatch());
                        detailReqDto.setBatch(logicEo.getBatch());
                    }
                    // This batch covers what is left, so the remainder becomes the quantity and
                    // the loop stops.
                    if (compareVal >= 0) {
                        //足够了
                        batchReqDto.setQuantity(changeInventory);
                        detailReqDto.setQuantity(changeInventory);
                        break;
                    }else {
                        batchReqDto.setQuantity(available);
                        // After a batch with 4 available, a request of 10 leaves 6 for the next
                        // batch.
                        changeInventory = subtract.abs();
                        // The first batch's share is never added as a separate line here.
                        if(count>1){
                            itemDetailList.add(batchReqDto);
                        }
                    }
                    count++;
                }
            }
            if(CollectionUtils.isNotEmpty(itemDetailList)){
                // New lines are added only after the loop over this list has finished. Adding them
                // during iteration would modify the list being iterated.
                easTransferOrderReqDto.getItemDetailList().addAll(itemDetailList);
            }
        }
    }

    private CsTransferOrderEo validTransferOrder(EasTransferOrderReqDto easTransferOrderReqDto) {
        CsTransferOrderEo csTransferOrderEo = new CsTransferOrderEo();
        CubeBeanUtils.copyProperties(csTransferOrderEo, easTransferOrderReqDto);
        csTransferOrderEo.setAddress(easTransferOrderReqDto.getDetailAddress());
        CsPcpBusinessTypeEnum typeEnum = CsPcpBusinessTypeEnum.getByCode(easTransferOrderReqDto.getAllotType());
        AssertUtil.isTrue(Objects.nonNull(typeEnum), "调拨单类型不存在");
        // Only the ALLOT_LOSE_EFFICACY type skips the platform order number requirement and the
        // duplicate check on pre_order_no.
        if (!CsPcpBusinessTypeEnum.ALLOT_LOSE_EFFICACY.getCode().equals(typeEnum.getCode())) {
            AssertUtil.isTrue(StringUtils.isNotEmpty(easTransferOrderReqDto.getPlatformOrderNo()), "平台单号不能为空");
            List<CsTransferOrderEo> transferOrderEoList = csTransferOrderDas.filter().eq("pre_order_no", easTransferOrderReqDto.getPlatformOrderNo()).list();
            if (CollectionUtils.isNotEmpty(transferOrderEoList)) {
                //只看不是取消的单据
                List<CsTransferOrderEo> transferOrderEoList1 = transferOrderEoList.stream().filter(obj -> !CsTransferOrderEnum.Status.CANCELED.getCode().equals(obj.getOrderStatus())).collect(Collectors.toList());
                AssertUtil.isTrue(CollectionUtils.isEmpty(transferOrderEoList1), "调拨单已存在");
            }
        }
        String outWarehouseCode = easTransferOrderReqDto.getOutWarehouseCode();
        String inWarehouseCode = easTransferOrderReqDto.getInWarehouseCode();
        AssertUtil.isTrue(StringUtils.isNotBlank(outWarehouseCode) && StringUtils.isNotBlank(inWarehouseCode), "仓库信息不存在，请补全");
        validJoinWarehouse(easTransferOrderReqDto, csTransferOrderEo, outWarehouseCode, inWarehouseCode);
        return csTransferOrderEo;
    }

}
