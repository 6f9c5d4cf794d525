/*
 * Publishes shop lifecycle, audit, paged listing, export, address checking and transport-partner
 * lookups under /v1/shop. Each handler forwards its bound arguments unchanged to another
 * IShopAggApi bean and returns that bean's RestResponse. Paged endpoints share the same
 * convention: optional pageNum and pageSize query parameters with defaults 1 and 10.
 */
package com.brasanor.yundt.cube.center.shop.svr.rest.agg;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.shop.api.agg.IShopAggApi;
import com.brasanor.yundt.cube.center.shop.api.agg.bo.Shop;
import com.brasanor.yundt.cube.center.shop.api.agg.bo.ShopAudit;
import com.brasanor.yundt.cube.center.shop.api.agg.dto.request.ShopAggQueryDto;
import com.brasanor.yundt.cube.center.shop.api.agg.dto.response.ExportResultRespDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopQueryDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopTransportPartnerDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * @See: com.brasanor.yundt.cube.center.shop.api.agg.IShopAggApi
 */
@Api(tags = "店铺组件：店铺服务")
@RestController
@RequestMapping("/v1/shop")
public class ShopAggRest implements IShopAggApi{

    @Autowired
    private IShopAggApi shopAggApiImpl;

    /**
     * Enabling and disabling take only the shop id from the path. Any state rules are applied by
     * the delegate.
     */
    @Override
    @PutMapping("/{shopId}/enable")
    public RestResponse<Void> enableShop(@PathVariable("shopId") Long shopId) {
        return shopAggApiImpl.enableShop(shopId);
    }

    @Override
    @PutMapping("/{shopId}/disable")
    public RestResponse<Void> disableShop(@PathVariable("shopId") Long shopId) {
        return shopAggApiImpl.disableShop(shopId);
    }

    /**
     * The whole ShopAudit body is forwarded unvalidated, so the delegate decides which shop it
     * applies to and what outcome it records.
     */
    @Override
    @PutMapping("/audit")
    public RestResponse<Void> audit(@RequestBody ShopAudit shopAudit) {
        return shopAggApiImpl.audit(shopAudit);
    }

	/**
	 * ShopAggQueryDto is bound from query parameters. A request with only pageSize=50 becomes
	 * (query, 1, 50), and one with neither paging parameter becomes (query, 1, 10).
	 */
	@Override
	@GetMapping("/page")
	public RestResponse<PageInfo<Shop>> queryShopByPage(ShopAggQueryDto shopAggQueryDto,
			@RequestParam(value = "pageNum", defaultValue = "1") Integer pageNum,
			@RequestParam(value = "pageSize", defaultValue = "10") Integer pageSize) {

    	return shopAggApiImpl.queryShopByPage(shopAggQueryDto, pageNum, pageSize);

    }

    /**
     * This listing uses ShopQueryDto, not ShopAggQueryDto, but keeps the same paging defaults and
     * argument order.
     */
    @Override
    @GetMapping("/storeShopList")
    public RestResponse<PageInfo<Shop>> queryStoreShopList(ShopQueryDto shopQueryDto,
                                                           @RequestParam(value = "pageNum", defaultValue = "1") Integer pageNum,
                                                           @RequestParam(value = "pageSize", defaultValue = "10") Integer pageSize) {
        return shopAggApiImpl.queryStoreShopList(shopQueryDto, pageNum, pageSize);
    }

	/**
	 * All three parameters are required and passed as raw strings. Parsing of the coordinates and
	 * of the shopIds list happens in the delegate, and the Integer result is its answer.
	 */
	@Override
	@GetMapping("/isCheckAddress")
	public RestResponse<Integer> isCheckAddress(@RequestParam("locationX") String locationX,
			@RequestParam("locationY") String locationY,
			@RequestParam("shopIds") String shopIds) {
		return shopAggApiImpl.isCheckAddress(locationX, locationY, shopIds);
	}

	/**
	 * Returns the transport partners for the shop id given in the path.
	 */
	@Override
	@GetMapping("/{shopId}/partners")
	public RestResponse<List<ShopTransportPartnerDto>> queryShopTransportPartner(@PathVariable("shopId") Long shopId) {
		return shopAggApiImpl.queryShopTransportPartner(shopId);
	}

	/**
	 * Export also takes the paging parameters, so unless pageNum and pageSize are given only the
	 * first 10 matches are passed on for export.
	 */
	@Override
	@GetMapping("/exportShopList")
	public RestResponse<ExportResultRespDto> exportShopList(ShopAggQueryDto shopQueryDto,
															@RequestParam(value = "pageNum", defaultValue = "1") Integer pageNum,
															@RequestParam(value = "pageSize", defaultValue = "10") Integer pageSize) {

		return shopAggApiImpl.exportShopList(shopQueryDto, pageNum, pageSize);

	}

}
