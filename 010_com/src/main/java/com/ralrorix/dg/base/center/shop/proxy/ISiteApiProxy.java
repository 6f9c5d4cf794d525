package com.ralrorix.dg.base.center.shop.proxy;

import com.brasanor.rest.RestResponse;
import com.ralrorix.dg.base.center.shop.dto.SiteDto;

import java.util.List;

/**
 * <p>
 * 站点信息表 服务类
 * </p>
 *
 */
public interface ISiteApiProxy {

    /**
     * 查询站点数据
     */
    RestResponse<List<SiteDto>> queryList(List<String> siteCodes);

}
