/*
 * Answers inventory read requests for a Spring service that overrides a parent query API
 * implementation. Page, log and common queries resolve a strategy-specific
 * ICsInventoryQueryService through CsInventoryStrategyUtils, hand it the request (converted to a
 * basics DTO where needed), and convert the returned rows back into response DTOs. Batch,
 * warehouse and preemption checks skip that service and instead build MyBatis-Plus QueryWrappers
 * for the logic inventory or preemption mappers. They then reduce the rows to distinct batches,
 * distinct warehouses or per-classify flags. Several methods check their input with AssertUtil
 * before any lookup, and the only state shared across calls is the two injected domain beans.
 */
package com.brasanor.yundt.cube.center.inventory.biz.adapter.bd;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.annotion.Power;
import com.brasanor.yundt.cube.center.inventory.biz.adapter.CsInventoryExposedQueryApiImpl;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.basics.CsInventoryStrategyUtils;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.basics.ICsInventoryQueryService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.basics.CsInventoryBasicsPageQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.basics.CsInventoryBasicsQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.basics.CsInventoryLogBasicsPageQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsInventoryBatchQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsInventoryPageQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsInventoryQueryPreemptVerifyReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsInventoryWarehouseQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.log.CsActivityInventoryLogPageQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.log.CsInventoryLogPageQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.basics.CsInventoryBasicsPageQueryRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.basics.CsInventoryBasicsQueryRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.inventory.CsInventoryBatchQueryRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.inventory.CsInventoryPageQueryRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.inventory.CsInventoryQueryPreemptVerifyRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.inventory.CsInventoryWarehouseQueryRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.log.CsActivityInventoryLogPageQueryRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.log.CsActivityInventoryLogRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.log.CsInventoryLogPageQueryRespDto;
import com.brasanor.yundt.cube.center.inventory.enums.CsInventoryStrategyEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsValidFlagEnum;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.ralrorix.dg.base.center.enums.CsWarehouseClassifyEnum;
import com.ralrorix.dg.base.center.inventory.domain.entity.IInventoryPreemptionDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.ILogicInventoryDomain;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.log.CsInventoryLogRespDto;
import com.ralrorix.dg.base.center.inventory.eo.InventoryPreemptionEo;
import com.ralrorix.dg.base.center.inventory.eo.LogicInventoryEo;
import com.ralrorix.dg.base.commons.enums.YesNoEnum;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Registered under an explicit bean name, so callers that look the API up by this name get this
 * implementation rather than the parent's.
 */
@Service(value = "bd_InventoryExposedQueryApi")
public class BdCsInventoryExposedQueryApiImpl extends CsInventoryExposedQueryApiImpl {

    private Logger logger = LoggerFactory.getLogger(BdCsInventoryExposedQueryApiImpl.class);

    /**
     * Its mapper is read directly by queryBatchInfo and queryWarehouseInfo.
     */
    @Autowired
    private ILogicInventoryDomain logicInventoryDomain;

    /**
     * Its mapper is read only by queryPreemptVerify.
     */
    @Autowired
    private IInventoryPreemptionDomain inventoryPreemptionDomain;

