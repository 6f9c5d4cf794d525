/*
 * Exposes shop channel writes and queries over HTTP under /v2/pcp-shop-channel. Add, modify and
 * remove go to the injected IPcpShopChannelApi bean, and reads go to IPcpShopChannelQueryApi. Each
 * method passes its arguments through unchanged and returns the delegate's RestResponse as is.
 */
package com.brasanor.yundt.cube.center.data.svr.rest.shop;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.data.api.shop.IPcpShopChannelApi;
import com.brasanor.yundt.cube.center.data.api.shop.dto.request.PcpShopChannelReqDto;
import com.brasanor.yundt.cube.center.data.api.shop.dto.response.PcpShopChannelRespDto;
import com.brasanor.yundt.cube.center.data.api.shop.query.IPcpShopChannelQueryApi;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "/v2/pcp-shop-channel")
public class PcpShopChannelRest implements IPcpShopChannelApi, IPcpShopChannelQueryApi {

    /**
     * Injected by field name first, then by type, alongside the query delegate below.
     */
    @Resource
    private IPcpShopChannelApi shopChannelApi;

    @Resource
    private IPcpShopChannelQueryApi shopChannelQueryApi;

    @Override
    public RestResponse<Long> addShopChannel(@RequestBody PcpShopChannelReqDto addReqDto) {
        return shopChannelApi.addShopChannel(addReqDto);
    }

    @Override
    public RestResponse<Void> modifyShopChannel(@RequestBody PcpShopChannelReqDto modifyReqDto) {
        return shopChannelApi.modifyShopChannel(modifyReqDto);
    }

    /**
     * ids is passed as one raw path string and is not parsed here.
     */
    @Override
    public RestResponse<Void> removeShopChannel(@PathVariable("ids") String ids) {
        return shopChannelApi.removeShopChannel(ids);
    }

    @Override
    public RestResponse<PcpShopChannelRespDto> queryById(@PathVariable("id") Long id) {
        return shopChannelQueryApi.queryById(id);
    }

    /**
     * The request DTO has no binding annotation, unlike the body parameters of the write methods.
     */
    @Override
    public RestResponse<List<PcpShopChannelRespDto>> queryByShopChannel(PcpShopChannelReqDto reqDto) {
        return shopChannelQueryApi.queryByShopChannel(reqDto);
    }

    /**
     * Missing pageNum and pageSize default to 1 and 10, so ?filter=x becomes queryByPage("x", 1,
     * 10).
     */
    @Override
    public RestResponse<PageInfo<PcpShopChannelRespDto>> queryByPage(@RequestParam("filter") String filter, @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum, @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize) {
        return shopChannelQueryApi.queryByPage(filter, pageNum, pageSize);
    }

}
