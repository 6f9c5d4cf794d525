package com.brasanor.yundt.cube.center.transform.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.transform.dao.eo.EasChannelWarehouseEo;

/**
 * EAS渠道仓库
 * 
 */
public interface EasChannelWarehouseMapper extends BaseMapper<EasChannelWarehouseEo> {
}
