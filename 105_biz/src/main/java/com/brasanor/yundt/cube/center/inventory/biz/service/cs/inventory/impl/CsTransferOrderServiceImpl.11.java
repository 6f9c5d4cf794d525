package com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory.impl;

import cn.hutool.core.collection.CollectionUtil;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.eo.BaseEo;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.generate.GenerateCodeUtils;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory.ICsLogicInventoryQueryService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory.ICsTransferOrderService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dao.das.cs.inventory.CsTransferOrderDas;
import com.brasanor.yundt.cube.center.inventory.dao.das.cs.inventory.CsTransferOrderDetailDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsTransferOrderDetailEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsTransferOrderEo;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.inventory.CsTransferOrderMapper;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.CsTransferOrderComReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.CsTransferOrderComboReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.CsTransferOrderDetailReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.CsTransferOrderReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsLogicInventoryQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.inventory.CsLogicInventoryRespDto;
import com.brasanor.yundt.cube.center.inventory.enums.CsGenerateCodeStrategyEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsPcpBusinessTypeEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsTransferOrderEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsValidFlagEnum;
import com.google.common.collect.Lists;
import com.ralrorix.dg.base.center.inventory.context.InventoryConfig;
import com.ralrorix.dg.base.center.inventory.domain.entity.IWarehouseAddressDomain;
import com.ralrorix.dg.base.center.inventory.dto.calc.PreemptDto;
import com.ralrorix.dg.base.center.inventory.dto.calc.base.CalcDetailDto;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsTransferOrderDetailRespDto;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsTransferOrderRespDto;
import com.ralrorix.dg.base.center.inventory.eo.WarehouseAddressEo;
import com.ralrorix.dg.base.center.inventory.proxy.item.IItemSkuQueryApiProxy;
import com.ralrorix.dg.base.center.inventory.service.calc.ICalcInventoryService;
import com.ralrorix.dg.base.center.item.ItemSkuDto;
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
    CsTransferOrderMapper csTransferOrderMapper;
    @Resource
    ICalcInventoryService calcInventoryService;
    @Autowired
    IItemSkuQueryApiProxy itemSkuProxy;
    @Autowired
    IWarehouseAddressDomain warehouseAddressDomain;
    @Resource
    private ICsLogicInventoryQueryService inventoryQueryService;

    /**
     * Copies the address and contact of the inbound physical warehouse onto the request. It does
     * this only when that code is not blank and an enabled, undeleted address exists. If there are
     * several, the first one returned is used. Otherwise the request is left unchanged.
     */
    private void queryWarehouseCodeAddress(CsTransferOrderReqDto reqDto) {
        if (StringUtils.isNotBlank(reqDto.getInPhysicsWarehouseCode())) {
            List<WarehouseAddressEo> WarehouseAddressEos = warehouseAddressDomain.getMapper()
                    .selectList(Wrappers.lambdaQuery(WarehouseAddressEo.class)
                            .eq(WarehouseAddressEo::getWarehouseCode, reqDto.getInPhysicsWarehouseCode())
                            .eq(WarehouseAddressEo::getValidFlag, CsValidFlagEnum.ENABLE.getCode())
                            .eq(BaseEo::getDr, YesNoHelper.NO));

            if (CollectionUtils.isNotEmpty(WarehouseAddressEos)) {
                WarehouseAddressEo inWarehouseAddressEo = WarehouseAddressEos.get(0);
                reqDto.setProvinceCode(inWarehouseAddressEo.getProvinceCode());
                reqDto.setProvince(inWarehouseAddressEo.getProvince());
                reqDto.setCityCode(inWarehouseAddressEo.getCityCode());
                reqDto.setCity(inWarehouseAddressEo.getCity());
                reqDto.setAreaCode(inWarehouseAddressEo.getDistrictCode());
                reqDto.setArea(inWarehouseAddressEo.getDistrict());
                reqDto.setAddress(inWarehouseAddressEo.getDetailAddress());
                reqDto.setContact(inWarehouseAddressEo.getContacts());
                reqDto.setContactPhone(inWarehouseAddressEo.getPhone());
            }
        }
    }

    /**
     * Everything runs in one transaction, so a failure on any order rolls back every order in the
     * list.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void addTransferOrders(List<CsTransferOrderComboReqDto> csTransferOrderComboReqDtoList) {
        for (CsTransferOrderComboReqDto csTransferOrderComboReqDto : csTransferOrderComboReqDtoList) {
            addTransferOrder(csTransferOrderComboReqDto);
        }
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public CsTransferOrderRespDto addTransferOrderAndResp(CsTransferOrderComboReqDto csTransferOrderComboReqDto) {
        // The read-back runs in the same transaction as the insert, so the new row is visible by
        // this id.
        Long id = addTransferOrder(csTransferOrderComboReqDto);
        logger.info("addTransferOrderAndResp创建调拨单返回id:{}", LogUtils.buildLogContent(id));
        CsTransferOrderEo insertEo = csTransferOrderMapper.findById(id);
        CsTransferOrderRespDto respDto = new CsTransferOrderRespDto();
        BeanUtils.copyProperties(insertEo, respDto);
        return respDto;
    }

    @Override
    public void preemptInventoryBy(CsTransferOrderComReqDto csTransferOrderComboReqDto) {
        logger.info("创建调拨单参数:{}", LogUtils.buildLogContent(csTransferOrderComboReqDto));
        CsTransferOrderRespDto reqDto = csTransferOrderComboReqDto.getCsOtherStorageOrderReqDto();
        List<CsTransferOrderDetailRespDto> detailList = csTransferOrderComboReqDto.getDetailList();

        String transferNo = reqDto.getTransferOrderNo();

        // 预扣库存
        PreemptDto preemptParam = new PreemptDto();
        preemptParam.setSourceNo(transferNo);
        preemptParam.setSourceType(reqDto.getType());
        preemptParam.setBusinessType(reqDto.getType());
        //预扣来源
        String externalOrderNo = StringUtils.isNotBlank(reqDto.getExternalSaleOrderNo()) ? reqDto.getExternalSaleOrderNo() : reqDto.getPreOrderNo();
        preemptParam.setExternalOrderNo(externalOrderNo);
        // Only these business types are flagged as sale orders. For all other types the flag is
        // left unset.
        if (CsPcpBusinessTypeEnum.ALLOT_SALE.getCode().equals(reqDto.getType())
                || CsPcpBusinessTypeEnum.ALLOT_SALE_BH.getCode().equals(reqDto.getType()) ||
                CsPcpBusinessTypeEnum.maiyouBcAllotList().contains(reqDto.getType())) {
            preemptParam.setIsSaleOrder(true);
        }
        List<CalcDetailDto> detailParams = Lists.newArrayList();
        for (CsTransferOrderDetailRespDto detailReqDto : detailList) {
            CalcDetailDto detailParam = new CalcDetailDto();
            // The absolute value is used, so a quantity of -5 preempts 5.
            BigDecimal preempt = BigDecimalUtils.abs(detailReqDto.getQuantity());
            detailParam.setNum(preempt);
            detailParam.setSkuCode(detailReqDto.getLongCode());
            //出库逻辑仓，没有则取入库逻辑仓
            String warehouseCode = StringUtils.isNotBlank(reqDto.getOutLogicWarehouseCode()) ?
                    reqDto.getOutLogicWarehouseCode() : reqDto.getInLogicWarehouseCode();
            detailParam.setLogicWarehouseCode(warehouseCode);
            detailParam.setBatch(detailReqDto.getBatch());
            detailParams.add(detailParam);
            preemptParam.setNoneBatch(StringUtils.isEmpty(detailReqDto.getBatch()));
        }
        preemptParam.setDetails(detailParams);
        calcInventoryService.preempt(preemptParam);
    }

    /**
     * Status is defaulted only when the request gives none: WAIT_AUDIT normally, or FINISH when
     * isEnd is set. A status sent by the caller is kept as is.
     */
    public Long addEndTransferOrder(CsTransferOrderComboReqDto csTransferOrderComboReqDto) {
        logger.info("创建调拨单参数:{}", LogUtils.buildLogContent(csTransferOrderComboReqDto));
        // 校验参数
        checkParam(csTransferOrderComboReqDto);

        CsTransferOrderReqDto reqDto = csTransferOrderComboReqDto.getCsOtherStorageOrderReqDto();
        CsTransferOrderEo insertEo = new CsTransferOrderEo();
        DtoHelper.dto2Eo(reqDto, insertEo);
        if (StringUtils.isBlank(insertEo.getOrderStatus())) {
            insertEo.setOrderStatus(CsTransferOrderEnum.Status.WAIT_AUDIT.getCode());
            if (reqDto.getIsEnd()){
                logger.info("创建调拨单,直接终极状态");
                insertEo.setOrderStatus(CsTransferOrderEnum.Status.FINISH.getCode());
            }
        }
        // The id is cleared so the insert always creates a new row. The generated id is read back
        // from the entity after the insert.
        insertEo.setId(null);
        String transferNo="";
        // The order number comes from the request first, then getBcOrCcTransferNo, and finally the
        // TRANSFER_ORDER code strategy.
        if (StringUtils.isNotBlank(insertEo.getTransferOrderNo())){
            transferNo=insertEo.getTransferOrderNo();
        }else {
            transferNo = getBcOrCcTransferNo(insertEo);
            if (StringUtils.isBlank(transferNo)) {
                transferNo = GenerateCodeUtils.getStrategy(CsGenerateCodeStrategyEnum.TRANSFER_ORDER.getCode()).getCode();
            }
        }
        insertEo.setTransferOrderNo(transferNo);
        //计算数量
        List<CsTransferOrderDetailReqDto> detailList = csTransferOrderComboReqDto.getDetailList();
        // The total is the sum of the detail quantities, for example 3 + 2.5 gives 5.5. checkParam
        // has already rejected an empty list and any quantity that is not greater than 0.
        BigDecimal totalQuantity = detailList.stream().map(CsTransferOrderDetailReqDto::getQuantity).reduce(BigDecimal.ZERO, BigDecimal::add);
        insertEo.setTotalQuantity(totalQuantity);

        // Details are linked to the header by order number, so it is stamped on each DTO before
        // they are converted into entities.
        for (CsTransferOrderDetailReqDto d : detailList) {
            d.setTransferOrderNo(transferNo);
        }
        List<CsTransferOrderDetailEo> detailEoList = new ArrayList<>(detailList.size());
        DtoHelper.dtoList2EoList(detailList, detailEoList, CsTransferOrderDetailEo.class);

        //保存
        csTransferOrderDas.insert(insertEo);
        csTransferOrderDetailDas.insertBatch(detailEoList);

        logger.info("创建调拨单,直接终极状态");
        return insertEo.getId();
    }

    @Override
    public void modifyCsTransferOrder(CsTransferOrderComboReqDto csTransferOrderComboReqDto) {
        logger.info("编辑调拨单参数:{}", LogUtils.buildLogContent(csTransferOrderComboReqDto));
        // The id must be present and positive, because the update targets an existing order.
        Long id = csTransferOrderComboReqDto.getCsOtherStorageOrderReqDto().getId();
        AssertUtil.isTrue(id != null && id.longValue() > 0L, "调拨单id不能为空");
        CsTransferOrderReqDto reqDto = csTransferOrderComboReqDto.getCsOtherStorageOrderReqDto();
        String inLogicWarehouseCode = reqDto.getInLogicWarehouseCode();
        String outLogicWarehouseCode = reqDto.getOutLogicWarehouseCode();
        AssertUtil.isTrue(!inLogicWarehouseCode.equals(outLogicWarehouseCode),
                "调拨出与调拨入的逻辑仓一致,无法修改调拨单");
        CsTransferOrderEo insertEo = new CsTransferOrderEo();
        // The address fields must be filled on reqDto before dto2Eo runs, or the entity would not
        // receive them.
        queryWarehouseCodeAddress(reqDto);
        DtoHelper.dto2Eo(reqDto, insertEo, new String[]{"sourceSystem"});
        // Every edit sends the order back to WAIT_AUDIT, whatever its status was before.
        insertEo.setOrderStatus(CsTransferOrderEnum.Status.WAIT_AUDIT.getCode());
        insertEo.setId(id);
        String transferOrderNo = reqDto.getTransferOrderNo();
        AssertUtil.isTrue(StringUtils.isNotEmpty(transferOrderNo), "调拨单号不能为空");
        //计算数量
        List<CsTransferOrderDetailReqDto> detailList = csTransferOrderComboReqDto.getDetailList();
        // There is no emptiness check on the details here. An empty list gives a total of 0 and
        // deletes all old details without adding any.
        BigDecimal totalQuantity = detailList.stream().map(CsTransferOrderDetailReqDto::getQuantity).reduce(BigDecimal.ZERO, BigDecimal::add);
        insertEo.setTotalQuantity(totalQuantity);

        for (CsTransferOrderDetailReqDto d : detailList) {
            d.setTransferOrderNo(transferOrderNo);
        }
        List<CsTransferOrderDetailEo> detailEoList = new ArrayList<>(detailList.size());
        List<String> notValidNegativeTypes = Lists.newArrayList(CsPcpBusinessTypeEnum.CB_ALLOT.getCode(),
                CsPcpBusinessTypeEnum.CC_ALLOT.getCode());
        // 这些类型的明细缺批次时补默认批次，且不校验负库存
        if (notValidNegativeTypes.contains(reqDto.getType())) {
            for (CsTransferOrderDetailReqDto detailReqDto : detailList) {
                if (StringUtils.isBlank(detailReqDto.getBatch())) {
                    detailReqDto.setBatch("20221221-666");
                }
            }
            reqDto.setValidNegative(false);
        }
        // Any default batch has to be set before this conversion, because the entities are built
        // from the DTOs here.
        DtoHelper.dtoList2EoList(detailList, detailEoList, CsTransferOrderDetailEo.class);
        getProduceTime(reqDto, detailEoList);

        //保存，旧明细逻辑删除后重新插入
        csTransferOrderDas.updateSelective(insertEo);
        CsTransferOrderDetailEo logicDeleteEo = new CsTransferOrderDetailEo();
        logicDeleteEo.setTransferOrderNo(transferOrderNo);
        csTransferOrderDetailDas.logicDelete(logicDeleteEo);
        csTransferOrderDetailDas.insertBatch(detailEoList);
        // Preemption runs after the new details are saved, using the DTOs with any default batch
        // already applied.
        preemptInventoryByParam(detailList, reqDto);
    }

    /**
     * Fills the produce and expire times of each detail from logic inventory in the outbound logic
     * warehouse, matched on long code plus batch. Details with no match keep whatever times they
     * already had.
     */
    private void getProduceTime(CsTransferOrderReqDto reqDto, List<CsTransferOrderDetailEo> detailEoList) {
        List<String> longCodes = detailEoList.stream().map(CsTransferOrderDetailEo::getLongCode).distinct()
                .collect(Collectors.toList());
        List<String> batchs = detailEoList.stream().map(CsTransferOrderDetailEo::getBatch).distinct()
                .collect(Collectors.toList());
        CsLogicInventoryQueryDto dto = new CsLogicInventoryQueryDto();
        dto.setLongCodes(longCodes);
        dto.setBatchList(batchs);
        dto.setWarehouseCode(reqDto.getOutLogicWarehouseCode());
        List<CsLogicInventoryRespDto> inventoryRespDtos = inventoryQueryService.queryInfoList(dto);
        logger.info("查询到商品生产日期和过期日期inventoryRespDtos:{}", JSON.toJSONString(inventoryRespDtos));
        // 按 商品编码_批次 建立索引
        Map<String, CsLogicInventoryRespDto> respDtoMap = new HashMap<>();
        if (CollectionUtil.isNotEmpty(inventoryRespDtos)) {
            Map<String, CsLogicInventoryRespDto> dtoMap = inventoryRespDtos.stream()
                    .collect(Collectors.toMap(r -> r.getSkuCode() + "_" + r.getBatch(), Function.identity(),
                            (o, o1) -> o));
            respDtoMap.putAll(dtoMap);
        }
        detailEoList.forEach(detailEo -> {
            String key = detailEo.getLongCode() + "_" + detailEo.getBatch();
            if (respDtoMap.containsKey(key)) {
                CsLogicInventoryRespDto csLogicInventoryRespDto = respDtoMap.get(key);
                detailEo.setProduceTime(csLogicInventoryRespDto.getProduceTime());
                detailEo.setExpireTime(csLogicInventoryRespDto.getExpireTime());
            }
        });
    }

    /**
     * Rules: the detail list is not empty, each quantity is greater than 0, a batch is required
     * unless batches are disabled in InventoryConfig, and every long code must exist as a SKU.
     */
    private void checkParam(CsTransferOrderComboReqDto csTransferOrderComboReqDto) {
        checkWarehouse(csTransferOrderComboReqDto.getCsOtherStorageOrderReqDto());
        List<CsTransferOrderDetailReqDto> detailList = csTransferOrderComboReqDto.getDetailList();
        AssertUtil.isTrue(CollectionUtil.isNotEmpty(detailList), "参数错误,商品明细不能为空");
        for (CsTransferOrderDetailReqDto d : detailList) {
            AssertUtil.isTrue(d.getQuantity().compareTo(BigDecimal.ZERO) > 0, "商品数量必须大于0");
            if (!InventoryConfig.isNoneBatch()) {
                AssertUtil.isTrue(StringUtils.isNotBlank(d.getBatch()), "商品批次不能为空");
            }
        }
        // Duplicates are removed so that checkSku can compare counts against the SKUs returned.
        List<String> itemSet = detailList.stream().map(CsTransferOrderDetailReqDto::getLongCode).distinct()
                .collect(Collectors.toList());
        checkSku(itemSet);
    }

    private void checkSku(List<String> itemSet) {
        List<ItemSkuDto> itemEoList = itemSkuProxy.queryBySkuCodes(itemSet);
        // Codes were made distinct in checkParam, so a count mismatch means some codes are
        // unknown. The message lists them, for example "A,B,商品信息不存在".
        if (itemEoList.size() != itemSet.size()) {
            Map<String, ItemSkuDto> cargoMap = new HashMap<>();
            StringBuilder sb = new StringBuilder();
            if (CollectionUtil.isNotEmpty(itemEoList)) {
                cargoMap = itemEoList.stream().collect(Collectors.toMap(ItemSkuDto::getSkuCode, entity -> entity));
            }
            for (String itemCode : itemSet) {
                if (!cargoMap.containsKey(itemCode)) {
                    sb.append(itemCode).append(",");
                }
            }
            sb.append("商品信息不存在");
            throw new BizException(sb.toString());
        }
    }

}
