/*
 * Declares the OpenFeign client for the sales forecast report endpoints under /v1/salesReport,
 * found through the same service name and optional url properties as the other inventory clients.
 * Besides add, modify and remove, it sets a report's lock state and starts two exports: one for a
 * single report's details and one that sums up by warehouse and month. The request bodies here
 * carry no validation annotations, so any checks happen on the serving side. Every method returns
 * a RestResponse wrapper, and the exports return a String body.
 */
package com.brasanor.yundt.cube.center.inventory.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.request.SalesReportReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>销量预测提报信息API 服务类</p>
 */
@Api(tags = "销量预测提报服务")
@FeignClient(name = "${mj.center.inventory.name:yundt-cube-center-inventory}", contextId = "com-mj-center-inventory-api-ISalesReportApi",path = "/v1/salesReport", url = "${brasanor.yundt.cube.center.inventory:}")
public interface ISalesReportApi {

    /**
     * <p>
     * 新增销量预测提报信息接口
     * </p>
     * @param salesReportReqDto 新增对象
     * @return
     */
    @PostMapping(value="")
    @ApiOperation(value = "新增销量预测提报", notes = "新增销量预测提报")
    RestResponse<Long> addSalesReport(@RequestBody SalesReportReqDto salesReportReqDto);

    /**
     * <p>
     * 修改销量预测提报信息接口
     * </p>
     * @param salesReportReqDto 修改对象
     * @return
     */
    @PutMapping(value = "")
    @ApiOperation(value = "修改销量预测提报", notes = "修改销量预测提报")
    RestResponse<Void> modifySalesReport(@RequestBody SalesReportReqDto salesReportReqDto);

    /**
     * <p>
     * 删除销量预测提报信息接口
     * </p>
     * @param ids id
     * @return
     */
    @DeleteMapping(value = "/{ids}")
    @ApiOperation(value = "删除销量预测提报", notes = "删除销量预测提报")
    RestResponse<Void> removeSalesReport(@PathVariable("ids") String ids, @RequestParam("instanceId") Long instanceId);



    /**
     * The boolean is written into the path as true or false, so changeStatus(42L, true) sends PUT
     * /v1/salesReport/changeStatus/42/true, and since the parameter is a primitive a null status
     * cannot be passed. The summary export below mixes a path variable with a required query
     * parameter: summaryExport(7L, m) becomes GET /v1/salesReport/summaryData/export/7?month=m,
     * with month sent as an unparsed string.
     */
    @PutMapping(value = "/changeStatus/{id}/{status}")
    @ApiOperation(value = "修改销售预测提报锁定状态", notes = "修改销售预测提报锁定状态,status取值为true和false")
    RestResponse<Void> changeStatus(@PathVariable("id") Long id, @PathVariable("status") boolean status);


    /**
     * 提报数据详情页面导出
     *
     * @param salesReportId 提报id
     * @return
     */
    @GetMapping(value = "/detail/export/{salesReportId}")
    @ApiOperation(value = "提报数据详情页面导出", notes = "提报数据详情页面导出")
    RestResponse<String> detailExport(@PathVariable("salesReportId") Long salesReportId);

    /**
     * 销量预测提报汇总导出
     *
     * @param warehouseId 仓库
     * @param month       月份
     * @return
     */
    @GetMapping(value = "/summaryData/export/{warehouseId}")
    @ApiOperation(value = "提报数据汇总页面导出", notes = "提报数据汇总页面导出")
    RestResponse<String> summaryExport(@PathVariable("warehouseId") Long warehouseId, @RequestParam("month") String month);

}
