package com.brasanor.yundt.cube.center.inventory.biz.service.impl.inventory;

import cn.hutool.core.collection.CollectionUtil;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.cube.center.inventory.biz.enus.OrderTypeEnu;
import com.brasanor.yundt.cube.center.inventory.biz.enus.StorageTypeEnu;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.basics.CsInventoryStrategyUtils;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.basics.ICsInventoryBasicsService;
import com.brasanor.yundt.cube.center.inventory.biz.service.inventory.ITcbjInventoryService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dao.eo.CargoStorageEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.ChangeLogEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.InventoryActivityEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsActivityInventoryEo;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.TcbjChangeLogMapper;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.inventory.CsActivityInventoryMapper;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.TcbjInventoryActReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.resp.TcbjInventoryActDetailRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.resp.TcbjInventoryActRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.basics.CsInventoryInOutBasicsCargoDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.basics.CsInventoryInOutBasicsDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsInventoryOperateCargoReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsInventoryOperateReqDto;
import com.brasanor.yundt.cube.center.inventory.enums.CsInventoryStrategyEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.YesNoEnum;
import com.google.common.collect.Lists;
import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Spring service for combination suite activity inventory. It queries activity stock grouped per
 * activity and holds helpers for releasing that stock and logging an activity's end.
 */
@Service
public class TcbjInventoryServiceImpl implements ITcbjInventoryService {

    private static final Logger logger = LoggerFactory.getLogger(TcbjInventoryServiceImpl.class);

    @Resource
    private TcbjChangeLogMapper tcbjChangeLogMapper;

    @Autowired
    private CsActivityInventoryMapper csActivityInventoryMapper;

    /**
     * 释放逻辑仓库存
     */
    private Boolean releaseCommonInventory(CsInventoryOperateReqDto inventoryOperateReqDto, List<CsInventoryOperateCargoReqDto> commonCargoList, Map<String, CsActivityInventoryEo> csActEoMap) {
        // Releases activity stock back to the logic warehouse. One in-inventory call is made for
        // the whole cargo list, and its result is returned as is.
        logger.info("preemptInventory==>释放预占的逻辑仓库存,inventoryOperateReqDto:{},commonCargoList:{}", LogUtils.buildLogContent(inventoryOperateReqDto), LogUtils.buildLogContent(commonCargoList));
        CsInventoryOperateReqDto commonOperateReqDto = new CsInventoryOperateReqDto();
        CubeBeanUtils.copyProperties(commonOperateReqDto, inventoryOperateReqDto);
        commonOperateReqDto.setOperateCargoReqDtoList(commonCargoList);
        //获取逻辑仓实现类
        ICsInventoryBasicsService logicInventoryService = CsInventoryStrategyUtils.getInventoryService(CsInventoryStrategyEnum.LOGIC.getCode());
        logger.info("preemptInventory==>释放预占的逻辑仓库存,logicInventoryService:{}", LogUtils.buildLogContent(logicInventoryService));
        //封装调用逻辑仓入库所需数据
        List<CsInventoryInOutBasicsCargoDto> inOutBasicsCargoDtoList = Lists.newArrayList();
        CsInventoryInOutBasicsDto csInventoryInOutBasicsDto = new CsInventoryInOutBasicsDto();
        csInventoryInOutBasicsDto.setInOutFlag(inventoryOperateReqDto.getInOutFlag());
        csInventoryInOutBasicsDto.setStrategy(CsInventoryStrategyEnum.LOGIC.getCode());
        //沿用请求中是否校验负库存的标识
        csInventoryInOutBasicsDto.setNegativeValidate(inventoryOperateReqDto.getNegativeValidate());
        csInventoryInOutBasicsDto.setSourceNo(inventoryOperateReqDto.getSourceNo());
        csInventoryInOutBasicsDto.setSourceType(inventoryOperateReqDto.getSourceType());
        csInventoryInOutBasicsDto.setUpdateTotalFlag(YesNoEnum.YES.getValue());
        for (CsInventoryOperateCargoReqDto commonDto : commonCargoList) {
            // The key must be built exactly as the keys of csActEoMap are:
            // activityId_warehouseCode_cargoCode_batch. String concatenation turns a null part
            // into the text "null", so activity 12, warehouse W1, cargo C9 with no batch gives
            // "12_W1_C9_null".
            String key = commonDto.getActivityId() + "_" + commonDto.getWarehouseCode() + "_" + commonDto.getCargoCode() + "_" + commonDto.getBatch();
            CsActivityInventoryEo csActivityInventoryEo = csActEoMap.get(key);
            // Cargo lines with no matching activity row are dropped without error. If none match,
            // the logic warehouse is still called with an empty cargo list.
            if (null == csActivityInventoryEo) {
                continue;
            }
            CsInventoryInOutBasicsCargoDto inOutBasicsCargoDto = new CsInventoryInOutBasicsCargoDto();
            inOutBasicsCargoDto.setCargoCode(commonDto.getCargoCode());
            inOutBasicsCargoDto.setActivityFlag(YesNoEnum.NO.getValue());
            // Activity allocation is always sent as zero or negative, and preempt and completed as
            // zero or positive, whatever sign the stored values carry. A balance of 30 or of -30
            // both become -30, and a preempt of -4 becomes 4. A null value stays null.
            inOutBasicsCargoDto.setActivityAllocate(csActivityInventoryEo.getBalance() == null ? null :csActivityInventoryEo.getBalance().abs().negate());
            inOutBasicsCargoDto.setPreempt(csActivityInventoryEo.getPreempt() == null ? null :csActivityInventoryEo.getPreempt().abs());
            inOutBasicsCargoDto.setCompleted(csActivityInventoryEo.getCompleted() == null ? null :csActivityInventoryEo.getCompleted().abs());
            inOutBasicsCargoDto.setWarehouseCode(commonDto.getWarehouseCode());
            inOutBasicsCargoDto.setBatch(commonDto.getBatch());
            inOutBasicsCargoDtoList.add(inOutBasicsCargoDto);
        }
        csInventoryInOutBasicsDto.setInOutBasicsCargoDtoList(inOutBasicsCargoDtoList);
        logger.info("preemptInventory==>活动结束，释放预占的逻辑仓库存,即将调用入库,csInventoryInOutBasicsDto:{}", LogUtils.buildLogContent(csInventoryInOutBasicsDto));
        //调用逻辑仓入库
        Boolean commonFlag = logicInventoryService.inInventory(csInventoryInOutBasicsDto);
        logger.info("preemptInventory==>活动结束，释放预占的逻辑仓库存,入库后的操作结果,commonFlag:{}", LogUtils.buildLogContent(commonFlag));
        return commonFlag;
    }

