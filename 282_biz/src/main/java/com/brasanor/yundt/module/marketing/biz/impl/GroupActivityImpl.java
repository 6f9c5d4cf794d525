/*
 * Creates group-buy activities and reads them back, along with paged lists of their groups and
 * group members. Before a new activity is added, every item and SKU is checked against the shop's
 * sell price. The items are then flattened into one activity-item request per SKU for the
 * inherited add flow. Detail is built from the promotion center's full activity record, parsed by
 * the group-activity condition templates and topped up with activity-wide counts. The paged group
 * and member queries call getDetail for the activity's group size, then add counts and member
 * nickname and avatar to each row with further remote calls.
 */
package com.brasanor.yundt.module.marketing.biz.impl;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.icommerce.utils.BeanCopierUtils;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.yundt.cube.biz.member.api.basis.dto.response.MemberInfoDetailRespDto;
import com.brasanor.yundt.cube.biz.member.api.basis.query.IMemberInfoExtQueryApi;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemPriceRespDto;
import com.brasanor.yundt.cube.center.item.api.base.query.IItemQueryApi;
import com.brasanor.yundt.cube.center.user.api.query.IOrganizationQueryApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ActivityItemReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.ActivityListRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityType;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.EnableStatusEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.service.IActivityApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.service.IActivityExtApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.service.query.IActivityExtQueryApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.service.query.IActivityItemQueryApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.service.query.IActivityQueryApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ActivityRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.crowdordering.dto.request.ActivityGroupReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.crowdordering.dto.response.ActivityGroupDetailRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.crowdordering.dto.response.ActivityGroupRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.crowdordering.service.query.IActivityGroupQueryApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.enums.ActivityItemTypeEnum;
import com.brasanor.yundt.module.bitem.api.IBitemService;
import com.brasanor.yundt.module.context.api.IContext;
import com.brasanor.yundt.module.marketing.api.IActivityService;
import com.brasanor.yundt.module.marketing.api.IGroupActivity;
import com.brasanor.yundt.module.marketing.api.common.BaseActivityTobDto;
import com.brasanor.yundt.module.marketing.api.dto.request.ActivityGroupDetailQueryReqDto;
import com.brasanor.yundt.module.marketing.api.dto.request.group.ActivityQueryReqDto;
import com.brasanor.yundt.module.marketing.api.dto.request.group.GroupActivityDto;
import com.brasanor.yundt.module.marketing.api.dto.response.ActivityGroupListRespDto;
import com.brasanor.yundt.module.marketing.api.dto.response.ActivityTermDetailRespDto;
import com.brasanor.yundt.module.marketing.api.dto.response.GroupActivityQueryRespDto;
import com.brasanor.yundt.module.marketing.biz.condition.ActivityFactory;
import com.brasanor.yundt.module.marketing.biz.condition.ConditionTemplate;
import com.brasanor.yundt.module.marketing.biz.util.PageInfoUtil;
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

/**
 * <p>拼团活动服务</p>
 */
@Service
public class GroupActivityImpl extends AbstractActivityService implements IGroupActivity {

	private static Logger logger = LoggerFactory.getLogger(GroupActivityImpl.class);
	
	@Resource
    private IActivityApi activityApi;
    @Resource
    private IActivityExtQueryApi activityExtQueryApi;
    @Resource
    private IActivityQueryApi activityQueryApi;
    /**
     * Supplies the instance and tenant ids stamped onto every activity item built in
     * getActivityItems.
     */
    @Resource
    private IContext context;
    /**
     * Generates activity codes in add and maps a user id to a member id for the join check.
     */
    @Resource
    private MarketingModuleHelper marketingModuleHelper;
    @Resource
    private IActivityItemQueryApi activityItemQueryApi;
    @Resource
    private IBitemService itemService;
    /**
     * Source of group pages, group details and the group-number and order-amount counts used
     * throughout.
     */
    @Resource
    private IActivityGroupQueryApi activityGroupQueryApi;
    @Autowired
    private IMemberInfoExtQueryApi memberInfoExtQueryApi;
	@Resource
	private IActivityExtApi activityExtApi;
	@Resource
	private IItemQueryApi itemQueryApi;
    @Resource
    private IActivityService activityService;
    @Resource
    private IOrganizationQueryApi organizationQueryApi;

