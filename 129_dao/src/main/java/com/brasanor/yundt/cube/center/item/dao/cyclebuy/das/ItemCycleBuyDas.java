package com.brasanor.yundt.cube.center.item.dao.cyclebuy.das;

import com.brasanor.yundt.cube.center.item.dao.base.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.item.dao.eo.cyclebuy.ItemCycleBuyEo;

import org.springframework.stereotype.Service;

/**
 * 
 * <p>Title:ItemCycleBuyDas.java<／p>
 *
 */
@Service
public class ItemCycleBuyDas extends AbstractBaseDas<ItemCycleBuyEo, String> {
}
