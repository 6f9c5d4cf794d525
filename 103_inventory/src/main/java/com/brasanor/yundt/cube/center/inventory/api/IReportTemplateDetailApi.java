package com.brasanor.yundt.cube.center.inventory.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.request.ReportTemplateDetailReqDto;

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
 * <p>提报模板明细信息API 服务类</p>
 */
@Api(tags = "提报模板明细服务")
@FeignClient(name = "${mj.center.inventory.name:yundt-cube-center-inventory}", contextId = "com-mj-center-inventory-api-IReportTemplateDetailApi",path = "/v1/report/template/detail", url = "${brasanor.yundt.cube.center.inventory:}")
public interface IReportTemplateDetailApi {

    /**
     * <p>
     * 新增提报模板明细信息接口
     * </p>
     * @param reportTemplateDetailReqDto 新增对象
     * @return
     */
    @PostMapping(value="")
    @ApiOperation(value = "新增提报模板明细", notes = "新增提报模板明细")
    RestResponse<Long> addReportTemplateDetail(@RequestBody ReportTemplateDetailReqDto reportTemplateDetailReqDto);

    /**
     * <p>
     * 修改提报模板明细信息接口
     * </p>
     * @param reportTemplateDetailReqDto 修改对象
     * @return
     */
    @PutMapping(value = "")
    @ApiOperation(value = "修改提报模板明细", notes = "修改提报模板明细")
    RestResponse<Void> modifyReportTemplateDetail(@RequestBody ReportTemplateDetailReqDto reportTemplateDetailReqDto);

    /**
     * <p>
     * 删除提报模板明细信息接口
     * </p>
     * @param ids id
     * @return
     */
    @DeleteMapping(value = "/{ids}")
    @ApiOperation(value = "删除提报模板明细", notes = "删除提报模板明细")
    RestResponse<Void> removeReportTemplateDetail(@PathVariable("ids") String ids, @RequestParam("instanceId") Long instanceId);

}
