/*
 * Declares an OpenFeign client for /v1/rights-disc on the member service, which reads rights
 * discount-price records as RightsDiscRespDto. The target is resolved from the same name and url
 * properties as the other member clients, and a separate contextId gives this client its own bean.
 * Lookups go by path id, by an id list placed in the query string of a POST, or by criteria
 * flattened from RightsDiscQueryReqDto by @SpringQueryMap. The paged variant takes the same
 * criteria plus page number and size.
 */
package com.brasanor.yundt.cube.biz.member.api.loyalty.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.loyalty.dto.request.RightsDiscQueryReqDto;
import com.brasanor.yundt.cube.biz.member.api.loyalty.dto.response.RightsDiscRespDto;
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
 * 权益折扣价信息 查询API
 * </p>
 */
@Api(tags ="会员中心：权益折扣价信息")
@FeignClient(contextId = "com-brasanor-yundt-cube-biz-member-api-loyalty-query-IRightsDiscQueryApi", name = "${yundt.cube.center.member.api.name:yundt-cube-center-member}", path="/v1/rights-disc", url="${yundt.cube.center.member.api:}")
public interface IRightsDiscQueryApi {

    /**
     * 根据id查询权益折扣价信息
     * @param id id
     * @return 权益折扣价信息
     */
    @ApiOperation(value="根据id查询权益折扣价信息", notes="根据id查询权益折扣价信息")
    @GetMapping("/{id}")
    RestResponse<RightsDiscRespDto> queryById(@PathVariable("id") Long id);

    /**
     * 根据批量id查询权益折扣价信息
     * @param ids id列表
     * @return 权益折扣价信息列表
     */
    @ApiOperation(value="根据批量id查询权益折扣价信息", notes="根据批量id查询权益折扣价信息")
    @PostMapping("/batch/query-by-id")
    RestResponse<List<RightsDiscRespDto>> queryByIds(@RequestParam("ids") List<Long> ids);

    /**
     * 查询权益折扣价信息
     * @param reqDto 查询条件
     * @return 权益折扣价信息
     */
    @ApiOperation(value="查询权益折扣价信息", notes="查询权益折扣价信息")
    @GetMapping("/query")
    RestResponse<List<RightsDiscRespDto>> queryRightsDisc(@SpringQueryMap RightsDiscQueryReqDto reqDto);

    /**
     * 分页查询权益折扣价信息
     * @param reqDto 查询条件
     * @param pageNum 页号
     * @param pageSize 页容量
     * @return 权益折扣价信息的分页信息
     */
    @ApiOperation(value="分页查询权益折扣价信息", notes="分页查询权益折扣价信息")
    @GetMapping("/page")
    @ApiImplicitParams({
            // The Swagger annotations here only describe pageNum and pageSize. The values that
            // reach the server are the @RequestParam arguments below, appended as query parameters
            // after the flattened RightsDiscQueryReqDto fields. Both parameters are required by
            // default, and the result is a PageInfo page of RightsDiscRespDto.
            @ApiImplicitParam(name = "pageNum", value = "起始页", dataType = "integer", paramType = "query"),
            @ApiImplicitParam(name = "pageSize", value = "每一页的记录数", dataType = "integer", paramType = "query")
    })
    RestResponse<PageInfo<RightsDiscRespDto>> queryRightsDiscByPage(@SpringQueryMap RightsDiscQueryReqDto reqDto,
                                                                          @RequestParam("pageNum") Integer pageNum,
                                                                          @RequestParam("pageSize") Integer pageSize);

}
