package com.brasanor.yundt.cube.center.user.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.user.dao.eo.RegisterConfigEo;

/**
 * <p>
 * 注册配置：可配置注册是否需要短信、邮件等确认，是否需要前端发图片验证码
 * </p>
 *
 */
public interface RegisterConfigMapper extends BaseMapper<RegisterConfigEo> {

}
