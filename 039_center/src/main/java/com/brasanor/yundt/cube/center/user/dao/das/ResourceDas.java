/*
 * Data access for resources: static tree assembly for query DTOs plus lookups by code, code list
 * and type. The single-code lookups return null for blank input or no rows and throw
 * BusinessRuntimeException when a code matches more than one row. The list lookups return a new
 * empty list for null or empty input without querying.
 */
package com.brasanor.yundt.cube.center.user.dao.das;

import com.brasanor.eo.SqlFilter;
import com.brasanor.lang.BusinessRuntimeException;
import com.brasanor.yundt.cube.center.user.api.dto.response.ResourceQueryResDto;
import com.brasanor.yundt.cube.center.user.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.user.dao.eo.ResourceEo;
import com.brasanor.yundt.cube.center.user.dao.mapper.ResourceMapper;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service
public class ResourceDas extends AbstractBaseDas<ResourceEo, String> {

    /**
     * Recursively collects the menus whose parentCode equals the given code, stamps appCode on
     * each and attaches its children; e.g. A and C under "0" and B under A give [A, C] with
     * A.menus = [B]. The DTOs are changed in place, parentCode must be non-null, parent links must
     * not form a cycle or the recursion never ends, and a null sortNo makes the sort throw
     * NullPointerException.
     */
    public static List<ResourceQueryResDto> buildTree(String parentCode, String appCode, List<ResourceQueryResDto> menus) {
        List<ResourceQueryResDto> tree = new ArrayList<>();
        for (ResourceQueryResDto menu : menus) {
            if (parentCode.equals(menu.getParentCode())) {
                // 菜单所属的应用编码和菜单树一致
                menu.setAppCode(appCode);
                tree.add(menu);
                menu.setMenus(buildTree(menu.getCode(), appCode, menus));
            }
        }
        tree.sort(Comparator.comparing(ResourceQueryResDto::getSortNo));
        return tree;
    }

    public ResourceEo selectByCode(String code) {
        if(!StringUtils.hasText(code)) {
            return null;
        }

        ResourceEo select = new ResourceEo();
        select.setCode(code);
        List<ResourceEo> list = select(select);
        if (CollectionUtils.isEmpty(list)) {
            return null;
        } else if (list.size() == 1) {
            return list.get(0);
        } else {
            throw new BusinessRuntimeException("数据异常:code为" + code + "的数据有" + list.size() + "条(超过一条)");
        }
    }

    public List<ResourceEo> selectByCodes(List<String> codes) {
        if (CollectionUtils.isEmpty(codes)) {
            return new ArrayList<>();
        }
        // Uses the ResourceMapper's own selectByCodes, while the typed overload below builds a
        // SqlFilter instead.
        ResourceMapper mapper = (ResourceMapper)this.getMapper();
        return mapper.selectByCodes(codes);
    }

    public List<ResourceEo> selectByCodes(List<String> codes, int type) {
        if (CollectionUtils.isEmpty(codes)) {
            return new ArrayList<>();
        }
        ResourceEo resourceEo = new ResourceEo();
        List<SqlFilter> sqlFilters = new ArrayList<>();
        // The codes go in as one comma-joined string, e.g. ["a","b"] becomes "a,b", for an IN
        // filter on the code column.
        sqlFilters.add(SqlFilter.in("code", org.apache.commons.lang3.StringUtils.join(codes, ",")));

        resourceEo.setType(type);
        resourceEo.setSqlFilters(sqlFilters);

        return select(resourceEo);
    }

    public ResourceEo selectByCodeAndType(String code, int type) {
        if(!StringUtils.hasText(code)) {
            return null;
        }

        ResourceEo select = new ResourceEo();
        select.setCode(code);
        select.setType(type);
        List<ResourceEo> list = select(select);
        if (CollectionUtils.isEmpty(list)) {
            return null;
        } else if (list.size() == 1) {
            return list.get(0);
        } else {
            throw new BusinessRuntimeException("数据异常:code为" + code + "的数据有" + list.size() + "条(超过一条)");
        }
    }


}
