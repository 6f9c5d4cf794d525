/*
 * Serves the not-released area under /v1/inspectionNotRelease with two read endpoints backed by
 * the query delegate and two write endpoints that save or clear entries through the command
 * delegate. Every method forwards its arguments unchanged, so all behaviour sits in the delegates.
 */
package com.brasanor.yundt.cube.center.inventory.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.IInspectionNotReleaseApi;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.InspectionNotReleaseRespDto;
import com.brasanor.yundt.cube.center.inventory.api.query.IInspectionNotReleaseQueryApi;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>不放行区</p>
 *
 */
@RestController
@RequestMapping("/v1/inspectionNotRelease")
public class InspectionNotReleaseRest implements IInspectionNotReleaseApi, IInspectionNotReleaseQueryApi {

    /**
     * Used only by saveInspectionNotRelease and clearInspectionNotRelease.
     */
    @Resource
    private IInspectionNotReleaseApi inspectionNotReleaseApi;
    @Resource
    private IInspectionNotReleaseQueryApi inspectionNotReleaseQueryApi;

	@Override
	public RestResponse<InspectionNotReleaseRespDto> queryById(@PathVariable("id") Long id) {
		return inspectionNotReleaseQueryApi.queryById(id);
	}

	/**
	 * pageNum and pageSize default to 1 and 10 when omitted; filter must be present.
	 */
	@Override
	public RestResponse<PageInfo<InspectionNotReleaseRespDto>> queryByPage(@RequestParam("filter") String filter,
																						  @RequestParam(name="pageNum",required = false,defaultValue = "1") Integer pageNum,
																						  @RequestParam(name="pageSize",required = false,defaultValue = "10") Integer pageSize) {
		return inspectionNotReleaseQueryApi.queryByPage(filter, pageNum, pageSize);
	}

	@Override
	public RestResponse<Void> saveInspectionNotRelease(@RequestBody List<Long> preemptIds) {
		return inspectionNotReleaseApi.saveInspectionNotRelease(preemptIds);
	}

	@Override
	public RestResponse<Void> clearInspectionNotRelease(@PathVariable("longCode") String longCode, @PathVariable("batch") String batch) {
		return inspectionNotReleaseApi.clearInspectionNotRelease(longCode, batch);
	}

}
