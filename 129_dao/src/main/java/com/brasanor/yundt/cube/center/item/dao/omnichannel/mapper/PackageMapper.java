/*
 * MyBatis mapper for packages whose one custom query returns the shelf link rows of live packages.
 */
package com.brasanor.yundt.cube.center.item.dao.omnichannel.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.item.dao.eo.omnichannel.PackageEo;
import com.brasanor.yundt.cube.center.item.dao.eo.omnichannel.RPackageShelfEo;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;

/**
 * The query uses an inner join, so a package with no live link row yields nothing, and only the
 * r.* columns map onto RPackageShelfEo. With an empty map both if blocks drop out, and every live
 * link of every live package comes back.
 */
public interface PackageMapper extends BaseMapper<PackageEo> {

    /**
     * 套餐下的上架商品；params 可带套餐编码 code、套餐状态 status
     */
    @Select("<script>SELECT r.* FROM it_package p INNER JOIN it_r_package_shelf r ON r.package_id = p.id AND r.dr = 0"
            + " WHERE p.dr = 0"
            + "<if test='params.code != null'> AND p.code = #{params.code}</if>"
            + "<if test='params.status != null'> AND p.status = #{params.status}</if>"
            + "</script>")
    List<RPackageShelfEo> selectLeftJoinRPackageShelf(@Param("params") Map<String, Object> params);
}
