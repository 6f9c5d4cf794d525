/*
 * MyBatis mapper for BillDetailEo with only the inherited BaseMapper operations.
 */
package com.brasanor.yundt.cube.center.inventory.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.inventory.dao.eo.BillDetailEo;

public interface BillDetailMapper extends BaseMapper<BillDetailEo> {
}
