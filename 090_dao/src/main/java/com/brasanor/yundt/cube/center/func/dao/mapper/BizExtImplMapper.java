/*
 * Mapper for business extension implementation rows with two code-list lookups.
 */
package com.brasanor.yundt.cube.center.func.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.func.dao.eo.BizExtImplEo;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * bd_biz_ext_impl业务扩展点实现 Mapper 接口
 */
public interface BizExtImplMapper extends BaseMapper<BizExtImplEo> {
    /**
     * Binds one extension code and a list of implementation codes.
     */
    List<BizExtImplEo> selectByCodes(@Param("bextCode") String bextCode, @Param("bextImplCodes") List<String> bextImplCodes);

    /**
     * Binds a list of extension codes as bextCodes.
     */
    List<BizExtImplEo> selectByBextCodes(@Param("bextCodes") List<String> bextCodes);
}
