package com.brasanor.yundt.cube.center.inventory.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.response.ShopEnquiryApplyDetailExtRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 门店要货单明细接口
 * </p>
 *
 */
@FeignClient(name = "${yundt.cube.center.inventory.name:yundt-cube-center-inventory}", path = "/v1/shopEnquiryApplyDetail", url = "${yundt.cube.center.inventory.api:}", contextId = "com-brasanor-yundt-center-inventory-api-query-IShopEnquiryApplyDetailExtQueryApi")
@Api(tags = "门店要货单明细服务")
public interface IShopEnquiryApplyDetailExtQueryApi {

    /**
     * 根据id查询门店要货单明细
     *
     * @param id 门店要货单明细id
     * @return 门店要货单明细
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询门店要货单明细", notes = "根据id查询门店要货单明细")
    RestResponse<ShopEnquiryApplyDetailExtRespDto> queryById(@PathVariable("id") Long id);

    /**
     * 门店要货单明细信息分页查询
     *
     * @param filter   门店要货单明细查询条件字符串
     * @param pageNum  第几页
     * @param pageSize 每页条数
     * @return 门店要货单明细集合
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "门店要货单明细分页数据", notes = "根据filter查询条件查询门店要货单明细数据，filter=ShopEnquiryApplyDetailExtReqDto")
    RestResponse<PageInfo<ShopEnquiryApplyDetailExtRespDto>> queryByPage(@RequestParam(value = "filter") String filter, @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum, @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize);
    /**
     * 根据门店要货申请单id分页查询明细商品列表
     *
     * @param shopEnquiryApplyId 门店要货申请单id
     * @param pageNum            第几页
     * @param pageSize           每页条数
     * @return 门店要货单明细集合
     */
    @ApiOperation(value = "根据门店要货申请单id查明细商品列表", notes = "根据门店要货申请单id查明细商品列表")
    @GetMapping(value = "/queryDetailByOrderId/{shopEnquiryApplyId}")
    RestResponse<PageInfo<ShopEnquiryApplyDetailExtRespDto>> queryDetailByOrderId(@PathVariable("shopEnquiryApplyId") Long shopEnquiryApplyId, @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum, @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);
}
