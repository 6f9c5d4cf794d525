/*
 * Processes queued internal-trade requests whose JSON content describes an allot order, in two
 * steps that are called separately. preemptionTrade parses the content and, for the internal-deal
 * business type, reserves stock at each line's outbound warehouse through the inventory service.
 * createTrade parses the same content into an EAS-sourced transfer order, adds per-line volume
 * from item master data, and submits it through the transfer-order API. When either step fails, it
 * marks the internal-trade row as exception with the error text and rethrows a BizException so
 * that Spring Retry runs it again. Only createTrade marks the row as under way on success.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.impl.inventory;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.tcbj.center.openapi.common.eas.constant.EASExtendKeyEnum;
import com.brasanor.yundt.cube.center.inventory.biz.adapter.TransferOrderApiImpl;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory.ICsInventoryExposedService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory.ICsTransferOrderService;
import com.brasanor.yundt.cube.center.inventory.biz.service.inventory.IInternalTradeExtService;
import com.brasanor.yundt.cube.center.inventory.constant.InternalTradeStatusEnum;
import com.brasanor.yundt.cube.center.inventory.dao.das.cs.inventory.InternalTradeDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.InternalTradeEo;
import com.brasanor.yundt.cube.center.inventory.dto.external.AllotOrderDetailDto;
import com.brasanor.yundt.cube.center.inventory.dto.external.AllotOrderDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.EasTransferOrderDetailReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.EasTransferOrderReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.InternalTradeReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsInventoryOperateCargoReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsInventoryOperateReqDto;
import com.brasanor.yundt.cube.center.inventory.enums.CsInventorySourceTypeEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsPcpBusinessTypeEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsSourceSystemEnum;
import com.brasanor.yundt.cube.center.item.api.dto.response.PcpItemRespDto;
import com.brasanor.yundt.cube.center.item.api.query.IPcpItemQueryApi;
import com.google.common.collect.Lists;
import com.ralrorix.dg.base.commons.utils.RestResponseHelper;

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
import org.springframework.retry.annotation.Backoff;
import org.springframework.retry.annotation.Retryable;
import org.springframework.stereotype.Service;

/**
 * com.brasanor.yundt.cube.center.inventory.biz.service.impl.inventory
 *
 * @description： 内部交易处理
 */
@Service
public class InternalTradeExtServiceImpl implements IInternalTradeExtService {
    private static final Logger logger = LoggerFactory.getLogger(InternalTradeExtServiceImpl.class);

    /**
     * Both public methods use this only to write status and remark to the internal-trade row by
     * id, through selective updates.
     */
    @Resource
    private InternalTradeDas internalTradeDas;
    @Resource
    private ICsInventoryExposedService csInventoryExposedService;
    @Resource
    private ICsTransferOrderService csTransferOrderService;
    @Resource
    private IPcpItemQueryApi pcpItemQueryApi;
    /**
     * Injected by bean name, so this field gets the bean registered as tcbj_TransferOrderApi
     * rather than any other bean of a matching type.
     */
    @Resource(name = "tcbj_TransferOrderApi")
    private TransferOrderApiImpl csTransferOrderApiImpl;

    /**
     * 预占内部交易
     *
     * @param reqDto
     */
    @Retryable(value = BizException.class, maxAttempts = 5, backoff = @Backoff(delay = 1800L, multiplier = 1.5))
    @Override
    public void preemptionTrade(InternalTradeReqDto reqDto) {
        // Spring Retry reruns this method on BizException for up to five attempts in all. It waits
        // 1800 ms and grows the wait by 1.5 each time (1800, 2700, 4050, 6075 ms). This only takes
        // effect when the method is called through the Spring proxy, not from inside this class.
        logger.info("预占内部交易：{}", JSON.toJSONString(reqDto));
        // A blank content or empty id returns quietly: no status is written, and since nothing is
        // thrown, no retry happens.
        if (StringUtils.isBlank(reqDto.getContent()) || ObjectUtil.isEmpty(reqDto.getId())) {
            logger.info("预占内部交易异常，请求参数有误");
            return;
        }
        // 单据内容
        AllotOrderDto allot = JSON.parseObject(reqDto.getContent(), AllotOrderDto.class);
        // 内部交易/订单调拨
        if (reqDto.getBusinessType().equals(CsPcpBusinessTypeEnum.INTERNAL_DEAL.getCode())) {
            // getBusinessType() is dereferenced just before this, so it must be non-null. Any
            // business type other than internal deal skips preemption and leaves the row
            // untouched.
            try {
                // 1.库存预占
                CsInventoryOperateReqDto csInventoryOperateReqDto = inventoryOperateBuild(allot);
                // A one-element list is sent, holding a request that reserves against each line's
                // outbound warehouse with negative-stock validation set.
                csInventoryExposedService.batchPreemptInventory(Lists.newArrayList(csInventoryOperateReqDto));
            } catch (Exception e) {
                logger.error(e.getMessage(), e);
                // Any failure, including one while building the request, is recorded on the row as
                // exception with its message. It is then turned into a BizException so the retry
                // policy applies; after the last attempt, that exception reaches the caller.
                InternalTradeEo updateEo = new InternalTradeEo();
                updateEo.setId(reqDto.getId());
                updateEo.setStatus(InternalTradeStatusEnum.EXCEPTION.getCode());
                updateEo.setRemark("执行异常，预占失败：" + e.getMessage());
                internalTradeDas.updateSelective(updateEo);
                throw new BizException("-1", "执行异常，预占失败");
            }
        }
    }

