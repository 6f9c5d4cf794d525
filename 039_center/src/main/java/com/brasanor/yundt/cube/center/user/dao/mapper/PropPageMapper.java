package com.brasanor.yundt.cube.center.user.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.user.dao.eo.PropPageEo;

/**
 * <p>
 *  动态拓展字段页面追加 Mapper 接口
 * </p>
 *
 */
public interface PropPageMapper extends BaseMapper<PropPageEo> {

}
