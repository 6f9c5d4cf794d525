/*
 * Consumes single-mode messages tagged APP_RESOURCE_TAG and registers an application template and
 * then an instance of it through IApplicationService. The id returned by the first registration
 * feeds the second. Any exception is logged and swallowed, so the message is always acknowledged
 * as SUCCESS.
 */
package com.brasanor.yundt.cube.center.user.biz.mq;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.plugin.mq.annotation.MQDesc;
import com.brasanor.huieryun.mq.api.IMessageProcessor;
import com.brasanor.huieryun.mq.vo.MessageResponse;
import com.brasanor.yundt.cube.center.user.api.dto.request.AppResourceDto;
import com.brasanor.yundt.cube.center.user.biz.service.IApplicationService;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
@MQDesc(tag="APP_RESOURCE_TAG",msgType = "single")
public class AppResourceProcessor implements IMessageProcessor<AppResourceDto> {


    private static final Logger logger = LoggerFactory.getLogger(AppResourceProcessor.class);



    @Resource
    private IApplicationService applicationService;



    @Override
    public MessageResponse process(AppResourceDto appResourceDto) {
        // Serialized before the try block only so the payload can be logged.
        String resourceStr = JSON.toJSONString(appResourceDto);
        try{
            logger.info("收到应用资源注册消息：{}",resourceStr);
            Long applicationId = applicationService.registerAppResource(appResourceDto);
            logger.info("创建应用模板成功，applicationId = {}",applicationId);
            // Reached only if the template registration returned without throwing; otherwise no
            // instance is registered.
            Long appInstanceId = applicationService.registerAppInstance(appResourceDto,applicationId);
            logger.info("创建应用实例成功，appInstanceId = {}",appInstanceId);
        }catch (Exception e){
            logger.error("注册应用资源异常",e );
        }

        return MessageResponse.SUCCESS;
    }

}
