package com.brasanor.yundt.cube.center.customer.dao.customer.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.customer.dao.eo.customer.CustomerExportRecordEo;

/**
 * <p>
 * 客户导出记录表 Mapper 接口
 * </p>
 */
public interface CustomerExportRecordMapper extends BaseMapper<CustomerExportRecordEo> {

}
