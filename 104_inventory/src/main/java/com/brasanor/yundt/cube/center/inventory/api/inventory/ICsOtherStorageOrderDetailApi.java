package com.brasanor.yundt.cube.center.inventory.api.inventory;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.CsOtherStorageOrderDetailReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.resp.CsOtherStorageOrderDetailRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 其他出入库单明细 服务类
 * </p>
 */
@FeignClient(name = "${yundt.cube.center.inventory.api.name:yundt-cube-center-inventory}", path = "/v1/other/storage/order/detail", url = "${yundt.cube.center.inventory.api:}",contextId = "com-brasanor-yundt-cube-center-inventory-api-ICsOtherStorageOrderDetailApi")
@Api(tags = "其他出入库单明细服务")
public interface ICsOtherStorageOrderDetailApi {

	/**
	 * 新增其他出入库单明细
	 *
	 * @param csOtherStorageOrderDetailReqDto 其他出入库单明细实体
	 * @return 新增记录的id
	 */
	@PostMapping
	@ApiOperation(value = "新增其他出入库单明细", notes = "新增其他出入库单明细")
	RestResponse<Long> addCsOtherStorageOrderDetail(@RequestBody CsOtherStorageOrderDetailReqDto csOtherStorageOrderDetailReqDto);

	/**
	 * 修改其他出入库单明细
	 *
	 * @param csOtherStorageOrderDetailReqDto 其他出入库单明细实体
	 * @return 操作是否成功标识
	 */
	@PutMapping
	@ApiOperation(value = "修改其他出入库单明细", notes = "修改其他出入库单明细")
	RestResponse<Void> modifyCsOtherStorageOrderDetail(@RequestBody CsOtherStorageOrderDetailReqDto csOtherStorageOrderDetailReqDto);

	/**
	 * 删除其他出入库单明细
	 *
	 * @param ids 实体id字符串，使用逗号分隔
	 * @param instanceId 实例id
	 * @return 操作是否成功标识
	 */
	@DeleteMapping(value = {"/{ids}"})
	@ApiOperation(value = "删除其他出入库单明细", notes = "删除其他出入库单明细")
	RestResponse<Void> removeCsOtherStorageOrderDetail(@PathVariable("ids") String ids,@RequestParam("instanceId")Long instanceId);

	/**
	 * 根据id查询其他出入库单明细
	 *
	 * @param id ID
	 * @return CsOtherStorageOrderDetailRespDto 其他出入库单明细实体
	 */
	@GetMapping(value = "/{id}")
	@ApiOperation(value = "根据id查询其他出入库单明细", notes = "根据id查询其他出入库单明细")
	RestResponse<CsOtherStorageOrderDetailRespDto> queryById(@PathVariable("id") Long id);

	/**
	 * 查询其他出入库单明细列表
	 *
	 * @param pageNum 第几页 默认第一页
	 * @param pageSize 每页记录数 默认10条数据
	 * @param otherOrderNo 其他出入库单号
	 * @return 其他出入库单明细列表
	 */
	@GetMapping(value = "/page/{otherOrderNo}")
	@ApiOperation(value = "其他出入库单明细分页数据", notes = "其他出入库单明细分页数据")
	RestResponse<PageInfo<CsOtherStorageOrderDetailRespDto>> queryByPage(
			@PathVariable(value = "otherOrderNo") String otherOrderNo,
			@RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum,
			@RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize);

	/**
	 * 查询其他出入库单明细列表
	 *
	 * @param otherOrderNo 其他出入库单号
	 * @return 其他出入库单明细列表
	 */
	@GetMapping(value = "/queryListByOtherOrderNo/{otherOrderNo}")
	@ApiOperation(value = "其他出入库单明细不分页数据", notes = "其他出入库单明细不分页数据")
	RestResponse<List<CsOtherStorageOrderDetailRespDto>> queryListByOtherOrderNo(@PathVariable(value = "otherOrderNo") String otherOrderNo);

}
