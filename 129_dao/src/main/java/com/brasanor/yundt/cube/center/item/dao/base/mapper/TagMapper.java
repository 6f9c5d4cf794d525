package com.brasanor.yundt.cube.center.item.dao.base.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.item.dao.eo.base.TagEo;

/**
 * <p>
 * 标签表 Mapper 接口
 * </p>
 */
public interface TagMapper extends BaseMapper<TagEo> {

}
