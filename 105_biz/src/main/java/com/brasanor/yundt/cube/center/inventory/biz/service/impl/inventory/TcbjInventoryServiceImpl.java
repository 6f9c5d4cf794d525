package com.brasanor.yundt.cube.center.inventory.biz.service.impl.inventory;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.UpdateWrapper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.huieryun.lock.api.ILockService;
import com.brasanor.mj.biz.commons.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.biz.inventory.IItemQuery2025Api;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerExtQueryApi;
import com.brasanor.yundt.cube.center.inventory.api.dto.CargoStorageDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.ParseSubItemReq;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.CargoStorageExtDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.InventorySubItemRespDto;
import com.brasanor.yundt.cube.center.inventory.biz.service.IInventorySubItemService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.commons.CsCommonService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory.ICsInventoryExposedService;
import com.brasanor.yundt.cube.center.inventory.biz.service.inventory.ITcbjInventoryService;
import com.brasanor.yundt.cube.center.inventory.biz.service.order.ITcbjBaseService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.dao.das.CargoDas;
import com.brasanor.yundt.cube.center.inventory.dao.das.CargoStorageDas;
import com.brasanor.yundt.cube.center.inventory.dao.das.InventoryActivityDas;
import com.brasanor.yundt.cube.center.inventory.dao.das.InventoryActivityLogDas;
import com.brasanor.yundt.cube.center.inventory.dao.das.cs.inventory.CsActivityInventoryDas;
import com.brasanor.yundt.cube.center.inventory.dao.das.cs.log.CsActivityInventoryLogDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.OptionLogEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsActivityInventoryEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsLogicInventoryEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsLogicInventoryTotalEo;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.CargoMapper;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.CargoStorageMapper;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.CargoStorageTotalMapper;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.InventoryActivityMapper;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.OptionLogMapper;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.TcbjCargoOccupyMapper;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.TcbjCargoStorageMapper;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.TcbjChangeLogMapper;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.TcbjDRAOrderCargoMapper;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.TcbjDRAOrderMapper;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.TcbjWarehouseMapper;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.inventory.CsActivityInventoryMapper;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.inventory.CsInventoryPreemptionMapper;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.inventory.CsLogicInventoryMapper;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.inventory.CsLogicInventoryTotalMapper;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.warehouse.CsLogicWarehouseMapper;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.TcbjCombinationBatchReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.TcbjInventoryReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.resp.TcbjInventoryRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.OptionLogReqDto;
import com.brasanor.yundt.cube.center.shop.api.query.IShopQueryApi;
import com.brasanor.yundt.module.context.api.IContext;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Inventory queries: operation log by number, paged stock lists, batch lists per warehouse or per
 * activity, and the per-org inventory page.
 */
@Service
public class TcbjInventoryServiceImpl implements ITcbjInventoryService {

    private static final Logger logger = LoggerFactory.getLogger(TcbjInventoryServiceImpl.class);

    private final String COMBINATION_ACTIVITY = "COMBINATION_ACTIVITY";

    @Resource
    private TcbjChangeLogMapper tcbjChangeLogMapper;

    @Resource
    private TcbjCargoOccupyMapper tcbjCargoOccupyMapper;

    @Resource
    private TcbjCargoStorageMapper tcbjCargoStorageMapper;

    @Resource
    private ITcbjBaseService tcbjBaseService;

    @Resource
    private CargoDas cargoDas;

    @Resource
    private CargoStorageDas cargoStorageDas;

    @Autowired
    private CargoStorageMapper cargoStorageMapper;

    @Autowired
    private TcbjWarehouseMapper tcbjWarehouseMapper;

    @Autowired
    private ICustomerExtQueryApi customerExtQueryApi;

    @Autowired
    private OptionLogMapper optionLogMapper;

    @Resource
    private IContext context;

    @Autowired
    private CargoStorageTotalMapper cargoStorageTotalMapper;

    @Autowired
    private TcbjDRAOrderMapper tcbjDRAOrderMapper;

    @Autowired
    private TcbjDRAOrderCargoMapper tcbjDRAOrderCargoMapper;

    @Resource
    private ICacheService cacheService;

    @Resource
    private ILockService lockService;

    @Autowired
    private CargoMapper cargoMapper;

    @Autowired
    private InventoryActivityDas inventoryActivityDas;

    @Autowired
    private InventoryActivityMapper inventoryActivityMapper;

