package com.brasanor.yundt.cube.center.user.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.user.dao.eo.PackagePurchaseRecordEo;

/**
 * 产品购买记录
 */
public interface PackagePurchaseRecordMapper extends BaseMapper<PackagePurchaseRecordEo>{

}
