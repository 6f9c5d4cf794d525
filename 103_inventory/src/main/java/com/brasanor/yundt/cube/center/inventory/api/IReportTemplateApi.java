package com.brasanor.yundt.cube.center.inventory.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.request.ReportTemplateExportVo;
import com.brasanor.yundt.cube.center.inventory.dto.request.ReportTemplateReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.validation.Valid;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>提报模板信息API 服务类</p>
 */
@Api(tags = "提报模板服务")
@FeignClient(name = "${mj.center.inventory.name:yundt-cube-center-inventory}", contextId = "com-mj-center-inventory-api-IReportTemplateApi",path = "/v1/report/template", url = "${brasanor.yundt.cube.center.inventory:}")
public interface IReportTemplateApi {

    /**
     * <p>
     * 新增提报模板信息接口
     * </p>
     * @param reportTemplateReqDto 新增对象
     * @return
     */
    @PostMapping(value="/addReportTemplate")
    @ApiOperation(value = "新增提报模板", notes = "新增提报模板")
    RestResponse<Long> addReportTemplate(@RequestBody @Valid ReportTemplateReqDto reportTemplateReqDto);

    /**
     * <p>
     * 修改提报模板信息接口
     * </p>
     * @param reportTemplateReqDto 修改对象
     * @return
     */
    @PutMapping(value = "modifyReportTemplate")
    @ApiOperation(value = "修改提报模板", notes = "修改提报模板")
    RestResponse<Void> modifyReportTemplate(@RequestBody @Valid ReportTemplateReqDto reportTemplateReqDto);

    /**
     * <p>
     * 删除提报模板信息接口
     * </p>
     * @param ids id
     * @return
     */
    @DeleteMapping(value = "/{ids}")
    @ApiOperation(value = "删除提报模板", notes = "删除提报模板")
    RestResponse<Void> removeReportTemplate(@PathVariable("ids") String ids, @RequestParam("instanceId") Long instanceId);

    /**
     * <p>
     * 提报模板数据新增页面导出
     * </p>
     *
     * @param reportTemplateExportVos
     * @return
     */
    @PostMapping(value = "export")
    @ApiOperation(value = "提报数据新增页面导出", notes = "提报数据新增面导出")
    RestResponse<String> export(@RequestBody @Validated List<ReportTemplateExportVo> reportTemplateExportVos);

}
