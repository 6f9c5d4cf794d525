/*
 * A mapper for SpaceIdEo records with one added query whose rows map to a different type.
 */
package com.brasanor.yundt.cube.center.func.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.func.dao.eo.BizSpaceEo;
import com.brasanor.yundt.cube.center.func.dao.eo.SpaceIdEo;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface SpaceIdMapper extends BaseMapper<SpaceIdEo> {

    /**
     * Returns BizSpaceEo rows, not SpaceIdEo, so its result type differs from the one this mapper
     * is typed to.
     */
    List<BizSpaceEo> selectBizSpaceList(@Param("tenantId") Long tenantId, @Param("bizIdCode") String bizIdCode, @Param("spaceCode") String spaceCode, @Param("name") String name);

}
