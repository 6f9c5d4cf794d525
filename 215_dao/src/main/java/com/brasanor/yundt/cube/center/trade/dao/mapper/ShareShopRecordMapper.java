package com.brasanor.yundt.cube.center.trade.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.trade.dao.eo.ShareShopRecordEo;

/**
 * <p>
 * 级差分店铺信息表 Mapper 接口
 * </p>
 *
 */
public interface ShareShopRecordMapper extends BaseMapper<ShareShopRecordEo> {

}
