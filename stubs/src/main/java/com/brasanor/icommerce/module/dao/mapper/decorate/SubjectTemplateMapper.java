// Stand-in for the platform class com.brasanor.icommerce.module.dao.mapper.decorate.SubjectTemplateMapper.
package com.brasanor.icommerce.module.dao.mapper.decorate;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.icommerce.module.dao.eo.decorate.SubjectTemplateEo;

/** Mapper of SubjectTemplateEo. */
public interface SubjectTemplateMapper extends BaseMapper<SubjectTemplateEo> {
}
