/*
 * Looks up the user domain rows of one tenant whose code is in a given collection, using an in
 * filter on an example object passed to the inherited selectList.
 */
package com.brasanor.yundt.cube.center.user.dao.das;

import com.brasanor.eo.SqlFilter;
import com.brasanor.yundt.cube.center.user.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.user.dao.eo.UserDomainEo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.springframework.stereotype.Repository;
import org.springframework.util.CollectionUtils;

@Repository
public class UserDomainDas extends AbstractBaseDas<UserDomainEo, Long> {
    public List<UserDomainEo> selectByCodes(Collection<String> codes, Long tenantId) {
        // An empty or null collection returns a new empty list and runs no query.
        if(CollectionUtils.isEmpty(codes)){
            return new ArrayList<>();
        }
        UserDomainEo queryUserDomain = new UserDomainEo();
        queryUserDomain.setSqlFilters(Collections.singletonList(SqlFilter.in("code",codes)));
        queryUserDomain.setTenantId(tenantId);
        // Passes 1 and the number of codes asked for as the last two arguments.
        return selectList(queryUserDomain,1,codes.size());
    }
}
