/*
 * Mapper for area reference records; it adds one lookup that returns long ids for a list of area
 * codes.
 */
package com.brasanor.yundt.cube.center.item.dao.b2b.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.item.dao.eo.b2b.ManagementBlockAreaRefEo;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface ManagementBlockAreaRefMapper extends BaseMapper<ManagementBlockAreaRefEo> {

    List<Long> findManagementBlockIdBykAreaIds(@Param("areaCodes") List<String> areaCodes,@Param("instanceId") Long instanceId, @Param("tenantId")  Long tenantId);

}
