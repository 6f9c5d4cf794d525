/*
 * Creates receive notice orders, changes their status, and posts received goods into inventory.
 * `add` first runs an idempotency check keyed on the pre-order number, with `preValid` as the
 * check. It then calls `dataValid`, which fills in warehouse, organization and cargo fields on the
 * request, and only after that copies the request into the header row and the detail rows.
 * `updateOrderStatus` finds the order by pre-order number, works out the next status from the
 * current status plus an action code, saves it, and hands the new status to
 * `DocumentActionService`. `reCheckInInventoryOverall` turns result lines into one inbound
 * inventory request, splits it by activity id, and sends each group to its own inventory strategy
 * services.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.impl;

import com.aliyun.openservices.shade.com.alibaba.fastjson.JSON;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.basics.CsInventoryStrategyUtils;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.basics.ICsInventoryBasicsService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.commons.CsCommonService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.generate.SimpleGenerateCodeUtil;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.ICsReceiveNoticeOrderQueryService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.ICsReceiveNoticeOrderService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.statemachine.DocumentActionService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.biz.utils.RepeatFilter;
import com.brasanor.yundt.cube.center.inventory.dao.das.cs.order.in.CsReceiveNoticeOrderDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.CargoEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.order.in.CsReceiveNoticeOrderDetailEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.order.in.CsReceiveNoticeOrderEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.warehouse.CsLogicWarehouseEo;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.order.in.CsReceiveNoticeOrderDetailMapper;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.order.in.CsReceiveNoticeOrderMapper;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.warehouse.CsLogicWarehouseMapper;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.basics.CsInventoryInOutBasicsCargoDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.basics.CsInventoryInOutBasicsDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsReceiveNoticeOrderAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsReceiveNoticeOrderDetailAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsReceiveNoticeOrderUpdateReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsReceiveResultOrderAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsReceiveResultOrderDetailAddReqDto;
import com.brasanor.yundt.cube.center.inventory.enums.BusinessTypeEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsDocumentActionEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsDocumentActionProcessEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsGenerateCodeEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsInventoryInOutEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsInventorySourceTypeEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsInventoryStrategyEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsOrderStatusEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsWarehouseClassifyEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.YesNoEnum;
import com.google.common.base.Strings;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.compress.utils.Lists;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 *  收货通知单服务
 * </p>
 *
 */
@Service(value = "csReceiveNoticeOrderService")
public class CsReceiveNoticeOrderServiceImpl implements ICsReceiveNoticeOrderService {

    private static Logger logger = LoggerFactory.getLogger(CsReceiveNoticeOrderServiceImpl.class);

