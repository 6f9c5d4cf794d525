/*
 * Manages inbound planned orders (production, outsourced and purchase types among them) through
 * their life cycle, and handles later adjustment or release of the inbound and outbound result
 * orders raised from them. Creation validates and enriches the request in checkParams, then writes
 * a header and its detail rows. Submit, cancel and edit move the header between statuses, and an
 * approving audit hands the details to BaseOrderFacade to raise a receive notice. Overcharge
 * adjustment and relieving a hung-up result order both end in updateInfo2, which routes the work
 * through a callback strategy chosen by the result order's relevance table. Generation, audit,
 * edit, relieve and adjustment each run in one Spring transaction, so a failed assertion rolls
 * back every row they touched.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.pcp.impl;

import cn.hutool.core.collection.CollectionUtil;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.UpdateWrapper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.cube.center.data.api.dto.DictDto;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.commons.CsCommonService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.generate.GenerateCodeUtils;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.generate.IGenerateCodeService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory.ICsLogicInventoryQueryService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.business.CsBusinessOrderCallBackUtils;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.business.ICsBusinessOrderCallBackService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.pcp.ICsInPlannedOrderQueryService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.pcp.ICsInPlannedOrderService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dao.das.cs.order.in.CsInPlannedOrderDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.order.in.CsInPlannedOrderDetailEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.order.in.CsInPlannedOrderEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.other.CsInventorySupplierEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.other.CsPlannedOrderAuditEo;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.order.in.CsInPlannedOrderDetailMapper;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.order.in.CsInPlannedOrderMapper;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.other.CsInventorySupplierMapper;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.other.CsPlannedOrderAuditMapper;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.external.wms.CsBasicsReceiveReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.external.wms.CsWmsBasicsDetailReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsLogicInventoryQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsOrderBusinessCallBackContext;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.in.CsInPlannedOrderAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.in.CsInPlannedOrderAuditReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.in.CsInPlannedOrderClosedReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.in.CsInPlannedOrderGenerateDetailReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.in.CsInPlannedOrderGenerateReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.in.CsInPlannedOrderUpdateReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.in.CsInPlannedOverchargeAdjustDetailReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.in.CsInPlannedOverchargeAdjustReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.in.CsInPlannedRelieveOverchargeReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.inventory.CsLogicInventoryRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.CsDeliveryReceiveResultDetailRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.CsDeliveryReceiveResultRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.CsInOutMatchRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.CsInOutResultDetailRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.CsInOutResultRespDto;
import com.brasanor.yundt.cube.center.inventory.enums.CsBusinessCallBackStrategyEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsGenerateCodeStrategyEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsLogicWarehouseStatusEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsPlannedOrderAuditResultEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsPlannedOrderBusinessTypeEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsPlannedOrderItemStatusEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsPlannedOrderOperateEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsPlannedOrderStatusEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsPlannedOrderTypeEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsValidFlagEnum;
import com.brasanor.yundt.module.context.api.IContext;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.brasanor.yundt.cube.center.data.api.enums.DictEnum;
import com.ralrorix.dg.base.center.enums.BaseOrderStatusEnum;
import com.ralrorix.dg.base.center.enums.CsRelevanceTableNameEnum;
import com.ralrorix.dg.base.center.enums.CsWarehouseClassifyEnum;
import com.ralrorix.dg.base.center.inventory.domain.entity.IInOutNoticeOrderDetailDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IInOutNoticeOrderDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IInOutResultOrderDetailDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IInOutResultOrderDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.ILogicWarehouseDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IReceiveDeliveryNoticeOrderDetailDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IReceiveDeliveryNoticeOrderDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IReceiveDeliveryResultOrderDetailDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IReceiveDeliveryResultOrderDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IRelWarehouseDomain;
import com.ralrorix.dg.base.center.inventory.eo.InOutNoticeOrderDetailEo;
import com.ralrorix.dg.base.center.inventory.eo.InOutNoticeOrderEo;
import com.ralrorix.dg.base.center.inventory.eo.InOutResultOrderDetailEo;
import com.ralrorix.dg.base.center.inventory.eo.InOutResultOrderEo;
import com.ralrorix.dg.base.center.inventory.eo.LogicWarehouseEo;
import com.ralrorix.dg.base.center.inventory.eo.ReceiveDeliveryNoticeOrderDetailEo;
import com.ralrorix.dg.base.center.inventory.eo.ReceiveDeliveryNoticeOrderEo;
import com.ralrorix.dg.base.center.inventory.eo.ReceiveDeliveryResultOrderDetailEo;
import com.ralrorix.dg.base.center.inventory.eo.ReceiveDeliveryResultOrderEo;
import com.ralrorix.dg.base.center.inventory.eo.RelWarehouseEo;
import com.ralrorix.dg.base.center.inventory.proxy.data.IPcpDictApiProxy;
import com.ralrorix.dg.base.center.inventory.proxy.item.IItemSkuQueryApiProxy;
import com.ralrorix.dg.base.center.inventory.service.baseorder.BaseOrderCallBack;
import com.ralrorix.dg.base.center.inventory.service.baseorder.BaseOrderFacade;
import com.ralrorix.dg.base.center.inventory.service.baseorder.context.BaseOrderBaseContext;
import com.ralrorix.dg.base.center.inventory.service.baseorder.context.BaseOrderDetailReqDto;
import com.ralrorix.dg.base.center.inventory.service.baseorder.context.ReceiveDeliveryNoticeOrderContext;
import com.ralrorix.dg.base.center.inventory.service.baseorder.facade.bo.ReceiveDeliveryNoticeOrderFacadeBo;
import com.ralrorix.dg.base.center.item.ItemSkuDto;
import com.ralrorix.dg.base.commons.enums.YesNoEnum;
import com.ralrorix.dg.base.commons.utils.RepeatFilter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Registered under the bean name csInPlannedOrderService. Apart from injected collaborators and
 * configuration, the only instance fields are constants and the fallback ratio, which no shown
 * method reassigns, so nothing computed in one call is carried into the next.
 */
@Service("csInPlannedOrderService")
public class CsInPlannedOrderServiceImpl implements ICsInPlannedOrderService {

    private static final Logger logger = LoggerFactory.getLogger(CsInPlannedOrderServiceImpl.class);
    private final String RELIEVE_REMARK = "relieve";
    private final String INIT = "init";
    /**
     * Overcharge ratio used when the dictionary lookup fails. buildOverchargeProportion only reads
     * it and never overwrites it.
     */
    private BigDecimal overchargeProportion = new BigDecimal(1.1);
    private final String DEFAULT_EXPIRATION_DATE = "1";
    @Autowired
    private CsInPlannedOrderDas csInPlannedOrderDas;
    @Autowired
    private BaseOrderFacade baseOrderFacade;
    @Autowired
    private ICsInPlannedOrderQueryService csInPlannedOrderQueryService;
    @Autowired
    ILogicWarehouseDomain logicWarehouseDomain;
    @Autowired
    private CsInventorySupplierMapper csInventorySupplierMapper;
    @Autowired
    private CsInPlannedOrderDetailMapper csInPlannedOrderDetailMapper;
    @Autowired
    private CsInPlannedOrderMapper csInPlannedOrderMapper;
    @Autowired
    private IContext context;
    @Autowired
    private CsPlannedOrderAuditMapper csPlannedOrderAuditMapper;
    @Autowired
    IReceiveDeliveryNoticeOrderDomain receiveDeliveryNoticeOrderDomain;
    @Autowired
    IReceiveDeliveryNoticeOrderDetailDomain receiveDeliveryNoticeOrderDetailDomain;
    @Autowired
    IInOutNoticeOrderDomain inOutNoticeOrderDomain;
    @Autowired
    IInOutResultOrderDomain inOutResultOrderDomain;
    @Autowired
    IInOutNoticeOrderDetailDomain inOutNoticeOrderDetailDomain;
    @Autowired
    IRelWarehouseDomain relWarehouseDomain;
    @Autowired
    IInOutResultOrderDetailDomain inOutResultOrderDetailDomain;
    @Autowired
    IReceiveDeliveryResultOrderDomain receiveDeliveryResultOrderDomain;
    @Autowired
    IReceiveDeliveryResultOrderDetailDomain receiveDeliveryResultOrderDetailDomain;
    @Autowired
    private IPcpDictApiProxy pcpDictApiProxy;
    @Autowired
    private CsCommonService csCommonService;
    @Autowired
    private RepeatFilter repeatFilter;
    /**
     * Read from the inventory.config.is_all_deal_with property, defaulting to 1 when unset. The
     * value is not interpreted here: changeParam copies it onto the grouped receive request and
     * dealInventory passes it to the strategy's outInventoryDeal, so both see the same setting.
     */
    @Value("${inventory.config.is_all_deal_with:1}")
    private Integer isAllDeal;
    @Autowired
    IItemSkuQueryApiProxy itemSkuProxy;
    @Autowired
    private ICsLogicInventoryQueryService inventoryQueryService;

    /**
     * Inserts a planned-order header copied field by field from the request and returns the id
     * read back from the entity after the insert. No status, number or total is derived here;
     * generatePlannedOrder sets those on the request before calling this method, and the detail
     * rows are written separately.
     */
    @Override
    public Long add(CsInPlannedOrderAddReqDto addReqDto) {
        logger.info("添加参数：[{}]", LogUtils.buildLogContent(addReqDto));
        AssertUtil.isTrue(addReqDto != null, "参数不能为空");
        CsInPlannedOrderEo insertEo = CsInPlannedOrderEo.newInstance();
        // properties copy
        CubeBeanUtils.copyProperties(insertEo, addReqDto);

        csInPlannedOrderDas.insert(insertEo);

        return insertEo.getId();
    }

    /**
     * Partial update by primary key: the request is copied onto a fresh entity, the path id then
     * overrides any id copied from the request, and the entity goes to updateSelective. The id
     * must be positive, but no status or existence check is made.
     */
    @Override
    public void update(Long id, CsInPlannedOrderUpdateReqDto updateReqDto) {
        logger.info("修改参数：[id:{}, {}]", id, LogUtils.buildLogContent(updateReqDto));
        AssertUtil.isTrue(id != null && id > 0, "id参数有误");
        AssertUtil.isTrue(updateReqDto != null, "参数不能为空");

        CsInPlannedOrderEo updateEo = CsInPlannedOrderEo.newInstance();
        // properties copy
        CubeBeanUtils.copyProperties(updateEo, updateReqDto);

        updateEo.setId(id);

        csInPlannedOrderDas.updateSelective(updateEo);
    }

    /**
     * Loads the header first so that a missing id fails with the not-found message instead of
     * passing silently, then marks the row deleted through the DAS logical delete. Detail rows are
     * not touched.
     */
    @Override
    public void delete(Long id) {
        logger.info("删除参数：[id:{}]", id);
        AssertUtil.isTrue(id != null && id > 0, "id参数有误");
        CsInPlannedOrderEo eo = csInPlannedOrderQueryService.selectByPrimaryKey(id);
        AssertUtil.isTrue(eo != null, "记录不存在");
        csInPlannedOrderDas.logicDeleteById(id);
    }