    /**
     * The cast requires the caller to pass a GroupActivityDto; any other subtype fails with
     * ClassCastException. Items and their SKUs are flattened, so two items with three and one SKUs
     * yield four requests. Item-level name and shop id are repeated on each of an item's requests.
     */
    @Override
	protected <T extends BaseActivityTobDto> List<ActivityItemReqDto> getActivityItems(T activityReqDto) {
		GroupActivityDto groupActivityDto = (GroupActivityDto)activityReqDto;
        List<ActivityItemReqDto> activityItems = Lists.newArrayList();
        groupActivityDto.getItems().forEach(itemDto -> {
        	itemDto.getSkus().forEach(skuDto -> {
	            ActivityItemReqDto activityItemReqDto = new ActivityItemReqDto();
	            activityItemReqDto.setActivityPrice(skuDto.getGroupPrice());
	            activityItemReqDto.setItemId(skuDto.getItemId());
	            // Remaining and original stock both start at the activity stock, so a new activity
	            // begins with nothing sold.
	            activityItemReqDto.setRemainingStock(skuDto.getActivityStock());
	            activityItemReqDto.setOriginalStock(skuDto.getActivityStock());
	            activityItemReqDto.setItemName(itemDto.getItemName());
	            activityItemReqDto.setSkuId(skuDto.getSkuId());
	            activityItemReqDto.setInstanceId(context.instanceId());
	            activityItemReqDto.setTenantId(context.tenantId());
	            // Every request is typed as a plain item and created enabled.
	            activityItemReqDto.setItemType(ActivityItemTypeEnum.ITEM.getKey());
	            activityItemReqDto.setStatus(EnableStatusEnum.ENABLE);
	            activityItemReqDto.setShopId(itemDto.getShopId());
	            activityItems.add(activityItemReqDto);
        	});
        });
        return activityItems;
	}

    /**
     * Validation runs first, so no code is generated and nothing is added for rejected input. The
     * code gets the "PT" prefix from the helper, and the id produced by the inherited addActivity
     * is returned.
     */
    @Override
    public Long add(GroupActivityDto groupActivityDto) {
        // 参数校验
        this.validate(groupActivityDto);
        groupActivityDto.setActivityCode(this.marketingModuleHelper.generateCode("PT"));
        return super.addActivity(groupActivityDto);
    }

    /**
     * Throws BizException on the first failing rule, in this order. The item list must be
     * non-empty and every item needs a shop id. A purchase limit, when set, must be at least 1.
     * Each SKU needs a positive group price no higher than its current sell price, and at least
     * one unit of activity stock.
     */
    private void validate(GroupActivityDto groupActivityDto) {

        if (CollectionUtils.isEmpty(groupActivityDto.getItems())) {
            throw new BizException("活动商品不能为空");
        }
        groupActivityDto.getItems().forEach(itemDto -> {
            if (null == itemDto.getShopId()) {
                throw new BizException("商品店铺id不能为空");
            }
            if (null != itemDto.getPurchaseQuantityLimit() && itemDto.getPurchaseQuantityLimit().intValue() < 1) {
            	throw new BizException("商品购买数量限制需要大于0");
            }
            itemDto.getSkus().forEach(sku -> {
                if (null == sku.getGroupPrice()) {
                    throw new BizException("商品活动价格不能为空");
                }
                // compareTo returns -1, 0 or 1, so "< 1" rejects zero and negatives: 0.00 fails
                // and 0.01 passes.
                if(sku.getGroupPrice().compareTo(BigDecimal.ZERO) < 1) {
                    throw new BizException("商品活动价格需大于0");
                }
                // One sell-price lookup is made per SKU, so validation cost grows with the total
                // SKU count.
                BigDecimal sellPrice = itemService.queryItemPrice(itemDto.getShopId(), itemDto.getItemId(), sku.getSkuId());
                // Fails when no sell price is found or the sell price is below the group price.
                // Equal prices pass, for example sell 10.00 with group 10.00, while group 10.01
                // fails.
                if (null == sellPrice || sellPrice.compareTo(sku.getGroupPrice()) == -1) {
                    throw new BizException("活动价格不能大于商品售价");
                }
                if(sku.getGroupPrice().compareTo(BigDecimal.ZERO) < 1) {
                    throw new BizException("商品活动价格需要大于0");
                }
                if (sku.getActivityStock() < 1) {
                    throw new BizException("商品活动库存需要大于0");
                }
            });
        });
    }

