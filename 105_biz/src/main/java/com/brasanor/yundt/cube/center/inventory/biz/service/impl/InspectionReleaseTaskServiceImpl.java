/*
 * Drives inspection-release tasks that move one SKU and batch out of wait-inspection stock toward
 * the linked qualified warehouses. createTaskByInspectionReleaseNo reads a release order and
 * gathers on-hand wait-inspection stock, in-transit notice details and outbound preemptions. It
 * turns them into task item rows and queues a task message, and doTask then sends one item message
 * per running item. doTaskItem routes each item by task type: plain inspection items become an
 * audited transfer order into the qualified warehouse, while in-transit items step through notice
 * cancellation, notice regeneration and a paired in-transit adjustment. Callbacks from transfers,
 * other-out orders and WMS results move items among the statuses ing, wait_exec, error and end,
 * and checkTaskStatus ends the task once no ing or wait_exec item remains.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.impl;

import cn.hutool.core.bean.BeanUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.brasanor.cube.commons.beans.mq.MessageVo;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.plugin.mq.ICommonsMqService;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.BaseEo;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.InspectionReleaseTaskReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.InspectionReleaseTaskItemRespDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.InspectionReleaseTaskRespDto;
import com.brasanor.yundt.cube.center.inventory.api.inventory.IAdjustmentInventoryApi;
import com.brasanor.yundt.cube.center.inventory.biz.service.IInspectionReleaseTaskService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.external.CsBasicsExternalStrategyUtils;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.external.ICsBasicsExternalService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory.ICsTransferOrderService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.CodeGenerateUtil;
import com.brasanor.yundt.cube.center.inventory.dao.das.InspectionReleaseOperateLogDas;
import com.brasanor.yundt.cube.center.inventory.dao.das.InspectionReleaseOrderDas;
import com.brasanor.yundt.cube.center.inventory.dao.das.InspectionReleaseTaskDas;
import com.brasanor.yundt.cube.center.inventory.dao.das.InspectionReleaseTaskItemDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.InspectionNotReleaseEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.InspectionReleaseOperateLogEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.InspectionReleaseOrderEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.InspectionReleaseTaskEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.InspectionReleaseTaskItemEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsTransferOrderEo;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.InspectionNotReleaseMapper;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.InspectionReleaseOrderMapper;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.InspectionReleaseTaskItemMapper;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.InspectionReleaseTaskMapper;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.inventory.CsTransferOrderMapper;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.AdjustmentInventoryDetailReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.AdjustmentInventoryReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.CsAuditReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.CsTransferOrderComboReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.CsTransferOrderDetailReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.CsTransferOrderReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.EasTransferOrderDetailReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.EasTransferOrderReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.external.wms.CsBasicsCancelReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.CsDeliveryReceiveResultDetailRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.CsDeliveryReceiveResultRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.OutNoticeOrderDetailRespVo;
import com.brasanor.yundt.cube.center.inventory.enums.CsAdjustmentChangeTypeEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsBasicsExternalStrategyEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsInventorySourceTypeEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsLogicWarehouseQualityEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsOtherStorageOrderEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsPcpBusinessTypeEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsSourceSystemEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsValidFlagEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsWarehouseClassifyEnum;
import com.brasanor.yundt.cube.center.inventory.exception.CsInventoryException;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.ralrorix.dg.base.center.enums.BaseOrderStatusEnum;
import com.ralrorix.dg.base.center.enums.CsRelevanceTableNameEnum;
import com.ralrorix.dg.base.center.inventory.domain.entity.IInOutNoticeOrderDetailDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IInOutNoticeOrderDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IInOutResultOrderDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IInventoryPreemptionDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.ILogicInventoryDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.ILogicWarehouseDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IRelWarehouseDomain;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsTransferOrderRespDto;
import com.ralrorix.dg.base.center.inventory.dto.domain.OutNoticeOrderDetailVo;
import com.ralrorix.dg.base.center.inventory.eo.InOutNoticeOrderDetailEo;
import com.ralrorix.dg.base.center.inventory.eo.InOutNoticeOrderEo;
import com.ralrorix.dg.base.center.inventory.eo.InOutResultOrderEo;
import com.ralrorix.dg.base.center.inventory.eo.InventoryPreemptionEo;
import com.ralrorix.dg.base.center.inventory.eo.LogicInventoryEo;
import com.ralrorix.dg.base.center.inventory.eo.LogicWarehouseEo;
import com.ralrorix.dg.base.center.inventory.eo.RelWarehouseEo;
import com.ralrorix.dg.base.center.inventory.service.baseorder.BaseOrderFacade;
import com.ralrorix.dg.base.center.inventory.service.baseorder.context.BaseOrderDetailReqDto;
import com.ralrorix.dg.base.center.inventory.service.baseorder.facade.bo.ReceiveDeliveryNoticeOrderFacadeBo;
import com.ralrorix.dg.base.center.inventory.transcation.TransactionCallBackService;
import com.ralrorix.dg.base.commons.enums.EnableDisableEnum;
import com.ralrorix.dg.base.commons.enums.YesNoEnum;
import com.ralrorix.dg.base.commons.helper.YesNoHelper;
import com.ralrorix.dg.base.commons.utils.AssertUtils;
import com.ralrorix.dg.base.commons.utils.LogUtils;
import com.ralrorix.dg.base.commons.utils.decimal.BigDecimalUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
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

/**
 * Spring service whose collaborators are all field-injected; apart from the logger it holds no
 * state of its own, so every call works only from the database rows it reads and the arguments it
 * gets.
 */
@Service
public class InspectionReleaseTaskServiceImpl implements IInspectionReleaseTaskService {

    private static final Logger log = LoggerFactory.getLogger(InspectionReleaseTaskServiceImpl.class);


    /**
     * Task header access used for inserts, selective updates, logic deletes and paging, while the
     * mapper below serves the lambda-wrapper lookups by task number.
     */
    @Autowired
    InspectionReleaseTaskDas inspectionReleaseTaskDas;

    @Autowired
    InspectionReleaseTaskMapper inspectionReleaseTaskMapper;

    /**
     * Item rows are written through this Das with insert, insertBatch and updateSelective, and
     * read through the item mapper below with wrappers on task number, status, transfer numbers
     * and pre-order fields.
     */
    @Autowired
    InspectionReleaseTaskItemDas inspectionReleaseTaskItemDas;

    @Autowired
    InspectionReleaseTaskItemMapper inspectionReleaseTaskItemMapper;

    /**
     * Receives the operation log rows that createTaskByInspectionReleaseNo writes after a task is
     * created, and a second row when the release order carries the PRE remark.
     */
    @Autowired
    InspectionReleaseOperateLogDas inspectionReleaseOperateLogDas;

    /**
     * Release orders are read through this mapper and updated through the Das that follows, always
     * by id with only the changed fields set.
     */
    @Autowired
    InspectionReleaseOrderMapper inspectionReleaseOrderMapper;
    @Autowired
    InspectionReleaseOrderDas inspectionReleaseOrderDas;
    /**
     * Both domains are used through getMapper for ad hoc wrapper queries on stock rows and on
     * logic warehouses and their in-transit children.
     */
    @Autowired
    ILogicInventoryDomain logicInventoryDomain;
    @Autowired
    ILogicWarehouseDomain logicWarehouseDomain;


    /**
     * Generates the task, item and transfer numbers; each call is made with a prefix and the value
     * 6, and every new item row gets its own call.
     */
    @Autowired
    CodeGenerateUtil codeGenerateUtil;
    @Autowired
    ICommonsMqService commonsMqService;
    /**
     * Used to hand off the task message sending as a callback instead of sending it inline.
     */
    @Autowired
    TransactionCallBackService transactionCallBackService;

    /**
     * Maps a qualified logic warehouse to its physical warehouse rows; executeTransfer takes the
     * first match as the physical warehouse of the transfer order.
     */
    @Autowired
    IRelWarehouseDomain relWarehouseDomain;
    /**
     * The bean name is built from the ralrorix.dg.base.project property, so the implementation
     * injected depends on configuration.
     */
    @Resource(name = "${ralrorix.dg.base.project}_AdjustmentInventoryApi")
    IAdjustmentInventoryApi adjustmentInventoryApi;
    /**
     * Creates, audits and reads back transfer orders for both the inspection path and the
     * in-transit adjustment path.
     */
    @Autowired
    ICsTransferOrderService transferOrderService;
    /**
     * Notice header and detail domains serve the in-transit notice detail query, the cancel-status
     * check and the lookup of stored detail rows when notices are regenerated.
     */
    @Autowired
    IInOutNoticeOrderDomain inOutNoticeOrderDomain;
    @Autowired
    IInOutNoticeOrderDetailDomain inOutNoticeOrderDetailDomain;
    @Autowired
    IInventoryPreemptionDomain inventoryPreemptionDomain;

    /**
     * Rows listing business numbers whose other-out preemptions should still become release items
     * for a SKU and batch.
     */
    @Autowired
    InspectionNotReleaseMapper inspectionNotReleaseMapper;
    @Autowired
    CsTransferOrderMapper transferOrderMapper;
    /**
     * Generates receive notice orders from the rebuilt request objects in addNewNoticeOrder and
     * addOldNoticeOrder.
     */
    @Autowired
    BaseOrderFacade baseOrderFacade;

    @Autowired
    IInOutResultOrderDomain inOutResultOrderDomain;


    /**
     * Copies the request onto a new entity, inserts it and returns the id filled in by the insert;
     * no field is checked here.
     */
    @Override
    public Long addInspectionReleaseTask(InspectionReleaseTaskReqDto addReqDto) {
        InspectionReleaseTaskEo inspectionReleaseTaskEo = new InspectionReleaseTaskEo();
        DtoHelper.dto2Eo(addReqDto, inspectionReleaseTaskEo);
        inspectionReleaseTaskDas.insert(inspectionReleaseTaskEo);
        return inspectionReleaseTaskEo.getId();
    }

    /**
     * Nothing is looked up here, so the request must already carry the row id that updateSelective
     * targets.
     */
    @Override
    public void modifyInspectionReleaseTask(InspectionReleaseTaskReqDto modifyReqDto) {
        InspectionReleaseTaskEo inspectionReleaseTaskEo = new InspectionReleaseTaskEo();
        DtoHelper.dto2Eo(modifyReqDto, inspectionReleaseTaskEo);
        inspectionReleaseTaskDas.updateSelective(inspectionReleaseTaskEo);
    }

    /**
     * Splits the comma-separated ids and logic-deletes each one; "3,7" deletes rows 3 and 7. A
     * non-numeric or empty piece makes Long.valueOf throw, and the transaction then rolls back
     * deletes already done in the loop.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeInspectionReleaseTask(String ids, Long instanceId) {
        String[] removeIds = ids.split(",");
        for (String id : removeIds){
            inspectionReleaseTaskDas.logicDeleteById(Long.valueOf(id));
        }
    }

    /**
     * Reads the row by primary key and copies it onto a new response DTO through DtoHelper.
     */
    @Override
    public InspectionReleaseTaskRespDto queryById(Long id) {
        InspectionReleaseTaskEo inspectionReleaseTaskEo = inspectionReleaseTaskDas.selectByPrimaryKey(id);
        InspectionReleaseTaskRespDto inspectionReleaseTaskRespDto = new InspectionReleaseTaskRespDto();
        DtoHelper.eo2Dto(inspectionReleaseTaskEo, inspectionReleaseTaskRespDto);
        return inspectionReleaseTaskRespDto;
    }

