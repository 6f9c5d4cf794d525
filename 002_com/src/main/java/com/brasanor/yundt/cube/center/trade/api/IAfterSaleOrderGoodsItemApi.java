package com.brasanor.yundt.cube.center.trade.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.dto.request.AfterSaleOrderGoodsItemReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * @Description : 内部销售售后申请商品关联明细表服务
 */
@Api(tags = "内部销售售后申请商品关联明细表服务")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-trade-api-IAfterSaleOrderGoodsItemApi", name = "${yundt.cube.center.trade.api.name:yundt-cube-center-trade}", path = "/v1/aftersaleorder/goods/item", url = "${yundt.cube.center.trade.api:}")
public interface IAfterSaleOrderGoodsItemApi {

    /**
     * 新增
     * @param aftersaleordergoodsitemReqDto
     * @return
     */
    @PostMapping
    @ApiOperation(value = "新增内部销售售后申请商品关联明细表", notes = "新增内部销售售后申请商品关联明细表")
    RestResponse<Long> addAfterSaleOrderGoodsItem(@RequestBody AfterSaleOrderGoodsItemReqDto aftersaleordergoodsitemReqDto);

    /**
     * 修改
     * @param aftersaleordergoodsitemReqDto
     * @return
     */
    @PutMapping
    @ApiOperation(value = "修改内部销售售后申请商品关联明细表", notes = "修改内部销售售后申请商品关联明细表")
    RestResponse<Void> modifyAfterSaleOrderGoodsItem(@RequestBody AfterSaleOrderGoodsItemReqDto aftersaleordergoodsitemReqDto);

  /**
  * 删除
  *
  * @param ids
  * @return
  */
  @DeleteMapping(value = "/{ids}")
  @ApiOperation(value = "删除内部销售售后申请商品关联明细表", notes = "删除内部销售售后申请商品关联明细表")
  RestResponse<Void> removeAfterSaleOrderGoodsItem(@PathVariable(value = "ids") String ids, @RequestParam(value = "instanceId") Long instanceId);
}
