/*
 * Serves the detail lines of a transfer order: plain create, update, logical delete and lookups,
 * plus a paged detail view enriched with completed delivery and receipt figures. That view loads
 * the order's detail rows, then calls queryInOutResult to fetch the in/out result-order lines,
 * which come back keyed "out" and "in". It sums their quantities by SKU into each row and builds a
 * per-batch breakdown, delivery entries first and receipt entries after. queryDeliveryResult does
 * the same two-step lookup (headers by relevance number, then lines by document number) for
 * receive/delivery result orders. The extension method merges JSON key-value pairs into stored
 * detail rows.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory.impl;

import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.baomidou.mybatisplus.extension.ExtQueryChainWrapper;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory.ICsTransferOrderDetailService;
import com.brasanor.yundt.cube.center.inventory.dao.das.cs.inventory.CsTransferOrderDetailDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsTransferOrderDetailEo;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.CsTransferOrderDetailReqDto;
import com.brasanor.yundt.cube.center.inventory.enums.CsTransferDispatcherStatusEnum;
import com.brasanor.yundt.cube.center.inventory.enums.bd.BdTypeOfDocumentEnum;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;
import com.ralrorix.dg.base.center.inventory.domain.entity.IInOutResultOrderDetailDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IInOutResultOrderDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IReceiveDeliveryResultOrderDetailDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IReceiveDeliveryResultOrderDomain;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsTransferOrderDetailRespDto;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsTransferOrderDetailResponseDto;
import com.ralrorix.dg.base.center.inventory.dto.domain.TransferOrderBatchDetailRespDto;
import com.ralrorix.dg.base.center.inventory.eo.InOutResultOrderDetailEo;
import com.ralrorix.dg.base.center.inventory.eo.InOutResultOrderEo;
import com.ralrorix.dg.base.center.inventory.eo.ReceiveDeliveryResultOrderDetailEo;
import com.ralrorix.dg.base.center.inventory.eo.ReceiveDeliveryResultOrderEo;
import com.ralrorix.dg.base.center.inventory.utils.DataExtractUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 调拨单明细表Service实现
 * </p>
 */
@Service
public class CsTransferOrderDetailServiceImpl implements ICsTransferOrderDetailService {

    private static final Logger log = LoggerFactory.getLogger(CsTransferOrderDetailServiceImpl.class);

    /**
     * The detail DAS serves every detail-row read and write; the two in/out domains below serve
     * only queryInOutResult, and the two receive/delivery domains only queryDeliveryResult.
     */
    @Resource
    CsTransferOrderDetailDas csTransferOrderDetailDas;
    @Resource
    IInOutResultOrderDetailDomain inOutResultOrderDetailDomain;
    @Resource
    IInOutResultOrderDomain inOutResultOrderDomain;
    @Resource
    IReceiveDeliveryResultOrderDomain receiveDeliveryResultOrderDomain;
    @Resource
    IReceiveDeliveryResultOrderDetailDomain receiveDeliveryResultOrderDetailDomain;

    @Override
    public Long addCsTransferOrderDetail(CsTransferOrderDetailReqDto addReqDto) {
        CsTransferOrderDetailEo csTransferOrderDetailEo = new CsTransferOrderDetailEo();
        DtoHelper.dto2Eo(addReqDto, csTransferOrderDetailEo);
        csTransferOrderDetailDas.insert(csTransferOrderDetailEo);
        return csTransferOrderDetailEo.getId();
    }

