// Stand-in for the platform class com.brasanor.icommerce.module.dao.mapper.PictureConfigMapper.
package com.brasanor.icommerce.module.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.icommerce.module.dao.eo.PictureConfigEo;

/** Mapper of PictureConfigEo. */
public interface PictureConfigMapper extends BaseMapper<PictureConfigEo> {
}
