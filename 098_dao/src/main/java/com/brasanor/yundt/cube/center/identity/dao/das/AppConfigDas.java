/*
 * Data access bean for application config records, adding a lookup by application id on top of the
 * inherited base operations.
 */
package com.brasanor.yundt.cube.center.identity.dao.das;

import com.brasanor.yundt.cube.center.identity.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.identity.dao.eo.AppConfigEo;

import org.springframework.stereotype.Service;

@Service
public class AppConfigDas extends AbstractBaseDas<AppConfigEo, String> {

    public AppConfigEo findByAppId(String appId){
        AppConfigEo record = new AppConfigEo();
        record.setApplicationId(appId);
        // Status is pinned to 1 alongside the id, so callers cannot choose which status is looked
        // up.
        record.setStatus(1);
        record = selectOne(record);
        return record;
    }
}
