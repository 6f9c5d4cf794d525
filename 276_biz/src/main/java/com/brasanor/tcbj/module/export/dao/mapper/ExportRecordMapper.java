/*
 * Provides data access for ExportRecordEo rows; ExportService calls its insert and updateSelective
 * methods.
 */
package com.brasanor.tcbj.module.export.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.module.export.dao.eo.ExportRecordEo;

public interface ExportRecordMapper extends BaseMapper<ExportRecordEo> {
}
