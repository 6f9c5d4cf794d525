package com.brasanor.yundt.cube.center.user.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.user.dao.eo.UserDomainEo;

/**
 * <p>
 * 域用户表：用户从第三方导入 Mapper 接口
 * </p>
 *
 */
public interface UserDomainMapper extends BaseMapper<UserDomainEo> {

}
