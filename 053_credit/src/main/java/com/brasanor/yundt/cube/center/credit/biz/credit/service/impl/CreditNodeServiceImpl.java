/*
 * Returns the ordered credit nodes for a relevance type. The type string is first checked through
 * RelevanceType, and an unknown type yields an empty list without a query. A known type also names
 * the column of an equality filter requiring the YES status. Results are sorted by the sort column
 * and copied into response DTOs, and the quota-occupation begin-day node is removed.
 */
package com.brasanor.yundt.cube.center.credit.biz.credit.service.impl;

import cn.hutool.core.collection.CollectionUtil;

import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.SqlFilter;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.response.CreditNodeRespDto;
import com.brasanor.yundt.cube.center.credit.api.credit.enums.BeginDateTypeEnum;
import com.brasanor.yundt.cube.center.credit.api.credit.enums.RelevanceType;
import com.brasanor.yundt.cube.center.credit.api.credit.enums.YesOrNoStatus;
import com.brasanor.yundt.cube.center.credit.biz.credit.service.ICreditNodeService;
import com.brasanor.yundt.cube.center.credit.dao.credit.das.CreditNodeDas;
import com.brasanor.yundt.cube.center.credit.dao.eo.credit.CreditNodeEo;
import com.google.common.collect.Lists;

import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("creditNode")
public class CreditNodeServiceImpl implements ICreditNodeService {

    private Logger logger = LoggerFactory.getLogger(getClass());


    @Resource
    private CreditNodeDas creditNodeDas;

    /**
     * 查询节点列表
     */
    @Override
    public List<CreditNodeRespDto> queryNodeList(String type) {
        RelevanceType relevanceType = RelevanceType.getType(type);
        CreditNodeEo creditNodeEo = new CreditNodeEo();
        List<CreditNodeRespDto> list = Lists.newArrayList();
        // 按关联类型过滤
        if (null != relevanceType) {
            // The raw type string becomes the filtered column name, so only nodes whose column for
            // that type holds the YES status are returned.
            creditNodeEo.setSqlFilters(Collections.singletonList(SqlFilter.eq(type, YesOrNoStatus.YES_STATUS.getStatus())));
        }
        // 类型无效时返回空列表
        if (null == relevanceType) {
            return list;
        }
        creditNodeEo.setOrderBy("sort");
        List<CreditNodeEo> select = creditNodeDas.select(creditNodeEo);
        CubeBeanUtils.copyCollection(list, select, CreditNodeRespDto.class);
        // 去除配额占用开始时点类型
        if (!CollectionUtil.isEmpty(list)) {
            // Nodes whose code equals QUOTA_OCCUPY_BEGIN_DAY's code are dropped, and the rest keep
            // their sort order.
            list = list.stream().filter(node -> !BeginDateTypeEnum.QUOTA_OCCUPY_BEGIN_DAY.getCode().equals(node.getCode())).collect(Collectors.toList());
        }
        return list;
    }
}
