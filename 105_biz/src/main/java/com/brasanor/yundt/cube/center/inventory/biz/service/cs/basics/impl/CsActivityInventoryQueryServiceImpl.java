/*
 * Serves inventory queries for the activity strategy, answering to the ACTIVITY code that
 * getStrategy returns. queryCommonInventory validates the request and fills a wrapper through
 * inherited helpers, then selects activity inventory rows and copies them into response DTOs.
 * queryActivityInventoryLogPage validates the request and builds equality and time-range filters
 * from the fields that are filled in. It then runs the log select under PageHelper paging and
 * returns a PageInfo whose paging figures come from the entity page and whose list holds converted
 * DTOs.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.basics.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.basics.AbstractCsInventoryQueryService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsActivityInventoryEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.log.CsActivityInventoryLogEo;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.inventory.CsActivityInventoryMapper;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.log.CsActivityInventoryLogMapper;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.basics.CsInventoryBasicsQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.log.CsActivityInventoryLogPageQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.basics.CsInventoryBasicsQueryRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.log.CsActivityInventoryLogRespDto;
import com.brasanor.yundt.cube.center.inventory.enums.CsInventoryStrategyEnum;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * This bean name is what other code must use to look up this implementation by name.
 */
@Component(value = "CsactivityinventoryStrategyQueryService")
public class CsActivityInventoryQueryServiceImpl extends AbstractCsInventoryQueryService {

    private Logger logger = LoggerFactory.getLogger(CsActivityInventoryQueryServiceImpl.class);

    @Autowired
    private CsActivityInventoryLogMapper csActivityInventoryLogMapper;

    @Autowired
    private CsActivityInventoryMapper csActivityInventoryMapper;


    /**
     * The returned ACTIVITY code is the key that distinguishes this implementation from other
     * AbstractCsInventoryQueryService strategies.
     */
    @Override
    public String getStrategy() {
        return CsInventoryStrategyEnum.ACTIVITY.getCode();
    }

    @Override
    public List<CsInventoryBasicsQueryRespDto> queryCommonInventory(CsInventoryBasicsQueryReqDto query) {
        logger.info("queryCommonInventory==>physics,基础库存查询,query:{}", LogUtils.buildLogContent(query));

        // A failed parameter check yields an empty list rather than null, so callers can iterate
        // the result without a null check.
        if(!checkQueryCommonParams( query)){
            return Lists.newArrayList();
        }

        // 构造查询参数
        QueryWrapper<CsActivityInventoryEo> queryWrapper = new QueryWrapper<>();
        // The inherited helper decides which conditions go into the wrapper; this class only runs
        // the select against activity inventory.
        buildQueryCommonWrapper(query, queryWrapper);

        List<CsInventoryBasicsQueryRespDto> resultList = Lists.newArrayList();
        List<CsActivityInventoryEo> csActivityInventoryEoList = csActivityInventoryMapper.selectList(queryWrapper);
        // The entities are copied into resultList as CsInventoryBasicsQueryRespDto, and that list
        // is returned even when the select found nothing.
        CubeBeanUtils.copyCollection(resultList,csActivityInventoryEoList,CsInventoryBasicsQueryRespDto.class);

        return resultList;
    }

    @Override
    public PageInfo<CsActivityInventoryLogRespDto> queryActivityInventoryLogPage(CsActivityInventoryLogPageQueryReqDto pageQueryReqDto) {
        logger.info("queryActivityInventoryLogPage==>活动库存流水分页查询,pageQueryReqDto:{}",LogUtils.buildLogContent(pageQueryReqDto));
        // Validation runs before any filter is built.
        checkParams(pageQueryReqDto);

        // 构造查询参数
        QueryWrapper<CsActivityInventoryLogEo> queryWrapper = new QueryWrapper<>();
        // A false result from the builder returns an empty PageInfo without starting paging or
        // querying.
        if (!buildInventoryPageQueryDto(pageQueryReqDto, queryWrapper)) {
            return new PageInfo<>();
        }

        // PageHelper applies paging to the next MyBatis query on this thread. The selectList below
        // must therefore stay the next query after this call, and the log line in between runs no
        // query.
        PageHelper.startPage(pageQueryReqDto.getPageNum(), pageQueryReqDto.getPageSize());
        logger.info("queryActivityInventoryLogPage===>活动库存流水分页查询,构建后的查询参数,queryWrapper:{}", LogUtils.buildLogContent(queryWrapper));

        List<CsActivityInventoryLogEo> resultList = csActivityInventoryLogMapper.selectList(queryWrapper);
        logger.info("queryInventoryPage===>活动库存流水分页查询,查询结果集合,resultList:{}", LogUtils.buildLogContent(resultList));

        // PageInfo built from the paged result carries the total and page counts. copyProperties
        // moves these onto result but skips "list", because its element type differs; the
        // converted DTO list is set separately afterwards.
        PageInfo<CsActivityInventoryLogEo> pageInfo = new PageInfo<>(resultList);
        PageInfo<CsActivityInventoryLogRespDto> result = new PageInfo<>();
        BeanUtils.copyProperties(pageInfo, result, "list");

        List<CsActivityInventoryLogRespDto> list = Lists.newArrayList();
        CubeBeanUtils.copyCollection(list, resultList, CsActivityInventoryLogRespDto.class);
        result.setList(list);
        return  result;
    }


