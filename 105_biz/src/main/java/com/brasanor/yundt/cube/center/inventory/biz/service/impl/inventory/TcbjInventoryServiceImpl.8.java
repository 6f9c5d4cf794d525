package com.brasanor.yundt.cube.center.inventory.biz.service.impl.inventory;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.biz.dto.CloudInventoryDto;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory.ICsInventoryExposedService;
import com.brasanor.yundt.cube.center.inventory.biz.service.inventory.ITcbjInventoryService;
import com.brasanor.yundt.cube.center.inventory.biz.service.order.ITcbjBaseService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dao.eo.CargoEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.CargoStorageEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.CargoStorageTotalEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.ChangeLogEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.WarehouseEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsLogicInventoryEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsLogicInventoryTotalEo;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.CargoStorageTotalMapper;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.TcbjCargoStorageMapper;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.inventory.CsLogicInventoryMapper;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.inventory.CsLogicInventoryTotalMapper;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.TcbjAvilableReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.TcbjCompareReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.resp.TcbjAvilableRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.OptionLogReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsInventoryOperateCargoReqDto;
import com.brasanor.yundt.cube.center.inventory.enums.CsInventoryCoverInventoryFlagEnum;
import com.brasanor.yundt.cube.center.inventory.exception.CsInventoryExceptionCode;
import com.google.common.collect.Lists;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Random;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Service
public class TcbjInventoryServiceImpl implements ITcbjInventoryService {

    private static final Logger logger = LoggerFactory.getLogger(TcbjInventoryServiceImpl.class);

    @Resource
    private TcbjCargoStorageMapper tcbjCargoStorageMapper;

    @Resource
    private ITcbjBaseService tcbjBaseService;

    @Autowired
    private CargoStorageTotalMapper cargoStorageTotalMapper;

    @Resource
    private ICacheService cacheService;

    @Autowired
    private CsLogicInventoryTotalMapper csLogicInventoryTotalMapper;

    @Autowired
    private CsLogicInventoryMapper csLogicInventoryMapper;

    @Resource
    private ICsInventoryExposedService inventoryExposedService;

    @Override
    public RestResponse<List<TcbjAvilableRespDto>> avilableYingXiaoYun(TcbjAvilableReqDto queryDto) {
        // Without a sub-list, the request object itself is used as the single query.
        logger.info("avilableYingXiaoYun==>前端可用库存查询,queryDto:{}", LogUtils.buildLogContent(queryDto));
        List<TcbjAvilableRespDto> available = new ArrayList<>();
        List<TcbjAvilableReqDto> list = CollectionUtils.isNotEmpty(queryDto.getList()) ? queryDto.getList() : Lists.newArrayList(queryDto);
        for (TcbjAvilableReqDto reqDto : list) {
            if (StringUtils.isNotBlank(reqDto.getBatch())) {
                QueryWrapper<CsLogicInventoryEo> inventoryWrapper = new QueryWrapper<>();
                // Batch is matched with LIKE, so one request can return several batch rows.
                inventoryWrapper.like("batch", reqDto.getBatch());
                inventoryWrapper.eq("warehouse_code", reqDto.getWarehouseCode());
                // Rows with negative balance or available are left out. An item with no matching
                // row adds nothing, so the result can be an empty list.
                inventoryWrapper.ge("balance", 0);
                inventoryWrapper.ge("available", 0);
                inventoryWrapper.eq("cargo_code", reqDto.getCargoCode());
                inventoryWrapper.eq("dr", 0);
                List<CsLogicInventoryEo> inventoryEos = csLogicInventoryMapper.selectList(inventoryWrapper);
                if (CollectionUtils.isEmpty(inventoryEos)) {
                    continue;
                }
                inventoryEos.forEach(eo -> {
                    TcbjAvilableRespDto dto = new TcbjAvilableRespDto();
                    dto.setCargoCode(eo.getCargoCode());
                    dto.setWarehouseCode(eo.getWarehouseCode());
                    dto.setBatch(eo.getBatch());
                    // Null quantities are reported as 0.
                    dto.setAvailable(Objects.nonNull(eo.getAvailable()) ? eo.getAvailable().doubleValue() : 0D);
                    dto.setPreempt(Objects.nonNull(eo.getPreempt()) ? eo.getPreempt().doubleValue() : 0D);
                    dto.setBalance(Objects.nonNull(eo.getBalance()) ? eo.getBalance().doubleValue() : 0D);
                    available.add(dto);
                });
            } else {
                // Without a batch, the totals table is read and the response carries no batch.
                QueryWrapper<CsLogicInventoryTotalEo> inventoryTotalWrapper = new QueryWrapper<>();
                inventoryTotalWrapper.eq("warehouse_code", reqDto.getWarehouseCode());
                inventoryTotalWrapper.ge("balance", 0);
                inventoryTotalWrapper.ge("available", 0);
                inventoryTotalWrapper.eq("cargo_code", reqDto.getCargoCode());
                inventoryTotalWrapper.eq("dr", 0);
                List<CsLogicInventoryTotalEo> totalEos = csLogicInventoryTotalMapper.selectList(inventoryTotalWrapper);
                if (CollectionUtils.isEmpty(totalEos)) {
                    continue;
                }
                totalEos.forEach(eo -> {
                    TcbjAvilableRespDto dto = new TcbjAvilableRespDto();
                    dto.setCargoCode(eo.getCargoCode());
                    dto.setWarehouseCode(eo.getWarehouseCode());
                    dto.setAvailable(Objects.nonNull(eo.getAvailable()) ? eo.getAvailable().doubleValue() : 0D);
                    dto.setPreempt(Objects.nonNull(eo.getPreempt()) ? eo.getPreempt().doubleValue() : 0D);
                    dto.setBalance(Objects.nonNull(eo.getBalance()) ? eo.getBalance().doubleValue() : 0D);
                    available.add(dto);
                });
            }
        }
        logger.info("获取库存-输出:{}", JSON.toJSONString(available));
        return new RestResponse<>(available);
    }

