/*
 * Declares a Feign client for the preemption-record table under /v1/csInventoryPreemption. It
 * offers create, update, delete and get-by-id, plus queries for records of stock-shortage
 * preemptions. Ids returned by add are the keys the update, delete and queryByPrimaryKey paths
 * expect.
 */
package com.brasanor.yundt.cube.center.inventory.api.cs.inventory;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsInventoryPreemptionAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsInventoryPreemptionQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsInventoryPreemptionUpdateReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.inventory.CsInventoryPreemptionRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * <p>
 * 库存预占表 服务类
 * </p>
 *
 */
@FeignClient(name = "${yundt.cube.center.inventory.api.name:yundt-cube-center-inventory}", path = "/v1/csInventoryPreemption", url = "${yundt.cube.center.inventory.api:}")
@Api(tags = "CsInventoryPreemption接口")
public interface ICsInventoryPreemptionApi {

	/**
	 * Posts to the bare class path and returns the new record's Long id.
	 */
	@ApiOperation(value = "添加", notes = "添加")
	@PostMapping(value = "", produces = "application/json")
	RestResponse<Long> add(@Validated @RequestBody CsInventoryPreemptionAddReqDto addDto);

	/**
	 * The id comes from the path and the changed fields from the validated body.
	 */
	@ApiOperation(value = "修改", notes = "修改")
	@PostMapping(value = "/{id}/update", produces = "application/json")
	RestResponse<Void> update(@PathVariable(name = "id") Long id,
			@Validated @RequestBody CsInventoryPreemptionUpdateReqDto dto);

	/**
	 * Deletion goes through a POST to /{id}/delete rather than an HTTP DELETE.
	 */
	@ApiOperation(value = "删除", notes = "删除")
	@PostMapping(value = "/{id}/delete", produces = "application/json")
	RestResponse<Void> delete(@PathVariable(name = "id") Long id);


	/**
	 * Only this method uses GET; it returns the single record for the id.
	 */
	@ApiOperation(value = "根据id查询信息", notes = "根据id查询信息")
	@GetMapping(value = "/{id}/queryByPrimaryKey", produces = {"application/json"})
	RestResponse<CsInventoryPreemptionRespDto> queryByPrimaryKey(@PathVariable(name = "id") Long id);

	/**
	 * A POST whose only input is sourceNo in the path, with no body. It returns the number of
	 * shortage preemption records for that source.
	 */
	@ApiOperation(value = "查询缺货预占记录数量", notes = "查询缺货预占记录数量")
	@PostMapping(value = "/searchCountForLessNum/{sourceNo}",produces = {"application/json"})
	RestResponse<Integer> searchCountForLessNum(@PathVariable("sourceNo") String sourceNo);


	@ApiOperation(value = "查询缺货预占记录", notes = "查询缺货预占记录")
	@PostMapping(value = "/queryList",produces = {"application/json"})
	RestResponse<List<CsInventoryPreemptionRespDto>> queryList(@RequestBody CsInventoryPreemptionQueryDto reqDto);

}