    /**
     * The filter JSON is parsed into the request DTO and turned into an entity that serves as the
     * query example for selectPage.
     */
    @Override
    public PageInfo<InspectionReleaseTaskRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        InspectionReleaseTaskReqDto inspectionReleaseTaskReqDto = JSON.parseObject(filter, InspectionReleaseTaskReqDto.class);
        InspectionReleaseTaskEo inspectionReleaseTaskEo = new InspectionReleaseTaskEo();
        DtoHelper.dto2Eo(inspectionReleaseTaskReqDto, inspectionReleaseTaskEo);
        PageInfo<InspectionReleaseTaskEo> eoPageInfo = inspectionReleaseTaskDas.selectPage(inspectionReleaseTaskEo, pageNum, pageSize);
        PageInfo<InspectionReleaseTaskRespDto> dtoPageInfo = new PageInfo<>();
        // Page metadata is copied across, but the list and navigatepageNums are excluded; the list
        // is rebuilt below because its element type differs.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
        List<InspectionReleaseTaskRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, InspectionReleaseTaskRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }

    /**
     * Requires at least one of status, task number or release number to be non-blank, then adds an
     * equality condition only for the non-blank ones and always restricts to rows whose dr flag is
     * NO.
     */
    @Override
    public List<InspectionReleaseTaskRespDto> queryList(InspectionReleaseTaskReqDto inspectionReleaseTaskReqDto) {
        if (StringUtils.isBlank(inspectionReleaseTaskReqDto.getStatus())
            && StringUtils.isBlank(inspectionReleaseTaskReqDto.getTaskNo())
            && StringUtils.isBlank(inspectionReleaseTaskReqDto.getInspectionReleaseNo())) {
            // Throwing here keeps an all-blank request from turning into a query over every live
            // task.
            throw new CsInventoryException("查询对象不存在有效参数");
        }
        List<InspectionReleaseTaskEo> inspectionReleaseTaskEos = inspectionReleaseTaskMapper.selectList(Wrappers.lambdaQuery(InspectionReleaseTaskEo.class)
            .eq(StringUtils.isNotBlank(inspectionReleaseTaskReqDto.getStatus()), InspectionReleaseTaskEo::getStatus, inspectionReleaseTaskReqDto.getStatus())
            .eq(StringUtils.isNotBlank(inspectionReleaseTaskReqDto.getInspectionReleaseNo()), InspectionReleaseTaskEo::getInspectionReleaseNo, inspectionReleaseTaskReqDto.getInspectionReleaseNo())
            .eq(StringUtils.isNotBlank(inspectionReleaseTaskReqDto.getTaskNo()), InspectionReleaseTaskEo::getTaskNo, inspectionReleaseTaskReqDto.getTaskNo())
            .eq(InspectionReleaseTaskEo::getDr, YesNoHelper.NO));
        // No match yields a new empty list instead of null.
        if (CollectionUtils.isEmpty(inspectionReleaseTaskEos)) {
            return Lists.newArrayList();
        }
        List<InspectionReleaseTaskRespDto> respDtoList = Lists.newArrayList();
        for (InspectionReleaseTaskEo inspectionReleaseTaskEo : inspectionReleaseTaskEos) {
            InspectionReleaseTaskRespDto respDto = new InspectionReleaseTaskRespDto();
            BeanUtils.copyProperties(inspectionReleaseTaskEo, respDto);
            respDtoList.add(respDto);
        }
        return respDtoList;
    }

    /**
     * Builds a whole release task for one release order: items from on-hand stock, from in-transit
     * notices, and from transfer and other-out preemptions. The task, items, order update and logs
     * are written only when the summed plan quantity fits the order's target; otherwise only the
     * order is marked and a message is returned.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public String createTaskByInspectionReleaseNo(String inspectionReleaseNo) {
        AssertUtil.assertNotBlank(inspectionReleaseNo, "放行单单号不能为空");
        // selectOne expects at most one live order with this number; more than one makes MyBatis
        // throw.
        InspectionReleaseOrderEo inspectionReleaseOrderEo = inspectionReleaseOrderMapper.selectOne(Wrappers.lambdaQuery(InspectionReleaseOrderEo.class)
                .eq(InspectionReleaseOrderEo::getInspectionReleaseNo, inspectionReleaseNo)
                .eq(InspectionReleaseOrderEo::getDr, YesNoHelper.NO));
        AssertUtil.assertNotNull(inspectionReleaseOrderEo, String.format("放行单单号[%s]查询信息不存在", inspectionReleaseNo));
        // Any order status other than -1 ends the method with a message string instead of an
        // exception, so the caller must inspect the returned text; nothing has been written at
        // this point.
        if (!Objects.equals(-1, inspectionReleaseOrderEo.getOrderStatus())) {
            log.info("放行单不处于待执行状态");
            return "放行单不处于待执行状态";
        }

        // Collects every enabled, live logic warehouse whose quality is wait-inspection; with
        // none, the method returns a message before any write.
        List<LogicWarehouseEo> csLogicWarehouseEos = logicWarehouseDomain.getMapper().selectList(Wrappers.lambdaQuery(LogicWarehouseEo.class)
                .eq(LogicWarehouseEo::getWarehouseQuality, CsLogicWarehouseQualityEnum.WAIT_INSPECTION.getCode())
                .eq(LogicWarehouseEo::getWarehouseClassify, CsWarehouseClassifyEnum.LOGIC.getCode())
                .eq(LogicWarehouseEo::getWarehouseStatus, CsValidFlagEnum.ENABLE.getCode())
                .eq(LogicWarehouseEo::getDr, YesNoHelper.NO));
        if (CollectionUtils.isEmpty(csLogicWarehouseEos)) {
            log.info("查询不到有效待检仓库");
            return "查询不到有效待检仓库";
        }
        // The ids feed the next query, and the empty check above keeps this IN list non-empty.
        List<Long> logicWarehouseIds = csLogicWarehouseEos.stream().map(BaseEo::getId).collect(Collectors.toList());

        // In-transit warehouses are found as enabled rows whose subordinate logic warehouse id
        // points at one of the wait-inspection warehouses.
        List<LogicWarehouseEo> intransitWarehouseEos = logicWarehouseDomain.getMapper().selectList(Wrappers.lambdaQuery(LogicWarehouseEo.class)
                .in(LogicWarehouseEo::getSubordinateLogicWarehouseId, logicWarehouseIds)
                .eq(LogicWarehouseEo::getWarehouseStatus, CsValidFlagEnum.ENABLE.getCode())
                .eq(LogicWarehouseEo::getDr, YesNoHelper.NO));


        // Codes are de-duplicated because stock and preemption rows are matched by warehouse code
        // rather than id.
        List<String> logicWarehouseCodes = csLogicWarehouseEos.stream().map(LogicWarehouseEo::getWarehouseCode).distinct()
                .collect(Collectors.toList());
        // On-hand wait-inspection stock for the order's SKU and batch, only rows with available
        // above zero; each row later becomes one inspection item.
        List<LogicInventoryEo> csLogicInventoryEos = logicInventoryDomain.getMapper().selectList(Wrappers.lambdaQuery(LogicInventoryEo.class)
                .in(LogicInventoryEo::getWarehouseCode, logicWarehouseCodes)
                .eq(LogicInventoryEo::getSkuCode, inspectionReleaseOrderEo.getSkuCode())
                .eq(LogicInventoryEo::getBatch, inspectionReleaseOrderEo.getBatch())
                .eq(LogicInventoryEo::getDr, YesNoHelper.NO)
                .gt(LogicInventoryEo::getAvailable, BigDecimal.ZERO));

        // Stock in the in-transit children is queried only when such warehouses exist; with none,
        // an empty list stands in and the in-transit branch below is skipped.
        List<Long> intransitWarehouseIds = intransitWarehouseEos.stream().map(BaseEo::getId).distinct().collect(Collectors.toList());
        // The rows found here only decide whether the in-transit branch runs, because its
        // quantities come from the transfer-in notice details, not from these stock rows.
        List<LogicInventoryEo> intransitLogicInventoryEos = intransitWarehouseIds.isEmpty() ? Lists.newArrayList() : logicInventoryDomain.getMapper().selectList(Wrappers.lambdaQuery(LogicInventoryEo.class)
                .in(LogicInventoryEo::getWarehouseId, intransitWarehouseIds)
                .eq(LogicInventoryEo::getSkuCode, inspectionReleaseOrderEo.getSkuCode())
                .eq(LogicInventoryEo::getBatch, inspectionReleaseOrderEo.getBatch())
                .eq(LogicInventoryEo::getDr, YesNoHelper.NO)
                .gt(LogicInventoryEo::getAvailable, BigDecimal.ZERO));

        // Enabled, live preemptions of the same SKU and batch in the wait-inspection warehouses,
        // limited to the three outbound source types ALLOT_OUT, MAIYOU_ALLOT_OUT and OTHER_OUT.
        List<InventoryPreemptionEo> inventoryPreemptionEos = inventoryPreemptionDomain.getMapper().selectList(Wrappers.lambdaQuery(InventoryPreemptionEo.class)
                .eq(InventoryPreemptionEo::getSkuCode, inspectionReleaseOrderEo.getSkuCode())
                .eq(InventoryPreemptionEo::getBatch, inspectionReleaseOrderEo.getBatch())
                .in(InventoryPreemptionEo::getWarehouseCode, logicWarehouseCodes)
                .in(InventoryPreemptionEo::getSourceType, Lists.newArrayList(CsPcpBusinessTypeEnum.ALLOT_OUT.getCode(), CsPcpBusinessTypeEnum.MAIYOU_ALLOT_OUT.getCode(), CsPcpBusinessTypeEnum.OTHER_OUT.getCode()))
                .eq(InventoryPreemptionEo::getValid, EnableDisableEnum.ENABLE.getCode())
                .eq(InventoryPreemptionEo::getDr, YesNoHelper.NO));

        // 检查不释放数据
        List<InspectionNotReleaseEo> notReleaseEos = inspectionNotReleaseMapper.selectList(Wrappers.lambdaQuery(InspectionNotReleaseEo.class)
                .eq(InspectionNotReleaseEo::getSkuCode, inspectionReleaseOrderEo.getSkuCode())
                .eq(InspectionNotReleaseEo::getBatch, inspectionReleaseOrderEo.getBatch())
                .eq(InspectionNotReleaseEo::getValid, EnableDisableEnum.ENABLE.getCode())
                .eq(InspectionNotReleaseEo::getDr, YesNoHelper.NO));


        // The header is built now so that items can copy its task number, but it is inserted only
        // after the items are in place.
        InspectionReleaseTaskEo taskEo = new InspectionReleaseTaskEo();
        taskEo.setTaskNo(codeGenerateUtil.generateNo("FX-TN", 6));
        taskEo.setInspectionReleaseNo(inspectionReleaseNo);
        taskEo.setSkuCode(inspectionReleaseOrderEo.getSkuCode());
        taskEo.setSkuName(inspectionReleaseOrderEo.getSkuName());
        taskEo.setBatch(inspectionReleaseOrderEo.getBatch());
        // Both header and on-hand items start in status ing, which is the status doTask
        // dispatches.
        taskEo.setStatus("ing");

        // Item rows accumulate here from all three sources before the target check and the zero
        // filter.
        List<InspectionReleaseTaskItemEo> itemEos = Lists.newArrayList();
        // One inspection item per stock row, with plan and release quantity equal to available;
        // for example two wait-inspection warehouses holding 30 and 20 give items of 30 and 20.
        // Their step and end step are both execute_transfer, so a single executeTransfer call
        // finishes them.
        if (CollectionUtils.isNotEmpty(csLogicInventoryEos)) {
            for (LogicInventoryEo csLogicInventoryEo : csLogicInventoryEos) {
                InspectionReleaseTaskItemEo itemEo = new InspectionReleaseTaskItemEo();
                itemEo.setInspectionReleaseNo(inspectionReleaseNo);
                itemEo.setTaskNo(taskEo.getTaskNo());
                itemEo.setTaskItemNo(codeGenerateUtil.generateNo("FXJL", 6));
                itemEo.setTaskType("inspection");
                itemEo.setWarehouseCode(csLogicInventoryEo.getWarehouseCode());
                itemEo.setSkuCode(inspectionReleaseOrderEo.getSkuCode());
                itemEo.setSkuName(inspectionReleaseOrderEo.getSkuName());
                itemEo.setBatch(inspectionReleaseOrderEo.getBatch());
                itemEo.setStep("execute_transfer");
                itemEo.setEndStep("execute_transfer");
                itemEo.setPlanReleaseNum(csLogicInventoryEo.getAvailable());
                itemEo.setReleaseNum(csLogicInventoryEo.getAvailable());
                itemEo.setStatus("ing");
                itemEo.setRemark(csLogicInventoryEo.getRemark());
                itemEos.add(itemEo);
            }
        }

        // Entered only when some in-transit child warehouse holds stock of this batch; the notice
        // details for the SKU and batch must then exist, or the assertion fails and the
        // transaction rolls back.
        if (CollectionUtils.isNotEmpty(intransitLogicInventoryEos)) {
            // 调用接口查询详细的通知信息
            List<OutNoticeOrderDetailVo> outNoticeOrderDetailVos = inOutNoticeOrderDomain.queryTransferInNoticeDetails(inspectionReleaseOrderEo.getSkuCode(), inspectionReleaseOrderEo.getBatch());
            AssertUtils.notEmpty(outNoticeOrderDetailVos, "在途放行关联通知单明细查询不存在");
            // The distinct receive warehouses of those notices are resolved to enabled logic
            // warehouses and then to their own in-transit children.
            List<String> inLogicWarehouseCodes = outNoticeOrderDetailVos.stream().map(OutNoticeOrderDetailVo::getReceiveWarehouseCode).distinct().collect(Collectors.toList());
            AssertUtils.notEmpty(inLogicWarehouseCodes, "在途入库逻辑仓信息编码不存在");
            List<LogicWarehouseEo> inLogicWarehouseEos = logicWarehouseDomain.getMapper().selectList(Wrappers.lambdaQuery(LogicWarehouseEo.class)
                    .in(LogicWarehouseEo::getWarehouseCode, inLogicWarehouseCodes)
                    .eq(LogicWarehouseEo::getWarehouseStatus, EnableDisableEnum.ENABLE.getCode())
                    .eq(LogicWarehouseEo::getDr, YesNoHelper.NO));
            AssertUtils.notEmpty(inLogicWarehouseEos, "在途入库逻辑仓信息查询不存在");

            List<Long> inLogicWarehouseIds = inLogicWarehouseEos.stream().map(BaseEo::getId).collect(Collectors.toList());
            List<LogicWarehouseEo> inIntransitWarehouseEos = logicWarehouseDomain.getMapper().selectList(Wrappers.lambdaQuery(LogicWarehouseEo.class)
                    .in(LogicWarehouseEo::getSubordinateLogicWarehouseId, inLogicWarehouseIds)
                    .eq(LogicWarehouseEo::getWarehouseStatus, CsValidFlagEnum.ENABLE.getCode())
                    .eq(LogicWarehouseEo::getDr, YesNoHelper.NO));

            // Groups the notice detail lines by notice number and makes one item per notice,
            // summing plan quantities across its lines; a notice with lines of 10 and 5 gives one
            // item of 15. The first line supplies the relevance number and business type.
            Map<String, List<OutNoticeOrderDetailVo>> noticeMap = outNoticeOrderDetailVos.stream().collect(Collectors.groupingBy(OutNoticeOrderDetailVo::getDocumentNo));
            for (Map.Entry<String, List<OutNoticeOrderDetailVo>> entry : noticeMap.entrySet()) {
                OutNoticeOrderDetailVo detailVo = entry.getValue().get(0);
                BigDecimal num = BigDecimal.ZERO;
                for (OutNoticeOrderDetailVo vo : entry.getValue()) {
                    num = BigDecimalUtils.add(num, vo.getPlanQuantity());
                }

                InspectionReleaseTaskItemEo itemEo = new InspectionReleaseTaskItemEo();
                itemEo.setInspectionReleaseNo(inspectionReleaseNo);
                itemEo.setTaskNo(taskEo.getTaskNo());
                itemEo.setNoticeNo(detailVo.getDocumentNo());
                itemEo.setPreOrderNo(detailVo.getRelevanceNo());
                itemEo.setPreOrderType(detailVo.getBusinessType());
                itemEo.setTaskItemNo(codeGenerateUtil.generateNo("FXJL", 6));
                itemEo.setTaskType("intransit_inspection");
                // The relevance number is stored both as pre-order number and as in-transit
                // transfer number, and errorByTransferCancel and changeIntransitTaskItem look
                // items up by the latter.
                itemEo.setIntransitTransferNo(detailVo.getRelevanceNo());

                // 这里设置关联待检仓
                inLogicWarehouseEos.stream().filter(o -> StringUtils.equals(o.getWarehouseCode(), detailVo.getReceiveWarehouseCode()))
                        .findFirst().flatMap(lw -> inIntransitWarehouseEos.stream().filter(o -> Objects.equals(o.getSubordinateLogicWarehouseId(), lw.getId())).findFirst())
                        .ifPresent(liw -> itemEo.setWarehouseCode(liw.getWarehouseCode()));

                // When no receive warehouse or no in-transit child matched in the chain above, the
                // item's warehouse code stays unset, and executeCancelWms later fails its
                // not-blank assertion for that item.
                itemEo.setSkuCode(inspectionReleaseOrderEo.getSkuCode());
                itemEo.setSkuName(inspectionReleaseOrderEo.getSkuName());
                itemEo.setBatch(inspectionReleaseOrderEo.getBatch());
                // In-transit items start at cancel_wms_notice, the first branch of
                // doIntransitInspectionTask, and finish at execute_adjust.
                itemEo.setStep("cancel_wms_notice");
                itemEo.setEndStep("execute_adjust");
                itemEo.setPlanReleaseNum(num);
                itemEo.setReleaseNum(num);
                itemEo.setStatus("ing");
                itemEos.add(itemEo);
            }


        }

        // Preemptions are grouped by source type so transfer preemptions and other-out preemptions
        // can be handled separately.
        if (CollectionUtils.isNotEmpty(inventoryPreemptionEos)) {
            Map<String, List<InventoryPreemptionEo>> preemptEoMap = inventoryPreemptionEos.stream().collect(Collectors.groupingBy(InventoryPreemptionEo::getSourceType));
            // 调拨释放预占库存
            List<InventoryPreemptionEo> transferPreemptList = preemptEoMap.getOrDefault(CsInventorySourceTypeEnum.ALLOT_OUT.getCode(), Lists.newArrayList());
            // For transfer preemptions, the transfer orders are loaded, then their in logic
            // warehouses, then those warehouses' in-transit children, each in one batch query.
            if (CollectionUtils.isNotEmpty(transferPreemptList)) {
                List<String> transferNoList = transferPreemptList.stream().map(InventoryPreemptionEo::getSourceNo).distinct().collect(Collectors.toList());
                List<CsTransferOrderEo> transferOrderEos = transferOrderMapper.selectList(Wrappers.lambdaQuery(CsTransferOrderEo.class)
                        .in(CsTransferOrderEo::getTransferOrderNo, transferNoList));
                List<String> transferInLogicWarehouseCodeList = transferOrderEos.stream().map(CsTransferOrderEo::getInLogicWarehouseCode).distinct().collect(Collectors.toList());
                List<LogicWarehouseEo> transferInLogicWarehouseEos = logicWarehouseDomain.getMapper().selectList(Wrappers.lambdaQuery(LogicWarehouseEo.class)
                        .in(LogicWarehouseEo::getWarehouseCode, transferInLogicWarehouseCodeList));
                List<Long> transferInLogicWarehouseIds = transferInLogicWarehouseEos.stream().map(BaseEo::getId).collect(Collectors.toList());
                // 查询调拨关联在途仓库
                List<LogicWarehouseEo> transferInIntransitWarehouseEos = logicWarehouseDomain.getMapper().selectList(Wrappers.lambdaQuery(LogicWarehouseEo.class)
                        .in(LogicWarehouseEo::getSubordinateLogicWarehouseId, transferInLogicWarehouseIds));
                // Each preemption follows the chain transfer order, in warehouse, in-transit
                // child; if any link is missing, no item is made for that preemption. Matching
                // items carry the preempted quantity and the in-transit child's code as warehouse.
                for (InventoryPreemptionEo transferPreemptEo : transferPreemptList) {
                    transferOrderEos.stream().filter(o -> StringUtils.equals(o.getTransferOrderNo(), transferPreemptEo.getSourceNo())).findFirst()
                            .flatMap(transferOrderEo -> transferInLogicWarehouseEos.stream()
                                    .filter(o -> StringUtils.equals(o.getWarehouseCode(), transferOrderEo.getInLogicWarehouseCode())).findFirst())
                            .flatMap(lwEo -> transferInIntransitWarehouseEos.stream().filter(o -> Objects.equals(o.getSubordinateLogicWarehouseId(), lwEo.getId())).findFirst())
                            .ifPresent(inwEo -> {
                                InspectionReleaseTaskItemEo itemEo1 = new InspectionReleaseTaskItemEo();
                                itemEo1.setInspectionReleaseNo(inspectionReleaseNo);
                                itemEo1.setTaskNo(taskEo.getTaskNo());
                                itemEo1.setTaskItemNo(codeGenerateUtil.generateNo("FXJL", 6));
                                itemEo1.setTaskType("intransit_inspection");
                                itemEo1.setPreOrderNo(transferPreemptEo.getSourceNo());
                                itemEo1.setPreOrderType(transferPreemptEo.getSourceType());
                                itemEo1.setWarehouseCode(inwEo.getWarehouseCode());
                                itemEo1.setSkuCode(inspectionReleaseOrderEo.getSkuCode());
                                itemEo1.setSkuName(inspectionReleaseOrderEo.getSkuName());
                                itemEo1.setBatch(inspectionReleaseOrderEo.getBatch());
                                itemEo1.setStep("cancel_wms_notice");
                                itemEo1.setEndStep("execute_adjust");
                                itemEo1.setPlanReleaseNum(transferPreemptEo.getPreemptNum());
                                itemEo1.setReleaseNum(transferPreemptEo.getPreemptNum());
                                // These items start as wait_exec, so doTask does not dispatch
                                // them; cancelTransfer or outStockCall moves them on later.
                                itemEo1.setStatus("wait_exec");
                                itemEo1.setIntransitTransferNo(transferPreemptEo.getSourceNo());
                                itemEos.add(itemEo1);
                            });
                }
            }


            // 检查非释放库存任务
            if (CollectionUtils.isNotEmpty(notReleaseEos)) {
                // Other-out preemptions become items only when their source number appears among
                // the not-release business numbers, and this block runs only when some preemption
                // was found at all.
                List<InventoryPreemptionEo> outOtherPreemptList = preemptEoMap.getOrDefault(CsPcpBusinessTypeEnum.OTHER_OUT.getCode(), Lists.newArrayList());
                List<String> notReleaseBusinessNoList = notReleaseEos.stream().map(InspectionNotReleaseEo::getBusinessNo)
                        .distinct().collect(Collectors.toList());
                log.info("notReleaseBusinessNoList: {}", LogUtils.buildLogContent(notReleaseBusinessNoList));
                if (CollectionUtils.isNotEmpty(outOtherPreemptList)) {
                    for (InventoryPreemptionEo otherOutPreemptEo : outOtherPreemptList) {
                        // Such items are plain inspection items in the preempting warehouse, left
                        // waiting until cancelOtherOut sets them to ing or outStockCall marks them
                        // failed.
                        if (notReleaseBusinessNoList.contains(otherOutPreemptEo.getSourceNo())) {
                            InspectionReleaseTaskItemEo itemEo = new InspectionReleaseTaskItemEo();
                            itemEo.setInspectionReleaseNo(inspectionReleaseNo);
                            itemEo.setTaskNo(taskEo.getTaskNo());
                            itemEo.setTaskItemNo(codeGenerateUtil.generateNo("FXJL", 6));
                            itemEo.setTaskType("inspection");
                            itemEo.setPreOrderNo(otherOutPreemptEo.getSourceNo());
                            itemEo.setPreOrderType(otherOutPreemptEo.getSourceType());
                            itemEo.setWarehouseCode(otherOutPreemptEo.getWarehouseCode());
                            itemEo.setSkuCode(inspectionReleaseOrderEo.getSkuCode());
                            itemEo.setSkuName(inspectionReleaseOrderEo.getSkuName());
                            itemEo.setBatch(inspectionReleaseOrderEo.getBatch());
                            itemEo.setStep("execute_transfer");
                            itemEo.setEndStep("execute_transfer");
                            itemEo.setPlanReleaseNum(otherOutPreemptEo.getPreemptNum());
                            itemEo.setReleaseNum(otherOutPreemptEo.getPreemptNum());
                            itemEo.setStatus("wait_exec");
                            itemEos.add(itemEo);
                        }
                    }
                }
            }
        }

        // 检查计划目标释放数量
        BigDecimal targetReleaseNum = BigDecimal.ZERO;
        // Sums plan quantities over every item, including wait_exec ones and ones of zero that are
        // removed later; items of 30, 20 and 15 give 65.
        for (InspectionReleaseTaskItemEo itemEo : itemEos) {
            targetReleaseNum = BigDecimalUtils.add(targetReleaseNum, itemEo.getPlanReleaseNum());
        }
        // When the order has a positive target and the sum exceeds it, the order alone is updated
        // and the message is returned without an exception, so that update commits while no task
        // or item is written. For example a target of 50 against a sum of 65 ends here.
        if (BigDecimalUtils.gtZero(inspectionReleaseOrderEo.getPlanTargetReleaseNum()) && BigDecimalUtils.gt(targetReleaseNum, inspectionReleaseOrderEo.getPlanTargetReleaseNum())) {
            InspectionReleaseOrderEo updateReleaseOrderEo = new InspectionReleaseOrderEo();
            updateReleaseOrderEo.setId(inspectionReleaseOrderEo.getId());
            if (BigDecimalUtils.eqZero(inspectionReleaseOrderEo.getPlanTargetReleaseNum())) {
                // 计划目标数量为0时以生成的数量为准
                updateReleaseOrderEo.setPlanTargetReleaseNum(targetReleaseNum);
            }
            updateReleaseOrderEo.setReleaseNum(targetReleaseNum);
            // The status -99 and the remark text are written together, and the returned string
            // repeats the remark for the caller.
            updateReleaseOrderEo.setOrderStatus(-99);
            updateReleaseOrderEo.setRemark("待检在库数与计划目标放行数量不一致，请回撤后重新放行");
            inspectionReleaseOrderDas.updateSelective(updateReleaseOrderEo);
            return "待检在库数与计划目标放行数量不一致，请回撤后重新放行";
        }

        // 检查是否有明细行
        itemEos.removeIf(o -> BigDecimalUtils.eqZero(o.getReleaseNum()));

        // An empty list after dropping zero-release items fails the assertion, and the exception
        // rolls back the transaction.
        AssertUtils.notEmpty(itemEos, "无法生成有效明细行，生成任务失败");
        // Items go in first, then the task message is handed to the callback service, and only
        // then is the header inserted.
        inspectionReleaseTaskItemDas.insertBatch(itemEos);

        transactionCallBackService.execute(() -> sendDoTaskMq(taskEo.getTaskNo()));
        inspectionReleaseTaskDas.insert(taskEo);


        // 直接更新放行单为已放行
        InspectionReleaseOrderEo updateReleaseOrderEo = new InspectionReleaseOrderEo();
        // On success the order records the summed quantity as its release number and gets status 1
        // with an empty remark; a target of 0 is replaced by the sum, so target 0 and sum 65 leave
        // both at 65.
        updateReleaseOrderEo.setId(inspectionReleaseOrderEo.getId());
        if (BigDecimalUtils.eqZero(inspectionReleaseOrderEo.getPlanTargetReleaseNum())) {
            // 计划目标数量为0时以生成的数量为准
            updateReleaseOrderEo.setPlanTargetReleaseNum(targetReleaseNum);
        }
        updateReleaseOrderEo.setReleaseNum(targetReleaseNum);
        updateReleaseOrderEo.setOrderStatus(1);
        updateReleaseOrderEo.setRemark("");
        inspectionReleaseOrderDas.updateSelective(updateReleaseOrderEo);

        // 若是预放行单,增加预放行的日志
        if (StringUtils.equals("PRE", inspectionReleaseOrderEo.getRemark())) {
            // The PRE test reads the order loaded at the start, so the empty remark written just
            // above does not stop this extra log row.
            InspectionReleaseOperateLogEo logEo = new InspectionReleaseOperateLogEo();
            logEo.setSourceNo(inspectionReleaseOrderEo.getInspectionReleaseNo());
            logEo.setSkuCode(inspectionReleaseOrderEo.getSkuCode());
            logEo.setSkuName(inspectionReleaseOrderEo.getSkuName());
            logEo.setBatch(inspectionReleaseOrderEo.getBatch());
            logEo.setOperate("receive_report_pass");
            logEo.setDescription("报告合格，预放行自动更新为已放行, 放行单号: " + inspectionReleaseOrderEo.getInspectionReleaseNo());
            inspectionReleaseOperateLogDas.insert(logEo);
        }



        // Every successful creation logs create_release_task; the empty string returned here is
        // what separates success from the early exits, which all return non-empty text.
        InspectionReleaseOperateLogEo logEo = new InspectionReleaseOperateLogEo();
        logEo.setSourceNo(inspectionReleaseOrderEo.getInspectionReleaseNo());
        logEo.setSkuCode(inspectionReleaseOrderEo.getSkuCode());
        logEo.setSkuName(inspectionReleaseOrderEo.getSkuName());
        logEo.setBatch(inspectionReleaseOrderEo.getBatch());
        logEo.setOperate("create_release_task");
        logEo.setDescription("创建放行任务成功");
        inspectionReleaseOperateLogDas.insert(logEo);
        return "";
    }

    /**
     * Adds items to an existing task from fresh stock rows, skipping any stock row that already
     * has a matching item in status ing or error for the same type, SKU, batch and warehouse.
     * Error items count as present, so a warehouse whose item failed is not retried here. With an
     * item already in W1 and stock in W1 and W2, only W2 gets a new item.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void createTaskItemByTask(InspectionReleaseTaskEo taskEo,
                                     List<LogicInventoryEo> csLogicInventoryEos,
                                     List<LogicInventoryEo> intransitLogicInventoryEos) {
        // 按库存补充任务中尚不存在的明细
        List<InspectionReleaseTaskItemEo> dbItemEos = inspectionReleaseTaskItemMapper.selectList(Wrappers.lambdaQuery(InspectionReleaseTaskItemEo.class)
                .eq(InspectionReleaseTaskItemEo::getTaskNo, taskEo.getTaskNo())
                .in(InspectionReleaseTaskItemEo::getStatus, Lists.newArrayList("ing", "error"))
                .eq(InspectionReleaseTaskItemEo::getDr, YesNoHelper.NO));

        List<InspectionReleaseTaskItemEo> itemEos = Lists.newArrayList();
        if (CollectionUtils.isNotEmpty(csLogicInventoryEos)) {
            for (LogicInventoryEo csLogicInventoryEo : csLogicInventoryEos) {
                InspectionReleaseTaskItemEo dbItemEo = dbItemEos.stream().filter(o -> StringUtils.equals(o.getTaskType(), "inspection")
                                && StringUtils.equals(o.getSkuCode(), csLogicInventoryEo.getSkuCode())
                                && StringUtils.equals(o.getBatch(), csLogicInventoryEo.getBatch())
                                && StringUtils.equals(o.getWarehouseCode(), csLogicInventoryEo.getWarehouseCode()))
                        .findFirst().orElse(null);
                // Inspection stock at zero or below is also skipped, while in-transit rows are not
                // checked here and rely on the filter after both loops.
                if (null != dbItemEo || BigDecimalUtils.leZero(csLogicInventoryEo.getAvailable())) {
                    // 如果有对应明细行则不再增加
                    continue;
                }
                InspectionReleaseTaskItemEo itemEo = new InspectionReleaseTaskItemEo();
                itemEo.setInspectionReleaseNo(taskEo.getInspectionReleaseNo());
                itemEo.setTaskNo(taskEo.getTaskNo());
                itemEo.setTaskItemNo(codeGenerateUtil.generateNo("FXJL", 6));
                itemEo.setTaskType("inspection");
                itemEo.setWarehouseCode(csLogicInventoryEo.getWarehouseCode());
                itemEo.setSkuCode(taskEo.getSkuCode());
                itemEo.setSkuName(taskEo.getSkuName());
                itemEo.setBatch(taskEo.getBatch());
                itemEo.setStep("execute_transfer");
                itemEo.setEndStep("execute_transfer");
                itemEo.setPlanReleaseNum(csLogicInventoryEo.getAvailable());
                itemEo.setReleaseNum(csLogicInventoryEo.getAvailable());
                itemEo.setStatus("ing");
                itemEo.setRemark(csLogicInventoryEo.getRemark());
                itemEos.add(itemEo);
            }
        }

        if (CollectionUtils.isNotEmpty(intransitLogicInventoryEos)) {
            for (LogicInventoryEo intransitLogicInventoryEo : intransitLogicInventoryEos) {
                InspectionReleaseTaskItemEo dbItemEo = dbItemEos.stream().filter(o -> StringUtils.equals(o.getTaskType(), "intransit_inspection")
                                && StringUtils.equals(o.getSkuCode(), intransitLogicInventoryEo.getSkuCode())
                                && StringUtils.equals(o.getBatch(), intransitLogicInventoryEo.getBatch())
                                && StringUtils.equals(o.getWarehouseCode(), intransitLogicInventoryEo.getWarehouseCode()))
                        .findFirst().orElse(null);
                if (null != dbItemEo) {
                    // 如果有对应明细行则不再增加
                    continue;
                }
                InspectionReleaseTaskItemEo itemEo = new InspectionReleaseTaskItemEo();
                itemEo.setInspectionReleaseNo(taskEo.getInspectionReleaseNo());
                itemEo.setTaskNo(taskEo.getTaskNo());
                itemEo.setTaskItemNo(codeGenerateUtil.generateNo("FXJL", 6));
                itemEo.setTaskType("intransit_inspection");
                itemEo.setWarehouseCode(intransitLogicInventoryEo.getWarehouseCode());
                itemEo.setSkuCode(taskEo.getSkuCode());
                itemEo.setSkuName(taskEo.getSkuName());
                itemEo.setBatch(taskEo.getBatch());
                itemEo.setStep("cancel_wms_notice");
                itemEo.setEndStep("execute_adjust");
                itemEo.setPlanReleaseNum(intransitLogicInventoryEo.getAvailable());
                itemEo.setReleaseNum(intransitLogicInventoryEo.getAvailable());
                itemEo.setStatus("ing");
                itemEo.setRemark(intransitLogicInventoryEo.getRemark());
                itemEos.add(itemEo);
            }
        }

        // 检查是否有明细行
        itemEos.removeIf(o -> BigDecimalUtils.leZero(o.getReleaseNum()));

        // The task message is queued only when new items were inserted, so a call that adds
        // nothing sends nothing.
        if (CollectionUtils.isNotEmpty(itemEos)) {
            inspectionReleaseTaskItemDas.insertBatch(itemEos);
            transactionCallBackService.execute(() -> sendDoTaskMq(taskEo.getTaskNo()));
        }
    }

    /**
     * Loads the live task, runs the end check, then sends one item message per ing item; wait_exec
     * items are not sent. The end check ends a task only when no ing or wait_exec item exists, so
     * an ended task always finds no items below and returns.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void doTask(String taskNo) {
        AssertUtil.assertNotBlank(taskNo, "任务编号不能为空");
        InspectionReleaseTaskEo taskEo = inspectionReleaseTaskMapper.selectOne(Wrappers.lambdaQuery(InspectionReleaseTaskEo.class)
                .eq(InspectionReleaseTaskEo::getTaskNo, taskNo)
                .eq(InspectionReleaseTaskEo::getDr, YesNoHelper.NO));
        AssertUtil.assertNotNull(taskEo, "任务编号查询任务不存在");
        checkTaskStatus(taskEo);

        List<InspectionReleaseTaskItemEo> itemEos = inspectionReleaseTaskItemMapper.selectList(Wrappers.lambdaQuery(InspectionReleaseTaskItemEo.class)
                .eq(InspectionReleaseTaskItemEo::getTaskNo, taskEo.getTaskNo())
                .eq(InspectionReleaseTaskItemEo::getStatus, "ing")
                .eq(InspectionReleaseTaskItemEo::getDr, YesNoHelper.NO));

        if (CollectionUtils.isEmpty(itemEos)) {
            return;
        }
        for (InspectionReleaseTaskItemEo itemEo : itemEos) {
            InspectionReleaseTaskItemRespDto respDto = new InspectionReleaseTaskItemRespDto();
            BeanUtils.copyProperties(itemEo, respDto);
            sendDoTaskItemMq(respDto);
        }
    }

    /**
     * Routes an item by task type to the inspection or in-transit handler; any other type is
     * ignored. The notice list is used only by the in-transit handler.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void doTaskItem(InspectionReleaseTaskItemEo itemEo, List<OutNoticeOrderDetailRespVo> noticeOrderDetailRespVoList) {
        if ("inspection".equals(itemEo.getTaskType())) {
            doInspectionTask(itemEo);
        } else if ("intransit_inspection".equals(itemEo.getTaskType())) {
            doIntransitInspectionTask(itemEo, noticeOrderDetailRespVoList);
        }
    }

    /**
     * Called with a transfer number: every ing item that recorded it as its executed transfer is
     * set to end, and the task of the first matched item is then checked for completion.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void endByTransferOrderNo(String transferOrderNo) {
        List<InspectionReleaseTaskItemEo> itemEos = inspectionReleaseTaskItemMapper.selectList(Wrappers.lambdaQuery(InspectionReleaseTaskItemEo.class)
                .eq(InspectionReleaseTaskItemEo::getExecuteTransferNo, transferOrderNo)
                .eq(InspectionReleaseTaskItemEo::getStatus, "ing")
                .eq(InspectionReleaseTaskItemEo::getDr, YesNoHelper.NO));

        if (CollectionUtils.isEmpty(itemEos)) {
            return;
        }
        for (InspectionReleaseTaskItemEo itemEo : itemEos) {
            InspectionReleaseTaskItemEo updateItemEo = new InspectionReleaseTaskItemEo();
            updateItemEo.setId(itemEo.getId());
            updateItemEo.setStatus("end");
            inspectionReleaseTaskItemDas.updateSelective(updateItemEo);
        }

        // 执行任务状态检查
        InspectionReleaseTaskEo taskEo = inspectionReleaseTaskMapper.selectOne(Wrappers.lambdaQuery(InspectionReleaseTaskEo.class)
                .eq(InspectionReleaseTaskEo::getTaskNo, itemEos.get(0).getTaskNo())
                .eq(InspectionReleaseTaskEo::getDr, YesNoHelper.NO));
        AssertUtil.assertNotNull(taskEo, "任务编号查询任务不存在");
        checkTaskStatus(taskEo);
    }

    /**
     * Matches items first by executed transfer number with no status filter, and only when none
     * match, by in-transit transfer number. Every match becomes error with release zero, whatever
     * its current status, and the task of the first match is then checked.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void errorByTransferCancel(String transferOrderNo) {
        List<InspectionReleaseTaskItemEo> itemEos = inspectionReleaseTaskItemMapper.selectList(Wrappers.lambdaQuery(InspectionReleaseTaskItemEo.class)
                .eq(InspectionReleaseTaskItemEo::getExecuteTransferNo, transferOrderNo)
                .eq(InspectionReleaseTaskItemEo::getDr, YesNoHelper.NO));
        if(CollectionUtils.isEmpty(itemEos)){
            itemEos = inspectionReleaseTaskItemMapper.selectList(Wrappers.lambdaQuery(InspectionReleaseTaskItemEo.class)
                    .eq(InspectionReleaseTaskItemEo::getIntransitTransferNo, transferOrderNo)
                    .eq(InspectionReleaseTaskItemEo::getDr, YesNoHelper.NO));
        }
        if (CollectionUtils.isEmpty(itemEos)) {
            return;
        }
        for (InspectionReleaseTaskItemEo itemEo : itemEos) {
            InspectionReleaseTaskItemEo updateItemEo = new InspectionReleaseTaskItemEo();
            updateItemEo.setId(itemEo.getId());
            updateItemEo.setStatus("error");
            updateItemEo.setReleaseNum(BigDecimal.ZERO);
            inspectionReleaseTaskItemDas.updateSelective(updateItemEo);
        }

        // 执行任务状态检查
        InspectionReleaseTaskEo taskEo = inspectionReleaseTaskMapper.selectOne(Wrappers.lambdaQuery(InspectionReleaseTaskEo.class)
                .eq(InspectionReleaseTaskEo::getTaskNo, itemEos.get(0).getTaskNo())
                .eq(InspectionReleaseTaskEo::getDr, YesNoHelper.NO));
        AssertUtil.assertNotNull(taskEo, "任务编号查询任务不存在");
        checkTaskStatus(taskEo);
    }

    /**
     * Sets waiting other-out items for this order to ing without sending a message, so the next
     * doTask run dispatches them to executeTransfer.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void cancelOtherOut(String otherOutNo) {
        List<InspectionReleaseTaskItemEo> itemEos = inspectionReleaseTaskItemMapper.selectList(Wrappers.lambdaQuery(InspectionReleaseTaskItemEo.class)
                .eq(InspectionReleaseTaskItemEo::getStatus, "wait_exec")
                .eq(InspectionReleaseTaskItemEo::getPreOrderNo, otherOutNo)
                .eq(InspectionReleaseTaskItemEo::getPreOrderType, CsPcpBusinessTypeEnum.OTHER_OUT.getCode())
                .eq(InspectionReleaseTaskItemEo::getDr, YesNoHelper.NO));
        if (CollectionUtils.isEmpty(itemEos)) {
            return;
        }
        for (InspectionReleaseTaskItemEo itemEo : itemEos) {
            InspectionReleaseTaskItemEo updateItemEo = new InspectionReleaseTaskItemEo();
            updateItemEo.setId(itemEo.getId());
            updateItemEo.setStatus("ing");
            inspectionReleaseTaskItemDas.updateSelective(updateItemEo);
        }
    }

    /**
     * Each waiting transfer item for this transfer is handed to changeIntransitTaskItem, which
     * adds a new inspection item in the transfer's out logic warehouse and marks the original as
     * error.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void cancelTransfer(String transferOrderNo) {
        List<InspectionReleaseTaskItemEo> itemEos = inspectionReleaseTaskItemMapper.selectList(Wrappers.lambdaQuery(InspectionReleaseTaskItemEo.class)
                .eq(InspectionReleaseTaskItemEo::getStatus, "wait_exec")
                .eq(InspectionReleaseTaskItemEo::getPreOrderNo, transferOrderNo)
                .eq(InspectionReleaseTaskItemEo::getPreOrderType, CsInventorySourceTypeEnum.ALLOT_OUT.getCode())
                .eq(InspectionReleaseTaskItemEo::getDr, YesNoHelper.NO));
        if (CollectionUtils.isEmpty(itemEos)) {
            return;
        }
        CsTransferOrderEo transferOrderEo = transferOrderMapper.selectOne(Wrappers.lambdaQuery(CsTransferOrderEo.class)
                .eq(CsTransferOrderEo::getTransferOrderNo, transferOrderNo));
        for (InspectionReleaseTaskItemEo itemEo : itemEos) {
            changeIntransitTaskItem(itemEo, transferOrderEo.getOutLogicWarehouseCode(), "WMS主动取消其他出库通知单，执行待检放行");
        }
    }

    /**
     * Handles a WMS delivery or receive result for orders that waiting items point at. Other-out
     * items are failed outright, while transfer items are re-activated, failed, split or
     * redirected, depending on how the done quantity of their SKU and batch compares with the
     * plan.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void outStockCall(CsDeliveryReceiveResultRespDto dto) {
        // A result without a relevance number cannot match any item's pre-order number, so it is
        // ignored.
        if (StringUtils.isBlank(dto.getRelevanceNo())) {
            return;
        }
        // The DTO's pre-order number is the result document number; the first result order found
        // is used later only to compare its pre-order number in the receive branch.
        String inOutResultDocumentNo = dto.getPreOrderNo();
        List<InOutResultOrderEo> inOutResultOrderEos = inOutResultOrderDomain.queryByDocumentNo(inOutResultDocumentNo);
        AssertUtils.notEmpty(inOutResultOrderEos, "出入库结果单单号查询不存在: %s", inOutResultDocumentNo);
        InOutResultOrderEo inOutResultOrderEo = inOutResultOrderEos.get(0);

        // Only wait_exec items whose pre-order number equals the relevance number take part.
        List<InspectionReleaseTaskItemEo> itemEos = inspectionReleaseTaskItemMapper.selectList(Wrappers.lambdaQuery(InspectionReleaseTaskItemEo.class)
                .eq(InspectionReleaseTaskItemEo::getStatus, "wait_exec")
                .eq(InspectionReleaseTaskItemEo::getPreOrderNo, dto.getRelevanceNo())
                .eq(InspectionReleaseTaskItemEo::getDr, YesNoHelper.NO));
        if (CollectionUtils.isEmpty(itemEos)) {
            return;
        }
        // ALLOT_OUT items are used when present; only when there are none are MAIYOU_ALLOT_OUT
        // items taken instead, so the two kinds are never handled in the same call.
        Map<String, List<InspectionReleaseTaskItemEo>> itemEoMap = itemEos.stream().collect(Collectors.groupingBy(InspectionReleaseTaskItemEo::getPreOrderType));
        List<InspectionReleaseTaskItemEo> transferItemEos = itemEoMap.getOrDefault(CsPcpBusinessTypeEnum.ALLOT_OUT.getCode(), Lists.newArrayList());
        if(CollectionUtils.isEmpty(transferItemEos)){
            transferItemEos = itemEoMap.getOrDefault(CsPcpBusinessTypeEnum.MAIYOU_ALLOT_OUT.getCode(), Lists.newArrayList());
        }
        List<InspectionReleaseTaskItemEo> otherOutItemEos = itemEoMap.getOrDefault(CsPcpBusinessTypeEnum.OTHER_OUT.getCode(), Lists.newArrayList());
        // Other-out stock that WMS already shipped cannot be released, so these items become error
        // with release zero.
        if (CollectionUtils.isNotEmpty(otherOutItemEos)) {
            // 其他出库已经被出库,直接执行失败
            for (InspectionReleaseTaskItemEo otherOutItemEo : otherOutItemEos) {
                InspectionReleaseTaskItemEo updateItemEo = new InspectionReleaseTaskItemEo();
                updateItemEo.setId(otherOutItemEo.getId());
                updateItemEo.setStatus("error");
                updateItemEo.setReleaseNum(BigDecimal.ZERO);
                updateItemEo.setRemark("WMS已出库，执行失败");
                inspectionReleaseTaskItemDas.updateSelective(updateItemEo);
            }
        }

        // 判断调拨单状态,调拨单明细是否被出库,调拨单实际出库数量是否变化
        List<CsDeliveryReceiveResultDetailRespDto> detailRespDtoList = dto.getDeliveryReceiveResultDetailRespDtoList();
        // With no transfer items the method ends here, after the other-out failures above have
        // been written.
        if (CollectionUtils.isEmpty(transferItemEos)) {
            return;
        }
        for (InspectionReleaseTaskItemEo transferItemEo : transferItemEos) {
            // The detail line is matched by long code equal to the item's SKU and by batch; a
            // missing line is handled differently per branch below.
            CsDeliveryReceiveResultDetailRespDto detailRespDto = detailRespDtoList.stream()
                    .filter(o -> StringUtils.equals(o.getLongCode(), transferItemEo.getSkuCode())
                            && StringUtils.equals(o.getBatch(), transferItemEo.getBatch()))
                    .findFirst().orElse(null);
            // 1. 如果是入库通知单要判断是放行单触发还是其他单触发
            if ("receive".equals(dto.getOrderType())) {
                // Receive results apply only to items whose pre-in-notice number equals the result
                // order's pre-order number, as set for items made by executeCancelWms. A mismatch
                // returns from the whole method, so later transfer items in the list are not
                // processed.
                if (!StringUtils.equals(transferItemEo.getPreInNoticeOrderNo(), inOutResultOrderEo.getPreOrderNo())) {
                    return;
                }
                // A matched line re-activates the item with the done quantity as its release; no
                // line means the batch was not received, so the item fails with zero.
                InspectionReleaseTaskItemEo updateItemEo = new InspectionReleaseTaskItemEo();
                updateItemEo.setId(transferItemEo.getId());
                if (null != detailRespDto) {
                    updateItemEo.setStatus("ing");
                    updateItemEo.setReleaseNum(detailRespDto.getDoneQuantity());
                    inspectionReleaseTaskItemDas.updateSelective(updateItemEo);
                } else {
                    updateItemEo.setStatus("error");
                    updateItemEo.setReleaseNum(BigDecimal.ZERO);
                    updateItemEo.setRemark("WMS入库未包含该品批，放行执行失败");
                    inspectionReleaseTaskItemDas.updateSelective(updateItemEo);
                }
            } else {
                // Delivery result: equal done and plan re-activates the item unchanged, a larger
                // done quantity fails it, and a smaller one splits it. For example plan 50 and
                // done 30 keep 30 on this item and add a new inspection item of 20 in the delivery
                // logic warehouse.
                if (null != detailRespDto) {
                    if (BigDecimalUtils.equals(detailRespDto.getDoneQuantity(), transferItemEo.getPlanReleaseNum())) {
                        InspectionReleaseTaskItemEo updateItemEo = new InspectionReleaseTaskItemEo();
                        updateItemEo.setId(transferItemEo.getId());
                        updateItemEo.setStatus("ing");
                        inspectionReleaseTaskItemDas.updateSelective(updateItemEo);
                    } else if (BigDecimalUtils.gt(detailRespDto.getDoneQuantity(), transferItemEo.getPlanReleaseNum())) {
                        // 出库数量大于计划释放数量，放行失败
                        InspectionReleaseTaskItemEo updateItemEo = new InspectionReleaseTaskItemEo();
                        updateItemEo.setId(transferItemEo.getId());
                        updateItemEo.setStatus("error");
                        updateItemEo.setReleaseNum(BigDecimal.ZERO);
                        updateItemEo.setRemark("出库数量大于计划放行数量，放行失败");
                        inspectionReleaseTaskItemDas.updateSelective(updateItemEo);

                    } else {
                        // 出库数量小于计划释放数量，部分执行
                        // 本次的任务做完
                        InspectionReleaseTaskItemEo updateItemEo = new InspectionReleaseTaskItemEo();
                        updateItemEo.setId(transferItemEo.getId());
                        updateItemEo.setReleaseNum(detailRespDto.getDoneQuantity());
                        updateItemEo.setStatus("ing");
                        inspectionReleaseTaskItemDas.updateSelective(updateItemEo);

                        // 有剩余则新增明细
                        BigDecimal subNum = BigDecimalUtils.subtract(transferItemEo.getPlanReleaseNum(), detailRespDto.getDoneQuantity());
                        InspectionReleaseTaskItemEo newItemEo = new InspectionReleaseTaskItemEo();
                        newItemEo.setInspectionReleaseNo(transferItemEo.getInspectionReleaseNo());
                        newItemEo.setTaskNo(transferItemEo.getTaskNo());
                        newItemEo.setTaskItemNo(codeGenerateUtil.generateNo("FXJL", 6));
                        newItemEo.setTaskType("inspection");
                        newItemEo.setWarehouseCode(dto.getDeliveryLogicWarehouseCode());
                        newItemEo.setSkuCode(transferItemEo.getSkuCode());
                        newItemEo.setSkuName(transferItemEo.getSkuName());
                        newItemEo.setBatch(transferItemEo.getBatch());
                        newItemEo.setStep("execute_transfer");
                        newItemEo.setEndStep("execute_transfer");
                        newItemEo.setPlanReleaseNum(subNum);
                        newItemEo.setReleaseNum(subNum);
                        newItemEo.setStatus("ing");
                        newItemEo.setRemark("放行子任务单号:" + transferItemEo.getTaskItemNo() + ", 部份转待检行");
                        inspectionReleaseTaskItemDas.insert(newItemEo);
                    }
                } else {
                    // A delivery without this SKU and batch moves the whole planned quantity to a
                    // new inspection item in the delivery warehouse and fails the transfer item.
                    changeIntransitTaskItem(transferItemEo, dto.getDeliveryLogicWarehouseCode(), "WMS出库未包含该品批，放行执行失败");
                }
            }
        }
    }

    /**
     * Public entry point for the item-redirect path: the item is found by its item number, with no
     * dr filter, and its in-transit transfer order supplies the in logic warehouse for the new
     * inspection item.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void changeIntransitTaskItem(String taskItemNo) {
        InspectionReleaseTaskItemEo itemEo = inspectionReleaseTaskItemMapper.selectOne(Wrappers.lambdaQuery(InspectionReleaseTaskItemEo.class)
                .eq(InspectionReleaseTaskItemEo::getTaskItemNo, taskItemNo));
        AssertUtils.notNull(itemEo, "子任务[%s]不存在", taskItemNo);
        CsTransferOrderEo transferOrderEo = transferOrderMapper.selectOne(Wrappers.lambdaQuery(CsTransferOrderEo.class)
                .eq(CsTransferOrderEo::getTransferOrderNo, itemEo.getIntransitTransferNo()));
        AssertUtils.notNull(transferOrderEo, "在途调拨单[%s]查询不存在", itemEo.getIntransitTransferNo());
        changeIntransitTaskItem(itemEo, transferOrderEo.getInLogicWarehouseCode(), "入库通知单已完成入库");
    }

    // 执行待检释放任务
    private void doInspectionTask(InspectionReleaseTaskItemEo itemEo) {
        // A recorded executed transfer number means this item already created its transfer, so a
        // repeated message for it creates nothing.
        if (StringUtils.isNotBlank(itemEo.getExecuteTransferNo())) {
            // 调拨单执行完成的数据不再处理
            return;
        }
        executeTransfer(itemEo);
    }

    // 执行在途释放及调整任务
    private void doIntransitInspectionTask(InspectionReleaseTaskItemEo itemEo, List<OutNoticeOrderDetailRespVo> noticeOrderDetailRespVoList) {
        // 3种情况, 0 生成任务时, 1 下发了取消, 2 生成调整单过程
        if (StringUtils.isNotBlank(itemEo.getExecuteTransferNo())) {
            // 调拨单执行完成的数据不再处理
            return;
        }
        // The step is read from the item as sent, so each message runs exactly one step. The first
        // step saves the given notice list to the extension field and re-sends itself, the second
        // reloads that list and rewrites the notices, and the third creates the transfer and
        // adjustments.
        String currentStep = itemEo.getStep();
        String taskNo = itemEo.getTaskNo();
        if ("cancel_wms_notice".equals(currentStep)) {
            // 记录取消结果到扩展字段,进入下一步
            InspectionReleaseTaskItemEo updateItemEo = new InspectionReleaseTaskItemEo();
            updateItemEo.setId(itemEo.getId());
            updateItemEo.setStep("modify_notice_send_wms");
            updateItemEo.setExtension(JSON.toJSONString(noticeOrderDetailRespVoList));
            inspectionReleaseTaskItemDas.updateSelective(updateItemEo);

            // The in-memory step is changed too, so the re-sent message already carries
            // modify_notice_send_wms and hits the next branch.
            itemEo.setStep("modify_notice_send_wms");
            InspectionReleaseTaskItemRespDto respDto = new InspectionReleaseTaskItemRespDto();
            BeanUtils.copyProperties(itemEo, respDto);
            sendDoTaskItemMq(respDto);
        } else if ("modify_notice_send_wms".equals(currentStep)) {
            // 修改通知单,下发发货指令
            noticeOrderDetailRespVoList = JSONArray.parseArray(itemEo.getExtension(), OutNoticeOrderDetailRespVo.class);
            executeCancelWms(itemEo, noticeOrderDetailRespVoList);

            // 修改通知单后判断下其他在途明细行是不是也需要修改通知单
            List<InspectionReleaseTaskItemEo> itemEos = inspectionReleaseTaskItemMapper.selectList(Wrappers.lambdaQuery(InspectionReleaseTaskItemEo.class)
                    .eq(InspectionReleaseTaskItemEo::getTaskNo, taskNo)
                    .eq(InspectionReleaseTaskItemEo::getSkuCode, itemEo.getSkuCode())
                    .eq(InspectionReleaseTaskItemEo::getBatch, itemEo.getBatch())
                    .eq(InspectionReleaseTaskItemEo::getTaskType, "intransit_inspection")
                    .eq(InspectionReleaseTaskItemEo::getStatus, "ing")
                    .eq(InspectionReleaseTaskItemEo::getDr, YesNoHelper.NO));

            // The re-query runs after executeCancelWms has moved this item to execute_adjust, or
            // to error on a failed cancel. A moved item is therefore re-sent for the adjustment
            // step, and an errored one drops out of the ing filter.
            for (InspectionReleaseTaskItemEo taskItemEo : itemEos) {
                InspectionReleaseTaskItemRespDto respDto = new InspectionReleaseTaskItemRespDto();
                BeanUtils.copyProperties(taskItemEo, respDto);
                sendDoTaskItemMq(respDto);
            }
        } else if ("execute_adjust".equals(currentStep)) {
            // 生成调拨及在途调整单
            executeIntransitAndAdjust(Lists.newArrayList(itemEo));
        }
    }

    /**
     * Error and end items do not block completion; only ing or wait_exec items keep the task open.
     */
    private void checkTaskStatus(InspectionReleaseTaskEo taskEo) {
        List<InspectionReleaseTaskItemEo> itemEos = inspectionReleaseTaskItemMapper.selectList(Wrappers.lambdaQuery(InspectionReleaseTaskItemEo.class)
                .eq(InspectionReleaseTaskItemEo::getTaskNo, taskEo.getTaskNo())
                .in(InspectionReleaseTaskItemEo::getStatus, Lists.newArrayList("ing", "wait_exec"))
                .eq(InspectionReleaseTaskItemEo::getDr, YesNoHelper.NO));
        if (CollectionUtils.isEmpty(itemEos)) {
            endTask(taskEo);
        }
    }

    /**
     * Only the status is set, so updateSelective changes nothing else on the header.
     */
    private void endTask(InspectionReleaseTaskEo taskEo) {
        InspectionReleaseTaskEo updateTaskEo = new InspectionReleaseTaskEo();
        updateTaskEo.setId(taskEo.getId());
        updateTaskEo.setStatus("end");
        inspectionReleaseTaskDas.updateSelective(updateTaskEo);
    }

    /**
     * The message carries only the task number, sent on INSPECTION_RELEASE_BUSINESS_TOPIC with tag
     * DO_INSPECTION_RELEASE_TASK.
     */
    private void sendDoTaskMq(String taskNo) {
        log.info("sendDoTaskMq: {}", taskNo);
        MessageVo messageVo = new MessageVo();
        messageVo.setData(taskNo);
        commonsMqService.sendSingleMessage("INSPECTION_RELEASE_BUSINESS_TOPIC",
                "DO_INSPECTION_RELEASE_TASK", messageVo);
    }

    /**
     * The payload is a copy of the whole item, so its step and quantities are those at sending
     * time, not re-read later.
     */
    private void sendDoTaskItemMq(InspectionReleaseTaskItemRespDto respDto) {
        log.info("sendDoTaskItemMq: {}", respDto);
        MessageVo messageVo = new MessageVo();
        messageVo.setData(respDto);
        commonsMqService.sendSingleMessage("INSPECTION_RELEASE_BUSINESS_TOPIC",
                "DO_INSPECTION_RELEASE_TASK_ITEM", messageVo);

    }

    /**
     * 创建调拨单
     * @param itemEo
     */
    private void executeTransfer(InspectionReleaseTaskItemEo itemEo) {
        // Resolves the chain item warehouse, its qualified warehouse and that warehouse's first
        // physical warehouse, each lookup asserting a hit. It then creates and audits a transfer
        // order for the item's release quantity and records its number on the item.
        InspectionReleaseTaskItemEo updateItemEo = new InspectionReleaseTaskItemEo();
        updateItemEo.setId(itemEo.getId());
        // 1. 明细仓库即待检仓,直接查询出来
        String inspectionWarehouseCode = itemEo.getWarehouseCode();
        LogicWarehouseEo inspectionWarehouseEo = logicWarehouseDomain.getMapper().selectOne(Wrappers.lambdaQuery(LogicWarehouseEo.class)
                .eq(LogicWarehouseEo::getWarehouseCode, inspectionWarehouseCode)
                .eq(LogicWarehouseEo::getWarehouseStatus, CsValidFlagEnum.ENABLE.getCode())
                .eq(LogicWarehouseEo::getDr, YesNoHelper.NO));
        AssertUtil.assertNotNull(inspectionWarehouseEo, "待检仓信息不存在");

        // 2. 通过待检仓信息查询关联的合格仓
        String logicWarehouseCode = inspectionWarehouseEo.getInQualifyWarehouse();
        AssertUtil.assertNotBlank(logicWarehouseCode, "待检仓关联合格仓信息不存在");
        LogicWarehouseEo logicWarehouseEo = logicWarehouseDomain.getMapper().selectOne(Wrappers.lambdaQuery(LogicWarehouseEo.class)
                .eq(LogicWarehouseEo::getWarehouseCode, logicWarehouseCode)
                .eq(LogicWarehouseEo::getWarehouseStatus, CsValidFlagEnum.ENABLE.getCode())
                .eq(LogicWarehouseEo::getDr, YesNoHelper.NO));
        AssertUtil.assertNotNull(logicWarehouseEo, "待检仓关联合格仓信息不存在");

        // 3. 关联合格仓后再根据合格仓动态寻找关联的物理仓
        QueryWrapper<RelWarehouseEo> csRelWarehouseEoQueryWrapper = new QueryWrapper<>();
        csRelWarehouseEoQueryWrapper.eq("dr", YesNoEnum.NO.getValue());
        csRelWarehouseEoQueryWrapper.eq("warehouse_code", logicWarehouseCode);
        csRelWarehouseEoQueryWrapper.eq("warehouse_classify", CsWarehouseClassifyEnum.LOGIC.getCode());
        csRelWarehouseEoQueryWrapper.eq("ref_warehouse_classify", CsWarehouseClassifyEnum.PHYSICS.getCode());
        csRelWarehouseEoQueryWrapper.eq("valid_flag", CsValidFlagEnum.ENABLE.getCode());
        List<RelWarehouseEo> csRelWarehouseEoList = relWarehouseDomain.getMapper().selectList(csRelWarehouseEoQueryWrapper);
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(csRelWarehouseEoList), "查询不到关联物理仓库");
        // When several physical warehouses are linked, the first row returned is used.
        RelWarehouseEo csRelWarehouseEo = csRelWarehouseEoList.get(0);


        // 获取下生产日期,过期日期
        List<LogicInventoryEo> logicInventoryEos = logicInventoryDomain.getMapper().selectList(Wrappers.lambdaQuery(LogicInventoryEo.class)
                .eq(LogicInventoryEo::getWarehouseCode, inspectionWarehouseCode)
                .eq(LogicInventoryEo::getSkuCode, itemEo.getSkuCode())
                .eq(LogicInventoryEo::getBatch, itemEo.getBatch())
                .eq(LogicInventoryEo::getDr, YesNoHelper.NO));
        // Only the first stock row's produce and expire times are copied onto the transfer detail.
        AssertUtils.notEmpty(logicInventoryEos, "库存信息查询不存在");

        // 4. 生成调拨单
        EasTransferOrderReqDto transferOrder = new EasTransferOrderReqDto();
        transferOrder.setOutWarehouseCode(inspectionWarehouseEo.getWarehouseCode());
        transferOrder.setSupplierCode(inspectionWarehouseEo.getOrganizationCode());
        transferOrder.setPlatformOrderNo(codeGenerateUtil.generateNo("DBDJ",6));
        transferOrder.setfOwner("TCBJ");
        transferOrder.setSourceSystem("PCP");
        transferOrder.setAutoAudit(true);
        transferOrder.setfPhyWarehs(csRelWarehouseEo.getRefWarehouseCode());
        transferOrder.setAllotType(CsPcpBusinessTypeEnum.INSPECTION_QUALIFIED.getCode());
        transferOrder.setInWarehouseCode(logicWarehouseEo.getWarehouseCode());
        List<EasTransferOrderDetailReqDto> itemDetailList = Lists.newArrayList();
        // Matching fields are copied from the item first, and the explicit setters after it
        // overwrite SKU, quantity, batch and warehouses.
        EasTransferOrderDetailReqDto dto = BeanUtil.copyProperties(itemEo, EasTransferOrderDetailReqDto.class);
        dto.setLongCode(itemEo.getSkuCode());
        // The quantity is the release number, which outStockCall may have reduced below the plan.
        dto.setQuantity(itemEo.getReleaseNum());
        dto.setBatch(itemEo.getBatch());
        dto.setOutWarehouseCode(inspectionWarehouseEo.getWarehouseCode());
        dto.setInWarehouseCode(logicWarehouseEo.getWarehouseCode());
        dto.setProduceTime(logicInventoryEos.get(0).getProduceTime());
        dto.setExpireTime(logicInventoryEos.get(0).getExpireTime());
        itemDetailList.add(dto);
        transferOrder.setItemDetailList(itemDetailList);

        transferOrder.setRemark(itemEo.getRemark());
        log.info("Eas新增调拨单表==>{}",JSON.toJSONString(transferOrder));
        Long transferOrderId = transferOrderService.easAddTransferOrder(transferOrder);
        CsAuditReqDto auditReqDto = new CsAuditReqDto();
        // The business order number is read back from the request object after
        // easAddTransferOrder, so that call must fill it in for the audit to target the new order.
        auditReqDto.setBusinessOrderNo(transferOrder.getBusinessOrderNo());
        auditReqDto.setAuditResult(CsOtherStorageOrderEnum.AuditEnum.AUDIT_PASS.getCode());
        transferOrderService.auditTransferOrder(auditReqDto);

        CsTransferOrderRespDto transferOrderRespDto = transferOrderService.queryById(transferOrderId);
        AssertUtil.assertNotNull(transferOrderRespDto, "查询插入调拨单失败");

        // 5. 将生成的调拨单编号回写到执行调拨单号
        updateItemEo.setExecuteTransferNo(transferOrderRespDto.getTransferOrderNo());
        // The recorded number is what endByTransferOrderNo and errorByTransferCancel later match,
        // and what makes doInspectionTask skip the item.
        inspectionReleaseTaskItemDas.updateSelective(updateItemEo);
    }

    /**
     * For each notice in the saved list, sends a WMS cancel when the first line reports success
     * and the notice is not already cancelled. It then splits this item's SKU and batch quantities
     * into cancelled and failed. A failed notice zeroes this item and adds a waiting inspection
     * item for the failed quantity in the transfer's in warehouse, after which the notices are
     * regenerated.
     */
    private void executeCancelWms(InspectionReleaseTaskItemEo itemEo, List<OutNoticeOrderDetailRespVo> noticeOrderDetailRespVoList) {
        // 如果取消成功则更新数量
        Map<String, List<OutNoticeOrderDetailRespVo>> noticeMap = noticeOrderDetailRespVoList.stream().collect(Collectors.groupingBy(OutNoticeOrderDetailRespVo::getDocumentNo));
        List<InspectionReleaseTaskItemEo> insertItemEoList = Lists.newArrayList();

        List<String> transferNoList = noticeOrderDetailRespVoList.stream().map(OutNoticeOrderDetailRespVo::getRelevanceNo).distinct().collect(Collectors.toList());
        List<CsTransferOrderEo> csTransferOrderEos = transferOrderMapper.selectList(Wrappers.lambdaQuery(CsTransferOrderEo.class)
                .in(CsTransferOrderEo::getTransferOrderNo, transferNoList)
                .eq(CsTransferOrderEo::getDr, YesNoHelper.NO));
        int i = 0;
        // 同一个item只会更新一次
        InspectionReleaseTaskItemEo updateItemEo = new InspectionReleaseTaskItemEo();
        updateItemEo.setId(itemEo.getId());
        for (Map.Entry<String, List<OutNoticeOrderDetailRespVo>> entry : noticeMap.entrySet()) {
            OutNoticeOrderDetailRespVo detailRespVo = entry.getValue().get(0);
            // The cancel decision per notice comes from its first detail line only.
            if (detailRespVo.getCancelResult()) {
                // 取消结果成功,则走取消请求
                CsBasicsCancelReqDto csBasicsCancelReqDto = new CsBasicsCancelReqDto();
                csBasicsCancelReqDto.setBusinessType(detailRespVo.getBusinessType());
                csBasicsCancelReqDto.setNoticeOrderNo(detailRespVo.getDocumentNo());
                csBasicsCancelReqDto.setPlatformOrderNo(detailRespVo.getRelevanceNo());
                csBasicsCancelReqDto.setOnlyNodeCancel(true);

                ICsBasicsExternalService wmsExternalService = CsBasicsExternalStrategyUtils.getBasicsOrderOperateService(CsBasicsExternalStrategyEnum.WMS.getCode());
                // 通知单已处于取消状态的不再下发取消
                String noticeOrderNo = csBasicsCancelReqDto.getNoticeOrderNo();
                QueryWrapper<InOutNoticeOrderEo> csOutNoticeOrderEoQueryWrapper = new QueryWrapper();
                csOutNoticeOrderEoQueryWrapper.eq("document_no", noticeOrderNo);
                csOutNoticeOrderEoQueryWrapper.eq("dr", YesNoEnum.NO.getValue());
                InOutNoticeOrderEo csOutNoticeOrderEo = inOutNoticeOrderDomain.getMapper().selectOne(csOutNoticeOrderEoQueryWrapper);
                AssertUtil.isTrue(null != csOutNoticeOrderEo, "查询不到出入库通知单信息");
                // A notice already in any of the three cancel statuses gets no second cancel
                // request.
                List<String> cancelStatusList = Lists.newArrayList(BaseOrderStatusEnum.ONO_CANCEL.getCode()
                        , BaseOrderStatusEnum.DNO_CANCEL.getCode(), BaseOrderStatusEnum.INO_CANCEL.getCode());
                if(!cancelStatusList.contains(csOutNoticeOrderEo.getOrderStatus())){
                    wmsExternalService.cancel(csBasicsCancelReqDto);
                }
            }
            // 找到通知单对应的调拨单
            CsTransferOrderEo csTransferOrderEo = csTransferOrderEos.stream().filter(o2 -> StringUtils.equals(o2.getTransferOrderNo(), detailRespVo.getRelevanceNo())).findFirst().orElse(null);
            AssertUtils.notNull(csTransferOrderEo, "调拨单查询不存在");
            BigDecimal releaseNum = BigDecimal.ZERO;
            BigDecimal failReleaseNum = BigDecimal.ZERO;
            // Only lines of this item's SKU and batch are summed: successful lines of 10 and 5
            // give a release of 15, and failed lines go to the failed sum instead.
            for (OutNoticeOrderDetailRespVo outNoticeOrderDetailRespVo : entry.getValue()) {
                if (StringUtils.equals(itemEo.getSkuCode(), outNoticeOrderDetailRespVo.getLongCode())
                        && StringUtils.equals(itemEo.getBatch(), outNoticeOrderDetailRespVo.getBatch())) {
                    if (outNoticeOrderDetailRespVo.getCancelResult()) {
                        releaseNum = BigDecimalUtils.add(releaseNum, outNoticeOrderDetailRespVo.getPlanQuantity());
                    } else {
                        failReleaseNum = BigDecimalUtils.add(failReleaseNum, outNoticeOrderDetailRespVo.getPlanQuantity());
                    }
                }
            }
            updateItemEo.setReleaseNum(releaseNum);
            if (!detailRespVo.getCancelResult()) {
                // 取消结果为失败,则本明细数量置为0,新增一条取消失败数量的明细
                updateItemEo.setStatus("error");
                updateItemEo.setReleaseNum(BigDecimal.ZERO);
                updateItemEo.setRemark(detailRespVo.getRemark());

                // The failed quantity becomes a wait_exec inspection item whose pre-in-notice
                // number is the notice, which is what the receive branch of outStockCall matches.
                InspectionReleaseTaskItemEo insertItemEo = new InspectionReleaseTaskItemEo();
                BeanUtils.copyProperties(itemEo, insertItemEo);
                insertItemEo.setId(null);
                insertItemEo.setTaskItemNo(codeGenerateUtil.generateNo("FXJL", 6));
                insertItemEo.setTaskType("inspection");
                insertItemEo.setPreOrderNo(csTransferOrderEo.getTransferOrderNo());
                insertItemEo.setPreOrderType(csTransferOrderEo.getType());
                insertItemEo.setPreInNoticeOrderNo(detailRespVo.getDocumentNo());
                insertItemEo.setWarehouseCode(csTransferOrderEo.getInLogicWarehouseCode());
                insertItemEo.setStatus("wait_exec");
                insertItemEo.setStep("execute_transfer");
                insertItemEo.setEndStep("execute_transfer");
                insertItemEo.setReleaseNum(failReleaseNum);
                insertItemEo.setPlanReleaseNum(failReleaseNum);
                insertItemEo.setCreateTime(new Date());
                insertItemEo.setUpdateTime(new Date());
                insertItemEoList.add(insertItemEo);
            }
            updateItemEo.setIntransitTransferNo(detailRespVo.getRelevanceNo());
            updateItemEo.setStep("execute_adjust");


        }

        // The in-transit, wait-inspection and qualified warehouses are resolved before the item
        // rows are written, and the qualified warehouse becomes the receive warehouse of the new
        // notices.
        String intransitInspectionWarehouseCode = itemEo.getWarehouseCode();
        AssertUtil.assertNotBlank(intransitInspectionWarehouseCode, "待检在途仓编码不能为空");
        LogicWarehouseEo intransitInspectionWarehouseEo = logicWarehouseDomain.getMapper().selectOne(Wrappers.lambdaQuery(LogicWarehouseEo.class)
                .eq(LogicWarehouseEo::getWarehouseCode, intransitInspectionWarehouseCode)
                .eq(LogicWarehouseEo::getWarehouseStatus, CsValidFlagEnum.ENABLE.getCode())
                .eq(LogicWarehouseEo::getDr, YesNoHelper.NO));
        AssertUtil.assertNotNull(intransitInspectionWarehouseEo, "待检在途仓信息不存在");
        AssertUtil.assertNotNull(intransitInspectionWarehouseEo.getSubordinateLogicWarehouseId(), "待检在途仓没有对应待检仓ID");
        LogicWarehouseEo inspectionWarehouseEo = logicWarehouseDomain.getMapper().selectById(intransitInspectionWarehouseEo.getSubordinateLogicWarehouseId());
        AssertUtil.assertNotNull(inspectionWarehouseEo, "待检仓信息不存在");
        AssertUtil.assertNotBlank(inspectionWarehouseEo.getInQualifyWarehouse(), "待检仓转入合格仓编码不存在");
        LogicWarehouseEo logicWarehouseEo = logicWarehouseDomain.getMapper().selectOne(Wrappers.lambdaQuery(LogicWarehouseEo.class)
                .eq(LogicWarehouseEo::getWarehouseCode, inspectionWarehouseEo.getInQualifyWarehouse())
                .eq(LogicWarehouseEo::getWarehouseStatus, CsValidFlagEnum.ENABLE.getCode())
                .eq(LogicWarehouseEo::getDr, YesNoHelper.NO));
        AssertUtil.assertNotNull(logicWarehouseEo, "合格仓信息不存在");

        // The item update, the inserts for failed quantities and the notice regeneration happen in
        // this order, after all assertions above have passed.
        inspectionReleaseTaskItemDas.updateSelective(updateItemEo);
        inspectionReleaseTaskItemDas.insertBatch(insertItemEoList);

        doUpdateOrder(itemEo, noticeOrderDetailRespVoList, logicWarehouseEo);
    }

    /**
     * Groups items by warehouse code and, per group, sums release quantities into one finished
     * in-transit transfer plus a decrease and an increase adjustment of the same amount. Items of
     * 10 and 5 in one warehouse give a transfer of 15 and adjustments of 15 each;
     * doIntransitInspectionTask passes a single item, so one group results.
     */
    private void executeIntransitAndAdjust(List<InspectionReleaseTaskItemEo> taskItemEos) {
        // 一个在途仓合并成一张调整单
        Map<String, List<InspectionReleaseTaskItemEo>> groupItemEos = taskItemEos.stream().collect(Collectors.groupingBy(InspectionReleaseTaskItemEo::getWarehouseCode));

        for (List<InspectionReleaseTaskItemEo> itemEos : groupItemEos.values()) {
            BigDecimal releaseNum = BigDecimal.ZERO;
            for (InspectionReleaseTaskItemEo itemEo : itemEos) {
                releaseNum = BigDecimalUtils.add(releaseNum, itemEo.getReleaseNum());
            }

            // The group's warehouse is the in-transit wait-inspection warehouse; the chain goes to
            // its wait-inspection parent, then that parent's qualified warehouse, then the
            // qualified warehouse's in-transit child.
            String intransitInspectionWarehouseCode = itemEos.get(0).getWarehouseCode();
            AssertUtil.assertNotBlank(intransitInspectionWarehouseCode, "待检在途仓编码不能为空");
            LogicWarehouseEo intransitInspectionWarehouseEo = logicWarehouseDomain.getMapper().selectOne(Wrappers.lambdaQuery(LogicWarehouseEo.class)
                    .eq(LogicWarehouseEo::getWarehouseCode, intransitInspectionWarehouseCode)
                    .eq(LogicWarehouseEo::getWarehouseStatus, CsValidFlagEnum.ENABLE.getCode())
                    .eq(LogicWarehouseEo::getDr, YesNoHelper.NO));
            AssertUtil.assertNotNull(intransitInspectionWarehouseEo, "待检在途仓信息不存在");
            AssertUtil.assertNotNull(intransitInspectionWarehouseEo.getSubordinateLogicWarehouseId(), "待检在途仓没有对应待检仓ID");
            LogicWarehouseEo inspectionWarehouseEo = logicWarehouseDomain.getMapper().selectById(intransitInspectionWarehouseEo.getSubordinateLogicWarehouseId());
            AssertUtil.assertNotNull(inspectionWarehouseEo, "待检仓信息不存在");
            AssertUtil.assertNotBlank(inspectionWarehouseEo.getInQualifyWarehouse(), "待检仓转入合格仓编码不存在");
            LogicWarehouseEo logicWarehouseEo = logicWarehouseDomain.getMapper().selectOne(Wrappers.lambdaQuery(LogicWarehouseEo.class)
                    .eq(LogicWarehouseEo::getWarehouseCode, inspectionWarehouseEo.getInQualifyWarehouse())
                    .eq(LogicWarehouseEo::getWarehouseStatus, CsValidFlagEnum.ENABLE.getCode())
                    .eq(LogicWarehouseEo::getDr, YesNoHelper.NO));
            AssertUtil.assertNotNull(logicWarehouseEo, "合格仓信息不存在");

            LogicWarehouseEo intransitLogicWarehouseEo = logicWarehouseDomain.getMapper().selectOne(Wrappers.lambdaQuery(LogicWarehouseEo.class)
                    .eq(LogicWarehouseEo::getSubordinateLogicWarehouseId, logicWarehouseEo.getId())
                    .eq(LogicWarehouseEo::getWarehouseStatus, CsValidFlagEnum.ENABLE.getCode())
                    .eq(LogicWarehouseEo::getDr, YesNoHelper.NO));
            AssertUtil.assertNotNull(intransitLogicWarehouseEo, "合格在途仓信息不存在");

            // 获取下生产日期,过期日期
            List<LogicInventoryEo> logicInventoryEos = logicInventoryDomain.getMapper().selectList(Wrappers.lambdaQuery(LogicInventoryEo.class)
                    .eq(LogicInventoryEo::getWarehouseCode, inspectionWarehouseEo.getWarehouseCode())
                    .eq(LogicInventoryEo::getSkuCode, itemEos.get(0).getSkuCode())
                    .eq(LogicInventoryEo::getBatch, itemEos.get(0).getBatch())
                    .eq(LogicInventoryEo::getDr, YesNoHelper.NO));
            // Produce and expire times come from the first stock row of the wait-inspection
            // parent, not from the in-transit warehouse.
            AssertUtils.notEmpty(logicInventoryEos, "库存信息查询不存在");


            // 生成调拨单
            CsTransferOrderComboReqDto reqDto = new CsTransferOrderComboReqDto();
            CsTransferOrderReqDto transferOrderReqDto = new CsTransferOrderReqDto();
            // The group's in-transit transfer numbers are joined with commas, so items from T1 and
            // T2 give "T1,T2" as pre-order and relevance number.
            String preOrderNo = itemEos.stream().map(InspectionReleaseTaskItemEo::getIntransitTransferNo).collect(Collectors.joining(","));
            transferOrderReqDto.setPreOrderNo(preOrderNo);
            transferOrderReqDto.setTransferOrderNo(codeGenerateUtil.generateNo("DBIN", 6));
            transferOrderReqDto.setType(CsPcpBusinessTypeEnum.IN_TRANSIT_TRANSFER.getCode());
            // The transfer runs from the in-transit wait-inspection warehouse to the qualified
            // in-transit warehouse, is marked as ended, and carries the first item's SKU, batch
            // and remark.
            transferOrderReqDto.setIsEnd(true);
            transferOrderReqDto.setOutLogicWarehouseCode(intransitInspectionWarehouseCode);
            transferOrderReqDto.setInLogicWarehouseCode(intransitLogicWarehouseEo.getWarehouseCode());
            transferOrderReqDto.setPlanInTime(new Date());
            transferOrderReqDto.setPlanOutTime(new Date());
            transferOrderReqDto.setSourceSystem(CsSourceSystemEnum.PCP.getCode());
            CsTransferOrderDetailReqDto detailReqDto = new CsTransferOrderDetailReqDto();
            detailReqDto.setCargoCode(itemEos.get(0).getSkuCode());
            detailReqDto.setLongCode(itemEos.get(0).getSkuCode());
            detailReqDto.setBatch(itemEos.get(0).getBatch());
            detailReqDto.setCargoName(itemEos.get(0).getSkuName());
            detailReqDto.setQuantity(releaseNum);
            detailReqDto.setTransferOrderNo(transferOrderReqDto.getTransferOrderNo());
            transferOrderReqDto.setRemark(itemEos.get(0).getRemark());
            reqDto.setCsOtherStorageOrderReqDto(transferOrderReqDto);

            reqDto.setDetailList(Lists.newArrayList(detailReqDto));
            log.info("新增调拨单表==>{}", JSON.toJSONString(reqDto));
            transferOrderService.addTransferOrder(reqDto);

            // 回写调拨单信息
            for (InspectionReleaseTaskItemEo itemEo : itemEos) {
                // Each item ends with the new transfer number recorded, so
                // doIntransitInspectionTask skips it on any later message.
                InspectionReleaseTaskItemEo updateItemEo = new InspectionReleaseTaskItemEo();
                updateItemEo.setId(itemEo.getId());
                updateItemEo.setStatus("end");
                updateItemEo.setExecuteTransferNo(transferOrderReqDto.getTransferOrderNo());
                inspectionReleaseTaskItemDas.updateSelective(updateItemEo);
            }

            // 生成在途调整出/入单
            AdjustmentInventoryReqDto decreaseAdjustAddReqDto = new AdjustmentInventoryReqDto();
            decreaseAdjustAddReqDto.setPreOrderNo(transferOrderReqDto.getTransferOrderNo());
            decreaseAdjustAddReqDto.setRelevanceNo(preOrderNo);
            decreaseAdjustAddReqDto.setAdjustmentRemark(itemEos.get(0).getRemark());
            decreaseAdjustAddReqDto.setAutoAuditPass(true);
            decreaseAdjustAddReqDto.setSourceType(CsPcpBusinessTypeEnum.IN_TRANSIT_TRANSFER.getCode());
            decreaseAdjustAddReqDto.setWarehouseCode(intransitInspectionWarehouseEo.getWarehouseCode());
            decreaseAdjustAddReqDto.setWarehouseClassify(CsWarehouseClassifyEnum.IN_TRANSIT.getCode());
            decreaseAdjustAddReqDto.setWarehouseName(intransitInspectionWarehouseEo.getWarehouseName());
            decreaseAdjustAddReqDto.setWarehouseId(intransitInspectionWarehouseEo.getId());
            decreaseAdjustAddReqDto.setBusinessType(CsPcpBusinessTypeEnum.IN_TRANSIT_ADJUSTMENT_OUT.getCode());
            decreaseAdjustAddReqDto.setAdjustmentType(CsPcpBusinessTypeEnum.IN_TRANSIT_ADJUSTMENT.getCode());
            AdjustmentInventoryDetailReqDto decreaseDetailAdjustReqDto = new AdjustmentInventoryDetailReqDto();
            decreaseDetailAdjustReqDto.setCargoCode(itemEos.get(0).getSkuCode());
            decreaseDetailAdjustReqDto.setBatch(itemEos.get(0).getBatch());
            decreaseDetailAdjustReqDto.setLongCode(itemEos.get(0).getSkuCode());
            decreaseDetailAdjustReqDto.setCargoName(itemEos.get(0).getSkuName());
            decreaseDetailAdjustReqDto.setChangeQuantity(releaseNum);
            decreaseDetailAdjustReqDto.setChangeType(CsAdjustmentChangeTypeEnum.DECREASE.getCode());
            decreaseDetailAdjustReqDto.setRemark(itemEos.get(0).getRemark());
            decreaseDetailAdjustReqDto.setProduceTime(logicInventoryEos.get(0).getProduceTime());
            decreaseDetailAdjustReqDto.setExpireTime(logicInventoryEos.get(0).getExpireTime());
            decreaseAdjustAddReqDto.setDetailReqDtoList(Lists.newArrayList(decreaseDetailAdjustReqDto));
            adjustmentInventoryApi.addAdjustmentInventory(decreaseAdjustAddReqDto);

            AdjustmentInventoryReqDto increaseAdjustAddReqDto = new AdjustmentInventoryReqDto();
            increaseAdjustAddReqDto.setPreOrderNo(transferOrderReqDto.getTransferOrderNo());
            increaseAdjustAddReqDto.setRelevanceNo(preOrderNo);
            increaseAdjustAddReqDto.setAdjustmentRemark(itemEos.get(0).getRemark());
            increaseAdjustAddReqDto.setAutoAuditPass(true);
            increaseAdjustAddReqDto.setSourceType(CsPcpBusinessTypeEnum.IN_TRANSIT_TRANSFER.getCode());
            increaseAdjustAddReqDto.setWarehouseCode(intransitLogicWarehouseEo.getWarehouseCode());
            increaseAdjustAddReqDto.setWarehouseClassify(CsWarehouseClassifyEnum.IN_TRANSIT.getCode());
            increaseAdjustAddReqDto.setWarehouseName(intransitLogicWarehouseEo.getWarehouseName());
            increaseAdjustAddReqDto.setWarehouseId(intransitLogicWarehouseEo.getId());
            increaseAdjustAddReqDto.setBusinessType(CsPcpBusinessTypeEnum.IN_TRANSIT_ADJUSTMENT_IN.getCode());
            increaseAdjustAddReqDto.setAdjustmentType(CsPcpBusinessTypeEnum.IN_TRANSIT_ADJUSTMENT.getCode());
            AdjustmentInventoryDetailReqDto increaseDetailAdjustReqDto = new AdjustmentInventoryDetailReqDto();
            increaseDetailAdjustReqDto.setCargoCode(itemEos.get(0).getSkuCode());
            increaseDetailAdjustReqDto.setBatch(itemEos.get(0).getBatch());
            increaseDetailAdjustReqDto.setLongCode(itemEos.get(0).getSkuCode());
            increaseDetailAdjustReqDto.setCargoName(itemEos.get(0).getSkuName());
            increaseDetailAdjustReqDto.setChangeQuantity(releaseNum);
            increaseDetailAdjustReqDto.setChangeType(CsAdjustmentChangeTypeEnum.INCREASE.getCode());
            increaseDetailAdjustReqDto.setRemark(itemEos.get(0).getRemark());
            increaseDetailAdjustReqDto.setProduceTime(logicInventoryEos.get(0).getProduceTime());
            increaseDetailAdjustReqDto.setExpireTime(logicInventoryEos.get(0).getExpireTime());
            increaseAdjustAddReqDto.setDetailReqDtoList(Lists.newArrayList(increaseDetailAdjustReqDto));
            adjustmentInventoryApi.addAdjustmentInventory(increaseAdjustAddReqDto);
        }
    }

    /**
     * 回写筛选后的通知单
     *
     * @param itemEo
     * @param noticeOrders
     * @param logicWarehouseEo
     */
    private void doUpdateOrder(InspectionReleaseTaskItemEo itemEo, List<OutNoticeOrderDetailRespVo> noticeOrders, LogicWarehouseEo logicWarehouseEo) {
        // Does nothing unless the first notice line reports a successful cancel. Otherwise it
        // splits the lines into this item's SKU and batch, issued anew to the qualified warehouse
        // with done set to wait quantity, and all other lines, reissued to the original receive
        // warehouse.
        log.info("doUpdateOrder: {}, {}", JSON.toJSONString(itemEo), JSON.toJSONString(noticeOrders));
        if (!noticeOrders.get(0).getCancelResult()) {
            return;
        }
        List<OutNoticeOrderDetailRespVo> oldWarehouseNoticeList = Lists.newArrayList();
        List<OutNoticeOrderDetailRespVo> transferDetails = Lists.newArrayList();
        // 0. 查询库存信息,设置生产及过期时间,区分哪些是要送到待检仓的明细
        List<String> longCodeList = noticeOrders.stream().map(OutNoticeOrderDetailRespVo::getLongCode).distinct().collect(Collectors.toList());
        List<String> batchList = noticeOrders.stream().map(OutNoticeOrderDetailRespVo::getBatch).distinct().collect(Collectors.toList());
        // Stock is read from the first line's receive warehouse with IN lists on codes and
        // batches, then matched per line on the exact pair; every line needs a stock row with both
        // dates or the assertion fails.
        List<LogicInventoryEo> csLogicInventoryEos = logicInventoryDomain.getMapper().selectList(Wrappers.lambdaQuery(LogicInventoryEo.class)
                .eq(LogicInventoryEo::getWarehouseCode, noticeOrders.get(0).getReceiveWarehouseCode())
                .in(LogicInventoryEo::getSkuCode, longCodeList)
                .in(LogicInventoryEo::getBatch, batchList)
                .eq(LogicInventoryEo::getDr, YesNoHelper.NO));
        for (OutNoticeOrderDetailRespVo vo : noticeOrders) {
            LogicInventoryEo csLogicInventoryEo = csLogicInventoryEos.stream().filter(o -> StringUtils.equals(o.getSkuCode(), vo.getLongCode())
                    && StringUtils.equals(o.getBatch(), vo.getBatch())).findFirst().orElse(null);
            AssertUtils.notNull(csLogicInventoryEo, "库存信息查询不存在");
            AssertUtils.notNull(csLogicInventoryEo.getProduceTime(), "库存信息生产日期不能为空");
            AssertUtils.notNull(csLogicInventoryEo.getExpireTime(), "库存信息过期日期不能为空");
            vo.setProduceTime(csLogicInventoryEo.getProduceTime());
            vo.setExpireTime(csLogicInventoryEo.getExpireTime());
            if (StringUtils.equals(vo.getLongCode(), itemEo.getSkuCode())
                    && StringUtils.equals(vo.getBatch(), itemEo.getBatch())) {
                vo.setDoneQuantity(vo.getWaitQuantity());
                transferDetails.add(vo);
            } else {
                oldWarehouseNoticeList.add(vo);
            }
        }

        // Without a line for this item's SKU and batch, neither new nor reissued notices are
        // produced.
        if (CollectionUtils.isEmpty(transferDetails)) {
            return;
        }
        // 1. 新增对应通知单,区分是否从待检仓出去
        addNewNoticeOrder(transferDetails, logicWarehouseEo);

        log.info("原收货通知单剩余明细: {}", JSON.toJSONString(oldWarehouseNoticeList));
        // 2. 修改原通知单(如果原通知单去除对应明细行后为空则不再生成通知单)
        addOldNoticeOrder(oldWarehouseNoticeList);

    }

    /**
     * Groups the lines by relevance number and builds one receive notice per group at the
     * qualified warehouse, skipping groups whose first line failed to cancel and any request that
     * ends up with no detail lines.
     */
    private void addNewNoticeOrder(List<OutNoticeOrderDetailRespVo> transferDetails, LogicWarehouseEo logicWarehouseEo) {
        log.info("addNewNoticeOrder: {}, 收货待检仓: {}", JSON.toJSONString(transferDetails), JSON.toJSONString(logicWarehouseEo));
        // 按调拨单号分组生成新通知单,收货仓为传入的合格仓
        Map<String, List<OutNoticeOrderDetailRespVo>> newDataMap = transferDetails.stream()
                .collect(Collectors.groupingBy(OutNoticeOrderDetailRespVo::getRelevanceNo));
        log.info("newDataMap: {}", JSON.toJSONString(newDataMap));
        newDataMap.forEach((k, v) -> {
            log.info("vos: {}", JSON.toJSONString(v));
            // 取消失败的不更新
            if (v.get(0).getCancelResult()) {
                ReceiveDeliveryNoticeOrderFacadeBo basicsOrderReqDto = getCsCommonBasicsOrderReqDto(v);
                log.info("basicsOrderReqDto: {}", JSON.toJSONString(basicsOrderReqDto));
                basicsOrderReqDto.setLogicWarehouseCode(logicWarehouseEo.getWarehouseCode());
                basicsOrderReqDto.setLogicWarehouseName(logicWarehouseEo.getWarehouseName());
                log.info("生成新收货通知单转单:{},:{}", k, JSONObject.toJSONString(basicsOrderReqDto));
                basicsOrderReqDto.setIgnoreRepeat(true);
                if(CollectionUtils.isNotEmpty(basicsOrderReqDto.getOrderBasicsDetailReqDtoList())){
                    baseOrderFacade.receiveNoticeOrderGen(basicsOrderReqDto);
                }
            }
        });
    }

    /**
     * Reissues the leftover lines of the original notice at the original receive warehouse; an
     * empty list issues nothing.
     */
    private void addOldNoticeOrder(List<OutNoticeOrderDetailRespVo> oldWarehouseNotice) {
        if (CollectionUtils.isEmpty(oldWarehouseNotice)) {
            return;
        }
        ReceiveDeliveryNoticeOrderFacadeBo basicsOrderReqDto = getCsCommonBasicsOrderReqDto(oldWarehouseNotice);
        basicsOrderReqDto.setRelevanceTableName(CsRelevanceTableNameEnum.CS_TRANSFER_ORDER);
        basicsOrderReqDto.setLogicWarehouseCode(oldWarehouseNotice.get(0).getReceiveWarehouseCode());
        basicsOrderReqDto.setLogicWarehouseName(oldWarehouseNotice.get(0).getReceiveWarehouseName());
        basicsOrderReqDto.setIgnoreRepeat(true);
        log.info("生成新收货通知单原单:{}", JSONObject.toJSONString(oldWarehouseNotice));
        log.info("生成新收货通知单:{}", JSONObject.toJSONString(basicsOrderReqDto));
        baseOrderFacade.receiveNoticeOrderGen(basicsOrderReqDto);
    }

    /**
     * The header is copied from the first line and takes the business type of the stored notice.
     * Each detail takes the wait quantity and the pre-order item id of the stored notice detail
     * with the same SKU and batch, and a missing notice or detail fails an assertion.
     */
    private ReceiveDeliveryNoticeOrderFacadeBo getCsCommonBasicsOrderReqDto(List<OutNoticeOrderDetailRespVo> v) {
        OutNoticeOrderDetailRespVo outNoticeOrderDetailRespVo = v.get(0);
        InOutNoticeOrderEo csOutNoticeOrderEo = inOutNoticeOrderDomain.getMapper().selectOne(Wrappers.lambdaQuery(InOutNoticeOrderEo.class)
                .eq(InOutNoticeOrderEo::getDocumentNo, v.get(0).getDocumentNo())
                .eq(InOutNoticeOrderEo::getDr, YesNoHelper.NO));

        List<InOutNoticeOrderDetailEo> inOutNoticeOrderDetailEos = inOutNoticeOrderDetailDomain.getMapper().selectList(Wrappers.lambdaQuery(InOutNoticeOrderDetailEo.class)
                .eq(InOutNoticeOrderDetailEo::getDocumentNo, v.get(0).getDocumentNo())
                .eq(InOutNoticeOrderDetailEo::getDr, YesNoHelper.NO));


        AssertUtils.notNull(csOutNoticeOrderEo, "通知单查询不存在");
        ReceiveDeliveryNoticeOrderFacadeBo basicsOrderReqDto = BeanUtil.copyProperties(outNoticeOrderDetailRespVo, ReceiveDeliveryNoticeOrderFacadeBo.class);
        basicsOrderReqDto.setRelevanceTableName(CsRelevanceTableNameEnum.CS_TRANSFER_ORDER);
        basicsOrderReqDto.setPreOrderNo(outNoticeOrderDetailRespVo.getPreOrderNo());
        basicsOrderReqDto.setRelevanceNo(outNoticeOrderDetailRespVo.getRelevanceNo());
        basicsOrderReqDto.setBusinessType(csOutNoticeOrderEo.getBusinessType());
        basicsOrderReqDto.setRemark("");

        basicsOrderReqDto.setOrderBasicsDetailReqDtoList(v.stream().map(detail -> {
            InOutNoticeOrderDetailEo inOutNoticeOrderDetailEo = inOutNoticeOrderDetailEos.stream()
                    .filter(o -> StringUtils.equals(o.getSkuCode(), detail.getLongCode())
                            && StringUtils.equals(o.getBatch(), detail.getBatch()))
                    .findFirst().orElse(null);
            AssertUtils.notNull(inOutNoticeOrderDetailEo, "通知单明细检索不存在");
            BaseOrderDetailReqDto csBasicsOrderDetailReqDto = BeanUtil.copyProperties(detail, BaseOrderDetailReqDto.class);
            csBasicsOrderDetailReqDto.setQuantity(detail.getWaitQuantity());
            csBasicsOrderDetailReqDto.setSkuCode(detail.getLongCode());
            csBasicsOrderDetailReqDto.setSkuName(detail.getCargoName());
            csBasicsOrderDetailReqDto.setExpireTime(detail.getExpireTime());
            csBasicsOrderDetailReqDto.setProduceTime(detail.getProduceTime());
            csBasicsOrderDetailReqDto.setPreOrderItemId(inOutNoticeOrderDetailEo.getPreOrderItemId());
            return csBasicsOrderDetailReqDto;
        }).collect(Collectors.toList()));
        return basicsOrderReqDto;
    }

    /**
     * 本次任务终止.改变在途明细行
     * @param transferItemEo 在途明细行
     */
    private void changeIntransitTaskItem(InspectionReleaseTaskItemEo transferItemEo, String logicWarehouseCode, String errorMsg) {
        // Adds an ing inspection item in the given warehouse that carries the plan and release
        // quantities, and marks the source item as error with release zero and the given message.
        // The new item is not sent here; it is dispatched by the next doTask run.
        InspectionReleaseTaskItemEo newItemEo = new InspectionReleaseTaskItemEo();
        newItemEo.setInspectionReleaseNo(transferItemEo.getInspectionReleaseNo());
        newItemEo.setTaskNo(transferItemEo.getTaskNo());
        newItemEo.setTaskItemNo(codeGenerateUtil.generateNo("FXJL", 6));
        newItemEo.setTaskType("inspection");
        newItemEo.setWarehouseCode(logicWarehouseCode);
        newItemEo.setSkuCode(transferItemEo.getSkuCode());
        newItemEo.setSkuName(transferItemEo.getSkuName());
        newItemEo.setBatch(transferItemEo.getBatch());
        newItemEo.setStep("execute_transfer");
        newItemEo.setEndStep("execute_transfer");
        newItemEo.setPlanReleaseNum(transferItemEo.getPlanReleaseNum());
        newItemEo.setReleaseNum(transferItemEo.getReleaseNum());
        newItemEo.setStatus("ing");
        inspectionReleaseTaskItemDas.insert(newItemEo);

        // 在途明细行不再执行
        InspectionReleaseTaskItemEo updateItemEo = new InspectionReleaseTaskItemEo();
        updateItemEo.setId(transferItemEo.getId());
        updateItemEo.setStatus("error");
        updateItemEo.setReleaseNum(BigDecimal.ZERO);
        updateItemEo.setRemark(errorMsg);
        inspectionReleaseTaskItemDas.updateSelective(updateItemEo);
    }
}
