package com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory.impl;
import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.tcbj.center.openapi.common.eas.constant.EASExtendKeyEnum;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory.ICsTransferOrderService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.ICsOutResultOrderQueryService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsTransferOrderDetailEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsTransferOrderEo;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.EasTransferOrderDetailReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.EasTransferOrderReqDto;
import com.brasanor.yundt.cube.center.inventory.enums.CsTransferOrderEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsValidFlagEnum;
import com.brasanor.yundt.cube.center.item.api.dto.response.PcpItemRespDto;
import com.ralrorix.dg.base.center.enums.CsWarehouseClassifyEnum;
import com.ralrorix.dg.base.center.inventory.domain.entity.IRelWarehouseDomain;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsOutResultOrderQueryDto;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsOutResultOrderRespDto;
import com.ralrorix.dg.base.center.inventory.eo.InventoryPreemptionEo;
import com.ralrorix.dg.base.center.inventory.eo.LogicWarehouseEo;
import com.ralrorix.dg.base.center.inventory.eo.RelWarehouseEo;
import com.ralrorix.dg.base.center.inventory.proxy.item.IItemSkuQueryApiProxy;
import com.ralrorix.dg.base.center.item.ItemSkuDto;
import com.ralrorix.dg.base.commons.enums.YesNoEnum;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Turns EAS transfer requests into transfer orders and their lines. Lines can be split by
 * preempted batch with their amounts apportioned, and warehouse, organisation and item data are
 * filled in.
 */
@Service
public class CsTransferOrderServiceImpl implements ICsTransferOrderService {

    private static final Logger logger = LoggerFactory.getLogger(CsTransferOrderServiceImpl.class);

    @Resource
    IRelWarehouseDomain relWarehouseDomain;
    @Autowired
    IItemSkuQueryApiProxy itemSkuProxy;
    @Autowired
    protected ICsOutResultOrderQueryService csOutResultOrderQueryService;

    private String getExtensionExternal(String relevanceNo){
        logger.info("获取出库结果单：{}",relevanceNo);
        CsOutResultOrderQueryDto queryDto = new CsOutResultOrderQueryDto();
        queryDto.setRelevanceNo(relevanceNo);
        List<CsOutResultOrderRespDto> respDtoList = csOutResultOrderQueryService.queryByParam(queryDto);
        if (CollectionUtils.isNotEmpty(respDtoList)) {
            // Only the first matching out-result order is used, and null is returned when there is
            // none.
            return respDtoList.get(0).getExtensionExternal();
        }
        return null;
    }

