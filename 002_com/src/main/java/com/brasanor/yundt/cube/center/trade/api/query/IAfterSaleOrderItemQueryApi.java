package com.brasanor.yundt.cube.center.trade.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.dto.response.AfterSaleOrderItemRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 内部销售售后申请商品表查询类 API接口
 * </p>
 *
 *
 */
@Api(tags = "内部销售售后申请商品表服务")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-trade-api-query-IAfterSaleOrderItemQueryApi", name = "${yundt.cube.center.trade.api.name:yundt-cube-center-trade}", path = "/v1/aftersaleorder/item", url = "${yundt.cube.center.trade.api:}")
public interface IAfterSaleOrderItemQueryApi {
    /**
     * 根据id查询内部销售售后申请商品表
     * @param id
     * @return
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询内部销售售后申请商品表", notes = "根据id查询内部销售售后申请商品表")
    RestResponse<AfterSaleOrderItemRespDto> queryById(@PathVariable(value = "id") Long id);

    /**
     * 根据售后单id查询内部销售售后申请商品表
     * @param afterSaleOrderId
     * @return
     */
    @GetMapping(value = "/list/orderSale/{afterSaleOrderId}")
    @ApiOperation(value = "根据售后单id查询内部销售售后申请商品表", notes = "根据售后单id查询内部销售售后申请商品表")
    RestResponse<List<AfterSaleOrderItemRespDto>> queryByAfterSaleOrderId(@PathVariable("afterSaleOrderId") Long afterSaleOrderId);

    /**
     * 根据filter查询内部销售售后申请商品表分页信息
     * @param filter
     * @param pageSize
     * @param pageNum
     * @return
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "内部销售售后申请商品表分页数据", notes = "根据filter查询条件查询内部销售售后申请商品表数据，filter=AfterSaleOrderItemReqDto")
    RestResponse<PageInfo<AfterSaleOrderItemRespDto>> queryByPage(@RequestParam(value = "filter") String filter,
                        @RequestParam(name="pageNum",required=false,defaultValue="1") Integer pageNum,
                        @RequestParam(name="pageSize",required=false,defaultValue="10") Integer pageSize);

    /**
     * 内部销售售后单查询列表
     * @param afterSaleOrderNo
     * @param itemType
     * @return
     */
    @GetMapping(value = "/list/aftersale/{afterSaleOrderNo}")
    @ApiOperation(value = "内部销售售后单查询列表", notes = "内部销售售后单查询列表")
    RestResponse<List<AfterSaleOrderItemRespDto>> queryByAfterSale(@PathVariable("afterSaleOrderNo") String afterSaleOrderNo, @RequestParam("itemType") String itemType);
}
