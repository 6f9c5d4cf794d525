/*
 * Provides the shared base for services that process warehouse (WMS) callbacks against inbound and
 * outbound notice orders. The interface operations here return null or do nothing, and the
 * protected helpers do the shared work. checkParams and checkParamsForE3 check a request.
 * matchLineNo ties each callback line to a notice line, and handlingVolumeWeight fills in weight
 * and volume. checkOverchargeIn and checkOverchargeFlag decide whether a result should hang up;
 * each returns an empty string for no hang-up, or a comma-joined message.
 * buildOverchargeProportion stores a per-thread ratio that checkOverchargeIn reads later, so on
 * one thread the first must run before the second.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.external;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.baomidou.mybatisplus.core.toolkit.support.SFunction;
import com.brasanor.eo.BaseEo;
import com.brasanor.mj.biz.commons.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.data.api.dto.DictDto;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.commons.CsCommonService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.constant.SendBackBizTypeEnum;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsTransferOrderEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.order.in.CsInPlannedOrderEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.order.out.CsOutPlannedOrderEo;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.inventory.CsTransferOrderMapper;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.order.in.CsInPlannedOrderMapper;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.order.out.CsOutPlannedOrderMapper;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.external.wms.CsBasicsCancelReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.external.wms.CsBasicsReceiveReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.external.wms.CsWmsBasicsDetailReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsOrderBusinessCallBackContext;
import com.brasanor.yundt.cube.center.inventory.enums.CsPcpBusinessTypeEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsPlannedOrderTypeEnum;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.brasanor.yundt.cube.center.data.api.IPcpDictApi;
import com.brasanor.yundt.cube.center.data.api.enums.DictEnum;
import com.ralrorix.dg.base.center.enums.BaseOrderStatusEnum;
import com.ralrorix.dg.base.center.enums.CsRelevanceTableNameEnum;
import com.ralrorix.dg.base.center.enums.ProjectEnum;
import com.ralrorix.dg.base.center.inventory.context.InventoryConfig;
import com.ralrorix.dg.base.center.inventory.domain.entity.IInOutResultOrderDetailDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IInOutResultOrderDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.ILogicInventoryDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.ILogicWarehouseDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IPhysicsWarehouseDomain;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsBasicsOrderReqDto;
import com.ralrorix.dg.base.center.inventory.eo.InOutNoticeOrderDetailEo;
import com.ralrorix.dg.base.center.inventory.eo.InOutNoticeOrderEo;
import com.ralrorix.dg.base.center.inventory.eo.InOutResultOrderDetailEo;
import com.ralrorix.dg.base.center.inventory.eo.InOutResultOrderEo;
import com.ralrorix.dg.base.center.inventory.eo.LogicInventoryEo;
import com.ralrorix.dg.base.center.inventory.eo.LogicWarehouseEo;
import com.ralrorix.dg.base.center.inventory.proxy.item.IItemSkuQueryApiProxy;
import com.ralrorix.dg.base.center.item.ItemSkuDto;
import com.ralrorix.dg.base.commons.enums.EnableDisableEnum;
import com.ralrorix.dg.base.commons.enums.YesNoEnum;
import com.ralrorix.dg.base.commons.helper.YesNoHelper;
import com.ralrorix.dg.base.commons.utils.decimal.BigDecimalUtils;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;

/**
 * Being abstract, only a subclass instance can exist, and it inherits the injected collaborators
 * and the helper methods below.
 */
public abstract class AbstractCsBasicsExternalService implements ICsBasicsExternalService {
    private static final Logger log = LoggerFactory.getLogger(AbstractCsBasicsExternalService.class);


    /**
     * This is the overcharge ratio that checkOverchargeIn applies to planned quantities. It is
     * kept per thread and set by buildOverchargeProportion, so that method must run for the
     * same notice order on the same thread before checkOverchargeIn.
     */
    protected final ThreadLocal<BigDecimal> overchargeProportion = ThreadLocal.withInitial(() -> new BigDecimal("1.1"));

    @Resource
    private CsCommonService csCommonService;

    @Autowired
    IPhysicsWarehouseDomain physicsWarehouseDomain;

    /**
     * Reads result orders in two places: by WMS order number for the duplicate check in both
     * parameter checks, and by notice document number in checkOverchargeIn.
     */
    @Autowired
    IInOutResultOrderDomain inOutResultOrderDomain;

    /**
     * Dictionary lookup that supplies the overcharge percentage read in buildOverchargeProportion.
     */
    @Autowired
    private IPcpDictApi pcpDictApi;

    /**
     * Reads the planned inbound order behind a notice, both to choose the ratio dictionary code
     * and to apply the production hang-up rule in checkOverchargeFlag.
     */
    @Autowired
    private CsInPlannedOrderMapper csInPlannedOrderMapper;

    /**
     * SKU master data source: checkParamsForE3 uses it to confirm that SKUs exist, and
     * handlingVolumeWeight uses it for per-unit weight and volume.
     */
    @Autowired
    IItemSkuQueryApiProxy itemSkuQueryApiProxy;

    /**
     * Bound from the property, and false when the property is not set.
     */
    @Value("${ignore.batch.flag:false}")
    protected Boolean ignoreBatch;

    /**
     * Bound from the property, and false when the property is not set.
     */
    @Value("${ignore.overcharge.flag:false}")
    protected Boolean ignoreOvercharge;

    /**
     * This placeholder has no default, so the property must be present for the bean to be built.
     * checkParams looks the code up in ProjectEnum to decide whether a batch is mandatory.
     */
    @Value("${ralrorix.dg.base.project}")
    protected String projectCode;

    /**
     * Source of balances per warehouse, SKU and batch for checkInventory.
     */
    @Autowired
    protected ILogicInventoryDomain logicInventoryDomain;

    /**
     * Supplies the enabled logic warehouse whose name appears in checkInventory messages. If no
     * such warehouse exists, that is itself a hang-up reason.
     */
    @Autowired
    protected ILogicWarehouseDomain logicWarehouseDomain;

    /**
     * Reads the planned outbound order so that its business type can pick the hang-up rule.
     */
    @Autowired
    protected CsOutPlannedOrderMapper csOutPlannedOrderMapper;

    /**
     * Supplies the done quantities of earlier result orders for checkOverchargeIn.
     */
    @Autowired
    protected IInOutResultOrderDetailDomain inOutResultOrderDetailDomain;

    /**
     * Reads the transfer order whose type selects the transfer hang-up rule in
     * checkOverchargeFlag.
     */
    @Autowired
    protected CsTransferOrderMapper csTransferOrderMapper;

    /**
     * The base version gives null rather than true or false, so a caller that unboxes the result
     * into a boolean would get a NullPointerException.
     */
    @Override
    public Boolean send(CsBasicsOrderReqDto sendInfo) {
        return null;
    }

    /**
     * Gives the same null result as send.
     */
    @Override
    public Boolean receive(CsBasicsOrderReqDto receiveInfo) {
        return null;
    }

    /**
     * Gives the same null result as send.
     */
    @Override
    public Boolean receiveIn(CsBasicsReceiveReqDto csBasicsReceiveReqDto) {
        return null;
    }

    /**
     * Gives the same null result as send.
     */
    @Override
    public Boolean receiveInWms(CsBasicsReceiveReqDto basicsReceiveBasicsReqDto) {
        return null;
    }

    /**
     * Gives the same null result as send.
     */
    @Override
    public Boolean receiveOut(CsBasicsReceiveReqDto basicsReceiveBasicsReqDto) {
        return null;
    }

