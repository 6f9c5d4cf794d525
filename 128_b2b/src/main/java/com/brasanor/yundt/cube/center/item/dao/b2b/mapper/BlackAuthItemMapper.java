package com.brasanor.yundt.cube.center.item.dao.b2b.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.item.dao.eo.b2b.BlackAuthItemEo;

/***
 * 销售授权商品黑名单接口
 */
public interface BlackAuthItemMapper extends BaseMapper<BlackAuthItemEo> {


}
