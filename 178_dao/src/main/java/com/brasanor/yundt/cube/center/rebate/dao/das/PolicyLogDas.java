/*
 * Reads the change log for one business record and returns it as response DTOs, newest first.
 */
package com.brasanor.yundt.cube.center.rebate.dao.das;

import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.rebate.api.dto.response.PolicyLogRespDto;
import com.brasanor.yundt.cube.center.rebate.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.rebate.dao.eo.PolicyLogEo;
import com.brasanor.yundt.cube.center.rebate.dao.mapper.PolicyLogMapper;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Repository;

@Repository
public class PolicyLogDas extends AbstractBaseDas<PolicyLogEo, Long> {

    @Resource
    private PolicyLogMapper policyLogMapper;

    /**
     * The query needs both business_id and business_type to match, ordered by create_time
     * descending. The raw-typed cast lets the wrapper reach BaseMapper.selectList. The entities
     * are then copied into a new PolicyLogRespDto list, which is the first argument to
     * copyCollection, and the empty list comes back when nothing matches.
     */
    public List<PolicyLogRespDto> selectLog(Long businessId, String businessType){
        QueryWrapper<PolicyLogEo> wrapper = new QueryWrapper<>();
        wrapper.eq("business_id",businessId);
        wrapper.eq("business_type",businessType);
        wrapper.orderByDesc("create_time");
        List<PolicyLogEo> policyLogEoList = ((BaseMapper) policyLogMapper).selectList((Wrapper) wrapper);
        List<PolicyLogRespDto> result = new ArrayList<>();
        CubeBeanUtils.copyCollection(result,policyLogEoList, PolicyLogRespDto.class);
        return result;
    }
}
