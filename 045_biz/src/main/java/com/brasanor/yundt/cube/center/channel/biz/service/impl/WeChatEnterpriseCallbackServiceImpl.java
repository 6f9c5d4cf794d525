/*
 * Handles enterprise WeChat callbacks for one channel account. It loads the account's stored JSON
 * config and requires a non-blank token and EncodingAESKey, then builds a WXBizMsgCrypt from them
 * to either verify the callback URL or decrypt a pushed XML message. receiveData runs decryptData
 * and then handleData. handleData reads the message's "Event" value and publishes a domain event
 * only when that value is on the configured whitelist and matches a known case. Crypto and IO
 * failures are rethrown as BizException.
 */
package com.brasanor.yundt.cube.center.channel.biz.service.impl;

import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.map.MapUtil;
import cn.hutool.core.util.StrUtil;
import cn.hutool.core.util.XmlUtil;

import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.domain.event.service.IDomainEventService;
import com.brasanor.exceptions.BizException;
import com.brasanor.yundt.cube.center.channel.api.dto.WeChatEnterpriseConfigDto;
import com.brasanor.yundt.cube.center.channel.api.dto.request.ChannelAccountReqDto;
import com.brasanor.yundt.cube.center.channel.api.enums.ChannelAccountTypeEnum;
import com.brasanor.yundt.cube.center.channel.biz.config.WeChatEventTypeConfig;
import com.brasanor.yundt.cube.center.channel.biz.service.IChannelAccountService;
import com.brasanor.yundt.cube.center.channel.biz.service.IWeChatEnterpriseCallbackService;
import com.brasanor.yundt.cube.center.channel.event.ChangeContactEventDto;
import com.brasanor.yundt.cube.center.channel.event.ChangeExternalContactEventDto;
import com.brasanor.yundt.cube.center.channel.wechat.callback.AesException;
import com.brasanor.yundt.cube.center.channel.wechat.callback.WXBizMsgCrypt;

import java.io.IOException;
import java.util.Map;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 企业微信回调服务
 *
 */

@Service
public class WeChatEnterpriseCallbackServiceImpl implements IWeChatEnterpriseCallbackService {

    private static Logger logger = LoggerFactory.getLogger(WeChatEnterpriseCallbackServiceImpl.class);

    @Resource
    private IChannelAccountService channelAccountService;
    @Resource
    private IDomainEventService domainEventService;

    /**
     * The whitelist config is optional; when no such bean exists this stays null and handleData
     * publishes nothing.
     */
    @Autowired(required = false)
    private WeChatEventTypeConfig weChatEventTypeConfig;

    @Override
    public void verifyURL(String account, String msgSignature, Integer timeStamp, String nonce, String echoStr,
                              HttpServletResponse httpServletResponse) {
        WeChatEnterpriseConfigDto configVo = getWeChatEnterpriseConfig(account);
        try {
            WXBizMsgCrypt wxcpt = new WXBizMsgCrypt(configVo.getToken(), configVo.getEncodingAESKey(), account);
            // timeStamp is passed as its decimal string; a null timeStamp throws
            // NullPointerException here, which neither catch block handles.
            String sEchoStr =wxcpt.VerifyURL(msgSignature,timeStamp.toString(),nonce,echoStr);
            // The decrypted echo string is written back as a number, so a non-numeric value makes
            // Long.parseLong throw NumberFormatException, which also escapes both catch blocks.
            logger.info("verifyurl echostr: {}" ,sEchoStr);

            //验证URL成功，将sEchoStr返回,并且返回的是long类型
            httpServletResponse.getOutputStream().print(Long.parseLong(sEchoStr));
        } catch (AesException e) {
            logger.info("verifyURL调用异常，错误码：{}，错误信息：{}",e.getCode(),e.getMessage());
            logger.error("verifyURL调用异常", e);
            // The AesException's integer code is converted to text and used as the BizException
            // code.
            throw new BizException(e.getCode()+"", e.getMessage());
        } catch (IOException e) {
            logger.error("verifyURL调用异常", e);
            throw new BizException("500", e.getMessage());
        }
    }

