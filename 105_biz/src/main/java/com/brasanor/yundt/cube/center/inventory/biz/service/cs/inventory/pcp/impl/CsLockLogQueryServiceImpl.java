/*
 * Returns one page of lock log records filtered by the optional fields of the query object, newest
 * first. A missing page number or size becomes 1 or 10. Text fields such as document number, long
 * code, cargo, batch, warehouse and organization name match as substrings, while type and log
 * status must match exactly. The PageHelper page is started before the filters are built, so it
 * attaches to the single mapper query that follows, and the PageInfo built from that result
 * carries the totals.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory.pcp.impl;

import com.aliyun.openservices.shade.org.apache.commons.lang3.StringUtils;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory.pcp.ICsLockLogQueryService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsLockLogEo;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.inventory.pcp.CsLockLogMapper;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsLockLogQueryDto;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;

import java.util.List;
import java.util.Objects;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("csLockLogQueryService")
public class CsLockLogQueryServiceImpl implements ICsLockLogQueryService {

    private static Logger logger = LoggerFactory.getLogger(CsLockLogQueryServiceImpl.class);

    @Resource
    private CsLockLogMapper csLockLogMapper;

    @Override
    public PageInfo<CsLockLogEo> queryByPage(CsLockLogQueryDto queryDto) {
        logger.info("分页查询参数：[{}]", LogUtils.buildLogContent(queryDto, "pageNum","pageSize"));

        // A null page number or size falls back to its default, so a query with pageNum null and
        // pageSize 20 asks for page 1 with 20 rows.
        Integer pageNum = Objects.isNull(queryDto.getPageNum()) ? 1 : queryDto.getPageNum();
        Integer pageSize = Objects.isNull(queryDto.getPageSize()) ? 10 : queryDto.getPageSize();

        // PageHelper paginates the next query run on this thread, and building the wrapper runs no
        // query, so the page applies to selectList below.
        PageHelper.startPage(pageNum, pageSize);
        QueryWrapper<CsLockLogEo> queryWrapper = new QueryWrapper<>();

        if (StringUtils.isNotBlank(queryDto.getDocumentNo())) {
            queryWrapper.like("document_no", queryDto.getDocumentNo());
        }
        if (StringUtils.isNotBlank(queryDto.getLongCode())) {
            queryWrapper.like("long_code", queryDto.getLongCode());
        }
        if (StringUtils.isNotBlank(queryDto.getCargoName())) {
            queryWrapper.like("cargo_name", queryDto.getCargoName());
        }
        if (StringUtils.isNotBlank(queryDto.getBatch())) {
            queryWrapper.like("batch", queryDto.getBatch());
        }
        if (StringUtils.isNotBlank(queryDto.getWarehouseName())) {
            queryWrapper.like("warehouse_name", queryDto.getWarehouseName());
        }
        if (StringUtils.isNotBlank(queryDto.getOrganizationName())) {
            queryWrapper.like("organization_name", queryDto.getOrganizationName());
        }
        if (StringUtils.isNotBlank(queryDto.getType())) {
            queryWrapper.eq("type", queryDto.getType());
        }
        // Both bounds are inclusive and are passed to SQL as the given strings; either may be
        // blank, which leaves that side of the create_time range open.
        if (StringUtils.isNotBlank(queryDto.getBeginCreateTime())) {
            queryWrapper.ge("create_time", queryDto.getBeginCreateTime());
        }
        if (StringUtils.isNotBlank(queryDto.getEndCreateTime())) {
            queryWrapper.le("create_time", queryDto.getEndCreateTime());
        }
        if (StringUtils.isNotBlank(queryDto.getLogStatus())) {
            queryWrapper.eq("log_status", queryDto.getLogStatus());
        }
        queryWrapper.orderByDesc("create_time");

        List<CsLockLogEo> eos = csLockLogMapper.selectList(queryWrapper);
        // The list returned under PageHelper carries the page data, so wrapping it directly keeps
        // total and page counts.
        return new PageInfo<>(eos);
    }

}
