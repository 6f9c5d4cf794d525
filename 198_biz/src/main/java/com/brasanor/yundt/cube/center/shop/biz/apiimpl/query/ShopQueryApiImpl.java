/*
 * Serves shop read queries as the Spring bean named shopQueryApi. Each method hands its arguments
 * to the injected IShopService and wraps the service result unchanged in a RestResponse. A few
 * methods first build a request object from loose arguments: a seller or tenant ID goes into a
 * ShopQueryDto, and an address and shop ID go into a freight-count request. Paging arguments are
 * checked by @Min constraints on the methods marked @Validated. The class adds no caching,
 * filtering or error handling of its own, so nulls and empty results from the service pass
 * straight through.
 */
package com.brasanor.yundt.cube.center.shop.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.shop.api.dto.request.AddressAreaReqDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopAreaDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopQueryDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopQueryReqDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopTransportPartnerDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopWarehouseDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.freight.ShopFreightCountReqDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.FreightCountRespDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.ShopBaseDto;
import com.brasanor.yundt.cube.center.shop.api.query.IShopQueryApi;
import com.brasanor.yundt.cube.center.shop.biz.service.IShopService;
import com.github.pagehelper.PageInfo;

import java.util.List;
import java.util.Set;

import javax.annotation.Resource;
import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;

import org.springframework.stereotype.Service;
import org.springframework.validation.annotation.Validated;

@Service("shopQueryApi")
public class ShopQueryApiImpl implements IShopQueryApi {

	/**
	 * This is the only collaborator; every query in this class reaches shop data through this
	 * service.
	 */
	@Resource
	private IShopService shopService;

	/**
	 * 商户获取商家下的店铺信息
	 */
	@Validated
	public RestResponse<PageInfo<ShopDto>> queryBySellerId(@Min(value = 1, message = "商户ID必须为合法数值") long sellerId,
														   @Min(value = 1, message = "页大小必须为正整数") int pageSize,
														   @Min(value = 1, message = "当前页必须为正整数") int page) {
		// Only the seller ID is set, so the shared condition query filters by seller alone; e.g.
		// sellerId 5, pageSize 20, page 1 asks the service for page 1 of size 20 among seller 5's
		// shops.
		ShopQueryDto dto = new ShopQueryDto();
		dto.setSellerId(sellerId);
		// Arguments go in the order pageSize then page, the same order queryByConditions below
		// uses.
		PageInfo<ShopDto> lists = shopService.queryByConditions(dto, pageSize, page);
		return new RestResponse<PageInfo<ShopDto>>(lists);
	}

	/**
	 * 批量查询地址下的区域
	 */
	@Validated
	public RestResponse<List<ShopAreaDto>> queryShopAreaByShopIds(AddressAreaReqDto reqDto){
		// The request DTO is passed on unchanged, and the service decides which areas come back
		// for the shop IDs it carries.
		return new RestResponse<List<ShopAreaDto>>(shopService.queryShopAreaByShopIds(reqDto));
	}

	/**
	 * 获取租户下的店铺信息
	 */
	@Validated
	public RestResponse<PageInfo<ShopDto>> queryByTenantId(@Min(value = 1, message = "租户ID必须为合法数值") long tenantId,
														   @Min(value = 1, message = "页大小必须为正整数")int pageSize,
														   @Min(value = 1, message = "当前页必须为正整数")int page) {
		// This follows the same pattern as the seller query, but only the tenant ID is set; every
		// other filter field keeps its ShopQueryDto default.
		ShopQueryDto dto = new ShopQueryDto();
		dto.setTenantId(tenantId);
		PageInfo<ShopDto> lists = shopService.queryByConditions(dto, pageSize, page);
		return new RestResponse<PageInfo<ShopDto>>(lists);
	}

	@Override
	@Validated
	public RestResponse<PageInfo<ShopDto>> queryByConditions(ShopQueryDto queryCondition,
			@Min(value = 1, message = "页大小必须为正整数") int pageSize, @Min(value = 1, message = "当前页必须为正整数") int page) {
		// The caller's condition object is forwarded as is; nothing here rejects a null condition.
		PageInfo<ShopDto> lists = shopService.queryByConditions(queryCondition, pageSize, page);
		return new RestResponse<PageInfo<ShopDto>>(lists);
	}

	/**
	 * The enums varargs are forwarded unchanged; a call that lists none passes an empty array, not
	 * null.
	 */
	@Override
	public RestResponse<ShopDto> queryById(long shopId, String... enums) {
		ShopDto dto = shopService.queryById(shopId, enums);
		return new RestResponse<ShopDto>(dto);
	}
	
	/**
	 * Looks up a single shop by one code; queryShopByCode further down handles a batch of codes.
	 */
	public RestResponse<ShopDto> queryByCode(String code) {
		ShopDto dto = shopService.queryByCode(code);
		return new RestResponse<ShopDto>(dto);
	}

	@Override
	public RestResponse<ShopBaseDto> queryBaseById(Long shopId) {
		return new RestResponse<ShopBaseDto>(shopService.queryBaseById(shopId));
	}

	/**
	 * Uses a separate service method from queryBaseById, although both return one ShopBaseDto for
	 * a shop ID.
	 */
	public RestResponse<ShopBaseDto> queryBaseDasById(Long shopId){
		return new RestResponse<ShopBaseDto>(shopService.queryBaseDasById(shopId));
	}

