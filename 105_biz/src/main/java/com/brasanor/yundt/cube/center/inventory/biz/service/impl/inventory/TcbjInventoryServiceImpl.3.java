package com.brasanor.yundt.cube.center.inventory.biz.service.impl.inventory;

import cn.hutool.core.collection.CollectionUtil;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.huieryun.lock.api.ILockService;
import com.brasanor.huieryun.lock.api.Mutex;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.biz.enus.OrderTypeEnu;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.basics.CsInventoryStrategyUtils;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.basics.ICsInventoryBasicsService;
import com.brasanor.yundt.cube.center.inventory.biz.service.inventory.ITcbjInventoryService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dao.eo.CargoOccupyEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.CargoStorageEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.ChangeLogEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.StdCargoStorageEo;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.CargoStorageMapper;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.TcbjCargoOccupyMapper;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.TcbjProOccupyItemReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.TcbjProOccupyReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.basics.CsInventoryInOutBasicsCargoDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.basics.CsInventoryInOutBasicsDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsInventoryOperateCargoReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsInventoryOperateReqDto;
import com.brasanor.yundt.cube.center.inventory.enums.CsActivityInventoryStatusEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsInventoryStrategyEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.YesNoEnum;
import com.google.common.collect.Lists;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Inventory service for combination-set activities: pre-occupies warehouse stock per order,
 * checking batch or total balance before writing occupy records.
 */
@Service
public class TcbjInventoryServiceImpl implements ITcbjInventoryService {

    /**
     * 日志类
     */
    private static final Logger logger = LoggerFactory.getLogger(TcbjInventoryServiceImpl.class);

    @Resource
    private TcbjCargoOccupyMapper tcbjCargoOccupyMapper;

    @Autowired
    private CargoStorageMapper cargoStorageMapper;

    @Resource
    private ICacheService cacheService;

    @Resource
    private ILockService lockService;

