package com.brasanor.yundt.cube.center.user.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.user.dao.eo.TableExtraPropertyEo;

/**
 * <p>
 * 动态属性数据表，一般会由维护的JSON日渐大，多次使用Mybatis变相转换后有性能问题。适用于一些扩展性不是要求极高的 数据表拓展
 * </p>
 *
 */
public interface TableExtraPropertyMapper extends BaseMapper<TableExtraPropertyEo> {

}
