package com.brasanor.yundt.cube.center.item.dao.b2b.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.item.dao.b2b.vo.BlackAuthItemVo;
import com.brasanor.yundt.cube.center.item.dao.eo.b2b.AuthItemRuleEo;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/***
 * 销售授权商品规则接口
 */
public interface AuthItemRuleMapper extends BaseMapper<AuthItemRuleEo> {

    /**
     * 查商品黑名单
     * @param blackItemIdArr
     * @return
     */
    List<BlackAuthItemVo> queryBlackItemByItemIds(@Param("blackItemIdArr") String[] blackItemIdArr);

}
