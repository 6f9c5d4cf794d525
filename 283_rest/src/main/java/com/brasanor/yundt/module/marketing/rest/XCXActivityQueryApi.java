/*
 * Answers mini-program queries for activities: one activity's base and template data by type and
 * id, and a paged list of activity items. Unlike the other controllers here, both methods return
 * the service's RestResponse as it comes, so any code or message the service sets reaches the
 * client unchanged.
 */
package com.brasanor.yundt.module.marketing.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.module.marketing.api.IXCXActivity;
import com.brasanor.yundt.module.marketing.api.dto.request.fullreduction.ActivityItemSearchParamDto;
import com.brasanor.yundt.module.marketing.api.dto.response.XCXActivityItemRespDto;
import com.brasanor.yundt.module.marketing.api.dto.response.XCXFullActivityRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import javax.validation.Valid;
import javax.validation.constraints.Min;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.validation.annotation.Validated;

@Api(tags = "小程序活动组件：多种活动")
@Validated
@RestController
@RequestMapping("/v1/xcx-activity")
public class XCXActivityQueryApi {

    /**
     * Field-injected service behind both endpoints.
     */
    @Autowired
    private IXCXActivity ixcxActivity;

    @GetMapping("/{activityType}/{acId}")
    @ApiOperation(value = "根据活动id查询活动基本信息", notes = "查询活动基本信息、模板信息,活动不存在会抛异常" +
            "(activityType:满赠活动-FULL_PRESENT_TOB_ACTIVITY,满折满减-FULL_DISCOUNT_TOB_ACTIVITY/OVERALL_REDUCTION_TOB_ACTIVITY)")
    public RestResponse<XCXFullActivityRespDto> queryActivityDetail(@Min(value = 1L, message = "请传入合法活动ID") @PathVariable("acId") long acId,
                                                                    @PathVariable("activityType") String activityType) {
        // Because the class carries @Validated, @Min rejects an acId of 0 or below before this
        // call. The activityType value is passed on as a raw string, with its accepted values
        // given in the notes above.
        return ixcxActivity.queryActivityDetail(acId, activityType);
    }

    /**
     * Marked hidden, so it stays out of the generated Swagger docs while remaining callable.
     */
    @ApiOperation(value = "条件查询活动商品列", notes = "条件查询活动商品列表", hidden = true)
    @GetMapping("/page")
    @ApiImplicitParams({@ApiImplicitParam(name = "pageNum", paramType = "query", dataType = "Int", defaultValue = "1", required = true),
            @ApiImplicitParam(name = "pageSize", paramType = "query", dataType = "Int", defaultValue = "10", required = true)})
    RestResponse<PageInfo<XCXActivityItemRespDto>> pageActivityItems(@SpringQueryMap @Valid ActivityItemSearchParamDto activityItemQueryReqDto,
                                                                     @RequestParam(value = "pageNum", defaultValue = "1") Integer pageNum,
                                                                     @RequestParam(value = "pageSize", defaultValue = "10") Integer pageSize) {
        // Search fields come from the query string and are checked by @Valid. The pageNum and
        // pageSize values default to 1 and 10, so a request without them asks for the first 10
        // items.
        return ixcxActivity.pageActivityItems(activityItemQueryReqDto, pageNum, pageSize);
    }

}
