package com.brasanor.yundt.cube.center.item.biz.service.query;

import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemDetailBaseInfoRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemPricePageReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemShopQueryReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemSkuExcludeReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.ItemPricePageRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.ItemSkuExcludeRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * <p>
 * 商品资料中心查询服务
 * </p>
 *
 */
public interface IItemCenterQueryService {

	/**
	 * 根据商品编码查询商品基础信息
	 * 
	 * @param longCode 商品编码
	 * @return 商品基础信息
	 */
	ItemRespDto queryByLongCode(String longCode);

	/**
	 * 根据商品编码列表查询商品基础信息列表
	 * 
	 * @param longCodes 商品编码列表
	 * @return 商品基础信息列表
	 */
	List<ItemRespDto> queryByLongCodeList(List<String> longCodes);

	/**
	 * 分页查询商品价格
	 *
	 * @param queryDto 查询参数
	 * @return 分页结果
	 */
	PageInfo<ItemPricePageRespDto> queryPriceByPage(ItemPricePageReqDto queryDto);

	/**
	 * 分页查询排除的商品SKU
	 *
	 * @param itemSkuExcludeReq 查询参数
	 * @return 分页结果
	 */
	PageInfo<ItemSkuExcludeRespDto> findItemSkuExclude(ItemSkuExcludeReqDto itemSkuExcludeReq);

	/**
	 * Returns item base details matching the shop query in the request. Unlike the paged queries
	 * above, it returns a plain list, so callers get no total or page metadata.
	 */
	List<ItemDetailBaseInfoRespDto> queryShopItemList(ItemShopQueryReqDto itemShopQueryReqDto);
}
