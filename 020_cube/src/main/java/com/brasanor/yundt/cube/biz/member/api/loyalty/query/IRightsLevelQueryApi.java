/*
 * Declares a Feign client whose methods become HTTP calls to the member center service, under the
 * /v1/rights-level path, for records that link member rights to levels. The service name comes
 * from a property with a built-in default. The url property defaults to empty, in which case
 * OpenFeign resolves the service by name. The contextId keeps this client's bean apart from the
 * other clients that share the same service name. Lookups by one id use a path variable. The batch
 * lookup is a POST, but its ids travel as a repeated query parameter rather than a body. Filtered
 * and paged queries expand the request DTO's fields into query parameters through @SpringQueryMap.
 * The interface holds no state and needs no call order.
 */
package com.brasanor.yundt.cube.biz.member.api.loyalty.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.loyalty.dto.request.RightsLevelQueryReqDto;
import com.brasanor.yundt.cube.biz.member.api.loyalty.dto.response.RightsLevelRespDto;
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
 * 会员权益与等级关联信息查询接口
 * </p>
 */
@Api(tags = "会员中心：权益等级关联信息")
@FeignClient(value = "${yundt.cube.center.member.api.name:yundt-cube-center-member}",
        url = "${yundt.cube.center.member.api:}",
        contextId = "com-brasanor-yundt-cube-biz-member-api-loyalty-query-IRightsLevelQueryApi",
        path = "/v1/rights-level")
public interface IRightsLevelQueryApi {


    /**
     * 根据id查询权益等级关联信息
     * @param id
     * @return
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value="根据id查询权益等级关联信息", notes = "根据id查询权益等级关联信息")
    RestResponse<RightsLevelRespDto> queryById(@PathVariable("id") Long id);

    /**
     * 根据批量id查询权益等级关联信息
     * @param ids
     * @return
     */
    @PostMapping(value = "/batch/query-by-id")
    @ApiOperation(value="根据批量id查询权益等级关联信息", notes = "根据批量id查询权益等级关联信息")
    RestResponse<List<RightsLevelRespDto>> queryByIds(@RequestParam("ids") List<Long> ids);

    /**
     * 查询权益等级关联信息
     * @param queryDto
     * @return
     */
    @GetMapping(value = "/query")
    @ApiOperation(value = "查询权益等级关联信息", notes = "查询权益等级关联信息")
    RestResponse<List<RightsLevelRespDto>> queryRightsLevel(@SpringQueryMap RightsLevelQueryReqDto queryDto);

    /**
     * 分页查询权益等级关联信息
     * @param queryDto
     * @return
     */
    @GetMapping(path = "/page")
    @ApiOperation(value = "分页查询权益等级关联信息", notes = "分页查询权益等级关联信息")
    @ApiImplicitParams({
            // These two entries only describe the paging inputs in the Swagger docs; the values
            // actually go out through the @RequestParam pageNum and pageSize arguments, so
            // renaming one means changing both.
            @ApiImplicitParam(name = "pageNum", value = "起始页", dataType = "integer", paramType = "query"),
            @ApiImplicitParam(name = "pageSize", value = "每一页的记录数", dataType = "integer", paramType = "query")
    })
    RestResponse<PageInfo<RightsLevelRespDto>> queryRightsLevelByPage(@SpringQueryMap RightsLevelQueryReqDto queryDto,
                                                                      @RequestParam("pageNum") Integer pageNum,
                                                                      @RequestParam("pageSize") Integer pageSize);
}