    /**
     * Keeps price entries whose sku id matches and whose name is "售价", and returns the first
     * match's price. It falls back to zero when nothing matches, including for an empty list.
     */
    private BigDecimal getSellPrice(Long skuId, List<ItemPriceRespDto> priceList) {
        return priceList.stream().filter(itemPriceRespDto -> {
            if (skuId.equals(itemPriceRespDto.getSkuId()) && "售价".equals(itemPriceRespDto.getName())) {
                return true;
            }
            return false;
        }).map(ItemPriceRespDto::getPrice).findFirst().orElseGet(() -> BigDecimal.ZERO);
    }

    /**
     * Returns null when the activity is not found, and every caller in this class checks for that.
     * Each condition template for the group type parses the condition list into the dto, which
     * fills fields such as the group size used by the paged queries. The activity type is then set
     * from the record's template id.
     */
    @Override
    public GroupActivityDto getDetail(Long activityId) {
    	ActivityRespDto activityRespDto = this.activityQueryApi.queryActivityFatDetail(activityId).getData();
        if(activityRespDto == null) return null;//防止查询出来为空，导致做下面次逻辑，抛出异常
        GroupActivityDto groupActivityDto = new GroupActivityDto(activityRespDto);
        List<ConditionTemplate> templateList = ActivityFactory.getActivityTemplate(ActivityType.GROUP_ACTIVITY);
        templateList.forEach(conditionTemplate -> {
            conditionTemplate.parseCondition(activityRespDto.getConditionDtos(), groupActivityDto);
        });
        groupActivityDto.setActivityType(ActivityType.getByType(activityRespDto.getActivityTemplateId()));
        // A null group id makes both counts span the whole activity, whereas the paged queries
        // pass a group id to count a single group.
        Long totalGroupNumber = activityGroupQueryApi.countGroupNumber(activityId, null).getData();
        BigDecimal orderAmount = activityGroupQueryApi.countOrderAmount(activityId, null).getData();
        groupActivityDto.setTotalGroupNumber(totalGroupNumber);
        groupActivityDto.setOrderAmount(orderAmount);
        return groupActivityDto;
    }

