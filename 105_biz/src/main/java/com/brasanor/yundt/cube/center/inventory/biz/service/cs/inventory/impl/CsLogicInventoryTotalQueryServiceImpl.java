/*
 * Reads logic summary inventory rows and returns them as response DTOs. Some queries go through
 * the Das helper using an example entity plus SqlFilter lists. The others go through the
 * MyBatis-Plus mapper using a QueryWrapper, paged by PageHelper where needed.
 * queryLogicSupplyInventory folds rows into one supply figure per cargo code.
 * queryAndSendChangeLog reuses the paged warehouse query and sends one inventory-change message
 * per row, recording each row as a change from zero. No state is shared between calls apart from
 * the injected beans.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory.impl;

import com.aliyun.openservices.shade.com.alibaba.fastjson.JSON;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.SqlFilter;
import com.brasanor.yundt.cube.center.inventory.api.annotion.Power;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory.ICsLogicInventoryTotalQueryService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dao.das.cs.inventory.CsLogicInventoryTotalDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsLogicInventoryTotalEo;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsInventoryPageQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsLogicInventoryTotalBatchQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.inventory.CsLogicInventoryTotalRespDto;
import com.brasanor.yundt.cube.center.trade.api.constants.YesNoEnum;
import com.github.pagehelper.PageInfo;
import com.alibaba.fastjson.JSONObject;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.toolkit.IdWorker;
import com.brasanor.cube.commons.beans.mq.MessageVo;
import com.brasanor.yundt.cube.center.inventory.biz.mq.MqService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.CsDtoConvertUtils;
import com.brasanor.yundt.cube.center.inventory.biz.utils.FetchDataProcessService;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.inventory.CsLogicInventoryTotalMapper;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsInventoryTotalQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsLogicInventoryTotalQueryDto;
import com.github.pagehelper.PageHelper;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsInventoryLogRespDto;
import com.ralrorix.dg.base.center.inventory.dto.domain.LogicSupplyInventoryVo;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.compress.utils.Lists;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * <p>逻辑汇总库存查询服务实现类</p>
 *
 */
@Service("csLogicInventoryTotalQueryService")
public class CsLogicInventoryTotalQueryServiceImpl implements ICsLogicInventoryTotalQueryService {

    private static Logger logger = LoggerFactory.getLogger(CsLogicInventoryTotalQueryServiceImpl.class);

    /**
     * Backs selectByPrimaryKey and the two SqlFilter-based queries.
     */
    @Autowired
    private CsLogicInventoryTotalDas csLogicInventoryTotalDas;

    /**
     * Backs the QueryWrapper queries; PageHelper paging takes effect only on its selectList calls.
     */
    @Autowired
    private CsLogicInventoryTotalMapper csLogicInventoryTotalMapper;

    /**
     * Receives one message per row in queryAndSendChangeLog.
     */
    @Autowired
    private MqService mqService;

    /**
     * 根据id查询 - 逻辑汇总表记录信息数据
     * 
     * @param id 参数id
     * @return CsLogicInventoryTotalEo
     */
    @Override
    public CsLogicInventoryTotalEo selectByPrimaryKey(Long id) {
        // Null, zero and negative ids are rejected before any query. The Das result is passed back
        // as is, and CsLogicInventoryTotalServiceImpl.delete checks it for existence.
        logger.info("根据id查询信息参数：[id:{}]", id);
        // 参数校验
        AssertUtil.isTrue(id != null && id > 0, "id参数有误");
        return csLogicInventoryTotalDas.selectByPrimaryKey(id);
    }

