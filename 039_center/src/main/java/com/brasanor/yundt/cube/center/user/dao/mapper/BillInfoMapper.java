package com.brasanor.yundt.cube.center.user.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.user.dao.eo.BillInfoEo;

/**
 * 账单信息
 */
public interface BillInfoMapper extends BaseMapper<BillInfoEo>{

	
}
