// Stand-in (found by the program's component scan) for the tcbj report center's combined-package activity query, another
// team's center that isn't in this tree: it holds none of that center's activities, so a query finds none (an empty page
// of the size asked).
package com.brasanor.yundt.module.bitem.standin;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.ICombinedPackageActivityApi;
import com.brasanor.tcbj.api.dto.request.CombinedPackageActivityReqDto;
import com.brasanor.tcbj.api.dto.response.CombinedPackageActivityRespDto;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;

import org.springframework.stereotype.Component;

@Component
public class TcbjCombinedPackageActivityStandIn implements ICombinedPackageActivityApi {

    @Override
    public RestResponse<PageInfo<CombinedPackageActivityRespDto>> queryCombinedPackageActivity(CombinedPackageActivityReqDto reqDto) {
        PageInfo<CombinedPackageActivityRespDto> page = new PageInfo<>(new ArrayList<>());
        page.setPageNum(reqDto.getPageNum() == null ? 1 : reqDto.getPageNum());
        page.setPageSize(reqDto.getPageSize() == null ? 10 : reqDto.getPageSize());
        return new RestResponse<>(page);
    }
}
