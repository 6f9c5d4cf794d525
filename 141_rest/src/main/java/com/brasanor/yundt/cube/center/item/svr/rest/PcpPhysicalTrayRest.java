/*
 * Handles physical trays under /v1/pcpPhysicalTray by forwarding each call unchanged to an
 * injected command or query delegate. Add, modify, remove and updateTrayNum go to the command
 * side, while lookup by id and paging go to the query side. Unlike the sibling controllers,
 * removal here needs no instanceId.
 */
package com.brasanor.yundt.cube.center.item.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.IPcpPhysicalTrayApi;
import com.brasanor.yundt.cube.center.item.api.dto.request.PcpPhysicalTrayReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.PcpPhysicalTrayRespDto;
import com.brasanor.yundt.cube.center.item.api.query.IPcpPhysicalTrayQueryApi;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * PcpPhysicalTray 服务中心实现类
 * </p>
 * 
 */
@RestController
@RequestMapping("/v1/pcpPhysicalTray")
public class PcpPhysicalTrayRest implements IPcpPhysicalTrayApi, IPcpPhysicalTrayQueryApi {

    @Resource
    private IPcpPhysicalTrayApi pcpPhysicalTrayApi;

    @Resource
    private IPcpPhysicalTrayQueryApi pcpPhysicalTrayQueryApi;

    @Override
    public RestResponse<Long> addPcpPhysicalTray(@RequestBody PcpPhysicalTrayReqDto addReqDto) {
        return pcpPhysicalTrayApi.addPcpPhysicalTray(addReqDto);
    }

    @Override
    public RestResponse<Void> modifyPcpPhysicalTray(@RequestBody PcpPhysicalTrayReqDto modifyReqDto) {
        return pcpPhysicalTrayApi.modifyPcpPhysicalTray(modifyReqDto);
    }

    /**
     * Only the raw ids path string is forwarded, with no instanceId parameter.
     */
    @Override
    public RestResponse<Void> removePcpPhysicalTray(@PathVariable("ids") String ids) {
        return pcpPhysicalTrayApi.removePcpPhysicalTray(ids);
    }

    /**
     * This uses the same request type as modify but a separate delegate method, so which fields
     * are applied depends on the call chosen.
     */
    @Override
    public RestResponse<Void> updateTrayNum(@RequestBody PcpPhysicalTrayReqDto modifyReqDto) {
        return pcpPhysicalTrayApi.updateTrayNum(modifyReqDto);
    }

    @Override
    public RestResponse<PcpPhysicalTrayRespDto> queryById(@PathVariable("id") Long id) {
        return pcpPhysicalTrayQueryApi.queryById(id);
    }

    /**
     * Paging criteria arrive in a PcpPhysicalTrayReqDto body, the same type used for writes,
     * instead of filter, pageNum and pageSize query parameters.
     */
    @Override
    public RestResponse<PageInfo<PcpPhysicalTrayRespDto>> queryByPage(@RequestBody PcpPhysicalTrayReqDto reqDto) {
        return pcpPhysicalTrayQueryApi.queryByPage(reqDto);
    }

}