    /**
     * Each criterion is applied only when the batch dto carries it, so a dto with everything blank
     * matches all rows with the NO dr value, newest update_time first. The returned list is
     * created up front, so callers get an empty list rather than null when nothing matches.
     */
    @Override
    public List<CsLogicInventoryTotalRespDto> queryWarehouseInventory(CsLogicInventoryTotalBatchQueryDto batchQueryDto) {
        logger.info("queryWarehouseInventory-->批量查询仓库货品库存，入参：{}", JSON.toJSONString(batchQueryDto));
        List<CsLogicInventoryTotalRespDto> list = Lists.newArrayList();

        CsLogicInventoryTotalEo logicInventoryTotalEo = new CsLogicInventoryTotalEo();
        List<SqlFilter> sqlFilterList = Lists.newArrayList();
        // The single warehouse code is set as a field on the example entity, while the code list
        // below becomes an IN filter; both can apply together.
        if (StringUtils.isNotBlank(batchQueryDto.getWarehouseCode())) {
            logicInventoryTotalEo.setWarehouseCode(batchQueryDto.getWarehouseCode());
        }
        if (CollectionUtils.isNotEmpty(batchQueryDto.getWarehouseCodeList())) {
            sqlFilterList.add(SqlFilter.in("warehouse_code", batchQueryDto.getWarehouseCodeList()));
        }
        if (StringUtils.isNotBlank(batchQueryDto.getCargoCode())) {
            // Unlike the page query, no % wildcards are added here, so the like pattern is the
            // cargo code exactly as given.
            sqlFilterList.add(SqlFilter.like("cargo_code", batchQueryDto.getCargoCode()));
        }
        if (CollectionUtils.isNotEmpty(batchQueryDto.getCargoCodeList())) {
            sqlFilterList.add(SqlFilter.in("cargo_code", batchQueryDto.getCargoCodeList()));
        }
        // The comparison calls equals on the YES value, so a null or any other isAvailable leaves
        // this filter off; YES keeps only rows with available > 0.
        if (YesNoEnum.YES.getValue().equals(batchQueryDto.getIsAvailable())) {
            sqlFilterList.add(SqlFilter.gt("available", 0));
        }
        logicInventoryTotalEo.setSqlFilters(sqlFilterList);
        // The NO dr value is the same condition that the wrapper-based queries below add.
        logicInventoryTotalEo.setDr(YesNoEnum.NO.getValue());
        logicInventoryTotalEo.setOrderByDesc("update_time");

        List<CsLogicInventoryTotalEo> inventoryTotalEoList = csLogicInventoryTotalDas.select(logicInventoryTotalEo);
        if (CollectionUtils.isNotEmpty(inventoryTotalEoList)) {
            // Copying is skipped on an empty result, leaving the pre-built empty list.
            CubeBeanUtils.copyCollection(list, inventoryTotalEoList, CsLogicInventoryTotalRespDto.class);
        }
        return list;
    }

