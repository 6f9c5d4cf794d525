/*
 * A mapper for SysParamItemEo records that adds one lookup by a parameter code and item codes.
 */
package com.brasanor.yundt.cube.center.func.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.func.dao.eo.SysParamItemEo;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface SysParamItemMapper extends BaseMapper<SysParamItemEo> {

    /**
     * One paramCode applies to the whole itemCodes list, bound under those names.
     */
    List<SysParamItemEo> selectByCodes(@Param("paramCode") String paramCode, @Param("itemCodes") List<String> itemCodes);
}
