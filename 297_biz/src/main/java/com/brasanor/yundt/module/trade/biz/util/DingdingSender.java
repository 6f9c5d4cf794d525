/*
 * Posts text messages to a DingTalk robot webhook, using the endpoint and token values from
 * configuration. A caller passes either a plain string or a SendDingDingMsgReqDto to sendMessage.
 * buildRequestParam turns it into a RobotRequestParamDto, getRequest serializes that with
 * fastjson, and the JSON is posted with HttpUtil. Each message text starts with the configured
 * profile and the request id taken from the logging MDC. Any exception is logged and swallowed, so
 * callers never see one.
 */
package com.brasanor.yundt.module.trade.biz.util;

import com.alibaba.fastjson.JSON;
import com.brasanor.vo.BaseVo;
import com.brasanor.yundt.cube.center.payment.util.HttpUtil;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.MDC;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.cloud.context.config.annotation.RefreshScope;
import org.springframework.stereotype.Component;

/**
 * 钉钉消息通知
 */
@Component
@RefreshScope
public class DingdingSender {
    private Logger logger = LoggerFactory.getLogger(DingdingSender.class);

    /**
     * Webhook base address; with the empty default, the request URL becomes just "?access_token="
     * followed by the token.
     */
    @Value("${tcbj.dingding.url:}")
    private String url;

    @Value("${tcbj.dingding.accessToken:}")
    private String accessToken;

    /**
     * Environment label placed at the front of every message text; it is empty when unset.
     */
    @Value("${cube.global.profile:}")
    private String profile;


    /**
     * Token appended as the access_token query parameter on every send.
     */
    @Value("${tcbj.dingding.tcbjAccessToken:}")
    private String tcbjAccessToken;

    /**
     * 发送消息
     * @param sendMessage
     */
    public void sendMessage(String sendMessage) {
        // Shortcut for plain alerts: it sets remind type 1 and no phone list, so the at block
        // carries a null mobile list and isAtAll false.
        SendDingDingMsgReqDto sendDingDingMsgReqDto=new SendDingDingMsgReqDto();
        sendDingDingMsgReqDto.setRemindType(1);
        sendDingDingMsgReqDto.setSendMessage(sendMessage);
        sendMessage(sendDingDingMsgReqDto);
    }

    /**
     * Any exception from building, serializing or posting is caught and logged below, so a failed
     * alert does not propagate into the caller's business flow.
     */
    public void sendMessage(SendDingDingMsgReqDto reqDto) {
        try {
            // This local url shadows the field, e.g. base B and token T give B?access_token=T.
            String url = this.url + "?access_token="+tcbjAccessToken;
            logger.info("SendDingDingMsgReqDto={}, 请求url:{}", JSON.toJSONString(reqDto), url);

            String requestJson = getRequest(reqDto);
            logger.info("发起请求参数为:{}", requestJson);

            Map<String, String> headMap = new HashMap<>();
            headMap.put("Content-Type", "application/json");

            // The response body is only logged; a rejection returned by the robot is neither
            // checked nor retried.
            String result = HttpUtil.post(url, requestJson, headMap );
            logger.info("请求返回信息为:{}", result);
        } catch (Exception e) {
            logger.error("钉钉发送消息异常：{}"+ e.getMessage(), e);
        }
    }


    private String getRequest(SendDingDingMsgReqDto reqDto) {
        RobotRequestParamDto paramDto = buildRequestParam(reqDto);
        return JSON.toJSONString(paramDto);
    }



    private RobotRequestParamDto buildRequestParam(SendDingDingMsgReqDto reqDto) {

        // Builds a text-type message whose content is profile + "环境openApi,reqId=" + MDC request
        // id + ":" + message. For example, profile test, id r1 and message x give
        // "test环境openApi,reqId=r1:x", and with no id in the MDC the text "null" appears. Only
        // remindType 2 sets isAtAll; for any other value, 0 included, remindPhones still go out as
        // atMobiles. A null remindType fails unboxing here and ends in the caller's catch block.
        return new RobotRequestParamDto().instance("text", profile+"环境openApi,reqId="+ MDC.get("yes.req.requestId")+":"+reqDto.getSendMessage(), reqDto.getRemindPhones(), reqDto.getRemindType() == 2);
    }

    @ApiModel(value = "SendDingDingMsgReqDto", description = "发送钉钉消息请求")
    public static class SendDingDingMsgReqDto extends BaseVo {

        @ApiModelProperty(name = "sendPhones", value = "需要@人的手机号")
        private List<String> remindPhones;

        @ApiModelProperty(name = "remindType", value = "提醒模式：0：不进行提醒；1：使用remindPhones提醒；2：@所有人")
        private Integer remindType;

        @ApiModelProperty(name = "sendMessage", value = "发送的消息体")
        private String sendMessage;

        public List<String> getRemindPhones() {
            return remindPhones;
        }

        public void setRemindPhones(List<String> remindPhones) {
            this.remindPhones = remindPhones;
        }

        public Integer getRemindType() {
            return remindType;
        }

        public void setRemindType(Integer remindType) {
            this.remindType = remindType;
        }

        public String getSendMessage() {
            return sendMessage;
        }

        public void setSendMessage(String sendMessage) {
            this.sendMessage = sendMessage;
        }
    }

    /**
     * Request body for the robot; fastjson derives the keys from the getters, giving msgtype,
     * text.content, at.atMobiles and at.isAtAll.
     */
    public static class RobotRequestParamDto extends BaseVo {
        private String msgtype;
        private Text text;
        private At at;

        /**
         * Fills this instance in place and returns it, so creation and population read as one
         * chained call.
         */
        public RobotRequestParamDto instance(String msgtype, String content,
                                             List<String> atMobiles, Boolean isAtAll){
            this.msgtype = msgtype;
            this.text = new Text(content);
            this.at = new At(atMobiles, isAtAll);
            return this;
        }

        class Text {
            String content;

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public Text(String content) {
                this.content = content;
            }

        }

        class At {
            List<String> atMobiles;
            Boolean isAtAll;

            public At(List<String> atMobiles, Boolean isAtAll) {
                this.atMobiles = atMobiles;
                this.isAtAll = isAtAll;
            }

            public List<String> getAtMobiles() {
                return atMobiles;
            }

            public void setAtMobiles(List<String> atMobiles) {
                this.atMobiles = atMobiles;
            }

            public Boolean getIsAtAll() {
                return isAtAll;
            }

            public void setIsAtAll(Boolean atAll) {
                isAtAll = atAll;
            }

        }

        public String getMsgtype() {
            return msgtype;
        }

        public void setMsgtype(String msgtype) {
            this.msgtype = msgtype;
        }

        public Text getText() {
            return text;
        }

        public void setText(Text text) {
            this.text = text;
        }

        public At getAt() {
            return at;
        }

        public void setAt(At at) {
            this.at = at;
        }
    }
}
