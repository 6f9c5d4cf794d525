package com.brasanor.yundt.cube.center.trade.dao.mapper.tob;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.trade.dao.eo.tob.AttachementEo;

/**
 * <p>
 * 附件 Mapper 接口
 * </p>
 */
public interface AttachementMapper extends BaseMapper<AttachementEo> {
}
