/*
 * Manages activity templates under /v2/activity-template. Create, update, delete, enable and
 * disable go to activityTemplateApi, while detail, list and page queries go to
 * activityTemplateQueryApi. Every method is a single delegation that returns the delegate's
 * response unchanged. Create, list and page carry @Valid. Update, delete, enable, disable and
 * detail carry no validation here.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.svr.rest.activity.base;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ActivityTemplateCreateReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ActivityTemplateQueryReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ActivityTemplateUpdateReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.service.IActivityTemplateApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.service.query.IActivityTemplateQueryApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ActivityTemplateRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 活动模版 前端控制器
 *
 */
@RestController
@RequestMapping("/v2/activity-template")
public class ActivityTemplateRest implements IActivityTemplateApi, IActivityTemplateQueryApi {

    /**
     * Both bean names must match registered beans exactly, since an explicit name has no fallback
     * to type and a missing bean fails startup. The names follow different patterns:
     * activityTemplateApi and activityTemplateQueryApiImpl. Naming is needed because this
     * controller also implements both interfaces.
     */
    @Resource(name = "activityTemplateApi")
    private IActivityTemplateApi activityTemplateApi;

    @Resource(name = "activityTemplateQueryApiImpl")
    private IActivityTemplateQueryApi activityTemplateQueryApi;

    /**
     * 创建活动模版
     *
     * @param activityTemplateCreateReqDto
     * @return
     */
    @Override
    public RestResponse<Long> addActivityTemplate(@Valid @RequestBody ActivityTemplateCreateReqDto activityTemplateCreateReqDto) {
        // Spring rejects a body that fails bean validation before the delegate runs.
        return activityTemplateApi.addActivityTemplate(activityTemplateCreateReqDto);
    }

    /**
     * 更新活动模版
     *
     * @param activityTemplateUpdateReqDto
     * @return
     */
    @Override
    public RestResponse<String> modifyActivityTemplate(@PathVariable("id") Long id, @RequestBody ActivityTemplateUpdateReqDto activityTemplateUpdateReqDto) {
        // The path id is passed separately from the body. The body has no @Valid, so no bean
        // validation runs on it at this layer.
        return activityTemplateApi.modifyActivityTemplate(id, activityTemplateUpdateReqDto);
    }

    /**
     * Forwards the path id to deleteActivityTemplate and reads no body.
     */
    @Override
    public RestResponse<String> deleteActivityTemplate(@PathVariable("id") Long id) {
        return activityTemplateApi.deleteActivityTemplate(id);
    }

    /**
     * 启用活动模版
     *
     * @param id
     * @return
     */
    @Override
    public RestResponse<String> enableActivityTemplate(@PathVariable("id") Long id) {
        // The id must be a numeric path segment. Otherwise conversion to Long fails and the
        // delegate is not called.
        return activityTemplateApi.enableActivityTemplate(id);
    }

    /**
     * 禁用活动模版
     *
     * @param id
     * @return
     */
    @Override
    public RestResponse<String> disableActivityTemplate(@PathVariable("id") Long id) {
        return activityTemplateApi.disableActivityTemplate(id);
    }

    /**
     * 活动模版详情
     *
     * @param id
     * @return
     */
    @Override
    public RestResponse<ActivityTemplateRespDto> queryActivityTemplateDetail(@PathVariable("id") Long id) {
        return activityTemplateQueryApi.queryActivityTemplateDetail(id);
    }

    /**
     * 查询活动模版列表
     *
     * @param activityTemplateQueryReqDto
     * @return
     */
    @Override
    public RestResponse<List<ActivityTemplateRespDto>> queryActivityTemplateList(@SpringQueryMap @Valid ActivityTemplateQueryReqDto activityTemplateQueryReqDto) {
        // The query DTO is built from query parameters and validated first, so an invalid one
        // never reaches the query API.
        return activityTemplateQueryApi.queryActivityTemplateList(activityTemplateQueryReqDto);
    }

    /**
     * 分页查询活动模版数据
     *
     * @param activityTemplateQueryReqDto
     * @param pageNum
     * @param pageSize
     * @return
     */
    @Override
    public RestResponse<PageInfo<ActivityTemplateRespDto>> queryActivityTemplatePage(@SpringQueryMap @Valid ActivityTemplateQueryReqDto activityTemplateQueryReqDto, @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum, @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize) {
        // Uses the same filter DTO as the list query, plus paging that defaults to page 1 with 10
        // rows. A request with only filter fields is forwarded as (dto, 1, 10).
        return activityTemplateQueryApi.queryActivityTemplatePage(activityTemplateQueryReqDto, pageNum, pageSize);
    }
}
