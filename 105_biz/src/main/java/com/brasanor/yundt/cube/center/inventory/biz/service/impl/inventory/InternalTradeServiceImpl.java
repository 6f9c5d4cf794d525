/*
 * Stores multi-party transfer internal trades and moves them forward one at a time. Records are
 * added, updated, logically removed and looked up by id, no or no_parent. queryList serves as the
 * duplicate check in addBatchInternalTrade and as the lookup in nextInternalTrade. Trades that
 * share a no_parent form a chain ordered by sort: nextInternalTrade marks one trade finished, then
 * hands the first WAIT sibling to internalTradeExtService, which preempts stock and then creates
 * the trade. Private builders turn an AllotOrderDto into an inventory preemption request and a
 * transfer-order request, and check channel supply stock through the inventory check API.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.impl.inventory;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.tcbj.api.dto.request.InventoryCheckEasReqDto;
import com.brasanor.tcbj.api.dto.request.InventoryCheckItem;
import com.brasanor.tcbj.api.dto.request.InventoryCheckReqDto;
import com.brasanor.tcbj.api.dto.response.InventoryCheckRespDto;
import com.brasanor.tcbj.api.query.IInventoryCheckApi;
import com.brasanor.tcbj.center.openapi.common.eas.constant.EASExtendKeyEnum;
import com.brasanor.yundt.cube.center.inventory.biz.service.inventory.IInternalTradeExtService;
import com.brasanor.yundt.cube.center.inventory.biz.service.inventory.IInternalTradeService;
import com.brasanor.yundt.cube.center.inventory.constant.InternalTradeStatusEnum;
import com.brasanor.yundt.cube.center.inventory.dao.das.cs.inventory.InternalTradeDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.InternalTradeEo;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.inventory.InternalTradeMapper;
import com.brasanor.yundt.cube.center.inventory.dto.external.AllotOrderDetailDto;
import com.brasanor.yundt.cube.center.inventory.dto.external.AllotOrderDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.EasTransferOrderDetailReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.EasTransferOrderReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.InternalTradeReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.resp.InternalTradeRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsInventoryOperateCargoReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsInventoryOperateReqDto;
import com.brasanor.yundt.cube.center.inventory.enums.CsInventorySourceTypeEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsPcpBusinessTypeEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsSourceSystemEnum;
import com.brasanor.yundt.cube.center.item.api.dto.response.PcpItemRespDto;
import com.brasanor.yundt.cube.center.item.api.query.IPcpItemQueryApi;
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
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * @description: 多方调拨内部交易服务
 */

@Service
public class InternalTradeServiceImpl implements IInternalTradeService {
    private static final Logger logger = LoggerFactory.getLogger(InternalTradeServiceImpl.class);

    /**
     * Used where an example entity is enough: inserts, logical deletes and the sorted select in
     * queryList.
     */
    @Resource
    private InternalTradeDas internalTradeDas;

    /**
     * Used where a QueryWrapper condition is needed: the keyed update in modifyInternalTrade and
     * the WAIT-status lookup in nextInternalTrade.
     */
    @Resource
    private InternalTradeMapper internalTradeMapper;

    /**
     * Called only by verifyChannelSupplyInventory, once per order.
     */
    @Resource
    private IInventoryCheckApi inventoryCheckApi;

    /**
     * Called only by queryItemInfo, to fetch item master data whose volume feeds the
     * transfer-order detail lines.
     */
    @Resource
    private IPcpItemQueryApi pcpItemQueryApi;

    /**
     * Does the actual work of each chain step, preemption followed by trade creation, through the
     * private executeNext.
     */
    @Resource
    private IInternalTradeExtService internalTradeExtService;

