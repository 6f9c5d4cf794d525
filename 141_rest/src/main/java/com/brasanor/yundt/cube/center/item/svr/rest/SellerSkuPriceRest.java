/*
 * Exposes seller SKU price operations under /v1/sellerSkuPrice by implementing both the command
 * and query interfaces and forwarding every call, unchanged, to one of two injected beans of those
 * same types. Writes go to sellerSkuPriceApi and reads to sellerSkuPriceQueryApi. No method here
 * transforms input or output, so validation, persistence and errors all come from the delegates.
 * Four methods carry their own POST paths here; the rest have no mapping annotation in this class.
 */
package com.brasanor.yundt.cube.center.item.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.ISellerSkuPriceApi;
import com.brasanor.yundt.cube.center.item.api.dto.request.SellerSkuPriceReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.ProductPriceRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.SellerSkuPriceRespDto;
import com.brasanor.yundt.cube.center.item.api.query.ISellerSkuPriceQueryApi;
import com.github.pagehelper.PageInfo;

import java.math.BigDecimal;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping({"/v1/sellerSkuPrice"})
public class SellerSkuPriceRest implements ISellerSkuPriceApi, ISellerSkuPriceQueryApi {

    // Bound by explicit bean name because this controller is itself an ISellerSkuPriceApi, so the
    // name selects the delegate bean instead of depending on a match by type.
    @Resource(name = "sellerSkuPriceApi")
    private ISellerSkuPriceApi sellerSkuPriceApi;

    @Resource(name = "sellerSkuPriceQueryApi")
    private ISellerSkuPriceQueryApi sellerSkuPriceQueryApi;

    @Override
    public RestResponse<Long> addSellerSkuPrice(@RequestBody SellerSkuPriceReqDto addReqDto) {
        return sellerSkuPriceApi.addSellerSkuPrice(addReqDto);
    }

    @Override
    public RestResponse<Void> modifySellerSkuPrice(@RequestBody SellerSkuPriceReqDto modifyReqDto) {
        return sellerSkuPriceApi.modifySellerSkuPrice(modifyReqDto);
    }

    // The ids path segment is forwarded as one raw string; splitting it into several ids, if
    // needed, is left to the delegate.
    @Override
    public RestResponse<Void> removeSellerSkuPrice(@PathVariable("ids") String ids, @RequestParam("instanceId") Long instanceId) {
        return sellerSkuPriceApi.removeSellerSkuPrice(ids, instanceId);
    }

    @Override
    @PostMapping({"/addPrice"})
    public RestResponse<Boolean> addPrice(@RequestBody ProductPriceRespDto productPriceRespDto) {
        return sellerSkuPriceApi.addPrice(productPriceRespDto);
    }

    @Override
    @PostMapping({"/updatePrice"})
    public RestResponse<Boolean> updatePrice(@RequestBody ProductPriceRespDto productPriceRespDto) {
        return sellerSkuPriceApi.updatePrice(productPriceRespDto);
    }

    // Takes a JSON array of price entries and hands the whole list over in one call, so an empty
    // array reaches the delegate as an empty list rather than being stopped here.
    @Override
    @PostMapping("/addNewPrice")
    public RestResponse<Boolean> addNewPrice(@RequestBody List<ProductPriceRespDto> productPriceRespDto) {
        return sellerSkuPriceApi.addNewPrice(productPriceRespDto);
    }

    @Override
    @PostMapping("/updatePriceList")
    public RestResponse<Boolean> updatePriceList(@RequestBody List<ProductPriceRespDto> productPriceRespDto) {
        return sellerSkuPriceApi.updatePriceList(productPriceRespDto);
    }

    @Override
    public RestResponse<SellerSkuPriceRespDto> queryById(@PathVariable("id") Long id) {
        return sellerSkuPriceQueryApi.queryById(id);
    }

    // pageNum and pageSize are optional and default to 1 and 10, so a request carrying only filter
    // asks for the first ten records; filter itself is required.
    @Override
    public RestResponse<PageInfo<SellerSkuPriceRespDto>> queryByPage(@RequestParam("filter") String filter, @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum, @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize) {
        return sellerSkuPriceQueryApi.queryByPage(filter, pageNum, pageSize);
    }

    @Override
    public RestResponse<BigDecimal> queryPrice(@RequestParam("sellerId") Long sellerId, @RequestParam("skuId") Long skuId) {
        return sellerSkuPriceQueryApi.queryPrice(sellerId, skuId);
    }

    @Override
    public RestResponse<List<SellerSkuPriceRespDto>> queryList(SellerSkuPriceReqDto sellerSkuPriceReqDto) {
        return sellerSkuPriceQueryApi.queryList(sellerSkuPriceReqDto);
    }

    // Returns nothing, so the caller gets no result from the delegate; only an exception thrown by
    // updatePriceExt would reach it.
    @Override
    public void updatePriceExt(@RequestBody ProductPriceRespDto productPriceRespDto) {
        sellerSkuPriceApi.updatePriceExt(productPriceRespDto);
    }
}