    /**
     * Sets the notice line number on each WMS line, and in batch mode also the pre-order item id.
     * Without batches it matches on SKU alone; with batches it matches on SKU plus batch, with a
     * fallback by SKU. The notice list is only read, and the WMS lines are changed in place.
     */
    protected void matchLineNo(List<CsWmsBasicsDetailReqDto> detailReqDtoList, List<InOutNoticeOrderDetailEo> inOutNoticeOrderDetailEoList) {
        // Clears any item id that came with the callback, so every id set below comes from a
        // notice line.
        detailReqDtoList.forEach(csWmsBasicsDetailReqDto -> {
            csWmsBasicsDetailReqDto.setTradeOrderItemId(null);
        });

        boolean hasPreOrderNo = detailReqDtoList.stream().noneMatch(d -> Objects.isNull(d.getTradeOrderItemId()));

        if (hasPreOrderNo) {
            detailReqDtoList.forEach(detail -> {
                inOutNoticeOrderDetailEoList.stream().filter(o -> Objects.equals(detail.getTradeOrderItemId(), o.getPreOrderItemId())).findFirst().ifPresent(noticeDetailEo -> {
                    detail.setLineNo(noticeDetailEo.getLineNo());
                });
            });
        } else {
            // Without batches, each SKU maps to the line number of its first notice line. A WMS
            // SKU that is absent from the notice gets a null line number.
            if (InventoryConfig.isNoneBatch()) {
                Map<String, Long> sourceMap = inOutNoticeOrderDetailEoList.stream().collect(Collectors.toMap(InOutNoticeOrderDetailEo::getSkuCode, InOutNoticeOrderDetailEo::getLineNo, (o, o1) -> o));
                detailReqDtoList.forEach(d -> {
                    d.setLineNo(sourceMap.get(d.getSkuCode()));
                });
            } else {
                // The key is the SKU code concatenated directly with the batch, and duplicate keys
                // keep the first notice line.
                Map<String, InOutNoticeOrderDetailEo> sourceMap = inOutNoticeOrderDetailEoList.stream().collect(Collectors.toMap(i -> i.getSkuCode() + i.getBatch(), Function.identity(), (o, o1) -> o));
                // Holds the remaining quantity per notice line id, starting at the line's wait
                // quantity. Entries are removed once used up, and the fallback below uses only
                // lines that still have an entry.
                Map<Long, BigDecimal> marginMap = inOutNoticeOrderDetailEoList.stream().collect(Collectors.toMap(BaseEo::getId, InOutNoticeOrderDetailEo::getWaitQuantity));

                // The filter keeps only WMS lines that have no exact SKU+batch notice line.
                // Matched lines get their line number and item id here as a side effect and are
                // left out of the collected list.
                Optional.of(detailReqDtoList.stream().filter(r -> Optional.ofNullable(sourceMap.get(r.getSkuCode() + r.getBatch())).map(eo -> {
                    r.setLineNo(eo.getLineNo());
                    r.setTradeOrderItemId(eo.getPreOrderItemId());
                    // Charges the WMS quantity to the matched line's remaining quantity. Returning
                    // null from computeIfPresent removes the entry, which happens when the
                    // remainder is zero or below (compareTo < 1). Example: wait 5 and quantity 4
                    // leave 1; a later charge of 2 removes the entry.
                    marginMap.computeIfPresent(eo.getId(), (d, v) -> {
                        BigDecimal subtract = v.subtract(r.getQuantity());
                        if (subtract.compareTo(BigDecimal.ZERO) < 1) {
                            return null;
                        } else {
                            return subtract;
                        }
                    });
                    return false;
                }).orElse(true)).collect(Collectors.toList())).filter(CollectionUtils::isNotEmpty).ifPresent(list -> {
                    // Runs only when some lines had no exact match. Notice lines for each SKU are
                    // sorted by ascending id, so the fallback fills the earliest line first.
                    Map<String, List<InOutNoticeOrderDetailEo>> codeSourceMap = inOutNoticeOrderDetailEoList.stream().sorted(Comparator.comparing(BaseEo::getId)).collect(Collectors.groupingBy(InOutNoticeOrderDetailEo::getSkuCode));

                    list.forEach(k -> {
                        Optional.ofNullable(codeSourceMap.get(k.getSkuCode())).ifPresent(eoList -> {
                            // A single candidate line is taken outright, and the loop below may
                            // then assign the same line again.
                            if (eoList.size() == 1) {
                                k.setLineNo(eoList.get(0).getLineNo());
                                k.setTradeOrderItemId(eoList.get(0).getPreOrderItemId());
                            }
                            for (InOutNoticeOrderDetailEo inOutNoticeOrderDetailEo : eoList) {
                                BigDecimal decimal = marginMap.get(inOutNoticeOrderDetailEo.getId());
                                if (!Objects.isNull(decimal)) {
                                    marginMap.computeIfPresent(inOutNoticeOrderDetailEo.getId(), (d, v) -> {
                                        BigDecimal subtract = v.subtract(k.getQuantity());
                                        if (subtract.compareTo(BigDecimal.ZERO) < 1) {
                                            return null;
                                        } else {
                                            return subtract;
                                        }
                                    });
                                    k.setLineNo(inOutNoticeOrderDetailEo.getLineNo());
                                    k.setTradeOrderItemId(inOutNoticeOrderDetailEo.getPreOrderItemId());
                                    return;
                                }
                            }
                            // When every line of the SKU is used up, the lowest-id line takes the
                            // excess. A SKU that is not in the notice at all leaves the WMS line's
                            // number unchanged and its item id null.
                            k.setLineNo(eoList.get(0).getLineNo());
                            k.setTradeOrderItemId(eoList.get(0).getPreOrderItemId());
                        });
                    });
                });
            }
        }

    }


