/*
 * Declares the Feign client for reading logistics info records under /v1/logistics/info. A GET by
 * id returns one record, and a POST with a list of CSP numbers returns the matching records in one
 * call. The paged GET takes its criteria as a single filter string, which the operation notes
 * describe as a CsLogisticsInfoReqDto. It also takes pageNum and pageSize, defaulting to page 1
 * with 10 rows.
 */
package com.brasanor.yundt.cube.center.inventory.api.cs.inventory;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.inventory.CsLogisticsInfoRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * This contextId is distinct from the logistics write client, which uses the same service and
 * path. That keeps both clients registrable at once, and so one must not be copied onto the other.
 */
@Api(tags = "物流信息表服务")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-inventory-api-query-ICsLogisticsInfoQueryApi", value = "${yundt.cube.center.inventory.api.name:yundt-cube-center-inventory}",
        path = "/v1/logistics/info", url = "${yundt.cube.center.inventory.api:}")
public interface ICsLogisticsInfoQueryApi {

    /**
     * 根据id查询物流信息表
     *
     * @param id 主键id
     * @return 单个数据集
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询物流信息表", notes = "根据id查询物流信息表")
    RestResponse<CsLogisticsInfoRespDto> queryById(@PathVariable("id") Long id);

    /**
     * 根据CSP单号批量查询物流信息
     *
     * @param cspNos 物流信息CSP单号集合
     * @return 数据列表
     */
    @PostMapping(value = "/queryByCspNos")
    @ApiOperation(value = "根据CSP单号批量查询物流信息", notes = "根据CSP单号批量查询物流信息")
    RestResponse<List<CsLogisticsInfoRespDto>> queryByCspNos(@RequestBody List<String> cspNos);

    /**
     * 分页查询
     *
     * @param filter   查询条件
     * @param pageNum  当前页
     * @param pageSize 每页数量
     * @return 数据列表
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "物流信息表分页数据", notes = "根据filter查询条件查询物流信息表数据，filter=CsLogisticsInfoReqDto")
    RestResponse<PageInfo<CsLogisticsInfoRespDto>> queryByPage(@RequestParam("filter") String filter,
                                                               @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                               @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);

}
