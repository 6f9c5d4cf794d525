/*
 * Manages promotion rules through RuleDas: adding one (enabled by default), updating, logically
 * deleting, enabling or disabling, and reading by ids, by primary key, as a list or as a page.
 * Reads and status changes of a missing record throw ProBusinessRuntimeException with
 * RECORD_NOT_EXIST. Queries pass through toQueryEo, which turns the request into an example entity
 * with optional create-time bounds, scoped to the instance and tenant of the current
 * ServiceContext. Every write runs in a transaction that rolls back on any Throwable.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.base.service.impl;

import com.brasanor.app.ServiceContext;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.SqlFilter;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.RuleQueryReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.RuleReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.RuleRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.EnableStatusEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exception.ProBusinessRuntimeException;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exception.ProExceptionCode;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.base.service.IRuleService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.utils.BeanCopyUtil;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.base.das.RuleDas;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.base.RuleEo;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class RuleServiceImpl implements IRuleService {

    @Autowired
    private RuleDas ruleDas;

    @Override
    @Transactional(rollbackFor = {Throwable.class})
    public Long addRule(RuleReqDto dto) {
        RuleEo eo = BeanCopyUtil.copyProperties(RuleEo.class, dto);
        // A missing or blank status, such as "" or "  ", becomes the ENABLE key, so a new rule is
        // active unless the request says otherwise.
        if (StringUtils.isBlank(eo.getRuleStatus())) {
            eo.setRuleStatus(EnableStatusEnum.ENABLE.getKey());
        }
        ruleDas.insert(eo);
        return eo.getId();
    }

    @Override
    @Transactional(rollbackFor = {Throwable.class})
    public void modifyRule(long id, RuleReqDto dto) {
        RuleEo eo = BeanCopyUtil.copyProperties(RuleEo.class, dto);
        // Set after the copy, so the path id overrides any id inside the request DTO.
        eo.setId(id);
        ruleDas.updateSelective(eo);
    }

    @Override
    @Transactional(rollbackFor = {Throwable.class})
    public void deleteRule(long id) {
        ruleDas.logicDeleteById(id);
    }

    @Override
    @Transactional(rollbackFor = {Throwable.class})
    public void enableRule(long id) {
        setStatus(id, EnableStatusEnum.ENABLE);
    }

    @Override
    @Transactional(rollbackFor = {Throwable.class})
    public void disableRule(long id) {
        setStatus(id, EnableStatusEnum.DISABLE);
    }

    @Override
    public Collection<RuleRespDto> queryByIds(Set<Long> policyIds) {
        List<RuleRespDto> dtoList = new ArrayList<>();
        // A null or empty id set returns an empty list without touching the database.
        if (CollectionUtils.isEmpty(policyIds)) {
            return dtoList;
        }
        CubeBeanUtils.copyCollection(dtoList, ruleDas.selectByIds(policyIds), RuleRespDto.class);
        return dtoList;
    }

    @Override
    public RuleRespDto queryRuleDetail(Long id) {
        RuleEo eo = ruleDas.selectByPrimaryKey(id);
        // Unlike the activity template detail, a missing rule here is an error and not a null
        // result.
        if (eo == null) {
            throw new ProBusinessRuntimeException(ProExceptionCode.RECORD_NOT_EXIST);
        }
        RuleRespDto dto = new RuleRespDto();
        CubeBeanUtils.copyProperties(dto, eo, new String[0]);
        return dto;
    }

    @Override
    public List<RuleRespDto> queryRuleList(RuleQueryReqDto dto) {
        List<RuleRespDto> dtoList = new ArrayList<>();
        CubeBeanUtils.copyCollection(dtoList, ruleDas.select(toQueryEo(dto)), RuleRespDto.class);
        return dtoList;
    }

    @Override
    public PageInfo<RuleRespDto> queryRulePage(RuleQueryReqDto dto, Integer pageNum, Integer pageSize) {
        // The raw PageInfo keeps its totals and counters; only its list is swapped from entities
        // to DTOs before it is returned.
        PageInfo pageInfo = ruleDas.selectPage(toQueryEo(dto), pageNum, pageSize);
        List<RuleRespDto> respDtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(pageInfo.getList(), respDtoList, RuleRespDto.class);
        pageInfo.setList(respDtoList);
        return pageInfo;
    }

    private void setStatus(long id, EnableStatusEnum status) {
        // The record is read first so a missing id fails with RECORD_NOT_EXIST; the update then
        // carries only the id and the new status key.
        RuleEo eo = ruleDas.selectByPrimaryKey(id);
        if (eo == null) {
            throw new ProBusinessRuntimeException(ProExceptionCode.RECORD_NOT_EXIST);
        }
        RuleEo update = RuleEo.newInstance();
        update.setId(id);
        update.setRuleStatus(status.getKey());
        ruleDas.updateSelective(update);
    }

    private RuleEo toQueryEo(RuleQueryReqDto dto) {
        RuleEo eo = RuleEo.newInstance();
        // Dereferences dto at once, so query methods need a non-null request; the status enum,
        // when given, replaces whatever status the copy set.
        CubeBeanUtils.copyProperties(eo, dto, new String[0]);
        if (null != dto.getRuleStatusEnum()) {
            eo.setRuleStatus(dto.getRuleStatusEnum().getKey());
        }
        List<SqlFilter> sqlFilters = new ArrayList<>();
        if (StringUtils.isNotEmpty(dto.getCreateStartTime())) {
            // Strict bounds: with start 2023-01-01 00:00:00, a rule created at exactly that moment
            // is left out, and the same holds for the end time.
            sqlFilters.add(SqlFilter.gt("create_time", dto.getCreateStartTime()));
        }
        if (StringUtils.isNotEmpty(dto.getCreateEndTime())) {
            sqlFilters.add(SqlFilter.lt("create_time", dto.getCreateEndTime()));
        }
        // Filters are attached only when at least one bound was given, so the query has no
        // create-time condition otherwise.
        if (!sqlFilters.isEmpty()) {
            eo.setSqlFilters(sqlFilters);
        }
        // Set last, so the context's instance and tenant always override values copied from the
        // request.
        eo.setInstanceId(ServiceContext.getContext().getRequestInstanceId());
        eo.setTenantId(ServiceContext.getContext().getRequestTenantId());
        return eo;
    }
}
