/*
 * Data access for PresentEo gift records, where each query looks up the gifts that belong to one
 * gift group. Each method builds a fresh PresentEo, puts the group id into presentsInfoId, and
 * hands it to the inherited select or count as the query example.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.promotion.das;

import com.brasanor.eo.BaseEo;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.base.das.AbstractBaseDas;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.promotion.PresentEo;
import com.google.common.collect.Lists;

import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Service;

@Service(value = "presentDas")
public class PresentDas extends AbstractBaseDas<PresentEo, String> {

    /**
     * 根据权益赠品组ID获取全部赠品信息
     * @param groupId
     * @return
     */
    public List<PresentEo> queryAllPresentByGroupId(Long groupId){
        PresentEo presentEo = new PresentEo();
        presentEo.setPresentsInfoId(groupId);
        return this.select(presentEo);
    }

    /**
     * Runs the same example query as queryAllPresentByGroupId but keeps only each record's id. The
     * caller always gets a non-null list.
     */
    public List<Long> queryAllPresentIdsByGroupId(Long groupId){
        PresentEo presentEo = new PresentEo();
        presentEo.setPresentsInfoId(groupId);
        List<PresentEo> presentEos = this.select(presentEo);
        // CollectionUtils.isNotEmpty is false for both null and empty results, so either case
        // falls through to a new empty ArrayList. For example, a group with gifts of ids 5 and 9
        // yields [5, 9].
        if (CollectionUtils.isNotEmpty(presentEos)) {
            return presentEos.stream().map(BaseEo::getId).collect(Collectors.toList());
        }
        return Lists.newArrayList();
    }

    /**
     * Returns the inherited count for the same example. This gives the number of gifts in the
     * group without loading the records themselves.
     */
    public Integer getPresentNum(Long groupId){
        PresentEo presentEo = new PresentEo();
        presentEo.setPresentsInfoId(groupId);
        return this.count(presentEo);
    }
}
