package com.brasanor.yundt.cube.center.inventory.share.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.request.RelVirtualWarehouseBatchAddReqDto;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.request.RelVirtualWarehouseReqDto;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.response.RelVirtualWarehouseRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 仓库关联关系表 服务类
 * </p>
 *
 */
@FeignClient(value = "${cis.yundt.cube.center.inventory.share.api.name:cis-yundt-cube-center-inventory-share}", path = "/v1/relVirtualWarehouse", url = "${cis.yundt.cube.center.inventory.share.api:}", contextId = "com-brasanor-yundt-cube-center-inventory-share-api-IRelVirtualWarehouseApi")
@Api(tags = "仓库关联关系表服务")
public interface IRelVirtualWarehouseApi {

    /**
     * 新增仓库关联关系表
     *
     * @param reqDto 新增仓库关联关系表
     * @return id
     */
    @PostMapping(value = "", produces = {MediaType.APPLICATION_JSON_VALUE})
    @ApiOperation(value = "新增仓库关联关系表", notes = "新增仓库关联关系表")
    RestResponse<Long> addRelVirtualWarehouse(@RequestBody RelVirtualWarehouseReqDto reqDto);

    /**
     * 批量新增仓库关联关系表
     *
     * @param batchAddReqDto 批量新增信息
     * @return 新增状态
     */
    @PostMapping(value = "/addRelVirtualWarehouseBatch", produces = {MediaType.APPLICATION_JSON_VALUE})
    @ApiOperation(value = "新增仓库关联关系表", notes = "新增仓库关联关系表")
    RestResponse<Void> addRelVirtualWarehouseBatch(@RequestBody RelVirtualWarehouseBatchAddReqDto batchAddReqDto);

    /**
     * 修改仓库关联关系表
     *
     * @param reqDto 修改仓库关联关系表
     * @return 修改状态
     */
    @PutMapping(value = "", produces = {MediaType.APPLICATION_JSON_VALUE})
    @ApiOperation(value = "修改仓库关联关系表", notes = "修改仓库关联关系表")
    RestResponse<Void> modifyRelVirtualWarehouse(@RequestBody RelVirtualWarehouseReqDto reqDto);

    /**
     * 删除仓库关联关系表
     *
     * @param virtualWarehouseId   虚仓id
     * @param channelWarehouseId   渠道仓id
     * @return 删除状态
     */
    @DeleteMapping(value = "/delete", produces = {MediaType.APPLICATION_JSON_VALUE})
    @ApiOperation(value = "删除仓库关联关系表", notes = "删除仓库关联关系表")
    RestResponse<Void> removeRelVirtualWarehouse(@RequestParam String virtualWarehouseId, @RequestParam String channelWarehouseId);


    /**
     * 更新渠道仓关联供货仓 共享比例，优先级
     *
     * @param reqDto 更新渠道仓关联供货仓 共享比例，优先级
     * @return 修改状态
     */
    @PostMapping(value = "/updateChannelWarehouseShareRatio", produces = {MediaType.APPLICATION_JSON_VALUE})
    @ApiOperation(value = "更新渠道仓关联供货仓 共享比例，优先级", notes = "更新渠道仓关联供货仓 共享比例，优先级")
    RestResponse<Void> updateChannelWarehouseShareRatio(@RequestBody RelVirtualWarehouseReqDto reqDto);

    /**
     * 删除渠道仓关联供货仓关系
     *
     * @param reqDto 删除渠道仓关联供货仓关系
     * @return 修改状态
     */
    @PostMapping(value = "/removeChannelWarehouse", produces = {MediaType.APPLICATION_JSON_VALUE})
    @ApiOperation(value = "删除渠道仓关联供货仓关系", notes = "删除渠道仓关联供货仓关系")
    RestResponse<Void> removeChannelWarehouse(@RequestBody RelVirtualWarehouseReqDto reqDto);

    /**
     * 根据id查询仓库关联关系表
     *
     * @param id
     * @return
     */
    @GetMapping(value = "/{id}", produces = {MediaType.APPLICATION_JSON_VALUE})
    @ApiOperation(value = "根据id查询仓库关联关系表", notes = "根据id查询仓库关联关系表")
    RestResponse<RelVirtualWarehouseRespDto> queryById(@PathVariable("id") Long id);


    /**
     * 仓库关联关系表分页数据
     *
     * @param channelWarehouseId 渠道仓id
     * @param pageNum            页
     * @param pageSize           条
     * @return 根据channelWarehouseId查询的仓库关联关系表分页数据
     */
    @GetMapping(value = "/page", produces = {MediaType.APPLICATION_JSON_VALUE})
    @ApiOperation(value = "仓库关联关系表分页数据", notes = "根据channelWarehouseId查询仓库关联关系表数据")
    RestResponse<PageInfo<RelVirtualWarehouseRespDto>> queryByPage(@RequestParam(value = "channelWarehouseId") Long channelWarehouseId,
                                                                   @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                   @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize);
}
