/*
 * Runs as a bean post-processor. Before each bean initializes, it picks out IMessageProcessor
 * beans carrying PublishMQDesc. For each one it builds a consumer name from the local host and
 * server port, resolves the topic, and registers the processor with CommonsMqHelper. It then
 * starts every consumer registered so far. The bean itself is always returned unchanged.
 */
package com.brasanor.yundt.cube.center.trade.biz.flow.base.refresh;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.plugin.mq.ICommonsMqService;
import com.brasanor.cube.plugin.mq.TopicRegistryVo;
import com.brasanor.cube.plugin.mq.impl.CommonsMqHelper;
import com.brasanor.huieryun.mq.api.IMessageProcessor;
import com.brasanor.huieryun.mq.vo.MessageRegistryVo;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeansException;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.beans.factory.config.BeanPostProcessor;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.DependsOn;

@Configuration
@DependsOn(value = { "springBeanUtil" })
public class PublishPostBean implements BeanPostProcessor {

    private Logger logger = LoggerFactory.getLogger(PublishPostBean.class);


    @Autowired
    private TopicRegistryVo topicRegistryVo;

    @Autowired
    private MessageRegistryVo registryVo;

    @Autowired
    private ICommonsMqService commonsMqService;


    // Falls back to 0 when server.port is not set.
    @Value("${server.port:0}")
    private int port;


    @Override
    public Object postProcessBeforeInitialization(Object bean, String beanName) throws BeansException {
        if (bean instanceof IMessageProcessor) {

            // get the annotation (PublishMQDesc)
            PublishMQDesc mqDesc = bean.getClass().getAnnotation(PublishMQDesc.class);

            // Message processors without the annotation pass through without being registered
            // here.
            if (null == mqDesc) {
                return bean;
            }

            String topic = mqDesc.topic();

            String ipPort = "";

            try {
                ipPort = String.format("%s_%d", InetAddress.getLocalHost().toString(), port);
                StringBuilder sb = new StringBuilder();
                // keep only letters, digits and '_', replace everything else with '_'
                for (char i : ipPort.toCharArray()) {
                    if (i == '_') {
                        sb.append(i);
                    } else if (i >= '0' && i <= '9') {
                        sb.append(i);
                    } else if (i >= 'A' && i <= 'Z') {
                        sb.append(i);
                    } else if (i >= 'a' && i <= 'z') {
                        sb.append(i);
                    } else {
                        sb.append("_");
                    }
                }
                ipPort=sb.toString();
            } catch (UnknownHostException e) {
                // On failure ipPort keeps its empty initial value, and that value is passed on as
                // is.
                logger.warn("解析本机域名地址异常：", e);
            }
            // The sanitized host-port string is given as both of the last two arguments.
            String consumer = CommonsMqHelper.parseConsumer(registryVo, ipPort, ipPort);

            String tag = mqDesc.tag();

            String msgType = mqDesc.msgType();

            // An empty or blank annotation topic is chosen by msgType: "single" takes the single
            // topic, and any other value takes the publish topic.
            if (StringUtils.isBlank(topic)) {
				if("single".equals(msgType)){
					topic = this.topicRegistryVo.getSingleTopic();
				}else{
					topic = this.topicRegistryVo.getPublishTopic();
				}
            }

            CommonsMqHelper.addProcessor(topic, consumer, tag,msgType,  (IMessageProcessor) bean);

            // Start is called for every consumer in processMap, not only the one just added, so
            // earlier consumers are started again each time another processor registers.
            Set<String> consumers = CommonsMqHelper.processMap.keySet();
            if (!consumers.isEmpty()) {
                consumers.forEach(consumerName -> {
                    this.logger.info("开始监听：consumer: {}, processors:{}", consumerName, JSON.toJSONString(CommonsMqHelper.processMap.get(consumerName)));
                    this.commonsMqService.start(consumerName);
                });
            }
        }
        return bean;
    }
}