    /**
     * 判断是否要不拼接批次 逻辑：取第一单 第一个商品 ，看看有没有批次 有批次说明不做逻辑 ，没批次进行一行逻辑
     */
    private Integer joinTransferOrderBatch(List<EasTransferOrderReqDto> easTransferOrderReqDtoList) {
        // Only the first line of the first order is checked, and an empty order list or line list
        // throws here. A batch there means batches came with the request, and the lines are left
        // as they are.
        String batch = easTransferOrderReqDtoList.get(0).getItemDetailList().get(0).getBatch();
        if (StringUtils.isNotBlank(batch)) {
            return YesNoEnum.NO.getValue();
        }

        List<String> sourceNoList = easTransferOrderReqDtoList.stream().map(obj -> obj.getExternalSaleOrderNo()).collect(Collectors.toList());
        List<InventoryPreemptionEo> InventoryPreemptionEoList = getInventoryPreemptionEos(sourceNoList);

        List<InventoryPreemptionEo> batchPreemptList = InventoryPreemptionEoList.stream().filter(obj -> StringUtils.isNotBlank(obj.getBatch())).collect(Collectors.toList());
        if (CollectionUtils.isEmpty(batchPreemptList)) {
            logger.info("joinTransferOrderBatch,单据没有预占到批次");
            // YES is returned when batches were looked up, even if none were found, so the flag
            // records that the lines were not batch-supplied.
            return YesNoEnum.YES.getValue();
        }

        //可能一个商品预占到多个批次 需要继续拆分
        Map<String, List<InventoryPreemptionEo>> batchMap = new HashMap<>();

        for (InventoryPreemptionEo InventoryPreemptionEo : batchPreemptList) {
            // The key must match the one built from externalSaleOrderNo and longCode below,
            // because preemptions are looked up by source order and SKU.
            String key = InventoryPreemptionEo.getSourceNo() + "_" + InventoryPreemptionEo.getSkuCode();
            List<InventoryPreemptionEo> preemptionEoList = batchMap.get(key);
            preemptionEoList = CollectionUtils.isNotEmpty(preemptionEoList) ? preemptionEoList : new ArrayList<>();
            preemptionEoList.add(InventoryPreemptionEo);
            batchMap.put(key, preemptionEoList);
        }
        for (EasTransferOrderReqDto easTransferOrderReqDto : easTransferOrderReqDtoList) {
            List<EasTransferOrderDetailReqDto> itemDetailList = new ArrayList<>();
            for (EasTransferOrderDetailReqDto detailReqDto : easTransferOrderReqDto.getItemDetailList()) {
                //外部订单+商品
                String key = easTransferOrderReqDto.getExternalSaleOrderNo() + "_" + detailReqDto.getLongCode();
                List<InventoryPreemptionEo> preemptionEoList = batchMap.get(key);
                if (CollectionUtils.isNotEmpty(preemptionEoList)) {
                    // With a single preemption only the batch is set and the requested quantity is
                    // kept. With several, one row is made per preemption, and its quantity comes
                    // from the preempted number.
                    if (preemptionEoList.size() == 1) {
                        InventoryPreemptionEo InventoryPreemptionEo = preemptionEoList.get(0);
                        detailReqDto.setBatch(InventoryPreemptionEo.getBatch());
                        itemDetailList.add(detailReqDto);
                    } else {
                        List<EasTransferOrderDetailReqDto> list = new ArrayList<>();
                        for (InventoryPreemptionEo InventoryPreemptionEo : preemptionEoList) {
                            EasTransferOrderDetailReqDto detailReqDto1 = new EasTransferOrderDetailReqDto();
                            // Each split row starts as a copy of the original line, so its
                            // extension still holds the whole line amount that apportion divides.
                            CubeBeanUtils.copyProperties(detailReqDto1, detailReqDto);
                            detailReqDto1.setBatch(InventoryPreemptionEo.getBatch());
                            detailReqDto1.setQuantity(InventoryPreemptionEo.getPreemptNum());
                            list.add(detailReqDto1);
                        }
                        //需要对商品上的金额进行分摊
                        apportion(list,detailReqDto);

                        itemDetailList.addAll(list);
                    }
                } else {
                    // Lines with no batch preemption pass through unchanged.
                    itemDetailList.add(detailReqDto);
                }
            }
            // The request DTOs are changed in place, and later steps read these rewritten lines.
            easTransferOrderReqDto.setItemDetailList(itemDetailList);
        }
        logger.info("batchEasAddTransferOrder,批量创建调拨单,拼接结果:{}", LogUtils.buildLogContent(easTransferOrderReqDtoList));
        return YesNoEnum.YES.getValue();
    }

    private void apportion(List<EasTransferOrderDetailReqDto> list, EasTransferOrderDetailReqDto reqDto) {

        // A zero or null original quantity, or a non-numeric amount, throws inside
        // apportionSingle. The catch logs it, and rows not yet handled keep the extension they
        // were copied with.
        try {
            logger.info("若进行拆分商品行，则商品行内的金额也需要分摊：{}，{}",JSON.toJSONString(reqDto),JSON.toJSONString(list));
            int i = 0;
            BigDecimal discountAmount = BigDecimal.ZERO;
            BigDecimal payableAmount = BigDecimal.ZERO;
            BigDecimal actuallyAmount = BigDecimal.ZERO;

            for (EasTransferOrderDetailReqDto dto : list) {
                i = i + 1;
                // Rows before the last are split proportionally and their shares summed; the last
                // row gets what remains.
                if (i < list.size()) {
                    //分摊
                    discountAmount = discountAmount.add(apportionSingle(dto, reqDto.getQuantity(), EASExtendKeyEnum.DISCOUNT_AMOUNT.code, null));
                    payableAmount = payableAmount.add(apportionSingle(dto, reqDto.getQuantity(), EASExtendKeyEnum.ITEM_PAYABLE_AMOUNT.code, null));
                    actuallyAmount = actuallyAmount.add(apportionSingle(dto, reqDto.getQuantity(), EASExtendKeyEnum.ITEM_ACTUALLY_AMOUNT.code, null));
                } else {
                    // Only the last row receives the running totals, which marks it for the
                    // remainder path instead of the divide path.
                    apportionSingle(dto, reqDto.getQuantity(), EASExtendKeyEnum.DISCOUNT_AMOUNT.code, discountAmount);
                    apportionSingle(dto, reqDto.getQuantity(), EASExtendKeyEnum.ITEM_PAYABLE_AMOUNT.code, payableAmount);
                    apportionSingle(dto, reqDto.getQuantity(), EASExtendKeyEnum.ITEM_ACTUALLY_AMOUNT.code, actuallyAmount);
                }
            }

        } catch (Exception e) {
            logger.error("若进行拆分商品行，则商品行内的金额也需要分摊异常");
            logger.error(e.getMessage(), e);
        }
    }

