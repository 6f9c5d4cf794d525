package com.brasanor.yundt.cube.center.inventory.share.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.request.RelWarehouseChannelAddListReqDto;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.request.RelWarehouseChannelAddReqDto;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.request.RelWarehouseChannelReqDto;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.response.RelWarehouseChannelRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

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
 * 服务类
 * </p>
 */
@FeignClient(value = "${cis.yundt.cube.center.inventory.share.api.name:cis-yundt-cube-center-inventory-share}", path = "/v1/relWarehouseChannel", url = "${cis.yundt.cube.center.inventory.share.api:}", contextId = "com-brasanor-yundt-cube-center-inventory-share-api-IRelWarehouseChannelApi")
@Api(tags = "服务")
public interface IRelWarehouseChannelApi {

	/**
	 * 新增
	 *
	 * @param reqDto 新增
	 * @return id
	 */
	@PostMapping(value = "", produces = {MediaType.APPLICATION_JSON_VALUE})
	@ApiOperation(value = "新增", notes = "新增")
	RestResponse<Long> addRelWarehouseChannel(@RequestBody RelWarehouseChannelAddReqDto reqDto);

	/**
	 * 批量新增
	 *
	 * @param addListReqDto
	 * @return
	 */
	@PostMapping(value = "/addList", produces = {MediaType.APPLICATION_JSON_VALUE})
	@ApiOperation(value = "批量新增", notes = "批量新增")
	RestResponse<Void> addRelWarehouseChannelList(@RequestBody RelWarehouseChannelAddListReqDto addListReqDto);

	/**
	 * 修改
	 *
	 * @param reqDto
	 * @return
	 */
	@PutMapping(value = "", produces = {MediaType.APPLICATION_JSON_VALUE})
	@ApiOperation(value = "修改", notes = "修改")
	RestResponse<Void> modifyRelWarehouseChannel(@RequestBody RelWarehouseChannelReqDto reqDto);

	/**
	 * 删除
	 *
	 * @param id
	 * @return 删除状态
	 */
	@DeleteMapping(value = "/{ids}", produces = {MediaType.APPLICATION_JSON_VALUE})
	@ApiOperation(value = "删除", notes = "删除")
	RestResponse<Void> removeRelWarehouseChannel(@PathVariable("ids") String id);

	/**
	 * 根据id查询
	 *
	 * @param id
	 * @return
	 */
	@GetMapping(value = "/{id}", produces = {MediaType.APPLICATION_JSON_VALUE})
	@ApiOperation(value = "根据id查询", notes = "根据id查询")
	RestResponse<RelWarehouseChannelRespDto> queryById(@PathVariable("id") Long id);

	/**
	 * 根据渠道仓id查询关联渠道
	 *
	 * @param channelWarehouseId 渠道仓id
	 * @return
	 */
	@GetMapping(value = "/queryByList", produces = {MediaType.APPLICATION_JSON_VALUE})
	@ApiOperation(value = "根据渠道惨id查询关联渠道", notes = "根据渠道惨id查询关联渠道")
	RestResponse<List<RelWarehouseChannelRespDto>> queryByList(@RequestParam("channelWarehouseId") Long channelWarehouseId);


	/**
	 * 分页数据
	 *
	 * @param channelWarehouseId 渠道仓id
	 * @param pageNum  页
	 * @param pageSize 条
	 * @return 根据channelWarehouseId查询的分页数据
	 */
	@GetMapping(value = "/page", produces = {MediaType.APPLICATION_JSON_VALUE})
	@ApiOperation(value = "分页数据", notes = "根据filter查询条件查询数据，filter=RelWarehouseChannelReqDto")
	RestResponse<PageInfo<RelWarehouseChannelRespDto>> queryByPage(@RequestParam("channelWarehouseId")Long channelWarehouseId, @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum, @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize);
}
