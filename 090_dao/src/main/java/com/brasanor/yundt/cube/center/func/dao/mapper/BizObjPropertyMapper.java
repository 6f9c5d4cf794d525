/*
 * Mapper for object property rows with a count by object code and property code.
 */
package com.brasanor.yundt.cube.center.func.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.func.dao.eo.BizObjPropertyEo;

import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * bd_biz_obj_property对象属性配置，配置属性，一般对应系统的具体字段 Mapper 接口
 * </p>
 */
public interface BizObjPropertyMapper extends BaseMapper<BizObjPropertyEo> {

    /**
     * Binds objCode and objPropertyCode; the result is a primitive long count.
     */
    long countByObjCodeAndObjPropertyCode(@Param("objCode") String objCode, @Param("objPropertyCode") String objPropertyCode);
}
