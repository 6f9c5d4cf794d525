/*
 * Declares the OpenFeign client for shipping company data under /v1/shipping/campony/ext; every
 * call is an HTTP GET whose result is wrapped in RestResponse. Lookup by id uses a path variable.
 * The paged list flattens ShippingListReqDto into query parameters through @SpringQueryMap and
 * adds pageNum and pageSize, marked optional with defaults of 1 and 10. Two parameterless calls
 * return complete lists without paging.
 */
package com.brasanor.yundt.cube.center.inventory.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.request.ShippingListReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.ShippingCamponyExtRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 
* <p>
* 物流公司管理查询接口
*
* </p>
 */
@Api(tags = "物流公司管理服务")
@FeignClient(name = "${mj.center.inventory.name:yundt-cube-center-inventory}", path = "/v1/shipping/campony/ext", url = "${brasanor.yundt.cube.center.inventory:}", contextId = "com-mj-center-inventory-api-query-IShippingCamponyExtQueryApi")
public interface IShippingCamponyExtQueryApi{

    /**
     *根据id查询物流公司管理
     *
     * @param id 单据Id
     * @return shippingCamponyExtRespDto
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询物流公司管理", notes = "根据id查询物流公司管理")
    RestResponse<ShippingCamponyExtRespDto> queryById(@PathVariable(value = "id") Long id);

    /**
     *物流公司管理分页查询
     *
     * @param shippingListReqDto 筛选条件
     * @param page current page
     * @param pageSize page size
     * @return pageInfo
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "承运商列表", notes = "承运商列表")
    RestResponse<PageInfo<ShippingCamponyExtRespDto>> queryByPage(@SpringQueryMap ShippingListReqDto shippingListReqDto,
                                                                  @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer page,
                                                                  @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize
    );

    /**
     * Takes no filter and no page arguments, so the whole set of shipping companies comes back in
     * one list. queryByPage is the call that bounds the result size.
     */
    @GetMapping(value = "/queryShippingCampony")
    @ApiOperation(value = "查询全部承运商", notes = "查询全部承运商")
    RestResponse<List<ShippingCamponyExtRespDto>> queryShippingCampony();

    /**
     * Returns only the express code strings rather than full ShippingCamponyExtRespDto objects,
     * again unpaged. Callers that need other fields of a company must use queryShippingCampony
     * instead.
     */
    @GetMapping(value = "/queryShippingExpressCodeList")
    @ApiOperation(value = "查询全部承运商编码(对应淘宝编码)", notes = "查询全部承运商编码(对应淘宝编码)")
    RestResponse<List<String>> queryShippingExpressCodeList();
}
