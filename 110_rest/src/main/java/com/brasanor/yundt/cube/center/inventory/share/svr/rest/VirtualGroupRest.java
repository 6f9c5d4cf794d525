/*
 * Serves /v1/virtualGroup by passing each request body, path value or query parameter straight to
 * the project-specific IVirtualGroupApi bean and returning its RestResponse unchanged. No handler
 * logs, validates or retries. The class keeps no state besides the delegate, so calls may arrive
 * in any order.
 */
package com.brasanor.yundt.cube.center.inventory.share.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.share.api.IVirtualGroupApi;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.VirtualGroupDetailDto;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.request.VirtualGroupReqDto;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.response.VirtualGroupRespDto;
import com.github.pagehelper.PageInfo;
import com.ralrorix.dg.base.center.share.dto.entity.VirtualGroupPageReqDto;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 虚仓组 服务
 * </p>
 *
 */
@RestController
@RequestMapping("/v1/virtualGroup")
public class VirtualGroupRest implements IVirtualGroupApi {

    private static final Logger log = LoggerFactory.getLogger(VirtualGroupRest.class);

    /**
     * The delegate is chosen by the ralrorix.dg.base.project property. This class adds no logging,
     * validation or retry, so every input check falls to that bean.
     */
    @Resource(name = "${ralrorix.dg.base.project}_VirtualGroupApi")
    IVirtualGroupApi virtualGroupApi;

    @Override
    public RestResponse<Long> addVirtualGroup(@RequestBody VirtualGroupReqDto addReqDto) {
        return virtualGroupApi.addVirtualGroup(addReqDto);
    }

    @Override
    public RestResponse<Void> modifyVirtualGroup(@RequestBody VirtualGroupReqDto modifyReqDto) {
        return virtualGroupApi.modifyVirtualGroup(modifyReqDto);
    }

    /**
     * ids arrives as one raw path string and instanceId as a required query parameter. Neither is
     * split or checked here, so their format is left to the delegate.
     */
    @Override
    public RestResponse<Void> removeVirtualGroup(@PathVariable("ids") String ids, @RequestParam("instanceId") Long instanceId) {
        return virtualGroupApi.removeVirtualGroup(ids,instanceId);
    }

    @Override
    public RestResponse<Void> saveVirtualGroup(@RequestBody VirtualGroupReqDto reqDto) {
        return virtualGroupApi.saveVirtualGroup(reqDto);
    }

    /**
     * A null or unknown id is not screened here; whatever the delegate returns is passed back.
     */
    @Override
    public RestResponse<VirtualGroupDetailDto> queryById(@PathVariable("id") Long id) {
        return virtualGroupApi.queryById(id);
    }

    /**
     * Paging takes VirtualGroupPageReqDto from the base share package, not the api dto package the
     * other handlers use. The PageInfo is returned exactly as the delegate builds it.
     */
    @Override
    public RestResponse<PageInfo<VirtualGroupRespDto>> queryByPage(@RequestBody VirtualGroupPageReqDto reqDto) {
        return virtualGroupApi.queryByPage(reqDto);
    }


}
