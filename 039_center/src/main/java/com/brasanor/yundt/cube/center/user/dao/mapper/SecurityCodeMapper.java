package com.brasanor.yundt.cube.center.user.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.user.dao.eo.SecurityCodeEo;

/**
 * <p>
 * 安全码 Mapper 接口
 * </p>
 *
 */
public interface SecurityCodeMapper extends BaseMapper<SecurityCodeEo> {

}
