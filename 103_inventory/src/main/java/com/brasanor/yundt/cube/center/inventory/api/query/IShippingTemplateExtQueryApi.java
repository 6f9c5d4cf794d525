package com.brasanor.yundt.cube.center.inventory.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.response.ShippingTemplateExtQueryRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.ShippingTemplateExtRespDto;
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
 * <p>
 * 物流运费接口
 * </p>
 *
 */
@FeignClient(name = "${mj.center.inventory.name:yundt-cube-center-inventory}", path = "/v1/shipping/template/ext", url = "${brasanor.yundt.cube.center.inventory:}", contextId = "com-mj-center-inventory-api-query-IShippingTemplateExtQueryApi")
@Api(tags = "物流运费服务")
public interface IShippingTemplateExtQueryApi {

    /**
     * 根据id查询物流运费
     *
     * @param id 物流运费id
     * @return 物流运费
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询物流运费", notes = "根据id查询物流运费")
    RestResponse<ShippingTemplateExtRespDto> queryById(@PathVariable("id") Long id);

    /**
     * 物流运费信息分页查询
     *
     * @param filter   物流运费查询条件字符串
     * @param pageNum  第几页
     * @param pageSize 每页条数
     * @return 物流运费集合
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "物流运费分页数据", notes = "根据filter查询条件查询物流运费数据，filter=ShippingTemplateExtReqDto")
    RestResponse<PageInfo<ShippingTemplateExtRespDto>> queryByPage(@RequestParam(value = "filter") String filter, @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum, @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    /**
     * 条件查询物流运费
     *
     * @param query 物流运费查询条件
     * @return 物流运费集合
     */
    @GetMapping(value = "/shippingTemplateList")
    @ApiOperation(value = "物流运费列表数据", notes = "根据ShippingTemplateExtQueryRespDto查询条件查询物流运费数据")
    RestResponse<PageInfo<ShippingTemplateExtRespDto>> queryByShippingTemplateList(@SpringQueryMap @ModelAttribute ShippingTemplateExtQueryRespDto query) throws ParseException;

    /**
     * 根据仓库编码和物流公司编码查询物流运费
     *
     * @param warehouseCode 仓库code
     * @param shippingCode  物流公司code
     * @return 物流运费
     */
    @GetMapping(value = "/warehouseCodeAndShippingCode")
    @ApiOperation(value = "根据仓库编码和物流公司编码查询物流运费", notes = "根据仓库编码和物流公司编码查询物流运费")
    RestResponse<ShippingTemplateExtRespDto> queryByWarehouseCodeAndShippingCode(@RequestParam(value = "warehouseCode") String warehouseCode, @RequestParam(value = "shippingCode") String shippingCode);

}
