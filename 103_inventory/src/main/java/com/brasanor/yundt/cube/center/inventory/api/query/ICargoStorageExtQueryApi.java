/*
 * Declares a Feign client for cargo stock under /v1/cargo/storage/ext. It covers stock lookups,
 * paged and export queries, monthly supply-and-marketing statistics, inventory-age reporting and a
 * mock outbound-order message call. The filtered GET calls mark their request objects with
 * @SpringQueryMap, so each object's fields are flattened into query parameters. Every method
 * except queryByList wraps its result in RestResponse.
 */
package com.brasanor.yundt.cube.center.inventory.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.connector.core.api.dto.request.OutBandOrderCreateDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.CargoQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.CargoStorageStockExtQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.CargoStorageExtRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.InventoryAgingReportRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.SupplyMarketingDataRespVo;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 货品库存服务
 * </p>
 *

 */
@Api(tags = "货品库存服务")
@FeignClient(name = "${mj.center.inventory.name:yundt-cube-center-inventory}",
        path = "/v1/cargo/storage/ext",
        url = "${brasanor.yundt.cube.center.inventory:}",
        contextId = "com-mj-center-inventory-api-query-ICargoStorageExtQueryApi")
public interface ICargoStorageExtQueryApi {

    /**
     * Fetches one stock record by its primary key.
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询货品库存", notes = "根据id查询货品库存")
    RestResponse<CargoStorageExtRespDto> queryById(@PathVariable(value = "id") Long id);


    /**
     * The query object is validated and its fields become query parameters. Any paging has to ride
     * inside it, as there are no separate page arguments.
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "货品库存分页数据", notes = "根据filter查询条件查询货品库存数据，filter=CargoStorageExtReqDto")
    RestResponse<PageInfo<CargoStorageExtRespDto>> queryByPage(@SpringQueryMap @ModelAttribute @Validated CargoStorageStockExtQueryReqDto queryReqDto);

    @GetMapping(value = "/queryCargoInventory")
    @ApiOperation(value = "查询货品库存", notes = "查询货品库存")
    RestResponse<List<CargoStorageExtRespDto>> queryCargoInventory(@SpringQueryMap CargoQueryReqDto queryReqDto);

    /**
     * Takes the same validated filter as queryByPage but returns the bare list without a
     * RestResponse wrapper, so callers get no response code or message to check.
     */
    @GetMapping(value = "/warehouseExport")
    @ApiOperation(value = "库存查询导出列表数据", notes = "库存查询导出列表数据，filter=queryReqDto")
    List<CargoStorageExtRespDto> queryByList(@SpringQueryMap @ModelAttribute @Validated CargoStorageStockExtQueryReqDto queryReqDto);

    /**
     * startMoth and endMoth are required strings passed through as given, while warehouseId is
     * optional and may be left null.
     */
    @GetMapping(value = "/querySupplyMarketing")
    @ApiOperation(value = "供销数据统计列表", notes = "供销数据统计列表")
    RestResponse<List<SupplyMarketingDataRespVo>> querySupplyMarketing(@RequestParam(value = "warehouseId", required = false) Long warehouseId,
                                                       @RequestParam(value = "startMoth") String startMoth,
                                                       @RequestParam(value = "endMoth") String endMoth);

    /**
     * Takes the same three parameters as querySupplyMarketing but returns a String instead of the
     * statistic rows.
     */
    @GetMapping(value = "/querySupplyMarketing/export")
    @ApiOperation(value = "供销数据统计导出", notes = "供销数据统计导出")
    RestResponse<String> export(@RequestParam(value = "warehouseId", required = false) Long warehouseId,
                                @RequestParam(value = "startMoth") String startMoth,
                                @RequestParam(value = "endMoth") String endMoth);

    /**
     * channel is optional, and pageNum and pageSize default to 1 and 10, so a call with no
     * arguments asks for the first ten rows.
     */
    @GetMapping(value = "/inventoryAgingReport")
    @ApiOperation(value = "仓库库龄数据", notes = "仓库库龄数据")
    RestResponse<PageInfo<InventoryAgingReportRespDto>> queryByInventoryAgingReport(@RequestParam(value = "channel" , required = false) String channel,
                                                                                    @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                                    @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    /**
     * Sends the given outbound orders as a JSON array body via PUT. Its operation text marks it as
     * a mock that pushes them as queue messages toward order handling.
     */
    @PutMapping(value = "/mockSendMQ")
    @ApiOperation(value = "mock出库单发送mq到订单", notes = "mock出库单发送mq到订单")
    RestResponse<String> mockSendMQ(@RequestBody List<OutBandOrderCreateDto> orders);
}