    private BigDecimal apportionSingle(EasTransferOrderDetailReqDto reqDto, BigDecimal totalQuantity, String code, BigDecimal total) {
        if (StringUtils.isBlank(reqDto.getExtension())) {
            return BigDecimal.ZERO;
        }
        Map<String, Object> extMap = JSON.parseObject(reqDto.getExtension(), new TypeReference<Map<String, Object>>() {
        });
        if (extMap == null) {
            return BigDecimal.ZERO;
        }
        Map<String, Object> newExtMap = new HashMap<>(extMap);
        Object amount = newExtMap.get(code);

        // A missing, empty or non-positive amount leaves the extension untouched and adds nothing
        // to the running total.
        if (ObjectUtil.isNotEmpty(amount) && new BigDecimal(amount.toString()).compareTo(BigDecimal.ZERO) > 0) {
            // 最后一个 需要用总价-其他 防止金额差异过大
            if (ObjectUtil.isNotEmpty(total)) {
                // The last row takes the line amount minus what the earlier rows took, so the rows
                // add back to the original. In the example above it gets 10.00 - 6.66 = 3.34. A
                // total of zero is not empty to ObjectUtil, so the last row keeps the full amount
                // when the others took nothing.
                newExtMap.put(code, new BigDecimal(amount.toString()).subtract(total));
                reqDto.setExtension(JSON.toJSONString(newExtMap));
                return BigDecimal.ZERO;
            }
            // Non-last split rows get the line amount divided by the original line quantity,
            // truncated to 2 decimals, times the row quantity. E.g. 10.00 over quantity 3 gives
            // 3.33 per unit, so rows of 1 and 1 each get 3.33.
            BigDecimal divide = new BigDecimal(amount.toString()).divide(totalQuantity, 2, RoundingMode.DOWN);
            BigDecimal multiply = divide.multiply(reqDto.getQuantity());
            newExtMap.put(code, multiply);
            reqDto.setExtension(JSON.toJSONString(newExtMap));
            return multiply;
        }
        return BigDecimal.ZERO;
    }