    /**
     * 查询活动相关拼团信息
     * @param activityGroupReqDto
     * @param pageNum
     * @param pageSize
     * @return
     */
	@Override
    public PageInfo<ActivityGroupListRespDto> queryActivityGroupByPage(ActivityGroupReqDto activityGroupReqDto, Integer pageNum, Integer pageSize) {
        // Returned as-is when the remote page is null or has no rows, so callers get an empty page
        // rather than null.
        PageInfo<ActivityGroupListRespDto> result = new PageInfo();

        Long activityId = activityGroupReqDto.getActivityId();
        GroupActivityDto activityDto = null;
        // Without an activity id no detail is loaded, and the rows then carry no lack number,
        // member name or avatar.
        if (activityId != null) {
        	activityDto = this.getDetail(activityId);
        }
        // When no single status is requested, the query defaults to statuses 0, 1 and 2. This
        // leaves out status 3, which queryGroupDetailByPage treats as closed.
        if (null == activityGroupReqDto.getGroupStatus()) {
            List<Integer> statusList = Lists.newArrayList(0, 1, 2);
            activityGroupReqDto.setGroupStatusList(statusList);
        }
        PageInfo<ActivityGroupRespDto> pageInfo = this.activityGroupQueryApi.queryByPage(activityGroupReqDto,pageNum,pageSize).getData();
        if (null != pageInfo && CollectionUtils.isNotEmpty(pageInfo.getList())) {
            List<ActivityGroupListRespDto> list = Lists.newArrayList();
            // activityDto is reassigned above and so cannot be captured by the lambda; this
            // single-assignment copy can.
            GroupActivityDto activityDetail = activityDto;
            pageInfo.getList().forEach(activityGroupRespDto -> {
                ActivityGroupListRespDto activityGroup = new ActivityGroupListRespDto();
                BeanCopierUtils.copy(activityGroupRespDto, activityGroup);
                // Each row costs two count calls plus a member lookup, so a page of 10 groups
                // makes up to 30 remote calls.
                Long totalGroupNumber = activityGroupQueryApi.countGroupNumber(activityId, activityGroupRespDto.getId()).getData();
                activityGroup.setTotalGroupNumber(totalGroupNumber.intValue());
                BigDecimal orderAmount = activityGroupQueryApi.countOrderAmount(activityId, activityGroupRespDto.getId()).getData();
                activityGroup.setTotalOrderAmount(orderAmount);
				if(activityDetail != null) {
                    // Missing members are the group size minus those counted, floored at zero: a
                    // size of 5 with 3 counted gives 2, and with 6 counted gives 0.
                    int lackNum = activityDetail.getGroupNumber() - totalGroupNumber.intValue();
					activityGroup.setGroupLackNum(lackNum < 0?0:lackNum);
					MemberInfoDetailRespDto memberInfoDetailDto = RestResponseHelper.extractData(
							this.memberInfoExtQueryApi.queryMemberInfoDetail(activityGroupRespDto.getOpenGroupPerson()));
					if (memberInfoDetailDto != null && memberInfoDetailDto.getMemberInfoRespDto() != null) {
						activityGroup.setPersonName(memberInfoDetailDto.getMemberInfoRespDto().getNickName());
						activityGroup.setAvatar(memberInfoDetailDto.getMemberInfoRespDto().getAvatar());
					}
				}
                list.add(activityGroup);
            });
            // Paging metadata such as totals is copied from the remote page first, then the
            // converted rows replace the copied list; reversing the two lines would leave the raw
            // rows in place.
            BeanUtils.copyProperties(pageInfo, result);
            result.setList(list);
        }
        return result;
    }
	
