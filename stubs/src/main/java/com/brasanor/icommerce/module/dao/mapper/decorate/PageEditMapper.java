// Stand-in for the platform class com.brasanor.icommerce.module.dao.mapper.decorate.PageEditMapper.
package com.brasanor.icommerce.module.dao.mapper.decorate;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.icommerce.module.dao.eo.decorate.PageEditEo;

/** Mapper of PageEditEo. */
public interface PageEditMapper extends BaseMapper<PageEditEo> {
}
