package com.brasanor.yundt.cube.center.user.biz.service;

import com.brasanor.yundt.cube.center.user.dao.eo.AppInstanceEo;

import java.util.Map;
import java.util.Set;

/**
 * <p>
 * 应用实例与其更多域名（信任域名）的关联 服务类
 * </p>
 */
public interface IInstanceRelationService {

    /**
     * 按实例的其他域名（信任域名）查找实例，找不到时返回null
     */
    AppInstanceEo getByMoreHostName(String hostName);

    /**
     * 当前请求的站点名（X-Real-Hostname 的协议加域名部分），无则返回null
     */
    String getHostName();

    /**
     * 各实例在该站点下的域名：实例id -> 以站点名开头的域名；没有该站点域名的实例不在结果中
     */
    Map<Long, String> queryHostnameBySiteName(Set<Long> instanceIds, String siteName);
}
