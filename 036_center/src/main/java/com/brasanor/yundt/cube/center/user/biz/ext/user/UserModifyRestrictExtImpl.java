/*
 * Builds the partial user record used when an account is modified. It copies the incoming DTO's
 * data into a fresh UserEo and keeps its id, then blanks tenant, password, salt and domain so
 * those columns are left out of the update.
 */
package com.brasanor.yundt.cube.center.user.biz.ext.user;

import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.enhance.extension.CubeExtImpl;
import com.brasanor.yundt.cube.center.user.api.dto.UserDto;
import com.brasanor.yundt.cube.center.user.dao.eo.UserEo;
import com.brasanor.yundt.cube.center.user.ext.user.IUserModifyRestrictExt;

import org.springframework.stereotype.Component;

@Component
@CubeExtImpl(name = "账号修改限制", descr = "账号修改限制:默认只可修改的字段（\"password\", \"account\", \"roleSet\", \"personalInfo\",\n" +
        "\" +\n" +
        "\" \"organizationInfo\", \"addressList\", \"contactsInfo\", \"tenantId\", \"instanceId\"）")
public class UserModifyRestrictExtImpl implements IUserModifyRestrictExt<UserEo, UserDto> {

    @Override
    public UserEo execute(UserDto userDto) {

        // A new object is used so any field that is not copied or set below stays null.
        UserEo updateEo = new UserEo();
        // DtoHelper is handed the DTO, the target and this fixed list of field names; changing the
        // list changes which values reach the record.
        DtoHelper.dto2Eo(userDto, updateEo, "password", "account", "roleSet", "personalInfo", "organizationInfo", "addressList", "contactsInfo", "tenantId", "instanceId");
        // The id is set separately after copying so the returned record still points at the user
        // being changed.
        updateEo.setId(userDto.getId());

        // 租户、密码、盐值和域不随此次修改更新
        updateEo.setTenantId(null);
        updateEo.setPassword(null);
        updateEo.setSalt(null);
        updateEo.setDomain(null);
        return updateEo;
    }
}
