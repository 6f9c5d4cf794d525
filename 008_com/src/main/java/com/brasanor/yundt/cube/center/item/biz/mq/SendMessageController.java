/*
 * Exposes a GET endpoint at the root path that wraps the content parameter in a Message and
 * publishes it asynchronously on the test publish topic with the test tag.
 */
package com.brasanor.yundt.cube.center.item.biz.mq;

import com.brasanor.cube.plugin.mq.ICommonsMqService;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping
public class SendMessageController {

    private static final Logger log = LoggerFactory.getLogger(SendMessageController.class);
    @Resource
    private ICommonsMqService mqService;

    /**
     * content is a required parameter, so Spring rejects a request without it before this method
     * runs. The void return means the response neither waits for nor reports the publish outcome.
     */
    @GetMapping
    public void send(@RequestParam String content) {
        Message message = new Message(content);
        log.info("默认topic广播消息");
        mqService.publishMessageAsync(Constant.TEST_PUBLISH_TOPIC, Constant.TEST_TAG, message);
    }
}
