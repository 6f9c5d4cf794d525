package com.brasanor.yundt.cube.center.trade.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.trade.dao.eo.RelatePartyEo;

/**
 * <p>
 * 参与方信息表 Mapper 接口
 * </p>
 *
 */
public interface RelatePartyMapper extends BaseMapper<RelatePartyEo> {

}