	/**
	 * Batch form of the base lookup, returning a list for the given set of shop IDs.
	 */
	public RestResponse<List<ShopBaseDto>> queryBaseListByIds(@NotNull Set<Long> shopIds) {
		return new RestResponse<List<ShopBaseDto>>(shopService.queryBaseListByIds(shopIds));
	}

	/**
	 * queryByIdsOnPost calls the same service method with the same set, so both return the same
	 * data.
	 */
	public RestResponse<List<ShopDto>> queryByIds(@NotNull Set<Long> shopIds) {
		return new RestResponse<List<ShopDto>>(shopService.queryByIds(shopIds));
	}

	/**
	 * The DTO acts as the filter for the service's queryShopAreaList.
	 */
	public RestResponse<List<ShopAreaDto>> queryShopAreas(ShopAreaDto shopAreaDto){
		return new RestResponse<List<ShopAreaDto>>(shopService.queryShopAreaList(shopAreaDto));
	}

	@Override
	@Validated
	public RestResponse<PageInfo<ShopDto>> queryStoreShopList(ShopQueryDto queryCondition,
			@Min(value = 1, message = "页大小必须为正整数") int pageSize, @Min(value = 1, message = "当前页必须为正整数") int page) {
		// Differs from queryByConditions only in the service method it calls; the paging checks
		// and argument order are the same.
		PageInfo<ShopDto> lists = shopService.queryStoreShopList(queryCondition, pageSize, page);
		return new RestResponse<PageInfo<ShopDto>>(lists);
	}

	public RestResponse<FreightCountRespDto> countFreight(Long addressId,Long shopId){
		// The freight request is built from the address and shop IDs only; its other fields keep
		// their defaults.
		ShopFreightCountReqDto shopFreightCountReqDto = new ShopFreightCountReqDto();
		shopFreightCountReqDto.setAddressId(addressId);
		shopFreightCountReqDto.setShopId(shopId);
		FreightCountRespDto freightCountRespDto = shopService.countFreight(shopFreightCountReqDto);
		return new RestResponse<FreightCountRespDto>(freightCountRespDto);
	}

	public RestResponse<List<ShopWarehouseDto>> queryShopWarehouseByShopId(Long shopId, Integer type) {
		// type is passed through as an Integer and may be null.
		List<ShopWarehouseDto> list = shopService.queryShopWarehouseByShopId(shopId, type);
		return new RestResponse<List<ShopWarehouseDto>>(list);
	}

	/**
	 * queryShopList and queryShopListNew call the same service method with the same argument, so
	 * they return identical data.
	 */
	public RestResponse<List<ShopDto>> queryShopList(ShopQueryDto queryCondition) {
		return new RestResponse<List<ShopDto>>(shopService.queryShopList(queryCondition));
	}

	public RestResponse<List<ShopDto>> queryShopListNew(ShopQueryDto queryCondition){
		return new RestResponse<List<ShopDto>>(shopService.queryShopList(queryCondition));
	}

	@Override
	public RestResponse<List<ShopTransportPartnerDto>> queryShopTransportPartner(Long shopId) {
		return new RestResponse<List<ShopTransportPartnerDto>>(shopService.queryShopTransportPartnerList(shopId));
	}

	/**
	 * Returns the service's count for the given freight template ID as an Integer.
	 */
	public RestResponse<Integer> countByFreightTemplateId(Long freightTemplateId){
		return new RestResponse<Integer>(shopService.countByFreightTemplateId(freightTemplateId));
	}

	/**
	 * Takes no arguments; the service alone chooses which shop to return.
	 */
	public RestResponse<ShopDto> queryEarliestShop() {
		return new RestResponse<ShopDto>(shopService.queryEarliestShop());
	}

	@Override
	public RestResponse<List<ShopDto>> shopList(ShopQueryDto queryCondition) {
		// Calls the service's shopList, which is a different method from the queryShopList used
		// above.
		return new RestResponse<List<ShopDto>>(shopService.shopList(queryCondition));
	}

	public RestResponse<List<ShopDto>> queryByIdsOnPost(@NotNull Set<Long> shopIds) {
		return new RestResponse<List<ShopDto>>(shopService.queryByIds(shopIds));
	}

	public RestResponse<List<ShopDto>> queryShopByCode(ShopQueryReqDto dto) {
		// Only the codes field of the request is used; a null dto throws NullPointerException
		// here, before the service is reached.
		return new RestResponse<List<ShopDto>>(shopService.queryShopByCode(dto.getCodes()));
	}

	public RestResponse<PageInfo<ShopBaseDto>> queryBaseShopPage(ShopQueryDto shopQueryDto,Integer pageSize,Integer page){
		PageInfo<ShopBaseDto> lists = shopService.queryBaseShopPage(shopQueryDto, pageSize,page);
		return new RestResponse<PageInfo<ShopBaseDto>>(lists);
	}
	
	@Override
	public RestResponse<List<ShopBaseDto>> queryBaseShopList(ShopQueryDto shopQueryDto){
		List<ShopBaseDto> lists = shopService.queryBaseShopList(shopQueryDto);
		return new RestResponse<List<ShopBaseDto>>(lists);
	}

	/**
	 * Returns the count as a Long for the same kind of condition object used by the list queries.
	 */
	public RestResponse<Long> countShop(ShopQueryDto shopQueryDto) {
		return new RestResponse<Long>(shopService.countShop(shopQueryDto));
	}
}
