/*
 * Declares a Feign client for the group-buying query calls of the promotion center, mounted under
 * /v1/crowdordering. The service name comes from a property that defaults to
 * yundt-cube-center-promotion, and the base URL property defaults to empty. Every call returns a
 * RestResponse wrapper. The two paged list calls take their filter DTO as query parameters through
 * @SpringQueryMap, plus separate pageNum and pageSize parameters. The two statistics calls require
 * activityId and accept an optional groupId; the operation notes say activityId alone aggregates
 * per activity, and passing both aggregates per group.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.crowdordering.service.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.crowdordering.dto.request.ActivityGroupDetailReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.crowdordering.dto.request.ActivityGroupReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.crowdordering.dto.response.ActivityGroupDetailRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.crowdordering.dto.response.ActivityGroupRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.math.BigDecimal;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 《拼团信息接口》
 */
@Api(tags ="拼团信息接口")
@FeignClient(name="${yundt.cube.center.promotion.api.name:yundt-cube-center-promotion}", url = "${yundt.cube.center.promotion.api:}", path = "/v1/crowdordering", contextId = "com-brasanor-yundt-cube-biz-marketing-api-crowdordering-service-query-IActivityGroupQeuryApi")
public interface IActivityGroupQueryApi {

    /**
     * 查看拼团信息
     *
     * @param id
     * @return
     */
    @GetMapping(value = "/group/{id}")
    @ApiOperation(value = "根据团id查看拼团信息")
    public RestResponse<ActivityGroupRespDto> getById(@PathVariable("id") Long id);

    /**
     * The fields of reqDto are expanded into individual query parameters rather than sent as a
     * body, as a GET mapping requires. pageNum and pageSize are declared with defaults of 1 and
     * 10, and the PageInfo result carries the requested page together with its paging metadata.
     */
    @GetMapping(value = "/group/list")
    @ApiOperation(value="分页查询拼团列表")
    public RestResponse<PageInfo<ActivityGroupRespDto>> queryByPage(@SpringQueryMap ActivityGroupReqDto reqDto,
                                                                    @RequestParam(value = "pageNum", defaultValue = "1") Integer pageNum,
                                                                    @RequestParam(value = "pageSize", defaultValue = "10") Integer pageSize);

    /**
     * 根据活动id或团id统计订单实付金额
     *
     * @param activityId
     * @param groupId
     * @return
     */
    @GetMapping(value = "/group/statistic/orderAmount")
    @ApiImplicitParams({
            // These entries only describe the query parameters for Swagger. Whether a parameter is
            // required is set by the @RequestParam annotations on the method: activityId is
            // mandatory and groupId is optional. The paid amount comes back as a BigDecimal.
            @ApiImplicitParam(name = "activityId", value = "活动id", defaultValue = "", dataType = "Long", paramType = "query"),
            @ApiImplicitParam(name = "groupId", value = "团id", defaultValue = "", dataType = "Long", paramType = "query")
    })
    @ApiOperation(value = "根据活动维度或团维度统计订单实付金额", notes = "传activityId按活动维度，同时传入按团维度统计")
    public RestResponse<BigDecimal> countOrderAmount(@RequestParam(value = "activityId") Long activityId,
                                                     @RequestParam(value = "groupId", required = false) Long groupId);

    /**
     * 根据活动id或团id统计成团人数
     *
     * @param activityId
     * @param groupId
     * @return
     */
    @GetMapping(value = "/group/statistic/groupNumber")
    @ApiImplicitParams({
            // As with the amount statistic, activityId must be sent and groupId may be omitted to
            // count at activity level. The member count is returned as a Long.
            @ApiImplicitParam(name = "activityId", value = "活动id", defaultValue = "", dataType = "Long", paramType = "query"),
            @ApiImplicitParam(name = "groupId", value = "团id", defaultValue = "", dataType = "Long", paramType = "query")
    })
    @ApiOperation(value = "根据活动维度或团维度统计成团人数", notes = "传activityId按活动维度，同时传入按团维度统计")
    public RestResponse<Long> countGroupNumber(@RequestParam(value = "activityId") Long activityId,
                                               @RequestParam(value = "groupId", required = false) Long groupId);

    /**
     * 分页查询活动拼团详情
     *
     * @param reqDto
     * @return
     */
    @GetMapping(value = "/group-detail/list")
    @ApiOperation(value="分页查询拼团详情")
    public RestResponse<PageInfo<ActivityGroupDetailRespDto>> queryGroupDetailByPage(@SpringQueryMap ActivityGroupDetailReqDto reqDto,
                                                                                     @RequestParam(value = "pageNum", defaultValue = "1") Integer pageNum,
                                                                                     @RequestParam(value = "pageSize", defaultValue = "10") Integer pageSize);
}