    /**
     * 活动结束，记录预占库存与可用库存的变更日志
     */
    private void finishActInsertLog(InventoryActivityEo surplusEo, CargoStorageEo batchStorage, BigDecimal activitySurplus) {
        // Writes two change log rows for one activity end: preempt falls by activitySurplus and
        // available rises by the same amount. With preempt 50, available 20 and surplus 8, the
        // rows read 50 to 42 and 20 to 28, each with change 8.
        logger.info("finishActInsertLog==>surplusEo:{},batchStorage:{},activitySurplus:{}", LogUtils.buildLogContent(surplusEo), LogUtils.buildLogContent(batchStorage), activitySurplus);
        ChangeLogEo changeLogEo = new ChangeLogEo();
        changeLogEo.setRelevanceNo(surplusEo.getActivityCode());
        // A null preempt counts as zero. batchStorage must carry a non-null available, which is
        // used as is below.
        BigDecimal preempt = BigDecimal.ZERO;
        if (batchStorage.getPreempt() != null) {
            preempt = batchStorage.getPreempt();
        }
        BeanUtils.copyProperties(batchStorage, changeLogEo);
        changeLogEo.setOrderType(OrderTypeEnu.INVOKE_COMBINATION_ACT_FINISH.getCode());
        changeLogEo.setType(StorageTypeEnu.PREEMPT.getCode());
        // The copy brings over the storage row's id and update time. Clearing them makes the
        // insert create a new log row instead of reusing the storage row's key.
        changeLogEo.setId(null);
        changeLogEo.setNewNum(preempt.subtract(activitySurplus));
        changeLogEo.setChangeNum(activitySurplus);
        changeLogEo.setOldNum(preempt);
        changeLogEo.setUpdateTime(null);
        int insert = tcbjChangeLogMapper.insert(changeLogEo);

        changeLogEo.setType(StorageTypeEnu.AVAILABLE.getCode());
        changeLogEo.setUpdateTime(null);
        // The same entity is reused for the second row, and the first insert may have written its
        // generated id back into it. So id and update time are cleared again before inserting.
        // Order type, relevance number and the copied storage fields carry over unchanged.
        changeLogEo.setId(null);
        changeLogEo.setNewNum(batchStorage.getAvailable().add(activitySurplus));
        changeLogEo.setChangeNum(activitySurplus);
        changeLogEo.setOldNum(batchStorage.getAvailable());
        logger.info("finishActInsertLog==>changeLogEo:{}", LogUtils.buildLogContent(changeLogEo));
        tcbjChangeLogMapper.insert(changeLogEo);
        // Only the first insert's row count is logged.
        logger.info("插入操作日志完成{},{}", JSON.toJSONString(changeLogEo), insert);
    }

