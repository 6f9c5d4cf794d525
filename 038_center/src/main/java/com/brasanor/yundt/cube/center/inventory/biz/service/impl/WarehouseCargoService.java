/*
 * Maintains per-warehouse cargo stock records and a cache of available stock for each warehouse
 * and cargo pair. batchAdd, page and checkCargoStorage read or write stock rows through
 * CargoStorageDas. updateInventoryShareStatus writes a row, reloads it and publishes the available
 * amount as a signed inventory change. subCargoStorage and addCargoStorage adjust the cache item
 * by item and publish one message per completed item. If any item throws, they reverse the cache
 * changes already applied, through the rollback helpers, and rethrow.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.beans.mq.MessageVo;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.plugin.mq.ICommonsMqService;
import com.brasanor.eo.SqlFilter;
import com.brasanor.yundt.cube.center.inventory.api.constants.InventoryShareStatusEnum;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.CargoStorageCheckItemReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.CargoStorageCheckReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.CargoStorageInfoCreateReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.InventoryCountDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.WarehouseCargoCreateReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.WarehouseCargoReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.WarehouseCargoRespDto;
import com.brasanor.yundt.cube.center.inventory.api.exception.InventoryBusinessRuntimeException;
import com.brasanor.yundt.cube.center.inventory.api.exception.InventoryExceptionCode;
import com.brasanor.yundt.cube.center.inventory.api.utils.SqlFilterBuilder;
import com.brasanor.yundt.cube.center.inventory.biz.mq.util.TradeUtil;
import com.brasanor.yundt.cube.center.inventory.biz.service.IWarehouseCargoService;
import com.brasanor.yundt.cube.center.inventory.biz.util.CargoStorageCacheUtils;
import com.brasanor.yundt.cube.center.inventory.dao.das.CargoDas;
import com.brasanor.yundt.cube.center.inventory.dao.das.CargoStorageDas;
import com.brasanor.yundt.cube.center.inventory.dao.das.WarehouseDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.CargoEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.CargoStorageEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.StdCargoStorageEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.WarehouseEo;
import com.github.pagehelper.PageInfo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

@Service
public class WarehouseCargoService implements IWarehouseCargoService {

    private static final Logger logger = LoggerFactory.getLogger(IWarehouseCargoService.class);

    @Autowired
    private CargoStorageDas cargoStorageDas;
    @Autowired
    private WarehouseDas warehouseDas;
    @Autowired
    private CargoDas cargoDas;

    /**
     * Cache of available stock per warehouse and cargo; the sub and add paths and the rollback
     * helpers read and adjust it, passing the cargo id in both of its id arguments.
     */
    @Resource
    private CargoStorageCacheUtils cargoStorageCacheUtils;
    /**
     * Publisher for the inventory-change and per-item stock messages sent after the database and
     * cache updates.
     */
    @Resource
    private ICommonsMqService commonsMqService;

    @Override
    public void batchAdd(WarehouseCargoCreateReqDto warehouseCargoCreateReqDto) {
        logger.info("新增仓库货品信息，入参warehouseCargoCreateReqDto：{}", JSON.toJSONString(warehouseCargoCreateReqDto));

        Long warehouseId = warehouseCargoCreateReqDto.getWarehouseId();
        List<Long> cargoIds = warehouseCargoCreateReqDto.getCargoIds();
        if (null == warehouseId) {
            throw new BizException("请选择新增数据的仓库！");
        }
        if (CollectionUtils.isEmpty(cargoIds)) {
            throw new BizException("请选择货品！");
        }

        WarehouseEo warehouseEo = warehouseDas.selectByPrimaryKey(warehouseId);
        if (null == warehouseEo) {
            throw new BizException("找不到对应仓库信息");
        }
        List<CargoStorageEo> cargoStorageEos = new ArrayList<>();
        // Each cargo costs one existence query and, when new, one cargo lookup; a missing cargo
        // aborts the whole request before the batch insert.
        cargoIds.forEach(cargoId -> {
            CargoStorageEo select = new CargoStorageEo();
            select.setWarehouseId(warehouseId);
            select.setCargoId(cargoId);
            CargoStorageEo cargoStorage = cargoStorageDas.selectOne(select);
            if(null == cargoStorage){
                CargoEo cargoEo = cargoDas.selectByPrimaryKey(cargoId);
                if (null == cargoEo) {
                    throw new BizException("找不到对应仓库信息");
                }
                CargoStorageEo cargoStorageEo = new CargoStorageEo();
                cargoStorageEo.setGroupId(-1L);
                // A new link starts with every quantity at zero, so stock only appears later
                // through the cache and stock-change paths.
                cargoStorageEo.setBalance(BigDecimal.ZERO);
                cargoStorageEo.setPreempt(BigDecimal.ZERO);
                cargoStorageEo.setAvailable(BigDecimal.ZERO);
                cargoStorageEo.setIntransit(BigDecimal.ZERO);
                cargoStorageEo.setFuturesInventory(0L);
                cargoStorageEo.setFuturesIssued(0L);
                cargoStorageEo.setPending(0L);
                cargoStorageEo.setImperfections(0L);
                cargoStorageEo.setIndemnity(0L);
                cargoStorageEo.setWarehouseId(warehouseId);
                cargoStorageEo.setWarehouseCode(warehouseEo.getCode());
                cargoStorageEo.setWarehouseName(warehouseEo.getName());
                cargoStorageEo.setWarehouseType(warehouseEo.getType());
                cargoStorageEo.setWarehouseSubType(warehouseEo.getSubType());
                cargoStorageEo.setCargoId(cargoId);
                cargoStorageEo.setCargoCode(cargoEo.getCode());
                cargoStorageEo.setCargoName(cargoEo.getName());
                cargoStorageEo.setArtNo(cargoEo.getArtNo());
                cargoStorageEo.setBarCode(cargoEo.getBarCode());
                // Sharing starts closed; updateInventoryShareStatus is the method that changes it
                // afterwards.
                cargoStorageEo.setInventoryShareStatus(InventoryShareStatusEnum.CLOSE.getStatus());
                // Tenant and instance are taken from the warehouse, not from the cargo record.
                cargoStorageEo.setTenantId(warehouseEo.getTenantId());
                cargoStorageEo.setInstanceId(warehouseEo.getInstanceId());

                cargoStorageEos.add(cargoStorageEo);
            }else{
                logger.info("仓库货品关联已存在，直接跳过.warehouseId:{}, cargoId:{}",warehouseId,cargoId);
            }
        });
        // When every pair already existed the list stays empty and the batch insert and count log
        // are skipped.
        if (!CollectionUtils.isEmpty(cargoStorageEos)) {
            cargoStorageDas.insertBatch(cargoStorageEos);
            logger.info("新增仓库货品信息，warehouseId：{}，cargoIds：{}，新增条数：{}", warehouseId, cargoIds, cargoStorageEos.size());
        }
    }

    @Override
    public PageInfo<WarehouseCargoRespDto> page(WarehouseCargoReqDto warehouseCargoReqDto, Integer pageNum, Integer pageSize) {
        PageInfo<WarehouseCargoRespDto> pageInfo = new PageInfo();
        pageInfo.setPageNum(pageNum);
        pageInfo.setPageSize(pageSize);

        CargoStorageEo cargoStorageEo = new CargoStorageEo();
        // Same-named properties are copied, so any request field not converted and cleared below
        // still reaches selectPage on the example entity.
        BeanUtils.copyProperties(warehouseCargoReqDto, cargoStorageEo);
        List<SqlFilter> sqlFilters = new ArrayList<>();
        // cargoName and warehouseName use isNotEmpty, so a whitespace-only value still becomes a
        // LIKE filter; for example "  " yields "%  %". The code fields use isNotBlank and skip it.
        if (StringUtils.isNotEmpty(warehouseCargoReqDto.getCargoName())) {
            sqlFilters.addAll(SqlFilterBuilder.create(CargoStorageEo.class)
                    .like("cargoName", "%" + warehouseCargoReqDto.getCargoName() + "%").filters());
            cargoStorageEo.setCargoName(null);
        }
        if (StringUtils.isNotEmpty(warehouseCargoReqDto.getWarehouseName())) {
            sqlFilters.addAll(SqlFilterBuilder.create(CargoStorageEo.class)
                    .like("warehouseName", "%" + warehouseCargoReqDto.getWarehouseName() + "%").filters());
            cargoStorageEo.setWarehouseName(null);
        }
        if (StringUtils.isNotBlank(warehouseCargoReqDto.getCargoCode())) {
            sqlFilters.addAll(SqlFilterBuilder.create(CargoStorageEo.class)
                    .like("cargoCode", "%" + warehouseCargoReqDto.getCargoCode() + "%").filters());
            cargoStorageEo.setCargoCode(null);
        }
        if (StringUtils.isNotBlank(warehouseCargoReqDto.getArtNo())) {
            sqlFilters.addAll(SqlFilterBuilder.create(CargoStorageEo.class)
                    .like("artNo", "%" + warehouseCargoReqDto.getArtNo() + "%").filters());
            cargoStorageEo.setArtNo(null);
        }
        if (StringUtils.isNotBlank(warehouseCargoReqDto.getArtNo())) {
            sqlFilters.addAll(SqlFilterBuilder.create(CargoStorageEo.class)
                    .like("artNo", "%" + warehouseCargoReqDto.getArtNo() + "%").filters());
            cargoStorageEo.setArtNo(null);
        }
        // Warehouse type and subtype are exact matches, unlike the name and code fields, which
        // match any substring.
        if (StringUtils.isNotBlank(warehouseCargoReqDto.getWarehouseType())) {
            sqlFilters.addAll(SqlFilterBuilder.create(CargoStorageEo.class)
                    .eq("warehouseType", warehouseCargoReqDto.getWarehouseType()).filters());
            cargoStorageEo.setWarehouseType(null);
        }
        if (null != warehouseCargoReqDto.getWarehouseSubType()) {
            sqlFilters.addAll(SqlFilterBuilder.create(CargoStorageEo.class)
                    .eq("warehouseSubType", warehouseCargoReqDto.getWarehouseSubType()).filters());
            cargoStorageEo.setWarehouseSubType(null);
        }
        // collectionMethod picks the column for the range: 0 balance, 1 preempt, 2 and 3
        // available, 4 pending, 5 intransit. Both bounds must be present, and any other code adds
        // no range. For example, method 4 with min 2 and max 9 keeps rows whose pending is between
        // 2 and 9, inclusive.
        Integer collectionMethod = warehouseCargoReqDto.getCollectionMethod();
        Long preemptMin = warehouseCargoReqDto.getPreemptMin();
        Long preemptMax = warehouseCargoReqDto.getPreemptMax();

        // 按所选库存字段做 [preemptMin, preemptMax] 区间过滤
        if (null != collectionMethod && collectionMethod == 0 && null != preemptMin && null != preemptMax) {
            sqlFilters.addAll(SqlFilterBuilder.create(CargoStorageEo.class)
                    .ge("balance", preemptMin).le("balance", preemptMax).filters());
        }
        if (null != collectionMethod && collectionMethod == 1 && null != preemptMin && null != preemptMax) {
            sqlFilters.addAll(SqlFilterBuilder.create(CargoStorageEo.class)
                    .ge("preempt", preemptMin).le("preempt", preemptMax).filters());
        }
        if (null != collectionMethod && collectionMethod == 2 && null != preemptMin && null != preemptMax) {
            sqlFilters.addAll(SqlFilterBuilder.create(CargoStorageEo.class)
                    .ge("available", preemptMin).le("available", preemptMax).filters());
        }
        if (null != collectionMethod && collectionMethod == 3 && null != preemptMin && null != preemptMax) {
            sqlFilters.addAll(SqlFilterBuilder.create(CargoStorageEo.class)
                    .ge("available", preemptMin).le("available", preemptMax).filters());
        }
        if (null != collectionMethod && collectionMethod == 4 && null != preemptMin && null != preemptMax) {
            sqlFilters.addAll(SqlFilterBuilder.create(CargoStorageEo.class)
                    .ge("pending", preemptMin).le("pending", preemptMax).filters());
        }
        if (null != collectionMethod && collectionMethod == 5 && null != preemptMin && null != preemptMax) {
            sqlFilters.addAll(SqlFilterBuilder.create(CargoStorageEo.class)
                    .ge("intransit", preemptMin).le("intransit", preemptMax).filters());
        }
        // Update-time bounds are passed through as strings and are inclusive at both ends; either
        // may be given alone.
        if (StringUtils.isNotEmpty(warehouseCargoReqDto.getUpdateTimeStart())) {
            sqlFilters.add(SqlFilter.ge("updateTime", warehouseCargoReqDto.getUpdateTimeStart()));
        }
        if (StringUtils.isNotEmpty(warehouseCargoReqDto.getUpdateTimeEnd())) {
            sqlFilters.add(SqlFilter.le("updateTime", warehouseCargoReqDto.getUpdateTimeEnd()));
        }
        cargoStorageEo.setSqlFilters(sqlFilters);
        cargoStorageEo.setOrderByDesc("updateTime");
        PageInfo<CargoStorageEo> eoPageInfo = cargoStorageDas.selectPage(cargoStorageEo, pageNum, pageSize);
        // PageInfo properties are copied only when rows exist, so an empty result keeps the preset
        // page number and size rather than the query's metadata.
        if (!CollectionUtils.isEmpty(eoPageInfo.getList())) {
            BeanUtils.copyProperties(eoPageInfo, pageInfo);
            List<WarehouseCargoRespDto> dtoList = new ArrayList<>();
            DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, WarehouseCargoRespDto.class);
            pageInfo.setList(dtoList);
        }
        return pageInfo;
    }

    @Override
    public void checkCargoStorage(CargoStorageCheckReqDto cargoStorageCheckReqDto)  {
        CargoStorageEo cargoStorageSelect = new CargoStorageEo();
        cargoStorageSelect.setWarehouseCode(cargoStorageCheckReqDto.getWarehouseCode());
        List<SqlFilter> sqlFilters = new ArrayList<>();
        List<CargoStorageCheckItemReqDto> cargoStorageCheckItems = cargoStorageCheckReqDto.getCargos();
        // getCargos must not be null, since it is streamed directly; the codes become one IN
        // filter.
        List<String> cargoCodes = cargoStorageCheckItems.stream().map(CargoStorageCheckItemReqDto::getCargoCode).collect(Collectors.toList());
        sqlFilters.add(SqlFilter.in("cargoCode", cargoCodes));
        cargoStorageSelect.setSqlFilters(sqlFilters);
        List<CargoStorageEo> cargoStorages = cargoStorageDas.select(cargoStorageSelect);
        if (CollectionUtils.isEmpty(cargoStorages)) {
            logger.error("校验仓库货品数据失败，查询不到对应的仓库货品信息，cargoStorageCheckReqDto：{}", JSON.toJSONString(cargoStorageCheckReqDto));
            throw new BizException("查询不到对应的仓库货品信息！");
        }
        // Collectors.toMap throws IllegalStateException when two returned rows share a cargo code,
        // so at most one row per code is expected within the warehouse.
        Map<String, CargoStorageEo> cargoStorageMap = cargoStorages.stream().collect(Collectors.toMap(StdCargoStorageEo::getCargoCode, w -> w));
        for (CargoStorageCheckItemReqDto cargoStorageCheckItem : cargoStorageCheckItems) {
            String cargoCode = cargoStorageCheckItem.getCargoCode();
            CargoStorageEo cargoStorage = cargoStorageMap.get(cargoCode);
            if (null == cargoStorage) {
                logger.error("校验仓库货品数据失败，找不到货品：{}信息，cargoStorageCheckReqDto：{}", cargoCode, JSON.toJSONString(cargoStorageCheckReqDto));
                throw new BizException("查询不到对应的仓库货品信息！");
            }
            // Both sides are cut to int before comparing, so fractions are dropped. For example,
            // available 4.9 against a need of 4.2 compares 4 with 4 and passes.
            if (cargoStorage.getAvailable().intValue() < cargoStorageCheckItem.getCargoNum().intValue()) {
                logger.error("校验仓库货品数据失败，货品：{}可用库存数不足，所需库存：{}，实际可用库存：{}，cargoStorageCheckReqDto：{}"
                        , cargoCode, cargoStorageCheckItem.getCargoNum(), cargoStorage.getAvailable(), JSON.toJSONString(cargoStorageCheckReqDto));
                throw new BizException("仓库货品“" + cargoStorage.getCargoName() + "”库存不足！");
            }
        }
    }

    @Override
    public void updateInventoryShareStatus(Long id, Integer inventoryShareStatus) {
        CargoStorageEo cargoStorageEo = new CargoStorageEo();
        cargoStorageEo.setId(id);
        cargoStorageEo.setInventoryShareStatus(inventoryShareStatus);
        // updateSelective writes only the non-null fields, here the status, leaving the quantities
        // untouched.
        cargoStorageDas.updateSelective(cargoStorageEo);

        // Reloading after the update supplies the warehouse, cargo and available values that the
        // request does not carry.
        CargoStorageEo storageEo = cargoStorageDas.getMapper().findById(CargoStorageEo.class,id);
        MessageVo messageVo = new MessageVo();

        InventoryCountDto dto = new InventoryCountDto();
        dto.setWarehouseId(storageEo.getWarehouseId());
        dto.setCargoId(storageEo.getCargoId());

        BigDecimal available = storageEo.getAvailable();
        dto.setNum(0 == inventoryShareStatus ? available.negate() : available);
        dto.setNo(TradeUtil.generateTradeNo(storageEo.getCargoId().toString()));

        // The message data is a list holding just this one count entry.
        messageVo.setData(new ArrayList<InventoryCountDto>() {{add(dto);}});
        commonsMqService.publishMessage("inventoryChangeInMessagetest", messageVo);
    }

    /**
     * An exception rethrown from the catch block reaches Spring and triggers rollback; the cache
     * changes are reversed separately inside the catch block.
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public void subCargoStorage(List<CargoStorageInfoCreateReqDto> cargoStorageInfoCreateReqDtos) {
        // Each item is appended before it is processed, so after a failure this list can hold one
        // more entry than subStocks. Rollback walks subStocks by index, so the failing item itself
        // is not reversed.
        List<CargoStorageInfoCreateReqDto> cargoStorageInfoCreateReqDtoList = new ArrayList<CargoStorageInfoCreateReqDto>();
        // Amount each completed item applied to the cache: positive was subtracted, negative was added.
        List<BigDecimal> subStocks = new ArrayList<BigDecimal>();
        // A holder is used because the lambda cannot assign local variables; it carries the result
        // of the latest cache call.
        AtomicBoolean subFlag = new AtomicBoolean(false);
        try {
            cargoStorageInfoCreateReqDtos.forEach((cargoStorageInfoCreateReqDto) -> {
                cargoStorageInfoCreateReqDtoList.add(cargoStorageInfoCreateReqDto);
                Long cargoId = cargoStorageInfoCreateReqDto.getCargoId();
                Long warehouseId = cargoStorageInfoCreateReqDto.getWarehouseId();
                // The sign of num is dropped below, so -5 and 5 both move 5 units.
                BigDecimal buyStock = cargoStorageInfoCreateReqDto.getNum();
                Integer type = cargoStorageInfoCreateReqDto.getType();
                BigDecimal zero = BigDecimal.ZERO;
                // A zero cache value triggers a database fallback. When a row exists, its
                // available amount is used and also added to the cache; when no row exists,
                // available stays zero.
                BigDecimal available = this.cargoStorageCacheUtils.queryCargoStorageCacheBigDecimal(warehouseId, cargoId, cargoId);
                if (available.compareTo(zero) == 0) {
                    List<CargoStorageEo> select = this.cargoStorageDas.select(SqlFilterBuilder.create(CargoStorageEo.class).eq("warehouse_id", warehouseId).eq("cargo_id", cargoId).eo());
                    if (!CollectionUtils.isEmpty(select)) {
                        available = select.get(0).getAvailable();
                        this.cargoStorageCacheUtils.addCargoStorageCacheDouble(warehouseId, cargoId, cargoId, available.doubleValue());
                    }
                }

                // Type 3 adds stock and may proceed even with zero available; every other type
                // fails on zero.
                if (type != 3 && available.compareTo(zero) == 0) {
                    throw new BizException("货品库存[warehouseId=" + warehouseId + ",cargoId=" + cargoId + "]为零");
                } else {
                    if (buyStock.compareTo(BigDecimal.ZERO) < 0) {
                        buyStock = buyStock.negate();
                    }

                    boolean success;
                    if (type == 3) {
                        success = this.cargoStorageCacheUtils.addCargoStorageCacheDouble(warehouseId, cargoId, cargoId, buyStock.doubleValue());
                    } else {
                        // When stock is short, type 4 takes what is there and other types throw.
                        // For example, available 3 and a request of 5 subtracts 3 under type 4.
                        if (available.compareTo(buyStock) < 0) {
                            if (type != 4) {
                                throw new BizException("货品库存[warehouseId=" + warehouseId + ",cargoId=" + cargoId + "]不足");
                            }

                            buyStock = available;
                        }

                        // A false result from the cache update is turned into a CARGO_NOT_ENOUGH
                        // exception just below.
                        success = this.cargoStorageCacheUtils.subCargoStorageCacheDouble(warehouseId, cargoId, cargoId, buyStock.doubleValue());
                    }

                    subFlag.set(success);
                    if (!subFlag.get()) {
                        throw new InventoryBusinessRuntimeException(InventoryExceptionCode.CARGO_NOT_ENOUGH);
                    } else {
                        // Type 3 is recorded negated, so rollback subtracts it. For example, an
                        // add of 2 records -2, and a clamped type 4 records the clamped 3.
                        subStocks.add(type == 3 ? buyStock.negate() : buyStock);
                        MessageVo messageVo = new MessageVo();
                        // The message carries the original request item, including its unclamped,
                        // signed num, not the amount actually applied to the cache.
                        messageVo.setData(JSON.toJSONString(cargoStorageInfoCreateReqDto));
                        logger.info("mq发送扣减库存内容:{}", JSON.toJSONString(messageVo));
                        this.commonsMqService.publishMessage("cargo_storage7", messageVo);
                    }
                }
            });
        } catch (Exception e) {
            logger.error(e.getMessage(), e);
            // Rollback runs when at least one cache update completed. It then reverses the amount
            // each completed item actually applied to the cache.
            if (!subStocks.isEmpty()) {
                this.rollbackSubCargoStorage(cargoStorageInfoCreateReqDtoList, subStocks);
            }

            // Precise rethrow compiles without a throws clause because the try body can only throw
            // unchecked exceptions.
            throw e;
        }
    }

    @Override
    public void addCargoStorage(List<CargoStorageInfoCreateReqDto> cargoStorageInfoCreateReqDtos) {
        List<CargoStorageInfoCreateReqDto> cargoStorageInfoCreateReqDtoList = new ArrayList();

        try {
            cargoStorageInfoCreateReqDtos.forEach((cargoStorageInfoCreateReqDto) -> {
                Long cargoId = cargoStorageInfoCreateReqDto.getCargoId();
                Long warehouseId = cargoStorageInfoCreateReqDto.getWarehouseId();
                BigDecimal buyStock = cargoStorageInfoCreateReqDto.getNum();
                this.cargoStorageCacheUtils.addCargoStorageCacheDouble(warehouseId, cargoId, cargoId, buyStock.doubleValue());
                // Recording after the cache call means an item whose add throws is not reversed,
                // while an item whose publish throws is.
                cargoStorageInfoCreateReqDtoList.add(cargoStorageInfoCreateReqDto);
                MessageVo messageVo = new MessageVo();
                messageVo.setData(JSON.toJSONString(cargoStorageInfoCreateReqDto));
                logger.info("mq发送增加库存内容:{}", JSON.toJSONString(messageVo));
                this.commonsMqService.publishMessage("cargo_storage7", messageVo);
            });
        } catch (Exception e) {
            logger.error(e.getMessage(), e);
            // Unlike subCargoStorage, compensation here is unconditional. It subtracts the num of
            // every item whose cache add completed.
            this.rollbackIntCargoStorage(cargoStorageInfoCreateReqDtoList);

            throw e;
        }
    }

    /**
     * Reverses the cache amounts applied by subCargoStorage: positive amounts are added back,
     * negative amounts are subtracted.
     */
    private void rollbackSubCargoStorage(List<CargoStorageInfoCreateReqDto> items, List<BigDecimal> subStocks) {
        // The loop is bounded by subStocks, so the unprocessed last entry of items, if present, is
        // skipped.
        for (int i = 0; i < subStocks.size(); i++) {
            CargoStorageInfoCreateReqDto item = items.get(i);
            BigDecimal stock = subStocks.get(i);
            logger.info("货品redis扣减缓存回退:{}", JSON.toJSONString(item));
            // A zero amount, such as a type 3 item with num 0, needs no reversal and is skipped.
            if (stock.compareTo(BigDecimal.ZERO) > 0) {
                this.cargoStorageCacheUtils.addCargoStorageCacheDouble(item.getWarehouseId(), item.getCargoId(), item.getCargoId(), stock.doubleValue());
            } else if (stock.compareTo(BigDecimal.ZERO) < 0) {
                this.cargoStorageCacheUtils.subCargoStorageCacheDouble(item.getWarehouseId(), item.getCargoId(), item.getCargoId(), stock.negate().doubleValue());
            }
        }
    }

    /**
     * Adds each item's num back to the cache, skipping null items and null or zero amounts. A
     * negative num therefore lowers the cache.
     */
    private void rollbackOutCargoStorage(List<CargoStorageInfoCreateReqDto> cargoStorageInfoCreateReqDtos) {
        cargoStorageInfoCreateReqDtos.forEach((cargoStorageInfoCreateReqDto) -> {
            logger.info("货品redis扣减缓存回退:{}", JSON.toJSONString(cargoStorageInfoCreateReqDto));
            if (cargoStorageInfoCreateReqDto != null && cargoStorageInfoCreateReqDto.getNum() != null) {
                if (cargoStorageInfoCreateReqDto.getNum().compareTo(BigDecimal.ZERO) != 0) {
                    this.cargoStorageCacheUtils.addCargoStorageCacheDouble(cargoStorageInfoCreateReqDto.getWarehouseId(), cargoStorageInfoCreateReqDto.getCargoId(), cargoStorageInfoCreateReqDto.getCargoId(), cargoStorageInfoCreateReqDto.getNum().doubleValue());
                }
            }
        });
    }

    /**
     * Subtracts each item's num from the cache, skipping null items and null or zero amounts. For
     * example, an item added with num 5 is reduced by 5.
     */
    private void rollbackIntCargoStorage(List<CargoStorageInfoCreateReqDto> cargoStorageInfoCreateReqDtos) {
        cargoStorageInfoCreateReqDtos.forEach((cargoStorageInfoCreateReqDto) -> {
            logger.info("货品redis增加缓存回退:{}", JSON.toJSONString(cargoStorageInfoCreateReqDto));
            if (cargoStorageInfoCreateReqDto != null && cargoStorageInfoCreateReqDto.getNum() != null) {
                if (cargoStorageInfoCreateReqDto.getNum().compareTo(BigDecimal.ZERO) != 0) {
                    this.cargoStorageCacheUtils.subCargoStorageCacheDouble(cargoStorageInfoCreateReqDto.getWarehouseId(), cargoStorageInfoCreateReqDto.getCargoId(), cargoStorageInfoCreateReqDto.getCargoId(), cargoStorageInfoCreateReqDto.getNum().doubleValue());
                }
            }
        });
    }
}
