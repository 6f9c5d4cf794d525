package com.brasanor.yundt.cube.center.item.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.item.dao.eo.PcpPhysicalTrayEo;

/**
 * 物理托管理 Mapper
 */
public interface PcpPhysicalTrayMapper extends BaseMapper<PcpPhysicalTrayEo> {

}
