/*
 * Spring service for shop area rows that clears or lists one shop's areas by example on shop id
 * and hands multi-shop filtering to ShopAreaMapper.
 */
package com.brasanor.yundt.cube.center.shop.dao.das;

import com.brasanor.yundt.cube.center.shop.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.shop.dao.eo.ShopAreaEo;
import com.brasanor.yundt.cube.center.shop.dao.mapper.ShopAreaMapper;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ShopAreaDas extends AbstractBaseDas<ShopAreaEo, String> {
	
	@Autowired
	ShopAreaMapper shopAreaMapper;
	
	
	/**
	 * The example carries only the shop id, so the inherited logical delete targets every area row
	 * of that shop.
	 */
	public void clear(Long shopId) {
		ShopAreaEo shopAreaEo = ShopAreaEo.newInstance();
		shopAreaEo.setShopId(shopId);
		this.logicDeleteByExample(shopAreaEo);
	}
	
	
	public List<ShopAreaEo> queryByShopId(Long shopId) {
		ShopAreaEo shopAreaEo = ShopAreaEo.newInstance();
		shopAreaEo.setShopId(shopId);
		return this.select(shopAreaEo);
	}

	/**
	 * All filters go to the mapper unchanged; how null filters are treated is decided by the
	 * mapper query.
	 */
	public List<ShopAreaEo> queryShopAreaList(List<Long> shopIds,String areaCode,String cityCode,String provCode){
		return  this.shopAreaMapper.queryShopAreaList(shopIds,areaCode,cityCode,provCode);
	}

}
