/*
 * Serves read-only inventory queries to outside callers and routes most of them to a
 * strategy-specific query service chosen by a strategy code through CsInventoryStrategyUtils. The
 * paged inventory query maps a warehouse classification to a strategy and delegates to it. It then
 * folds four reserved amounts into one preempt figure per row. The log queries go to fixed
 * strategies, and the common log is enriched with sub-item lists. Batch and warehouse lookups read
 * logic inventory rows directly through the domain mapper and collapse duplicates in first-seen
 * order. The preempt check scans enabled preemption rows and raises one flag per warehouse
 * classification it finds.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory.impl;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.cube.center.inventory.api.annotion.Power;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.ParseSubItemReq;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.InventorySubItemRespDto;
import com.brasanor.yundt.cube.center.inventory.biz.service.IInventorySubItemService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.basics.CsInventoryStrategyUtils;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.basics.ICsInventoryQueryService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory.ICsInventoryExposedQueryService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.basics.CsInventoryBasicsPageQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.basics.CsInventoryBasicsQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.basics.CsInventoryLogBasicsPageQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsInventoryPageQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.log.CsActivityInventoryLogPageQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.log.CsInventoryLogPageQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.basics.CsInventoryBasicsPageQueryRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.basics.CsInventoryBasicsQueryRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.inventory.CsInventoryPageQueryRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.log.CsActivityInventoryLogRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.log.CsInventoryLogRespDto;
import com.brasanor.yundt.cube.center.inventory.enums.CsInventoryStrategyEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsWarehouseClassifyEnum;
import com.github.pagehelper.PageInfo;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsInventoryBatchQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsInventoryQueryPreemptVerifyReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsInventoryWarehouseQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.inventory.CsInventoryBatchQueryRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.inventory.CsInventoryQueryPreemptVerifyRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.inventory.CsInventoryWarehouseQueryRespDto;
import com.brasanor.yundt.cube.center.inventory.enums.CsValidFlagEnum;
import com.ralrorix.dg.base.center.inventory.domain.entity.IInventoryPreemptionDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.ILogicInventoryDomain;
import com.ralrorix.dg.base.center.inventory.eo.InventoryPreemptionEo;
import com.ralrorix.dg.base.center.inventory.eo.LogicInventoryEo;
import java.util.LinkedHashMap;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

@Service("csInventoryExposedQueryServiceImpl")
public class CsInventoryExposedQueryServiceImpl implements ICsInventoryExposedQueryService {
    private Logger logger = LoggerFactory.getLogger(CsInventoryExposedQueryServiceImpl.class);

    /**
     * Builds the sub-item lists attached to inventory log rows, returned as a map keyed by cargo
     * code joined to batch.
     */
    @Resource
    private IInventorySubItemService inventorySubItemService;

    /**
     * Gives direct mapper access to logic inventory rows for the batch and warehouse lookups,
     * bypassing the strategy services.
     */
    @Resource
    private ILogicInventoryDomain logicInventoryDomain;

    /**
     * Gives mapper access to preemption rows for queryPreemptVerify.
     */
    @Resource
    private IInventoryPreemptionDomain inventoryPreemptionDomain;


    /**
     * 所有外部导出项目库存查询分页接口请使用该接口
     * 使用该接口时请赋值查询条件,和仓库分类
     *
     * @param csInventoryPageQueryReqDto 请求参数对象
     * @return PageInfo<CsInventoryPageQueryRespDto>分页对象
     */
    @Override
    public PageInfo<CsInventoryPageQueryRespDto> queryInventoryPage(CsInventoryPageQueryReqDto csInventoryPageQueryReqDto) {
        logger.info("queryInventoryPage==>库存分页查询,csInventoryPageQueryReqDto:{}", LogUtils.buildLogContent(csInventoryPageQueryReqDto));

        // 如果仓库分类参数为空的话,就给一个默认值
        if (StringUtils.isBlank(csInventoryPageQueryReqDto.getWarehouseClassify())) {
            // The default is applied before validation, so a blank classification passes
            // checkParams as LOGIC instead of failing it.
            csInventoryPageQueryReqDto.setWarehouseClassify(CsWarehouseClassifyEnum.LOGIC.getCode());
        }
        //参数校验
        checkParams(csInventoryPageQueryReqDto);
        // 按仓库分类获取库存策略
        String warehouseClassify = csInventoryPageQueryReqDto.getWarehouseClassify();

        // The classification code is looked up as a strategy code, so an accepted classification
        // must also exist in CsInventoryStrategyEnum, or the call fails here even though
        // checkParams passed.
        CsInventoryStrategyEnum csInventoryStrategyEnum = CsInventoryStrategyEnum.getByCode(warehouseClassify);
        if (null == csInventoryStrategyEnum) {
            throw new BizException("库存策略获取有误~");
        }
        // 获取对应策略的查询service
        ICsInventoryQueryService inventoryQueryService = CsInventoryStrategyUtils.getInventoryQueryService(csInventoryStrategyEnum.getCode());
        logger.info("queryInventoryPage==>库存分页查询,inventoryQueryService:{}", LogUtils.buildLogContent(inventoryQueryService));

        CsInventoryBasicsPageQueryReqDto basicsPageQueryReqDto = new CsInventoryBasicsPageQueryReqDto();
        // Copies the request's same-named fields into the basics request that the strategy service
        // accepts.
        CubeBeanUtils.copyProperties(basicsPageQueryReqDto, csInventoryPageQueryReqDto);

        // The strategy service does the actual paging; this method only reshapes the rows it
        // returns.
        PageInfo<CsInventoryBasicsPageQueryRespDto> pageInfo = inventoryQueryService.queryInventoryPage(basicsPageQueryReqDto);

        List<CsInventoryBasicsPageQueryRespDto> pageInfoList = pageInfo.getList();
        // An empty page returns a fresh PageInfo, so in that case the strategy result's total and
        // paging fields are not passed back.
        if (CollectionUtils.isEmpty(pageInfoList)) {
            // 无数据时返回空分页
            return new PageInfo<>();
        }
        // Rows are converted one to one, so the result keeps the strategy service's row order and
        // count.
        List<CsInventoryPageQueryRespDto> respDtoList = pageInfoList.stream().map(e -> {
            CsInventoryPageQueryRespDto csInventoryPageQueryRespDto = new CsInventoryPageQueryRespDto();
            CubeBeanUtils.copyProperties(csInventoryPageQueryRespDto, e);

            // Null amounts count as zero so the sum never fails; for example, preempt 5, allocate
            // null, activity allocate 2 and transfer 3 give a total of 10.
            BigDecimal preempt = e.getPreempt() == null ? BigDecimal.ZERO : e.getPreempt();
            BigDecimal allocate = e.getAllocate() == null ? BigDecimal.ZERO : e.getAllocate();
            BigDecimal activityAllocate = e.getActivityAllocate() == null ? BigDecimal.ZERO : e.getActivityAllocate();
            BigDecimal transfer = e.getTransfer() == null ? BigDecimal.ZERO : e.getTransfer();
            BigDecimal totalPreempt = preempt.add(allocate).add(activityAllocate).add(transfer);

            // The response's preempt field carries the combined total and overwrites the plain
            // preempt value copied in above.
            csInventoryPageQueryRespDto.setPreempt(totalPreempt);
            return csInventoryPageQueryRespDto;
        }).collect(Collectors.toList());
        PageInfo<CsInventoryPageQueryRespDto> result = new PageInfo<>();
        // Paging fields such as page number and total come from the strategy result, and then the
        // list is swapped for the converted rows.
        BeanUtils.copyProperties(pageInfo, result);
        result.setList(respDtoList);
        return result;
    }

    /**
     * 库存流水
     *
     * @param csInventoryLogPageQueryReqDto
     * @return
     */
    @Override
    @Power
    public PageInfo<CsInventoryLogRespDto> queryInventoryLogPage(CsInventoryLogPageQueryReqDto csInventoryLogPageQueryReqDto) {
        logger.info("queryInventoryLogPage==>库存流水分页查询,csInventoryLogPageQueryReqDto:{}", LogUtils.buildLogContent(csInventoryLogPageQueryReqDto));
        AssertUtil.isTrue(null != csInventoryLogPageQueryReqDto, "参数不能为空");
        // Page number and page size must both be present and at least 1.
        AssertUtil.isTrue(null != csInventoryLogPageQueryReqDto.getPageNum() && csInventoryLogPageQueryReqDto.getPageNum() > 0, "分页参数有误");
        AssertUtil.isTrue(null != csInventoryLogPageQueryReqDto.getPageSize() && csInventoryLogPageQueryReqDto.getPageSize() > 0, "分页参数有误");
        // 获取对应策略的查询service
        ICsInventoryQueryService inventoryQueryService = CsInventoryStrategyUtils.getInventoryQueryService(CsInventoryStrategyEnum.COMMON.getCode());
        logger.info("queryInventoryLogPage==>库存流水分页查询,inventoryQueryService:{}", LogUtils.buildLogContent(inventoryQueryService));

        CsInventoryLogBasicsPageQueryReqDto logBasicsPageQueryReqDto = new CsInventoryLogBasicsPageQueryReqDto();
        CubeBeanUtils.copyProperties(logBasicsPageQueryReqDto,csInventoryLogPageQueryReqDto);
        // The strategy already returns log response DTOs, so the rows need no conversion, only
        // enrichment.
        PageInfo<CsInventoryLogRespDto> csInventoryLogRespDtoPageInfo = inventoryQueryService.queryInventoryLogPage(logBasicsPageQueryReqDto);
        List<CsInventoryLogRespDto> pageInfoList = csInventoryLogRespDtoPageInfo.getList();
        // 补充 subList 对象
        List<ParseSubItemReq> subItemReqs = Lists.newArrayList();
        // Each log row is copied into a ParseSubItemReq, so the sub-item service receives one
        // request per row.
        CubeBeanUtils.copyCollection(subItemReqs,pageInfoList,ParseSubItemReq.class);
        Map<String, List<InventorySubItemRespDto>> subItemRelation = Optional.of(inventorySubItemService.subItemRelation(subItemReqs)).orElse(Maps.newHashMap());
        // When the map is empty the rows are left as the strategy service returned them.
        if (!subItemRelation.isEmpty()) {
            // The lookup key is the cargo code followed directly by the batch, with no separator;
            // cargo C1 and batch B2 give key C1B2. Rows with no match get an empty list rather
            // than null.
            pageInfoList.stream().forEach(c ->
                    c.setSubItemList(subItemRelation.getOrDefault(c.getCargoCode() + c.getBatch(), Lists.newArrayList())));
        }
        // The rows were updated in place, so the original PageInfo is returned with its paging
        // data intact.
        return csInventoryLogRespDtoPageInfo;
    }

    /**
     * 活动库存流水
     *
     * @param csInventoryLogPageQueryReqDto
     * @return
     */
    @Override
    public PageInfo<CsActivityInventoryLogRespDto> queryActivityInventoryLogPage(CsActivityInventoryLogPageQueryReqDto csInventoryLogPageQueryReqDto) {
        logger.info("queryActivityInventoryLogPage==>库存流水分页查询,csInventoryLogPageQueryReqDto:{}", LogUtils.buildLogContent(csInventoryLogPageQueryReqDto));
        AssertUtil.isTrue(null != csInventoryLogPageQueryReqDto, "参数不能为空");
        AssertUtil.isTrue(null != csInventoryLogPageQueryReqDto.getPageNum() && csInventoryLogPageQueryReqDto.getPageNum() > 0, "分页参数有误");
        AssertUtil.isTrue(null != csInventoryLogPageQueryReqDto.getPageSize() && csInventoryLogPageQueryReqDto.getPageSize() > 0, "分页参数有误");
        // Activity logs always use the ACTIVITY strategy, and the request is passed through
        // without conversion or enrichment.
        ICsInventoryQueryService inventoryQueryService = CsInventoryStrategyUtils.getInventoryQueryService(CsInventoryStrategyEnum.ACTIVITY.getCode());
        return inventoryQueryService.queryActivityInventoryLogPage(csInventoryLogPageQueryReqDto);
    }

    /**
     * 库存通用查询接口
     * 通过入参里面的策略自动适配
     *
     * @param basicsQueryReqDto
     * @return
     */
    @Override
    public List<CsInventoryBasicsQueryRespDto> queryCommonInventory(CsInventoryBasicsQueryReqDto basicsQueryReqDto) {
        logger.info("queryCommonInventory==>库存通用查询接口,basicsQueryReqDto:{}", LogUtils.buildLogContent(basicsQueryReqDto));
        // Validation requires a non-blank strategy code that CsInventoryStrategyEnum knows, so the
        // lookup below only receives a recognised code.
        checkParams(basicsQueryReqDto);
        // 获取库存策略
        String inventoryStrategy = basicsQueryReqDto.getInventoryStrategy();
        ICsInventoryQueryService inventoryQueryService = CsInventoryStrategyUtils.getInventoryQueryService(inventoryStrategy);
        return inventoryQueryService.queryCommonInventory(basicsQueryReqDto);
    }

    /**
     * Check for the common query: the request must be non-null and carry a strategy code known to
     * CsInventoryStrategyEnum.
     */
    private void checkParams(CsInventoryBasicsQueryReqDto basicsQueryReqDto) {
        AssertUtil.isTrue(null != basicsQueryReqDto, "参数不能为空");
        AssertUtil.isTrue(StringUtils.isNotBlank(basicsQueryReqDto.getInventoryStrategy()) && null != CsInventoryStrategyEnum.getByCode(basicsQueryReqDto.getInventoryStrategy()), "操作策略不能为空");
    }

    /**
     * 库存查询分页接口入参校验
     *
     * @param csInventoryPageQueryReqDto
     */
    private void checkParams(CsInventoryPageQueryReqDto csInventoryPageQueryReqDto) {
        AssertUtil.isTrue(null != csInventoryPageQueryReqDto, "参数不能为空");
        AssertUtil.isTrue(null != csInventoryPageQueryReqDto.getPageNum() && csInventoryPageQueryReqDto.getPageNum() > 0, "分页参数有误");
        AssertUtil.isTrue(null != csInventoryPageQueryReqDto.getPageSize() && csInventoryPageQueryReqDto.getPageSize() > 0, "分页参数有误");
        String warehouseClassify = csInventoryPageQueryReqDto.getWarehouseClassify();
        // The classification must be a code that CsWarehouseClassifyEnum knows; queryInventoryPage
        // has already replaced a blank one with LOGIC.
        AssertUtil.isTrue(StringUtils.isNotBlank(warehouseClassify) && null != CsWarehouseClassifyEnum.getByCode(warehouseClassify), "仓库分类参数有误");
    }


    /**
     * Only logic inventory is searched (a blank strategy counts as logic); batch matches by prefix.
     * The first row of each batch gives the id and long code.
     */
    @Override
    public List<CsInventoryBatchQueryRespDto> queryBatchInfo(CsInventoryBatchQueryReqDto batchQueryReqDto) {
        logger.info("queryBatchInfo==>库存批次信息查询,batchQueryReqDto:{}", LogUtils.buildLogContent(batchQueryReqDto));
        List<CsInventoryBatchQueryRespDto> resultList = Lists.newArrayList();
        // Any other strategy returns an empty list without running a query, not an error.
        if (!isLogicStrategy(batchQueryReqDto.getInventoryStrategy())) {
            return resultList;
        }
        QueryWrapper<LogicInventoryEo> wrapper = new QueryWrapper<>();
        // Each condition is added only when its value is non-blank, so with neither filter every
        // row whose dr column is 0 is read. likeRight gives a prefix match, so batch B20 matches
        // B201 and B20X.
        wrapper.likeRight(StringUtils.isNotBlank(batchQueryReqDto.getBatchLike()), "batch", batchQueryReqDto.getBatchLike());
        wrapper.eq(StringUtils.isNotBlank(batchQueryReqDto.getLongCode()), "sku_code", batchQueryReqDto.getLongCode());
        wrapper.eq("dr", 0);
        Map<String, LogicInventoryEo> batchMap = new LinkedHashMap<>();
        // LinkedHashMap keeps the batches in the order they first appear in the query result, and
        // putIfAbsent leaves later rows of the same batch unused.
        logicInventoryDomain.getMapper().selectList(wrapper).forEach(eo -> batchMap.putIfAbsent(eo.getBatch(), eo));
        for (LogicInventoryEo eo : batchMap.values()) {
            CsInventoryBatchQueryRespDto respDto = new CsInventoryBatchQueryRespDto();
            respDto.setId(eo.getId());
            respDto.setBatch(eo.getBatch());
            // The response's long code is the row's sku_code, the same column that the longCode
            // filter matches.
            respDto.setLongCode(eo.getSkuCode());
            resultList.add(respDto);
        }
        return resultList;
    }

    /**
     * Only logic inventory is searched (a blank strategy counts as logic); one entry per warehouse
     * code, named after its first row.
     */
    @Override
    public List<CsInventoryWarehouseQueryRespDto> queryWarehouseInfo(CsInventoryWarehouseQueryReqDto warehouseQueryReqDto) {
        logger.info("queryWarehouseInfo==>根据选定批次等信息，查询可用仓库信息,warehouseQueryReqDto:{}", LogUtils.buildLogContent(warehouseQueryReqDto));
        List<CsInventoryWarehouseQueryRespDto> resultList = Lists.newArrayList();
        if (!isLogicStrategy(warehouseQueryReqDto.getInventoryStrategy())) {
            return resultList;
        }
        QueryWrapper<LogicInventoryEo> wrapper = new QueryWrapper<>();
        // Batch is an exact match here, unlike the prefix match in queryBatchInfo; blank filters
        // are skipped.
        wrapper.eq(StringUtils.isNotBlank(warehouseQueryReqDto.getBatch()), "batch", warehouseQueryReqDto.getBatch());
        wrapper.eq(StringUtils.isNotBlank(warehouseQueryReqDto.getLongCode()), "sku_code", warehouseQueryReqDto.getLongCode());
        wrapper.eq("dr", 0);
        Map<String, LogicInventoryEo> warehouseMap = new LinkedHashMap<>();
        // The warehouse id also comes from that warehouse's first matching row, and entries follow
        // first-appearance order.
        logicInventoryDomain.getMapper().selectList(wrapper).forEach(eo -> warehouseMap.putIfAbsent(eo.getWarehouseCode(), eo));
        for (LogicInventoryEo eo : warehouseMap.values()) {
            CsInventoryWarehouseQueryRespDto respDto = new CsInventoryWarehouseQueryRespDto();
            respDto.setWarehouseCode(eo.getWarehouseCode());
            respDto.setWarehouseName(eo.getWarehouseName());
            respDto.setWarehouseId(eo.getWarehouseId());
            // Every entry is tagged LOGIC, because only logic inventory rows are read here.
            respDto.setWarehouseClassify(CsWarehouseClassifyEnum.LOGIC.getCode());
            resultList.add(respDto);
        }
        return resultList;
    }

    private boolean isLogicStrategy(String inventoryStrategy) {
        // A null, empty or whitespace-only strategy counts as logic, as does the exact LOGIC code;
        // the comparison is case-sensitive.
        return StringUtils.isBlank(inventoryStrategy) || CsInventoryStrategyEnum.LOGIC.getCode().equals(inventoryStrategy);
    }

    @Override
    public CsInventoryQueryPreemptVerifyRespDto queryPreemptVerify(CsInventoryQueryPreemptVerifyReqDto reqDto) {
        logger.info("queryPreemptVerify==>查询是否有库存预占记录,reqDto:{}", LogUtils.buildLogContent(reqDto));
        AssertUtil.isTrue(null != reqDto, "参数不能为空");
        // Only rows whose dr column is 0 and whose valid value equals the ENABLE code are
        // considered.
        QueryWrapper<InventoryPreemptionEo> wrapper = new QueryWrapper<>();
        wrapper.eq("dr", 0);
        wrapper.eq("valid", CsValidFlagEnum.ENABLE.getCode());
        // Each filter is added only when its single value is non-blank or its list is non-empty.
        // If both the single and list forms are given for one column, both conditions are added
        // and a row must meet each.
        wrapper.in(CollectionUtils.isNotEmpty(reqDto.getInventoryStrategyList()), "warehouse_classify", reqDto.getInventoryStrategyList());
        wrapper.eq(StringUtils.isNotBlank(reqDto.getCargoCode()), "sku_code", reqDto.getCargoCode());
        wrapper.in(CollectionUtils.isNotEmpty(reqDto.getCargoCodeList()), "sku_code", reqDto.getCargoCodeList());
        wrapper.eq(StringUtils.isNotBlank(reqDto.getSourceNo()), "source_no", reqDto.getSourceNo());
        wrapper.in(CollectionUtils.isNotEmpty(reqDto.getSourceNoList()), "source_no", reqDto.getSourceNoList());
        wrapper.eq(StringUtils.isNotBlank(reqDto.getWarehouseCode()), "warehouse_code", reqDto.getWarehouseCode());
        wrapper.in(CollectionUtils.isNotEmpty(reqDto.getWarehouseCodeList()), "warehouse_code", reqDto.getWarehouseCodeList());
        // Flags start unset and are only ever set to TRUE, so a classification with no matching
        // row keeps the DTO's default.
        CsInventoryQueryPreemptVerifyRespDto respDto = new CsInventoryQueryPreemptVerifyRespDto();
        for (InventoryPreemptionEo eo : inventoryPreemptionDomain.getMapper().selectList(wrapper)) {
            // Rows whose classification is not channel, logic or physics are ignored. For example,
            // one channel row and two logic rows set the channel and logic flags and leave physics
            // untouched.
            if (CsWarehouseClassifyEnum.CHANNEL.getCode().equals(eo.getWarehouseClassify())) {
                respDto.setChannelPreemptFlag(Boolean.TRUE);
            } else if (CsWarehouseClassifyEnum.LOGIC.getCode().equals(eo.getWarehouseClassify())) {
                respDto.setLogicPreemptFlag(Boolean.TRUE);
            } else if (CsWarehouseClassifyEnum.PHYSICS.getCode().equals(eo.getWarehouseClassify())) {
                respDto.setPhysicsPreemptFlag(Boolean.TRUE);
            }
        }
        return respDto;
    }
}