    /**
     * All inserts share one transaction that rolls back on any Exception. If the third entry is a
     * duplicate, the BizException also undoes the first two inserts.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void addBatchInternalTrade(List<InternalTradeReqDto> reqDtoList) {
        logger.info("批量新增内部交易（多方调拨）单据信息：{}", JSON.toJSONString(reqDtoList));

        reqDtoList.forEach(dto -> {
            // The duplicate check matches only on no and noParent, so a record that differs in
            // other fields still counts as existing. If both keys are empty, queryList throws and
            // the whole batch is aborted.
            InternalTradeReqDto params = new InternalTradeReqDto();
            params.setNo(dto.getNo());
            params.setNoParent(dto.getNoParent());

            if(CollectionUtil.isNotEmpty(queryList(params))) {
                throw new BizException(dto.getNo() + "，单据已存在");
            }

            InternalTradeEo internalTradeEo = new InternalTradeEo();
            DtoHelper.dto2Eo(dto, internalTradeEo);

            internalTradeDas.insert(internalTradeEo);
        });

    }

    /**
     * At least one of id, no and noParent must be present so that the update is never
     * unrestricted. Each key that is present is ANDed into the where clause together with dr =
     * "0". With only no set, every row that has that no is updated.
     */
    @Override
    public void modifyInternalTrade(InternalTradeReqDto modifyReqDto) {
        logger.info("修改内部交易（多方调拨）：{}", JSON.toJSONString(modifyReqDto));

        // A null request or a request with all three keys empty is rejected before any SQL is
        // built.
        if(ObjectUtil.isEmpty(modifyReqDto) || (ObjectUtil.isEmpty(modifyReqDto.getId())
                && ObjectUtil.isEmpty(modifyReqDto.getNo()) && ObjectUtil.isEmpty(modifyReqDto.getNoParent()))) {
            throw new BizException("更新失败，参数请求有误");
        }

        QueryWrapper<InternalTradeEo> updateParams = new QueryWrapper<>();
        updateParams.eq("dr", "0");

        if (ObjectUtil.isNotEmpty(modifyReqDto.getId())) {
            updateParams.eq("id", modifyReqDto.getId());
        }

        if (ObjectUtil.isNotEmpty(modifyReqDto.getNo())) {
            updateParams.eq("no", modifyReqDto.getNo());
        }

        if (ObjectUtil.isNotEmpty(modifyReqDto.getNoParent())) {
            updateParams.eq("no_parent", modifyReqDto.getNoParent());
        }

        // The entity built from the request supplies the column values to write, while
        // updateParams alone decides which rows are affected.
        InternalTradeEo internalTradeEo = new InternalTradeEo();
        DtoHelper.dto2Eo(modifyReqDto, internalTradeEo);
        internalTradeMapper.update(internalTradeEo, updateParams);
    }

    /**
     * The request must not be null, because its getters are called directly. Requiring at least
     * one key stops a call that would pass an entity with no identifying field to logicDelete.
     */
    @Override
    public void removeInternalTrade(InternalTradeReqDto reqDto) {
        logger.info("删除内部交易（多方调拨）：{}", JSON.toJSONString(reqDto));

        if(ObjectUtil.isEmpty(reqDto.getId()) && ObjectUtil.isEmpty(reqDto.getNoParent())
                && ObjectUtil.isEmpty(reqDto.getNo())) {
            throw new BizException("删除失败，参数请求有误");
        }

        InternalTradeEo internalTradeEo = new InternalTradeEo();
        DtoHelper.dto2Eo(reqDto, internalTradeEo);

        internalTradeDas.logicDelete(internalTradeEo);
    }

