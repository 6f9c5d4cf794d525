package com.brasanor.yundt.cube.center.inventory.biz.service.impl.inventory;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.UpdateWrapper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.BaseEo;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.utils.SqlFilterBuilder;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.basics.CsInventoryStrategyUtils;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.basics.ICsInventoryBasicsService;
import com.brasanor.yundt.cube.center.inventory.biz.service.inventory.ITcbjInventoryService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dao.das.CargoDas;
import com.brasanor.yundt.cube.center.inventory.dao.das.CargoStorageDas;
import com.brasanor.yundt.cube.center.inventory.dao.das.cs.inventory.CsActivityInventoryDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.CargoEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.CargoStorageEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.DRAOrderEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.StdCargoEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsActivityInventoryEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsInventoryPreemptionEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.log.CsActivityInventoryLogEo;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.TcbjDRAOrderMapper;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.inventory.CsInventoryPreemptionMapper;
import com.brasanor.yundt.cube.center.inventory.dto.constant.OrderStatus;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.TcbjCombinationActBacktrackReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.TcbjCombinationActReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.OrderCargoBatchReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.basics.CsInventoryInOutBasicsCargoDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.basics.CsInventoryInOutBasicsDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsInventoryOperateCargoReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsInventoryOperateReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.warehouse.ItemInventoryQueryRespDto;
import com.brasanor.yundt.cube.center.inventory.enums.CsActivityInventoryStatusEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsInventoryInOutEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsInventorySourceTypeEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsInventoryStrategyEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsValidFlagEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.YesNoEnum;
import com.google.common.collect.Lists;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class TcbjInventoryServiceImpl implements ITcbjInventoryService {

    private static final Logger logger = LoggerFactory.getLogger(TcbjInventoryServiceImpl.class);

    @Resource
    private CargoDas cargoDas;
    @Resource
    private CargoStorageDas cargoStorageDas;

    @Autowired
    private TcbjDRAOrderMapper tcbjDRAOrderMapper;

    @Autowired
    private CsInventoryPreemptionMapper csInventoryPreemptionMapper;

    @Autowired
    private CsActivityInventoryDas csActivityInventoryDas;

    /**
     * 获取商品仓库库存
     */
    @Override
    public List<ItemInventoryQueryRespDto> queryBranchItemStorage(List<String> itemCodeList) {

        // 参数校验
        if (CollectionUtils.isEmpty(itemCodeList)) {
            return Lists.newArrayList();
        }

        // The item codes are matched against cargo codes. Codes with no cargo are dropped
        // silently, and an empty result returns an empty list.
        List<CargoEo> cargoEoList = this.cargoDas.select(SqlFilterBuilder.create(CargoEo.class).in("code", (Object) itemCodeList).eo());
        if (CollectionUtils.isEmpty(cargoEoList)) {
            return Lists.newArrayList();
        }

        List<Long> cargoIdList = cargoEoList.stream().map(BaseEo::getId).collect(Collectors.toList());

        List<CargoStorageEo> cargoStorageEoList = this.cargoStorageDas.select(SqlFilterBuilder.create(CargoStorageEo.class).in("cargo_id", cargoIdList).eo());
        // Cargos that exist but have no storage rows give an empty list, not zero amounts.
        if (CollectionUtils.isEmpty(cargoStorageEoList)) {
            return Lists.newArrayList();
        }

        Map<Long, String> cargoCodeMap = cargoEoList.stream().collect(Collectors.toMap(BaseEo::getId, StdCargoEo::getCode));

        // One entry is built per storage row. An item stored in several warehouses therefore
        // appears several times, and an item with no storage row does not appear.
        List<ItemInventoryQueryRespDto> itemInventoryQueryRespDtos = cargoStorageEoList.stream().map(n -> {
            ItemInventoryQueryRespDto itemInventoryQueryRespDto = new ItemInventoryQueryRespDto();
            String itemCode = cargoCodeMap.get(n.getCargoId());
            itemInventoryQueryRespDto.setItemCode(itemCode);
            itemInventoryQueryRespDto.setAvaNum(n.getAvailable());
            return itemInventoryQueryRespDto;
        }).collect(Collectors.toList());

        return itemInventoryQueryRespDtos;
    }

    @Override
    public RestResponse<String> returnAuditOrderStatus(String preNo) {
        logger.info("反审核更新单据状态");
        QueryWrapper<DRAOrderEo> wrapper = new QueryWrapper<>();
        wrapper.eq("pre_no", preNo);
        // With MyBatis-Plus, selectOne throws if more than one order has this preNo. The assert
        // below throws if there is none.
        DRAOrderEo one = tcbjDRAOrderMapper.selectOne(wrapper);
        AssertUtil.isTrue(Objects.nonNull(one), "该订单的入库单未找到");
        // The status is always reset to waiting for delivery audit, whatever the current status
        // is.
        one.setStatus(OrderStatus.DELIVERY_WAIT_AUDIT);
        tcbjDRAOrderMapper.updateById(one);
        return new RestResponse<>("0", "success");
    }

    @Override
    public RestResponse<String> changeOrderStatus(String preNo, Integer orderStatus) {
        logger.info("更新单据状态");
        QueryWrapper<DRAOrderEo> wrapper = new QueryWrapper<>();
        wrapper.eq("pre_no", preNo);
        DRAOrderEo one = tcbjDRAOrderMapper.selectOne(wrapper);
        AssertUtil.isTrue(Objects.nonNull(one), "该订单的入库单未找到");
        // The given status is written as passed, without checking it against the current status.
        one.setStatus(orderStatus);
        tcbjDRAOrderMapper.updateById(one);
        return new RestResponse<>("0", "success");
    }

    @Override
    public void updateNotiBatch(List<OrderCargoBatchReqDto> orderCargoBatchReqDto) {
        logger.info("修复通知单批次:{}", orderCargoBatchReqDto);
    }

    @Transactional(rollbackFor = Exception.class)
    @Override
    public void combinationActPreempt(TcbjCombinationActReqDto combinationActReqDto) {
        logger.info("combinationActPreempt==>组合套装商品，库存预占接口,combinationActReqDto:{}", LogUtils.buildLogContent(combinationActReqDto));
        // 1. 参数校验
        checkParams(combinationActReqDto);
        // 2. 业务处理
        doCombinationActPreempt(combinationActReqDto);
    }

    /**
     * All steps share one transaction, and any exception, checked ones included, rolls back. The
     * release, the finish flags and both preemption updates are then undone together.
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public void backtrackInventory(TcbjCombinationActBacktrackReqDto combinationActBacktrackReqDto) {
        logger.info("backtrackInventory==>组合套装商品，活动结束，返还库存,combinationActBacktrackReqDto:{}", LogUtils.buildLogContent(combinationActBacktrackReqDto));
        // 1. 参数校验
        AssertUtil.isTrue(null != combinationActBacktrackReqDto, "参数不能为空");
        Long activityId = combinationActBacktrackReqDto.getActivityId();
        // The activity ID must be a positive number and the code must not be blank. Either check
        // throws before anything is read or written.
        AssertUtil.isTrue((null != activityId && activityId > 0L), "活动ID参数有误");
        String activityCode = combinationActBacktrackReqDto.getActivityCode();
        AssertUtil.isTrue(StringUtils.isNotBlank(activityCode), "活动编码参数有误");

        // 2. 以活动ID查询活动库存
        CsActivityInventoryEo csActivityInventoryEo = new CsActivityInventoryEo();
        csActivityInventoryEo.setActivityId(activityId);
        List<CsActivityInventoryEo> activityInventoryEoList = csActivityInventoryDas.selectList(csActivityInventoryEo);
        logger.info("backtrackInventory==>组合套装商品，活动结束，返还库存,activityInventoryEoList:{}", LogUtils.buildLogContent(activityInventoryEoList));
        // With no activity inventory rows, the method returns here. The preemption rows for the
        // activity are then left unchanged as well.
        if (CollectionUtils.isEmpty(activityInventoryEoList)) {
            return;
        }
        // 开始返还库存
        CsInventoryOperateReqDto inventoryOperateReqDto = new CsInventoryOperateReqDto();
        List<CsInventoryOperateCargoReqDto> operateCargoReqDtoList = Lists.newArrayList();
        inventoryOperateReqDto.setInOutFlag(CsInventoryInOutEnum.IN.getCode());
        // The activity code is the source number for this return, so its records trace back to the
        // activity.
        inventoryOperateReqDto.setSourceNo(combinationActBacktrackReqDto.getActivityCode());
        inventoryOperateReqDto.setSourceType(CsInventorySourceTypeEnum.IN_ACT_FINISH_BACKTRACK.getCode());
        inventoryOperateReqDto.setOperateCargoReqDtoList(operateCargoReqDtoList);
        List<CsActivityInventoryLogEo> csActivityInventoryLogEoList = Lists.newArrayList();

        // The key is activityId_warehouseCode_cargoCode_batch, and a null part shows up as the
        // text "null". Two rows with the same key make toMap throw IllegalStateException, which
        // rolls the whole transaction back.
        Map<String, CsActivityInventoryEo> csActEoMap = activityInventoryEoList.stream().collect(Collectors.toMap(eo -> eo.getActivityId() + "_" + eo.getWarehouseCode() + "_" + eo.getCargoCode() + "_" + eo.getBatch(), Function.identity()));
        activityInventoryEoList.forEach(eo -> {
            // 组合sku返还活动库存
            CsInventoryOperateCargoReqDto dto = new CsInventoryOperateCargoReqDto();
            dto.setId(eo.getId());
            dto.setBatch(eo.getBatch());
            // The release below does not read this value. It takes the amount from the activity
            // row's available field in csActEoMap.
            dto.setChangeInventory(eo.getPreempt());
            dto.setActivityId(eo.getActivityId());
            dto.setCargoCode(eo.getCargoCode());
            dto.setWarehouseCode(eo.getWarehouseCode());
            operateCargoReqDtoList.add(dto);
            // 组装记录日志
            // inventoryActivityLogEo组装
            CsActivityInventoryLogEo inventoryActivityLogEo = new CsActivityInventoryLogEo();
            CubeBeanUtils.copyProperties(inventoryActivityLogEo, eo);
            // The id copied from the activity inventory row is cleared, so this log entry is not
            // tied to that row's id.
            inventoryActivityLogEo.setId(null);
            inventoryActivityLogEo.setBeforeBalance(eo.getBalance());
            inventoryActivityLogEo.setChangeBalance(eo.getBalance());
            inventoryActivityLogEo.setAfterBalance(BigDecimal.ZERO);
            inventoryActivityLogEo.setBeforePreempt(eo.getPreempt());
            inventoryActivityLogEo.setChangePreempt(eo.getPreempt());
            inventoryActivityLogEo.setAfterBalance(BigDecimal.ZERO);
            inventoryActivityLogEo.setBeforeCompleted(eo.getCompleted());
            inventoryActivityLogEo.setChangeCompleted(eo.getCompleted());
            inventoryActivityLogEo.setAfterCompleted(BigDecimal.ZERO);
            inventoryActivityLogEo.setBeforeAvailable(eo.getAvailable());
            inventoryActivityLogEo.setChangeAvailable(eo.getAvailable());
            inventoryActivityLogEo.setAfterAvailable(BigDecimal.ZERO);
            inventoryActivityLogEo.setSourceType(CsInventorySourceTypeEnum.IN_ACT_FINISH_BACKTRACK.getCode());

            csActivityInventoryLogEoList.add(inventoryActivityLogEo);
        });

        // 更新活动商品库存
        this.releaseActInventory(inventoryOperateReqDto, inventoryOperateReqDto.getOperateCargoReqDtoList(), csActEoMap);
        // 更新普通商品库存
        this.releaseCommonInventory(inventoryOperateReqDto, inventoryOperateReqDto.getOperateCargoReqDtoList(), csActEoMap);
        // 标记活动库存为结束
        for (CsActivityInventoryEo updateEo : activityInventoryEoList) {
            // The rows are marked terminated only after both release calls, so a failed release
            // leaves them unmarked.
            updateEo.setFinishFlag(CsActivityInventoryStatusEnum.TERMINATE.getCode());
            this.csActivityInventoryDas.updateSelective(updateEo);
        }
        // 更新预占表为不是活动商品
        CsInventoryPreemptionEo preemptionEo = new CsInventoryPreemptionEo();
        preemptionEo.setActivityFlag(YesNoEnum.NO.getValue());
        preemptionEo.setUpdateTime(new Date());
        preemptionEo.setDisplay(YesNoEnum.YES.getValue());

        UpdateWrapper<CsInventoryPreemptionEo> updateWrapper = new UpdateWrapper<>();
        updateWrapper.eq("activity_id", activityId);
        updateWrapper.eq("activity_flag", YesNoEnum.YES.getValue());
        updateWrapper.eq("valid", CsValidFlagEnum.ENABLE.getCode());
        updateWrapper.eq("dr", 0);

        logger.info("更新预占表为不是活动商品");
        // Only valid, undeleted preemption rows still flagged as activity rows are affected. They
        // become ordinary preemptions and are set to display.
        this.csInventoryPreemptionMapper.update(preemptionEo, updateWrapper);

        // 更新活动审核预占为不显示
        preemptionEo = new CsInventoryPreemptionEo();
        preemptionEo.setDisplay(YesNoEnum.NO.getValue());
        preemptionEo.setUpdateTime(new Date());

        updateWrapper = new UpdateWrapper<>();
        updateWrapper.eq("activity_id", activityId);
        updateWrapper.eq("source_type", CsInventorySourceTypeEnum.OUT_ACT_AUDIT_PREEMPT.getCode());
        updateWrapper.eq("display", YesNoEnum.YES.getValue());
        updateWrapper.eq("dr", 0);

        logger.info("更新活动审核预占");
        // This must run after the update above. That update sets display to YES on activity rows.
        // An audit-preempt row matched by both updates ends up hidden only in this order.
        this.csInventoryPreemptionMapper.update(preemptionEo, updateWrapper);
    }

    /**
     * This builds one inbound request under the ACTIVITY strategy for all cargos in actCargoList
     * and returns the service's result. The in/out flag, source number and source type come from
     * inventoryOperateReqDto.
     */
    private Boolean releaseActInventory(CsInventoryOperateReqDto inventoryOperateReqDto, List<CsInventoryOperateCargoReqDto> actCargoList, Map<String, CsActivityInventoryEo> csActEoMap) {
        CsInventoryOperateReqDto actOperateReqDto = new CsInventoryOperateReqDto();
        CubeBeanUtils.copyProperties(actOperateReqDto, inventoryOperateReqDto);
        actOperateReqDto.setOperateCargoReqDtoList(actCargoList);

        ICsInventoryBasicsService activityInventoryService = CsInventoryStrategyUtils.getInventoryService(CsInventoryStrategyEnum.ACTIVITY.getCode());
        logger.info("preemptInventory==>释放预占的活动库存,sourceNo:{},activityInventoryService:{}", inventoryOperateReqDto.getSourceNo(), LogUtils.buildLogContent(activityInventoryService));

        List<CsInventoryInOutBasicsCargoDto> inOutBasicsCargoDtoList = Lists.newArrayList();
        CsInventoryInOutBasicsDto csInventoryInOutBasicsDto = new CsInventoryInOutBasicsDto();
        csInventoryInOutBasicsDto.setInOutFlag(inventoryOperateReqDto.getInOutFlag());
        csInventoryInOutBasicsDto.setStrategy(CsInventoryStrategyEnum.ACTIVITY.getCode());
        csInventoryInOutBasicsDto.setNegativeValidate(YesNoEnum.YES.getValue());
        csInventoryInOutBasicsDto.setSourceNo(inventoryOperateReqDto.getSourceNo());
        csInventoryInOutBasicsDto.setSourceType(inventoryOperateReqDto.getSourceType());

        // 以活动库存的可用量取负值作为释放量，无对应活动库存的商品跳过
        for (CsInventoryOperateCargoReqDto actDto : actCargoList) {
            // This must build the key exactly as the map in backtrackInventory does. Otherwise
            // every lookup misses and no activity inventory is released.
            String key = actDto.getActivityId() + "_" + actDto.getWarehouseCode() + "_" + actDto.getCargoCode() + "_" + actDto.getBatch();
            CsActivityInventoryEo csActivityInventoryEo = csActEoMap.get(key);
            // Cargos with no activity row under the same key are left out of the request.
            if (null == csActivityInventoryEo) {
                continue;
            }

            CsInventoryInOutBasicsCargoDto inOutBasicsCargoDto = new CsInventoryInOutBasicsCargoDto();
            inOutBasicsCargoDto.setId(actDto.getId());
            inOutBasicsCargoDto.setCargoCode(actDto.getCargoCode());
            inOutBasicsCargoDto.setActivityFlag(YesNoEnum.YES.getValue());
            inOutBasicsCargoDto.setActivityId(actDto.getActivityId());

            BigDecimal available = csActivityInventoryEo.getAvailable() == null ? BigDecimal.ZERO : csActivityInventoryEo.getAvailable();
            // A zero or missing available amount sends null, so that row gets no balance or
            // available change. Any other value is always sent as a negative amount. For example,
            // available 30 becomes -30, and -5 stays -5.
            BigDecimal updateDecimal = BigDecimal.ZERO.compareTo(available) == 0 ? null : available.abs().negate();
            inOutBasicsCargoDto.setBalance(updateDecimal);
            inOutBasicsCargoDto.setAvailable(updateDecimal);

            inOutBasicsCargoDto.setWarehouseCode(actDto.getWarehouseCode());
            inOutBasicsCargoDto.setBatch(actDto.getBatch());
            inOutBasicsCargoDto.setCargoProportion(actDto.getCargoProportion());

            inOutBasicsCargoDtoList.add(inOutBasicsCargoDto);
        }
        csInventoryInOutBasicsDto.setInOutBasicsCargoDtoList(inOutBasicsCargoDtoList);
        logger.info("preemptInventory==>活动结束，释放预占的活动库存,即将调用入库,sourceNo:{},csInventoryInOutBasicsDto:{}", inventoryOperateReqDto.getSourceNo(), LogUtils.buildLogContent(csInventoryInOutBasicsDto));
        // All cargos go to the activity inventory service in a single call.
        Boolean commonFlag = activityInventoryService.inInventory(csInventoryInOutBasicsDto);
        logger.info("preemptInventory==>活动结束，释放预占的活动库存,入库后的操作结果,sourceNo:{},commonFlag:{}", inventoryOperateReqDto.getSourceNo(), LogUtils.buildLogContent(commonFlag));
        return commonFlag;
    }

}
