package com.brasanor.yundt.cube.center.customer.dao.customer.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.customer.dao.eo.customer.CustomerImportLogEo;

/**
 * <p>
 *  客户导入数据处理记录表 Mapper 接口
 * </p>
 */
public interface CustomerImportLogMapper extends BaseMapper<CustomerImportLogEo> {

}