    /**
     * Two data-access paths are in use. The Das does `updateSelective` and logical delete, while
     * the mapper does insert, query by pre-order number and `updateById`.
     */
    @Autowired
    private CsReceiveNoticeOrderDas csReceiveNoticeOrderDas;
    @Resource
    private CsReceiveNoticeOrderMapper csReceiveNoticeOrderMapper;
    @Resource
    private CsLogicWarehouseMapper csLogicWarehouseMapper;
    @Resource
    private CsReceiveNoticeOrderDetailMapper csReceiveNoticeOrderDetailMapper;
    @Autowired
    private ICsReceiveNoticeOrderQueryService csReceiveNoticeOrderQueryService;
    @Resource
    private CsCommonService csCommonService;
    @Resource
    private SimpleGenerateCodeUtil simpleGenerateCodeUtil;
    @Resource
    private DocumentActionService documentActionService;
    @Resource
    private RepeatFilter repeatFilter;
    /**
     * Runs in one transaction, so a failing detail insert also rolls back the header. Returns the
     * header id read after insert and writes the generated document number back into the request
     * for the caller.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public Long add(CsReceiveNoticeOrderAddReqDto addReqDto) {
        // The idempotency check must come before `dataValid`, and `dataValid` must come before the
        // property copy. `dataValid` sets the warehouse, organization, cargo and total fields on
        // the request, which the copy then carries into the header and details.
        logger.info("创建收货通知单：[addReqDto:{}]", LogUtils.buildLogContent(addReqDto));
        //幂等
        repeatFilter.checkRepeat("ReceiveNotice:" + addReqDto.getPreOrderNo(),()->preValid(addReqDto),true);
        //参数有效性
        dataValid(addReqDto);
        CsReceiveNoticeOrderEo receiveNoticeOrderEo = new CsReceiveNoticeOrderEo();
        CubeBeanUtils.copyProperties(receiveNoticeOrderEo, addReqDto);
        //编码，状态
        CsGenerateCodeEnum generateCodeEnum = simpleGenerateCodeUtil.generateCode("201");
        // The document number and starting status both come from the code generator. The same
        // number is stamped on every detail row, which is how the details are tied to the header.
        String documentNo = generateCodeEnum.getCode();
        String orderStatus = generateCodeEnum.getStatus();
        receiveNoticeOrderEo.setDocumentNo(documentNo);
        receiveNoticeOrderEo.setOrderStatus(orderStatus);
        // The contact DTO is not a column of its own. It is kept as a JSON string in the extension
        // field.
        receiveNoticeOrderEo.setExtension(JSON.toJSONString(addReqDto.getContactDto()));
        csReceiveNoticeOrderMapper.insert(receiveNoticeOrderEo);
        // A null or empty detail list still creates the header, just without any detail rows.
        if(CollectionUtils.isNotEmpty(addReqDto.getReceiveNoticeOrderDetailAddReqDtoList())){
            List<CsReceiveNoticeOrderDetailEo> detailEoList = Lists.newArrayList();
            for(CsReceiveNoticeOrderDetailAddReqDto detailAddReqDto : addReqDto.getReceiveNoticeOrderDetailAddReqDtoList()){
                CsReceiveNoticeOrderDetailEo detailEo = new CsReceiveNoticeOrderDetailEo();
                // Header fields are copied first and detail fields second, so a field present on
                // both takes the detail's value. The id is excluded both times so a row never
                // inherits the header's or the request's id.
                CubeBeanUtils.copyProperties(detailEo,addReqDto, new String[]{"id"});
                CubeBeanUtils.copyProperties(detailEo,detailAddReqDto, new String[]{"id"});
                // The article number is looked up per line through the common service, so there is
                // one lookup for each detail.
                detailEo.setArtNo(csCommonService.getItemCode(detailEo.getCargoCode()));
                detailEo.setDocumentNo(documentNo);
                detailEoList.add(detailEo);
            }
            // All detail rows are written in a single batch insert after the loop.
            csReceiveNoticeOrderDetailMapper.insertBatch(detailEoList);
        }
        logger.info("创建收货通知单，完成：[收货通知单id:{}]",receiveNoticeOrderEo.getId());
        addReqDto.setDocumentNo(documentNo);
        return receiveNoticeOrderEo.getId();
    }


    /**
     * Passes when no order has this pre-order number. Otherwise every existing order must be in
     * the receive-cancel status, or it fails with code "304". For example, two cancelled orders
     * pass, but one cancelled plus one in any other status fails.
     */
    private void preValid(CsReceiveNoticeOrderAddReqDto addReqDto) {
        List<CsReceiveNoticeOrderEo> oldList = csReceiveNoticeOrderMapper.queryByPreOrderNo(addReqDto.getPreOrderNo());
        if(CollectionUtils.isNotEmpty(oldList)){
            for (CsReceiveNoticeOrderEo noticeOrderEo : oldList) {
                AssertUtil.isTrue(CsOrderStatusEnum.RECEIVE_CANCEL.getCode().equals(noticeOrderEo.getOrderStatus()),"304",noticeOrderEo.getPreOrderNo()+"已存在流转正常的前置单据");
            }
        }
    }