    /**
     * Finishes the trade with the given no and starts the next waiting trade in the same no_parent
     * chain. An empty no makes queryList throw. If nothing matches, the method only logs and
     * returns, so callers get no error. Example: chain P holds sort 1 (this trade), sort 2 (WAIT)
     * and sort 3 (WAIT). Trade 1 becomes FINISHED, trade 2 is preempted and created, and trade 3
     * stays WAIT for a later call.
     */
    @Override
    public void nextInternalTrade(InternalTradeReqDto reqDto) {
        logger.info("执行下一个交易（销售退转内部交易）：{}", JSON.toJSONString(reqDto));

        InternalTradeReqDto queryParams = new InternalTradeReqDto();
        queryParams.setNo(reqDto.getNo());
        List<InternalTradeRespDto> internalTradeList = queryList(queryParams);

        if(CollectionUtil.isEmpty(internalTradeList)) {
            logger.error("找不到对应的交易");
            return;
        }

        // queryList orders its result by sort, so when several records share this no, only the
        // first in that order is finished.
        InternalTradeRespDto internalTradeRespDto = internalTradeList.get(0);

        // 将当前交易标记为已完成
        InternalTradeReqDto updParams = new InternalTradeReqDto();
        // Both id and no narrow the update to the one record that was picked, not every row with
        // the same no.
        updParams.setId(internalTradeRespDto.getId());
        updParams.setNo(internalTradeRespDto.getNo());
        updParams.setStatus(InternalTradeStatusEnum.FINISHED.getCode());
        updParams.setRemark("已完成");
        // The status is written before the WAIT lookup below, so the trade just finished can never
        // be picked up again as the next one.
        modifyInternalTrade(updParams);

        QueryWrapper<InternalTradeEo> queryWrapper = new QueryWrapper<>();
        queryWrapper.eq("no_parent", internalTradeRespDto.getNoParent());
        queryWrapper.eq("status", InternalTradeStatusEnum.WAIT.getCode());
        queryWrapper.eq("dr", "0");
        // Ascending sort makes eoList.get(0) the earliest waiting step in the chain.
        queryWrapper.orderByAsc("sort");
        List<InternalTradeEo> eoList = internalTradeMapper.selectList(queryWrapper);

        if(CollectionUtil.isEmpty(eoList)) {
            logger.info("交易已经完成，无后续交易");
            return;
        }

        logger.info("剩余交易：{}", JSON.toJSONString(eoList));
        // Only one trade is started per call. The remaining WAIT trades wait until this method
        // runs again for the trade just started.
        executeNext(eoList.get(0));
    }

    /**
     * 执行下一个交易（不处理上次交易）
     */
    @Override
    public void executeNext(InternalTradeReqDto reqDto) {
        logger.info("执行下一个交易（不处理上次交易）：{}", JSON.toJSONString(reqDto));

        // Converting to an entity lets both entry points share the private overload, which skips
        // marking any earlier trade finished.
        InternalTradeEo eo = new InternalTradeEo();
        DtoHelper.dto2Eo(reqDto, eo);
        executeNext(eo);
    }

