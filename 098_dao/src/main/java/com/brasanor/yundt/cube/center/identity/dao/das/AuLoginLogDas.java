/*
 * Data access bean for login log records that passes condition queries straight to the injected
 * login log mapper and returns its result list unchanged.
 */
package com.brasanor.yundt.cube.center.identity.dao.das;

import com.brasanor.yundt.cube.center.identity.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.identity.dao.eo.AuLoginLogEo;
import com.brasanor.yundt.cube.center.identity.dao.mapper.AuLoginLogMapper;
import com.brasanor.yundt.cube.center.identity.dao.vo.AuLoginLogQueryVo;
import com.brasanor.yundt.cube.center.identity.dao.vo.AuLoginLogVo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class AuLoginLogDas extends AbstractBaseDas<AuLoginLogEo, String> {

    /**
     * Injected by Spring, and queryByCondition needs it set, so an instance built outside the
     * container would fail on that call.
     */
    @Resource
    AuLoginLogMapper auLoginLogMapper;

    public List<AuLoginLogQueryVo> queryByCondition(AuLoginLogVo auLoginLogVo) {
        return auLoginLogMapper.queryByCondition(auLoginLogVo);
    }
}
