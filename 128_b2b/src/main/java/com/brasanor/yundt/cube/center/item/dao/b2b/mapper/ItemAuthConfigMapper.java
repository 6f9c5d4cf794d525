package com.brasanor.yundt.cube.center.item.dao.b2b.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.item.dao.eo.b2b.ItemAuthConfigEo;

/**
 * <p>
 * 销售授权配置默认配置表 Mapper 接口
 * </p>
 */
public interface ItemAuthConfigMapper extends BaseMapper<ItemAuthConfigEo> {

}
