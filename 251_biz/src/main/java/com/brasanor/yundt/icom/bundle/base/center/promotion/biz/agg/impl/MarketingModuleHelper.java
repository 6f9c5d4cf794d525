/*
 * Supplies promotion code with a user's member id and with generated activity codes, backed by the
 * member API and a shared cache. getMemberIdByContext caches the member id per current user, while
 * getMemberIdByUserId asks the member API on every call. generateCode builds a code from a prefix,
 * the current time to the second, a cache counter and a random number.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.yundt.cube.biz.member.api.basis.dto.response.MemberInfoDetailRespDto;
import com.brasanor.yundt.cube.biz.member.api.basis.query.IMemberInfoExtQueryApi;
import com.brasanor.yundt.cube.center.shop.api.query.ISellerQueryApi;
import com.brasanor.yundt.cube.center.user.api.query.IUserQueryApi;
import com.brasanor.yundt.module.context.api.IContext;

import java.text.SimpleDateFormat;
import java.util.Date;

import javax.annotation.Resource;

import org.apache.commons.lang3.RandomUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class MarketingModuleHelper {

    private static Logger logger = LoggerFactory.getLogger(MarketingModuleHelper.class);

    @Autowired
    private IContext context;

    @Resource
    private ISellerQueryApi sellerQueryApi;

    @Resource
    private IUserQueryApi userQueryApi;

    @Autowired
    private IMemberInfoExtQueryApi memberInfoExtQueryApi;

    @Resource
    private ICacheService cacheService;

    /**
     * Cache key of the counter that generateCode increments on each call, so every caller sharing
     * the cache draws from one sequence.
     */
    private static final String ACTIVITY_CODE_NO = "ACTIVITY_CODE_NO";


    /**
     * Looks up the member id of the context user under the key user_memberId followed by the user
     * id. On a miss it asks the member API, throws BizException if no member exists, and stores
     * the id so that later calls skip the remote lookup.
     */
    public Long getMemberIdByContext() {
        String key = "user_memberId" + context.userId();
        Long memberId1 = cacheService.getCache(key, Long.class);
        if (null == memberId1) {
            MemberInfoDetailRespDto memberInfoDetailDto = RestResponseHelper.extractData((memberInfoExtQueryApi.queryMemberInfoDetailByUserId(context.userId())));
            if (memberInfoDetailDto == null) {
                throw new BizException("会员记录不存在");
            }
            memberId1 = memberInfoDetailDto.getId();

            cacheService.add(key, memberId1);
        }

        return memberId1;
    }

    /**
     * Same lookup as getMemberIdByContext but for a given user, without reading or writing the
     * cache.
     */
    public Long getMemberIdByUserId(Long userId) {
        MemberInfoDetailRespDto memberInfoDetailDto = RestResponseHelper.extractData((memberInfoExtQueryApi.queryMemberInfoDetailByUserId(userId)));
        logger.info("getMemberIdByContext 会员返回结果 ={}", JSON.toJSON(memberInfoDetailDto));
        if (memberInfoDetailDto == null) {
            throw new BizException("会员记录不存在");
        }
        return memberInfoDetailDto.getId();
    }

    /**
     * The code is the prefix, a 14-digit yyyyMMddHHmmss timestamp, a three-digit counter part and
     * a three-digit random part. For example, with prefix MF and counter 1005, 1005 % 999 = 6
     * gives 006, and random 42 gives 042, so the code ends in 006042.
     */
    public String generateCode(String prefix) {
        StringBuilder code = new StringBuilder();
        java.util.Date now = new java.util.Date();
        String timeStr = new SimpleDateFormat("yyyyMMddHHmmss").format(now);
        code.append(prefix).append(timeStr);
        Long activityCodeNo = cacheService.incr(ACTIVITY_CODE_NO);
        // The remainder lies in 0 to 998, so the padding below always yields exactly three digits;
        // the counter part repeats every 999 increments.
        Long model = activityCodeNo % 999;

        if (model < 10) {
            code.append("00").append(model);
        } else if (model < 100) {
            code.append("0").append(model);
        } else {
            code.append(model);
        }
        // RandomUtils.nextInt excludes its upper bound, so the value is 1 to 998, and it is padded
        // to three digits in the same way.
        int romNum = RandomUtils.nextInt(1, 999);
        if (romNum < 10) {
            code.append("00").append(romNum);
        } else if (romNum < 100) {
            code.append("0").append(romNum);
        } else {
            code.append(romNum);
        }

        return code.toString();

    }

}
