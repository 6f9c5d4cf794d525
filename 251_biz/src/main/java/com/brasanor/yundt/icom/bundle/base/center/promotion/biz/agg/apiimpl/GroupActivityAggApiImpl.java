/*
 * Serves the group activity API by combining three injected services: the group activity service
 * for creating, detailing and paging activities and groups, the shared activity aggregation
 * service for closing and deleting, and the activity group service for looking up a group by order
 * number. queryGroupDetailByPage first resolves the caller's user id from an access token and
 * builds a query DTO, and queryGroupSuccess turns a group record into a 1 or 0 flag. Paging
 * arguments pass through unchanged.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.apiimpl;

import com.brasanor.cube.utils.TokenUtil;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.IGroupActivityAggApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.request.ActivityGroupDetailQueryReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.request.group.ActivityQueryReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.request.group.GroupActivityDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.response.ActivityGroupListRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.response.ActivityTermDetailRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.response.GroupActivityQueryRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.crowdordering.dto.request.ActivityGroupReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.crowdordering.dto.response.ActivityGroupRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.IActivityAggService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.IGroupActivity;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.crowdordering.service.IActivityGroupService;
import com.brasanor.yundt.module.context.api.IContext;
import com.github.pagehelper.PageInfo;

import java.util.Map;
import java.util.Objects;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("groupActivityAggApiImpl")
public class GroupActivityAggApiImpl implements IGroupActivityAggApi {

    private static Logger logger = LoggerFactory.getLogger(GroupActivityAggApiImpl.class);

    @Resource
    private IGroupActivity groupActivity;
    @Resource
    private IActivityAggService activityService;
    @Resource
    private IContext context;
    @Resource
    private IActivityGroupService activityGroupService;

    @Override
    public RestResponse<Long> add(GroupActivityDto groupActivityDto) {
        return new RestResponse<>(groupActivity.add(groupActivityDto));
    }

    @Override
    public RestResponse<GroupActivityDto> getDetail(Long id) {
        return new RestResponse<>(groupActivity.getDetail(id));
    }

    @Override
    public RestResponse<PageInfo<GroupActivityQueryRespDto>> queryByPage(ActivityQueryReqDto activityQueryReqDto, Integer pageNum, Integer pageSize) {
        return new RestResponse<>(groupActivity.queryByPage(activityQueryReqDto, pageNum, pageSize));
    }

    @Override
    public RestResponse<Void> closure(Long id) {
        // Closing uses the same finish operation as ActivityAggApiImpl.closure, so both APIs close
        // activities the same way.
        activityService.finish(id);
        return new RestResponse<>();
    }


    @Override
    public RestResponse<PageInfo<ActivityGroupListRespDto>> queryActivityGroupByPage(ActivityGroupReqDto activityGroupReqDto, Integer pageNum, Integer pageSize) {
        return new RestResponse<>(this.groupActivity.queryActivityGroupByPage(activityGroupReqDto, pageNum, pageSize));
    }

    @Override
    public RestResponse<ActivityTermDetailRespDto> queryGroupDetailByPage(String accessToken, Long groupId, Integer pageNum, Integer pageSize) {
        // Stays null when the token cannot be parsed, so the detail query then runs without a user
        // id rather than failing.
        Long userId = null;
        try {
            Map<String, Object> map = TokenUtil.parse(accessToken);
            logger.info("Access-Token解析出的userId={}", map.get("id"));
            // The id claim is turned into a String before parsing, so numeric Integer, Long or
            // String values all convert; for example an id of 42 becomes "42" and then 42L. A
            // missing claim becomes "null", which makes Long.valueOf throw NumberFormatException.
            userId = Long.valueOf(String.valueOf(map.get("id")));
        } catch (Exception e) {
            // Any parse or conversion failure is only logged at info level with its message, and
            // the request carries on.
            logger.info("token解析错误:{},", e.getMessage());
        }

        ActivityGroupDetailQueryReqDto activityGroupDetailReqDto = new ActivityGroupDetailQueryReqDto();
        // groupId is read outside the try block, so a null groupId throws NullPointerException
        // here instead of being tolerated like a bad token.
        activityGroupDetailReqDto.setGroupId(groupId.toString());
        activityGroupDetailReqDto.setUserId(userId);
        return new RestResponse<>(this.groupActivity.queryGroupDetailByPage(activityGroupDetailReqDto, pageNum, pageSize));
    }

    @Override
    public RestResponse<Void> delete(Long id) {
        this.activityService.delete(id);
        return new RestResponse<>();
    }

    /**
     * @param orderNo 订单编号
     * @return 1已支持拼团成功  0-拼团未成功
     */
    @Override
    public RestResponse<Integer> queryGroupSuccess(String orderNo) {
        ActivityGroupRespDto activityGroupRespDto = activityGroupService.getByOrderNo(orderNo);
        // No group found for the order number counts as not successful and returns 0.
        if (Objects.isNull(activityGroupRespDto)) {
            return new RestResponse<>(0);
        }
        Integer result = 0;
        //如果已拼团成功，则表示已成功，否则未开始或进行中，均算未成功
        if(Objects.equals(activityGroupRespDto.getGroupStatus(),1)){
            result = 1;
        }
        return  new RestResponse<>(result);
    }
}
