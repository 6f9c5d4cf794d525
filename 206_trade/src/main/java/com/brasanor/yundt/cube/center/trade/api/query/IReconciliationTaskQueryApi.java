/*
 * Declares a Feign client for the reconciliation task service under /v1/reconciliationTask,
 * resolved through the same trade-center name and address properties as the other query clients.
 * Two methods read tasks, by id or as a page, and two trigger work: importing channel
 * reconciliation data from an Excel file path, and fetching a statement again for a task id.
 */
package com.brasanor.yundt.cube.center.trade.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.dto.request.ReconciliationTaskQueryReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.ReconciliationTaskRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 对账任务表服务
 * </p>
 *
 */
@Api(tags = "对账任务表服务")
@FeignClient(value = "${yundt.cube.center.trade.api.name:yundt-cube-center-trade}", path = "/v1/reconciliationTask", url = "${yundt.cube.center.trade.api:}")
public interface IReconciliationTaskQueryApi {


    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询对账任务表", notes = "根据id查询对账任务表")
    RestResponse<ReconciliationTaskRespDto> queryById(@PathVariable(value = "id") Long id);

    @GetMapping(value = "/page")
    @ApiOperation(value = "对账任务表分页数据", notes = "根据filter查询条件查询对账任务表数据，filter=ReconciliationTaskReqDto")
    RestResponse<PageInfo<ReconciliationTaskRespDto>> queryByPage(@ModelAttribute ReconciliationTaskQueryReqDto reconciliationTaskQueryReqDto, @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                   @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);
    
	/**
	 * Takes a file path rather than uploaded content and returns RestResponse<Void>, so a caller
	 * learns only success or failure from the envelope.
	 */
	@GetMapping(value = "/add/excel")
	@ApiOperation(value = "通过excel批量导入渠道对账数据", notes = "通过excel批量导入渠道对账数据")
	RestResponse<Void> addReconciliationByExcelImportExcel(@RequestParam("filePath") String filePath);

	@GetMapping(value = "/recapture/{id}")
	@ApiOperation(value = "重新获取对账单", notes = "重新获取对账单")
	RestResponse<Void> recaptureReconciliationById(@PathVariable("id") Long id);
}
