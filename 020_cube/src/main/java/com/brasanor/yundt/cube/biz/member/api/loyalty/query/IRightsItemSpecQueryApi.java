/*
 * Declares an OpenFeign client for /v1/rights-item-spec on the member service, reading records
 * that the type's comment describes as links between rights and goods specifications. Calls go to
 * the service named by yundt.cube.center.member.api.name, or to the url property when it is not
 * empty. Records can be fetched by id in the path, by a list of ids sent as query parameters on a
 * POST, or by criteria that @SpringQueryMap copies from RightsItemSpecQueryReqDto into the query
 * string. The criteria query also has a paged form.
 */
package com.brasanor.yundt.cube.biz.member.api.loyalty.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.loyalty.dto.request.RightsItemSpecQueryReqDto;
import com.brasanor.yundt.cube.biz.member.api.loyalty.dto.response.RightsItemSpecRespDto;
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
 * 权益商品规格关联关系 查询API
 * </p>
 */
@Api(tags ="会员中心：权益商品规格关联关系")
@FeignClient(contextId = "com-brasanor-yundt-cube-biz-member-api-loyalty-query-IRightsItemSpecQueryApi", name = "${yundt.cube.center.member.api.name:yundt-cube-center-member}", path="/v1/rights-item-spec", url="${yundt.cube.center.member.api:}")
public interface IRightsItemSpecQueryApi {

    /**
     * 根据id查询权益商品规格关联关系
     * @param id id
     * @return 权益商品规格关联关系
     */
    @ApiOperation(value="根据id查询权益商品规格关联关系", notes="根据id查询权益商品规格关联关系")
    @GetMapping("/{id}")
    RestResponse<RightsItemSpecRespDto> queryById(@PathVariable("id") Long id);

    /**
     * 根据批量id查询权益商品规格关联关系
     * @param ids id列表
     * @return 权益商品规格关联关系列表
     */
    @ApiOperation(value="根据批量id查询权益商品规格关联关系", notes="根据批量id查询权益商品规格关联关系")
    @PostMapping("/batch/query-by-id")
    RestResponse<List<RightsItemSpecRespDto>> queryByIds(@RequestParam("ids") List<Long> ids);

    /**
     * 查询权益商品规格关联关系
     * @param reqDto 查询条件
     * @return 权益商品规格关联关系
     */
    @ApiOperation(value="查询权益商品规格关联关系", notes="查询权益商品规格关联关系")
    @GetMapping("/query")
    RestResponse<List<RightsItemSpecRespDto>> queryRightsItemSpec(@SpringQueryMap RightsItemSpecQueryReqDto reqDto);

    /**
     * 分页查询权益商品规格关联关系
     * @param reqDto 查询条件
     * @param pageNum 页号
     * @param pageSize 页容量
     * @return 权益商品规格关联关系的分页信息
     */
    @ApiOperation(value="分页查询权益商品规格关联关系", notes="分页查询权益商品规格关联关系")
    @GetMapping("/page")
    @ApiImplicitParams({
            // These annotations exist only for the Swagger description of the paging inputs. The
            // request gets pageNum and pageSize from the required @RequestParam arguments below,
            // sharing the query string with the RightsItemSpecQueryReqDto fields. The server
            // answers with a PageInfo of RightsItemSpecRespDto for that page.
            @ApiImplicitParam(name = "pageNum", value = "起始页", dataType = "integer", paramType = "query"),
            @ApiImplicitParam(name = "pageSize", value = "每一页的记录数", dataType = "integer", paramType = "query")
    })
    RestResponse<PageInfo<RightsItemSpecRespDto>> queryRightsItemSpecByPage(@SpringQueryMap RightsItemSpecQueryReqDto reqDto,
                                                                     @RequestParam("pageNum") Integer pageNum,
                                                                     @RequestParam("pageSize") Integer pageSize);

}
