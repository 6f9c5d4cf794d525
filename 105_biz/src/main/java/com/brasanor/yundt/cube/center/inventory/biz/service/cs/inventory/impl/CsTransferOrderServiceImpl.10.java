package com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory.impl;
import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.brasanor.cube.commons.beans.mq.MessageVo;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.plugin.mq.ICommonsMqService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.generate.GenerateCodeUtils;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory.ICsLogicInventoryQueryService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory.ICsTransferOrderService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dao.das.cs.inventory.CsTransferOrderDas;
import com.brasanor.yundt.cube.center.inventory.dao.das.cs.inventory.CsTransferOrderDetailDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsTransferOrderDetailEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsTransferOrderEo;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.CsTransferOrderComboReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.CsTransferOrderDetailReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.CsTransferOrderReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsLogicInventoryQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.inventory.CsLogicInventoryRespDto;
import com.brasanor.yundt.cube.center.inventory.enums.CsGenerateCodeStrategyEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsPcpBusinessTypeEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsTransferOrderEnum;
import com.brasanor.yundt.cube.center.inventory.exception.CsInventoryException;
import com.brasanor.yundt.module.context.api.IContext;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.ralrorix.dg.base.center.inventory.convert.entity.InventoryPreemptionConverter;
import com.ralrorix.dg.base.center.inventory.domain.entity.ILogicWarehouseDomain;
import com.ralrorix.dg.base.center.inventory.dto.calc.PreemptDto;
import com.ralrorix.dg.base.center.inventory.dto.calc.PreemptLendDto;
import com.ralrorix.dg.base.center.inventory.dto.calc.base.CalcDetailDto;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsTransferOrderRespDto;
import com.ralrorix.dg.base.center.inventory.dto.entity.InventoryPreemptionDto;
import com.ralrorix.dg.base.center.inventory.eo.InventoryPreemptionEo;
import com.ralrorix.dg.base.center.inventory.eo.LogicWarehouseEo;
import com.ralrorix.dg.base.center.inventory.proxy.item.IItemSkuQueryApiProxy;
import com.ralrorix.dg.base.center.inventory.service.calc.ICalcInventoryService;
import com.ralrorix.dg.base.center.inventory.transcation.TransactionCallBackService;
import com.ralrorix.dg.base.center.item.ItemSkuDto;
import com.ralrorix.dg.base.commons.enums.EnableDisableEnum;
import com.ralrorix.dg.base.commons.helper.YesNoHelper;
import com.ralrorix.dg.base.commons.utils.decimal.BigDecimalUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class CsTransferOrderServiceImpl implements ICsTransferOrderService {

    private static final Logger logger = LoggerFactory.getLogger(CsTransferOrderServiceImpl.class);

    @Resource
    CsTransferOrderDas csTransferOrderDas;

    @Resource
    CsTransferOrderDetailDas csTransferOrderDetailDas;

    @Resource
    IContext context;

    @Resource
    ILogicWarehouseDomain logicWarehouseDomain;

    @Resource
    ICalcInventoryService calcInventoryService;

    @Autowired
    TransactionCallBackService transactionCallBackService;

    @Autowired
    ICommonsMqService commonsMqService;

    @Resource
    private ICsLogicInventoryQueryService inventoryQueryService;

    @Autowired
    IItemSkuQueryApiProxy itemSkuQueryApiProxy;

    private void getLendEnable(LogicWarehouseEo logicWarehouseEo, CsTransferOrderDetailReqDto detailReqDto, CalcDetailDto detailParam) {
        // 允许在途虚拟仓库-占用在途虚拟仓的库存
        Boolean intransitPreemptFlag = detailReqDto.getIntransitPreemptFlag();
        if(null == intransitPreemptFlag) {
            intransitPreemptFlag = Boolean.FALSE;
        }
        // A null flag counts as false. Only one enabled, non-deleted in-transit warehouse may be
        // linked to this warehouse. More than one throws, and exactly one becomes the lend source
        // by its warehouse code.
        if(intransitPreemptFlag) {
            // 查询关联在途仓
            List<LogicWarehouseEo> intransitWarehouseEos = logicWarehouseDomain.getMapper().selectList(
                    Wrappers.lambdaQuery(LogicWarehouseEo.class)
                            // 虚拟仓 对应 在途仓
                            .eq(LogicWarehouseEo::getSubordinateLogicWarehouseId, logicWarehouseEo.getId())
                            // 逻辑仓状态为启用
                            .eq(LogicWarehouseEo::getWarehouseStatus, EnableDisableEnum.ENABLE.getCode())
                            .eq(LogicWarehouseEo::getDr, YesNoHelper.NO));
            if(CollectionUtils.isNotEmpty(intransitWarehouseEos)) {
                if(intransitWarehouseEos.size() > 1) {
                    throw new BizException(String.format("逻辑仓[%s]关联在途仓信息不唯一", logicWarehouseEo.getWarehouseCode()));
                }
                PreemptLendDto preemptLendDto = new PreemptLendDto();
                preemptLendDto.setLendType(PreemptLendDto.LendType.WAREHOUSE);
                preemptLendDto.setLendKey(intransitWarehouseEos.get(0).getWarehouseCode());
                detailParam.setLendDto(preemptLendDto);
            } else {
                // With no linked in-transit warehouse the flag is reset on the request, so later
                // readers see that no lending was set up.
                detailReqDto.setIntransitPreemptFlag(Boolean.FALSE);
            }
        }
    }

    /**
     * 调拨单预占库存
     */
    private void preemptInventory(List<CsTransferOrderDetailEo> detailEoList, CsTransferOrderEo insertEo) {
        PreemptDto preemptParam = new PreemptDto();
        preemptParam.setSourceNo(insertEo.getTransferOrderNo());
        preemptParam.setSourceType(insertEo.getType());
        preemptParam.setBusinessType(insertEo.getType());
        // Details are sent without line numbers.
        preemptParam.setNoneLineNo(Boolean.TRUE);

        // The external sale order number is preferred, falling back to the pre-order number when
        // it is blank.
        String externalOrderNo = StringUtils.isNotBlank(insertEo.getExternalSaleOrderNo()) ? insertEo.getExternalSaleOrderNo() : insertEo.getPreOrderNo();
        preemptParam.setExternalOrderNo(externalOrderNo);

        List<CalcDetailDto> detailParams = Lists.newArrayList();
        for (CsTransferOrderDetailEo detailReqDto : detailEoList) {
            CalcDetailDto detailParam = new CalcDetailDto();
            // The preempted amount is always positive. A quantity of -5 preempts 5.
            BigDecimal preempt = BigDecimalUtils.abs(detailReqDto.getQuantity());
            detailParam.setNum(preempt);
            detailParam.setSkuCode(detailReqDto.getLongCode());
            // Stock is preempted from the out warehouse, falling back to the in warehouse when the
            // out code is blank.
            String warehouseCode = StringUtils.isNotBlank(insertEo.getOutLogicWarehouseCode()) ? insertEo.getOutLogicWarehouseCode() : insertEo.getInLogicWarehouseCode();
            detailParam.setLogicWarehouseCode(warehouseCode);
            detailParam.setBatch(detailReqDto.getBatch());
            detailParams.add(detailParam);
            preemptParam.setNoneBatch(StringUtils.isEmpty(detailReqDto.getBatch()));
        }
        preemptParam.setDetails(detailParams);
        calcInventoryService.preempt(preemptParam);
    }

    /**
     * 新增调拨单
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public Long addTransferOrder(CsTransferOrderComboReqDto csTransferOrderComboReqDto) {
        logger.info("创建调拨单参数:{}", LogUtils.buildLogContent(csTransferOrderComboReqDto));
        protectExtensionField(csTransferOrderComboReqDto);

        CsTransferOrderReqDto reqDto = csTransferOrderComboReqDto.getCsOtherStorageOrderReqDto();
        //BC同组织的调拨无需补充地址
        if (reqDto.getType().equals(CsPcpBusinessTypeEnum.BC_EQUAL_ALLOT.getCode()) ||
                reqDto.getType().equals(CsPcpBusinessTypeEnum.CB_EQUAL_ALLOT.getCode())) {
            logger.info("BC同组织调拨无需查询物理仓信息并补充");
        } else {
            queryWarehouseCodeAddress(reqDto);
            logger.info("创建调拨单参数,补充完地址信息:{}", LogUtils.buildLogContent(csTransferOrderComboReqDto));
        }

        // End orders return here, before batch defaulting, number generation and preemption, so
        // none of the steps below apply to them.
        if (reqDto.getIsEnd()) {
            return addEndTransferOrder(csTransferOrderComboReqDto);
        }

        List<CsTransferOrderDetailReqDto> detailList = csTransferOrderComboReqDto.getDetailList();

        // 不校验可用库存为0的的批次类型，新增过单批次:20221221-666
        List<String> notValidNegativeTypes = Lists.newArrayList(CsPcpBusinessTypeEnum.CB_ALLOT.getCode(),
                CsPcpBusinessTypeEnum.CB_EQUAL_ALLOT.getCode(), CsPcpBusinessTypeEnum.CC_ALLOT.getCode());
        // For these types a blank batch is filled with the fixed default batch, and
        // negative-availability validation is turned off on the request.
        if (notValidNegativeTypes.contains(reqDto.getType())) {
            for (CsTransferOrderDetailReqDto detailReqDto : detailList) {
                if (StringUtils.isBlank(detailReqDto.getBatch())) {
                    detailReqDto.setBatch("20221221-666");
                }
            }
            reqDto.setValidNegative(false);
        }

        CsTransferOrderEo insertEo = new CsTransferOrderEo();
        DtoHelper.dto2Eo(reqDto, insertEo);

        // 未指定状态时默认为待审核
        if (StringUtils.isBlank(insertEo.getOrderStatus())) {
            insertEo.setOrderStatus(CsTransferOrderEnum.Status.WAIT_AUDIT.getCode());

            if (reqDto.getIsEnd()) {
                logger.info("创建调拨单,直接终极状态");
                insertEo.setOrderStatus(CsTransferOrderEnum.Status.FINISH.getCode());
            }
        }

        String transferNo = reqDto.getTransferOrderNo();
        if (StringUtils.isBlank(transferNo)) {
            // 生成单号
            String generateCodeStrategy = CsGenerateCodeStrategyEnum.PCP_TRANSFER_ORDER.getCode();
            if (CsPcpBusinessTypeEnum.CLAIM_ALLOT.getCode().equals(reqDto.getType())) {
                generateCodeStrategy = CsGenerateCodeStrategyEnum.CLAIM_TRANSFER_ORDER.getCode();
                transferNo = GenerateCodeUtils.getStrategy(generateCodeStrategy).getCode();
            } else if (CsPcpBusinessTypeEnum.BORROW_ALLOT.getCode().equals(reqDto.getType())) {
                generateCodeStrategy = CsGenerateCodeStrategyEnum.BORROW_TRANSFER_ORDER.getCode();
                transferNo = GenerateCodeUtils.getStrategy(generateCodeStrategy).getCode();
            } else if (CsPcpBusinessTypeEnum.IN_TRANSIT_TRANSFER.getCode().equals(reqDto.getType())) {
                generateCodeStrategy = CsGenerateCodeStrategyEnum.IN_TRANSIT_TRANSFER_ORDER.getCode();
                transferNo = GenerateCodeUtils.getStrategy(generateCodeStrategy).getCode();
            } else {
                // BC,CC调拨特殊处理。优先外销调拨的外部调拨单号
                transferNo = getBcOrCcTransferNo(insertEo);
                if(StringUtils.isBlank(transferNo)) {
                    transferNo = GenerateCodeUtils.getStrategy(generateCodeStrategy).getCode();
                }
            }

            // The number is written back to the request, because reqDto is passed on to the
            // preemption and must carry the same number as the saved order.
            reqDto.setTransferOrderNo(transferNo);
        }
        // The id is cleared so the insert always creates a new row, even if the request carried an
        // id.
        insertEo.setId(null);
        insertEo.setTransferOrderNo(transferNo);

        // The total is summed from the details as requested, before the split by batch. For
        // example, 3 + 2 gives 5.
        BigDecimal totalQuantity = detailList.stream().map(CsTransferOrderDetailReqDto::getQuantity).reduce(BigDecimal.ZERO, BigDecimal::add);
        insertEo.setTotalQuantity(totalQuantity);

        // 根据入参进行调拨预占
        List<InventoryPreemptionEo> inventoryPreemptionEos = preemptInventoryByParam(detailList, reqDto);
        // An empty preemption result is treated as a failed preemption and aborts the order.
        AssertUtil.assertNotEmpty(inventoryPreemptionEos, "预占记录查询不存在：预占失败");
        //预占成功之后，发送一个延迟消息
        transactionCallBackService.execute(()->{
            List<InventoryPreemptionDto> inventoryPreemptionDtoList = InventoryPreemptionConverter.INSTANCE.toDtoList(inventoryPreemptionEos);
            MessageVo messageVo = new MessageVo();
            messageVo.setData(JSONObject.toJSONString(inventoryPreemptionDtoList));
            logger.info("TRANSFER_ORDER_PREEMPT_SUCCESS: {}",LogUtils.buildLogContent(inventoryPreemptionDtoList));
            commonsMqService.sendDelaySingleMessage("INVENTORY_BUSINESS_TOPIC", "TRANSFER_ORDER_PREEMPT_SUCCESS",
                    messageVo, 5L);
        });

        List<CsTransferOrderDetailReqDto> splitDetailList = Lists.newArrayList();
        // Each preemption record becomes one detail line, so one SKU preempted from two batches
        // splits into two lines. For example, 10 requested of SKU A, preempted as 6 from batch X
        // and 4 from batch Y, gives lines of 6 and 4. Fields other than batch and quantity come
        // from the first request line with the same long code.
        for (InventoryPreemptionEo preemptionEo : inventoryPreemptionEos) {
            String cargoCode = preemptionEo.getSkuCode();
            CsTransferOrderDetailReqDto detail = detailList.stream().filter(o -> StringUtils.equals(o.getLongCode(), cargoCode)).findFirst().orElse(null);
            AssertUtil.assertNotNull(detail, "通过预占记录货品找不到，参数传入货品");

            CsTransferOrderDetailReqDto splitDetail = new CsTransferOrderDetailReqDto();
            BeanUtils.copyProperties(detail, splitDetail);
            splitDetail.setBatch(preemptionEo.getBatch());
            splitDetail.setQuantity(preemptionEo.getPreemptNum());
            splitDetail.setTransferOrderNo(transferNo);

            splitDetailList.add(splitDetail);
        }

        //根据商品和批次查询商品生产日期和过期日期
        List<String> longCodes = splitDetailList.stream().map(CsTransferOrderDetailReqDto::getLongCode).distinct().collect(Collectors.toList());
        List<String> batchs = splitDetailList.stream().map(CsTransferOrderDetailReqDto::getBatch).distinct().collect(Collectors.toList());

        CsLogicInventoryQueryDto dto = new CsLogicInventoryQueryDto();
        dto.setLongCodes(longCodes);
        dto.setBatchList(batchs);
        // Dates are looked up in the out warehouse, where the stock was preempted.
        dto.setWarehouseCode(reqDto.getOutLogicWarehouseCode());
        List<CsLogicInventoryRespDto> inventoryRespDtos = inventoryQueryService.queryInfoList(dto);
        logger.info("查询到商品生产日期和过期日期inventoryRespDtos:{}", JSON.toJSONString(inventoryRespDtos));

        Map<String, CsLogicInventoryRespDto> respDtoMap = new HashMap<>();
        if (CollectionUtil.isNotEmpty(inventoryRespDtos)){
            //批次维度组装，商品+批次
            Map<String, CsLogicInventoryRespDto> dtoMap = inventoryRespDtos.stream().collect(Collectors.toMap(r -> r.getSkuCode() + "_" + r.getBatch(), Function.identity(), (o, o1) -> o));
            respDtoMap.putAll(dtoMap);
        }

        // 重组校验参数检查
        csTransferOrderComboReqDto.setDetailList(splitDetailList);
        checkParam(csTransferOrderComboReqDto);

        checkParam(csTransferOrderComboReqDto);
        detailList = splitDetailList;

        List<CsTransferOrderDetailEo> detailEoList = new ArrayList<>(detailList.size());
        detailList.forEach(detailReqDto -> {
            CsTransferOrderDetailEo eo = new CsTransferOrderDetailEo();
            BeanUtils.copyProperties(detailReqDto, eo);
            // This key must be built in the same sku_batch form as the map above. Lines with no
            // matching inventory row are stored without produce or expire time.
            String key = String.format("%s_%s", detailReqDto.getLongCode(), detailReqDto.getBatch());
            if(respDtoMap.containsKey(key)) {
                CsLogicInventoryRespDto csLogicInventoryRespDto = respDtoMap.get(key);
                eo.setProduceTime(csLogicInventoryRespDto.getProduceTime());
                eo.setExpireTime(csLogicInventoryRespDto.getExpireTime());
            }
            detailEoList.add(eo);
        });

        // 新增调拨单,补充体积和重量
        handlingVolumeWeight(detailEoList);


        // Orders created without a user name in the context are recorded as created by system.
        if (null == context || StringUtils.isBlank(context.userName())) {
            insertEo.setCreatePerson("system");
        }
        // Two blank or null codes also count as equal here. The exception rolls back the writes of
        // this transactional method.
        if (StringUtils.equals(insertEo.getInLogicWarehouseCode(), insertEo.getOutLogicWarehouseCode())) {
            throw new CsInventoryException("调入仓不能与调出仓一致");
        }
        // The header is inserted first, and the id returned at the end is the one the insert
        // assigns.
        csTransferOrderDas.insert(insertEo);
        csTransferOrderDetailDas.insertBatch(detailEoList);

        //调拨单创建通知
        transactionCallBackService.execute(() -> {
            MessageVo messageVo = new MessageVo();
            CsTransferOrderRespDto respDto = new CsTransferOrderRespDto();
            BeanUtils.copyProperties(insertEo, respDto);
            messageVo.setData(JSON.toJSONString(respDto));
            commonsMqService.publishMessage("TRANSFER_CREATE", messageVo);
        });

        return insertEo.getId();
    }

    private void handlingVolumeWeight(List<CsTransferOrderDetailEo> detailList) {
        //新增调拨单，补充商品体积和重量
        try{
            List<String> skuCodes = detailList.stream().map(CsTransferOrderDetailEo::getLongCode).distinct().collect(Collectors.toList());
            List<ItemSkuDto> pcpItemRespDtos = itemSkuQueryApiProxy.queryBySkuCodes(skuCodes);
            logger.info("获取商品主数据信息:{}", JSON.toJSONString(pcpItemRespDtos));
            Map<String, ItemSkuDto> itemRespDtoMap = Maps.newHashMap();
            if (CollectionUtils.isNotEmpty(pcpItemRespDtos)){
                // When the same SKU code appears twice, the first item is kept.
                itemRespDtoMap = pcpItemRespDtos.stream().collect(Collectors.toMap(ItemSkuDto::getSkuCode, Function.identity(), (k1, k3) -> k1));
            }
            for (CsTransferOrderDetailEo detailEo : detailList) {
                ItemSkuDto itemSkuDto = itemRespDtoMap.get(detailEo.getLongCode());
                if (ObjectUtil.isEmpty(itemSkuDto)){
                    continue;
                }
                // Weight and volume are the unit values times the line quantity. For example, a
                // unit weight of 0.5 and a quantity of 4 give 2. Lines whose SKU has no master
                // data keep their existing values.
                detailEo.setWeight(BigDecimalUtils.multiply(itemSkuDto.getWeight(), detailEo.getQuantity()));
                detailEo.setVolume(BigDecimalUtils.multiply(itemSkuDto.getVolume(), detailEo.getQuantity()));
            }

            logger.info("新增调拨单,补充体积和重量后: {}", LogUtils.buildLogContent(detailList));
        }catch (Exception e) {
            logger.error("获取商品主数据信息异常");
            logger.error(e.getMessage(), e);
        }

    }

}
