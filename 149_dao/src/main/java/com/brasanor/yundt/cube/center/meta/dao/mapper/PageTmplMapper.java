package com.brasanor.yundt.cube.center.meta.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.meta.dao.eo.PageTmplEo;

/**
 * 页面模板
 */
public interface PageTmplMapper extends BaseMapper<PageTmplEo> {

}
