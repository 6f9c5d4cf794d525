/*
 * Declares a Feign client for the shop-channel endpoints under /v2/pcp-shop-channel: lookup by id,
 * lookup by a request-body example returning a list, and paged lookup where the filter arrives as
 * a query-string value, with pageNum and pageSize defaulting to 1 and 10. The target service name
 * comes from a property with a fallback name, and when the url property is left empty Feign
 * resolves the service by that name. The contextId keeps this client's bean distinct from the shop
 * client, which uses the same service name.
 */
package com.brasanor.yundt.cube.center.data.api.shop.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.data.api.shop.dto.request.PcpShopChannelReqDto;
import com.brasanor.yundt.cube.center.data.api.shop.dto.response.PcpShopChannelRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * PCP店铺渠道表 API接口
 * </p>
 */
@Api(tags = "PCP店铺渠道表服务")
@FeignClient(value = "${yundt.cube.center.data.api.name:yundt-cube-center-data}", path = "/v2/pcp-shop-channel", url = "${yundt.cube.center.data.api:}",
        contextId = "com-brasanor-yundt-cube-center-data-api-shop-query-IPcpShopChannelQueryApi")
public interface IPcpShopChannelQueryApi {

    /**
     * Sends GET /v2/pcp-shop-channel/{id} with the id bound into the path; the result comes
     * wrapped in RestResponse, so callers must unwrap it to reach the DTO.
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询PCP店铺渠道表", notes = "根据id查询PCP店铺渠道表")
    RestResponse<PcpShopChannelRespDto> queryById(@PathVariable("id") Long id);

    /**
     * 根据对象查询PCP店铺渠道表
     *
     * @param restDto 查询对象
     * @return PCP店铺渠道表集合 {@link PcpShopChannelRespDto}
     */
    @PostMapping(value = "/queryByShopChannel", produces = "application/json")
    @ApiOperation(value = "根据对象查询PCP店铺渠道表", notes = "根据对象查询PCP店铺渠道表")
    RestResponse<List<PcpShopChannelRespDto>> queryByShopChannel(@RequestBody PcpShopChannelReqDto restDto);

    /**
     * 分页查询
     *
     * @param filter   查询条件
     * @param pageNum  页号
     * @param pageSize 页大小
     * @return PCP店铺渠道表集合 {@link PageInfo<PcpShopChannelRespDto>}
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "PCP店铺渠道表分页数据", notes = "根据filter查询条件查询PCP店铺渠道表数据，filter=ShopChannelReqDto")
    RestResponse<PageInfo<PcpShopChannelRespDto>> queryByPage(@RequestParam(value = "filter") String filter, @RequestParam(required = false, name = "pageNum", defaultValue = "1") Integer pageNum, @RequestParam(required = false, name = "pageSize", defaultValue = "10") Integer pageSize);
}