    @Autowired
    private InventoryActivityLogDas inventoryActivityLogDas;

    @Autowired
    private CsLogicInventoryTotalMapper csLogicInventoryTotalMapper;

    @Autowired
    private CsLogicInventoryMapper csLogicInventoryMapper;

    @Autowired
    private CsInventoryPreemptionMapper csInventoryPreemptionMapper;

    @Autowired
    private CsActivityInventoryDas csActivityInventoryDas;

    @Autowired
    private CsActivityInventoryMapper csActivityInventoryMapper;

    @Autowired
    private CsActivityInventoryLogDas csActivityInventoryLogDas;

    @Autowired
    private CsLogicWarehouseMapper csLogicWarehouseMapper;

    @Resource
    private IShopQueryApi shopQueryApi;

    @Resource
    private ICsInventoryExposedService inventoryExposedService;

    @Resource
    private CsCommonService csCommonService;

    @Resource
    private IInventorySubItemService inventorySubItemService;

    @Autowired
    IItemQuery2025Api itemQuery2025Api;

    @Override
    public boolean checkOption(String no, String requestId, String status) {
        QueryWrapper<OptionLogEo> objectQueryWrapper = new QueryWrapper<>();
        objectQueryWrapper.eq("no", no);
        objectQueryWrapper.eq("status", status);
        // selectOne expects at most one log row per number and status. The result is true only if
        // such a row exists; requestId takes no part in the match.
        OptionLogEo optionLogEo = optionLogMapper.selectOne(objectQueryWrapper);
        return optionLogEo != null;
    }

    @Override
    public boolean updateOptionLog(OptionLogReqDto reqDto) {
        UpdateWrapper<OptionLogEo> UpdateLogEo = new UpdateWrapper<>();
        QueryWrapper<OptionLogEo> objectQueryWrapper = new QueryWrapper<>();
        objectQueryWrapper.eq("no", reqDto.getNo());
        OptionLogEo queryLogEo = optionLogMapper.selectOne(objectQueryWrapper);

        // The first call for a number inserts a full record copied from the request, with the
        // request's own status.
        if (queryLogEo == null) {
            OptionLogEo optionLogEo = new OptionLogEo();
            BeanUtils.copyProperties(reqDto, optionLogEo);
            optionLogEo.setStatus(reqDto.getStatus());
            optionLogEo.setRequestId(reqDto.getRequestId());
            int insert = optionLogMapper.insert(optionLogEo);
            return insert > 0;
        }
        OptionLogEo optionLogEo = new OptionLogEo();
        // An existing record is always moved to status "001", whatever status the request carries.
        // Its request id is not rewritten.
        optionLogEo.setStatus("001");
        optionLogEo.setUpdateTime(new Date());
        optionLogEo.setNo(reqDto.getNo());
        optionLogEo.setId(queryLogEo.getId());
        int update = optionLogMapper.updateById(optionLogEo);
        return update > 0;
    }

    @Override
    public RestResponse<PageInfo<CargoStorageExtDto>> queryCargoStorage(CargoStorageDto queryDto) {
        logger.info("获取库存列表查询-输入:{}", JSON.toJSONString(queryDto));

        Integer pageNum = queryDto.getPageNum();
        Integer pageSize = queryDto.getPageSize();

        // Both paging values must be present and positive, otherwise the assertion rejects the
        // request before any query runs.
        AssertUtil.isTrue(Objects.nonNull(pageNum) && pageNum > 0, "页码参数不合法");
        AssertUtil.isTrue(Objects.nonNull(pageSize) && pageSize > 0, "每页条数不合法");

        PageInfo<CargoStorageExtDto> result = new PageInfo<>();
        //如果批次号为空，查询总库存
        if (StringUtils.isNotBlank(queryDto.getBatch())) {
            // A non-blank batch reads per-batch logic inventory. A blank one reads the per-cargo
            // totals.
            QueryWrapper<CsLogicInventoryEo> querywrapper = getCsLogicInventoryEoQueryWrapper(queryDto);
            result = queryCsLogicInventoryPage(pageNum, pageSize, querywrapper);

        } else {
            QueryWrapper<CsLogicInventoryTotalEo> querywrapper = getCsLogicInventoryTotalEoQueryWrapper(queryDto);
            result = queryCsLogicInventoryTotalPage(pageNum, pageSize, querywrapper);
        }

        logger.info("获取库存-输出:{}", JSON.toJSONString(result));
        return new RestResponse<>("0", "success", result);
    }

