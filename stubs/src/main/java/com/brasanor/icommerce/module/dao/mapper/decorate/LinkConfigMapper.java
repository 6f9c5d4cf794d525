// Stand-in for the platform class com.brasanor.icommerce.module.dao.mapper.decorate.LinkConfigMapper.
package com.brasanor.icommerce.module.dao.mapper.decorate;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.UpdateWrapper;
import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.icommerce.module.dao.eo.decorate.LinkConfigEo;

import java.util.List;

/** Mapper of LinkConfigEo. */
public interface LinkConfigMapper extends BaseMapper<LinkConfigEo> {

    /** Logically deletes the link configurations of a subject template. */
    default int deleteByTemplateId(Long subjectTemplateId) {
        return update(null, new UpdateWrapper<LinkConfigEo>().set("dr", 1).eq("subject_template_id", subjectTemplateId).eq("dr", 0));
    }

    default int logicDeleteById(Long id) {
        return deleteLogicById(id);
    }

    /** Live link configurations of the tenant's templates of the given type and display alignment. */
    default List<LinkConfigEo> query(Integer type, Integer displayAlign, Long tenantId, Long instanceId) {
        return selectList(new QueryWrapper<LinkConfigEo>().eq("dr", 0)
                .eq(tenantId != null, "tenant_id", tenantId)
                .eq(instanceId != null, "instance_id", instanceId)
                .apply("subject_template_id IN (SELECT id FROM ic_decorate_subject_template WHERE dr = 0 AND type = {0} AND display_align = {1})", type, displayAlign)
                .orderByAsc("sort"));
    }
}