    /**
     * 查询一个或者多个组合套装活动的商品库存信息
     */
    @Override
    public List<TcbjInventoryActRespDto> inventoryActQuery(TcbjInventoryActReqDto inventoryActReqDto) {
        logger.info("inventoryActQuery==>组合套装活动商品,库存查询,inventoryActReqDto:{}", LogUtils.buildLogContent(inventoryActReqDto));
        // A null request fails here, before any query is run.
        AssertUtil.isTrue(null != inventoryActReqDto, "参数不能为空");
        List<TcbjInventoryActRespDto> inventoryActRespDtoList = Lists.newArrayList();
        //查询库存活动的数据
        QueryWrapper<CsActivityInventoryEo> inventoryActivityEoQueryWrapper = buildCsActivityInventoryQueryWrapper(inventoryActReqDto);
        logger.info("inventoryActQuery==>查询参数,inventoryActivityEoQueryWrapper:{}", LogUtils.buildLogContent(inventoryActivityEoQueryWrapper));
        List<CsActivityInventoryEo> inventoryActivityEoList = csActivityInventoryMapper.selectList(inventoryActivityEoQueryWrapper);
        logger.info("inventoryActQuery==>查询到的集合数据,inventoryActivityEoList:{}", LogUtils.buildLogContent(inventoryActivityEoList));
        if (CollectionUtil.isEmpty(inventoryActivityEoList)) {
            // No matching rows gives an empty list, never null.
            return inventoryActRespDtoList;
        }

        //活动ID 纬度分组
        Map<Long, List<CsActivityInventoryEo>> inventoryActEoGroupMap = inventoryActivityEoList.stream().collect(Collectors.groupingBy(CsActivityInventoryEo::getActivityId));
        logger.info("inventoryActQuery==>分组后的数据,inventoryActEoGroupMap:{}", LogUtils.buildLogContent(inventoryActEoGroupMap));
        for (Map.Entry<Long, List<CsActivityInventoryEo>> entry : inventoryActEoGroupMap.entrySet()) {
            List<CsActivityInventoryEo> actEoList = entry.getValue();
            if (CollectionUtil.isEmpty(actEoList)) {
                continue;
            }
            // Activity code, name and original quantity come from the first row of each group, so
            // all rows of one activity are expected to agree on them.
            CsActivityInventoryEo inventoryActivityEo = actEoList.get(0);
            TcbjInventoryActRespDto tcbjInventoryActRespDto = new TcbjInventoryActRespDto();
            List<TcbjInventoryActDetailRespDto> detailRespDtoList = Lists.newArrayList();
            tcbjInventoryActRespDto.setDetailRespDtoList(detailRespDtoList);
            tcbjInventoryActRespDto.setActivityId(inventoryActivityEo.getActivityId());
            tcbjInventoryActRespDto.setActivityCode(inventoryActivityEo.getActivityCode());
            tcbjInventoryActRespDto.setActivityName(inventoryActivityEo.getActivityName());
            tcbjInventoryActRespDto.setOriginalActivityNum(inventoryActivityEo.getActivityNum());

            for (CsActivityInventoryEo tempActEo : actEoList) {
                TcbjInventoryActDetailRespDto inventoryActDetailRespDto = new TcbjInventoryActDetailRespDto();
                inventoryActDetailRespDto.setCargoId(tempActEo.getCargoId());
                inventoryActDetailRespDto.setCargoCode(tempActEo.getCargoCode());
                inventoryActDetailRespDto.setCargoName(tempActEo.getCargoName());
                inventoryActDetailRespDto.setWarehouseId(tempActEo.getWarehouseId());
                inventoryActDetailRespDto.setWarehouseCode(tempActEo.getWarehouseCode());
                inventoryActDetailRespDto.setWarehouseName(tempActEo.getWarehouseName());
                inventoryActDetailRespDto.setActivityBalance(tempActEo.getBalance());
                // Sold is preempt plus completed, so 3 preempted and 5 completed gives 8, and both
                // must be non-null. Surplus is the row's available quantity as stored.
                inventoryActDetailRespDto.setActivitySold(tempActEo.getPreempt().add(tempActEo.getCompleted()));
                inventoryActDetailRespDto.setActivitySurplus(tempActEo.getAvailable());
                detailRespDtoList.add(inventoryActDetailRespDto);
            }
            inventoryActRespDtoList.add(tcbjInventoryActRespDto);
        }
        logger.info("inventoryActQuery==>返回数据,inventoryActRespDtoList:{}", LogUtils.buildLogContent(inventoryActRespDtoList));

        return inventoryActRespDtoList;
    }