    private void join(List<CsTransferOrderEo> transferOrderEoList, List<CsTransferOrderDetailEo> transferOrderDetailEoList, Map<String, RelWarehouseEo> warehouseMap, Map<String, LogicWarehouseEo> logicWarehouseMap, Map<String, ItemSkuDto> itemMap) {

        for (CsTransferOrderEo transferOrderEo : transferOrderEoList) {
            RelWarehouseEo outRelWarehouseEo = warehouseMap.get(transferOrderEo.getOutLogicWarehouseCode());
            RelWarehouseEo inRelWarehouseEo = warehouseMap.get(transferOrderEo.getInLogicWarehouseCode());

            LogicWarehouseEo outLogicWarehouseEo = logicWarehouseMap.get(transferOrderEo.getOutLogicWarehouseCode());
            LogicWarehouseEo inLogicWarehouseEo = logicWarehouseMap.get(transferOrderEo.getInLogicWarehouseCode());

            // Both lookups are keyed by the logical warehouse code, and a missing code stops the
            // whole batch before any field is filled.
            AssertUtil.isTrue(null != outLogicWarehouseEo, "出库仓库" + "[" + transferOrderEo.getOutLogicWarehouseCode() + "]" + "仓库不存在");
            AssertUtil.isTrue(null != inLogicWarehouseEo, "入库仓库" + "[" + transferOrderEo.getInLogicWarehouseCode() + "]" + "不存在");

            AssertUtil.isTrue(null != outRelWarehouseEo, "出库仓库" + "[" + transferOrderEo.getOutLogicWarehouseCode() + "]" + "关联的物理仓库不存在");
            AssertUtil.isTrue(null != inRelWarehouseEo, "入库仓库" + "[" + transferOrderEo.getInLogicWarehouseCode() + "]" + "关联的物理仓库不存在");

            transferOrderEo.setOutLogicWarehouseName(outRelWarehouseEo.getWarehouseName());
            transferOrderEo.setOutPhysicsWarehouseCode(outRelWarehouseEo.getRefWarehouseCode());
            transferOrderEo.setOutPhysicsWarehouseName(outRelWarehouseEo.getRefWarehouseName());
            transferOrderEo.setInLogicWarehouseName(inRelWarehouseEo.getWarehouseName());
            transferOrderEo.setInPhysicsWarehouseCode(inRelWarehouseEo.getRefWarehouseCode());
            transferOrderEo.setInPhysicsWarehouseName(inRelWarehouseEo.getRefWarehouseName());
            transferOrderEo.setOutOrganizationId(outLogicWarehouseEo.getOrganizationId());
            transferOrderEo.setOutOrganization(outLogicWarehouseEo.getOrganizationName());
            transferOrderEo.setInOrganizationId(inLogicWarehouseEo.getOrganizationId());
            transferOrderEo.setInOrganization(inLogicWarehouseEo.getOrganizationName());
        }
        for (CsTransferOrderDetailEo detailEo : transferOrderDetailEoList) {
            ItemSkuDto csItemEo = itemMap.get(detailEo.getLongCode());
            // Any line whose SKU was not returned fails here, even though getCsItemEoMap only
            // rejects a completely empty result.
            AssertUtil.isTrue(null != csItemEo, detailEo.getLongCode() + "货品编码不存在");
            detailEo.setCargoName(csItemEo.getSkuName());

            //如果体积为空 才重新计算
            if(ObjectUtil.isEmpty(detailEo.getVolume()) && ObjectUtil.isNotEmpty(csItemEo.getVolume())){
                // Volume is unit volume times quantity, truncated to 4 decimals. E.g. 0.12345 × 3
                // = 0.37035 becomes 0.3703. A volume sent on the request is never overwritten.
                detailEo.setVolume(csItemEo.getVolume().multiply(detailEo.getQuantity()).setScale(4, RoundingMode.DOWN));
            }
        }
    }

