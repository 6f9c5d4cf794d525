package com.brasanor.yundt.cube.center.user.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.user.dao.eo.RegisterChannelEo;

/**
 * <p>
 * 站点注册渠道（白名单）：一个租户站点注册渠道可选用注册的时候收验证码一种方案，如：有CMS，有商城，商场只发邮件，cms只发电话 Mapper 接口
 * </p>
 *
 */
public interface RegisterChannelMapper extends BaseMapper<RegisterChannelEo> {

}