    /**
     * Warehouse classify doubles as the strategy code here. A blank classify is set to LOGIC
     * before validation, so it never fails the classify check.
     */
    @Override
    public RestResponse<PageInfo<CsInventoryPageQueryRespDto>> queryInventoryPage(CsInventoryPageQueryReqDto csInventoryPageQueryReqDto) {
        logger.info("queryInventoryPage==>库存分页查询,csInventoryPageQueryReqDto:{}", LogUtils.buildLogContent(csInventoryPageQueryReqDto));
        if (StringUtils.isBlank(csInventoryPageQueryReqDto.getWarehouseClassify())) {
            csInventoryPageQueryReqDto.setWarehouseClassify(CsWarehouseClassifyEnum.LOGIC.getCode());
        }
        this.checkParams(csInventoryPageQueryReqDto);
        String warehouseClassify = csInventoryPageQueryReqDto.getWarehouseClassify();
        // The classify code is looked up as a strategy code. A classify that checkParams accepts
        // but that has no matching strategy ends in the BizException below.
        CsInventoryStrategyEnum csInventoryStrategyEnum = CsInventoryStrategyEnum.getByCode(warehouseClassify);
        if (null == csInventoryStrategyEnum) {
            throw new BizException("库存策略获取有误~");
        }
        ICsInventoryQueryService inventoryQueryService = CsInventoryStrategyUtils.getInventoryQueryService(csInventoryStrategyEnum.getCode());
        logger.info("queryInventoryPage==>库存分页查询,inventoryQueryService:{}", LogUtils.buildLogContent(inventoryQueryService));

        CsInventoryBasicsPageQueryReqDto basicsPageQueryReqDto = new CsInventoryBasicsPageQueryReqDto();
        // The fresh basics DTO is passed first and filled from the request, which is the reverse
        // of the argument order in the Spring BeanUtils calls further down.
        CubeBeanUtils.copyProperties(basicsPageQueryReqDto, csInventoryPageQueryReqDto);

        PageInfo<CsInventoryBasicsPageQueryRespDto> pageInfo = inventoryQueryService.queryInventoryPage(basicsPageQueryReqDto);
        List<CsInventoryBasicsPageQueryRespDto> pageInfoList = pageInfo.getList();
        // An empty page returns a brand-new PageInfo, so total, page number and size from the
        // service are not carried over in that case.
        if (CollectionUtils.isEmpty(pageInfoList)) {
            return new RestResponse<>(new PageInfo<>());
        }
        List<CsInventoryPageQueryRespDto> respDtoList = pageInfoList.stream().map(e -> {
            CsInventoryPageQueryRespDto csInventoryPageQueryRespDto = new CsInventoryPageQueryRespDto();
            CubeBeanUtils.copyProperties(csInventoryPageQueryRespDto, e);
            // The plain property copy cannot fill these two fields because the basics DTO calls
            // them longCode and cargoName.
            csInventoryPageQueryRespDto.setSkuCode(e.getLongCode());
            csInventoryPageQueryRespDto.setSkuName(e.getCargoName());
            return csInventoryPageQueryRespDto;
        }).collect(Collectors.toList());
        PageInfo<CsInventoryPageQueryRespDto> result = new PageInfo<>();
        // Spring copies the paging fields and the old list. The list is overwritten on the next
        // line, so only the paging metadata survives from this copy.
        BeanUtils.copyProperties(pageInfo, result);
        result.setList(respDtoList);
        return new RestResponse<>(result);
    }

