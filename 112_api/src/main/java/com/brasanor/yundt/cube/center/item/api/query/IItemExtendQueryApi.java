/*
 * Declares a Spring Cloud OpenFeign client that callers inject to reach the item center's
 * item-extend endpoints under /v1/itemExtend. Each method maps to one HTTP call, and its result
 * comes back wrapped in RestResponse. The service name and base url come from properties: the name
 * defaults to yundt-cube-center-item and the url to empty, in which case Feign resolves the target
 * by service name. The methods share no state and need no call order, and @Validated on several
 * request bodies marks them for bean validation.
 */
package com.brasanor.yundt.cube.center.item.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemDataQueryReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemExtendReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemInfoSkuReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.PcpItemQueryDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.ItemBaseUnitQueryRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.ItemDataQueryRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.ItemExtendRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.ItemInfoSkuRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.OmsItemDetailDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.OmsItemRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.http.MediaType;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 商品扩展参数表 查询接口
 * </p>
 *
 */
@Api(tags = "商品扩展参数表服务")
@FeignClient(name = "${yundt.cube.center.item.api.name:yundt-cube-center-item}", path = "/v1/itemExtend", url = "${yundt.cube.center.item.api:}", contextId = "com-yx-tcbj-center-api-query-IItemExtendQueryApi")
public interface IItemExtendQueryApi {

	/**
	 * The id travels as a path segment, so a call with 5 becomes GET /v1/itemExtend/5.
	 */
	@GetMapping(value = "/{id}")
	@ApiOperation(value = "根据id查询商品扩展参数表", notes = "根据id查询商品扩展参数表")
	RestResponse<ItemExtendRespDto> queryById(@PathVariable("id") Long id);

	/**
	 * The filter is sent as a JSON body, and the result is a plain list with no paging, unlike the
	 * two queryByPage overloads below.
	 */
	@PostMapping(value = "/queryParam")
	@ApiOperation(value = "商品扩展参数表数据", notes = "根据filter查询条件查询商品扩展参数表数据，filter=ItemExtendReqDto")
	RestResponse<List<ItemExtendRespDto>> queryParam(@RequestBody ItemExtendReqDto queryDto);

	/**
	 * This shares the /page path with the POST overload below, and Spring tells the two apart by
	 * HTTP method. The filter travels as a query-string String rather than a DTO, so the caller
	 * serializes ItemExtendReqDto itself, as the notes say. When pageNum and pageSize are omitted
	 * they default to 1 and 10, so a call with only a filter asks for page 1 with 10 rows.
	 */
	@GetMapping(value = "/page")
	@ApiOperation(value = "商品扩展参数表分页数据", notes = "根据filter查询条件查询商品扩展参数表数据，filter=ItemExtendReqDto")
	RestResponse<PageInfo<ItemExtendRespDto>> queryByPage(@RequestParam("filter") String queryDto,
			@RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
			@RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);

	/**
	 * 分页查询
	 * @param queryDto
	 * @return
	 */
	@PostMapping(value = "/page", produces = MediaType.APPLICATION_JSON_VALUE)
	@ApiOperation(value = "分页查询", notes = "分页查询")
	RestResponse<PageInfo<OmsItemRespDto>> queryByPage(@Validated @RequestBody PcpItemQueryDto queryDto);

	/**
	 * 根据id查询SPU/SKU商品详情
	 * @param id
	 * @return
	 */
	@GetMapping(value = "/detail/{id}")
	@ApiOperation(value = "根据id查询商品参数表", notes = "根据id查询商品参数表")
	RestResponse<OmsItemDetailDto> queryItemDetailById(@PathVariable("id") Long id);

	/**
	 * 根据queryReqDto查询SPU/SKU商品详情信息
	 * @param queryReqDto
	 * @return
	 */
	@PostMapping("/queryItemDetailByCode")
	@ApiOperation(value = "根据queryReqDto查询商品参数表", notes = "根据queryReqDto查询商品参数表")
	RestResponse<List<OmsItemDetailDto>> queryItemDetailByCode(@Validated @RequestBody ItemDataQueryReqDto queryReqDto);

	/**
	 * 商品查询
	 * @param queryReqDto
	 * @return
	 */
	@PostMapping(value = "/queryItemData", produces = MediaType.APPLICATION_JSON_VALUE)
	@ApiOperation(value = "查询商品", notes = "查询商品")
	RestResponse<List<ItemDataQueryRespDto>> queryItemData(@Validated @RequestBody ItemDataQueryReqDto queryReqDto);

	/**
	 * 根据商品编码查询基本计量单位
	 * @param queryReqDto
	 * @return
	 */
	@PostMapping(value = "/queryBaseUnitByLongCodes", produces = MediaType.APPLICATION_JSON_VALUE)
	@ApiOperation(value = "queryBaseUnitByLongCodes", notes = "批量查询商品基本单位")
	RestResponse<List<ItemBaseUnitQueryRespDto>> queryBaseUnitByLongCodes(@RequestBody ItemDataQueryReqDto queryReqDto);

	/**
	 * 查询商品规格
	 * @param reqDto
	 * @return
	 */
	@PostMapping(value = "/queryItemSkuByCode", produces = MediaType.APPLICATION_JSON_VALUE)
	@ApiOperation(value = "查询商品规格", notes = "查询商品规格")
	RestResponse<ItemInfoSkuRespDto> queryItemSkuByCode(@Validated @RequestBody ItemInfoSkuReqDto reqDto);

	/**
	 * The body is a bare JSON array of item codes. The method name differs from the
	 * /queryItemDataByItemCodes path, so search by path when tracing the server handler. The
	 * result reuses ItemDataQueryRespDto, the same type that queryItemData returns.
	 */
	@PostMapping(value = "/queryItemDataByItemCodes", produces = MediaType.APPLICATION_JSON_VALUE)
	@ApiOperation(value = "查询商品-报表", notes = "查询商品-报表")
	RestResponse<List<ItemDataQueryRespDto>> querySimpleItemDataForReportByItemCodes(@Validated @RequestBody List<String> itemCodes);

}
