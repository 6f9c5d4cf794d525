// Stand-in for the platform class com.brasanor.icommerce.module.dao.mapper.module.ApplyFormMapper.
package com.brasanor.icommerce.module.dao.mapper.module;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.icommerce.module.dao.eo.module.ApplyFormEo;

import java.util.List;

/** Mapper of ApplyFormEo. */
public interface ApplyFormMapper extends BaseMapper<ApplyFormEo> {

    /**
     * Live forms of the instance, newest first; name is matched as a substring with '/' as the
     * escape character, category as a substring of the stored JSON list.
     */
    default List<ApplyFormEo> queryList(String name, Object category, Object status, Long instanceId) {
        return selectList(new QueryWrapper<ApplyFormEo>().eq("dr", 0)
                .eq(instanceId != null, "instance_id", instanceId)
                .apply(name != null && !name.isEmpty(), "name LIKE CONCAT('%', {0}, '%') ESCAPE '/'", name)
                .apply(category != null && !category.toString().isEmpty(), "category LIKE CONCAT('%', {0}, '%')", category)
                .eq(status != null && !status.toString().isEmpty(), "status", status)
                .orderByDesc("create_time"));
    }
}