    @Override
    @Transactional(rollbackFor = Exception.class, propagation = Propagation.REQUIRED)
    public RestResponse<String> adjust(TcbjCompareReqDto queryDto) {
        // The response starts as success; BizExceptions carrying SUCCESS_CODE are caught below and
        // their message becomes the data of this normal response.
        RestResponse restResponse = new RestResponse("0", "success", null);
        // 按租户加分布式锁，同一租户同时只允许一个盘点
        Boolean lockFlag = null;
        // A random token stored as the lock value, so the finally block deletes the lock only
        // while it still holds this call's token.
        int random = new Random().nextInt(Integer.MAX_VALUE);
        // One lock per tenant, so two counts of the same tenant never run at once.
        String redisKey = "ADJUST_LOCK_KEY" + queryDto.getTenantId();
        logger.info("盘点单redis的key为:{}", redisKey);
        try {
            // The lock expires after 300 seconds, so a stuck call cannot block the tenant forever.
            lockFlag = cacheService.setIfAbsent(redisKey, random, 300);
            if (!lockFlag) {
                throw new BizException("该租户有正在盘点的单据，请稍后操作");
            }
            logger.info("库存盘点-输入:{}", JSON.toJSONString(queryDto));
            // Status "003" is checked first: a count that is still running is reported before one
            // that is finished ("001").
            boolean result1 = this.checkOption(queryDto.getPddNo(), queryDto.getId(), "003");
            if (result1) {
                throw new BizException(CsInventoryExceptionCode.SUCCESS_CODE.getCode(), "盘点单号为" + queryDto.getPddNo() + "该盘点单号正在盘点！");
            }
            result1 = this.checkOption(queryDto.getPddNo(), queryDto.getId(), "001");
            if (result1) {
                throw new BizException(CsInventoryExceptionCode.SUCCESS_CODE.getCode(), "盘点单号为" + queryDto.getPddNo() + "该盘点单号已完成盘点！");
            }
            OptionLogReqDto logReqDto = new OptionLogReqDto();
            logReqDto.setNo(queryDto.getPddNo());
            logReqDto.setRequestId(queryDto.getId());
            // The log is marked "003" before any inventory is touched, so a repeat request with
            // the same number is turned away while this one runs.
            logReqDto.setStatus("003");
            logReqDto.setRequestJson(JSON.toJSONString(queryDto));
            this.updateOptionLog(logReqDto);
            ChangeLogEo changeLogEo = new ChangeLogEo();
            changeLogEo.setRelevanceNo(queryDto.getPddNo());
            List<CsInventoryOperateCargoReqDto> operateCargoReqDtoList = queryDto.getCargos().stream().map(cargo -> {
                CsInventoryOperateCargoReqDto csInventoryOperateCargoReqDto = new CsInventoryOperateCargoReqDto();
                // The target comes first here; the date fields have different names on the two
                // types, so they are set by hand below.
                CubeBeanUtils.copyProperties(csInventoryOperateCargoReqDto, cargo);
                csInventoryOperateCargoReqDto.setExpireTime(cargo.getExpireDate());
                csInventoryOperateCargoReqDto.setProduceTime(cargo.getProductDate());
                // intValue() drops any fraction of the counted quantity, e.g. 12.7 is sent as 12.
                csInventoryOperateCargoReqDto.setChangeInventory(new BigDecimal(cargo.getAfterNum().intValue()));
                // Each line passes the counted quantity as changeInventory together with the COVER
                // flag.
                csInventoryOperateCargoReqDto.setCoverInventoryFlag(CsInventoryCoverInventoryFlagEnum.COVER.getCode());
                return csInventoryOperateCargoReqDto;
            }).collect(Collectors.toList());

            logger.info("操作开始：库存盘点：pddNo:[{}],detail:{}",
                    queryDto.getPddNo(), JSON.toJSONString(operateCargoReqDtoList));
            boolean result2 = this.inventoryExposedService.initLogicPhysicsInventory(operateCargoReqDtoList, queryDto.getPddNo());
            logger.info("库存盘点:{}", result2);
            OptionLogReqDto reqDto = new OptionLogReqDto();
            reqDto.setNo(queryDto.getPddNo());
            reqDto.setRequestId(queryDto.getId());
            reqDto.setRequestJson(JSON.toJSONString(queryDto));
            boolean b = this.updateOptionLog(reqDto);
            if (!b) {
                throw new BizException(CsInventoryExceptionCode.SUCCESS_CODE.getCode(), "更新操作日志失败！");
            }
        } catch (BizException exception) {
            // These exceptions are swallowed and never leave the @Transactional method, so work
            // done before them is committed. Any other BizException is rethrown and rolls back the
            // transaction.
            if (CsInventoryExceptionCode.SUCCESS_CODE.getCode().equals(exception.getCode())) {
                restResponse.setData(exception.getMessage());
            } else {
                throw new BizException(exception.getCode(), exception.getMessage());
            }
        } finally {
            // This block also runs when the lock was not acquired; the token comparison then
            // leaves the other holder's lock in place.
            if (lockFlag != null) {
                int flagRandom = cacheService.getCache(redisKey, Integer.class);
                logger.info("库存盘点，flagRandom：{}，random：{}", flagRandom, random);
                if (flagRandom == random) {
                    cacheService.delCache(redisKey);
                }
            }
        }
        return restResponse;
    }

