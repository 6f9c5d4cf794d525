/*
 * Manages action templates: creates, updates and logically deletes them through ActionTemplateDas,
 * and reads them back as response DTOs. Writes turn the nested action definition DTO into a JSON
 * string before saving. Lookups by activity template first use ITriggerService to collect trigger
 * ids, then fetch the templates for those ids in batches. Detail, list and page queries take the
 * instance and tenant from the request ServiceContext and set them on the query entity, so results
 * stay within the caller's instance and tenant.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.base.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.BaseEo;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ActionTemplateQueryReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ActionTemplateReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.ActionTemplateRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.base.service.IActionTemplateService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.base.service.ITriggerService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.utils.BatchOperationUtil;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.utils.BeanCopyUtil;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.base.das.ActionTemplateDas;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.base.ActionTemplateEo;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.base.TriggerEo;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

import javax.validation.Valid;
import javax.validation.constraints.Min;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import static com.brasanor.app.ServiceContext.getContext;

@Service
public class ActionTemplateServiceImpl implements IActionTemplateService {

	@Autowired
	private ActionTemplateDas actionTemplateDas;

	@Autowired
	private ITriggerService triggerService;

	@Override
	@Transactional(rollbackFor = Throwable.class)
	public void delActionTemplate(@Min(value = 1, message = "活动模版ID不能小于1") Long atId) {
		// Marks the row as deleted instead of removing it; the @Min constraint on the parameter
		// declares ids below 1 invalid.
		this.actionTemplateDas.logicDeleteById(atId);
	}

	@Override
	@Transactional(rollbackFor = Throwable.class)
	public void modifyActionTemplate(Long id, @Valid ActionTemplateReqDto dto) {
		ActionTemplateEo eo = BeanCopyUtil.copyProperties(ActionTemplateEo.class, dto);
		// The id is set after the property copy, so the path id wins over any id the copy may have
		// set.
		eo.setId(id);
		// The action definition is kept as one JSON string, so the nested DTO is serialized here
		// rather than copied field by field.
		eo.setActionDefine(JSON.toJSONString(dto.getActionDefineDto()));
		this.actionTemplateDas.updateSelective(eo);
	}

	@Override
	@Transactional(rollbackFor = Throwable.class)
	public Long addActionTemplate(@Valid ActionTemplateReqDto dto) {
		ActionTemplateEo eo = BeanCopyUtil.copyProperties(ActionTemplateEo.class, dto);
		eo.setActionDefine(JSONObject.toJSONString(dto.getActionDefineDto()));
		this.actionTemplateDas.insert(eo);
		// The id is read from the entity after insert, so the returned value relies on insert
		// filling the generated key into eo.
		return eo.getId();
	}

	@Override
	public Collection<ActionTemplateRespDto> queryByAcTemplateId(long acTemplateId) {
		Collection<TriggerEo> triggerEos = this.triggerService.queryByAcTemplateId(acTemplateId);
		// Only the trigger ids are needed; an activity template with no triggers gives an empty
		// list, which queryByTriggerIds answers with an empty result without querying the DAS.
		List<Long> triggerIds = triggerEos.stream().map(BaseEo::getId).collect(Collectors.toList());
		return this.queryByTriggerIds(triggerIds);
	}

	@Override
	public Collection<ActionTemplateRespDto> queryByTriggerIds(List<Long> triggerIds) {
		if(CollectionUtils.isEmpty(triggerIds)) {
			return Lists.newArrayList();
		}
		// One list is shared by all batches; each batch callback appends its converted templates
		// to it, so results follow the order in which batches run.
		Collection<ActionTemplateRespDto> result = Lists.newLinkedList();
		BatchOperationUtil.batchQuery(triggerIds, (batchTriggerIds) -> {
			Collection<ActionTemplateEo> eos = this.actionTemplateDas.selectByTriggerIds(batchTriggerIds);
			result.addAll(BeanCopyUtil.copyCollections(eos, ActionTemplateRespDto.class));
		});
		return result;
	}

	@Override
	public ActionTemplateRespDto queryActionTemplateDetail(Long id) {
		// Instance and tenant come from the request context, so an id that belongs to another
		// instance or tenant matches no row and null is returned.
		this.checkBase(getContext().getRequestInstanceId(), getContext().getRequestTenantId());
		ActionTemplateEo actionTemplateEo = this.checkById(id, getContext().getRequestInstanceId(), getContext().getRequestTenantId());
		if(null == actionTemplateEo) {
			return null;
		}
		ActionTemplateRespDto actionTemplateRespDto = new ActionTemplateRespDto();
		CubeBeanUtils.copyProperties(actionTemplateRespDto, actionTemplateEo, new String[0]);
		return actionTemplateRespDto;
	}

	@Override
	public List<ActionTemplateRespDto> queryActionTemplateList(ActionTemplateQueryReqDto actionTemplateQueryReqDto) {
		this.checkBase(getContext().getRequestInstanceId(), getContext().getRequestTenantId());
		ActionTemplateEo actionTemplateEo = ActionTemplateEo.newInstance();
		CubeBeanUtils.copyProperties(actionTemplateEo, actionTemplateQueryReqDto, new String[0]);
		// Request fields are copied first and instance and tenant are then overwritten from the
		// context, so values copied from the DTO cannot widen the query past the caller's scope.
		actionTemplateEo.setInstanceId(getContext().getRequestInstanceId());
		actionTemplateEo.setTenantId(getContext().getRequestTenantId());
		List<ActionTemplateEo> actionTemplateEoList = this.actionTemplateDas.select(actionTemplateEo);
		List<ActionTemplateRespDto> actionTemplateRespDtoList = new ArrayList<>();
		CubeBeanUtils.copyCollection(actionTemplateRespDtoList, actionTemplateEoList, ActionTemplateRespDto.class);
		return actionTemplateRespDtoList;
	}

	@Override
	public PageInfo<ActionTemplateRespDto> queryActionTemplatePage(ActionTemplateQueryReqDto actionTemplateQueryReqDto, Integer pageNum, Integer pageSize) {
		this.checkBase(getContext().getRequestInstanceId(), getContext().getRequestTenantId());
		ActionTemplateEo actionTemplateEo = ActionTemplateEo.newInstance();
		CubeBeanUtils.copyProperties(actionTemplateEo, actionTemplateQueryReqDto, new String[0]);
		actionTemplateEo.setInstanceId(getContext().getRequestInstanceId());
		actionTemplateEo.setTenantId(getContext().getRequestTenantId());
		PageInfo activityTemplateEoPageInfo = this.actionTemplateDas.selectPage(actionTemplateEo, pageNum, pageSize);
		List<ActionTemplateRespDto> actionTemplateRespDtoList = new ArrayList<>();
		DtoHelper.eoList2DtoList(activityTemplateEoPageInfo.getList(), actionTemplateRespDtoList, ActionTemplateRespDto.class);
		// The raw PageInfo keeps its paging totals while its entity list is swapped for the
		// converted DTO list, which lets the same object be returned as a page of DTOs.
		activityTemplateEoPageInfo.setList(actionTemplateRespDtoList);
		return activityTemplateEoPageInfo;
	}

	private void checkBase(Long instanceId, Long tenantId) {

	}

	/**
	 * Looks up by id within the given instance and tenant; if several rows match only the first is
	 * returned, and no match gives null.
	 */
	private ActionTemplateEo checkById(Long id, Long instanceId, Long tenantId) {
		ActionTemplateEo query = ActionTemplateEo.newInstance();
		query.setId(id);
		query.setInstanceId(instanceId);
		query.setTenantId(tenantId);
		List<ActionTemplateEo> actionTemplateEos = this.actionTemplateDas.select(query);
		if (CollectionUtils.isEmpty(actionTemplateEos)) {
			return null;
		}
		return actionTemplateEos.get(0);
	}

}
