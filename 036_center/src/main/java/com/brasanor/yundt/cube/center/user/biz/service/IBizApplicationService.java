/*
 * Declares one no-argument query that returns applications as a list of ApplicationDto.
 */
package com.brasanor.yundt.cube.center.user.biz.service;

import com.brasanor.yundt.cube.center.user.api.dto.ApplicationDto;

import java.util.List;

public interface IBizApplicationService {

    List<ApplicationDto> queryList();
}
