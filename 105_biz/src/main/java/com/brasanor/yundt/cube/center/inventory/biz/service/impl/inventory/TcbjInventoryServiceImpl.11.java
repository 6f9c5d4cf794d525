package com.brasanor.yundt.cube.center.inventory.biz.service.impl.inventory;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.mj.biz.commons.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.dto.CargoStorageDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.ParseSubItemReq;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.CargoStorageExtDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.InventorySubItemRespDto;
import com.brasanor.yundt.cube.center.inventory.biz.service.IInventorySubItemService;
import com.brasanor.yundt.cube.center.inventory.biz.service.inventory.ITcbjInventoryService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dao.eo.CargoEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsLogicInventoryEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsLogicInventoryTotalEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.warehouse.CsLogicWarehouseEo;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.CargoMapper;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.inventory.CsLogicInventoryMapper;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.inventory.CsLogicInventoryTotalMapper;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.warehouse.CsLogicWarehouseMapper;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.TcbjCombinationActDetailReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.TcbjCombinationActReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.TcbjInventoryActLogReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.resp.TbjcInventoryActLogRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.basics.CsInventoryInOutBasicsCargoDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsInventoryOperateCargoReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsInventoryOperateReqDto;
import com.brasanor.yundt.cube.center.inventory.enums.CsInventorySourceTypeEnum;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopDto;
import com.brasanor.yundt.cube.center.shop.api.query.IShopQueryApi;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.Function;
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
 * Combination-suite activity inventory service. It validates activity requests, preempts stock
 * through the activity and common preempt steps, and serves paged inventory queries.
 */
@Service
public class TcbjInventoryServiceImpl implements ITcbjInventoryService {

    private static final Logger logger = LoggerFactory.getLogger(TcbjInventoryServiceImpl.class);

    @Autowired
    private CargoMapper cargoMapper;

    @Autowired
    private CsLogicInventoryTotalMapper csLogicInventoryTotalMapper;

    @Autowired
    private CsLogicInventoryMapper csLogicInventoryMapper;

    @Autowired
    private CsLogicWarehouseMapper csLogicWarehouseMapper;

    @Resource
    private IShopQueryApi shopQueryApi;

    @Resource
    private IInventorySubItemService inventorySubItemService;

    /**
     * Builds one operate request whose source number is the activity code, with one cargo line per
     * detail row. This relies on checkParams having already filled in the cargo codes and the
     * warehouse code.
     */
    private void doCombinationActPreempt(TcbjCombinationActReqDto combinationActReqDto) {
        logger.info("doCombinationActPreempt==>组合套装商品，调用原有的库存预占接口,combinationActReqDto:{}", LogUtils.buildLogContent(combinationActReqDto));
        CsInventoryOperateReqDto inventoryOperateReqDto = new CsInventoryOperateReqDto();
        List<CsInventoryOperateCargoReqDto> operateCargoReqDtoList = Lists.newArrayList();

        inventoryOperateReqDto.setSourceNo(combinationActReqDto.getActivityCode());
        inventoryOperateReqDto.setSourceType(CsInventorySourceTypeEnum.OUT_ACT_AUDIT_PREEMPT.getCode());
        inventoryOperateReqDto.setOperateCargoReqDtoList(operateCargoReqDtoList);

        List<TcbjCombinationActDetailReqDto> detailReqDtoList = combinationActReqDto.getDetailReqDtoList();
        // Each detail becomes one cargo line. The change amount is that detail's preempt number,
        // and its ratio becomes the cargo proportion.
        detailReqDtoList.forEach(detailDto -> {
            BigDecimal preemptNum = detailDto.getPreemptNum();

            CsInventoryOperateCargoReqDto csInventoryOperateCargoReqDto = new CsInventoryOperateCargoReqDto();
            csInventoryOperateCargoReqDto.setBatch(detailDto.getBatch());
            csInventoryOperateCargoReqDto.setChangeInventory(preemptNum);
            csInventoryOperateCargoReqDto.setCargoCode(detailDto.getCargoCode());
            csInventoryOperateCargoReqDto.setCargoProportion(detailDto.getRatio());
            csInventoryOperateCargoReqDto.setActivityId(combinationActReqDto.getActivityId());
            csInventoryOperateCargoReqDto.setWarehouseCode(combinationActReqDto.getWarehouseCode());
            operateCargoReqDtoList.add(csInventoryOperateCargoReqDto);
        });

        logger.info("doCombinationActPreempt==>组合套装商品，调用原有的库存预占接口,inventoryOperateReqDto:{}", LogUtils.buildLogContent(inventoryOperateReqDto));

        CsInventoryInOutBasicsCargoDto baseCargoDto = new CsInventoryInOutBasicsCargoDto();
        baseCargoDto.setActivityName(combinationActReqDto.getActivityName());
        baseCargoDto.setActivityCode(combinationActReqDto.getActivityCode());
        baseCargoDto.setActivityType(combinationActReqDto.getActivityType());
        baseCargoDto.setActivityNum(combinationActReqDto.getSuiteNum());
        baseCargoDto.setShopId(combinationActReqDto.getShopId());
        baseCargoDto.setWarehouseId(combinationActReqDto.getWarehouseId());
        // Shop name and code are not in the request, so they are read from the shop service by
        // shop id.
        RestResponse<ShopDto> shopDtoRestResponse = shopQueryApi.queryById(combinationActReqDto.getShopId(), new String[]{"{}"});
        ShopDto shopDto = RestResponseHelper.extractData(shopDtoRestResponse);
        baseCargoDto.setShopName(shopDto.getName());
        baseCargoDto.setShopCode(shopDto.getCode());
        baseCargoDto.setWarehouseName(combinationActReqDto.getWarehouseName());
        baseCargoDto.setSuitCode(combinationActReqDto.getSuitCode());
        baseCargoDto.setSuitName(combinationActReqDto.getSuitName());

        // Both preemptions run before either result is checked, with the same request and cargo
        // lines. A false from either one fails the whole call.
        Boolean actFlag = preemptActInventory(inventoryOperateReqDto, inventoryOperateReqDto.getOperateCargoReqDtoList(), baseCargoDto);
        Boolean commonFlag = preemptCommonInventory(inventoryOperateReqDto, inventoryOperateReqDto.getOperateCargoReqDtoList());

        if (actFlag && commonFlag) {
            return;
        }

        throw new BizException("活动库存预占异常");
    }

