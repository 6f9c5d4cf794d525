package com.brasanor.yundt.cube.center.item.dao.base.das;

import com.brasanor.yundt.cube.center.item.dao.base.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ShelfSnapshotEo;

import org.springframework.stereotype.Repository;

/**
 * <p>
 * 商品货架快照 DAS
 * </p>
 */
@Repository
public class ShelfSnapshotDas extends AbstractBaseDas<ShelfSnapshotEo, String> {
	
}
