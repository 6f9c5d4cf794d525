// Stand-in for the outside SMS, mail and in-mail delivery behind the message center's IMessageApi, while no
// implementation of that API is in the build: it sends nothing and records each message it is asked to send.
package com.brasanor.yundt.center.message.standin;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.center.message.api.IMessageApi;
import com.brasanor.yundt.center.message.api.dto.request.EventMsgReqDto;
import com.brasanor.yundt.center.message.api.dto.request.MessageNotifyDto;
import com.brasanor.yundt.center.message.api.dto.request.MessageReqDto;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MessageSendStandIn implements IMessageApi {

    private static final Logger logger = LoggerFactory.getLogger(MessageSendStandIn.class);

    /** One request: its kind (send, delay, sms, mail, in-mail, wechat, app, event, wechat-company, notify) and body. */
    public static class Sent {
        private final String kind;
        private final Object message;

        Sent(String kind, Object message) {
            this.kind = kind;
            this.message = message;
        }

        public String getKind() {
            return kind;
        }

        public Object getMessage() {
            return message;
        }
    }

    private final List<Sent> sent = new ArrayList<>();

    /** The messages asked for so far, oldest first. */
    public synchronized List<Sent> getSent() {
        return new ArrayList<>(sent);
    }

    private synchronized RestResponse<Void> record(String kind, Object message) {
        if (message instanceof MessageReqDto) {
            MessageReqDto m = (MessageReqDto) message;
            logger.info("message stand-in, {} to {}: template {} params {} content {}", kind, m.getTargets(),
                    m.getTemplateCode(), m.getTemplateParam(), m.getContent());
        } else {
            logger.info("message stand-in, {}: {}", kind, message);
        }
        sent.add(new Sent(kind, message));
        return new RestResponse<>();
    }

    @Override
    public RestResponse<Void> send(MessageReqDto messageReqDto) {
        return record("send", messageReqDto);
    }

    /**
     * The seconds are ignored: the message is recorded at once, under the kind "delay", and not
     * held back until the delay has passed as its name implies.
     */
    @Override
    public RestResponse<Void> sendDelay(int seconds, MessageReqDto messageReqDto) {
        return record("delay", messageReqDto);
    }

    @Override
    public RestResponse<Void> sendSms(MessageReqDto messageReqDto) {
        return record("sms", messageReqDto);
    }

    @Override
    public RestResponse<Void> sendMail(MessageReqDto messageReqDto) {
        return record("mail", messageReqDto);
    }

    @Override
    public RestResponse<Void> sendInMail(MessageReqDto messageReqDto) {
        return record("in-mail", messageReqDto);
    }

    @Override
    public RestResponse<Void> notify(MessageNotifyDto messageNotifyDto) {
        return record("notify", messageNotifyDto);
    }

    @Override
    public RestResponse<Void> sendWeChat(MessageReqDto messageReqDto) {
        return record("wechat", messageReqDto);
    }

    @Override
    public RestResponse<Void> sendApp(MessageReqDto messageReqDto) {
        return record("app", messageReqDto);
    }

    @Override
    public RestResponse<Void> sendEventMsg(EventMsgReqDto eventMsgReqDto) {
        return record("event", eventMsgReqDto);
    }

    public RestResponse<Void> sendWeChatCompany(MessageReqDto messageReqDto) {
        return record("wechat-company", messageReqDto);
    }
}
