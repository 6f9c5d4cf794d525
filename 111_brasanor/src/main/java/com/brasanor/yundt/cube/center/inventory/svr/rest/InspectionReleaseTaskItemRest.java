/*
 * Exposes the quality-inspection release notice item records over HTTP under one base path,
 * forwarding every call unchanged to one of two injected services: writes go to the
 * IInspectionReleaseTaskItemApi bean and reads go to the IInspectionReleaseTaskItemQueryApi bean.
 * The controller keeps no state of its own and returns each delegate's RestResponse as is, so any
 * error code or payload it carries reaches the client untouched.
 */
package com.brasanor.yundt.cube.center.inventory.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.IInspectionReleaseTaskItemApi;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.InspectionReleaseTaskItemReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.InspectionReleaseTaskItemRespDto;
import com.brasanor.yundt.cube.center.inventory.api.query.IInspectionReleaseTaskItemQueryApi;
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
 * 质检放行通知单明细 RestService
 * </p>
 *
 */
@RestController
@RequestMapping("/v1/inspectionReleaseTaskItem")
public class InspectionReleaseTaskItemRest implements IInspectionReleaseTaskItemApi,IInspectionReleaseTaskItemQueryApi {

    @Resource
    private IInspectionReleaseTaskItemApi inspectionReleaseTaskItemApi;

    @Resource
    private IInspectionReleaseTaskItemQueryApi inspectionReleaseTaskItemQueryApi;

    @Override
    public RestResponse<Long> addInspectionReleaseTaskItem(@RequestBody InspectionReleaseTaskItemReqDto addReqDto) {
        return inspectionReleaseTaskItemApi.addInspectionReleaseTaskItem(addReqDto);
    }

    @Override
    public RestResponse<Void> modifyInspectionReleaseTaskItem(@RequestBody InspectionReleaseTaskItemReqDto modifyReqDto) {
        return inspectionReleaseTaskItemApi.modifyInspectionReleaseTaskItem(modifyReqDto);
    }

    /**
     * instanceId is a required query parameter, so Spring rejects a request that omits it before
     * the delegate runs.
     */
    @Override
	public RestResponse<Void> removeInspectionReleaseTaskItem(@PathVariable(name = "ids") String ids,
																@RequestParam(name="instanceId") Long instanceId) {
        return inspectionReleaseTaskItemApi.removeInspectionReleaseTaskItem(ids,instanceId);
    }

	@Override
    public RestResponse<InspectionReleaseTaskItemRespDto> queryById(@PathVariable(name = "id") Long id) {
        return inspectionReleaseTaskItemQueryApi.queryById(id);
    }

    /**
     * filter is required, while pageNum and pageSize fall back to 1 and 10; a request that sends
     * only filter asks for the first ten rows.
     */
    @Override
	public RestResponse<PageInfo<InspectionReleaseTaskItemRespDto>> queryByPage(@RequestParam(name = "filter") String filter,
                                                                                  @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                                  @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize) {
        return inspectionReleaseTaskItemQueryApi.queryByPage(filter,pageNum,pageSize);
    }

    @Override
    public RestResponse<List<InspectionReleaseTaskItemRespDto>> queryList(@RequestBody InspectionReleaseTaskItemReqDto reqDto) {
        return inspectionReleaseTaskItemQueryApi.queryList(reqDto);
    }
}
