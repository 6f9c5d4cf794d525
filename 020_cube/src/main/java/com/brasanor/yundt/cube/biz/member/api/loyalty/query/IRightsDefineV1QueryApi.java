/*
 * Declares the deprecated OpenFeign client for the older /v1/rights-define path of the same member
 * service. It resolves its target through the same name and url properties as the v2 client. Its
 * own contextId keeps its Spring bean and client configuration apart from the v2 client, although
 * both point at the same service name. It offers the same lookups by id, id list, criteria, level
 * and page, plus the single mini-price query. It has no batch mini-price call, so callers that
 * need one must use the v2 interface.
 */
package com.brasanor.yundt.cube.biz.member.api.loyalty.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.loyalty.dto.request.RightsDefineQueryReqDto;
import com.brasanor.yundt.cube.biz.member.api.loyalty.dto.request.RightsItemQueryReqDto;
import com.brasanor.yundt.cube.biz.member.api.loyalty.dto.response.RightsDefineRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.validation.Valid;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 权益定义信息 查询API
 * </p>
 */
@Api(tags ="会员中心：权益定义信息V1")
@Deprecated
@FeignClient(contextId = "com-brasanor-yundt-cube-biz-member-api-loyalty-query-IRightsDefinev1QueryApi", name = "${yundt.cube.center.member.api.name:yundt-cube-center-member}", path="/v1/rights-define", url="${yundt.cube.center.member.api:}")
public interface IRightsDefineV1QueryApi {

    /**
     * 根据id查询权益定义信息
     * @param id id
     * @return 权益定义信息
     */
    @ApiOperation(value="根据id查询权益定义信息", notes="根据id查询权益定义信息")
    @GetMapping("/{id}")
    RestResponse<RightsDefineRespDto> queryById(@PathVariable("id") Long id);

    /**
     * 根据批量id查询权益定义信息
     * @param ids id列表
     * @return 权益定义信息列表
     */
    @ApiOperation(value="根据批量id查询权益定义信息", notes="根据批量id查询权益定义信息")
    @PostMapping("/batch/query-by-id")
    RestResponse<List<RightsDefineRespDto>> queryByIds(@RequestParam("ids") List<Long> ids);

    /**
     * 查询权益定义信息
     * @param reqDto 查询条件
     * @return 权益定义信息
     */
    @ApiOperation(value="查询权益定义信息", notes="查询权益定义信息")
    @GetMapping("/query")
    RestResponse<List<RightsDefineRespDto>> queryRightsDefine(@SpringQueryMap RightsDefineQueryReqDto reqDto);

    /**
     * 分页查询权益定义信息
     * @param reqDto 查询条件
     * @param pageNum 页号
     * @param pageSize 页容量
     * @return 权益定义信息的分页信息
     */
    @ApiOperation(value="分页查询权益定义信息", notes="分页查询权益定义信息")
    @GetMapping("/page")
    @ApiImplicitParams({
            // This is Swagger-only documentation of the paging inputs. The actual values are the
            // pageNum and pageSize @RequestParam arguments, sent as query parameters next to the
            // reqDto fields that @SpringQueryMap expands. The reply is a PageHelper PageInfo
            // holding that page of RightsDefineRespDto items together with its paging totals,
            // wrapped in RestResponse.
            @ApiImplicitParam(name = "pageNum", value = "起始页", dataType = "integer", paramType = "query"),
            @ApiImplicitParam(name = "pageSize", value = "每一页的记录数", dataType = "integer", paramType = "query")
    })
    RestResponse<PageInfo<RightsDefineRespDto>> queryRightsDefineByPage(@SpringQueryMap RightsDefineQueryReqDto reqDto,
                                                                        @RequestParam("pageNum") Integer pageNum,
                                                                        @RequestParam("pageSize") Integer pageSize);


    /**
     * 根据等级id查询关联的权益信息
     * @param levelId 等级id
     * @return 权益定义信息列表
     */
    @ApiOperation(value="根据等级id查询关联的权益信息", notes="根据等级id查询关联的权益信息")
    @GetMapping("/query-by-levelId/{levelId}")
    RestResponse<List<RightsDefineRespDto>> queryByLevelId(@PathVariable("levelId") Long levelId);


    /**
     * 查询最小折扣价的权益
     * @param reqDto reqDto
     * @return 最小折扣价的权益定义信息
     */
    @ApiOperation(value="查询最小折扣价的权益", notes="查询最小折扣价的权益")
    @PostMapping("/query-mini-price-rights")
    RestResponse<RightsDefineRespDto> queryMiniPriceRights(@RequestBody @Valid RightsItemQueryReqDto reqDto);

}
