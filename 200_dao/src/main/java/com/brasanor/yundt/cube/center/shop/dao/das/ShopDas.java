/*
 * Spring service for shop records that adds, beside the inherited generic access, one
 * earliest-shop lookup handed to ShopMapper.
 */
package com.brasanor.yundt.cube.center.shop.dao.das;

import com.brasanor.yundt.cube.center.shop.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.shop.dao.eo.ShopEo;
import com.brasanor.yundt.cube.center.shop.dao.mapper.ShopMapper;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class ShopDas extends AbstractBaseDas<ShopEo, String> {
	
	@Resource
	private ShopMapper shopMapper;
	
	
	public ShopEo queryEarliestShop() {
		return shopMapper.queryEarliestShop();
	}
	
}
