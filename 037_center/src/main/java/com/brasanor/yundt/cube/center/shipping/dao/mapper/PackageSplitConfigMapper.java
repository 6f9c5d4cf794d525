/*
 * Extends BaseMapper for PackageSplitConfigEo with one update keyed by code.
 */
package com.brasanor.yundt.cube.center.shipping.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.shipping.dao.eo.PackageSplitConfigEo;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Update;

public interface PackageSplitConfigMapper extends BaseMapper<PackageSplitConfigEo> {
    /**
     * Flags every row with this code by setting dr to 1, so the rows stay in the table; returns
     * how many rows were updated, zero when none match.
     */
    @Update("<script>update in_package_split_config set dr = 1 where code = #{code}</script>")
    int deleteByCode(@Param("code") String code);
}