    @Override
    public RestResponse<PageInfo<CargoStorageExtDto>> queryBatchByActivity(TcbjCombinationBatchReqDto queryDto) {
        logger.info("获取活动库存批次号查询-输入:{}", JSON.toJSONString(queryDto));

        Integer pageNum = queryDto.getPageNum();
        Integer pageSize = queryDto.getPageSize();
        AssertUtil.isTrue(Objects.nonNull(pageNum) && pageNum > 0, "页码参数不合法");
        AssertUtil.isTrue(Objects.nonNull(pageSize) && pageSize > 0, "每页条数不合法");

        PageHelper.startPage(pageNum, pageSize);
        QueryWrapper<CsActivityInventoryEo> activityEoQuerywrapper = new QueryWrapper<>();
        activityEoQuerywrapper.eq("dr", "0");

        // A single activityId takes precedence over the activityIds list. If neither is given the
        // request is rejected.
        if (Objects.nonNull(queryDto.getActivityId())) {
            activityEoQuerywrapper.eq("activity_id", queryDto.getActivityId());
        } else if (CollectionUtils.isNotEmpty(queryDto.getActivityIds())) {
            activityEoQuerywrapper.in("activity_id", queryDto.getActivityIds());
        } else {
            throw new BizException("活动ID参数不合法！");
        }
        activityEoQuerywrapper.eq("cargo_code", queryDto.getCargoCode());
        List<CsActivityInventoryEo> list = csActivityInventoryMapper.selectList(activityEoQuerywrapper);

        // No matching activity rows is reported as an error rather than returned as an empty page.
        if(CollectionUtils.isEmpty(list)) {
            throw new BizException("批次号列表不存在！");
        }

        List<ParseSubItemReq> subItemReqs = Lists.newArrayList();
        CubeBeanUtils.copyCollection(subItemReqs, list, ParseSubItemReq.class);
        Map<String, List<InventorySubItemRespDto>> subItemRelation = Optional.of(inventorySubItemService.subItemRelation(subItemReqs)).orElse(Maps.newHashMap());

        List<CargoStorageExtDto> collect = list.stream().map(e -> {
            CargoStorageExtDto cargoStorageDto = new CargoStorageExtDto();
            QueryWrapper<CsLogicInventoryEo> storageEoQuerywrapper = new QueryWrapper<>();
            storageEoQuerywrapper.eq("dr", "0");
            storageEoQuerywrapper.eq("cargo_code", e.getCargoCode());
            storageEoQuerywrapper.eq("warehouse_code", e.getWarehouseCode());
            storageEoQuerywrapper.eq("batch", e.getBatch());
            // This runs one lookup per activity row and expects at most one live logic inventory
            // row per cargo, warehouse and batch. Activity rows with no match are dropped below.
            CsLogicInventoryEo one = csLogicInventoryMapper.selectOne(storageEoQuerywrapper);
            // Sub-items are keyed by cargo code and batch joined with no separator, so cargo
            // "C001" with batch "B2" looks up "C001B2". A row with no entry gets an empty list.
            cargoStorageDto.setSubItems(subItemRelation.isEmpty() ? Lists.newArrayList() : subItemRelation.getOrDefault(e.getCargoCode() + e.getBatch(), Lists.newArrayList()));
            if (Objects.nonNull(one)) {
                BeanUtils.copyProperties(one, cargoStorageDto);
                // Balance is set after the property copy so the activity's own available quantity
                // replaces whatever the logic inventory row carried.
                cargoStorageDto.setBalance(e.getAvailable());
                return cargoStorageDto;
            }
            return null;
        }).filter(Objects::nonNull).collect(Collectors.toList());
        // The page is built from the list returned by the paged query, so total and page count
        // describe activity rows. Rows dropped by the filter above are not subtracted, so the
        // returned list can hold fewer than pageSize entries.
        PageInfo<CsActivityInventoryEo> info = new PageInfo<>(list);
        PageInfo<CargoStorageExtDto> result = new PageInfo<>();
        BeanUtils.copyProperties(info, result);
        result.setList(collect);
        logger.info("获取活动库存批次号查询-输出:{}", JSON.toJSONString(result));
        return new RestResponse<>("0", "success", result);
    }

