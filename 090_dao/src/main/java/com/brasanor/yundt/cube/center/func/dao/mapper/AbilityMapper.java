/*
 * MyBatis mapper for AbilityEo rows with one extra filtered query.
 */
package com.brasanor.yundt.cube.center.func.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.func.dao.eo.AbilityEo;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 能力表 Mapper 接口
 */
public interface AbilityMapper extends BaseMapper<AbilityEo> {

    /**
     * Binds the example entity as eo and the scene codes as sceneCodes.
     */
    List<AbilityEo> selectAbilityEos(@Param("eo") AbilityEo eo, @Param("sceneCodes") List<String> sceneCodes);
}
