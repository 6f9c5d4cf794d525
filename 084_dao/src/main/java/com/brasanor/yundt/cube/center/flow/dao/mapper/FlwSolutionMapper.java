/*
 * Mapper for FlwSolutionEo that adds a version lookup for one docType and two updates taking a
 * collection of codes.
 */
package com.brasanor.yundt.cube.center.flow.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.flow.dao.eo.FlwSolutionEo;

import java.util.Collection;

import org.apache.ibatis.annotations.Param;

public interface FlwSolutionMapper extends BaseMapper<FlwSolutionEo> {

    /**
     * Returns the version as a String rather than a number.
     */
    String selectMaxVersion(@Param("docType")String docType);

    /**
     * The codes collection is bound under the name codes, and the call returns an int.
     */
    int disableCurShowOfDocTypes(@Param("codes")Collection<String> codes);

    /**
     * Takes the same codes parameter as the disable call above.
     */
    int enableCurShowOfDocTypes(@Param("codes")Collection<String> codes);
}
