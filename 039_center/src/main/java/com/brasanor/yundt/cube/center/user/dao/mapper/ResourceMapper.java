package com.brasanor.yundt.cube.center.user.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.user.dao.eo.ResourceEo;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;

public interface ResourceMapper extends BaseMapper<ResourceEo> {

    /**
     * Live resources whose code is in the given list; callers pass a non-empty list.
     */
    @Select(value = {
        "<script>select * from us_resource where dr = 0 and code in <foreach collection='codes' item='code' open='(' separator=',' close=')'> #{code}</foreach></script>"
    })
    List<ResourceEo> selectByCodes(@Param("codes") List<String> codes);
}
