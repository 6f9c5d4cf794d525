/*
 * Records registration protection from distribution-sharing messages, binding a registrant member
 * to the sharer member who referred them until a configured number of days from now. The handler
 * resolves both member ids to user ids, loads the sharer's name and phone, and reads the
 * protection period from trade configuration. It inserts a record only if none exists yet for the
 * registrant's user id. Every path ends with SUCCESS, including lookup failures and exceptions;
 * problems are only logged.
 */
package com.brasanor.yundt.cube.center.trade.biz.mq.process;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.plugin.mq.annotation.MQDesc;
import com.brasanor.huieryun.mq.api.IMessageProcessor;
import com.brasanor.huieryun.mq.vo.MessageResponse;
import com.brasanor.yundt.cube.biz.member.api.basis.dto.response.MemberPhoneRespDto;
import com.brasanor.yundt.cube.biz.member.api.basis.query.IMemberExtQueryApi;
import com.brasanor.yundt.cube.center.trade.api.dto.request.DistributionRegisterRecordAddReqDto;
import com.brasanor.yundt.cube.center.trade.biz.service.ITradeConfQueryService;
import com.brasanor.yundt.cube.center.trade.dao.das.ShareRegisterDistributionDas;
import com.brasanor.yundt.cube.center.trade.dao.eo.SharedRegisterDistributionEo;

import java.util.Date;

import javax.annotation.Resource;

import org.joda.time.DateTime;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
@MQDesc(tag = "MEMBER_RELATION_DISTRIBUTION_REGISTER_PROTECT_TAG")
public class ShareRegisterDistributionProcess implements IMessageProcessor<String> {
    private Logger logger = LoggerFactory.getLogger(ShareRegisterDistributionProcess.class);

    @Resource
    private ShareRegisterDistributionDas shareRegisterDistributionDas;
    @Resource
    private IMemberExtQueryApi memberExtQueryApi;
    @Resource
    private ITradeConfQueryService tradeConfQueryService;

    @Override
    public MessageResponse process(String jsonStr) {
        logger.info("用户关联分销注册保护记录信息 ---> 收到用户关联分销注册保护记录信息的MQ消息:{}", JSONObject.toJSONString(jsonStr));

        if (null == jsonStr) {
            logger.error("消息体内容不全，忽略处理");
            return MessageResponse.SUCCESS;
        }
        DistributionRegisterRecordAddReqDto reqDto = JSON.parseObject(jsonStr, DistributionRegisterRecordAddReqDto.class);
        try {
            /**
             * 注册人会员ID
             */
            Long memberId = reqDto.getMemberId();
            /**
             * 分享人会员ID
             */
            Long commanderId = reqDto.getCommanderId();
            /**
             * 获取注册人信息
             */
            Long memberUserId = memberExtQueryApi.queryUserIdByMemberId(memberId).getData();
            logger.info("查询会员信息：{}", JSON.toJSONString(memberUserId));
            // The BizException thrown here and in the two checks below is caught by the handler at
            // the end, so a missing user or member only logs an error and writes nothing.
            if (memberUserId == null) {
                throw new BizException("查询会员用户id不存在！");
            }

            /**
             * 获取分享人信息
             */
            Long commanderUserId = memberExtQueryApi.queryUserIdByMemberId(commanderId).getData();
            if (commanderUserId == null) {
                throw new BizException("查询分销员会员用户id不存在！");
            }
            // Looked up with the sharer's member id; the returned record supplies the name and
            // phone copied onto the new protection record.
            MemberPhoneRespDto commanderMember = memberExtQueryApi.queryMemberByPhone(commanderId).getData();
            logger.info("查询分销员会员信息：{}", JSON.toJSONString(commanderMember));
            if (commanderMember == null) {
                throw new BizException("查询分销员会员不存在！");
            }

            /**
             * 获取分销注册保护期限
             */
            DateTime now = DateTime.now();
            // The config value is cast to Integer and used as a day count: a value of 7 sets the
            // expiry to exactly seven days after the time taken on the line above. A null value
            // fails on unboxing and ends in the catch.
            Integer distributionRegisterLimit = (Integer) tradeConfQueryService.queryByCode("distributionRegisterLimit");
            logger.info("分销注册保护配置项-分销注册保护期限: {}", JSON.toJSONString(distributionRegisterLimit));
            Date expirationTime = now.plusDays(distributionRegisterLimit).toDate();

            /**
             * 查询是否已存在注册保护记录
             */
            SharedRegisterDistributionEo sharedRegisterDistributionEo = SharedRegisterDistributionEo.newInstance();
            sharedRegisterDistributionEo.setPlaceUserId(memberUserId);
            SharedRegisterDistributionEo existSharedRegisterDistributionEo = shareRegisterDistributionDas.selectOne(sharedRegisterDistributionEo);
            if (existSharedRegisterDistributionEo != null) {
                logger.info("已经生成注册保护时间数据！");
                return MessageResponse.SUCCESS;
            }

            // The new record links the registrant's user id to the sharer's user id, name and
            // phone, with the expiry computed above.
            SharedRegisterDistributionEo createSharedRegisterDistributionEo = new SharedRegisterDistributionEo();
            createSharedRegisterDistributionEo.setPlaceUserId(memberUserId);
            createSharedRegisterDistributionEo.setShareUserId(commanderUserId);
            createSharedRegisterDistributionEo.setShareUserName(commanderMember.getUserName());
            createSharedRegisterDistributionEo.setShareUserMobile(commanderMember.getPhone());
            createSharedRegisterDistributionEo.setExpirationTime(expirationTime);

            /**
             * 整理数据保存
             */
            shareRegisterDistributionDas.insert(createSharedRegisterDistributionEo);
        } catch (Exception e) {
            // Errors are logged and still answered with SUCCESS, the same result as a successful
            // insert, so the response does not tell the two apart.
            logger.error("用户关联分销注册保护记录处理执行异常：{}", e);
            return MessageResponse.SUCCESS;
        }
        return MessageResponse.SUCCESS;
    }
}