    @Power
    @Override
    public RestResponse<PageInfo<CsInventoryLogPageQueryRespDto>> queryInventoryLogPage(CsInventoryLogPageQueryReqDto csInventoryLogPageQueryReqDto) {
        logger.info("queryInventoryLogPage==>库存流水分页查询,csInventoryLogPageQueryReqDto:{}", LogUtils.buildLogContent(csInventoryLogPageQueryReqDto));
        AssertUtil.isTrue(null != csInventoryLogPageQueryReqDto, "参数不能为空");
        AssertUtil.isTrue((null != csInventoryLogPageQueryReqDto.getPageNum() && csInventoryLogPageQueryReqDto.getPageNum() > 0), "分页参数有误");
        AssertUtil.isTrue((null != csInventoryLogPageQueryReqDto.getPageSize() && csInventoryLogPageQueryReqDto.getPageSize() > 0), "分页参数有误");
        ICsInventoryQueryService inventoryQueryService = CsInventoryStrategyUtils.getInventoryQueryService(CsInventoryStrategyEnum.COMMON.getCode());
        logger.info("queryInventoryLogPage==>库存流水分页查询,inventoryQueryService:{}", LogUtils.buildLogContent(inventoryQueryService));

        CsInventoryLogBasicsPageQueryReqDto logBasicsPageQueryReqDto = new CsInventoryLogBasicsPageQueryReqDto();
        // Converted into the basics log DTO that the strategy service expects.
        CubeBeanUtils.copyProperties(logBasicsPageQueryReqDto, csInventoryLogPageQueryReqDto);

        PageInfo<CsInventoryLogRespDto> csInventoryLogRespDtoPageInfo = inventoryQueryService.queryInventoryLogPage(logBasicsPageQueryReqDto);
        List<CsInventoryLogRespDto> pageInfoList = csInventoryLogRespDtoPageInfo.getList();
        PageInfo<CsInventoryLogPageQueryRespDto> resultPageInfo = new PageInfo<>();
        // The list is excluded because its element type differs from the response's.
        // copyCollection rebuilds it below, element by element, as CsInventoryLogPageQueryRespDto.
        BeanUtils.copyProperties(csInventoryLogRespDtoPageInfo, resultPageInfo, new String[]{"list"});
        List<CsInventoryLogPageQueryRespDto> list = Lists.newArrayList();
        CubeBeanUtils.copyCollection(list, pageInfoList, CsInventoryLogPageQueryRespDto.class);
        resultPageInfo.setList(list);
        return new RestResponse<>(resultPageInfo);
    }


    @Override
    public RestResponse<PageInfo<CsActivityInventoryLogPageQueryRespDto>> queryActivityInventoryLogPage(CsActivityInventoryLogPageQueryReqDto csInventoryLogPageQueryReqDto) {
        logger.info("queryActivityInventoryLogPage==>库存流水分页查询,csInventoryLogPageQueryReqDto:{}", LogUtils.buildLogContent(csInventoryLogPageQueryReqDto));
        AssertUtil.isTrue(null != csInventoryLogPageQueryReqDto, "参数不能为空");
        AssertUtil.isTrue((null != csInventoryLogPageQueryReqDto.getPageNum() && csInventoryLogPageQueryReqDto.getPageNum() > 0), "分页参数有误");
        AssertUtil.isTrue((null != csInventoryLogPageQueryReqDto.getPageSize() && csInventoryLogPageQueryReqDto.getPageSize() > 0), "分页参数有误");
        ICsInventoryQueryService inventoryQueryService = CsInventoryStrategyUtils.getInventoryQueryService(CsInventoryStrategyEnum.ACTIVITY.getCode());

        PageInfo<CsActivityInventoryLogRespDto> pageInfo = inventoryQueryService.queryActivityInventoryLogPage(csInventoryLogPageQueryReqDto);
        List<CsActivityInventoryLogRespDto> pageInfoList = pageInfo.getList();
        PageInfo<CsActivityInventoryLogPageQueryRespDto> resultPageInfo = new PageInfo<>();
        // As in queryInventoryLogPage, only the paging fields are copied here, and the list is
        // rebuilt as the response type.
        BeanUtils.copyProperties(pageInfo, resultPageInfo, new String[]{"list"});
        List<CsActivityInventoryLogPageQueryRespDto> list = Lists.newArrayList();
        CubeBeanUtils.copyCollection(list, pageInfoList, CsActivityInventoryLogPageQueryRespDto.class);
        resultPageInfo.setList(list);
        return new RestResponse<>(resultPageInfo);
    }


    @Override
    public RestResponse<List<CsInventoryBasicsQueryRespDto>> queryCommonInventory(CsInventoryBasicsQueryReqDto basicsQueryReqDto) {
        logger.info("queryCommonInventory==>库存通用查询接口,basicsQueryReqDto:{}", LogUtils.buildLogContent(basicsQueryReqDto));
        this.checkParams(basicsQueryReqDto);
        String inventoryStrategy = basicsQueryReqDto.getInventoryStrategy();
        ICsInventoryQueryService inventoryQueryService = CsInventoryStrategyUtils.getInventoryQueryService(inventoryStrategy);

        //查询库存
        List<CsInventoryBasicsQueryRespDto> resultList = inventoryQueryService.queryCommonInventory(basicsQueryReqDto);
        return new RestResponse<>(resultList);
    }