    /**
     * 创建内部交易
     *
     * @param reqDto
     */
    @Retryable(value = BizException.class, maxAttempts = 5, backoff = @Backoff(delay = 1800L, multiplier = 1.5))
    @Override
    public void createTrade(InternalTradeReqDto reqDto) {
        // Same retry policy as preemptionTrade. This step does not check the business type, so it
        // runs for every request that has content and an id.
        logger.info("创建内部交易：{}", JSON.toJSONString(reqDto));
        if (StringUtils.isBlank(reqDto.getContent()) || ObjectUtil.isEmpty(reqDto.getId())) {
            logger.info("预占内部交易异常，请求参数有误");
            return;
        }
        // 单据内容
        AllotOrderDto allot = JSON.parseObject(reqDto.getContent(), AllotOrderDto.class);
        // 内部交易处理状态
        InternalTradeEo updateEo = new InternalTradeEo();
        // One update object serves both outcomes. It carries only id, status and remark, so the
        // selective update leaves other columns alone.
        updateEo.setId(reqDto.getId());
        try {
            // 2.创建调拨单
            EasTransferOrderReqDto easTransferOrderReqDto = easTransferOrderBuild(allot);
            csTransferOrderApiImpl.batchEasAddTransferOrder(Lists.newArrayList(easTransferOrderReqDto));
        } catch (Exception e) {
            logger.error(e.getMessage(), e);
            updateEo.setStatus(InternalTradeStatusEnum.EXCEPTION.getCode());
            updateEo.setRemark("执行异常，创建单据失败：" + e.getMessage());
            internalTradeDas.updateSelective(updateEo);
            // Rethrowing skips the success update below. On a retry the row may first be marked
            // exception, and it switches to under way only once an attempt has submitted the
            // order.
            throw new BizException("-1", "执行异常，创建单据失败");
        }
        // 3.更新内部交易记录
        updateEo.setStatus(InternalTradeStatusEnum.UNDER_WAY.getCode());
        updateEo.setRemark("进行中");
        internalTradeDas.updateSelective(updateEo);
    }

    /**
     * 构建库存预占请求
     *
     * @param allot
     * @return
     */
    private CsInventoryOperateReqDto inventoryOperateBuild(AllotOrderDto allot) {
        logger.info("批量预占数据构建：{}", JSON.toJSONString(allot));
        // 库存占用请求对象
        CsInventoryOperateReqDto csInventoryOperateReqDto = new CsInventoryOperateReqDto();
        // Properties with matching names are copied from the allot order first. The explicit
        // setters below then override the order number, source number and the fixed EAS,
        // allot-out-preempt and allot-out codes, so the fixed values always win over copied ones.
        BeanUtil.copyProperties(allot, csInventoryOperateReqDto);
        // 平台内部单号
        csInventoryOperateReqDto.setPlatformOrderNo(allot.getPlatformOrderNo());
        // The external sale order number becomes the source number of the reservation.
        csInventoryOperateReqDto.setSourceNo(allot.getExternalSaleOrderNo());
        // 来源系统
        csInventoryOperateReqDto.setSourceSystem(CsSourceSystemEnum.EAS.getCode());
        // 操作类型
        csInventoryOperateReqDto.setSourceType(CsInventorySourceTypeEnum.OUT_ALLOT_PREEMPT.getCode());
        // 业务类型
        csInventoryOperateReqDto.setBusinessType(CsPcpBusinessTypeEnum.ALLOT_OUT.getCode());
        // 是否批量计算中心商品库存
        csInventoryOperateReqDto.setBatchCalculate(true);
        //负库存校验
        csInventoryOperateReqDto.setNegativeValidate(1);

        List<CsInventoryOperateCargoReqDto> inventoryOperateCargoReqDtoList = new ArrayList<>();
        List<String> skuCodes = new ArrayList<>();
        // Each item line becomes one cargo entry whose long code and cargo code are both the SKU
        // code. An empty item list yields a request with no cargo lines; a null list throws, and
        // preemptionTrade records that as exception.
        allot.getItemDetailList().forEach(item -> {
            CsInventoryOperateCargoReqDto inventoryOperateCargoReqDto = new CsInventoryOperateCargoReqDto();
            inventoryOperateCargoReqDto.setLongCode(item.getSkuCode());
            inventoryOperateCargoReqDto.setCargoCode(item.getSkuCode());
            // 预占调拨前发货仓
            inventoryOperateCargoReqDto.setWarehouseCode(item.getOutWarehouseCode());
            // The line quantity is passed unchanged as the change amount for the reservation.
            inventoryOperateCargoReqDto.setChangeInventory(item.getQuantity());
            inventoryOperateCargoReqDto.setBatch(item.getBatch());
            inventoryOperateCargoReqDtoList.add(inventoryOperateCargoReqDto);
        });
        // 指定仓库和商品编码明细
        csInventoryOperateReqDto.setOperateCargoReqDtoList(inventoryOperateCargoReqDtoList);
        return csInventoryOperateReqDto;
    }

