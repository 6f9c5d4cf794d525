package com.brasanor.yundt.cube.center.price.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.price.dto.response.AuditRespDto;
import com.brasanor.yundt.cube.center.price.dao.eo.AuditEo;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 审核表mapper
 */
public interface AuditMapper extends BaseMapper<AuditEo> {
    /**
     * 获取最新的一条审核信息
     *
     * @param type
     * @param innerImgIdList
     * @return
     */
    List<AuditRespDto> getAuditLastOneList(@Param("type") String type, @Param("idList") List<Long> innerImgIdList);
}