    @Override
    public RestResponse<List<CsInventoryBatchQueryRespDto>> queryBatchInfo(CsInventoryBatchQueryReqDto csInventoryBatchQueryReqDto) {
        logger.info("queryBatchInfo==>库存批次信息查询,csInventoryBatchQueryReqDto:{}", LogUtils.buildLogContent(csInventoryBatchQueryReqDto));
        String inventoryStrategy = csInventoryBatchQueryReqDto.getInventoryStrategy();
        inventoryStrategy = StringUtils.isBlank(inventoryStrategy) ? CsInventoryStrategyEnum.LOGIC.getCode() : inventoryStrategy;
        List<CsInventoryBatchQueryRespDto> resultList = Lists.newArrayList();
        if (CsInventoryStrategyEnum.LOGIC.getCode().equals(inventoryStrategy)) {
            QueryWrapper<LogicInventoryEo> LogicInventoryEoQueryWrapper = new QueryWrapper<>();
            // The static type CsInventoryBatchQueryReqDto selects the overload that matches batch
            // by prefix, not the exact-match warehouse overload.
            this.buildQueryCommonWrapper(csInventoryBatchQueryReqDto, LogicInventoryEoQueryWrapper);

            List<LogicInventoryEo> LogicInventoryEoList = logicInventoryDomain.getMapper().selectList(LogicInventoryEoQueryWrapper);
            if (CollectionUtils.isEmpty(LogicInventoryEoList)) {
                return new RestResponse(resultList);
            }
            // Keeps the first row seen for each batch value, so the id and skuCode reported per
            // batch come from whichever row the database returned first. No ordering is added to
            // the wrapper.
            List<LogicInventoryEo> distinctList = LogicInventoryEoList.stream().filter(distinctByKey(LogicInventoryEo::getBatch)).collect(Collectors.toList());
            for (LogicInventoryEo LogicInventoryEo : distinctList) {
                CsInventoryBatchQueryRespDto csInventoryBatchQueryRespDto = new CsInventoryBatchQueryRespDto();
                csInventoryBatchQueryRespDto.setId(LogicInventoryEo.getId());
                csInventoryBatchQueryRespDto.setBatch(LogicInventoryEo.getBatch());
                csInventoryBatchQueryRespDto.setLongCode(LogicInventoryEo.getSkuCode());
                resultList.add(csInventoryBatchQueryRespDto);
            }
        } else if (CsInventoryStrategyEnum.CHANNEL.getCode().equals(inventoryStrategy) ||
                CsInventoryStrategyEnum.PHYSICS.getCode().equals(inventoryStrategy)) {
            //todo 待实现
        }
        return new RestResponse<>(resultList);
    }

    /**
     * Builds a stateful filter that lets an element through only the first time its key appears.
     * For keys A, B, A the results are true, true, false. Each call creates its own map, so use
     * one predicate per stream. Keys must be non-null, because ConcurrentHashMap rejects null keys
     * with NullPointerException.
     */
    public static <T> Predicate<T> distinctByKey(Function<? super T, ?> keyExtractor) {
        Map<Object, Boolean> seen = new ConcurrentHashMap<>();
        return t -> seen.putIfAbsent(keyExtractor.apply(t), Boolean.TRUE) == null;
    }

