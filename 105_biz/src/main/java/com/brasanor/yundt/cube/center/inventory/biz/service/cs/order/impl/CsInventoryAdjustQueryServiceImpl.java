/*
 * Reads inventory adjustment orders by id, by a list of ids, or as a filtered and sorted page. A
 * detail lookup joins an order to its detail rows by document number and copies both into response
 * DTOs. The paged query validates paging, adds each filter only when its value is non-blank, and
 * applies the caller's descending sort only after checking the column names against the entity's
 * table metadata. It then starts PageHelper paging right before the single select and moves the
 * page metadata onto a page of DTOs.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.impl;

import com.alibaba.csp.sentinel.util.StringUtil;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.TableInfo;
import com.baomidou.mybatisplus.core.metadata.TableInfoHelper;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.ICsInventoryAdjustQueryService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.order.adjust.CsInventoryAdjustDetailEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.order.adjust.CsInventoryAdjustEo;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.order.adjust.CsInventoryAdjustDetailMapper;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.order.adjust.CsInventoryAdjustMapper;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsInventoryAdjustQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.CsInventoryAdjustDetailRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.CsInventoryAdjustRespDto;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.util.List;
import java.util.Objects;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("csInventoryAdjustQueryService")
public class CsInventoryAdjustQueryServiceImpl implements ICsInventoryAdjustQueryService {

    private static Logger logger = LoggerFactory.getLogger(CsInventoryAdjustQueryServiceImpl.class);

    @Resource
    private CsInventoryAdjustMapper csInventoryAdjustMapper;

    @Resource
    private CsInventoryAdjustDetailMapper csInventoryAdjustDetailMapper;

    @Override
    public CsInventoryAdjustEo selectByPrimaryKey(Long id) {
        logger.info("根据id查询信息参数：[id:{}]", id);
        return csInventoryAdjustMapper.selectById(id);
    }

    @Override
    public CsInventoryAdjustRespDto queryById(Long id) {
        CsInventoryAdjustEo csInventoryAdjustEo = csInventoryAdjustMapper.selectById(id);
        AssertUtil.isTrue(null != csInventoryAdjustEo && null != csInventoryAdjustEo.getId(), "调整单不存在");
        QueryWrapper<CsInventoryAdjustDetailEo> wrapper = new QueryWrapper<>();
        wrapper.eq("document_no", csInventoryAdjustEo.getDocumentNo());
        List<CsInventoryAdjustDetailEo> detailEoList = csInventoryAdjustDetailMapper.selectList(wrapper);
        CsInventoryAdjustRespDto dto = new CsInventoryAdjustRespDto();
        CubeBeanUtils.copyProperties(dto, csInventoryAdjustEo);
        if (CollectionUtils.isNotEmpty(detailEoList)) {
            List<CsInventoryAdjustDetailRespDto> detailRespDtoList = Lists.newArrayList();
            CubeBeanUtils.copyCollection(detailRespDtoList, detailEoList, CsInventoryAdjustDetailRespDto.class);
            dto.setAdjustDetailRespDtoList(detailRespDtoList);
        }
        return dto;
    }

    @Override
    public PageInfo<CsInventoryAdjustRespDto> queryByPage(CsInventoryAdjustQueryDto queryDto) {

        // Both paging values must be positive. For example, pageNum 2 with pageSize 10 returns
        // rows 11 to 20 of the filtered result.
        Integer pageNum = queryDto.getPageNum();
        Integer pageSize = queryDto.getPageSize();

        AssertUtil.isTrue(Objects.nonNull(pageNum) && pageNum > 0, "页码参数不合法");
        AssertUtil.isTrue(Objects.nonNull(pageSize) && pageSize > 0, "每页条数不合法");

        QueryWrapper<CsInventoryAdjustEo> wrapper = new QueryWrapper<>();
        if (StringUtil.isNotBlank(queryDto.getOrderStatus())) {
            wrapper.eq("order_status", queryDto.getOrderStatus());
        }
        if (StringUtil.isNotBlank(queryDto.getDocumentNo())) {
            wrapper.like("document_no", queryDto.getDocumentNo());
        }
        if (StringUtil.isNotBlank(queryDto.getWarehouseName())) {
            wrapper.like("warehouse_name", queryDto.getWarehouseName());
        }
        if (StringUtil.isNotBlank(queryDto.getWarehouseCode())) {
            wrapper.like("warehouse_code", queryDto.getWarehouseCode());
        }
        // The create-time range is applied only when both bounds are given. A single bound is
        // ignored.
        if (StringUtil.isNotBlank(queryDto.getCreateTimeStart()) && StringUtil.isNotBlank(queryDto.getCreateTimeEnd())) {
            wrapper.between("create_time", queryDto.getCreateTimeStart(), queryDto.getCreateTimeEnd());
        }
        String orderByDesc = queryDto.getOrderByDesc();
        // The condition argument keeps the sort out of the query unless every listed name is a
        // known column, so an unrecognized or blank value means no ordering.
        wrapper.orderByDesc(isAdjustColumns(orderByDesc), orderByDesc);
        // PageHelper applies to the next query on this thread, so nothing may run between this
        // line and selectList.
        PageHelper.startPage(pageNum, pageSize);
        List<CsInventoryAdjustEo> selectList = csInventoryAdjustMapper.selectList(wrapper);

        PageInfo<CsInventoryAdjustEo> page = new PageInfo<>(selectList);
        List<CsInventoryAdjustRespDto> list = Lists.newArrayList();
        DtoHelper.eoList2DtoList(page.getList(), list, CsInventoryAdjustRespDto.class);

        PageInfo<CsInventoryAdjustRespDto> pageInfo = new PageInfo<>(list);
        // Copies the totals and page numbers from the entity page. "list" is excluded so the DTO
        // list is kept, and "navigatepageNums" is excluded as well.
        CubeBeanUtils.copyProperties(pageInfo, page, "list", "navigatepageNums");
        return pageInfo;
    }

    /**
     * Splits the value on commas and trims each name, and passes only if every name equals the key
     * column or a mapped field column. For example, "order_status, create_time" passes only if
     * both are mapped columns. A blank value or missing table metadata returns false.
     */
    private boolean isAdjustColumns(String columns) {
        TableInfo tableInfo = TableInfoHelper.getTableInfo(CsInventoryAdjustEo.class);
        if (StringUtil.isBlank(columns) || tableInfo == null) {
            return false;
        }
        for (String column : columns.split(",")) {
            String name = column.trim();
            boolean known = name.equals(tableInfo.getKeyColumn())
                    || tableInfo.getFieldList().stream().anyMatch(field -> name.equals(field.getColumn()));
            if (!known) {
                return false;
            }
        }
        return true;
    }

    @Override
    public List<CsInventoryAdjustEo> queryByParam(CsInventoryAdjustQueryDto queryDto) {
        logger.info("查询参数：[{}]", LogUtils.buildLogContent(queryDto));
        return null;
    }

    @Override
    public List<CsInventoryAdjustEo> queryByIds(List<Long> ids) {
        QueryWrapper<CsInventoryAdjustEo> wrapper = new QueryWrapper<>();
        wrapper.in("id", ids);
        return csInventoryAdjustMapper.selectList(wrapper);
    }
}