    /**
     * Every caller relies on this returning only a config whose token and EncodingAESKey are
     * non-blank; any other case throws BizException with code "500".
     */
    private WeChatEnterpriseConfigDto getWeChatEnterpriseConfig(String account) {
        //查询 配置
        ChannelAccountReqDto channelAccountReqDto = channelAccountService.queryByAccount(account,
                ChannelAccountTypeEnum.WECHAT_ENTERPRISE_ACCOUNT.getKey());
        // fastjson returns null for null or empty text, which the check below turns into the
        // "config empty" error.
        WeChatEnterpriseConfigDto configVo =  JSONObject.parseObject(channelAccountReqDto.getConfig(),
                WeChatEnterpriseConfigDto.class);
        if(configVo == null){
            throw new BizException("500", "企业微信配置信息为空");
        }
        if(StrUtil.isBlank(configVo.getToken())){
            throw new BizException("500", "企业微信Token未配置");
        }
        if(StrUtil.isBlank(configVo.getEncodingAESKey())){
            throw new BizException("500", "企业微信EncodingAESKey未配置");
        }
        return configVo;
    }

    @Override
    public String receiveData(String account, String msgSignature, Integer timeStamp, String nonce, String xmlData) {
        // Decryption must succeed before any event handling, so a failed decrypt throws and
        // nothing is published; the result is handleData's, which is null in every path.
        Map<String, Object> mapData = decryptData(account, msgSignature, timeStamp, nonce, xmlData);
        return handleData(mapData);
    }

    @Override
    public Map<String, Object> decryptData(String account, String msgSignature, Integer timeStamp, String nonce, String xmlData){
        WeChatEnterpriseConfigDto configVo = getWeChatEnterpriseConfig(account);
        try {
            // A new crypt instance is built on every call from the account's current config, with
            // the account string as the third argument.
            WXBizMsgCrypt wxcpt = new WXBizMsgCrypt(configVo.getToken(), configVo.getEncodingAESKey(), account);
            //解密得到回调的信息字符串
            String sMsg = wxcpt.DecryptMsg(msgSignature, timeStamp.toString(), nonce, xmlData);
            logger.debug("after decrypt msg:{} ",sMsg);
            // 把xml字符串转换为map
            return XmlUtil.xmlToMap(sMsg);

        } catch (Exception e) {
            // Every exception here, including XML parse failures, becomes a BizException with code
            // "500" and the original message.
            logger.info("receiveData调用异常，错误信息：{}",e.getMessage());
            logger.error("receiveData调用异常", e);
            throw new BizException("500", e.getMessage());
        }
    }

    /**
     * A missing "Event" key is read as the empty string, which then fails the whitelist check
     * unless the empty string is listed.
     */
    @Override
    public String handleData(Map<String, Object> mapData) {
        //处理业务
        String eventType = MapUtil.getStr(mapData, "Event", "");

        //判断事件类型是否在配置表里，如果在才发送领域事件
        if(weChatEventTypeConfig == null || CollectionUtil.isEmpty(weChatEventTypeConfig.getWhiteLists())){
            logger.info("企业微信事件转发白名单未配置，不发送领域事件！");
            return null;
        }

        // An event must be both whitelisted and matched below: a whitelisted "change_contact"
        // publishes ChangeContactEventDto, while a whitelisted type with no case only logs.
        if(weChatEventTypeConfig.getWhiteLists().contains(eventType)){
            switch (eventType) {
                // Contact changes and batch job results share one event class; the three external
                // customer, chat and tag kinds share the other.
                case "change_contact":
                case "batch_job_result":
                        publishChangeContactEvent(mapData);
                    break;
                case "change_external_contact":
                case "change_external_chat":
                case "change_external_tag":
                    publishChangeExternalContactEvent(mapData);
                    break;
                default:
                    logger.info("事件类型：{}暂无业务方需要处理，不发送领域事件！", eventType);
            }
        }
        else {
            logger.info("事件类型：{}未配置白名单，不发送领域事件！", eventType);
        }

        return null;
    }

    /**
     * 发送企业微信 通讯录变更事件 领域事件
     * @param mapData
     */
    private void publishChangeContactEvent(Map<String, Object> mapData) {
        // The whole decrypted map is attached unchanged, so subscribers read the fields they need
        // themselves.
        ChangeContactEventDto changeContactEventDto = new ChangeContactEventDto();
        changeContactEventDto.setDataMap(mapData);
        domainEventService.publishEvent(changeContactEventDto);
    }

    /**
     * 发送企业微信 客户变更事件 领域事件
     *
     * @param mapData
     */
    private void publishChangeExternalContactEvent(Map<String, Object> mapData) {
        ChangeExternalContactEventDto changeExternalContactEventDto = new ChangeExternalContactEventDto();
        changeExternalContactEventDto.setDataMap(mapData);
        domainEventService.publishEvent(changeExternalContactEventDto);
    }

}