    /**
     * Every condition is joined with AND, so a single value and its list version narrow each
     * other. For example, cargoId 1 with cargoIdList [2, 3] matches nothing. Blank strings, null
     * ids and empty lists add no condition.
     */
    private QueryWrapper<CsActivityInventoryEo> buildCsActivityInventoryQueryWrapper(TcbjInventoryActReqDto inventoryActReqDto) {
        QueryWrapper<CsActivityInventoryEo> inventoryActivityEoQueryWrapper = new QueryWrapper<>();
        if (StringUtils.isNotBlank(inventoryActReqDto.getBatch())) {
            inventoryActivityEoQueryWrapper.eq("batch", inventoryActReqDto.getBatch());
        }
        if (null != inventoryActReqDto.getCargoId()) {
            inventoryActivityEoQueryWrapper.eq("cargo_id", inventoryActReqDto.getCargoId());
        }
        if (StringUtils.isNotBlank(inventoryActReqDto.getCargoCode())) {
            inventoryActivityEoQueryWrapper.eq("cargo_code", inventoryActReqDto.getCargoCode());
        }
        if (null != inventoryActReqDto.getWarehouseId()) {
            inventoryActivityEoQueryWrapper.eq("warehouse_id", inventoryActReqDto.getWarehouseId());
        }
        if (StringUtils.isNotBlank(inventoryActReqDto.getWarehouseCode())) {
            inventoryActivityEoQueryWrapper.eq("warehouse_code", inventoryActReqDto.getWarehouseCode());
        }
        if (null != inventoryActReqDto.getActivityId()) {
            inventoryActivityEoQueryWrapper.eq("activity_id", inventoryActReqDto.getActivityId());
        }
        if (StringUtils.isNotBlank(inventoryActReqDto.getActivityCode())) {
            inventoryActivityEoQueryWrapper.eq("activity_code", inventoryActReqDto.getActivityCode());
        }
        if (CollectionUtil.isNotEmpty(inventoryActReqDto.getCargoIdList())) {
            inventoryActivityEoQueryWrapper.in("cargo_id", inventoryActReqDto.getCargoIdList());
        }
        if (CollectionUtil.isNotEmpty(inventoryActReqDto.getCargoCodeList())) {
            inventoryActivityEoQueryWrapper.in("cargo_code", inventoryActReqDto.getCargoCodeList());
        }
        if (CollectionUtil.isNotEmpty(inventoryActReqDto.getWarehouseIdList())) {
            inventoryActivityEoQueryWrapper.in("warehouse_id", inventoryActReqDto.getWarehouseIdList());
        }
        if (CollectionUtil.isNotEmpty(inventoryActReqDto.getWarehouseCodeList())) {
            inventoryActivityEoQueryWrapper.in("warehouse_code", inventoryActReqDto.getWarehouseCodeList());
        }
        if (CollectionUtil.isNotEmpty(inventoryActReqDto.getActivityIdList())) {
            inventoryActivityEoQueryWrapper.in("activity_id", inventoryActReqDto.getActivityIdList());
        }
        if (CollectionUtil.isNotEmpty(inventoryActReqDto.getActivityCodeList())) {
            inventoryActivityEoQueryWrapper.in("activity_code", inventoryActReqDto.getActivityCodeList());
        }
        if (CollectionUtil.isNotEmpty(inventoryActReqDto.getBatchList())) {
            inventoryActivityEoQueryWrapper.in("batch", inventoryActReqDto.getBatchList());
        }
        return inventoryActivityEoQueryWrapper;
    }