    /**
     * Every write here runs in one transaction that rolls back on any exception, so a thrown
     * BizException undoes the records and the cancel step before it.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public RestResponse<String> preOccupyActCreate(TcbjProOccupyReqDto tcbjProOccupyReqDto) {
        logger.info("preOccupyActCreate==>组合套装活动,预占库存入参数,tcbjProOccupyReqDto:{}", LogUtils.buildLogContent(tcbjProOccupyReqDto));

        //验证是否占用调整锁
        Object flag = cacheService.getCache("ADJUST_LOCK_KEY", Object.class);
        // A cached adjust flag blocks all pre-occupation while stock is being counted; this check
        // runs before the lock is taken.
        if (flag != null) {
            throw new BizException("-1", "库存盘点中，请稍后再试！");
        }

        Mutex mutex = null;
        try {
            // All callers share one lock key, so pre-occupation is serialized across orders and
            // warehouses, not only per cargo.
            mutex = lockService.lock("CARGO_LOCK_TABLE_NAME", "CARGO_LOCK_KEY", 10, 5, TimeUnit.SECONDS);//获取锁
            logger.info("mutex==>mutex:{},线程ID:{}", LogUtils.buildLogContent(mutex), Thread.currentThread().getId());
            // A null mutex means the lock was not obtained; fail at once rather than check stock
            // without it.
            if (null == mutex) {//如果没抢到锁则直接失败
                throw new BizException("获取分布式锁失败~");
            }

            //根据订单号到正品库存预占记录表中查询是否存在预占记录数据
            QueryWrapper<CargoOccupyEo> qwrapper = new QueryWrapper();
            qwrapper.eq("order_no", tcbjProOccupyReqDto.getOrderNo());
            qwrapper.eq("dr", 0);

            // Only null batches are dropped, so an empty-string batch still sends the request down
            // the batch path.
            List<String> batchList = tcbjProOccupyReqDto.getTcbjProOccupyItemReqDtos().stream().map(TcbjProOccupyItemReqDto::getBatch).collect(Collectors.toList());
            //去掉空的批次号
            batchList.removeAll(Collections.singleton(null));
            List<TcbjProOccupyItemReqDto> tcbjProOccupyItemReqDtoList = tcbjProOccupyReqDto.getTcbjProOccupyItemReqDtos();
            // If any item carries a batch, the whole request takes the batch path and items
            // without a batch are not merged.
            if (CollectionUtil.isNotEmpty(batchList)) {
                //审核单存在的话校验是否存在预占，先做预占回滚，在反向预占
                String auditType = tcbjProOccupyReqDto.getAuditType();
                // Audit type "2" releases this order's existing pre-occupation first, so the
                // duplicate check below does not reject the re-audit. It is a direct call, so it
                // shares this transaction and is undone if the check later fails.
                if (StringUtils.isNotEmpty(auditType) && StringUtils.equals("2", auditType)) {
                    cancelPreOccupy(tcbjProOccupyReqDto.getOrderNo(), "101", true, true);
                }

                //批次号不为空时按批次号维度查询
                qwrapper.in("batch", batchList);
            } else {
                //如果批次号为空，按商品编码分组合并数量
                Map<String, TcbjProOccupyItemReqDto> groupByCardgoList = tcbjProOccupyItemReqDtoList.stream().filter(e -> StringUtils.isEmpty(e.getBatch()))
                        .collect(Collectors.toMap(TcbjProOccupyItemReqDto::getCargoCode, Function.identity(), (m1, m2) -> {
                            // Items with the same cargo code collapse into one, and the total is
                            // written into the later request item itself, e.g. nums 3 and 5 become
                            // one item with 8.
                            m2.setNum(m2.getNum() + m1.getNum());
                            return m2;
                        }));
                // The stock check loops over this merged list, while the saving loop below walks
                // the request's own item list.
                tcbjProOccupyItemReqDtoList = Lists.newArrayList(groupByCardgoList.values());
            }
            //查询预占数据
            List<CargoOccupyEo> list = this.tcbjCargoOccupyMapper.selectList(qwrapper);
            //如果存在说明已经预占过
            if (CollectionUtil.isNotEmpty(list)) {
                //如果存在则直接响应预占错误
                throw new BizException("此单号已经预占批次号库存，请勿重复预占！");
            }

            //保存库存不足的明细(接口锁定，不需要用并发安全的集合)
            List<TcbjProOccupyItemReqDto> unEnoughList = new ArrayList<>();

            // Every short item is collected before failing, so the error lists all of them and not
            // just the first.
            tcbjProOccupyItemReqDtoList.forEach(e -> {
                    //检查库存是否满足
                    QueryWrapper<CargoStorageEo> storageEoQuerywrapper1 = new QueryWrapper();
                    storageEoQuerywrapper1.eq("dr", "0");
                    storageEoQuerywrapper1.eq("warehouse_code", e.getWarehouseCode());
                    storageEoQuerywrapper1.eq("cargo_code", e.getCargoCode());
                    //查询该商品在该仓库的有效预占记录
                    QueryWrapper<CargoOccupyEo> occQueryWrapper = new QueryWrapper<>();
                    occQueryWrapper.eq("cargo_code", e.getCargoCode());
                    occQueryWrapper.eq("warehouse_code", e.getWarehouseCode());
                    // Valid occupy rows from every order count here, not only this order's.
                    occQueryWrapper.eq("valid", 1);
                    logger.info("occQueryWrapper==>occQueryWrapper:{},orderNo:{}", LogUtils.buildLogContent(occQueryWrapper), tcbjProOccupyReqDto.getOrderNo());
                    List<CargoOccupyEo> cargoOccupyEos = tcbjCargoOccupyMapper.selectList(occQueryWrapper);
                    logger.info("storageEoQuerywrapper==>cargoOccupyEos:{},orderNo:{}", LogUtils.buildLogContent(cargoOccupyEos), tcbjProOccupyReqDto.getOrderNo());
                    BigDecimal occPreempt = BigDecimal.ZERO;
                    if (CollectionUtil.isNotEmpty(cargoOccupyEos)) {
                        // Only occupy rows with a batch are summed, e.g. batched rows of 2 and 3
                        // plus an unbatched row of 4 give 5.
                        occPreempt = BigDecimal.valueOf(cargoOccupyEos.stream().filter(a -> StringUtils.isNotEmpty(a.getBatch()))
                                .mapToDouble(CargoOccupyEo::getNum)
                                .sum());
                    }
                    // This uses isNotBlank, while the merge above filters with isEmpty, so a
                    // whitespace-only batch takes this branch.
                    if (StringUtils.isNotBlank(e.getBatch())) {
                        //按照批次号校验数量即可
                        storageEoQuerywrapper1.eq("batch", e.getBatch());
                        logger.info("storageEoQuerywrapper==>storageEoQuerywrapper:{},orderNo:{}", LogUtils.buildLogContent(storageEoQuerywrapper1), tcbjProOccupyReqDto.getOrderNo());
                        // selectOne expects at most one storage row per warehouse, cargo and
                        // batch; more rows make the query fail.
                        CargoStorageEo batchStorage = cargoStorageMapper.selectOne(storageEoQuerywrapper1);
                        logger.info("storageEoQuerywrapper==>batchStorage:{},orderNo:{}", LogUtils.buildLogContent(batchStorage), tcbjProOccupyReqDto.getOrderNo());
                        //如果为空 或者 库存余额小于预占数量 归为库存不足
                        if (batchStorage == null || batchStorage.getBalance().compareTo(new BigDecimal(e.getNum())) < 0) {
                            unEnoughList.add(e);
                        }
                    } else {
                        //批次号为空时，校验所有批次库存合计是否满足本次数量加已有批次预占数量
                        QueryWrapper<CargoStorageEo> batchStorage = new QueryWrapper();
                        batchStorage.eq("dr", "0");
                        batchStorage.eq("cargo_code", e.getCargoCode());
                        batchStorage.eq("warehouse_code", e.getWarehouseCode());
                        // Only storage rows with a batch count toward the total.
                        batchStorage.isNotNull("batch");
                        logger.info("storageEoQuerywrapper==>batchStorage:{},orderNo:{}", LogUtils.buildLogContent(batchStorage), tcbjProOccupyReqDto.getOrderNo());
                        List<CargoStorageEo> cargoStorageEos = cargoStorageMapper.selectList(batchStorage);
                        logger.info("storageEoQuerywrapper==>cargoStorageEos:{},orderNo:{}", LogUtils.buildLogContent(cargoStorageEos), tcbjProOccupyReqDto.getOrderNo());
                        if (CollectionUtil.isEmpty(cargoStorageEos)) {
                            unEnoughList.add(e);
                        } else if (CollectionUtil.isNotEmpty(cargoStorageEos)) {
                            // Balances of 10 and 6 give 16: a request of 8 with occPreempt 5 needs
                            // 13 and passes, while 12 needs 17 and is short.
                            BigDecimal balance = cargoStorageEos.stream().map(StdCargoStorageEo::getBalance).reduce(BigDecimal.ZERO, BigDecimal::add);
                            if (balance.compareTo(new BigDecimal(e.getNum()).add(occPreempt)) < 0) {
                                unEnoughList.add(e);
                            }
                        }
                    }

            });
            logger.info("校验后的==>unEnoughList:{},orderNo:{}", LogUtils.buildLogContent(unEnoughList), tcbjProOccupyReqDto.getOrderNo());
            // Nothing has been inserted yet at this point, so a shortage leaves no occupy records
            // behind.
            if (CollectionUtil.isNotEmpty(unEnoughList)) {
                //预占失败
                throw new BizException("预占失败，批次号库存数量不足====>" + JSON.toJSONString(unEnoughList));
            }

            //逐条明细保存预占记录
            for (TcbjProOccupyItemReqDto dto : tcbjProOccupyReqDto.getTcbjProOccupyItemReqDtos()) {
                //循环保存数据
                CargoOccupyEo occupyEo = new CargoOccupyEo();
                // Names, IDs and codes start as blanks or zero and are filled from the first
                // storage row below.
                occupyEo.setOrderNo(tcbjProOccupyReqDto.getOrderNo());
                occupyEo.setBatch(dto.getBatch());
                occupyEo.setCargoId(0l);
                occupyEo.setCargoCode(dto.getCargoCode());
                occupyEo.setCargoName("");
                occupyEo.setCargoNo("");
                occupyEo.setWarehouseId(0l);
                occupyEo.setWarehouseCode(dto.getWarehouseCode());
                occupyEo.setWarehouseName("");
                occupyEo.setWarepos("");
                occupyEo.setNum(dto.getNum());
                occupyEo.setValid(1);
                occupyEo.setExtension("");
                occupyEo.setInstanceId(0l);
                occupyEo.setCreatePerson("");
                occupyEo.setCreateTime(new Date());
                occupyEo.setUpdatePerson("");
                occupyEo.setUpdateTime(new Date());
                occupyEo.setDr(0);
                occupyEo.setOrderType(tcbjProOccupyReqDto.getOrderType());
                //组合套装活动预占

                occupyEo.setActivityId(dto.getActivityId());
                occupyEo.setCombinationFlag(1);
                occupyEo.setActivityType("COMBINATION_ACTIVITY");
                occupyEo.setOrderType(OrderTypeEnu.INVOKE_COMBINATION_ACT_PREEMPT.getCode());

                //根据商品编码+仓库code查询库存量数据
                QueryWrapper<CargoStorageEo> storageEoQuerywrapper = new QueryWrapper();
                storageEoQuerywrapper.eq("dr", "0");
                storageEoQuerywrapper.eq("warehouse_code", occupyEo.getWarehouseCode());
                storageEoQuerywrapper.eq("cargo_code", occupyEo.getCargoCode());
                //多条件查询后，按照先进先出
                storageEoQuerywrapper.orderByAsc("create_time");
                // Rows are ordered by create_time so the earliest row supplies the names and IDs,
                // and preOccupy receives this same wrapper.
                List<CargoStorageEo> cargoStorageList = cargoStorageMapper.selectList(storageEoQuerywrapper);
                ChangeLogEo changeLogEo = new ChangeLogEo();
                //关联单号
                changeLogEo.setRelevanceNo(occupyEo.getOrderNo());
                //预占库存对应的动作
                changeLogEo.setOrderType(OrderTypeEnu.INVOKE_COMBINATION_ACT_PREEMPT.getCode());
                //保存
                if (cargoStorageList != null && cargoStorageList.size() > 0) {
                    //赋值仓库名称
                    occupyEo.setWarehouseName(cargoStorageList.get(0).getWarehouseName());
                    //赋值商品名称
                    occupyEo.setCargoName(cargoStorageList.get(0).getCargoName());
                    //赋值商品ID
                    occupyEo.setCargoId(cargoStorageList.get(0).getCargoId());
                    //赋值仓库ID
                    occupyEo.setWarehouseId(cargoStorageList.get(0).getWarehouseId());

                    // The record is inserted before preOccupy runs; a later item with no stock
                    // throws, and the rollback removes the records already inserted.
                    tcbjCargoOccupyMapper.insert(occupyEo);
                } else {
                    //预占的商品库存不存在直接中断预占
                    throw new BizException("预占失败，商品库存不存在！");
                }
                //执行预占
                preOccupy(occupyEo, storageEoQuerywrapper, changeLogEo, dto);

            }

        } finally {
            // The mutex stays null when lock() throws or returns nothing, so only a lock that was
            // actually taken is released.
            if (mutex != null) {
                lockService.unlock(mutex);//释放锁
            }
        }

        return RestResponse.SUCCEED;
    }

    /**
     * Builds one outbound request on the activity inventory strategy, with one line per activity
     * cargo, and returns that service's result as is.
     */
    private Boolean preemptActInventory(CsInventoryOperateReqDto inventoryOperateReqDto
            , List<CsInventoryOperateCargoReqDto> actCargoList
            , CsInventoryInOutBasicsCargoDto baseCargoDto) {
        //扣减活动库存
        CsInventoryOperateReqDto actOperateReqDto = new CsInventoryOperateReqDto();
        //复制基础属性
        CubeBeanUtils.copyProperties(actOperateReqDto, inventoryOperateReqDto);
        actOperateReqDto.setOperateCargoReqDtoList(actCargoList);
        //预占活动库存
        ICsInventoryBasicsService activityInventoryService = CsInventoryStrategyUtils.getInventoryService(CsInventoryStrategyEnum.ACTIVITY.getCode());
        logger.info("preemptInventory==>预占活动库存,sourceNo:{},activityInventoryService:{}", inventoryOperateReqDto.getSourceNo(), LogUtils.buildLogContent(activityInventoryService));
        List<CsInventoryInOutBasicsCargoDto> inOutBasicsCargoDtoList = Lists.newArrayList();
        CsInventoryInOutBasicsDto csInventoryInOutBasicsDto = new CsInventoryInOutBasicsDto();
        csInventoryInOutBasicsDto.setInOutFlag(inventoryOperateReqDto.getInOutFlag());
        csInventoryInOutBasicsDto.setStrategy(CsInventoryStrategyEnum.ACTIVITY.getCode());
        // Negative-balance validation is switched on for this outbound request.
        csInventoryInOutBasicsDto.setNegativeValidate(YesNoEnum.YES.getValue());
        csInventoryInOutBasicsDto.setSourceNo(inventoryOperateReqDto.getSourceNo());
        csInventoryInOutBasicsDto.setSourceType(inventoryOperateReqDto.getSourceType());
        for (CsInventoryOperateCargoReqDto actDto : actCargoList) {
            CsInventoryInOutBasicsCargoDto inOutBasicsCargoDto = new CsInventoryInOutBasicsCargoDto();
            // Base cargo fields are copied before the setters below, so the per-cargo values win.
            CubeBeanUtils.copyProperties(inOutBasicsCargoDto, baseCargoDto);
            inOutBasicsCargoDto.setCargoCode(actDto.getCargoCode());
            inOutBasicsCargoDto.setActivityFlag(YesNoEnum.YES.getValue());
            // The change may be negative, and abs turns it into a positive quantity, e.g. -5
            // becomes 5 for both balance and available.
            inOutBasicsCargoDto.setBalance(actDto.getChangeInventory().abs());
            inOutBasicsCargoDto.setAvailable(actDto.getChangeInventory().abs());
            inOutBasicsCargoDto.setWarehouseCode(actDto.getWarehouseCode());
            inOutBasicsCargoDto.setBatch(actDto.getBatch());
            inOutBasicsCargoDto.setActivityId(actDto.getActivityId());
            inOutBasicsCargoDto.setCargoProportion(actDto.getCargoProportion());
            inOutBasicsCargoDto.setFinishFlag(CsActivityInventoryStatusEnum.ONGOING.getCode());
            inOutBasicsCargoDtoList.add(inOutBasicsCargoDto);
        }
        csInventoryInOutBasicsDto.setInOutBasicsCargoDtoList(inOutBasicsCargoDtoList);
        logger.info("preemptInventory==>新建活动即将初始化活动库存,sourceNo:{},csInventoryInOutBasicsDto:{}", inventoryOperateReqDto.getSourceNo(), LogUtils.buildLogContent(csInventoryInOutBasicsDto));
        Boolean commonFlag = activityInventoryService.outInventory(csInventoryInOutBasicsDto);
        logger.info("preemptInventory==>新建活动即将初始化活动库存操作结果,sourceNo:{},commonFlag:{}", inventoryOperateReqDto.getSourceNo(), LogUtils.buildLogContent(commonFlag));
        return commonFlag;
    }
}
