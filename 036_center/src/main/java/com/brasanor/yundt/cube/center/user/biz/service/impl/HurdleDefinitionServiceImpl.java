/*
 * Serves hurdle definitions and the hurdles and hurdle infos they reference, each looked up by
 * hurdle code. A listing for a user first decides scope: a user holding the TENANT_ADMIN role sees
 * every definition, and anyone else sees only those tied to the app instances that IUserService
 * reports the user may access. Each definition is then wrapped in a HurdleDefinitionVo together
 * with its hurdle and its hurdle infos, which costs two further queries per definition. Writes go
 * straight to the definition store after AssertUtil guards.
 */
package com.brasanor.yundt.cube.center.user.biz.service.impl;

import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.yundt.cube.center.user.api.dto.HurdleDefinitionDto;
import com.brasanor.yundt.cube.center.user.api.dto.HurdleDto;
import com.brasanor.yundt.cube.center.user.api.dto.HurdleInfoDto;
import com.brasanor.yundt.cube.center.user.api.dto.vo.HurdleDefinitionVo;
import com.brasanor.yundt.cube.center.user.biz.service.IHurdleDefinitionService;
import com.brasanor.yundt.cube.center.user.biz.service.IUserService;
import com.brasanor.yundt.cube.center.user.biz.util.AssertUtil;
import com.brasanor.yundt.cube.center.user.biz.util.QueryUtil;
import com.brasanor.yundt.cube.center.user.dao.das.HurdleDas;
import com.brasanor.yundt.cube.center.user.dao.das.HurdleDefinitionDas;
import com.brasanor.yundt.cube.center.user.dao.das.HurdleInfoDas;
import com.brasanor.yundt.cube.center.user.dao.das.UserRoleRelationDas;
import com.brasanor.yundt.cube.center.user.dao.eo.HurdleDefinitionEo;
import com.brasanor.yundt.cube.center.user.dao.eo.HurdleEo;
import com.brasanor.yundt.cube.center.user.dao.eo.HurdleInfoEo;
import com.brasanor.yundt.cube.center.user.dao.eo.UserRoleRelationEo;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class HurdleDefinitionServiceImpl implements IHurdleDefinitionService {
    @Autowired
    HurdleDefinitionDas hurdleDefinitionDas;
    @Autowired
    HurdleDas hurdleDas;
    @Autowired
    HurdleInfoDas hurdleInfoDas;
    @Autowired
    IUserService userService;
    @Autowired
    UserRoleRelationDas userRoleRelationDas;

    @Override
    public List<HurdleDefinitionVo> queryHurdleDefinitions(Long userId) {
        List<HurdleDefinitionEo> eos;
        // Tenant admins skip the instance filter entirely.
        if (isTenantAdmin(userId)) {
            eos = hurdleDefinitionDas.selectAll();
        } else {
            List<Long> appIds = userService.queryUserAuthInstanceList(userId);
            // With no authorised instances an empty immutable list is returned early, which also
            // keeps an empty list out of selectByWebInstanceList.
            if (appIds.isEmpty()) {
                return Collections.emptyList();
            }
            eos = hurdleDefinitionDas.selectByWebInstanceList(appIds);
        }
        return eos.stream().map(eo -> {
            HurdleDefinitionVo vo = new HurdleDefinitionVo();
            HurdleDefinitionDto definitionDto = new HurdleDefinitionDto();
            DtoHelper.eo2Dto(eo, definitionDto);
            vo.setHurdleDefinitionDto(definitionDto);
            // A definition whose code matches no hurdle still appears, with hurdleDto left unset;
            // its info list is looked up by the same code and may be empty.
            HurdleEo hurdleEo = hurdleDas.queryByCode(eo.getHurdleCode());
            if (hurdleEo != null) {
                HurdleDto hurdleDto = new HurdleDto();
                DtoHelper.eo2Dto(hurdleEo, hurdleDto);
                vo.setHurdleDto(hurdleDto);
            }
            vo.setHurdleInfoDtos(queryHurdleInfoByHurdleCode(eo.getHurdleCode()));
            return vo;
        }).collect(Collectors.toList());
    }

    @Override
    public List<HurdleDto> queryHurdleType() {
        List<HurdleDto> result = new ArrayList<>();
        DtoHelper.eoList2DtoList(hurdleDas.queryType(), result, HurdleDto.class);
        return result;
    }

    @Override
    public List<HurdleInfoDto> queryHurdleInfoByHurdleCode(String hurdleCode) {
        // Only hurdleCode is set on the example entity, so it is the sole condition handed to
        // select.
        HurdleInfoEo eo = new HurdleInfoEo();
        eo.setHurdleCode(hurdleCode);
        List<HurdleInfoDto> result = new ArrayList<>();
        DtoHelper.eoList2DtoList(hurdleInfoDas.select(eo), result, HurdleInfoDto.class);
        return result;
    }

    @Override
    public void addHurdleDefinition(HurdleDefinitionDto hurdleDefinitionDto) {
        // AssertUtil fails with the given message when the DTO is null, and the insert runs only
        // after this check.
        AssertUtil.isTrue(hurdleDefinitionDto != null, "参数异常！");
        HurdleDefinitionEo eo = new HurdleDefinitionEo();
        DtoHelper.dto2Eo(hurdleDefinitionDto, eo);
        hurdleDefinitionDas.insert(eo);
    }

    @Override
    public void updateHurdleDefinition(Long id, HurdleDefinitionDto hurdleDefinitionDto) {
        AssertUtil.isTrue(id != null, "id不能为空！");
        // Checks that the row exists before writing, so an unknown id fails with a message.
        AssertUtil.isTrue(hurdleDefinitionDas.selectByPrimaryKey(id) != null, "栏位配置信息不存在");
        HurdleDefinitionEo eo = new HurdleDefinitionEo();
        DtoHelper.dto2Eo(hurdleDefinitionDto, eo);
        // The id argument overrides any id copied from the DTO, so the DTO cannot redirect the
        // update to another row.
        eo.setId(id);
        hurdleDefinitionDas.update(eo);
    }

    @Override
    public void deleteHurdleDefinition(Long id) {
        AssertUtil.isTrue(id != null, "id不能为空！");
        // No existence check runs before the delete, unlike the update.
        hurdleDefinitionDas.deleteById(id);
    }

    @Override
    public PageInfo<HurdleDto> queryPage(String type, Integer pageNum, Integer pageSize) {
        HurdleEo eo = new HurdleEo();
        eo.setType(type);
        // type is the only filter; paging goes to hurdleDas.selectPage, and QueryUtil converts the
        // entity page into a page of HurdleDto.
        return QueryUtil.eoPage2DtoPage(hurdleDas.selectPage(eo, pageNum, pageSize), HurdleDto.class);
    }

    /**
     * True when a user-role relation row exists for this user with role code TENANT_ADMIN; the
     * result of selectOne is used only for its presence.
     */
    private boolean isTenantAdmin(Long userId) {
        UserRoleRelationEo userRoleRelationEo = new UserRoleRelationEo();
        userRoleRelationEo.setUserId(userId);
        userRoleRelationEo.setRoleCode("TENANT_ADMIN");
        return userRoleRelationDas.selectOne(userRoleRelationEo) != null;
    }
}