    /**
     * Builds the same conditions as buildCsActivityInventoryQueryWrapper, but against
     * InventoryActivityEo with the same column names. The two builders repeat each other's rules
     * field by field.
     */
    private QueryWrapper<InventoryActivityEo> buildQueryWrapper(TcbjInventoryActReqDto inventoryActReqDto) {
        QueryWrapper<InventoryActivityEo> inventoryActivityEoQueryWrapper = new QueryWrapper<>();
        if (StringUtils.isNotBlank(inventoryActReqDto.getBatch())) {
            inventoryActivityEoQueryWrapper.eq("batch", inventoryActReqDto.getBatch());
        }
        if (null != inventoryActReqDto.getCargoId()) {
            inventoryActivityEoQueryWrapper.eq("cargo_id", inventoryActReqDto.getCargoId());
        }
        if (StringUtils.isNotBlank(inventoryActReqDto.getCargoCode())) {
            inventoryActivityEoQueryWrapper.eq("cargo_code", inventoryActReqDto.getCargoCode());
        }
        if (null != inventoryActReqDto.getWarehouseId()) {
            inventoryActivityEoQueryWrapper.eq("warehouse_id", inventoryActReqDto.getWarehouseId());
        }
        if (StringUtils.isNotBlank(inventoryActReqDto.getWarehouseCode())) {
            inventoryActivityEoQueryWrapper.eq("warehouse_code", inventoryActReqDto.getWarehouseCode());
        }
        if (null != inventoryActReqDto.getActivityId()) {
            inventoryActivityEoQueryWrapper.eq("activity_id", inventoryActReqDto.getActivityId());
        }
        if (StringUtils.isNotBlank(inventoryActReqDto.getActivityCode())) {
            inventoryActivityEoQueryWrapper.eq("activity_code", inventoryActReqDto.getActivityCode());
        }
        if (CollectionUtil.isNotEmpty(inventoryActReqDto.getCargoIdList())) {
            inventoryActivityEoQueryWrapper.in("cargo_id", inventoryActReqDto.getCargoIdList());
        }
        if (CollectionUtil.isNotEmpty(inventoryActReqDto.getCargoCodeList())) {
            inventoryActivityEoQueryWrapper.in("cargo_code", inventoryActReqDto.getCargoCodeList());
        }
        if (CollectionUtil.isNotEmpty(inventoryActReqDto.getWarehouseIdList())) {
            inventoryActivityEoQueryWrapper.in("warehouse_id", inventoryActReqDto.getWarehouseIdList());
        }
        if (CollectionUtil.isNotEmpty(inventoryActReqDto.getWarehouseCodeList())) {
            inventoryActivityEoQueryWrapper.in("warehouse_code", inventoryActReqDto.getWarehouseCodeList());
        }
        if (CollectionUtil.isNotEmpty(inventoryActReqDto.getActivityIdList())) {
            inventoryActivityEoQueryWrapper.in("activity_id", inventoryActReqDto.getActivityIdList());
        }
        if (CollectionUtil.isNotEmpty(inventoryActReqDto.getActivityCodeList())) {
            inventoryActivityEoQueryWrapper.in("activity_code", inventoryActReqDto.getActivityCodeList());
        }
        if (CollectionUtil.isNotEmpty(inventoryActReqDto.getBatchList())) {
            inventoryActivityEoQueryWrapper.in("batch", inventoryActReqDto.getBatchList());
        }
        return inventoryActivityEoQueryWrapper;
    }

}