    /**
     * The dto must be non-null and have positive pageNum and pageSize. Every text field is a
     * contains match: cargoName "tea" becomes like '%tea%'. Whatever the filters, rows are limited
     * to the request's current-user warehouse ids and to a positive balance.
     */
    @Override
    @Power
    public PageInfo<CsLogicInventoryTotalRespDto> queryWarehouseInventoryPageInfo(CsInventoryPageQueryReqDto inventoryPageQueryReqDto) {

        logger.info("inventoryPageQueryReqDto==>分页查询逻辑总仓库存,inventoryPageQueryReqDto:{}", LogUtils.buildLogContent(inventoryPageQueryReqDto));
        AssertUtil.isTrue(null != inventoryPageQueryReqDto, "参数不能为空");
        AssertUtil.isTrue(null != inventoryPageQueryReqDto.getPageNum() && inventoryPageQueryReqDto.getPageNum() > 0, "分页参数有误");
        AssertUtil.isTrue(null != inventoryPageQueryReqDto.getPageSize() && inventoryPageQueryReqDto.getPageSize() > 0, "分页参数有误");

        CsLogicInventoryTotalEo csLogicInventoryTotalEo = new CsLogicInventoryTotalEo();
        List<SqlFilter> sqlFilterList = Lists.newArrayList();

        if (StringUtils.isNotBlank(inventoryPageQueryReqDto.getCargoName())) {
            sqlFilterList.add(SqlFilter.like("cargo_name", "%" + inventoryPageQueryReqDto.getCargoName() + "%"));
        }
        if (StringUtils.isNotBlank(inventoryPageQueryReqDto.getCargoCode())) {
            sqlFilterList.add(SqlFilter.like("cargo_code", "%" + inventoryPageQueryReqDto.getCargoCode() + "%"));
        }
        if (StringUtils.isNotBlank(inventoryPageQueryReqDto.getArtNo())) {
            sqlFilterList.add(SqlFilter.like("art_no", "%" + inventoryPageQueryReqDto.getArtNo() + "%"));
        }
        if (StringUtils.isNotBlank(inventoryPageQueryReqDto.getWarehouseCode())) {
            sqlFilterList.add(SqlFilter.like("warehouse_code", "%" + inventoryPageQueryReqDto.getWarehouseCode() + "%"));
        }
        if (StringUtils.isNotBlank(inventoryPageQueryReqDto.getWarehouseName())) {
            sqlFilterList.add(SqlFilter.like("warehouse_name", "%" + inventoryPageQueryReqDto.getWarehouseName() + "%"));
        }
        // Added unconditionally, so only warehouse ids carried in the request can ever appear.
        sqlFilterList.add(SqlFilter.in("warehouse_id", inventoryPageQueryReqDto.getCurrentUserWarehouseIds()));
        // Rows with zero or negative balance are always excluded from this page view.
        sqlFilterList.add(SqlFilter.gt("balance", 0));
        csLogicInventoryTotalEo.setSqlFilters(sqlFilterList);
        PageInfo<CsLogicInventoryTotalRespDto> respDtoPageInfo = new PageInfo<>();
        PageInfo<CsLogicInventoryTotalEo> csLogicInventoryTotalEoPageInfo = csLogicInventoryTotalDas.selectPage(csLogicInventoryTotalEo, inventoryPageQueryReqDto.getPageNum(), inventoryPageQueryReqDto.getPageSize());

        // Copies the paging metadata, such as totals, from the entity page, leaving out list and
        // navigatepageNums; the list is rebuilt as DTOs below.
        CubeBeanUtils.copyProperties(respDtoPageInfo, csLogicInventoryTotalEoPageInfo, new String[]{"list", "navigatepageNums"});
        List<CsLogicInventoryTotalEo> logicInventoryTotalEos = csLogicInventoryTotalEoPageInfo.getList();
        // On an empty page the DTO list is never set, so the page keeps its default list.
        if (CollectionUtils.isNotEmpty(logicInventoryTotalEos)) {
            List<CsLogicInventoryTotalRespDto> respDto = com.google.common.collect.Lists.newArrayList();
            CubeBeanUtils.copyCollection(respDto, logicInventoryTotalEos, CsLogicInventoryTotalRespDto.class);
            respDtoPageInfo.setList(respDto);
        }

        return respDtoPageInfo;
    }

    /**
     * queryReqDto may be null; then only the dr condition applies and every row with the NO dr
     * value is paged. Ordering by id gives consecutive pages a fixed order, which
     * queryAndSendChangeLog depends on when it walks all pages.
     */
    @Override
    public PageInfo<CsLogicInventoryTotalRespDto> queryByLogicWarehouseCodePage(CsInventoryTotalQueryReqDto queryReqDto, Integer pageNum, Integer pageSize) {
        logger.info("按逻辑仓库编码分页查询汇总库存：{}，pageNum:{}，pageSize:{}", JSON.toJSONString(queryReqDto), pageNum, pageSize);
        AssertUtil.isTrue(Objects.nonNull(pageNum) && pageNum > 0, "页码参数不合法");
        AssertUtil.isTrue(Objects.nonNull(pageSize) && pageSize > 0, "每页条数不合法");
        QueryWrapper<CsLogicInventoryTotalEo> wrapper = new QueryWrapper<>();
        // The ternary is needed because Java evaluates the value argument even when the condition
        // is false, so a null dto would otherwise throw here.
        wrapper.eq(queryReqDto != null && StringUtils.isNotBlank(queryReqDto.getWarehouseCode()), "warehouse_code", queryReqDto == null ? null : queryReqDto.getWarehouseCode());
        wrapper.eq("dr", YesNoEnum.NO.getValue());
        wrapper.orderByAsc("id");
        // PageHelper pages only the next query run on this thread, so startPage must stay directly
        // before selectList with no other query in between.
        PageHelper.startPage(pageNum, pageSize);
        List<CsLogicInventoryTotalEo> eoList = csLogicInventoryTotalMapper.selectList(wrapper);
        // Wrapping the list in PageInfo carries PageHelper's total and page counts into the
        // converted result.
        return CsDtoConvertUtils.convertPage(new PageInfo<>(eoList), CsLogicInventoryTotalRespDto.class);
    }