    /**
     * Each filled-in field adds an exact equality condition and blank or null fields are skipped,
     * with all conditions joined by AND. For example, cargoCode "A1" with every other field blank
     * filters only on cargo_code = 'A1'. Names are matched exactly, not as partial text.
     */
    private Boolean buildInventoryPageQueryDto(CsActivityInventoryLogPageQueryReqDto pageQueryReqDto, QueryWrapper<CsActivityInventoryLogEo> queryWrapper) {
        logger.info("buildInventoryPageQueryDto==>活动库存流水分页查询，构建查询参数,pageQueryReqDto:{},queryWrapper:{}",LogUtils.buildLogContent(pageQueryReqDto),LogUtils.buildLogContent(queryWrapper));

        String cargoName = pageQueryReqDto.getCargoName();
        if(StringUtils.isNotBlank(cargoName)){
            queryWrapper.eq("cargo_name",cargoName);
        }
        String cargoCode = pageQueryReqDto.getCargoCode();
        if(StringUtils.isNotBlank(cargoCode)){
            queryWrapper.eq("cargo_code",cargoCode);
        }
        String artNo = pageQueryReqDto.getArtNo();
        if(StringUtils.isNotBlank(artNo)){
            queryWrapper.eq("art_no",artNo);
        }
        String warehouseName = pageQueryReqDto.getWarehouseName();
        if(StringUtils.isNotBlank(warehouseName)){
            queryWrapper.eq("warehouse_name",warehouseName);
        }

        String warehouseCode = pageQueryReqDto.getWarehouseCode();
        if(StringUtils.isNotBlank(warehouseCode)){
            queryWrapper.eq("warehouse_code",warehouseCode);
        }

        String sourceType = pageQueryReqDto.getSourceType();
        if(StringUtils.isNotBlank(sourceType)){
            queryWrapper.eq("source_type",sourceType);
        }

        String sourceNo = pageQueryReqDto.getSourceNo();
        if(StringUtils.isNotBlank(sourceNo)){
            queryWrapper.eq("source_no",sourceNo);
        }
        String activityCode = pageQueryReqDto.getActivityCode();
        if(StringUtils.isNotBlank(activityCode)){
            queryWrapper.eq("activity_code",activityCode);
        }
        String suitName = pageQueryReqDto.getSuitName();
        if(StringUtils.isNotBlank(suitName)){
            queryWrapper.eq("suit_name",suitName);
        }
        String suitCode = pageQueryReqDto.getSuitCode();
        if(StringUtils.isNotBlank(suitCode)){
            queryWrapper.eq("suit_code",suitCode);
        }
        // The change-time bounds are inclusive and passed to the database as the request's
        // strings; either bound may be given alone to leave that side of the range open.
        String beginChangeTime = pageQueryReqDto.getBeginChangeTime();
        if(StringUtils.isNotBlank(beginChangeTime)){
            queryWrapper.ge("change_time",beginChangeTime);
        }
        String endChangeTime = pageQueryReqDto.getEndChangeTime();
        if(StringUtils.isNotBlank(endChangeTime)){
            queryWrapper.le("change_time",endChangeTime);
        }
        // Results are always ordered newest create_time first, whatever filters were applied.
        queryWrapper.orderByDesc("create_time");
        return true;
    }
}
