/*
 * Resolves which app instance a request belongs to, from a host name or a server name. Each of the
 * two public lookups tries an exact column match through AppInstanceDas first, and only on null
 * asks IInstanceRelationService.getByMoreHostName, so null comes back only when both miss. The
 * deprecated oldDetect instead scans a batch of instances and matches them by case-insensitive
 * substring near the start of a URL. getName and getDesc return the fixed labels for this
 * extension.
 */
package com.brasanor.yundt.cube.center.user.biz.ext;

import com.brasanor.cube.enhance.extension.CubeExtImpl;
import com.brasanor.yundt.cube.center.user.biz.service.IInstanceRelationService;
import com.brasanor.yundt.cube.center.user.dao.das.AppInstanceDas;
import com.brasanor.yundt.cube.center.user.dao.eo.AppInstanceEo;
import com.brasanor.yundt.cube.center.user.ext.application.IAppInstanceDetectExt;

import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Component;

/**
 * <p>默认的应用识别逻辑扩展域，通过应用的host_name和server_name匹配url或referer识别应用信息</p>
 */
@Component
@CubeExtImpl(name = "默认的应用识别逻辑", descr = "通过应用的host_name和server_name匹配url或referer识别应用信息")
public class AppInstanceDetectByScanExtImpl implements IAppInstanceDetectExt {

    @Resource
    private AppInstanceDas appInstanceDas;
    @Resource
    private IInstanceRelationService instanceRelationService;

    @Override
    public AppInstanceEo detectInstance(String hostname) {
        // An exact host_name match wins; the relation-service fallback is consulted only when this
        // returns null.
        AppInstanceEo appInstanceEo = appInstanceDas.selectByHostName(hostname);
        if(appInstanceEo == null) {
            appInstanceEo = instanceRelationService.getByMoreHostName(hostname);
        }
        return appInstanceEo;
    }

    @Override
    public AppInstanceEo detectInstanceWithServerName(String serverName) {
        AppInstanceEo appInstanceEo = appInstanceDas.selectByServerName(serverName);
        if(appInstanceEo == null) {
            // The server-name path falls back to the same getByMoreHostName lookup as the
            // host-name path, passing the server name as its argument.
            appInstanceEo = instanceRelationService.getByMoreHostName(serverName);
        }
        return appInstanceEo;
    }

    /**
     * 过期了
     *
     * @param url
     * @return
     */
    @Deprecated
    private AppInstanceEo oldDetect(String url) {
        AppInstanceEo queryEo = new AppInstanceEo();
        url = url.toLowerCase();
        // An empty query object with the arguments 0 and 5000 fetches one batch, so instances
        // outside it are never compared.
        List<AppInstanceEo> instanceEos = appInstanceDas.select(queryEo, 0, 5000);
        if (CollectionUtils.isNotEmpty(instanceEos)) {
            for (AppInstanceEo instanceEo : instanceEos) {
                if (StringUtils.isNotBlank(instanceEo.getServerName())) {
                    // Server name is tried before host name, so an instance whose server name
                    // matches returns without its host name being checked.
                    int pos = url.indexOf(instanceEo.getServerName().toLowerCase());
                    if (pos >= 0 && pos <= 10) {
                        return instanceEo;
                    }
                }
                if (StringUtils.isNotBlank(instanceEo.getHostName())) {
                    String hostName = instanceEo.getHostName().toLowerCase();
                    // host name 中 "#" 之后的部分不参与匹配
                    int splitPos = hostName.indexOf("#");
                    // Using "> 0" means a host name that starts with "#" is kept whole instead of
                    // being cut to an empty string.
                    if (splitPos > 0) {
                        hostName = hostName.substring(0, splitPos);
                    }
                    int pos = url.indexOf(hostName);
                    if (pos >= 0 && pos <= 10) {
                        return instanceEo;
                    }
                }
            }
        }
        return null;
    }

    public String getName() {
        return "默认的应用识别逻辑";
    }

    public String getDesc() {
        return "通过instance表的host_name和server_name匹配url或referer识别应用信息";
    }
}
