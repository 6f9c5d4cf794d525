/*
 * Declares the data mapper for CommanderInfoEo rows, taking all its methods from the generic
 * BaseMapper.
 */
package com.brasanor.yundt.imkt.cube.bundle.commander.center.member.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.imkt.cube.bundle.commander.center.member.dao.eo.CommanderInfoEo;

public interface CommanderInfoMapper extends BaseMapper<CommanderInfoEo> {
}
