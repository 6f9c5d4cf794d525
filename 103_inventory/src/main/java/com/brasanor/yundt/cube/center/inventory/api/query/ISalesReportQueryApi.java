/*
 * Declares the Spring Cloud OpenFeign client for the sales report endpoints under /v1/salesReport.
 * Callers invoke these methods, and the generated proxy turns each one into an HTTP GET. The
 * request goes to the service named by mj.center.inventory.name, or to the address in
 * brasanor.yundt.cube.center.inventory when that property is set. Lookup by id, two paging styles,
 * history fill, template import, summary, comparison and export all go through this one client,
 * and each result comes back wrapped in RestResponse. The contextId keeps this client's bean apart
 * from the other clients that share the same service name.
 */
package com.brasanor.yundt.cube.center.inventory.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.request.SalesReportQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.SalesReportComparisonRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.SalesReportRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 
* <p>
* 销量预测提报查询接口
*
* </p>
 */
@Api(tags = "销量预测提报服务")
@FeignClient(name = "${mj.center.inventory.name:yundt-cube-center-inventory}", path = "/v1/salesReport", url = "${brasanor.yundt.cube.center.inventory:}", contextId = "com-mj-center-inventory-api-query-ISalesReportQueryApi")
public interface ISalesReportQueryApi {

    /**
     *根据id查询销量预测提报
     *
     * @param id 单据Id
     * @return salesReportRespDto
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询销量预测提报", notes = "根据id查询销量预测提报")
    RestResponse<SalesReportRespDto> queryById(@PathVariable(value = "id") Long id);

    /**
     *销量预测提报分页查询
     *
     * @param filter json 筛选条件
     * @param pageNum current page
     * @param pageSize page size
     * @return pageInfo
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "销量预测提报分页数据", notes = "根据filter查询条件查询销量预测提报数据，filter=SalesReportReqDto")
    RestResponse<PageInfo<SalesReportRespDto>> queryByPage(
            @RequestParam(value = "filter") String filter,
            @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum,
            @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    /**
     * 销量预测提报分页查询
     *
     * @param salesReportQueryReqDto 筛选条件
     * @param pageNum current page
     * @param pageSize page size
     * @return pageInfo
     */
    @GetMapping(value = "/queryPageByDto")
    @ApiOperation(value = "销量预测提报分页数据", notes = "根据SalesReportQueryReqDto查询条件查询销量预测提报数据，filter=SalesReportReqDto")
    RestResponse<PageInfo<SalesReportRespDto>> queryPageByDto(@ModelAttribute SalesReportQueryReqDto salesReportQueryReqDto,
                                                              @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                              @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    /**
     * Puts the warehouse id in the path and sends the month as the reportMonth query parameter.
     * The month is a plain String with no format check on this side, and a single
     * SalesReportRespDto comes back.
     */
    @GetMapping(value = "/historyData/{warehouseId}")
    @ApiOperation(value = "根据提报仓库id跟提报月份查询上个月的提报数据进行填充", notes = "根据提报仓库id跟提报月份查询上个月的提报数据进行填充")
    RestResponse<SalesReportRespDto> getHistoryData(@PathVariable(value = "warehouseId") Long warehouseId,
                                                    @RequestParam(value = "reportMonth") String reportMonth);

    /**
     * Sends the template id in the path and the file location as the url query parameter of a GET.
     * The location is therefore encoded into the request URL rather than sent in a body, and the
     * parsed data returns as one SalesReportRespDto.
     */
    @GetMapping(value = "/importTemplate/{templateId}")
    @ApiOperation(value = "根据提报模板id解析导入的提报数据", notes = "根据提报模板id解析导入的提报数据")
    RestResponse<SalesReportRespDto> importData(@PathVariable(value = "templateId") Long templateId,
                                                @RequestParam(value = "url") String url);

    /**
     * Uses the same warehouse-in-path shape as getHistoryData, but the query parameter is named
     * month, not reportMonth. The annotation value, not the Java parameter name, decides the key
     * sent on the wire.
     */
    @GetMapping(value = "/summaryData/{warehouseId}")
    @ApiOperation(value = "查看汇总数据", notes = "查看汇总数据")
    RestResponse<SalesReportRespDto> getSummaryData(@PathVariable("warehouseId") Long warehouseId,
                                                    @RequestParam(value = "month") String month);

    /**
     * Both version months are required query parameters, while compareMothA and compareMothB are
     * marked required = false. The keys keep the Moth spelling exactly, so renaming them here
     * would change the query keys the server receives.
     */
    @GetMapping(value = "/comparison/{warehouseId}")
    @ApiOperation(value = "查看销售预测对比数据", notes = "查看销售预测对比数据")
    RestResponse<SalesReportComparisonRespDto> comparison(@PathVariable("warehouseId") Long warehouseId,
                                                          @RequestParam(value = "compareVersionMothA") String compareVersionMothA,
                                                          @RequestParam(value = "compareVersionMothB") String compareVersionMothB,
                                                          @RequestParam(value = "compareMothA", required = false) String compareMothA,
                                                          @RequestParam(value = "compareMothB", required = false) String compareMothB);
    
    /**
     * Takes exactly the same five parameters as comparison, so the two declarations should be
     * changed together. Unlike comparison, it returns a single String inside RestResponse instead
     * of the comparison DTO.
     */
    @GetMapping(value = "/export/{warehouseId}")
    @ApiOperation(value = "导出销售预测对比数据", notes = "导出销售预测对比数据")
    RestResponse<String> export(@PathVariable("warehouseId") Long warehouseId,
                                @RequestParam(value = "compareVersionMothA") String compareVersionMothA,
                                @RequestParam(value = "compareVersionMothB") String compareVersionMothB,
                                @RequestParam(value = "compareMothA", required = false) String compareMothA,
                                @RequestParam(value = "compareMothB", required = false) String compareMothB);
}
