/*
 * Exposes platform order audit records over HTTP under /v1/platform/spAudit as a thin
 * pass-through. Add, modify and remove go to the injected command service, and lookup by id and
 * paging go to the injected query service. Each result is returned unchanged. The class holds no
 * state beyond these two injected services.
 */
package com.brasanor.yundt.cube.center.transform.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.transform.api.IPlatformOrderSpAuditApi;
import com.brasanor.yundt.cube.center.transform.api.dto.request.PlatformOrderSpAuditPageQueryReqDto;
import com.brasanor.yundt.cube.center.transform.api.dto.request.PlatformOrderSpAuditReqDto;
import com.brasanor.yundt.cube.center.transform.api.dto.response.PlatformOrderSpAuditRespDto;
import com.brasanor.yundt.cube.center.transform.api.query.IPlatformOrderSpAuditQueryApi;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 平台订单审核信息接口
 * </p>
 *
 */
@RestController
@RequestMapping({"/v1/platform/spAudit"})
public class PlatformOrderSpAuditRest implements IPlatformOrderSpAuditApi, IPlatformOrderSpAuditQueryApi {

    @Resource
    private IPlatformOrderSpAuditApi platformOrderSpAuditApi;

    @Resource
    private IPlatformOrderSpAuditQueryApi platformOrderSpAuditQueryApi;

    @Override
    public RestResponse<Long> addPlatformOrderSpAudit(@RequestBody PlatformOrderSpAuditReqDto addReqDto) {
        return platformOrderSpAuditApi.addPlatformOrderSpAudit(addReqDto);
    }

    @Override
    public RestResponse<Void> modifyPlatformOrderSpAudit(@RequestBody PlatformOrderSpAuditReqDto modifyReqDto) {
        return platformOrderSpAuditApi.modifyPlatformOrderSpAudit(modifyReqDto);
    }

    @Override
    public RestResponse<Void> removePlatformOrderSpAudit(@PathVariable("ids") String ids, @RequestParam("instanceId") Long instanceId) {
        return platformOrderSpAuditApi.removePlatformOrderSpAudit(ids, instanceId);
    }

    @Override
    public RestResponse<PlatformOrderSpAuditRespDto> queryById(@PathVariable(value = "id") Long id) {
        return platformOrderSpAuditQueryApi.queryById(id);
    }

    @Override
    public RestResponse<PageInfo<PlatformOrderSpAuditRespDto>> queryByPage(@RequestBody PlatformOrderSpAuditPageQueryReqDto pageQueryReqDto) {
        return platformOrderSpAuditQueryApi.queryByPage(pageQueryReqDto);
    }

}
