/*
 * Organization third-party mapping access, a Spring service keyed by String. Most methods forward
 * to the injected OrgThirdMapper, while queryByThirdIdList builds a MyBatis-Plus lambda query and
 * checks for empty input before any SQL runs.
 */
package com.brasanor.yundt.cube.center.user.dao.das;

import cn.hutool.core.collection.CollectionUtil;

import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.brasanor.yundt.cube.center.user.api.dto.request.ThridOrganizationReqDto;
import com.brasanor.yundt.cube.center.user.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.user.dao.eo.OrgThirdEo;
import com.brasanor.yundt.cube.center.user.dao.eo.StdOrgThirdEo;
import com.brasanor.yundt.cube.center.user.dao.mapper.OrgThirdMapper;
import com.brasanor.yundt.cube.center.user.dao.vo.ThirdOrgVo;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class OrgThirdDas extends AbstractBaseDas<OrgThirdEo, String> {

    @Resource
    private OrgThirdMapper orgThirdMapper;

    /**
     * The arguments go to the mapper unchanged, with no empty check, unlike queryByThirdIdList.
     */
    public List<OrgThirdEo> queryNotInIdList(List<Long> orgIds, Integer type) {
        return orgThirdMapper.queryNotInIdList(orgIds, type);
    }

    /**
     * 根据三方ID查对应中台信息
     */
    public List<OrgThirdEo> queryByThirdIdList(List<String> thirdOrgIds, Integer type) {
        // With MyBatis-Plus, a false condition drops the IN clause. So when thirdOrgIds is null or
        // empty, no query is run and an empty list is returned.
        if (CollectionUtil.isEmpty(thirdOrgIds)) {
            return new ArrayList<>();
        }
        // The getters come from StdOrgThirdEo, so OrgThirdEo must be a subtype of it for these
        // references to compile. The isNotEmpty condition is always true after the guard above. eq
        // is added even when type is null, which gives type = NULL, and that matches no rows in
        // SQL.
        Wrapper<OrgThirdEo> queryWrapper = new QueryWrapper<OrgThirdEo>().lambda()
                .in(CollectionUtil.isNotEmpty(thirdOrgIds), StdOrgThirdEo::getThirdOrgId, thirdOrgIds)
                .eq(StdOrgThirdEo::getType, type);
        return orgThirdMapper.selectList(queryWrapper);
    }

    /**
     * @return 查询三方组织详细信息
     */
    public List<ThirdOrgVo> queryOrgDetailByThirdCode(List<String> thirdCodeList, Integer type) {
        // The list and type are forwarded unchanged, so the mapper decides what happens on empty
        // input.
        return orgThirdMapper.queryOrgDetailByThirdCode(thirdCodeList, type);
    }

    /**
     * @return 带条件查询
     */
    public List<ThirdOrgVo> queryOrgList(ThridOrganizationReqDto thridOrganizationReqDto) {
        return orgThirdMapper.queryOrgList(thridOrganizationReqDto);
    }
}
