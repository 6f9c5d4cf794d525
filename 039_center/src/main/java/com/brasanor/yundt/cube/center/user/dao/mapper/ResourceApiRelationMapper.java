package com.brasanor.yundt.cube.center.user.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.user.dao.eo.ResourceApiRelationEo;

/**
 * <p>
 * 资源与api关联表：某个资源可访问的， 相关的api有多个，此外这些api，还可为其他资源而关联。所以此表记录即可为动态资源，也可为API。为API的时候，可在其中定注册与授权信息 Mapper 接口
 * </p>
 *
 */
public interface ResourceApiRelationMapper extends BaseMapper<ResourceApiRelationEo> {

}
