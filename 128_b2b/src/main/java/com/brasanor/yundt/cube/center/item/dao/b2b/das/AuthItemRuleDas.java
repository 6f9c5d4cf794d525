/*
 * Data access for AuthItemRuleEo records keyed by String. It inherits the generic operations of
 * AbstractBaseDas and adds one lookup that fetches BlackAuthItemVo rows for a batch of item ids
 * through the injected AuthItemRuleMapper.
 */
package com.brasanor.yundt.cube.center.item.dao.b2b.das;

import com.brasanor.yundt.cube.center.item.dao.b2b.mapper.AuthItemRuleMapper;
import com.brasanor.yundt.cube.center.item.dao.b2b.vo.BlackAuthItemVo;
import com.brasanor.yundt.cube.center.item.dao.base.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.item.dao.eo.b2b.AuthItemRuleEo;
import com.google.common.collect.Lists;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AuthItemRuleDas extends AbstractBaseDas<AuthItemRuleEo, String> {

    @Autowired
    private AuthItemRuleMapper authItemRuleMapper;

    /**
     * 根据商品id数组查询所有的相关授权数据
     *
     * @param blackItemIdArr
     * @return
     */
    public List<BlackAuthItemVo> queryBlackItemByItemIds(String[] blackItemIdArr) {
        // A null or empty id array returns a new empty list without calling the mapper, so the
        // mapper is never given an empty batch.
        if (blackItemIdArr != null && blackItemIdArr.length > 0) {
            return authItemRuleMapper.queryBlackItemByItemIds(blackItemIdArr);
        }
        return Lists.newArrayList();
    }
}