    @Override
    public List<InternalTradeRespDto> queryList(InternalTradeReqDto reqDto) {
        logger.info("查询内部交易（多方调拨）列表：{}", JSON.toJSONString(reqDto));
        // All three keys empty is rejected, so a lookup never returns every record.
        if(ObjectUtil.isEmpty(reqDto.getId()) && ObjectUtil.isEmpty(reqDto.getNo())
                && ObjectUtil.isEmpty(reqDto.getNoParent())) {
            throw new BizException("查询失败，请求参数有误");
        }

        InternalTradeEo paramsEo = new InternalTradeEo();
        DtoHelper.dto2Eo(reqDto, paramsEo);
        // nextInternalTrade depends on this ordering when it takes the first element as the trade
        // to finish. An empty match gives an empty list, not null.
        paramsEo.setOrderBy("sort");
        List<InternalTradeEo> eoList = internalTradeDas.select(paramsEo);

        List<InternalTradeRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoList, dtoList, InternalTradeRespDto.class);
        return dtoList;
    }

    /**
     * Preemption runs first. If preemptionTrade throws, createTrade is never reached and the
     * exception propagates to the caller, so no trade is created without its stock step.
     */
    private void executeNext(InternalTradeEo tradeEo) {
        logger.info("执行下一个交易：{}", JSON.toJSONString(tradeEo));
        InternalTradeReqDto reqDto = new InternalTradeReqDto();
        DtoHelper.eo2Dto(tradeEo, reqDto);
        // 预占库存
        internalTradeExtService.preemptionTrade(reqDto);
        // 创建交易
        internalTradeExtService.createTrade(reqDto);
    }

    /**
     * 构建调出预占参数
     */
    private CsInventoryOperateReqDto inventoryOperateBuild(AllotOrderDto allot) {
        // Matching properties of the allot order are copied first, and the explicit setters that
        // follow overwrite them. Source system, source type and business type are therefore always
        // the fixed EAS, outbound-allot-preempt and allot-out codes, whatever the allot carried.
        logger.info("批量预占数据构建：{}", JSON.toJSONString(allot));
        CsInventoryOperateReqDto csInventoryOperateReqDto = new CsInventoryOperateReqDto();
        BeanUtil.copyProperties(allot,csInventoryOperateReqDto);
        csInventoryOperateReqDto.setPlatformOrderNo(allot.getPlatformOrderNo());
        csInventoryOperateReqDto.setSourceNo(allot.getExternalSaleOrderNo());
        // 来源平台
        csInventoryOperateReqDto.setSourceSystem(CsSourceSystemEnum.EAS.getCode());
        // 库存来源单据业务类型
        csInventoryOperateReqDto.setSourceType(CsInventorySourceTypeEnum.OUT_ALLOT_PREEMPT.getCode());
        // 业务类型
        csInventoryOperateReqDto.setBusinessType(CsPcpBusinessTypeEnum.ALLOT_OUT.getCode());

        csInventoryOperateReqDto.setBatchCalculate(true);
        csInventoryOperateReqDto.setNegativeValidate(1);

        List<CsInventoryOperateCargoReqDto> inventoryOperateCargoReqDtoList = new ArrayList<>();
        List<String> cargoStringList = new ArrayList<>();

        // Each item detail yields one cargo line: the sku becomes the long code, the out warehouse
        // the warehouse, and the quantity the inventory change. An empty detail list gives an
        // empty cargo list.
        allot.getItemDetailList().forEach(item->{
            CsInventoryOperateCargoReqDto inventoryOperateCargoReqDto = new CsInventoryOperateCargoReqDto();
            inventoryOperateCargoReqDto.setLongCode(item.getSkuCode());
            inventoryOperateCargoReqDto.setWarehouseCode(item.getOutWarehouseCode());
            inventoryOperateCargoReqDto.setChangeInventory(item.getQuantity());
            inventoryOperateCargoReqDto.setBatch(item.getBatch());
            inventoryOperateCargoReqDtoList.add(inventoryOperateCargoReqDto);
        });
        csInventoryOperateReqDto.setOperateCargoReqDtoList(inventoryOperateCargoReqDtoList);
        return csInventoryOperateReqDto;
    }

    /**
     * 生成保存调拨单参数
     */
    private EasTransferOrderReqDto easTransferOrderBuild(AllotOrderDto allot) {

        // The header is filled first, then a JSON extension, then one detail line per item. Item
        // master data is fetched once for all skus.
        EasTransferOrderReqDto easTransferOrderReqDto = new EasTransferOrderReqDto();
        easTransferOrderReqDto.setSourceSystem(CsSourceSystemEnum.EAS.getCode());
        easTransferOrderReqDto.setPlatformOrderNo(allot.getPlatformOrderNo());
        easTransferOrderReqDto.setParentOrderNo(allot.getPlatformOrderParentNo());
        easTransferOrderReqDto.setExternalSaleOrderNo(allot.getExternalSaleOrderNo());
        easTransferOrderReqDto.setExternalPurchaseOrderNo(allot.getExternalPurchaseOrderNo());
        easTransferOrderReqDto.setAllotType(CsPcpBusinessTypeEnum.INTERNAL_DEAL.getCode());
        easTransferOrderReqDto.setSupplierCode(allot.getSupplierCode());
        // Both warehouse codes come from the first detail line only, so the detail list must not
        // be empty, or get(0) throws. Warehouse codes on the other lines are not read.
        easTransferOrderReqDto.setInWarehouseCode(allot.getItemDetailList().get(0).getInWarehouseCode());
        easTransferOrderReqDto.setOutWarehouseCode(allot.getItemDetailList().get(0).getOutWarehouseCode());

        Map<String,Object> extensionMap = new HashMap<>();
        // The allot type must not be null, since equals is called on it. INTERNAL_DEAL takes the
        // company org from the inbound inventory org, and every other type takes it from the
        // outbound org.
        if(allot.getAllotType().equals(CsPcpBusinessTypeEnum.INTERNAL_DEAL.getCode())) {
            extensionMap.put(EASExtendKeyEnum.F_COMPANY_ORG.code,allot.getInInventoryOrgCode());
        }else {
            extensionMap.put(EASExtendKeyEnum.F_COMPANY_ORG.code,allot.getOutInventoryOrgCode());
        }

        extensionMap.put(EASExtendKeyEnum.SOURCE_NUM.code,allot.getExternalPurchaseOrderNo());
        extensionMap.put(EASExtendKeyEnum.SOURCE_ID.code,allot.getExternalPurchaseOrderId());
        extensionMap.put(EASExtendKeyEnum.SALE_ORDER_NO.code,allot.getExternalSaleOrderNo());
        extensionMap.put(EASExtendKeyEnum.SALE_ORDER_ID.code,allot.getExternalSaleOrderId());
        extensionMap.put(EASExtendKeyEnum.SOURCE_ID.code,allot.getExternalPurchaseOrderId());
        extensionMap.put(EASExtendKeyEnum.SALE_ORG_CODE.code,allot.getSaleOrganizationCode());
        extensionMap.put(EASExtendKeyEnum.SALE_CUS_CODE.code,allot.getSaleCustomerCode());
        extensionMap.put(EASExtendKeyEnum.ITEM_TOTAL_AMOUNT.code,allot.getItemTotalAmount());
        // fastjson leaves out map entries whose value is null by default, so absent source or sale
        // fields simply do not appear in the extension JSON.
        easTransferOrderReqDto.setExtension(JSON.toJSONString(extensionMap));

        easTransferOrderReqDto.setRemark(allot.getRemark());

        // One batched lookup covers all skus, so master data is not queried once per line.
        List<String> longCodes = allot.getItemDetailList().stream().map(AllotOrderDetailDto::getSkuCode).collect(Collectors.toList());
        Map<String, PcpItemRespDto> map = this.queryItemInfo(longCodes);

        List<EasTransferOrderDetailReqDto> itemDetailList = new ArrayList<>();

        allot.getItemDetailList().forEach(item -> {
            EasTransferOrderDetailReqDto easTransferOrderDetailReqDto = new EasTransferOrderDetailReqDto();
            easTransferOrderDetailReqDto.setLongCode(item.getSkuCode());
            easTransferOrderDetailReqDto.setQuantity(item.getQuantity());
            easTransferOrderDetailReqDto.setBatch(item.getBatch());
            // The map is null when the item lookup failed and may lack a sku. In either case the
            // line's volume stays unset. Example: unit volume 0.12345 times quantity 3 is 0.37035,
            // and setScale(4, DOWN) truncates it to 0.3703.
            if (ObjectUtil.isNotEmpty(map) && ObjectUtil.isNotEmpty(map.get(item.getSkuCode()))) {
                PcpItemRespDto pcpItemRespDto = map.get(item.getSkuCode());
                if (ObjectUtil.isNotEmpty(pcpItemRespDto.getVolume())) {
                    easTransferOrderDetailReqDto.setVolume(pcpItemRespDto.getVolume().multiply(item.getQuantity()).setScale(4, RoundingMode.DOWN));
                }
            }
            // Each line carries its own JSON extension with the purchase and sale detail ids,
            // prices, amounts, discount and tax rate. Null values are left out, as for the header.
            Map<String,Object> itemExtensionMap = new HashMap<>();
            itemExtensionMap.put(EASExtendKeyEnum.ENTRY_ID.code,item.getPurchaseOrderDetailId());
            itemExtensionMap.put(EASExtendKeyEnum.ENTRY_ID2.code,item.getSaleOrderDetailId());
            itemExtensionMap.put(EASExtendKeyEnum.ITEM_PRICE.code,item.getPrice());
            itemExtensionMap.put(EASExtendKeyEnum.ITEM_SALE_PRICE.code,item.getSalePrice());
            itemExtensionMap.put(EASExtendKeyEnum.ITEM_ACTUALLY_AMOUNT.code,item.getActuallyAmount());
            itemExtensionMap.put(EASExtendKeyEnum.ITEM_PAYABLE_AMOUNT.code,item.getPayableAmount());
            itemExtensionMap.put(EASExtendKeyEnum.DISCOUNT_AMOUNT.code,item.getDiscountAmount());
            itemExtensionMap.put(EASExtendKeyEnum.TAX_RATE.code,item.getTaxRate());
            easTransferOrderDetailReqDto.setExtension(JSON.toJSONString(itemExtensionMap));
            itemDetailList.add(easTransferOrderDetailReqDto);
        });
        easTransferOrderReqDto.setItemDetailList(itemDetailList);

        return easTransferOrderReqDto;
    }

    /**
     * 内部交易渠道仓供货仓库存校验
     */
    private void verifyChannelSupplyInventory(List<CsInventoryOperateReqDto> orderList) {
        // Each order gets its own check call. The first failing order throws BizException with
        // code "-1", so the orders after it are never checked.
        logger.info("多方调拨交易渠道仓供货仓库存：{}", JSON.toJSONString(orderList));
        orderList.forEach(order -> {
            InventoryCheckEasReqDto reqDto = new InventoryCheckEasReqDto();
            reqDto.setType(InventoryCheckEasReqDto.Type.INTERNAL_DEAL_RETURN_TRANSFORM);
            reqDto.setCheckType(InventoryCheckReqDto.CheckType.CHANNEL);
            // Check items carry only the long code and the warehouse code, not the quantity from
            // the cargo line.
            reqDto.setItems(order.getOperateCargoReqDtoList().stream().map(item -> {
                InventoryCheckItem checkItem = new InventoryCheckItem();
                checkItem.setLongCode(item.getLongCode());
                checkItem.setLogicWarehouseCode(item.getWarehouseCode());
                return checkItem;
            }).collect(Collectors.toList()));
            logger.info("EAS发起调拨校验渠道仓供货仓库存入参：{}", JSON.toJSONString(reqDto));
            InventoryCheckRespDto respDto = RestResponseHelper.extractData(inventoryCheckApi.checkForEas(reqDto));
            if (!respDto.isCheckResult()) {
                throw new BizException("-1", "渠道仓供货仓库存校验失败：" + this.getMsg(respDto.getItems()));
            }
        });
    }

    /**
     * Joins a message for each item whose checkResult is false and skips the items that passed.
     * The batch appears in the text only when it is non-blank. Example: warehouse W1, product A,
     * batch B1, current 5, target 8 gives one segment that names W1, A and B1 and reports total 5
     * against 8 needed.
     */
    private String getMsg(List<InventoryCheckItem> items) {
        // An empty or null item list gets a fixed message, so the thrown error is never left
        // without text.
        if (CollectionUtils.isEmpty(items)) {
            return "校验异常，商品列表为空";
        }
        StringBuilder msg = new StringBuilder("");
        for (InventoryCheckItem item : items) {
            if (!item.isCheckResult()) {
                if (StringUtils.isNotBlank(item.getBatch())) {
                    String batchMsg = "仓库 %s, 品 %s,批次 %s, 总库存 %s, 需要库存 %s, 库存不足；";
                    String format = String.format(batchMsg, item.getLogicWarehouseCode(), item.getLongCode(), item.getBatch(), item.getCurInventory(), item.getTargetInventory());
                    msg.append(format);
                } else {
                    String batchMsg = "仓库 %s, 品 %s, 总库存 %s, 需要库存 %s, 库存不足；";
                    String format = String.format(batchMsg, item.getLogicWarehouseCode(), item.getLongCode(), item.getCurInventory(), item.getTargetInventory());
                    msg.append(format);
                }
            }
        }
        return msg.toString();
    }

    /**
     * Maps each item long code to its item record. Empty input returns an empty map without
     * calling the API, and an empty response also returns an empty map.
     */
    private Map<String, PcpItemRespDto> queryItemInfo(List<String> longCodes) {
        try {
            logger.info("获取商品主数据信息：{}", JSON.toJSONString(longCodes));
            if (CollectionUtils.isEmpty(longCodes)) {
                return new HashMap<>();
            }
            List<PcpItemRespDto> itemList = RestResponseHelper.extractData(pcpItemQueryApi.queryItemByItemLongCodes(longCodes));
            if (CollectionUtils.isNotEmpty(itemList)) {
                // Collectors.toMap throws IllegalStateException if the response repeats a long
                // code. That exception lands in the catch below.
                return itemList.stream().collect(Collectors.toMap(PcpItemRespDto::getLongCode, entity -> entity));
            }
            return new HashMap<>();
        } catch (Exception e) {
            logger.error("获取商品主数据信息异常");
            logger.error(e.getMessage(), e);
            return null;
        }
    }

}
