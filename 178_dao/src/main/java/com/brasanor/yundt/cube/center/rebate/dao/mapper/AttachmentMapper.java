package com.brasanor.yundt.cube.center.rebate.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.rebate.dao.eo.AttachmentEo;

/**
 * AttachmentEo 的 Mapper
 */
public interface AttachmentMapper extends BaseMapper<AttachmentEo> {
}