    @Override
    public PageInfo<CsLogicInventoryTotalRespDto> queryByLogicWarehouseCodePage(CsInventoryTotalQueryReqDto queryReqDto) {
        // Paging values are read from the dto itself, so this overload needs a non-null dto before
        // the checks in the delegate run.
        return queryByLogicWarehouseCodePage(queryReqDto, queryReqDto.getPageNum(), queryReqDto.getPageSize());
    }

    /**
     * Uses the same exact-match wrapper as queryListByParam and adds available > 0. No ORDER BY is
     * set, so row order across pages is left to the database.
     */
    @Override
    public PageInfo<CsLogicInventoryTotalRespDto> queryAvailableGtZeroByPage(CsLogicInventoryTotalQueryDto queryDto) {
        logger.info("分页查询可用库存大于0：{}", JSON.toJSONString(queryDto));
        AssertUtil.isTrue(queryDto != null, "参数不能为空");
        AssertUtil.isTrue(Objects.nonNull(queryDto.getPageNum()) && queryDto.getPageNum() > 0, "页码参数不合法");
        AssertUtil.isTrue(Objects.nonNull(queryDto.getPageSize()) && queryDto.getPageSize() > 0, "每页条数不合法");
        QueryWrapper<CsLogicInventoryTotalEo> wrapper = buildQueryWrapper(queryDto);
        wrapper.gt("available", 0);
        // startPage again sits immediately before the query it must page.
        PageHelper.startPage(queryDto.getPageNum(), queryDto.getPageSize());
        List<CsLogicInventoryTotalEo> eoList = csLogicInventoryTotalMapper.selectList(wrapper);
        return CsDtoConvertUtils.convertPage(new PageInfo<>(eoList), CsLogicInventoryTotalRespDto.class);
    }

    @Override
    public List<CsLogicInventoryTotalRespDto> queryListByParam(CsLogicInventoryTotalQueryDto queryDto) {
        AssertUtil.isTrue(queryDto != null, "参数不能为空");
        return CsDtoConvertUtils.convertList(csLogicInventoryTotalMapper.selectList(buildQueryWrapper(queryDto)), CsLogicInventoryTotalRespDto.class);
    }

