package com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory.impl;

import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.ExtQueryChainWrapper;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory.ICsTransferOrderService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dao.das.cs.inventory.CsTransferOrderDas;
import com.brasanor.yundt.cube.center.inventory.dao.das.cs.inventory.CsTransferOrderDetailDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsTransferOrderDetailEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsTransferOrderEo;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.CsTransferOrderReqDto;
import com.brasanor.yundt.cube.center.inventory.enums.CsLogicWarehouseQualityEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsPcpBusinessTypeEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsValidFlagEnum;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.ralrorix.dg.base.center.enums.CsWarehouseClassifyEnum;
import com.ralrorix.dg.base.center.inventory.domain.entity.IInOutNoticeOrderDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IInOutResultOrderDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.ILogicWarehouseDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IPhysicsWarehouseDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IRelWarehouseDomain;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsTransferOrderQueryDto;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsTransferOrderRespDto;
import com.ralrorix.dg.base.center.inventory.eo.InOutNoticeOrderEo;
import com.ralrorix.dg.base.center.inventory.eo.InOutResultOrderEo;
import com.ralrorix.dg.base.center.inventory.eo.LogicWarehouseEo;
import com.ralrorix.dg.base.center.inventory.eo.PhysicsWarehouseEo;
import com.ralrorix.dg.base.center.inventory.eo.RelWarehouseEo;
import com.ralrorix.dg.base.commons.enums.YesNoEnum;
import com.ralrorix.dg.base.commons.utils.decimal.BigDecimalUtils;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class CsTransferOrderServiceImpl implements ICsTransferOrderService {

    private final static Logger logger = LoggerFactory.getLogger(CsTransferOrderServiceImpl.class);

    @Resource
    CsTransferOrderDas csTransferOrderDas;

    @Resource
    CsTransferOrderDetailDas csTransferOrderDetailDas;

    @Resource
    ILogicWarehouseDomain logicWarehouseDomain;

    @Resource
    IPhysicsWarehouseDomain physicsWarehouseDomain;

    @Resource
    IRelWarehouseDomain relWarehouseDomain;

    @Resource
    private IInOutResultOrderDomain inOutResultOrderDomain;

    @Resource
    IInOutNoticeOrderDomain inOutNoticeOrderDomain;

    /**
     * Mutates the request in place, filling in warehouse names, organization and physical
     * warehouse fields. The in-warehouse code must be non-null, or the equals call throws
     * NullPointerException before any lookup.
     */
    private void checkWarehouse(CsTransferOrderReqDto csOtherStorageOrderReqDto) {
        String inLogicWarehouseCode = csOtherStorageOrderReqDto.getInLogicWarehouseCode();
        String outLogicWarehouseCode = csOtherStorageOrderReqDto.getOutLogicWarehouseCode();
        AssertUtil.isTrue(!inLogicWarehouseCode.equals(outLogicWarehouseCode), "调拨出与调拨入的逻辑仓一致，无法创建调拨单");

        LogicWarehouseEo outLogicWarehouseEo = logicWarehouseDomain.queryByCode(outLogicWarehouseCode);
        LogicWarehouseEo inLogicWarehouseEo = logicWarehouseDomain.queryByCode(inLogicWarehouseCode);
        AssertUtil.isTrue(null != outLogicWarehouseEo, "出库逻辑仓不存在");
        AssertUtil.isTrue(null != inLogicWarehouseEo, "入库逻辑仓不存在");

        String outWarehouseQuality = outLogicWarehouseEo.getWarehouseQuality();
        String inWarehouseQuality = inLogicWarehouseEo.getWarehouseQuality();

        //补充仓的数据
        csOtherStorageOrderReqDto.setOutLogicWarehouseName(outLogicWarehouseEo.getWarehouseName());
        csOtherStorageOrderReqDto.setOutOrganizationId(outLogicWarehouseEo.getOrganizationId());
        csOtherStorageOrderReqDto.setOutOrganization(outLogicWarehouseEo.getOrganizationName());

        csOtherStorageOrderReqDto.setInLogicWarehouseName(inLogicWarehouseEo.getWarehouseName());
        csOtherStorageOrderReqDto.setInOrganizationId(inLogicWarehouseEo.getOrganizationId());
        csOtherStorageOrderReqDto.setInOrganization(inLogicWarehouseEo.getOrganizationName());

        QueryWrapper<RelWarehouseEo> queryWrapper = new QueryWrapper<>();
        queryWrapper.in("warehouse_code", Arrays.asList(inLogicWarehouseCode, outLogicWarehouseCode));
        queryWrapper.eq("valid_flag", CsValidFlagEnum.ENABLE.getCode());
        queryWrapper.eq("warehouse_classify", CsWarehouseClassifyEnum.LOGIC.getCode());
        queryWrapper.eq("ref_warehouse_classify", CsWarehouseClassifyEnum.PHYSICS.getCode());
        queryWrapper.eq("dr", YesNoEnum.NO.getValue());
        List<RelWarehouseEo> csRelWarehouseEoList = relWarehouseDomain.getMapper().selectList(queryWrapper);
        // With no enabled relation rows, the physical warehouse fields keep whatever the request
        // carried. If one logic code has several rows, the last row in the list wins.
        if (CollectionUtils.isNotEmpty(csRelWarehouseEoList)) {
            for (RelWarehouseEo csRelWarehouseEo : csRelWarehouseEoList) {
                if (csRelWarehouseEo.getWarehouseCode().equals(outLogicWarehouseCode)) {
                    csOtherStorageOrderReqDto.setOutPhysicsWarehouseCode(csRelWarehouseEo.getRefWarehouseCode());
                    csOtherStorageOrderReqDto.setOutPhysicsWarehouseName(csRelWarehouseEo.getRefWarehouseName());
                }
                if (csRelWarehouseEo.getWarehouseCode().equals(inLogicWarehouseCode)) {
                    csOtherStorageOrderReqDto.setInPhysicsWarehouseCode(csRelWarehouseEo.getRefWarehouseCode());
                    csOtherStorageOrderReqDto.setInPhysicsWarehouseName(csRelWarehouseEo.getRefWarehouseName());
                }
            }
        }
        // Only a move from a to-be-inspected warehouse into a qualified one is restricted, and it
        // passes only for the inspection-qualified or in-transit transfer types. No other quality
        // pair is checked.
        if (CsLogicWarehouseQualityEnum.WAIT_INSPECTION.getCode().equals(outWarehouseQuality)
                && CsLogicWarehouseQualityEnum.QUALIFIED.getCode().equals(inWarehouseQuality)) {
            AssertUtil.isTrue(CsPcpBusinessTypeEnum.INSPECTION_QUALIFIED.getCode().equals(csOtherStorageOrderReqDto.getType()) || CsPcpBusinessTypeEnum.IN_TRANSIT_TRANSFER.getCode().equals(csOtherStorageOrderReqDto.getType()), "待检仓不能直接调入合格仓");
        }
    }

    /**
     * 校验逻辑仓
     *
     * @param warehouseCodes
     */
    private void checkLogicWarehouse(Set<String> warehouseCodes) {
        List<LogicWarehouseEo> list = logicWarehouseDomain.filter().in("warehouse_code", warehouseCodes).list();
        if (warehouseCodes.size() != list.size()) {
            Map<String, String> logicMap = list.stream().collect(Collectors.toMap(LogicWarehouseEo::getWarehouseCode, LogicWarehouseEo::getWarehouseName));
            // checkExist always throws, so any mismatch between the number of requested codes and
            // rows found rejects the request. Duplicate warehouse_code rows would make toMap throw
            // IllegalStateException before the message is built.
            checkExist(warehouseCodes, logicMap);
        }
    }

    /**
     * 校验仓是否存在
     *
     * @param warehouseCodes
     * @param warehouseMap
     */
    private void checkExist(Set<String> warehouseCodes, Map<String, String> warehouseMap) {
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
     * 校验物理仓
     *
     * @param warehouseCodes
     */
    private void checkPhysicsWarehouse(Set<String> warehouseCodes) {
        List<PhysicsWarehouseEo> list = physicsWarehouseDomain.filter().in("warehouse_code", warehouseCodes).list();
        if (CollectionUtils.isEmpty(list)) {
            //一个物理仓都查不到时不做校验
            return;
        }
        // Only reached when at least one physical warehouse matched, so a partial match fails the
        // same way as the logic warehouse check.
        if (warehouseCodes.size() != list.size()) {
            Map<String, String> physicsMap = list.stream().collect(Collectors.toMap(PhysicsWarehouseEo::getWarehouseCode, PhysicsWarehouseEo::getWarehouseName));
            checkExist(warehouseCodes, physicsMap);
        }
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeCsTransferOrder(String ids) {
        // Each comma-separated piece goes through Long.valueOf, so a leading comma or a space such
        // as "1, 2" throws NumberFormatException. The transaction then rolls back deletes already
        // done. Trailing empty pieces are dropped by split.
        String[] removeIds = ids.split(",");
        for (String id : removeIds) {
            this.csTransferOrderDas.logicDeleteById(Long.valueOf(id));
        }
    }

    @Override
    public CsTransferOrderRespDto queryById(Long id) {
        // The lookup result is logged before the existence check, so a missing id logs null and
        // then throws.
        CsTransferOrderEo transferOrder = csTransferOrderDas.selectByPrimaryKey(id);
        logger.info("queryById-->transferOrder:{}", LogUtils.buildLogContent(transferOrder));
        AssertUtil.isTrue(Objects.nonNull(transferOrder), "调拨单不存在");

        CsTransferOrderRespDto csTransferOrderRespDto = new CsTransferOrderRespDto();
        DtoHelper.eo2Dto(transferOrder, csTransferOrderRespDto);

        logger.info("queryById-->csTransferOrderRespDto:{}", LogUtils.buildLogContent(csTransferOrderRespDto));
        return csTransferOrderRespDto;
    }

    @Override
    public CsTransferOrderRespDto queryByTransferOrderNo(String transferOrderNo) {
        // Several rows may share a transfer order number; only the first row returned is
        // converted.
        List<CsTransferOrderEo> transferOrderEos = csTransferOrderDas.filter().eq("transfer_order_no", transferOrderNo).list();
        logger.info("queryByTransferOrderNo-->transferOrder:{}", LogUtils.buildLogContent(transferOrderEos));
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(transferOrderEos), "调拨单不存在");
        CsTransferOrderRespDto csTransferOrderRespDto = new CsTransferOrderRespDto();
        DtoHelper.eo2Dto(transferOrderEos.get(0), csTransferOrderRespDto);
        return csTransferOrderRespDto;
    }

    @Override
    public PageInfo<CsTransferOrderRespDto> queryByPage(CsTransferOrderQueryDto queryDto, Integer pageNum, Integer pageSize) {
        logger.info("分页查询调拨单参数:{}", LogUtils.buildLogContent(queryDto));

        //如果查询条件出现外部单号、物流单号、快递公司等信息，需要重新查询数据
        if (StringUtils.isNotBlank(queryDto.getConsignmentNo()) || StringUtils.isNotBlank(queryDto.getShippingCode())
                || StringUtils.isNotBlank(queryDto.getShippingType()) || StringUtils.isNotBlank(queryDto.getShippingCompany())) {
            // Each like condition applies only when its field is non-blank. Matches are tied back
            // to transfer orders through relevance_no.
            List<InOutResultOrderEo> eos = inOutResultOrderDomain.filter()
                    .like(StringUtils.isNotBlank(queryDto.getConsignmentNo()), "consignment_no", queryDto.getConsignmentNo())
                    .like(StringUtils.isNotBlank(queryDto.getShippingCode()), "shipping_code", queryDto.getShippingCode())
                    .like(StringUtils.isNotBlank(queryDto.getShippingType()), "shipping_type", queryDto.getShippingType())
                    .like(StringUtils.isNotBlank(queryDto.getShippingCompany()), "shipping_company", queryDto.getShippingCompany())
                    .list();
            //如果查询不到，直接返回
            if (!CollectionUtils.isNotEmpty(eos)) {
                return new PageInfo<>();
            }
            List<String> relevanceNos = eos.stream().map(InOutResultOrderEo::getRelevanceNo).distinct().collect(Collectors.toList());
            // Replaces any transferOrderNoList the caller supplied with the numbers found through
            // the shipping filters.
            queryDto.setTransferOrderNoList(relevanceNos);
        }

        if (StringUtils.isNotEmpty(queryDto.getTransferOrderNo())){
            // Full-width commas are normalized first, so "A1，A2" gives [A1, A2]. A multi-value
            // input replaces the list set above and clears the single-number field. A single value
            // stays in transferOrderNo.
            List<String> strings = Arrays.asList(queryDto.getTransferOrderNo().replace("，",",").split(","));
            if (strings.size() > 1){
                queryDto.setTransferOrderNoList(strings);
                queryDto.setTransferOrderNo(null);
            }
        }

        ExtQueryChainWrapper<CsTransferOrderEo> param = getQueryEo(queryDto);
        PageInfo<CsTransferOrderEo> eoPageInfo = param.select().page(pageNum, pageSize);
        PageInfo<CsTransferOrderRespDto> dtoPageInfo = new PageInfo<>();

        // list and navigatepageNums are excluded because the element types differ; the converted
        // list is set just before returning.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
        List<CsTransferOrderRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, CsTransferOrderRespDto.class);
        if (CollectionUtil.isNotEmpty(dtoList)) {
            logger.info("查询数据：{}", JSON.toJSONString(dtoList));
            List<String> outPhysicsWarehouseCodes = dtoList.stream().map(CsTransferOrderRespDto::getOutPhysicsWarehouseCode).distinct().collect(Collectors.toList());
            Map<String, Integer> outPhysicsWarehouseMap = new HashMap<>();
            if (CollectionUtils.isNotEmpty(outPhysicsWarehouseCodes)) {
                // Collectors.toMap throws on a duplicate warehouse_code or a null isLogistics
                // value, so codes must be unique among rows with dr = 0.
                outPhysicsWarehouseMap = physicsWarehouseDomain.filter().eq("dr", 0).in("warehouse_code", outPhysicsWarehouseCodes).list().stream().collect(Collectors.toMap(PhysicsWarehouseEo::getWarehouseCode, PhysicsWarehouseEo::getIsLogistics));
            }
            List<String> transferNoList = dtoList.stream().map(CsTransferOrderRespDto::getTransferOrderNo).distinct().collect(Collectors.toList());
            List<String> logicWarehouseCodeList = dtoList.stream()
                    .flatMap(r -> Lists.newArrayList(r.getOutLogicWarehouseCode(), r.getInLogicWarehouseCode()).stream())
                    .distinct()
                    .collect(Collectors.toList());
            // Same toMap rule: logic warehouse codes must be unique and names non-null.
            Map<String, String> warehouseNameMap = logicWarehouseDomain.filter().in("warehouse_code", logicWarehouseCodeList).list().stream().collect(Collectors.toMap(LogicWarehouseEo::getWarehouseCode, LogicWarehouseEo::getWarehouseName));
            // Effectively final copy so the lambda below can read the map.
            Map<String, Integer> finalOutPhysicsWarehouseMap = outPhysicsWarehouseMap;
            dtoList.forEach(r -> {
                r.setOutPhysicsWarehouseIsLogistics(finalOutPhysicsWarehouseMap.get(r.getOutPhysicsWarehouseCode()));
                r.setInLogicWarehouseName(warehouseNameMap.get(r.getInLogicWarehouseCode()));
                r.setOutLogicWarehouseName(warehouseNameMap.get(r.getOutLogicWarehouseCode()));
            });


            //查询已出或已收数量
            Map<String, Map<String, Double>> finishMap = queryInOutResult(transferNoList);
            //已出数量
            Map<String, Double> outMap = finishMap.get("delivery");
            // With no delivery data, every row gets an out quantity of zero rather than null.
            if (CollectionUtil.isNotEmpty(outMap)) {
                for (CsTransferOrderRespDto csTransferOrderRespDto : dtoList) {
                    // BigDecimal.valueOf goes through Double.toString, so 2.5 becomes 2.5 and not
                    // its binary expansion.
                    csTransferOrderRespDto.setDoneOutQuantity(outMap.get(csTransferOrderRespDto.getTransferOrderNo()) == null ? BigDecimal.ZERO : BigDecimal.valueOf(outMap.get(csTransferOrderRespDto.getTransferOrderNo())));
                }
            } else {
                for (CsTransferOrderRespDto csTransferOrderRespDto : dtoList) {
                    csTransferOrderRespDto.setDoneOutQuantity(BigDecimal.ZERO);
                }
            }
            //已收数量
            Map<String, Double> inMap = finishMap.get("receive");
            // With no receive data there is no fallback, so rows keep whatever doneInQuantity the
            // conversion produced.
            if (CollectionUtil.isNotEmpty(inMap)) {
                for (CsTransferOrderRespDto csTransferOrderRespDto : dtoList) {
                    csTransferOrderRespDto.setDoneInQuantity(inMap.get(csTransferOrderRespDto.getTransferOrderNo()) == null ? BigDecimal.ZERO : BigDecimal.valueOf(inMap.get(csTransferOrderRespDto.getTransferOrderNo())));
                }
            }

            HashMap<String, BigDecimal> volumeSumMap = new HashMap<>();
            HashMap<String, BigDecimal> weightSumMap = new HashMap<>();
            List<CsTransferOrderDetailEo> csTransferOrderDetailEos = csTransferOrderDetailDas.filter().in("transfer_order_no", transferNoList).list();
            for (CsTransferOrderDetailEo eo : csTransferOrderDetailEos) {
                String key = eo.getTransferOrderNo();
                // 累加体积和重量
                volumeSumMap.put(key, BigDecimalUtils.add(volumeSumMap.getOrDefault(key, BigDecimal.ZERO), eo.getVolume()));
                weightSumMap.put(key, BigDecimalUtils.add(weightSumMap.getOrDefault(key, BigDecimal.ZERO), eo.getWeight()));
            }
            // When several result orders share a relevance number, the merge keeps the first, and
            // only that one supplies the carton, quantity and shipping fields.
            Map<String, InOutResultOrderEo> map = inOutResultOrderDomain.filter().in("relevance_no", transferNoList).list().stream().collect(Collectors.toMap(InOutResultOrderEo::getRelevanceNo, Function.identity(), (k1, k2) -> k1));
            dtoList.forEach(o -> {
                if (StringUtils.isNotBlank(o.getTransferOrderNo())) {
                    InOutResultOrderEo eo = map.get(o.getTransferOrderNo());
                    o.setTotalVolume(volumeSumMap.get(o.getTransferOrderNo()));
                    o.setTotalWeight(weightSumMap.get(o.getTransferOrderNo()));
                    if (ObjectUtil.isNotNull(eo)) {
                        o.setTotalCartons(eo.getTotalCartons());
                        o.setMergeQuantity(eo.getMergeQuantity());
                        o.setShippingCompany(eo.getShippingCompany());
                        o.setShippingCode(eo.getShippingCode());
                        o.setConsignmentNo(eo.getConsignmentNo());
                        o.setShippingType(eo.getShippingType());
                    }
                }
            });

            // Same first-wins rule: with several notice orders per transfer order, only the first
            // document number is shown.
            Map<String, InOutNoticeOrderEo> map1 = inOutNoticeOrderDomain.filter().in("relevance_no", transferNoList).list().stream().collect(Collectors.toMap(InOutNoticeOrderEo::getRelevanceNo, Function.identity(), (k1, k2) -> k1));
            dtoList.forEach(o -> {
                if (StringUtils.isNotBlank(o.getTransferOrderNo())) {
                    InOutNoticeOrderEo eo = map1.get(o.getTransferOrderNo());
                    if (ObjectUtil.isNotNull(eo)) {
                        o.setOutNoticeNo(eo.getDocumentNo());
                    }
                }
            });
        }

        dtoPageInfo.setList(dtoList);
        // Runs even when the page is empty, including when the shipping filters matched nothing
        // further.
        filterButtonDisplay(dtoPageInfo);

        return dtoPageInfo;
    }


}
