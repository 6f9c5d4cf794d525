/*
 * Reads ResourceEo rows linked to an application code by casting the inherited mapper to
 * ApplicationResourceMapper. It can also turn the menu resources of one application into a lookup
 * from resource code to id.
 */
package com.brasanor.yundt.cube.center.user.dao.das;

import com.brasanor.eo.BaseEo;
import com.brasanor.yundt.cube.center.user.api.constant.ResourceType;
import com.brasanor.yundt.cube.center.user.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.user.dao.eo.ApplicationResourceEo;
import com.brasanor.yundt.cube.center.user.dao.eo.ResourceEo;
import com.brasanor.yundt.cube.center.user.dao.eo.StdResourceEo;
import com.brasanor.yundt.cube.center.user.dao.mapper.ApplicationResourceMapper;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.stereotype.Service;

@Service
public class ApplicationResourceDas extends AbstractBaseDas<ApplicationResourceEo, String> {

    public List<ResourceEo> findByAppCodeAndType(String appCode, Integer type) {
        // The cast succeeds only if this DAS's mapper is an ApplicationResourceMapper, and the
        // parent-code query below relies on the same cast.
        return ((ApplicationResourceMapper) getMapper()).findByAppCodeAndType(appCode, type);
    }

    public List<ResourceEo> findByAppCodeAndTypeAndParentCode(String appCode, Integer type, String parentCode) {
        return ((ApplicationResourceMapper) getMapper()).findByAppCodeAndTypeAndParentCode(appCode,type,parentCode);
    }


    public Map<String,Long> codeMapId(String appCode){
        // Fetches the menu-type resources for appCode and maps each code to its id.
        // Collectors.toMap throws IllegalStateException when two rows share a code, and
        // NullPointerException when an id is null.
        return findByAppCodeAndType(appCode,ResourceType.MENU.getValue()).stream().collect(Collectors.toMap(StdResourceEo::getCode, BaseEo::getId));
    }
}
