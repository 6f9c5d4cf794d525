/*
 * Exposes shop writes, a status update and queries over HTTP under /v2/pcp-shop. Changes go to the
 * injected IPcpShopApi bean and reads go to IPcpShopQueryApi. Each method forwards its arguments
 * unchanged and returns the delegate's RestResponse as is.
 */
package com.brasanor.yundt.cube.center.data.svr.rest.shop;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.data.api.shop.IPcpShopApi;
import com.brasanor.yundt.cube.center.data.api.shop.dto.request.PcpShopReqDto;
import com.brasanor.yundt.cube.center.data.api.shop.dto.response.PcpShopRespDto;
import com.brasanor.yundt.cube.center.data.api.shop.query.IPcpShopQueryApi;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "/v2/pcp-shop")
public class PcpShopRest implements IPcpShopApi, IPcpShopQueryApi {

    @Resource
    private IPcpShopApi shopApi;

    @Resource
    private IPcpShopQueryApi shopQueryApi;

    @Override
    public RestResponse<Long> addShop(@RequestBody PcpShopReqDto addReqDto) {
        return shopApi.addShop(addReqDto);
    }

    @Override
    public RestResponse<Void> modifyShop(@RequestBody PcpShopReqDto modifyReqDto) {
        return shopApi.modifyShop(modifyReqDto);
    }

    @Override
    public RestResponse<Void> removeShop(@PathVariable("ids") String ids) {
        return shopApi.removeShop(ids);
    }

    /**
     * id and status carry no binding annotations here, and the Integer result from the shop API is
     * returned unchanged.
     */
    @Override
    public RestResponse<Integer> updateStatus(Long id, String status) {
        return shopApi.updateStatus(id, status);
    }

    @Override
    public RestResponse<PcpShopRespDto> queryById(@PathVariable("id") Long id) {
        return shopQueryApi.queryById(id);
    }

    /**
     * Paging defaults to page 1 with 10 rows, so ?filter=a yields queryByPage("a", 1, 10).
     */
    @Override
    public RestResponse<PageInfo<PcpShopRespDto>> queryByPage(@RequestParam("filter") String filter, @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum, @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize) {
        return shopQueryApi.queryByPage(filter, pageNum, pageSize);
    }

    /**
     * Both queryById and queryDetailById take an ID and return one PcpShopRespDto, but they call
     * different query methods.
     */
    @Override
    public RestResponse<PcpShopRespDto> queryDetailById(Long id) {
        return shopQueryApi.queryDetailById(id);
    }

    @Override
    public RestResponse<List<PcpShopRespDto>> queryDetail(PcpShopReqDto reqDto) {
        return shopQueryApi.queryDetail(reqDto);
    }

    /**
     * Paged variant of queryDetail: both take a PcpShopReqDto, but this one wraps the results in a
     * PageInfo.
     */
    @Override
    public RestResponse<PageInfo<PcpShopRespDto>> queryDetailByPage(PcpShopReqDto reqDto) {
        return shopQueryApi.queryDetailByPage(reqDto);
    }


}
