package com.brasanor.yundt.cube.center.inventory.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.response.SalesReportDetailRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 
* <p>
* 销量预测提报明细查询接口
*
* </p>
 */
@Api(tags = "销量预测提报明细服务")
@FeignClient(name = "${mj.center.inventory.name:yundt-cube-center-inventory}", path = "/v1/salesReportDetail", url = "${brasanor.yundt.cube.center.inventory:}", contextId = "com-mj-center-inventory-api-query-ISalesReportDetailQueryApi")
public interface ISalesReportDetailQueryApi {

    /**
     *根据id查询销量预测提报明细
     *
     * @param id 单据Id
     * @return salesReportDetailRespDto
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询销量预测提报明细", notes = "根据id查询销量预测提报明细")
    RestResponse<SalesReportDetailRespDto> queryById(@PathVariable(value = "id") Long id);

    /**
     *销量预测提报明细分页查询
     *
     * @param filter json 筛选条件
     * @param page current page
     * @param pageSize page size
     * @return pageInfo
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "销量预测提报明细分页数据", notes = "根据filter查询条件查询销量预测提报明细数据，filter=SalesReportDetailReqDto")
    RestResponse<PageInfo<SalesReportDetailRespDto>> queryByPage(
            @RequestParam(value = "filter") String filter,
            @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer page,
            @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize);
}
