/*
 * Declares the Feign client for channel-warehouse records under /v1/channelWarehouse. It covers
 * create, update by id or by warehouse code, delete, and lookups by id, channel code, warehouse
 * code or sets of codes. It also offers availability checks, paged listings, and a rebuild of
 * shared-side stock. It uses the same service-name and url properties as the other inventory
 * clients, with its own contextId. Writes and set-based queries go out as POST, while single
 * lookups and checks use GET with path or query values.
 */
package com.brasanor.yundt.cube.center.inventory.share.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.request.ChannelWarehouseAddReqDto;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.request.ChannelWarehouseQueryDto;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.request.ChannelWarehouseUpdateReqDto;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.request.WarehouseRelationReqDto;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.response.ChannelWarehousePageRespDto;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.response.ChannelWarehouseRespDto;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.response.WarehouseRelationRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 *
 * <p>Title:IChannelWarehouseApi.java<／p>
 * <p>Description:Remote Interface<／p>
 */
@FeignClient(value = "${cis.yundt.cube.center.inventory.share.api.name:cis-yundt-cube-center-inventory-share}",
        url = "${cis.yundt.cube.center.inventory.share.api:}",
        path = "/v1/channelWarehouse",
        contextId = "com-brasanor-yundt-cube-center-inventory-share-api-IChannelWarehouseApi")
@Api(tags = "渠道仓服务")
public interface IChannelWarehouseApi {

    /**
     * 添加实体
     *
     * @param dto 实体dto
     */
    @PostMapping(value = "", produces = "application/json")
    @ApiOperation(value = "添加", notes = "添加")
    RestResponse<Long> add(@Validated @RequestBody ChannelWarehouseAddReqDto dto);

    /**
     * 根据主键id 修改实体
     *
     * @param dto 实体dto
     */
    @PostMapping(value = "/{id}/update", produces = "application/json")
    @ApiOperation(value = "修改", notes = "修改")
    RestResponse<Void> update(@PathVariable("id") Long id, @Validated @RequestBody ChannelWarehouseUpdateReqDto dto);

    /**
     * 根据仓库编码 修改实体
     *
     * @param warehouseCode 仓库编码
     * @param dto           实体dto
     */
    @PostMapping(value = "/{warehouseCode}/updateByWarehouseCode", produces = "application/json")
    @ApiOperation(value = "修改", notes = "修改")
    RestResponse<Void> updateByWarehouseCode(@PathVariable("warehouseCode") String warehouseCode, @Validated @RequestBody ChannelWarehouseUpdateReqDto dto);

    /**
     * 根据主键id 删除
     *
     * @param id 主键id
     */
    @PostMapping(value = "/{id}/delete", produces = "application/json")
    @ApiOperation(value = "删除", notes = "删除")
    RestResponse<Void> delete(@PathVariable("id") Long id);

    /**
     * A POST that carries the warehouse code as a query parameter and sends no body. For example,
     * POST /v1/channelWarehouse/rebuildShareInventory?warehouseCode=W1.
     */
    @PostMapping(value = "/rebuildShareInventory",
            produces = "application/json")
    @ApiOperation(value = "根据渠道仓编码重新构建共享边库存", notes = "根据渠道仓编码重新构建共享边库存")
    RestResponse<Void> rebuildShareInventory(@RequestParam("warehouseCode") String warehouseCode);

    /**
     * The id comes before a literal segment, so /5/queryByPrimaryKey, /5/update and /5/delete stay
     * separate routes for the same record.
     */
    @GetMapping(value = "/{id}/queryByPrimaryKey",
            produces = "application/json")
    @ApiOperation(value = "根据id查询信息", notes = "根据id查询信息")
    RestResponse<ChannelWarehouseRespDto> queryByPrimaryKey(@PathVariable("id") Long id);

    /**
     * Looks up by channel code and returns a single record, not a list.
     */
    @GetMapping(value = "/queryByChannelCode",
            produces = "application/json")
    @ApiOperation(value = "根据channelCode查询渠道仓信息", notes = "根据channelCode查询渠道仓信息")
    RestResponse<ChannelWarehouseRespDto> queryByChannelCode(@RequestParam("channelCode") String channelCode);

    /**
     * Returns the same response type as queryByPrimaryKey, but keyed by the warehouse code in the
     * path instead of the numeric id.
     */
    @GetMapping(value = "/{warehouseCode}/queryByWarehouseCode", produces = "application/json")
    @ApiOperation(value = "根据仓库编码查询详情", notes = "根据仓库编码查询详情")
    RestResponse<ChannelWarehouseRespDto> queryByWarehouseCode(@PathVariable("warehouseCode") String warehouseCode);

    /**
     * Returns only a Boolean, per its label whether the code is available. Callers can use it to
     * test a code before add or updateByWarehouseCode.
     */
    @GetMapping(value = "/checkWarehouseCode", produces = "application/json")
    @ApiOperation(value = "确定仓库编码是否可用", notes = "确定仓库编码是否可用")
    RestResponse<Boolean> checkWarehouseCode(@RequestParam("warehouseCode") String warehouseCode);

    /**
     * Sends a Long under the query name warehouseCode. Per its label, the answer is whether an
     * overall channel warehouse exists.
     */
    @GetMapping(value = "/checkChannelWarehouseOverall", produces = "application/json")
    @ApiOperation(value = "查询是否存在渠道总仓", notes = "查询是否存在渠道总仓")
    RestResponse<Boolean> checkChannelWarehouseOverall(@RequestParam("warehouseCode") Long warehouseCode);

    /**
     * 根据条件分页查询
     *
     * @param queryReqDto 查询条件
     */
    @PostMapping(value = "/page", produces = "application/json")
    @ApiOperation(value = "分页查询", notes = "分页查询")
    RestResponse<PageInfo<ChannelWarehousePageRespDto>> queryByPage(@Validated @RequestBody ChannelWarehouseQueryDto queryReqDto);

    /**
     * Takes a Set, so duplicate codes are gone before sending. Per its label, each returned record
     * also carries the logic warehouses and order channels that can be found for it.
     */
    @PostMapping(value = "/queryByCodes", produces = "application/json")
    @ApiOperation(value = "根据渠道仓编码查询信息 (包含可以查询到的逻辑仓, 订单渠道)", notes = "根据渠道仓编码查询信息 (包含可以查询到的逻辑仓, 订单渠道)")
    RestResponse<List<ChannelWarehouseRespDto>> queryByCodes(@Validated @RequestBody Set<String> channelWarehouseCodes);

    /**
     * Sends a set of logic-warehouse codes as the body. It gets back a map from String to
     * channel-warehouse lists rather than one flat list.
     */
    @PostMapping(value = "/queryByLogicWarehouseCodes", produces = "application/json")
    @ApiOperation(value = "根据逻辑仓编码查询渠道仓列表", notes = "根据逻辑仓编码查询渠道仓列表")
    RestResponse<Map<String, List<ChannelWarehouseRespDto>>> queryByLogicWarehouseCodes(@RequestBody Set<String> logicWarehouseCodes);

    @PostMapping(value = "/queryWarehouseRelation", produces = "application/json")
    @ApiOperation(value = "分页查询仓库关系", notes = "分页查询仓库关系")
    RestResponse<PageInfo<WarehouseRelationRespDto>> queryWarehouseRelation(@RequestBody WarehouseRelationReqDto queryDto);

}