    @Override
    public RestResponse<PageInfo<CargoStorageExtDto>> queryBatch(CargoStorageDto queryDto) {
        logger.info("获取库存批次号查询-输入:{}", JSON.toJSONString(queryDto));

        Integer pageNum = queryDto.getPageNum();
        Integer pageSize = queryDto.getPageSize();
        AssertUtil.isTrue(Objects.nonNull(pageNum) && pageNum > 0, "页码参数不合法");
        AssertUtil.isTrue(Objects.nonNull(pageSize) && pageSize > 0, "每页条数不合法");
        //未指定仓库时查询当前用户的逻辑仓
        List<Long> logicWarehouseIds = new ArrayList<>();
        // The user's logic warehouses are loaded only when no warehouse id is given. The eq and in
        // filters below therefore never apply together.
        if(Objects.isNull(queryDto.getWarehouseId())) {
            logicWarehouseIds = csCommonService.getUserLogicWarehouseIds();
        }
        AssertUtil.isTrue(Objects.nonNull(queryDto.getWarehouseId()) || CollectionUtils.isNotEmpty(logicWarehouseIds), "仓库id不能为空！");
        // A blank cargo code passes this check; only null or empty is rejected.
        AssertUtil.isTrue(StringUtils.isNoneEmpty(queryDto.getCargoCode()), "商品编码不能为空！");

        PageInfo<CargoStorageExtDto> result = new PageInfo<>();

        QueryWrapper<CsLogicInventoryEo> querywrapper = new QueryWrapper<>();
        if (Objects.nonNull(queryDto.getWarehouseId())) {
            querywrapper.eq("warehouse_id", queryDto.getWarehouseId());
        }

        if(CollectionUtils.isNotEmpty(logicWarehouseIds)) {
            querywrapper.in("warehouse_id", logicWarehouseIds);
        }
        if (Objects.nonNull(queryDto.getWarehouseCode())) {
            querywrapper.eq("warehouse_code", queryDto.getWarehouseCode());
        }
        if (StringUtils.isNotBlank(queryDto.getBatch())) {
            querywrapper.eq("batch", queryDto.getBatch());
        }
        querywrapper.eq("cargo_code", queryDto.getCargoCode());
        // Rows with zero available are kept. Only negative available is excluded.
        querywrapper.ge("available",0);
        // Earliest produced batches come first, with batch number breaking ties within the same
        // produce time.
        querywrapper.orderByAsc("produce_time,batch");
        querywrapper.eq("dr", "0");

        PageHelper.startPage(pageNum, pageSize);

        result = queryCsLogicInventoryPage(pageNum, pageSize, querywrapper);

        logger.info("获取库存-输出:{}", JSON.toJSONString(result));
        return new RestResponse<>("0", "success", result);
    }

    @Override
    public RestResponse<PageInfo<TcbjInventoryRespDto>> page(TcbjInventoryReqDto queryDto) {
        logger.info("获取库存-输入:{}", JSON.toJSONString(queryDto));

        Integer pageNum = queryDto.getPageNum();
        Integer pageSize = queryDto.getPageSize();

        AssertUtil.isTrue(Objects.nonNull(pageNum) && pageNum > 0, "页码参数不合法");
        AssertUtil.isTrue(Objects.nonNull(pageSize) && pageSize > 0, "每页条数不合法");

        RestResponse<Long> restResponse = customerExtQueryApi.queryOrgIdByUserId(context.userId());
        Long orgId = RestResponseHelper.extractData(restResponse);

        // The org is always taken from the current user, replacing any orgId the caller sent.
        queryDto.setOrgId(orgId);

        // PageHelper pages only the next query run on this thread. It is started after the remote
        // org lookup and directly before selectInventory so that lookup is not the one paged.
        PageHelper.startPage(pageNum, pageSize);

        List<TcbjInventoryRespDto> list = tcbjChangeLogMapper.selectInventory(queryDto);

        list.forEach(e -> {
            if (e.getAvailable() < 0) {
                e.setAvailable(0d);
            }

            if (e.getPreempt() < 0) {
                e.setPreempt(0d);
            }

            // Negative figures are clamped before summing, so balance is never below zero.
            // Available -5 and preempt 3 gives 0 + 3 = 3, not -2.
            e.setBalance(e.getAvailable() + e.getPreempt());
        });

        PageInfo<TcbjInventoryRespDto> info = new PageInfo<>(list);

        logger.info("获取库存-输出:{}", JSON.toJSONString(info));
        return new RestResponse<>("0", "success", info);
    }
}
