package com.brasanor.yundt.cube.center.inventory.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.request.SalesReportDetailReqDto;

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
 * <p>销量预测提报明细信息API 服务类</p>
 */
@Api(tags = "销量预测提报明细服务")
@FeignClient(name = "${mj.center.inventory.name:yundt-cube-center-inventory}", contextId = "com-mj-center-inventory-api-ISalesReportDetailApi",path = "/v1/salesReportDetail", url = "${brasanor.yundt.cube.center.inventory:}")
public interface ISalesReportDetailApi {

    /**
     * <p>
     * 新增销量预测提报明细信息接口
     * </p>
     * @param salesReportDetailReqDto 新增对象
     * @return
     */
    @PostMapping(value="")
    @ApiOperation(value = "新增销量预测提报明细", notes = "新增销量预测提报明细")
    RestResponse<Long> addSalesReportDetail(@RequestBody SalesReportDetailReqDto salesReportDetailReqDto);

    /**
     * <p>
     * 修改销量预测提报明细信息接口
     * </p>
     * @param salesReportDetailReqDto 修改对象
     * @return
     */
    @PutMapping(value = "")
    @ApiOperation(value = "修改销量预测提报明细", notes = "修改销量预测提报明细")
    RestResponse<Void> modifySalesReportDetail(@RequestBody SalesReportDetailReqDto salesReportDetailReqDto);

    /**
     * <p>
     * 删除销量预测提报明细信息接口
     * </p>
     * @param ids id
     * @return
     */
    @DeleteMapping(value = "/{ids}")
    @ApiOperation(value = "删除销量预测提报明细", notes = "删除销量预测提报明细")
    RestResponse<Void> removeSalesReportDetail(@PathVariable("ids") String ids, @RequestParam("instanceId") Long instanceId);

}
