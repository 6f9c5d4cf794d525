// Stand-in for the platform class com.brasanor.icommerce.module.dao.mapper.decorate.FloorMapper.
package com.brasanor.icommerce.module.dao.mapper.decorate;

import com.baomidou.mybatisplus.core.conditions.update.UpdateWrapper;
import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.icommerce.module.dao.eo.decorate.FloorEo;

/** Mapper of FloorEo. */
public interface FloorMapper extends BaseMapper<FloorEo> {

    /** Logically deletes the floors of a subject template. */
    default int deleteByTemplateId(Long subTemplateId) {
        return update(null, new UpdateWrapper<FloorEo>().set("dr", 1).eq("sub_template_id", subTemplateId).eq("dr", 0));
    }
}
