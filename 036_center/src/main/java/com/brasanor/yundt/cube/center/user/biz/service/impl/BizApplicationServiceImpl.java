/*
 * Reads all application rows through ApplicationDas.selectAll and converts each entity into an
 * ApplicationDto with DtoHelper.
 */
package com.brasanor.yundt.cube.center.user.biz.service.impl;

import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.yundt.cube.center.user.api.dto.ApplicationDto;
import com.brasanor.yundt.cube.center.user.biz.service.IBizApplicationService;
import com.brasanor.yundt.cube.center.user.dao.das.ApplicationDas;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class BizApplicationServiceImpl implements IBizApplicationService {

    @Resource
    private ApplicationDas applicationDas;

    @Override
    public List<ApplicationDto> queryList() {
        // The target list is created here and handed to DtoHelper to fill, so the method returns
        // this list object and never null.
        List<ApplicationDto> result = new ArrayList<>();
        DtoHelper.eoList2DtoList(applicationDas.selectAll(), result, ApplicationDto.class);
        return result;
    }
}
