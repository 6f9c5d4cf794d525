package com.brasanor.yundt.cube.center.meta.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.meta.dao.eo.FormEo;

/**
 * FormMapper类
 */
public interface FormMapper extends BaseMapper<FormEo> {

}
