/*
 * Document table mapper with per-type shelf counts and capability or domain ability overviews.
 */
package com.brasanor.yundt.cube.center.func.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.func.dao.eo.DocEo;
import com.brasanor.yundt.cube.center.func.dao.vo.CapabilityAbilityOverviewVo;
import com.brasanor.yundt.cube.center.func.dao.vo.DocOverViewVo;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;

/**
 * <p>
 * 文档表 Mapper 接口
 * </p>
 */
public interface DocMapper extends BaseMapper<DocEo> {

    /**
     * Groups undeleted documents by doc_type into one row per type, with the total and the count
     * of status 1 rows (COUNT ignores the NULL from status = 1 OR NULL).
     */
    @Select("SELECT COUNT(id) total,doc_type type ,COUNT(status = 1 OR NULL) shelfNum,doc_type type FROM bd_doc WHERE dr = 0 GROUP BY doc_type")
    List<DocOverViewVo> queryCount();

    List<CapabilityAbilityOverviewVo> queryDomainAbilityOverview();

    /**
     * Restricts the overview to a list of domains bound as domains.
     */
    List<CapabilityAbilityOverviewVo> queryCapabilityAbilityOverview(@Param("domains") List<String> domains);
}
