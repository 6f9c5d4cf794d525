/*
 * Declares an OpenFeign client for /v1/rights-disc-item on the member service, returning
 * RightsDiscItemRespDto records that the type's own comment describes as links between a rights
 * discount and goods. Each call goes through the generated proxy to the service named by the
 * yundt.cube.center.member.api.name property, or to the url property when that is set. Records can
 * be fetched by id in the path, by an id list sent as query parameters on a POST, or by criteria
 * that @SpringQueryMap takes from the request DTO's fields. The same criteria can also be paged.
 */
package com.brasanor.yundt.cube.biz.member.api.loyalty.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.loyalty.dto.request.RightsDiscItemQueryReqDto;
import com.brasanor.yundt.cube.biz.member.api.loyalty.dto.response.RightsDiscItemRespDto;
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
 * 权益折扣与商品关联关系 查询API
 * </p>
 */
@Api(tags ="会员中心：权益折扣与商品关联关系")
@FeignClient(contextId = "com-brasanor-yundt-cube-biz-member-api-loyalty-query-IRightsDiscItemQueryApi", name = "${yundt.cube.center.member.api.name:yundt-cube-center-member}", path="/v1/rights-disc-item", url="${yundt.cube.center.member.api:}")
public interface IRightsDiscItemQueryApi {

    /**
     * 根据id查询权益折扣与商品关联关系
     * @param id id
     * @return 权益折扣与商品关联关系
     */
    @ApiOperation(value="根据id查询权益折扣与商品关联关系", notes="根据id查询权益折扣与商品关联关系")
    @GetMapping("/{id}")
    RestResponse<RightsDiscItemRespDto> queryById(@PathVariable("id") Long id);

    /**
     * 根据批量id查询权益折扣与商品关联关系
     * @param ids id列表
     * @return 权益折扣与商品关联关系列表
     */
    @ApiOperation(value="根据批量id查询权益折扣与商品关联关系", notes="根据批量id查询权益折扣与商品关联关系")
    @PostMapping("/batch/query-by-id")
    RestResponse<List<RightsDiscItemRespDto>> queryByIds(@RequestParam("ids") List<Long> ids);

    /**
     * 查询权益折扣与商品关联关系
     * @param reqDto 查询条件
     * @return 权益折扣与商品关联关系
     */
    @ApiOperation(value="查询权益折扣与商品关联关系", notes="查询权益折扣与商品关联关系")
    @GetMapping("/query")
    RestResponse<List<RightsDiscItemRespDto>> queryRightsDiscItem(@SpringQueryMap RightsDiscItemQueryReqDto reqDto);

    /**
     * 分页查询权益折扣与商品关联关系
     * @param reqDto 查询条件
     * @param pageNum 页号
     * @param pageSize 页容量
     * @return 权益折扣与商品关联关系的分页信息
     */
    @ApiOperation(value="分页查询权益折扣与商品关联关系", notes="分页查询权益折扣与商品关联关系")
    @GetMapping("/page")
    @ApiImplicitParams({
            // These entries only document the paging inputs in Swagger. The request itself carries
            // them through the required pageNum and pageSize parameters below, in the same query
            // string as the fields of RightsDiscItemQueryReqDto. The answer arrives as a PageInfo
            // of RightsDiscItemRespDto inside RestResponse.
            @ApiImplicitParam(name = "pageNum", value = "起始页", dataType = "integer", paramType = "query"),
            @ApiImplicitParam(name = "pageSize", value = "每一页的记录数", dataType = "integer", paramType = "query")
    })
    RestResponse<PageInfo<RightsDiscItemRespDto>> queryRightsDiscItemByPage(@SpringQueryMap RightsDiscItemQueryReqDto reqDto,
                                                                            @RequestParam("pageNum") Integer pageNum,
                                                                            @RequestParam("pageSize") Integer pageSize);

}