    private void updateBatchStorage(TcbjCompareReqDto.TcbjCompareReqItemDto cargo, CargoStorageEo cargoStorageEo, CargoEo cargoEo, WarehouseEo warehouseEo) {
        // Balance and available both become the counted quantity minus preempt, e.g. 100 counted
        // with 30 preempted gives 70. The row's preempt must be non-null.
        cargoStorageEo.setBalance(new BigDecimal(cargo.getAfterNum().intValue()).subtract(cargoStorageEo.getPreempt()));
        cargoStorageEo.setAvailable(new BigDecimal(cargo.getAfterNum().intValue()).subtract(cargoStorageEo.getPreempt()));
        cargoStorageEo.setCargoId(cargoEo.getId());
        cargoStorageEo.setCargoName(cargoEo.getName());
        cargoStorageEo.setCargoCode(cargo.getCargoCode());
        cargoStorageEo.setWarehouseId(warehouseEo.getId());
        cargoStorageEo.setWarehouseName(warehouseEo.getName());
        cargoStorageEo.setWarehouseCode(cargo.getWarehouseCode());
        cargoStorageEo.setProduceTime(cargo.getProductDate());
        cargoStorageEo.setExpireTime(cargo.getExpireDate());
        //更新
        int updateResult = tcbjCargoStorageMapper.updateNum(cargoStorageEo);
        // Zero updated rows is treated as a failure, and the exception rolls back the surrounding
        // transaction.
        if (updateResult <= 0) {
            throw new BizException("-1", "更新库存表失败，请重试");
        }
    }

