package com.brasanor.yundt.cube.center.item.dao.base.das;

import com.brasanor.yundt.cube.center.item.dao.base.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemVersionEo;

import org.springframework.stereotype.Service;

/**
 * 商品版本
 *
 */
@Service
public class ItemVersionDas extends AbstractBaseDas<ItemVersionEo, String> {

}
