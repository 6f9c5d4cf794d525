/*
 * Creates, changes, deletes, enables, disables and reads activity templates through
 * ActivityTemplateDas, and links each new template to its policies through
 * ActivityPolicyMappingDas. Entities and response DTOs are converted with BeanCopyUtil and
 * Spring's BeanUtils. Every list and page query passes through toQueryEo, which takes the instance
 * and tenant from the current ServiceContext. Status changes write only the id and the status key.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.base.service.impl;

import com.brasanor.app.ServiceContext;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ActivityTemplateCreateReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ActivityTemplateQueryReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ActivityTemplateUpdateReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.EnableStatusEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ActivityTemplateRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.base.service.IActivityTemplateService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.utils.BeanCopyUtil;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.base.das.ActivityPolicyMappingDas;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.base.das.ActivityTemplateDas;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.base.ActivityPolicyMappingEo;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.base.ActivityTemplateEo;
import com.github.pagehelper.PageInfo;

import java.util.List;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Activity templates: the kinds of activity (their type, dimension and weight) an activity is
 * created from. List and page queries are scoped to the request's instance and tenant.
 */
@Service
public class ActivityTemplateServiceImpl implements IActivityTemplateService {

    @Autowired
    private ActivityTemplateDas activityTemplateDas;

    @Autowired
    private ActivityPolicyMappingDas activityPolicyMappingDas;

    @Override
    public ActivityTemplateRespDto queryActivityTemplateDetail(Long id) {
        ActivityTemplateEo eo = activityTemplateDas.selectByPrimaryKey(id);
        // An id with no record gives null here and not an exception, so callers must check the
        // result.
        return eo == null ? null : BeanCopyUtil.copyProperties(ActivityTemplateRespDto.class, eo);
    }

    @Override
    public List<ActivityTemplateRespDto> queryActivityTemplateList(ActivityTemplateQueryReqDto queryReqDto) {
        return BeanCopyUtil.copyCollections(activityTemplateDas.select(toQueryEo(queryReqDto)), ActivityTemplateRespDto.class);
    }

    @Override
    public PageInfo<ActivityTemplateRespDto> queryActivityTemplatePage(ActivityTemplateQueryReqDto queryReqDto, Integer pageNum, Integer pageSize) {
        PageInfo<ActivityTemplateEo> page = activityTemplateDas.selectPage(toQueryEo(queryReqDto), pageNum, pageSize);
        PageInfo<ActivityTemplateRespDto> result = new PageInfo<>();
        // Copies the paging totals and counters while leaving out list, which holds entities; the
        // DTO list is converted and set on the next line.
        BeanUtils.copyProperties(page, result, "list");
        result.setList(BeanCopyUtil.copyCollections(page.getList(), ActivityTemplateRespDto.class));
        return result;
    }

    /**
     * Inserting the template and its policy mappings shares one transaction, so a failed mapping
     * insert also rolls back the template.
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public Long addActivityTemplate(ActivityTemplateCreateReqDto activityTemReqDto) {
        ActivityTemplateEo eo = BeanCopyUtil.copyProperties(ActivityTemplateEo.class, activityTemReqDto);
        EnableStatusEnum status = activityTemReqDto.getTemplateStatusEnum();
        // A request with no status creates an enabled template.
        eo.setTemplateStatus((status == null ? EnableStatusEnum.ENABLE : status).getKey());
        activityTemplateDas.insert(eo);
        // The template runs the policies it is created with.
        if (activityTemReqDto.getPolicyIds() != null) {
            // Reads eo.getId(), so this step relies on the insert having set the generated id on
            // the entity. Each policy id becomes its own row, duplicates included; a null or empty
            // list adds no mapping.
            for (Long policyId : activityTemReqDto.getPolicyIds()) {
                ActivityPolicyMappingEo mapping = new ActivityPolicyMappingEo();
                mapping.setActivityTemplateId(eo.getId());
                mapping.setPolicyId(policyId);
                activityPolicyMappingDas.insert(mapping);
            }
        }
        return eo.getId();
    }

    @Override
    public void modifyActivityTemplate(Long activityTemplateId, ActivityTemplateUpdateReqDto updateReqDto) {
        ActivityTemplateEo eo = BeanCopyUtil.copyProperties(ActivityTemplateEo.class, updateReqDto);
        // Set after the copy, so the id from the path wins over any id the update DTO carries.
        eo.setId(activityTemplateId);
        activityTemplateDas.updateSelective(eo);
    }

    @Override
    public void deleteActivityTemplate(Long activityTemplateId) {
        activityTemplateDas.logicDeleteById(activityTemplateId);
    }

    @Override
    public void enableActivityTemplate(Long activityTemplateId) {
        setStatus(activityTemplateId, EnableStatusEnum.ENABLE);
    }

    @Override
    public void disableActivityTemplate(Long activityTemplateId) {
        setStatus(activityTemplateId, EnableStatusEnum.DISABLE);
    }

    /**
     * 1 when a template of that id stands, else 0.
     */
    @Override
    public Integer isExists(Long id) {
        if (id == null) {
            return 0;
        }
        // Null id gives 0 without a query; otherwise this is a primary-key read that answers 1 or
        // 0.
        return activityTemplateDas.selectByPrimaryKey(id) == null ? 0 : 1;
    }

    /**
     * Writes a fresh entity that holds only the id and the status key, so the update touches just
     * the status. No read comes first, so an unknown id gives no error here.
     */
    private void setStatus(Long id, EnableStatusEnum status) {
        ActivityTemplateEo eo = new ActivityTemplateEo();
        eo.setId(id);
        eo.setTemplateStatus(status.getKey());
        activityTemplateDas.updateSelective(eo);
    }

    private ActivityTemplateEo toQueryEo(ActivityTemplateQueryReqDto queryReqDto) {
        ActivityTemplateEo eo = new ActivityTemplateEo();
        if (queryReqDto != null) {
            // A null query copies nothing, and the select is then limited to the current instance
            // and tenant alone.
            BeanUtils.copyProperties(queryReqDto, eo);
        }
        // Set after the copy, so instance and tenant always come from the request context and a
        // value in the query DTO cannot replace them.
        eo.setInstanceId(ServiceContext.getContext().getRequestInstanceId());
        eo.setTenantId(ServiceContext.getContext().getRequestTenantId());
        return eo;
    }
}