    /**
     * Besides validating, this writes cargo code and name into each detail and warehouse code and
     * name into the request. Callers must run it before building the preempt request.
     */
    private void checkParams(TcbjCombinationActReqDto combinationActReqDto) {
        AssertUtil.isTrue(null != combinationActReqDto, "参数不能为空");
        AssertUtil.isTrue(null != combinationActReqDto.getActivityId(), "活动ID参数不能为空");
        AssertUtil.isTrue(StringUtils.isNotBlank(combinationActReqDto.getActivityCode()), "活动编码参数不能为空");
        AssertUtil.isTrue(StringUtils.isNotBlank(combinationActReqDto.getActivityName()), "活动名称参数不能为空");

        AssertUtil.isTrue(null != combinationActReqDto.getShopId(), "店铺ID参数不能为空");
        AssertUtil.isTrue(null != combinationActReqDto.getWarehouseId(), "仓库ID参数不能为空");

        // The suite count must be between 1 and 99999999 inclusive, checked on its int value.
        AssertUtil.isTrue(null != combinationActReqDto.getSuiteNum()
                && combinationActReqDto.getSuiteNum().intValue() >= 1
                && combinationActReqDto.getSuiteNum().intValue() <= 99999999, "活动套装数参数有误");
        List<TcbjCombinationActDetailReqDto> detailReqDtoList = combinationActReqDto.getDetailReqDtoList();
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(detailReqDtoList), "货品明细数据不能为空");
        List<Long> cargoIdList = detailReqDtoList.stream()
                .map(TcbjCombinationActDetailReqDto::getCargoId)
                .collect(Collectors.toList());

