/*
 * Manages customer delivery-warehouse configuration under /v1/warehouse/config/delivery. Writes go
 * to IWarehouseSupplyRelApi, and lookups by customer and paged searches go to
 * IWarehouseSupplyRelQueryApi. File import goes to IWarehouseSupplyDetailExtService. The first
 * three endpoints return the delegate's RestResponse as is, while the import endpoint wraps the
 * service's plain result in a new RestResponse itself. No request is validated in this controller.
 */
package com.brasanor.yundt.module.inventory.rest.cs.inventory;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.IWarehouseSupplyRelApi;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.WarehouseSupplyRelReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.BizImportRespDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.WarehouseSupplyRelRespDto;
import com.brasanor.yundt.cube.center.inventory.api.query.IWarehouseSupplyRelQueryApi;
import com.brasanor.yundt.module.inventory.biz.service.IWarehouseSupplyDetailExtService;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

@Api(tags = "库存中心：客户发货仓库配置服务")
@RestController
@RequestMapping("/v1/warehouse/config/delivery")
public class WarehouseSupplyDetailRest {

    @Resource
    private IWarehouseSupplyRelApi warehouseSupplyRelApi;
    @Resource
    private IWarehouseSupplyRelQueryApi warehouseSupplyRelQueryApi;
    @Resource
    private IWarehouseSupplyDetailExtService warehouseSupplyDetailService;

    /**
     * 添加发货配置关系
     *
     * @param addReqDto 发货配置请求dto
     * @return {@link RestResponse<Long>}
     */
    @PostMapping("")
    @ApiOperation(value = "添加发货配置关系", notes = "添加发货配置关系")
    public RestResponse<Long> addWarehouseSupplyRel(@RequestBody WarehouseSupplyRelReqDto addReqDto) {
        // The request body is not validated here; the returned Long comes straight from the write
        // API inside its RestResponse.
        return warehouseSupplyRelApi.addWarehouseSupplyRel(addReqDto);
    }

    /**
     * 根据客户ID查询发货配置
     *
     * @param customerId 顾客id
     * @return {@link RestResponse<List<WarehouseSupplyRelRespDto>>}
     */
    @GetMapping("/customerId/{customerId}")
    @ApiOperation(value = "根据客户ID查询发货配置", notes = "根据客户ID查询发货配置")
    public RestResponse<List<WarehouseSupplyRelRespDto>> queryByCustomerId(@PathVariable("customerId") String customerId) {
        // customerId is taken from the path as a String and passed on verbatim, with no blank or
        // format check.
        return warehouseSupplyRelQueryApi.queryByCustomerId(customerId);
    }

    @GetMapping("/queryWarehousePage")
    @ApiOperation(value = "查询发货配置明细", notes = "查询发货配置明细")
    public RestResponse<PageInfo<WarehouseSupplyRelRespDto>> queryWarehousePage(@RequestParam("filter") String filter, @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum, @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize) {
        // filter is required, so omitting it gets a 400 from Spring; pageNum and pageSize fall
        // back to 1 and 10 when absent or empty, e.g. GET /queryWarehousePage?filter=x queries
        // page 1 with 10 rows.
        return warehouseSupplyRelQueryApi.queryWarehousePage(filter, pageNum, pageSize);
    }

    @PostMapping("/importSupplyConfig")
    @ApiOperation(value = "导入分仓发货配置", notes = "导入分仓发货配置")
    RestResponse<BizImportRespDto> importOrder(@RequestParam("file") MultipartFile file) {
        // Unlike the other endpoints, the service returns a bare BizImportRespDto, so it is
        // wrapped here; any exception the service throws propagates out of this method without a
        // RestResponse.
        return new RestResponse<>(warehouseSupplyDetailService.importCusetomerSupplyDetail(file));
    }
}
