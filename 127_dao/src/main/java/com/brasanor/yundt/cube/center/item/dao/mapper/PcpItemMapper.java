package com.brasanor.yundt.cube.center.item.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.item.dao.eo.PcpItemEo;

/**
 * 商品第三方信息表 Mapper
 */
public interface PcpItemMapper extends BaseMapper<PcpItemEo> {

}
