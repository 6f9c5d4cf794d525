package com.brasanor.yundt.cube.center.inventory.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.response.ShopEnquiryApplyExtRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 门店要货申请单接口
 * </p>
 *
 */
@FeignClient(name = "${yundt.cube.center.inventory.name:yundt-cube-center-inventory}", path = "/v1/shopEnquiryApply", url = "${yundt.cube.center.inventory.api:}", contextId = "com-brasanor-yundt-center-inventory-api-query-IShopEnquiryApplyExtQueryApi")
@Api(tags = "门店要货申请单服务")
public interface IShopEnquiryApplyExtQueryApi {

    /**
     * 根据id查询门店要货申请单
     *
     * @param id 门店要货申请单id
     * @return 门店要货申请单
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询门店要货申请单", notes = "根据id查询门店要货申请单")
    RestResponse<ShopEnquiryApplyExtRespDto> queryById(@PathVariable("id") Long id);

    /**
     * 门店要货申请单信息分页查询
     *
     * @param pageNum  第几页
     * @param pageSize 每页条数
     * @return 门店要货申请单集合
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "门店要货单明细分页数据", notes = "查询条件查询门店要货单明细数据")
    RestResponse<PageInfo<ShopEnquiryApplyExtRespDto>> queryByPage(@RequestParam(value = "orderNo", required = false)  String orderNo,
                                                                   @RequestParam(value = "code", required = false)  String code,
                                                                   @RequestParam(value = "status", required = false)  String status,
                                                                   @RequestParam(value = "startTime", required = false)  String startTime,
                                                                   @RequestParam(value = "endTIme", required = false)  String endTime,
                                                                   @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                   @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize);

}
