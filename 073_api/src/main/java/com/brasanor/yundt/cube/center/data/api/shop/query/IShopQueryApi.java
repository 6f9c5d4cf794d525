/*
 * Declares a Feign client for the shop query endpoints of the data service. Spring generates the
 * HTTP calls from the annotations. `queryById` and `queryDetailById` fetch one shop by path id.
 * `queryByPage` sends the criteria as a serialized `ShopReqDto` string in the `filter` query
 * parameter, with separate paging parameters that default to page 1 and size 10. `queryDetail` and
 * `queryDetailByPage` POST a `ShopReqDto` as a JSON body. The POST methods declare no separate
 * paging parameters. Every method returns its data wrapped in `RestResponse`.
 */
package com.brasanor.yundt.cube.center.data.api.shop.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.data.api.shop.dto.request.ShopReqDto;
import com.brasanor.yundt.cube.center.data.api.shop.dto.response.ShopRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * The service name falls back to `yundt-cube-center-data` when the property is unset. The
 * `contextId` differs from `IShopChannelQueryApi`, which uses the same name, so the two clients
 * register as separate beans. The path prefixes each mapping; for example, `queryDetailById(5)`
 * becomes `GET /v2/shop/detail/5`. `filter` omits `required`, so Spring's default of `true`
 * applies and calls must send it.
 */
@FeignClient(contextId = "com-brasanor-yundt-cube-center-data-api-query-IShopQueryApi", name = "${yundt.cube.center.data.api.name:yundt-cube-center-data}", path = "/v2/shop", url = "${yundt.cube.center.data.api:}")
@Api(tags = "PCP店铺管理表服务")
public interface IShopQueryApi {

    /**
     * 根据id查询PCP店铺管理表
     *
     * @param id
     * @return
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询PCP店铺管理表", notes = "根据id查询PCP店铺管理表")
    RestResponse<ShopRespDto> queryById(@PathVariable(name = "id") Long id);

    /**
     * 根据filter查询条件查询PCP店铺管理表数据
     *
     * @param filter
     * @param pageNum
     * @param pageSize
     * @return
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "PCP店铺管理表分页数据", notes = "根据filter查询条件查询PCP店铺管理表数据，filter=ShopReqDto")
    RestResponse<PageInfo<ShopRespDto>> queryByPage(@RequestParam(name = "filter") String filter, @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum, @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);


    /**
     * 根据id查询PCP店铺管理表详情数据
     *
     * @param id
     * @return
     */
    @GetMapping(value = "/detail/{id}")
    @ApiOperation(value = "根据id查询PCP店铺管理表详情数据", notes = "根据id查询PCP店铺管理表详情数据")
    RestResponse<ShopRespDto> queryDetailById(@PathVariable("id") Long id);

    /**
     * 根据对象查询PCP店铺管理表详情列表数据
     *
     * @param reqDto
     * @return
     */
    @PostMapping(value = "/queryDetail", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "根据对象查询PCP店铺管理表详情列表数据", notes = "根据对象查询PCP店铺管理表详情列表数据")
    RestResponse<List<ShopRespDto>> queryDetail(@RequestBody ShopReqDto reqDto);

    /**
     * 根据对象分页查询PCP店铺管理表详情列表数据
     *
     * @param reqDto
     * @return
     */
    @PostMapping(value = "/queryDetailByPage", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "根据对象分页查询PCP店铺管理表详情列表数据", notes = "根据对象分页查询PCP店铺管理表详情列表数据")
    RestResponse<PageInfo<ShopRespDto>> queryDetailByPage(@RequestBody ShopReqDto reqDto);
}