    @Override
    public RestResponse<List<CsInventoryWarehouseQueryRespDto>> queryWarehouseInfo(CsInventoryWarehouseQueryReqDto csInventoryWarehouseQueryReqDto) {
        logger.info("queryWarehouseInfo==>根据选定批次等信息，查询可用仓库信息,csInventoryWarehouseQueryReqDto:{}", LogUtils.buildLogContent(csInventoryWarehouseQueryReqDto));
        String inventoryStrategy = csInventoryWarehouseQueryReqDto.getInventoryStrategy();
        inventoryStrategy = StringUtils.isBlank(inventoryStrategy) ? CsInventoryStrategyEnum.LOGIC.getCode() : inventoryStrategy;
        List<CsInventoryWarehouseQueryRespDto> resultList = Lists.newArrayList();
        if (CsInventoryStrategyEnum.LOGIC.getCode().equals(inventoryStrategy)) {
            QueryWrapper<LogicInventoryEo> LogicInventoryEoQueryWrapper = new QueryWrapper<>();
            // The static type CsInventoryWarehouseQueryReqDto selects the exact-batch overload.
            this.buildQueryCommonWrapper(csInventoryWarehouseQueryReqDto, LogicInventoryEoQueryWrapper);

            List<LogicInventoryEo> LogicInventoryEoList = logicInventoryDomain.getMapper().selectList(LogicInventoryEoQueryWrapper);
            if (CollectionUtils.isEmpty(LogicInventoryEoList)) {
                return new RestResponse(resultList);
            }
            // Deduplicates by warehouse code, so the name and id reported come from the first
            // matching row for that code.
            List<LogicInventoryEo> distinctList = LogicInventoryEoList.stream().filter(distinctByKey(LogicInventoryEo::getWarehouseCode)).collect(Collectors.toList());
            for (LogicInventoryEo LogicInventoryEo : distinctList) {
                CsInventoryWarehouseQueryRespDto csInventoryWarehouQueryRespDto = new CsInventoryWarehouseQueryRespDto();
                csInventoryWarehouQueryRespDto.setWarehouseCode(LogicInventoryEo.getWarehouseCode());
                csInventoryWarehouQueryRespDto.setWarehouseName(LogicInventoryEo.getWarehouseName());
                csInventoryWarehouQueryRespDto.setWarehouseId(LogicInventoryEo.getWarehouseId());
                // Fixed to LOGIC because every row in this branch comes from the logic inventory
                // table.
                csInventoryWarehouQueryRespDto.setWarehouseClassify(CsWarehouseClassifyEnum.LOGIC.getCode());
                resultList.add(csInventoryWarehouQueryRespDto);
            }
        } else if (CsInventoryStrategyEnum.CHANNEL.getCode().equals(inventoryStrategy) ||
                CsInventoryStrategyEnum.PHYSICS.getCode().equals(inventoryStrategy)) {
            //todo 待实现
        }
        return new RestResponse<>(resultList);
    }

