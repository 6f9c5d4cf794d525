/*
 * Declares the mapper for in/out result order rows; IInOutResultOrderDas is a second access path
 * to the same entity.
 */
package com.ralrorix.dg.base.center.inventory.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.ralrorix.dg.base.center.inventory.eo.InOutResultOrderEo;

public interface InOutResultOrderMapper extends BaseMapper<InOutResultOrderEo> {
}
