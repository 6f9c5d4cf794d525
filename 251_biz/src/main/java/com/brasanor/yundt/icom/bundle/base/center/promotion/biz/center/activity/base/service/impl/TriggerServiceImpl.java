package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.base.service.impl;

import com.brasanor.app.ServiceContext;
import com.brasanor.eo.SqlFilter;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.TriggerQueryReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.TriggerReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.TriggerRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.base.service.ITriggerService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.utils.BeanCopyUtil;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.base.das.TriggerDas;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.base.TriggerEo;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * Triggers: the expression over rules that fires a policy's actions. List and page queries are
 * scoped to the request's instance and tenant.
 */
@Service
public class TriggerServiceImpl implements ITriggerService {

    @Autowired
    private TriggerDas triggerDas;

    @Override
    public Long addTrigger(TriggerReqDto dto) {
        TriggerEo eo = BeanCopyUtil.copyProperties(TriggerEo.class, dto);
        triggerDas.insert(eo);
        return eo.getId();
    }

    @Override
    public void modifyTrigger(Long id, TriggerReqDto dto) {
        TriggerEo eo = BeanCopyUtil.copyProperties(TriggerEo.class, dto);
        eo.setId(id);
        triggerDas.updateSelective(eo);
    }

    @Override
    public void deleteTrigger(Long id) {
        triggerDas.logicDeleteById(id);
    }

    @Override
    public Collection<TriggerRespDto> queryByPolicyIds(Set<Long> policyIds) {
        return BeanCopyUtil.copyCollections(selectByPolicyIds(policyIds), TriggerRespDto.class);
    }

    /**
     * The triggers of the policies the activity template runs.
     */
    @Override
    public Collection<TriggerEo> queryByAcTemplateId(long activityTemplateId) {
        return triggerDas.queryByAcTemplateId(activityTemplateId);
    }

    @Override
    public TriggerRespDto queryTriggerDetail(Long id) {
        TriggerEo eo = triggerDas.selectByPrimaryKey(id);
        return eo == null ? null : BeanCopyUtil.copyProperties(TriggerRespDto.class, eo);
    }

    @Override
    public List<TriggerRespDto> queryTriggerList(TriggerQueryReqDto dto) {
        return BeanCopyUtil.copyCollections(triggerDas.select(toQueryEo(dto)), TriggerRespDto.class);
    }

    @Override
    public PageInfo<TriggerRespDto> queryTriggerPage(TriggerQueryReqDto dto, Integer pageNum, Integer pageSize) {
        PageInfo<TriggerEo> page = triggerDas.selectPage(toQueryEo(dto), pageNum, pageSize);
        PageInfo<TriggerRespDto> result = new PageInfo<>();
        BeanUtils.copyProperties(page, result, "list");
        result.setList(BeanCopyUtil.copyCollections(page.getList(), TriggerRespDto.class));
        return result;
    }

    private List<TriggerEo> selectByPolicyIds(Collection<Long> policyIds) {
        if (CollectionUtils.isEmpty(policyIds)) {
            return Collections.emptyList();
        }
        TriggerEo eo = TriggerEo.newInstance();
        List<SqlFilter> filters = Lists.newArrayList();
        filters.add(SqlFilter.in("policy_id", Lists.newArrayList(policyIds)));
        eo.setSqlFilters(filters);
        return triggerDas.select(eo);
    }

    private TriggerEo toQueryEo(TriggerQueryReqDto dto) {
        TriggerEo eo = TriggerEo.newInstance();
        if (dto != null) {
            BeanUtils.copyProperties(dto, eo);
        }
        eo.setInstanceId(ServiceContext.getContext().getRequestInstanceId());
        eo.setTenantId(ServiceContext.getContext().getRequestTenantId());
        return eo;
    }
}
