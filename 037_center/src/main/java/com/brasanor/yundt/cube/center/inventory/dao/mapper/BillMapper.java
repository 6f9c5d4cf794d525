/*
 * MyBatis mapper for BillEo with only inherited BaseMapper operations.
 */
package com.brasanor.yundt.cube.center.inventory.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.inventory.dao.eo.BillEo;

public interface BillMapper extends BaseMapper<BillEo> {

}