    /**
     * Checks an inbound callback before processing. The only change it makes to the request is a
     * default batch for blank E3 batches. Checks run through AssertUtil in this order: request,
     * notice number, then batch, SKU, quantity and warehouse for each line, then uniqueness of the
     * WMS number.
     */
    protected void checkParams(CsBasicsReceiveReqDto basicsReceiveBasicsReqDto) {
        log.info("checkParams==>参数校验,basicsReceiveBasicsReqDto:{}", LogUtils.buildLogContent(basicsReceiveBasicsReqDto));

        AssertUtil.isTrue(null != basicsReceiveBasicsReqDto, "参数不能为空");
        String wmsOrderNo = basicsReceiveBasicsReqDto.getWmsOrderNo();
        String inNoticeOrderNo = basicsReceiveBasicsReqDto.getInOutNoticeOrderNo();
        AssertUtil.isTrue(StringUtils.isNotBlank(inNoticeOrderNo), "入库通知单单号不能为空");
        // A null zero-detail flag counts as false. A true flag skips both the line checks and the
        // WMS-number check below.
        if (null != basicsReceiveBasicsReqDto.getZeroDetailCount()) {
            // 无明细回传,跳过明细校验
            if (basicsReceiveBasicsReqDto.getZeroDetailCount()) {
                return;
            }
        }

        List<CsWmsBasicsDetailReqDto> detailReqDtoList = basicsReceiveBasicsReqDto.getDetailReqDtoList();
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(detailReqDtoList), "商品明细信息不能为空");
        for (CsWmsBasicsDetailReqDto detailReqDto : detailReqDtoList) {
            // E3 批次为空时填充默认批次
            String batch = detailReqDto.getBatch();
            // Only for the E3 business type, a blank batch becomes a fixed default value before
            // the batch check, so that check then passes.
            if (SendBackBizTypeEnum.E3.getCode().equals(basicsReceiveBasicsReqDto.getBizType()) && StringUtils.isBlank(batch)) {
                batch = "20221221-666";
                detailReqDto.setBatch(batch);
            }
            // A batch may be blank only when the configured project is marked none-batch.
            AssertUtil.isTrue(ProjectEnum.getByCode(projectCode).getNoneBatch() || StringUtils.isNotBlank(batch), "商品批次不能为空");

            String skuCode = detailReqDto.getSkuCode();
            AssertUtil.isTrue(StringUtils.isNotBlank(skuCode), "商品编码不能为空");
            BigDecimal quantity = detailReqDto.getQuantity();
            // Only null is checked here, so zero or negative quantities pass.
            AssertUtil.isTrue(null != quantity, "商品数量有误");
            String warehouseCode = detailReqDto.getWarehouseCode();
            AssertUtil.isTrue(StringUtils.isNotBlank(warehouseCode), "仓库编码不能为空");
        }
        // A non-blank WMS order number that already appears on any result order is rejected. A
        // blank number skips the lookup.
        if (StringUtils.isNotBlank(wmsOrderNo)) {
            QueryWrapper<InOutResultOrderEo> inOutResultOrderEoQueryWrapper = new QueryWrapper<>();
            inOutResultOrderEoQueryWrapper.eq("wms_order_no", wmsOrderNo);
            List<InOutResultOrderEo> inOutResultOrderEoList = inOutResultOrderDomain.getMapper().selectList(inOutResultOrderEoQueryWrapper);
            AssertUtil.isTrue(CollectionUtils.isEmpty(inOutResultOrderEoList), "WMS单号已存在");
        }
    }

    /**
     * Variant of checkParams for E3 callbacks. Any blank batch gets the default whatever the
     * business type, batch and warehouse code are not required, and the SKUs are looked up in
     * master data.
     */
    protected void checkParamsForE3(CsBasicsReceiveReqDto basicsReceiveBasicsReqDto) {
        log.info("checkParams==>参数校验,basicsReceiveBasicsReqDto:{}", LogUtils.buildLogContent(basicsReceiveBasicsReqDto));

        AssertUtil.isTrue(null != basicsReceiveBasicsReqDto, "参数不能为空");
        String wmsOrderNo = basicsReceiveBasicsReqDto.getWmsOrderNo();
        String inNoticeOrderNo = basicsReceiveBasicsReqDto.getInOutNoticeOrderNo();
        AssertUtil.isTrue(StringUtils.isNotBlank(inNoticeOrderNo), "出入库通知单单号不能为空");
        // Boolean.TRUE.equals treats a null flag as false, which matches how checkParams handles
        // it.
        if (Boolean.TRUE.equals(basicsReceiveBasicsReqDto.getZeroDetailCount())) {
            // 无明细回传,跳过明细校验
            return;
        }

        List<CsWmsBasicsDetailReqDto> detailReqDtoList = basicsReceiveBasicsReqDto.getDetailReqDtoList();
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(detailReqDtoList), "商品明细信息不能为空");
        for (CsWmsBasicsDetailReqDto detailReqDto : detailReqDtoList) {
            // E3 批次为空时填充默认批次
            if (StringUtils.isBlank(detailReqDto.getBatch())) {
                detailReqDto.setBatch("20221221-666");
            }

            String skuCode = detailReqDto.getSkuCode();
            AssertUtil.isTrue(StringUtils.isNotBlank(skuCode), "商品编码不能为空");
            BigDecimal quantity = detailReqDto.getQuantity();
            AssertUtil.isTrue(null != quantity, "商品数量有误");
        }
        List<String> longCodeList = detailReqDtoList.stream().map(CsWmsBasicsDetailReqDto::getSkuCode).distinct().collect(Collectors.toList());
        // The check passes if at least one of the distinct SKUs is found; SKUs missing from the
        // result are not checked one by one.
        List<ItemSkuDto> skuDtoList = itemSkuQueryApiProxy.queryBySkuCodes(longCodeList);
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(skuDtoList), "商品信息不存在");
        // Runs the same WMS-number uniqueness check as checkParams.
        if (StringUtils.isNotBlank(wmsOrderNo)) {
            QueryWrapper<InOutResultOrderEo> csOutResultOrderEoQueryWrapper = new QueryWrapper<>();
            csOutResultOrderEoQueryWrapper.eq("wms_order_no", wmsOrderNo);
            List<InOutResultOrderEo> csOutResultOrderEoList = inOutResultOrderDomain.getMapper().selectList(csOutResultOrderEoQueryWrapper);
            AssertUtil.isTrue(CollectionUtils.isEmpty(csOutResultOrderEoList), "WMS单号已存在");
        }
    }

    /**
     * 获取超收比例
     *
     * @param noticeOrderEo
     */
    protected void buildOverchargeProportion(InOutNoticeOrderEo noticeOrderEo) {
        // The result is written to overchargeProportion instead of being returned. The ratio is 1
        // for anything other than an inbound notice on an in-planned order; otherwise it is 1 plus
        // the dictionary percentage for the planned order's type.
        log.info("buildOverchargeProportion==>获取超收比例,InOutNoticeOrderEo:{}", LogUtils.buildLogContent(noticeOrderEo));

        String relevanceTableName = noticeOrderEo.getRelevanceTableName();
        // Notices from other source tables get no tolerance.
        if (!CsRelevanceTableNameEnum.CS_IN_PLANNED_ORDER.getCode().equals(relevanceTableName)) {
            overchargeProportion.set(BigDecimal.ONE);
            return;
        }

        String orderType = noticeOrderEo.getOrderType();
        // Only order type "in" gets a tolerance.
        if (!"in".equals(orderType)) {
            overchargeProportion.set(BigDecimal.ONE);
            return;
        }

        // This lookup sits outside the try below, so a failure here propagates instead of falling
        // back to ratio 1.
        String plannedOrderType = getPlannedOrderType(noticeOrderEo);
        // The purchase ratio is the default code. Production and outsource types each select their
        // own dictionary code, and all three are read under the purchase ratio's group code.
        String code = DictEnum.PURCHASE_ORDER_RATIO.getCode();
        if (CsPlannedOrderTypeEnum.PRODUCTION.getCode().equals(plannedOrderType)) {
            code = DictEnum.PRODUCTION_ORDER_RATIO.getCode();
        } else if (CsPlannedOrderTypeEnum.OUTSOURCE.getCode().equals(plannedOrderType)) {
            code = DictEnum.OUT_SOURCED_ORDER_RATIO.getCode();
        }

        try {
            log.info("buildOverchargeProportion==>获取超收比例,GROUP_CODE:{},code:{}", DictEnum.PURCHASE_ORDER_RATIO.getGroupCode(), code);
            RestResponse<DictDto> dtoRestResponse = pcpDictApi.queryByGroupCodeAndCode(DictEnum.PURCHASE_ORDER_RATIO.getGroupCode(), code);
            DictDto dictDto = RestResponseHelper.extractData(dtoRestResponse);
            log.info("buildOverchargeProportion==>获取超收比例,dictDto:{}", LogUtils.buildLogContent(dictDto));

            AssertUtil.isTrue(null != dictDto, "计划入单据类未配置超收比例信息");
            if (null == dictDto) {
                return;
            }
            String value = dictDto.getValue();
            // The dictionary value must be a whole-number percentage. For example, "10" gives 10 /
            // 100 = 0.1, so the ratio becomes 1.1. A non-integer value throws inside the try, and
            // the ratio falls back to 1.
            Integer intVal = Integer.valueOf(value);
            // Dividing an integer by 100 always gives an exact BigDecimal, so no rounding mode is
            // needed.
            BigDecimal decimalVal = new BigDecimal(intVal).divide(new BigDecimal(100));
            overchargeProportion.set(decimalVal.add(BigDecimal.ONE));
            log.info("buildOverchargeProportion==>获取超收比例,基础数据中心计算之后的,overchargeProportion:{}", overchargeProportion.get());

        } catch (Exception exception) {
            // Failures are only printed, and the ratio falls back to 1.
            overchargeProportion.set(BigDecimal.ONE);
            exception.printStackTrace();
        }
    }

    /**
     * Looks up the non-deleted planned inbound order whose number equals the notice's relevance
     * number and returns its order type. MyBatis-Plus selectOne fails if more than one row
     * matches.
     */
    private String getPlannedOrderType(InOutNoticeOrderEo noticeOrderEo) {
        String relevanceNo = noticeOrderEo.getRelevanceNo();

        QueryWrapper<CsInPlannedOrderEo> csInPlannedOrderEoQueryWrapper = new QueryWrapper<>();
        csInPlannedOrderEoQueryWrapper.eq("dr", YesNoEnum.NO.getValue());
        csInPlannedOrderEoQueryWrapper.eq("order_no", relevanceNo);
        CsInPlannedOrderEo csInPlannedOrderEo = csInPlannedOrderMapper.selectOne(csInPlannedOrderEoQueryWrapper);
        AssertUtil.isTrue(null != csInPlannedOrderEo, "查询不到计划单据信息");
        return csInPlannedOrderEo.getOrderType();
    }

    /**
     * Gives the same null result as send.
     */
    @Override
    public Boolean cancel(CsBasicsCancelReqDto csBasicsCancelReqDto) {
        return null;
    }

    /**
     * Does nothing in the base class.
     */
    @Override
    public void pushPackageMaterialDeliveryResultOrderMsg(CsOrderBusinessCallBackContext callBackContext) {
    }

    @Override
    public void createConsignmentOrder(CsBasicsReceiveReqDto basicsReceiveBasicsReqDto) {
        // 基础类默认不处理
    }


    /**
     * Compares each SKU's incoming WMS total with planned × overchargeProportion, minus what
     * earlier result orders already took in. Returns one comma-joined message per SKU over that
     * limit, or an empty string. Example: planned 100 at ratio 1.1 allows 110; with 60 already in,
     * 50 remains, so an incoming 55 is reported.
     */
    protected String checkOverchargeIn(InOutNoticeOrderEo noticeOrderEo, List<InOutNoticeOrderDetailEo> noticeOrderDetailEos, List<CsWmsBasicsDetailReqDto> wmsDetailDtos) {
        List<String> errorList = Lists.newArrayList();
        // The message shows the plain planned quantity, not the scaled limit.
        String formatStr = "SKU：%s，计划入库数量：%s，实际累计已入库数量：%s，超过准入数量，系统挂起。";
        Map<String, BigDecimal> planInMap = Maps.newHashMap();
        // Several notice lines with the same SKU are summed into one planned figure.
        for (InOutNoticeOrderDetailEo noticeOrderDetailEo : noticeOrderDetailEos) {
            planInMap.put(noticeOrderDetailEo.getSkuCode(), BigDecimalUtils.add(planInMap.get(noticeOrderDetailEo.getSkuCode()), noticeOrderDetailEo.getPlanQuantity()));
        }

        Map<String, BigDecimal> hasInMap = Maps.newHashMap();
        // Earlier receipts are result orders whose pre-order number is this notice's document
        // number and whose status is done or hung up. Hung-up ones therefore count as already
        // received.
        List<InOutResultOrderEo> inOutResultOrderEos = inOutResultOrderDomain.getMapper().selectList(Wrappers.lambdaQuery(InOutResultOrderEo.class)
                .eq(InOutResultOrderEo::getPreOrderNo, noticeOrderEo.getDocumentNo())
                .in(InOutResultOrderEo::getOrderStatus, Lists.newArrayList(BaseOrderStatusEnum.IRO_DONE_IN.getCode(), BaseOrderStatusEnum.IRO_HANG_UP.getCode()))
                .eq(BaseEo::getDr, YesNoHelper.NO));

        if (CollectionUtils.isNotEmpty(inOutResultOrderEos)) {
            List<String> resultOrderDocumentList = inOutResultOrderEos.stream().map(InOutResultOrderEo::getDocumentNo).distinct().collect(Collectors.toList());
            List<InOutResultOrderDetailEo> inOutResultOrderDetailEos = inOutResultOrderDetailDomain.getMapper().selectList(Wrappers.lambdaQuery(InOutResultOrderDetailEo.class)
                    .in(InOutResultOrderDetailEo::getDocumentNo, resultOrderDocumentList)
                    .eq(BaseEo::getDr, YesNoHelper.NO));
            for (InOutResultOrderDetailEo inOutResultOrderDetailEo : inOutResultOrderDetailEos) {
                hasInMap.put(inOutResultOrderDetailEo.getSkuCode(), BigDecimalUtils.add(hasInMap.get(inOutResultOrderDetailEo.getSkuCode()), inOutResultOrderDetailEo.getDoneQuantity()));
            }
        }

        Map<String, BigDecimal> targetInMap = Maps.newHashMap();
        // Repeated SKUs in the callback are summed, so the limit applies to the whole callback per
        // SKU.
        for (CsWmsBasicsDetailReqDto wmsDetailDto : wmsDetailDtos) {
            targetInMap.put(wmsDetailDto.getSkuCode(), BigDecimalUtils.add(targetInMap.get(wmsDetailDto.getSkuCode()), wmsDetailDto.getQuantity()));
        }

        for (Map.Entry<String, BigDecimal> targetEntry : targetInMap.entrySet()) {
            // Reads the ratio stored on this thread. It is the initial 1.1 only if
            // buildOverchargeProportion has never run on this thread; otherwise it is the last
            // value that method set there.
            BigDecimal planIn = BigDecimalUtils.multiply(planInMap.get(targetEntry.getKey()), overchargeProportion.get());
            BigDecimal hasIn = hasInMap.get(targetEntry.getKey());
            BigDecimal availableIn = BigDecimalUtils.subtract(planIn, hasIn);
            if (BigDecimalUtils.lt(availableIn, targetEntry.getValue())) {
                errorList.add(String.format(formatStr, targetEntry.getKey(), BigDecimalUtils.toStr(planInMap.get(targetEntry.getKey())), BigDecimalUtils.toStr(hasIn)));
            }
        }
        return StringUtils.join(errorList, ",");
    }

    /**
     * 根据wms回传信息与通知单比较校验是否挂起
     *
     * @param noticeOrderEo
     * @param batchNoticeDetailEosMap
     * @param wmsDetailDtos
     * @return 挂起原因，为空表示不挂起
     */
    protected String checkOverchargeFlag(InOutNoticeOrderEo noticeOrderEo, Map<String, List<InOutNoticeOrderDetailEo>> batchNoticeDetailEosMap, List<CsWmsBasicsDetailReqDto> wmsDetailDtos) {
        log.info("开始处理挂起判断................");
        log.info("noticeDetails: {}", LogUtils.buildLogContent(batchNoticeDetailEosMap));
        log.info("wmsDetails: {}", LogUtils.buildLogContent(wmsDetailDtos));

        // Any order type other than "in" is treated as outbound, which also makes checkInventory
        // use the out warehouse.
        boolean inFlag = StringUtils.equals("in", noticeOrderEo.getOrderType());

        // The batch and total comparisons are both computed up front; which results matter depends
        // on the source table and business type below.
        String checkEqualBatchMsg = checkEqualBatch(batchNoticeDetailEosMap, wmsDetailDtos, inFlag);
        boolean isEqualBatch = StringUtils.isBlank(checkEqualBatchMsg);
        String checkEqualSumMsg = checkEqualSum(batchNoticeDetailEosMap, wmsDetailDtos, inFlag);
        boolean isEqualSum = StringUtils.isBlank(checkEqualSumMsg);
        boolean isEqualBatchAndNum = true;
        String checkEqualBatchAndNumMsg = "";

        // The SKU+batch comparison runs only when the batch and total checks both pass; otherwise
        // it stays true with an empty message. So a transfer inbound that receives less than
        // planned, with known batches, passes every rule in its branch.
        if (isEqualBatch && isEqualSum) {
            checkEqualBatchAndNumMsg = checkEqualBatchAndNum(batchNoticeDetailEosMap, wmsDetailDtos, inFlag);
            isEqualBatchAndNum = StringUtils.isBlank(checkEqualBatchAndNumMsg);
        }

        log.info("isEqualBatch: {}, isEqualSum: {}", isEqualBatch, isEqualSum);

        // Each branch returns at the first failing check, so the order of checks decides which
        // message is reported. When no rule fails, or the table is not listed, the method returns
        // an empty string.
        if (CsRelevanceTableNameEnum.CS_ORDER_SALE.getCode().equals(noticeOrderEo.getRelevanceTableName())) {
            // 销售单
            if (!isEqualSum) {
                return checkEqualSumMsg;
            }

            // Outbound sales also need enough stock in the out warehouse.
            if (!inFlag) {
                return checkInventory(noticeOrderEo, batchNoticeDetailEosMap, wmsDetailDtos, false);
            }

        } else if (CsRelevanceTableNameEnum.CS_ORDER_SALE_REFUND.getCode().equals(noticeOrderEo.getRelevanceTableName())) {
            // 销售退货单
            if (!isEqualSum) {
                return checkEqualSumMsg;
            }

        } else if (CsRelevanceTableNameEnum.CS_IN_PLANNED_ORDER.getCode().equals(noticeOrderEo.getRelevanceTableName())) {
            // A planned inbound order hangs up only when its business type is production and a
            // batch is unknown; other business types never hang up here.
            CsInPlannedOrderEo csInPlannedOrderEo = csInPlannedOrderMapper.selectOne(Wrappers.lambdaQuery(CsInPlannedOrderEo.class)
                    .eq(CsInPlannedOrderEo::getOrderNo, noticeOrderEo.getRelevanceNo())
                    .eq(BaseEo::getDr, YesNoHelper.NO));
            AssertUtil.assertNotNull(csInPlannedOrderEo, "计划入订单查询不存在: {}", noticeOrderEo.getRelevanceNo());
            if (CsPcpBusinessTypeEnum.PRODUCTION.getCode().equals(csInPlannedOrderEo.getBusinessType())) {
                // 生产入
                if (!isEqualBatch) {
                    return checkEqualBatchMsg;
                }

            }

        } else if (CsRelevanceTableNameEnum.CS_OUT_PLANNED_ORDER.getCode().equals(noticeOrderEo.getRelevanceTableName())) {
            CsOutPlannedOrderEo csOutPlannedOrderEo = csOutPlannedOrderMapper.selectOne(Wrappers.lambdaQuery(CsOutPlannedOrderEo.class)
                    .eq(CsOutPlannedOrderEo::getOrderNo, noticeOrderEo.getRelevanceNo())
                    .eq(BaseEo::getDr, YesNoHelper.NO));
            AssertUtil.assertNotNull(csOutPlannedOrderEo, "计划出订单查询不存在: {}", noticeOrderEo.getRelevanceNo());
            // Purchase refunds need matching totals and, when outbound, enough stock. Product
            // repair needs known batches and then matching totals. Other outbound planned types
            // never hang up.
            if (CsPcpBusinessTypeEnum.PURCHASE_REFUND.getCode().equals(csOutPlannedOrderEo.getBusinessType())) {
                if (!isEqualSum) {
                    return checkEqualSumMsg;
                }

                if (!inFlag) {
                    // 退供出库 校验库存
                    return checkInventory(noticeOrderEo, batchNoticeDetailEosMap, wmsDetailDtos, false);
                }

            } else if (CsPcpBusinessTypeEnum.PRODUCT_REPAIR.getCode().equals(csOutPlannedOrderEo.getBusinessType())) {
                // 成品修理 批次与数量需一致
                if (!isEqualBatch) {
                    return checkEqualBatchMsg;
                }

                if (!isEqualSum) {
                    return checkEqualSumMsg;
                }
            }

        } else if (CsRelevanceTableNameEnum.CS_OTHER_STORAGE_ORDER.getCode().equals(noticeOrderEo.getRelevanceTableName())) {
            // 其他出入库申请单
            if (!isEqualSum) {
                return checkEqualSumMsg;
            }

            if (!inFlag) {
                // 出库 校验库存
                return checkInventory(noticeOrderEo, batchNoticeDetailEosMap, wmsDetailDtos, false);
            }

        } else if (CsRelevanceTableNameEnum.CS_TRANSFER_ORDER.getCode().equals(noticeOrderEo.getRelevanceTableName())) {
            // The transfer order's type selects the rule. Types not listed fall to the last
            // branch, which requires known batches and matching totals.
            CsTransferOrderEo csTransferOrderEo = csTransferOrderMapper.selectOne(Wrappers.lambdaQuery(CsTransferOrderEo.class)
                    .eq(CsTransferOrderEo::getTransferOrderNo, noticeOrderEo.getRelevanceNo())
                    .eq(BaseEo::getDr, YesNoHelper.NO));
            AssertUtil.assertNotNull(csTransferOrderEo, "调拨单单查询不存在: {}", noticeOrderEo.getRelevanceNo());

            // Outbound: any SKU shipped beyond the notice hangs up with the total message;
            // otherwise stock decides. Inbound: an unknown batch is checked first, then
            // over-receipt, then a per SKU+batch quantity mismatch.
            if (CsPcpBusinessTypeEnum.ALLOT_OUT.getCode().equals(csTransferOrderEo.getType())
                    || CsPcpBusinessTypeEnum.MAIYOU_ALLOT_OUT.getCode().equals(csTransferOrderEo.getType())) {
                if (!inFlag) {
                    // 出库数量大于通知单数量时挂起
                    if (checkGt(batchNoticeDetailEosMap, wmsDetailDtos)) {
                        return checkEqualSumMsg;
                    }

                    // 校验出库库存数量
                    return checkInventory(noticeOrderEo, batchNoticeDetailEosMap, wmsDetailDtos, false);
                }

                if (!isEqualBatch) {
                    // 批次不匹配 挂起
                    return checkEqualBatchMsg;
                }
                if (checkGt(batchNoticeDetailEosMap, wmsDetailDtos)) {
                    return checkEqualSumMsg;
                }

                // This check can fail only when both the batch and total checks passed, because
                // only then was it computed.
                if (!isEqualBatchAndNum) {
                    return checkEqualBatchAndNumMsg;
                }

            } else if (CsPcpBusinessTypeEnum.INTERNAL_DEAL.getCode().equals(csTransferOrderEo.getType())
                    || CsPcpBusinessTypeEnum.INTERNAL_ALLOT.getCode().equals(csTransferOrderEo.getType())
                    || CsPcpBusinessTypeEnum.SALE_RETURN_INTERNAL_DEAL.getCode().equals(csTransferOrderEo.getType())
                    || CsPcpBusinessTypeEnum.INTERNAL_DEAL_RETURN.getCode().equals(csTransferOrderEo.getType())
                    || CsPcpBusinessTypeEnum.INTERNAL_DEAL_BA.getCode().equals(csTransferOrderEo.getType())
                    || CsPcpBusinessTypeEnum.SALE_RETURN_INTERNAL_DEAL_BA.getCode().equals(csTransferOrderEo.getType())
                    || CsPcpBusinessTypeEnum.INTERNAL_DEAL_RETURN_BA.getCode().equals(csTransferOrderEo.getType())) {
                // 通知单与回传数量需一致
                if (!isEqualSum) {
                    return checkEqualSumMsg;
                }

                // inFlag is false inside this block, so checkInventory uses the out warehouse,
                // just like the branches that pass false.
                if (!inFlag) {
                    // 内部交易出库单 校验库存
                    return checkInventory(noticeOrderEo, batchNoticeDetailEosMap, wmsDetailDtos, inFlag);
                }
            } else if (CsPcpBusinessTypeEnum.ALLOT_LOSE_EFFICACY.getCode().equals(csTransferOrderEo.getType())
                    || CsPcpBusinessTypeEnum.INSPECTION_UNQUALIFIED.getCode().equals(csTransferOrderEo.getType())
                    || CsPcpBusinessTypeEnum.INSPECTION_QUALIFIED.getCode().equals(csTransferOrderEo.getType())) {
                // 校验批次与数量
                if (!isEqualBatch) {
                    return checkEqualBatchMsg;
                }

                if (!isEqualSum) {
                    return checkEqualSumMsg;
                }
            } else if (CsPcpBusinessTypeEnum.BC_ALLOT.getCode().equals(csTransferOrderEo.getType())
                    || CsPcpBusinessTypeEnum.MAIYOU_BC_ALLOT.getCode().equals(csTransferOrderEo.getType())
                    || CsPcpBusinessTypeEnum.BC_EQUAL_ALLOT.getCode().equals(csTransferOrderEo.getType())) {
                // 保次调拨单 只校验数量
                if (!isEqualSum) {
                    return checkEqualSumMsg;
                }

                if (!inFlag) {
                    // 保次调拨单 出库校验库存
                    return checkInventory(noticeOrderEo, batchNoticeDetailEosMap, wmsDetailDtos, inFlag);
                }
            } else if (CsPcpBusinessTypeEnum.CB_ALLOT.getCode().equals(csTransferOrderEo.getType())
                    || CsPcpBusinessTypeEnum.CB_EQUAL_ALLOT.getCode().equals(csTransferOrderEo.getType())) {
                // 初保调拨单 只校验数量
                if (!isEqualSum) {
                    return checkEqualSumMsg;
                }

            } else if (CsPcpBusinessTypeEnum.CC_ALLOT.getCode().equals(csTransferOrderEo.getType())) {
                // 初初调拨单 只校验数量
                if (!isEqualSum) {
                    return checkEqualSumMsg;
                }
            } else if (CsPcpBusinessTypeEnum.ALLOT_IN_ONLY.getCode().equals(csTransferOrderEo.getType())) {
                // 调拨入
                if (!isEqualBatch) {
                    return checkEqualBatchMsg;
                }

                // Only receiving more than the notice hangs up; a shortfall passes.
                if (checkGt(batchNoticeDetailEosMap, wmsDetailDtos)) {
                    return checkEqualSumMsg;
                }


            } else if (CsPcpBusinessTypeEnum.ALLOT_OUT_ONLY.getCode().equals(csTransferOrderEo.getType())
                    || CsPcpBusinessTypeEnum.INTERNAL_EXPORT_DEAL.getCode().equals(csTransferOrderEo.getType())) {
                // 调拨出 内部交易导出单
                if (!isEqualSum) {
                    return checkEqualSumMsg;
                }

                if (!inFlag) {
                    // 库存校验
                    return checkInventory(noticeOrderEo, batchNoticeDetailEosMap, wmsDetailDtos, inFlag);
                }

            } else if (CsPcpBusinessTypeEnum.ALLOT_SALE.getCode().equals(csTransferOrderEo.getType())
                    || CsPcpBusinessTypeEnum.ALLOT_SALE_BH.getCode().equals(csTransferOrderEo.getType())) {
                // A sales transfer that carries a second transfer number never hangs up, whatever
                // the quantities.
                if (StringUtils.isNotBlank(csTransferOrderEo.getSecondTransferOrderNo())) {
                    return "";
                }

                if (!isEqualSum) {
                    return checkEqualSumMsg;
                }

                if (!inFlag) {
                    return checkInventory(noticeOrderEo, batchNoticeDetailEosMap, wmsDetailDtos, false);
                }

            } else {
                // 其他类型 批次与数量需一致
                if (!isEqualBatch) {
                    return checkEqualBatchMsg;
                }

                if (!isEqualSum) {
                    return checkEqualSumMsg;
                }
            }
        }

        return "";
    }

    /**
     * 校验回传出入库 批次是否 在通知单存在
     *
     * @param batchNoticeDetailEosMap
     * @param wmsDetailDtos
     * @param inFlag
     * @return
     */
    private String checkEqualBatch(Map<String, List<InOutNoticeOrderDetailEo>> batchNoticeDetailEosMap, List<CsWmsBasicsDetailReqDto> wmsDetailDtos, boolean inFlag) {
        // Returns at most one message per SKU, listing the notice's batches and the first WMS
        // batch that is not among them.
        List<String> errorMsgList = Lists.newArrayList();
        String formatStr = "SKU：%s，计划%s批次：%s，实际%s批次：%s，批次不一致，系统挂起。";
        String flagStr = inFlag ? "入库" : "出库";
        String cargoCode;

        // Only SKUs present in the callback are checked; notice SKUs missing from it raise nothing
        // here.
        Map<String, List<CsWmsBasicsDetailReqDto>> batchWmsDetailsMap = wmsDetailDtos.stream().collect(Collectors.groupingBy(CsWmsBasicsDetailReqDto::getSkuCode));
        List<InOutNoticeOrderDetailEo> batchList;
        List<String> noticeBatchList;
        List<CsWmsBasicsDetailReqDto> wmsBatchList;
        for (Map.Entry<String, List<CsWmsBasicsDetailReqDto>> cargoEntry : batchWmsDetailsMap.entrySet()) {
            cargoCode = cargoEntry.getKey();
            wmsBatchList = cargoEntry.getValue();
            // A SKU absent from the notice gets an empty list, so its first WMS batch is reported
            // with an empty planned-batch list.
            batchList = batchNoticeDetailEosMap.getOrDefault(cargoCode, Lists.newArrayList());
            noticeBatchList = batchList.stream().map(InOutNoticeOrderDetailEo::getBatch).distinct().collect(
                    Collectors.toList());

            for (CsWmsBasicsDetailReqDto wmsBatch : wmsBatchList) {
                // StringUtils.equals is null-safe, so a null WMS batch matches a null notice
                // batch.
                InOutNoticeOrderDetailEo batch = batchList.stream().filter(o -> StringUtils.equals(o.getBatch(), wmsBatch.getBatch())).findFirst().orElse(null);
                if (null == batch) {
                    errorMsgList.add(String.format(formatStr, cargoCode, flagStr, StringUtils.join(noticeBatchList, ","), flagStr, wmsBatch.getBatch()));
                    // Stops at the first mismatch, so each SKU yields at most one message.
                    break;
                }

            }
        }

        return StringUtils.join(errorMsgList, ",");
    }

    /**
     * Sums planned quantities per notice SKU and WMS quantities per SKU, then reports each notice
     * SKU whose two totals differ. WMS SKUs that are not in the notice are not reported. Example:
     * notice lines of 6 and 4 for A give 10; WMS lines of 5 and 4 give 9, so A is reported.
     */
    private String checkEqualSum(Map<String, List<InOutNoticeOrderDetailEo>> batchNoticeDetailEosMap, List<CsWmsBasicsDetailReqDto> wmsDetailDtos, boolean inFlag) {
        boolean isEqualSum = true;
        List<String> errorMsgList = Lists.newArrayList();
        String formatStr = "SKU：%s，计划%s：%s，实际%s数量%s，与计划数量不一致，系统挂起";
        String flagStr = inFlag ? "入库" : "出库";
        String cargoCode;
        Map<String, BigDecimal> noticeNumMap = Maps.newHashMap();
        Map<String, BigDecimal> wmsNumMap = Maps.newHashMap();
        for (Map.Entry<String, List<InOutNoticeOrderDetailEo>> cargoEntry : batchNoticeDetailEosMap.entrySet()) {
            cargoCode = cargoEntry.getKey();
            BigDecimal num = BigDecimal.ZERO;
            for (InOutNoticeOrderDetailEo detailEo : cargoEntry.getValue()) {
                num = BigDecimalUtils.add(num, detailEo.getPlanQuantity());
            }
            noticeNumMap.put(cargoCode, num);
        }
        for (CsWmsBasicsDetailReqDto wmsDetailDto : wmsDetailDtos) {
            cargoCode = wmsDetailDto.getSkuCode();
            BigDecimal num = wmsNumMap.get(cargoCode);
            num = BigDecimalUtils.add(num, wmsDetailDto.getQuantity());
            wmsNumMap.put(cargoCode, num);
        }

        for (Map.Entry<String, BigDecimal> noticeNumEntry : noticeNumMap.entrySet()) {
            cargoCode = noticeNumEntry.getKey();
            // A notice SKU that is absent from the callback is compared against null.
            isEqualSum = BigDecimalUtils.equals(noticeNumEntry.getValue(), wmsNumMap.get(cargoCode));
            if (!isEqualSum) {
                errorMsgList.add(String.format(formatStr, cargoCode, flagStr, BigDecimalUtils.toStr(noticeNumEntry.getValue()), flagStr, BigDecimalUtils.toStr(wmsNumMap.get(cargoCode))));
            }
        }
        return StringUtils.join(errorMsgList, ",");
    }

    /**
     * Makes the same comparison as checkEqualSum, but keyed by SKU, a hyphen and the batch, so
     * quantities must match batch by batch. Example: notice A-B1 5 and A-B2 5 against WMS A-B1 7
     * and A-B2 3 give equal SKU totals, yet both keys are reported.
     */
    private String checkEqualBatchAndNum(Map<String, List<InOutNoticeOrderDetailEo>> batchNoticeDetailEosMap, List<CsWmsBasicsDetailReqDto> wmsDetailDtos, boolean inFlag) {
        boolean isEqualBatchAndNum = true;
        List<String> errorMsgList = Lists.newArrayList();
        String formatStr = "SKU+批次：%s，计划%s：%s，实际%s数量%s，与计划数量不一致，系统挂起";
        String flagStr = inFlag ? "入库" : "出库";
        String cargoCode, skuAndBatch, batchKey;
        Map<String, BigDecimal> wmsNumMap = Maps.newHashMap();
        Map<String, BigDecimal> skuBatchNumMap = Maps.newHashMap();
        for (Map.Entry<String, List<InOutNoticeOrderDetailEo>> cargoEntry : batchNoticeDetailEosMap.entrySet()) {
            cargoCode = cargoEntry.getKey();
            for (InOutNoticeOrderDetailEo detailEo : cargoEntry.getValue()) {
                String batch = detailEo.getBatch();
                // A null batch becomes the text "null" in the key, so it matches a null WMS batch
                // in the same way.
                batchKey = cargoCode + "-" + batch;
                BigDecimal num = skuBatchNumMap.get(batchKey);
                num = BigDecimalUtils.add(num, detailEo.getPlanQuantity());
                skuBatchNumMap.put(batchKey, num);
            }
        }
        for (CsWmsBasicsDetailReqDto wmsDetailDto : wmsDetailDtos) {
            skuAndBatch = wmsDetailDto.getSkuCode() + "-" + wmsDetailDto.getBatch();
            BigDecimal num = wmsNumMap.get(skuAndBatch);
            num = BigDecimalUtils.add(num, wmsDetailDto.getQuantity());
            wmsNumMap.put(skuAndBatch, num);
        }

        for (Map.Entry<String, BigDecimal> noticeNumEntry : skuBatchNumMap.entrySet()) {
            skuAndBatch = noticeNumEntry.getKey();
            isEqualBatchAndNum = BigDecimalUtils.equals(noticeNumEntry.getValue(), wmsNumMap.get(skuAndBatch));
            if (!isEqualBatchAndNum) {
                errorMsgList.add(String.format(formatStr, skuAndBatch, flagStr, BigDecimalUtils.toStr(noticeNumEntry.getValue()), flagStr, BigDecimalUtils.toStr(wmsNumMap.get(skuAndBatch))));
            }
        }
        return StringUtils.join(errorMsgList, ",");
    }


    /**
     * Returns true as soon as one notice SKU's WMS total is greater than its planned total. SKUs
     * that appear only in the callback are ignored, and a shortfall is not flagged.
     */
    private boolean checkGt(Map<String, List<InOutNoticeOrderDetailEo>> batchNoticeDetailEosMap, List<CsWmsBasicsDetailReqDto> wmsDetailDtos) {
        Boolean hasGt = false;
        String cargoCode;
        Map<String, BigDecimal> noticeNumMap = Maps.newHashMap();
        Map<String, BigDecimal> wmsNumMap = Maps.newHashMap();
        for (Map.Entry<String, List<InOutNoticeOrderDetailEo>> cargoEntry : batchNoticeDetailEosMap.entrySet()) {
            cargoCode = cargoEntry.getKey();
            BigDecimal num = BigDecimal.ZERO;
            for (InOutNoticeOrderDetailEo detailEo : cargoEntry.getValue()) {
                num = BigDecimalUtils.add(num, detailEo.getPlanQuantity());
            }
            noticeNumMap.put(cargoCode, num);
        }
        for (CsWmsBasicsDetailReqDto wmsDetailDto : wmsDetailDtos) {
            cargoCode = wmsDetailDto.getSkuCode();
            BigDecimal num = wmsNumMap.get(cargoCode);
            num = BigDecimalUtils.add(num, wmsDetailDto.getQuantity());
            wmsNumMap.put(cargoCode, num);
        }

        for (Map.Entry<String, BigDecimal> noticeNumEntry : noticeNumMap.entrySet()) {
            cargoCode = noticeNumEntry.getKey();
            BigDecimal noticeSum = noticeNumEntry.getValue();
            BigDecimal wmsSum = wmsNumMap.get(cargoCode);
            if (BigDecimalUtils.gt(wmsSum, noticeSum)) {
                hasGt = true;
                break;
            }
        }
        return hasGt;
    }

    /**
     * Checks the stock of the logic warehouse chosen by inFlag (the in warehouse when true, the
     * out warehouse otherwise) against each WMS line. Returns the first problem found as the
     * hang-up message, or an empty string.
     */
    private String checkInventory(InOutNoticeOrderEo noticeOrderEo, Map<String, List<InOutNoticeOrderDetailEo>> batchNoticeDetailEosMap, List<CsWmsBasicsDetailReqDto> wmsDetailDtos, boolean inFlag) {
        String overInventoryReason = "";
        String warehouseCode = inFlag ? noticeOrderEo.getInLogicWarehouseCode() : noticeOrderEo.getOutLogicWarehouseCode();
        List<String> cargoCodes = wmsDetailDtos.stream().map(CsWmsBasicsDetailReqDto::getSkuCode).distinct().collect(Collectors.toList());
        List<String> batches = wmsDetailDtos.stream().map(CsWmsBasicsDetailReqDto::getBatch).distinct().collect(Collectors.toList());
        // These guard checks return a message instead of throwing, so missing setup data hangs the
        // order up rather than failing the call.
        if (StringUtils.isBlank(warehouseCode)) {
            log.info("挂起逻辑检查库存时，仓库编码信息不存在: {}", warehouseCode);
            return "挂起逻辑检查库存时，仓库编码信息不存在";
        }

        if (CollectionUtils.isEmpty(cargoCodes)) {
            log.info("挂起逻辑检查库存时，货品编码信息不存在: {}", LogUtils.buildLogContent(wmsDetailDtos));
            return "挂起逻辑检查库存时，货品编码信息不存在";
        }

        if (CollectionUtils.isEmpty(batches)) {
            log.info("挂起逻辑检查库存时，批次信息不存在: {}", LogUtils.buildLogContent(wmsDetailDtos));
            return "挂起逻辑检查库存时，批次信息不存在";
        }


        // Only enabled, non-deleted warehouses count, and the first one found supplies the name
        // used in messages.
        List<LogicWarehouseEo> logicWarehouseEos = logicWarehouseDomain.getMapper().selectList(Wrappers.lambdaQuery(LogicWarehouseEo.class)
                .eq(LogicWarehouseEo::getWarehouseCode, warehouseCode)
                .eq(LogicWarehouseEo::getWarehouseStatus, EnableDisableEnum.ENABLE.getCode())
                .eq(BaseEo::getDr, YesNoHelper.NO));

        if (CollectionUtils.isEmpty(logicWarehouseEos)) {
            return "挂起逻辑检查库存时，逻辑仓信息不存在";
        }

        LogicWarehouseEo logicWarehouseEo = logicWarehouseEos.get(0);

        // The SKU and batch filters are separate IN lists, so rows for other combinations can come
        // back; the loop below matches each line on both fields.
        List<LogicInventoryEo> csLogicInventoryEos = logicInventoryDomain.getMapper().selectList(Wrappers.lambdaQuery(LogicInventoryEo.class)
                .eq(LogicInventoryEo::getWarehouseCode, warehouseCode)
                .in(LogicInventoryEo::getSkuCode, cargoCodes)
                .in(LogicInventoryEo::getBatch, batches)
                .eq(BaseEo::getDr, YesNoHelper.NO));

        if (CollectionUtils.isEmpty(csLogicInventoryEos)) {
            log.info("挂起逻辑检查库存时，库存信息查询不存在: {}", LogUtils.buildLogContent(wmsDetailDtos));
            return String.format("%s无法查到SKU：%s, 批次：%s 的信息，系统挂起", logicWarehouseEo.getWarehouseName(), StringUtils.join(cargoCodes, ","), StringUtils.join(batches, ","));
        }

        // Each WMS line is compared with the balance on its own, without first summing lines. Two
        // lines of the same SKU and batch at 6 each both pass against a balance of 10.
        for (CsWmsBasicsDetailReqDto wmsDetail : wmsDetailDtos) {
            LogicInventoryEo csLogicInventoryEo = csLogicInventoryEos.stream().filter(o -> StringUtils.equals(o.getSkuCode(), wmsDetail.getSkuCode())
                    && StringUtils.equals(o.getBatch(), wmsDetail.getBatch())).findFirst().orElse(null);
            if (null == csLogicInventoryEo) {
                log.info("挂起逻辑检查库存时，库存信息明细查询不存在: {}", LogUtils.buildLogContent(wmsDetail));
                overInventoryReason = String.format("%s无法查到SKU：%s, 批次：%s 的信息，系统挂起", logicWarehouseEo.getWarehouseName(), wmsDetail.getSkuCode(), wmsDetail.getBatch());
                break;
            } else {
                // A quantity equal to the balance passes; only a larger quantity fails.
                if (BigDecimalUtils.gt(wmsDetail.getQuantity(), csLogicInventoryEo.getBalance())) {
                    log.info("挂起逻辑检查库存时，库存信息明细不够扣除: 库存剩余即时库存:{}, 需要扣除库存: {}", csLogicInventoryEo.getBalance(), wmsDetail.getQuantity());
                    overInventoryReason = String.format("挂起逻辑检查库存 逻辑仓：%s, SKU：%s, 批次：%s，库存信息明细不够扣除: 库存剩余即时库存:%s, 需要扣除库存: %s",
                            logicWarehouseEo.getWarehouseName(), wmsDetail.getSkuCode(), wmsDetail.getBatch(), csLogicInventoryEo.getBalance(), wmsDetail.getQuantity());
                    break;
                }
            }
        }

        return overInventoryReason;
    }

    /**
     * 处理体积重量
     *
     * @param basicsReceiveBasicsReqDto
     */
    protected void handlingVolumeWeight(CsBasicsReceiveReqDto basicsReceiveBasicsReqDto) {
        // Any failure, including a null detail list, is logged and swallowed, which can leave the
        // request partly updated. Lines may already have new weight and volume while the totals
        // are still unset.
        try {
            //查询商品主数据
            List<String> skuCodes = basicsReceiveBasicsReqDto.getDetailReqDtoList().stream().map(CsWmsBasicsDetailReqDto::getSkuCode).distinct().collect(Collectors.toList());
            List<ItemSkuDto> pcpItemRespDtos = itemSkuQueryApiProxy.queryBySkuCodes(skuCodes);
            log.info("获取商品主数据信息:{}", JSON.toJSONString(pcpItemRespDtos));
            Map<String, ItemSkuDto> itemRespDtoMap = new HashMap<>();
            if (CollectionUtils.isNotEmpty(pcpItemRespDtos)) {
                // When master data repeats a SKU, the first entry is kept.
                Map<String, ItemSkuDto> dtoMap = pcpItemRespDtos.stream().collect(Collectors.toMap(ItemSkuDto::getSkuCode, Function.identity(), (k1, k3) -> k1));
                itemRespDtoMap.putAll(dtoMap);
            }
            List<CsWmsBasicsDetailReqDto> detailReqDtoList = basicsReceiveBasicsReqDto.getDetailReqDtoList();
            BigDecimal totalVolume = BigDecimal.ZERO;
            BigDecimal totalWeight = BigDecimal.ZERO;
            for (CsWmsBasicsDetailReqDto dto : detailReqDtoList) {
                ItemSkuDto itemSkuDto = itemRespDtoMap.get(dto.getSkuCode());
                // Lines with no master data are skipped entirely, so their own weight and volume
                // are also left out of the totals.
                if (ObjectUtil.isEmpty(itemSkuDto)) {
                    continue;
                }
                //明细未带重量/体积时按商品主数据计算
                if (BigDecimalUtils.eqZero(dto.getWeight())) {
                    dto.setWeight(BigDecimalUtils.multiply(itemSkuDto.getWeight(), dto.getQuantity()));
                }
                if (BigDecimalUtils.eqZero(dto.getVolume())) {
                    dto.setVolume(BigDecimalUtils.multiply(itemSkuDto.getVolume(), dto.getQuantity()));
                }
                // The totals add every line that had master data, whether its values came from the
                // callback or were computed here.
                totalVolume = BigDecimalUtils.add(dto.getVolume(), totalVolume);
                totalWeight = BigDecimalUtils.add(dto.getWeight(), totalWeight);
            }
            // Overwrites any total weight and volume already on the request.
            basicsReceiveBasicsReqDto.setWeight(totalWeight);
            basicsReceiveBasicsReqDto.setVolume(totalVolume);
            log.info("开始生成出库结果单,补充体积和重量后: {}", LogUtils.buildLogContent(basicsReceiveBasicsReqDto));
        } catch (Exception e) {
            log.error("获取商品主数据信息异常");
            log.error(e.getMessage(), e);
        }
    }
}
