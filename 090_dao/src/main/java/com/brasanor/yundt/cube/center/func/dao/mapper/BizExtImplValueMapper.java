/*
 * Mapper for extension implementation value rows, adding a lookup keyed by extension and business
 * space.
 */
package com.brasanor.yundt.cube.center.func.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.func.dao.eo.BizExtImplValueEo;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * bd_biz_ext_impl_value业务扩展点值对象配置 Mapper 接口
 */
public interface BizExtImplValueMapper extends BaseMapper<BizExtImplValueEo> {
    /**
     * Both codes are bound by name as bextCode and bizSpaceCode.
     */
    List<BizExtImplValueEo> selectByBizSpace(@Param("bextCode") String bextCode, @Param("bizSpaceCode") String bizSpaceCode);
}