	/**
	 * 查询拼团相关参团信息
	 * @param requestDto
	 * @param pageNum
	 * @param pageSize
	 * @return
	 */
	@Override
    public ActivityTermDetailRespDto queryGroupDetailByPage(ActivityGroupDetailQueryReqDto requestDto, Integer pageNum, Integer pageSize) {
        // A closed group (status 3) yields null rather than a result object. A missing group still
        // returns a result, but it carries only the member page.
        ActivityTermDetailRespDto result = new ActivityTermDetailRespDto();
        ActivityGroupRespDto groupDto = RestResponseHelper.extractData(this.activityGroupQueryApi.getById(Long.valueOf(requestDto.getGroupId())));
        if(groupDto != null && groupDto.getGroupStatus() == 3) {
        	return null;//已关闭的,则返回空
        }
        // This mutates the caller's request, and the join check below reuses the same object with
        // this status still set.
        requestDto.setStatus(1);//只获取 拼团中 的参团信息
        PageInfo<ActivityGroupDetailRespDto> pageInfo =RestResponseHelper.extractData(activityGroupQueryApi.queryGroupDetailByPage(requestDto,pageNum,pageSize));
        if (pageInfo != null && CollectionUtils.isNotEmpty(pageInfo.getList())) {//参团人信息
        	for(ActivityGroupDetailRespDto groupDetailDto : pageInfo.getList()) {
				// One member lookup is made per listed player to fill in nickname and avatar;
				// players with no member info keep blank fields.
				MemberInfoDetailRespDto memberInfoDetailDto = RestResponseHelper.extractData(this.memberInfoExtQueryApi.queryMemberInfoDetail(groupDetailDto.getPlayerPersonId()));
				if(memberInfoDetailDto != null && memberInfoDetailDto.getMemberInfoRespDto() != null) {
					groupDetailDto.setPlayerPersonName(memberInfoDetailDto.getMemberInfoRespDto().getNickName());
					groupDetailDto.setAvatar(memberInfoDetailDto.getMemberInfoRespDto().getAvatar());
				}
        	}
        	result.setPageInfo(pageInfo);
        }
        //拼团数据
        if(groupDto != null) {
        	result.setGroupStatus(groupDto.getGroupStatus());//拼团状态
            if (groupDto.getGroupStatus() == 0) {//拼团中，允许参团
                // Milliseconds left until the group closes, floored at zero. A close time 90000 ms
                // ahead gives 90000, and one already passed gives 0.
                long remainTime = groupDto.getCloseTime().getTime() - System.currentTimeMillis();
                result.setRemainTime((remainTime < 0)?0:remainTime);//剩余时间戳
                GroupActivityDto activityDto = this.getDetail(groupDto.getActivityId());
                Long totalGroupNumber = activityGroupQueryApi.countGroupNumber(groupDto.getActivityId(), groupDto.getId()).getData();
                if (activityDto != null) {
                    // With a group size of 5 and 3 counted, the lack number is 2.
                    Integer personCount = activityDto.getGroupNumber() - totalGroupNumber.intValue();
                    result.setGroupLackNum(personCount);
                    result.setGroupNumber(activityDto.getGroupNumber());
                }
				result.setJoinGroupNumber(totalGroupNumber.intValue());
            } else {
				// Statuses other than 0 and 3 reach here; they get the group size and joined count
				// but no remaining time or lack number.
				GroupActivityDto activityDto = this.getDetail(groupDto.getActivityId());
				Long totalGroupNumber = activityGroupQueryApi.countGroupNumber(groupDto.getActivityId(), groupDto.getId()).getData();
            	if (activityDto != null) {
            		result.setGroupNumber(activityDto.getGroupNumber());
            	}
				result.setJoinGroupNumber(totalGroupNumber.intValue());
            }
			result.setSuccessTime(groupDto.getSuccessTime());//拼团成功时间
            // With a user id, the mapped member id filters a one-row page query that still has
            // status 1. Any row found marks the user as joined. A thrown exception is logged by
            // message only, leaving the join flag unset while the rest of the result is still
            // returned. Without a user id, the flag is never set.
            try {//获取是否已经参团，有userId时判断
                if(null != requestDto.getUserId()) {
                	Long memberId = marketingModuleHelper.getMemberIdByUserId(requestDto.getUserId());
                	requestDto.setPlayerPersonId(memberId);
                	PageInfo<ActivityGroupDetailRespDto> page = RestResponseHelper.extractData(activityGroupQueryApi.queryGroupDetailByPage(requestDto, 1, 1));
                	if(page != null && CollectionUtils.isNotEmpty(page.getList())) {
                		result.setJoinFlag(true);
                	}else {
                		result.setJoinFlag(false);
                	}
                }
            } catch (Exception e) {
            	logger.error(e.getMessage());
            }
        }
        return result;
    }

    /**
     * The activity type is forced to group activity whatever the caller sent, and the generic
     * activity query is delegated to. Each row is copied by matching property names, and the page
     * metadata is copied from the source page before the list is replaced. An empty source yields
     * an empty list.
     */
    @Override
    public PageInfo<GroupActivityQueryRespDto> queryByPage(ActivityQueryReqDto activityQueryReqDto, Integer pageNum, Integer pageSize) {
        PageInfo<GroupActivityQueryRespDto> result = new PageInfo();
        activityQueryReqDto.setActivityType(ActivityType.GROUP_ACTIVITY);
        PageInfo<ActivityListRespDto> pageInfo = this.activityService.queryByPage(activityQueryReqDto, pageNum, pageSize);
        List<GroupActivityQueryRespDto> list = Lists.newArrayList();
        if (PageInfoUtil.isNotEmpty(pageInfo)) {
            list = pageInfo.getList().stream().map(activityListRespDto -> {
                GroupActivityQueryRespDto groupActivityQueryRespDto = new GroupActivityQueryRespDto();
                BeanUtils.copyProperties(activityListRespDto, groupActivityQueryRespDto);
                return groupActivityQueryRespDto;
            }).collect(Collectors.toList());
        }
        BeanUtils.copyProperties(pageInfo, result);
        result.setList(list);
        return result;
    }
}
