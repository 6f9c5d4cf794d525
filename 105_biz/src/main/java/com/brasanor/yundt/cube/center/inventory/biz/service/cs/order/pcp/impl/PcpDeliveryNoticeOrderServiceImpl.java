/*
 * Creates delivery notice orders from a preceding order and later changes their status. add runs a
 * duplicate check keyed on the preceding order number around preValid, then dataValid, which
 * checks the request and writes warehouse, organization and SKU data back into the request DTO. It
 * then copies that DTO into a header entity, fills the warehouse fields through warehouseInfo, and
 * inserts the header followed by one detail row per request line, all in one transaction. The
 * status methods find orders by preceding order number or by id and check the status code. They
 * then update a new entity that carries only the id, the status and, in two of them, the physical
 * warehouse fields.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.pcp.impl;

import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.warehouse.CsRelWarehouseEo;
import com.aliyun.openservices.shade.com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.commons.CsCommonService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.generate.GenerateCodeUtils;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.generate.SimpleGenerateCodeUtil;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.pcp.IPcpDeliveryNoticeOrderService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.warehouse.ICsRelWarehouseQueryService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsDeliveryNoticeOrderAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsDeliveryNoticeOrderDetailAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.warehouse.CsRelWarehouseQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.warehouse.CsRelWarehouseRespDto;
import com.brasanor.yundt.cube.center.inventory.enums.CsGenerateCodeStrategyEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsPcpBusinessTypeEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsValidFlagEnum;
import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.ralrorix.dg.base.center.enums.BaseOrderStatusEnum;
import com.ralrorix.dg.base.center.enums.CsRelevanceTableNameEnum;
import com.ralrorix.dg.base.center.enums.CsWarehouseClassifyEnum;
import com.ralrorix.dg.base.center.inventory.domain.entity.ILogicWarehouseDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IReceiveDeliveryNoticeOrderDetailDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IReceiveDeliveryNoticeOrderDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IReceiveDeliveryResultOrderDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IRelWarehouseDomain;
import com.ralrorix.dg.base.center.inventory.eo.LogicWarehouseEo;
import com.ralrorix.dg.base.center.inventory.eo.ReceiveDeliveryNoticeOrderDetailEo;
import com.ralrorix.dg.base.center.inventory.eo.ReceiveDeliveryNoticeOrderEo;
import com.ralrorix.dg.base.center.inventory.eo.RelWarehouseEo;
import com.ralrorix.dg.base.center.inventory.proxy.item.IItemSkuQueryApiProxy;
import com.ralrorix.dg.base.center.item.ItemSkuDto;
import com.ralrorix.dg.base.commons.enums.YesNoEnum;
import com.ralrorix.dg.base.commons.utils.RepeatFilter;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("pcpDeliveryNoticeOrderServiceImpl")
public class PcpDeliveryNoticeOrderServiceImpl implements IPcpDeliveryNoticeOrderService {

    private static final Logger logger = LoggerFactory.getLogger(PcpDeliveryNoticeOrderServiceImpl.class);

    /**
     * Header table access: insert in add, lookups by preceding order number, mapper queries, and
     * the sparse updates in every status method.
     */
    @Resource
    IReceiveDeliveryNoticeOrderDomain receiveDeliveryNoticeOrderDomain;

    /**
     * Finds logic-to-physical warehouse relations, used by dataValid and by the two status methods
     * that also refresh the physical warehouse.
     */
    @Resource
    private ICsRelWarehouseQueryService csRelWarehouseQueryService;

    /**
     * Detail table access, used only for the batch insert at the end of add.
     */
    @Resource
    IReceiveDeliveryNoticeOrderDetailDomain receiveDeliveryNoticeOrderDetailDomain;

    /**
     * Looks up logic warehouses by code, both in dataValid (queryByCodes) and in warehouseInfo (a
     * warehouse_code query).
     */
    @Resource
    ILogicWarehouseDomain logicWarehouseDomain;

    @Resource
    private CsCommonService csCommonService;

    @Resource
    private SimpleGenerateCodeUtil simpleGenerateCodeUtil;

    /**
     * Wraps preValid in add under a key built from the preceding order number.
     */
    @Resource
    private RepeatFilter repeatFilter;

    @Resource
    IReceiveDeliveryResultOrderDomain receiveDeliveryResultOrderDomain;

    /**
     * Mapper access to warehouse relation rows, queried directly by warehouseInfo.
     */
    @Autowired
    IRelWarehouseDomain relWarehouseDomain;
    @Autowired
    IItemSkuQueryApiProxy itemSkuProxy;

    @Override
    @Transactional(rollbackFor = Exception.class)
    public Long add(CsDeliveryNoticeOrderAddReqDto addReqDto) {
        //通用逻辑
        logger.info("创建发货单：[addReqDto:{}]", LogUtils.buildLogContent(addReqDto));
        // 校验前置单据
        repeatFilter.checkRepeat("DeliveryNotice:" + addReqDto.getPreOrderNo(), () -> {
            preValid(addReqDto);
        }, true);
        // 数据合法校验
        dataValid(addReqDto);

        // 发货通知单
        ReceiveDeliveryNoticeOrderEo deliveryNoticeOrderEo = new ReceiveDeliveryNoticeOrderEo();
        CubeBeanUtils.copyProperties(deliveryNoticeOrderEo, addReqDto);

        //获取单号
        String documentNo = GenerateCodeUtils.getStrategy(CsGenerateCodeStrategyEnum.DELIVERY_NOTICE_ORDER.getCode()).getCode();
        deliveryNoticeOrderEo.setDocumentNo(documentNo);
        deliveryNoticeOrderEo.setOrderStatus(BaseOrderStatusEnum.DNO_WAIT_DELIVERY.getCode());
        // relevanceNo holds the preceding order number, and onlyUpdateDocumentStatusUnCheckTotal
        // later filters on the relevance_no column.
        deliveryNoticeOrderEo.setRelevanceNo(addReqDto.getPreOrderNo());
        // Contact data is kept as a JSON string in the extension column, not in separate fields.
        deliveryNoticeOrderEo.setExtension(JSON.toJSONString(addReqDto.getContactDto()));
        deliveryNoticeOrderEo.setOrderType("delivery");
        deliveryNoticeOrderEo.setRelevanceTableName(CsRelevanceTableNameEnum.CS_ORDER_SALE.getCode());
        // Runs after the copy, so the physical warehouse code and name it sets replace any values
        // the copy brought in from dataValid's lookup.
        warehouseInfo(addReqDto, deliveryNoticeOrderEo);

        // The header is inserted before the details, and add returns the id read from this entity
        // after the insert.
        receiveDeliveryNoticeOrderDomain.insert(deliveryNoticeOrderEo);

        //创建发货单详情
        List<ReceiveDeliveryNoticeOrderDetailEo> detailEoList = Lists.newArrayList();
        for (CsDeliveryNoticeOrderDetailAddReqDto detailAddReqDto : addReqDto.getDetailAddReqDtoList()) {
            ReceiveDeliveryNoticeOrderDetailEo detailEo = new ReceiveDeliveryNoticeOrderDetailEo();
            // Copies the header DTO first and the line DTO second, both excluding id, so any field
            // present in both takes the line's value and each detail gets its own id.
            CubeBeanUtils.copyProperties(detailEo, addReqDto, "id");
            CubeBeanUtils.copyProperties(detailEo, detailAddReqDto, "id");
            detailEo.setDocumentNo(documentNo);
            detailEo.setPreOrderNo(deliveryNoticeOrderEo.getPreOrderNo());
            detailEo.setRelevanceNo(deliveryNoticeOrderEo.getRelevanceNo());
            detailEo.setSkuCode(detailAddReqDto.getLongCode());
            // Wait quantity and original plan quantity both start at the planned quantity; a line
            // planned at 10 is stored with wait 10 and origin 10.
            detailEo.setWaitQuantity(detailAddReqDto.getPlanQuantity());
            detailEo.setOriginPlanQuantity(detailAddReqDto.getPlanQuantity());
            detailEo.setInitFlag(YesNoEnum.YES.getValue());
            detailEoList.add(detailEo);
        }
        // Holds one row per request line, including lines that dataValid skipped for having no
        // SKU; dataValid rejects an empty line list before this point.
        this.receiveDeliveryNoticeOrderDetailDomain.insertBatch(detailEoList);
        return deliveryNoticeOrderEo.getId();
    }

    /**
     * Takes the first logic warehouse whose code matches the request, with no deletion filter on
     * that query. It then takes the first enabled, undeleted logic-to-physical relation for that
     * warehouse and writes both pairs of code and name onto the header entity.
     */
    private void warehouseInfo(CsDeliveryNoticeOrderAddReqDto addReqDto, ReceiveDeliveryNoticeOrderEo deliveryNoticeOrderEo) {
        String warehouseCode = addReqDto.getWarehouseCode();
        //查询逻辑仓是否存在
        QueryWrapper<LogicWarehouseEo> csLogicWarehouseEoQueryWrapper = new QueryWrapper();
        csLogicWarehouseEoQueryWrapper.eq("warehouse_code", warehouseCode);

        List<LogicWarehouseEo> csLogicWarehouseEoList = logicWarehouseDomain.getMapper().selectList(csLogicWarehouseEoQueryWrapper);
        // An empty result stops the add here with "warehouse info does not exist".
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(csLogicWarehouseEoList), "仓库信息不存在");
        LogicWarehouseEo csLogicWarehouseEo = csLogicWarehouseEoList.get(0);
        deliveryNoticeOrderEo.setDeliveryLogicWarehouseCode(csLogicWarehouseEo.getWarehouseCode());
        deliveryNoticeOrderEo.setDeliveryLogicWarehouseName(csLogicWarehouseEo.getWarehouseName());

        //查询关联物理仓是否存在
        QueryWrapper<RelWarehouseEo> csRelWarehouseEoQueryWrapper = new QueryWrapper();
        csRelWarehouseEoQueryWrapper.eq("dr", Integer.valueOf(0));
        csRelWarehouseEoQueryWrapper.eq("warehouse_code", csLogicWarehouseEo.getWarehouseCode());
        // These two conditions restrict the match to relations that point from a logic warehouse
        // to a physical one.
        csRelWarehouseEoQueryWrapper.eq("warehouse_classify", CsWarehouseClassifyEnum.LOGIC.getCode());
        csRelWarehouseEoQueryWrapper.eq("ref_warehouse_classify", CsWarehouseClassifyEnum.PHYSICS.getCode());
        csRelWarehouseEoQueryWrapper.eq("valid_flag", CsValidFlagEnum.ENABLE.getCode());

        List<RelWarehouseEo> csRelWarehouseEoList = relWarehouseDomain.getMapper().selectList(csRelWarehouseEoQueryWrapper);
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(csRelWarehouseEoList), "物理仓库不存在");
        RelWarehouseEo csRelWarehouseEo = csRelWarehouseEoList.get(0);
        deliveryNoticeOrderEo.setDeliveryPhysicsWarehouseCode(csRelWarehouseEo.getRefWarehouseCode());
        deliveryNoticeOrderEo.setDeliveryPhysicsWarehouseName(csRelWarehouseEo.getRefWarehouseName());
    }

    /**
     * 数据合法校验
     *
     * @param addReqDto
     */
    private void dataValid(CsDeliveryNoticeOrderAddReqDto addReqDto) {
        // Checks the warehouse code, then that the business type is present and known to
        // CsPcpBusinessTypeEnum.
        AssertUtil.isTrue(!Strings.isNullOrEmpty(addReqDto.getWarehouseCode()), "未传入仓库编码");
        AssertUtil.isTrue(addReqDto.getBusinessType() != null, "未传入类型");
        AssertUtil.isTrue(null != CsPcpBusinessTypeEnum.getByCode(addReqDto.getBusinessType()), "业务类型不存在");
        List<LogicWarehouseEo> logicWarehouseEos = logicWarehouseDomain.queryByCodes(Lists.newArrayList(addReqDto.getWarehouseCode()));
        // Holds one long code per request line, so an empty line list gives an empty list and
        // fails the goods assertion below.
        List<String> itemList = addReqDto.getDetailAddReqDtoList().stream().map(CsDeliveryNoticeOrderDetailAddReqDto::getLongCode).collect(Collectors.toList());
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(logicWarehouseEos), "仓库不存在");
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(itemList), "货品不存在");

        List<ItemSkuDto> itemEoList = itemSkuProxy.queryBySkuCodes(itemList);
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(itemEoList), "商品未配置");
        // A count mismatch is only logged and the add continues; three lines with two SKUs found
        // goes on, and the unmatched line is skipped in the loop below.
        if (itemList.size() != itemEoList.size()) {
            logger.info("error,货品不一致，后续处理；");
        }

        // The physical warehouse found here is optional; when no relation exists, the DTO keeps
        // whatever it had.
        List<CsRelWarehouseEo> relPhysicList = csRelWarehouseQueryService.queryByRefWarehouseCode(addReqDto.getWarehouseCode(), CsWarehouseClassifyEnum.LOGIC.getCode());
        if (CollectionUtils.isNotEmpty(relPhysicList)) {
            addReqDto.setDeliveryPhysicsWarehouseCode(relPhysicList.get(0).getRefWarehouseCode());
            addReqDto.setDeliveryPhysicsWarehouseName(relPhysicList.get(0).getRefWarehouseName());
        }

        // The first logic warehouse with that code supplies id, name and organization, and the
        // classify is always set to LOGIC.
        LogicWarehouseEo csLogicWarehouseEo = logicWarehouseEos.get(0);
        addReqDto.setWarehouseId(csLogicWarehouseEo.getId());
        addReqDto.setWarehouseName(csLogicWarehouseEo.getWarehouseName());
        addReqDto.setWarehouseClassify(CsWarehouseClassifyEnum.LOGIC.getCode());
        addReqDto.setOrganizationId(csLogicWarehouseEo.getOrganizationId());
        addReqDto.setOrganizationName(csLogicWarehouseEo.getOrganizationName());

        // Collectors.toMap throws IllegalStateException if the SKU query returns two items with
        // the same SKU code.
        Map<String, ItemSkuDto> cargoMap = itemEoList.stream().collect(Collectors.toMap(ItemSkuDto::getSkuCode, entity -> entity));
        for (CsDeliveryNoticeOrderDetailAddReqDto detailAddReqDto : addReqDto.getDetailAddReqDtoList()) {
            ItemSkuDto itemEo = cargoMap.get(detailAddReqDto.getLongCode());
            // A line whose long code has no SKU keeps no cargo id, name or wait quantity from this
            // loop, yet add still inserts a detail row for it.
            if (null == itemEo) {
                logger.info("error,订单商品不存在，后续处理");
                continue;
            }
            detailAddReqDto.setCargoId(itemEo.getId());
            detailAddReqDto.setCargoName(itemEo.getSkuName());
            detailAddReqDto.setWaitQuantity(detailAddReqDto.getPlanQuantity());
        }
    }

    /**
     * 前置逻辑 校验 要求单据之间是一对一关系
     *
     * @param addReqDto
     */
    private void preValid(CsDeliveryNoticeOrderAddReqDto addReqDto) {
        List<ReceiveDeliveryNoticeOrderEo> oldList = receiveDeliveryNoticeOrderDomain.queryByPreOrderNo(addReqDto.getPreOrderNo());
        if (CollectionUtils.isNotEmpty(oldList)) {
            //已存在不是取消的单据，进行提醒
            for (ReceiveDeliveryNoticeOrderEo deliveryNoticeOrderEo : oldList) {
                AssertUtil.isTrue(BaseOrderStatusEnum.DNO_CANCEL.getCode().equals(deliveryNoticeOrderEo.getOrderStatus()), "304", deliveryNoticeOrderEo.getPreOrderNo() + "已存在流转正常的前置单据");
            }
        }
    }

    /**
     * 根据前置单据编号修改单据状态
     *
     * @param preOrderNo
     * @param orderStatus
     */
    @Override
    public void onlyUpdateDocumentStatus(String preOrderNo, String orderStatus) {
        BaseOrderStatusEnum statusByCode = BaseOrderStatusEnum.getStatusByCode(orderStatus);
        AssertUtil.isTrue(null != statusByCode, "变更状态不存在");
        List<ReceiveDeliveryNoticeOrderEo> deliveryNoticeOrderEoList = receiveDeliveryNoticeOrderDomain.queryByPreOrderNo(preOrderNo);
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(deliveryNoticeOrderEoList), "前置单据关联的发货通知单不存在");
        ReceiveDeliveryNoticeOrderEo receiveDeliveryNoticeOrderEo = new ReceiveDeliveryNoticeOrderEo();
        receiveDeliveryNoticeOrderEo.setId(deliveryNoticeOrderEoList.get(0).getId());
        receiveDeliveryNoticeOrderEo.setOrderStatus(orderStatus);

        // 设置 发货物理仓信息
        CsRelWarehouseQueryDto queryDto = new CsRelWarehouseQueryDto();
        // The relation is looked up by the existing order's warehouse id, filtered to enabled
        // logic-to-physical rows; if none is found, the physical fields stay unset on the update
        // entity.
        queryDto.setWarehouseId(deliveryNoticeOrderEoList.get(0).getWarehouseId());
        queryDto.setWarehouseClassify(CsWarehouseClassifyEnum.LOGIC.getCode());
        queryDto.setRefWarehouseClassify(CsWarehouseClassifyEnum.PHYSICS.getCode());
        queryDto.setValidFlag(CsValidFlagEnum.ENABLE.getCode());
        List<CsRelWarehouseRespDto> csRelWarehouseRespDtos = csRelWarehouseQueryService.queryWarehouseByConditions(queryDto);
        if (CollectionUtils.isNotEmpty(csRelWarehouseRespDtos)) {
            receiveDeliveryNoticeOrderEo.setDeliveryPhysicsWarehouseName(csRelWarehouseRespDtos.get(0).getRefWarehouseName());
            receiveDeliveryNoticeOrderEo.setDeliveryPhysicsWarehouseCode(csRelWarehouseRespDtos.get(0).getRefWarehouseCode());
        }
        receiveDeliveryNoticeOrderDomain.updateSelective(receiveDeliveryNoticeOrderEo);
    }

    /**
     * 根据发货通知单id修改单据状态
     *
     * @param deliveryNoticeId
     * @param orderStatus
     */
    @Override
    public void onlyUpdateDocumentStatusById(Long deliveryNoticeId, String orderStatus) {
        BaseOrderStatusEnum statusByCode = BaseOrderStatusEnum.getStatusByCode(orderStatus);
        AssertUtil.isTrue(null != statusByCode, "变更状态不存在");
        ReceiveDeliveryNoticeOrderEo deliveryNoticeOrderEo = receiveDeliveryNoticeOrderDomain.getMapper().selectById(deliveryNoticeId);
        AssertUtil.isTrue(null != deliveryNoticeOrderEo, "发货通知单不存在");
        ReceiveDeliveryNoticeOrderEo receiveDeliveryNoticeOrderEo = new ReceiveDeliveryNoticeOrderEo();
        receiveDeliveryNoticeOrderEo.setId(deliveryNoticeOrderEo.getId());
        receiveDeliveryNoticeOrderEo.setOrderStatus(orderStatus);

        // 设置 发货物理仓信息
        CsRelWarehouseQueryDto queryDto = new CsRelWarehouseQueryDto();
        queryDto.setWarehouseId(deliveryNoticeOrderEo.getWarehouseId());
        queryDto.setWarehouseClassify(CsWarehouseClassifyEnum.LOGIC.getCode());
        queryDto.setRefWarehouseClassify(CsWarehouseClassifyEnum.PHYSICS.getCode());
        queryDto.setValidFlag(CsValidFlagEnum.ENABLE.getCode());
        List<CsRelWarehouseRespDto> csRelWarehouseRespDtos = csRelWarehouseQueryService.queryWarehouseByConditions(queryDto);
        if (CollectionUtils.isNotEmpty(csRelWarehouseRespDtos)) {
            receiveDeliveryNoticeOrderEo.setDeliveryPhysicsWarehouseName(csRelWarehouseRespDtos.get(0).getRefWarehouseName());
            receiveDeliveryNoticeOrderEo.setDeliveryPhysicsWarehouseCode(csRelWarehouseRespDtos.get(0).getRefWarehouseCode());
        }
        receiveDeliveryNoticeOrderDomain.updateSelective(receiveDeliveryNoticeOrderEo);
    }

    /**
     * 根据前置单据编号修改单据状态
     *
     * @param preOrderNo
     * @param orderStatus
     */
    @Override
    public void onlyUpdateDocumentStatusUnCheckTotal(String preOrderNo, String orderStatus) {
        logger.info("onlyUpdateDocumentStatusUnCheck==>preOrderNo:{},orderStatus:{}", preOrderNo, orderStatus);
        BaseOrderStatusEnum statusByCode = BaseOrderStatusEnum.getStatusByCode(orderStatus);
        AssertUtil.isTrue(null != statusByCode, "变更状态不存在");
        QueryWrapper<ReceiveDeliveryNoticeOrderEo> ReceiveDeliveryNoticeOrderEoQueryWrapper = new QueryWrapper();
        ReceiveDeliveryNoticeOrderEoQueryWrapper.eq("relevance_no", preOrderNo);
        ReceiveDeliveryNoticeOrderEoQueryWrapper.eq("dr", YesNoEnum.NO.getValue());
        List<ReceiveDeliveryNoticeOrderEo> deliveryNoticeOrderEoList = receiveDeliveryNoticeOrderDomain.getMapper().selectList(ReceiveDeliveryNoticeOrderEoQueryWrapper);
        if (CollectionUtils.isEmpty(deliveryNoticeOrderEoList)) {
            return;
        }
        logger.info("onlyUpdateDocumentStatusUnCheck==>deliveryNoticeOrderEoList:{}", LogUtils.buildLogContent(deliveryNoticeOrderEoList));

        // One entity is reused across iterations; this works because id and status are both reset
        // before each update.
        ReceiveDeliveryNoticeOrderEo receiveDeliveryNoticeOrderEo = new ReceiveDeliveryNoticeOrderEo();
        for (ReceiveDeliveryNoticeOrderEo selectEo : deliveryNoticeOrderEoList) {
            String selectOrderStatus = selectEo.getOrderStatus();
            if (orderStatus.equals(selectOrderStatus)) {
                continue;
            }
            receiveDeliveryNoticeOrderEo.setId(selectEo.getId());
            receiveDeliveryNoticeOrderEo.setOrderStatus(orderStatus);
            receiveDeliveryNoticeOrderDomain.updateSelective(receiveDeliveryNoticeOrderEo);
        }
    }
    @Override
    public void onlyUpdateDocumentStatusUnCheck(String preOrderNo, String orderStatus) {
        logger.info("onlyUpdateDocumentStatusUnCheck==>preOrderNo:{},orderStatus:{}", preOrderNo, orderStatus);
        BaseOrderStatusEnum statusByCode = BaseOrderStatusEnum.getStatusByCode(orderStatus);
        AssertUtil.isTrue(null != statusByCode, "变更状态不存在");
        List<ReceiveDeliveryNoticeOrderEo> deliveryNoticeOrderEoList = receiveDeliveryNoticeOrderDomain.queryByPreOrderNo(preOrderNo);
        if (CollectionUtils.isEmpty(deliveryNoticeOrderEoList)) {
            return;
        }
        logger.info("onlyUpdateDocumentStatusUnCheck==>deliveryNoticeOrderEoList:{}", LogUtils.buildLogContent(deliveryNoticeOrderEoList));
        ReceiveDeliveryNoticeOrderEo receiveDeliveryNoticeOrderEo = new ReceiveDeliveryNoticeOrderEo();
        receiveDeliveryNoticeOrderEo.setId(deliveryNoticeOrderEoList.get(0).getId());
        receiveDeliveryNoticeOrderEo.setOrderStatus(orderStatus);
        receiveDeliveryNoticeOrderDomain.updateSelective(receiveDeliveryNoticeOrderEo);
    }
}
