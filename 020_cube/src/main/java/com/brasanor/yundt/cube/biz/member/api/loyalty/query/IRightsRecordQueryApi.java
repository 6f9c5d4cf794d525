/*
 * Declares a Feign client for querying rights grant records on the member center service under
 * /v1/rights-level's sibling path /v1/rights-record. It is resolved through the same service-name
 * and url properties as the other member center clients, with its own contextId. Single lookups
 * put the id in the path. The batch lookup posts its ids as a query parameter, not a request body.
 * List and page queries turn the fields of RightsRecordQueryReqDto into query parameters via
 * @SpringQueryMap. Every response comes wrapped in RestResponse, with PageInfo carrying page data.
 * No state is kept between calls.
 */
package com.brasanor.yundt.cube.biz.member.api.loyalty.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.loyalty.dto.request.RightsRecordQueryReqDto;
import com.brasanor.yundt.cube.biz.member.api.loyalty.dto.response.RightsRecordRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 权益发放记录查询接口
 * </p>
 */
@Api(tags = "会员中心：权益发放记录")
@FeignClient(value = "${yundt.cube.center.member.api.name:yundt-cube-center-member}",
        url = "${yundt.cube.center.member.api:}",
        contextId = "com-brasanor-yundt-cube-biz-member-api-loyalty-query-IRightsRecordQueryApi",
        path = "/v1/rights-record")
public interface IRightsRecordQueryApi {


    /**
     * 根据id查询权益发放记录
     * @param id
     * @return
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value="根据id查询权益发放记录", notes = "根据id查询权益发放记录")
    RestResponse<RightsRecordRespDto> queryById(@PathVariable("id") Long id);

    /**
     * 根据批量id查询权益发放记录
     * @param ids
     * @return
     */
    @PostMapping(value = "/batch/query-by-id")
    @ApiOperation(value="根据批量id查询权益发放记录", notes = "根据批量id查询权益发放记录")
    RestResponse<List<RightsRecordRespDto>> queryByIds(@RequestParam("ids") List<Long> ids);

    /**
     * 查询权益发放记录
     * @param queryDto
     * @return
     */
    @GetMapping(value = "/query")
    @ApiOperation(value = "查询权益发放记录", notes = "查询权益发放记录")
    RestResponse<List<RightsRecordRespDto>> queryRightsRecord(@SpringQueryMap RightsRecordQueryReqDto queryDto);

    /**
     * 分页查询权益发放记录
     * @param queryDto
     * @return
     */
    @GetMapping(path = "/page")
    @ApiOperation(value = "分页查询权益发放记录", notes = "分页查询权益发放记录")
    @ApiImplicitParams({
            // These annotations affect only the generated API documentation. The page number and
            // size reach the server through the method's @RequestParam arguments, sent next to the
            // expanded DTO fields.
            @ApiImplicitParam(name = "pageNum", value = "起始页", dataType = "integer", paramType = "query"),
            @ApiImplicitParam(name = "pageSize", value = "每一页的记录数", dataType = "integer", paramType = "query")
    })
    RestResponse<PageInfo<RightsRecordRespDto>> queryRightsRecordByPage(@SpringQueryMap RightsRecordQueryReqDto queryDto,
                                                                        @RequestParam("pageNum") Integer pageNum,
                                                                        @RequestParam("pageSize") Integer pageSize);
}