    @Override
    public List<CsLogicInventoryTotalRespDto> queryByList(List<CsLogicInventoryTotalQueryDto> queryDtoList) {
        List<CsLogicInventoryTotalRespDto> respDtoList = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(queryDtoList)) {
            queryDtoList.forEach(queryDto -> respDtoList.addAll(queryListByParam(queryDto)));
        }
        return respDtoList;
    }

    /**
     * Warehouse and cargo codes use exact equality here, unlike the like matches in the other
     * queries, and blank codes add no condition.
     */
    private QueryWrapper<CsLogicInventoryTotalEo> buildQueryWrapper(CsLogicInventoryTotalQueryDto queryDto) {
        QueryWrapper<CsLogicInventoryTotalEo> wrapper = new QueryWrapper<>();
        wrapper.eq(StringUtils.isNotBlank(queryDto.getWarehouseCode()), "warehouse_code", queryDto.getWarehouseCode());
        wrapper.eq(StringUtils.isNotBlank(queryDto.getCargoCode()), "cargo_code", queryDto.getCargoCode());
        wrapper.eq("dr", YesNoEnum.NO.getValue());
        return wrapper;
    }

    @Override
    public List<LogicSupplyInventoryVo> queryLogicSupplyInventory(List<String> warehouseCodes, List<String> cargoCodes) {
        logger.info("查询逻辑仓可供应库存：warehouseCodes:{}，cargoCodes:{}", warehouseCodes, cargoCodes);
        QueryWrapper<CsLogicInventoryTotalEo> wrapper = new QueryWrapper<>();
        wrapper.in(CollectionUtils.isNotEmpty(warehouseCodes), "warehouse_code", warehouseCodes);
        wrapper.in(CollectionUtils.isNotEmpty(cargoCodes), "cargo_code", cargoCodes);
        wrapper.eq("dr", YesNoEnum.NO.getValue());
        Map<String, LogicSupplyInventoryVo> supplyMap = new LinkedHashMap<>();
        for (CsLogicInventoryTotalEo eo : csLogicInventoryTotalMapper.selectList(wrapper)) {
            LogicSupplyInventoryVo vo = supplyMap.computeIfAbsent(eo.getCargoCode(), code -> {
                LogicSupplyInventoryVo supplyVo = new LogicSupplyInventoryVo();
                supplyVo.setCargoId(eo.getCargoId());
                supplyVo.setCargoCode(code);
                supplyVo.setSupplyNum(BigDecimal.ZERO);
                return supplyVo;
            });
            // Missing quantities count as zero, so a row with null preempt and allocate
            // contributes its full balance.
            BigDecimal occupied = zeroIfNull(eo.getPreempt()).subtract(zeroIfNull(eo.getAllocate()));
            vo.setSupplyNum(vo.getSupplyNum().add(zeroIfNull(eo.getBalance()).subtract(occupied)));
        }
        return new ArrayList<>(supplyMap.values());
    }

    /**
     * Lets BigDecimal arithmetic run on rows whose quantity columns are null.
     */
    private static BigDecimal zeroIfNull(BigDecimal value) {
        return value == null ? BigDecimal.ZERO : value;
    }

    @Override
    public void queryAndSendChangeLog(CsInventoryTotalQueryReqDto queryReqDto) {
        FetchDataProcessService<CsInventoryTotalQueryReqDto, CsLogicInventoryTotalRespDto> fetchDataProcessService = this::queryByLogicWarehouseCodePage;
        fetchDataProcessService.processAll(queryReqDto, data -> data.forEach(logicInventory -> {
            CsInventoryLogRespDto logInventory = new CsInventoryLogRespDto();
            // Spring's copyProperties takes the source first and copies same-named properties,
            // including the row id. The copy must come first so that the explicit sets below are
            // not overwritten.
            org.springframework.beans.BeanUtils.copyProperties(logicInventory, logInventory);
            // A fresh IdWorker id replaces the copied row id, giving each log entry its own id.
            logInventory.setId(IdWorker.getId());
            logInventory.setBeforeActivityAllocate(BigDecimal.ZERO);
            logInventory.setAfterActivityAllocate(logicInventory.getActivityAllocate());
            logInventory.setChangeActivityAllocate(logicInventory.getActivityAllocate());
            logInventory.setBeforeAllocate(BigDecimal.ZERO);
            logInventory.setAfterAllocate(logicInventory.getAllocate());
            logInventory.setChangeAllocate(logicInventory.getAllocate());
            logInventory.setBeforeAvailable(BigDecimal.ZERO);
            logInventory.setAfterAvailable(logicInventory.getAvailable());
            logInventory.setChangeAvailable(logicInventory.getAvailable());
            logInventory.setBeforeBalance(BigDecimal.ZERO);
            logInventory.setAfterBalance(logicInventory.getBalance());
            logInventory.setChangeBalance(logicInventory.getBalance());
            logInventory.setBeforePreempt(BigDecimal.ZERO);
            logInventory.setAfterPreempt(logicInventory.getPreempt());
            logInventory.setChangePreempt(logicInventory.getPreempt());
            logInventory.setBeforeIntransit(BigDecimal.ZERO);
            logInventory.setAfterIntransit(logicInventory.getIntransit());
            logInventory.setChangeIntransit(logicInventory.getIntransit());
            logInventory.setBeforeTransfer(BigDecimal.ZERO);
            logInventory.setAfterTransfer(logicInventory.getTransfer());
            logInventory.setChangeTransfer(logicInventory.getTransfer());
            logInventory.setBeforeLockInventory(BigDecimal.ZERO);
            logInventory.setAfterLockInventory(logicInventory.getLockInventory());
            logInventory.setChangeLockInventory(logicInventory.getLockInventory());
            // 供应变化数量 = 总库存 - (占用 - 分配)
            BigDecimal otherChangePreempt = zeroIfNull(logInventory.getChangePreempt()).subtract(zeroIfNull(logInventory.getChangeAllocate()));
            // Example: change balance 100, change preempt 30, change allocate 10 gives 100 - (30 -
            // 10) = 80.
            logInventory.setSupplyChangeNum(zeroIfNull(logInventory.getChangeBalance()).subtract(otherChangePreempt));
            MessageVo messageVo = new MessageVo();
            // The payload is a JSON array with a single log entry, so n rows produce n messages of
            // one element each.
            messageVo.setData(JSONObject.toJSONString(com.google.common.collect.Lists.newArrayList(logInventory)));
            mqService.sendInventoryChange(messageVo);
        }));
    }
}
