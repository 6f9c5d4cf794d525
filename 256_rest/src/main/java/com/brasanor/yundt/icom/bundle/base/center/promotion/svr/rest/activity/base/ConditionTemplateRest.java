/*
 * Handles condition template editing and lookup under /v2/condition-template. Add, modify and
 * delete call the condition template service and build the response locally. The four queries
 * forward to the bean named conditionTemplateQueryImpl and return its RestResponse untouched.
 * Because the two collaborators are separate, changing the write path does not affect the reads
 * and vice versa.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.svr.rest.activity.base;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ConditionTemplateQueryReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ConditionTemplateReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.ConditionTemplateRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.service.IConditionTemplateApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.service.query.IConditionTemplateQueryApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.base.service.IConditionTemplateService;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;
import javax.validation.Valid;
import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 条件开发者视角的编辑rest
 */
@RestController
@RequestMapping("/v2/condition-template")
public class ConditionTemplateRest implements IConditionTemplateApi, IConditionTemplateQueryApi {

    /**
     * Used only by the three write endpoints. Its methods are named addCondition, modifyCondition
     * and deleteCondition, not template.
     */
    @Autowired
    private IConditionTemplateService conditionTemplateService;

	/**
	 * Selected by name because this class is itself an IConditionTemplateQueryApi implementation.
	 */
	@Resource(name = "conditionTemplateQueryImpl")
	private IConditionTemplateQueryApi iConditionTemplateQueryApi;
    @Override
    public RestResponse<Long> addConditionTemplate(@Valid @RequestBody ConditionTemplateReqDto dto) {
        // The returned Long is wrapped as the payload. Because it is boxed, a null from the
        // service would travel to the client as a null payload.
        Long id = conditionTemplateService.addCondition(dto);
        return new RestResponse<>(id);
    }

    /**
     * The path id must be at least 1, and the validated body replaces the template's fields
     * through the service. The reply is the fixed SUCCEED constant.
     */
    @Override
    public RestResponse<String> modifyConditionTemplate(@Min(value = 1, message = "动作模板ID不能小于1") @PathVariable(name = "id") Long id, @Valid @RequestBody ConditionTemplateReqDto dto) {
        conditionTemplateService.modifyCondition(id, dto);
        return RestResponse.SUCCEED;
    }

    /**
     * The path variable here is named ctId, not id, so a route change must keep that name in step
     * with the interface mapping.
     */
    @Override
    public RestResponse<String> deleteConditionTemplate(@Min(value = 1, message = "活动模版ID不能小于1") @PathVariable(name = "ctId") Long ctId) {
            conditionTemplateService.deleteCondition(ctId);
        return RestResponse.SUCCEED;
    }





	/**
	 * Returns a single template despite the plural name. The id must be present, and it comes from
	 * the path segment named id.
	 */
	@Override
	public RestResponse<ConditionTemplateRespDto> queryConditionTemplates(@NotNull(message = "条件模板id不能为空")
																						  @PathVariable(name = "id") Long id) {
		return this.iConditionTemplateQueryApi.queryConditionTemplates(id);
	}

	/**
	 * 查询条件模板分页列表
	 *
	 * @param conditionTemplateQueryReqDto 请求DTO
	 * @param pageNum                      当前页码
	 * @param pageSize                     每页条数
	 * @return
	 */
	@Override
	public RestResponse<PageInfo<ConditionTemplateRespDto>> queryConditionTemplatePage(@Valid @SpringQueryMap ConditionTemplateQueryReqDto conditionTemplateQueryReqDto,
																					   @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum,
																					   @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize) {
		// pageNum and pageSize fall back to 1 and 10; for example, a request without them asks for
		// the first page of ten.
		return this.iConditionTemplateQueryApi.queryConditionTemplatePage(conditionTemplateQueryReqDto,pageNum,pageSize);
	}

	/**
	 * 查询条件模板列表
	 *
	 * @param conditionTemplateQueryReqDto 请求DTO清单
	 * @return
	 */
	@Override
	public RestResponse<List<ConditionTemplateRespDto>> queryConditionTemplateList(@Valid @SpringQueryMap ConditionTemplateQueryReqDto conditionTemplateQueryReqDto) {
		// Takes the same filter DTO as the paged query, bound from query parameters, but without
		// paging.
		return this.iConditionTemplateQueryApi.queryConditionTemplateList(conditionTemplateQueryReqDto);
	}

	/**
	 * 根据ids查询条件模板列表
	 *
	 * @param ids 条件模板id
	 * @return
	 */
	@Override
	public RestResponse<List<ConditionTemplateRespDto>> queryConditionTemplateBatch(@RequestParam(value = "ids") List<Long> ids) {
		// ids arrives as a required request parameter, typically repeated or comma-separated, and
		// goes to the query bean as one list.
		return this.iConditionTemplateQueryApi.queryConditionTemplateBatch(ids);
	}
}
