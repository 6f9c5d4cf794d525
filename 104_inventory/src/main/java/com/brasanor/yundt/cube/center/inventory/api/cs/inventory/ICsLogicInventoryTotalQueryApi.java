/*
 * Declares the Feign client for read queries on aggregated (total) logical-warehouse inventory
 * under /v1/csLogicInventoryTotal. It offers lookup by id, batch lookup by warehouse, paged
 * queries, list-based queries, and a map grouped by warehouse code. It also queries supply
 * inventory by warehouse codes, and triggers queryAndSendChangeLog, which returns nothing.
 * Parameters travel in different ways: most criteria are JSON bodies. In
 * queryLogicSupplyInventorys the warehouse codes are the body, but the optional cargo codes go as
 * a query parameter, and when they are omitted the server receives no cargo filter value. For
 * queryByLogicWarehouseCodePage, paging also rides on query parameters, so a call without them
 * asks for page 1 with 10 rows. Each result is wrapped in RestResponse around a single DTO, list,
 * map or pagehelper PageInfo.
 */
package com.brasanor.yundt.cube.center.inventory.api.cs.inventory;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsInventoryPageQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsInventoryTotalQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsLogicInventoryTotalBatchQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsLogicInventoryTotalQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.inventory.CsLogicInventoryTotalRespDto;
import com.github.pagehelper.PageInfo;
import com.ralrorix.dg.base.center.inventory.dto.domain.LogicSupplyInventoryVo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;
import java.util.Map;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>逻辑仓货品库存表服务</p>
 */
@Api(tags = "CsLogicInventoryTotal接口")
@FeignClient(value = "${yundt.cube.center.inventory.api.name:yundt-cube-center-inventory}", path = "/v1/csLogicInventoryTotal", url =
        "${yundt.cube.center.inventory.api:}")
public interface ICsLogicInventoryTotalQueryApi {

    /**
     * 根据id查询信息
     *
     * @param id 主键id
     * @return CsLogicInventoryTotalRespDto 单个数据集
     */
    @GetMapping(value = "/{id}/queryByPrimaryKey", produces = {"application/json"})
    @ApiOperation(value = "根据id查询信息", notes = "根据id查询信息")
    RestResponse<CsLogicInventoryTotalRespDto> queryByPrimaryKey(@PathVariable(value = "id") Long id);


    /**
     * 批量查询指定仓库货品（总）库存
     *
     * @param csLogicInventoryTotalBatchQueryDto 查询条件
     * @return 货品库存列表
     */
    @PostMapping(value = "/query/warehouse/totalInventory", produces = {"application/json"})
    @ApiOperation(value = "批量查询指定仓库货品（总）库存", notes = "批量查询指定仓库货品（总）库存")
    RestResponse<List<CsLogicInventoryTotalRespDto>> queryWarehouseInventory(@RequestBody CsLogicInventoryTotalBatchQueryDto csLogicInventoryTotalBatchQueryDto);


