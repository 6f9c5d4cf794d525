/*
 * Deducts member points for each item in a points-exchange order, then counts the exchange against
 * a per-day limit kept in the cache. Nothing happens when the member point module is not loaded.
 * For every item with a positive additionalPoints attribute, it builds a PointsTradeInfoReqDto
 * from order, shop and item data and calls pointsTradeApi.decrease. Afterwards it increments a
 * counter, keyed by activity and user, that expires at the next midnight.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.engine.action;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.biz.commons.enums.BestoreShopChannel;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.util.SpringBeanUtil;
import com.brasanor.yundt.cube.biz.member.api.common.constants.enums.ModuleType;
import com.brasanor.yundt.cube.biz.member.api.common.constants.enums.PointTypeEnum;
import com.brasanor.yundt.cube.biz.member.api.common.util.CenterMemberCheckUtil;
import com.brasanor.yundt.cube.biz.member.api.point.enums.PointEventEnum;
import com.brasanor.yundt.cube.center.member.api.basis.query.IMemberQueryApi;
import com.brasanor.yundt.cube.center.member.api.common.dto.request.PointsTradeInfoReqDto;
import com.brasanor.yundt.cube.center.member.api.common.dto.response.MemberRespDto;
import com.brasanor.yundt.cube.center.member.api.point.IPointsTradeApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.ActionTemplateRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ActionRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.EngineParams;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.ItemVo;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.utils.MapUtils;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.utils.RedisUtil;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.engine.core.ActionTemplate;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.joda.time.DateTime;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 使用积分兑换Action
 */

public class PointExchangeAction extends ActionTemplate {

    private Logger logger = LoggerFactory.getLogger(PointExchangeAction.class);

    @Resource
    private IPointsTradeApi pointsTradeApi;

    @Resource
    private IMemberQueryApi memberQueryApi;

    @Override
    public <T extends EngineParams> boolean execute(ActionTemplateRespDto actionTemplateRespDto, ActionRespDto actionRespDto,
            T params, Map<String, ?> activityParams) {


        // This early return skips both the point deductions and the daily counter.
        if (!CenterMemberCheckUtil.isLoadModule(ModuleType.POINT)) {
            return true;
        }

        logger.info("-------开始积分兑换-------");
        List<ItemVo> items = params.getItems();

        for (ItemVo item : items) {

            PointsTradeInfoReqDto info = new PointsTradeInfoReqDto();

            info.setMemberId(params.getUserId());
            info.setOrderNo(params.getOrderCode());
            info.setChannel(BestoreShopChannel.getByShopCode(params.getShopId()).getName());//都传网点
            info.setChannelNo(params.getShopId());//都传网点
            info.setTradeNo(MapUtils.getString(params.getExtendsAttribute(), "payTradeCode", ""));//支付流水号

            Map<String, Object> temp = new HashMap<>(2);
            temp.put("eventCode", PointEventEnum.Z_PT_RPD.getEventCode());
            temp.put("channelSource", params.getProgramSrc());

            //平台code
            temp.put("platCode", MapUtils.getString(params.getExtendsAttribute(), "platCode"));

            // The map is serialized into the extension before being cleared, so the same map
            // instance can then carry pointType and orderNo as extFields.
            info.setExtension(JSON.toJSONString(temp));
            temp.clear();

            // Items without this attribute default to 0 and are skipped, but the request object
            // above is still built for them.
            int point = MapUtils.getIntValue(item.getExtendsAttribute(), "additionalPoints", 0);
            //需要积分大于0才执行
            if (point <= 0) {
                continue;
            }
            info.setPoints(point);
            // Example: activity 12 and item 99 with item payTradeCode P1 give eventCode|12|P1|99.
            // A missing item payTradeCode leaves that segment empty.
            info.setTradeSource(PointEventEnum.Z_PT_RPD.getEventCode() + "|" + params.getActivityId() + "|"
                    + MapUtils.getString(item.getExtendsAttribute(), "payTradeCode", "") + "|"
                    + item.getItemId());

            info.setRemark(PointEventEnum.Z_PT_RPD.getEventName());

            // The member lookup runs once for each charged item, before its decrease call.
            info.setMemberModelId(memberQueryApi.queryMemberAndItemsById(params.getUserId(), new String[]{"memberInfo"}).getData().getMemberModelId());

            //无需付现金为积分兑换，否则为积分加现金兑换
            if(item.getDiscountPrice().compareTo(BigDecimal.ZERO) < 1){
                temp.put("pointType", PointTypeEnum.POINT_EXCHANGE.getCode());
            }else {
                temp.put("pointType", PointTypeEnum.POINT_EXCHANGE_WITH_CASH.getCode());
            }
            temp.put("orderNo", params.getOrderCode());

            info.setExtFields(temp);

            pointsTradeApi.decrease(info);
        }

        /*
        *
        * 为使用积分兑换增加活动维度限制次数
        * */
        // 第二天0:0:0
        DateTime toDay = DateTime.now();
        DateTime newDay = toDay.plusDays(1);
        // Builds the next day's date at 00:00:00 in the default time zone; when run at 15:30, the
        // counter expires at midnight that night.
        DateTime dateTime = new DateTime(newDay.year().get(), newDay.monthOfYear().get(), newDay.dayOfMonth().get(), 0, 0, 0);

        // The counter rises by one per execute call, however many items were charged. The key
        // joins activity id and user id with no separator; for example, activity 12 and user 345
        // give PointExchangeCondition.dayLimit12345.
        RedisUtil.incrByAndExpire(SpringBeanUtil.getBean(ICacheService.class), "PointExchangeCondition.dayLimit" + params.getActivityId() + params.getUserId(), 1, dateTime.toDate());

        return true;
    }
}
