/*
 * Holds WeChat settings that Spring Boot binds from the wechat.config prefix. These are a list of
 * identity entries, each with an appName, appId and appSecret, and the API host. The setter
 * forwards the host into WechatUtil's static field instead of keeping it here.
 * WechatClientServiceImpl resolves an appName to its entry through the lookup method.
 */
package com.brasanor.yundt.cube.center.user.biz.partner.wechat.config;

import java.util.List;

import com.brasanor.yundt.cube.center.user.biz.partner.wechat.utils.WechatUtil;

import org.apache.commons.lang.StringUtils;
import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.stereotype.Component;

/**
 * @Description: 微信信息配置文件
 */
@Component
@ConfigurationProperties(prefix = "wechat.config")
public class WechatConfig {
    private List<WechatIdenInfoDto> idenInfoList;

    public List<WechatIdenInfoDto> getIdenInfoList() {
        return idenInfoList;
    }

    public void setIdenInfoList(List<WechatIdenInfoDto> idenInfoList) {
        this.idenInfoList = idenInfoList;
    }

    /** wechat.config.api-host: the address WeChat's API is called at (WechatUtil). */
    public void setApiHost(String apiHost) {
        WechatUtil.setApiHost(apiHost);
    }

    public WechatIdenInfoDto getWechatIdenInfoDtoByAppName(String appName){
        // A blank or null name returns null without scanning. Otherwise the first entry whose
        // appName equals it exactly wins, case-sensitively, so a repeated name hides later
        // entries.
        if (StringUtils.isNotBlank(appName)) {
            for (WechatIdenInfoDto wechatIdenInfoDto : idenInfoList) {
                if (appName.equals(wechatIdenInfoDto.getAppName())) {
                    return wechatIdenInfoDto;
                }
            }
        }
        // No match also yields null, which WechatClientServiceImpl rejects with an assertion
        // naming the appName.
        return null;
    }
}
