/*
 * Feign client for price-control records at /v1/itemPriceControl on the item center service, with
 * each call's result wrapped in RestResponse. It offers a lookup by id, two paged listings on
 * /page that are told apart by GET and POST, and a price lookup by item code.
 */
package com.brasanor.yundt.cube.center.item.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemControlPriceQueryReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemControlPriceReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.ItemPriceControlRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Unlike the sibling clients it sets no contextId, so its client configuration is keyed by the
 * resolved service name alone.
 */
@Api(tags = "价格管理表服务")
@FeignClient(value = "${yundt.cube.center.item.api.name:yundt-cube-center-item}", path = "/v1/itemPriceControl", url = "${yundt.cube.center.item.api:}")
public interface IItemPriceControlQueryApi {

    @GetMapping(value = "/{id}"  )
    @ApiOperation(value="根据id查询价格管理表",notes = "根据id查询价格管理表")
    RestResponse<ItemPriceControlRespDto> queryById(@PathVariable(value = "id") Long id);

    /**
     * pageNum and pageSize default to 1 and 10 when omitted; filter is a single string that the
     * notes tie to ItemPriceControlReqDto.
     */
    @GetMapping(value = "/page"  )
    @ApiOperation(value="价格管理表分页数据", notes = "根据filter查询条件查询价格管理表数据，filter=ItemPriceControlReqDto")
    RestResponse<PageInfo<ItemPriceControlRespDto>> queryByPage(@RequestParam(value = "filter") String filter, @RequestParam(value = "pageNum",required = false, defaultValue = "1") Integer pageNum,@RequestParam(value = "pageSize",required = false, defaultValue = "10") Integer pageSize);

    @PostMapping(value = "/page"  )
    @ApiOperation(value = "分页查询", notes = "分页查询")
    RestResponse<PageInfo<ItemPriceControlRespDto>> queryByPage(@Validated @RequestBody ItemControlPriceReqDto reqDto);

    /**
     * Posts one ItemControlPriceQueryReqDto and receives a list of price records rather than a
     * single one.
     */
    @PostMapping(value = "/queryItemPriceByCode"  )
    @ApiOperation(value = "根据商品code查询商品价格", notes = "根据商品code查询商品价格")
    RestResponse<List<ItemPriceControlRespDto>> queryItemPriceByCode(@Validated @RequestBody ItemControlPriceQueryReqDto itemControlPriceQueryReq);
}
