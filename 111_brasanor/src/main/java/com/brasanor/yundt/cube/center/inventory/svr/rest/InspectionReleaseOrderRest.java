/*
 * Handles inspection release orders under /v1/inspectionReleaseOrder: single and batch creation,
 * modify, remove, cancel, receipt of inspection reports, and lookups by id, page or criteria.
 * Commands go to the injected write delegate and reads go to the query delegate. Every method
 * returns the delegate's RestResponse unchanged, so validation and status rules sit behind these
 * beans.
 */
package com.brasanor.yundt.cube.center.inventory.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.IInspectionReleaseOrderApi;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.InspectionReleaseOrderReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.InspectionReleaseOrderRespDto;
import com.brasanor.yundt.cube.center.inventory.api.query.IInspectionReleaseOrderQueryApi;
import com.brasanor.yundt.cube.center.inventory.dto.response.ReleaseOrderErrorRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>检验放行单</p>
 *
 */
@RestController
@RequestMapping("/v1/inspectionReleaseOrder")
public class InspectionReleaseOrderRest implements IInspectionReleaseOrderApi, IInspectionReleaseOrderQueryApi {

    /**
     * Target of the seven command methods, from addInspectionReleaseOrder through
     * receiveInspectionReport.
     */
    @Resource
    private IInspectionReleaseOrderApi inspectionReleaseOrderApi;
    @Resource
    private IInspectionReleaseOrderQueryApi inspectionReleaseOrderQueryApi;

	@Override
	public RestResponse<Long> addInspectionReleaseOrder(@RequestBody InspectionReleaseOrderReqDto addReqDto) {
		return inspectionReleaseOrderApi.addInspectionReleaseOrder(addReqDto);
	}

	@Override
	public RestResponse<Void> modifyInspectionReleaseOrder(@RequestBody InspectionReleaseOrderReqDto modifyReqDto) {
		return inspectionReleaseOrderApi.modifyInspectionReleaseOrder(modifyReqDto);
	}

	@Override
	public RestResponse<Void> removeInspectionReleaseOrder(@PathVariable(value= "ids") String ids, @RequestParam(value= "instanceId") Long instanceId) {
		return inspectionReleaseOrderApi.removeInspectionReleaseOrder(ids, instanceId);
	}

	@Override
	public RestResponse<List<ReleaseOrderErrorRespDto>> batchAddInspectionReleaseOrder(@RequestBody List<InspectionReleaseOrderReqDto> dtoList) {
		return inspectionReleaseOrderApi.batchAddInspectionReleaseOrder(dtoList);
	}

	@Override
	public RestResponse<Void> singleAddInspectionReleaseOrder(@RequestBody InspectionReleaseOrderReqDto dto) {
		return inspectionReleaseOrderApi.singleAddInspectionReleaseOrder(dto);
	}

	@Override
	public RestResponse<Void> cancel(@PathVariable(value= "id") Long id) {
		return inspectionReleaseOrderApi.cancel(id);
	}

	@Override
	public RestResponse<Void> receiveInspectionReport(@RequestBody List<InspectionReleaseOrderReqDto> dtoList) {
		return inspectionReleaseOrderApi.receiveInspectionReport(dtoList);
	}

	@Override
	public RestResponse<InspectionReleaseOrderRespDto> queryById(@PathVariable("id") Long id) {
		return inspectionReleaseOrderQueryApi.queryById(id);
	}

	/**
	 * An omitted pageNum or pageSize becomes 1 or 10, so only filter is needed, as in
	 * queryByPage(filter, 1, 10).
	 */
	@Override
	public RestResponse<PageInfo<InspectionReleaseOrderRespDto>> queryByPage(@RequestParam("filter") String filter,
																						  @RequestParam(name="pageNum",required = false,defaultValue = "1") Integer pageNum,
																						  @RequestParam(name="pageSize",required = false,defaultValue = "10") Integer pageSize) {
		return inspectionReleaseOrderQueryApi.queryByPage(filter, pageNum, pageSize);
	}

	@Override
	public RestResponse<List<InspectionReleaseOrderRespDto>> queryList(@RequestBody InspectionReleaseOrderReqDto reqDto){
		return inspectionReleaseOrderQueryApi.queryList(reqDto);
	}
}
