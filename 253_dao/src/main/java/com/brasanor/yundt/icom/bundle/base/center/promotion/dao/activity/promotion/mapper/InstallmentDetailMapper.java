/*
 * MyBatis mapper for InstallmentDetailEo that adds one query to BaseMapper. Its @Param annotations
 * expose the arguments as startTime and status inside the mapped statement.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.promotion.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.promotion.InstallmentDetailEo;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface InstallmentDetailMapper extends BaseMapper<InstallmentDetailEo> {
    List<InstallmentDetailEo> queryByStartTime(@Param("startTime") String startTime, @Param("status") String status);
}
