/*
 * Declares an OpenFeign client for activity templates, turning each method into a GET under
 * /v2/activity-template on the marketing service. The target is found by the service-name property
 * unless the url property, empty by default, is set. Lookups by id, by filter, and by filter with
 * paging are separate requests with no shared state, each returning a RestResponse.
 */
package com.brasanor.yundt.cube.center.marketing.api.service.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ActivityTemplateQueryReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ActivityTemplateRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 活动模版服务
 */
@Api(tags = "营销中心：活动模版服务")
@FeignClient(name = "${yundt.cube.center.marketing.api.name:yundt-cube-center-marketing}", path = "/v2/activity-template", url = "${yundt.cube.center.marketing.api:}")
public interface IActivityTemplateQueryApi {

    /**
     * Sends the template id as the path segment, so id 3 gives GET /v2/activity-template/3. A null
     * id is declared invalid.
     */
    @ApiOperation(value = "根据活动模版ID查询活动模版信息", notes = "根据活动模版ID查询活动模版信息")
    @GetMapping(value = "/{id}")
    RestResponse<ActivityTemplateRespDto> queryActivityTemplateDetail(@NotNull(message = "ID不允许为空") @PathVariable("id") Long id);

    @ApiOperation(value = "根据查询条件查询活动模版集合", notes = "根据查询条件查询活动模版集合")
    @GetMapping(value = "/list")
    RestResponse<List<ActivityTemplateRespDto>> queryActivityTemplateList(@Valid @SpringQueryMap ActivityTemplateQueryReqDto query);

    @ApiOperation(value = "根据查询条件查询活动模版集合-分页", notes = "根据查询条件查询活动模版集合-分页")
    @GetMapping(value = "/page")
    RestResponse<PageInfo<ActivityTemplateRespDto>> queryActivityTemplatePage(@SpringQueryMap ActivityTemplateQueryReqDto query, @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum, @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize);

}
