/*
 * Serves order channel configuration records under /v1/platform/orderChannel, combining writes and
 * reads in one controller. Each handler passes its arguments straight to one of two injected
 * beans, writes to the command bean and reads to the query bean, and returns whatever response
 * comes back without inspecting it. Besides the usual id lookup and paged search, it offers a
 * lookup by shop channel that yields a plain list.
 */
package com.brasanor.yundt.cube.center.transform.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.transform.api.IPcpOrderChannelApi;
import com.brasanor.yundt.cube.center.transform.api.dto.request.PcpOrderChannelReqDto;
import com.brasanor.yundt.cube.center.transform.api.dto.response.PcpOrderChannelRespDto;
import com.brasanor.yundt.cube.center.transform.api.query.IPcpOrderChannelQueryApi;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 主平台店铺配置 Rest 接口
 * </p>
 *
 */
@RestController
@RequestMapping(value = "/v1/platform/orderChannel")
public class PcpOrderChannelRest implements IPcpOrderChannelApi, IPcpOrderChannelQueryApi {

    /**
     * Receives add, modify and remove; the query-side field below serves queryById,
     * queryByShopChannel and queryByPage.
     */
    @Resource
    private IPcpOrderChannelApi pcpOrderChannelApi;

    @Resource
    private IPcpOrderChannelQueryApi pcpOrderChannelQueryApi;

    @Override
    public RestResponse<Long> addPcpOrderChannel(@RequestBody PcpOrderChannelReqDto addReqDto) {
        return pcpOrderChannelApi.addPcpOrderChannel(addReqDto);
    }

    @Override
    public RestResponse<Void> modifyPcpOrderChannel(@RequestBody PcpOrderChannelReqDto modifyReqDto) {
        return pcpOrderChannelApi.modifyPcpOrderChannel(modifyReqDto);
    }

    /**
     * ids stays a single unsplit string here; instanceId must be present as a query parameter or
     * Spring rejects the request before the delegate is called.
     */
    @Override
    public RestResponse<Void> removePcpOrderChannel(@PathVariable(name = "ids") String ids, @RequestParam(name = "instanceId") Long instanceId) {
        return pcpOrderChannelApi.removePcpOrderChannel(ids, instanceId);
    }

    @Override
    public RestResponse<PcpOrderChannelRespDto> queryById(@PathVariable(name = "id") Long id) {
        return pcpOrderChannelQueryApi.queryById(id);
    }

    /**
     * The request DTO carries no binding annotation in this class and is handed to the query bean
     * as Spring binds it; the result is a whole list, so no pageNum or pageSize applies.
     */
    @Override
    public RestResponse<List<PcpOrderChannelRespDto>> queryByShopChannel(PcpOrderChannelReqDto reqDto) {
        return pcpOrderChannelQueryApi.queryByShopChannel(reqDto);
    }

    /**
     * When pageNum or pageSize is missing, Spring supplies 1 and 10, so filter alone yields the
     * first page of ten records.
     */
    @Override
    public RestResponse<PageInfo<PcpOrderChannelRespDto>> queryByPage(@RequestParam(name = "filter") String filter,
            @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum,
            @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize) {
        return pcpOrderChannelQueryApi.queryByPage(filter, pageNum, pageSize);
    }

}
