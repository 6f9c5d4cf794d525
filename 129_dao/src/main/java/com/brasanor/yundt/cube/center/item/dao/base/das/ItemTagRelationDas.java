package com.brasanor.yundt.cube.center.item.dao.base.das;

import com.brasanor.yundt.cube.center.item.dao.base.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemTagRelationEo;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 商品标签关联 DAS
 * </p>
 *
 */
@Service
public class ItemTagRelationDas extends AbstractBaseDas<ItemTagRelationEo, String> {
}
