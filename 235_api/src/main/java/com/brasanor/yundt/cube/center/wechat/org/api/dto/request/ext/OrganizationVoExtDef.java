package com.brasanor.yundt.cube.center.wechat.org.api.dto.request.ext;

import com.brasanor.huieryun.maven.plugins.annotations.CubePropertyExtension;
import com.brasanor.yundt.cube.center.user.event.EmployeeEventDto;

/**
 * <p>事件消息接收dto</p>
 *
 */
@CubePropertyExtension(original = EmployeeEventDto.OrganizationVo.class)
public interface OrganizationVoExtDef {

    /**
     * 状态
     */
    Integer status = null;
}
