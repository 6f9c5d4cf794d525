package com.brasanor.yundt.cube.center.data.api.shop.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.data.api.shop.dto.response.PcpShopChannelRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * With the url property unset it resolves to empty, and Feign finds the service by name instead.
 * The contextId keeps this client apart from the shop client, which uses the same service name.
 * The filter parameter is required and carries a serialized PcpShopChannelReqDto; paging falls back
 * to page 1, size 10.
 */
@FeignClient(contextId = "com-brasanor-yundt-cube-center-data-api-query-IShopChannelQueryApi", name = "${yundt.cube.center.data.api.name:yundt-cube-center-data}", path = "/v2/shop-channel", url = "${yundt.cube.center.data.api:}")
@Api(tags = "PCP店铺渠道表服务")
public interface IShopChannelQueryApi {

    /**
     * 根据id查询PCP店铺渠道表
     *
     * @param id
     * @return
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询PCP店铺渠道表", notes = "根据id查询PCP店铺渠道表")
    RestResponse<PcpShopChannelRespDto> queryById(@PathVariable(name = "id") Long id);

    /**
     * 根据filter查询条件查询PCP店铺渠道表数据
     *
     * @param filter
     * @param pageNum
     * @param pageSize
     * @return
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "PCP店铺渠道表分页数据", notes = "根据filter查询条件查询PCP店铺渠道表数据，filter=PcpShopChannelReqDto")
    RestResponse<PageInfo<PcpShopChannelRespDto>> queryByPage(@RequestParam(name = "filter", required = true) String filter, @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum, @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);

}