    /**
     * 分页查询总库存商品
     *
     * @param csInventoryTotalQueryReqDto 查询条件
     * @return 信息
     */
    @PostMapping(value = "/page")
    @ApiOperation(value = "分页查询总库存商品", notes = "分页查询总库存商品")
    RestResponse<PageInfo<CsLogicInventoryTotalRespDto>> queryByLogicWarehouseCodePage(@RequestBody CsInventoryTotalQueryReqDto csInventoryTotalQueryReqDto,
                                                                                       @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                                       @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    /**
     * 分页查询可用库存大于0
     *
     * @param csLogicInventoryTotalQueryDto 查询条件
     * @return PageInfo<CsLogicInventoryTotalRespDto> 数据列表
     */
    @PostMapping(value = "/page/availableGtZero", produces = {"application/json"})
    @ApiOperation(value = "分页查询可用库存大于0", notes = "分页查询可用库存大于0")
    RestResponse<PageInfo<CsLogicInventoryTotalRespDto>> queryAvailableGtZeroByPage(@Validated @RequestBody CsLogicInventoryTotalQueryDto csLogicInventoryTotalQueryDto);


    /**
     * 根据集合查询
     *
     * @param csLogicInventoryTotalQueryDtos 查询条件
     * @return 信息
     */
    @PostMapping(value = "/queryByList", produces = {"application/json"})
    @ApiOperation(value = "根据集合查询", notes = "根据集合查询")
    RestResponse<List<CsLogicInventoryTotalRespDto>> queryByList(@Validated @RequestBody List<CsLogicInventoryTotalQueryDto> csLogicInventoryTotalQueryDtos);

    /**
     * 根据集合查询Map（key-仓库编码，value-仓库对应库存信息）
     *
     * @param csLogicInventoryTotalQueryDtos 查询条件
     * @return 信息
     */
    @PostMapping(value = "/queryMapByList", produces = {"application/json"})
    @ApiOperation(value = "根据集合查询Map（key-仓库编码，value-仓库对应库存信息）", notes = "根据集合查询Map（key-仓库编码，value-仓库对应库存信息）")
    RestResponse<Map<String, List<CsLogicInventoryTotalRespDto>>> queryMapByList(@Validated @RequestBody List<CsLogicInventoryTotalQueryDto> csLogicInventoryTotalQueryDtos);

    /**
     * 查询重新供货
     *
     * @param csInventoryTotalQueryReqDto 查询条件
     * @return 信息
     */
    @PostMapping(value = "/queryAndSendChangeLog", produces = {"application/json"})
    @ApiOperation(value = "查询重新供货", notes = "查询重新供货")
    RestResponse<Void> queryAndSendChangeLog(@RequestBody CsInventoryTotalQueryReqDto csInventoryTotalQueryReqDto);


    /**
     * 根据仓库编码，货品编码查询供货库存
     *
     * @param warehouseCodes 查询条件
     * @param cargoCodes     查询条件
     * @return 集合
     */
    @PostMapping(value = "/queryLogicSupplyInventorys", produces = {"application/json"})
    @ApiOperation(value = "根据仓库编码，货品编码查询供货库存", notes = "根据仓库编码，货品编码查询供货库存")
    RestResponse<List<LogicSupplyInventoryVo>> queryLogicSupplyInventorys(@RequestBody List<String> warehouseCodes, @RequestParam(name = "cargoCodes", required = false) List<String> cargoCodes);


    /**
     * 根据仓库编码查询供货库存
     *
     * @param warehouseCodes 查询条件
     * @return 集合
     */
    @PostMapping(value = "/queryLogicSupplyInventory", produces = {"application/json"})
    @ApiOperation(value = "根据仓库编码查询供货库存", notes = "根据仓库编码查询供货库存")
    RestResponse<List<LogicSupplyInventoryVo>> queryLogicSupplyInventory(@RequestBody List<String> warehouseCodes);


    /**
     * 根据查询参数查询
     *
     * @param csLogicInventoryTotalQueryDto 查询信息
     * @return List<CsLogicInventoryTotalRespDto> 数据列表
     */
    @PostMapping(value = "/queryListByParam", produces = {"application/json"})
    @ApiOperation(value = "根据查询参数查询", notes = "根据查询参数查询")
    RestResponse<List<CsLogicInventoryTotalRespDto>> queryListByParam(@Validated @RequestBody CsLogicInventoryTotalQueryDto csLogicInventoryTotalQueryDto);

    /**
     * Paged counterpart of queryWarehouseInventory, returning a PageInfo, which carries one page
     * of rows plus paging totals, instead of a full list. Unlike queryByLogicWarehouseCodePage,
     * this method takes no pageNum or pageSize query parameters, so the default of page 1 and 10
     * rows does not apply here. Whatever paging the server uses must come from the
     * CsInventoryPageQueryReqDto body. The body carries no validation annotation, so no constraint
     * checking is requested for it.
     */
    @PostMapping(value = "/query/warehouse/totalInventoryPage", produces = {"application/json"})
    @ApiOperation(value = "分页查询指定仓库货品（总）库存", notes = "分页查询指定仓库货品（总）库存")
    RestResponse<PageInfo<CsLogicInventoryTotalRespDto>> queryWarehouseInventoryPageInfo(@RequestBody CsInventoryPageQueryReqDto reqDto);

}
