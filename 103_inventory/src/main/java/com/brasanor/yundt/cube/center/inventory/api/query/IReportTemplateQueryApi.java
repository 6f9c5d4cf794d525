/*
 * Declares an OpenFeign client for report templates at /v1/report/template. It imports a template
 * file for a warehouse, fetches a template by id, lists the goods a warehouse may report, and
 * pages through templates. Every method is a GET to the inventory service.
 */
package com.brasanor.yundt.cube.center.inventory.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.request.ReportTemplateExportVo;
import com.brasanor.yundt.cube.center.inventory.dto.response.ReportTemplateDetailRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.ReportTemplateRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

@Api(tags = "提报模板服务")
@FeignClient(name = "${mj.center.inventory.name:yundt-cube-center-inventory}", contextId = "com-mj-center-inventory-api-query-IReportTemplateQueryApi", path = "/v1/report/template", url = "${brasanor.yundt.cube.center.inventory:}")
public interface IReportTemplateQueryApi {
    /**
     * The file location goes in the url query parameter, and the parsed rows come back as a list
     * of ReportTemplateExportVo.
     */
    @ApiOperation(value = "提报模版导入", notes = "提报模版导入")
    @GetMapping(value = "/importReportTemplate/{warehouseId}")
    RestResponse<List<ReportTemplateExportVo>> importData(@PathVariable Long warehouseId, @RequestParam("url") String url);
    @ApiOperation(value = "根据id查询提报模板", notes = "根据id查询提报模板")
    @GetMapping(value = "/{id}")
    RestResponse<ReportTemplateRespDto> queryById(@PathVariable("id") Long id);
    /**
     * Returns a plain, unpaged list of detail rows for the warehouse in the path.
     */
    @ApiOperation(value = "根据仓库id查询可提报商品", notes = "根据仓库id查询可提报商品")
    @GetMapping(value = "/cargo/{warehouseId}")
    RestResponse<List<ReportTemplateDetailRespDto>> queryCargoByWarehouseId(@PathVariable("warehouseId") Long warehouseId);

    /**
     * Unlike the filter-string paging of the sibling clients, the only condition here is an
     * optional reportTime string, which is left out of the request when null; pageNum and pageSize
     * default to 1 and 10.
     */
    @ApiOperation(value = "提报模板分页数据", notes = "提报模板分页数据")
    @GetMapping(value = "/page")
    RestResponse<PageInfo<ReportTemplateRespDto>> queryByPage(@RequestParam(value = "reportTime", required = false) String reportTime, @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum, @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize);

}