    /**
     * The four output lists are filled as a side effect. Codes are appended once per order and
     * once per line without removing duplicates.
     */
    private void joinTransferOrder(Integer noBatch, List<EasTransferOrderReqDto> easTransferOrderReqDtoList, List<String> warehouseCodeList, List<String> cargoCodeList, List<CsTransferOrderEo> transferOrderEoList, List<CsTransferOrderDetailEo> transferOrderDetailEoList) {
        for (EasTransferOrderReqDto easTransferOrderReqDto : easTransferOrderReqDtoList) {
            CsTransferOrderEo transferOrderEo = new CsTransferOrderEo();
            CubeBeanUtils.copyProperties(transferOrderEo, easTransferOrderReqDto);
            transferOrderEo.setOrderStatus(CsTransferOrderEnum.Status.WAIT_AUDIT.getCode());
            String transferNo = easTransferOrderReqDto.getExternalSaleOrderNo();
            // The external sale order number becomes the transfer order number. It is also written
            // back to the request as the business order number, so the two stay linked.
            transferOrderEo.setTransferOrderNo(transferNo);
            transferOrderEo.setType(easTransferOrderReqDto.getAllotType());
            transferOrderEo.setPreOrderNo(easTransferOrderReqDto.getPlatformOrderNo());
            transferOrderEo.setOrderSrc("EAS");
            transferOrderEo.setNoBatch(noBatch);
            BigDecimal totalQuantity = BigDecimal.ZERO;
            List<String> itemCodes = easTransferOrderReqDto.getItemDetailList().stream().map(EasTransferOrderDetailReqDto::getLongCode).collect(Collectors.toList());

            Map<String, PcpItemRespDto> itemCenterMap = this.queryItemInfo(itemCodes);

            for (EasTransferOrderDetailReqDto detailReqDto : easTransferOrderReqDto.getItemDetailList()) {
                CsTransferOrderDetailEo csTransferOrderDetailEo = new CsTransferOrderDetailEo();
                csTransferOrderDetailEo.setBatch(detailReqDto.getBatch());
                csTransferOrderDetailEo.setQuantity(detailReqDto.getQuantity());
                csTransferOrderDetailEo.setLongCode(detailReqDto.getLongCode());
                csTransferOrderDetailEo.setExtension(detailReqDto.getExtension());
                csTransferOrderDetailEo.setTransferOrderNo(transferNo);
                csTransferOrderDetailEo.setVolume(detailReqDto.getVolume());
                csTransferOrderDetailEo.setProduceTime(detailReqDto.getProduceTime());
                csTransferOrderDetailEo.setExpireTime(detailReqDto.getExpireTime());
                if(ObjectUtil.isNotEmpty(itemCenterMap) && ObjectUtil.isNotEmpty(itemCenterMap.get(detailReqDto.getLongCode()))){
                    PcpItemRespDto pcpItemRespDto = itemCenterMap.get(detailReqDto.getLongCode());
                    if(ObjectUtil.isNotEmpty(pcpItemRespDto.getGrossWeight())){
                        // Weight is set only when the item centre returns a gross weight. It is
                        // gross weight times line quantity, with no rounding.
                        csTransferOrderDetailEo.setWeight(pcpItemRespDto.getGrossWeight().multiply(csTransferOrderDetailEo.getQuantity()));
                    }
                }

                transferOrderDetailEoList.add(csTransferOrderDetailEo);

                cargoCodeList.add(detailReqDto.getLongCode());
                // Quantities from split rows are summed, so after batch splitting the total
                // reflects the preempted numbers.
                totalQuantity = totalQuantity.add(csTransferOrderDetailEo.getQuantity());
            }
            transferOrderEo.setTotalQuantity(totalQuantity);
            easTransferOrderReqDto.setBusinessOrderNo(transferNo);

            transferOrderEo.setOutLogicWarehouseCode(easTransferOrderReqDto.getOutWarehouseCode());
            transferOrderEo.setInLogicWarehouseCode(easTransferOrderReqDto.getInWarehouseCode());
            transferOrderEoList.add(transferOrderEo);
            warehouseCodeList.add(easTransferOrderReqDto.getOutWarehouseCode());
            warehouseCodeList.add(easTransferOrderReqDto.getInWarehouseCode());
        }
    }

    private Map<String, ItemSkuDto> getCsItemEoMap(List<String> cargoCodeList) {
        List<ItemSkuDto> itemEoList = itemSkuProxy.queryBySkuCodes(cargoCodeList);
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(itemEoList), "请配置货品基础信息");
        // toMap throws on a repeated SKU code, so queryBySkuCodes must return at most one row per
        // code.
        return itemEoList.stream().collect(Collectors.toMap(ItemSkuDto::getSkuCode, entity -> entity));
    }

    private Map<String, RelWarehouseEo> getCsRelWarehouseEoMap(List<String> warehouseCodeList) {
        QueryWrapper<RelWarehouseEo> queryWrapper = new QueryWrapper<>();
        // Only enabled, undeleted mappings from a logical warehouse to a physical warehouse are
        // read. A logical code missing from the result is rejected later in join.
        queryWrapper.in("warehouse_code", warehouseCodeList);
        queryWrapper.eq("valid_flag", CsValidFlagEnum.ENABLE.getCode());
        queryWrapper.eq("warehouse_classify", CsWarehouseClassifyEnum.LOGIC.getCode());
        queryWrapper.eq("ref_warehouse_classify", CsWarehouseClassifyEnum.PHYSICS.getCode());
        queryWrapper.eq("dr", YesNoEnum.NO.getValue());
        List<RelWarehouseEo> csRelWarehouseEoList = relWarehouseDomain.getMapper().selectList(queryWrapper);
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(csRelWarehouseEoList), "仓库未配置关联的物理仓");
        // toMap throws if one logical warehouse has more than one matching mapping.
        return csRelWarehouseEoList.stream().collect(Collectors.toMap(RelWarehouseEo::getWarehouseCode, entity -> entity));
    }
}
