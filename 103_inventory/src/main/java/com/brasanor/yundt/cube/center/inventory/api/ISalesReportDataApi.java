package com.brasanor.yundt.cube.center.inventory.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.request.SalesReportDataReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>销量预测提报月份数据信息API 服务类</p>
 */
@Api(tags = "销量预测提报月份数据服务")
@FeignClient(name = "${mj.center.inventory.name:yundt-cube-center-inventory}", contextId = "com-mj-center-inventory-api-ISalesReportDataApi",path = "/v1/saleReportData", url = "${brasanor.yundt.cube.center.inventory:}")
public interface ISalesReportDataApi {

    /**
     * <p>
     * 新增销量预测提报月份数据信息接口
     * </p>
     * @param salesReportDataReqDto 新增对象
     * @return
     */
    @PostMapping(value="")
    @ApiOperation(value = "新增销量预测提报月份数据", notes = "新增销量预测提报月份数据")
    RestResponse<Long> addSalesReportData(@RequestBody SalesReportDataReqDto salesReportDataReqDto);

    /**
     * <p>
     * 修改销量预测提报月份数据信息接口
     * </p>
     * @param salesReportDataReqDto 修改对象
     * @return
     */
    @PutMapping(value = "")
    @ApiOperation(value = "修改销量预测提报月份数据", notes = "修改销量预测提报月份数据")
    RestResponse<Void> modifySalesReportData(@RequestBody SalesReportDataReqDto salesReportDataReqDto);

    /**
     * <p>
     * 删除销量预测提报月份数据信息接口
     * </p>
     * @param ids id
     * @return
     */
    @DeleteMapping(value = "/{ids}")
    @ApiOperation(value = "删除销量预测提报月份数据", notes = "删除销量预测提报月份数据")
    RestResponse<Void> removeSalesReportData(@PathVariable("ids") String ids, @RequestParam("instanceId") Long instanceId);

}
