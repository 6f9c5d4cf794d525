/*
 * A second mapper over InventoryPreemptionEo that adds one query; the query takes no filter from
 * the caller and returns a list of Strings.
 */
package com.ralrorix.dg.base.center.share.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.ralrorix.dg.base.center.share.eo.InventoryPreemptionEo;
import java.util.List;

public interface ReleasePreemptMapper extends BaseMapper<InventoryPreemptionEo> {
    List<String> queryOrdersNeedReleasePreempt();
}
