/*
 * Chooses a message generator by alarm type and uses it to build the title and content of a
 * message. At startup, all generator beans in the Spring context are put in a map keyed by their
 * id. Spring calls setApplicationContext before afterPropertiesSet, so the context is ready when
 * the map is built. generateTitleAndContent requires that a generator has been registered under
 * the alarm's type.
 */
package com.brasanor.yundt.cube.alarm.server.sender;

import cn.hutool.core.lang.Pair;

import com.brasanor.yundt.cube.alarm.api.ISendMessageGenerator;
import com.brasanor.yundt.cube.alarm.domain.Alarm;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import org.springframework.beans.BeansException;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;

public class SendMessageGeneratorComposite implements InitializingBean, ApplicationContextAware {

    private ApplicationContext applicationContext;

    /**
     * Keyed by each generator's getId; a duplicate id keeps the last generator iterated.
     */
    private Map<String, ISendMessageGenerator> messageGeneratorMap = new HashMap<>();

    /**
     * Returns a pair whose first item is the title and whose second is the content.
     */
    public Pair<String, String> generateTitleAndContent(Alarm alarm) {
        String type = alarm.getType();
        // The alarm type is matched against generator ids, so the two must use the same values.
        ISendMessageGenerator iSendMessageGenerator = messageGeneratorMap.get(type);

        String values = iSendMessageGenerator.generateContent(alarm);
        String key = iSendMessageGenerator.generateTitle(alarm);

        // The local names are swapped in meaning: key holds the title and values holds the
        // content.
        return new Pair(key, values);
    }

    @Override
    public void afterPropertiesSet() throws Exception {
        Map<String, ISendMessageGenerator> sendMessageGeneratorMap = applicationContext.getBeansOfType(ISendMessageGenerator.class);
        Collection<ISendMessageGenerator> sendMessageGenerators = sendMessageGeneratorMap.values();
        for (ISendMessageGenerator sendMessageGenerator : sendMessageGenerators) {
            messageGeneratorMap.put(sendMessageGenerator.getId(), sendMessageGenerator);
        }
    }

    @Override
    public void setApplicationContext(ApplicationContext applicationContext) throws BeansException {
        this.applicationContext = applicationContext;
    }

}
