/*
 * Gives a default check of whether an item is in a group-buy activity. It asks the promotion query
 * service for the item's activities and compares each template id with the group activity type.
 */
package com.brasanor.yundt.module.item.biz.service;

import com.brasanor.util.SpringBeanUtil;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.ActivityRespExtDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityType;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.service.query.IActivityQueryApi;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;

public interface IItemValidateRule {

    /**
     * 商品是否参与拼团活动(参与则不可编辑)
     *
     * @param itemId
     * @return
     */
    default boolean isAttended(Long itemId) {
        // The service is fetched from the Spring context on each call because an interface cannot
        // hold an injected field.
        IActivityQueryApi activityQueryApi = SpringBeanUtil.getBean(IActivityQueryApi.class);
        List<ActivityRespExtDto> activityList = activityQueryApi.inverseQuery(itemId, 0L, true).getData();

        if (CollectionUtils.isNotEmpty(activityList)) {
            for (ActivityRespExtDto activityRespExtDto : activityList) {
                // longValue() unboxes the template id, so a null id throws NullPointerException.
                if (ActivityType.GROUP_ACTIVITY.getId() == activityRespExtDto.getActivityTemplateId().longValue()) {
                    return true;
                }
            }
        }

        // A null or empty list, or one with no group activity, gives false.
        return false;
    }

}
