/*
 * Reads logical inventory rows through the MyBatis-Plus mapper and returns them converted to
 * response DTOs. Every list query filters on dr equal to "0". The paged searches check the page
 * number and size and build their filters, most through buildQueryWrapper and queryOtherByBatch
 * through its own. They then share selectPage, which starts a PageHelper page, runs the query and
 * copies the paging totals onto a DTO page. The non-paged lists either reuse the search filters or
 * apply exact matches, and a caller-supplied descending sort column is accepted only when it names
 * a mapped column of the entity.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory.impl;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.TableInfo;
import com.baomidou.mybatisplus.core.metadata.TableInfoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory.ICsLogicInventoryQueryService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsLogicInventoryEo;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.inventory.CsLogicInventoryMapper;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsLogicInventoryQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsLogicInventoryQueryOtherBatchDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.inventory.CsLogicInventoryRespDto;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.util.List;
import java.util.Objects;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

@Service("csLogicInventoryQueryService")
public class CsLogicInventoryQueryServiceImpl implements ICsLogicInventoryQueryService {

    private static Logger logger = LoggerFactory.getLogger(CsLogicInventoryQueryServiceImpl.class);

    @Resource
    private CsLogicInventoryMapper csLogicInventoryMapper;

    @Override
    public CsLogicInventoryEo selectByPrimaryKey(Long id) {
        logger.info("根据id查询信息参数：[id:{}]", id);
        // Rejects a null, zero or negative id before calling the mapper.
        AssertUtil.isTrue(id != null && id > 0, "参数有误");

        return csLogicInventoryMapper.selectById(id);
    }

    @Override
    public PageInfo<CsLogicInventoryRespDto> queryByPage(CsLogicInventoryQueryDto queryDto) {
        logger.info("获取仓库库存-输入:{}", JSON.toJSONString(queryDto));
        Integer pageNum = queryDto.getPageNum();
        Integer pageSize = queryDto.getPageSize();
        // Both page values must be positive: a pageNum of 0 or a null pageSize stops here, before
        // any query is built.
        AssertUtil.isTrue(Objects.nonNull(pageNum) && pageNum > 0, "页码参数不合法");
        AssertUtil.isTrue(Objects.nonNull(pageSize) && pageSize > 0, "每页条数不合法");

        QueryWrapper<CsLogicInventoryEo> wrapper = buildQueryWrapper(queryDto);
        return selectPage(wrapper, pageNum, pageSize);
    }

    /**
     * Builds the filters of the paged search. Rows with no batch are always left out.
     */
    private QueryWrapper<CsLogicInventoryEo> buildQueryWrapper(CsLogicInventoryQueryDto queryDto) {
        QueryWrapper<CsLogicInventoryEo> wrapper = new QueryWrapper<>();
        // Every search starts with the dr equal to "0" condition, and each filter below is added
        // only when its field is set.
        wrapper.eq("dr", "0");
        if (queryDto.getWarehouseId() != null) {
            wrapper.eq("warehouse_id", queryDto.getWarehouseId());
        }
        if (StringUtils.isNoneEmpty(queryDto.getWarehouseCode())) {
            wrapper.eq("warehouse_code", queryDto.getWarehouseCode());
        }
        if (queryDto.getCargoId() != null) {
            wrapper.eq("cargo_id", queryDto.getCargoId());
        }
        if (StringUtils.isNoneEmpty(queryDto.getCargoCode())) {
            // Cargo code, art number and batch use a contains match, so the cargo code "A1" also
            // finds "XA12".
            wrapper.like("cargo_code", queryDto.getCargoCode());
        }
        if (StringUtils.isNoneEmpty(queryDto.getCargoName())) {
            wrapper.like("cargo_name", "%" + queryDto.getCargoName() + "%");
        }
        if (StringUtils.isNoneEmpty(queryDto.getArtNo())) {
            wrapper.like("art_no", queryDto.getArtNo());
        }
        if (StringUtils.isNoneEmpty(queryDto.getBatch())) {
            wrapper.like("batch", queryDto.getBatch());
        }
        wrapper.isNotNull("batch");
        String orderByDesc = queryDto.getOrderByDesc();
        // The sort column is checked against the entity's mapped columns because orderByDesc
        // places the column text into the ORDER BY clause as given; an unknown name fails with the
        // illegal-sort-field assertion.
        if (StringUtils.isNotEmpty(orderByDesc)) {
            AssertUtil.isTrue(isLogicInventoryColumn(orderByDesc), "排序字段不合法");
        }
        // With no sort column the condition flag is false and no ORDER BY is added.
        wrapper.orderByDesc(StringUtils.isNotEmpty(orderByDesc), orderByDesc);
        return wrapper;
    }

    /**
     * Runs the query as one page and converts the rows to DTOs.
     */
    private PageInfo<CsLogicInventoryRespDto> selectPage(QueryWrapper<CsLogicInventoryEo> wrapper, Integer pageNum, Integer pageSize) {
        // startPage applies to the next query run on this thread, so it must stay directly before
        // selectList; PageInfo then reads the totals from the page list the mapper returns.
        PageHelper.startPage(pageNum, pageSize);
        List<CsLogicInventoryEo> selectList = csLogicInventoryMapper.selectList(wrapper);
        PageInfo<CsLogicInventoryEo> info = new PageInfo<>(selectList);
        PageInfo<CsLogicInventoryRespDto> pageInfo = new PageInfo<>();
        // Paging fields such as total and pages are copied from the entity page except list, which
        // is replaced by the converted DTOs; the finished page is logged as JSON.
        BeanUtils.copyProperties(info, pageInfo, "list");
        List<CsLogicInventoryRespDto> list = Lists.newArrayList();
        CubeBeanUtils.copyCollection(list, selectList, CsLogicInventoryRespDto.class);
        pageInfo.setList(list);
        logger.info("获取仓库库存-输出:{}", JSON.toJSONString(pageInfo));
        return pageInfo;
    }

    private static boolean isLogicInventoryColumn(String column) {
        // Accepts the key column or any mapped field column, ignoring case, so "CREATE_TIME"
        // passes when create_time is mapped; if the entity has no table metadata, every column is
        // rejected.
        TableInfo tableInfo = TableInfoHelper.getTableInfo(CsLogicInventoryEo.class);
        if (tableInfo == null) {
            return false;
        }
        if (column.equalsIgnoreCase(tableInfo.getKeyColumn())) {
            return true;
        }
        return tableInfo.getFieldList().stream().anyMatch(field -> column.equalsIgnoreCase(field.getColumn()));
    }

    /**
     * Every filter matches exactly. The long codes are the inventory sku codes.
     */
    @Override
    public List<CsLogicInventoryRespDto> queryInfoList(CsLogicInventoryQueryDto queryDto) {
        logger.info("查询仓库库存列表-输入:{}", JSON.toJSONString(queryDto));
        AssertUtil.isTrue(queryDto != null, "参数不能为空");
        // Each condition is applied only when its value is present, so with all filters empty the
        // query returns every row whose dr is "0". A single long code and a long code list can
        // both be set, and they are combined with AND.
        QueryWrapper<CsLogicInventoryEo> wrapper = new QueryWrapper<>();
        wrapper.eq("dr", "0");
        wrapper.eq(queryDto.getWarehouseId() != null, "warehouse_id", queryDto.getWarehouseId());
        wrapper.eq(StringUtils.isNotEmpty(queryDto.getWarehouseCode()), "warehouse_code", queryDto.getWarehouseCode());
        wrapper.eq(queryDto.getCargoId() != null, "cargo_id", queryDto.getCargoId());
        wrapper.eq(StringUtils.isNotEmpty(queryDto.getCargoCode()), "cargo_code", queryDto.getCargoCode());
        wrapper.eq(StringUtils.isNotEmpty(queryDto.getCargoName()), "cargo_name", queryDto.getCargoName());
        wrapper.eq(StringUtils.isNotEmpty(queryDto.getArtNo()), "art_no", queryDto.getArtNo());
        wrapper.eq(StringUtils.isNotEmpty(queryDto.getBatch()), "batch", queryDto.getBatch());
        wrapper.eq(StringUtils.isNotEmpty(queryDto.getLongCode()), "sku_code", queryDto.getLongCode());
        wrapper.in(CollectionUtils.isNotEmpty(queryDto.getLongCodes()), "sku_code", queryDto.getLongCodes());
        wrapper.in(CollectionUtils.isNotEmpty(queryDto.getBatchList()), "batch", queryDto.getBatchList());
        List<CsLogicInventoryEo> selectList = csLogicInventoryMapper.selectList(wrapper);
        List<CsLogicInventoryRespDto> list = Lists.newArrayList();
        CubeBeanUtils.copyCollection(list, selectList, CsLogicInventoryRespDto.class);
        return list;
    }

    @Override
    public List<CsLogicInventoryRespDto> queryByParam(CsLogicInventoryQueryDto queryDto) {
        logger.info("查询仓库库存-输入:{}", JSON.toJSONString(queryDto));
        AssertUtil.isTrue(queryDto != null, "参数不能为空");
        // Uses the same filters as queryByPage, including the contains matches, the sort check and
        // the batch-not-null rule, but returns all matches without paging.
        List<CsLogicInventoryEo> selectList = csLogicInventoryMapper.selectList(buildQueryWrapper(queryDto));
        List<CsLogicInventoryRespDto> list = Lists.newArrayList();
        CubeBeanUtils.copyCollection(list, selectList, CsLogicInventoryRespDto.class);
        return list;
    }

    @Override
    public PageInfo<CsLogicInventoryRespDto> queryAvailableGtZeroByPage(CsLogicInventoryQueryDto queryDto) {
        logger.info("分页查询可用库存大于0-输入:{}", JSON.toJSONString(queryDto));
        Integer pageNum = queryDto.getPageNum();
        Integer pageSize = queryDto.getPageSize();
        AssertUtil.isTrue(Objects.nonNull(pageNum) && pageNum > 0, "页码参数不合法");
        AssertUtil.isTrue(Objects.nonNull(pageSize) && pageSize > 0, "每页条数不合法");
        QueryWrapper<CsLogicInventoryEo> wrapper = buildQueryWrapper(queryDto);
        // Adds the condition that available is greater than zero on top of the search filters, so
        // a row whose available is 0 is left out.
        wrapper.gt("available", 0);
        return selectPage(wrapper, pageNum, pageSize);
    }

    /**
     * Stock of the warehouse and long code whose batch is not one of the given batches.
     */
    @Override
    public PageInfo<CsLogicInventoryRespDto> queryOtherByBatch(CsLogicInventoryQueryOtherBatchDto queryDto) {
        logger.info("分页查询除了入参的批次号的其他库存信息-输入:{}", JSON.toJSONString(queryDto));
        Integer pageNum = queryDto.getPageNum();
        Integer pageSize = queryDto.getPageSize();
        AssertUtil.isTrue(Objects.nonNull(pageNum) && pageNum > 0, "页码参数不合法");
        AssertUtil.isTrue(Objects.nonNull(pageSize) && pageSize > 0, "每页条数不合法");
        QueryWrapper<CsLogicInventoryEo> wrapper = new QueryWrapper<>();
        wrapper.eq("dr", "0");
        wrapper.eq(StringUtils.isNotEmpty(queryDto.getWarehouseCode()), "warehouse_code", queryDto.getWarehouseCode());
        wrapper.eq(StringUtils.isNotEmpty(queryDto.getLongCode()), "sku_code", queryDto.getLongCode());
        // With an empty batch list no NOT IN condition is added, and every batched row for the
        // warehouse and long code is returned.
        wrapper.notIn(CollectionUtils.isNotEmpty(queryDto.getBatchList()), "batch", queryDto.getBatchList());
        wrapper.isNotNull("batch");
        return selectPage(wrapper, pageNum, pageSize);
    }
}