    @Override
    public RestResponse<CsInventoryQueryPreemptVerifyRespDto> queryPreemptVerify(CsInventoryQueryPreemptVerifyReqDto inventoryQueryPreemptVerifyReqDto) {
        logger.info("queryPreemptVerify==>根据传入参数，查询是否有库存预占记录,csInventoryWarehouseQueryReqDto:{}", LogUtils.buildLogContent(inventoryQueryPreemptVerifyReqDto));
        AssertUtil.isTrue(null != inventoryQueryPreemptVerifyReqDto, "参数不能为空");
        QueryWrapper<InventoryPreemptionEo> queryWrapper = new QueryWrapper<>();
        this.buildQueryWrapper(queryWrapper, inventoryQueryPreemptVerifyReqDto);

        List<InventoryPreemptionEo> InventoryPreemptionEoList = inventoryPreemptionDomain.getMapper().selectList(queryWrapper);
        if (CollectionUtils.isEmpty(InventoryPreemptionEoList)) {
            // With no matching rows, every flag stays at the DTO's default value.
            return new RestResponse(new CsInventoryQueryPreemptVerifyRespDto());
        }
        CsInventoryQueryPreemptVerifyRespDto respDto = new CsInventoryQueryPreemptVerifyRespDto();
        // Grouping is used only to collect the distinct classify values. groupingBy rejects a null
        // classify with NullPointerException.
        Map<String, List<InventoryPreemptionEo>> inventoryPreemptEoMap = InventoryPreemptionEoList.stream().collect(Collectors.groupingBy(InventoryPreemptionEo::getWarehouseClassify));
        Set<String> keySet = inventoryPreemptEoMap.keySet();
        // Flags are only ever set to TRUE, and unknown classify codes are ignored. For example,
        // rows classified LOGIC, LOGIC, CHANNEL set the logic and channel flags and leave physics
        // untouched.
        for (String key : keySet) {
            if (CsWarehouseClassifyEnum.CHANNEL.getCode().equals(key)) {
                respDto.setChannelPreemptFlag(Boolean.TRUE);
            } else if (CsWarehouseClassifyEnum.LOGIC.getCode().equals(key)) {
                respDto.setLogicPreemptFlag(Boolean.TRUE);
            } else if (CsWarehouseClassifyEnum.PHYSICS.getCode().equals(key)) {
                respDto.setPhysicsPreemptFlag(Boolean.TRUE);
            }
        }
        logger.info("queryPreemptVerify==>根据传入参数，查询是否有库存预占记录,respDto:{}", LogUtils.buildLogContent(respDto));
        return new RestResponse<>(respDto);
    }

    /**
     * Always limits rows to dr equal to YesNoEnum.NO and valid equal to ENABLE. Each non-empty
     * request field then adds an AND condition.
     */
    private void buildQueryWrapper(QueryWrapper<InventoryPreemptionEo> queryWrapper, CsInventoryQueryPreemptVerifyReqDto inventoryQueryPreemptVerifyReqDto) {
        queryWrapper.eq("dr", YesNoEnum.NO.getValue());
        queryWrapper.eq("valid", CsValidFlagEnum.ENABLE.getCode());

        List<String> inventoryStrategyList = inventoryQueryPreemptVerifyReqDto.getInventoryStrategyList();
        if (CollectionUtils.isNotEmpty(inventoryStrategyList)) {
            // Strategy codes from the request are compared against the warehouse_classify column.
            queryWrapper.in("warehouse_classify", inventoryStrategyList);
        }
        String cargoCode = inventoryQueryPreemptVerifyReqDto.getCargoCode();
        if (StringUtils.isNotBlank(cargoCode)) {
            // The single code and the code list both apply when both are given, so a row must
            // equal cargoCode and also appear in cargoCodeList. The same holds for source numbers
            // and warehouse codes below.
            queryWrapper.eq("sku_code", cargoCode);
        }
        List<String> cargoCodeList = inventoryQueryPreemptVerifyReqDto.getCargoCodeList();
        if (CollectionUtils.isNotEmpty(cargoCodeList)) {
            queryWrapper.in("sku_code", cargoCodeList);
        }
        String sourceNo = inventoryQueryPreemptVerifyReqDto.getSourceNo();
        if (StringUtils.isNotBlank(sourceNo)) {
            queryWrapper.eq("source_no", sourceNo);
        }
        List<String> sourceNoList = inventoryQueryPreemptVerifyReqDto.getSourceNoList();
        if (CollectionUtils.isNotEmpty(sourceNoList)) {
            queryWrapper.in("source_no", sourceNoList);
        }
        String warehouseCode = inventoryQueryPreemptVerifyReqDto.getWarehouseCode();
        if (StringUtils.isNotBlank(warehouseCode)) {
            queryWrapper.eq("warehouse_code", warehouseCode);
        }
        List<String> warehouseCodeList = inventoryQueryPreemptVerifyReqDto.getWarehouseCodeList();
        if (CollectionUtils.isNotEmpty(warehouseCodeList)) {
            queryWrapper.in("warehouse_code", warehouseCodeList);
        }
    }

