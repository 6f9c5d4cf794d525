package com.brasanor.yundt.cube.center.inventory.api.cs.other;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.other.ShippingTemplateExtQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.other.ShippingTemplateExtRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.text.ParseException;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Client for shipping-freight templates. Unlike the other inventory clients here, its default
 * service name is cis-yundt-cube-center-inventory and its URL comes from
 * brasanor.yundt.cube.center.inventory, so setting yundt.cube.center.inventory.api does not
 * redirect it. With an empty URL, Feign resolves the target by service name. On /page, filter is a
 * required string, while pageNum and pageSize fall back to 1 and 10. /shippingTemplateList is a
 * GET, so its query DTO is bound field by field from request parameters.
 */
@Api(tags = "物流运费服务")
@FeignClient(name = "${yundt.cube.center.inventory.api.name:cis-yundt-cube-center-inventory}", path = "/v1/shipping/template/ext", url = "${brasanor.yundt.cube.center.inventory:}")
public interface IShippingTemplateExtQueryApi {

    /**
     * 根据id查询物流运费
     * @param id
     * @return
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询物流运费", notes = "根据id查询物流运费")
    RestResponse<ShippingTemplateExtRespDto> queryById(@PathVariable(value = "id") Long id);
    /**
     * 物流运费分页数据
     * @param filter
     * @param pageNum
     * @param pageSize
     * @return
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "物流运费分页数据", notes = "根据filter查询条件查询物流运费数据，filter=ShippingTemplateExtReqDto")
    RestResponse<PageInfo<ShippingTemplateExtRespDto>> queryByPage(@RequestParam(value = "filter") String filter,
                                                                   @RequestParam(value = "pageNum", required = false, defaultValue ="1") Integer pageNum,
                                                                   @RequestParam(value = "pageSize", required = false, defaultValue ="10") Integer pageSize);

    /**
     * 物流运费列表数据
     * @param queryReqDto
     * @return
     */
    @GetMapping(value = "/shippingTemplateList")
    @ApiOperation(value = "物流运费列表数据", notes = "根据ShippingTemplateExtQueryRespDto查询条件查询物流运费数据")
    RestResponse<PageInfo<ShippingTemplateExtRespDto>> queryByShippingTemplateList(@SpringQueryMap @ModelAttribute ShippingTemplateExtQueryReqDto queryReqDto) throws ParseException;

    /**
     * 根据仓库编码和物流公司编码查询物流运费
     * @param warehouseCode
     * @param shippingCode
     * @return
     */
    @GetMapping(value = "/warehouseCodeAndShippingCode")
    @ApiOperation(value = "根据仓库编码和物流公司编码查询物流运费", notes = "根据仓库编码和物流公司编码查询物流运费")
    RestResponse<ShippingTemplateExtRespDto> queryByWarehouseCodeAndShippingCode(@RequestParam(value = "warehouseCode") String warehouseCode,
                                                                                 @RequestParam(value = "shippingCode") String shippingCode);
}
