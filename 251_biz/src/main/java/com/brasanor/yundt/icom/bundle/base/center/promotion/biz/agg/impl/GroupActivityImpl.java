/*
 * Manages group-buy ("PT") promotions: creating them after validation, reading one with its group
 * totals, paging the groups opened under an activity, paging one group's participants, and paging
 * the activities themselves. getDetail is the shared building block: both group-paging methods
 * call it to learn the required group size (groupNumber), and from that they work out how many
 * members are still missing. Counts and order amounts come from IActivityGroupQueryApi, called per
 * activity or per group. Member nicknames and avatars are filled in row by row through
 * IMemberInfoExtQueryApi.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.impl;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.icommerce.utils.BeanCopierUtils;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.yundt.cube.biz.member.api.basis.dto.response.MemberInfoDetailRespDto;
import com.brasanor.yundt.cube.biz.member.api.basis.query.IMemberInfoExtQueryApi;
import com.brasanor.yundt.cube.center.item.api.base.query.IItemQueryApi;
import com.brasanor.yundt.cube.center.user.api.query.IOrganizationQueryApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ActivityItemReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.ActivityListRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityType;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.EnableStatusEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.service.query.IActivityQueryApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ActivityRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.common.BaseActivityDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.request.ActivityGroupDetailQueryReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.request.group.ActivityQueryReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.request.group.GroupActivityDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.response.ActivityGroupListRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.response.ActivityTermDetailRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.response.GroupActivityQueryRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.crowdordering.dto.request.ActivityGroupReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.crowdordering.dto.response.ActivityGroupDetailRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.crowdordering.dto.response.ActivityGroupRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.crowdordering.service.query.IActivityGroupQueryApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.enums.ActivityItemTypeEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.IActivityAggService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.IGroupActivity;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.IItem;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.condition.ActivityFactory;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.condition.ConditionTemplate;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.util.PageInfoUtil;
import com.brasanor.yundt.module.context.api.IContext;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.math.BigDecimal;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class GroupActivityImpl extends AbstractActivityService implements IGroupActivity {
    private static Logger logger = LoggerFactory.getLogger(GroupActivityImpl.class);
    @Resource(name = "activityQueryApiImpl")
    private IActivityQueryApi activityQueryApi;

    @Resource
    private IContext context;

    @Resource
    private MarketingModuleHelper marketingModuleHelper;

    @Resource
    private IItem itemService;

    @Resource(name = "activityGroupApiImpl")
    private IActivityGroupQueryApi activityGroupQueryApi;

    @Autowired
    private IMemberInfoExtQueryApi memberInfoExtQueryApi;

    @Resource
    private IItemQueryApi itemQueryApi;

    @Resource
    private IActivityAggService activityService;

    @Resource
    private IOrganizationQueryApi organizationQueryApi;

    @Override
    protected <T extends BaseActivityDto> List<ActivityItemReqDto> getActivityItems(T activityReqDto) {
        GroupActivityDto groupActivityDto = (GroupActivityDto) activityReqDto;
        List<ActivityItemReqDto> activityItems = Lists.newArrayList();
        groupActivityDto.getItems().forEach(itemDto -> {
            itemDto.getSkus().forEach(skuDto -> {
                ActivityItemReqDto activityItemReqDto = new ActivityItemReqDto();
                activityItemReqDto.setActivityPrice(skuDto.getGroupPrice());
                activityItemReqDto.setItemId(skuDto.getItemId());
                // Remaining stock starts equal to the activity stock, so no units are counted as
                // used when the activity is created.
                activityItemReqDto.setRemainingStock(skuDto.getActivityStock());
                activityItemReqDto.setOriginalStock(skuDto.getActivityStock());
                activityItemReqDto.setItemName(itemDto.getItemName());
                activityItemReqDto.setSkuId(skuDto.getSkuId());
                activityItemReqDto.setInstanceId(context.instanceId());
                activityItemReqDto.setTenantId(context.tenantId());
                activityItemReqDto.setItemType(ActivityItemTypeEnum.ITEM.getKey());
                activityItemReqDto.setStatus(EnableStatusEnum.ENABLE);
                activityItemReqDto.setShopId(itemDto.getShopId());
                activityItems.add(activityItemReqDto);
            });
        });
        return activityItems;
    }


    @Override
    public Long add(GroupActivityDto groupActivityDto) {
        // Validation runs before the code is generated, so a rejected request consumes no "PT"
        // code.
        validate(groupActivityDto);
        groupActivityDto.setActivityCode(marketingModuleHelper.generateCode("PT"));
        return addActivity(groupActivityDto);
    }

    /**
     * Stops at the first failing rule by throwing BizException from inside the forEach lambdas.
     * The rules are checked in this order: non-empty item list, shop id present, optional purchase
     * limit, then per SKU the group price, the sell-price ceiling and the stock.
     */
    private void validate(GroupActivityDto groupActivityDto) {
        if (CollectionUtils.isEmpty(groupActivityDto.getItems())){
            throw new BizException("活动商品不能为空");
        }

        groupActivityDto.getItems().forEach(itemDto -> {
            if (itemDto.getShopId() == null){
                throw new BizException("商品店铺id不能为空");
            }
            // A null limit means no limit and is accepted; 0 is rejected and 1 passes.
            if (itemDto.getPurchaseQuantityLimit() != null && itemDto.getPurchaseQuantityLimit().intValue() < 1) {
                throw new BizException("商品购买数量限制需要大于0");
            }

            itemDto.getSkus().forEach(sku -> {
                if (sku.getGroupPrice() == null) {
                    throw new BizException("商品活动价格不能为空");
                }
                // compareTo returning less than 1 rejects zero and negatives; 0.00 fails while
                // 0.01 passes.
                if (sku.getGroupPrice().compareTo(BigDecimal.ZERO) < 1) {
                    throw new BizException("商品活动价格需大于0");
                }
                // The sell price is looked up per shop, item and SKU, so each SKU costs one call
                // to itemService. A null price is rejected with the same message as an over-price.
                BigDecimal sellPrice = itemService.queryItemPrice(itemDto.getShopId(), itemDto.getItemId(), sku.getSkuId());
                if (sellPrice == null) {
                    throw new BizException("活动价格不能大于商品售价");
                } else if (sellPrice != null && sellPrice.compareTo(sku.getGroupPrice()) == -1) {
                    throw new BizException("活动价格不能大于商品售价");
                }

                if (sku.getGroupPrice().compareTo(BigDecimal.ZERO) < 1) {
                    throw new BizException("商品活动价格需要大于0");
                }
                // Activity stock must be at least 1 for every SKU.
                if (sku.getActivityStock() < 1) {
                    throw new BizException("商品活动库存需要大于0");
                }
            });
        });
    }

    @Override
    public GroupActivityDto getDetail(Long id) {
        ActivityRespDto activityRespDto = activityQueryApi.queryActivityFatDetail(id).getData();
        if (activityRespDto == null) {
            return null;
        }

        // The GroupActivityDto constructor takes the stored activity directly, and the
        // group-activity templates then fill the fields parsed from its conditions.
        GroupActivityDto groupActivityDto = new GroupActivityDto(activityRespDto);
        List<ConditionTemplate> templateList = ActivityFactory.getActivityTemplate(ActivityType.GROUP_ACTIVITY);
        templateList.forEach(conditionTemplate -> conditionTemplate.parseCondition(activityRespDto.getConditionDtos(), groupActivityDto));

        groupActivityDto.setActivityType(ActivityType.getByType(activityRespDto.getActivityTemplateId()));

        // 已经开团数量、已经成团订单额
        Long totalGroupNumber = activityGroupQueryApi.countGroupNumber(id, null).getData();
        BigDecimal orderAmount = activityGroupQueryApi.countOrderAmount(id, null).getData();
        groupActivityDto.setTotalGroupNumber(totalGroupNumber);
        groupActivityDto.setOrderAmount(orderAmount);
        return groupActivityDto;
    }

    @Override
    public PageInfo<ActivityGroupListRespDto> queryActivityGroupByPage(ActivityGroupReqDto activityGroupReqDto, Integer pageNum, Integer pageSize) {
        PageInfo<ActivityGroupListRespDto> result = new PageInfo<>();
        Long activityId = activityGroupReqDto.getActivityId();
        GroupActivityDto activityDto = null;
        if (activityId != null) {
            activityDto = this.getDetail(activityId);
        }
        if (null == activityGroupReqDto.getGroupStatus()) {
            // When no single status is requested, the query is narrowed to statuses 0, 1 and 2;
            // status 3 is not included by default.
            List<Integer> statusList = Lists.newArrayList(0, 1, 2);
            activityGroupReqDto.setGroupStatusList(statusList);
        }
        PageInfo<ActivityGroupRespDto> pageInfo = activityGroupQueryApi.queryByPage(activityGroupReqDto, pageNum, pageSize).getData();
        if (null != pageInfo && CollectionUtils.isNotEmpty(pageInfo.getList())) {
            List<ActivityGroupListRespDto> list = Lists.newArrayList();
            // activityDto is reassigned above, so it cannot be captured by the lambda; this
            // effectively final copy is what the lambda reads.
            GroupActivityDto activityDetail = activityDto;
            pageInfo.getList().forEach(activityGroupRespDto -> {
                ActivityGroupListRespDto activityGroup = new ActivityGroupListRespDto();
                BeanCopierUtils.copy(activityGroupRespDto, activityGroup);
                // Each row makes two extra remote calls for its own count and order amount, so
                // cost grows with page size.
                Long totalGroupNumber = activityGroupQueryApi.countGroupNumber(activityId, activityGroupRespDto.getId()).getData();
                activityGroup.setTotalGroupNumber(totalGroupNumber.intValue());
                BigDecimal orderAmount = activityGroupQueryApi.countOrderAmount(activityId, activityGroupRespDto.getId()).getData();
                activityGroup.setTotalOrderAmount(orderAmount);
                if (activityDetail != null) {
                    // The missing count is clamped at zero: with a group size of 5 and 3 joined it
                    // is 2, and with 6 joined it would be -1, stored as 0.
                    int lackNum = activityDetail.getGroupNumber() - totalGroupNumber.intValue();
                    activityGroup.setGroupLackNum(lackNum < 0 ? 0 : lackNum);
                    // The opener's profile is looked up only when the activity detail was loaded;
                    // rows keep no name or avatar if the lookup returns nothing.
                    MemberInfoDetailRespDto memberInfoDetailDto = RestResponseHelper.extractData(memberInfoExtQueryApi.queryMemberInfoDetail(activityGroupRespDto.getOpenGroupPerson()));
                    if (memberInfoDetailDto != null && memberInfoDetailDto.getMemberInfoRespDto() != null) {
                        activityGroup.setPersonName(memberInfoDetailDto.getMemberInfoRespDto().getNickName());
                        activityGroup.setAvatar(memberInfoDetailDto.getMemberInfoRespDto().getAvatar());
                    }
                }
                list.add(activityGroup);
            });
            // Paging metadata such as totals and page counts is copied from the source page, and
            // the list is then replaced with the converted rows.
            BeanUtils.copyProperties(pageInfo, result);
            result.setList(list);
        }
        return result;
    }

    @Override
    public ActivityTermDetailRespDto queryGroupDetailByPage(ActivityGroupDetailQueryReqDto requestDto, Integer pageNum, Integer pageSize) {
        ActivityTermDetailRespDto result = new ActivityTermDetailRespDto();
        ActivityGroupRespDto groupDto = RestResponseHelper.extractData(activityGroupQueryApi.getById(Long.valueOf(requestDto.getGroupId())));
        if (groupDto != null && groupDto.getGroupStatus() == 3) {
            return null;
        }
        // This sets status 1 on the caller's request object. The same object is reused for the
        // membership check below, so that check carries the same filter.
        requestDto.setStatus(1);
        PageInfo<ActivityGroupDetailRespDto> pageInfo = RestResponseHelper.extractData(activityGroupQueryApi.queryGroupDetailByPage(requestDto, pageNum, pageSize));
        if (pageInfo != null && CollectionUtils.isNotEmpty(pageInfo.getList())) {
            for (ActivityGroupDetailRespDto groupDetailDto : pageInfo.getList()) {
                // Each participant costs one member lookup, and rows with no profile keep their
                // original name and avatar.
                MemberInfoDetailRespDto memberInfoDetailDto = RestResponseHelper.extractData(memberInfoExtQueryApi.queryMemberInfoDetail(groupDetailDto.getPlayerPersonId()));
                if (memberInfoDetailDto != null && memberInfoDetailDto.getMemberInfoRespDto() != null) {
                    groupDetailDto.setPlayerPersonName(memberInfoDetailDto.getMemberInfoRespDto().getNickName());
                    groupDetailDto.setAvatar(memberInfoDetailDto.getMemberInfoRespDto().getAvatar());
                }
            }
            result.setPageInfo(pageInfo);
        }
        if (groupDto != null) {
            result.setGroupStatus(groupDto.getGroupStatus());
            // 成团状态 为 0：拼团中  需要显示剩余时间
            if (groupDto.getGroupStatus() == 0) {
                // Remaining milliseconds until close, clamped at 0. A close 90,000 ms away gives
                // 90000, and a close that has already passed gives 0.
                long remainTime = groupDto.getCloseTime().getTime() - System.currentTimeMillis();
                result.setRemainTime(remainTime < 0 ? 0 : remainTime);
                GroupActivityDto activityDto = this.getDetail(groupDto.getActivityId());
                Long totalGroupNumber = activityGroupQueryApi.countGroupNumber(groupDto.getActivityId(), groupDto.getId()).getData();
                if (activityDto != null) {
                    // Members still needed is the group size minus those joined; for example, 5
                    // minus 2 gives 3.
                    Integer personCount = activityDto.getGroupNumber() - totalGroupNumber.intValue();
                    result.setGroupLackNum(personCount);
                    result.setGroupNumber(activityDto.getGroupNumber());
                }
                result.setJoinGroupNumber(totalGroupNumber.intValue());
            } else {
                // For statuses other than 0 only the group size and join count are reported, with
                // no remaining time or missing count.
                GroupActivityDto activityDto = this.getDetail(groupDto.getActivityId());
                Long totalGroupNumber = activityGroupQueryApi.countGroupNumber(groupDto.getActivityId(), groupDto.getId()).getData();
                if (activityDto != null) {
                    result.setGroupNumber(activityDto.getGroupNumber());
                }
                result.setJoinGroupNumber(totalGroupNumber.intValue());
            }
            result.setSuccessTime(groupDto.getSuccessTime());
            // A failure while resolving membership is only logged, and joinFlag then stays unset
            // instead of failing the whole response.
            try {
                // 判断该用户是否已参团
                if (null != requestDto.getUserId()) {
                    Long memberId = marketingModuleHelper.getMemberIdByUserId(requestDto.getUserId());
                    requestDto.setPlayerPersonId(memberId);
                    // The request is reused with the player id added and page 1 of size 1, so one
                    // matching row is enough to mark the user as joined.
                    PageInfo<ActivityGroupDetailRespDto> page = RestResponseHelper.extractData(activityGroupQueryApi.queryGroupDetailByPage(requestDto, 1, 1));
                    if (page != null && CollectionUtils.isNotEmpty(page.getList())) {
                        result.setJoinFlag(true);
                    } else {
                        result.setJoinFlag(false);
                    }
                }
            } catch (Exception e) {
                logger.error(e.getMessage());
            }
        }
        return result;
    }

    @Override
    public PageInfo<GroupActivityQueryRespDto> queryByPage(ActivityQueryReqDto activityQueryReqDto, Integer pageNum, Integer pageSize) {
        PageInfo<GroupActivityQueryRespDto> result = new PageInfo<>();
        // The activity type is forced on the caller's request, so only group activities come back
        // whatever type was passed in.
        activityQueryReqDto.setActivityType(ActivityType.GROUP_ACTIVITY);
        PageInfo<ActivityListRespDto> pageInfo = activityService.queryByPage(activityQueryReqDto, pageNum, pageSize);
        List<GroupActivityQueryRespDto> list = Lists.newArrayList();
        if (PageInfoUtil.isNotEmpty(pageInfo)) {
            list = pageInfo.getList().stream().map((activityListRespDto) -> {
                GroupActivityQueryRespDto groupActivityQueryRespDto = new GroupActivityQueryRespDto();
                // Rows are converted by matching property names, so only fields that share a name
                // with GroupActivityQueryRespDto carry over.
                BeanUtils.copyProperties(activityListRespDto, groupActivityQueryRespDto);
                return groupActivityQueryRespDto;
            }).collect(Collectors.toList());
        }
        BeanUtils.copyProperties(pageInfo, result);
        result.setList(list);
        return result;
    }


}
