package com.brasanor.yundt.cube.center.customer.dao.das;

import com.brasanor.yundt.cube.center.customer.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.customer.dao.eo.ChannelEo;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 渠道信息 数据访问服务实现类
 * </p>
 *
 */
@Service
public class ChannelDas extends AbstractBaseDas<ChannelEo, String> {
}
