package com.brasanor.yundt.cube.center.shop.dao.das;

import com.brasanor.yundt.cube.center.shop.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.shop.dao.eo.ShopDirFreightEo;

import org.springframework.stereotype.Service;

/**
 * 店铺直通运费设置
 */
@Service
public class ShopDirFreightDas extends AbstractBaseDas<ShopDirFreightEo, String> {

}
