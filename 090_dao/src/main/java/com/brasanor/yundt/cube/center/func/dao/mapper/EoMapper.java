/*
 * A mapper for EoEo records that adds one filtered query to those inherited from BaseMapper.
 */
package com.brasanor.yundt.cube.center.func.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.func.dao.eo.EoEo;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface EoMapper extends BaseMapper<EoEo> {

    /**
     * The SQL sees these arguments as eo, startPos and endPos, whatever the Java names are.
     */
    List<EoEo> selectEos(@Param("eo") EoEo eoEo, @Param("startPos") Integer startPos, @Param("endPos") Integer endPos);
}
