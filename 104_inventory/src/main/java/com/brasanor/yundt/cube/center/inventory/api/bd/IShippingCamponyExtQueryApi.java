/*
 * Declares the read-side Feign client for shipping campony records, sharing the write client's
 * service name and path prefix. It fetches one record by id, a paged list filtered by a request
 * DTO, the full carrier list, and the full list of carrier express codes, each wrapped in
 * RestResponse. None of these calls changes server state.
 */
package com.brasanor.yundt.cube.center.inventory.api.bd;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.request.bd.ShippingListReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.bd.ShippingCamponyExtRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

@Api(tags = "物流公司管理服务")
@FeignClient(name = "${yundt.cube.center.inventory.api.name:cis-yundt-cube-center-inventory}", path = "/v1/shipping/campony/ext",url="${yundt.cube.center.inventory.api:}")
public interface IShippingCamponyExtQueryApi {

    /**
     * 根据id查询物流公司管理
     */
	@GetMapping(value = "/{id}")
	@ApiOperation(value="根据id查询物流公司管理", notes="根据id查询物流公司管理")
	RestResponse<ShippingCamponyExtRespDto> queryById(@PathVariable("id") Long id);

    /**
     *承运商列表
     */
	@GetMapping(value = "/page")
	@ApiOperation(value="承运商列表", notes="承运商列表")
	RestResponse<PageInfo<ShippingCamponyExtRespDto>> queryByPage(@SpringQueryMap ShippingListReqDto reqDto,
			@RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
			@RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    /**
     *查询全部承运商
     */
    @GetMapping(value = "/queryShippingCampony")
    @ApiOperation(value = "查询全部承运商", notes = "查询全部承运商")
    RestResponse<List<ShippingCamponyExtRespDto>> queryShippingCampony();

    /**
     *查询全部承运商编码(对应淘宝编码)
     */
    @GetMapping(value = "/queryShippingExpressCodeList")
    @ApiOperation(value = "查询全部承运商编码(对应淘宝编码)", notes = "查询全部承运商编码(对应淘宝编码)")
    RestResponse<List<String>> queryShippingExpressCodeList();

}