    /**
     * 构建调拨单请求
     *
     * @param allot
     * @return
     */
    private EasTransferOrderReqDto easTransferOrderBuild(AllotOrderDto allot) {
        EasTransferOrderReqDto easTransferOrderReqDto = new EasTransferOrderReqDto();
        easTransferOrderReqDto.setSourceSystem(CsSourceSystemEnum.EAS.getCode());
        // 平台内部单号
        easTransferOrderReqDto.setPlatformOrderNo(allot.getPlatformOrderNo());
        easTransferOrderReqDto.setParentOrderNo(allot.getPlatformOrderParentNo());
        easTransferOrderReqDto.setExternalSaleOrderNo(allot.getExternalSaleOrderNo());
        easTransferOrderReqDto.setExternalPurchaseOrderNo(allot.getExternalPurchaseOrderNo());
        // The transfer order's allot type is fixed to internal deal whatever the source order's
        // own allot type is; the source value only picks the company org below.
        easTransferOrderReqDto.setAllotType(CsPcpBusinessTypeEnum.INTERNAL_DEAL.getCode());
        easTransferOrderReqDto.setSupplierCode(allot.getSupplierCode());
        // Both warehouses come from the first item line only. The item list must therefore be
        // non-empty, and warehouses on later lines are not reflected in the header.
        easTransferOrderReqDto.setInWarehouseCode(allot.getItemDetailList().get(0).getInWarehouseCode());
        easTransferOrderReqDto.setOutWarehouseCode(allot.getItemDetailList().get(0).getOutWarehouseCode());
        // 扩展字段
        Map<String, Object> extensionMap = new HashMap<>();
        // The allot type must be non-null here. For example, an internal-deal order puts the
        // inbound inventory org under the company-org key, and any other type puts the outbound
        // org there.
        if (allot.getAllotType().equals(CsPcpBusinessTypeEnum.INTERNAL_DEAL.getCode())) {
            extensionMap.put(EASExtendKeyEnum.F_COMPANY_ORG.code, allot.getInInventoryOrgCode());
        } else {
            extensionMap.put(EASExtendKeyEnum.F_COMPANY_ORG.code, allot.getOutInventoryOrgCode());
        }
        extensionMap.put(EASExtendKeyEnum.SOURCE_NUM.code, allot.getExternalPurchaseOrderNo());
        extensionMap.put(EASExtendKeyEnum.SOURCE_ID.code, allot.getExternalPurchaseOrderId());
        extensionMap.put(EASExtendKeyEnum.SALE_ORDER_NO.code, allot.getExternalSaleOrderNo());
        extensionMap.put(EASExtendKeyEnum.SALE_ORDER_ID.code, allot.getExternalSaleOrderId());
        extensionMap.put(EASExtendKeyEnum.SOURCE_ID.code, allot.getExternalPurchaseOrderId());
        extensionMap.put(EASExtendKeyEnum.SALE_ORG_CODE.code, allot.getSaleOrganizationCode());
        extensionMap.put(EASExtendKeyEnum.SALE_CUS_CODE.code, allot.getSaleCustomerCode());
        extensionMap.put(EASExtendKeyEnum.ITEM_TOTAL_AMOUNT.code, allot.getItemTotalAmount());
        // The header extension is stored as one JSON string of these key/value pairs rather than
        // as typed fields.
        easTransferOrderReqDto.setExtension(JSON.toJSONString(extensionMap));
        // 订单备注
        easTransferOrderReqDto.setRemark(allot.getRemark());
        // 订单明细
        List<String> longCodes = allot.getItemDetailList().stream().map(AllotOrderDetailDto::getSkuCode).collect(Collectors.toList());
        // Item master data is fetched once for all SKU codes and then looked up per line, rather
        // than with one call per line.
        Map<String, PcpItemRespDto> map = queryItemInfo(longCodes);
        List<EasTransferOrderDetailReqDto> itemDetailList = new ArrayList<>();
        allot.getItemDetailList().forEach(
                item -> {
                    EasTransferOrderDetailReqDto easTransferOrderDetailReqDto = new EasTransferOrderDetailReqDto();
                    easTransferOrderDetailReqDto.setLongCode(item.getSkuCode());
                    easTransferOrderDetailReqDto.setQuantity(item.getQuantity());
                    easTransferOrderDetailReqDto.setBatch(item.getBatch());
                    // 获取商品主数据
                    if (ObjectUtil.isNotEmpty(map) && ObjectUtil.isNotEmpty(map.get(item.getSkuCode()))) {
                        PcpItemRespDto pcpItemRespDto = map.get(item.getSkuCode());
                        if (ObjectUtil.isNotEmpty(pcpItemRespDto.getVolume())) {
                            // Line volume is unit volume times quantity, truncated to four
                            // decimals. For example, a unit volume of 0.12345 times 3 gives
                            // 0.37035, which is stored as 0.3703.
                            easTransferOrderDetailReqDto.setVolume(pcpItemRespDto.getVolume().multiply(item.getQuantity()).setScale(4, RoundingMode.DOWN));
                        }
                    }
                    // 扩展字段
                    Map<String, Object> itemExtensionMap = new HashMap<>();
                    itemExtensionMap.put(EASExtendKeyEnum.ENTRY_ID.code, item.getPurchaseOrderDetailId());
                    itemExtensionMap.put(EASExtendKeyEnum.ENTRY_ID2.code, item.getSaleOrderDetailId());
                    itemExtensionMap.put(EASExtendKeyEnum.ITEM_PRICE.code, item.getPrice());
                    itemExtensionMap.put(EASExtendKeyEnum.ITEM_SALE_PRICE.code, item.getSalePrice());
                    itemExtensionMap.put(EASExtendKeyEnum.ITEM_ACTUALLY_AMOUNT.code, item.getActuallyAmount());
                    itemExtensionMap.put(EASExtendKeyEnum.ITEM_PAYABLE_AMOUNT.code, item.getPayableAmount());
                    itemExtensionMap.put(EASExtendKeyEnum.DISCOUNT_AMOUNT.code, item.getDiscountAmount());
                    itemExtensionMap.put(EASExtendKeyEnum.TAX_RATE.code, item.getTaxRate());
                    easTransferOrderDetailReqDto.setExtension(JSON.toJSONString(itemExtensionMap));
                    itemDetailList.add(easTransferOrderDetailReqDto);
                }
        );
        easTransferOrderReqDto.setItemDetailList(itemDetailList);
        return easTransferOrderReqDto;
    }

    /**
     * 获取商品信息
     */
    private Map<String, PcpItemRespDto> queryItemInfo(List<String> longCodes) {
        // Returns an empty map when there are no codes or no items are found, and null when the
        // call or the mapping throws. A long code repeated among the results makes toMap throw, so
        // that case also ends in the null return.
        try {
            logger.info("获取商品主数据信息：{}", JSON.toJSONString(longCodes));
            if (CollectionUtils.isEmpty(longCodes)) {
                return new HashMap<>();
            }
            // Any exception from the remote call or from unwrapping its response is caught below
            // rather than passed to the caller.
            List<PcpItemRespDto> itemList = RestResponseHelper.extractData(pcpItemQueryApi.queryItemByItemLongCodes(longCodes));
            if (CollectionUtils.isNotEmpty(itemList)) {
                // Items are keyed by their long code, which easTransferOrderBuild matches against
                // each line's SKU code.
                return itemList.stream().collect(Collectors.toMap(PcpItemRespDto::getLongCode, entity -> entity));
            }
        } catch (Exception e) {
            logger.error("获取商品主数据信息异常");
            logger.error(e.getMessage(), e);
            return null;
        }
        return new HashMap<>();
    }

}
