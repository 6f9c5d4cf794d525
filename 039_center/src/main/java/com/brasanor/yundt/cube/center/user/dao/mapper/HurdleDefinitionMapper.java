/*
 * Reads live hurdle definitions that belong to a list of web instances.
 */
package com.brasanor.yundt.cube.center.user.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.user.dao.eo.HurdleDefinitionEo;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;

public interface HurdleDefinitionMapper extends BaseMapper<HurdleDefinitionEo> {

    /**
     * Capped at the first 1000 rows. The list must be non-empty, because an empty one renders as
     * in ().
     */
    @Select("<script>select * from us_hurdle_definition where dr = 0 and web_instance in <foreach collection='webInstanceList' item='code' open='(' separator=',' close=')'> #{code}</foreach>LIMIT 1000 OFFSET 0</script>")
    List<HurdleDefinitionEo> queryByWebInstanceList(@Param("webInstanceList") List<Long> webInstanceList);

}
