/*
 * Declares a single query for combined package activities that takes one request dto and returns
 * the results as a PageHelper PageInfo page.
 */
package com.brasanor.yundt.module.bitem.api;

import com.brasanor.tcbj.api.dto.request.CombinedPackageActivityReqDto;
import com.brasanor.tcbj.api.dto.response.CombinedPackageActivityRespDto;
import com.github.pagehelper.PageInfo;

public interface IBcombinedPackageActivityService {

    PageInfo<CombinedPackageActivityRespDto> queryCombinedPackageActivity(CombinedPackageActivityReqDto dto);
}
