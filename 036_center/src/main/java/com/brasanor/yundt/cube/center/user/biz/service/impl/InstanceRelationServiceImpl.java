/*
 * Resolves app instances by any of their names and picks an instance's name for a given site. The
 * hostNames helper merges an instance's host name with its comma-separated trust domains, and both
 * lookups match against that merged list. getHostName reads the requesting host from the service
 * context and reduces it with HostnameUtil.extraSiteName, the same reduction used to compare names
 * with a site.
 */
package com.brasanor.yundt.cube.center.user.biz.service.impl;

import com.brasanor.app.ServiceContext;
import com.brasanor.eo.SqlFilter;
import com.brasanor.yundt.cube.center.user.biz.service.IInstanceRelationService;
import com.brasanor.yundt.cube.center.user.biz.util.HostnameUtil;
import com.brasanor.yundt.cube.center.user.dao.das.AppInstanceDas;
import com.brasanor.yundt.cube.center.user.dao.eo.AppInstanceEo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

/**
 * An instance answers under its host name and under its trust domains (comma separated); this
 * service finds instances by those other names and picks each instance's name under a site.
 */
@Service
public class InstanceRelationServiceImpl implements IInstanceRelationService {

    @Resource
    private AppInstanceDas appInstanceDas;

    @Override
    public AppInstanceEo getByMoreHostName(String hostName) {
        if (StringUtils.isBlank(hostName)) {
            return null;
        }
        AppInstanceEo query = new AppInstanceEo();
        List<SqlFilter> filters = new ArrayList<>();
        // The LIKE on trustDomain only narrows the rows: "a.com" would also match a row listing
        // "ba.com", so the exact comparison below decides.
        filters.add(SqlFilter.like("trustDomain", "%" + hostName + "%"));
        query.setSqlFilters(filters);
        // Returns the first row, in store order, whose merged name list holds hostName exactly,
        // and null when none does.
        for (AppInstanceEo eo : appInstanceDas.select(query)) {
            if (hostNames(eo).contains(hostName)) {
                return eo;
            }
        }
        return null;
    }

    @Override
    public String getHostName() {
        // A blank or absent X-Real-Hostname attachment yields null instead of a site name.
        String xRealHostname = ServiceContext.getContext().getAttachment("X-Real-Hostname");
        return StringUtils.isBlank(xRealHostname) ? null : HostnameUtil.extraSiteName(xRealHostname);
    }

    @Override
    public Map<Long, String> queryHostnameBySiteName(Set<Long> instanceIds, String siteName) {
        if (CollectionUtils.isEmpty(instanceIds) || StringUtils.isBlank(siteName)) {
            return Collections.emptyMap();
        }
        Map<Long, String> result = new HashMap<>();
        for (AppInstanceEo eo : appInstanceDas.selectByIdList(instanceIds)) {
            // For each instance, names are tried in merged order with the host name first, and
            // only the first whose site name equals siteName is kept; instances with no match get
            // no entry.
            hostNames(eo).stream().filter(name -> siteName.equals(HostnameUtil.extraSiteName(name))).findFirst()
                    .ifPresent(name -> result.put(eo.getId(), name));
        }
        return result;
    }

    private static List<String> hostNames(AppInstanceEo eo) {
        List<String> names = new ArrayList<>();
        if (StringUtils.isNotBlank(eo.getHostName())) {
            names.add(eo.getHostName());
        }
        if (StringUtils.isNotBlank(eo.getTrustDomain())) {
            // Example: "a.com, ,b.com" splits into three parts, trims to "a.com", "" and "b.com",
            // and the empty one is dropped.
            Arrays.stream(eo.getTrustDomain().split(",")).map(String::trim).filter(StringUtils::isNotEmpty).forEach(names::add);
        }
        return names;
    }
}
