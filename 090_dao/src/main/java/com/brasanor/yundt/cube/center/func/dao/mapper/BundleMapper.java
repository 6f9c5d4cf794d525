/*
 * Bundle table mapper with an example query bounded by positions.
 */
package com.brasanor.yundt.cube.center.func.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.func.dao.eo.BundleEo;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 组件表 Mapper 接口
 */
public interface BundleMapper extends BaseMapper<BundleEo> {
    /**
     * startPos and endPos are bound by name beside the example entity eo; as Integer they may be
     * null.
     */
    List<BundleEo> selectBundleEos(@Param("eo") BundleEo eo, @Param("startPos") Integer startPos, @Param("endPos") Integer endPos);
}