    /**
     * Creates a planned order in one transaction. checkParams must run first: besides validating,
     * it writes warehouse id and name, organization, supplier and cargo fields back onto the
     * request, which the copies below then pick up. A caller-supplied order number is kept, which
     * editPlannedOrder relies on; a blank one is drawn from the code strategy keyed by order type.
     * Detail rows take produce and expire times from the logic-inventory rows returned for the
     * receiving warehouse when one has the same SKU and batch.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public Long generatePlannedOrder(CsInPlannedOrderGenerateReqDto plannedOrderGenerateReqDto) {
        logger.info("generatePlannedOrder==>生成单据,plannedOrderGenerateReqDto:{}", LogUtils.buildLogContent(plannedOrderGenerateReqDto));
        checkParams(plannedOrderGenerateReqDto);
        String operateFlag = plannedOrderGenerateReqDto.getOperateFlag();
        //数据保存
        CsInPlannedOrderAddReqDto addReqDto = new CsInPlannedOrderAddReqDto();
        CubeBeanUtils.copyProperties(addReqDto,plannedOrderGenerateReqDto);
        addReqDto.setPlatformOrderNo(plannedOrderGenerateReqDto.getPlatformOrderNo());
        addReqDto.setReceiveWarehouseId(plannedOrderGenerateReqDto.getWarehouseId());
        addReqDto.setReceiveWarehouseCode(plannedOrderGenerateReqDto.getWarehouseCode());
        addReqDto.setReceiveWarehouseName(plannedOrderGenerateReqDto.getWarehouseName());
        addReqDto.setEstimatedTime(plannedOrderGenerateReqDto.getEstimatedTime());
        addReqDto.setExtension(plannedOrderGenerateReqDto.getExtension());
        String orderNo = plannedOrderGenerateReqDto.getOrderNo();
        if (StringUtils.isBlank(orderNo)) {
            String orderType = plannedOrderGenerateReqDto.getOrderType();
            orderNo = generateCode(orderType);
        }
        addReqDto.setOrderNo(orderNo);
        addReqDto.setOrderStatus(CsPlannedOrderStatusEnum.WAIT_SUBMIT.getCode());
        // Only the SUBMIT operate flag moves a new order straight to awaiting audit; any other
        // valid flag leaves it waiting for submission, from which submitByOrderNo can advance it
        // later.
        if (CsPlannedOrderOperateEnum.SUBMIT.getCode().equals(operateFlag)) {
            addReqDto.setOrderStatus(CsPlannedOrderStatusEnum.WAIT_AUDIT.getCode());
        }
        //查询商品生产日期和过期日期
        List<CsInPlannedOrderGenerateDetailReqDto> itemDetailList = plannedOrderGenerateReqDto.getItemDetailList();
        // SKU codes and batches are sent as two separate distinct lists. The map below is read
        // only by the exact SKU and batch pair, so any inventory rows for other combinations that
        // the query returns are simply never used.
        List<String> longCodes = itemDetailList.stream().map(CsInPlannedOrderGenerateDetailReqDto::getLongCode).distinct().collect(Collectors.toList());
        List<String> batchs = itemDetailList.stream().map(CsInPlannedOrderGenerateDetailReqDto::getBatch).distinct().collect(Collectors.toList());
        CsLogicInventoryQueryDto dto = new CsLogicInventoryQueryDto();
        dto.setLongCodes(longCodes);
        dto.setBatchList(batchs);
        dto.setWarehouseCode(plannedOrderGenerateReqDto.getWarehouseCode());
        List<CsLogicInventoryRespDto> inventoryRespDtos = inventoryQueryService.queryInfoList(dto);
        logger.info("查询到商品生产日期和过期日期inventoryRespDtos:{}", JSON.toJSONString(inventoryRespDtos));
        Map<String, CsLogicInventoryRespDto> respDtoMap=new HashMap<>();
        if (CollectionUtil.isNotEmpty(inventoryRespDtos)) {
            // Keyed as SKU_batch, keeping the first row when several share a key. String
            // concatenation turns a null batch into the text null, matching the String.format key
            // built for each item, so a batch-less item such as SKU1 gives SKU1_null on both sides
            // and can still match an inventory row whose batch is null.
            Map<String, CsLogicInventoryRespDto> dtoMap = inventoryRespDtos.stream().collect(Collectors.toMap(r -> r.getSkuCode() + "_" + r.getBatch(), Function.identity(), (o, o1) -> o));
            respDtoMap.putAll(dtoMap);
        }
        /*判断是否存在批次号*/
        BigDecimal totalPlanQuantity = itemDetailList.stream()
                .map(CsInPlannedOrderGenerateDetailReqDto::getPlanQuantity)
                .reduce(BigDecimal::add).orElse(BigDecimal.ZERO);
        // The header total is the sum of every item's plan quantity; items of 10, 5 and 2.5 give
        // 17.5, and orElse gives zero for an empty list.
        addReqDto.setTotalQuantity(totalPlanQuantity);
        // The no-batch flag is judged from the first item alone. checkParams forces every item of
        // a production or production-materials-return order to carry a batch and every item of any
        // other type to leave it blank, so the first item speaks for all of them.
        addReqDto.setNoBatch(StringUtils.isBlank(itemDetailList.get(0).getBatch()) ? YesNoEnum.YES.getValue() : YesNoEnum.NO.getValue());
        // The header is inserted before the details to obtain the id this method returns; the
        // detail rows are linked to it by order number, not by this id.
        Long plannedOrderId = add(addReqDto);
        //计划单据明细
        List<CsInPlannedOrderDetailEo> orderDetailEoList = Lists.newArrayList();
        for (CsInPlannedOrderGenerateDetailReqDto itemDto : itemDetailList) {
            // Same key shape as the inventory map above, built with String.format so a null batch
            // becomes the text null on both sides.
            String key = String.format("%s_%s",itemDto.getLongCode(),itemDto.getBatch());
            CsInPlannedOrderDetailEo csInPlannedOrderDetailEo = new CsInPlannedOrderDetailEo();
            CubeBeanUtils.copyProperties(csInPlannedOrderDetailEo, itemDto);
            csInPlannedOrderDetailEo.setCargoName(itemDto.getCargoName());
            csInPlannedOrderDetailEo.setPlatformOrderNo(plannedOrderGenerateReqDto.getPlatformOrderNo());
            csInPlannedOrderDetailEo.setOrderNo(orderNo);
            csInPlannedOrderDetailEo.setLongCode(itemDto.getLongCode());
            csInPlannedOrderDetailEo.setBatch(itemDto.getBatch());
            csInPlannedOrderDetailEo.setPlanQuantity(itemDto.getPlanQuantity());
            // A new line starts with nothing done, nothing cancelled and no overcharge, so its
            // waiting quantity equals its plan quantity.
            csInPlannedOrderDetailEo.setDoneQuantity(BigDecimal.ZERO);
            csInPlannedOrderDetailEo.setWaitQuantity(itemDto.getPlanQuantity());
            csInPlannedOrderDetailEo.setCancelQuantity(BigDecimal.ZERO);
            csInPlannedOrderDetailEo.setOverchargeQuantity(BigDecimal.ZERO);
            // A line without a matching inventory row keeps whatever produce and expire times the
            // property copy above brought over from the request item, if any.
            if (respDtoMap.containsKey(key)) {
                CsLogicInventoryRespDto csLogicInventoryRespDto = respDtoMap.get(key);
                csInPlannedOrderDetailEo.setExpireTime(csLogicInventoryRespDto.getExpireTime());
                csInPlannedOrderDetailEo.setProduceTime(csLogicInventoryRespDto.getProduceTime());
            }
            csInPlannedOrderDetailEo.setItemStatus(CsPlannedOrderItemStatusEnum.COMMON.getCode());
            csInPlannedOrderDetailEo.setExtension(itemDto.getExtension());
            orderDetailEoList.add(csInPlannedOrderDetailEo);
        }
        // All detail rows go in one batch insert after the loop, in the same transaction as the
        // header, so a failure here also removes the header.
        csInPlannedOrderDetailMapper.insertBatch(orderDetailEoList);
        return plannedOrderId;
    }

    /**
     * Records an approval or rejection for an order that is awaiting audit. The request passes
     * through repeatFilter under a key built from the order number, with checkParams given as the
     * callback, to keep the same audit from being applied twice. The live header and at least one
     * live detail must exist before either branch runs; approval moves the order on and raises a
     * receive notice, rejection stores the remark, and both write an audit record.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void auditPlannedOrder(CsInPlannedOrderAuditReqDto plannedOrderAuditReqDto) {
        logger.info("auditPlannedOrder==>审核单据,plannedOrderAuditReqDto:{}", LogUtils.buildLogContent(plannedOrderAuditReqDto));
        csCommonService.getSetUserName();
        // 只在这里对入参参数做幂等 防止重复提交
        String key = "IN_PLANNED_AUDIT:" + plannedOrderAuditReqDto.getOrderNo();
        repeatFilter.checkRepeat(key, () -> checkParams(plannedOrderAuditReqDto), true);
        String orderNo = plannedOrderAuditReqDto.getOrderNo();
        //查询计划单据信息
        QueryWrapper<CsInPlannedOrderEo> csInPlannedOrderEoQueryWrapper = new QueryWrapper<>();
        csInPlannedOrderEoQueryWrapper.eq("order_no",orderNo);
        csInPlannedOrderEoQueryWrapper.eq("dr", YesNoEnum.NO.getValue());
        // selectOne expects at most one live header per order number; editPlannedOrder retires the
        // old header before inserting the new one so that this stays true.
        CsInPlannedOrderEo csInPlannedOrderEo = csInPlannedOrderMapper.selectOne(csInPlannedOrderEoQueryWrapper);
        AssertUtil.isTrue(null!=csInPlannedOrderEo,"单据信息不存在");
        AssertUtil.isTrue(CsPlannedOrderStatusEnum.WAIT_AUDIT.getCode().equals(csInPlannedOrderEo.getOrderStatus()),"非待审核状态不允许操作");
        QueryWrapper<CsInPlannedOrderDetailEo> detailEoQueryWrapper = new QueryWrapper<>();
        detailEoQueryWrapper.eq("order_no",csInPlannedOrderEo.getOrderNo());
        detailEoQueryWrapper.eq("dr", YesNoEnum.NO.getValue());
        List<CsInPlannedOrderDetailEo> orderDetailEoList = csInPlannedOrderDetailMapper.selectList(detailEoQueryWrapper);
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(orderDetailEoList),"明细信息不存在");
        //审核结果
        String auditResult = plannedOrderAuditReqDto.getAuditResult();
        // A result code that passes checkParams but is neither pass nor fail falls through both
        // branches and changes nothing.
        if (CsPlannedOrderAuditResultEnum.AUDIT_PASS.getCode().equals(auditResult)) {
            //审核通过 生成发货通知单
            auditPassPlannedOrder(plannedOrderAuditReqDto, csInPlannedOrderEo, orderDetailEoList);
        } else if (CsPlannedOrderAuditResultEnum.AUDIT_FAILED.getCode().equals(auditResult)) {
            //审核不通过
            auditFailedOrder(plannedOrderAuditReqDto, csInPlannedOrderEo);
        }
    }

    /**
     * Cancels an order that has not yet entered the warehouse flow: waiting for submission,
     * waiting for audit, or rejected. Any other status, such as the WAIT_IN status set on
     * approval, is refused with the status description in the message. The whole loaded entity is
     * passed to update, keyed by id, with only its status changed in memory.
     */
    @Override
    public void cancelByOrderNo(String orderNo) {
        logger.info("cancelByOrderNo==>根据单据号关闭计划单据,orderNo:{}",orderNo);
        AssertUtil.isTrue(StringUtils.isNotBlank(orderNo),"单据号参数不能为空");
        QueryWrapper<CsInPlannedOrderEo> csInPlannedOrderEoQueryWrapper = new QueryWrapper<>();
        csInPlannedOrderEoQueryWrapper.eq("order_no",orderNo);
        csInPlannedOrderEoQueryWrapper.eq("dr", YesNoEnum.NO.getValue());
        CsInPlannedOrderEo csInPlannedOrderEo = csInPlannedOrderMapper.selectOne(csInPlannedOrderEoQueryWrapper);
        AssertUtil.isTrue(null!=csInPlannedOrderEo,"单据信息不存在");
        List<String> statusList = new ArrayList<>(3);
        statusList.add(CsPlannedOrderStatusEnum.WAIT_SUBMIT.getCode());
        statusList.add(CsPlannedOrderStatusEnum.WAIT_AUDIT.getCode());
        statusList.add(CsPlannedOrderStatusEnum.AUDIT_FAILED.getCode());
        String orderStatus = csInPlannedOrderEo.getOrderStatus();
        if(!statusList.contains(orderStatus)){
            throw new BizException(String.format("当前【%s】状态不允许取消",CsPlannedOrderStatusEnum.getByCode(orderStatus).getDesc()));
        }
        csInPlannedOrderEo.setOrderStatus(CsPlannedOrderStatusEnum.CANCEL.getCode());
        //状态置为取消
        UpdateWrapper<CsInPlannedOrderEo> updateWrapper = new UpdateWrapper<>();
        updateWrapper.eq("id",csInPlannedOrderEo.getId());
        csInPlannedOrderMapper.update(csInPlannedOrderEo, updateWrapper);
    }

    /**
     * Replaces an order that is still editable, meaning waiting for submission or rejected, by
     * retiring the old rows and generating a new order under the same number. The original create
     * time and creator are placed on the request so generatePlannedOrder can copy them onto the
     * new header. Because the order number is non-blank, generatePlannedOrder keeps it instead of
     * drawing a new one, and since it is called from within this class it runs inside this
     * method's transaction, so a validation failure there also undoes the retirement.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public Long editPlannedOrder(CsInPlannedOrderGenerateReqDto plannedOrderGenerateReqDto) {
        logger.info("editPlannedOrder==>计划单据编辑重新提交,plannedOrderGenerateReqDto:{}",LogUtils.buildLogContent(plannedOrderGenerateReqDto));
        String orderNo = plannedOrderGenerateReqDto.getOrderNo();
        AssertUtil.isTrue(StringUtils.isNotBlank(orderNo),"单据号不存在");
        QueryWrapper<CsInPlannedOrderEo> queryWrapper = new QueryWrapper<>();
        queryWrapper.eq("order_no",orderNo);
        queryWrapper.eq("dr", YesNoEnum.NO.getValue());
        CsInPlannedOrderEo csInPlannedOrderEo = csInPlannedOrderMapper.selectOne(queryWrapper);
        AssertUtil.isTrue(null!=csInPlannedOrderEo,"单据信息不存在");
        String orderStatus = csInPlannedOrderEo.getOrderStatus();
        AssertUtil.isTrue(CsPlannedOrderStatusEnum.WAIT_SUBMIT.getCode().equals(orderStatus)||CsPlannedOrderStatusEnum.AUDIT_FAILED.getCode().equals(orderStatus),
                String.format("当前【%s】状态不允许编辑",CsPlannedOrderStatusEnum.getByCode(orderStatus).getDesc()));
        // The old header is flagged dr=1 through an update matching every row with this order
        // number, and the old details are removed through the mapper's delete. Doing this before
        // the new insert leaves the dr=0 lookups in audit, submit and cancel with a single live
        // header.
        QueryWrapper<CsInPlannedOrderEo> deleteOrderWrapper = new QueryWrapper<>();
        deleteOrderWrapper.eq("order_no",orderNo);
        csInPlannedOrderEo.setDr(1);
        csInPlannedOrderMapper.update(csInPlannedOrderEo,deleteOrderWrapper);
        QueryWrapper<CsInPlannedOrderDetailEo> deleteOrderDetailWrapper = new QueryWrapper<>();
        deleteOrderDetailWrapper.eq("order_no",orderNo);
        csInPlannedOrderDetailMapper.delete(deleteOrderDetailWrapper);
        // Copied back onto the request before generation so the new header carries the original
        // creation data rather than only the time of this edit.
        plannedOrderGenerateReqDto.setCreateTime(csInPlannedOrderEo.getCreateTime());
        plannedOrderGenerateReqDto.setCreatePerson(csInPlannedOrderEo.getCreatePerson());
        Long plannedOrderId = generatePlannedOrder(plannedOrderGenerateReqDto);
        return plannedOrderId;
    }

    /**
     * Moves a waiting-for-submission or rejected order to awaiting audit, which is the only status
     * auditPlannedOrder accepts. A rejected order can therefore be resubmitted as it is, or
     * changed first through editPlannedOrder.
     */
    @Override
    public void submitByOrderNo(String orderNo) {
        logger.info("submitByOrderNo==>根据单据号提交计划单据,orderNo:{}",orderNo);
        AssertUtil.isTrue(StringUtils.isNotBlank(orderNo),"单据号参数不能为空");
        QueryWrapper<CsInPlannedOrderEo> csInPlannedOrderEoQueryWrapper = new QueryWrapper<>();
        csInPlannedOrderEoQueryWrapper.eq("order_no",orderNo);
        csInPlannedOrderEoQueryWrapper.eq("dr", YesNoEnum.NO.getValue());
        CsInPlannedOrderEo csInPlannedOrderEo = csInPlannedOrderMapper.selectOne(csInPlannedOrderEoQueryWrapper);
        AssertUtil.isTrue(null!=csInPlannedOrderEo,"单据信息不存在");
        String orderStatus = csInPlannedOrderEo.getOrderStatus();
        AssertUtil.isTrue(CsPlannedOrderStatusEnum.WAIT_SUBMIT.getCode().equals(orderStatus)||CsPlannedOrderStatusEnum.AUDIT_FAILED.getCode().equals(orderStatus),
                String.format("当前【%s】状态不允许提交",CsPlannedOrderStatusEnum.getByCode(orderStatus).getDesc()));
        csInPlannedOrderEo.setOrderStatus(CsPlannedOrderStatusEnum.WAIT_AUDIT.getCode());
        //状态置为待审核
        QueryWrapper<CsInPlannedOrderEo> updateWrapper = new QueryWrapper<>();
        updateWrapper.eq("id",csInPlannedOrderEo.getId());
        csInPlannedOrderMapper.update(csInPlannedOrderEo, updateWrapper);
    }

    /**
     * Releases a result order that was hung up. For order type in or out the header must be in the
     * matching hang-up status; any other order type passes without a status check. All its live
     * detail rows are then replayed through updateInfo2 with their current done quantities,
     * together with the caller's remark.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void relieveOverchargeByOrderDocumentNo(CsInPlannedRelieveOverchargeReqDto csInPlannedRelieveOverchargeReqDto){
        logger.info("relieveOverchargeByOrderDocumentNo==>根据入库结果单单号解挂入库结果单,csInPlannedRelieveOverchargeReqDto:{}",LogUtils.buildLogContent(csInPlannedRelieveOverchargeReqDto));
        AssertUtil.isTrue(null!=csInPlannedRelieveOverchargeReqDto,"参数不能为空");
        String inResultDocumentNo = csInPlannedRelieveOverchargeReqDto.getInResultDocumentNo();
        AssertUtil.isTrue(StringUtils.isNotBlank(inResultDocumentNo),"入库结果单单号参数不能为空");
        //查询出入库结果单
         QueryWrapper<InOutResultOrderEo> csInResultOrderEoQueryWrapper = new QueryWrapper<>();
        csInResultOrderEoQueryWrapper.eq("document_no", inResultDocumentNo);
        csInResultOrderEoQueryWrapper.eq("dr", YesNoEnum.NO.getValue());
        InOutResultOrderEo csInResultOrderEo = inOutResultOrderDomain.getMapper().selectOne(csInResultOrderEoQueryWrapper);
        AssertUtil.assertNotNull(csInResultOrderEo,"查询不到单据信息");
        String orderStatus = csInResultOrderEo.getOrderStatus();
        String orderType = csInResultOrderEo.getOrderType();
        //判断一下是否是挂起状态
        if ("in".equals(orderType)) {
            AssertUtil.isTrue(BaseOrderStatusEnum.IRO_HANG_UP.getCode().equals(orderStatus),"非挂起状态单据不允许解挂");
        } else if ("out".equals(orderType)) {
            AssertUtil.isTrue(BaseOrderStatusEnum.ORO_HANG_UP.getCode().equals(orderStatus),"非挂起状态单据不允许解挂");
        }
        //查询出入库结果单明细
        QueryWrapper<InOutResultOrderDetailEo> csInResultOrderDetailEoQueryWrapper = new QueryWrapper<>();
        csInResultOrderDetailEoQueryWrapper.eq("document_no", inResultDocumentNo);
        csInResultOrderDetailEoQueryWrapper.eq("dr",YesNoEnum.NO.getValue());
        List<InOutResultOrderDetailEo> overchargeList = inOutResultOrderDetailDomain.getMapper().selectList(csInResultOrderDetailEoQueryWrapper);
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(overchargeList),"商品明细信息不存在");
        logger.info("relieveOverchargeByOrderDocumentNo==>根据入库结果单单号解挂入库结果单,overchargeList:{}",LogUtils.buildLogContent(overchargeList));
        //保存、回传
        updateInfo2(csInResultOrderEo,overchargeList,csInPlannedRelieveOverchargeReqDto.getRemark());
    }

    /**
     * Shared tail of relieve and overcharge adjustment. It picks the callback strategy from the
     * result order's relevance table, walks from the result order to its in/out notice through
     * preOrderNo, and from that notice to the receive/delivery notice through the notice's own
     * preOrderNo. It then runs in a fixed order: group the result lines by cargo and batch, match
     * them to the notice's init lines, move inventory, update notice quantities, update statuses
     * and send the result callback, and finally create a receive/delivery result order from the
     * same grouped request.
     */
    private void updateInfo2(InOutResultOrderEo csInOutResultOrderEo, List<InOutResultOrderDetailEo> overchargeList, String remark) {
        logger.info("updateInfo==>调整、解挂更新入库,开始,csInOutResultOrder documentNo:{}", csInOutResultOrderEo.getDocumentNo());
        CsBusinessCallBackStrategyEnum callBackStrategyEnum = CsBusinessCallBackStrategyEnum.getByTableName(csInOutResultOrderEo.getRelevanceTableName());
        ICsBusinessOrderCallBackService businessOrderCallBackService = CsBusinessOrderCallBackUtils.getBusinessOrderCallBackService(callBackStrategyEnum.getCode());
        List<InOutNoticeOrderEo> inOutNoticeOrderEos = inOutNoticeOrderDomain.queryByDocumentNo(csInOutResultOrderEo.getPreOrderNo());
        AssertUtil.assertNotEmpty(inOutNoticeOrderEos,"出入库通知单不存在");
        // Only the first in/out notice with that document number is used, both for direction and
        // as the source of the receive/delivery notice number.
        InOutNoticeOrderEo inOutNoticeOrderEo = inOutNoticeOrderEos.get(0);
        List<InOutNoticeOrderDetailEo> inOutNoticeOrderDetailEoList = inOutNoticeOrderDetailDomain.queryInitByDocumentNo(inOutNoticeOrderEo.getDocumentNo());
        //查询收发货通知单
        List<ReceiveDeliveryNoticeOrderEo> receiveDeliveryNoticeOrderEos = receiveDeliveryNoticeOrderDomain.queryByDocumentNo(inOutNoticeOrderEo.getPreOrderNo());
        ReceiveDeliveryNoticeOrderEo receiveDeliveryNoticeOrderEo = receiveDeliveryNoticeOrderEos.get(0);
        List<ReceiveDeliveryNoticeOrderDetailEo> deliveryNoticeOrderDetailEoList = receiveDeliveryNoticeOrderDetailDomain.queryByDocumentNo(inOutNoticeOrderEo.getPreOrderNo());
        // Direction is taken from the in/out notice, not from the result order, and the same flag
        // goes to the inventory, status and result-order steps.
        boolean inFlag = "in".equals(inOutNoticeOrderEo.getOrderType());
        CsOrderBusinessCallBackContext callBackContext = new CsOrderBusinessCallBackContext();
        //库存处理
        //1.以货品+批次维度统计回传明细
        CsBasicsReceiveReqDto basicsReceiveBasicsReqDto = changeParam(csInOutResultOrderEo, overchargeList);
        // The return value is not used, so any grouping the strategy applies lands on this request
        // object itself; the same object is matched next and later handed to
        // generateReceiveResultOrderInfo.
        businessOrderCallBackService.groupByCargoCodeBatch(basicsReceiveBasicsReqDto);
        logger.info("updateInfo==>调整、解挂更新入库,以货品+批次维度统计回传商品明细, documentNo:{},basicsReceiveBasicsReqDto:{}", csInOutResultOrderEo.getDocumentNo(), JSON.toJSONString(basicsReceiveBasicsReqDto));
        //2.数据匹配
        CsInOutMatchRespDto csInOutMatchRespDto = matchInventory(inOutNoticeOrderEo, csInOutResultOrderEo, businessOrderCallBackService, basicsReceiveBasicsReqDto);
        logger.info("updateInfo==>调整、解挂更新入库,匹配完成, documentNo:{}", csInOutResultOrderEo.getDocumentNo());
        //3.库存处理
        dealInventory(csInOutResultOrderEo, businessOrderCallBackService, inOutNoticeOrderEo, inFlag, csInOutMatchRespDto);
        logger.info("updateInfo==>调整、解挂更新入库,库存处理完成, documentNo:{}", csInOutResultOrderEo.getDocumentNo());
        //更新单据
        List<CsInOutResultDetailRespDto> inOutResultDetailRespDtoList = Lists.newArrayList();
        // The result lines are copied into response DTOs for the notice-quantity update; for an
        // adjustment they already carry the new done quantities written by overchargeAdjust.
        CubeBeanUtils.copyCollection(inOutResultDetailRespDtoList,overchargeList,CsInOutResultDetailRespDto.class);
        businessOrderCallBackService.updateNoticeOrderInfo(inOutResultDetailRespDtoList,inOutNoticeOrderDetailEoList,deliveryNoticeOrderDetailEoList);
        logger.info("updateInfo==>调整、解挂更新入库,更新单据出入库数量完成, documentNo:{}", csInOutResultOrderEo.getDocumentNo());
        //更新单据状态、主单状态完成
        updateStatus(csInOutResultOrderEo, businessOrderCallBackService, inOutNoticeOrderEo, inOutNoticeOrderDetailEoList, receiveDeliveryNoticeOrderEo, inFlag, callBackContext, remark);
        logger.info("updateInfo==>调整、解挂更新入库,更新单据状态、主单据状态完成, documentNo:{}", csInOutResultOrderEo.getDocumentNo());
        //生成收发货结果单
        businessOrderCallBackService.generateReceiveResultOrderInfo(basicsReceiveBasicsReqDto,receiveDeliveryNoticeOrderEo,deliveryNoticeOrderDetailEoList,csInOutResultOrderEo,inFlag);
        logger.info("updateInfo==>调整、解挂更新入库,生成收发货结果单完成, documentNo:{}", csInOutResultOrderEo.getDocumentNo());
    }

    /**
     * Notice status first, then result status with the remark, then the callback. The shared
     * context is handed to updateNoticeStatus before the result number, relevance number and
     * direction are added, and those three must be set before inOutResultOrderCallBack reads the
     * context.
     */
    private void updateStatus(InOutResultOrderEo csInOutResultOrderEo, ICsBusinessOrderCallBackService businessOrderCallBackService, InOutNoticeOrderEo inOutNoticeOrderEo, List<InOutNoticeOrderDetailEo> inOutNoticeOrderDetailEoList, ReceiveDeliveryNoticeOrderEo receiveDeliveryNoticeOrderEo, boolean inFlag, CsOrderBusinessCallBackContext callBackContext, String remark) {
        businessOrderCallBackService.updateNoticeStatus(inOutNoticeOrderEo, receiveDeliveryNoticeOrderEo, inOutNoticeOrderDetailEoList, callBackContext);
        businessOrderCallBackService.updateResultStatus(inFlag, csInOutResultOrderEo,remark);
        callBackContext.setInResultOrderNo(csInOutResultOrderEo.getDocumentNo());
        callBackContext.setRelevanceNo(csInOutResultOrderEo.getRelevanceNo());
        callBackContext.setInFlag(inFlag);
        //出入库结果单回传
        businessOrderCallBackService.inOutResultOrderCallBack(callBackContext);
    }

    /**
     * Both inventory hooks are always called, inbound first; the direction flag goes to each so
     * the strategy can decide which one acts. Only the outbound hook receives the isAllDeal
     * setting.
     */
    private void dealInventory(InOutResultOrderEo csInResultOrderEo,ICsBusinessOrderCallBackService businessOrderCallBackService, InOutNoticeOrderEo inOutNoticeOrderEo, boolean inFlag, CsInOutMatchRespDto csInOutMatchRespDto) {
        //入库库存处理
        businessOrderCallBackService.inInventoryDeal(csInOutMatchRespDto, inOutNoticeOrderEo, inFlag);
        //出库库存处理
        businessOrderCallBackService.outInventoryDeal(csInOutMatchRespDto, inOutNoticeOrderEo, inFlag,isAllDeal);
        logger.info("isAllDeal默认值：{}",isAllDeal);
    }

    /**
     * Re-reads the init lines of the in/out notice named by the result order's preOrderNo, which
     * is the notice updateInfo2 already loaded, and lets the strategy match them against the
     * grouped receive lines.
     */
    private CsInOutMatchRespDto matchInventory(InOutNoticeOrderEo inOutNoticeOrderEo, InOutResultOrderEo csInResultOrderEo, ICsBusinessOrderCallBackService businessOrderCallBackService, CsBasicsReceiveReqDto basicsReceiveBasicsReqDto) {
        //获取初始化明细
        List<InOutNoticeOrderDetailEo> inOutNoticeOrderDetailEoList = inOutNoticeOrderDetailDomain.queryInitByDocumentNo(csInResultOrderEo.getPreOrderNo());
        //获取原始数据进行匹配
        return businessOrderCallBackService.matchDetail(inOutNoticeOrderEo, inOutNoticeOrderDetailEoList, basicsReceiveBasicsReqDto);
    }

    /**
     * Converts result-order lines into a receive request. Every matching property is copied first,
     * then SKU, batch and dates are set explicitly and quantity is taken from the done quantity,
     * so the request carries what was actually received or adjusted rather than the planned
     * amount. The WMS order number and the in/out notice number come from the result header.
     */
    private CsBasicsReceiveReqDto changeParam(InOutResultOrderEo csInResultOrderEo, List<InOutResultOrderDetailEo> overchargeList) {
        CsBasicsReceiveReqDto basicsReceiveReqDto = new CsBasicsReceiveReqDto();
        basicsReceiveReqDto.setWmsOrderNo(csInResultOrderEo.getWmsOrderNo());
        basicsReceiveReqDto.setInOutNoticeOrderNo(csInResultOrderEo.getPreOrderNo());
        List<CsWmsBasicsDetailReqDto> detailReqDtoList = overchargeList.stream().map(obj -> {
            CsWmsBasicsDetailReqDto basicsDetailReqDto = new CsWmsBasicsDetailReqDto();
            CubeBeanUtils.copyProperties(basicsDetailReqDto,obj);
            basicsDetailReqDto.setSkuCode(obj.getSkuCode());
            basicsDetailReqDto.setBatch(obj.getBatch());
            basicsDetailReqDto.setQuantity(obj.getDoneQuantity());
            basicsDetailReqDto.setExpireTime(obj.getExpireTime());
            basicsDetailReqDto.setProduceTime(obj.getProduceTime());
            return basicsDetailReqDto;
        }).collect(Collectors.toList());
        basicsReceiveReqDto.setDetailReqDtoList(detailReqDtoList);
        basicsReceiveReqDto.setIsAllDeal(isAllDeal);
        return basicsReceiveReqDto;
    }

    /**
     * Update path driven by relieveFlag, where true means relieve and false means adjust. It
     * updates the result order, then the in/out notice, then the receive/delivery notice whose
     * number the in/out notice returns, then creates a receive/delivery result order, and finally
     * sends the receive-result callback followed by either the relieve or the adjust callback.
     * When the in/out notice has no lines for these SKUs its number comes back null, and the
     * receive-notice detail query then finds nothing and returns early.
     */
    private void updateInfo(InOutResultOrderEo csInResultOrderEo, List<InOutResultOrderDetailEo> overchargeList, Boolean relieveFlag,String remark) {
        //更新入库结果单
        updateInResultInfo(csInResultOrderEo, overchargeList, relieveFlag,remark);
        //更新出入库通知单
        String preOrderNo = updateInNoticeInfo(csInResultOrderEo, overchargeList, relieveFlag);
        //更新收发货通知单
        updateReceiveNoticeInfo(csInResultOrderEo, overchargeList, relieveFlag,preOrderNo);
        //生成收发货结果单
        CsOrderBusinessCallBackContext context = buildContext(csInResultOrderEo, overchargeList);
        // The result order is generated before the callbacks so that its document number can be
        // put on the context both callbacks receive.
        ReceiveDeliveryResultOrderEo csDeliveryResultOrderEo = generateReceiveResultInfo(csInResultOrderEo, overchargeList, context);
        context.setDocumentNo(csDeliveryResultOrderEo.getDocumentNo());
        //回传结果
        context.setRelieveFlag(relieveFlag);
        CsBusinessCallBackStrategyEnum callBackStrategyEnum = CsBusinessCallBackStrategyEnum.getByTableName(csInResultOrderEo.getRelevanceTableName());
        ICsBusinessOrderCallBackService businessOrderCallBackService = CsBusinessOrderCallBackUtils.getBusinessOrderCallBackService(callBackStrategyEnum.getCode());
        businessOrderCallBackService.deliveryReceiveResultOrderCallBack(context);
        if (relieveFlag) {
            businessOrderCallBackService.relieveOverchargeCallBack(context);
        } else {
            businessOrderCallBackService.overchargeAdjustCallBack(context);
        }
    }

    /**
     * Direction defaults to inbound and only the order type out makes it outbound, so any other
     * type is treated as in. The line DTOs are attached to the header DTO after that DTO is
     * already on the context; the context holds the same object, so it sees them.
     */
    private CsOrderBusinessCallBackContext buildContext(InOutResultOrderEo csInResultOrderEo, List<InOutResultOrderDetailEo> overchargeList) {
        CsOrderBusinessCallBackContext context = new CsOrderBusinessCallBackContext();
        Boolean inFlag = true;
        if ("out".equals(csInResultOrderEo.getOrderType())) {
            inFlag = false;
        }
        context.setInFlag(inFlag);
        context.setRelevanceNo(csInResultOrderEo.getRelevanceNo());
        CsInOutResultRespDto csInOutResultRespDto = new CsInOutResultRespDto();
        CubeBeanUtils.copyProperties(csInOutResultRespDto, csInResultOrderEo);
        context.setCsInOutResultRespDto(csInOutResultRespDto);
        List<CsInOutResultDetailRespDto> resultDetailRespDtoList = Lists.newArrayList();
        CubeBeanUtils.copyCollection(resultDetailRespDtoList, overchargeList,CsInOutResultDetailRespDto.class);
        csInOutResultRespDto.setInOutResultDetailRespDtoList(resultDetailRespDtoList);
        return context;
    }

    /**
     * Overwrites the done quantities of chosen lines of a result order and replays the order
     * through updateInfo2. Each adjusted SKU and batch is first checked against an overcharge
     * ceiling: the done quantity on the other result orders with the same relevance number and
     * type, plus the new adjusted quantity, must not exceed the in/out notice's planned quantity
     * times the overcharge ratio. No result line is written until every requested line has passed.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void overchargeAdjust(CsInPlannedOverchargeAdjustReqDto overchargeAdjustReqDto){
        logger.info("overchargeAdjust==>超收/发数据调整保存提交,overchargeAdjustReqDto:{}",LogUtils.buildLogContent(overchargeAdjustReqDto));
        checkParams(overchargeAdjustReqDto);
        String inResultDocumentNo = overchargeAdjustReqDto.getInResultDocumentNo();
        //查询出入库结果单
        QueryWrapper<InOutResultOrderEo> csInResultOrderEoQueryWrapper = new QueryWrapper<>();
        csInResultOrderEoQueryWrapper.eq("document_no", inResultDocumentNo);
        csInResultOrderEoQueryWrapper.eq("dr", YesNoEnum.NO.getValue());
        InOutResultOrderEo csInResultOrderEo = inOutResultOrderDomain.getMapper().selectOne(csInResultOrderEoQueryWrapper);
        AssertUtil.isTrue(null!=csInResultOrderEo,"出/入库结果单信息不存在");
        //商品调整信息
        List<CsInPlannedOverchargeAdjustDetailReqDto> detailReqDtoList = overchargeAdjustReqDto.getDetailReqDtoList();
        // Only distinct SKU codes and batches are needed, and only to narrow the query for other
        // result orders.
        List<String> longCodeList = detailReqDtoList.stream().map(CsInPlannedOverchargeAdjustDetailReqDto::getLongCode).distinct().collect(Collectors.toList());
        List<String> batchList = detailReqDtoList.stream().map(CsInPlannedOverchargeAdjustDetailReqDto::getBatch).distinct().collect(Collectors.toList());
        //查询另外的结果单
        Map<String, List<InOutResultOrderDetailEo>> outResultOrderDetailEoMap = getOtherDocumentResult(inResultDocumentNo, csInResultOrderEo, longCodeList, batchList);
        //查询入库通知单明细
         String inOutNoticeDocumentNo = csInResultOrderEo.getPreOrderNo();
        QueryWrapper<InOutNoticeOrderDetailEo> inOutNoticeOrderDetailEoQueryWrapper = new QueryWrapper<>();
        inOutNoticeOrderDetailEoQueryWrapper.eq("dr",YesNoEnum.NO.getValue());
        inOutNoticeOrderDetailEoQueryWrapper.eq("document_no",inOutNoticeDocumentNo);
        // The ceiling is measured against the notice's init lines only; in() with a single value
        // acts as an equality test.
        inOutNoticeOrderDetailEoQueryWrapper.in("init_flag", YesNoEnum.YES.getValue());
        List<InOutNoticeOrderDetailEo> inOutNoticeOrderDetailEoList = inOutNoticeOrderDetailDomain.getMapper().selectList(inOutNoticeOrderDetailEoQueryWrapper);
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(inOutNoticeOrderDetailEoList),"查询不到通知单明细信息");
        //获取超收比例,获取对应商品计划数量
        List<InOutNoticeOrderDetailEo> lackBatchList = Lists.newArrayList();
        List<InOutNoticeOrderDetailEo> inBatchList = Lists.newArrayList();
        inOutNoticeOrderDetailEoList.forEach(eo ->{
            String batch = eo.getBatch();
            if (StringUtils.isNotBlank(batch)) {
                inBatchList.add(eo);
            }else{
                lackBatchList.add(eo);
            }
        });
        Map<String, InOutNoticeOrderDetailEo> lackBatchEoMap = lackBatchList.stream().collect(Collectors.toMap(eo -> eo.getSkuCode(), Function.identity()));
        Map<String, InOutNoticeOrderDetailEo> inBatchEoMap = inBatchList.stream().collect(Collectors.toMap(eo -> eo.getSkuCode()+"_"+eo.getBatch(), Function.identity()));
        //入库，对超收量进行校验
        BigDecimal val = buildOverchargeProportion(csInResultOrderEo);
        List<CsInPlannedOverchargeAdjustDetailReqDto> adjustDetailReqDtoList = overchargeAdjustReqDto.getDetailReqDtoList();
        for (CsInPlannedOverchargeAdjustDetailReqDto adjustDetailReqDto : adjustDetailReqDtoList) {
            String key = adjustDetailReqDto.getLongCode()+"_"+adjustDetailReqDto.getBatch();
            //查询计划商品数量
            String longCode = adjustDetailReqDto.getLongCode();
            // The planned quantity comes from a batch-less line for the SKU if one exists,
            // otherwise from the batched line with the same SKU and batch, otherwise it is zero.
            // With zero, any positive total fails the check, so a line the notice never planned is
            // accepted only when both the adjustment and the quantity done elsewhere are zero.
            BigDecimal planQuantity = BigDecimal.ZERO;
            InOutNoticeOrderDetailEo longCodeEo = lackBatchEoMap.get(longCode);
            if (null != longCodeEo) {
                planQuantity =  longCodeEo.getPlanQuantity();
            } else {
                InOutNoticeOrderDetailEo batchEo = inBatchEoMap.get(key);
                if (null != batchEo) {
                    planQuantity = batchEo.getPlanQuantity();
                } else {
                    planQuantity = BigDecimal.ZERO;
                }
            }
            BigDecimal adjustQuantity = adjustDetailReqDto.getAdjustQuantity();
            List<InOutResultOrderDetailEo> outResultOrderDetailEoList = outResultOrderDetailEoMap.get(key);
            BigDecimal currentDoneQuantity=BigDecimal.ZERO;
            BigDecimal reduce = BigDecimal.ZERO;
            if (CollectionUtils.isNotEmpty(outResultOrderDetailEoList)) {
                reduce = outResultOrderDetailEoList.stream().map(InOutResultOrderDetailEo::getDoneQuantity).reduce(BigDecimal.ZERO, BigDecimal::add);
            }
            //计算该单据业务完成总数量
            currentDoneQuantity = reduce.add(adjustQuantity);
            // Worked example: planned 100 with a dictionary ratio of 10, which gives 1.10, sets a
            // ceiling of 110. If other result orders already hold 60, an adjustment of 55 totals
            // 115, exceeds it by 5 and is rejected; 50 totals exactly 110, leaves a difference of
            // zero and passes, since only a positive excess fails. This order's own old quantity
            // is not counted because it is about to be replaced.
            BigDecimal overchargeVal = planQuantity.multiply(val);
            BigDecimal subtract = currentDoneQuantity.subtract(overchargeVal);
            if (subtract.compareTo(BigDecimal.ZERO)>0) {
                throw new BizException(String.format("【%s】调整数量不允许超出超收范围", adjustDetailReqDto.getLongCode()));
            }
        }
        // Keyed the same way as the notice map; naming the same SKU and batch twice in the request
        // makes toMap throw, so each pair can be adjusted once per call.
        Map<String, CsInPlannedOverchargeAdjustDetailReqDto> adjustDetailReqDtoMap = detailReqDtoList.stream().collect(Collectors.toMap(eo ->eo.getLongCode()+"_"+eo.getBatch(), Function.identity()));
        //更新结果单明细数量
        QueryWrapper<InOutResultOrderDetailEo> overQueryWrapper = new QueryWrapper<>();
        overQueryWrapper.eq("document_no",inResultDocumentNo);
        overQueryWrapper.eq("dr",YesNoEnum.NO.getValue());
        List<InOutResultOrderDetailEo> overEoList = inOutResultOrderDetailDomain.getMapper().selectList(overQueryWrapper);
        // Lines of this result order that are not in the request keep their done quantity but are
        // still passed whole to updateInfo2, so the replay covers the complete order rather than
        // only the adjusted lines.
        for (InOutResultOrderDetailEo csInResultOrderDetailEo : overEoList) {
            String key = csInResultOrderDetailEo.getSkuCode()+"_"+csInResultOrderDetailEo.getBatch();
            CsInPlannedOverchargeAdjustDetailReqDto adjustDetailReqDto = adjustDetailReqDtoMap.get(key);
            if (null==adjustDetailReqDto) {
                continue;
            }
            BigDecimal adjustQuantity = adjustDetailReqDto.getAdjustQuantity();
            // The adjusted value replaces the done quantity outright rather than being added to
            // it, and updateById writes it before updateInfo2 reads the same objects.
            csInResultOrderDetailEo.setDoneQuantity(adjustQuantity);
            inOutResultOrderDetailDomain.getMapper().updateById(csInResultOrderDetailEo);
        }
        //更新、保存
        updateInfo2( csInResultOrderEo,overEoList,overchargeAdjustReqDto.getRemark());
    }

    /**
     * Collects the lines of every other result order sharing this order's relevance number and
     * order type, excluding the given document, and groups them by SKU_batch. SKU and batch are
     * filtered as two separate IN lists, which may return pairs outside the request, but
     * overchargeAdjust reads the map only by exact key. An empty map comes back when there are no
     * other orders or no matching lines.
     */
    private Map<String, List<InOutResultOrderDetailEo>> getOtherDocumentResult(String inResultDocumentNo, InOutResultOrderEo csInResultOrderEo, List<String> longCodeList, List<String> batchList) {
        QueryWrapper<InOutResultOrderEo> csInResultOrderEoQueryWrapper = new QueryWrapper<>();
        csInResultOrderEoQueryWrapper.eq("relevance_no",csInResultOrderEo.getRelevanceNo());
        csInResultOrderEoQueryWrapper.eq("order_type",csInResultOrderEo.getOrderType());
        csInResultOrderEoQueryWrapper.notIn("document_no",inResultDocumentNo);
        List<InOutResultOrderEo> otherResultList = inOutResultOrderDomain.getMapper().selectList(csInResultOrderEoQueryWrapper);
        Map<String, List<InOutResultOrderDetailEo>> outResultOrderDetailEoMap=Maps.newHashMap();
        if (CollectionUtils.isNotEmpty(otherResultList)) {
            List<String> otherDocument = otherResultList.stream().map(InOutResultOrderEo::getDocumentNo).collect(Collectors.toList());
            QueryWrapper<InOutResultOrderDetailEo> csOutResultOrderDetailEoQueryWrapper = new QueryWrapper<>();
            csOutResultOrderDetailEoQueryWrapper.eq("dr",YesNoEnum.NO.getValue());
            csOutResultOrderDetailEoQueryWrapper.in("batch",batchList);
            csOutResultOrderDetailEoQueryWrapper.in("sku_code",longCodeList);
            csOutResultOrderDetailEoQueryWrapper.eq("relevance_no",csInResultOrderEo.getRelevanceNo());
            csOutResultOrderDetailEoQueryWrapper.in("document_no",otherDocument);
            List<InOutResultOrderDetailEo> csOutResultOrderDetailEoList = inOutResultOrderDetailDomain.getMapper().selectList(csOutResultOrderDetailEoQueryWrapper);
            if (CollectionUtils.isNotEmpty(csOutResultOrderDetailEoList)) {
                outResultOrderDetailEoMap = csOutResultOrderDetailEoList.stream().collect(Collectors.groupingBy(eo -> eo.getSkuCode()+"_"+eo.getBatch()));
            }
        }
        return outResultOrderDetailEoMap;
    }

    /**
     * 构建超收比例
     */
    protected BigDecimal buildOverchargeProportion(InOutResultOrderEo csInResultOrderEo) {
        // Returns the multiplier applied to a planned quantity to get the overcharge ceiling. Only
        // an inbound result whose relevance table is the in-planned-order table reaches the
        // dictionary; every other case returns 1. The planned order's type picks the dictionary
        // code (production, outsourced, otherwise purchase), always under the purchase ratio's
        // group code. The planned-order lookup sits outside the try block, so a missing planned
        // order still fails the caller instead of falling back.
        String relevanceTableName = csInResultOrderEo.getRelevanceTableName();
        String orderType = csInResultOrderEo.getOrderType();
        String relevanceNo = csInResultOrderEo.getRelevanceNo();
        if (!CsRelevanceTableNameEnum.CS_IN_PLANNED_ORDER.getCode().equals(relevanceTableName)) {
            return BigDecimal.ONE;
        }
        if (!"in".equals(orderType)) {
            return BigDecimal.ONE;
        }
        String plannedOrderType = getPlannedOrderType(relevanceNo);
        String code = DictEnum.PURCHASE_ORDER_RATIO.getCode();
        //如果是生产订单
        if (CsPlannedOrderTypeEnum.PRODUCTION.getCode().equals(plannedOrderType)) {
            code = DictEnum.PRODUCTION_ORDER_RATIO.getCode();
        }
        //如果是委外订单
        else if (CsPlannedOrderTypeEnum.OUTSOURCE.getCode().equals(plannedOrderType)) {
            code = DictEnum.OUT_SOURCED_ORDER_RATIO.getCode();
        }
        // Any failure is caught below, whether a missing dictionary entry (the assert throws
        // inside this try) or a value that Integer.valueOf cannot parse. The method then returns
        // the field's initial value built from 1.1.
        try {
            logger.info("buildOverchargeProportion==>获取超收比例,GROUP_CODE:{},code:{}", DictEnum.PURCHASE_ORDER_RATIO.getGroupCode(), code);
            //查询字典数据
            DictDto dictDto = pcpDictApiProxy.queryByGroupCodeAndCode(DictEnum.PURCHASE_ORDER_RATIO.getGroupCode(), code);
            logger.info("buildOverchargeProportion==>获取超收比例,dictDto:{}", LogUtils.buildLogContent(dictDto));
            AssertUtil.isTrue(null != dictDto, "计划入单据类未配置超收比例信息");
            if (null == dictDto) {
                return overchargeProportion;
            }
            String value = dictDto.getValue();
            Integer intVal = Integer.valueOf(value);
            // The dictionary value is a whole percentage: 15 becomes 15 divided by 100, that is
            // 0.15, and the ratio 1.15. Division by 100 always gives a terminating decimal, so
            // divide needs no rounding mode here.
            BigDecimal decimalVal = new BigDecimal(intVal).divide(new BigDecimal(100));
            // The ratio is kept local to this call, so concurrent calls do not share it.
            BigDecimal proportion = decimalVal.add(BigDecimal.ONE);
            logger.info("buildOverchargeProportion==>获取超收比例,基础数据中心计算之后的,overchargeProportion:{}", proportion);
            return proportion;
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return overchargeProportion;
    }

    /**
     * 获取计划单据单据类型
     *
     * @param relevanceNo
     * @return
     */
    private String getPlannedOrderType(String relevanceNo) {
        // Finds the live planned order whose order number equals the given relevance number, the
        // same field generateDeliveryNoticeOrder fills with the planned order number when it
        // raises the receive notice. A missing order is an assertion failure.
        QueryWrapper<CsInPlannedOrderEo> csInPlannedOrderEoQueryWrapper = new QueryWrapper<>();
        csInPlannedOrderEoQueryWrapper.eq("dr", YesNoEnum.NO.getValue());
        csInPlannedOrderEoQueryWrapper.eq("order_no", relevanceNo);
        CsInPlannedOrderEo csInPlannedOrderEo = csInPlannedOrderMapper.selectOne(csInPlannedOrderEoQueryWrapper);
        AssertUtil.isTrue(null != csInPlannedOrderEo, "查询不到计划单据信息");
        return csInPlannedOrderEo.getOrderType();
    }

    /**
     * Only logs the planned order and the result document number; it writes nothing and leaves the
     * callback context untouched.
     */
    @Override
    public void updateInventoryFoyPlannedOrder(CsInPlannedOrderEo csInPlannedOrderEo, String inResultOrderDocumentNo, CsOrderBusinessCallBackContext callBackContext) {
        logger.info("updateInventoryFoyPlannedOrder==>库存操作,更新库存,csInPlannedOrderEo:{},inResultOrderDocumentNo:{}", LogUtils.buildLogContent(csInPlannedOrderEo), inResultOrderDocumentNo);
    }

    /**
     * Sets the closed flag and closed time on every live, non-cancelled production order carrying
     * the given platform order number, updating each one separately by id. At least one such order
     * must exist even when the flag is blank, in which case nothing is changed.
     */
    @Override
    public void closedOrder(CsInPlannedOrderClosedReqDto closedReqDto) {
        QueryWrapper<CsInPlannedOrderEo> csInPlannedOrderEoQueryWrapper = new QueryWrapper<>();
        List<String> cancelStatusList = new ArrayList<>(1);
        cancelStatusList.add("cancel");
        csInPlannedOrderEoQueryWrapper.eq("platform_order_no",closedReqDto.getPlatformOrderNo());
        csInPlannedOrderEoQueryWrapper.eq("dr",YesNoEnum.NO.getValue());
        csInPlannedOrderEoQueryWrapper.eq("order_type","production");
        csInPlannedOrderEoQueryWrapper.notIn("order_status",cancelStatusList);
        List<CsInPlannedOrderEo> csInPlannedOrderEos = csInPlannedOrderMapper.selectList(csInPlannedOrderEoQueryWrapper);
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(csInPlannedOrderEos),"单据信息不存在");
        if(StringUtils.isNotBlank(closedReqDto.getClosedFlag())){
            for (CsInPlannedOrderEo eo : csInPlannedOrderEos) {
                eo.setClosedFlag(closedReqDto.getClosedFlag());
                eo.setClosedTime(closedReqDto.getClosedTime());
                UpdateWrapper<CsInPlannedOrderEo> updateWrapper = new UpdateWrapper<>();
                updateWrapper.eq("id",eo.getId());
                csInPlannedOrderMapper.update(eo, updateWrapper);
            }
        }
    }

    /**
     * 获取对应渠道仓
     *
     * @param logicWarehouseCode
     * @return
     */
    private List<String> getChannelWarehouseCode(String logicWarehouseCode) {
        // Lists the codes of enabled, live channel warehouses linked to the given logic warehouse,
        // taken from each relation's reference code. When no link exists it returns an empty list
        // rather than null.
        QueryWrapper<RelWarehouseEo> csRelWarehouseEoQueryWrapper = new QueryWrapper<>();
        csRelWarehouseEoQueryWrapper.eq("dr",YesNoEnum.NO.getValue());
        csRelWarehouseEoQueryWrapper.eq("valid_flag",CsValidFlagEnum.ENABLE.getCode());
        csRelWarehouseEoQueryWrapper.eq("warehouse_code",logicWarehouseCode);
        csRelWarehouseEoQueryWrapper.eq("warehouse_classify",CsWarehouseClassifyEnum.LOGIC.getCode());
        csRelWarehouseEoQueryWrapper.eq("ref_warehouse_classify",CsWarehouseClassifyEnum.CHANNEL.getCode());
        List<RelWarehouseEo> csRelWarehouseEoList = relWarehouseDomain.getMapper().selectList(csRelWarehouseEoQueryWrapper);
        if (CollectionUtils.isEmpty(csRelWarehouseEoList)) {
            return Lists.newArrayList();
        }
        return csRelWarehouseEoList.stream().map(RelWarehouseEo::getRefWarehouseCode).collect(Collectors.toList());
    }

    /**
     * Every adjustment line must name both a batch and a SKU, and its quantity must be zero or
     * more. Zero is accepted, so a line can be adjusted down to nothing, and since batch is
     * mandatory, batch-less result lines cannot be named in a request.
     */
    private void checkParams(CsInPlannedOverchargeAdjustReqDto overchargeAdjustReqDto) {
        AssertUtil.isTrue(null!=overchargeAdjustReqDto,"参数不能为空");
        String inResultDocumentNo = overchargeAdjustReqDto.getInResultDocumentNo();
        AssertUtil.isTrue(StringUtils.isNotBlank(inResultDocumentNo),"入库结果单单号不能为空");
        List<CsInPlannedOverchargeAdjustDetailReqDto> detailReqDtoList = overchargeAdjustReqDto.getDetailReqDtoList();
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(detailReqDtoList),"商品明细信息不能为空");
        for (CsInPlannedOverchargeAdjustDetailReqDto detailReqDto : detailReqDtoList) {
            String batch = detailReqDto.getBatch();
            String longCode = detailReqDto.getLongCode();
            AssertUtil.isTrue(StringUtils.isNotBlank(batch), "批次号不能为空");
            AssertUtil.isTrue(StringUtils.isNotBlank(longCode), "商品长编码不能为空");
            BigDecimal adjustQuantity = detailReqDto.getAdjustQuantity();
            AssertUtil.isTrue(null!=adjustQuantity && adjustQuantity.compareTo(BigDecimal.ZERO)>=0,"调整数量参数有误");
        }
    }

    /**
     * 生成收货结果单
     * @param csInResultOrderEo
     * @param csInResultOrderDetailEoList
     * @param context
     * @return
     */
    private ReceiveDeliveryResultOrderEo generateReceiveResultInfo(InOutResultOrderEo csInResultOrderEo, List<InOutResultOrderDetailEo> csInResultOrderDetailEoList, CsOrderBusinessCallBackContext context) {
       // Creates the receive or delivery result order for a result order and fills the callback
       // context with it. The lines are re-read from the database instead of taken from the
       // argument, so they reflect what updateInResultInfo has already written. The header total
       // is the sum of the lines' quantity field, which updateInResultInfo set to the done
       // quantity; lines of 40 and 60 give 100. The first live notice with the same relevance
       // number, of type receive for in and delivery otherwise, supplies the warehouse fields.
       String orderType = csInResultOrderEo.getOrderType();
        //查询明细
        QueryWrapper<InOutResultOrderDetailEo> csInResultOrderDetailEoQueryWrapper = new QueryWrapper<>();
        csInResultOrderDetailEoQueryWrapper.eq("document_no",csInResultOrderEo.getDocumentNo());
        csInResultOrderDetailEoQueryWrapper.eq("dr",YesNoEnum.NO.getValue());
        List<InOutResultOrderDetailEo> queryCsInResultEoList = inOutResultOrderDetailDomain.getMapper().selectList(csInResultOrderDetailEoQueryWrapper);
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(queryCsInResultEoList),"收入库结果单明细信息不存在");
        //查询收货通知单主单
        QueryWrapper<ReceiveDeliveryNoticeOrderEo> csReceiveNoticeOrderEoQueryWrapper = new QueryWrapper<>();
        csReceiveNoticeOrderEoQueryWrapper.eq("relevance_no",csInResultOrderEo.getRelevanceNo());
        csReceiveNoticeOrderEoQueryWrapper.eq("dr",YesNoEnum.NO.getValue());
        csReceiveNoticeOrderEoQueryWrapper.eq("order_type", "in".equals(csInResultOrderEo.getOrderType()) ? "receive" : "delivery");
        //收发货通知单
        List<ReceiveDeliveryNoticeOrderEo> deliveryNoticeOrderEoList = receiveDeliveryNoticeOrderDomain.getMapper().selectList(csReceiveNoticeOrderEoQueryWrapper);
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(deliveryNoticeOrderEoList),"收货通知单单据信息不存在");
        ReceiveDeliveryNoticeOrderEo csReceiveNoticeOrderEo = deliveryNoticeOrderEoList.get(0);
        //收发货结果单
        ReceiveDeliveryResultOrderEo csReceiveResultOrderEo = new ReceiveDeliveryResultOrderEo();
        BigDecimal totalQuantity = queryCsInResultEoList.stream().map(InOutResultOrderDetailEo::getQuantity).reduce(BigDecimal.ZERO, BigDecimal::add);
        IGenerateCodeService generateCodeService = GenerateCodeUtils.getStrategy(CsGenerateCodeStrategyEnum.RECEIVE_RESULT_ORDER.getCode());
        String documentNo = generateCodeService.getCode();
        csReceiveResultOrderEo.setDocumentNo(documentNo);
        csReceiveResultOrderEo.setWmsOrderNo(csInResultOrderEo.getWmsOrderNo());
        csReceiveResultOrderEo.setRelevanceNo(csInResultOrderEo.getRelevanceNo());
        csReceiveResultOrderEo.setPreOrderNo(csInResultOrderEo.getDocumentNo());
        csReceiveResultOrderEo.setExternalOrderNo(csInResultOrderEo.getExternalOrderNo());
        csReceiveResultOrderEo.setBusinessType(csInResultOrderEo.getBusinessType());
        // Receive values are set as defaults and overwritten for out orders. The receive warehouse
        // fields are filled in both cases; an out order additionally gets the delivery warehouse
        // fields, the delivery order type, the out-planned table name and the delivered status.
        csReceiveResultOrderEo.setOrderType("receive");

        csReceiveResultOrderEo.setRelevanceTableName(CsRelevanceTableNameEnum.CS_IN_PLANNED_ORDER.getCode());
        csReceiveResultOrderEo.setOrderStatus(BaseOrderStatusEnum.RRO_RECEIVED.getCode());
        csReceiveResultOrderEo.setReceiveLogicWarehouseCode(csReceiveNoticeOrderEo.getReceiveLogicWarehouseCode());
        csReceiveResultOrderEo.setReceiveLogicWarehouseName(csReceiveNoticeOrderEo.getReceiveLogicWarehouseName());
        csReceiveResultOrderEo.setReceivePhysicsWarehouseCode(csReceiveNoticeOrderEo.getReceivePhysicsWarehouseCode());
        csReceiveResultOrderEo.setReceivePhysicsWarehouseName(csReceiveNoticeOrderEo.getReceivePhysicsWarehouseName());
        if ("out".equals(orderType)) {
            csReceiveResultOrderEo.setOrderType("delivery");
            csReceiveResultOrderEo.setRelevanceTableName(CsRelevanceTableNameEnum.CS_OUT_PLANNED_ORDER.getCode());
            csReceiveResultOrderEo.setOrderStatus(BaseOrderStatusEnum.DRO_DELIVERED.getCode());
            csReceiveResultOrderEo.setDeliveryLogicWarehouseCode(csReceiveNoticeOrderEo.getDeliveryLogicWarehouseCode());
            csReceiveResultOrderEo.setDeliveryLogicWarehouseName(csReceiveNoticeOrderEo.getDeliveryLogicWarehouseName());
            csReceiveResultOrderEo.setDeliveryPhysicsWarehouseCode(csReceiveNoticeOrderEo.getDeliveryPhysicsWarehouseCode());
            csReceiveResultOrderEo.setDeliveryPhysicsWarehouseName(csReceiveNoticeOrderEo.getDeliveryPhysicsWarehouseName());
        }
        csReceiveResultOrderEo.setWarehouseId(csReceiveNoticeOrderEo.getWarehouseId());
        csReceiveResultOrderEo.setWarehouseCode(csReceiveNoticeOrderEo.getWarehouseCode());
        csReceiveResultOrderEo.setWarehouseName(csReceiveNoticeOrderEo.getWarehouseName());
        csReceiveResultOrderEo.setWarehouseClassify(CsWarehouseClassifyEnum.LOGIC.getCode());

        csReceiveResultOrderEo.setTotalQuantity(totalQuantity);
        csReceiveResultOrderEo.setShippingCompanyCode(csInResultOrderEo.getShippingCompanyCode());
        csReceiveResultOrderEo.setShippingCompany(csInResultOrderEo.getShippingCompany());
        csReceiveResultOrderEo.setShippingCode(csInResultOrderEo.getShippingCode());
        logger.info("generateReceiveResultInfo==>生成收货结果单,csReceiveResultOrderEo:{}",LogUtils.buildLogContent(csReceiveResultOrderEo));
        receiveDeliveryResultOrderDomain.insert(csReceiveResultOrderEo);
        List<ReceiveDeliveryResultOrderDetailEo> insertEoList = Lists.newArrayList();
        //生成收发货结果单明细
        for (InOutResultOrderDetailEo csOutResultOrderDetailEo : queryCsInResultEoList) {
            ReceiveDeliveryResultOrderDetailEo csReceiveResultOrderDetailEo = new ReceiveDeliveryResultOrderDetailEo();
            CubeBeanUtils.copyProperties(csReceiveResultOrderDetailEo,csOutResultOrderDetailEo);
            csReceiveResultOrderDetailEo.setDocumentNo(documentNo);
            csReceiveResultOrderDetailEo.setRelevanceNo(csInResultOrderEo.getRelevanceNo());
            csReceiveResultOrderDetailEo.setPreOrderNo(csInResultOrderEo.getDocumentNo());
            csReceiveResultOrderDetailEo.setExternalOrderNo(csInResultOrderEo.getExternalOrderNo());
            csReceiveResultOrderDetailEo.setWmsOrderNo(csInResultOrderEo.getWmsOrderNo());
            // Clearing the id copied from the source result line lets the batch insert assign a
            // new one instead of reusing the source row's id.
            csReceiveResultOrderDetailEo.setId(null);
            insertEoList.add(csReceiveResultOrderDetailEo);
        }
        if (CollectionUtils.isNotEmpty(insertEoList)) {
            receiveDeliveryResultOrderDetailDomain.insertBatch(insertEoList);
        }
        CsDeliveryReceiveResultRespDto csDeliveryReceiveResultRespDto = new CsDeliveryReceiveResultRespDto();
        CubeBeanUtils.copyProperties(csDeliveryReceiveResultRespDto,csReceiveResultOrderEo);
        List<CsDeliveryReceiveResultDetailRespDto> deliveryReceiveResultDetailRespDtoList = Lists.newArrayList();
        CubeBeanUtils.copyCollection(deliveryReceiveResultDetailRespDtoList,insertEoList,CsDeliveryReceiveResultDetailRespDto.class);
        context.setDeliveryReceiveResultOrderNo(csReceiveResultOrderEo.getDocumentNo());
        context.setCsDeliveryReceiveResultRespDto(csDeliveryReceiveResultRespDto);
        // The line list is attached after the DTO is already on the context; the context holds the
        // same object, so it sees the list.
        csDeliveryReceiveResultRespDto.setDeliveryReceiveResultDetailRespDtoList(deliveryReceiveResultDetailRespDtoList);
        return csReceiveResultOrderEo;
    }

    /**
     * 更新收发货通知单信息
     * @param csInResultOrderEo
     * @param csInResultOrderDetailEoList
     * @param relieveFlag
     */
    private void updateReceiveNoticeInfo(InOutResultOrderEo csInResultOrderEo, List<InOutResultOrderDetailEo> csInResultOrderDetailEoList, Boolean relieveFlag, String documentNo) {
        // Applies result lines to the receive/delivery notice with the given document number, then
        // marks its header fully or partly received, or delivered for out orders. Lines flagged
        // init take the sum of all result lines for their SKU; other lines take the single result
        // line with the same SKU and batch. Notice lines with no matching result are skipped
        // entirely and do not affect the header outcome. Two result lines with the same SKU and
        // batch make the toMap below throw IllegalStateException.
        String orderType = csInResultOrderEo.getOrderType();
        //入库结果单
        Map<String, InOutResultOrderDetailEo> inResultOrderDetailEoMap = csInResultOrderDetailEoList.stream().collect(Collectors.toMap(eo -> eo.getSkuCode()+"_"+eo.getBatch(), Function.identity()));
        //结果单明细按商品分组
        Map<String, List<InOutResultOrderDetailEo>> outResultEoMap = csInResultOrderDetailEoList.stream().collect(Collectors.groupingBy(InOutResultOrderDetailEo::getSkuCode));
        List<String> longCodeList = csInResultOrderDetailEoList.stream().map(InOutResultOrderDetailEo::getSkuCode).distinct().collect(Collectors.toList());
        //收货通知单明细
        QueryWrapper<ReceiveDeliveryNoticeOrderDetailEo> csReceiveNoticeOrderDetailEoQueryWrapper = new QueryWrapper<>();
        csReceiveNoticeOrderDetailEoQueryWrapper.eq("document_no",documentNo);
        csReceiveNoticeOrderDetailEoQueryWrapper.eq("dr",YesNoEnum.NO.getValue());
        csReceiveNoticeOrderDetailEoQueryWrapper.in("sku_code",longCodeList);
        List<ReceiveDeliveryNoticeOrderDetailEo> csReceiveNoticeOrderDetailEoList = receiveDeliveryNoticeOrderDetailDomain.getMapper().selectList(csReceiveNoticeOrderDetailEoQueryWrapper);
        if (CollectionUtils.isEmpty(csReceiveNoticeOrderDetailEoList)) {
            return;
        }
        boolean allReceiveDelivery=true;
        // One wrapper serves every line; clear() after each update keeps the id conditions from
        // piling up into id = a AND id = b, which would match no row.
        QueryWrapper<ReceiveDeliveryNoticeOrderDetailEo> updateWrapper = new QueryWrapper<>();
        for (ReceiveDeliveryNoticeOrderDetailEo csReceiveNoticeOrderDetailEo : csReceiveNoticeOrderDetailEoList) {
            Integer initFlag = csReceiveNoticeOrderDetailEo.getInitFlag();
            String longCode = csReceiveNoticeOrderDetailEo.getSkuCode();
            String batch = csReceiveNoticeOrderDetailEo.getBatch();
            if(YesNoEnum.YES.getValue().equals(initFlag)){
                //如果无批次
                List<InOutResultOrderDetailEo> csOutResultOrderDetailEoList = outResultEoMap.get(longCode);
                if (CollectionUtils.isEmpty(csOutResultOrderDetailEoList)) continue;
                // get() on the reduced Optional cannot fail because an empty list was skipped just
                // above; done quantities 30 and 20 for one SKU give 50.
                BigDecimal nowDoneQuantity = csOutResultOrderDetailEoList.stream().map(e -> e.getDoneQuantity()).reduce(BigDecimal::add).get();
                allReceiveDelivery = isAllReceiveDelivery(relieveFlag, allReceiveDelivery, csReceiveNoticeOrderDetailEo, nowDoneQuantity);
            }else{
                //如果有批次
                String key = longCode+"_"+batch;
                InOutResultOrderDetailEo orderDetailEo = inResultOrderDetailEoMap.get(key);
                if (null == orderDetailEo) continue;
                allReceiveDelivery = isAllReceiveDelivery(relieveFlag, allReceiveDelivery, csReceiveNoticeOrderDetailEo, orderDetailEo.getDoneQuantity());
            }
            // Every matched notice line gets the RELIEVE item status, whether this is a relieve or
            // an adjustment.
            csReceiveNoticeOrderDetailEo.setItemStatus(CsPlannedOrderItemStatusEnum.RELIEVE.getCode());
            updateWrapper.eq("id", csReceiveNoticeOrderDetailEo.getId());
            receiveDeliveryNoticeOrderDetailDomain.getMapper().update(csReceiveNoticeOrderDetailEo, updateWrapper);
            updateWrapper.clear();
        }
        //更新收发货通知单主单据
        QueryWrapper<ReceiveDeliveryNoticeOrderEo> csReceiveNoticeOrderEoQueryWrapper = new QueryWrapper<>();
        csReceiveNoticeOrderEoQueryWrapper.eq("document_no",documentNo);
        csReceiveNoticeOrderEoQueryWrapper.eq("dr",YesNoEnum.NO.getValue());
        ReceiveDeliveryNoticeOrderEo csReceiveNoticeOrderEo = receiveDeliveryNoticeOrderDomain.getMapper().selectOne(csReceiveNoticeOrderEoQueryWrapper);
        AssertUtil.isTrue(null!=csReceiveNoticeOrderEo,"收货通知单据信息不存在");
        // In relieve mode the flag is never cleared, so the header always becomes fully received
        // or delivered; in adjust mode a single matched line still waiting makes it partial.
        csReceiveNoticeOrderEo.setOrderStatus(allReceiveDelivery ? BaseOrderStatusEnum.RNO_TOTAL_RECEIVE.getCode() : BaseOrderStatusEnum.RNO_PORTION_RECEIVE.getCode());
        if ("out".equals(orderType)) {
            csReceiveNoticeOrderEo.setOrderStatus(allReceiveDelivery ? BaseOrderStatusEnum.DNO_TOTAL_DELIVERY.getCode() : BaseOrderStatusEnum.DNO_PORTION_DELIVERY.getCode());
        }
        // The same wrapper is cleared and reused so the header update is keyed by id rather than
        // by document number.
        csReceiveNoticeOrderEoQueryWrapper.clear();
        csReceiveNoticeOrderEoQueryWrapper.eq("id",csReceiveNoticeOrderEo.getId());
        receiveDeliveryNoticeOrderDomain.getMapper().update(csReceiveNoticeOrderEo, csReceiveNoticeOrderEoQueryWrapper);
    }

    /**
     * 更新出入库通知单信息
     * @param csInResultOrderEo
     * @param csInResultOrderDetailEoList
     * @param relieveFlag
     */
    private String updateInNoticeInfo(InOutResultOrderEo csInResultOrderEo, List<InOutResultOrderDetailEo> csInResultOrderDetailEoList, Boolean relieveFlag) {
        // Same procedure as updateReceiveNoticeInfo, applied to the in/out notice named by the
        // result order's preOrderNo and using fully or partly in/out header statuses. It returns
        // that notice's own preOrderNo, which updateInfo uses as the receive/delivery notice
        // number, or null when the notice has no lines for the result's SKUs, in which case the
        // header is not updated either.
        String orderType = csInResultOrderEo.getOrderType();
        //入库结果单
        Map<String, InOutResultOrderDetailEo> inResultOrderDetailEoMap = csInResultOrderDetailEoList.stream().collect(Collectors.toMap(eo -> eo.getSkuCode()+"_"+eo.getBatch(), Function.identity()));
        //结果单明细按商品分组
        Map<String, List<InOutResultOrderDetailEo>> outResultEoMap = csInResultOrderDetailEoList.stream().collect(Collectors.groupingBy(InOutResultOrderDetailEo::getSkuCode));
        List<String> longCodeList = csInResultOrderDetailEoList.stream().map(InOutResultOrderDetailEo::getSkuCode).distinct().collect(Collectors.toList());
        //出入库通知单明细
        QueryWrapper<InOutNoticeOrderDetailEo> csInNoticeOrderDetailEoQueryWrapper = new QueryWrapper<>();
        csInNoticeOrderDetailEoQueryWrapper.eq("document_no",csInResultOrderEo.getPreOrderNo());
        csInNoticeOrderDetailEoQueryWrapper.eq("dr",YesNoEnum.NO.getValue());
        csInNoticeOrderDetailEoQueryWrapper.in("sku_code",longCodeList);
        List<InOutNoticeOrderDetailEo> csInNoticeOrderDetailEoList = inOutNoticeOrderDetailDomain.getMapper().selectList(csInNoticeOrderDetailEoQueryWrapper);
        if (CollectionUtils.isEmpty(csInNoticeOrderDetailEoList)) {
            return null;
        }
        boolean allInOut=true;
        QueryWrapper<InOutNoticeOrderDetailEo> updateWrapper = new QueryWrapper<>();
        for (InOutNoticeOrderDetailEo csInNoticeOrderDetailEo : csInNoticeOrderDetailEoList) {
            Integer initFlag = csInNoticeOrderDetailEo.getInitFlag();
            String longCode = csInNoticeOrderDetailEo.getSkuCode();
            String batch = csInNoticeOrderDetailEo.getBatch();
            if(YesNoEnum.YES.getValue().equals(initFlag)){
                //如果无批次
                List<InOutResultOrderDetailEo> csOutResultOrderDetailEoList = outResultEoMap.get(longCode);
                if (CollectionUtils.isEmpty(csOutResultOrderDetailEoList)) continue;
                BigDecimal nowDoneQuantity = csOutResultOrderDetailEoList.stream().map(e -> e.getDoneQuantity()).reduce(BigDecimal::add).get();
                allInOut = isAllInOut(relieveFlag, allInOut, csInNoticeOrderDetailEo, nowDoneQuantity);
            }else{
                //如果有批次
                String key = longCode+"_"+batch;
                InOutResultOrderDetailEo orderDetailEo = inResultOrderDetailEoMap.get(key);
                if (null == orderDetailEo) continue;
                allInOut = isAllInOut(relieveFlag, allInOut, csInNoticeOrderDetailEo, orderDetailEo.getDoneQuantity());
            }
            csInNoticeOrderDetailEo.setItemStatus(CsPlannedOrderItemStatusEnum.RELIEVE.getCode());
            updateWrapper.eq("id",csInNoticeOrderDetailEo.getId());
            inOutNoticeOrderDetailDomain.getMapper().update(csInNoticeOrderDetailEo, updateWrapper);
            updateWrapper.clear();
        }
        //更新出入库通知单主单据
        QueryWrapper<InOutNoticeOrderEo> inNoticeOrderEoQueryWrapper = new QueryWrapper<>();
        inNoticeOrderEoQueryWrapper.eq("document_no",csInResultOrderEo.getPreOrderNo());
        inNoticeOrderEoQueryWrapper.eq("dr",YesNoEnum.NO.getValue());
        InOutNoticeOrderEo csInNoticeOrderEo = inOutNoticeOrderDomain.getMapper().selectOne(inNoticeOrderEoQueryWrapper);
        AssertUtil.isTrue(null!=csInNoticeOrderEo,"入库通知单据信息不存在");
        csInNoticeOrderEo.setOrderStatus(allInOut ? BaseOrderStatusEnum.INO_TOTAL_IN.getCode() : BaseOrderStatusEnum.INO_PORTION_IN.getCode());
        if ("out".equals(orderType)) {
            csInNoticeOrderEo.setOrderStatus(allInOut ? BaseOrderStatusEnum.ONO_TOTAL_OUT.getCode() : BaseOrderStatusEnum.ONO_PORTION_OUT.getCode());
        }
        inNoticeOrderEoQueryWrapper.clear();
        inNoticeOrderEoQueryWrapper.eq("id",csInNoticeOrderEo.getId());
        inOutNoticeOrderDomain.getMapper().update(csInNoticeOrderEo,inNoticeOrderEoQueryWrapper);
        return csInNoticeOrderEo.getPreOrderNo();
    }

    /**
     * Updates one notice line and folds its completion into the running flag. Relieve zeroes the
     * waiting quantity and leaves the flag as it was. Adjust adds the new done quantity to the
     * stored one, treating null as zero, caps it at the plan and sets waiting to plan minus done.
     * Example: plan 100, stored 40, new 70 gives 110, capped to 100, waiting 0 and the flag kept;
     * new 50 gives 90, waiting 10 and the flag becomes false. The cap keeps waiting from going
     * negative.
     */
    private boolean isAllInOut(Boolean relieveFlag, boolean allInOut, InOutNoticeOrderDetailEo csInNoticeOrderDetailEo, BigDecimal nowDoneQuantity) {
        if (relieveFlag) {
            csInNoticeOrderDetailEo.setWaitQuantity(BigDecimal.ZERO);
        } else {
            BigDecimal doneQuantity = Objects.isNull(csInNoticeOrderDetailEo.getDoneQuantity()) ? BigDecimal.ZERO : csInNoticeOrderDetailEo.getDoneQuantity();
            BigDecimal newDoneQuantity = doneQuantity.add(nowDoneQuantity);
            csInNoticeOrderDetailEo.setDoneQuantity(newDoneQuantity.compareTo(csInNoticeOrderDetailEo.getPlanQuantity()) > 0 ? csInNoticeOrderDetailEo.getPlanQuantity() : newDoneQuantity);
            BigDecimal waitQuantity = csInNoticeOrderDetailEo.getPlanQuantity().subtract(csInNoticeOrderDetailEo.getDoneQuantity());
            csInNoticeOrderDetailEo.setWaitQuantity(waitQuantity);
            boolean allInOut1 = BigDecimal.ZERO.compareTo(waitQuantity) >= 0;
            allInOut = allInOut1 && allInOut;
        }
        return allInOut;
    }

    /**
     * Same calculation as isAllInOut, applied to a receive/delivery notice line.
     */
    private boolean isAllReceiveDelivery(Boolean relieveFlag, boolean allReceiveDelivery, ReceiveDeliveryNoticeOrderDetailEo csInNoticeOrderDetailEo, BigDecimal nowDoneQuantity) {
        if (relieveFlag) {
            csInNoticeOrderDetailEo.setWaitQuantity(BigDecimal.ZERO);
        } else {
            BigDecimal doneQuantity = Objects.isNull(csInNoticeOrderDetailEo.getDoneQuantity()) ? BigDecimal.ZERO : csInNoticeOrderDetailEo.getDoneQuantity();
            BigDecimal newDoneQuantity = doneQuantity.add(nowDoneQuantity);
            csInNoticeOrderDetailEo.setDoneQuantity(newDoneQuantity.compareTo(csInNoticeOrderDetailEo.getPlanQuantity()) > 0 ? csInNoticeOrderDetailEo.getPlanQuantity() : newDoneQuantity);
            BigDecimal waitQuantity = csInNoticeOrderDetailEo.getPlanQuantity().subtract(csInNoticeOrderDetailEo.getDoneQuantity());
            csInNoticeOrderDetailEo.setWaitQuantity(waitQuantity);
            boolean allReceiveDelivery1 = BigDecimal.ZERO.compareTo(waitQuantity) >= 0;
            allReceiveDelivery = allReceiveDelivery1 && allReceiveDelivery;
        }
        return allReceiveDelivery;
    }

    /**
     * 更新入库结果单信息
     *
     * @param csInResultOrderEo
     * @param csInResultOrderDetailEoList
     * @param relieveFlag
     */
    private void updateInResultInfo(InOutResultOrderEo csInResultOrderEo, List<InOutResultOrderDetailEo> csInResultOrderDetailEoList, Boolean relieveFlag, String remark) {
        // Finalises the result order's lines and header. For an adjustment each line's plan is
        // first set to its done quantity, so waiting becomes zero; for a relieve the plan stays
        // and waiting is plan minus done, so plan 100 and done 120 gives minus 20. Every line's
        // quantity is set to its done quantity and its status to RELIEVE, and each is updated by
        // id. The header moves to done-in, or done-out for out orders, and takes the remark.
        String orderType = csInResultOrderEo.getOrderType();
        QueryWrapper<InOutResultOrderDetailEo> updateWrapper = new QueryWrapper<>();
        BigDecimal totalQuantity = BigDecimal.ZERO;
        for (InOutResultOrderDetailEo originalDetailEo : csInResultOrderDetailEoList) {
            if (!relieveFlag) {
                //如果是调整，计划数量同实收数量
                originalDetailEo.setPlanQuantity(originalDetailEo.getDoneQuantity());
            }
            originalDetailEo.setWaitQuantity(originalDetailEo.getPlanQuantity().subtract(originalDetailEo.getDoneQuantity()));
            originalDetailEo.setQuantity(originalDetailEo.getDoneQuantity());
            totalQuantity = totalQuantity.add(originalDetailEo.getQuantity());
            originalDetailEo.setItemStatus(CsPlannedOrderItemStatusEnum.RELIEVE.getCode());
            updateWrapper.eq("id", originalDetailEo.getId());
            inOutResultOrderDetailDomain.getMapper().update(originalDetailEo, updateWrapper);
            updateWrapper.clear();
        }
        QueryWrapper<InOutResultOrderEo> csInResultOrderEoQueryWrapper = new QueryWrapper<>();
        csInResultOrderEoQueryWrapper.eq("id", csInResultOrderEo.getId());
        csInResultOrderEo.setOrderStatus(BaseOrderStatusEnum.IRO_DONE_IN.getCode());
        if ("out".equals(orderType)) {
            csInResultOrderEo.setOrderStatus(BaseOrderStatusEnum.ORO_DONE_OUT.getCode());
        }
        csInResultOrderEo.setRemark(remark);
        inOutResultOrderDomain.getMapper().update(csInResultOrderEo, csInResultOrderEoQueryWrapper);
    }

    /**
     * Rejection stores the reviewer's remark on the header and leaves the order editable, since
     * both editPlannedOrder and submitByOrderNo accept the rejected status.
     */
    private void auditFailedOrder(CsInPlannedOrderAuditReqDto plannedOrderAuditReqDto, CsInPlannedOrderEo csInPlannedOrderEo) {
        logger.info("auditPassFailedOrder==>审核不通过,plannedOrderAuditReqDto:{},csInPlannedOrderEo:{}",
                LogUtils.buildLogContent(plannedOrderAuditReqDto), LogUtils.buildLogContent(csInPlannedOrderEo));
        csInPlannedOrderEo.setOrderStatus(CsPlannedOrderStatusEnum.AUDIT_FAILED.getCode());
        csInPlannedOrderEo.setRemark(plannedOrderAuditReqDto.getRemark());
        UpdateWrapper<CsInPlannedOrderEo> updateWrapper = new UpdateWrapper<>();
        updateWrapper.eq("id", csInPlannedOrderEo.getId());
        csInPlannedOrderMapper.update(csInPlannedOrderEo, updateWrapper);
        auditPlannedOrderResult(plannedOrderAuditReqDto, csInPlannedOrderEo);
    }

    /**
     * Approval moves the order to waiting-for-in, records the audit, then raises the receive
     * notice from the details auditPlannedOrder already loaded; their database ids become the
     * notice lines' source item ids. All three steps share the audit transaction, so a failure in
     * notice generation also undoes the status change and the audit record.
     */
    private void auditPassPlannedOrder(CsInPlannedOrderAuditReqDto plannedOrderAuditReqDto, CsInPlannedOrderEo csInPlannedOrderEo, List<CsInPlannedOrderDetailEo> orderDetailEoList) {
        logger.info("auditPassPlannedOrder==>审核通过,plannedOrderAuditReqDto:{},csInPlannedOrderEo:{}",
                LogUtils.buildLogContent(plannedOrderAuditReqDto), LogUtils.buildLogContent(csInPlannedOrderEo));
        csInPlannedOrderEo.setOrderStatus(CsPlannedOrderStatusEnum.WAIT_IN.getCode());
        UpdateWrapper<CsInPlannedOrderEo> updateWrapper = new UpdateWrapper<>();
        updateWrapper.eq("id", csInPlannedOrderEo.getId());
        csInPlannedOrderMapper.update(csInPlannedOrderEo, updateWrapper);
        auditPlannedOrderResult(plannedOrderAuditReqDto, csInPlannedOrderEo);
        //生成发货通知单
        generateDeliveryNoticeOrder(csInPlannedOrderEo, orderDetailEoList);
    }

    /**
     * 计划单据(采购、生产、委外)生成收发货通知单
     *
     * @param csInPlannedOrderEo
     * @param orderDetailEoList
     */
    private void generateDeliveryNoticeOrder(CsInPlannedOrderEo csInPlannedOrderEo, List<CsInPlannedOrderDetailEo> orderDetailEoList) {
        // Builds a receive-notice request for BaseOrderFacade. The platform order number serves as
        // both previous and external number, the planned order number as relevance number, and the
        // business type as both business and source type. The physical warehouse comes from the
        // enabled logic-to-physical relation of the receiving warehouse; when none is found the
        // physical fields stay unset and the request is still sent. Each detail line becomes one
        // notice line at its plan quantity, keeping SKU, name, batch, dates and extension.
        logger.info("generateDeliveryNoticeOrder==>计划单据(采购、生产、委外)生成发货通知单,orderNo:{}", csInPlannedOrderEo.getOrderNo());
        ReceiveDeliveryNoticeOrderFacadeBo receiveDeliveryNoticeOrderFacadeBo = new ReceiveDeliveryNoticeOrderFacadeBo();
        receiveDeliveryNoticeOrderFacadeBo.setPreOrderNo(csInPlannedOrderEo.getPlatformOrderNo());
        receiveDeliveryNoticeOrderFacadeBo.setExternalOrderNo(csInPlannedOrderEo.getPlatformOrderNo());
        receiveDeliveryNoticeOrderFacadeBo.setRelevanceNo(csInPlannedOrderEo.getOrderNo());
        receiveDeliveryNoticeOrderFacadeBo.setBusinessType(csInPlannedOrderEo.getBusinessType());
        receiveDeliveryNoticeOrderFacadeBo.setRelevanceTableName(CsRelevanceTableNameEnum.CS_IN_PLANNED_ORDER);
        receiveDeliveryNoticeOrderFacadeBo.setLogicWarehouseCode(csInPlannedOrderEo.getReceiveWarehouseCode());
        receiveDeliveryNoticeOrderFacadeBo.setLogicWarehouseName(csInPlannedOrderEo.getReceiveWarehouseName());
        receiveDeliveryNoticeOrderFacadeBo.setSourceType(csInPlannedOrderEo.getBusinessType());
        receiveDeliveryNoticeOrderFacadeBo.setExtension(csInPlannedOrderEo.getExtension());
        receiveDeliveryNoticeOrderFacadeBo.setRemark(csInPlannedOrderEo.getRemark());
        //获取对应物理仓信息
        String logicWarehouseCode = csInPlannedOrderEo.getReceiveWarehouseCode();
        RelWarehouseEo csRelWarehouseEo = relWarehouseDomain.filter()
                .eq("warehouse_code", logicWarehouseCode)
                .eq("valid_flag", CsValidFlagEnum.ENABLE.getCode())
                .eq("warehouse_classify", CsWarehouseClassifyEnum.LOGIC.getCode())
                .eq("ref_warehouse_classify", CsWarehouseClassifyEnum.PHYSICS.getCode())
                .one();
        logger.info("generateReceiveOrderInfo==>csRelWarehouseEo:{}", LogUtils.buildLogContent(csRelWarehouseEo));
        if (null != csRelWarehouseEo) {
            receiveDeliveryNoticeOrderFacadeBo.setPhysicsWarehouseCode(csRelWarehouseEo.getRefWarehouseCode());
            receiveDeliveryNoticeOrderFacadeBo.setPhysicsWarehouseName(csRelWarehouseEo.getRefWarehouseName());
        }
        List<BaseOrderDetailReqDto> deliveryDetailList = new ArrayList<>(orderDetailEoList.size());
        BaseOrderDetailReqDto basic = null;
        for (CsInPlannedOrderDetailEo detail : orderDetailEoList) {
            basic = new BaseOrderDetailReqDto();
            basic.setSkuCode(detail.getLongCode());
            basic.setSkuName(detail.getCargoName());
            basic.setQuantity(detail.getPlanQuantity());
            basic.setBatch(detail.getBatch());
            basic.setExpireTime(detail.getExpireTime());
            basic.setProduceTime(detail.getProduceTime());
            basic.setExtension(detail.getExtension());
            basic.setPreOrderItemId(detail.getId());
            deliveryDetailList.add(basic);
        }
        receiveDeliveryNoticeOrderFacadeBo.setOrderBasicsDetailReqDtoList(deliveryDetailList);
        // Before the facade's callback the context is marked for pass-through, and when it is a
        // receive-delivery notice context the planned order's extension is copied onto the notice
        // entity; the after-callback hook does nothing.
        receiveDeliveryNoticeOrderFacadeBo.setCallBack(new BaseOrderCallBack<BaseOrderBaseContext>() {
            @Override
            public void beforeCallBack(BaseOrderBaseContext context) {
                // 进行透传
                context.setTransparentCallback(true);
                if (context instanceof ReceiveDeliveryNoticeOrderContext) {
                    ReceiveDeliveryNoticeOrderEo receiveDeliveryNoticeOrderEo = ((ReceiveDeliveryNoticeOrderContext) context).getReceiveDeliveryNoticeOrderEo();
                    receiveDeliveryNoticeOrderEo.setExtension(csInPlannedOrderEo.getExtension());
                }
            }

            @Override
            public void afterCallBack(BaseOrderBaseContext context) {
            }
        });

        baseOrderFacade.receiveNoticeOrderGen(receiveDeliveryNoticeOrderFacadeBo);
    }

    /**
     * 组装仓库信息
     *
     * @param csReceiveNoticeOrderEo
     */
    private void buildWarehouseInfo(ReceiveDeliveryNoticeOrderEo csReceiveNoticeOrderEo) {
        // Fills a receive notice's receiving logic warehouse from its own warehouse code and name,
        // and its receiving physical warehouse from the first enabled, live physical relation of
        // that warehouse; finding no relation is an assertion failure.
        String logicWarehouseCode = csReceiveNoticeOrderEo.getWarehouseCode();
        QueryWrapper<RelWarehouseEo> csRelWarehouseEoQueryWrapper = new QueryWrapper<>();
        csRelWarehouseEoQueryWrapper.eq("dr",YesNoEnum.NO.getValue());
        csRelWarehouseEoQueryWrapper.eq("warehouse_code",logicWarehouseCode);
        csRelWarehouseEoQueryWrapper.eq("warehouse_classify",CsWarehouseClassifyEnum.LOGIC.getCode());
        csRelWarehouseEoQueryWrapper.eq("valid_flag", CsValidFlagEnum.ENABLE.getCode());
        csRelWarehouseEoQueryWrapper.eq("ref_warehouse_classify",CsWarehouseClassifyEnum.PHYSICS.getCode());
        List<RelWarehouseEo> csRelWarehouseEoList = relWarehouseDomain.getMapper().selectList(csRelWarehouseEoQueryWrapper);
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(csRelWarehouseEoList),"未查询到关联物理仓信息");
        RelWarehouseEo csRelWarehouseEo = csRelWarehouseEoList.get(0);
        csReceiveNoticeOrderEo.setReceiveLogicWarehouseCode(csReceiveNoticeOrderEo.getWarehouseCode());
        csReceiveNoticeOrderEo.setReceiveLogicWarehouseName(csReceiveNoticeOrderEo.getWarehouseName());
        csReceiveNoticeOrderEo.setReceivePhysicsWarehouseCode(csRelWarehouseEo.getRefWarehouseCode());
        csReceiveNoticeOrderEo.setReceivePhysicsWarehouseName(csRelWarehouseEo.getRefWarehouseName());
    }

    /**
     * Writes one audit record per decision, with the result and remark from the request. User,
     * tenant and instance values come from the request context, and each missing one becomes -1,
     * or the text -1 for names, so the record is still written without a logged-in user.
     */
    private void auditPlannedOrderResult(CsInPlannedOrderAuditReqDto plannedOrderAuditReqDto, CsInPlannedOrderEo csInPlannedOrderEo) {
        CsPlannedOrderAuditEo csPlannedOrderAuditEo = new CsPlannedOrderAuditEo();
        csPlannedOrderAuditEo.setPlatformOrderNo(csInPlannedOrderEo.getPlatformOrderNo());
        csPlannedOrderAuditEo.setOrderNo(csInPlannedOrderEo.getOrderNo());
        csPlannedOrderAuditEo.setOrderType(csInPlannedOrderEo.getOrderType());
        csPlannedOrderAuditEo.setBusinessType(csInPlannedOrderEo.getBusinessType());
        csPlannedOrderAuditEo.setAuditResult(plannedOrderAuditReqDto.getAuditResult());
        csPlannedOrderAuditEo.setRemark(plannedOrderAuditReqDto.getRemark());
        csPlannedOrderAuditEo.setAuditUserId(null == context.userId() ? -1L : context.userId());
        csPlannedOrderAuditEo.setAuditUserName(null == context.userName() ? "-1" : context.userName());
        csPlannedOrderAuditEo.setUpdateTime(new Date());
        csPlannedOrderAuditEo.setCreateTime(new Date());
        csPlannedOrderAuditEo.setTenantId(null == context.tenantId() ? -1L : context.tenantId());
        csPlannedOrderAuditEo.setInstanceId(null == context.instanceId() ? -1L : context.instanceId());
        csPlannedOrderAuditEo.setUpdatePerson(null == context.userName() ? "-1" : context.userName());
        csPlannedOrderAuditEo.setCreatePerson(null == context.userName() ? "-1" : context.userName());
        csPlannedOrderAuditMapper.insert(csPlannedOrderAuditEo);
    }

    /**
     * The audit result must be a known code of CsPlannedOrderAuditResultEnum; a blank or unknown
     * code is refused before any query.
     */
    private void checkParams(CsInPlannedOrderAuditReqDto plannedOrderAuditReqDto) {
        AssertUtil.isTrue(null != plannedOrderAuditReqDto, "参数不能为空");
        String orderNo = plannedOrderAuditReqDto.getOrderNo();
        AssertUtil.isTrue(StringUtils.isNotBlank(orderNo), "审核单据单号不能为空");
        String auditResult = plannedOrderAuditReqDto.getAuditResult();
        AssertUtil.isTrue(StringUtils.isNotBlank(auditResult) && null != CsPlannedOrderAuditResultEnum.getByCode(auditResult), "审核结果参数有误");
    }

    /**
     * The order type doubles as the key of the numbering strategy, so new order numbers follow the
     * order type; checkParams has already limited the type to known codes.
     */
    private String generateCode(String orderType) {
        IGenerateCodeService generateCodeService = GenerateCodeUtils.getStrategy(orderType);
        return generateCodeService.getCode();
    }

    /**
     * Validates a generate request and enriches it in place. The operate flag, order type and
     * business type must be known enum codes, and the warehouse must be an enabled, live logic
     * warehouse whose id, name and organization are written onto the request. A supplier is
     * optional, but a given code must match an active, live supplier, whose id and name are copied
     * in. Lines are then checked, cargo fields filled from the item service, and a reused platform
     * order number refused.
     */
    private void checkParams(CsInPlannedOrderGenerateReqDto plannedOrderGenerateReqDto) {
        AssertUtil.isTrue(null != plannedOrderGenerateReqDto, "参数不能为空");
        String operateFlag = plannedOrderGenerateReqDto.getOperateFlag();
        AssertUtil.isTrue(StringUtils.isNotBlank(operateFlag) && null != CsPlannedOrderOperateEnum.getByCode(operateFlag), "操作类型参数有误");
        String orderType = plannedOrderGenerateReqDto.getOrderType();
        AssertUtil.isTrue(StringUtils.isNotBlank(orderType) && null != CsPlannedOrderTypeEnum.getByCode(orderType), "单据类型参数有误");
        String businessType = plannedOrderGenerateReqDto.getBusinessType();
        AssertUtil.isTrue(StringUtils.isNotBlank(businessType) && null != CsPlannedOrderBusinessTypeEnum.getByCode(businessType), "业务类型参数有误");
        String warehouseCode = plannedOrderGenerateReqDto.getWarehouseCode();
        AssertUtil.isTrue(StringUtils.isNotBlank(warehouseCode),"仓库编码不能为空");
        QueryWrapper<LogicWarehouseEo> csLogicWarehouseEoQueryWrapper = new QueryWrapper<>();
        csLogicWarehouseEoQueryWrapper.eq("warehouse_code", warehouseCode);
        csLogicWarehouseEoQueryWrapper.eq("warehouse_status", CsLogicWarehouseStatusEnum.ENABLE.getCode());
        csLogicWarehouseEoQueryWrapper.eq("dr", YesNoEnum.NO.getValue());
        LogicWarehouseEo csLogicWarehouseEo = logicWarehouseDomain.getMapper().selectOne(csLogicWarehouseEoQueryWrapper);
        AssertUtil.isTrue(null!=csLogicWarehouseEo,"仓库信息不存在");
        plannedOrderGenerateReqDto.setWarehouseId(csLogicWarehouseEo.getId());
        plannedOrderGenerateReqDto.setWarehouseName(csLogicWarehouseEo.getWarehouseName());
        plannedOrderGenerateReqDto.setOrganizationId(csLogicWarehouseEo.getOrganizationId());
        plannedOrderGenerateReqDto.setOrganizationName(csLogicWarehouseEo.getOrganizationName());
        String supplierCode = plannedOrderGenerateReqDto.getSupplierCode();
        if (StringUtils.isNotBlank(supplierCode)) {
            QueryWrapper<CsInventorySupplierEo> csInventorySupplierEoQueryWrapper = new QueryWrapper<>();
            csInventorySupplierEoQueryWrapper.eq("supplier_code", supplierCode);
            csInventorySupplierEoQueryWrapper.eq("status", YesNoEnum.YES.getValue());
            csInventorySupplierEoQueryWrapper.eq("dr", YesNoEnum.NO.getValue());
            CsInventorySupplierEo csInventorySupplierEo = csInventorySupplierMapper.selectOne(csInventorySupplierEoQueryWrapper);
            AssertUtil.isTrue(null != csInventorySupplierEo, "供应商信息不存在");
            plannedOrderGenerateReqDto.setSupplierId(csInventorySupplierEo.getId());
            plannedOrderGenerateReqDto.setSupplierName(csInventorySupplierEo.getSupplierName());
        }
        List<CsInPlannedOrderGenerateDetailReqDto> itemDetailList = plannedOrderGenerateReqDto.getItemDetailList();
        // Each line needs a SKU and a plan quantity above zero. Production and
        // production-materials-return orders must give a batch on every line; every other type
        // must leave it blank, which is what lets generatePlannedOrder judge the no-batch flag
        // from the first line.
        itemDetailList.forEach(dto -> {
            String longCode = dto.getLongCode();
            AssertUtil.isTrue(StringUtils.isNotBlank(longCode),"商品长编码不能为空");
            BigDecimal planQuantity = dto.getPlanQuantity();
            AssertUtil.isTrue(null!=planQuantity && planQuantity.compareTo(BigDecimal.ZERO)>0,"商品数量参数有误");
            String batch = dto.getBatch();
            if (CsPlannedOrderTypeEnum.PRODUCTION.getCode().equals(orderType) || CsPlannedOrderTypeEnum.PRODUCTION_MATERIALS_RETURN.getCode().equals(orderType)) {
                AssertUtil.isTrue(StringUtils.isNotBlank(batch), "批次不能为空");
            } else {
                AssertUtil.isTrue(StringUtils.isBlank(batch), String.format("【%s】不允许填写批次信息", CsPlannedOrderTypeEnum.getByCode(orderType).getDesc()));
            }
        });
        List<String> longCodeList = itemDetailList.stream().map(CsInPlannedOrderGenerateDetailReqDto::getLongCode).collect(Collectors.toList());
        // Only an empty lookup fails here; a line whose SKU is not among the returned items keeps
        // its cargo fields as sent. Two returned items with the same SKU code make toMap throw.
        List<ItemSkuDto> csItemEoList = itemSkuProxy.queryBySkuCodes(longCodeList);
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(csItemEoList),"商品信息不存在");
        Map<String, ItemSkuDto> itemEoMap = csItemEoList.stream().collect(Collectors.toMap(ItemSkuDto::getSkuCode, Function.identity()));
        for (CsInPlannedOrderGenerateDetailReqDto detailReqDto : itemDetailList) {
            String longCode = detailReqDto.getLongCode();
            ItemSkuDto csItemEo = itemEoMap.get(longCode);
            if (null != csItemEo) {
                // Art number and cargo code both take the SKU code; cargo id and name come from
                // the item record.
                detailReqDto.setArtNo(csItemEo.getSkuCode());
                detailReqDto.setCargoId(csItemEo.getId());
                detailReqDto.setCargoCode(csItemEo.getSkuCode());
                detailReqDto.setCargoName(csItemEo.getSkuName());
            }
        }
        // A platform order number may be reused only when every earlier order carrying it is
        // cancelled or belongs to a different organization. The organization name compared is the
        // one set from the warehouse above, so this check must stay after the warehouse lookup.
        // Example: an existing order awaiting audit for organization A blocks a new request for A
        // but not one for B.
        if(StringUtils.isNotBlank(plannedOrderGenerateReqDto.getPlatformOrderNo())){
            List<CsInPlannedOrderEo> platformList = csInPlannedOrderDas.filter().eq("platform_order_no", plannedOrderGenerateReqDto.getPlatformOrderNo()).list();
            if (CollectionUtils.isNotEmpty(platformList)) {
                List<CsInPlannedOrderEo> collect = platformList.stream().filter(obj -> !CsPlannedOrderStatusEnum.CANCEL.getCode().equals(obj.getOrderStatus())).collect(Collectors.toList());
                if(CollectionUtils.isNotEmpty(collect)){
                    collect = collect.stream().filter(obj -> Objects.equals(plannedOrderGenerateReqDto.getOrganizationName(), obj.getOrganizationName())).collect(Collectors.toList());
                }
                AssertUtil.isTrue(CollectionUtils.isEmpty(collect), "EAS单号已存在");
            }
        }
    }

}
