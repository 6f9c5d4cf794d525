/*
 * Declares a Spring Cloud OpenFeign client through which other services call the business-type
 * endpoints under /v1/business/type as plain Java methods. Each call becomes one HTTP request, and
 * its result comes back wrapped in RestResponse. The target service name comes from
 * yundt.cube.center.inventory.api.name, which defaults to yundt-cube-center-inventory, and
 * yundt.cube.center.inventory.api supplies an optional fixed base URL that is empty by default.
 * Writes send the request DTO as the body, deletes pass ids as one comma-separated path segment,
 * and the paged query takes its filter as a string query parameter, with pageNum and pageSize
 * defaulting to 1 and 10. The interface holds no state, so its calls need no fixed order.
 */
package com.brasanor.yundt.cube.center.inventory.api.inventory;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.CsBusinessTypeReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.resp.CsBusinessTypeRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;
import java.util.Map;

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
 * 业务类型表 服务类
 * </p>
 */
@FeignClient(name = "${yundt.cube.center.inventory.api.name:yundt-cube-center-inventory}", path = "/v1/business/type", url = "${yundt.cube.center.inventory.api:}",contextId = "com-brasanor-yundt-cube-center-inventory-api-ICsBusinessTypeApi")
@Api(tags = "业务类型表服务")
public interface ICsBusinessTypeApi {

	/**
	 * 新增业务类型表
	 *
	 * @param csBusinessTypeReqDto 业务类型表实体
	 * @return 新增记录的id
	 */
	@PostMapping
	@ApiOperation(value = "新增业务类型表", notes = "新增业务类型表")
	RestResponse<Long> addCsBusinessType(@RequestBody CsBusinessTypeReqDto csBusinessTypeReqDto);

	/**
	 * 修改业务类型表
	 *
	 * @param csBusinessTypeReqDto 业务类型表实体
	 * @return 操作是否成功标识
	 */
	@PutMapping(value = "/modifyCsBusinessType")
	@ApiOperation(value = "修改业务类型表", notes = "修改业务类型表")
	RestResponse<Void> modifyCsBusinessType(@RequestBody CsBusinessTypeReqDto csBusinessTypeReqDto);

	/**
	 * 删除业务类型表
	 *
	 * @param ids 实体id字符串，使用逗号分隔
	 * @return 操作是否成功标识
	 */
	@DeleteMapping(value = {"/{ids}"})
	@ApiOperation(value = "删除业务类型表", notes = "删除业务类型表")
	RestResponse<Void> removeCsBusinessType(@PathVariable("ids") String ids);


	/**
	 * 编辑业务类型状态
	 */
	@PutMapping(value = "/modifyCsBusinessTypeStatus")
	@ApiOperation(value = "编辑业务类型状态", notes = "编辑业务类型状态")
	RestResponse<Void> modifyCsBusinessTypeStatus(@RequestBody CsBusinessTypeReqDto csBusinessTypeReqDto);

	/**
	 * 根据id查询业务类型表
	 *
	 * @param id ID
	 * @return CsBusinessTypeRespDto 业务类型表实体
	 */
	@GetMapping(value = "/{id}")
	@ApiOperation(value = "根据id查询业务类型表", notes = "根据id查询业务类型表")
	RestResponse<CsBusinessTypeRespDto> queryById(@PathVariable("id") Long id);

	/**
	 * 查询业务类型表列表
	 *
	 * @param filter 查询条件，CsBusinessTypeReqDto
	 * @param pageNum 第几页 默认第一页
	 * @param pageSize 每页记录数 默认10条数据
	 * @return 业务类型表列表
	 */
	@GetMapping(value = "/page")
	@ApiOperation(value = "业务类型表分页数据", notes = "根据filter查询条件查询业务类型表数据，filter=CsBusinessTypeReqDto")
	RestResponse<PageInfo<CsBusinessTypeRespDto>> queryByPage(
			@RequestParam(value = "filter") String filter,
			@RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum,
			@RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize);

	/**
	 * 根据类型查询业务类型 类型other_out:其他出库 other_in:其他入库
	 *
	 * @param type other_out:其他出库 other_in:其他入库
	 */
	@GetMapping(value = "/queryByType/{type}")
	@ApiOperation(value = "下拉使用 类型 other_out:其他出库 other_in:其他入库 ", notes = "根据类型查询业务类型下拉使用 类型other_out:其他出库 other_in:其他入库")
	RestResponse<Map<Long,String>> queryByType(@PathVariable("type") String type);

	/**
	 * 根据类型查询业务类型 类型other_out:其他出库 other_in:其他入库
	 *
	 * @param type other_out:其他出库 other_in:其他入库
	 */
	@GetMapping(value = "/queryListByType/{type}")
	@ApiOperation(value = "根据类型查询业务类型 类型 other_out:其他出库 other_in:其他入库", notes = "根据类型查询业务类型 类型 other_out:其他出库 other_in:其他入库")
	RestResponse<List<CsBusinessTypeRespDto>> queryListByType(@PathVariable("type") String type);

	/**
	 * Lookup by code shares the GET verb with "/{id}", but "/{id}" matches a single path segment
	 * and this route has two, so a request such as /queryByCode/ABC never reaches the id lookup.
	 * The code travels in the URL path rather than in a body.
	 */
	@GetMapping(value = "/queryByCode/{code}")
	@ApiOperation(value = "根据编码查询业务类型表", notes = "根据编码查询业务类型表")
	RestResponse<CsBusinessTypeRespDto> queryByCode(@PathVariable("code") String code);

	/**
	 * Although it only reads, this lookup uses POST so that the set of ids travels inside the
	 * CsBusinessTypeReqDto body instead of the URL. It answers with a list of response DTOs rather
	 * than the single object that queryById returns.
	 */
	@PostMapping(value = "/queryByIds")
	@ApiOperation(value = "根据id集合查询业务类型表", notes = "根据id集合查询业务类型表")
	RestResponse<List<CsBusinessTypeRespDto>> queryByIds(@RequestBody CsBusinessTypeReqDto csBusinessTypeReqDto);

}
