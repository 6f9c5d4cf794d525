/*
 * Manages bundle-discount activities under /v1/marketing/combination: create, update, detail,
 * audit, manual end and paged listing. Each handler forwards its input to the injected
 * ICombinationActivity and wraps the result, or an empty body, in a RestResponse. Create and
 * update share one DTO, and both run bean validation on it through @Valid before the service is
 * called.
 */
package com.brasanor.yundt.module.marketing.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ActivityAuditReqDto;
import com.brasanor.yundt.module.marketing.api.ICombinationActivity;
import com.brasanor.yundt.module.marketing.api.dto.request.combination.CombinationActivityDto;
import com.brasanor.yundt.module.marketing.api.dto.request.group.ActivityQueryReqDto;
import com.brasanor.yundt.module.marketing.api.dto.response.CombinationListQueryRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 优惠套餐相关Rest接口
 */
@Api(tags = "营销组件：优惠套餐活动服务")
@Validated
@RestController
@RequestMapping(value = "/v1/marketing/combination")
public class CombinationActivityRest {

    @Resource
    private ICombinationActivity combinationActivity;

    /**
     * 新增优惠套装活动服务
     *
     * @param combinationActivityDto
     * @return 主键ID
     */
    @ApiOperation("新增优惠套装活动服务")
    @PostMapping(value = "/activity")
    RestResponse<Long> add(@Valid @RequestBody CombinationActivityDto combinationActivityDto) {
        // Validation has already run on the body by this point; the service's returned id becomes
        // the response payload.
        return new RestResponse(combinationActivity.add(combinationActivityDto));
    }

    /**
     * 修改优惠套装活动服务
     *
     * @param combinationActivityDto
     */
    @ApiOperation("修改优惠套装活动服务")
    @PutMapping(value = "/activity")
    RestResponse<Void> modify(@Valid @RequestBody CombinationActivityDto combinationActivityDto) {
        // Uses the same DTO as add and the path carries no id, so the service must pick the record
        // to update from the body's content.
        combinationActivity.modify(combinationActivityDto);
        // Returns the shared RestResponse.VOID constant rather than building a new empty response,
        // as the audit and closure handlers do.
        return RestResponse.VOID;
    }

    @ApiOperation("活动详情")
    @GetMapping(value = "/activity/{id}")
    @ApiImplicitParam(name = "id", paramType = "path",dataType="Long",required = true,value="活动id")
    RestResponse<CombinationActivityDto> getDetail(@PathVariable("id") Long id) {
        return new RestResponse(combinationActivity.getDetail(id));
    }

    @ApiOperation(value = "审核活动", notes = "审核活动")
    @PostMapping(value = "/{id}/audit")
    RestResponse<Void> audit(@PathVariable("id") Long id, @RequestBody ActivityAuditReqDto activityAuditReqDto) {
        // The activity id comes from the path and the audit details from the body; the body has no
        // @Valid, so any checking of its fields is left to the service.
        combinationActivity.audit(id, activityAuditReqDto);
        return new RestResponse<>();
    }

    @ApiOperation(value = "结束活动", notes = "手动结束活动，操作不可逆")
    @PutMapping(value = "/{id}/closure")
    RestResponse<Void> closure(@PathVariable("id") Long id) {
        // Maps the /closure route to the service's finish call with no check in the handler.
        combinationActivity.finish(id);
        return new RestResponse<>();
    }

    @ApiOperation(value = "分页查询活动列表")
    @GetMapping(value = "/list")
    RestResponse<PageInfo<CombinationListQueryRespDto>> getDetail(ActivityQueryReqDto activityQueryReqDto, Integer pageNum, Integer pageSize) {
        // This overload of getDetail differs from the detail lookup by route and parameters;
        // pageNum and pageSize have no defaults, so omitted values reach the service as null.
        return new RestResponse(combinationActivity.queryActivityByPage(activityQueryReqDto,pageNum,pageSize));
    }

}
