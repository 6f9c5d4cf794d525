package com.brasanor.yundt.cube.center.shop.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.shop.dao.eo.TransportTemplateEo;

/**
 *
 * <P>
 * 物流模板
 * </p>
 */
public interface TransportTemplateMapper extends BaseMapper<TransportTemplateEo> {
}
