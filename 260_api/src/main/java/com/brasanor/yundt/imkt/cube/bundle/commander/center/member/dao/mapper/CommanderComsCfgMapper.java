/*
 * Declares a data mapper for CommanderComsCfgEo rows, inheriting every query and write method from
 * the generic BaseMapper without adding any.
 */
package com.brasanor.yundt.imkt.cube.bundle.commander.center.member.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.imkt.cube.bundle.commander.center.member.dao.eo.CommanderComsCfgEo;

public interface CommanderComsCfgMapper extends BaseMapper<CommanderComsCfgEo> {
}
