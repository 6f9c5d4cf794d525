package com.brasanor.yundt.cube.center.inventory.biz.service.impl.inventory;

import cn.hutool.core.collection.CollectionUtil;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.toolkit.support.SFunction;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.BaseEo;
import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.biz.inventory.IItemQuery2025Api;
import com.brasanor.tcbj.api.biz.inventory.dto.ExternalSystemCodeDto;
import com.brasanor.tcbj.api.biz.inventory.dto.QueryExternalSystemCodeReq;
import com.brasanor.tcbj.api.biz.inventory.dto.QueryExternalSystemCodeResp;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.ParseSubItemReq;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.InventorySubItemRespDto;
import com.brasanor.yundt.cube.center.inventory.biz.service.IInventorySubItemService;
import com.brasanor.yundt.cube.center.inventory.biz.service.inventory.ITcbjInventoryService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dao.eo.CargoOccupyEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsInventoryPreemptionEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsLogicInventoryEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsLogicInventoryTotalEo;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.TcbjCargoOccupyMapper;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.inventory.CsInventoryPreemptionMapper;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.inventory.CsLogicInventoryMapper;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.inventory.CsLogicInventoryTotalMapper;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.TcbjAvilableReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.TcbjProOccupyListReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.resp.TcbjAvilableRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.resp.TcbjProOccupyRespDto;
import com.brasanor.yundt.cube.center.inventory.enums.CsInventorySourceTypeEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.YesNoEnum;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;
import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class TcbjInventoryServiceImpl implements ITcbjInventoryService
{
    private static final Logger                logger = LoggerFactory.getLogger(TcbjInventoryServiceImpl.class);
    @Resource
    private TcbjCargoOccupyMapper tcbjCargoOccupyMapper;

    @Autowired
    private CsLogicInventoryTotalMapper csLogicInventoryTotalMapper;

    @Autowired
    private CsLogicInventoryMapper csLogicInventoryMapper;

    @Autowired
    private CsInventoryPreemptionMapper csInventoryPreemptionMapper;

    @Resource
    private IInventorySubItemService  inventorySubItemService;

    @Autowired
    IItemQuery2025Api itemQuery2025Api;




    /**
     * Finds every occupy row for the warehouse, cargo and order; order type narrows the match only
     * when it is given. Each matched row is updated on its own.
     */
    private void modifyOccupyRecord(CargoOccupyEo occupyEo, boolean isReturnAudit) {
        QueryWrapper<CargoOccupyEo> dbOccupy = new QueryWrapper<>();
        dbOccupy.eq("warehouse_code", occupyEo.getWarehouseCode());
        dbOccupy.eq("cargo_code", occupyEo.getCargoCode());
        dbOccupy.eq("order_no", occupyEo.getOrderNo());
        if (StringUtils.isNotBlank(occupyEo.getOrderType())) {
            dbOccupy.eq("order_type", occupyEo.getOrderType());
        }
        List<CargoOccupyEo> dBcargoOccupyList = tcbjCargoOccupyMapper.selectList(dbOccupy);
        if (CollectionUtil.isNotEmpty(dBcargoOccupyList)) {
            dBcargoOccupyList.forEach(e -> {
                // 回写审核
                if (isReturnAudit) {
                    if (StringUtils.isNotBlank(e.getBatch())) {
                        e.setValid(-1);
                        e.setDr(1);
                    } else {
                        e.setValid(1);
                        e.setDr(0);
                    }
                    tcbjCargoOccupyMapper.updateById(e);
                } else {
                    // 手工占用等其他正常模式，直接取消所有占用
                    e.setValid(-1);
                    e.setDr(1);
                    tcbjCargoOccupyMapper.updateById(e);
                }
            });
        }
    }

    @Override
    public RestResponse<PageInfo<TcbjProOccupyRespDto>> preOccupyList(TcbjProOccupyListReqDto queryDto) {
        logger.info("获取库存-输入:{}", JSON.toJSONString(queryDto));
        Integer pageNum = queryDto.getPageNum();
        Integer pageSize = queryDto.getPageSize();
        AssertUtil.isTrue(Objects.nonNull(pageNum) && pageNum > 0, "页码参数不合法");
        AssertUtil.isTrue(Objects.nonNull(pageSize) && pageSize > 0, "每页条数不合法");
        QueryWrapper<CsInventoryPreemptionEo> qwrapper = new QueryWrapper<>();
        if(!Strings.isNullOrEmpty(queryDto.getArtNo())){
            qwrapper.eq("art_no",queryDto.getArtNo());
        }
        if(!Strings.isNullOrEmpty(queryDto.getCode())){
            qwrapper.eq("cargo_code",queryDto.getCode());
        }
        if(!Strings.isNullOrEmpty(queryDto.getOrderNo())){
            qwrapper.eq("source_no",queryDto.getOrderNo());
        }
        if(Objects.nonNull(queryDto.getActivityId())){
            qwrapper.eq("activity_id",queryDto.getActivityId());
        }
        if(!Strings.isNullOrEmpty(queryDto.getBatch())){
            qwrapper.eq("batch",queryDto.getBatch());
        }
        if(!Strings.isNullOrEmpty(queryDto.getWarehouseCode())){
            qwrapper.eq("warehouse_code",queryDto.getWarehouseCode());
        }
        // A null display filters on YES, -1 drops the display filter entirely, and any other value
        // filters on that value.
        if(Objects.isNull(queryDto.getDisplay()) || -1 != queryDto.getDisplay()) {
            qwrapper.eq("display", Objects.nonNull(queryDto.getDisplay()) ? queryDto.getDisplay() : YesNoEnum.YES.getValue());
        }
        // 有效性查询条件
        if (StringUtils.isNotBlank(queryDto.getValid())) {
            qwrapper.eq("valid", queryDto.getValid());
        }
        // 批次号不为空时查询有批次的占用，否则查询无批次的占用
        if(queryDto.getBatch() != null) {
            qwrapper.isNotNull("batch");
        }else{
            qwrapper.isNull("batch");
        }
        qwrapper.eq("dr","0");
        qwrapper.orderByDesc("create_time");

        // 开启分页
        PageHelper.startPage(pageNum, pageSize);
        List<CsInventoryPreemptionEo> rList = csInventoryPreemptionMapper.selectList(qwrapper);
        // Built from the raw query result so it carries the page totals that are copied into the
        // result below.
        PageInfo<CsInventoryPreemptionEo> info = new PageInfo<>(rList);
        List<ParseSubItemReq> subItemReqs = Lists.newArrayList();
        CubeBeanUtils.copyCollection(subItemReqs, rList, ParseSubItemReq.class);
        Map<String, List<InventorySubItemRespDto>> subItemRelation = Optional.of(inventorySubItemService.subItemRelation(subItemReqs)).orElse(Maps.newHashMap());
        List<TcbjProOccupyRespDto> list = rList.stream().map(c -> {
            TcbjProOccupyRespDto tmp = new TcbjProOccupyRespDto();
            tmp.setCode(c.getCargoCode());
            tmp.setName(c.getCargoName());
            tmp.setArtNo(c.getArtNo());
            tmp.setWarehouseName(c.getWarehouseName());
            tmp.setWarehouseCode(c.getWarehouseCode());
            tmp.setBatch(c.getBatch());
            // intValue drops any fractional part of the preempt quantity.
            tmp.setPreempt(c.getPreemptNum().intValue());
            tmp.setUpdateTime(c.getUpdateTime());
            tmp.setCreateTime(c.getCreateTime());
            tmp.setOrderNo(c.getSourceNo());
            tmp.setOrderType(c.getSourceType());
            tmp.setOrderTypeDescribe(CsInventorySourceTypeEnum.getByCode(c.getSourceType()).getDesc());
            // The lookup key is cargo code and batch joined with no separator, e.g. "A1" + "B2"
            // gives "A1B2"; a null batch turns into the text "null".
            tmp.setSubItemList(subItemRelation.isEmpty() ? Lists.newArrayList() : subItemRelation.getOrDefault(c.getCargoCode()+c.getBatch(), Lists.newArrayList()));
            return tmp;
        }).collect(Collectors.toList());

        PageInfo<TcbjProOccupyRespDto> result = new PageInfo<>(list);
        // copyProperties also copies the entity list, so setList must come after it to put the
        // response DTOs back.
        BeanUtils.copyProperties(info, result);
        result.setList(list);
        logger.info("获取库存-输出:{}", JSON.toJSONString(result));
        return new RestResponse<PageInfo<TcbjProOccupyRespDto>>("0", "success", result);
    }



    @Override
    public RestResponse<List<TcbjAvilableRespDto>> avilable(TcbjAvilableReqDto queryDto) {
        logger.info("avilable==>营销云可用库存查询,queryDto:{}", LogUtils.buildLogContent(queryDto));
        List<TcbjAvilableRespDto> available = new ArrayList<>();
        // With no item list, the request itself is used as the only item.
        List<TcbjAvilableReqDto> list = (CollectionUtils.isNotEmpty(queryDto.getList())) ? queryDto.getList() : Lists.newArrayList(queryDto);
        QueryWrapper<CsLogicInventoryEo> inventoryWrapper = new QueryWrapper<>();
        // Only rows with non-negative balance and positive available are returned, so
        // zero-available stock never appears.
        inventoryWrapper.ge("balance",0);
        inventoryWrapper.gt("available",0);
        inventoryWrapper.eq("dr",0);
        // Gives dr = 0 AND balance/available AND ((item 1) OR (item 2) ...), one group per request
        // item.
        inventoryWrapper.and(mainWrapper -> {
            for (int i = 0; i < list.size(); i++)
            {
                TcbjAvilableReqDto reqDto = list.get(i);
                // No OR before the first group; every later group is joined to the one before it
                // with OR.
                mainWrapper.or(i > 0);
                mainWrapper.and(subWrapper -> {
                    // An item without its own warehouse falls back to the top-level warehouse.
                    subWrapper.eq("warehouse_code", StringUtils.isNotBlank(reqDto.getWarehouseCode()) ? reqDto.getWarehouseCode() : queryDto.getWarehouseCode());
                    if (StringUtils.isNotBlank(reqDto.getBatch())) {
                        // like matches on substring, so batch "B1" also matches "B10".
                        subWrapper.like("batch", reqDto.getBatch());
                    }
                    if (StringUtils.isNotBlank(reqDto.getCargoCode())) {
                        // The cargo code is matched against either code or name, both as
                        // substrings.
                        subWrapper.and(qw -> qw.like("cargo_code", reqDto.getCargoCode()).or().like("cargo_name",reqDto.getCargoCode()));
                    }
                });
            }
        });
        List<CsLogicInventoryEo> inventoryEos = csLogicInventoryMapper.selectList(inventoryWrapper);
        Map<String,ExternalSystemCodeDto> externalSystemCodeMap = null;
        String warehouseCode = queryDto.getWarehouseCode();
        // External codes are looked up only when the top-level warehouse is set; without it, the
        // map stays null and no external fields are filled.
        if (warehouseCode != null) {
            QueryExternalSystemCodeResp queryExternalSystemCodeResp = itemQuery2025Api.queryItemExternalCode(QueryExternalSystemCodeReq.builder()
                            .warehouseCode(queryDto.getWarehouseCode())
                            .skuCodes(list.stream().map(TcbjAvilableReqDto::getCargoCode).filter(Objects::nonNull).distinct().collect(Collectors.toList()))
                            .build())
                    .getData();
            List<ExternalSystemCodeDto> externalSystemCodeList = queryExternalSystemCodeResp.getExternalSystemCodeList();
             // The key is warehouse and SKU joined by "_", e.g. "W1_SKU9"; if a key repeats, the
             // first entry is kept.
             externalSystemCodeMap = externalSystemCodeList.stream().collect(Collectors.toMap(e -> e.getWarehouseCode() + "_" + e.getSkuCode(), e -> e, (e1, e2) -> e1));
            logger.info("externalSystemCodeMap==>查询外围编码返回结果:{}", JSON.toJSONString(externalSystemCodeMap));
        }
        if(CollectionUtils.isNotEmpty(inventoryEos)){
            for (CsLogicInventoryEo eo : inventoryEos) {
                TcbjAvilableRespDto dto = new TcbjAvilableRespDto();
                dto.setCargoCode(eo.getCargoCode());
                dto.setWarehouseCode(eo.getWarehouseCode());
                dto.setBatch(eo.getBatch());
                // Null quantities are reported as 0.
                dto.setAvailable(Objects.nonNull(eo.getAvailable()) ? eo.getAvailable().doubleValue() : 0);
                dto.setPreempt(Objects.nonNull(eo.getPreempt()) ? eo.getPreempt().doubleValue() : 0);
                dto.setBalance(Objects.nonNull(eo.getBalance()) ? eo.getBalance().doubleValue() : 0);
                //外围编码map不为空时补充该商品的外围编码信息
                if (externalSystemCodeMap != null ) {
                    // Rows whose warehouse and cargo have no entry in the map keep their external
                    // fields unset.
                    ExternalSystemCodeDto externalSystemCodeDto = externalSystemCodeMap.get(eo.getWarehouseCode() + "_" + eo.getCargoCode());
                    logger.info("externalSystemCodeDto==>查询外围编码返回结果:{}", JSON.toJSONString(externalSystemCodeDto));
                    if (externalSystemCodeDto != null) {
                        dto.setDealTenantId(externalSystemCodeDto.getTenantId());
                        dto.setDealTenantName(externalSystemCodeDto.getTenantName());
                        dto.setWarehouseName(externalSystemCodeDto.getWarehouseName());
                        dto.setExternalCode(externalSystemCodeDto.getExternalCode());
                    }
                }
                available.add(dto);
            }
            // Removes duplicates according to the response DTO's equals.
            available = available.stream().distinct().collect(Collectors.toList());
        }
        logger.info("avilable==>营销云可用库存查询-输出:{}", JSON.toJSONString(available));
        return new RestResponse<List<TcbjAvilableRespDto>>(available);
    }

    @Override
    public RestResponse<List<TcbjAvilableRespDto>> totalAvilable(TcbjAvilableReqDto queryDto) {
        logger.info("avilable==>营销云总可用库存查询,queryDto:{}",LogUtils.buildLogContent(queryDto));
        List<TcbjAvilableRespDto> available = new ArrayList<>();
        List<CsLogicInventoryTotalEo> csLogicInventoryTotalEos = Lists.newArrayList();
        // With no item list, all total rows of the top-level warehouse are returned, with no cargo
        // filter.
        if(CollectionUtils.isEmpty(queryDto.getList())){
            LambdaQueryWrapper<CsLogicInventoryTotalEo> inventoryTotalWrapper = new LambdaQueryWrapper<>();
            inventoryTotalWrapper.eq(CsLogicInventoryTotalEo::getWarehouseCode, queryDto.getWarehouseCode())
                    .eq(BaseEo::getDr, 0);
            csLogicInventoryTotalEos = csLogicInventoryTotalMapper.selectList(inventoryTotalWrapper);
        }else{
            // One query per item; results are appended in item order, so items that overlap can
            // return the same row twice.
            for (TcbjAvilableReqDto reqDto : queryDto.getList()) {
                QueryWrapper<CsLogicInventoryTotalEo> inventoryWrapper = new QueryWrapper<>();
                // As in avilable, an item without its own warehouse uses the top-level warehouse.
                inventoryWrapper.eq("warehouse_code", StringUtils.isNotBlank(reqDto.getWarehouseCode()) ? reqDto.getWarehouseCode() : queryDto.getWarehouseCode());
                if(StringUtils.isNotBlank(reqDto.getCargoCode())){
                    // Wrapped in and() so the OR between code and name stays inside its own group
                    // and does not bypass the warehouse and dr conditions.
                    Consumer<QueryWrapper<CsLogicInventoryTotalEo>> inventoryWrapper2 = qw -> {
                        qw.like("cargo_code", reqDto.getCargoCode());
                        qw.or();
                        qw.like("cargo_name", reqDto.getCargoCode());
                    };
                    inventoryWrapper.and(inventoryWrapper2);
                }
                inventoryWrapper.eq("dr",0);
                List<CsLogicInventoryTotalEo> totalEos = csLogicInventoryTotalMapper.selectList(inventoryWrapper);
                if(CollectionUtils.isEmpty(totalEos)){
                    continue;
                }
                csLogicInventoryTotalEos.addAll(totalEos);
            }
        }

        if(CollectionUtils.isNotEmpty(csLogicInventoryTotalEos)){
            for (CsLogicInventoryTotalEo eo : csLogicInventoryTotalEos) {
                TcbjAvilableRespDto dto = new TcbjAvilableRespDto();
                dto.setCargoCode(eo.getCargoCode());
                dto.setWarehouseCode(eo.getWarehouseCode());
                // Totals are truncated to int, unlike the per-batch query above, which returns
                // doubles.
                dto.setTotalAvailable(Objects.nonNull(eo.getAvailable()) ? eo.getAvailable().intValue() : 0);
                dto.setTotalPreempt(Objects.nonNull(eo.getPreempt()) ? eo.getPreempt().intValue() : 0);
                dto.setTotalBalance(Objects.nonNull(eo.getBalance()) ? eo.getBalance().intValue() : 0);
                available.add(dto);
            }
            // Removes duplicates that arise when several items match the same row.
            available = available.stream().distinct().collect(Collectors.toList());
        }
        logger.info("avilable==>营销云可用库存查询-输出:{}", JSON.toJSONString(available));
        return new RestResponse<List<TcbjAvilableRespDto>>(available);
    }
}
