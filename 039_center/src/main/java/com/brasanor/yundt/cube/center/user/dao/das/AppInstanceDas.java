/*
 * Looks up AppInstanceEo rows. Single-field lookups by name, host, application, owner or key go
 * through example objects and the inherited select and selectOne. Lookups by code list, host name
 * and server name go through the injected AppInstanceMapper. The id-list lookup builds an IN
 * filter.
 */
package com.brasanor.yundt.cube.center.user.dao.das;

import com.brasanor.eo.SqlFilter;
import com.brasanor.yundt.cube.center.user.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.user.dao.eo.AppInstanceEo;
import com.brasanor.yundt.cube.center.user.dao.mapper.AppInstanceMapper;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Repository;

@Repository
public class AppInstanceDas extends AbstractBaseDas<AppInstanceEo, String> {

    public static final String BIZ_SPACE_ID4TENANT = "0";

    @Resource
    private AppInstanceMapper appInstanceMapper;

    public AppInstanceEo findByAppInsName(String appInsName) {
        AppInstanceEo appInstanceEo = new AppInstanceEo();
        appInstanceEo.setAppInsName(appInsName);
        // selectOne gets an example with only appInsName set; findByHostName and queryByAppKey
        // below work the same way with their own single field.
        return selectOne(appInstanceEo);
    }

    public AppInstanceEo findByHostName(String hostName) {
        AppInstanceEo appInstanceEo = new AppInstanceEo();
        appInstanceEo.setHostName(hostName);
        return selectOne(appInstanceEo);
    }

    public List<AppInstanceEo> findByApplicationId(Long applicationId) {
        AppInstanceEo appInstanceEo = new AppInstanceEo();
        appInstanceEo.setApplicationId(applicationId);
        // Returns every instance row whose applicationId matches; findAppInstancesByOwner does the
        // same with the owner field.
        return select(appInstanceEo);
    }

    public List<AppInstanceEo> findAppInstancesByOwner(Long userId) {
        AppInstanceEo appInstanceEo = new AppInstanceEo();
        appInstanceEo.setOwner(userId);
        return select(appInstanceEo);
    }

    public AppInstanceEo queryByAppKey(String appInsKey) {
        AppInstanceEo appInstanceEo = new AppInstanceEo();
        appInstanceEo.setAppKey(appInsKey);
        return selectOne(appInstanceEo);
    }

    public List<AppInstanceEo> selectByCodeList(Set<String> codes) {
        return appInstanceMapper.selectByCodeList(codes);
    }

    public List<AppInstanceEo> selectByIdList(Set<Long> ids) {
        List<SqlFilter> appInstanceIdFilter = new ArrayList<>();
        // The ids are joined into one comma string for the IN filter, so {4, 9} becomes "4,9".
        appInstanceIdFilter.add(SqlFilter.in("id", StringUtils.join(ids, ",")));
        AppInstanceEo appInstanceIdEo = new AppInstanceEo();
        appInstanceIdEo.setSqlFilters(appInstanceIdFilter);
        return select(appInstanceIdEo);
    }

    public AppInstanceEo selectByHostName(String hostName) {
        // A null or empty host name returns null without a query, but a whitespace-only name still
        // reaches the mapper. Unlike findByHostName, this path uses the mapper's own query.
        // selectByServerName below applies the same guard.
        if (StringUtils.isEmpty(hostName)) {
            return null;
        }
        return appInstanceMapper.selectByHostName(hostName);
    }

    public AppInstanceEo selectByServerName(String serverName) {
        if (StringUtils.isEmpty(serverName)) {
            return null;
        }
        return appInstanceMapper.selectByServerName(serverName);
    }
}
