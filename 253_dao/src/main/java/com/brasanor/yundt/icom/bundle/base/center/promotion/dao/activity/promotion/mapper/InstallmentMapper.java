/*
 * MyBatis mapper for InstallmentEo that relies only on the operations inherited from BaseMapper.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.promotion.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.promotion.InstallmentEo;

public interface InstallmentMapper extends BaseMapper<InstallmentEo>{
}