    private CargoStorageEo insertBatchStorage(TcbjCompareReqDto.TcbjCompareReqItemDto cargo, CargoEo cargoEo, WarehouseEo warehouseEo) {
        CargoStorageEo cargoStorageEo = new CargoStorageEo();
        // A new batch row has nothing preempted, so balance and available both equal the counted
        // quantity.
        cargoStorageEo.setBalance(new BigDecimal(cargo.getAfterNum().intValue()));
        cargoStorageEo.setAvailable(new BigDecimal(cargo.getAfterNum().intValue()));
        cargoStorageEo.setPreempt(BigDecimal.ZERO);
        cargoStorageEo.setCargoId(cargoEo.getId());
        cargoStorageEo.setCargoName(cargoEo.getName());
        cargoStorageEo.setCargoCode(cargo.getCargoCode());
        cargoStorageEo.setWarehouseId(warehouseEo.getId());
        cargoStorageEo.setWarehouseName(warehouseEo.getName());
        cargoStorageEo.setWarehouseCode(cargo.getWarehouseCode());
        cargoStorageEo.setProduceTime(cargo.getProductDate());
        cargoStorageEo.setExpireTime(cargo.getExpireDate());
        cargoStorageEo.setBatch(cargo.getBatch());
        tcbjCargoStorageMapper.insert(cargoStorageEo);
        return cargoStorageEo;
    }

    private void incrCargoStorageTotal(TcbjCompareReqDto.TcbjCompareReqItemDto cargo, CargoStorageEo cargoStorageEo) {

        QueryWrapper<CargoStorageTotalEo> objectQueryWrapper = new QueryWrapper<>();
        objectQueryWrapper.eq("cargo_code", cargo.getCargoCode());
        objectQueryWrapper.eq("warehouse_code", cargo.getWarehouseCode());
        // The total row is the one with a NULL batch for this cargo and warehouse. selectOne fails
        // if more than one such row exists.
        objectQueryWrapper.isNull("batch");
        CargoStorageTotalEo checkStorageTotal = cargoStorageTotalMapper.selectOne(objectQueryWrapper);
        if (checkStorageTotal == null) {
            checkStorageTotal = new CargoStorageTotalEo();
            BeanUtils.copyProperties(cargoStorageEo, checkStorageTotal);
            // The id is cleared so the insert gets a new key instead of the batch row's id. The
            // batch is cleared so the row stays the total row.
            checkStorageTotal.setId(null);
            checkStorageTotal.setBatch(null);
            if (checkStorageTotal.getPreempt() == null) {
                checkStorageTotal.setPreempt(BigDecimal.ZERO);
            }
            cargoStorageTotalMapper.insert(checkStorageTotal);
        } else {
            // A null preempt counts as 0 in the arithmetic but is stored as given.
            BigDecimal preempt = BigDecimal.ZERO;
            if (cargoStorageEo.getPreempt() != null) {
                preempt = cargoStorageEo.getPreempt();
            }
            // The total is overwritten with this line's figures, not added to them.
            checkStorageTotal.setBalance(new BigDecimal(cargo.getAfterNum().intValue()).subtract(preempt));
            checkStorageTotal.setPreempt(cargoStorageEo.getPreempt());
            checkStorageTotal.setAvailable(new BigDecimal(cargo.getAfterNum().intValue()).subtract(preempt));
            int i = cargoStorageTotalMapper.updateTotalNum(checkStorageTotal);
            if (i <= 0) {
                throw new BizException("更新库存总表操作错误！" + JSON.toJSONString(checkStorageTotal));
            }
        }
    }

    @Override
    public RestResponse<String> diff() {
        // The inventory list goes back serialized as a JSON string in the data field.
        List<CloudInventoryDto> inventory = this.tcbjBaseService.getInventory();
        return new RestResponse("0", "success", JSON.toJSONString(inventory));
    }


}