        QueryWrapper<CargoEo> queryEo = new QueryWrapper<>();
        queryEo.in("id", cargoIdList);
        List<CargoEo> cargoEoList = cargoMapper.selectList(queryEo);
        // Only a completely empty lookup is rejected. Some ids may still be missing from the
        // result.
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(cargoEoList), "查询不到货品信息");

        // Map keys are database ids, so they are unique and toMap cannot hit a duplicate key.
        Map<Long, CargoEo> cargoEoMap = cargoEoList.stream()
                .collect(Collectors.toMap(CargoEo::getId, Function.identity()));

        detailReqDtoList.forEach(detailDto -> {
            Long cargoId = detailDto.getCargoId();
            AssertUtil.isTrue(null != cargoId, "货品ID不能为空");
            // Each detail needs a cargo id and a preempt number strictly greater than zero.
            AssertUtil.isTrue(null != detailDto.getPreemptNum()
                    && detailDto.getPreemptNum().compareTo(BigDecimal.ZERO) > 0, "锁定库存量参数有误");
            CargoEo cargoEo = cargoEoMap.get(cargoId);
            // Details whose cargo was not found keep whatever code and name they already had.
            if (null != cargoEo) {
                detailDto.setCargoCode(cargoEo.getCode());
                detailDto.setCargoName(cargoEo.getName());
            }
        });

        QueryWrapper<CsLogicWarehouseEo> wrapper = new QueryWrapper<>();
        wrapper.eq("id", combinationActReqDto.getWarehouseId());
        CsLogicWarehouseEo csLogicWarehouseEo = csLogicWarehouseMapper.selectOne(wrapper);
        // A warehouse id with no matching row stops the request here, before any inventory is
        // touched.
        AssertUtil.isTrue(null != csLogicWarehouseEo, "查询不到仓库信息");
        combinationActReqDto.setWarehouseCode(csLogicWarehouseEo.getWarehouseCode());
        combinationActReqDto.setWarehouseName(csLogicWarehouseEo.getWarehouseName());
    }

    @Override
    public PageInfo<TbjcInventoryActLogRespDto> inventoryActLogPageQuery(TcbjInventoryActLogReqDto inventoryActLogReqDto) {
        logger.info("inventoryActLogPageQuery==>活动库存流水分页查询,inventoryActLogReqDto:{}", LogUtils.buildLogContent(inventoryActLogReqDto));
        checkParams(inventoryActLogReqDto);
        return null;
    }

    @Override
    public List<CargoStorageDto> queryCargoStorageByBatchesAndWarehouseCode(List<String> batchList, String warehouseCode) {
        // Both the batch list and the warehouse code are required, so the IN clause is never built
        // from an empty list.
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(batchList), "批次号集合不能为空");
        AssertUtil.isTrue(StringUtils.isNotBlank(warehouseCode), "仓库编码不能为空");
        QueryWrapper<CsLogicInventoryEo> queryWrapper = new QueryWrapper<>();
        queryWrapper.eq("warehouse_code", warehouseCode);
        queryWrapper.in("batch", batchList);
        queryWrapper.eq("dr", "0");
        List<CsLogicInventoryEo> list = csLogicInventoryMapper.selectList(queryWrapper);
        List<CargoStorageDto> collect = new ArrayList<>();
        // Entities are copied into new DTOs, so the caller never receives the mapper's objects.
        CubeBeanUtils.copyCollection(collect, list, CargoStorageDto.class);
        return collect;
    }

    /**
     * 校验入参参数
     *
     * @param inventoryActLogReqDto
     */
    private void checkParams(TcbjInventoryActLogReqDto inventoryActLogReqDto) {
        AssertUtil.isTrue(null != inventoryActLogReqDto, "参数不能为空");
    }

    /**
     * 库存总账内容构造（不挂sku）
     * @param pageNum
     * @param pageSize
     * @param querywrapper
     * @return PageInfo<CargoStorageExtDto>
     */
    private PageInfo<CargoStorageExtDto> queryCsLogicInventoryTotalPage(Integer pageNum, Integer pageSize,QueryWrapper<CsLogicInventoryTotalEo> querywrapper){
        PageInfo<CargoStorageExtDto> result = new PageInfo<>();
        // PageHelper applies only to the next query on this thread, so startPage must stay
        // directly before selectList.
        PageHelper.startPage(pageNum,pageSize);
        List<CsLogicInventoryTotalEo> list = csLogicInventoryTotalMapper.selectList(querywrapper);
        // On an empty page this returns a fresh PageInfo with default totals, not one derived from
        // the query.
        if(CollectionUtils.isEmpty(list)){
            return result;
        }
        List<CargoStorageExtDto> collect = list.stream().map(e -> {
            CargoStorageExtDto cargoStorageDto = new CargoStorageExtDto();
            BeanUtils.copyProperties(e, cargoStorageDto);
            return cargoStorageDto;
        }).collect(Collectors.toList());
        // The PageInfo is built from the raw mapper list so its totals can be copied into the
        // result. Its list is then swapped for the DTOs.
        PageInfo<CsLogicInventoryTotalEo> info = new PageInfo<CsLogicInventoryTotalEo>(list);
        BeanUtils.copyProperties(info,result);
        result.setList(collect);
        return result;
    }

    /**
     * 构造LogicInventoryTotal查询Wrapper（不挂sku）
     * @param queryDto
     * @return QueryWrapper<CsLogicInventoryTotalEo>
     */
    private QueryWrapper<CsLogicInventoryTotalEo> getCsLogicInventoryTotalEoQueryWrapper(CargoStorageDto queryDto){
        // This builder mirrors getCsLogicInventoryEoQueryWrapper on the total table. Filters added
        // to one usually belong in the other too.
        QueryWrapper<CsLogicInventoryTotalEo> querywrapper = new QueryWrapper<>();
        if (queryDto.getWarehouseId() != null){
            querywrapper.eq("warehouse_id",queryDto.getWarehouseId());
        }
        // isNoneEmpty with one argument only rejects null or "". A blank string of spaces still
        // adds an equality filter.
        if (StringUtils.isNoneEmpty(queryDto.getWarehouseCode())) {
            querywrapper.eq("warehouse_code",queryDto.getWarehouseCode());
        }
        if (queryDto.getCargoId() != null) {
            querywrapper.eq("cargo_id",queryDto.getCargoId());
        }
        if (StringUtils.isNoneEmpty(queryDto.getCargoCode())) {
            querywrapper.eq("cargo_code",queryDto.getCargoCode());
        }
        // Name, article number and batch match by substring, while ids and codes must match
        // exactly.
        if (StringUtils.isNoneEmpty(queryDto.getCargoName())) {
            querywrapper.like("cargo_name",queryDto.getCargoName());
        }
        if (StringUtils.isNoneEmpty(queryDto.getArtNo())) {
            querywrapper.like("art_no",queryDto.getArtNo());
        }
        if (StringUtils.isNoneEmpty(queryDto.getBatch())) {
            querywrapper.like("batch",queryDto.getBatch());
        }
        // Rows are restricted to dr = "0" in every query built here, whatever other filters are
        // set.
        querywrapper.eq("dr", "0");
        return querywrapper;
    }

    /**
     * 库存明细内容构造（挂sku）
     * @param pageNum
     * @param pageSize
     * @param querywrapper
     * @return PageInfo<CargoStorageExtDto>
     */
    private PageInfo<CargoStorageExtDto> queryCsLogicInventoryPage(Integer pageNum, Integer pageSize,QueryWrapper<CsLogicInventoryEo> querywrapper){
        PageInfo<CargoStorageExtDto> result = new PageInfo<>();
        // PageHelper pages only the next query on this thread, so nothing may run between this
        // call and selectList.
        PageHelper.startPage(pageNum,pageSize);
        List<CsLogicInventoryEo> list = csLogicInventoryMapper.selectList(querywrapper);
        // Returning early on an empty page also skips the sub-item lookup for an empty request
        // list.
        if(CollectionUtils.isEmpty(list)){
            return result;
        }
        List<ParseSubItemReq> subItemReqs = Lists.newArrayList();
        CubeBeanUtils.copyCollection(subItemReqs,list,ParseSubItemReq.class);
        Map<String, List<InventorySubItemRespDto>> subItemRelation = Optional.of(inventorySubItemService.subItemRelation(subItemReqs)).orElse(Maps.newHashMap());
        List<CargoStorageExtDto> collect = list.stream().map(e -> {
            CargoStorageExtDto cargoStorageDto = new CargoStorageExtDto();
            BeanUtils.copyProperties(e, cargoStorageDto);
            // Sub-items are keyed by cargo code joined directly to batch, so cargo "C01" with
            // batch "B2" looks up "C01B2". Rows with no entry, or an empty relation map, get an
            // empty list rather than null.
            cargoStorageDto.setSubItems(subItemRelation.isEmpty() ?
                    Lists.newArrayList() :
                    subItemRelation.getOrDefault(e.getCargoCode()+e.getBatch(),Lists.newArrayList()));
            return cargoStorageDto;
        }).collect(Collectors.toList());
        // The PageInfo is built from the raw mapper list because that list carries the paging
        // totals. Those totals are copied into the result before its list is replaced with the
        // converted DTOs.
        PageInfo<CsLogicInventoryEo> info = new PageInfo<CsLogicInventoryEo>(list);
        BeanUtils.copyProperties(info,result);
        result.setList(collect);
        return result;
    }

    /**
     * 构造LogicInventory查询Wrapper（挂sku）
     * @param queryDto
     * @return QueryWrapper<CsLogicInventoryEo>
     */
    private QueryWrapper<CsLogicInventoryEo> getCsLogicInventoryEoQueryWrapper(CargoStorageDto queryDto){
        // This builder mirrors getCsLogicInventoryTotalEoQueryWrapper on the detail table. Keep
        // the two filter sets aligned.
        QueryWrapper<CsLogicInventoryEo> querywrapper = new QueryWrapper<>();
        if (queryDto.getWarehouseId() != null){
            querywrapper.eq("warehouse_id",queryDto.getWarehouseId());
        }
        if (StringUtils.isNoneEmpty(queryDto.getWarehouseCode())) {
            querywrapper.eq("warehouse_code",queryDto.getWarehouseCode());
        }
        if (queryDto.getCargoId() != null) {
            querywrapper.eq("cargo_id",queryDto.getCargoId());
        }
        if (StringUtils.isNoneEmpty(queryDto.getCargoCode())) {
            querywrapper.eq("cargo_code",queryDto.getCargoCode());
        }
        if (StringUtils.isNoneEmpty(queryDto.getCargoName())) {
            querywrapper.like("cargo_name",queryDto.getCargoName());
        }
        if (StringUtils.isNoneEmpty(queryDto.getArtNo())) {
            querywrapper.like("art_no",queryDto.getArtNo());
        }
        if (StringUtils.isNoneEmpty(queryDto.getBatch())) {
            querywrapper.like("batch",queryDto.getBatch());
        }
        querywrapper.eq("dr", "0");
        return querywrapper;
    }

}
