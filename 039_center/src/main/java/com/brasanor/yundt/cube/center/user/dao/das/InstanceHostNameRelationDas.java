/*
 * Resolves host-name-to-instance relations through the injected mapper. It returns either one
 * record for a host name or the records whose host name starts with a site name.
 */
package com.brasanor.yundt.cube.center.user.dao.das;

import com.brasanor.yundt.cube.center.user.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.user.dao.eo.InstanceHostNameRelationEo;
import com.brasanor.yundt.cube.center.user.dao.mapper.InstanceHostNameRelationMapper;

import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

@Service
public class InstanceHostNameRelationDas extends AbstractBaseDas<InstanceHostNameRelationEo,String> {


    @Resource
    private InstanceHostNameRelationMapper instanceHostNameRelationMapper;


    public InstanceHostNameRelationEo selectByHostName(String hostName) {
        // A blank or null host name returns null without touching the database.
        if (StringUtils.isBlank(hostName)) {
            return null;
        }
        return instanceHostNameRelationMapper.selectOneInstanceByHostName(hostName);
    }

    public List<InstanceHostNameRelationEo> selectInstanceIdBySiteName(String siteName) {
        // Appends % to make a prefix pattern, e.g. "shop" becomes "shop%"; a null site name
        // becomes "null%".
        return instanceHostNameRelationMapper.selectInstanceIdByHostName(siteName + "%");
    }
}
