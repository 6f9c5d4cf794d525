package com.brasanor.yundt.module.shop.api;

import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopQueryDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopTransportPartnerDto;
import com.brasanor.yundt.module.shop.api.dto.reponse.ShopResDto;
import com.brasanor.yundt.cube.center.shop.api.agg.bo.Shop;
import com.brasanor.yundt.cube.center.shop.api.agg.bo.ShopAudit;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * Shop lifecycle and geo queries. add and update both return the shop's primary key. The geo
 * methods take coordinates, category and shop ids as strings. isCheckAddress reports delivery as
 * an Integer, not a boolean, so callers compare its value.
 */
public interface IShop {

	/**
	 * 新增商铺
	 * @param shop 商铺
	 * @param isThrowMsg 是否抛出短信通知
	 * @return 主键ID
	 */
	Long add(Shop shop, Boolean isThrowMsg);

	/**
	 * 商铺审核
	 * 
	 * @param shopAudit
	 */
	void audit(ShopAudit shopAudit);

	/**
	 * 修改商铺
	 * 
	 * @param shop 商铺
	 * @return 主键ID
	 */
	Long update(Shop shop);

	/**
	 * 修改商铺状态
	 * 
	 * @param id 主键ID
	 * @param status 状态
	 */
	void updateStatus(Long id, String status);

	/**
	 * 查询商铺
	 * 
	 * @param id
	 */
	Shop getById(Long id);

	/**
	 * 分页查询商铺
	 * 
	 * @param shop
	 * @param pageNum
	 * @param pageSize
	 */
	PageInfo<Shop> query(Shop shop, Integer pageNum, Integer pageSize);
	
	Integer compensate(Long id);

	/**
	 * 根据条件分页查询商铺列表
	 * @param queryDto
	 * @param pageNum
	 * @param pageSize
	 */
	PageInfo<Shop> queryStoreShopList(ShopQueryDto queryDto, Integer pageNum, Integer pageSize);

	/**
	 * 测试所属经纬度地址是否能配送
	 * @param geo
	 * @param cateId
	 * @param shopId
	 */
	Integer isCheckAddress(String geo, String cateId, String shopId);

	/**
	 * 根据商品分类经纬度查询商铺列表
	 * @param geo
	 * @param cateId
	 * @param pageNo
	 * @param pageSize
	 */
	List<ShopResDto> queryRangeShopListByGeo(String geo, String cateId, Integer pageNo, Integer pageSize);

	/**
	 * 查询商铺配送人员列表
	 * @param id
	 */
	List<ShopTransportPartnerDto> queryShopTransportPartner(Long id);
}
