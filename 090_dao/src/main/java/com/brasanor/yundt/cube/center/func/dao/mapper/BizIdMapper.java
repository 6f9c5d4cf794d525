package com.brasanor.yundt.cube.center.func.dao.mapper;

import com.brasanor.cube.starter.bundle.materiel.consumer.mapper.FuncCommonMapper;
import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.func.dao.eo.BizIdEo;
import com.brasanor.yundt.cube.center.func.dao.eo.extend.BizIdentityExtendEo;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 业务标识 Mapper 接口
 */
public interface BizIdMapper extends FuncCommonMapper<BizIdEo>, BaseMapper<BizIdEo> {
    /**
     *
     * 描述: 查询业务标识列表，并返回规则以及公式
     */
    List<BizIdentityExtendEo> queryBizIdentityListBySpaceCode(@Param("settingCode") String spaceCode, @Param("bizSpaceCode") String bizCode);
}