    @Override
    public void modifyCsTransferOrderDetail(CsTransferOrderDetailReqDto modifyReqDto) {
        CsTransferOrderDetailEo csTransferOrderDetailEo = new CsTransferOrderDetailEo();
        DtoHelper.dto2Eo(modifyReqDto, csTransferOrderDetailEo);
        csTransferOrderDetailDas.updateSelective(csTransferOrderDetailEo);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeCsTransferOrderDetail(String ids, Long instanceId) {
        // Each comma-separated piece must parse as a Long; a blank or non-numeric piece such as in
        // "12,,13" throws NumberFormatException, and the rollback-on-Exception transaction then
        // undoes deletes already made in the loop.
        String[] removeIds = ids.split(",");
        for (String id : removeIds) {
            csTransferOrderDetailDas.logicDeleteById(Long.valueOf(id));
        }
    }

    @Override
    public CsTransferOrderDetailRespDto queryById(Long id) {
        CsTransferOrderDetailEo csTransferOrderDetailEo = csTransferOrderDetailDas.selectByPrimaryKey(id);
        CsTransferOrderDetailRespDto csTransferOrderDetailRespDto = new CsTransferOrderDetailRespDto();
        DtoHelper.eo2Dto(csTransferOrderDetailEo, csTransferOrderDetailRespDto);
        return csTransferOrderDetailRespDto;
    }

    @Override
    public PageInfo<CsTransferOrderDetailRespDto> queryByPage(String transferOrderNo, Integer pageNum, Integer pageSize) {

        PageInfo<CsTransferOrderDetailEo> eoPageInfo = csTransferOrderDetailDas.filter().eq("transfer_order_no", transferOrderNo).select().page(pageNum,
                pageSize);
        PageInfo<CsTransferOrderDetailRespDto> dtoPageInfo = new PageInfo<>();
        // The page counters are copied from the entity page to the DTO page, but list and
        // navigatepageNums are skipped; the list is converted separately below because its element
        // type differs.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, new String[]{"list", "navigatepageNums"});

        List<CsTransferOrderDetailRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, CsTransferOrderDetailRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }

    @Override
    public List<CsTransferOrderDetailRespDto> queryListByTransferOrderNo(String transferOrderNo) {
        List<CsTransferOrderDetailRespDto> dtoList = new ArrayList<>();
        List<CsTransferOrderDetailEo> list = csTransferOrderDetailDas.filter().eq("transfer_order_no", transferOrderNo).list();
        // When no rows match, the empty list is returned rather than null.
        if (CollectionUtil.isNotEmpty(list)) {
            DtoHelper.eoList2DtoList(list, dtoList, CsTransferOrderDetailRespDto.class);
        }
        return dtoList;
    }

    @Override
    public PageInfo<CsTransferOrderDetailResponseDto> queryDetailListByTransferOrderNo(String transferOrderNo, Integer pageNum, Integer pageSize) {

        // PageHelper pages the next query run on this thread, so startPage must stay directly
        // before queryGroupByTransferOrderNo; wrapping that result in PageInfo is what captures
        // the total and page counts.
        PageHelper.startPage(pageNum, pageSize);
        List<CsTransferOrderDetailResponseDto> transferOrderDetailEoList = csTransferOrderDetailDas.queryGroupByTransferOrderNo(transferOrderNo);
        PageInfo<CsTransferOrderDetailResponseDto> dtoPageInfo = new PageInfo<>(transferOrderDetailEoList);

        // Keys are longCode + "_" + batch; a null batch becomes the text "null" here and also
        // under the "%s_%s" format used in the batch loops, so lookups still match. On duplicate
        // keys the first row wins.
        Map<String, CsTransferOrderDetailResponseDto> dtoMap = new HashMap<>();
        if (CollectionUtil.isNotEmpty(transferOrderDetailEoList)) {

            // 根据 sku 和批次 封装 response
            dtoMap = transferOrderDetailEoList.stream().collect(Collectors.toMap(
                    o -> o.getLongCode() + "_" + o.getBatch(),
                    Function.identity(),
                    (o, o1) -> o
            ));

            //查询 出入库结果单集合
            Map<String, List<InOutResultOrderDetailEo>> map = queryInOutResult(transferOrderNo);
            // The map holds an "out" or "in" key only when result documents of that type exist, so
            // either pass may be skipped independently.
            if (CollectionUtil.isNotEmpty(map)) {

                List<InOutResultOrderDetailEo> out = map.get("out");
                if (CollectionUtil.isNotEmpty(out)) {
                    // 根据 sku 汇总完成发货数量
                    Map<String, BigDecimal> outFinishMap = out.stream()
                            .collect(Collectors.groupingBy(
                                    InOutResultOrderDetailEo::getSkuCode,
                                    Collectors.reducing(BigDecimal.ZERO, InOutResultOrderDetailEo::getQuantity, BigDecimal::add)));

                    // 根据 原始单据明细id 汇总完成发货数量
                    Map<Long, Double> outFinishPreOrderItemIdMap = new HashMap<>();
                    // Whether the per-item grouping is built depends only on the first row's
                    // preOrderItemId. groupingBy rejects null keys, so rows without one are left
                    // out.
                    if (null != out.get(0).getPreOrderItemId()) {
                        outFinishPreOrderItemIdMap = out.stream()
                                .filter(c -> null != c.getPreOrderItemId())
                                .collect(Collectors.groupingBy(
                                        InOutResultOrderDetailEo::getPreOrderItemId,
                                        Collectors.summingDouble(c -> c.getQuantity().doubleValue())));
                    }


                    // 根据 sku 汇总完成发货 批次详细
                    Map<String, List<InOutResultOrderDetailEo>> batchMap = out.stream()
                            .collect(Collectors.groupingBy(InOutResultOrderDetailEo::getSkuCode));

                    // 根据 原始单据明细id 汇总完成发货 批次详细
                    Map<Long, List<InOutResultOrderDetailEo>> batchPreOrderItemIdMap = new HashMap<>();
                    if (null != out.get(0).getPreOrderItemId()) {
                        batchPreOrderItemIdMap = out.stream().filter(c -> null != c.getPreOrderItemId()).collect(Collectors.groupingBy(InOutResultOrderDetailEo::getPreOrderItemId));
                    }
                    for (CsTransferOrderDetailResponseDto transfer : transferOrderDetailEoList) {

                        // Result lines are matched by comparing their skuCode with the row's
                        // longCode. The strip-then-plain round trip normalizes scale: 10.000
                        // becomes 1E+1 after stripTrailingZeros, toPlainString turns that into
                        // "10", and the stored value is 10.
                        BigDecimal outTotal = outFinishMap.get(transfer.getLongCode());
                        transfer.setDoneDeliveryQuantity(outTotal == null ? BigDecimal.ZERO : new BigDecimal(outTotal.stripTrailingZeros().toPlainString()));
                        // Every delivery line of the SKU becomes one batch entry, so a SKU shipped
                        // in three result lines yields three entries, each carrying its own
                        // document number and "-" for the receipt number.
                        List<InOutResultOrderDetailEo> outBatch = batchMap.get(transfer.getLongCode());
                        if (CollectionUtil.isNotEmpty(outBatch)) {

                            List<TransferOrderBatchDetailRespDto> batchList = new ArrayList<>();
                            for (InOutResultOrderDetailEo batch : outBatch) {
                                TransferOrderBatchDetailRespDto t = new TransferOrderBatchDetailRespDto();
                                String key = String.format("%s_%s", batch.getSkuCode(), batch.getBatch());
                                t.setBatch(batch.getBatch());
                                t.setDoneDeliveryQuantity(batch.getQuantity() == null ? BigDecimal.ZERO : batch.getQuantity());
                                t.setDoneReceiveQuantity(BigDecimal.ZERO);
                                t.setOutResultNo(batch.getDocumentNo());
                                t.setInResultNo("-");
                                t.setJumpDocumentName("发货结果单");
                                // Production and expiry dates are taken from the order row with
                                // the same SKU and batch; entries with no such row keep them
                                // unset.
                                if (dtoMap.containsKey(key)) {
                                    CsTransferOrderDetailResponseDto dto = dtoMap.get(key);
                                    t.setExpireTime(dto.getExpireTime());
                                    t.setProduceTime(dto.getProduceTime());
                                }
                                batchList.add(t);
                            }
                            transfer.setBatchList(batchList);
                        }
                    }
                }

                List<InOutResultOrderDetailEo> in = map.get("in");
                if (CollectionUtil.isNotEmpty(in)) {
                    // 根据 sku 汇总完成收货数量
                    Map<String, BigDecimal> inFinishMap = in.stream().collect(
                            Collectors.groupingBy(
                                    InOutResultOrderDetailEo::getSkuCode,
                                    // 多发的明细将多发数量累加到完成数量
                                    Collectors.reducing(BigDecimal.ZERO, c -> CsTransferDispatcherStatusEnum.MORE_DISPATCHER.getCode().equals(c.getDispatcherStatus()) ?
                                            c.getQuantity().add(Optional.ofNullable(c.getDispatcherQuantity()).orElse(BigDecimal.ZERO))
                                            : c.getQuantity(), BigDecimal::add)
                            )
                    );

                    // 根据 原始单据明细id 汇总完成收货数量
                    Map<Long, BigDecimal> inFinishPreOrderItemIdMap = new HashMap<>();
                    if (null != in.get(0).getPreOrderItemId()) {
                        // Unlike the SKU totals, this per-item sum uses the plain quantity only,
                        // without any over-dispatch addition.
                        inFinishPreOrderItemIdMap = in.stream()
                                .filter(c -> null != c.getPreOrderItemId())
                                .collect(Collectors.groupingBy(
                                        InOutResultOrderDetailEo::getPreOrderItemId,
                                        Collectors.reducing(BigDecimal.ZERO, InOutResultOrderDetailEo::getQuantity, BigDecimal::add)));
                    }

                    // 根据 sku 汇总完成收货 批次详细
                    Map<String, List<InOutResultOrderDetailEo>> batchMap = in.stream()
                            .collect(Collectors.groupingBy(InOutResultOrderDetailEo::getSkuCode));

                    // 根据 原始单据明细id 汇总完成收货 批次详细
                    Map<Long, List<InOutResultOrderDetailEo>> batchPreOrderItemIdMap = new HashMap<>();
                    if (null != in.get(0).getPreOrderItemId()) {
                        batchPreOrderItemIdMap = in.stream().filter(c -> null != c.getPreOrderItemId()).collect(Collectors.groupingBy(InOutResultOrderDetailEo::getPreOrderItemId));
                    }
                    for (CsTransferOrderDetailResponseDto transfer : transferOrderDetailEoList) {

                        // 根据 sku 匹配完成收货数量，取不到时按原始单据明细id匹配
                        BigDecimal inTotal = DataExtractUtils.ifNullElse(inFinishMap.get(transfer.getLongCode()), inFinishPreOrderItemIdMap.get(transfer.getId()));
                        // The same trailing-zero normalization as for delivery is applied, and a
                        // row with no match in either map gets zero.
                        transfer.setDoneReceiveQuantity(inTotal == null ? BigDecimal.ZERO : new BigDecimal(inTotal.stripTrailingZeros().toPlainString()));
                        List<InOutResultOrderDetailEo> inBatch = batchMap.get(transfer.getLongCode());
                        if (CollectionUtil.isNotEmpty(inBatch)) {

                            // Receipt entries are appended to the batch list already on the row,
                            // so they follow its delivery entries; they mirror those entries with
                            // the receipt number set and "-" in the delivery slot.
                            List<TransferOrderBatchDetailRespDto> batchList = transfer.getBatchList();
                            for (InOutResultOrderDetailEo batch : inBatch) {
                                TransferOrderBatchDetailRespDto t = new TransferOrderBatchDetailRespDto();
                                String key = String.format("%s_%s", batch.getSkuCode(), batch.getBatch());
                                t.setBatch(batch.getBatch());
                                t.setDoneReceiveQuantity(batch.getQuantity() == null ? BigDecimal.ZERO : batch.getQuantity());
                                t.setDoneDeliveryQuantity(BigDecimal.ZERO);
                                t.setInResultNo(batch.getDocumentNo());
                                // 判断是否为多发的 明细
                                if (CsTransferDispatcherStatusEnum.MORE_DISPATCHER.getCode().equals(batch.getDispatcherStatus())) {
                                    // Over-dispatched receipt lines report quantity plus
                                    // dispatcherQuantity per batch, consistent with the SKU total
                                    // above.
                                    t.setDoneReceiveQuantity(t.getDoneReceiveQuantity().add(
                                            Optional.ofNullable(batch.getDispatcherQuantity()).orElse(BigDecimal.ZERO)
                                    ));
                                }
                                if (dtoMap.containsKey(key)) {
                                    CsTransferOrderDetailResponseDto dto = dtoMap.get(key);
                                    t.setExpireTime(dto.getExpireTime());
                                    t.setProduceTime(dto.getProduceTime());
                                }
                                t.setOutResultNo("-");
                                t.setJumpDocumentName("收货结果单");
                                batchList.add(t);
                            }
                        }
                    }
                }
            }
        }

        // The same list that PageInfo wrapped is set back, now carrying the filled-in quantities
        // and batch lists, so the page counts still describe it.
        dtoPageInfo.setList(transferOrderDetailEoList);
        return dtoPageInfo;
    }


    @Override
    public List<CsTransferOrderDetailResponseDto> queryDetailListByTransferOrderNo(String transferOrderNo) {
        // Unpaged variant: the rows are converted field by field and get no delivery or receipt
        // quantities.
        List<CsTransferOrderDetailEo> transferOrderDetailEoList = csTransferOrderDetailDas.queryByTransferOrderNo(transferOrderNo);
        List<CsTransferOrderDetailResponseDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(transferOrderDetailEoList, dtoList, CsTransferOrderDetailResponseDto.class);

        return dtoList;
    }

    @Override
    public Map<String, List<InOutResultOrderDetailEo>> queryInOutResult(String transferOrderNo) {
        Map<String, List<InOutResultOrderDetailEo>> map = new HashMap<>(2);
        // Headers are matched by relevance number, and those whose business type is the
        // dispatcher-order code are excluded.
        List<InOutResultOrderEo> resultList = inOutResultOrderDomain.filter()
                .eq("relevance_no", transferOrderNo)
                .ne("business_type", BdTypeOfDocumentEnum.DISPATCHER_ORDER.getCode())
                .list();

        // Document numbers are grouped by order type into sets, so a document number is queried
        // once; types other than "out" and "in" are collected but never read.
        Map<String, Set<String>> longCodeMap = resultList.stream().collect(Collectors.groupingBy(InOutResultOrderEo::getOrderType, Collectors.mapping(InOutResultOrderEo::getDocumentNo, Collectors.toSet())));

        Set<String> out = longCodeMap.get("out");
        if (CollectionUtil.isNotEmpty(out)) {
            List<InOutResultOrderDetailEo> outList = inOutResultOrderDetailDomain.filter()
                    .in("document_no", out)
                    .list();
            map.put("out", outList);
        }

        Set<String> in = longCodeMap.get("in");
        if (CollectionUtil.isNotEmpty(in)) {
            List<InOutResultOrderDetailEo> inList = inOutResultOrderDetailDomain.filter()
                    .in("document_no", in)
                    .list();
            map.put("in", inList);
        }
        // A type with no documents leaves its key absent rather than mapped to an empty list, and
        // callers check for that.
        return map;
    }

    @Override
    public Map<String, List<ReceiveDeliveryResultOrderDetailEo>> queryDeliveryResult(String transferOrderNo) {
        Map<String, List<ReceiveDeliveryResultOrderDetailEo>> map = new HashMap<>(2);
        // Unlike queryInOutResult, no business type is excluded here, and the type keys are
        // "delivery" and "receive".
        List<ReceiveDeliveryResultOrderEo> resultList = receiveDeliveryResultOrderDomain.filter()
                .eq("relevance_no", transferOrderNo)
                .list();

        Map<String, Set<String>> longCodeMap = resultList.stream().collect(Collectors.groupingBy(ReceiveDeliveryResultOrderEo::getOrderType, Collectors.mapping(ReceiveDeliveryResultOrderEo::getDocumentNo, Collectors.toSet())));

        Set<String> out = longCodeMap.get("delivery");
        if (CollectionUtil.isNotEmpty(out)) {
            List<ReceiveDeliveryResultOrderDetailEo> outList = receiveDeliveryResultOrderDetailDomain.filter()
                    .in("document_no", out)
                    .list();
            map.put("delivery", outList);
        }

        Set<String> in = longCodeMap.get("receive");
        if (CollectionUtil.isNotEmpty(in)) {
            List<ReceiveDeliveryResultOrderDetailEo> inList = receiveDeliveryResultOrderDetailDomain.filter()
                    .in("document_no", in)
                    .list();
            map.put("receive", inList);
        }
        return map;
    }

    // 追加调拨单明细明细扩展信息
    @Override
    public void modifyCsTransferOrderDetailExtension(List<CsTransferOrderDetailReqDto> reqDtoList) {
        log.info("追加调拨单明细明细扩展信息：{}", JSON.toJSONString(reqDtoList));
        reqDtoList.forEach(dto -> {
            // The return exits only the lambda for this element, so requests with a blank
            // extension or empty id are skipped and the rest still run; ids with no stored row are
            // skipped too.
            if (StringUtils.isBlank(dto.getExtension()) || ObjectUtil.isEmpty(dto.getId())) {
                return;
            }
            CsTransferOrderDetailEo csTransferOrderDetailEo = csTransferOrderDetailDas.selectByPrimaryKey(dto.getId());
            if (ObjectUtil.isNotEmpty(csTransferOrderDetailEo)) {
                if (StringUtils.isBlank(csTransferOrderDetailEo.getExtension())) {
                    // 为空直接设置
                    csTransferOrderDetailEo.setExtension(dto.getExtension());
                } else {
                    // Both sides are parsed as JSON objects and merged shallowly with the incoming
                    // keys winning: stored {"a":1,"b":2} plus incoming {"b":3} gives
                    // {"a":1,"b":3}. A nested object under a shared key is replaced whole, not
                    // merged.
                    Map<String, Object> extension = JSONObject.parseObject(csTransferOrderDetailEo.getExtension(), new TypeReference<Map<String, Object>>() {});
                    Map<String, Object> map = JSONObject.parseObject(dto.getExtension(), new TypeReference<Map<String, Object>>() {});
                    extension.putAll(map);
                    csTransferOrderDetailEo.setExtension(JSON.toJSONString(extension));
                }
                log.info("更新扩展信息：{}", JSON.toJSONString(csTransferOrderDetailEo));
                csTransferOrderDetailDas.updateSelective(csTransferOrderDetailEo);
            }
        });
    }

}