    /**
     * Checks the required header fields and that the business type has a description. It then
     * enriches the request in place from the warehouse and cargo lookups.
     */
    private void dataValid(CsReceiveNoticeOrderAddReqDto addReqDto) {
        AssertUtil.isTrue(!Strings.isNullOrEmpty(addReqDto.getWarehouseCode()),"未传入仓库编码");
        AssertUtil.isTrue(!Strings.isNullOrEmpty(addReqDto.getPreOrderNo()),"未传入前置业务单据");
        AssertUtil.isTrue(addReqDto.getBusinessType() != null,"未传入类型");
        AssertUtil.isTrue(StringUtils.isNotBlank(BusinessTypeEnum.getDescByCode(addReqDto.getBusinessType())),"业务类型不存在");
        //仓库信息，商品信息
        List<CsLogicWarehouseEo> logicWarehouseEos = csLogicWarehouseMapper.queryByWarehouseCode(addReqDto.getWarehouseCode());
        // A null detail list gives an empty cargo list. The cargo block below is then skipped, and
        // total quantity is left unset.
        List<String> cargoList = addReqDto.getReceiveNoticeOrderDetailAddReqDtoList() == null ? Lists.newArrayList()
                : addReqDto.getReceiveNoticeOrderDetailAddReqDtoList().stream().map(CsReceiveNoticeOrderDetailAddReqDto::getCargoCode).collect(Collectors.toList());
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(logicWarehouseEos),"仓库不存在");
        // When several logic warehouses share the code, only the first returned is used. The
        // classify field is always set to the logical value.
        final CsLogicWarehouseEo csLogicWarehouseEo = logicWarehouseEos.get(0);
        addReqDto.setWarehouseId(csLogicWarehouseEo.getId());
        addReqDto.setWarehouseName(csLogicWarehouseEo.getWarehouseName());
        addReqDto.setWarehouseClassify(CsWarehouseClassifyEnum.LOGIC.getCode());
        addReqDto.setOrganizationId(csLogicWarehouseEo.getOrganizationId());
        addReqDto.setOrganizationName(csLogicWarehouseEo.getOrganizationName());
        if(CollectionUtils.isNotEmpty(cargoList)){
            List<CargoEo> cargoEoList = csCommonService.queryCargo(cargoList);
            AssertUtil.isTrue(CollectionUtils.isNotEmpty(cargoEoList),"货品未配置");
            // A count mismatch between requested and found cargo is only logged, not rejected.
            if(cargoEoList.size() != cargoList.size()){
                logger.info("error,库存货品不一致，后续处理；");
            }
            // `Collectors.toMap` throws `IllegalStateException` if the cargo query returns two
            // entries with the same code.
            Map<String, CargoEo> cargoMap = cargoEoList.stream().collect(Collectors.toMap(CargoEo::getCode, entity -> entity));
            BigDecimal totalQuantity = BigDecimal.ZERO;
            for (CsReceiveNoticeOrderDetailAddReqDto detailAddReqDto : addReqDto.getReceiveNoticeOrderDetailAddReqDtoList()) {
                // A line whose cargo code was not found is skipped here. It gets no id, name or
                // wait quantity and adds nothing to the total, yet `add` still inserts it as a
                // detail row.
                final CargoEo cargoEo = cargoMap.get(detailAddReqDto.getCargoCode());
                if(null == cargoEo ){
                    logger.info("error,订单商品不存在，后续处理");
                    continue;
                }
                detailAddReqDto.setCargoId(cargoEo.getId());
                detailAddReqDto.setCargoName(cargoEo.getName());
                // Wait quantity starts equal to plan quantity, and the total sums the matched
                // lines. For example, plans 5 and 3 with one unmatched line of 2 give a total of
                // 8. A null plan quantity on a matched line fails with `NullPointerException` when
                // added.
                detailAddReqDto.setWaitQuantity(detailAddReqDto.getPlanQuantity());
                totalQuantity = totalQuantity.add(detailAddReqDto.getWaitQuantity());
            }
            addReqDto.setTotalQuantity(totalQuantity);
        }

    }


    /**
     * The id must be positive and the request non-null. The id is set after the copy, so an id
     * carried in the request cannot replace the one passed in.
     */
    @Override
    public void update(Long id, CsReceiveNoticeOrderUpdateReqDto updateReqDto) {
        logger.info("修改参数：[id:{}, {}]", id,LogUtils.buildLogContent(updateReqDto));
        AssertUtil.isTrue(id != null && id > 0, "id参数有误");
        AssertUtil.isTrue(updateReqDto != null, "参数不能为空");
        CsReceiveNoticeOrderEo updateEo = CsReceiveNoticeOrderEo.newInstance();
        CubeBeanUtils.copyProperties(updateEo, updateReqDto);
        updateEo.setId(id);
        csReceiveNoticeOrderDas.updateSelective(updateEo);
    }

    /**
     * The id must be positive. The row is removed by a logical delete through the Das rather than
     * by a physical delete.
     */
    @Override
    public void delete(Long id) {
        logger.info("删除参数：[id:{}]",id);
        AssertUtil.isTrue(id != null && id > 0, "参数有误");
        csReceiveNoticeOrderQueryService.selectByPrimaryKey(id);
        csReceiveNoticeOrderDas.logicDeleteById(id);
    }

    /**
     * Has no transaction annotation of its own, unlike `add`. The action code must have a
     * description, and an order must exist for the pre-order number.
     */
    @Override
    public void updateOrderStatus(String preOrderNo ,String action) {
        logger.info("修改收货单单据状态：[preOrderNo:{},action:{}]", preOrderNo,action);
        // 返回操作说明，存在则说明该操作有效
        String descByCode = CsDocumentActionEnum.getDescByCode(action);
        AssertUtil.isTrue(null != descByCode,"操作异常，不存在该操作");
        List<CsReceiveNoticeOrderEo> noticeOrderEoList = csReceiveNoticeOrderMapper.queryByPreOrderNo(preOrderNo);
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(noticeOrderEoList),"前置单据关联的收货通知单不存在");
        // If several orders share the pre-order number, only the first one returned by the query
        // is moved to the new status.
        CsReceiveNoticeOrderEo noticeOrderEo = noticeOrderEoList.get(0);
        // The next status depends on both the current status and the action. A blank result means
        // the move is not allowed from the current status, and the error message names that
        // current status.
        String suffixByAction = CsDocumentActionProcessEnum.getSuffixByAction(noticeOrderEo.getOrderStatus(), action);
        AssertUtil.isTrue(StringUtils.isNotBlank(suffixByAction),"操作异常，不存在该操作,单据当前状态为：" + CsOrderStatusEnum.getDescByCode(noticeOrderEo.getOrderStatus()));
        // A fresh entity carrying only the id and the new status is used, so that is all this
        // update writes.
        CsReceiveNoticeOrderEo csReceiveNoticeOrderEo = new CsReceiveNoticeOrderEo();
        csReceiveNoticeOrderEo.setId(noticeOrderEo.getId());
        csReceiveNoticeOrderEo.setOrderStatus(suffixByAction);
        csReceiveNoticeOrderMapper.updateById(csReceiveNoticeOrderEo);
        logger.info("修改收货单单据状态 成功：[preOrderNo：{}，action:{},suffixByAction：{}]",preOrderNo,action,suffixByAction);
        // 按新状态执行后续单据动作
        documentActionService.doAction(noticeOrderEo.getDocumentNo(), preOrderNo,suffixByAction);
    }

    /**
     * Returns false only when the request has no detail lines, and true otherwise. The results
     * from the strategy helpers are only logged.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public Boolean reCheckInInventoryOverall(CsReceiveResultOrderAddReqDto addReqDto) {
        logger.info("reCheckInInventoryOverall==>复核入库，库存操作整体入库,addReqDto:{}", LogUtils.buildLogContent(addReqDto));
        final CsInventoryInOutBasicsDto csInventoryInOutBasicsDto = getCsInventoryInOutBasicsDto(addReqDto);
        if(null == csInventoryInOutBasicsDto){
            return false;
        }
        // 区分是否为活动货品，准备两个入库参数
        CsInventoryInOutBasicsDto commonBasicsDto = new CsInventoryInOutBasicsDto();
        // Both requests start as copies of the same header fields. Each then gets its own cargo
        // list below, replacing the copied one.
        CubeBeanUtils.copyProperties(commonBasicsDto,csInventoryInOutBasicsDto);
        CsInventoryInOutBasicsDto actBasicsDto = new CsInventoryInOutBasicsDto();
        CubeBeanUtils.copyProperties(actBasicsDto,csInventoryInOutBasicsDto);
        List<CsInventoryInOutBasicsCargoDto> inOutBasicsCargoDtoList = csInventoryInOutBasicsDto.getInOutBasicsCargoDtoList();

        List<CsInventoryInOutBasicsCargoDto> activityDtoList = Lists.newArrayList();
        List<CsInventoryInOutBasicsCargoDto> commonDtoList = Lists.newArrayList();
        // Lines are split only on whether an activity id is present. For example, line A with no
        // activity and line B with activity 7 give common [A] and activity [B].
        for (CsInventoryInOutBasicsCargoDto basicsCargoDto : inOutBasicsCargoDtoList) {
            Long activityId = basicsCargoDto.getActivityId();
            if(null == activityId){
                commonDtoList.add(basicsCargoDto);
                continue;
            }
            activityDtoList.add(basicsCargoDto);
        }
        commonBasicsDto.setInOutBasicsCargoDtoList(commonDtoList);
        actBasicsDto.setInOutBasicsCargoDtoList(activityDtoList);

        // A group with no lines is skipped, so no strategy call is made for it.
        if(CollectionUtils.isNotEmpty(commonDtoList)){
            logger.info("reCheckInInventoryOverall==>复核入库，库存操作整体入库,commonDtoList:{}", LogUtils.buildLogContent(commonDtoList));
            Boolean practical = practicalInventory(commonBasicsDto);
            logger.info("reCheckInInventoryOverall==>复核入库，库存操作整体入库完成:{}", practical);
        }

        if(CollectionUtils.isNotEmpty(activityDtoList)){
            logger.info("reCheckInInventoryOverall==>复核入库，库存操作整体入库,activityDtoList:{}", LogUtils.buildLogContent(activityDtoList));
            Boolean activity = activityInventory(actBasicsDto);
            logger.info("reCheckInInventoryOverall==>复核入库，库存操作整体入库完成:{}", activity);
        }
        return true;
    }

    /**
     * The activity strategy service is fetched by code on each call and given the whole activity
     * request.
     */
    private Boolean activityInventory(CsInventoryInOutBasicsDto actBasicsDto) {
        final ICsInventoryBasicsService actInventoryService = CsInventoryStrategyUtils.getInventoryService(CsInventoryStrategyEnum.ACTIVITY.getCode());
        actInventoryService.inInventory(actBasicsDto);
        return true;
    }

    /**
     * Each ordinary line is posted four times with the same balance. First it goes to logic and
     * physical inventory with its original batch, then to both again with batch null. For example,
     * 10 units of batch B1 make four calls of 10 each.
     */
    private Boolean practicalInventory(CsInventoryInOutBasicsDto csInventoryInOutBasicsDto) {
        final List<CsInventoryInOutBasicsCargoDto> commonDtoList = csInventoryInOutBasicsDto.getInOutBasicsCargoDtoList();
        final ICsInventoryBasicsService logicInventoryService = CsInventoryStrategyUtils.getInventoryService(CsInventoryStrategyEnum.LOGIC.getCode());
        // 首次入逻辑库存，带原批次
        logicInventoryService.inInventory(csInventoryInOutBasicsDto);
        // 首次入物理库存，带原批次
        final ICsInventoryBasicsService physicsInventoryService = CsInventoryStrategyUtils.getInventoryService(CsInventoryStrategyEnum.PHYSICS.getCode());
        physicsInventoryService.inInventory(csInventoryInOutBasicsDto);
        // 置批次为空，再入库一次
        commonDtoList.forEach(eo->{
            eo.setBatch(null);
        });
        // 二次入逻辑库存
        logicInventoryService.inInventory(csInventoryInOutBasicsDto);
        // 二次入物理库存
        physicsInventoryService.inInventory(csInventoryInOutBasicsDto);
        return true;
    }

    /**
     * Returns null for a null or empty detail list, which the caller turns into false. The header
     * is marked inbound, logic strategy, no negative-stock validation, with the pre-order number
     * as source and the in-backtrack source type.
     */
    private CsInventoryInOutBasicsDto getCsInventoryInOutBasicsDto(CsReceiveResultOrderAddReqDto addReqDto) {
        List<CsReceiveResultOrderDetailAddReqDto> detailAddReqDtoList = addReqDto.getDetailAddReqDtoList();
        if(CollectionUtils.isEmpty(detailAddReqDtoList)){
            return null;
        }
        final CsInventoryInOutBasicsDto csInventoryInOutBasicsDto = new CsInventoryInOutBasicsDto();
        csInventoryInOutBasicsDto.setInOutFlag(CsInventoryInOutEnum.IN.getCode());
        csInventoryInOutBasicsDto.setStrategy(CsInventoryStrategyEnum.LOGIC.getCode());
        csInventoryInOutBasicsDto.setNegativeValidate(YesNoEnum.NO.getValue());
        csInventoryInOutBasicsDto.setSourceNo(addReqDto.getPreOrderNo());
        csInventoryInOutBasicsDto.setSourceType(CsInventorySourceTypeEnum.IN_BACKTRACK.getCode());
        List<CsInventoryInOutBasicsCargoDto> inOutBasicsCargoDtoList = Lists.newArrayList();
        for (CsReceiveResultOrderDetailAddReqDto detailAddReqDto : addReqDto.getDetailAddReqDtoList()) {
            final CsInventoryInOutBasicsCargoDto inOutBasicsCargoDto = new CsInventoryInOutBasicsCargoDto();
            inOutBasicsCargoDto.setCargoCode(detailAddReqDto.getCargoCode());
            // The activity flag is yes exactly when the line has an activity id. The same test is
            // used later to split the lines.
            inOutBasicsCargoDto.setActivityFlag(detailAddReqDto.getActivityId() == null ? YesNoEnum.NO.getValue() : YesNoEnum.YES.getValue());
            // The absolute value makes every balance positive, so a quantity of -4 posts 4. A null
            // quantity fails with `NullPointerException`.
            inOutBasicsCargoDto.setBalance(detailAddReqDto.getQuantity().abs());
            // Every line takes the warehouse code from the request header, not from the line.
            inOutBasicsCargoDto.setWarehouseCode(addReqDto.getWarehouseCode());
            inOutBasicsCargoDto.setBatch(detailAddReqDto.getBatch());
            inOutBasicsCargoDto.setActivityId(detailAddReqDto.getActivityId());
            inOutBasicsCargoDto.setProduceTime(detailAddReqDto.getProduceTime());
            inOutBasicsCargoDto.setExpireTime(detailAddReqDto.getExpireTime());
            inOutBasicsCargoDtoList.add(inOutBasicsCargoDto);
        }
        csInventoryInOutBasicsDto.setInOutBasicsCargoDtoList(inOutBasicsCargoDtoList);
        return csInventoryInOutBasicsDto;
    }
}
