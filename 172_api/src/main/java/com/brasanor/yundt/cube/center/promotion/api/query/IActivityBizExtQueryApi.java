package com.brasanor.yundt.cube.center.promotion.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.promotion.api.dto.ext.request.ActivityBizExtQueryReqDto;
import com.brasanor.yundt.cube.center.promotion.api.dto.ext.request.ActivityBizItemExtQueryReqDto;
import com.brasanor.yundt.cube.center.promotion.api.dto.ext.request.ItemActivityTagExtQueryReqDto;
import com.brasanor.yundt.cube.center.promotion.api.dto.ext.response.ActivityListBizExtRespDto;
import com.brasanor.yundt.cube.center.promotion.api.dto.ext.response.ItemInfoBizExtRespDto;
import com.brasanor.yundt.cube.center.promotion.api.dto.ext.response.ShopExtDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.PromotionCouponRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exchange.account.dto.request.ExchangeBalanceStatementReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exchange.account.dto.response.ExchangeBalanceStatementRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 活动反查服务
 * </p>
 *
 */
@Api(tags = "促销中心:活动管理查询服务-扩展api")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-promotion-api-query-IActivityQueryExtApi", name = "${yundt.cube.center.promotion.api.name:yundt-cube-center-promotion}", url = "${yundt.cube.center.promotion.api:}", path = "/v2/activityBizExt")
public interface IActivityBizExtQueryApi {

	/**
	 * 根据商品查询对应的促销活动和优惠券
	 * 
	 * @param reqDto
	 * @return
	 */
	@PostMapping(value = "/view/item-ext")
	@ApiOperation(value = "根据商品查询对应的促销活动和优惠券（B端定制接口）", notes = "根据商品查询对应的促销活动和优惠券（B端定制接口）")
	RestResponse<PromotionCouponRespDto> queryActivityByItemExt(@RequestBody ItemActivityTagExtQueryReqDto reqDto);
	/**
	 * 根据客户查询进行中的换购活动
	 *
	 * @param reqDto
	 * @return
	 */
	@PostMapping(value = "/queryExchangeActivityByCustomer")
	@ApiOperation(value = "根据客户查询进行中的换购活动", notes = "根据客户查询进行中的换购活动")
	RestResponse<List<ActivityListBizExtRespDto>> queryExchangeActivityByCustomer(@RequestBody ActivityBizExtQueryReqDto reqDto);
	/**
	 * 根据客户查询进行中的换购活动
	 *
	 * @param reqDto
	 * @return
	 */
	@PostMapping(value = "/queryExchangeActivityPage")
	@ApiOperation(value = "根据客户查询进行中的换购活动", notes = "根据客户查询进行中的换购活动")
	RestResponse<PageInfo<ActivityListBizExtRespDto>> queryExchangeActivityPage(@RequestBody ActivityBizExtQueryReqDto reqDto,
			@RequestParam(value = "pageSize", defaultValue = "10") Integer pageSize,
			@RequestParam(value = "pageNum", defaultValue = "1") Integer pageNum);
	/**
	 * 分页查询换购余额流水
	 *
	 * @param reqDto
	 * @return
	 */
	@PostMapping(value = "/queryExchangeBalanceStatementPage")
	@ApiOperation(value = "根据客户查询进行中的换购活动", notes = "根据客户查询进行中的换购活动")
	RestResponse<PageInfo<ExchangeBalanceStatementRespDto>> queryExchangeBalanceStatementPage(@RequestBody ExchangeBalanceStatementReqDto reqDto);
	/**
	 * 根据店铺编码查询店铺信息
	 *
	 * @param code
	 * @return
	 */
	@GetMapping(value = "/queryShopByCode/{code}")
	@ApiOperation(value = "根据店铺编码查询店铺信息-给营销云接口", notes = "根据店铺编码查询店铺信息-给营销云接口")
	RestResponse<ShopExtDto> queryShopByCode(@PathVariable(value = "code") String code);

	/**
	 * 根据客户编码查询客户信息
	 *
	 * @param code
	 * @return
	 */
	@GetMapping(value = "/queryCustomerByCode/{code}")
	@ApiOperation(value = "根据客户编码查询客户信息-给营销云接口", notes = "根据客户编码查询客户信息-给营销云接口")
	RestResponse<CustomerRespDto> queryCustomerByCode(@PathVariable(value = "code") String code);

	/**
	 * 查询商品信息是否单独购买
	 *
	 * @param reqDto
	 * @return
	 */
	@PostMapping(value = "/querySkuSingleBuy")
	@ApiOperation(value = "查询商品信息是否单独购买-给营销云接口", notes = "查询商品信息是否单独购买-给营销云接口")
	RestResponse<List<ItemInfoBizExtRespDto>> querySkuSingleBuy(@RequestBody ActivityBizItemExtQueryReqDto reqDto);
}