    /**
     * Matches batch exactly and the sku_code column against longCode, and keeps only rows whose dr
     * is 0. With neither batch nor longCode set, every row with dr 0 matches.
     */
    protected <T> void buildQueryCommonWrapper(CsInventoryWarehouseQueryReqDto csInventoryWarehouseQueryReqDto, QueryWrapper<T> queryWrapper) {
        logger.info("buildQueryCommonWrapper==>根据选定批次等信息，查询可用仓库信息,csInventoryWarehouseQueryReqDto:{},queryWrapper:{}", LogUtils.buildLogContent(csInventoryWarehouseQueryReqDto), LogUtils.buildLogContent(queryWrapper));
        if (StringUtils.isNotBlank(csInventoryWarehouseQueryReqDto.getBatch())) {
            queryWrapper.eq("batch", csInventoryWarehouseQueryReqDto.getBatch());
        }
        if (StringUtils.isNotBlank(csInventoryWarehouseQueryReqDto.getLongCode())) {
            queryWrapper.eq("sku_code", csInventoryWarehouseQueryReqDto.getLongCode());
        }
        queryWrapper.eq("dr", 0);
    }

    /**
     * likeRight produces a prefix match (batch LIKE 'value%'), so batchLike "B01" matches both
     * "B01" and "B012". The sku_code and dr conditions are the same as in the warehouse overload.
     */
    protected <T> void buildQueryCommonWrapper(CsInventoryBatchQueryReqDto csInventoryBatchQueryReqDto, QueryWrapper<T> queryWrapper) {
        logger.info("buildQueryCommonWrapper==>库存通用查询，构建查询参数,csInventoryBatchQueryReqDto:{},queryWrapper:{}", LogUtils.buildLogContent(csInventoryBatchQueryReqDto), LogUtils.buildLogContent(queryWrapper));
        if (StringUtils.isNotBlank(csInventoryBatchQueryReqDto.getBatchLike())) {
            queryWrapper.likeRight("batch", csInventoryBatchQueryReqDto.getBatchLike());
        }
        if (StringUtils.isNotBlank(csInventoryBatchQueryReqDto.getLongCode())) {
            queryWrapper.eq("sku_code", csInventoryBatchQueryReqDto.getLongCode());
        }
        queryWrapper.eq("dr", 0);
    }

    /**
     * The strategy must be non-blank and resolve through CsInventoryStrategyEnum.getByCode,
     * otherwise the assertion fails with the strategy message.
     */
    private void checkParams(CsInventoryBasicsQueryReqDto basicsQueryReqDto) {
        AssertUtil.isTrue(null != basicsQueryReqDto, "参数不能为空");
        AssertUtil.isTrue((StringUtils.isNotBlank(basicsQueryReqDto.getInventoryStrategy()) && null != CsInventoryStrategyEnum.getByCode(basicsQueryReqDto.getInventoryStrategy())), "操作策略不能为空");
    }

    /**
     * Page number and size must be positive, and the classify must resolve in
     * CsWarehouseClassifyEnum. Passing this check does not ensure a matching strategy exists,
     * which queryInventoryPage checks separately.
     */
    private void checkParams(CsInventoryPageQueryReqDto csInventoryPageQueryReqDto) {
        AssertUtil.isTrue(null != csInventoryPageQueryReqDto, "参数不能为空");
        AssertUtil.isTrue((null != csInventoryPageQueryReqDto.getPageNum() && csInventoryPageQueryReqDto.getPageNum() > 0), "分页参数有误");
        AssertUtil.isTrue((null != csInventoryPageQueryReqDto.getPageSize() && csInventoryPageQueryReqDto.getPageSize() > 0), "分页参数有误");
        String warehouseClassify = csInventoryPageQueryReqDto.getWarehouseClassify();
        AssertUtil.isTrue((StringUtils.isNotBlank(warehouseClassify) && null != CsWarehouseClassifyEnum.getByCode(warehouseClassify)), "仓库分类参数有误");
    }
}
