package com.brasanor.yundt.cube.center.meta.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.meta.dao.eo.PageEo;

/**
 * 页面Mapper
 */
public interface PageMapper extends BaseMapper<PageEo> {

}
