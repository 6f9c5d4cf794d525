/*
 * Splits a list of cargo request items into two groups by whether each item carries an activity
 * id, as a default method that implementers inherit.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.basics;

import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsInventoryOperateCargoReqDto;
import com.brasanor.yundt.cube.center.inventory.enums.CsInventoryCargoTypeEnum;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;

import org.apache.commons.collections4.CollectionUtils;

/**
 * @Description: 按是否包含活动拆分入参货品
 */
public interface ICsInventoryPreSplitService {

    /**
     * 将入参货品拆分为有活动和无活动两组
     *
     * @param paramsList
     * @return
     */
    default Map<String, List<CsInventoryOperateCargoReqDto>> splitReqCargo(List<CsInventoryOperateCargoReqDto> paramsList) {
        // A null or empty list fails this assertion before any grouping.
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(paramsList), "参数不能为空");
        Map<String, List<CsInventoryOperateCargoReqDto>> resultMap = Maps.newHashMap();
        List<CsInventoryOperateCargoReqDto> activityDtoList = Lists.newArrayList();
        List<CsInventoryOperateCargoReqDto> commonDtoList = Lists.newArrayList();
        for (CsInventoryOperateCargoReqDto reqDto : paramsList) {
            // 每笔货品是否包含活动
            Long activityId = reqDto.getActivityId();
            // A null activityId puts the item in the common group; any non-null id, including
            // zero, counts as an activity.
            if (null == activityId) {
                commonDtoList.add(reqDto);
                continue;
            }
            activityDtoList.add(reqDto);
        }
        // 有活动
        resultMap.put(CsInventoryCargoTypeEnum.ACTIVITY.getCode(), activityDtoList);
        // 无活动
        resultMap.put(CsInventoryCargoTypeEnum.COMMON.getCode(), commonDtoList);
        // Both keys are always present, each mapping to a list that may be empty. For items A (id
        // 5) and B (null), activity holds [A] and common holds [B].
        return resultMap;
    }

}
